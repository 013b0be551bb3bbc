/*
 * Keeps players.yml, which maps each rank name without its er_ prefix to the UUIDs of its players,
 * each storing the player's name, e.g. admin.<uuid>: Steve. The file is loaded once, when the
 * class is first used, and every method works on that shared in-memory copy. addPlayer, updateName
 * and removeRank write it to disk straight away. Name lookups scan every rank and UUID in order
 * and stop at the first match.
 */
package me.Brarifen.EasyRanks.Config.Players;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerConfig {

	private static File ConfigFile = new File("plugins/EasyRanks", "players.yml");
	private static YamlConfiguration ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);

	public static void saveConfig() {
		try {
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void addPlayer(Player p, String rank) {
		// Writing under a rank does not touch entries for the same UUID under other ranks.
		ConfigCfg.set(rank + "." + p.getUniqueId(), p.getName());
		saveConfig();
	}

	public static void removePlayer(String name) {
		// getConfigurationSection("") is the root section, so its top-level keys are the rank
		// names.
		for (String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for (String uuid : ConfigCfg.getConfigurationSection(rank+".").getKeys(false)) {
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
			if(ConfigCfg.contains(rank + "." + p.getUniqueId())) ConfigCfg.set(rank + "." + p.getUniqueId(), p.getName());
		}
		saveConfig();
	}
	
	/**
	 * Matches on the stored name, which is the name at the player's last join.
	 */
	public static boolean containsPlayerNAME(String name) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String uuid : ConfigCfg.getConfigurationSection(rank+".").getKeys(false)) {
				if(ConfigCfg.getString(rank+"."+uuid).equals(name)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Compares keys as strings, so the caller passes the UUID in its toString form.
	 */
	public static boolean containsPlayerUUID(String uuid) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String u : ConfigCfg.getConfigurationSection(rank+".").getKeys(false)) {
				if(u.equals(uuid)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the rank without the er_ prefix, or null when no entry stores that name.
	 */
	public static String getRank(String name) {
		for(String rank : ConfigCfg.getConfigurationSection("").getKeys(false)) {
			for(String uuid : ConfigCfg.getConfigurationSection(rank+".").getKeys(false)) {
				if(ConfigCfg.getString(rank+"."+uuid).equals(name)) {
					return rank;
				}
			}
		}
		return null;
	}
	
	public static void removeRank(String rank) {
		// Setting the rank key to null deletes the whole section, with all of its players.
		ConfigCfg.set(rank, null);
		saveConfig();
	}

}
