package com.melsalor.it.utils;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Names items and recognises named items: the drugs are told apart from plain items of the same
 * material by their display name alone, colour code included.
 */
public class ItemUtils
{
	public static void setItemName(ItemStack item, String name)
	{
		// getItemMeta hands out a copy, so the changed meta has to be put back on the item.
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
	}

	/**
	 * A null item or one without meta gives false; name must not be null, since equals is called
	 * on it.
	 */
	public static boolean isNamedItem(ItemStack item, String name)
	{
		return item != null && item.hasItemMeta() && name.equals(item.getItemMeta().getDisplayName());
	}
}
