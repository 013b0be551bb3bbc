package me.Brarifen.EasyRanks.Packets;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ClickChat
{
	private TextComponent tc;
	
	public ClickChat(final String message, final String hover, final String click) {
		final TextComponent tc = new TextComponent(message);
		// Hover and click are each optional; a null one is simply not attached.
		if (hover != null) {
			final HoverEvent e = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hover).create());
			tc.setHoverEvent(e);
		}
		if (click != null) {
			final ClickEvent e2 = new ClickEvent(ClickEvent.Action.OPEN_URL, click);
			tc.setClickEvent(e2);
		}
		this.tc = tc;
	}
	
	public ClickChat(final String message) {
		final TextComponent tc = new TextComponent(message);
		this.tc = tc;
	}
	
	public void addText(final ClickChat cc) {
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
        final String m1 = message.split("#")[0];
        // Needs at least one '#' followed by text. Without it, or with nothing after the '#',
        // index 1 throws. Text after a second '#' is dropped, so "a#b#c" sends only "a" and "b".
        final String m2 = message.split("#")[1];
		final ClickChat cc = new ClickChat(m1);
		final ClickChat cc2 = new ClickChat(m2, hover, click);
		// Only the second part gets the hover and click events, so only that part reacts to the
		// mouse.
		cc.addText(cc2);
		p.spigot().sendMessage(cc.getComponent());
	}
	
}
