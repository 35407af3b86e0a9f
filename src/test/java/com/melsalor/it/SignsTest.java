/*
 * Tests buy and sell signs for every DRUGS row, with money moved through the economy the plugin
 * looked up. sign places each sign at the next x so none overlap, and checks the plugin rewrote
 * all four lines to the configured Info texts. Buying is set up so exactly 5 is left after each
 * purchase, which must be too little for the same sign again. Sell signs take only a stack whose
 * size equals SellAmount, one stack per click.
 */
package com.melsalor.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Buy signs and sell signs, for each of the eight drugs, paid through the economy. */
public class SignsTest extends PluginTestBase {
	/**
	 * Next x for a sign. It starts at 0 in each test, since JUnit makes a new instance per test
	 * method.
	 */
	private int x;

	/** A player with drugs.sign writes the sign; its lines must then be the configured ones. */
	private Block sign(Player writer, String drug, String secondLine, String section) {
		// Signs go in one row along x at y 70, z 0.
		Block block = server.getWorld().getBlockAt(x++, 70, 0);
		writer.writeSign(block, "[" + drug + "]", secondLine, "", "");
		Sign state = (Sign) block.getState();
		for (int i = 0; i < 4; i++) {
			assertEquals(text(drug + "." + section + ".Info" + (i == 0 ? "" : i)), state.getLine(i));
		}
		return block;
	}

	@Test
	public void buySignsSellEachDrugForItsPrice() {
		Player buyer = server.join("Buyer");
		buyer.addPermission("drugs.sign");
		List<Block> signs = new ArrayList<>();
		for (Object[] drug : DRUGS) {
			String name = (String) drug[0];
			Block block = sign(buyer, name, "", "Sign");
			signs.add(block);
			int price = plugin.getConfig().getInt("Drugs." + name + ".Price");
			// Depositing price plus 5 leaves exactly 5 after a purchase, e.g. a price of 100 gives
			// 105 and then 5. The repeat click below relies on every price being above 5.
			DrugsMain.getEcononomy().depositPlayer(buyer, price + 5);
			buyer.getMessages().clear();
			buyer.click(Action.RIGHT_CLICK_BLOCK, block);
			assertEquals(plugin.getConfig().getInt("Drugs." + name + ".BuyAmount"), count(buyer, (Material) drug[1], (String) drug[2]));
			assertEquals(5, DrugsMain.getEcononomy().getBalance(buyer), 0);
			assertEquals(Arrays.asList(text("Prefix") + text("BuyMsg").replace("%drug%", (String) drug[2])), buyer.getMessages());

			// Short of money: nothing changes.
			buyer.click(Action.RIGHT_CLICK_BLOCK, block);
			// The second message, index 1, is NotHaveMoney with no prefix, and neither money nor
			// items change.
			assertEquals(text("NotHaveMoney"), buyer.getMessages().get(1));
			assertEquals(5, DrugsMain.getEcononomy().getBalance(buyer), 0);
			assertEquals(plugin.getConfig().getInt("Drugs." + name + ".BuyAmount"), count(buyer, (Material) drug[1], (String) drug[2]));
			// Taking the leftover 5 back returns the balance to 0, so the next drug's arithmetic
			// starts clean.
			DrugsMain.getEcononomy().withdrawPlayer(buyer, 5);
		}

		// With a full inventory the bought stack is dropped at the buyer's feet.
		for (int slot = 0; slot < 36; slot++) {
			buyer.getInventory().setItem(slot, new ItemStack(Material.COBBLESTONE, 64));
		}
		for (int i = 0; i < DRUGS.length; i++) {
			String name = (String) DRUGS[i][0];
			// Depositing just the price makes the balance end at 0 after all eight purchases.
			DrugsMain.getEcononomy().depositPlayer(buyer, plugin.getConfig().getInt("Drugs." + name + ".Price"));
			buyer.click(Action.RIGHT_CLICK_BLOCK, signs.get(i));
			ItemStack bought = named((Material) DRUGS[i][1], plugin.getConfig().getInt("Drugs." + name + ".BuyAmount"), (String) DRUGS[i][2]);
			assertEquals(bought, server.getWorld().getEntities().get(i).getItemStack());
		}
		assertEquals(0, DrugsMain.getEcononomy().getBalance(buyer), 0);

		// Without drugs.sign the text stays and a click does nothing.
		player.setOp(false);
		// x -1 lies outside the row the sign helper fills.
		Block plain = server.getWorld().getBlockAt(-1, 70, 0);
		player.writeSign(plain, "[Marijuana]", "", "", "");
		assertEquals("[Marijuana]", ((Sign) plain.getState()).getLine(0));
		DrugsMain.getEcononomy().depositPlayer(player, 1000);
		player.click(Action.RIGHT_CLICK_BLOCK, plain);
		assertTrue(player.getMessages().isEmpty());
		assertEquals(1000, DrugsMain.getEcononomy().getBalance(player), 0);
	}

