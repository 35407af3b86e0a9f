/*
 * Turns signs into a shop for a named milk bucket. The sign-change handler rewrites a [Cure] tag
 * with an empty second line into the four Cure.Sign lines for players holding drugs.sign. The
 * interact handler sells Drugs.Cure.BuyAmount buckets for Drugs.Cure.Price when the clicked sign
 * matches those lines, ignoring case. It shares the Prefix, BuyMsg and NotHaveMoney keys with the
 * other sign listeners.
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

public class Buy5 implements Listener {
  private DrugsMain main;

  public Buy5(DrugsMain main) {
    this.main = main;
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    // The tag match ignores case, while the empty second line is what keeps already-written text
    // from being replaced.
    if ((e.getLine(0).equalsIgnoreCase("[Cure]")) && (e.getLine(1).equalsIgnoreCase(""))) {
      if (e.getPlayer().hasPermission("drugs.sign")) {
        e.setLine(0, this.main.getConfig().getString("Cure.Sign.Info").replace("&", "§"));
        e.setLine(1, this.main.getConfig().getString("Cure.Sign.Info1").replace("&", "§"));
        e.setLine(2, this.main.getConfig().getString("Cure.Sign.Info2").replace("&", "§"));
        e.setLine(3, this.main.getConfig().getString("Cure.Sign.Info3").replace("&", "§"));
      }
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
	int amount = this.main.getConfig().getInt("Drugs.Cure.BuyAmount");
	  
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign) e.getClickedBlock().getState();
      // A sign counts as a shop only if every one of its four lines equals the current configured
      // text.
      if ((!s.getLine(0)
          .equalsIgnoreCase(this.main.getConfig().getString("Cure.Sign.Info").replace("&", "§")))
          || (!s.getLine(1).equalsIgnoreCase(
              this.main.getConfig().getString("Cure.Sign.Info1").replace("&", "§")))
          || (!s.getLine(2).equalsIgnoreCase(
              this.main.getConfig().getString("Cure.Sign.Info2").replace("&", "§")))
          || (!s.getLine(3).equalsIgnoreCase(
              this.main.getConfig().getString("Cure.Sign.Info3").replace("&", "§")))) {
        return;
      }
      // The price comes through getInt, so fractional prices in the config are not used as
      // written.
      if (DrugsMain.getEcononomy().has(e.getPlayer(),
          this.main.getConfig().getInt("Drugs.Cure.Price"))) {
        ItemStack item = new ItemStack(Material.MILK_BUCKET, amount);
        ItemUtils.setItemName(item, "§4Cure");
        PlayerInventory playerInv = e.getPlayer().getInventory();
        // Anything addItem cannot place is returned and dropped at the player's feet instead of
        // being lost.
        for (ItemStack left : playerInv.addItem(item).values()) {
          e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
        }
        DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(),
            this.main.getConfig().getInt("Drugs.Cure.Price"));
        // With a Prefix of "[Shop] " and a BuyMsg of "Got %drug%", the message reads "[Shop] Got "
        // followed by the coloured word Cure.
        e.getPlayer()
            .sendMessage(
                this.main.getConfig().getString("Prefix").replace("&", "§")
                    + this.main.getConfig().getString("BuyMsg").replace("&", "§")
                        .replace("%drug%", "§4Cure"));
      } else {
        e.getPlayer()
            .sendMessage(this.main.getConfig().getString("NotHaveMoney").replace("&", "§"));
      }
    }
  }
}
