// Stand-in for the Spigot 1.8.8 API (see README.md): the materials the plugin uses.
package org.bukkit;

public enum Material {
    AIR, DOUBLE_PLANT, SKULL, SKULL_ITEM, STAINED_GLASS_PANE
}
