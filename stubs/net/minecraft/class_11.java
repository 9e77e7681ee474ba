// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// Path: the nodes a mob walks along toward a target block. The stand-in does no path finding:
// a path is the straight line from the start block to the target block.
public class class_11 {
    private final List<class_9> nodes;
    private final class_2338 target;
    private final boolean reachesTarget;
    private int currentNodeIndex;

    public class_11(List<class_9> nodes, class_2338 target, boolean reachesTarget) {
        this.nodes = List.copyOf(nodes);
        this.target = target;
        this.reachesTarget = reachesTarget;
    }

    public boolean method_21655() {
        return this.reachesTarget;
    }

    public class_9 method_45() {
        return this.nodes.isEmpty() ? null : this.nodes.get(this.nodes.size() - 1);
    }

    public class_2338 getTarget() {
        return this.target;
    }

    public boolean isFinished() {
        return this.currentNodeIndex >= this.nodes.size();
    }

    public class_9 currentNode() {
        return this.nodes.get(this.currentNodeIndex);
    }

    public void next() {
        this.currentNodeIndex++;
    }
}
