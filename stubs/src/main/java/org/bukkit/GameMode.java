// Stand-in for the Spigot 1.8.8 API (see README.md).
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL
}
