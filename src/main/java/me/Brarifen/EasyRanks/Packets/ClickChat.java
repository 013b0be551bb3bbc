/*
 * Builds chat text components that can show hover text and open a URL when clicked, and chains
 * them by adding one as an extra of another; sendMessage joins a plain prefix with an interactive
 * suffix and sends the result through the player's Spigot channel.
 */
package me.Brarifen.EasyRanks.Packets;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ClickChat
{
	private TextComponent tc;
	
	/**
	 * A null hover or click leaves that event unset, so either action can be left out on its own.
	 */
	public ClickChat(final String message, final String hover, final String click) {
		final TextComponent tc = new TextComponent(message);
		if (hover != null) {
			tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hover).create()));
		}
		if (click != null) {
			tc.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, click));
		}
		this.tc = tc;
	}
	
	public ClickChat(final String message) {
		this.tc = new TextComponent(message);
	}
	
	public void addText(final ClickChat cc) {
		// The added component becomes a child of this one, so it inherits this component's
		// formatting unless it sets its own.
		this.tc.addExtra(cc.getComponent());
	}

	public TextComponent getComponent() {
		return this.tc;
	}
	
	public void setComponent(final TextComponent tc) {
		this.tc = tc;
	}
	
	// The message is split at '#': the first part is plain text, the second carries the hover and click actions
	public static void sendMessage(final Player p, final String message, final String hover, final String click) {
        // The message must contain '#', or index 1 does not exist and the call throws; text after
        // a second '#' is dropped, so "a#b#c" sends "a" and then "b".
        final String plainPart = message.split("#")[0];
        final String actionPart = message.split("#")[1];
		final ClickChat plainChat = new ClickChat(plainPart);
		final ClickChat actionChat = new ClickChat(actionPart, hover, click);
		plainChat.addText(actionChat);
		p.spigot().sendMessage(plainChat.getComponent());
	}
	
}
