// Stand-in for the Spigot 1.8.8 API (see README.md).
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public abstract class HumanEntity extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory(this);
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;

    protected HumanEntity(String name) {
        super(name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    /** The inventory this player has open, or null. */
    public Inventory getOpenInventory() {
        // Null when none is open, whereas Bukkit never returns null here.
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        receive("opened " + inventory.getName());
    }

    public void closeInventory() {
        if (openInventory != null) {
            receive("closed " + openInventory.getName());
            openInventory = null;
        }
    }
}
