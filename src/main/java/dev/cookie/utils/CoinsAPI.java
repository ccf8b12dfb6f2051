/*
 * Keeps a per-player whole-number cookie count in cookies.yml under the player's name plus
 * ".Cookies", saving the file after every write. Changes go through getCoins and setCoins, and
 * playerExists writes a zero entry on a miss. Because of this, any method can create the entry on
 * its first call for a new name.
 */
package dev.cookie.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI {

	public static File Cookie = new File("plugins/CookieClicker", "cookies.yml");
	public static FileConfiguration Cookies = YamlConfiguration.loadConfiguration(Cookie);

	public static void createPlayer(Player p) {
		// Overwrites any existing count with 0.
		Cookies.set(p.getName() + ".Cookies", 0);
		try {
			Cookies.save(Cookie);
		} catch (IOException e) {
			e.printStackTrace();
		}	}
	
	public static int getCoins(Player p) {
		// getInt returns 0 for a missing key, so this read is already the final answer for a new
		// player.
		Integer i = Cookies.getInt(p.getName() + ".Cookies");
		if (playerExists(p)) {
			i = Cookies.getInt(p.getName() + ".Cookies");
		} else {
			createPlayer(p);
			// The recursive call's value is not used, so a new player gets the 0 read above.
			getCoins(p);
		}

		return i;
	}
	
	public static void setCoins(Player p, int i) {
		if (playerExists(p)) {
			Cookies.set(p.getName() + ".Cookies", i);
			try {
				Cookies.save(Cookie);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			createPlayer(p);
			setCoins(p, i);
		}
	}
	
	public static void addCoins(Player p, Integer i) {
		if (playerExists(p)) {
			// Example: a stored count of 5 plus 3 saves 8, and a negative amount lowers the count.
			setCoins(p, getCoins(p) + i);
		} else {
			createPlayer(p);
			addCoins(p, i);	
		}	
	}
	
	public static void addKillCoins(Player k, Integer i) {
		if (playerExists(k)) {
			setCoins(k, getCoins(k) + i);	
		} else {
			createPlayer(k);
			// For a new player this falls back to addCoins, not to this method.
			addCoins(k, i);	
		}	
	}
	
	public static void removeCoins(Player p, Integer i) {
		if (playerExists(p)) {
			// No lower bound is kept, so 2 minus 5 saves -3.
			setCoins(p, getCoins(p) - i);	
		} else {
			createPlayer(p);
			removeCoins(p, i);	
		}	
	}
	
	// Creates the player's entry when it is missing
	public static boolean playerExists(Player p) {
		// Checks the player's name section, so any key under that name counts as existing.
		if (Cookies.contains(p.getName())) {	
			return true;
		} else {
			createPlayer(p);
		}
		return false;
	}
}
