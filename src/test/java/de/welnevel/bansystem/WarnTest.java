/*
 * Checks /warn, /warns and /delwarn through typed lines: warn points add up per player in
 * Warns.yml, warned names go to WarnedPlayers.yml, and reaching 50 or 100 points also writes a ban
 * record to Banned.yml and BannedPlayers.yml.
 */
package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class WarnTest extends PluginTestBase {

	@Test
	void warnAddsPointsAndTellsTheTarget() {
		type("join Admin bansystem.warn");
		type("join Bob");
		List<String> out = type("Admin: /warn Bob 20 Spam im Chat");
		assertEquals(20, data("Warns/Warns.yml").getInt("Bob.Prozent"));
		assertEquals(List.of("Bob"), data("Warns/WarnedPlayers.yml").getStringList("Verwarnte Spieler:"));
		// Each reason word is expected back followed by a space, hence the trailing space after
		// Chat.
		assertEquals(List.of(PREFIX + "§7Du wurdest vom Netzwerk verwarnt.", PREFIX + "§7Grund: §eSpam im Chat ",
				PREFIX + "§7Prozent: §e20%"), to("Bob", out));
	}

	@Test
	void reaching50BansForThreeDaysAndKicks() {
		type("join Admin bansystem.warn");
		type("join Bob");
		type("Admin: /warn Bob 30 Spam");
		// The time is taken before the second warning so that the ban end can be compared with a
		// tolerance: 259200000 ms is 3 × 24 × 60 × 60 × 1000, three days after 30 + 20 points
		// reach 50.
		long now = System.currentTimeMillis();
		List<String> out = type("Admin: /warn Bob 20 Caps");
		assertAbout(now + 259200000L, data("Banned/Banned.yml").getLong("Bob.Laenge"));
		assertEquals(List.of("Bob"), data("Banned/BannedPlayers.yml").getStringList("Gebannte Spieler:"));
		assertEquals(1, to("kick Bob", out).size());
	}

	@Test
	void onlinePlayerNamedInAnotherCaseIsRefusedAtTheNextJoin() {
		type("join Admin bansystem.warn");
		type("join Carl");
		type("Admin: /warn carl 60 x");
		assertEquals(1, to("kick Carl", type("join Carl")).size());
	}

	@Test
	void reaching100BansPermanentlyWithTheTotalCapped() {
		type("/warn Bob 80 Spam");
		type("/warn Bob 30 Caps");
		// 80 + 30 would be 110, but the total is expected to stop at 100.
		assertEquals(100, data("Warns/Warns.yml").getInt("Bob.Prozent"));
		assertEquals("PERMANENT", data("Banned/Banned.yml").getString("Bob.Laenge"));
		assertEquals(List.of("Bob"), data("Banned/BannedPlayers.yml").getStringList("Gebannte Spieler:"));
	}

	@Test
	void warnRefusesAnExemptPlayerAndAMissingReason() {
		type("join Admin bansystem.warn");
		type("join Mod bansystem.warn.ignore");
		// Mod holds bansystem.warn.ignore, and the refusal must leave no record behind.
		assertEquals(List.of(PREFIX + "§cDu kanst diesen Spieler nicht verwarnen!"), to("Admin", type("Admin: /warn Mod 10 Spam")));
		assertNull(data("Warns/Warns.yml").get("Mod"));
		assertEquals(List.of(PREFIX + "§cBenutze: §a/Warn <Spieler> <Prozent> <Grund>"), to("Admin", type("Admin: /warn Mod 10")));
	}

	@Test
	void warnsShowsPointsWithTheLastReasonAndAuthor() {
		type("join Admin bansystem.warns");
		type("/warn Bob 10 Spam");
		type("/warn Bob 5 Caps");
		// 10 + 5 gives 15%, while the reason and the author come from the latest warning only; the
		// console's sender name is CONSOLE.
		assertTrue(to("Admin", type("Admin: /warns Bob")).containsAll(List.of(PREFIX + "§eProzent: §315%",
				PREFIX + "§eGrund: §3Caps ", PREFIX + "§eVerwarnt von: §3CONSOLE")));
	}

	@Test
	void warnsRefusesAPlayerNeverWarnedAndOtherArguments() {
		assertEquals(List.of(PREFIX + "§cDer Spieler ist nicht verwarnt!"), to("CONSOLE", type("/warns Bob")));
		assertEquals(List.of(PREFIX + "§cBenutze: §a/Warns <Spieler>"), to("CONSOLE", type("/warns")));
	}

	@Test
	void delwarnRemovesAndResetsPoints() {
		type("join Admin bansystem.delwarn bansystem.delwarn.see");
		type("/warn Bob 30 Spam");
		// 30 − 10 leaves 20%.
		assertTrue(to("Admin", type("Admin: /delwarn remove Bob 10")).contains(PREFIX + "§7Prozent: §e20%"));
		assertEquals(20, data("Warns/Warns.yml").getInt("Bob.Prozent"));
		type("Admin: /delwarn reset Bob");
		assertNull(data("Warns/Warns.yml").get("Bob"));
		assertEquals(List.of(), data("Warns/WarnedPlayers.yml").getStringList("Verwarnte Spieler:"));
	}

	@Test
	void delwarnRefusesGoingBelowZeroZeroPercentAndAPlayerNeverWarned() {
		type("join Admin bansystem.delwarn");
		type("/warn Bob 30 Spam");
		assertEquals(List.of(PREFIX + "§cDie Prozente können nicht unter 0 sein."), to("Admin", type("Admin: /delwarn remove Bob 31")));
		assertEquals(List.of(PREFIX + "§cBenutze bitte mehr als 0%."), to("Admin", type("Admin: /delwarn remove Bob 0")));
		assertEquals(List.of(PREFIX + "§cDer Spieler ist nicht verwarnt!"), to("Admin", type("Admin: /delwarn reset Carl")));
		// None of the three refusals may change Bob's 30 points.
		assertEquals(30, data("Warns/Warns.yml").getInt("Bob.Prozent"));
	}
}
