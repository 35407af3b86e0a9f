/*
 * Covers a right click with a named drug in hand: the message, the potion effects the drug's
 * config turns on, and the single item used up. takeDrug builds the expected effect set from the
 * config's Effects map, so turning an effect on or off in config.yml changes the expectation too.
 * Steroids and the Cure get their own tests. Steroids uses levels taken from config, and the Cure
 * clears every effect and resets health and food.
 */
package com.melsalor.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

/** Taking a drug, Steroids, and the Cure. */
public class PlayerListenerTest extends PluginTestBase {
	/**
	 * join replaces an earlier player of the same name, so names within a test must differ.
	 * Holders are op, which passes any drug permission.
	 */
	private Player holding(String name, Material type, int amount, String itemName) {
		Player holder = server.join(name);
		holder.setOp(true);
		holder.getInventory().setItemInHand(named(type, amount, itemName));
		return holder;
	}

	@Test
	public void eachDrugGivesTheEffectsItsConfigTurnsOn() {
		// Rows 0 to 4 run Marijuana to Metamphetamine. Steroids and Cure are tested separately,
		// and Canes, row 6, also has its played effects checked.
		for (Object[] drug : Arrays.copyOfRange(DRUGS, 0, 5)) {
			takeDrug(drug);
		}
		Player smoker = takeDrug(DRUGS[6]);
		// Three smoke effects followed by mobspawner flames, in that order.
		assertEquals(Arrays.asList(Effect.SMOKE, Effect.SMOKE, Effect.SMOKE, Effect.MOBSPAWNER_FLAMES), smoker.getPlayedEffects());

		// The last one empties the hand.
		Player last = holding("Last", Material.WHEAT, 1, "§aMarijuana");
		// A right click on a block acts like one in the air, and using the last item leaves AIR in
		// hand.
		last.click(Action.RIGHT_CLICK_BLOCK, server.getWorld().getBlockAt(0, 63, 0));
		assertEquals(Material.AIR, last.getItemInHand().getType());

		// A left click uses nothing up.
		Player lefty = holding("Lefty", Material.WHEAT, 3, "§aMarijuana");
		lefty.click(Action.LEFT_CLICK_AIR, null);
		assertEquals(3, lefty.getItemInHand().getAmount());

		// Plain wheat, or a player without the drug's permission: nothing.
		Player plain = server.join("Plain");
		plain.setOp(true);
		plain.getInventory().setItemInHand(new ItemStack(Material.WHEAT, 3));
		plain.click(Action.RIGHT_CLICK_AIR, null);
		Player barred = holding("Barred", Material.WHEAT, 3, "§aMarijuana");
		// Removing op after holding granted it leaves Barred without the drug's permission.
		barred.setOp(false);
		barred.click(Action.RIGHT_CLICK_AIR, null);
		for (Player idle : new Player[] {plain, barred}) {
			assertTrue(idle.getMessages().isEmpty());
			assertTrue(idle.getActivePotionEffects().isEmpty());
			assertEquals(3, idle.getItemInHand().getAmount());
		}
	}

	private Player takeDrug(Object[] drug) {
		String name = (String) drug[0];
		Player taker = holding(name, (Material) drug[1], 2, (String) drug[2]);
		taker.click(Action.RIGHT_CLICK_AIR, null);
		// Expects one message: the drug's own Message text with %drug% replaced by the coloured
		// item name.
		assertEquals(Arrays.asList(text("Prefix") + text("Drugs." + name + ".Message").replace("%drug%", (String) drug[2])), taker.getMessages());
		Set<PotionEffectType> expected = EnumSet.noneOf(PotionEffectType.class);
		for (Map.Entry<?, ?> effect : ((Map<?, ?>) plugin.getConfig().get("Drugs." + name + ".Effects")).entrySet()) {
			if (Boolean.TRUE.equals(effect.getValue())) {
				// Config keys become effect types by upper-casing, with HEALT_ mapped to HEALTH_.
				// Only values that are exactly Boolean true count.
				expected.add(PotionEffectType.valueOf(effect.getKey().toString().toUpperCase().replace("HEALT_", "HEALTH_")));
			}
		}
		Set<PotionEffectType> given = EnumSet.noneOf(PotionEffectType.class);
		for (PotionEffect effect : taker.getActivePotionEffects()) {
			given.add(effect.getType());
			// Every effect must last the TimeEffectsInMS value as the duration, at amplifier 1.
			assertEquals(plugin.getConfig().getInt("TimeEffectsInMS"), effect.getDuration());
			assertEquals(1, effect.getAmplifier());
		}
		assertEquals(name, expected, given);
		// Two were held and one remains.
		assertEquals(1, taker.getItemInHand().getAmount());
		return taker;
	}

	@Test
	public void steroidsGiveStrengthAndResistanceAtTheConfiguredLevels() {
		Player taker = holding("Taker", Material.GHAST_TEAR, 1, "§bSteroids");
		taker.click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(2, taker.getActivePotionEffects().size());
		for (PotionEffect effect : taker.getActivePotionEffects()) {
			// Any effect other than INCREASE_DAMAGE is checked against the resistance level.
			String level = effect.getType() == PotionEffectType.INCREASE_DAMAGE ? "Increase_DamageLevel" : "Damage_ResistanceLevel";
			assertEquals(plugin.getConfig().getInt("Drugs.Steroids.Effects." + level), effect.getAmplifier());
		}
	}

	@Test
	public void theCureClearsEveryEffectAndIsKeptWhenThereIsNothingToCure() {
		Player patient = holding("Patient", Material.WHEAT, 1, "§aMarijuana");
		patient.click(Action.RIGHT_CLICK_AIR, null);
		// Raising max health to 30 and dropping health and food to 5 makes each reset to 20
		// visible.
		patient.setMaxHealth(30);
		patient.setHealth(5);
		patient.setFoodLevel(5);
		patient.getMessages().clear();
		patient.getInventory().setItemInHand(named(Material.MILK_BUCKET, 2, "§4Cure"));
		patient.click(Action.RIGHT_CLICK_AIR, null);
		assertTrue(patient.getActivePotionEffects().isEmpty());
		assertEquals(20, patient.getMaxHealth(), 0);
		assertEquals(20, patient.getHealth(), 0);
		assertEquals(20, patient.getFoodLevel());
		assertEquals(Arrays.asList(text("Prefix") + text("Drugs.Cure.Message")), patient.getMessages());
		assertEquals(1, patient.getItemInHand().getAmount());

		// With no effects left, a second Cure sends only MessageError, as message index 1, and the
		// bucket is kept.
		patient.click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(text("Prefix") + text("Drugs.Cure.MessageError"), patient.getMessages().get(1));
		assertEquals(1, count(patient, Material.MILK_BUCKET, "§4Cure"));
	}
}
