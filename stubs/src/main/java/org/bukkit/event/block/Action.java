// Stand-in for the Spigot 1.8.8 API (see README.md).
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
