/*
 * Exercises the block interactions the plugin handles: harvesting crops and sugar cane under
 * drugs.coltivate, and using the crafted refiner head under drugs.refiner. Each test joins a
 * non-op player with one permission, sets blocks in the server's single world and clicks them. It
 * then reads the results from the inventory through count and from the world's dropped entities.
 * The refiner test takes its head item from the registered recipes, so it needs a SKULL_ITEM
 * recipe to exist.
 */
package com.melsalor.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Test;

/** Harvesting wheat and sugar cane, and the refiner head. */
public class EventsTest extends PluginTestBase {
	/**
	 * The farmer is not op, so the one permission added is all the plugin can grant on. join
	 * reuses the name, so each test calls this once.
	 */
	private Player farmer(String permission) {
		Player farmer = server.join("Farmer");
		farmer.addPermission(permission);
		return farmer;
	}

	@Test
	public void ripeCropsGiveMarijuanaAndSeedsAndAreReplanted() {
		Player farmer = farmer("drugs.coltivate");
		Block crops = server.getWorld().getBlockAt(1, 64, 1);
		crops.setType(Material.CROPS);
		crops.setData((byte) 7);
		// A left click on crops at data 7 is cancelled and yields one named wheat and one seed.
		// The block stays CROPS but drops back to data 0.
		assertTrue(farmer.click(Action.LEFT_CLICK_BLOCK, crops).isCancelled());
		assertEquals(1, count(farmer, Material.WHEAT, "§aMarijuana"));
		// A null name counts only items without meta, so this counts plain seeds and no named
		// item.
		assertEquals(1, count(farmer, Material.SEEDS, null));
		assertEquals(Material.CROPS, crops.getType());
		assertEquals(0, crops.getData());

		// Unripe crops, or a player without drugs.coltivate: nothing.
		crops.setData((byte) 6);
		farmer.click(Action.RIGHT_CLICK_BLOCK, crops);
		crops.setData((byte) 7);
		player.setOp(false);
		// player was made op in setup, and removing op leaves it without drugs.coltivate.
		player.click(Action.RIGHT_CLICK_BLOCK, crops);
		assertEquals(1, count(farmer, Material.SEEDS, null));
		assertEquals(0, count(player, Material.SEEDS, null));
		assertEquals(7, crops.getData());
	}

	@Test
	public void sugarCaneGivesRawCanesAndPlainCane() {
		Player farmer = farmer("drugs.coltivate");
		Block cane = server.getWorld().getBlockAt(2, 64, 2);
		cane.setType(Material.SUGAR_CANE_BLOCK);
		// One click clears the cane block to AIR and gives one raw cane plus one plain cane.
		farmer.click(Action.RIGHT_CLICK_BLOCK, cane);
		assertEquals(Material.AIR, cane.getType());
		assertEquals(1, count(farmer, Material.SUGAR_CANE, "§7Raw §2canes"));
		assertEquals(1, count(farmer, Material.SUGAR_CANE, null));
	}

	@Test
	public void theCraftedRefinerHeadTurnsARawCaneIntoCanes() {
		ItemStack refiner = null;
		for (ShapedRecipe recipe : server.getRecipes()) {
			// If several recipes gave a skull the last would win. With none, placeHead would get
			// null.
			if (recipe.getResult().getType() == Material.SKULL_ITEM) {
				refiner = recipe.getResult();
			}
		}
		Block head = server.getWorld().getBlockAt(3, 64, 3);
		head.placeHead(refiner);
		Player refinerUser = farmer("drugs.refiner");
		refinerUser.getInventory().setItemInHand(named(Material.SUGAR_CANE, 1, "§7Raw §2canes"));
		refinerUser.click(Action.RIGHT_CLICK_BLOCK, head);
		assertEquals(0, count(refinerUser, Material.SUGAR_CANE, "§7Raw §2canes"));
		assertEquals(1, server.getWorld().getEntities().size());
		Item dropped = server.getWorld().getEntities().get(0);
		assertEquals(named(Material.SUGAR_CANE, 1, "§2Canes"), dropped.getItemStack());
		Location at = dropped.getLocation();
		// The refined cane drops at the centre of the block: 3, 64, 3 plus 0.5 on each axis.
		assertEquals(Arrays.asList(3.5, 64.5, 3.5), Arrays.asList(at.getX(), at.getY(), at.getZ()));
		assertEquals(Arrays.asList(text("Prefix") + text("RefinerMSG")), refinerUser.getMessages());

		// Holding sugar cane with no raw cane in the inventory: one error, nothing refined.
		refinerUser.getMessages().clear();
		refinerUser.getInventory().setItemInHand(new ItemStack(Material.SUGAR_CANE, 3));
		refinerUser.click(Action.RIGHT_CLICK_BLOCK, head);
		// Only the error is sent. The three plain canes stay in hand and no second item drops.
		assertEquals(Arrays.asList(text("Prefix") + text("RefinerErrorMSG")), refinerUser.getMessages());
		assertEquals(3, refinerUser.getItemInHand().getAmount());
		assertEquals(1, server.getWorld().getEntities().size());

		// A stack of raw canes in another slot: one raw cane is used, the plain cane in hand stays.
		refinerUser.getInventory().setItem(1, named(Material.SUGAR_CANE, 2, "§7Raw §2canes"));
		// The raw cane need not be held: one of the two in slot 1 is used, a second cane drops,
		// and the plain canes in hand are untouched.
		refinerUser.click(Action.RIGHT_CLICK_BLOCK, head);
		assertEquals(1, count(refinerUser, Material.SUGAR_CANE, "§7Raw §2canes"));
		assertEquals(3, refinerUser.getItemInHand().getAmount());
		assertEquals(2, server.getWorld().getEntities().size());
	}
}
