/*
 * Base for geometric distortions that work backwards: for each destination pixel, the subclass's
 * mapPoint reports the source coordinate it comes from, and filter samples the source there.
 * filter sizes both rectangles to the source, lets computeBounds adjust the destination, creates
 * dst from the source colour model when none is given, then fills it one row at a time. Samples
 * blend four neighbours by their fractional weights unless interpolate is 0, which hands off to
 * filterNearest; samples off the image are resolved by edgeMode.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

public abstract class TransformFilter extends BaseImageOp {
	
	protected Rectangle dstRect;
	protected Rectangle srcRect;
	
	/**
	 * 1 clamps, 2 wraps and 3 clamps with alpha cleared; any other value gives 0 for samples off
	 * the image.
	 */
	protected int edgeMode = 3;
	protected int interpolate = 1;

	public void setEdgeMode(int edgeMode) {
		this.edgeMode = edgeMode;
	}

	/**
	 * Writes the source x and y for destination pixel (x, y) into r[0] and r[1]; they may be
	 * fractional or lie outside the source.
	 */
	protected abstract void mapPoint(int x, int y, float[] r);

	/**
	 * Hook for subclasses whose output differs in size or origin from the input; the default keeps
	 * the source rectangle.
	 */
	protected void computeBounds(Rectangle dstRect) {
	}

	@Override
	public BufferedImage filter(BufferedImage src, BufferedImage dst) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		
		this.srcRect = new Rectangle(0, 0, srcW, srcH);
		this.dstRect = new Rectangle(0, 0, srcW, srcH);
		computeBounds(dstRect);
		if (dst == null) {
			ColorModel dstCM = src.getColorModel();
			dst = new BufferedImage(dstCM, dstCM.createCompatibleWritableRaster(dstRect.width, dstRect.height),
					dstCM.isAlphaPremultiplied(), null);
		}

		// The whole source is read once into a row-major array indexed y * srcW + x.
		int[] inPixels = getPixels(src, 0, 0, srcW, srcH, null);
		if (interpolate == 0)
			return filterNearest(dst, srcW, srcH, inPixels, dstRect);

		int maxX = srcW - 1;
		int maxY = srcH - 1;
		int width = this.dstRect.width;
		int height = this.dstRect.height;
		// One row buffer serves every row and is written to dst before being overwritten.
		int[] outPixels = new int[width];
		int originX = this.dstRect.x;
		int originY = this.dstRect.y;
		float[] sourcePoint = new float[2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				mapPoint(originX + x, originY + y, sourcePoint);
				// Floor rather than a cast, so -0.5 becomes -1 and the weights stay between 0 and
				// 1.
				int sxf = (int) Math.floor(sourcePoint[0]);
				int syf = (int) Math.floor(sourcePoint[1]);
				float xWeight = sourcePoint[0] - sxf;
				float yWeight = sourcePoint[1] - syf;
				int nw;
				int ne;
				int sw;
				int se;
				// Requiring sxf < maxX and syf < maxY keeps sxf + 1 and syf + 1 in range. With
				// srcW 10, the point (3.25, 4.5) gives i = 43, neighbours 43, 44, 53 and 54, and
				// weights 0.25 and 0.5.
				if ((sxf >= 0) && (sxf < maxX) && (syf >= 0) && (syf < maxY)) {
					int i = srcW * syf + sxf;
					nw = inPixels[i];
					ne = inPixels[(i + 1)];
					sw = inPixels[(i + srcW)];
					se = inPixels[(i + srcW + 1)];
				} else {
					// Near the border each neighbour is resolved on its own, so those still in
					// range read real pixels.
					nw = getEdgePixel(inPixels, sxf, syf, srcW, srcH);
					ne = getEdgePixel(inPixels, sxf + 1, syf, srcW, srcH);
					sw = getEdgePixel(inPixels, sxf, syf + 1, srcW, srcH);
					se = getEdgePixel(inPixels, sxf + 1, syf + 1, srcW, srcH);
				}
				outPixels[x] = MathUtil.blendColors(xWeight, yWeight, nw, ne, sw, se);
			}
			// Rows are written from x 0 and y 0 of dst whatever dstRect's origin is.
			setPixels(dst, 0, y, this.dstRect.width, 1, outPixels);
		}
		return dst;
	}

	// Edge modes: 1 clamps to the border, 2 wraps around, 3 clamps and clears the alpha.
	private final int getEdgePixel(int[] inPixels, int x, int y, int width, int height) {
		if ((x >= 0) && (x < width) && (y >= 0) && (y < height)) {
			return inPixels[(y * width + x)];
		}
		switch (edgeMode) {
		case 1:
			int clippedI = MathUtil.clamp(y, 0, height - 1) * width + MathUtil.clamp(x, 0, width - 1);
			return inPixels[clippedI];
		case 2:
			int repeatI = MathUtil.floorMod(y, height) * width + MathUtil.floorMod(x, width);

			return inPixels[repeatI];
		case 3:
			int clampedI = MathUtil.clamp(y, 0, height - 1) * width + MathUtil.clamp(x, 0, width - 1);

			// The mask keeps the colour bytes and zeroes the alpha byte, so clamped pixels come
			// out fully transparent.
			return inPixels[clampedI] & 0xFFFFFF;
		}
		return 0;
	}

	protected BufferedImage filterNearest(BufferedImage dst, int srcW, int srcH, int[] inPixels, Rectangle bounds) {
		int width = bounds.width;
		int height = bounds.height;
		int[] outRow = new int[width];
		int originX = bounds.x;
		int originY = bounds.y;
		float[] sourcePoint = new float[2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				mapPoint(originX + x, originY + y, sourcePoint);
				// A cast truncates toward zero, so -0.5 becomes 0; the test below checks the float
				// for a negative value rather than sx, so such a point still counts as outside.
				int sx = (int) sourcePoint[0];
				int sy = (int) sourcePoint[1];
				if (!(sourcePoint[0] < 0.0F) && (sx < srcW) && !(sourcePoint[1] < 0.0F) && (sy < srcH)) {
					int i = srcW * sy + sx;
					outRow[x] = inPixels[i];

				} else {
					int c;
					switch (this.edgeMode) {
					case 1:
						c = inPixels[(MathUtil.clamp(sy, 0, srcH - 1) * srcW + MathUtil.clamp(sx, 0, srcW - 1))];

						break;
					case 2:
						c = inPixels[(MathUtil.floorMod(sy, srcH) * srcW + MathUtil.floorMod(sx, srcW))];

						break;
					case 3:
						c = inPixels[(MathUtil.clamp(sy, 0, srcH - 1) * srcW + MathUtil.clamp(sx, 0, srcW - 1))]
								& 0xFFFFFF;

						break;
					default:
						c = 0;
					}
					outRow[x] = c;

				}
			}
			setPixels(dst, 0, y, bounds.width, 1, outRow);
		}
		return dst;
	}

}
