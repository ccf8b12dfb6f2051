/*
 * Handles the give command for administrators. A sender with cookie.admin.give who passes no
 * arguments gets one skull item built by SkullAPI, along with a sound and lava particles. Extra
 * arguments get a usage reply instead. A sender without the permission gets no text at all, only
 * sounds and particles.
 */
package dev.cookie.commands;

import dev.cookie.data.Data;
import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.ParticleEffect;
import dev.cookie.utils.SkullAPI;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CGive_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player)sender;

        Location loc = p.getLocation();


        if(p.hasPermission("cookie.admin.give")) {
            // Only the bare command hands out the item, and any argument at all leads to the usage
            // branch.
            if (args.length == 0) {


                // Bukkit's addItem returns whatever did not fit, and that result is ignored here,
                // so a full inventory gets nothing.
                p.getInventory().addItem(SkullAPI.createSkull("§6CookieBlock", "§cBlock", "QuadratCookie"));
                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, p.getLocation(), 10D);

            } else {

                p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /give");
                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, p.getLocation(), 10D);
            }
        } else {
            // Without the permission the sender gets no message; the denial shows only as the wing
            // sound and the particle burst.
            p.playSound(loc, Sound.ENDERDRAGON_WINGS, 1F, 1F);
            Data.sendSound(p, Sound.ENDERDRAGON_WINGS);
            ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, p.getLocation(), 10D);
        }

        return false;
    }
}
