package com.melsalor.it;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Start;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import com.melsalor.it.utils.ItemUtils;

/** A stand-in server with Vault, an economy and the plugin loaded from plugin.yml, and one op player. */
public abstract class PluginTestBase {
	/** Config name, material and item name of the eight drugs. */
	static final Object[][] DRUGS = {
		{"Marijuana", Material.WHEAT, "§aMarijuana"}, {"Cocaine", Material.SUGAR, "§cCocaine"},
		{"Ecstasy", Material.GLOWSTONE_DUST, "§eEcstasy"}, {"Caffeine", Material.NETHER_BRICK_ITEM, "§6Caffeine"},
		{"Metamphetamine", Material.QUARTZ, "§8Metamphetamine"}, {"Steroids", Material.GHAST_TEAR, "§bSteroids"},
		{"Canes", Material.SUGAR_CANE, "§2Canes"}, {"Cure", Material.MILK_BUCKET, "§4Cure"}};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Server server;
	protected DrugsMain plugin;
	protected Player player;

	@Before
	public void startServer() throws Exception {
		// A new server in a new temporary folder for each test, so every test starts from the
		// default config.
		server = Start.start(folder.getRoot(), true, true);
		plugin = (DrugsMain) server.getPluginManager().getPlugin("Drugs");
		player = server.join("Steve");
		player.setOp(true);
	}

	/** A config text as the plugin sends it. */
	protected String text(String key) {
		// '&' colour codes become '§' as the plugin sends them; a key missing from the config
		// throws here.
		return plugin.getConfig().getString(key).replace("&", "§");
	}

	protected static ItemStack named(Material type, int amount, String name) {
		ItemStack item = new ItemStack(type, amount);
		ItemUtils.setItemName(item, name);
		return item;
	}

	/** How many items of that type and name (null: unnamed) the player holds in all. */
	protected static int count(Player holder, Material type, String name) {
		int total = 0;
		for (ItemStack slot : holder.getInventory().getContents()) {
			// A null name counts only items without any meta; a named item counts only on an exact
			// name match.
			if (slot != null && slot.getType() == type && (name == null ? !slot.hasItemMeta() : ItemUtils.isNamedItem(slot, name))) {
				total += slot.getAmount();
			}
		}
		return total;
	}
}
