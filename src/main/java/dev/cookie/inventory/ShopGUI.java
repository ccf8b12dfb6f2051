/*
 * Main cookie shop menu: a static 27-slot inventory of filler panes with one multiplier item in
 * slot 13. Its click handler sends the player on to the multiplier menu in MultiplikatorGUI.
 */
package dev.cookie.inventory;

import dev.cookie.utils.ItemUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ShopGUI implements Listener {
    public static Inventory shop = Bukkit.createInventory(null, 27, "§cCookieShop");
    static{
        for(int a = 0; a < 27; a++) {
            shop.setItem(a, ItemUtil.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
        }
        shop.setItem(13, ItemUtil.createItem(Material.DOUBLE_PLANT, 1, 0, ChatColor.YELLOW + "" + ChatColor.BOLD + "Multiplikator"));
    }

    @EventHandler
    public void onclick(InventoryClickEvent e) {
        Player p = (Player)e.getWhoClicked();
        Location loc = p.getLocation();
        // May be null, for example when the click lands outside the window, so it is checked
        // before use.
        ItemStack i = e.getCurrentItem();
        if(e.getInventory().getName().equalsIgnoreCase(shop.getName())) {
            e.setCancelled(true);
            // The entry is matched by item type rather than by slot. The current view is closed
            // before the multiplier menu opens.
            if(i != null && i.getType() == Material.DOUBLE_PLANT) {
                p.closeInventory();
                p.playSound(loc, Sound.CLICK, 1, 1);
                p.openInventory(MultiplikatorGUI.multi);
            } else {
                p.playSound(loc, Sound.NOTE_PLING, 1, 1);
            }
        }
    }
}
