/*
 * Builds messages.yml: creates it on first run from the bundled resource, then writes the enum
 * default for every message key still missing, so keys the user has edited are kept. The loaded
 * configuration is handed to Messages, so this must run before Messages.getMessage is used.
 */
package me.Brarifen.EasyRanks.Messages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
					byte[] buffer = input.readAllBytes();
					input.close();
					// Copied through a file on disk so YamlConfiguration.loadConfiguration(File)
					// can parse it, then saved as messages.yml.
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
				Variables.attentionLogger("Error: Couldn't create message.yml\nPlugin stopping...\n\n" +
						"Report this to the Developer on Spigot!");
				Bukkit.getPluginManager().disablePlugin(plugin);
			}
		}
		ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
		for(Messages message : Messages.values()) {
			// A null value means the key is absent, so only missing entries receive defaults.
			if(ConfigCfg.getString(message.getType().getSubPath() + "." + message.getPath()) == null) {
				ConfigCfg.set(message.getType().getSubPath() + "." + message.getPath(), message.getMessage());
			}
		}
		try {
			// Handing over the config before saving means Messages can read it even when the save
			// fails.
			Messages.setConfig(ConfigCfg);
			ConfigCfg.save(ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
			Variables.attentionLogger("Error: Couldn't save message.yml");
		}
	}

}
