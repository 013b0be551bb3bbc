/*
 * Lists each chat message with its key and built-in default text. MessageConfig writes the
 * defaults for missing keys and then passes the loaded file in through setConfig. After that,
 * getMessage reads the stored text and turns & codes into colors.
 */
package me.Brarifen.EasyRanks.Config.Messages;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Messages {

	NO_PERMISSION(MessageType.DEFAULT,"noPermission","&7Sry, but you do not have the &cpermission&7!"),
	NOT_ONLINE(MessageType.DEFAULT,"notOnline","&7This player is &cnot &7online! You can only rank &aonline &7player!"),
	NO_RANK(MessageType.DEFAULT,"noRank","&7This is not an &cavailable §7Rank! Use &f%c &7to see all ranks!"),
	SET_RANK(MessageType.DEFAULT,"setRank","&7You ranked &a%p &7to &f%r&7!");
	
	private static YamlConfiguration ConfigCfg;
	
	private MessageType type;
	private String path;
	private String message;
	
	private Messages(MessageType type, String path, String message) {
		this.type = type;
		this.path = path;
		this.message = message;
	}
	
	/**
	 * Reads the shared static configuration, so MessageConfig must have run first; placeholders
	 * such as %p stay in the text for the caller to replace.
	 */
	public static String getMessage(Messages message) {
		return ChatColor.translateAlternateColorCodes('&', ConfigCfg.getString(message.getType().getSubPath()+"."+message.getPath()));
	}
	
	public static void setConfig(YamlConfiguration config) {
		ConfigCfg = config;
	}
	
	public MessageType getType() {
		return this.type;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public String getMessage() {
		return this.message;
	}
	
}
