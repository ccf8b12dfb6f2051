// Stand-in for the Spigot 1.8.8 API (see README.md): a player's own inventory; the player is told
// of each item received.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {
    private final HumanEntity holder;

    public PlayerInventory(HumanEntity holder) {
        super(36, "container.inventory");
        this.holder = holder;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = super.addItem(items);
        for (int i = 0; i < items.length; i++) {
            if (!leftOver.containsKey(i)) {
                holder.receive("received " + items[i]);
            }
        }
        return leftOver;
    }
}
