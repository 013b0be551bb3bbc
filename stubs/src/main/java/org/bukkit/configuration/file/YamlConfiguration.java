// Stand-in for the server API: hands each call on to the YAML library org.bspfsystems:yamlconfiguration,
// which keeps the same path rules ('.' separates sections, "a." is the section a, "" the root).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

public class YamlConfiguration {

	private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	/** An empty configuration where the file is missing or unreadable. */
	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration
				.loadConfiguration(new InputStreamReader(stream, StandardCharsets.UTF_8)));
	}

	public void save(File file) throws IOException {
		yaml.save(file);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}

	public boolean contains(String path) {
		return yaml.contains(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return yaml.getConfigurationSection(path);
	}

}
