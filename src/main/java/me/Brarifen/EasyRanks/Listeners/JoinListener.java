/*
 * On join, a player with no stored entry gets the default rank: in players.yml under the name
 * without er_, and on the scoreboard in the team with the prefix. A player already stored only has
 * their saved name refreshed.
 */
package me.Brarifen.EasyRanks.Listeners;

import me.Brarifen.EasyRanks.Config.Default.DefaultConfig;
import me.Brarifen.EasyRanks.Config.Players.PlayerConfig;
import me.Brarifen.EasyRanks.Other.BoardManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(!PlayerConfig.containsPlayerUUID(p.getUniqueId().toString())) {
			String rank = DefaultConfig.getDefaultRank();
			PlayerConfig.addPlayer(p, rank.replaceFirst("^er_", ""));
			BoardManager.addPlayer(p, rank);
		} else {
			PlayerConfig.updateName(p);
		}
	}
	
}
