// Stand-in for the server API: the static entry to the one running stand-in server.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private static final PluginManager pluginManager = new PluginManager();
	private static final CommandSender console = new CommandSender();
	/** The online players by lower-case name. */
	static final Map<String, Player> players = new LinkedHashMap<>();

	private Bukkit() {
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The online player of that name, in any case, or null. */
	public static Player getPlayer(String name) {
		// Exact names only, while Bukkit also matches the start of a name.
		return players.get(name.toLowerCase());
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

}
