/*
 * Builds item stacks with a count, a data value and a display name. createLItem also adds a lore
 * of exactly one line.
 */
package dev.cookie.utils;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {

	@SuppressWarnings("deprecation")
	public static ItemStack createItem(Material m, int anzahl, int subid, String dp) {
		// subid is cut to a byte first, so a value outside -128..127 wraps, and 300 becomes 44.
		ItemStack is = new ItemStack(m, anzahl, (short) (byte) subid);
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(dp);
		is.setItemMeta(ism);
		return is;
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack createLItem(Material m, int anzahl, int subid, String dp, String lm) {
		ArrayList<String> lore = new ArrayList<>();
		ItemStack is = new ItemStack(m, anzahl, (short) (byte) subid);
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(dp);
	    // The lore holds only lm, as its single line.
	    lore.add(lm);
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;
	}
}
