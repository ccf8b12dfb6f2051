// Stand-in for the Spigot 1.8.8 API (see README.md).
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        // Any length is accepted; Bukkit refuses names over 16.
        this.owner = owner;
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + " owner " + owner;
    }
}
