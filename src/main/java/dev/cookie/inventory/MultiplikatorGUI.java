/*
 * Sells cookie multipliers 2, 3 and 4 through one shared chest menu, which is built once in a
 * static initializer and opened from ShopGUI. Clicks in any inventory with the same title are
 * cancelled. A click on raw slot 11, 13 or 15 checks the player's current multiplier and then
 * their cookie balance. On success it stores the new multiplier and deducts the price through
 * CoinsAPI.
 */
package dev.cookie.inventory;

import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.ItemUtil;
import dev.cookie.utils.MultiplikatiorUtil;
import dev.cookie.utils.ParticleEffect;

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

public class MultiplikatorGUI implements Listener {
    /**
     * One static inventory shared by every viewer, so any change to its items is seen by all
     * players who have it open.
     */
    public static Inventory multi = Bukkit.createInventory(null, 27, "§c§lMultiplikatorShop");
    static{
        // Fills all 27 slots with unnamed filler panes first, so the items set in slots 11, 13 and
        // 15 below replace three of them.
        for(int a = 0; a < 27; a++) {
            multi.setItem(a, ItemUtil.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
        }
        // Lore prices are display text only. The amounts actually checked and charged are the
        // literals in onclick, so both places must change together.
        multi.setItem(11, ItemUtil.createLItem(Material.DOUBLE_PLANT, 1, 0, ChatColor.YELLOW + "" + ChatColor.BOLD  + "2", "§8» §a5000 §8«"));
        multi.setItem(13, ItemUtil.createLItem(Material.DOUBLE_PLANT, 1, 0, ChatColor.YELLOW + "" + ChatColor.BOLD + "3", "§8» §612000 §8«"));
        multi.setItem(15, ItemUtil.createLItem(Material.DOUBLE_PLANT, 1, 0, ChatColor.YELLOW + "" + ChatColor.BOLD + "4", "§8» §c20000 §8«"));

    }

    @EventHandler
    public void onclick(InventoryClickEvent e) {
        Player p = (Player)e.getWhoClicked();
        Location loc = p.getLocation();
        // The menu is recognised by its title, compared ignoring case. Cancelling every click,
        // including clicks in the player's own inventory below, stops items from being taken out
        // or put in.
        if(e.getInventory().getName().equalsIgnoreCase(multi.getName())) {
            e.setCancelled(true);
            // Raw slots 0 to 26 belong to this top inventory, so 11, 13 and 15 are the three offer
            // items.
            if(e.getRawSlot() == 11) {
                // A tier counts as owned when the current multiplier is that tier or a higher one
                // sold here; for tier 2 that means 2, 3 or 4.
                if ((MultiplikatiorUtil.getMultiplikator(p) == 2) | (MultiplikatiorUtil.getMultiplikator(p) == 3) | (MultiplikatiorUtil.getMultiplikator(p) == 4)) {
                    p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Multiplikator 2 bereits gekauft!");
                    p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                } else {
                    if (CoinsAPI.getCoins(p) < 5000) {
                        p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Leider zu wenige Cookies");
                        p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                        p.closeInventory();
                    } else {
                        // Example: with 6000 cookies and multiplier 0, the 5000 check passes, the
                        // multiplier becomes 2 and the balance drops to 1000.
                        MultiplikatiorUtil.setMultiplikator(p, 2);
                        CoinsAPI.removeCoins(p, 5000);
                        p.closeInventory();
                        p.playSound(loc, Sound.LEVEL_UP, 1, 1);
                        p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Multiplikator 2 erfolgreich gekauft!");
                        ParticleEffect.LAVA.display(1, 1, 1, 1, 50, p.getLocation(), 5);
                    }
                }
            }
            else if (e.getRawSlot() == 13) {
                if ((MultiplikatiorUtil.getMultiplikator(p) == 3) | (MultiplikatiorUtil.getMultiplikator(p) == 4)) {
                    p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Multiplikator 3 bereits gekauft!");
                    p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                } else {
                    // Upgrading from 2 charges the full 12000; nothing already paid is credited.
                    if (CoinsAPI.getCoins(p) < 12000) {
                        p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Leider zu wenige Cookies");
                        p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                        p.closeInventory();
                    } else {
                        MultiplikatiorUtil.setMultiplikator(p, 3);
                        CoinsAPI.removeCoins(p, 12000);
                        p.closeInventory();
                        p.playSound(loc, Sound.LEVEL_UP, 1, 1);
                        p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Multiplikator 3 erfolgreich gekauft!");
                        ParticleEffect.LAVA.display(1, 1, 1, 1, 50, p.getLocation(), 5);
                    }
                }
            }
                else if (e.getRawSlot() == 15) {
                    if (MultiplikatiorUtil.getMultiplikator(p) == 4) {
                        p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Multiplikator 4 bereits gekauft!");
                        p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                    } else {
                        if (CoinsAPI.getCoins(p) < 20000) {
                            p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Leider zu wenige Cookies");
                            p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                            p.closeInventory();
                        } else {
                            MultiplikatiorUtil.setMultiplikator(p, 4);
                            CoinsAPI.removeCoins(p, 20000);
                            p.closeInventory();
                            p.playSound(loc, Sound.LEVEL_UP, 1, 1);
                            p.sendMessage(ConfigManager.getPrefix() + "§cDu hast Multiplikator 4 erfolgreich gekauft!");
                            ParticleEffect.LAVA.display(1, 1, 1, 1, 50, p.getLocation(), 5);
                        }
                    }
                } else {
                    // Clicks on filler panes or anywhere outside the three offers only play a
                    // sound.
                    p.playSound(loc, Sound.NOTE_PLING, 1, 1);
                }
            }
        }
    }
