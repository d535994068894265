// Stand-in for DataFixerUpper's DataResult: a decoded value or an error message.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<A> {
    private final A value;
    private final String error;

    private DataResult(A value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <A> DataResult<A> success(A value) {
        return new DataResult<>(value, null);
    }

    public static <A> DataResult<A> error(Supplier<String> message) {
        // The supplier is called at once here, while DataFixerUpper keeps it in the error and
        // calls it only when the message is read.
        return new DataResult<>(null, message.get());
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The error message (null on success). */
    public String errorMessage() {
        return error;
    }

    public A getOrThrow() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public <B> DataResult<B> map(Function<? super A, ? extends B> f) {
        return error != null ? (DataResult<B>) this : success(f.apply(value));
    }

    @SuppressWarnings("unchecked")
    public <B> DataResult<B> flatMap(Function<? super A, DataResult<B>> f) {
        return error != null ? (DataResult<B>) this : f.apply(value);
    }
}
