// Stand-in for the Spigot 1.8.8 API (see README.md): the server's one world of blocks.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        /** Shows the particles to every player of this world within radius of the location. */
        public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (player.getLocation().getWorld() == World.this && player.getLocation().distance(location) <= radius) {
                    player.receive("particles " + effect + " x" + particleCount + " at " + location);
                }
            }
        }
    }
}
