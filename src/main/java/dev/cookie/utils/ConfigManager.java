/*
 * Loads config.yml from plugins/CookieClicker once, when the class initializes, and caches the
 * chat prefix and report flag in static fields. createConfig writes a configuration to a file only
 * when that file does not exist yet, and reports failure on the console.
 */
package dev.cookie.utils;

import dev.cookie.data.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
public static void createConfig(File f, FileConfiguration fm) {
		
		// An existing file is never overwritten.
		if(f.exists()) return;
		try {
			fm.save(f);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage(Data.getPrefix() + "§7" + f.getName() + " §ckonnte nicht erstellt werden!");
		}
		
	
	}
	
	public static File file = new File("plugins/CookieClicker", "config.yml");
	public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
	static {
		// If either key is missing, both are reset, and this happens in memory only until
		// something saves the config.
		if(!config.contains("Config.Chat.prefix") || !config.contains("Config.Settings.report")) {
			config.set("Config.Chat.prefix", "&6CookieClicker &8• ");
			config.set("Config.Settings.report", true);
		}
		
		prefix = config.getString("Config.Chat.prefix");
		report = config.getBoolean("Config.Settings.report");
	}
	
	/**
	 * Static initialization runs in textual order, and these fields have no initializer, so the
	 * values set by the block above are kept.
	 */
	public static String prefix;
	public static boolean report;
	
	
	public static String getPrefix() {
		// Turns '&' colour codes into the '§' codes the server uses.
		return ChatColor.translateAlternateColorCodes('&', prefix);
	}
	
	public static boolean isReport() {
		return report;
	}
}
