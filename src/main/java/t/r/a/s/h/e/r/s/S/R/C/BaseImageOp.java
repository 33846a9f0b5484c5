package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.image.BufferedImage;

/**
 * Base of the image filters: pixels move in and out as packed ARGB ints, one row after another.
 */
public abstract class BaseImageOp {

	public abstract BufferedImage filter(BufferedImage src, BufferedImage dst);

	/**
	 * Reads the w by h block at (x, y) into pixels, or into a new array when pixels is null.
	 */
	public int[] getPixels(BufferedImage image, int x, int y, int w, int h, int[] pixels) {
		return image.getRGB(x, y, w, h, pixels, 0, w);
	}

	public void setPixels(BufferedImage image, int x, int y, int w, int h, int[] pixels) {
		image.setRGB(x, y, w, h, pixels, 0, w);
	}
}
