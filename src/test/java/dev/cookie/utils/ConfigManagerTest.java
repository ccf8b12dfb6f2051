/*
 * Runs the plugin with its own config.yml, prefix '&aKeks &lx ' and report false, and checks that
 * messages start with the translated prefix and that /creport is off.
 */
package dev.cookie.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.cookie.ServerTest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ConfigManager reads config.yml when its class loads, so this class starts with its own. */
class ConfigManagerTest extends ServerTest {
    @BeforeAll
    static void setUp() throws Exception {
        start("Config:\n  Chat:\n    prefix: '&aKeks &lx '\n  Settings:\n    report: false\n");
        run("join Kim", "join Kai", "perm Kai cookie.admin.report");
    }

    @Test
    void theConfiguredPrefixLeadsTheMessagesAndTheFileIsKept() {
        run("Kim /cookie");
        // '&a' and '&l' become '§a' and '§l'; the x after the space has no marker before it and
        // stays.
        assertGot("Kim", "message §aKeks §lx §cGecodet von: §7Musterautor");
        assertEquals("&aKeks &lx ", file("config.yml").getString("Config.Chat.prefix"));
        assertFalse(file("config.yml").getBoolean("Config.Settings.report"));
    }

    @Test
    void reportFalseTurnsCreportOff() {
        run("Kim /creport Kai");
        assertGot("Kim", "message §aKeks §lx §cReportsystem wurde deaktiviert!");
        // Kai holds cookie.admin.report yet gets no report line.
        assertFalse(server.getPlayer("Kai").received.stream().anyMatch(line -> line.contains("reportet")));
    }
}
