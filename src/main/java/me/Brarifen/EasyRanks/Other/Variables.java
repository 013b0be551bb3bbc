/*
 * Holds shared plugin state: the chat prefix, the version set at startup and the rank names
 * without the er_ prefix. It also has a console logger that frames a message between banner lines.
 * isRank and getRank match names while ignoring case.
 */
package me.Brarifen.EasyRanks.Other;

import java.util.ArrayList;

import me.Brarifen.EasyRanks.Config.Default.DefaultConfig;

import org.bukkit.Bukkit;

public class Variables {

	public static String prefix = "§8[§cEasyRanks§8] §f➟ §7";
	
	public static String version = "";
	
	public static void attentionLogger(String message) {
		String[] list = message.split("\n");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§f---------------§4ATTENTION§7-§cEasyRanks§f---------------");
		// Each \n in the message is printed as a console line of its own.
		for(int i = 0; i < list.length; i++) Bukkit.getConsoleSender().sendMessage(list[i]);
		Bukkit.getConsoleSender().sendMessage("§f---------------§4ATTENTION§7-§cEasyRanks§f---------------");
		Bukkit.getConsoleSender().sendMessage("");
	}
	
	public static ArrayList<String> ranks = new ArrayList<String>();
	
	public static void convertRanks() {
		// Cleared first, so a second call does not list every rank twice.
		ranks.clear();
		for(String rank : DefaultConfig.getRanksNormal()) ranks.add(rank.replaceFirst("^er_", ""));
	}
	
	public static boolean isRank(String rank) {
		for(String r : ranks) {
			if(r.equalsIgnoreCase(rank)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the spelling stored in the list, so "ADMIN" gives "admin" when the config names it
	 * that way, and null when nothing matches.
	 */
	public static String getRank(String rank) {
		for(String r : ranks) {
			if(r.equalsIgnoreCase(rank)) {
				return r;
			}
		}
		return null;
	}
	
}
