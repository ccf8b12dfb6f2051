/*
 * Files a report against an online player. The sender gets a confirmation, and every online player
 * holding cookie.admin.report gets a framed notice with the reporter, the reported name and a
 * fixed reason. A sound and lava particles play at each recipient.
 */
package dev.cookie.commands;

import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report_CMD implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player) sender;
        Location loc = p.getLocation();

        // Holds for any argument count other than exactly one, so "/creport" and "/creport a b"
        // both get the usage line.
        if(args.length > 1 | args.length < 1) {

            p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /creport <name>");
            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

        } else {

            // The reported player must be online at the time, but nothing about them is stored,
            // and the notice repeats the name exactly as it was typed.
            if(Bukkit.getPlayer(args[0]) != null) {

                // The confirmation is sent before staff are notified and regardless of whether
                // anyone holds the permission, so a report with no staff online reaches no one.
                p.sendMessage(ConfigManager.getPrefix() + "§cReport wurde erfolgreich erstellt!");
                for (Player all : Bukkit.getOnlinePlayers()) {

                    // Recipients are filtered by permission only, so a reporter who holds
                    // cookie.admin.report also receives their own notice.
                    if (all.hasPermission("cookie.admin.report")) {

                        all.sendMessage("§c[§c§m--------§c] §6§lCookieReport §c[§c§m--------§c]");
                        all.sendMessage("");
                        all.sendMessage(ConfigManager.getPrefix() + "§7Report von: §3" + p.getDisplayName());
                        all.sendMessage(ConfigManager.getPrefix() + "§7Hat §e" + args[0] + "§7 reportet");
                        // The reason is fixed text, so a report cannot carry a reason of its own.
                        all.sendMessage(ConfigManager.getPrefix() + "§7Wegen: §eCookieHack");
                        all.sendMessage("");
                        all.sendMessage("§c[§c§m--------§c] §6§lCookieReport §c§c§m--------§c]");
                        all.playSound(all.getLocation(), Sound.NOTE_PLING, 1F, 1F);
                        ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 100, all.getLocation(), 10D);

                    }
                }
            } else {

                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                p.sendMessage(ConfigManager.getPrefix() + "§cSpieler nicht gefunden!");

            }
        }

        return false;
    }
}
