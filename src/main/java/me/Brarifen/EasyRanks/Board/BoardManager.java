/*
 * Keeps teams on the server's main scoreboard in step with the ranks listed in config.yml.
 * setupScoreBoard refills the static ranks list, unregisters each "er_" team no longer in the
 * config (also dropping that rank from players.yml), then creates or updates one team per
 * configured rank with its prefix. The static methods share that list and the scoreboard, so
 * isRank and getRank find nothing until setupScoreBoard or convertRanks has run.
 */
package me.Brarifen.EasyRanks.Board;

import java.util.ArrayList;

import me.Brarifen.EasyRanks.Config.DefaultConfig;
import me.Brarifen.EasyRanks.Config.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class BoardManager {
	
	/**
	 * Config rank keys with the leading "er_" removed, e.g. "er_vip" is stored as "vip".
	 */
	public static ArrayList<String> ranks = new ArrayList<String>();
	public static Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();

	public static void addPlayer(Player p, String rank) {
		// Clearing every team first keeps the player on at most one team; rank must be the full
		// team name.
		removePlayer(p);
		board.getTeam(rank).addPlayer(p);
		if(rank == null){
			return;
		}
	}

	public static void removePlayer(Player p) {
		for(Team t : board.getTeams()) {  
			if(t.hasPlayer(p)) {  
				t.removePlayer(p);  
			}    
		}
	}
	
	public static void setupScoreBoard(){
		// Called on every setup, so the list is refilled from the current config.
		convertRanks();
		ArrayList<String> normalRanks = DefaultConfig.getRanksNormal();
		for(Team t : board.getTeams()){
			if(t.getName().startsWith("er_")){
				if(!normalRanks.contains(t.getName())){
					// players.yml keys ranks without the prefix, so team "er_vip" removes section
					// "vip".
					PlayerConfig.removeRank(t.getName().replaceFirst("^er_", ""));
					t.unregister();
				}
			}	
		}
		for(String rank : normalRanks){
			String value = DefaultConfig.getPrefix(rank);
			// team prefixes are limited to 16 characters
			if(value.length() > 16){
				// The cut happens before '&' codes are translated, so each code counts as two
				// characters; a 20-character prefix keeps its first 16.
				value = value.substring(0, 16);
			}
			// An existing team only gets its prefix updated, because Bukkit rejects registering a
			// team name twice.
			if(board.getTeam(rank) != null){
				board.getTeam(rank).setPrefix(ChatColor.translateAlternateColorCodes('&', value));
			} else {
				board.registerNewTeam(rank);
				board.getTeam(rank).setPrefix(ChatColor.translateAlternateColorCodes('&', value));
			}
		}
	}
	
	public static void convertRanks() {
		ranks.clear();
		for(String rank : DefaultConfig.getRanksNormal()){
			ranks.add(rank.replaceFirst("^er_", ""));
		}
	}
	
	public static boolean isRank(String rank) {
		for(String r : ranks) {
			if(r.equalsIgnoreCase(rank)) {
				return true;
			}
		}
		return false;
	}
	
	public static String getRank(String rank) {
		for(String r : ranks) {
			// Matching ignores case but returns the stored spelling, e.g. "VIP" gives "vip".
			if(r.equalsIgnoreCase(rank)) {
				return r;
			}
		}
		return null;
	}

}
