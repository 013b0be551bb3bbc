// Stand-in for the server API: a team of player names with the prefix the tab list shows.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

	private final Scoreboard board;
	private final String name;
	private String prefix = "";
	final Set<String> members = new LinkedHashSet<>();

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(Player player) {
		members.add(player.getName());
	}

	public boolean hasPlayer(Player player) {
		return members.contains(player.getName());
	}

	public void removePlayer(Player player) {
		members.remove(player.getName());
	}

	public void unregister() {
		// The team's methods still work afterwards here, while Bukkit's throw
		// IllegalStateException.
		board.teams.remove(name);
	}

}
