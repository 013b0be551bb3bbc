package me.Brarifen.EasyRanks;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Runs the stand-in server as its own JVM in a server folder under target/, so each start begins
 * with the plugin's static state fresh, as a real restart does.
 */
class StandIn {

	static Path folder() throws Exception {
		return Files.createTempDirectory(Files.createDirectories(Path.of("target", "servers")), "server");
	}

	/** One start: the plugin is enabled from its plugin.yml, the lines are typed, then stop. */
	static String start(Path folder, String... lines) throws Exception {
		// The server folder is the working directory, so "plugins" and scoreboard.yml resolve
		// there.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.StandInServer")
				.directory(folder.toFile()).redirectErrorStream(true).start();
		// Closing the input ends the server's read loop, and if it stays open the read below never
		// ends.
		try (OutputStream in = server.getOutputStream()) {
			in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		server.waitFor();
		return out;
	}

	static YamlConfiguration yml(Path folder, String file) {
		return YamlConfiguration.loadConfiguration(new File(folder.toFile(), file));
	}

	static int count(String out, String text) {
		// The -1 keeps a trailing empty part, so a match at the end counts: "aXbX" split on "X"
		// gives 2.
		return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

}
