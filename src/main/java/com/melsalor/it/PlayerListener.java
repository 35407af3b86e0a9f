/*
 * Reacts to every player interaction by letting eight handlers test the held item, each against
 * its own material and display name, and turning a match into a configured chat message, potion
 * effects and the loss of one item. The handlers run independently for the same event and share
 * nothing but the plugin reference, whose config they reread on each call, so no state carries
 * from one interaction to the next. Because each handler expects a different material, at most one
 * of them gets past its material test for a given item. The drug handlers apply effects only on a
 * right click, and the cure handler strips those same effect types and refills health and food.
 * The constructor has to run once for any handler to be called at all.
 */
package com.melsalor.it;

import com.melsalor.it.utils.ItemUtils;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Turns use of specially named items into potion effects taken from the plugin config. Each
 * handler serves one item with its own material, display name and Drugs.<name> config section.
 * Each drug handler sends a message, and on a right click applies the enabled effects and takes
 * one item from the held stack. The cure handler removes the effect types the others can apply.
 */
public class PlayerListener implements Listener{
	/**
	 * Plugin instance passed to the constructor. Each handler goes through it for getConfig() on
	 * every event, and the drug handlers also read its prefix field, so this class keeps no copy
	 * of any config value of its own.
	 */
	private DrugsMain plugin;
 
	public PlayerListener(DrugsMain plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.plugin = plugin;
	}
 
 

