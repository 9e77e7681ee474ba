// Stand-in for Minecraft (not the real thing).
// ClientWorld: the client's copy of the world it is in, with the registries the server sent.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_638 extends class_1937 {
    private final class_5455 registryManager;

    public class_638(class_5321<class_1937> registryKey, class_5455 registryManager) {
        super(registryKey, true);
        this.registryManager = registryManager;
    }

    @Override
    public class_5455 method_30349() {
        return registryManager;
    }

    // tick: the client's world clock advances once per client tick
    public void method_8441(BooleanSupplier shouldKeepTicking) {
        time++;
    }
}
