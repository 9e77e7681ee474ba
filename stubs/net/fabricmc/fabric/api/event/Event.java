// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.function.Function;

// A list of listeners; invoker() is one listener that calls them all in registration order.
public final class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] handlers;
    private T invoker;

    @SuppressWarnings("unchecked")
    Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        this.handlers = (T[]) Array.newInstance(type, 0);
        this.invoker = invokerFactory.apply(this.handlers);
    }

    public T invoker() {
        return this.invoker;
    }

    public void register(T listener) {
        this.handlers = Arrays.copyOf(this.handlers, this.handlers.length + 1);
        this.handlers[this.handlers.length - 1] = listener;
        this.invoker = this.invokerFactory.apply(this.handlers);
    }
}
