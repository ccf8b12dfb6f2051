/*
 * Runs each plugin command through the test server's console lines and checks the chat lines,
 * items and YAML values that follow. setUp joins Admin, who holds the cookie and multiplier admin
 * permissions, and Tina, a plain target; each test joins its own other players, because all tests
 * of the class share one server, its players and its files.
 */
package dev.cookie.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.cookie.ServerTest;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.MultiplikatiorUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    /**
     * The refusal text begins with '§8|' where PREFIX has '§8•', so it is written out whole
     * instead of being built from PREFIX.
     */
    private static final String NOPERM = "message §6CookieClicker §8| §cDazu hast du leider keine Berechtigung!";

    @BeforeAll
    static void setUp() throws Exception {
        start(null);
        run("join Admin", "perm Admin cookie.admin.cookie", "perm Admin cookie.admin.multi", "join Tina");
    }

    @Test
    void cookieShowsTheCreditLineAndWithArgumentsTheUsage() {
        // Plain /cookie answers with the credit line; any argument, here x, gets the usage line
        // instead.
        run("join Cora", "Cora /cookie", "Cora /cookie x");
        assertGot("Cora", "message " + PREFIX + "§cGecodet von: §7Musterautor", "message " + PREFIX + "§cBitte beutze /cookie");
    }

    @Test
    void cgiveGivesTheCookieBlockOnlyWithThePermission() {
        // Gina has cookie.admin.give, so her head lands in inventory slot 0, and /cgive with an
        // argument answers with the usage; Gus lacks the permission.
        run("join Gina", "perm Gina cookie.admin.give", "Gina /cgive", "Gina /cgive x", "join Gus", "Gus /cgive");
        SkullMeta head = (SkullMeta) server.getPlayer("Gina").getInventory().getItem(0).getItemMeta();
        assertEquals("QuadratCookie", head.getOwner());
        assertEquals("§6CookieBlock", head.getDisplayName());
        assertGot("Gina", "message " + PREFIX + "§cBitte benutze /give");
        // Gus's refusal is a dragon-wings sound and 100 lava particles at 0,64,0, where every
        // joined player stands; no recorded line of his may start with message or received.
        assertGot("Gus", "sound ENDERDRAGON_WINGS", "particles LAVA_POP x100 at 0.0,64.0,0.0");
        assertTrue(server.getPlayer("Gus").received.stream().noneMatch(line -> line.startsWith("message") || line.startsWith("received")));
    }

    @Test
    void cookiesShowsTheBalanceAndAdminsAddAndRemove() {
        run("Admin /cookies", "Admin /cookies add Tina 5", "Admin /cookies remove Tina 2");
        assertGot("Admin", "message " + PREFIX + "§7Du hast §6§l0 §7Cookies!", "message " + PREFIX + "§7Du hast §6Tina§7, §65§7 Cookies gegeben!",
                "message " + PREFIX + "§7Du hast §6Tina§7, §62§7 Cookies weggenommen!");
        assertGot("Tina", "message " + PREFIX + "§7Dir wurden §65§7 Cookies gutgeschrieben!", "message " + PREFIX + "§7Dir wurden §62§7 Cookies weggenommen!");
        // 0 + 5 - 2 = 3 has to be in cookies.yml itself, not only in memory.
        assertEquals(3, file("cookies.yml").getInt("Tina.Cookies"));
    }

    @Test
    void cookiesRefusesUnknownPlayersMissingPermissionAndBadArguments() {
        // Carl lacks the permission for add and remove; Nobody never joined; a missing amount, the
        // unknown word give and the amount five are all bad arguments.
        run("join Carl", "Carl /cookies add Tina 5", "Carl /cookies remove Tina 5", "Admin /cookies add Nobody 5", "Admin /cookies remove Nobody 5",
                "Admin /cookies add Tina", "Admin /cookies give Tina 5", "Admin /cookies add Tina five");
        assertGot("Carl", NOPERM);
        assertGot("Admin", "message " + PREFIX + "§cSpieler nicht gefunden!", "message " + PREFIX + "§cBitte benutze /cookies <add | remove> <name> <anzahl>");
        assertEquals(0, file("cookies.yml").getInt("Carl.Cookies"));
    }

    @Test
    void multiSetsTheLevelAndLevelOneStoresZero() {
        Player tina = server.getPlayer("Tina");
        for (int level = 2; level <= 4; level++) {
            run("Admin /multi Tina " + level);
            assertEquals(level, MultiplikatiorUtil.getMultiplikator(tina));
        }
        run("Admin /multi Tina 1");
        // Level 1 is stored as 0 in multiplikator.yml, while both messages still report level 1.
        assertEquals(0, file("multiplikator.yml").getInt("Tina.Multiplikator"));
        assertGot("Tina", "message " + PREFIX + "§aDein Multiplikatorlevel wurde auf §6§l1 §agesetzt!");
        assertGot("Admin", "message " + PREFIX + "§aDu hast §6Tinas §aMultiplikatorlevel auf §6§l1 §agesetzt!");
    }

    @Test
    void multiRefusesBadArgumentsUnknownPlayersAndMissingPermission() {
        // Tina is put at level 3 directly, so the last check shows that none of the refused lines
        // below changed her level.
        MultiplikatiorUtil.setMultiplikator(server.getPlayer("Tina"), 3);
        // Mia has no permission; 5 is outside the 1 to 4 of the usage; a missing level and an
        // extra argument are bad forms; Nobody is not online.
        run("join Mia", "Mia /multi Tina 2", "Admin /multi Tina 5", "Admin /multi Tina", "Admin /multi Tina 2 2", "Admin /multi Nobody 2");
        assertGot("Mia", NOPERM);
        assertGot("Admin", "message " + PREFIX + "§cBitte benutze /multi <name> < 1 | 2 | 3 | 4>", "message " + PREFIX + "§cSpieler konnte nicht gefunden werden!");
        assertEquals(3, MultiplikatiorUtil.getMultiplikator(server.getPlayer("Tina")));
    }

    @Test
    void creportReportsToTheHoldersOfThePermission() {
        run("join Rita", "join Ralf", "perm Ralf cookie.admin.report", "Rita /creport Tina", "Rita /creport", "Rita /creport Nobody");
        assertGot("Rita", "message " + PREFIX + "§cReport wurde erfolgreich erstellt!", "message " + PREFIX + "§cBitte benutze /creport <name>",
                "message " + PREFIX + "§cSpieler nicht gefunden!");
        assertGot("Ralf", "message " + PREFIX + "§7Report von: §3Rita", "message " + PREFIX + "§7Hat §eTina§7 reportet", "message " + PREFIX + "§7Wegen: §eCookieHack");
        // Tina, the reported player, lacks the report permission and gets no line about the
        // report.
        assertTrue(server.getPlayer("Tina").received.stream().noneMatch(line -> line.contains("reportet")));
    }
}
