/*
 * Checks how stored bans and mutes act on joining and chatting. An active ban refuses the join
 * with the reason and end date, and an active mute cancels the chat line and tells the end date.
 * An expired entry is removed, announced as lifted by the "Automatische Cloud", and the action
 * then goes ahead. Restarts show that the records are read back from the files.
 */
package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoginTest extends PluginTestBase {

	@Test
	void bannedPlayerIsRefusedWithReasonAndDate() {
		type("/ban Bob 10");
		long end = data("Banned/Banned.yml").getLong("Bob.Laenge");
		String kick = to("kick Bob", type("join Bob")).get(0);
		assertTrue(kick.contains("§7Grund: §aTeaming"));
		assertTrue(kick.contains("§c" + day(end) + " §7um §c" + time(end)));
		assertEquals(List.of("[server] Bob is not online"), type("Bob: hallo"));
	}

	@Test
	void permanentlyBannedPlayerIsRefusedWithPermanent() {
		type("/ban Bob 12");
		assertTrue(to("kick Bob", type("join Bob")).get(0).contains("§7Entbannungsdatum:\n§4§lPERMANENT"));
	}

	@Test
	void expiredBanIsRemovedAndTheLoginGoesAhead() throws Exception {
		// Laenge 1000 is one second after the epoch, so the ban counts as expired; restart makes
		// the plug-in load the file written behind it.
		write("Banned/Banned.yml", "Bob:\n  Laenge: 1000\n  Grund: Teaming\n  Von: Admin\n");
		restart();
		type("join Admin bansystem.unban.see");
		// The unban notice comes before the join line, so the expiry check runs while the login is
		// handled.
		assertEquals(List.of("[Admin] " + PREFIX + "§7Der Spieler §aBob §7wurde von der §b§lAutomatischen Cloud §7entbannt!",
				"[server] Bob joined"), type("join Bob"));
		assertNull(data("Banned/Banned.yml").get("Bob"));
	}

	@Test
	void mutedPlayersMessageIsCancelledAndTheEndDateShown() {
		type("join Alice");
		type("join Bob");
		type("/ban Bob 5");
		long end = data("Mutet/Mutet.yml").getLong("Bob.Laenge");
		assertEquals(List.of("[Bob] " + PREFIX + "§7Du bist bis zum §e" + day(end) + " um " + time(end) + " §7gemutet.",
				"[Bob] " + PREFIX + "§7Grund: §eSpamming"), type("Bob: hallo"));
	}

	@Test
	void expiredMuteIsLiftedAndTheMessageGoesThrough() throws Exception {
		write("Mutet/Mutet.yml", "Bob:\n  Laenge: 1000\n  Grund: Spamming\n  Von: Admin\n");
		restart();
		type("join Mod bansystem.unmute.see");
		type("join Bob");
		// The expired mute is lifted on the first message, and that message then reaches every
		// player, the sender included.
		assertEquals(List.of("[Mod] " + PREFIX + "§7Der Spieler §aBob §7wurde von der §b§lAutomatischen Cloud §7entmutet!",
				"[Mod] <Bob> hallo", "[Bob] <Bob> hallo"), type("Bob: hallo"));
		assertNull(data("Mutet/Mutet.yml").get("Bob"));
	}

	@Test
	void banAndMuteStillHoldAfterARestart() throws Exception {
		type("/ban Bob 11");
		type("/ban Carl 8");
		restart();
		assertEquals(1, to("kick Bob", type("join Bob")).size());
		type("join Carl");
		// Id 8 is a mute, so after the restart Carl's chat yields no chat line for him, showing
		// the mute was read back from file.
		assertEquals(List.of(), to("Carl", type("Carl: hallo")).stream().filter(line -> line.startsWith("<")).toList());
	}
}
