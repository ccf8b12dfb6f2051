/*
 * Guards placed cookie heads against breaking. Only skull blocks whose owner name matches the
 * cookie head are checked. Such a block breaks only for a player who has the cookie.admin.break
 * permission, is in creative mode and is sneaking. Every other attempt is cancelled with a message
 * and sound that tell which condition failed.
 */
package dev.cookie.events;

import dev.cookie.data.Data;
import dev.cookie.utils.ConfigManager;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakEvent implements Listener {
    @EventHandler
    public void onbreak(BlockBreakEvent e) {
        Player p = e.getPlayer();
        Location loc = p.getLocation();
        Skull o = e.getBlock().getState() instanceof Skull ? (Skull) e.getBlock().getState() : null;
        if(e.getBlock().getType() == Material.SKULL && o != null && "QuadratCookie".equalsIgnoreCase(o.getOwner())) {
            if (p.hasPermission("cookie.admin.break")) {
                if (p.getGameMode() == GameMode.CREATIVE) {
                    if (e.getPlayer().isSneaking()) {
                        // Explicitly un-cancels the event, so a cancel set by an earlier listener
                        // is overridden for admins who meet every condition.
                        e.setCancelled(false);
                    } else {
                        e.setCancelled(true);
                        e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.ANVIL_BREAK, 1, 1);
                        e.getPlayer().sendMessage(ConfigManager.getPrefix() + "§cDu musst Sneaken!");
                    }
                } else {
                    e.setCancelled(true);
                    p.sendMessage(ConfigManager.getPrefix() + "§cDu musst im Kreativmodus sein!");
                    p.playSound(loc, Sound.ENDERMAN_TELEPORT, 1, 1);
                }
            } else {
                e.setCancelled(true);
                p.sendMessage(Data.getNoperm());
                p.playSound(loc, Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }
    }
}
