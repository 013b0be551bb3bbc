package me.Brarifen.EasyRanks.Listener;

import me.Brarifen.EasyRanks.Config.DefaultConfig;
import me.Brarifen.EasyRanks.Config.PlayerConfig;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Chat formatting is active only when "chat" is true in config.yml.
		if(DefaultConfig.getChat() == true) {
			// the message goes in as a format argument so '%' in chat text is not parsed
			e.setFormat(ChatColor.translateAlternateColorCodes('&', 
						DefaultConfig.getChatFormat("er_" + PlayerConfig.getRank(p.getName()))
						.replace("%p", p.getName())
						) + "%2$s");
		}
	}

}
