/*
 * Drives the cookie block listener through the test server's place, click and break lines, on
 * blocks that setUp places once and all tests share.
 */
package dev.cookie.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.cookie.ServerTest;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.MultiplikatiorUtil;
import dev.cookie.utils.SkullAPI;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CookieBlockTest extends ServerTest {
    @BeforeAll
    static void setUp() throws Exception {
        start(null);
        // Place takes the first filled inventory slot, so the two heads from /cgive go to 1 64 0
        // and 3 64 0, and Steve's head, added after both are used, goes to 2 64 0.
        run("join Paul", "perm Paul cookie.admin.give", "Paul /cgive", "Paul /cgive", "place Paul 1 64 0", "place Paul 3 64 0");
        server.getPlayer("Paul").getInventory().addItem(SkullAPI.createSkull("§6Kopf", "§cBlock", "Steve"));
        run("place Paul 2 64 0");
    }

    // Cookie blocks stand at 1 64 0 and 3 64 0 (the one to break), a head of Steve at 2 64 0.

    @Test
    void placingACookieBlockIsAnnounced() {
        assertGot("Paul", "message " + PREFIX + "§aCookie erfolgreich gesetzt!", "sound LEVEL_UP", "particles CLOUD x100 at 1.0,64.0,0.0");
    }

    @Test
    void leftClicksPayByTheMultiplier() {
        run("join Lea");
        Player lea = server.getPlayer("Lea");
        // Pairs of multiplier and pay: 0 pays 1, 2 to 5 pay their own value, 1 pays nothing; the
        // balance is reset to 0 before each click, so the file holds one click's pay.
        int[][] pay = {{0, 1}, {2, 2}, {3, 3}, {4, 4}, {5, 5}, {1, 0}};
        for (int[] multiplierAndPay : pay) {
            MultiplikatiorUtil.setMultiplikator(lea, multiplierAndPay[0]);
            CoinsAPI.setCoins(lea, 0);
            run("leftclick Lea 1 64 0");
            assertEquals(multiplierAndPay[1], file("cookies.yml").getInt("Lea.Cookies"));
        }
        assertGot("Lea", "actionbar §8» §7+1 §cCookie §8«", "actionbar §8» §7+5 §cCookies §8«", "actionbar §8» §c§lFehler §8«", "sound CLICK",
                "particles CRIT x10 at 1.0,64.0,0.0");
    }

    @Test
    void rightClicksAndOtherHeadsPayNothing() {
        // Neither a right click on a cookie block nor a left click on Steve's head pays anything.
        run("join Rob", "rightclick Rob 1 64 0", "leftclick Rob 2 64 0");
        assertEquals(0, CoinsAPI.getCoins(server.getPlayer("Rob")));
    }

    @Test
    void breakingNeedsThePermissionCreativeModeAndSneaking() {
        run("join Bea");
        // Each run adds the one thing the last refusal asked for, permission, then creative mode,
        // then sneaking, until the break is done and the block is air.
        assertEquals("cancelled", run("break Bea 3 64 0"));
        assertGot("Bea", "message §6CookieClicker §8| §cDazu hast du leider keine Berechtigung!");
        assertEquals("cancelled", run("perm Bea cookie.admin.break", "break Bea 3 64 0"));
        assertGot("Bea", "message " + PREFIX + "§cDu musst im Kreativmodus sein!");
        assertEquals("cancelled", run("gamemode Bea creative", "break Bea 3 64 0"));
        assertGot("Bea", "message " + PREFIX + "§cDu musst Sneaken!");
        assertEquals("done", run("sneak Bea on", "break Bea 3 64 0"));
        assertEquals(Material.AIR, server.getPlayer("Bea").getLocation().getWorld().getBlockAt(3, 64, 0).getType());
        // Ben has no permission, mode or sneaking, yet breaking the plain head at 2 64 0 is done,
        // so the guards hold only for cookie blocks.
        assertEquals("done", run("join Ben", "break Ben 2 64 0"));
    }
}
