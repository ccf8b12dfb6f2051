// Stand-in for the Spigot 1.8.8 API (see README.md): the particle effects the plugin shows.
package org.bukkit;

public enum Effect {
    CLOUD, CRIT, LAVA_POP
}
