/*
 * Keeps a per-player multiplier in multiplikator.yml under the player's name plus
 * ".Multiplikator", saving the file after every write. Changes go through getMultiplikator and
 * setMultiplikator, and playerExists writes a zero entry on a miss. Because of this, any method
 * can create the entry on its first call for a new name.
 */
package dev.cookie.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MultiplikatiorUtil {

	/**
	 * Same layout as CoinsAPI, but under the Multiplikator key.
	 */
	public static File Multi = new File("plugins/CookieClicker", "multiplikator.yml");
	public static FileConfiguration Multicfg = YamlConfiguration.loadConfiguration(Multi);

	public static void createPlayer(Player p) {
		// New or reset players start with a multiplier of 0, not 1.
		Multicfg.set(p.getName() + ".Multiplikator", 0);
		try {
			Multicfg.save(Multi);
		} catch (IOException e) {
			e.printStackTrace();
		}	}
	
	public static int getMultiplikator(Player p) {
		// A missing key reads as 0, and that value is returned for a new player.
		Integer i = Multicfg.getInt(p.getName() + ".Multiplikator");
		if (playerExists(p)) {
			i = Multicfg.getInt(p.getName() + ".Multiplikator");
		} else {
			createPlayer(p);
			// The recursive call's value is not used, so the 0 read above is returned.
			getMultiplikator(p);
		}

		return i;
	}
	
	public static void setMultiplikator(Player p, int i) {
		if (playerExists(p)) {
			Multicfg.set(p.getName() + ".Multiplikator", i);
			try {
				Multicfg.save(Multi);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			createPlayer(p);
			// By now the entry exists, so this second call takes the saving branch.
			setMultiplikator(p, i);
		}
	}
	
	public static void addMultiplikator(Player p, Integer i) {
		if (playerExists(p)) {
			// Example: a stored 2 plus 1 saves 3.
			setMultiplikator(p, getMultiplikator(p) + i);
		} else {
			createPlayer(p);
			addMultiplikator(p, i);	
		}	
	}
	
	public static void addKillMultiplikator(Player k, Integer i) {
		if (playerExists(k)) {
			setMultiplikator(k, getMultiplikator(k) + i);	
		} else {
			createPlayer(k);
			// For a new player this falls back to addMultiplikator.
			addMultiplikator(k, i);	
		}	
	}
	
	public static void removeMultiplikator(Player p, Integer i) {
		if (playerExists(p)) {
			// Nothing stops the value from going negative, so 1 minus 4 saves -3.
			setMultiplikator(p, getMultiplikator(p) - i);	
		} else {
			createPlayer(p);
			removeMultiplikator(p, i);	
		}	
	}
	
	// Creates the player's entry when it is missing
	public static boolean playerExists(Player p) {
		// Any key under the player's name counts as existing.
		if (Multicfg.contains(p.getName())) {	
			return true;
		} else {
			createPlayer(p);
		}
		return false;
	}
}
