package dev.cookie.utils;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullAPI {

	/**
	 * A player head (damage 3) of the given owner, with that display name and one lore line.
	 */
	public static ItemStack createSkull(String displayName, String lore, String owner) {
		ArrayList<String> lines = new ArrayList<>();
		ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta sm = (SkullMeta) is.getItemMeta();
		sm.setOwner(owner);
		sm.setDisplayName(displayName);
		lines.add(lore);
		sm.setLore(lines);
		is.setItemMeta(sm);
		return is;
	}
}
