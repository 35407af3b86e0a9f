// Stand-in for the Bukkit API's World, not the real one: blocks made on first use, and the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Item> entities = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public Item dropItem(Location location, ItemStack item) {
		Item dropped = new Item(location, new ItemStack(item));
		entities.add(dropped);
		return dropped;
	}

	public List<Item> getEntities() {
		return entities;
	}
}
