/*
 * Makes signs sell a named wheat stack. onSignChange rewrites a sign with the tag on its first
 * line and a blank second line into four configured lines. onPlayerInteract treats a sign as a
 * shop only when all four of its lines match that same config text. A matched click checks the
 * player's balance against the configured price, gives the stack, drops any overflow, withdraws
 * the price and messages the player.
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

public class Buy implements Listener {
  private DrugsMain main;

  public Buy(DrugsMain main) {
    this.main = main;
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    // Anything on the second line leaves the sign as typed, and so does a missing permission.
    if ((e.getLine(0).equalsIgnoreCase("[Marijuana]")) && (e.getLine(1).equalsIgnoreCase(""))) {
      if (e.getPlayer().hasPermission("drugs.sign")) {
        // Each & becomes §, the colour-code prefix the client renders, so &a in the config shows
        // as a colour change on the sign.
        e.setLine(0, this.main.getConfig().getString("Marijuana.Sign.Info").replace("&", "§"));
        e.setLine(1, this.main.getConfig().getString("Marijuana.Sign.Info1").replace("&", "§"));
        e.setLine(2, this.main.getConfig().getString("Marijuana.Sign.Info2").replace("&", "§"));
        e.setLine(3, this.main.getConfig().getString("Marijuana.Sign.Info3").replace("&", "§"));
      }
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
	int amount = this.main.getConfig().getInt("Drugs.Marijuana.BuyAmount");
	
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign) e.getClickedBlock().getState();
      // The lines are compared case-insensitively with the current config, so editing these keys
      // stops older signs from matching.
      if ((!s.getLine(0).equalsIgnoreCase(this.main.getConfig().getString("Marijuana.Sign.Info").replace("&", "§")))
          || (!s.getLine(1).equalsIgnoreCase(this.main.getConfig().getString("Marijuana.Sign.Info1").replace("&", "§")))
          || (!s.getLine(2).equalsIgnoreCase(this.main.getConfig().getString("Marijuana.Sign.Info2").replace("&", "§")))
          || (!s.getLine(3).equalsIgnoreCase(this.main.getConfig().getString("Marijuana.Sign.Info3").replace("&", "§")))) {
        return;
      }
      if (DrugsMain.getEcononomy().has(e.getPlayer(), this.main.getConfig().getInt("Drugs.Marijuana.Price"))) {
        ItemStack item = new ItemStack(Material.WHEAT, amount);
        ItemUtils.setItemName(item, "§aMarijuana");
        PlayerInventory playerInv = e.getPlayer().getInventory();
        // addItem returns the stacks it could not place. With a BuyAmount of 10 and room for 4,
        // the remaining 6 are dropped at the player's feet.
        for (ItemStack left : playerInv.addItem(item).values()) {
          e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
        }
        DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(),
            this.main.getConfig().getInt("Drugs.Marijuana.Price"));
        e.getPlayer().sendMessage(
            this.main.getConfig().getString("Prefix").replace("&", "§") + this.main.getConfig().getString("BuyMsg")
                .replace("&", "§").replace("%drug%", "§aMarijuana"));
      } else {
        e.getPlayer()
            .sendMessage(this.main.getConfig().getString("NotHaveMoney").replace("&", "§"));
      }
    }
  }
}
