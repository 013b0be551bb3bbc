/*
 * Handles the /easyranks command for players and sends each reply as chat text. The handler picks
 * a branch by argument count and checks a permission before each action. Any unmatched input falls
 * back to the help page when the sender has easyranks.help. The set branch rewrites the target's
 * entry in PlayerConfig, then passes the rank with an "er_" prefix to BoardManager. That prefixed
 * form is the same key sendRankinfo looks up in DefaultConfig.
 */
package me.Brarifen.EasyRanks.Command;

import me.Brarifen.EasyRanks.Config.Default.DefaultConfig;
import me.Brarifen.EasyRanks.Config.Messages.Messages;
import me.Brarifen.EasyRanks.Config.Players.PlayerConfig;
import me.Brarifen.EasyRanks.Other.BoardManager;
import me.Brarifen.EasyRanks.Other.Variables;
import me.Brarifen.EasyRanks.Packets.ClickChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rank_Command implements CommandExecutor {
	
	/**
	 * Copied once when the executor is built, so later changes to Variables.prefix do not reach
	 * this instance.
	 */
	private String prefix = Variables.prefix;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players, such as the console, get no reply at all.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("easyranks")) {
				// /easyranks
				if (args.length == 0) {
					if (p.hasPermission("easyranks.help")) {
						sendHelp(p);
					} else {
						p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
					}
				}  else if (args.length == 1) {
					// Any other single argument, including "help", shows the help page.
					if (args[0].equalsIgnoreCase("ranks")) {
						// /easyranks ranks
						if (p.hasPermission("easyranks.ranks")) {
							sendRanks(p);
						} else  {
							p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
						}
					} else {
						if (p.hasPermission("easyranks.help")) {
							sendHelp(p);
						} else {
							p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
						}
					}
				} else if (args.length == 2) {
					if (args[0].equalsIgnoreCase("rankinfo")) {
						// /easyranks rankinfo [Rank]
						if (p.hasPermission("easyranks.rankinfo")) {
							if (Variables.isRank(args[1])) {
								// The name from Variables.getRank is used, not the raw argument,
								// so the stored and shown name comes from the rank list.
								String rank = Variables.getRank(args[1]);
								sendRankinfo(p, rank);
							} else {
								// %c in the message is replaced with the command that lists the
								// valid ranks.
								p.sendMessage(prefix + Messages.getMessage(Messages.NO_RANK).
										replace("%c", "/easyranks ranks"));
							}
						} else {
							p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
						}
					} else {
						if (p.hasPermission("easyranks.help")) {
							sendHelp(p);
						} else {
							p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
						}
					}
				} else if (args.length == 3) {
					if (args[0].equalsIgnoreCase("set")) {
						// /easyranks set [Player] [Rank]
						if (p.hasPermission("easyranks.set")) {
							// Returns null for a player who is not online, which leads to the
							// NOT_ONLINE reply.
							Player target = Bukkit.getPlayer(args[1]);
							if (target != null) {
								if (Variables.isRank(args[2])) {
									// Any old entry is removed before the new one is added, so the
									// player is left with only the rank just set.
									if (PlayerConfig.containsPlayerNAME(target.getName())) {
										PlayerConfig.removePlayer(target.getName());
									}
									String rank = Variables.getRank(args[2]);
									PlayerConfig.addPlayer(target, rank);
									// The "er_" prefix matches the config key form that
									// sendRankinfo passes to DefaultConfig.getPrefix.
									BoardManager.addPlayer(target, "er_" + rank);
									// The rank is shown with a capital first letter and the rest
									// lower case, so "ADMIN" or "admin" both become "Admin".
									p.sendMessage(prefix + Messages.getMessage(Messages.SET_RANK).
											replace("%p", target.getName()).
											replace("%r", rank.substring(0, 1).toUpperCase() + rank.substring(1).toLowerCase()));
								} else {
									p.sendMessage(prefix + Messages.getMessage(Messages.NO_RANK).
											replace("%c", "/easyranks ranks"));
								}
							} else {
								p.sendMessage(prefix + Messages.getMessage(Messages.NOT_ONLINE));
							}
						}
					} else {
						if (p.hasPermission("easyranks.help")) {
							sendHelp(p);
						} else {
							p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
						}
					}
				} else {
					if (p.hasPermission("easyranks.help")) {
						sendHelp(p);
					} else {
						p.sendMessage(prefix + Messages.getMessage(Messages.NO_PERMISSION));
					}
				}
			}
		}
		// Every path returns true, as Bukkit prints the usage text after a command that returns
		// false.
		return true;
	}
	
	private void sendHelp(Player p) {
		p.sendMessage("");
		p.sendMessage("\u00a78\u250f\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		p.sendMessage("§8┃ §cEasyRanks§7-§cHelp");
		p.sendMessage("§8┃");
		p.sendMessage("§8┃ §c➟ §7Developer§8: §fDevName");
		p.sendMessage("§8┃ §c➟ §7Version§8: §f" + Variables.version);
		// The contributor line is the only entry here that gets a link address; the command
		// entries below pass null for it.
		ClickChat.sendMessage(
				p,
				"§8┃ §c➟ §7Contributor§8: #§fBuildteam Northwind",
				"§7Click here to see §fNorthwind§7!",
				"http://northwind.example/"); // Contributor
		p.sendMessage("§8┃");
		// The hover text shows the permission each command needs, split over two lines by \n.
		ClickChat.sendMessage(
				p,
				"§8┃ §c➟  #§f/easyranks set §7<§cNAME§7> §7<§cRANK§7>",
				"§7Set the §crank §7of another player!\n§fPermission§8: §7easyranks.set",
				null); // Command: set
		ClickChat.sendMessage(
				p,
				"§8┃ §c➟  #§f/easyranks rankinfo §7<§cRANK§7>",
				"§7Infomation about the §crank§7!\n§fPermission§8: §7easyranks.rankinfo",
				null); // Command: rankinfo
		ClickChat.sendMessage(
				p,
				"§8┃ §c➟  #§f/easyranks help",
				"§7Help about §cEasyRanks§7!\n§fPermission§8: §7easyranks.help",
				null); // Command: help
		ClickChat.sendMessage(
				p,
				"§8┃ §c➟  #§f/easyranks ranks",
				"§7Shows all §cavailable §7ranks!\n§fPermission§8: §7easyranks.ranks",
				null); // Command: ranks
		p.sendMessage("\u00a78\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		p.sendMessage("");
	}
	
	private void sendRanks(Player p) {
		p.sendMessage("");
		p.sendMessage("\u00a78\u250f\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		p.sendMessage("§8┃ §cEasyRanks§7-§cAvailable Ranks");
		p.sendMessage("§8┃");
		// Ranks are listed in the order of Variables.ranks, each with a capital first letter and
		// the rest lower case.
		for (String rank : Variables.ranks)
			p.sendMessage("§8┃ §c➟  §f" + rank.substring(0, 1).toUpperCase() + rank.substring(1).toLowerCase());
		p.sendMessage("\u00a78\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		p.sendMessage("");
	}
	
	private void sendRankinfo(Player p, String rank) {
		p.sendMessage("");
		p.sendMessage("\u00a78\u250f\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		p.sendMessage("§8┃ §cEasyRanks§7-§cRankinfo§8: §f" + rank.substring(0, 1).toUpperCase() + rank.substring(1).toLowerCase());
		p.sendMessage("§8┃");
		// The prefix is stored with & colour codes, and translateAlternateColorCodes turns them
		// into § codes so the rank's prefix shows in colour.
		p.sendMessage("§8┃ §c➟  §7Prefix§8: " + ChatColor.translateAlternateColorCodes('&', DefaultConfig.getPrefix("er_" + rank)));
		p.sendMessage("§8┃ §c➟  §7Permissions§8: §fComing soon...");
		p.sendMessage("\u00a78\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		p.sendMessage("");
	}
	
}
