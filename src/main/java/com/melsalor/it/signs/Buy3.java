/*
 * Runs a sign shop for named sugar. The sign-change handler replaces a [Cocaine] tag with four
 * configured lines. The interact handler recognises a shop only by comparing a clicked sign
 * against those same lines. An affordable purchase adds Drugs.Cocaine.BuyAmount sugar to the
 * inventory, drops what does not fit, and withdraws Drugs.Cocaine.Price. A purchase the player
 * cannot afford sends the NotHaveMoney text and changes nothing.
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

public class Buy3 implements Listener {
  private DrugsMain main;

  public Buy3(DrugsMain main) {
    this.main = main;
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    // Only the tag and an empty second line are checked, so the third and fourth sign lines may
    // hold anything before they are overwritten.
    if ((e.getLine(0).equalsIgnoreCase("[Cocaine]")) && (e.getLine(1).equalsIgnoreCase(""))) {
      if (e.getPlayer().hasPermission("drugs.sign")) {
        e.setLine(0, this.main.getConfig().getString("Cocaine.Sign.Info").replace("&", "§"));
        e.setLine(1, this.main.getConfig().getString("Cocaine.Sign.Info1").replace("&", "§"));
        e.setLine(2, this.main.getConfig().getString("Cocaine.Sign.Info2").replace("&", "§"));
        e.setLine(3, this.main.getConfig().getString("Cocaine.Sign.Info3").replace("&", "§"));
      }
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
	// The stack size is fetched on every interaction, ahead of the check that filters out non-sign
	// clicks.
	int amount = this.main.getConfig().getInt("Drugs.Cocaine.BuyAmount");
	  
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign) e.getClickedBlock().getState();
      // Each sign line is compared, ignoring case, with its colour-converted config value, and a
      // single mismatch ends the handler.
      if ((!s.getLine(0).equalsIgnoreCase(this.main.getConfig().getString("Cocaine.Sign.Info").replace("&", "§")))
          || (!s.getLine(1).equalsIgnoreCase(this.main.getConfig().getString("Cocaine.Sign.Info1").replace("&", "§")))
          || (!s.getLine(2).equalsIgnoreCase(this.main.getConfig().getString("Cocaine.Sign.Info2").replace("&", "§")))
          || (!s.getLine(3).equalsIgnoreCase(this.main.getConfig().getString("Cocaine.Sign.Info3").replace("&", "§")))) {
        return;
      }
      // The balance is checked against Drugs.Cocaine.Price before anything is given, and the same
      // key is read again for the withdrawal below.
      if (DrugsMain.getEcononomy().has(e.getPlayer(), this.main.getConfig().getInt("Drugs.Cocaine.Price"))) {
        ItemStack item = new ItemStack(Material.SUGAR, amount);
        ItemUtils.setItemName(item, "§cCocaine");
        PlayerInventory playerInv = e.getPlayer().getInventory();
        // addItem reports what did not fit: 12 sugar with room for 5 leaves 7 to drop on the
        // ground.
        for (ItemStack left : playerInv.addItem(item).values()) {
          e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
        }
        DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(),
            this.main.getConfig().getInt("Drugs.Cocaine.Price"));
        e.getPlayer().sendMessage(
            this.main.getConfig().getString("Prefix").replace("&", "§") + this.main.getConfig().getString("BuyMsg")
                .replace("&", "§").replace("%drug%", "§cCocaine"));
      } else {
        e.getPlayer()
            .sendMessage(this.main.getConfig().getString("NotHaveMoney").replace("&", "§"));
      }
    }
  }
}
