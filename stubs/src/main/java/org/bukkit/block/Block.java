// Stand-in for the Bukkit API's Block, not the real one: a block's type and data, with the lines of a sign and the type and owner of a head.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;
	private String[] lines = {"", "", "", ""};
	private SkullType skullType;
	private String owner;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	/** A new type starts with data 0. */
	public void setType(Material type) {
		this.type = type;
		this.data = 0;
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/** A snapshot: a Sign for a sign, a Skull for a head. */
	public BlockState getState() {
		// Only SIGN_POST gives a Sign in this stub; Bukkit gives one for WALL_SIGN as well.
		if (type == Material.SIGN_POST) {
			return new Sign(lines.clone());
		}
		return type == Material.SKULL ? new Skull(skullType, owner) : new BlockState();
	}

	/** What a finished sign keeps. */
	public void setLines(String[] lines) {
		this.lines = lines.clone();
	}

	/** Places a head item here: its durability gives the skull type, its meta the owner. */
	public void placeHead(ItemStack head) {
		setType(Material.SKULL);
		skullType = SkullType.values()[head.getDurability()];
		owner = ((SkullMeta) head.getItemMeta()).getOwner();
	}
}
