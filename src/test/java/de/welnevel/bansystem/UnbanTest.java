package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class UnbanTest extends PluginTestBase {

	@Test
	void unbanRemovesTheRecordAndTheListEntry() {
		type("join Admin bansystem.unban bansystem.unban.see");
		// Because the line starts with a slash, it runs as the console, so Bob is banned without
		// ever having joined.
		type("/ban Bob 1");
		type("/ban Carl 1");
		assertEquals(List.of(PREFIX + "§7Der Spieler §aBob §7wurde von §aAdmin §7entbannt!",
				PREFIX + "§7Du hast §aBob §7erfolgreich entbannt!"), to("Admin", type("Admin: /unban Bob")));
		assertNull(data("Banned/Banned.yml").get("Bob"));
		// Carl's ban must survive, so only Bob's name leaves the list.
		assertEquals(List.of("Carl"), data("Banned/BannedPlayers.yml").getStringList("Gebannte Spieler:"));
		assertEquals(List.of("[server] Bob joined"), type("join Bob"));
	}

	@Test
	void unbanRefusesAPlayerWhoIsNotBannedAndOtherArguments() {
		type("join Admin bansystem.unban");
		assertEquals(List.of(PREFIX + "§cDer Spieler ist nicht gebannt!"), to("Admin", type("Admin: /unban Bob")));
		assertEquals(List.of(PREFIX + "§cBenutze: §a/Unban <Spieler>"), to("Admin", type("Admin: /unban")));
	}

	@Test
	void consoleUnmutesAndTheChatGoesThroughAgain() {
		type("join Bob");
		type("/ban Bob 2");
		assertEquals(List.of(PREFIX + "§7Du hast §aBob §7erfolgreich entmutet!"), to("CONSOLE", type("/unmute Bob")));
		assertNull(data("Mutet/Mutet.yml").get("Bob"));
		assertEquals(List.of(), data("Mutet/MutetPlayers.yml").getStringList("Gemutete Spieler:"));
		// Chat goes to every online player, so with only Bob online this is one line; a cancelled
		// event would print none.
		assertEquals(List.of("[Bob] <Bob> hallo"), type("Bob: hallo"));
	}

	@Test
	void unmuteRefusesAPlayerWhoIsNotMutedAndOtherArguments() {
		type("join Admin bansystem.unmute");
		assertEquals(List.of(PREFIX + "§cDer Spieler ist nicht gemutet!"), to("Admin", type("Admin: /unmute Bob")));
		assertEquals(List.of(PREFIX + "§cBenutze: §a/Unmute <Spieler>"), to("Admin", type("Admin: /unmute Bob Carl")));
	}
}
