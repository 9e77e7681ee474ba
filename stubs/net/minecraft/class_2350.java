// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Iterator;
import java.util.List;

// Direction: the six block faces, each with an id, an axis and a unit offset.
public enum class_2350 implements class_3542 {
    field_11033("down", class_2351.field_11052, 0, -1, 0),
    field_11036("up", class_2351.field_11052, 0, 1, 0),
    field_11043("north", class_2351.field_11051, 0, 0, -1),
    field_11035("south", class_2351.field_11051, 0, 0, 1),
    field_11039("west", class_2351.field_11048, -1, 0, 0),
    field_11034("east", class_2351.field_11048, 1, 0, 0);

    private final String name;
    private final class_2351 axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(String name, class_2351 axis, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    // By id, wrapping around: 0 is down, 5 is east.
    public static class_2350 method_10143(int id) {
        // Negative ids differ from Minecraft, which takes the absolute value of the remainder:
        // there -1 gives up, here floorMod gives 5, east.
        class_2350[] all = values();
        return all[Math.floorMod(id, all.length)];
    }

    public int method_10146() {
        return ordinal();
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10164() {
        return offsetY;
    }

    public int method_10165() {
        return offsetZ;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    // Axis
    public enum class_2351 implements class_3542 {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        public boolean method_10178() {
            return this == field_11052;
        }

        public boolean method_10179() {
            return this != field_11052;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    // Type: the horizontal or vertical group of directions.
    public enum class_2353 implements Iterable<class_2350> {
        /**
         * Only the horizontal group exists here; Minecraft also has a vertical group of down and
         * up.
         */
        field_11062(List.of(field_11043, field_11034, field_11035, field_11039));

        private final List<class_2350> directions;

        class_2353(List<class_2350> directions) {
            this.directions = directions;
        }

        @Override
        public Iterator<class_2350> iterator() {
            return directions.iterator();
        }
    }
}
