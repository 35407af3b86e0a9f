// Stand-in for the Bukkit API's Plugin, not the real one: what the server calls on any plugin; a plugin with nothing to do, such as the stand-in Vault, keeps these defaults.
package org.bukkit.plugin;

import org.bukkit.command.Command;

public interface Plugin {
	default void onEnable() {
	}

	default void onDisable() {
	}

	default void reloadConfig() {
	}

	/** The command of that name the plugin declares, or null. */
	default Command getCommand(String name) {
		return null;
	}
}
