/*
 * Turns a sign written with "[Cure]" on its first line and "sell" on its second into a configured
 * sell sign, and pays a player who right-clicks such a sign while carrying the configured amount
 * of milk buckets named "§4Cure". The two handlers share only the plugin reference and read config
 * on every event. The interact handler knows a sell sign solely by matching all four lines against
 * the same config text the sign-change handler wrote, so editing that text makes older signs stop
 * responding.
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

public class Sell5 implements Listener {
	
	private DrugsMain main;
	
	public Sell5(DrugsMain main) {
		
		this.main = main;
		
	}
	
	@EventHandler
	public void onSignChange(final SignChangeEvent e) {
		
		// Both checks ignore case, so "[cure]" and "SELL" qualify too; without the drugs.sign
		// permission the typed text is kept as is.
		if(e.getLine(0).equalsIgnoreCase("[Cure]")) {
			
			if(e.getLine(1).equalsIgnoreCase("sell")) {
				
				if(e.getPlayer().hasPermission("drugs.sign")) {
					
					// Each '&' becomes '§', the Minecraft color prefix, so config values may use
					// &-codes; onPlayerInteract applies the same replacement so stored lines
					// compare equal.
					e.setLine(0, main.getConfig().getString("Cure.SellSign.Info").replace("&", "§"));
					e.setLine(1, main.getConfig().getString("Cure.SellSign.Info1").replace("&", "§"));
					e.setLine(2, main.getConfig().getString("Cure.SellSign.Info2").replace("&", "§"));
					e.setLine(3, main.getConfig().getString("Cure.SellSign.Info3").replace("&", "§"));
					
				}
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
	    
	    // Read on every interact, before the action filter; amount and price live under
	    // "Drugs.Cure" while the sign text lives under "Cure.SellSign".
	    final int amount = main.getConfig().getInt("Drugs.Cure.SellAmount");
	    
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
	        return;
	    
	    // getClickedBlock is non-null here because the action was RIGHT_CLICK_BLOCK.
	    if(e.getClickedBlock().getState() instanceof Sign) {
	         
	    	final Sign s = (Sign)e.getClickedBlock().getState();
	         
	    	// All four lines must match, ignoring case; any other sign falls through silently with
	    	// no message.
	    	if(s.getLine(0).equalsIgnoreCase(main.getConfig().getString("Cure.SellSign.Info").replace("&", "§"))) {
	    		
	    		if(s.getLine(1).equalsIgnoreCase(main.getConfig().getString("Cure.SellSign.Info1").replace("&", "§"))) {
	    			
	    			if(s.getLine(2).equalsIgnoreCase(main.getConfig().getString("Cure.SellSign.Info2").replace("&", "§"))) {
	    				
	    				if(s.getLine(3).equalsIgnoreCase(main.getConfig().getString("Cure.SellSign.Info3").replace("&", "§"))) {
	    				    
	    				    // Match target for contains: type, amount and the name set next must
	    				    // all agree, e.g. with SellAmount 16 a slot of exactly 16 named
	    				    // buckets.
	    				    final ItemStack item = new ItemStack(Material.MILK_BUCKET, amount);
	    				    
	    				    ItemUtils.setItemName(item, "§4Cure");
					
					        if(e.getPlayer().getInventory().contains(item)) {
							    
							    // removeItem(ItemStack) takes one stack's worth of items alike,
							    // for the one deposit below.
							    e.getPlayer().getInventory().removeItem(item);
							    
							    DrugsMain.getEcononomy().depositPlayer(e.getPlayer(), main.getConfig().getInt("Drugs.Cure.SellPrice"));
							    
							    e.getPlayer().sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + (main.getConfig().getString("SellMsg").replace("&", "§")).replace("%drug%", "§4Cure"));
							
						    } else {
							
							    // Unlike the success message, no Prefix is added here.
							    e.getPlayer().sendMessage(main.getConfig().getString("NotHaveItem").replace("&", "§").replace("%drug%", "§4Cure"));
							
						    }
	    					
	    				}
	    				
	    			}
	    			
	    		}
	    		
	    	}
	        
	    }
	    
	}

}
