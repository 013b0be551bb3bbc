/*
 * Loads config.yml into static state that every getter reads, so an instance must be constructed
 * before any static method is called. On first run the file is created, and if the plugin jar
 * bundles a config.yml, that resource is copied in through a temporary file. The getters read rank
 * keys under "ranks", each rank's "prefix" and "chat" strings, "defaultRank" and the "chat" flag.
 */
package me.Brarifen.EasyRanks.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import me.Brarifen.EasyRanks.Main.Main;
import me.Brarifen.EasyRanks.Other.Variables;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class DefaultConfig {
	
	/**
	 * Assigned by the constructor and replaced by reload; shared by all static methods.
	 */
	private static File ConfigFile;
	private static YamlConfiguration ConfigCfg;
	
	public DefaultConfig(Main plugin) {
		ConfigFile = new File("plugins/EasyRanks", "config.yml");
		// An existing file is never overwritten, so user edits survive restarts.
		if(!ConfigFile.exists()) {
			try {
				plugin.getDataFolder().mkdir();
				// The empty file is created first, so it remains empty if the jar has no bundled
				// resource.
				ConfigFile.createNewFile();
				InputStream input = plugin.getResource("config.yml");
				if(input != null) {
					byte[] buffer = input.readAllBytes();
					input.close();
					// The bytes go to a file on disk so YamlConfiguration.loadConfiguration(File)
					// can parse them; the parsed result is saved as config.yml and the temporary
					// file is deleted.
					File targetFile = new File("targetFile.tmp");
					OutputStream outStream = new FileOutputStream(targetFile);
					outStream.write(buffer);
					outStream.close();
					YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(targetFile);
					defaultConfig.save(ConfigFile);
					targetFile.delete();
				}
			} catch(IOException e) {
				e.printStackTrace();
				Variables.attentionLogger("Error: Couldn't create config.yml\nPlugin stopping...\n\n" +
						"Report this to the Developer on Spigot!");
				// Disabling the plugin does not end this constructor; loading continues below.
				Bukkit.getPluginManager().disablePlugin(plugin);
			}
		}
		ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
		try {
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
			Variables.attentionLogger("Error: Couldn't save config.yml");
		}
	}
	
	/**
	 * Rereads the file from disk, then writes it straight back.
	 */
	public static void reload() {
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
		ArrayList<String> ranks = new ArrayList<String>();
		// getKeys(false) yields only the direct children, i.e. the rank names; a new list is built
		// on each call.
		for(String rank : ConfigCfg.getConfigurationSection("ranks.").getKeys(false)) {
			ranks.add(rank);
		}
		return ranks;
	}
	
	public static boolean containsRank(String rank) {
		if(ConfigCfg.contains("ranks." + rank)) {
			return true;
		}
		return false;
	}
	
	public static String getPrefix(String rank) {
		// rank must be the full key as written in the config; an unset value gives null.
		return ConfigCfg.getString("ranks." + rank + ".prefix");
	}
	
	public static String getChatFormat(String rank) {
		return ConfigCfg.getString("ranks." + rank + ".chat");
	}
	
	public static String getDefaultRank() {
		return ConfigCfg.getString("defaultRank");
	}
	
	public static boolean getChat() {
		return ConfigCfg.getBoolean("chat");
	}
	
}
