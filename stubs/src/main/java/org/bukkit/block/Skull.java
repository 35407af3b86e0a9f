// Stand-in for the Bukkit API's Skull state, not the real one: a placed head's type and owner.
package org.bukkit.block;

import org.bukkit.SkullType;

public class Skull extends BlockState {
	private final SkullType skullType;
	private final String owner;

	Skull(SkullType skullType, String owner) {
		this.skullType = skullType;
		this.owner = owner;
	}

	public SkullType getSkullType() {
		return skullType;
	}

	public String getOwner() {
		return owner;
	}
}
