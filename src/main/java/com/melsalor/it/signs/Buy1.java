/*
 * Lets permitted players turn a sign tagged [Ecstasy] into a shop selling named glowstone dust.
 * Creating the sign writes four lines from config. A later right-click is accepted only when the
 * sign still shows exactly that config text, ignoring case. A buyer who can afford the configured
 * price receives the configured stack, with any overflow dropped, is charged, and gets a message.
 * A buyer who cannot afford it gets the NotHaveMoney text.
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

public class Buy1 implements Listener {
  private DrugsMain main;

  public Buy1(DrugsMain main) {
    this.main = main;
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    if ((e.getLine(0).equalsIgnoreCase("[Ecstasy]")) && (e.getLine(1).equalsIgnoreCase(""))) {
      // Without drugs.sign the tag stays on the sign as typed and never becomes a shop.
      if (e.getPlayer().hasPermission("drugs.sign")) {
        e.setLine(0, this.main.getConfig().getString("Ecstasy.Sign.Info").replace("&", "§"));
        e.setLine(1, this.main.getConfig().getString("Ecstasy.Sign.Info1").replace("&", "§"));
        e.setLine(2, this.main.getConfig().getString("Ecstasy.Sign.Info2").replace("&", "§"));
        e.setLine(3, this.main.getConfig().getString("Ecstasy.Sign.Info3").replace("&", "§"));
      }
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
	// This is read before the action check, so every interaction queries the config, not only sign
	// clicks.
	int amount = this.main.getConfig().getInt("Drugs.Ecstasy.BuyAmount");
	  
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign) e.getClickedBlock().getState();
      // If any one line differs from the current config, the handler ends, so signs made before a
      // config edit stop selling.
      if ((!s.getLine(0).equalsIgnoreCase(this.main.getConfig().getString("Ecstasy.Sign.Info").replace("&", "§")))
          || (!s.getLine(1).equalsIgnoreCase(this.main.getConfig().getString("Ecstasy.Sign.Info1").replace("&", "§")))
          || (!s.getLine(2).equalsIgnoreCase(this.main.getConfig().getString("Ecstasy.Sign.Info2").replace("&", "§")))
          || (!s.getLine(3).equalsIgnoreCase(this.main.getConfig().getString("Ecstasy.Sign.Info3").replace("&", "§")))) {
        return;
      }
      if (DrugsMain.getEcononomy().has(e.getPlayer(), this.main.getConfig().getInt("Drugs.Ecstasy.Price"))) {
        ItemStack item = new ItemStack(Material.GLOWSTONE_DUST, amount);
        ItemUtils.setItemName(item, "§eEcstasy");
        PlayerInventory playerInv = e.getPlayer().getInventory();
        // Leftovers from addItem are dropped at the player's location: a stack of 10 with room for
        // 7 drops 3.
        for (ItemStack left : playerInv.addItem(item).values()) {
          e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
        }
        DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(),
            this.main.getConfig().getInt("Drugs.Ecstasy.Price"));
        e.getPlayer().sendMessage(
            this.main.getConfig().getString("Prefix").replace("&", "§") + this.main.getConfig().getString("BuyMsg")
                .replace("&", "§").replace("%drug%", "§eEcstasy"));
      } else {
        e.getPlayer()
            .sendMessage(this.main.getConfig().getString("NotHaveMoney").replace("&", "§"));
      }
    }
  }
}
