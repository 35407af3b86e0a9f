// Stand-in for the Bukkit API's SkullType, not the real one: in the order of a head item's durability.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
