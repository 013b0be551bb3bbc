/*
 * Keeps players.yml as rank, then player UUID, then the player's name, loaded once when the class
 * is first used. Every lookup by name scans all ranks and all UUIDs in order, so the first match
 * wins and name matching is case-sensitive. addPlayer, updateName and removeRank save to disk
 * immediately.
 */
package me.Brarifen.EasyRanks.Config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerConfig {
	
	private static File ConfigFile = new File("plugins/EasyRanks", "players.yml");
	/**
	 * A missing file yields an empty configuration rather than an error.
	 */
	private static YamlConfiguration ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
	
	public static void saveConfig() {
		try {
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void addPlayer(Player p, String rank) {
		// With rank "vip" the key is "vip.<uuid>"; entries under other ranks are left as they are.
		ConfigCfg.set(rank + "." + p.getUniqueId(), p.getName());
		saveConfig();
	}
	
	/**
	 * Deletes each entry whose stored name equals name under every rank; the change stays in
	 * memory until a later saveConfig.
	 */
	public static void removePlayer(String name) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String uuid : ConfigCfg.getConfigurationSection(rank + ".").getKeys(false)) {
				if(ConfigCfg.getString(rank + "." + uuid).equals(name)) {
					ConfigCfg.set(rank + "." + uuid, null);
				}
			}
		}
	}
	
	/**
	 * Stores the player's current name under their UUID, so the lookups by name still find a
	 * player who has been renamed since being added.
	 */
	public static void updateName(Player p) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			// Only entries that already exist are rewritten, so no rank is added here.
			if(ConfigCfg.contains(rank + "." + p.getUniqueId())) ConfigCfg.set(rank + "." + p.getUniqueId(), p.getName());
		}
		saveConfig();
	}
	
	public static boolean containsPlayerNAME(String name) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String uuid : ConfigCfg.getConfigurationSection(rank + ".").getKeys(false)) {
				if(ConfigCfg.getString(rank + "." + uuid).equals(name)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static boolean containsPlayerUUID(String uuid) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String u : ConfigCfg.getConfigurationSection(rank + ".").getKeys(false)) {
				if(u.equals(uuid)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static String getRank(String name) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String uuid : ConfigCfg.getConfigurationSection(rank + ".").getKeys(false)) {
				if(ConfigCfg.getString(rank + "." + uuid).equals(name)) {
					// Returns the rank key as stored, without the "er_" prefix, or null when no
					// entry has that name.
					return rank;
				}
			}
		}
		return null;
	}
	
	public static void removeRank(String rank) {
		// Setting the section to null drops the rank together with every player listed under it.
		ConfigCfg.set(rank, null);
		saveConfig();
	}

}
