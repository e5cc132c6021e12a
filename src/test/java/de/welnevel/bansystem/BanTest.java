/*
 * Drives /ban through the test server and checks both the YAML files under plugins/BanSystem/Data
 * and what each receiver was sent. The id chooses the punishment: the tests use ids 1, 6, 7 and 12
 * as bans, ids 2, 3 and 5 as mutes, and ids 0 and 13 only print the table. Players need
 * bansystem.ban, while the console needs nothing and is not stopped by bansystem.ban.ignore.
 */
package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class BanTest extends PluginTestBase {

	@Test
	void banIdStoresTheBanKicksAndTellsTheTeam() {
		// A join line gives the name, then the permissions that player holds.
		type("join Admin bansystem.ban bansystem.ban.see");
		type("join Bob");
		long now = System.currentTimeMillis();
		List<String> out = type("Admin: /ban Bob 1");

		YamlConfiguration banned = data("Banned/Banned.yml");
		// Id 1 bans for two weeks: 14 × 24 × 3600 × 1000 = 1209600000 ms is added to the time of
		// the command.
		assertAbout(now + 1209600000L, banned.getLong("Bob.Laenge"));
		assertEquals("Hacks/ Hackclient", banned.getString("Bob.Grund"));
		assertEquals("Admin", banned.getString("Bob.Von"));
		assertEquals(List.of("Bob"), data("Banned/BannedPlayers.yml").getStringList("Gebannte Spieler:"));
		assertTrue(to("Admin", out).containsAll(List.of(PREFIX + "§cBob §7wurde vom §cNetzwerk §7gesperrt.",
				PREFIX + "§7Länge: §c2 Wochen", PREFIX + "§7Du hast §aBob §7erfolgreich gebannt!")));
		// The kick text carries the reason from the id table; no reason is typed.
		assertTrue(to("kick Bob", out).get(0).contains("§7Grund: §aHacks/ Hackclient"));
		// Bob is off the server once the ban has kicked him.
		assertEquals(List.of("[server] Bob is not online"), type("Bob: hallo"));
	}

	@Test
	void onlinePlayerNamedInAnotherCaseIsBannedUnderTheOwnName() {
		type("join Admin bansystem.ban bansystem.ban.see");
		type("join Bob");
		// Typed in lower case, the target resolves to the online Bob, so the record is stored
		// under Bob.
		assertTrue(to("Admin", type("Admin: /ban bob 1")).contains(PREFIX + "§7Grund: §cHacks/ Hackclient"));
		assertEquals("Hacks/ Hackclient", data("Banned/Banned.yml").getString("Bob.Grund"));
		// Rejoining is refused with exactly one kick message.
		assertEquals(1, to("kick Bob", type("join Bob")).size());
	}

	@Test
	void exemptPlayerIsNotBanned() {
		type("join Admin bansystem.ban");
		type("join Mod bansystem.ban.ignore");
		assertEquals(List.of(PREFIX + "§cDu kannst diesen Spieler nicht bannen."), to("Admin", type("Admin: /ban Mod 1")));
		assertNull(data("Banned/Banned.yml").get("Mod"));
	}

	@Test
	void offlinePlayerIsBannedUnderTheTypedNameAndOnlyOnce() {
		type("join Admin bansystem.ban");
		List<String> out = type("Admin: /ban Carl 6");
		// Carl is offline and no holder of bansystem.ban.see is online, so nothing is kicked and
		// the confirmation is the only output.
		assertEquals(List.of("[Admin] " + PREFIX + "§7Du hast §aCarl §7erfolgreich gebannt!"), out);
		assertEquals("Werbung", data("Banned/Banned.yml").getString("Carl.Grund"));
		// A second ban of the same name is refused, and the first reason stays.
		assertEquals(List.of(PREFIX + "§cDer Spieler ist bereits gebannt."), to("Admin", type("Admin: /ban Carl 1")));
		assertEquals("Werbung", data("Banned/Banned.yml").getString("Carl.Grund"));
	}

	@Test
	void id12BansPermanently() {
		type("join Admin bansystem.ban bansystem.ban.see");
		type("join Bob");
		List<String> out = type("Admin: /ban Bob 12");
		// Id 12 stores the text PERMANENT instead of an end time.
		assertEquals("PERMANENT", data("Banned/Banned.yml").getString("Bob.Laenge"));
		assertTrue(to("Admin", out).contains(PREFIX + "§7Länge: §4Permanent"));
		assertTrue(to("kick Bob", out).get(0).contains("§4§lPERMANENT"));
	}

	@Test
	void consoleBansWithoutPermissionEvenAnExemptPlayer() {
		type("join Mod bansystem.ban.ignore");
		// From the console the exempt Mod is banned, with CONSOLE recorded as author.
		List<String> out = type("/ban Mod 7");
		assertEquals("Report Missbrauch", data("Banned/Banned.yml").getString("Mod.Grund"));
		assertEquals("CONSOLE", data("Banned/Banned.yml").getString("Mod.Von"));
		assertEquals(List.of(PREFIX + "§7Du hast §aMod §7erfolgreich gebannt!"), to("CONSOLE", out));
		assertEquals(1, to("kick Mod", out).size());
	}

	@Test
	void idListsTellTheDurationsThatTheIdsApply() {
		type("join Admin bansystem.ban");
		String werbung = " §8- §c6 §7: §cWerbung §7> §4Netzwerk Ban §7> §42 Wochen";
		// Ids 13 and 0 lie outside the table, and a missing id prints the table with the usage
		// line last; none of these stores anything.
		assertTrue(to("Admin", type("Admin: /ban Bob 13")).contains(werbung));
		assertTrue(to("CONSOLE", type("/ban Bob 0")).contains(werbung));
		List<String> console = to("CONSOLE", type("/ban Bob"));
		assertTrue(console.contains(" §8- §c5 §7: §cSpamming §7> §4Mute §7> §430 Minuten"));
		assertEquals(PREFIX + "§cBenutze: §a/Ban <Spieler> <Id>", console.get(console.size() - 1));
		assertNull(data("Banned/Banned.yml").get("Bob"));
	}

	@Test
	void muteIdStoresTheMuteAndTellsTheTargetTheEndDate() {
		type("join Admin bansystem.ban bansystem.mute.see");
		type("join Bob");
		long now = System.currentTimeMillis();
		// Id 2 mutes for one day, 86400000 ms. The muted player stays online and is told the end
		// as a day and a time.
		List<String> out = type("Admin: /ban Bob 2");

		YamlConfiguration mutet = data("Mutet/Mutet.yml");
		long end = mutet.getLong("Bob.Laenge");
		assertAbout(now + 86400000L, end);
		assertEquals("Beleidigungen", mutet.getString("Bob.Grund"));
		assertEquals("Admin", mutet.getString("Bob.Von"));
		assertEquals(List.of("Bob"), data("Mutet/MutetPlayers.yml").getStringList("Gemutete Spieler:"));
		assertTrue(to("Admin", out).contains(PREFIX + "§7Länge: §c1 Tag"));
		assertEquals(List.of(PREFIX + "§7Du wurdest bis zum §e" + day(end) + " um " + time(end) + " §7gemutet.",
				PREFIX + "§7Grund: §eBeleidigungen"), to("Bob", out));
		// Id 3 is also a mute, so it is refused while the first mute stands.
		assertEquals(List.of(PREFIX + "§cDer Spieler ist bereits gemutet."), to("Admin", type("Admin: /ban Bob 3")));
	}
}
