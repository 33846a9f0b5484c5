package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.concurrent.ThreadLocalRandom;

public class ImageGlitcher {
	/**
	 * Both are static but set only by the constructor, so one instance must exist before
	 * applyEffect is called.
	 */
	private static TwirlFilter filter;
	private static float drift;

	public ImageGlitcher() {
		filter = new TwirlFilter();
		filter.setCentreX(0.5f);
		filter.setCentreY(0.5f);
		filter.setRadius(300.0f);
		drift = (float) (ThreadLocalRandom.current().nextDouble() * 2);
		filter.setAngle(drift);
	}
	
	public static BufferedImage applyEffect(BufferedImage source) {
		BufferedImage result = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics graphics = result.getGraphics();
		graphics.drawImage(source, 0, 0, null);
		filter.filter(source, result);
		// Each call moves drift by -0.5 to 0.5, within the clamp of -2 to 2.
		drift += (float) ThreadLocalRandom.current().nextDouble() - 0.5;
		if (drift > 2) {
			drift = 2;
		} else if (drift < -2) {
			drift = -2;
		}
		filter.setAngle(drift);
		return result;
	}
	
}
