/*
 * Awards cookies when a player left-clicks a player-type head owned by the cookie name. It plays a
 * click sound and crit particles, reads the player's multiplier, adds that many cookies through
 * CoinsAPI and shows the amount in the action bar.
 */
package dev.cookie.events;

import dev.cookie.utils.ActionBarAPI;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.MultiplikatiorUtil;
import dev.cookie.utils.ParticleEffect;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickerEvent implements Listener {
    @EventHandler
    public void onclick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        Location loc = p.getLocation();
        // getClickedBlock is null for clicks in the air, so it is checked before the type test.
        if(e.getClickedBlock() != null && e.getClickedBlock().getType() == Material.SKULL) {
            Skull s = (Skull) e.getClickedBlock().getState();
            // Right-clicks and other actions on the head give nothing.
            if (s.getSkullType() == SkullType.PLAYER && "QuadratCookie".equalsIgnoreCase(s.getOwner()) & e.getAction() == Action.LEFT_CLICK_BLOCK) {
                p.playSound(loc, Sound.CLICK, 1, 1);
                ParticleEffect.CRIT.display(1, 1, 1, 1, 10, e.getClickedBlock().getLocation(), 3);
                // A stored multiplier of 0 is the base rate of one cookie, and 2 to 5 pay that
                // many; for example, multiplier 3 gives +3 per click. getMultiplikator is called
                // again for each branch tested.
                if (MultiplikatiorUtil.getMultiplikator(p) == 0) {
                    CoinsAPI.addCoins(p, 1);
                    ActionBarAPI.sendActionBar(p, "§8» §7+1 §cCookie §8«");
                } else if (MultiplikatiorUtil.getMultiplikator(p) == 2) {
                    ActionBarAPI.sendActionBar(p, "§8» §7+2 §cCookies §8«");
                    CoinsAPI.addCoins(p, 2);
                } else if (MultiplikatiorUtil.getMultiplikator(p) == 3) {
                    ActionBarAPI.sendActionBar(p, "§8» §7+3 §cCookies §8«");
                    CoinsAPI.addCoins(p, 3);
                } else if (MultiplikatiorUtil.getMultiplikator(p) == 4) {
                    ActionBarAPI.sendActionBar(p, "§8» §7+4 §cCookies §8«");
                    CoinsAPI.addCoins(p, 4);
                } else if (MultiplikatiorUtil.getMultiplikator(p) == 5) {
                    ActionBarAPI.sendActionBar(p, "§8» §7+5 §cCookies §8«");
                    CoinsAPI.addCoins(p, 5);
                } else {
                    CoinsAPI.addCoins(p, 0);
                    ActionBarAPI.sendActionBar(p, "§8» §c§lFehler §8«");
                }
            }
        }
    }
}
