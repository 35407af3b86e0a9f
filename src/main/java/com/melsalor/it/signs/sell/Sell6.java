/*
 * Turns a sign reading "[Steroids]" then "sell" into a configured sell sign, and pays a player who
 * right-clicks that sign while carrying the configured amount of ghast tears named "§bSteroids".
 * Sign creation needs the drugs.sign permission; selling needs none. A sign is recognised only by
 * all four of its lines matching the config text, after '&' is swapped for '§', that onSignChange
 * also writes, so the two handlers must keep using the same keys and conversion.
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

public class Sell6 implements Listener {
	
	/**
	 * Plugin instance, used only to read config values at event time.
	 */
	private DrugsMain main;
	
	public Sell6(DrugsMain main) {
		
		this.main = main;
		
	}
	
	@EventHandler
	public void onSignChange(final SignChangeEvent e) {
		
		// Case-insensitive, so "[steroids]" works; signs that fail any check keep the text the
		// player typed.
		if(e.getLine(0).equalsIgnoreCase("[Steroids]")) {
			
			if(e.getLine(1).equalsIgnoreCase("sell")) {
				
				if(e.getPlayer().hasPermission("drugs.sign")) {
					
					e.setLine(0, main.getConfig().getString("Steroids.SellSign.Info").replace("&", "§"));
					e.setLine(1, main.getConfig().getString("Steroids.SellSign.Info1").replace("&", "§"));
					e.setLine(2, main.getConfig().getString("Steroids.SellSign.Info2").replace("&", "§"));
					e.setLine(3, main.getConfig().getString("Steroids.SellSign.Info3").replace("&", "§"));
					
				}
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
	    
	    // Amount and price come from "Drugs.Steroids", separate from the sign text under
	    // "Steroids.SellSign".
	    final int amount = main.getConfig().getInt("Drugs.Steroids.SellAmount");
	    
	    // Left clicks, air clicks and physical actions end here, so getClickedBlock below is
	    // non-null.
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
	        return;
	    
	    if(e.getClickedBlock().getState() instanceof Sign) {
	         
	    	final Sign s = (Sign)e.getClickedBlock().getState();
	         
	    	// Each line is compared after the same '&' to '§' swap used when the sign was written,
	    	// so both sides carry identical color codes.
	    	if(s.getLine(0).equalsIgnoreCase(main.getConfig().getString("Steroids.SellSign.Info").replace("&", "§"))) {
	    		
	    		if(s.getLine(1).equalsIgnoreCase(main.getConfig().getString("Steroids.SellSign.Info1").replace("&", "§"))) {
	    			
	    			if(s.getLine(2).equalsIgnoreCase(main.getConfig().getString("Steroids.SellSign.Info2").replace("&", "§"))) {
	    				
	    				if(s.getLine(3).equalsIgnoreCase(main.getConfig().getString("Steroids.SellSign.Info3").replace("&", "§"))) {
	    				    
	    				    // Built only to compare and remove: type, amount and "§bSteroids" name
	    				    // all have to match, e.g. SellAmount 8 means a slot of exactly 8 named
	    				    // tears.
	    				    final ItemStack item = new ItemStack(Material.GHAST_TEAR, amount);
	    				    
	    				    ItemUtils.setItemName(item, "§bSteroids");
					
					        if(e.getPlayer().getInventory().contains(item)) {
							    
							    // Takes one stack's worth of items alike. Payment below
							    // happens once per click.
							    e.getPlayer().getInventory().removeItem(item);
							    
							    // Price is read as an int and paid through the static economy
							    // handle on DrugsMain.
							    DrugsMain.getEcononomy().depositPlayer(e.getPlayer(), main.getConfig().getInt("Drugs.Steroids.SellPrice"));
							    
							    // Message is Prefix followed by SellMsg with %drug% replaced by
							    // the colored drug name.
							    e.getPlayer().sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + (main.getConfig().getString("SellMsg").replace("&", "§")).replace("%drug%", "§bSteroids"));
							
						    } else {
							
							    e.getPlayer().sendMessage(main.getConfig().getString("NotHaveItem").replace("&", "§").replace("%drug%", "§bSteroids"));
							
						    }
	    					
	    				}
	    				
	    			}
	    			
	    		}
	    		
	    	}
	        
	    }
	    
	}

}
