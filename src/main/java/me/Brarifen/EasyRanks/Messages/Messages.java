/*
 * Each constant holds its type, its key and its default text. MessageConfig writes those defaults
 * for keys missing from messages.yml and passes in the loaded config; getMessage then reads the
 * text from the file and translates '&' color codes.
 */
package me.Brarifen.EasyRanks.Messages;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Messages {
	
	NO_PERMISSION(MessageType.DEFAULT, "noPermission", "&7Sry, but you do not have the &cpermission&7!"),
	NOT_ONLINE(MessageType.DEFAULT, "notOnline", "&7This player is &cnot &7online! You can only rank &aonline &7player!"),
	NO_RANK(MessageType.DEFAULT, "noRank", "&7This is not an &cavailable \u00a77Rank! Use &f%c &7to see all ranks!"),
	SET_RANK(MessageType.DEFAULT, "setRank", "&7You ranked &a%p &7to &f%r&7!");
	
	/**
	 * Stays null until MessageConfig calls setConfig.
	 */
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
	 * Returns the text stored in messages.yml, which may differ from the enum default.
	 */
	public static String getMessage(Messages message) {
		return ChatColor.translateAlternateColorCodes('&', 
				ConfigCfg.getString(message.getType().getSubPath() + "." + message.getPath()));
	}
	
	public static void setConfig(YamlConfiguration config) {
		ConfigCfg = config;
	}
	
	public MessageType getType() {
		return type;
	}
	
	public String getPath() {
		return path;
	}
	
	public String getMessage() {
		return message;
	}

}
