/*
 * Turns a sign reading "[Canes]" then "sell" into a configured sell sign, and pays a player who
 * right-clicks such a sign while carrying the configured amount of sugar cane named "§2Canes".
 * Creation is gated by the drugs.sign permission; a later right-click needs only the four sign
 * lines to match config, after '&' becomes '§'. Both handlers read config at each event through
 * the stored plugin reference, so config values and already-placed signs must stay in step.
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

public class Sell7 implements Listener {
	
	private DrugsMain main;
	
	public Sell7(DrugsMain main) {
		
		this.main = main;
		
	}
	
	@EventHandler
	public void onSignChange(final SignChangeEvent e) {
		
		// Case-insensitive on both lines; a player lacking drugs.sign keeps the raw text.
		if(e.getLine(0).equalsIgnoreCase("[Canes]")) {
			
			if(e.getLine(1).equalsIgnoreCase("sell")) {
				
				if(e.getPlayer().hasPermission("drugs.sign")) {
					
					e.setLine(0, main.getConfig().getString("Canes.SellSign.Info").replace("&", "§"));
					e.setLine(1, main.getConfig().getString("Canes.SellSign.Info1").replace("&", "§"));
					e.setLine(2, main.getConfig().getString("Canes.SellSign.Info2").replace("&", "§"));
					e.setLine(3, main.getConfig().getString("Canes.SellSign.Info3").replace("&", "§"));
					
				}
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
	    
	    // Amount is under "Drugs.Canes", not the "Canes.SellSign" path used for sign text.
	    final int amount = main.getConfig().getInt("Drugs.Canes.SellAmount");
	    
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
	        return;
	    
	    if(e.getClickedBlock().getState() instanceof Sign) {
	         
	    	final Sign s = (Sign)e.getClickedBlock().getState();
	         
	    	// Any sign whose lines differ from config, ignoring case, is skipped without a
	    	// message.
	    	if(s.getLine(0).equalsIgnoreCase(main.getConfig().getString("Canes.SellSign.Info").replace("&", "§"))) {
	    		
	    		if(s.getLine(1).equalsIgnoreCase(main.getConfig().getString("Canes.SellSign.Info1").replace("&", "§"))) {
	    			
	    			if(s.getLine(2).equalsIgnoreCase(main.getConfig().getString("Canes.SellSign.Info2").replace("&", "§"))) {
	    				
	    				if(s.getLine(3).equalsIgnoreCase(main.getConfig().getString("Canes.SellSign.Info3").replace("&", "§"))) {
	    				    
	    				    // Compared as a whole stack: with SellAmount 32, contains needs one
	    				    // slot holding exactly 32 sugar cane named "§2Canes".
	    				    final ItemStack item = new ItemStack(Material.SUGAR_CANE, amount);
	    				    
	    				    ItemUtils.setItemName(item, "§2Canes");
					
					        if(e.getPlayer().getInventory().contains(item)) {
							    
							    // One stack's worth is taken, and the price is paid once.
							    e.getPlayer().getInventory().removeItem(item);
							    
							    // Pays the configured int price through the static economy handle.
							    DrugsMain.getEcononomy().depositPlayer(e.getPlayer(), main.getConfig().getInt("Drugs.Canes.SellPrice"));
							    
							    e.getPlayer().sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + (main.getConfig().getString("SellMsg").replace("&", "§")).replace("%drug%", "§2Canes"));
							
						    } else {
							
							    // Sent without Prefix, unlike the success message above.
							    e.getPlayer().sendMessage(main.getConfig().getString("NotHaveItem").replace("&", "§").replace("%drug%", "§2Canes"));
							
						    }
	    					
	    				}
	    				
	    			}
	    			
	    		}
	    		
	    	}
	        
	    }
	    
	}

}
