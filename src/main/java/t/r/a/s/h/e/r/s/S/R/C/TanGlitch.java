/*
 * Shifts each image row sideways by a static running offset. The offset changes by 4 * tan(y * 7)
 * per row, reverses its drift once it passes ±50, and carries over between calls.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.image.BufferedImage;

public class TanGlitch
{
    private static int     offset    = -30;
    private static boolean reversing = false;

    public static BufferedImage distort(final BufferedImage image)
    {
        final BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);

        for (int y = 0; y < image.getHeight(); y++)
        {
            final BufferedImage row = image.getSubimage(0, y, image.getWidth(), 1);
            out.getGraphics().drawImage(row, offset, y, null);

            if (offset > 50) reversing = true;
            else if (offset < -50) reversing = false;

            // tan has no bound, so a single row can push the offset far past ±50. The reversal
            // then takes effect only from the next row onward.
            if (reversing) offset -= 4.0 * Math.tan(y * 7);
            else offset += 4.0 * Math.tan(y * 7);
        }

        return out;
    }
}
