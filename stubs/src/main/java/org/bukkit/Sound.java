// Stand-in for the Spigot 1.8.8 API (see README.md): the sounds the plugin plays.
package org.bukkit;

public enum Sound {
    ANVIL_BREAK, CLICK, ENDERDRAGON_WINGS, ENDERMAN_TELEPORT, LEVEL_UP, NOTE_PLING
}
