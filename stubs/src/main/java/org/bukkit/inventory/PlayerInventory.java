// Stand-in for the Bukkit API's PlayerInventory, not the real one: the first slot is the hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	/** Never null: an empty hand holds air, amount 0. */
	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	/** Null or air empties the hand. */
	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}
}
