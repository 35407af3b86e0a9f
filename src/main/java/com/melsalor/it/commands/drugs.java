/*
 * Handles the /drugs command for players only, dispatching on the first argument to help, reload,
 * give or money, each guarded by its own permission node or the catch-all drugs.*. Player-facing
 * text mostly comes from the plugin config under keys such as Prefix and NotHavePermissions, with
 * every "&" turned into the "§" colour marker before sending. The give forms build eight named
 * 64-item stacks and add them to the caller's or another online player's inventory. The method
 * returns true whenever it handled the input and false otherwise.
 */
package com.melsalor.it.commands;

import com.melsalor.it.DrugsMain;
import com.melsalor.it.utils.ItemUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class drugs implements CommandExecutor
{
	/**
	 * Plugin instance, used here only to read config messages.
	 */
	private DrugsMain main;

	public drugs(DrugsMain main)
	{
		this.main = main;
	}

	/**
	 * Checks run in a fixed order (help, then reload, then the two-argument give forms, then the
	 * one-argument give and money forms), so the first match wins.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		// Every branch below needs a player
		if (!(sender instanceof Player))
		{
			sender.sendMessage("This command is not for console!");
			return true;
		}
		Player p = (Player) sender;
		// The label is compared case-insensitively, and any other label falls through to the final
		// return false.
		if (label.equalsIgnoreCase("Drugs"))
		{
			if (args.length == 0)
			{
				if (!(sender instanceof Player))
				{
					sender.sendMessage("This command is not for console!");
					return true;
				}
				// Each branch accepts either the specific node or drugs.*, so drugs.* grants every
				// subcommand here.
				if (p.hasPermission("Drugs.help") || p.hasPermission("drugs.*"))
				{
					p.sendMessage("§9Drugs> §7Use §c/drugs help§7.");
					return true;
				}
				else
				{
					// The prefix and message are joined with no separator, so for example a Prefix
					// of "&9Drugs> " becomes "§9Drugs> " followed by the message text.
					p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
							+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
					return true;
				}
			}
			else if (args.length >= 1)
			{
				if (args[0].equalsIgnoreCase("Help"))
				{
					if (p.hasPermission("Drugs.help") || p.hasPermission("drugs.*"))
					{
						sender.sendMessage("§b§ §aDrugs §a1.6.0");
						sender.sendMessage("§b§ §7/drugs help §fFor help.");
						sender.sendMessage("§b§ §7/drugs give self §fGive you all drugs.");
						sender.sendMessage("§b§ §7/drugs give <Player> §fGive all drugs to player.");
						sender.sendMessage("§b§ §7/drugs money §fShow your money.");
						sender.sendMessage("§b§ §7/drugs reload: §fReload the plugin.");
						return true;
					}
					else
					{
						p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
								+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
						return true;
					}
				}
				// The confirmation is sent before the work starts, so it appears even though the
				// plugin is then disabled and re-enabled.
				if (args[0].equalsIgnoreCase("reload"))
				{
					if (p.hasPermission("Drugs.reload") || p.hasPermission("drugs.*"))
					{
						p.sendMessage("§aPlugin reloaded");
						// Looks the plugin up by the name "Drugs" instead of using main, so that
						// name must match the plugin's registered name.
						Plugin plugin = p.getServer().getPluginManager().getPlugin("Drugs");
						plugin.reloadConfig();
						// Disabling and then enabling re-runs the plugin's shutdown and startup
						// after the config is re-read from disk.
						p.getServer().getPluginManager().disablePlugin(plugin);
						p.getServer().getPluginManager().enablePlugin(plugin);
						return true;
					}
					else
					{
						p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
								+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
						return true;
					}
				}

				// Reached only when args[0] was neither help nor reload.
				if (args.length >= 2)
				{

					// "self" is tested before any player lookup, so "/drugs give self" always
					// targets the caller, even if an online player is named self.
					if (args[0].equalsIgnoreCase("give") && args[1].equalsIgnoreCase("self"))
					{
						if (p.hasPermission("Drugs.giveself") || p.hasPermission("drugs.*"))
						{
							// All eight stacks are built from scratch on each call and differ only
							// by material and coloured display name.
							ItemStack coca = new ItemStack(Material.SUGAR, 64);
							ItemStack ecstasy = new ItemStack(Material.GLOWSTONE_DUST, 64);
							ItemStack caffeine = new ItemStack(Material.NETHER_BRICK_ITEM, 64);
							ItemStack metanfetamina = new ItemStack(Material.QUARTZ, 64);
							ItemStack marjiuana = new ItemStack(Material.WHEAT, 64);
							ItemStack steroids = new ItemStack(Material.GHAST_TEAR, 64);
							ItemStack canes = new ItemStack(Material.SUGAR_CANE, 64);
							ItemStack Cura = new ItemStack(Material.MILK_BUCKET, 64);
							ItemUtils.setItemName(coca, "§cCocaine");
							ItemUtils.setItemName(ecstasy, "§eEcstasy");
							ItemUtils.setItemName(caffeine, "§6Caffeine");
							ItemUtils.setItemName(marjiuana, "§aMarijuana");
							ItemUtils.setItemName(metanfetamina, "§8Metamphetamine");
							ItemUtils.setItemName(steroids, "§bSteroids");
							ItemUtils.setItemName(canes, "§2Canes");
							ItemUtils.setItemName(Cura, "§4Cure");
							// addItem returns whatever did not fit and that result is not used, so
							// a nearly full inventory ends up with only part of the items.
							PlayerInventory playerInv = p.getInventory();
							playerInv.addItem(coca);
							playerInv.addItem(ecstasy);
							playerInv.addItem(caffeine);
							playerInv.addItem(marjiuana);
							playerInv.addItem(metanfetamina);
							playerInv.addItem(steroids);
							playerInv.addItem(canes);
							playerInv.addItem(Cura);
							p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + main.getConfig()
									.getString("GiveSelf").replace("&", "§"));
							return true;
						}
						else
						{
							p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
									+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
							return true;
						}
					}
					else if (args[0].equalsIgnoreCase("give") && p.getServer().getPlayer(args[1]) != null)
					{
						if (p.hasPermission("Drugs.giveothers") || p.hasPermission("drugs.*"))
						{
							// This repeats the lookup from the condition above and relies on the
							// player still being online.
							Player targetPlayer = p.getServer().getPlayer(args[1]);
							ItemStack coca = new ItemStack(Material.SUGAR, 64);
							ItemStack ecstasy = new ItemStack(Material.GLOWSTONE_DUST, 64);
							ItemStack caffeine = new ItemStack(Material.NETHER_BRICK_ITEM, 64);
							ItemStack metanfetamina = new ItemStack(Material.QUARTZ, 64);
							ItemStack marjiuana = new ItemStack(Material.WHEAT, 64);
							ItemStack steroids = new ItemStack(Material.GHAST_TEAR, 64);
							ItemStack canes = new ItemStack(Material.SUGAR_CANE, 64);
							ItemStack Cura = new ItemStack(Material.MILK_BUCKET, 64);
							ItemUtils.setItemName(coca, "§cCocaine");
							ItemUtils.setItemName(ecstasy, "§eEcstasy");
							ItemUtils.setItemName(caffeine, "§6Caffeine");
							ItemUtils.setItemName(marjiuana, "§aMarijuana");
							ItemUtils.setItemName(metanfetamina, "§8Metamphetamine");
							ItemUtils.setItemName(steroids, "§bSteroids");
							ItemUtils.setItemName(canes, "§2Canes");
							ItemUtils.setItemName(Cura, "§4Cure");
							PlayerInventory playerInv = targetPlayer.getInventory();
							playerInv.addItem(coca);
							playerInv.addItem(ecstasy);
							playerInv.addItem(caffeine);
							playerInv.addItem(marjiuana);
							playerInv.addItem(metanfetamina);
							playerInv.addItem(steroids);
							playerInv.addItem(canes);
							playerInv.addItem(Cura);
							targetPlayer.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
									+ main.getConfig().getString("TargetReceiveGiveMSG").replace("&", "§"));
							// The %player% placeholder in AdminSendGiveMSG is replaced with the
							// target's name.
							sender.sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + main.getConfig()
									.getString("AdminSendGiveMSG").replace("&", "§").replace("%player%", targetPlayer.getName()));
							return true;
						}
						else
						{
							p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
									+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
							return true;
						}
					}
					else if (args[0].equalsIgnoreCase("give"))
					{
						p.sendMessage(main.getConfig().getString("NotOnline").replace("&", "§"));
						return true;
					}
				}
				else
				{
					// Here args holds exactly one element, because the two-or-more case was
					// handled above.
					if (args.length >= 1)
					{
						if (args[0].equalsIgnoreCase("give"))
						{
							// A bare "give" with no target replies with the ErrorGive text to
							// players allowed to give.
							if (p.hasPermission("Drugs.give") || p.hasPermission("drugs.*"))
							{
								sender.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
										+ main.getConfig().getString("ErrorGive").replace("&", "§"));
								return true;
							}
							else
							{
								p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
										+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
								return true;
							}
						}
						else if (args[0].equalsIgnoreCase("money"))
						{
							if (p.hasPermission("Drugs.money") || p.hasPermission("drugs.*"))
							{
								// The economy balance is appended directly after the Money text,
								// for example "Money: " followed by 150.0.
								sender.sendMessage(main.getConfig().getString("Prefix").replace("&", "§") + main.getConfig()
										.getString("Money").replace("&", "§") + DrugsMain.getEcononomy().getBalance(p));
								return true;
							}
							else
							{
								p.sendMessage(main.getConfig().getString("Prefix").replace("&", "§")
										+ main.getConfig().getString("NotHavePermissions").replace("&", "§"));
								return true;
							}
						}
					}
				}
			}
		}
		// Returning false lets Bukkit show the command's usage text for unmatched labels or
		// arguments.
		return false;
	}
}
