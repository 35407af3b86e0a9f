// Stand-in for the Bukkit API's Effect, not the real one: the effects the plugin plays.
package org.bukkit;

public enum Effect {
	SMOKE, MOBSPAWNER_FLAMES
}
