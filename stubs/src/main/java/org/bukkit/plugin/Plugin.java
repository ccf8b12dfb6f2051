// Stand-in for the Spigot 1.8.8 API (see README.md).
package org.bukkit.plugin;

public interface Plugin {
    void onEnable();

    void onDisable();
}
