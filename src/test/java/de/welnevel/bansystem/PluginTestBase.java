package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts the stand-in server on the built plug-in in target/ (the working folder), with
 * no data left from before, and types lines as a user would.
 */
abstract class PluginTestBase {

	static final String PREFIX = "§8[§4BanSystem§8] ";
	static final String NO_PERMS = PREFIX + "§cDazu hast du keine Rechte!";

	Server server;

	@BeforeEach
	void start() throws Exception {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		server = new Server(new File("classes"));
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/** Stops the server and enables the plug-in anew from its files. */
	void restart() throws Exception {
		server.stop();
		server = new Server(new File("classes"));
	}

	List<String> type(String line) {
		return server.type(line);
	}

	/** What one receiver got, such as "Bob", "CONSOLE" or "kick Bob", without the name. */
	static List<String> to(String receiver, List<String> printed) {
		String start = "[" + receiver + "] ";
		return printed.stream().filter(line -> line.startsWith(start)).map(line -> line.substring(start.length()))
				.collect(Collectors.toList());
	}

	static YamlConfiguration data(String file) {
		return YamlConfiguration.loadConfiguration(new File("plugins/BanSystem/Data/" + file));
	}

	static void write(String file, String yaml) throws IOException {
		Path path = Path.of("plugins/BanSystem/Data/" + file);
		Files.createDirectories(path.getParent());
		Files.writeString(path, yaml);
	}

	static String day(long millis) {
		return new SimpleDateFormat("dd.MM.yyyy").format(new Date(millis));
	}

	static String time(long millis) {
		return new SimpleDateFormat("HH:mm:ss").format(new Date(millis));
	}

	static void assertAbout(long expected, long actual) {
		// The plug-in reads the clock a moment after the test does.
		assertTrue(actual >= expected && actual <= expected + 5000, actual + " is not about " + expected);
	}
}
