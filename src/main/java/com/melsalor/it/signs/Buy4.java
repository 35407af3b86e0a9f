/*
 * Sells named quartz from signs. A permitted player writing [Metamphetamine] on a sign with an
 * empty second line gets the four configured Metamphetamine.Sign lines instead. Right-clicking a
 * sign that shows exactly those lines, ignoring case, buys Drugs.Metamphetamine.BuyAmount quartz
 * for Drugs.Metamphetamine.Price. The stack is added to the inventory before the price is
 * withdrawn, and then the player gets the BuyMsg or, when short of money, NotHaveMoney.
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

public class Buy4 implements Listener {
  private DrugsMain main;

  public Buy4(DrugsMain main) {
    this.main = main;
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    // Players without drugs.sign keep the tag as plain text, which never matches the configured
    // lines.
    if ((e.getLine(0).equalsIgnoreCase("[Metamphetamine]")) && (e.getLine(1).equalsIgnoreCase(""))) {
      if (e.getPlayer().hasPermission("drugs.sign")) {
        e.setLine(0, this.main.getConfig().getString("Metamphetamine.Sign.Info").replace("&", "§"));
        e.setLine(1, this.main.getConfig().getString("Metamphetamine.Sign.Info1").replace("&", "§"));
        e.setLine(2, this.main.getConfig().getString("Metamphetamine.Sign.Info2").replace("&", "§"));
        e.setLine(3, this.main.getConfig().getString("Metamphetamine.Sign.Info3").replace("&", "§"));
      }
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
	int amount = this.main.getConfig().getInt("Drugs.Metamphetamine.BuyAmount");
	  
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign) e.getClickedBlock().getState();
      // Because recognition relies on the current config text, changing any of these four keys
      // makes existing signs stop working until they are rewritten.
      if ((!s.getLine(0).equalsIgnoreCase(this.main.getConfig().getString("Metamphetamine.Sign.Info").replace("&", "§")))
          || (!s.getLine(1).equalsIgnoreCase(this.main.getConfig().getString("Metamphetamine.Sign.Info1").replace("&", "§")))
          || (!s.getLine(2).equalsIgnoreCase(this.main.getConfig().getString("Metamphetamine.Sign.Info2").replace("&", "§")))
          || (!s.getLine(3).equalsIgnoreCase(this.main.getConfig().getString("Metamphetamine.Sign.Info3").replace("&", "§")))) {
        return;
      }
      if (DrugsMain.getEcononomy().has(e.getPlayer(), this.main.getConfig().getInt("Drugs.Metamphetamine.Price"))) {
        ItemStack item = new ItemStack(Material.QUARTZ, amount);
        ItemUtils.setItemName(item, "§8Metamphetamine");
        PlayerInventory playerInv = e.getPlayer().getInventory();
        // Items that do not fit come back from addItem and are dropped at the player's location:
        // 20 quartz with room for 16 drops 4.
        for (ItemStack left : playerInv.addItem(item).values()) {
          e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), left);
        }
        DrugsMain.getEcononomy().withdrawPlayer(e.getPlayer(),
            this.main.getConfig().getInt("Drugs.Metamphetamine.Price"));
        // %drug% is replaced with the name carrying its own §8 colour code, so the text after it
        // in BuyMsg keeps that colour unless BuyMsg sets another.
        e.getPlayer().sendMessage(
            this.main.getConfig().getString("Prefix").replace("&", "§") + this.main.getConfig().getString("BuyMsg")
                .replace("&", "§").replace("%drug%", "§8Metamphetamine"));
      } else {
        e.getPlayer()
            .sendMessage(this.main.getConfig().getString("NotHaveMoney").replace("&", "§"));
      }
    }
  }
}
