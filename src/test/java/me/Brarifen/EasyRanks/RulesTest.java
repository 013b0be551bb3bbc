/*
 * Checks the plugin's error paths and settings: denied permissions, unknown ranks, offline
 * players, wrong argument counts and chat with "chat" set to false. It uses the same StandIn
 * helpers as the jobs. The last test calls ClickChat directly, with a Player whose spigot()
 * collects the components instead of printing them.
 */
package me.Brarifen.EasyRanks;

import static me.Brarifen.EasyRanks.JobsTest.TAG;
import static me.Brarifen.EasyRanks.StandIn.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.Brarifen.EasyRanks.Packets.ClickChat;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** The error paths and rules that the jobs rest on. */
class RulesTest {

	@Test
	void eachSubcommandAsksForItsPermission() throws Exception {
		String out = start(folder(), "join Bob", "Bob /easyranks", "Bob /easyranks ranks", "Bob /easyranks rankinfo admin", "Bob /easyranks x");
		assertEquals(4, count(out, "[Bob] §8[§cEasyRanks§8] §f➟ §7§7Sry, but you do not have the §cpermission§7!"));
		assertFalse(out.contains("Help"));
	}

	@Test
	void unknownRankAndOfflinePlayerChangeNothing() throws Exception {
		Path dir = folder();
		// Both "rankinfo god" and "set Op god" give the unknown-rank message; "set Nobody admin"
		// gives the offline one.
		String out = start(dir, "join Op op", "Op /easyranks rankinfo god", "Op /easyranks set Op god", "Op /easyranks set Nobody admin");
		assertEquals(2, count(out, TAG + "§7This is not an §cavailable §7Rank! Use §f/easyranks ranks §7to see all ranks!"));
		assertEquals(1, count(out, TAG + "§7This player is §cnot §7online!"));
		// The root keys print as "[player]": only Op's default entry exists, so none of the failed
		// commands stored anything.
		assertEquals("[player]", yml(dir, JobsTest.PLAYERS).getConfigurationSection("").getKeys(false).toString());
	}

	@Test
	void aWrongNumberOfArgumentsShowsTheHelp() throws Exception {
		// Four wrong forms, an unknown subcommand and three wrong counts, each print the help
		// header once.
		String out = start(folder(), "join Op op", "Op /easyranks foo", "Op /easyranks set Op", "Op /easyranks rankinfo a b", "Op /easyranks set a b c");
		assertEquals(4, count(out, "[Op] §8┃ §cEasyRanks§7-§cHelp"));
	}

	@Test
	void chatFalseKeepsTheServersFormat() throws Exception {
		Path dir = folder();
		start(dir);
		YamlConfiguration config = yml(dir, "plugins/EasyRanks/config.yml");
		config.set("chat", false);
		config.save(new File(dir.toFile(), "plugins/EasyRanks/config.yml"));
		assertTrue(start(dir, "join Bob", "Bob hi").contains("\n<Bob> hi\n"));
	}

	@Test
	void clickLineIsPlainBeforeTheHashAndClickableAfterIt() {
		List<BaseComponent> sent = new ArrayList<>();
		// The override collects each component, so its text, hover and click parts can be checked
		// instead of only plain output.
		Player p = new Player("Op", true) {
			@Override
			public Spigot spigot() {
				return new Spigot() {
					@Override
					public void sendMessage(BaseComponent component) {
						sent.add(component);
					}
				};
			}
		};
		// The expected split puts "Site: " as plain text before '#'. Everything after it, "here",
		// carries the hover text and the click URL as an extra component.
		ClickChat.sendMessage(p, "Site: #here", "Open it", "http://localhost/");
		TextComponent line = (TextComponent) sent.get(0);
		assertEquals("Site: ", line.getText());
		assertNull(line.getHoverEvent());
		TextComponent link = (TextComponent) line.getExtra().get(0);
		assertEquals("here", link.getText());
		assertEquals("Open it", BaseComponent.toPlainText(link.getHoverEvent().getValue()));
		assertEquals("http://localhost/", link.getClickEvent().getValue());
	}

}
