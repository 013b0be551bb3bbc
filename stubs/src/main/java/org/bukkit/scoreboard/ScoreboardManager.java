// Stand-in for the server API: holds the server's main scoreboard.
package org.bukkit.scoreboard;

public class ScoreboardManager {

	private final Scoreboard mainScoreboard = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return mainScoreboard;
	}

}
