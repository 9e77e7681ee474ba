// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

// SculkShriekerBlock: a sculk block whose CAN_SUMMON flag says whether its shriek can summon; it
// carries a shrieker block entity.
public class class_7268 extends class_2237 {
    public static final class_2746 field_38422 = class_2746.method_11825("can_summon");
    private static final MapCodec<class_7268> CODEC = class_2248.method_54094(class_7268::new);

    public class_7268(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_38422, false).method_11657(class_2741.field_12508, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_38422, class_2741.field_12508);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_7133(pos, state);
    }
}
