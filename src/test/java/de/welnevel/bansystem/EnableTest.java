/*
 * Checks that enabling writes config.yml and registers every command, each of which answers a
 * player without permissions with the configured no-permission text.
 */
package de.welnevel.bansystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class EnableTest extends PluginTestBase {

	@Test
	void enableWritesTheConfigAndEveryCommandAnswers() {
		assertTrue(new File("plugins/BanSystem/config.yml").isFile());
		type("join Guest");
		for (String command : List.of("ban", "unban", "unmute", "banlist", "mutelist", "check", "kick", "warn",
				"warnlist", "warns", "delwarn")) {
			assertEquals(List.of(NO_PERMS), to("Guest", type("Guest: /" + command + " Bob")), command);
		}
		// /BanSystem answers even without permissions and lists permission nodes such as
		// BanSystem.Kick.Ignore.
		List<String> info = to("Guest", type("Guest: /BanSystem"));
		assertEquals("§8------------§4§lBanSystem§8------------", info.get(0));
		assertTrue(info.contains(PREFIX + "§c+ §7BanSystem.Kick.Ignore"));
	}
}
