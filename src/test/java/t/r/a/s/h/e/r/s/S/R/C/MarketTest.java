package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class MarketTest {

    @Test
    void simulatorMovesPricesAndSquashesARunawayLeader() throws Exception {
        MarketSimulator market = new MarketSimulator();
        Business leader = market.businesses[0];
        double[] start = { leader.price, market.businesses[1].price };
        leader.price = 1e7;
        // The price is divided by the others' average, which a random step can bring near 1,
        // and the message is recorded before the division: wait for the price itself.
        for (int i = 0; i < 40 && leader.price > 5e6; i++)
            Thread.sleep(100);
        assertEquals("Tony's Titty Bar has been squashed by natural market deflation!\n", market.lastMessage);
        assertTrue(leader.price < 5e6);
        assertNotEquals(start[1], market.businesses[1].price);
    }

    @Test
    void businessTrimsItsSymbolAndFollowsInfluence() {
        assertEquals("ABC", new Business("Name", "abcd", 5).symbol);
        Business business = new Business("Name", "ab", 20);
        assertEquals("AB", business.symbol);
        business.addInfluence(51);
        // 10 * 51 / 255 * 7 = 14 from the influence, then the step of 10 itself.
        business.update(10);
        assertEquals(44, business.price, 1e-3);
        business.update(-100);
        assertEquals(1, business.price, 1e-9);
        business.removeInfluence(51);
        assertEquals(0, business.influence);
    }

    @Test
    void statusShowsTheChangeSinceTheLastUpdate() {
        Business business = new Business("Test Co", "tst", 100);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (double step : new double[] { 10, 10, -5 }) {
                business.update(step);
                business.printStatus();
            }
        } finally {
            System.setOut(out);
        }
        assertEquals("Test Co: 110.0 (10.0) stable: yes\nTest Co: 120.0 (10.0) stable: yes\n"
                + "Test Co: 115.0 (-5.0) stable: yes\n", printed.toString());
    }

    @Test
    void influenceMovesThePriceOnceEachWayItChanges() {
        Business business = new Business("Test Co", "tst", 100);
        business.addInfluence(51);
        business.update(10);
        business.update(10);
        assertEquals(134, business.price, 1e-3);
        business.removeInfluence(51);
        business.update(10);
        assertEquals(130, business.price, 1e-3);
        business.update(10);
        business.update(10);
        assertEquals(150, business.price, 1e-3);
    }

    @Test
    void chartDrawsPointsAndGrowsItsScale() {
        BufferedImage image = new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB);
        ChartRenderer chart = new ChartRenderer(List.of(0.0, 50.0, 100.0), 800, 400);
        chart.draw(image.createGraphics());
        // The background spans x 50 to 775 and y 25 to 350.
        assertEquals(Color.white.getRGB(), image.getRGB(700, 100));
        // The first point, value 0, is marked at (50, 350).
        Color marker = new Color(image.getRGB(51, 349));
        assertTrue(marker.getBlue() > marker.getRed());
        BufferedImage larger = new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB);
        chart.drawValues(List.of(0.0, 50.0, 200.0), larger.createGraphics());
        // With a maximum of 200 the value 50 sits three quarters down the 325 px axis.
        Color middle = new Color(larger.getRGB(412, 269));
        assertTrue(middle.getBlue() > middle.getRed());
        assertThrows(ClassCastException.class, () -> chart.drawValues(List.of(1), larger.createGraphics()));
    }
}
