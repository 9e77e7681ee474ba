// Stand-in for DataFixerUpper (not the real thing).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

// The outcome of encoding or decoding: either a value or an error message.
public final class DataResult<R> {
    /**
     * Holds a value or an error message, never a partial result as the library can; the error
     * message supplier is called at once, not lazily.
     */
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message.get());
    }

    public Optional<R> result() {
        return this.error == null ? Optional.ofNullable(this.value) : Optional.empty();
    }

    public Optional<String> errorMessage() {
        return Optional.ofNullable(this.error);
    }

    public boolean isSuccess() {
        return this.error == null;
    }

    public R getOrThrow() {
        if (this.error != null) {
            throw new IllegalStateException(this.error);
        }
        return this.value;
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> function) {
        return this.error == null ? success(function.apply(this.value)) : new DataResult<>(null, this.error);
    }

    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) {
        return this.error == null ? function.apply(this.value) : new DataResult<>(null, this.error);
    }

    @Override
    public String toString() {
        return this.error == null ? "DataResult.success[" + this.value + "]" : "DataResult.error[" + this.error + "]";
    }
}
