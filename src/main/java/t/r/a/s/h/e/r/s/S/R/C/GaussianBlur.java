/*
 * Blurs an image with a 3 by 3 weighted average whose weights sum to 1, so flat areas keep their
 * brightness.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

// This class applies the blur effect to the image
public class GaussianBlur {
	static float[] kernelWeights = { 0.0625f, 0.125f, 0.0625f, 0.125f, 0.25f, 0.125f, 0.0625f, 0.125f, 0.0625f };
	static Kernel kernel;
	static ConvolveOp convolveOp;

	/**
	 * blur reads the static operator built here, so an instance must be created before the first
	 * blur call or convolveOp is still null.
	 */
	public GaussianBlur() {
		kernel = new Kernel(3, 3, kernelWeights);
		// EDGE_NO_OP copies the outer one-pixel border through unchanged.
		convolveOp = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null);
	}

	public static BufferedImage blur(BufferedImage src) {
		// The output is TYPE_INT_RGB, so any alpha in src is dropped.
		BufferedImage dst = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
		convolveOp.filter(src, dst);
		return dst;
	}
}
