// Stand-in for the Spigot 1.8.8 API (see README.md): a click on a slot of the inventory a player
// has open or, below it, of the player's own inventory, by its raw slot number in that view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final int rawSlot;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** The slot in the clicked inventory; the player's 27 main slots come first, then the hotbar. */
    public int getSlot() {
        int bottom = rawSlot - inventory.getSize();
        return bottom < 0 ? rawSlot : bottom < 27 ? bottom + 9 : bottom - 27;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ItemStack getCurrentItem() {
        return (rawSlot < inventory.getSize() ? inventory : whoClicked.getInventory()).getItem(getSlot());
    }
}
