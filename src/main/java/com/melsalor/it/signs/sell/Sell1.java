/*
 * Handles the ecstasy sell sign. A sign typed "[ecstasy]" over "sell" is rewritten with the four
 * Ecstasy.SellSign lines by a player holding drugs.sign, and a right-click on a sign showing that
 * text buys back named glowstone dust. The click handler reads SellAmount and builds the stack it
 * looks for. It then removes that stack and deposits Drugs.Ecstasy.SellPrice, or reports
 * NotHaveItem.
 */
package com.melsalor.it.signs.sell;

import com.melsalor.it.DrugsMain;
import com.melsalor.it.utils.ItemUtils;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Sell1 implements Listener {

	private DrugsMain main;

	public Sell1(DrugsMain main) {
		this.main = main;
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e){
	if (e.getLine(0).equalsIgnoreCase("[ecstasy]") && e.getLine(1).equalsIgnoreCase("sell")) {
		if (e.getPlayer().hasPermission("drugs.sign")) {
		e.setLine(0, main.getConfig().getString("Ecstasy.SellSign.Info").replace("&", "§"));
		e.setLine(1, main.getConfig().getString("Ecstasy.SellSign.Info1").replace("&", "§"));
		e.setLine(2, main.getConfig().getString("Ecstasy.SellSign.Info2").replace("&", "§"));
		e.setLine(3, main.getConfig().getString("Ecstasy.SellSign.Info3").replace("&", "§"));
		}
		}
	}
	
	 @EventHandler
	  public void onPlayerInteract(PlayerInteractEvent e)
	  {
		 int amount = main.getConfig().getInt("Drugs.Ecstasy.SellAmount");
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }
	    if ((e.getClickedBlock().getState() instanceof Sign))
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      // Each line is compared with config text after the same '&' to '§' change used when the
	      // sign was written, ignoring case.
	      if ((s.getLine(0).equalsIgnoreCase(main.getConfig().getString("Ecstasy.SellSign.Info").replace("&", "§"))) && (s.getLine(1).equalsIgnoreCase(main.getConfig().getString("Ecstasy.SellSign.Info1").replace("&", "§"))) && (s.getLine(2).equalsIgnoreCase(main.getConfig().getString("Ecstasy.SellSign.Info2").replace("&", "§"))) && (s.getLine(3).equalsIgnoreCase(main.getConfig().getString("Ecstasy.SellSign.Info3").replace("&", "§"))))
	      {
	    		  
	    	        // With SellAmount 8 this is a stack of 8 named glowstone dust.
	    	        ItemStack item = new ItemStack(Material.GLOWSTONE_DUST, amount);
	    		ItemUtils.setItemName(item, "§eEcstasy");
	    		// contains wants one stack equal in type, name and amount: a stack of 8 matches,
	    		// but one of 10 does not.
	    		if(e.getPlayer().getInventory().contains(item))
	    		{
	    		// removeItem(ItemStack) takes that many items alike, one stack's worth. It runs
	    		// before the payment.
	    		e.getPlayer().getInventory().removeItem(item);
   		DrugsMain.getEcononomy().depositPlayer(e.getPlayer(), main.getConfig().getInt("Drugs.Ecstasy.SellPrice"));
   		e.getPlayer().sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + 
   				main.getConfig().getString("SellMsg").replace("&", "§").replace("%drug%", "§eEcstasy"));
	    		}
	    		else
	    		{
	    			// No item leaves the inventory and no money is paid on this path.
	    			e.getPlayer().sendMessage(main.getConfig().getString("NotHaveItem").replace("&", "§").replace("%drug%", "§eEcstasy"));
	    		}
	      }
	    }
	  }

}
