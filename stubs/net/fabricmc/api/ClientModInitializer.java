// Stand-in for Fabric Loader's API (not the real thing): the entrypoint a mod declares as "client".
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
