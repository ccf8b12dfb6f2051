/*
 * Tests the /cshop CookieShop and the MultiplikatorShop behind it: the permission, cancelled
 * clicks, and the offers at slots 11, 13 and 15 for levels 2, 3 and 4 at 5000, 12000 and 20000
 * cookies. Every buyer is a new player made by click, since all tests share one server.
 */
package dev.cookie.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.cookie.ServerTest;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.MultiplikatiorUtil;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShopTest extends ServerTest {
    private static final String TOO_FEW = "message " + PREFIX + "§cDu hast Leider zu wenige Cookies";

    @BeforeAll
    static void setUp() throws Exception {
        start(null);
    }

    /** A new player with that multiplier and balance clicks the slot of the MultiplikatorShop. */
    private static Player click(String name, int multiplier, int cookies, int slot) {
        run("join " + name);
        Player p = server.getPlayer(name);
        MultiplikatiorUtil.setMultiplikator(p, multiplier);
        CoinsAPI.setCoins(p, cookies);
        // The shop is opened straight from the static MultiplikatorGUI.multi, so click needs
        // neither the permission nor /cshop.
        p.openInventory(MultiplikatorGUI.multi);
        // Every shop click has to come back cancelled, whatever it buys or refuses.
        assertEquals("cancelled", run("click " + name + " " + slot));
        return p;
    }

    @Test
    void cshopOpensTheShopOnlyWithThePermission() {
        run("join Sven", "perm Sven cookie.user.shop", "Sven /cshop", "Sven /cshop x", "join Sam", "Sam /cshop");
        assertGot("Sven", "opened §cCookieShop", "message " + PREFIX + "§cBitte benutze /cshop");
        // Sam, without the permission, gets a message that is exactly PREFIX with nothing after
        // it, and no inventory opens.
        assertGot("Sam", "message " + PREFIX);
        assertNull(server.getPlayer("Sam").getOpenInventory());
    }

    @Test
    void cookieShopClicksAreCancelledAndTheMultiplikatorItemOpensTheMultiplikatorShop() {
        run("join Olga", "perm Olga cookie.user.shop", "Olga /cshop");
        assertEquals("cancelled", run("click Olga 0"));
        assertEquals("cancelled", run("click Olga 13"));
        // Slot 13 of the CookieShop closes it and opens the MultiplikatorShop, whose slot 0 is
        // cancelled too.
        assertGot("Olga", "closed §cCookieShop", "opened §c§lMultiplikatorShop");
        assertEquals("cancelled", run("click Olga 0"));
    }

    @Test
    void eachOfferSetsItsMultiplierForExactlyItsPrice() {
        // Each buyer holds exactly the price and the level below the offer, so each must end at 0
        // cookies with the new level.
        Player two = click("Tom", 0, 5000, 11);
        Player three = click("Tess", 2, 12000, 13);
        Player four = click("Theo", 3, 20000, 15);
        assertEquals(2, MultiplikatiorUtil.getMultiplikator(two));
        assertEquals(3, MultiplikatiorUtil.getMultiplikator(three));
        assertEquals(4, MultiplikatiorUtil.getMultiplikator(four));
        for (Player p : new Player[] {two, three, four}) {
            assertEquals(0, file("cookies.yml").getInt(p.getName() + ".Cookies"));
        }
        assertGot("Tess", "closed §c§lMultiplikatorShop", "message " + PREFIX + "§cDu hast Multiplikator 3 erfolgreich gekauft!");
        // Slots 11, 13 and 15 of the player's own inventory, below the shop, buy nothing.
        Player none = click("Tina", 0, 20000, 29);
        // The test server throws on a click with no inventory open, so these clicks also show the
        // shop stays open after the click at 29.
        run("click Tina 31", "click Tina 33");
        assertEquals(0, MultiplikatiorUtil.getMultiplikator(none));
        assertEquals(20000, CoinsAPI.getCoins(none));
    }

    @Test
    void tooFewCookiesChangeNothingAndCloseTheShop() {
        int[][] offers = {{11, 5000}, {13, 12000}, {15, 20000}};
        for (int[] offer : offers) {
            // Each balance is one short: 4999, 11999 and 19999 for slots 11, 13 and 15, for
            // players Poor11, Poor13 and Poor15.
            Player p = click("Poor" + offer[0], 0, offer[1] - 1, offer[0]);
            assertEquals(0, MultiplikatiorUtil.getMultiplikator(p));
            assertEquals(offer[1] - 1, CoinsAPI.getCoins(p));
            assertNull(p.getOpenInventory());
            assertGot(p.getName(), TOO_FEW);
        }
    }

    @Test
    void aMultiplierAlreadyHeldIsNotSoldAgain() {
        Player three = click("Rich", 3, 50000, 11);
        // This click works only because the refusal at slot 11 left the shop open; Rich at level 3
        // is refused both level 2 and level 3.
        run("click Rich 13");
        Player four = click("Rick", 4, 50000, 15);
        assertGot("Rich", "message " + PREFIX + "§cDu hast Multiplikator 2 bereits gekauft!", "message " + PREFIX + "§cDu hast Multiplikator 3 bereits gekauft!");
        assertGot("Rick", "message " + PREFIX + "§cDu hast Multiplikator 4 bereits gekauft!");
        assertEquals(3, MultiplikatiorUtil.getMultiplikator(three));
        assertEquals(50000, CoinsAPI.getCoins(three));
        assertEquals(4, MultiplikatiorUtil.getMultiplikator(four));
        assertEquals(50000, CoinsAPI.getCoins(four));
    }
}
