/*
 * Loads plugins/EasyRanks/config.yml into one static YamlConfiguration that every static getter
 * reads. The constructor must run first, because ConfigFile and ConfigCfg stay null until it sets
 * them. On a first start it writes the bundled config.yml defaults to disk. Rank settings live
 * under "ranks.<name>".
 */
package me.Brarifen.EasyRanks.Config.Default;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import me.Brarifen.EasyRanks.Main.Main;
import me.Brarifen.EasyRanks.Other.Variables;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class DefaultConfig {
	
	private static File ConfigFile;
	private static YamlConfiguration ConfigCfg;

	public DefaultConfig(Main plugin) {
		// The path is relative to the server's working directory.
		ConfigFile = new File("plugins/EasyRanks", "config.yml");
		if (!ConfigFile.exists()) {
			try {
				plugin.getDataFolder().mkdir();
				ConfigFile.createNewFile();
				
				// If the jar has no bundled config.yml, the newly created file stays empty.
				InputStream input = plugin.getResource("config.yml");
				if (input != null) {
					YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(input);
					defaultConfig.save(ConfigFile);
				}
			} catch (IOException e) {
				e.printStackTrace();
				Variables.attentionLogger("Error: Couldn't create config.yml\nPlugin stopping...\n\nReport this to the Developer on Spigot!");
				Bukkit.getPluginManager().disablePlugin(plugin);
			}
		}
		ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
		try {
			// Saving right after loading writes the file back in the form YamlConfiguration
			// produces.
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
			Variables.attentionLogger("Error: Couldn't save config.yml");
		}
	}
	
	public static void reload() {
		// Rereads the file from disk, so in-memory changes that were never saved are dropped.
		ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
		saveConfig();
	}
	
	public static void saveConfig() {
		try {
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static ArrayList<String> getRanksNormal() {
		ArrayList<String> ranks = new ArrayList<>();
		// getKeys(false) returns only the direct child names under ranks, not their prefix or chat
		// settings.
		for (String rank : ConfigCfg.getConfigurationSection("ranks.").getKeys(false))
			ranks.add(rank);
		return ranks;
	}
	
	public static boolean containsRank(String rank) {
		if (ConfigCfg.contains("ranks." + rank))
			return true;
		return false;
	}
	
	public static String getPrefix(String rank) {
		// YamlConfiguration returns null when the path is missing.
		return ConfigCfg.getString("ranks." + rank + ".prefix");
	}
	
	public static String getChatFormat(String rank) {
		return ConfigCfg.getString("ranks." + rank + ".chat");
	}
	
	public static String getDefaultRank() {
		return ConfigCfg.getString("defaultRank");
	}
	
	public static boolean getChat() {
		// Returns false when the "chat" key is absent.
		return ConfigCfg.getBoolean("chat");
	}
	
}
