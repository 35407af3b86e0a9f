// Stand-in for the Bukkit API's Inventory, not the real one: slots of stacks of up to 64.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
	protected final ItemStack[] slots = new ItemStack[36];

	/** Fills the stacks alike first, up to 64, then empty slots; returns what did not fit, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int index = 0; index < items.length; index++) {
			ItemStack item = items[index];
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (item.isSimilar(slots[i])) {
					// Every stack stops at 64 in this stub; Bukkit uses the material's max stack
					// size, such as 1 for tools.
					int moved = Math.max(0, Math.min(left, 64 - slots[i].getAmount()));
					slots[i].setAmount(slots[i].getAmount() + moved);
					left -= moved;
				}
			}
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] == null) {
					slots[i] = new ItemStack(item);
					slots[i].setAmount(Math.min(left, 64));
					left -= slots[i].getAmount();
				}
			}
			if (left > 0) {
				ItemStack rest = new ItemStack(item);
				rest.setAmount(left);
				leftover.put(index, rest);
			}
		}
		return leftover;
	}

	/** Whether a slot holds a stack equal in type, meta and amount. */
	public boolean contains(ItemStack item) {
		for (ItemStack slot : slots) {
			if (item.equals(slot)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the slots hold at least that many items alike, in all. */
	public boolean containsAtLeast(ItemStack item, int amount) {
		int found = 0;
		for (ItemStack slot : slots) {
			if (item.isSimilar(slot)) {
				found += slot.getAmount();
			}
		}
		return found >= amount;
	}

	/** Takes as many items alike as each stack holds, from the first slots on. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (item.isSimilar(slots[i])) {
					int taken = Math.min(left, slots[i].getAmount());
					slots[i].setAmount(slots[i].getAmount() - taken);
					left -= taken;
					if (slots[i].getAmount() == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item == null || item.getType() == Material.AIR ? null : item;
	}
}
