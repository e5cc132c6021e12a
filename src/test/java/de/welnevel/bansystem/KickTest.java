/*
 * Drives /kick and checks the kick text, the team messages, the refusals and what happens on
 * rejoin. A player with bansystem.kick is refused for an exempt target, an offline name and a
 * missing reason, while the console kicks the exempt player anyway.
 */
package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class KickTest extends PluginTestBase {

	@Test
	void kickRemovesThePlayerWithTheReasonAndTellsTheTeam() {
		type("join Admin bansystem.kick bansystem.kick.see");
		type("join Bob");
		// The lower-case "bob" still finds Bob, and the reason keeps the trailing space added
		// after each word.
		List<String> out = type("Admin: /kick bob Bitte nicht spammen");
		assertEquals(List.of("§7Du wurdest vom §3MeinServer Servernetzwerk §7gekickt.\n§7Grund: §aBitte nicht spammen "),
				to("kick Bob", out));
		assertTrue(to("Admin", out).containsAll(List.of(PREFIX + "§cBob §7wurde vom §cNetzwerk §7gekickt.",
				PREFIX + "§7Grund: §cBitte nicht spammen ", PREFIX + "§7Von: §cAdmin", PREFIX + "§7Du hast §aBob §7erfolgreich gekickt!")));
		assertEquals(List.of("[server] Bob is not online"), type("Bob: hallo"));
		// The join is accepted with no kick line, as no record was written.
		assertEquals(List.of("[server] Bob joined"), type("join Bob"));
	}

	@Test
	void kickRefusesAnExemptOrOfflinePlayerAndAMissingReason() {
		type("join Admin bansystem.kick");
		type("join Mod bansystem.kick.ignore");
		assertEquals(List.of(PREFIX + "§cDu kannst diesen Spieler nicht kicken."), to("Admin", type("Admin: /kick Mod Spam")));
		assertEquals(List.of(PREFIX + "§cDer Spieler ist nicht online!"), to("Admin", type("Admin: /kick Bob Spam")));
		assertEquals(List.of(PREFIX + "§cBenutze: §a/Kick <Spieler> <Grund>"), to("Admin", type("Admin: /kick Mod")));
		// The console skips the bansystem.kick.ignore check, so Mod is kicked once.
		assertEquals(1, to("kick Mod", type("/kick Mod Spam")).size());
	}
}
