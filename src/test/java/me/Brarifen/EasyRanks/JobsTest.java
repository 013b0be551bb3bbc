package me.Brarifen.EasyRanks;

import static me.Brarifen.EasyRanks.StandIn.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** One test a job of ../shared/JOBS.md, through the stand-in server's console. */
class JobsTest {

	static final String PLAYERS = "plugins/EasyRanks/players.yml";
	static final String CONFIG = "plugins/EasyRanks/config.yml";
	static final String TAG = "[Op] §8[§cEasyRanks§8] §f➟ §7";

	static String uuid(String name) {
		return new Player(name, false).getUniqueId().toString();
	}

	@Test
	void firstStartCreatesTheFilesAndTeams() throws Exception {
		Path dir = folder();
		assertTrue(start(dir).contains("[EasyRanks] messages.yml were synchronized!"));
		assertEquals("er_player", yml(dir, "plugins/EasyRanks/config.yml").getString("defaultRank"));
		// Exactly four keys are expected under "messages".
		assertEquals(4, yml(dir, "plugins/EasyRanks/messages.yml").getConfigurationSection("messages").getKeys(false).size());
		assertTrue(new File(dir.toFile(), PLAYERS).exists());
		assertEquals("§cAdmin §8| §7", yml(dir, "scoreboard.yml").getString("er_admin.prefix"));
		assertEquals("§7Player §8| §7", yml(dir, "scoreboard.yml").getString("er_player.prefix"));
	}

	@Test
	void joinGivesTheDefaultRankOnceAndKeepsAStoredOne() throws Exception {
		Path dir = folder();
		// "list" runs before the set, so Bob still shows the default rank's prefix in this first
		// start.
		assertTrue(start(dir, "join Op op", "join Bob", "list", "Op /easyranks set Bob admin").contains("§7Player §8| §7Bob"));
		assertEquals("Op", yml(dir, PLAYERS).getString("player." + uuid("Op")));
		// A second start on the same folder: Bob's stored admin rank wins over the default rank on
		// join.
		assertTrue(start(dir, "join Bob", "list").contains("§cAdmin §8| §7Bob"));
		assertEquals("Bob", yml(dir, PLAYERS).getString("admin." + uuid("Bob")));
		// The set moved Bob's entry: his name now sits under "admin." and the "player." key is
		// gone.
		assertNull(yml(dir, PLAYERS).getString("player." + uuid("Bob")));
	}

	@Test
	void help() throws Exception {
		String out = start(folder(), "join Op op", "Op /easyranks");
		assertTrue(out.contains("[Op] §8┃ §c➟ §7Version§8: §f1.0"));
		for (String command : new String[] {"set", "rankinfo", "help", "ranks"}) {
			assertTrue(out.contains("[Op] §8┃ §c➟  §f/easyranks " + command));
		}
	}

	@Test
	void ranks() throws Exception {
		String out = start(folder(), "join Op op", "Op /easyranks ranks");
		assertTrue(out.contains("[Op] §8┃ §c➟  §fAdmin\n[Op] §8┃ §c➟  §fPlayer\n"));
	}

	@Test
	void rankinfo() throws Exception {
		// "aDMIN" still finds er_admin, so the rank name is matched without regard to case.
		String out = start(folder(), "join Op op", "Op /easyranks rankinfo aDMIN");
		assertTrue(out.contains("[Op] §8┃ §cEasyRanks§7-§cRankinfo§8: §fAdmin"));
		assertTrue(out.contains("[Op] §8┃ §c➟  §7Prefix§8: §cAdmin §8| §7"));
	}

	@Test
	void setRank() throws Exception {
		Path dir = folder();
		String out = start(dir, "join Op op", "join Bob", "Op /easyranks set bob ADMIN", "list");
		assertTrue(out.contains(TAG + "§7You ranked §aBob §7to §fAdmin§7!"));
		assertTrue(out.contains("§cAdmin §8| §7Bob"));
		assertEquals("Bob", yml(dir, PLAYERS).getString("admin." + uuid("Bob")));
		assertNull(yml(dir, PLAYERS).getString("player." + uuid("Bob")));
		assertFalse(out.contains("[Op] /easyranks"));
		// only the "er_" tag is cut from a rank key
		YamlConfiguration config = yml(dir, CONFIG);
		config.set("ranks.er_super_admin.prefix", "&4Super ");
		config.set("ranks.er_super_admin.chat", "&4%p: ");
		config.save(new File(dir.toFile(), CONFIG));
		// The rank exists only in the edited config.yml, so this second start must read it.
		out = start(dir, "join Op op", "join Bob", "Op /easyranks set Bob super_admin", "list");
		assertTrue(out.contains(TAG + "§7You ranked §aBob §7to §fSuper_admin§7!"));
		assertTrue(out.contains("§4Super Bob"));
	}

	@Test
	void chatInTheRanksFormatWithTheTextAsTyped() throws Exception {
		assertTrue(start(folder(), "join Bob", "Bob 100% sure").contains("§7Player §8| §7Bob§8: §f100% sure\n"));
		// players.yml still holds the name Bob had before a rename
		Path dir = folder();
		start(dir);
		YamlConfiguration players = yml(dir, PLAYERS);
		// The stored name is set to "Robert", yet the chat line expects "Bob": the rank is found
		// by UUID and the current name is shown.
		players.set("admin." + uuid("Bob"), "Robert");
		players.save(new File(dir.toFile(), PLAYERS));
		assertTrue(start(dir, "join Bob", "Bob hi").contains("§cAdmin §8| §7Bob§8: §fhi\n"));
	}

	@Test
	void configEditsOnTheNextStart() throws Exception {
		Path dir = folder();
		start(dir, "join Op op", "Op /easyranks set Op admin");
		YamlConfiguration config = yml(dir, "plugins/EasyRanks/config.yml");
		// Op was stored as admin on the first start; after er_admin is removed, the admin team and
		// the "admin" section are expected to be gone.
		config.set("ranks.er_admin", null);
		config.set("ranks.er_player.prefix", "&9Player of the server");
		config.save(new File(dir.toFile(), "plugins/EasyRanks/config.yml"));
		YamlConfiguration messages = yml(dir, "plugins/EasyRanks/messages.yml");
		messages.set("messages.noPermission", "&7No!");
		messages.set("messages.notOnline", null);
		messages.save(new File(dir.toFile(), "plugins/EasyRanks/messages.yml"));

		String out = start(dir, "join Op op", "join Bob", "list", "Bob /easyranks", "Op /easyranks set Nobody player");
		// "§9Player of the server" is expected cut to its first 16 characters, "§9Player of the ",
		// followed by the name Op.
		assertTrue(out.contains("§9Player of the Op"));
		assertNull(yml(dir, "scoreboard.yml").getString("er_admin.prefix"));
		assertFalse(yml(dir, PLAYERS).contains("admin"));
		// The double §7 comes from the prefix ending in §7 and then "&7No!" translated to "§7No!".
		assertTrue(out.contains("[Bob] §8[§cEasyRanks§8] §f➟ §7§7No!"));
		assertTrue(out.contains(TAG + "§7This player is §cnot §7online!"));
		// notOnline was deleted above, yet its default text was sent and the key is written back
		// on start.
		assertNotNull(yml(dir, "plugins/EasyRanks/messages.yml").getString("messages.notOnline"));
	}

}
