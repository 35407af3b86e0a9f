/*
 * Boots a Bukkit plugin that adds named custom items built from 3x3 recipes defined in the config,
 * binds a command executor and a set of event listeners, and connects to Vault's economy and
 * permission services. On enable the steps run in a fixed order. Config defaults are merged and
 * saved before the recipes are built, because every recipe reads its output amount, ingredient ids
 * and data values from the config. The economy lookup comes after everything is registered; if it
 * fails, the plugin disables itself and never looks up permissions. The economy and permission
 * providers sit in static fields with static getters, so other classes can reach them without a
 * plugin reference. On disable the config is written back to disk.
 */
package com.melsalor.it;

import com.melsalor.it.commands.drugs;
import com.melsalor.it.events.Plant;
import com.melsalor.it.events.Refiner;
import com.melsalor.it.events.Sugar;
import com.melsalor.it.signs.Buy;
import com.melsalor.it.signs.Buy1;
import com.melsalor.it.signs.Buy2;
import com.melsalor.it.signs.Buy3;
import com.melsalor.it.signs.Buy4;
import com.melsalor.it.signs.Buy5;
import com.melsalor.it.signs.Buy6;
import com.melsalor.it.signs.Buy7;
import com.melsalor.it.signs.sell.Sell;
import com.melsalor.it.signs.sell.Sell1;
import com.melsalor.it.signs.sell.Sell2;
import com.melsalor.it.signs.sell.Sell3;
import com.melsalor.it.signs.sell.Sell4;
import com.melsalor.it.signs.sell.Sell5;
import com.melsalor.it.signs.sell.Sell6;
import com.melsalor.it.signs.sell.Sell7;
import com.melsalor.it.utils.ItemUtils;

import java.util.logging.Logger;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Each listener and the command executor receive this instance in their constructors. That is how
 * they reach the config and the other plugin services.
 */
public class DrugsMain extends JavaPlugin {
	/**
	 * Read once, when the plugin object is constructed, which is before onEnable and
	 * registerConfig run. Each "&" is turned into "§", Minecraft's formatting-code character. For
	 * example, "&aShop" becomes "§aShop", which shows as green text.
	 */
	String prefix = this.getConfig().getString("Prefix").replace("&", "§");
	/**
	 * Set in registerEvents and used only there to attach the listeners.
	 */
	private PluginManager pm;
	/**
	 * Uses the server-wide "Minecraft" logger rather than the plugin's own getLogger(), so
	 * messages carry no plugin-specific logger name.
	 */
	private static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Static so the getters below can hand it out without an instance. It stays null until
	 * setupEconomy finds a provider.
	 */
	private static Economy econ = null;
	private static Permission perms = null;
	private static Chat chat = null;

