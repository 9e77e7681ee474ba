// Stand-in for Fabric Loader's API (not the real thing): the common entrypoint a mod declares as "main".
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
