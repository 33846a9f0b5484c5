/*
 * Follows the same text-art steps as its superclass, but its default ladder uses four shade blocks
 * and a space instead of punctuation. It keeps its own alternate flag; the inherited flag is set
 * false by the implicit super() call and is not read, since toAscii is replaced whole.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;

public final class BlockAsciiConverter extends AsciiConverter {

	boolean useAltCharset2;

	public BlockAsciiConverter() {
		this(false);
	}

	public BlockAsciiConverter(final boolean alternate) {
		this.useAltCharset2 = alternate;
	}

	@Override
	public String toAscii(final BufferedImage rawInput) {
		// The same image type and scaling hint as the superclass.
		final BufferedImage scaledImage = new BufferedImage(180, 65, BufferedImage.TYPE_INT_RGB);
		scaledImage.getGraphics().drawImage(rawInput.getScaledInstance(180, 65, Image.SCALE_FAST), 0, 0, null);
		final StringBuilder asciiBuilder = new StringBuilder((scaledImage.getWidth() + 1) * scaledImage.getHeight());
		for (int y = 0; y < scaledImage.getHeight(); ++y) {
			if (asciiBuilder.length() != 0) {
				asciiBuilder.append("\n");
			}
			for (int x = 0; x < scaledImage.getWidth(); ++x) {
				final Color c = new Color(scaledImage.getRGB(x, y));
				final double lum = 0.2989 * c.getRed() + 0.5870 * c.getGreen() + 0.1140 * c.getBlue();
				// These calls go to this class's private ladders; private methods are not
				// overridden, so the superclass ladders play no part here.
				asciiBuilder.append(this.useAltCharset2 ? this.altAsciiCharFor(lum) : this.asciiCharFor(lum));
			}
		}
		return asciiBuilder.toString();
	}

	/**
	 * Below 240 the bands are 60 wide: lum 200 gives '░' and lum 100 gives '▓'.
	 */
	private char asciiCharFor(final double lum) {
		char c;
		if (lum >= 240) {
			c = ' ';
		} else if (lum >= 180) {
			c = '░';
		} else if (lum >= 120) {
			c = '▒';
		} else if (lum >= 60) {
			c = '▓';
		} else {
			c = '█';
		}
		return c;
	}

	/**
	 * Thresholds and characters match the superclass's alternate ladder, so both classes give the
	 * same alternate output.
	 */
	private char altAsciiCharFor(final double lum) {
		char c;
		if (lum >= 230) {
			c = '@';
		} else if (lum >= 200) {
			c = '#';
		} else if (lum >= 180) {
			c = '8';
		} else if (lum >= 160) {
			c = '&';
		} else if (lum >= 130) {
			c = 'o';
		} else if (lum >= 100) {
			c = ':';
		} else if (lum >= 70) {
			c = '*';
		} else if (lum >= 50) {
			c = '.';
		} else {
			c = ' ';
		}
		return c;
	}
}
