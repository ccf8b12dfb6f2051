/*
 * Holds the chat prefix and the no-permission message as mutable static strings, plus a helper
 * that plays a sound to one player.
 */
package dev.cookie.data;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Data {
    public static String prefix = "§6CookieClicker §8| ";
    /**
     * Built from prefix once at class load, so a later setPrefix does not change this message.
     */
    public static String noperm = prefix + "§cDazu hast du leider keine Berechtigung!";

    public static String getPrefix() {
        return prefix;
    }

    public static String getNoperm() {
        return noperm;
    }

    public static String setPrefix(String prefix) {
        Data.prefix = prefix;
        return getPrefix();
    }

    public String setNoperm(String noperm) {
        Data.noperm = noperm;
        return getNoperm();
    }


    /**
     * Plays the sound at the player's own location with volume and pitch 1.
     */
    public static void sendSound(Player p, Sound sound) {
        p.playSound(p.getLocation(), sound, 1.0F, 1.0F);
    }

}
