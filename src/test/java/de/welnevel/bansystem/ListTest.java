/*
 * Checks the output of /banlist, /mutelist, /warnlist and /check against records created by
 * console commands. It covers filled lists, empty lists, and a player who is both banned and muted
 * or has no records.
 */
package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListTest extends PluginTestBase {

	@Test
	void listsShowTheNamesAndTheCount() {
		type("join Admin bansystem.banlist bansystem.mutelist bansystem.warnlist");
		// Id 1 bans Bob, ids 2 and 3 mute Carl and Dan, and /warn gives Eve 10 points, so each
		// list has a known content.
		type("/ban Bob 1");
		type("/ban Carl 2");
		type("/ban Dan 3");
		type("/warn Eve 10 Spam");
		assertEquals(List.of(PREFIX + "§6Folgende Spieler sind gebannt!", PREFIX + "§cBob §8: §7/check Bob", " ",
				PREFIX + "§6Gebannte Spieler: §31"), to("Admin", type("Admin: /banlist")));
		assertEquals(List.of(PREFIX + "§6Folgende Spieler sind gemutet!", PREFIX + "§cCarl §8: §7/check Carl",
				PREFIX + "§cDan §8: §7/check Dan", " ", PREFIX + "§6Gemutete Spieler: §32"), to("Admin", type("Admin: /mutelist")));
		assertEquals(List.of(PREFIX + "§6Folgende Spieler sind verwarnt!", PREFIX + "§cEve §8: §7/warns Eve", " ",
				PREFIX + "§6Verwarnte Spieler: §31"), to("Admin", type("Admin: /warnlist")));
	}

	@Test
	void emptyListsSayThatNobodyIsListed() {
		// With fresh data, each list command prints only its single "nobody" line.
		assertEquals(List.of(PREFIX + "§cDerzeit sind keine Spieler gebannt."), to("CONSOLE", type("/banlist")));
		assertEquals(List.of(PREFIX + "§cDerzeit sind keine Spieler gemutet."), to("CONSOLE", type("/mutelist")));
		assertEquals(List.of(PREFIX + "§cDerzeit sind keine Spieler verwarnt."), to("CONSOLE", type("/warnlist")));
	}

	@Test
	void checkShowsBanAndMuteDetails() {
		type("join Admin bansystem.check");
		// Bob is banned permanently with id 12 and then muted with id 4, so /check shows both
		// blocks, with PERMANENT for the ban and a dated end for the mute.
		type("/ban Bob 12");
		type("/ban Bob 4");
		long end = data("Mutet/Mutet.yml").getLong("Bob.Laenge");
		assertTrue(to("Admin", type("Admin: /check Bob")).containsAll(List.of(PREFIX + "§eGebannt von: §3CONSOLE",
				PREFIX + "§eGrund: §3§4§lExtrem", PREFIX + "§eEntbannungsdatum: §4§lPERMANENT",
				PREFIX + "§eGrund: §3Provokantes Verhalten", PREFIX + "§eEntmutedatum: §b" + day(end) + " §7um §b" + time(end))));
	}

	@Test
	void checkOfAPlayerWithoutRecordsSaysNotBannedAndNotMuted() {
		// Without records, both the ban part and the mute part report their absence.
		assertTrue(to("CONSOLE", type("/check Bob")).containsAll(List.of(PREFIX + "§cDer Spieler ist nicht gebannt!",
				PREFIX + "§cDer Spieler ist nicht gemutet!")));
	}
}
