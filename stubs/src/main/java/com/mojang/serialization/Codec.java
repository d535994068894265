// Stand-in for DataFixerUpper's Codec: decodes Gson JSON (nothing here encodes); registry-aware codecs read the Provider.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;

@FunctionalInterface
public interface Codec<A> {
    Codec<Integer> INT = primitive("int", JsonPrimitive::isNumber, JsonPrimitive::getAsInt);
    Codec<Float> FLOAT = primitive("float", JsonPrimitive::isNumber, JsonPrimitive::getAsFloat);
    Codec<String> STRING = primitive("string", JsonPrimitive::isString, JsonPrimitive::getAsString);

    /** Decodes; registries may be null (registry-aware codecs then use the built-in registries). */
    DataResult<A> decode(@Nullable HolderLookup.Provider registries, JsonElement json);

    private static <A> Codec<A> primitive(String name, Predicate<JsonPrimitive> test, Function<JsonPrimitive, A> read) {
        return (registries, json) -> json != null && json.isJsonPrimitive() && test.test(json.getAsJsonPrimitive())
                ? DataResult.success(read.apply(json.getAsJsonPrimitive()))
                : DataResult.error(() -> "Not a " + name + ": " + json);
    }

    default MapCodec<A> fieldOf(String name) {
        return (registries, object) -> object.has(name)
                ? decode(registries, object.get(name))
                : DataResult.error(() -> "No key " + name + " in " + object);
    }

    default Codec<List<A>> listOf() {
        return (registries, json) -> {
            if (json == null || !json.isJsonArray()) {
                return DataResult.error(() -> "Not a list: " + json);
            }
            DataResult<List<A>> out = DataResult.success(new ArrayList<>());
            // Decoding stops at the first element that fails, and the whole list fails with no
            // partial result. DataFixerUpper's list codec instead keeps going and reports the
            // error together with the elements that did decode.
            for (JsonElement e : json.getAsJsonArray()) {
                out = out.flatMap(list -> decode(registries, e).map(a -> {
                    list.add(a);
                    return list;
                }));
            }
            return out.map(List::copyOf);
        };
    }

    /** The reverse function is taken for the signature only (nothing encodes). */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<S>> to, Function<? super S, ? extends A> from) {
        return (registries, json) -> decode(registries, json).flatMap(to);
    }
}
