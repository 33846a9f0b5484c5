package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpgradeShopTest {

    GameView view;
    Upgrade hull, plating, armor, salvage, thrusters;

    @BeforeEach
    void load() throws Exception {
        GameView.backgroundTaskDone = false;
        view = new GameView();
        UpgradeShop.money = 1000;
        UpgradeShop.halfRefund = false;
        for (int i = 0; i < 200 && !GameView.backgroundTaskDone; i++)
            Thread.sleep(10);
        view.timer.stop();
        Upgrade[] rows = UpgradeShop.upgrades;
        hull = rows[0];
        plating = rows[1];
        armor = rows[2];
        salvage = rows[3];
        thrusters = rows[4];
    }

    static Entity active() {
        return GameView.entities[UpgradeShop.activeIndices[0]];
    }

    static String buy(Upgrade upgrade) throws Exception {
        return Dialogs.answer(upgrade::purchase, "Yes");
    }

    @Test
    void buyingTakesTheMoneyAndRaisesTheValuesOnce() throws Exception {
        assertEquals("Do you wish to buy Reinforced Hull for Đ300?", Dialogs.answer(hull::purchase, "No"));
        assertEquals(1000, UpgradeShop.money);
        buy(hull);
        assertEquals(700, UpgradeShop.money);
        assertArrayEquals(new int[] { 125, 40, 15 }, active().stats);
        UpgradeShop.refresh();
        assertArrayEquals(new int[] { 125, 40, 15 }, active().stats);
        assertEquals("Do you wish to buy Salvage Kit for free?", buy(salvage));
        buy(thrusters);
        assertEquals(1.25f, active().rate);
        assertEquals(1.1f, active().factors[0], 1e-6);
        assertEquals(300, UpgradeShop.money);
    }

    @Test
    void lockedRowsNameTheUpgradeToGetFirst() throws Exception {
        assertEquals("You need to buy Reinforced Hull to unlock this upgrade.", Dialogs.answer(plating::purchase, "OK"));
        assertEquals("You need to acquire Salvage Kit to unlock this upgrade.", Dialogs.answer(thrusters::purchase, "OK"));
        assertEquals(1000, UpgradeShop.money);
        UpgradeShop.money = 100;
        assertEquals("You cannot afford this upgrade, it costs Đ300.", Dialogs.answer(hull::purchase, "OK"));
    }

    @Test
    void sellingSellsOwnedDependentsForHalfTheirCosts() throws Exception {
        UpgradeShop.money = 2000;
        buy(hull);
        buy(plating);
        buy(armor);
        assertEquals(300, UpgradeShop.money);
        assertEquals("Do you wish to sell Reinforced Hull and 2 others for Đ850?", buy(hull));
        assertEquals(1150, UpgradeShop.money);
        assertArrayEquals(new int[] { 100, 40, 10 }, active().stats);
        assertFalse(armor.owned);

        buy(hull);
        assertEquals("Do you wish to sell Reinforced Hull for Đ150?", Dialogs.answer(hull::purchase, "No"));
        assertTrue(hull.owned);
        UpgradeShop.halfRefund = true;
        assertEquals("Do you wish to sell Reinforced Hull for Đ75?", buy(hull));
        assertEquals(925, UpgradeShop.money);
        assertFalse(hull.owned);
    }

    @Test
    void anOwnedRowSellsWithLessMoneyThanItsCost() throws Exception {
        buy(hull);
        buy(UpgradeShop.upgrades[5]);
        assertEquals(100, UpgradeShop.money);
        assertEquals("Do you wish to sell Reinforced Hull for Đ150?", buy(hull));
        assertEquals(250, UpgradeShop.money);
        assertFalse(hull.owned);
    }

    @Test
    void hoveredRowIsSelectedAndAClickBuysIt() throws Exception {
        view.getMouseMotionListeners()[0].mouseMoved(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 100, 145, 0, false));
        Dialogs.run(view::repaint);
        assertEquals(3, UpgradeShop.selectedRow);
        assertFalse(salvage.owned);
        view.getMouseListeners()[0].mousePressed(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 145, 1, false));
        assertEquals("Do you wish to buy Salvage Kit for free?", Dialogs.answer(view::repaint, "Yes"));
        assertTrue(salvage.owned);
        assertEquals(0, GameView.mouseState);

        // A click beside the rows is dropped after the frame.
        view.getMouseListeners()[0].mousePressed(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, 600, 145, 1, false));
        Dialogs.run(view::repaint);
        assertEquals(0, GameView.mouseState);
        view.getMouseMotionListeners()[0].mouseMoved(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 100, 55, 0, false));
        Dialogs.run(view::repaint);
        assertFalse(hull.owned);

        view.player.stalled = true;
        assertEquals("Do you wish to buy Reinforced Hull for Đ300?", Dialogs.answer(view::repaint, "Yes"));
        assertTrue(hull.owned);
        assertFalse(view.player.stalled);
    }
}
