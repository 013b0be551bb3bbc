/*
 * On join, a player whose UUID is in no rank gets the default rank, while a known player only has
 * their stored name refreshed.
 */
package me.Brarifen.EasyRanks.Listener;

import me.Brarifen.EasyRanks.Board.BoardManager;
import me.Brarifen.EasyRanks.Config.DefaultConfig;
import me.Brarifen.EasyRanks.Config.PlayerConfig;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinQuitListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(!PlayerConfig.containsPlayerUUID(p.getUniqueId().toString())) {
			String rank = DefaultConfig.getDefaultRank();
			// players.yml stores the rank without "er_", while the team lookup needs the full
			// name.
			PlayerConfig.addPlayer(p, rank.replaceFirst("^er_", ""));
			BoardManager.addPlayer(p, rank);
		} else {
			PlayerConfig.updateName(p);
		}
	}

}
