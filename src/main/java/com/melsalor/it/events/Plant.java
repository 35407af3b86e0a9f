/*
 * Turns harvesting fully grown wheat into a marijuana pickup: a permitted player who left- or
 * right-clicks a ripe crop block gets one named wheat item and one seed, and the normal
 * interaction is cancelled. The block is set back to crops instead of being broken.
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

public class Plant implements Listener
{
	private DrugsMain plugin;

	public Plant(DrugsMain plugin)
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
			// Data value 7 is the last growth stage of wheat crops, so clicking unripe crops does
			// nothing here.
			if (b.getType() == Material.CROPS && b.getData() == 7)
			{
				// Cancelling stops the normal break or interaction, so only the items added below
				// are handed out.
				e.setCancelled(true);
				b.setType(Material.CROPS);
				ItemStack marjiuana = new ItemStack(Material.WHEAT, 1);
				ItemStack semi = new ItemStack(Material.SEEDS, 1);
				ItemUtils.setItemName(marjiuana, "§aMarijuana");
				PlayerInventory playerInv = p.getInventory();
				playerInv.addItem(marjiuana);
				playerInv.addItem(semi);
			}
		}
	}
}
