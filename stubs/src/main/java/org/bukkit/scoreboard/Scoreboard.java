// Stand-in for the server API: a scoreboard's teams by name, kept in a file as a world keeps it.
package org.bukkit.scoreboard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class Scoreboard {

	final Map<String, Team> teams = new LinkedHashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Set<Team> getTeams() {
		return new LinkedHashSet<>(teams.values());
	}

	public Team registerNewTeam(String name) {
		// A taken name replaces the team here, while Bukkit throws IllegalArgumentException.
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	/** Server side: reads the teams, their prefixes and members from the file, if there is one. */
	public void load(File file) {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
		for (String name : yml.getKeys(false)) {
			Team team = registerNewTeam(name);
			team.setPrefix(yml.getString(name + ".prefix"));
			team.members.addAll(yml.getStringList(name + ".members"));
		}
	}

	/** Server side: writes the teams, their prefixes and members to the file. */
	public void save(File file) throws IOException {
		YamlConfiguration yml = new YamlConfiguration();
		for (Team team : teams.values()) {
			yml.set(team.getName() + ".prefix", team.getPrefix());
			yml.set(team.getName() + ".members", new ArrayList<>(team.members));
		}
		yml.save(file);
	}

}
