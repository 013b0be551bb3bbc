/*
 * Creates messages.yml on first start, seeding it from the messages.yml bundled in the plugin jar
 * when one exists, then loads it and adds every Messages entry whose key is missing. It then hands
 * the loaded configuration to Messages for lookups and writes it back. Keys already present are
 * left alone, so edited texts survive restarts while new keys appear with their built-in defaults.
 */
package me.Brarifen.EasyRanks.Config.Messages;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.Brarifen.EasyRanks.Main.Main;
import me.Brarifen.EasyRanks.Other.Variables;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessageConfig {

	private File ConfigFile = new File("plugins/EasyRanks", "messages.yml");
	private YamlConfiguration ConfigCfg;
	
	public MessageConfig(Main plugin) {
		if(!ConfigFile.exists()) {
			try {
				plugin.getDataFolder().mkdir();
				ConfigFile.createNewFile();
				InputStream input = plugin.getResource("messages.yml");
				if(input != null) {
					YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(input);
					defaultConfig.save(ConfigFile);
				}
			} catch (IOException e) {
				e.printStackTrace();
				Variables.attentionLogger("Error: Couldn't create message.yml\nPlugin stopping...\n\nReport this to the Developer on Spigot!");
				Bukkit.getPluginManager().disablePlugin(plugin);
			}
		}
		ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
		// The key is the sub-path plus "." plus the entry path, e.g. "messages." + "." +
		// "noPermission" gives "messages..noPermission", the same string Messages.getMessage
		// reads.
		for(Messages message : Messages.values()) {
			if(ConfigCfg.getString(message.getType().getSubPath()+"."+message.getPath()) == null) ConfigCfg.set(message.getType().getSubPath()+"."+message.getPath(), message.getMessage());
		}
		try {
			// Set before saving, so lookups still work if the save below fails.
			Messages.setConfig(ConfigCfg);
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
			Variables.attentionLogger("Error: Couldn't save message.yml");
		}
	}

}
