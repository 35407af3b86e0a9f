// Stand-in for the Bukkit API's Action, not the real one: the ways a player clicks.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit also has PHYSICAL, which this stub lacks.
	 */
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR, RIGHT_CLICK_AIR
}
