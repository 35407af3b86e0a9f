// Stand-in for the Bukkit API's Bukkit class, not the real one: the static door to the one running server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		// Overwrites here; Bukkit's setServer throws once a server is set.
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
}
