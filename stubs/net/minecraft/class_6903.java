// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.List;
import java.util.Map;

// RegistryOps: another format's ops that also give codecs access to registries.
public final class class_6903<T> implements DynamicOps<T> {
    final DynamicOps<T> delegate;
    private final class_7225.class_7874 lookup;

    private class_6903(DynamicOps<T> delegate, class_7225.class_7874 lookup) {
        this.delegate = delegate;
        this.lookup = lookup;
    }

    public static <T> class_6903<T> method_46632(DynamicOps<T> delegate, class_7225.class_7874 lookup) {
        return new class_6903<>(delegate, lookup);
    }

    public class_7225.class_7874 lookup() {
        return this.lookup;
    }

    /**
     * Only the calls overridden here reach the delegate; other DynamicOps methods keep the
     * interface's defaults, whereas the game's registry ops forward their calls to the wrapped
     * ops.
     */
    @Override
    public <U> U convertTo(DynamicOps<U> outOps, T input) {
        return this.delegate.convertTo(outOps, input);
    }

    @Override
    public T empty() {
        return this.delegate.empty();
    }

    @Override
    public T createNumeric(Number value) {
        return this.delegate.createNumeric(value);
    }

    @Override
    public T createBoolean(boolean value) {
        return this.delegate.createBoolean(value);
    }

    @Override
    public T createString(String value) {
        return this.delegate.createString(value);
    }

    @Override
    public T createList(List<T> values) {
        return this.delegate.createList(values);
    }

    @Override
    public T createMap(Map<String, T> values) {
        return this.delegate.createMap(values);
    }

    @Override
    public DataResult<Number> getNumberValue(T input) {
        return this.delegate.getNumberValue(input);
    }

    @Override
    public DataResult<String> getStringValue(T input) {
        return this.delegate.getStringValue(input);
    }

    @Override
    public DataResult<List<T>> getList(T input) {
        return this.delegate.getList(input);
    }

    @Override
    public DataResult<Map<String, T>> getMap(T input) {
        return this.delegate.getMap(input);
    }
}
