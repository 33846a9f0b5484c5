/*
 * Turns an image into text art: the input is squeezed to a 180 by 65 RGB grid, each pixel's
 * brightness is computed, and one of two lookup ladders maps that brightness to a character. The
 * default ladder gives a space for bright pixels and '@' for dark ones, and the alternate reverses
 * that sense.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class AsciiConverter {

	boolean useAltCharset;

	public AsciiConverter() {
		this(false);
	}

	public AsciiConverter(final boolean alternate) {
		this.useAltCharset = alternate;
	}

	public String toAscii(BufferedImage rawInput) {
		// The input's aspect ratio is not kept; any image becomes 180 columns by 65 lines.
		BufferedImage scaledImage = new BufferedImage(180, 65, BufferedImage.TYPE_INT_RGB);
		scaledImage.getGraphics().drawImage(rawInput.getScaledInstance(180, 65, Image.SCALE_FAST), 0, 0, null);

		// Room for 180 characters plus a newline on each of the 65 lines, so the builder does not
		// need to grow.
		StringBuilder asciiBuilder = new StringBuilder((scaledImage.getWidth() + 1) * scaledImage.getHeight());
		for (int y = 0; y < scaledImage.getHeight(); y++) {
			// A newline goes before every line but the first, so the text has 65 lines and no
			// trailing newline.
			if (asciiBuilder.length() != 0)
				asciiBuilder.append("\n");
			for (int x = 0; x < scaledImage.getWidth(); x++) {
				Color c = new Color(scaledImage.getRGB(x, y));
				// The weights sum to 0.9999, so lum runs from 0 to just under 255; pure white
				// gives about 254.97, which maps to ' '.
				double lum = 0.2989 * c.getRed() + 0.5870 * c.getGreen() + 0.1140 * c.getBlue();
				asciiBuilder.append(useAltCharset ? altAsciiCharFor(lum) : asciiCharFor(lum));
			}
		}
		return asciiBuilder.toString();
	}

	/**
	 * Thresholds are checked from brightest down and the first match wins; a mid grey of 128 gives
	 * lum near 128, which falls in the 120 band and yields '^'.
	 */
	private char asciiCharFor(final double lum) {
		char c;
		if (lum >= 240)
			c = ' ';
		else if (lum >= 210)
			c = '.';
		else if (lum >= 190)
			c = '*';
		else if (lum >= 170)
			c = '+';
		else if (lum >= 120)
			c = '^';
		else if (lum >= 110)
			c = '0';
		else if (lum >= 95)
			c = '&';
		else if (lum >= 80)
			c = '$';
		else if (lum >= 70)
			c = '8';
		else if (lum >= 60)
			c = '#';
		else
			c = '@';
		return c;
	}

	private char altAsciiCharFor(final double lum) {
		char c;
		if (lum >= 230)
			c = '@';
		else if (lum >= 200)
			c = '#';
		else if (lum >= 180)
			c = '8';
		else if (lum >= 160)
			c = '&';
		else if (lum >= 130)
			c = 'o';
		else if (lum >= 100)
			c = ':';
		else if (lum >= 70)
			c = '*';
		else if (lum >= 50)
			c = '.';
		else
			c = ' ';
		return c;
	}

}
