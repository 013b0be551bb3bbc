/*
 * Maps ranks to teams on the server's main scoreboard, so each team's prefix shows before its
 * players' names. setupScoreBoard brings the teams in line with the configured ranks at startup.
 * addPlayer then moves a single player into one team.
 */
package me.Brarifen.EasyRanks.Other;

import java.util.ArrayList;

import me.Brarifen.EasyRanks.Config.Default.DefaultConfig;
import me.Brarifen.EasyRanks.Config.Players.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

@SuppressWarnings("deprecation")
public class BoardManager {

	public static Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
	
	public static void addPlayer(Player p, String team) {
		// Taking the player out of every team first keeps each player in one team at most; team is
		// the name with the prefix, such as er_admin.
		removePlayer(p);
		board.getTeam(team).addPlayer(p);
		if(team == null) {
			return;
		}
	}
	
	public static void removePlayer(Player p) {
		for(Team team : board.getTeams()) {
			if(team.hasPlayer(p)) {
				team.removePlayer(p);
			}
		}
	}
	
	public static void setupScoreBoard() {
		ArrayList<String> normalRanks = DefaultConfig.getRanksNormal();
		// drop plugin teams whose rank is no longer configured
		for(Team t : board.getTeams()) {
			if(t.getName().startsWith("er_") && !normalRanks.contains(t.getName())) {
				// Also deletes that rank's players from players.yml, where ranks are stored
				// without the er_ prefix.
				PlayerConfig.removeRank(t.getName().replaceFirst("^er_", ""));
				t.unregister();
			}
		}
		for(String rank : normalRanks) {
			String prefix = DefaultConfig.getPrefix(rank);
			// The cut happens before color translation, so & codes count toward the 16 characters:
			// "&4&lAdministrator" (17) becomes "&4&lAdministrato".
			if(prefix.length() > 16) prefix = prefix.substring(0, 16);
			if(board.getTeam(rank) != null) {
				board.getTeam(rank).setPrefix(ChatColor.translateAlternateColorCodes('&', prefix));
			} else {
				board.registerNewTeam(rank);
				board.getTeam(rank).setPrefix(ChatColor.translateAlternateColorCodes('&', prefix));
			}
		}
	}
	
}
