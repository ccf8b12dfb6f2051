/*
 * Shows a player their cookie balance and lets holders of cookie.admin.cookie add cookies to, or
 * remove them from, an online player. The balance lives behind CoinsAPI, and this executor only
 * reads it or passes amounts on. The argument count picks the branch: zero shows the balance,
 * three goes to add or remove, and any other count gets the usage line. Both changes parse the
 * amount, look up the target and then notify the sender and the target.
 */
package dev.cookie.commands;

import dev.cookie.data.Data;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cookies_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // This check runs first because everything below needs the Player's location, sounds and
        // inventory-free messaging.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ConfigManager.getPrefix() + "§cDiesen Befehl können nur Spieler benutzen!");
            return true;
        }
        Player p = (Player) sender;
        Location loc = p.getLocation();
        // The lava burst plays on every player call, before the command name or the arguments are
        // checked, so usage errors show it too.
        ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, p.getLocation(), 10D);

        // If this executor is bound to a command with another name, nothing further happens and
        // the method falls through to return false.
        if(cmd.getName().equalsIgnoreCase("cookies")) {
            if (args.length == 0) {

                // The balance is read fresh from CoinsAPI on each call and concatenated straight
                // into the message.
                p.sendMessage(ConfigManager.getPrefix() + "§7Du hast §6§l" + CoinsAPI.getCoins(p) + " §7Cookies!");
                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

            } else if (args.length == 3) {

                // The sub-command word is matched case-insensitively, so "ADD" and "add" both
                // work. For example, "/cookies add Steve 5" gives args ["add", "Steve", "5"], and
                // Steve is credited 5.
                if (args[0].equalsIgnoreCase("add")) {

                    if(p.hasPermission("cookie.admin.cookie")) {

                        // Bukkit.getPlayer only finds players who are online, so an offline name
                        // gives null and leads to the "not found" reply.
                        Player t = Bukkit.getPlayer(args[1]);
                        // The amount is parsed before the target is checked; a non-numeric amount
                        // gets the usage reply even when the player is unknown. Negative and zero
                        // amounts are passed on unchanged.
                        int anzahl;
                        try {
                            anzahl = Integer.parseInt(args[2]);
                        } catch (NumberFormatException ex) {
                            p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /cookies <add | remove> <name> <anzahl>");
                            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                            return true;
                        }

                        // The sender may name themselves, in which case they get both the sender
                        // and the target messages.
                        if (t != null) {

                            // The balance change happens before any message is sent, so both
                            // replies describe a change that is already applied.
                            CoinsAPI.addCoins(t, anzahl);
                            p.sendMessage(ConfigManager.getPrefix() + "§7Du hast §6" + t.getName() + "§7, §6" + anzahl + "§7 Cookies gegeben!");
                            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                            t.sendMessage(ConfigManager.getPrefix() + "§7Dir wurden §6" + anzahl + "§7 Cookies gutgeschrieben!");
                            t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);

                        } else {

                            p.sendMessage(ConfigManager.getPrefix() + "§cSpieler nicht gefunden!");
                            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

                        }
                    } else {

                        // No usage hint is given here, so a sender without the permission is not
                        // told the syntax of the admin sub-commands.
                        p.sendMessage(Data.noperm);
                        p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

                    }
                } else if (args[0].equalsIgnoreCase("remove")) {

                    if(p.hasPermission("cookie.admin.cookie")) {

                        // Mirrors the add branch: the target is looked up first, but the amount is
                        // validated before the target is checked.
                        Player t = Bukkit.getPlayer(args[1]);
                        int anzahl;
                        try {
                            anzahl = Integer.parseInt(args[2]);
                        } catch (NumberFormatException ex) {
                            p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /cookies <add | remove> <name> <anzahl>");
                            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                            return true;
                        }

                        if (t != null) {

                            // Whether the balance can drop below zero is left entirely to
                            // CoinsAPI.removeCoins; no bound is checked here.
                            CoinsAPI.removeCoins(t, anzahl);
                            p.sendMessage(ConfigManager.getPrefix() + "§7Du hast §6" + t.getName() + "§7, §6" + anzahl + "§7 Cookies weggenommen!");
                            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                            t.sendMessage(ConfigManager.getPrefix() + "§7Dir wurden §6" + anzahl + "§7 Cookies weggenommen!");
                            t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);

                        } else {

                            p.sendMessage(ConfigManager.getPrefix() + "§cSpieler nicht gefunden!");
                            Data.sendSound(p, Sound.NOTE_PLING);
                        }
                    } else {

                        p.sendMessage(Data.noperm);
                        p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

                    }
                } else {

                    // Three arguments were given, but the first is neither "add" nor "remove".
                    p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /cookies <add | remove> <name> <anzahl>");
                    p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

                }

            } else {

                // Reached for one, two, or four or more arguments.
                p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /cookies <add | remove> <name> <anzahl>");
                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

            }

        }

        // Every path that gets here returns false, which Bukkit treats as incorrect use, so it may
        // also show the usage text registered for the command.
        return false;
    }
}
