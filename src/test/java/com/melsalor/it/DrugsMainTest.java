/*
 * Checks how the plugin starts and stops, and the recipes it registers, on the server
 * PluginTestBase starts anew for each test. Enabling is checked three ways: the written config.yml
 * is compared with the bundled resource as parsed YAML, the economy must be the registered
 * provider, and /drugs must answer. Disabling is checked by the file it writes back. A second test
 * starts bare servers and collects SEVERE records from the Minecraft logger to see the plugin turn
 * itself off. The recipe test maps each of the nine shaped recipes to its Craftings key by the
 * result's material.
 */
package com.melsalor.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Start;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.Plugin;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import com.melsalor.it.utils.ItemUtils;

/** Start and stop, and the recipes. */
public class DrugsMainTest extends PluginTestBase {
	/**
	 * The plugin's data folder is named after the plugin and sits under the server's plugins
	 * folder, here the temporary root.
	 */
	private File configFile() {
		return new File(folder.getRoot(), "Drugs/config.yml");
	}

	@Test
	public void enableWritesEveryDefaultBindsTheCommandAndHooksTheEconomy() throws Exception {
		try (InputStream written = new FileInputStream(configFile()); InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
			// Comparing parsed YAML ignores layout and key order, and the cast selects
			// assertEquals(Object, Object).
			assertEquals((Object) new Yaml().load(bundled), new Yaml().load(written));
		}
		assertTrue(server.getPluginManager().isPluginEnabled(plugin));
		assertSame(server.getServicesManager().getRegistration(Economy.class).getProvider(), DrugsMain.getEcononomy());
		server.dispatchCommand(player, "/drugs");
		assertEquals("§9Drugs> §7Use §c/drugs help§7.", player.getMessages().get(0));

		// Disable writes the config the plugin holds, not the bundled one.
		edit("GiveSelf: '&aYou received every drug.'", "GiveSelf: Edited");
		// reloadConfig pulls the edited file into memory before the file is deleted, so the file
		// rewritten on disable can only come from the held config.
		plugin.reloadConfig();
		assertTrue(configFile().delete());
		server.getPluginManager().disablePlugin(plugin);
		assertTrue(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8).contains("GiveSelf: Edited"));
	}

	/**
	 * Asserting the old text is present first stops a changed default from turning the edit into a
	 * silent no-op.
	 */
	private void edit(String from, String to) throws Exception {
		String yaml = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(yaml.contains(from));
		Files.write(configFile().toPath(), yaml.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void withoutVaultOrAnEconomyThePluginDisablesItselfAndLeavesNoListener() throws Exception {
		List<LogRecord> severe = new ArrayList<>();
		// Keeps only SEVERE records. The handler is removed in finally so it does not outlive this
		// test on the shared logger.
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				if (record.getLevel() == Level.SEVERE) {
					severe.add(record);
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		Logger.getLogger("Minecraft").addHandler(handler);
		try {
			// Each pass starts a separate server in a new folder, with the second flag false and
			// then true and the third flag false both times. The plugin must end disabled in both.
			for (boolean vault : new boolean[] {false, true}) {
				Server bare = Start.start(folder.newFolder(), vault, false);
				Plugin drugs = bare.getPluginManager().getPlugin("Drugs");
				assertFalse(bare.getPluginManager().isPluginEnabled(drugs));
				Player user = bare.join("Alex");
				user.setOp(true);
				// A right click with a named drug must do nothing here: no message, and both items
				// kept. That shows no listener is left acting for the disabled plugin.
				user.getInventory().setItemInHand(named(Material.WHEAT, 2, "§aMarijuana"));
				user.click(Action.RIGHT_CLICK_AIR, null);
				assertTrue(user.getMessages().isEmpty());
				assertEquals(2, user.getItemInHand().getAmount());
			}
			// One SEVERE record per pass, so two in all.
			assertEquals(2, severe.size());
		} finally {
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
	}

	@Test
	public void theNineRecipesFollowTheCraftingsSection() throws Exception {
		List<ShapedRecipe> recipes = server.getRecipes();
		Set<String> products = new HashSet<>();
		for (ShapedRecipe recipe : recipes) {
			ItemStack result = recipe.getResult();
			// A result whose material matches no DRUGS row is counted as the Refiner product.
			String product = "Refiner";
			for (Object[] drug : DRUGS) {
				if (drug[1] == result.getType()) {
					product = (String) drug[0];
					assertTrue(ItemUtils.isNamedItem(result, (String) drug[2]));
				}
			}
			products.add(product);
			String key = "Craftings." + product;
			// Each recipe must mirror its Craftings.<product> keys: the result amount, a 3 by 3
			// shape, and nine ingredients. Ingredient i sits at letter 'A'+i-1, so Object5 is E,
			// and its numeric id is turned back into a Material by getMaterial.
			assertEquals(plugin.getConfig().getInt(key + ".AmountGive"), result.getAmount());
			assertEquals("ABC,DEF,GHI", String.join(",", recipe.getShape()));
			for (int i = 1; i <= 9; i++) {
				MaterialData ingredient = recipe.getIngredientMap().get((char) ('A' + i - 1));
				assertSame(Material.getMaterial(plugin.getConfig().getInt(key + ".Object" + i)), ingredient.getItemType());
				// Data-ValueN is compared with the ingredient's data byte, so a config value
				// outside the byte range would not match.
				assertEquals(plugin.getConfig().getInt(key + ".Data-Value" + i), ingredient.getData());
			}
		}
		// Nine recipes and nine distinct products together mean no product is registered twice and
		// none is missing.
		assertEquals(9, recipes.size());
		assertEquals(9, products.size());
		// Index 8 relies on recipes being added in a fixed order, with the head last.
		ItemStack head = recipes.get(8).getResult();
		assertEquals(3, head.getDurability());
		assertEquals("ExampleSkinOwner", ((SkullMeta) head.getItemMeta()).getOwner());

		// An ingredient edited on disk shows at the next start.
		server.getPluginManager().disablePlugin(plugin);
		// In Material's ids 295 is SEEDS and 260 is APPLE. The plugin is disabled first, and the
		// new server started on the same folder reads the edited file.
		edit("Object1: 295", "Object1: 260");
		MaterialData edited = Start.start(folder.getRoot(), true, true).getRecipes().get(0).getIngredientMap().get('A');
		assertSame(Material.APPLE, edited.getItemType());
	}
}
