// Stand-in for the Bukkit API's Material, not the real one: the materials the plugin and its config name, with their 1.8 ids.
package org.bukkit;

import org.bukkit.material.MaterialData;

public enum Material {
	AIR(0), COBBLESTONE(4), CROPS(59), FURNACE(61), SIGN_POST(63), SUGAR_CANE_BLOCK(83), SKULL(144),
	APPLE(260), COAL(263), IRON_INGOT(265), SEEDS(295), WHEAT(296), REDSTONE(331), MILK_BUCKET(335),
	SUGAR_CANE(338), PAPER(339), GLOWSTONE_DUST(348), INK_SACK(351), SUGAR(353), GHAST_TEAR(370),
	SKULL_ITEM(397), NETHER_BRICK_ITEM(405), QUARTZ(406);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material of that numeric id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}

	public MaterialData getNewData(byte data) {
		return new MaterialData(this, data);
	}
}
