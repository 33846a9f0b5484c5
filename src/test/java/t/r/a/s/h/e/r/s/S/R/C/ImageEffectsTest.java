package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class ImageEffectsTest {

    static BufferedImage filled(int w, int h, Color color) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    @Test
    void asciiConvertersMapBrightnessToBothCharsets() {
        BufferedImage image = filled(360, 130, Color.black);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 180, 130);
        String text = new AsciiConverter().toAscii(image);
        String[] rows = text.split("\n", -1);
        assertEquals(65, rows.length);
        assertEquals(180, rows[0].length());
        assertEquals(' ', rows[10].charAt(10));
        assertEquals('@', rows[10].charAt(170));
        String alt = new AsciiConverter(true).toAscii(image).split("\n")[10];
        assertEquals('@', alt.charAt(10));
        assertEquals(' ', alt.charAt(170));
        String block = new BlockAsciiConverter().toAscii(image).split("\n")[10];
        assertEquals(' ', block.charAt(10));
        assertEquals('█', block.charAt(170));
        assertEquals('.', new BlockAsciiConverter(true).toAscii(filled(10, 10, new Color(60, 60, 60))).charAt(0));
    }

    @Test
    void asciiThresholdsFallInOrder() {
        assertEquals('^', new AsciiConverter().toAscii(filled(10, 10, new Color(150, 150, 150))).charAt(0));
        assertEquals('▒', new BlockAsciiConverter().toAscii(filled(10, 10, new Color(150, 150, 150))).charAt(0));
    }

    @Test
    void gaussianBlurSpreadsAPointAndKeepsTheBorder() {
        BufferedImage image = filled(5, 5, Color.black);
        image.setRGB(2, 2, 0xFFFFFF);
        image.setRGB(4, 0, 0x808080);
        new GaussianBlur();
        BufferedImage out = GaussianBlur.blur(image);
        assertEquals(64, out.getRGB(2, 2) & 0xFF, 1);
        assertEquals(32, out.getRGB(1, 2) & 0xFF, 1);
        assertEquals(16, out.getRGB(1, 1) & 0xFF, 1);
        assertEquals(0x80, out.getRGB(4, 0) & 0xFF);
    }

    @Test
    void imageGlitcherTwirlsAndKeepsAPlainImagePlain() {
        new ImageGlitcher();
        BufferedImage out = ImageGlitcher.applyEffect(filled(40, 30, Color.orange));
        assertEquals(40, out.getWidth());
        assertEquals(30, out.getHeight());
        for (int x = 0; x < 40; x += 7)
            assertEquals(Color.orange.getRGB(), out.getRGB(x, 15));
    }

    @Test
    void imageGlitcherDriftMovesBothWaysWithinTheClamp() throws Exception {
        new ImageGlitcher();
        Field drift = ImageGlitcher.class.getDeclaredField("drift");
        drift.setAccessible(true);
        boolean rose = false;
        for (int i = 0; i < 50; i++) {
            float before = drift.getFloat(null);
            ImageGlitcher.applyEffect(filled(4, 4, Color.orange));
            float after = drift.getFloat(null);
            rose |= after > before;
            assertTrue(after >= -2 && after <= 2);
        }
        assertTrue(rose);
    }

    @Test
    void twirlRotatesInsideTheRadiusOnly() {
        BufferedImage image = filled(21, 21, Color.black);
        image.setRGB(15, 10, 0xFF0000);
        TwirlFilter twirl = new TwirlFilter();
        twirl.setRadius(8);
        twirl.setAngle((float) Math.PI);
        twirl.interpolate = 0;
        BufferedImage out = twirl.filter(image, null);
        // At distance 5 of 8 the turn is 3/8 of pi, so the point reappears rotated back by that.
        double a = -Math.PI * 3 / 8;
        int x = (int) Math.round(10.5 + 5 * Math.cos(a)), y = (int) Math.round(10.5 + 5 * Math.sin(a));
        assertEquals(0xFF0000, out.getRGB(x, y) & 0xFFFFFF);
        assertEquals(0, out.getRGB(15, 10) & 0xFFFFFF);
        twirl.setAngle(0);
        twirl.interpolate = 1;
        assertEquals(0xFF0000, twirl.filter(image, null).getRGB(15, 10) & 0xFFFFFF);
    }

    /** Shifts the image right by one, so column 0 comes from the edge rule. */
    static class ShiftFilter extends TransformFilter {
        @Override
        protected void mapPoint(int x, int y, float[] r) {
            r[0] = x - 1;
            r[1] = y;
        }
    }

    @Test
    void transformEdgeModesClampWrapClearOrZero() {
        BufferedImage image = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFF112233);
        image.setRGB(2, 0, 0xFF445566);
        int[] expected = { 0xFF112233, 0xFF445566, 0x00112233, 0 };
        for (int interpolate = 0; interpolate < 2; interpolate++)
            for (int mode = 1; mode <= 4; mode++) {
                ShiftFilter shift = new ShiftFilter();
                shift.setEdgeMode(mode);
                shift.interpolate = interpolate;
                BufferedImage out = shift.filter(image, null);
                assertEquals(expected[mode - 1], out.getRGB(0, 0), "mode " + mode + " interpolate " + interpolate);
                assertEquals(0xFF112233, out.getRGB(1, 0));
            }
    }

    @Test
    void scale2xDoublesAndRoundsDiagonals() {
        Scale2xFilter scaler = new Scale2xFilter(3, 3);
        BufferedImage image = filled(3, 3, Color.black);
        image.setRGB(1, 0, 0xFFFFFF);
        image.setRGB(0, 1, 0xFFFFFF);
        BufferedImage out = (BufferedImage) scaler.scale(image);
        assertEquals(6, out.getWidth());
        // The centre pixel's top-left corner joins the white pixels above and to its left.
        assertEquals(0xFFFFFF, out.getRGB(2, 2) & 0xFFFFFF);
        assertEquals(0, out.getRGB(3, 2) & 0xFFFFFF);
        assertEquals(0, out.getRGB(3, 3) & 0xFFFFFF);
        assertEquals(0xFFFFFF, out.getRGB(2, 0) & 0xFFFFFF);
    }

    /** 100 pixels wide, with the first row's pixel values counting 0 to 99. */
    static BufferedImage ramp(int height) {
        BufferedImage image = new BufferedImage(100, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++)
            image.setRGB(x, 0, x);
        return image;
    }

    @Test
    void sineGlitchShiftsRowsFromMinus30() {
        BufferedImage out = SineGlitch.distort(ramp(1));
        assertEquals(30, out.getRGB(0, 0) & 0xFFFFFF);
    }

    @Test
    void tanGlitchShiftsRows() {
        // RandomEffect shares TanGlitch's offset, so only the shape of the first row is fixed.
        BufferedImage out = TanGlitch.distort(ramp(2));
        assertEquals(2, out.getHeight());
        int first = out.getRGB(49, 0) & 0xFFFFFF;
        assertTrue(first > 0);
        assertEquals(first + 1, out.getRGB(50, 0) & 0xFFFFFF);
    }

    @Test
    void randomEffectMakesAGrayCopy() {
        BufferedImage out = RandomEffect.applyRandomEffect(filled(20, 10, Color.red));
        assertEquals(20, out.getWidth());
        for (int y = 0; y < 10; y++)
            for (int x = 0; x < 20; x++) {
                Color c = new Color(out.getRGB(x, y));
                assertTrue(c.getRed() == c.getGreen() && c.getGreen() == c.getBlue());
            }
    }

    @Test
    void mathUtilClampsWrapsAndBlends() {
        assertEquals(5, MathUtil.clamp(9, 0, 5));
        assertEquals(0, MathUtil.clamp(-3, 0, 5));
        assertEquals(2, MathUtil.floorMod(-7, 3));
        assertEquals(1, MathUtil.floorMod(7, 3));
        assertThrows(ArithmeticException.class, () -> MathUtil.floorMod(1, 0));
        assertEquals(0xFF00FF00, MathUtil.blendColors(1, 0, 0xFFFF0000, 0xFF00FF00, 0, 0));
        assertEquals(0xFF7F7F7F, MathUtil.blendColors(0.5f, 0.5f, 0xFFFFFFFF, 0xFF000000, 0xFF000000, 0xFFFFFFFF));
    }
}
