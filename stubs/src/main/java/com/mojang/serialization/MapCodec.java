// Stand-in for DataFixerUpper's MapCodec: reads fields of a JSON object (nothing here encodes).
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;

@FunctionalInterface
public interface MapCodec<A> {
    DataResult<A> decode(@Nullable HolderLookup.Provider registries, JsonObject object);

    /** On a failed read (such as a missing field) the default is used. */
    default MapCodec<A> orElse(A defaultValue) {
        return (registries, object) -> {
            DataResult<A> r = decode(registries, object);
            return r.isSuccess() ? r : DataResult.success(defaultValue);
        };
    }

    /** The reverse function is taken for the signature only (nothing encodes). */
    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return (registries, object) -> decode(registries, object).map(to);
    }

    /** The getter is taken for the signature only (nothing encodes). */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    default Codec<A> codec() {
        return (registries, json) -> json != null && json.isJsonObject()
                ? decode(registries, json.getAsJsonObject())
                : DataResult.error(() -> "Not an object: " + json);
    }
}
