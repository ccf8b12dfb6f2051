package dev.cookie.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MultiplikatiorUtil {

	/**
	 * Same layout as CoinsAPI, but under the Multiplikator key; the coin-named methods act on that
	 * value.
	 */
	public static File Multi = new File("plugins/CookieClicker", "multiplikator.yml");
	public static FileConfiguration Multicfg = YamlConfiguration.loadConfiguration(Multi);

	public static void createPlayer(Player p) {
		// New entries start at 0 and overwrite any stored value.
		Multicfg.set(p.getName() + ".Multiplikator", 0);
		try {
			Multicfg.save(Multi);
		} catch (IOException e) {
			e.printStackTrace();
		}	}
	
	public static int getCoins(Player p) {
		Integer i = Multicfg.getInt(p.getName() + ".Multiplikator");
		// playerExists itself adds a 0 entry when the name is missing.
		if (playerExists(p)) {
			i = Multicfg.getInt(p.getName() + ".Multiplikator");
		} else {
			createPlayer(p);
			getCoins(p);
		}

		return i;
	}
	
	public static void setCoins(Player p, int i) {
		if (playerExists(p)) {
			Multicfg.set(p.getName() + ".Multiplikator", i);
			try {
				// Each change rewrites the whole file; a failed save is only printed.
				Multicfg.save(Multi);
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
			addCoins(k, i);	
		}	
	}
	
	public static void removeCoins(Player p, Integer i) {
		if (playerExists(p)) {
			// There is no floor, so the value can go negative.
			setCoins(p, getCoins(p) - i);	
		} else {
			createPlayer(p);
			removeCoins(p, i);	
		}	
	}
	
	// Creates the player's entry when it is missing
	public static boolean playerExists(Player p) {
		if (Multicfg.contains(p.getName())) {	
			return true;
		} else {
			createPlayer(p);
		}
		return false;
	}
}
