/*
 * Shifts each row of an image sideways, then each column vertically, by a running offset. The
 * offset drifts by sine and cosine terms, and its drift direction flips once it passes ±50. offset
 * and reversing are static, so each call carries on from the offset the previous call left and
 * successive frames differ.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.image.BufferedImage;

public class SineGlitch
{
    private static int     offset    = -30;
    private static boolean reversing = false;

    public static BufferedImage distort(final BufferedImage image)
    {

        final BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);

        // Left Right
        for (int y = 0; y < image.getHeight(); y++)
        {
            final BufferedImage row = image.getSubimage(0, y, image.getWidth(), 1);
            out.getGraphics().drawImage(row, offset, y, null);

            if (offset > 50) reversing = true;
            else if (offset < -50) reversing = false;

            // The compound assignment truncates the sum to int, so a drift of 3.7 added to 10
            // gives 13.
            if (reversing) offset -= 4.0 * Math.sin(y * 16);
            else offset += 4.0 * Math.sin(y * 16);
        }

        // Up Down
        for (int x = 0; x < image.getWidth(); x++)
        {
            final BufferedImage column = image.getSubimage(x, 0, 1, image.getHeight());
            // Each column covers the output from offset downward, so the row-shifted pass stays
            // visible only in the strip the columns leave uncovered.
            out.getGraphics().drawImage(column, x, offset, null);

            if (offset > 50) reversing = true;
            else if (offset < -50) reversing = false;

            if (reversing) offset -= 8.0 * Math.cos(x);
            else offset += 8.0 * Math.cos(x);
        }

        return out;
    }
}
