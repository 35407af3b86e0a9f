/*
 * Drives /drugs through the server's dispatchCommand as three senders: the op player from the
 * shared setup, a freshly joined player, and the console. Each check reads the last message the
 * sender received. Most expected texts are built from the plugin's loaded config through text, so
 * they follow config.yml. The help hint and reload lines are written out literally. In the reload
 * test the order matters: the file on disk is edited, then reload runs, then give runs, so only a
 * reread of the file can produce the new text.
 */
package com.melsalor.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.Test;

/** /drugs and its sub-commands, typed on the server. */
public class DrugsCommandTest extends PluginTestBase {
	/**
	 * Returns the newest message. It throws IndexOutOfBoundsException if the receiver has none, so
	 * every use follows a dispatch that sends at least one message.
	 */
	private String last(Player receiver) {
		return receiver.getMessages().get(receiver.getMessages().size() - 1);
	}

	@Test
	public void drugsAloneHintsAtHelpToAPlayerWithItsPermission() {
		server.dispatchCommand(player, "/drugs");
		assertEquals("§9Drugs> §7Use §c/drugs help§7.", last(player));

		// Guest is not op, so the first /drugs gets the permission error, and granting drugs.help
		// alone is then enough for the hint.
		Player guest = server.join("Guest");
		server.dispatchCommand(guest, "/drugs");
		assertEquals(text("Prefix") + text("NotHavePermissions"), last(guest));
		guest.addPermission("drugs.help");
		server.dispatchCommand(guest, "/drugs");
		assertEquals("§9Drugs> §7Use §c/drugs help§7.", last(guest));

		// The console gets one refusal and no hint, so its whole message list is that single line.
		server.dispatchCommand(server.getConsoleSender(), "/drugs");
		assertEquals(Arrays.asList("This command is not for console!"), server.getConsoleSender().getMessages());
	}

	@Test
	public void helpListsTheCommands() {
		server.dispatchCommand(player, "/drugs help");
		// Help sends six lines, with the version header first and the reload line last.
		assertEquals(6, player.getMessages().size());
		assertEquals("§b§ §aDrugs §a1.6.0", player.getMessages().get(0));
		assertEquals("§b§ §7/drugs reload: §fReload the plugin.", last(player));
	}

	@Test
	public void reloadRereadsTheConfigFromDiskWithoutDoublingHandlers() throws Exception {
		Path config = new File(folder.getRoot(), "Drugs/config.yml").toPath();
		String yaml = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// The replaced text must match the GiveSelf value exactly as it stands in the file. If it
		// does not, the write changes nothing and the later Reloaded assertion fails.
		Files.write(config, yaml.replace("&aYou received every drug.", "&aReloaded.").getBytes(StandardCharsets.UTF_8));

		server.dispatchCommand(player, "/drugs reload");
		assertEquals("§aPlugin reloaded", last(player));
		assertTrue(server.getPluginManager().isPluginEnabled(plugin));
		server.dispatchCommand(player, "/drugs give self");
		assertEquals(text("Prefix") + "§aReloaded.", last(player));

		// Taking a drug after reload must cost exactly one item and send one message. A second set
		// of handlers would act twice, so 5 must end at 4 with one message.
		Player taker = server.join("Taker");
		taker.setOp(true);
		taker.getInventory().setItemInHand(named(Material.WHEAT, 5, "§aMarijuana"));
		taker.click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(4, taker.getItemInHand().getAmount());
		assertEquals(1, taker.getMessages().size());
	}

	@Test
	public void giveSelfGivesSixtyFourOfEachDrug() {
		server.dispatchCommand(player, "/drugs give self");
		// Each DRUGS row holds the config name, the material and the coloured item name, and count
		// matches on material and exact display name.
		for (Object[] drug : DRUGS) {
			assertEquals(64, count(player, (Material) drug[1], (String) drug[2]));
		}
		assertEquals(text("Prefix") + text("GiveSelf"), last(player));
	}

	@Test
	public void giveToAPlayerGivesThemEveryDrugAndNamesThemToTheSender() {
		Player target = server.join("Alex");
		server.dispatchCommand(player, "/drugs give Alex");
		for (Object[] drug : DRUGS) {
			assertEquals(64, count(target, (Material) drug[1], (String) drug[2]));
		}
		assertEquals(text("Prefix") + text("TargetReceiveGiveMSG"), last(target));
		// The sender's text has %player% replaced by the name as typed, here Alex.
		assertEquals(text("Prefix") + text("AdminSendGiveMSG").replace("%player%", "Alex"), last(player));

		server.dispatchCommand(player, "/drugs give");
		assertEquals(text("Prefix") + text("ErrorGive"), last(player));
		// An offline name gets NotOnline with no prefix, unlike the prefixed ErrorGive for a
		// missing name.
		server.dispatchCommand(player, "/drugs give Nobody");
		assertEquals(text("NotOnline"), last(player));
	}

	@Test
	public void moneyShowsTheBalanceTheEconomyHolds() {
		// The balance is a double, so a deposit of 250 is appended after the Money text as 250.0.
		DrugsMain.getEcononomy().depositPlayer(player, 250);
		server.dispatchCommand(player, "/drugs money");
		assertEquals(text("Prefix") + text("Money") + "250.0", last(player));
	}
}
