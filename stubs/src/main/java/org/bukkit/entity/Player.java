// Stand-in for the Bukkit API's Player, not the real one: an online player's inventory, permissions, effects, health and food, what it is sent and what it does.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final List<String> messages = new ArrayList<>();
	private final List<Effect> playedEffects = new ArrayList<>();
	private boolean op;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return server.getWorld();
	}

	public Location getLocation() {
		return new Location(server.getWorld(), 0, 64, 0);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + "> " + message.replaceAll("§.", ""));
	}

	public List<String> getMessages() {
		return messages;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String permission) {
		permissions.add(permission.toLowerCase());
	}

	/** An op has every permission; names are matched in any case. */
	public boolean hasPermission(String permission) {
		// This stub grants an op every permission; Bukkit gives an op only permissions whose
		// default is op or true.
		return op || permissions.contains(permission.toLowerCase());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** Sends the inventory to the game client; here there is none to send it to. */
	public void updateInventory() {
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// This stub takes any value; Bukkit throws IllegalArgumentException below 0 or above the
		// maximum health.
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void playEffect(Location location, Effect effect, int data) {
		playedEffects.add(effect);
	}

	public List<Effect> getPlayedEffects() {
		return playedEffects;
	}

	/** The player clicks, on the block or, with none, in the air, with what it holds. */
	public PlayerInteractEvent click(Action action, Block block) {
		ItemStack hand = getItemInHand();
		PlayerInteractEvent event = new PlayerInteractEvent(this, action, hand.getType() == Material.AIR ? null : hand, block);
		server.getPluginManager().callEvent(event);
		return event;
	}

	/** The player writes a sign on the block and finishes it: the sign keeps the lines the handlers leave. */
	public void writeSign(Block block, String... lines) {
		block.setType(Material.SIGN_POST);
		SignChangeEvent event = new SignChangeEvent(this, lines);
		server.getPluginManager().callEvent(event);
		block.setLines(event.getLines());
	}
}
