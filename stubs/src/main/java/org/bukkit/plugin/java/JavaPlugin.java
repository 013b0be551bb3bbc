// Stand-in for the server API: the base class of a plugin, created from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private File dataFolder;
	private PluginDescriptionFile description;
	private Logger logger;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * Server side: creates the main class that the plugin.yml names, with its version, its
	 * commands and the data folder plugins/NAME.
	 */
	public static JavaPlugin load(URL pluginYml, ClassLoader loader) throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(pluginYml.openStream(), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.getString("name"));
		plugin.description = new PluginDescriptionFile(yml.getString("version"));
		plugin.logger = Logger.getLogger(yml.getString("name"));
		for (String command : yml.getConfigurationSection("commands").getKeys(false)) {
			plugin.commands.put(command, new PluginCommand(command));
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** A file bundled with the plugin, or null. */
	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return logger;
	}

}
