/*
 * Gives feedback when a head with the cookie owner name is placed: a level-up sound and a
 * confirmation message to the placer, and cloud particles at the block. Placement is never
 * cancelled here.
 */
package dev.cookie.events;

import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.ParticleEffect;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildEvent implements Listener {
    @EventHandler
    public void onbuild(BlockPlaceEvent e) {
        Player p = e.getPlayer();
        Location loc = p.getLocation();
        // Non-skull blocks return early, before the cast below.
        if (!(e.getBlock().getState() instanceof Skull)) {
            return;
        }
        Skull s = (Skull) e.getBlock().getState();
        if("QuadratCookie".equalsIgnoreCase(s.getOwner())) {
            p.playSound(loc, Sound.LEVEL_UP, 1, 1);
            p.sendMessage(ConfigManager.getPrefix() + "§aCookie erfolgreich gesetzt!");
            ParticleEffect.CLOUD.display(1, 1, 1, 1, 100, s.getLocation(), 5);
        }
    }
}
