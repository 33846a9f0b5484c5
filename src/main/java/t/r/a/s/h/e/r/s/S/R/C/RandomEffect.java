package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.image.BufferedImage;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random distortion.
 * 
 * RandomEffect copies an image into 16-bit grayscale and, when one random
 * {@link Double} is greater than another, distorts it with TanGlitch.
 * 
 * @see #applyRandomEffect(BufferedImage)
 */
public class RandomEffect {

	/**
	 * Converts the image to grayscale and glitches it with even odds.
	 * 
	 * @param rawInput Image to modify
	 * @return The grayscale copy, with the distortion effect applied or not.
	 */
	public static BufferedImage applyRandomEffect(final BufferedImage rawInput) {
		// Drawing into TYPE_USHORT_GRAY converts the colours to 16-bit gray.
		BufferedImage toDistort = new BufferedImage(rawInput.getWidth(), rawInput.getHeight(),
				BufferedImage.TYPE_USHORT_GRAY);
		toDistort.getGraphics().drawImage(rawInput, 0, 0, null);
		// Comparing two uniform draws gives about even odds. On a tie the effect is not applied.
		if (ThreadLocalRandom.current().nextDouble() > ThreadLocalRandom.current().nextDouble())
			toDistort = TanGlitch.distort(toDistort);
		return toDistort;
	}
}
