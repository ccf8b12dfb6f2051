/*
 * Checks enabling, disabling and joining, and that CoinsAPI and MultiplikatiorUtil write through
 * to cookies.yml and multiplikator.yml, on a server started without a config.yml so the plugin
 * writes its defaults.
 */
package dev.cookie.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.cookie.ServerTest;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.MultiplikatiorUtil;

import java.io.File;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CookieClickerTest extends ServerTest {
    @BeforeAll
    static void setUp() throws Exception {
        start(null);
    }

    @Test
    void enableRegistersCommandsAndListenersAndWritesTheFiles() {
        assertGot("CONSOLE", "message §6CookieClicker §8| §cPlugin aktiviert!");
        for (String name : new String[] {"cookie", "cgive", "cookies", "cshop", "creport", "multi"}) {
            assertNotNull(server.getPluginCommand(name).getExecutor(), name);
        }
        // Six event handlers registered with the plugin manager are expected.
        assertEquals(6, server.getPluginManager().handlers.size());
        assertTrue(new File("plugins/CookieClicker/cookies.yml").exists());
        assertTrue(new File("plugins/CookieClicker/multiplikator.yml").exists());
        // With no config.yml given, the default prefix and report true end up in the file.
        assertEquals("&6CookieClicker &8• ", file("config.yml").getString("Config.Chat.prefix"));
        assertTrue(file("config.yml").getBoolean("Config.Settings.report"));
    }

    @Test
    void disableTellsTheConsole() {
        // stop only calls the plugin's onDisable; the server object and its players stay in place
        // for the other tests of this class.
        server.stop();
        assertGot("CONSOLE", "message §6CookieClicker §8| §cPlugin deaktiviert!");
    }

    @Test
    void joinCreatesBothEntriesAndARejoinKeepsThem() {
        run("join Jona");
        assertTrue(file("cookies.yml").contains("Jona.Cookies"));
        assertEquals(0, file("cookies.yml").getInt("Jona.Cookies"));
        assertTrue(file("multiplikator.yml").contains("Jona.Multiplikator"));
        CoinsAPI.setCoins(server.getPlayer("Jona"), 7);
        MultiplikatiorUtil.setMultiplikator(server.getPlayer("Jona"), 3);
        // A second join fires the join event again with a new player object; the stored 7 and 3
        // must survive it.
        run("join Jona");
        assertEquals(7, file("cookies.yml").getInt("Jona.Cookies"));
        assertEquals(3, file("multiplikator.yml").getInt("Jona.Multiplikator"));
    }

    @Test
    void apiChangesAreSavedToTheFiles() {
        run("join Api");
        Player p = server.getPlayer("Api");
        CoinsAPI.addCoins(p, 10);
        CoinsAPI.removeCoins(p, 3);
        MultiplikatiorUtil.addMultiplikator(p, 4);
        // 10 - 3 = 7 both in memory and in the file; addMultiplikator by 4 on a fresh player is
        // expected to store 4.
        assertEquals(7, CoinsAPI.getCoins(p));
        assertEquals(7, file("cookies.yml").getInt("Api.Cookies"));
        assertEquals(4, file("multiplikator.yml").getInt("Api.Multiplikator"));
    }
}
