/*
 * Starts the plugin in a fixed order: the messages and default config load first, then players.yml
 * is written, and the rank list and scoreboard teams are built from the default config's ranks.
 * The listeners and the easyranks command are registered last. DefaultConfig must load before
 * setupScoreBoard, which reads its ranks and drops players of ranks no longer configured.
 */
package me.Brarifen.EasyRanks.Main;

import me.Brarifen.EasyRanks.Command.Rank_Command;
import me.Brarifen.EasyRanks.Config.Default.DefaultConfig;
import me.Brarifen.EasyRanks.Config.Messages.MessageConfig;
import me.Brarifen.EasyRanks.Config.Players.PlayerConfig;
import me.Brarifen.EasyRanks.Listeners.ChatListener;
import me.Brarifen.EasyRanks.Listeners.JoinListener;
import me.Brarifen.EasyRanks.Other.BoardManager;
import me.Brarifen.EasyRanks.Other.Variables;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		new MessageConfig(this);
		new DefaultConfig(this);
		// Saving once creates players.yml if it does not exist yet.
		PlayerConfig.saveConfig();
		Variables.convertRanks();
		BoardManager.setupScoreBoard();
		Variables.version = this.getDescription().getVersion();
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new ChatListener(), this);
		this.getLogger().info("messages.yml were synchronized!");
		this.getCommand("easyranks").setExecutor(new Rank_Command());
	}
	
	public void onDisable() {
	}
	
}
