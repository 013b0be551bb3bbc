// Stand-in for the server API: an online player; an op has every permission, others none.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	/** The offline-mode UUID, made from the name, so it stays the same across restarts. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPermission(String permission) {
		// The permission name is ignored, while Bukkit also checks granted and default
		// permissions.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		/** The console shows a chat component as its plain text. */
		public void sendMessage(BaseComponent component) {
			Player.this.sendMessage(component.toPlainText());
		}

	}

}
