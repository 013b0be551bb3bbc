// Stand-in for a server that runs plugins, not a server: it enables the plugins in plugins/ (and
// any plugin.yml on its class path), keeps the main scoreboard in scoreboard.yml and reads players,
// commands and chat lines from standard input (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public final class StandInServer {

	private StandInServer() {
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		File plugins = new File("plugins");
		plugins.mkdirs();
		File boardFile = new File("scoreboard.yml");
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		board.load(boardFile);
		PluginManager pm = Bukkit.getPluginManager();
		ClassLoader server = StandInServer.class.getClassLoader();
		for (URL pluginYml : Collections.list(server.getResources("plugin.yml"))) {
			pm.enablePlugin(JavaPlugin.load(pluginYml, server));
		}
		for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, server);
			pm.enablePlugin(JavaPlugin.load(loader.findResource("plugin.yml"), loader));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 2);
			try {
				if (words[0].equals("join")) {
					String[] join = words[1].split(" ");
					Player player = new Player(join[0], join.length > 1 && join[1].equals("op"));
					Bukkit.players.put(join[0].toLowerCase(), player);
					pm.callEvent(new PlayerJoinEvent(player));
				} else if (words[0].equals("list")) {
					for (Player player : Bukkit.players.values()) {
						String prefix = "";
						for (Team team : board.getTeams()) {
							if (team.hasPlayer(player)) prefix = team.getPrefix();
						}
						System.out.println(prefix + player.getName());
					}
				} else if (Bukkit.getPlayer(words[0]) == null) {
					System.out.println(words[0] + " is not online.");
				} else if (words[1].startsWith("/")) {
					String[] command = words[1].substring(1).split(" ");
					PluginCommand found = null;
					for (JavaPlugin plugin : pm.getPlugins()) {
						if (plugin.getCommand(command[0]) != null) found = plugin.getCommand(command[0]);
					}
					if (found == null) {
						System.out.println("Unknown command.");
					} else if (!found.getExecutor().onCommand(Bukkit.getPlayer(words[0]), found, command[0],
							Arrays.copyOfRange(command, 1, command.length))) {
						// false means the command failed: the sender gets its usage, by default "/name"
						Bukkit.getPlayer(words[0]).sendMessage("/" + command[0]);
					}
				} else {
					// This fires on the reading thread, where a server fires player chat
					// asynchronously.
					AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(Bukkit.getPlayer(words[0]), words[1]);
					pm.callEvent(chat);
					System.out.println(String.format(chat.getFormat(), chat.getPlayer().getName(), chat.getMessage()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (JavaPlugin plugin : pm.getPlugins()) {
			pm.disablePlugin(plugin);
		}
		board.save(boardFile);
	}

}
