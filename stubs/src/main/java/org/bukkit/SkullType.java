// Stand-in for the Spigot 1.8.8 API (see README.md); a new skull block is a skeleton's.
package org.bukkit;

public enum SkullType {
    SKELETON, PLAYER
}
