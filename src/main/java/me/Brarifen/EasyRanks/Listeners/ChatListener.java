package me.Brarifen.EasyRanks.Listeners;

import me.Brarifen.EasyRanks.Config.Default.DefaultConfig;
import me.Brarifen.EasyRanks.Config.Players.PlayerConfig;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Stored ranks have no "er_" prefix, so it is put back to find the format; a player with
		// no entry yields "er_null". The chat text goes in as the format argument %2$s after color
		// translation, so players cannot use & codes and a '%' in it is not parsed.
		if(DefaultConfig.getChat()) e.setFormat(ChatColor.translateAlternateColorCodes('&', DefaultConfig.getChatFormat("er_" + PlayerConfig.getRank(p.getName())).replace("%p", p.getName()))+"%2$s");
	}
	
}
