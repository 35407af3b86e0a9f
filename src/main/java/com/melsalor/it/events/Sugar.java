/*
 * Replaces normal sugar cane harvesting: a player with drugs.coltivate who left- or right-clicks a
 * sugar cane block removes it and gets one "Raw canes" item plus one plain sugar cane. The raw
 * item's name is the one the Refiner listener later looks for.
 */
package com.melsalor.it.events;

import com.melsalor.it.DrugsMain;
import com.melsalor.it.utils.ItemUtils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Sugar implements Listener
{
	private DrugsMain plugin;

	public Sugar(DrugsMain plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		Action a = e.getAction();
		if (p.hasPermission("drugs.coltivate") && (a.equals(Action.RIGHT_CLICK_BLOCK) || a.equals(Action.LEFT_CLICK_BLOCK)))
		{
			if (b.getType() == Material.SUGAR_CANE_BLOCK)
			{
				// Cancelling stops the normal break or drop, so the player receives only the two
				// items below.
				e.setCancelled(true);
				// Only the clicked block is set to air.
				b.setType(Material.AIR);
				ItemStack rawCanes = new ItemStack(Material.SUGAR_CANE, 1);
				ItemUtils.setItemName(rawCanes, "§7Raw §2canes");
				ItemStack cane = new ItemStack(Material.SUGAR_CANE, 1);
				PlayerInventory playerInv = p.getInventory();
				playerInv.addItem(rawCanes);
				playerInv.addItem(cane);
			}
		}
	}
}
