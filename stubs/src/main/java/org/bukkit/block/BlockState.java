// Stand-in for the Spigot 1.8.8 API (see README.md): the state of a block, kept with it.
package org.bukkit.block;

import org.bukkit.Location;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Location getLocation() {
        return block.getLocation();
    }
}
