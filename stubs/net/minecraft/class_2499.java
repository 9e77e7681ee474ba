// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

// NbtList: an ordered list of NBT elements.
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 element : this.elements) {
            copy.elements.add(element.method_10707());
        }
        return copy;
    }

    // The type id of the elements, 0 when empty.
    public byte method_10601() {
        return this.elements.isEmpty() ? 0 : this.elements.get(0).method_10711();
    }

    // The compound at index, or an empty one if that element is no compound.
    public class_2487 method_10602(int index) {
        return index >= 0 && index < this.elements.size() && this.elements.get(index) instanceof class_2487 compound
                ? compound : new class_2487();
    }

    @Override
    public class_2520 get(int index) {
        return this.elements.get(index);
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        return this.elements.set(index, element);
    }

    @Override
    public void add(int index, class_2520 element) {
        this.elements.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return this.elements.remove(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