	@Override
	public void onEnable(){
		// Built before the config defaults are copied, and the reference is not kept. Any effect
		// it has comes from its own constructor.
		new PlayerListener(this);
		// Must run before Craftings. Every recipe value comes from getConfig, and copying the
		// defaults first fills in keys that the on-disk file lacks.
		registerConfig();
		registerCommands();
		Craftings();
		// Listeners are registered before the economy check below, so they are already attached
		// even when the plugin disables itself right after.
		registerEvents();
		// A false result means Vault is missing or no economy provider is registered. In both
		// cases the plugin shuts itself down.
		if (!setupEconomy() ) {
			log.severe(String.format("You need a plugin with an economy, for example essentials", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			// The return skips setupPermissions, so perms stays null when the economy setup fails.
			return;
		}
		// The boolean result is not checked. The static perms field is what getPermissions later
		// returns.
		setupPermissions();
	}

	@Override
	public void onDisable(){
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet. saveConfig
		// then writes the in-memory config, including defaults merged at startup, over the file.
		saveDefaultConfig();
		saveConfig();
	}

	/**
	 * Builds and registers one shaped recipe per item, eight in all, each from the same config
	 * layout. Craftings.<Item>.AmountGive is the stack size of the result. Object1 to Object9 hold
	 * numeric material ids, and Data-Value1 to Data-Value9 hold the matching data values. Bukkit's
	 * getInt returns 0 for a missing key, so an absent AmountGive gives a zero-size result stack.
	 */
	public void Craftings(){


		//=====================
		//marijuana
		//=====================
		ItemStack Marijuana = new ItemStack(Material.WHEAT, this.getConfig().getInt("Craftings.Marijuana.AmountGive"));
		// Gives the result stack its colored display label. The "§a" prefix is the formatting code
		// that shows the name in green.
		ItemUtils.setItemName(Marijuana, "§aMarijuana");
		ShapedRecipe Marijuana1 = new ShapedRecipe(Marijuana);
		Marijuana1.shape("ABC","DEF","GHI");
		// Material.getMaterial(int) looks up a legacy numeric id. An id that matches no material
		// returns null, and the chained getNewData then throws, which aborts the rest of Craftings
		// and therefore onEnable. The data value is cast to byte, so config values above 127 wrap
		// around. For example, 200 becomes -56.
		Marijuana1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value1")));
		Marijuana1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value2")));
		Marijuana1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value3")));
		Marijuana1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value4")));
		Marijuana1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value5")));
		Marijuana1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value6")));
		Marijuana1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value7")));
		Marijuana1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value8")));
		Marijuana1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Marijuana.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Marijuana.Data-Value9")));
		// Once added, the server matches this grid in crafting tables and hands out the named
		// result stack.
		this.getServer().addRecipe(Marijuana1);
		//=====================
		//Ecstasy
		//=====================
		ItemStack Ecstasy = new ItemStack(Material.GLOWSTONE_DUST, this.getConfig().getInt("Craftings.Ecstasy.AmountGive"));
		// "§e" makes the name yellow. The ingredient lookup below follows the same id and
		// byte-cast rules as the marijuana recipe.
		ItemUtils.setItemName(Ecstasy, "§eEcstasy");
		ShapedRecipe Ecstasy1 = new ShapedRecipe(Ecstasy);
		Ecstasy1.shape("ABC","DEF","GHI");
		Ecstasy1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value1")));
		Ecstasy1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value2")));
		Ecstasy1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value3")));
		Ecstasy1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value4")));
		Ecstasy1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value5")));
		Ecstasy1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value6")));
		Ecstasy1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value7")));
		Ecstasy1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value8")));
		Ecstasy1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Ecstasy.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Ecstasy.Data-Value9")));
		this.getServer().addRecipe(Ecstasy1);
		//=====================
		//Cocaine
		//=====================
		ItemStack Cocaine = new ItemStack(Material.SUGAR, this.getConfig().getInt("Craftings.Cocaine.AmountGive"));
		// "§c" shows the name in red. As with the other items, the result material is fixed in
		// code and only amount and ingredients come from the config.
		ItemUtils.setItemName(Cocaine, "§cCocaine");
		ShapedRecipe Cocaine1 = new ShapedRecipe(Cocaine);
		Cocaine1.shape("ABC","DEF","GHI");
		Cocaine1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value1")));
		Cocaine1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value2")));
		Cocaine1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value3")));
		Cocaine1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value4")));
		Cocaine1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value5")));
		Cocaine1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value6")));
		Cocaine1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value7")));
		Cocaine1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value8")));
		Cocaine1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Cocaine.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Cocaine.Data-Value9")));
		this.getServer().addRecipe(Cocaine1);
		//=====================
		//Metamphetamine
		//=====================
		ItemStack Metamphetamine = new ItemStack(Material.QUARTZ, this.getConfig().getInt("Craftings.Metamphetamine.AmountGive"));
		// The config section name is spelled "Metamphetamine". Renaming it here without matching
		// the config file would make every getInt below return 0.
		ItemUtils.setItemName(Metamphetamine, "§8Metamphetamine");
		ShapedRecipe Metamphetamine1 = new ShapedRecipe(Metamphetamine);
		Metamphetamine1.shape("ABC","DEF","GHI");
		Metamphetamine1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value1")));
		Metamphetamine1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value2")));
		Metamphetamine1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value3")));
		Metamphetamine1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value4")));
		Metamphetamine1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value5")));
		Metamphetamine1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value6")));
		Metamphetamine1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value7")));
		Metamphetamine1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value8")));
		Metamphetamine1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Metamphetamine.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Metamphetamine.Data-Value9")));
		this.getServer().addRecipe(Metamphetamine1);
		//=====================
		//Cure
		//=====================
		ItemStack Cure = new ItemStack(Material.MILK_BUCKET, this.getConfig().getInt("Craftings.Cure.AmountGive"));
		// The result is a milk bucket named "§4Cure" (dark red). AmountGive sets how many buckets
		// one craft yields.
		ItemUtils.setItemName(Cure, "§4Cure");
		ShapedRecipe Cure1 = new ShapedRecipe(Cure);
		Cure1.shape("ABC","DEF","GHI");
		Cure1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value1")));
		Cure1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value2")));
		Cure1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value3")));
		Cure1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value4")));
		Cure1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value5")));
		Cure1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value6")));
		Cure1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value7")));
		Cure1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value8")));
		Cure1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Cure.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Cure.Data-Value9")));
		this.getServer().addRecipe(Cure1);
		//=====================
		//Steroids
		//=====================
		ItemStack Steroids = new ItemStack(Material.GHAST_TEAR, this.getConfig().getInt("Craftings.Steroids.AmountGive"));
		// "§b" shows the name in aqua.
		ItemUtils.setItemName(Steroids, "§bSteroids");
		ShapedRecipe Steroids1 = new ShapedRecipe(Steroids);
		Steroids1.shape("ABC","DEF","GHI");
		Steroids1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value1")));
		Steroids1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value2")));
		Steroids1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value3")));
		Steroids1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value4")));
		Steroids1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value5")));
		Steroids1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value6")));
		Steroids1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value7")));
		Steroids1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value8")));
		Steroids1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Steroids.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Steroids.Data-Value9")));
		this.getServer().addRecipe(Steroids1);
		//=====================
		//Caffeine
		//=====================
		ItemStack Caffeine = new ItemStack(Material.NETHER_BRICK_ITEM, this.getConfig().getInt("Craftings.Caffeine.AmountGive"));
		// "§6" shows the name in gold.
		ItemUtils.setItemName(Caffeine, "§6Caffeine");
		ShapedRecipe Caffeine1 = new ShapedRecipe(Caffeine);
		Caffeine1.shape("ABC","DEF","GHI");
		Caffeine1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value1")));
		Caffeine1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value2")));
		Caffeine1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value3")));
		Caffeine1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value4")));
		Caffeine1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value5")));
		Caffeine1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value6")));
		Caffeine1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value7")));
		Caffeine1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value8")));
		Caffeine1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Caffeine.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Caffeine.Data-Value9")));
		this.getServer().addRecipe(Caffeine1);
		//=====================
		//Canes
		//=====================
		ItemStack Canes = new ItemStack(Material.SUGAR_CANE, this.getConfig().getInt("Craftings.Canes.AmountGive"));
		// "§2" shows the name in dark green. The result is ordinary sugar cane carrying that
		// custom name.
		ItemUtils.setItemName(Canes, "§2Canes");
		ShapedRecipe Canes1 = new ShapedRecipe(Canes);
		Canes1.shape("ABC","DEF","GHI");
		Canes1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value1")));
		Canes1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value2")));
		Canes1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value3")));
		Canes1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value4")));
		Canes1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value5")));
		Canes1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value6")));
		Canes1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value7")));
		Canes1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value8")));
		Canes1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Canes.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Canes.Data-Value9")));
		this.getServer().addRecipe(Canes1);
		//=====================
		//Refiner
		//=====================
		// durability 3 is the player head variant
		ItemStack Refiner = new ItemStack(Material.SKULL_ITEM, this.getConfig().getInt("Craftings.Refiner.AmountGive"), (short) 3);
		// Casting to SkullMeta works because the stack is a skull item. This recipe's result gets
		// a skull owner instead of a custom display name via ItemUtils.
		SkullMeta meta = (SkullMeta) Refiner.getItemMeta();
		// The owner name decides which player skin the head shows.
		meta.setOwner("ExampleSkinOwner");
		// Changes made to the meta object reach the stack only once they are written back with
		// setItemMeta.
		Refiner.setItemMeta(meta);
		// Built after setItemMeta, so the recipe result carries the skull owner.
		ShapedRecipe Refiner1 = new ShapedRecipe(Refiner);
		Refiner1.shape("ABC","DEF","GHI");
		Refiner1.setIngredient('A',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object1")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value1")));
		Refiner1.setIngredient('B',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object2")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value2")));
		Refiner1.setIngredient('C',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object3")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value3")));
		Refiner1.setIngredient('D',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object4")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value4")));
		Refiner1.setIngredient('E',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object5")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value5")));
		Refiner1.setIngredient('F',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object6")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value6")));
		Refiner1.setIngredient('G',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object7")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value7")));
		Refiner1.setIngredient('H',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object8")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value8")));
		Refiner1.setIngredient('I',Material.getMaterial(this.getConfig().getInt("Craftings.Refiner.Object9")).getNewData((byte) this.getConfig().getInt("Craftings.Refiner.Data-Value9")));
		// This is the last recipe registered. An ingredient-id failure in any earlier block would
		// prevent it from being added.
		this.getServer().addRecipe(Refiner1);
	}

	/**
	 * Enabling copyDefaults merges keys from the bundled default config.yml into the loaded config
	 * wherever they are missing. Saving then writes the merged result to disk, so a fresh install
	 * gets a full file on first start.
	 */
	private void registerConfig(){
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	private void registerCommands(){
		// getCommand returns null when "drugs" is not declared in plugin.yml. That would make this
		// line throw during onEnable.
		this.getCommand("drugs").setExecutor(new drugs(this));
	}
	private void registerEvents(){
		// Stores the server's plugin manager in the field before registering the nineteen
		// listeners below.
		pm = Bukkit.getPluginManager();
		// Plant, Sugar and Refiner each get the plugin instance and are registered under this
		// plugin, so Bukkit unregisters them when it is disabled.
		pm.registerEvents(new Plant(this), this);
		pm.registerEvents(new Sugar(this), this);
		pm.registerEvents(new Refiner(this), this);
		// Buy through Buy7 are eight separate listener classes, each registered in its own call.
		pm.registerEvents(new Buy(this), this);
		pm.registerEvents(new Buy1(this), this);
		pm.registerEvents(new Buy2(this), this);
		pm.registerEvents(new Buy3(this), this);
		pm.registerEvents(new Buy4(this), this);
		pm.registerEvents(new Buy5(this), this);
		pm.registerEvents(new Buy6(this), this);
		pm.registerEvents(new Buy7(this), this);
		// Sell through Sell7 mirror the Buy group, with eight listeners registered one by one.
		pm.registerEvents(new Sell(this), this);
		pm.registerEvents(new Sell1(this), this);
		pm.registerEvents(new Sell2(this), this);
		pm.registerEvents(new Sell3(this), this);
		pm.registerEvents(new Sell4(this), this);
		pm.registerEvents(new Sell5(this), this);
		pm.registerEvents(new Sell6(this), this);
		pm.registerEvents(new Sell7(this), this);
	}
	/**
	 * Returns true only when the Vault plugin is loaded and a provider is registered for the
	 * Economy service. On success it also fills the static econ field.
	 */
	private boolean setupEconomy(){
		// This checks that Vault is present before querying the services manager. Without Vault,
		// no Economy provider would exist to find.
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		// Looks up whichever plugin registered itself as the Economy provider with Bukkit's
		// services manager.
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		// Assigned to the static field so that getEcononomy returns it for the rest of the
		// plugin's life.
		econ = rsp.getProvider();
		return econ != null;
	}
	/**
	 * Fetches the registered Permission provider into the static perms field. It runs only after
	 * setupEconomy has succeeded.
	 */
	private boolean setupPermissions(){
		RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
		perms = rsp.getProvider();
		return perms != null;
	}
	/**
	 * Returns null until setupEconomy has run successfully. Callers that run before onEnable
	 * finishes would see null.
	 */
	public static Economy getEcononomy(){
		return econ;
	}
	/**
	 * Returns null when setupPermissions was skipped because the economy setup failed, or when no
	 * provider was found.
	 */
	public static Permission getPermissions(){
		return perms;
	}
	/**
	 * No code in this class assigns chat, so this returns the field's initial value.
	 */
	public static Chat getChat(){
		return chat;
	}
}
