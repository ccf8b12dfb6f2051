// Stand-in for the Spigot 1.8.8 API (see README.md): the state of a skull block.
package org.bukkit.block;

import org.bukkit.SkullType;

public class Skull extends BlockState {
    private SkullType skullType = SkullType.SKELETON;
    private String owner;

    public Skull(Block block) {
        super(block);
    }

    public SkullType getSkullType() {
        return skullType;
    }

    public void setSkullType(SkullType skullType) {
        this.skullType = skullType;
    }

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }
}
