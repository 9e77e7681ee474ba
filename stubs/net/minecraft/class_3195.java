// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

// Structure: decides, for a chunk, whether and where the structure starts.
public abstract class class_3195 {
    private final class_7302 config;

    protected class_3195(class_7302 config) {
        this.config = config;
    }

    // The settings every structure shares, as the first field of a structure's codec.
    public static <S extends class_3195> RecordCodecBuilder<S, class_7302> method_42697(RecordCodecBuilder.Instance<S> instance) {
        return class_7302.CODEC.forGetter(structure -> ((class_3195) structure).config);
    }

    // The start of the structure in the context's chunk, or empty when it does not generate there.
    public abstract Optional<class_7150> method_38676(class_7149 context);

    public abstract class_7151<?> method_41618();

    // Structure.Context: what a structure may look at when deciding on a chunk.
    public record class_7149(class_2794 comp_562, class_7138 comp_564, class_5819 comp_566, class_1923 comp_568, class_5539 comp_569) {
    }

    // Structure.StructurePosition: where the structure starts and the template pieces it is built from.
    public record class_7150(class_2338 position, List<class_2960> pieces) {
    }

    // Structure.Config: the shared settings, here the generation step the structure is placed in.
    public record class_7302(class_2893.class_2895 step) {
        static final MapCodec<class_7302> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_2893.class_2895.CODEC.fieldOf("step").forGetter(class_7302::step)
        ).apply(instance, class_7302::new));
    }
}