		/**
		 * Marijuana handler. It acts on a WHEAT item named §aMarijuana held by a player with the
		 * permission at Drugs.Marijuana.permission. On any action it sends the configured message.
		 * On a right click it applies each of 23 effect types whose Drugs.Marijuana.Effects key is
		 * true, then takes one item from the stack. All handlers receive every
		 * PlayerInteractEvent and filter for themselves.
		 */
		@EventHandler
		public void onMarijuana(PlayerInteractEvent e) {
			// The player who caused the event. Most lines below call e.getPlayer() directly
			// instead of using p; both refer to this same player.
			Player p = e.getPlayer();
			// Reference to the held stack, taken once before any effect is applied. The decrement
			// at the end changes the amount on this same object and writes it back into the hand,
			// instead of fetching the stack again.
			ItemStack itemStack = p.getInventory().getItemInHand();
			int amount = itemStack.getAmount();
			// The permission node is not fixed in code: its name is read from
			// Drugs.Marijuana.permission on every event. A player without that node gets nothing
			// from this handler, not even the message, while the other handlers still run their
			// own checks on the same event.
			if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))){
				// Material is tested on the inventory's hand item and the display name on the
				// event's item, and both must match. Plain wheat, or wheat carrying any other
				// name, stops here, and the §a colour code is part of the name string passed for
				// the comparison.
				if(p.getItemInHand().getType() == Material.WHEAT && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
					// This message is sent as soon as item and permission match, for any action,
					// including left clicks. The blocks below and the decrement at the end test
					// for a right click. Every & in the configured text becomes §, so a literal
					// ampersand turns into a formatting code. The Message key must exist, because
					// replace runs directly on what getString returns.
					e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Marijuana.Message").replace("&", "§").replace("%drug%", "§aMarijuana"));
					// Start of the first of 23 blocks that share one shape: an outer material
					// test, an inner test that repeats the permission and name checks and requires
					// a right click, and a config flag that decides whether this one effect type
					// is added. The blocks differ only in the flag key and the PotionEffectType,
					// and they run top to bottom, so enabled effects are added in this order,
					// Absorption first and Wither last.
					if(p.getItemInHand().getType() == Material.WHEAT) {
						// RIGHT_CLICK_AIR passes the action part alone, while RIGHT_CLICK_BLOCK
						// also needs wheat in hand. Left clicks and physical actions fail here,
						// which is why they produce the message above but no effect and, at the
						// end, no decrement.
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							// getBoolean returns false for a missing key, so an effect left out of
							// Drugs.Marijuana.Effects is skipped exactly as if it were set to
							// false. Comparing with true gives the same result as testing the
							// boolean itself.
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Absorption") == true){
								// Bukkit's PotionEffect takes the duration in server ticks and a
								// zero-based amplifier. The single key TimeEffectsInMS sets the
								// duration of every effect added in this class, whatever the drug.
								// Example: a value of 600 gives 600 ticks, 30 seconds at the
								// normal 20 ticks per second, and amplifier 1 is level II. A
								// missing key reads as 0 through getInt.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Blindness") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Confusion") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Damage_Resistance") == true){
								// Resistance here always uses the fixed amplifier 1. The steroids
								// handler adds the same type at a level read from its own config
								// key.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Fast_Digging") == true){
								// Haste (FAST_DIGGING) and, further down, Mining Fatigue
								// (SLOW_DIGGING) have separate flags. With both set to true, both
								// are added, in block order.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Fire_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,plugin.getConfig().getInt("TimeEffectsInMS"), 1));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Harm") == true){
								// HARM and, in the next block, HEAL are instant types: they act
								// once when added, with their strength set by the amplifier, so
								// the configured duration does not stretch them. Harm comes before
								// Heal in block order, so with both flags on the damage lands
								// first and the healing after it.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM,plugin.getConfig().getInt("TimeEffectsInMS"),1));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Heal") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEAL,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							// The flag for HEALTH_BOOST is read from the key Healt_Boost, exactly
							// as spelled here, and the same key is used in every drug section. A
							// config entry written Health_Boost is a different key, so this flag
							// reads false and the effect is skipped.
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Healt_Boost") == true){
								// Health Boost raises the player's maximum health while it lasts.
								// The cure handler sets maximum health back to 20 before it
								// restores health.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Hunger") == true){
								// Hunger drains the food bar while active. The cure handler both
								// removes this type and sets food back to 20.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Increase_Damage") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Invisibility") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Jump") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Night_Vision") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Poison") == true){
								// Poison here and Wither in the last block are the
								// damage-over-time types in this list; both are among the types
								// the cure handler checks for and removes.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Regeneration") == true){
								// No block checks for an existing effect of the same type before
								// adding one, so a second right click with another item runs every
								// enabled flag again.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Saturation") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							// The Slowness flag uses the all-capital key SLOW, unlike the
							// mixed-case keys around it. Bukkit config paths are case-sensitive,
							// so a key written Slow is a different key and leaves this flag false.
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.SLOW") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Slow_Digging") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Speed") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Water_Breathing") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Weakness") == true){
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					if(p.getItemInHand().getType() == Material.WHEAT) {
						if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Marijuana.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.WHEAT)) && ItemUtils.isNamedItem(e.getItem(), "§aMarijuana")) {
							if(plugin.getConfig().getBoolean("Drugs.Marijuana.Effects.Wither") == true){
								// Wither is the last flag checked. The decrement below does not
								// depend on any flag, so a right click with every Marijuana flag
								// set to false still uses up one item.
								e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
							}
						}
					}
					// This decrement has to stay after every effect block. Each block re-reads the
					// hand and repeats the material and name checks, so clearing a one-item stack
					// earlier would make every later block fail and skip its effect. It runs on a
					// right click only. The count comes from the top of the method: a stack of 5
					// becomes 4, a stack of 1 clears the slot, and an amount of 0 or less matches
					// neither branch and leaves the hand alone.
					if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
						itemStack.setAmount(amount - 1);
						p.getInventory().setItemInHand(itemStack);
					}
					if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
						p.getInventory().setItemInHand(null);
					}
				}
			}
		}
			
		
		
			/**
			 * Cocaine handler. It follows the same flow as the Marijuana handler, for a SUGAR item
			 * named §cCocaine and the Drugs.Cocaine config section. The message is sent on any
			 * action, while the effects and the stack reduction need a right click.
			 */
			@EventHandler
			public void onCocaine(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				int amount = itemStack.getAmount();
				// Same gate as the other drug handlers, with the node name taken from
				// Drugs.Cocaine.permission. Each section names its own node, so a server can grant
				// one drug and withhold another.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))){
					// Sugar named §cCocaine. The canes handler expects SUGAR_CANE, a different
					// material, so these two handlers can never both match one item.
					if(p.getItemInHand().getType() == Material.SUGAR && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
						// Worked example: a configured Message of &7You took %drug% becomes §7You
						// took §cCocaine, appended to plugin.prefix. The %drug% token is filled
						// with the coloured item name, not with a plain word.
						e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Cocaine.Message").replace("&", "§").replace("%drug%", "§cCocaine"));
						if(p.getItemInHand().getType() == Material.SUGAR) {
							// Each Cocaine block repeats this full test with the Cocaine
							// permission key, SUGAR and §cCocaine. A block copied from another
							// handler to add an effect type needs all three changed, plus its flag
							// key, or it tests a different item.
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								// Every flag here is read under Drugs.Cocaine.Effects, a section
								// separate from the other drugs, so the same effect type can be on
								// for one drug and off for another.
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Absorption") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Blindness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Confusion") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Damage_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Fast_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Fire_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Harm") == true){
									// Instant damage at amplifier 1 whenever
									// Drugs.Cocaine.Effects.Harm is true; like every other flag,
									// it is read again on each right click.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Heal") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEAL,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Healt_Boost") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Hunger") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Increase_Damage") == true){
										e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Invisibility") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Jump") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Night_Vision") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Poison") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Regeneration") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Saturation") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.SLOW") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Slow_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Speed") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Water_Breathing") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Weakness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cocaine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR)) && ItemUtils.isNamedItem(e.getItem(), "§cCocaine")) {
								if(plugin.getConfig().getBoolean("Drugs.Cocaine.Effects.Wither") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						// Same rule as the other drug handlers: the count used is the one read at
						// the top of onCocaine, and a left click takes nothing. A stack of 64
						// sugar becomes 63.
						if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							itemStack.setAmount(amount - 1);
							p.getInventory().setItemInHand(itemStack);
						}
						if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							// With a single item left, the hand is set to null, which empties the
							// slot.
							p.getInventory().setItemInHand(null);
						}
					}
				}
			}
			
			
			/**
			 * Ecstasy handler. It follows the same flow as the Marijuana handler, for a
			 * GLOWSTONE_DUST item named §eEcstasy and the Drugs.Ecstasy config section. The
			 * message is sent on any action, while the effects and the stack reduction need a
			 * right click.
			 */
			@EventHandler
			public void onEcstasy(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				int amount = itemStack.getAmount();
				// Permission node taken from Drugs.Ecstasy.permission, read fresh on each event
				// like the others.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))){
					// Glowstone dust named §eEcstasy; other glowstone dust is ignored by this
					// handler and, since no other handler expects that material, by the whole
					// listener.
					if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST&& ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
						// The message goes out before the action is known, so left-clicking
						// repeatedly with the item sends it each time while nothing is taken from
						// the stack.
						e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Ecstasy.Message").replace("&", "§").replace("%drug%", "§eEcstasy"));
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							// Both this test and the outer gate read Drugs.Ecstasy.permission, so
							// they check the same node. The name check uses e.getItem(), the item
							// the event carries.
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Absorption") == true){
									// Absorption at amplifier 1, level II, lasting TimeEffectsInMS
									// ticks like every other Ecstasy effect.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Blindness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Confusion") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Damage_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Fast_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Fire_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Harm") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Heal") == true){
									// Instant healing at level II when Drugs.Ecstasy.Effects.Heal
									// is true; the duration value has no lasting part for this
									// type.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEAL,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Healt_Boost") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Hunger") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Increase_Damage") == true){
										e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Invisibility") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Jump") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Night_Vision") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Poison") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Regeneration") == true){
									// Regeneration II for the shared duration. Flags are
									// independent, so Regeneration can be added in the same click
									// as Poison or Wither if their flags are also on.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Saturation") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.SLOW") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Slow_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Speed") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Water_Breathing") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Weakness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Ecstasy.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GLOWSTONE_DUST)) && ItemUtils.isNamedItem(e.getItem(), "§eEcstasy")) {
								if(plugin.getConfig().getBoolean("Drugs.Ecstasy.Effects.Wither") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						// Reached after the last flag, Wither, is checked. On a right click with
						// the dust in hand, one item is used whether or not any Ecstasy flag is
						// on.
						if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							itemStack.setAmount(amount - 1);
							p.getInventory().setItemInHand(itemStack);
						}
						if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							p.getInventory().setItemInHand(null);
						}
					}
				}
			}
			
			
			/**
			 * Caffeine handler. It follows the same flow as the Marijuana handler, for a
			 * NETHER_BRICK_ITEM named §6Caffeine and the Drugs.Caffeine config section. The
			 * message is sent on any action, while the effects and the stack reduction need a
			 * right click.
			 */
			@EventHandler
			public void onCaffeine(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				int amount = itemStack.getAmount();
				// Permission node taken from Drugs.Caffeine.permission.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))){
					// NETHER_BRICK_ITEM is the brick item rather than the block, and it has to
					// carry the name §6Caffeine.
					if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
						// Here %drug% becomes §6Caffeine. A Message that omits %drug% is sent
						// unchanged apart from the & replacement.
						e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Caffeine.Message").replace("&", "§").replace("%drug%", "§6Caffeine"));
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							// Right click in the air, or on a block with the brick still in hand;
							// any other action fails every Caffeine block and the decrement as
							// well.
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Absorption") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Blindness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Confusion") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Damage_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Fast_Digging") == true){
									// Example: with Drugs.Caffeine.Effects.Fast_Digging set to
									// true and TimeEffectsInMS at 1200, the player gets Haste II
									// for 1200 ticks, one minute at 20 ticks per second.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Fire_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Harm") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Heal") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEAL,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Healt_Boost") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Hunger") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Increase_Damage") == true){
										e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Invisibility") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Jump") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Night_Vision") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Poison") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Regeneration") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Saturation") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.SLOW") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Slow_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Speed") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Water_Breathing") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Weakness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Caffeine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.NETHER_BRICK_ITEM)) && ItemUtils.isNamedItem(e.getItem(), "§6Caffeine")) {
								if(plugin.getConfig().getBoolean("Drugs.Caffeine.Effects.Wither") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						// One brick is taken per right click that passed the outer checks; 10
						// becomes 9.
						if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							itemStack.setAmount(amount - 1);
							p.getInventory().setItemInHand(itemStack);
						}
						if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							p.getInventory().setItemInHand(null);
						}
					}
				}
			}
			
			
			/**
			 * Handler for a QUARTZ item named §8Metamphetamine, with its permission, message and
			 * effect flags under Drugs.Metamphetamine. It runs the same steps as the marijuana
			 * handler: the message on any matching action, then the 23 flagged effects and the
			 * loss of one item only on a right click. The config section has to use the key
			 * Metamphetamine spelled exactly as in these lookups.
			 */
			@EventHandler
			public void onMetamphetamine(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				int amount = itemStack.getAmount();
				// Permission node taken from Drugs.Metamphetamine.permission; without it, quartz
				// with the right name does nothing for this player.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))){
					// Quartz named §8Metamphetamine; both the material and the event item's name
					// must match.
					if(p.getItemInHand().getType() == Material.QUARTZ&& ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
						// Example: a Message of &cCareful with %drug% becomes §cCareful with
						// §8Metamphetamine after plugin.prefix.
						e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Metamphetamine.Message").replace("&", "§").replace("%drug%", "§8Metamphetamine"));
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							// Same action rule as the other drug blocks: RIGHT_CLICK_AIR alone, or
							// RIGHT_CLICK_BLOCK with quartz still in hand.
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Absorption") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Blindness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Confusion") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Damage_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Fast_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Fire_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Harm") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Heal") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEAL,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Healt_Boost") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Hunger") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Increase_Damage") == true){
										e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Invisibility") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Jump") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Night_Vision") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Poison") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Regeneration") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Saturation") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.SLOW") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Slow_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Speed") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Water_Breathing") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Weakness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.QUARTZ) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Metamphetamine.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.QUARTZ)) && ItemUtils.isNamedItem(e.getItem(), "§8Metamphetamine")) {
								if(plugin.getConfig().getBoolean("Drugs.Metamphetamine.Effects.Wither") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						// Uses the amount read at the top of onMetamphetamine: 3 becomes 2, and a
						// left click leaves the stack as it is.
						if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							itemStack.setAmount(amount - 1);
							p.getInventory().setItemInHand(itemStack);
						}
						// A single remaining quartz is cleared from the hand by setting it to
						// null.
						if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							p.getInventory().setItemInHand(null);
						}
					}
				}
		}
			
			
			/**
			 * Cure handler. It acts on a MILK_BUCKET named §4Cure held by a player with
			 * Drugs.Cure.permission. It sends no message on a mere match. On a right click it
			 * either clears the 23 effect types the drug handlers apply and resets health and
			 * food, or sends MessageError when none is active. The stack is reduced only when a
			 * right click cures, so other actions and a cure with nothing to cure leave the item
			 * alone.
			 */
			@EventHandler
			public void onCure(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				// Count read before anything else; it is used at the end only when a cure actually
				// happens.
				int amount = itemStack.getAmount();
				// Drugs.Cure.permission names the node; without it the Cure item does nothing, not
				// even the error message.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Cure.permission"))){
					// Milk bucket named §4Cure. No other handler expects MILK_BUCKET, so only this
					// handler acts on it.
					if(p.getItemInHand().getType() == Material.MILK_BUCKET&& ItemUtils.isNamedItem(e.getItem(), "§4Cure")) {
						// This prefix is built here from the Prefix key, with every & turned into
						// §, instead of coming from plugin.prefix as in the drug handlers. It runs
						// on any action with the item, before the right-click test, so the Prefix
						// key has to exist: replace runs directly on what getString returns.
						final String prefix = plugin.getConfig().getString("Prefix").replace("&", "§");
						if(p.getItemInHand().getType() == Material.MILK_BUCKET) {
							// The right-click test here has no second permission check, unlike the
							// drug handlers; RIGHT_CLICK_BLOCK also needs the milk bucket still in
							// hand.
							if((e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.MILK_BUCKET)) && ItemUtils.isNamedItem(e.getItem(), "§4Cure")) {
								// Cure, and use up one Cure, only when at least one effect is active
								if(e.getPlayer().hasPotionEffect(PotionEffectType.ABSORPTION) || e.getPlayer().hasPotionEffect(PotionEffectType.BLINDNESS) || e.getPlayer().hasPotionEffect(PotionEffectType.CONFUSION) || e.getPlayer().hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE) || e.getPlayer().hasPotionEffect(PotionEffectType.FAST_DIGGING) || e.getPlayer().hasPotionEffect(PotionEffectType.FIRE_RESISTANCE) ||
										e.getPlayer().hasPotionEffect(PotionEffectType.HARM) || e.getPlayer().hasPotionEffect(PotionEffectType.HEAL) || e.getPlayer().hasPotionEffect(PotionEffectType.HEALTH_BOOST) ||
										e.getPlayer().hasPotionEffect(PotionEffectType.HUNGER) || e.getPlayer().hasPotionEffect(PotionEffectType.JUMP) ||
										e.getPlayer().hasPotionEffect(PotionEffectType.INCREASE_DAMAGE) || e.getPlayer().hasPotionEffect(PotionEffectType.INVISIBILITY) || e.getPlayer().hasPotionEffect(PotionEffectType.NIGHT_VISION) || e.getPlayer().hasPotionEffect(PotionEffectType.POISON) || e.getPlayer().hasPotionEffect(PotionEffectType.REGENERATION) ||
										e.getPlayer().hasPotionEffect(PotionEffectType.SATURATION) || e.getPlayer().hasPotionEffect(PotionEffectType.SLOW) || e.getPlayer().hasPotionEffect(PotionEffectType.SLOW_DIGGING) || e.getPlayer().hasPotionEffect(PotionEffectType.SPEED) ||
										e.getPlayer().hasPotionEffect(PotionEffectType.WATER_BREATHING) || e.getPlayer().hasPotionEffect(PotionEffectType.WEAKNESS) || e.getPlayer().hasPotionEffect(PotionEffectType.WITHER)) {
									// Maximum health is set to 20 before health, because Bukkit
									// rejects a health value above the current maximum. With a
									// maximum of 16, calling setHealth(20.0) first would throw
									// instead of healing.
									e.getPlayer().setMaxHealth(20.0);
									// 20 is a full food bar.
									e.getPlayer().setFoodLevel(20);
									// 20.0 fills the 20-point maximum set two lines above.
									e.getPlayer().setHealth(20.0);
									// All 23 types checked above are removed here, in a different
									// order. The order has no effect, because each call removes a
									// single type and removing a type the player lacks changes
									// nothing. The check is by type, so effects of these types
									// from any source, a brewed potion included, are removed too.
									e.getPlayer().removePotionEffect(PotionEffectType.SLOW);
									e.getPlayer().removePotionEffect(PotionEffectType.ABSORPTION);
									e.getPlayer().removePotionEffect(PotionEffectType.BLINDNESS);
									e.getPlayer().removePotionEffect(PotionEffectType.CONFUSION);
									e.getPlayer().removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
									e.getPlayer().removePotionEffect(PotionEffectType.FAST_DIGGING);
									e.getPlayer().removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
									e.getPlayer().removePotionEffect(PotionEffectType.HARM);
									e.getPlayer().removePotionEffect(PotionEffectType.HEAL);
									e.getPlayer().removePotionEffect(PotionEffectType.HEALTH_BOOST);
									e.getPlayer().removePotionEffect(PotionEffectType.HUNGER);
									e.getPlayer().removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
									e.getPlayer().removePotionEffect(PotionEffectType.INVISIBILITY);
									e.getPlayer().removePotionEffect(PotionEffectType.JUMP);
									e.getPlayer().removePotionEffect(PotionEffectType.NIGHT_VISION);
									e.getPlayer().removePotionEffect(PotionEffectType.POISON);
									e.getPlayer().removePotionEffect(PotionEffectType.REGENERATION);
									e.getPlayer().removePotionEffect(PotionEffectType.SATURATION);
									e.getPlayer().removePotionEffect(PotionEffectType.SLOW_DIGGING);
									e.getPlayer().removePotionEffect(PotionEffectType.SPEED);
									e.getPlayer().removePotionEffect(PotionEffectType.WATER_BREATHING);
									e.getPlayer().removePotionEffect(PotionEffectType.WEAKNESS);
									e.getPlayer().removePotionEffect(PotionEffectType.WITHER);
									// The success message uses the local prefix and
									// Drugs.Cure.Message, with %drug% filled by §4Cure. It is sent
									// after all removals, so the player sees it only when the cure
									// went through.
									e.getPlayer().sendMessage(prefix+ plugin.getConfig().getString("Drugs.Cure.Message").replace("&", "§").replace("%drug%", "§4Cure"));
									// No action test is needed here, since this code already sits
									// inside the right-click branch. An amount of 3 becomes 2, and
									// a single bucket is cleared from the hand below.
									if (amount > 1) {
										itemStack.setAmount(amount - 1);
										p.getInventory().setItemInHand(itemStack);
									}
									if (amount == 1) {
										p.getInventory().setItemInHand(null);
									}
								} else {
									// Sent when none of the 23 types is active. This text gets no
									// %drug% substitution, and the Cure stays in hand.
									p.sendMessage(prefix + plugin.getConfig().getString("Drugs.Cure.MessageError").replace("&", "§"));
								}
								}
							}
						}
					}
				}
			        
		    
			
			/**
			 * Steroids handler. It acts on a GHAST_TEAR named §bSteroids with
			 * Drugs.Steroids.permission. It can apply only Increase Damage and Damage Resistance,
			 * each at a level taken from config instead of the fixed level II the other handlers
			 * use. The message is sent on any action, the stack reduced on a right click.
			 */
			@EventHandler
			public void onSteroids(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				int amount = itemStack.getAmount();
				// Permission node taken from Drugs.Steroids.permission.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Steroids.permission"))){
					// Ghast tear named §bSteroids.
					if(p.getItemInHand().getType() == Material.GHAST_TEAR&& ItemUtils.isNamedItem(e.getItem(), "§bSteroids")) {
						e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Steroids.Message").replace("&", "§").replace("%drug%", "§bSteroids"));
						if(p.getItemInHand().getType() == Material.GHAST_TEAR) {
							// Steroids reads only two flags, Increase_Damage and
							// Damage_Resistance; any other key under Drugs.Steroids.Effects is
							// never looked at.
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Steroids.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GHAST_TEAR)) && ItemUtils.isNamedItem(e.getItem(), "§bSteroids")) {
								if(plugin.getConfig().getBoolean("Drugs.Steroids.Effects.Increase_Damage") == true){
									// The amplifier comes from Increase_DamageLevel and is
									// zero-based: 0 gives level I, 2 gives level III. A missing
									// key reads as 0 through getInt, which gives level I.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE ,  plugin.getConfig().getInt("TimeEffectsInMS"), plugin.getConfig().getInt("Drugs.Steroids.Effects.Increase_DamageLevel")));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.GHAST_TEAR) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Steroids.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.GHAST_TEAR)) && ItemUtils.isNamedItem(e.getItem(), "§bSteroids")) {
								if(plugin.getConfig().getBoolean("Drugs.Steroids.Effects.Damage_Resistance") == true){
									// The Resistance level comes from its own key,
									// Damage_ResistanceLevel, independent of the Increase Damage
									// level; both effects share the TimeEffectsInMS duration.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,  plugin.getConfig().getInt("TimeEffectsInMS"), plugin.getConfig().getInt("Drugs.Steroids.Effects.Damage_ResistanceLevel")));
								}
							}
						}
						// Runs after both effect blocks, on a right click that passed the checks
						// above. 2 becomes 1, and 1 clears the hand.
						if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							itemStack.setAmount(amount - 1);
							p.getInventory().setItemInHand(itemStack);
						}
						if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							p.getInventory().setItemInHand(null);
						}
					}
				}
		}
			
			/**
			 * Handler for a SUGAR_CANE item named §2Canes, with permission, message and flags
			 * under Drugs.Canes. It follows the marijuana handler's steps and, in addition, plays
			 * smoke and flame effects at the player's location on every matching action, before
			 * the right-click test. The 23 flagged effects and the loss of one item still need a
			 * right click.
			 */
			@EventHandler
			public void onCanes(PlayerInteractEvent e) {
				Player p = e.getPlayer();
				ItemStack itemStack = p.getInventory().getItemInHand();
				int amount = itemStack.getAmount();
				// Permission node taken from Drugs.Canes.permission.
				if(e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))){
					// Sugar cane named §2Canes. Sugar, the cocaine handler's material, is a
					// different Material value, so the two never overlap.
					if(p.getItemInHand().getType() == Material.SUGAR_CANE && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
						// Here %drug% becomes §2Canes, after plugin.prefix.
						e.getPlayer().sendMessage(plugin.prefix+ plugin.getConfig().getString("Drugs.Canes.Message").replace("&", "§").replace("%drug%", "§2Canes"));
						// Three smoke effects and one spawner-flame effect are played at the
						// player's location, all with the same data value, right after the
						// message. They come before the right-click test, so a left click with the
						// item plays them too, without any potion effect or decrement.
						e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.SMOKE, 2003);
						e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.SMOKE, 2003);
						e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.SMOKE, 2003);
						e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 2003);
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							// From here on the Canes blocks follow the common shape: permission
							// again, a right click (on a block only with sugar cane in hand), and
							// the §2Canes name.
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								// Flags are read under Drugs.Canes.Effects; a missing key reads as
								// false and skips the effect.
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Absorption") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Blindness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Confusion") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Damage_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE ,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Fast_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Fire_Resistance") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Harm") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Heal") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEAL,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Healt_Boost") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Hunger") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Increase_Damage") == true){
										e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Invisibility") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Jump") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Night_Vision") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Poison") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Regeneration") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Saturation") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.SLOW") == true){
									// Canes uses the same all-capital SLOW key as the other
									// sections, read under Drugs.Canes.Effects.
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Slow_Digging") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Speed") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Water_Breathing") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Weakness") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						if(p.getItemInHand().getType() == Material.SUGAR_CANE) {
							if((e.getPlayer().hasPermission(plugin.getConfig().getString("Drugs.Canes.permission"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.SUGAR_CANE)) && ItemUtils.isNamedItem(e.getItem(), "§2Canes")) {
								if(plugin.getConfig().getBoolean("Drugs.Canes.Effects.Wither") == true){
									e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,plugin.getConfig().getInt("TimeEffectsInMS"), 1 ));
								}
							}
						}
						// Reached after the Wither block. A right click with 2 canes leaves 1,
						// whether or not any flag was on.
						if (amount > 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							itemStack.setAmount(amount - 1);
							p.getInventory().setItemInHand(itemStack);
						}
						// A single remaining cane is cleared from the hand by setting it to null.
						if (amount == 1 && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
							p.getInventory().setItemInHand(null);
						}
					}
				}
		}
}
