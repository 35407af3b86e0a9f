// Stand-in for a Minecraft server's start, not the real server: loads the plugin of plugin.yml beside Vault and an in-memory economy, runs each line typed on standard input as a command of one op player, and prints what the player reads.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.MemoryEconomy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = start(new File("target/server/plugins"), true, true);
		Player player = server.join("Steve");
		player.setOp(true);
		server.getServicesManager().getRegistration(Economy.class).getProvider().depositPlayer(player, 1000);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				System.out.println("> " + line.trim());
				server.dispatchCommand(player, line);
			}
		}
		for (Plugin plugin : server.getPluginManager().getPlugins()) {
			server.getPluginManager().disablePlugin(plugin);
		}
	}

	/**
	 * A server with its plugins folder there, Vault (with its Permission service) and an in-memory
	 * economy where asked, and the plugin of plugin.yml loaded and enabled.
	 */
	public static Server start(File pluginsFolder, boolean vault, boolean economy) throws ReflectiveOperationException {
		Server server = new Server(pluginsFolder);
		PluginManager pluginManager = server.getPluginManager();
		if (vault) {
			pluginManager.addPlugin("Vault", new Plugin() {
			});
			server.getServicesManager().register(Permission.class, new Permission() {
			});
		}
		if (economy) {
			server.getServicesManager().register(Economy.class, new MemoryEconomy());
		}
		pluginManager.enablePlugin(pluginManager.loadPlugin());
		return server;
	}
}
