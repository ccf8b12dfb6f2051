/*
 * Answers the creport command with a message saying the report system is disabled, plus a
 * click-note sound.
 */
package dev.cookie.commands;

import dev.cookie.utils.ConfigManager;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Non implements CommandExecutor {



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The reply is sent only when the executor is invoked as "creport"; under any other name
        // the method just returns false.
        if(cmd.getName().equalsIgnoreCase("creport")) {

            Player p = (Player) sender;

            p.sendMessage(ConfigManager.getPrefix() + "§cReportsystem wurde deaktiviert!");
            p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);

        }

        return false;
    }
}
