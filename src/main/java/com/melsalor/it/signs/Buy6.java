/*
 * Turns a sign typed as "[Steroids]" above a blank line into a shop sign, and sells a named stack
 * of ghast tears when such a sign is right-clicked. onSignChange writes four config lines with '&'
 * changed to the '§' colour marker. onPlayerInteract knows the sign only by those same converted
 * lines, so both must use the same keys. A sale checks the balance, hands over the items, then
 * withdraws Drugs.Steroids.Price.
 */
package com.melsalor.it.signs;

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
import org.bukkit.inventory.PlayerInventory;

public class Buy6 implements Listener {

	/**
	 * Plugin instance; its config is read on each event rather than cached.
	 */
	private DrugsMain main;

	public Buy6(DrugsMain main) {
		this.main = main;
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e){
	// Both checks ignore case, and the second line must be blank. Without drugs.sign the typed
	// text is left as it is.
	if (e.getLine(0).equalsIgnoreCase("[Steroids]") && e.getLine(1).equalsIgnoreCase("")) {
		if (e.getPlayer().hasPermission("drugs.sign")) {
		e.setLine(0, main.getConfig().getString("Steroids.Sign.Info").replace("&", "§"));
		e.setLine(1, main.getConfig().getString("Steroids.Sign.Info1").replace("&", "§"));
		e.setLine(2, main.getConfig().getString("Steroids.Sign.Info2").replace("&", "§"));
		e.setLine(3, main.getConfig().getString("Steroids.Sign.Info3").replace("&", "§"));
		}
		}
	}
	
	 @EventHandler
	  public void onPlayerInteract(PlayerInteractEvent e)
	  {
		 int amount = main.getConfig().getInt("Drugs.Steroids.BuyAmount");
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }
	    if ((e.getClickedBlock().getState() instanceof Sign))
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      // All four lines must equal the converted config text, ignoring case.
	      if ((s.getLine(0).equalsIgnoreCase(main.getConfig().getString("Steroids.Sign.Info").replace("&", "§"))) && (s.getLine(1).equalsIgnoreCase(main.getConfig().getString("Steroids.Sign.Info1").replace("&", "§"))) && (s.getLine(2).equalsIgnoreCase(main.getConfig().getString("Steroids.Sign.Info2").replace("&", "§"))) && (s.getLine(3).equalsIgnoreCase(main.getConfig().getString("Steroids.Sign.Info3").replace("&", "§"))))
	      {

	    	  if(DrugsMain.getEcononomy().has(e.getPlayer(), main.getConfig().getInt("Drugs.Steroids.Price")))
	    		  
	    	  {
	    		  
	    	        ItemStack item = new ItemStack(Material.GHAST_TEAR, amount);
	    		ItemUtils.setItemName(item, "§bSteroids");
	    		PlayerInventory playerInv = e.getPlayer().getInventory();
	    		
	    		

	    		// addItem hands back what did not fit: with BuyAmount 10 and room for 4, the other
	    		// 6 drop at the player's feet.
	    		for (ItemStack left : playerInv.addItem(item).values()) {
	    			e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
	    		}
	    		// The charge follows the hand-over.
	    		DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(), main.getConfig().getInt("Drugs.Steroids.Price"));
	    		e.getPlayer().sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + 
	    				main.getConfig().getString("BuyMsg").replace("&", "§").replace("%drug%", "§bSteroids"));
	    		
	    		
	    	  }
	    	  else
	    	  {
	    		  e.getPlayer().sendMessage(main.getConfig().getString("NotHaveMoney").replace("&", "§"));
	    	  }
	      }
	    }
	  }

}
