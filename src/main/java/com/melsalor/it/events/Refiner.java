package com.melsalor.it.events;

import com.melsalor.it.DrugsMain;
import com.melsalor.it.utils.ItemUtils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;
import org.bukkit.block.BlockState;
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
			ItemStack hand = event.getPlayer().getInventory().getItemInHand();
			
			BlockState block = event.getClickedBlock().getState();
			Skull skull = (Skull) block;
			if ((skull.getSkullType().equals(SkullType.PLAYER)) && "ExampleSkinOwner".equals(skull.getOwner()))
			{
				ItemStack wheat = new ItemStack(Material.SUGAR_CANE);
				wheat.setAmount(1);
				if (event.getPlayer().hasPermission("drugs.refiner") && hand.getType().equals(Material.SUGAR_CANE))
				{
					Player p = event.getPlayer();
					Inventory pinv = p.getInventory();
					ItemStack bread1 = new ItemStack(Material.SUGAR_CANE, 1);
					ItemUtils.setItemName(bread1, "§7Raw §2canes");
					if (pinv.containsAtLeast(bread1, 1))
					{
						ItemStack curToast = new ItemStack(bread1);
						curToast.setAmount(1);
						pinv.removeItem(curToast);
						ItemStack bread = new ItemStack(Material.SUGAR_CANE, 1);
						ItemMeta meta = bread.getItemMeta();
						meta.setDisplayName("§2Canes");
						bread.setItemMeta(meta);
						double xdrop = event.getClickedBlock().getLocation().getX() + 0.5D;
						double ydrop = event.getClickedBlock().getLocation().getY() + 0.5D;
						double zdrop = event.getClickedBlock().getLocation().getZ() + 0.5D;
						World world = event.getClickedBlock().getWorld();
						Location droploc = new Location(world, xdrop, ydrop, zdrop);
						event.getClickedBlock().getWorld().dropItem(droploc, bread);
						p.sendMessage(plugin.getConfig().getString("Prefix").replace("&", "§")
								+ plugin.getConfig().getString("RefinerMSG").replace("&", "§"));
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
