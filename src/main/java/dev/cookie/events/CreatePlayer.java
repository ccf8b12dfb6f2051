/*
 * On each join, makes sure the player has both a coin record and a multiplier record. Each store
 * is checked separately, so a player missing only one record gets just that one created.
 */
package dev.cookie.events;

import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.MultiplikatiorUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CreatePlayer implements Listener {
    @EventHandler
    public void oncreate(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if(!CoinsAPI.playerExists(p)) {
            CoinsAPI.createPlayer(p);
        }
        if(!MultiplikatiorUtil.playerExists(p)) {
            MultiplikatiorUtil.createPlayer(p);
        }
    }
}