	@Test
	public void sellSignsTakeAStackOfSellAmountForItsSellPrice() {
		Player seller = server.join("Seller");
		seller.addPermission("drugs.sign");
		for (Object[] drug : DRUGS) {
			String name = (String) drug[0];
			Block block = sign(seller, name, "sell", "SellSign");
			int amount = plugin.getConfig().getInt("Drugs." + name + ".SellAmount");
			seller.getInventory().addItem(named((Material) drug[1], amount, (String) drug[2]));
			double before = DrugsMain.getEcononomy().getBalance(seller);
			seller.getMessages().clear();
			seller.click(Action.RIGHT_CLICK_BLOCK, block);
			// Selling removes the whole SellAmount stack and pays SellPrice once, with one
			// SellMsg.
			assertEquals(0, count(seller, (Material) drug[1], (String) drug[2]));
			assertEquals(before + plugin.getConfig().getInt("Drugs." + name + ".SellPrice"), DrugsMain.getEcononomy().getBalance(seller), 0);
			assertEquals(Arrays.asList(text("Prefix") + text("SellMsg").replace("%drug%", (String) drug[2])), seller.getMessages());

			// A stack of another size is not the one the sign takes.
			seller.getInventory().addItem(named((Material) drug[1], amount - 1, (String) drug[2]));
			seller.click(Action.RIGHT_CLICK_BLOCK, block);
			// A stack of SellAmount minus 1 is refused with NotHaveItem, %drug% replaced and no
			// prefix, and the items and balance stay as they were.
			assertEquals(text("NotHaveItem").replace("%drug%", (String) drug[2]), seller.getMessages().get(1));
			assertEquals(amount - 1, count(seller, (Material) drug[1], (String) drug[2]));
			assertEquals(before + plugin.getConfig().getInt("Drugs." + name + ".SellPrice"), DrugsMain.getEcononomy().getBalance(seller), 0);
			// Removing the short stack leaves only the two exact stacks set next.
			seller.getInventory().removeItem(named((Material) drug[1], amount - 1, (String) drug[2]));

			// Two stacks of SellAmount: one click takes one of them and pays once.
			seller.getInventory().setItem(1, named((Material) drug[1], amount, (String) drug[2]));
			seller.getInventory().setItem(2, named((Material) drug[1], amount, (String) drug[2]));
			seller.click(Action.RIGHT_CLICK_BLOCK, block);
			assertEquals(amount, count(seller, (Material) drug[1], (String) drug[2]));
			// Only one of the two stacks is taken, so the balance gains one more SellPrice, twice
			// it in total since before.
			assertEquals(before + 2 * plugin.getConfig().getInt("Drugs." + name + ".SellPrice"), DrugsMain.getEcononomy().getBalance(seller), 0);
			// Each drug has its own material and name, so anything left in slot 1 does not change
			// the next drug's counts.
			seller.getInventory().setItem(2, null);
		}
	}
}
