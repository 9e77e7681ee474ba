// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ToolItem: an item made of a tool material. Its durability is the material's unless the
// settings gave one, and the material's repair ingredient repairs it.
public class class_1831 extends class_1792 {
    private final class_1832 material;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage > 0 ? settings : settings.method_7895(material.method_8025()));
        this.material = material;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return this.material.method_8023().test(ingredient) || super.method_7878(stack, ingredient);
    }
}
