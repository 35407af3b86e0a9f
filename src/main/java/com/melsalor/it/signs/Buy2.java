/*
 * Sells named nether bricks through signs. For holders of drugs.sign, a sign tagged [Caffeine]
 * with an empty second line is rewritten with the four Caffeine.Sign lines from config.
 * Right-clicking a sign whose lines equal those values buys one configured stack. The
 * Drugs.Caffeine keys set the price and the stack size. The Prefix, BuyMsg and NotHaveMoney texts
 * come from top-level keys that the other sign listeners read too.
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

public class Buy2 implements Listener {
  private DrugsMain main;

  public Buy2(DrugsMain main) {
    this.main = main;
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    // The tag check ignores case, so [caffeine] also qualifies, but the second line must be
    // exactly empty.
    if ((e.getLine(0).equalsIgnoreCase("[Caffeine]")) && (e.getLine(1).equalsIgnoreCase(""))) {
      if (e.getPlayer().hasPermission("drugs.sign")) {
        e.setLine(0, this.main.getConfig().getString("Caffeine.Sign.Info").replace("&", "§"));
        e.setLine(1, this.main.getConfig().getString("Caffeine.Sign.Info1").replace("&", "§"));
        e.setLine(2, this.main.getConfig().getString("Caffeine.Sign.Info2").replace("&", "§"));
        e.setLine(3, this.main.getConfig().getString("Caffeine.Sign.Info3").replace("&", "§"));
      }
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
	int amount = this.main.getConfig().getInt("Drugs.Caffeine.BuyAmount");
	  
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign) e.getClickedBlock().getState();
      // Matching is against the config, not a stored flag, so any sign whose four lines show this
      // text acts as a shop, however it was written.
      if ((!s.getLine(0).equalsIgnoreCase(this.main.getConfig().getString("Caffeine.Sign.Info").replace("&", "§")))
          || (!s.getLine(1).equalsIgnoreCase(this.main.getConfig().getString("Caffeine.Sign.Info1").replace("&", "§")))
          || (!s.getLine(2).equalsIgnoreCase(this.main.getConfig().getString("Caffeine.Sign.Info2").replace("&", "§")))
          || (!s.getLine(3).equalsIgnoreCase(this.main.getConfig().getString("Caffeine.Sign.Info3").replace("&", "§")))) {
        return;
      }
      if (DrugsMain.getEcononomy().has(e.getPlayer(), this.main.getConfig().getInt("Drugs.Caffeine.Price"))) {
        ItemStack item = new ItemStack(Material.NETHER_BRICK_ITEM, amount);
        ItemUtils.setItemName(item, "§6Caffeine");
        PlayerInventory playerInv = e.getPlayer().getInventory();
        // Whatever addItem cannot fit comes back in its result map and is dropped where the player
        // stands.
        for (ItemStack left : playerInv.addItem(item).values()) {
          e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
        }
        DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(),
            this.main.getConfig().getInt("Drugs.Caffeine.Price"));
        // With a Prefix of "[Shop] " and a BuyMsg of "Bought %drug%", the player sees "[Shop]
        // Bought " followed by the coloured word Caffeine.
        e.getPlayer().sendMessage(
            this.main.getConfig().getString("Prefix").replace("&", "§") + this.main.getConfig().getString("BuyMsg")
                .replace("&", "§").replace("%drug%", "§6Caffeine"));
      } else {
        e.getPlayer()
            .sendMessage(this.main.getConfig().getString("NotHaveMoney").replace("&", "§"));
      }
    }
  }
}
