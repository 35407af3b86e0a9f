/*
 * Implements a refiner block: right-clicking a player skull whose owner is "ExampleSkinOwner"
 * while holding sugar cane swaps one "Raw canes" item from the inventory for a "Canes" item
 * dropped on top of the skull. Players need drugs.refiner, and the raw item comes from the Sugar
 * listener, which gives it the same display name. If no raw cane is found, the config's
 * RefinerErrorMSG is sent instead.
 */
package com.melsalor.it.events;

import com.melsalor.it.DrugsMain;
import com.melsalor.it.utils.ItemUtils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Refiner implements Listener
{
	private DrugsMain plugin;

	public Refiner(DrugsMain plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		if ((event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && (event.getClickedBlock().getType() == Material.SKULL))
		{
			// Only the type of the held item is checked, so a plain sugar cane in hand is enough
			// to trigger the refiner.
			ItemStack hand = event.getPlayer().getInventory().getItemInHand();
			
			// The cast is safe only because the block type was already confirmed as SKULL.
			Skull skull = (Skull) event.getClickedBlock().getState();
			if ((skull.getSkullType().equals(SkullType.PLAYER)) && "ExampleSkinOwner".equals(skull.getOwner()))
			{
				if (event.getPlayer().hasPermission("drugs.refiner") && hand.getType().equals(Material.SUGAR_CANE))
				{
					Player p = event.getPlayer();
					Inventory pinv = p.getInventory();
					// This one-item stack serves as a template. containsAtLeast and removeItem
					// match stacks that equal it apart from amount, so the display name must match
					// exactly.
					ItemStack rawCanes = new ItemStack(Material.SUGAR_CANE, 1);
					ItemUtils.setItemName(rawCanes, "§7Raw §2canes");
					if (pinv.containsAtLeast(rawCanes, 1))
					{
						pinv.removeItem(rawCanes);
						ItemStack canes = new ItemStack(Material.SUGAR_CANE, 1);
						ItemMeta meta = canes.getItemMeta();
						meta.setDisplayName("§2Canes");
						canes.setItemMeta(meta);
						// Adding 0.5 to each coordinate aims the drop at the block's centre, for
						// example a skull at (10, 64, -3) drops at (10.5, 64.5, -2.5).
						double xdrop = event.getClickedBlock().getLocation().getX() + 0.5D;
						double ydrop = event.getClickedBlock().getLocation().getY() + 0.5D;
						double zdrop = event.getClickedBlock().getLocation().getZ() + 0.5D;
						World world = event.getClickedBlock().getWorld();
						Location droploc = new Location(world, xdrop, ydrop, zdrop);
						event.getClickedBlock().getWorld().dropItem(droploc, canes);
						p.sendMessage(plugin.getConfig().getString("Prefix").replace("&", "§")
								+ plugin.getConfig().getString("RefinerMSG").replace("&", "§"));
						// Pushes the inventory change to the client so the removed raw cane
						// disappears from view.
						p.updateInventory();
					}
					else
					{
						p.sendMessage(plugin.getConfig().getString("Prefix").replace("&", "§")
								+ plugin.getConfig().getString("RefinerErrorMSG").replace("&", "§"));
					}
				}
			}
		}
	}
}
