/*
 * Replies to the cookie command with a credit line, a sound and lava particles at the sender's
 * location. Any argument turns the reply into a usage hint with a different sound.
 */
package dev.cookie.commands;

import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.ParticleEffect;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cookie_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player)sender;
        Location loc = p.getLocation();

        // Only the bare command counts as correct use; the particle burst plays on both branches.
        if(args.length == 0) {

            p.sendMessage(ConfigManager.getPrefix() + "§cGecodet von: §7Musterautor");

            p.playSound(loc, Sound.ENDERDRAGON_WINGS, 1F, 1F);
            ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, loc, 10D);

        } else {

            p.sendMessage(ConfigManager.getPrefix() + "§cBitte beutze /cookie");
            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
            ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, loc, 10D);

        }

        return false;
    }
}
