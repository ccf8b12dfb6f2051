/*
 * Lets holders of cookie.admin.multi set an online player's multiplier level to 1, 2, 3 or 4
 * through MultiplikatiorUtil. Exactly two arguments are required, the player name and the level.
 * The sender and the target are each notified, and the value is stored last. Wrong argument
 * counts, unknown levels and unknown players each get their own reply.
 */
package dev.cookie.commands;

import dev.cookie.data.Data;
import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.MultiplikatiorUtil;
import dev.cookie.utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Multiplikator_CMD implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player) sender;
        Location loc = p.getLocation();

        // The permission is checked before the arguments, so unauthorised senders never see the
        // usage line.
        if(p.hasPermission("cookie.admin.multi")) {
            // The non-short-circuit "|" still evaluates both comparisons, so together they hold
            // for any count other than two.
            if (args.length < 2 | args.length > 2) {

                p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /multi <name> < 1 | 2 | 3 | 4>");
                p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);

            } else {

                // The target is looked up again in every branch below; each lookup finds online
                // players only.
                if (Bukkit.getPlayer(args[0]) != null) {

                    // The level is compared as an exact string, so inputs such as "01", "1.0" or "
                    // 1" fall through to the usage reply. Case-insensitive matching makes no
                    // difference for digits.
                    if (args[1].equalsIgnoreCase("1")) {
                        p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
                        // The sender sees the target's display name, which may differ from the
                        // name that was typed.
                        p.sendMessage(ConfigManager.getPrefix() + "§aDu hast §6" + Bukkit.getPlayer(args[0]).getDisplayName() + "s §aMultiplikatorlevel auf §6§l1 §agesetzt!");

                        Player t = Bukkit.getPlayer(args[0]);
                        t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                        t.sendMessage(ConfigManager.getPrefix() + "§aDein Multiplikatorlevel wurde auf §6§l1 §agesetzt!");
                        // Particles appear at the target's position with 50 particles, half the
                        // count the other commands use.
                        ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 50, t.getLocation(), 10D);
                        // Level 1 is stored as 0, whereas levels 2, 3 and 4 each store the same
                        // number their message announces.
                        MultiplikatiorUtil.setMultiplikator(t, 0);

                    } else if (args[1].equalsIgnoreCase("2")) {

                        p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
                        p.sendMessage(ConfigManager.getPrefix() + "§aDu hast §6" + Bukkit.getPlayer(args[0]).getDisplayName() + "s §aMultiplikatorlevel auf §6§l2 §agesetzt!");

                        Player t = Bukkit.getPlayer(args[0]);
                        t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                        t.sendMessage(ConfigManager.getPrefix() + "§aDein Multiplikatorlevel wurde auf §6§l2 §agesetzt!");
                        ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 50, t.getLocation(), 10D);
                        MultiplikatiorUtil.setMultiplikator(t, 2);

                    } else if (args[1].equalsIgnoreCase("3")) {

                        p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
                        p.sendMessage(ConfigManager.getPrefix() + "§aDu hast §6" + Bukkit.getPlayer(args[0]).getDisplayName() + "s §aMultiplikatorlevel auf §6§l3 §agesetzt!");

                        Player t = Bukkit.getPlayer(args[0]);
                        t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                        t.sendMessage(ConfigManager.getPrefix() + "§aDein Multiplikatorlevel wurde auf §6§l3 §agesetzt!");
                        ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 50, t.getLocation(), 10D);
                        MultiplikatiorUtil.setMultiplikator(t, 3);

                    } else if (args[1].equalsIgnoreCase("4")) {

                        p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
                        p.sendMessage(ConfigManager.getPrefix() + "§aDu hast §6" + Bukkit.getPlayer(args[0]).getDisplayName() + "s §aMultiplikatorlevel auf §6§l4 §agesetzt!");

                        Player t = Bukkit.getPlayer(args[0]);
                        t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                        t.sendMessage(ConfigManager.getPrefix() + "§aDein Multiplikatorlevel wurde auf §6§l4 §agesetzt!");
                        ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 50, t.getLocation(), 10D);
                        MultiplikatiorUtil.setMultiplikator(t, 4);

                    } else {
                        // Any level string other than "1" to "4" lands here, after the player was
                        // already found.
                        p.sendMessage(ConfigManager.getPrefix() + "§cBitte benutze /multi <name> < 1 | 2 | 3 | 4>");
                        p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                    }
                } else {

                    // A name with no online match gets this reply, whatever the level argument
                    // was.
                    p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
                    p.sendMessage(ConfigManager.getPrefix() + "§cSpieler konnte nicht gefunden werden!");

                }
            }
        } else {

            p.playSound(loc, Sound.NOTE_PLING, 1F, 1F);
            // The no-permission text is read through Data's getter.
            p.sendMessage(Data.getNoperm());

        }
        return false;
    }
}
