/*
 * Opens the shop inventory for players holding cookie.user.shop when the command is given with no
 * arguments. Extra arguments get a usage hint, and console senders are turned away before any
 * Player-specific call.
 */
package dev.cookie.commands;

import dev.cookie.inventory.ShopGUI;
import dev.cookie.utils.ConfigManager;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Shop_CMD implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ConfigManager.getPrefix() + "§cDiesen Befehl können nur Spieler benutzen!");
            return true;
        }
        Player p = (Player) sender;
        Location loc = p.getLocation();

        // The permission is checked before the arguments, so a player without it never sees the
        // usage line.
        if(p.hasPermission("cookie.user.shop")) {
            if (args.length == 0) {

                // Opens the inventory held in ShopGUI's static shop field, so this only works once
                // that field has been set up.
                p.openInventory(ShopGUI.shop);
                p.playSound(loc, Sound.CLICK, 1F, 1F);

            } else {

                // Any argument makes the command print the usage hint instead of opening the shop.
                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /cshop");

            }
        } else {

            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
            p.sendMessage(ConfigManager.getPrefix());

        }

        // Returning true on every path stops Bukkit from also printing the command's registered
        // usage text.
        return true;
    }
}
