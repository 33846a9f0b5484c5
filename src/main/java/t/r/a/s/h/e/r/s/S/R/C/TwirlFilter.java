/*
 * Swirls the image around a centre: a pixel within the radius is fetched from a point rotated
 * about the centre, by the full angle at the centre and by nothing at the rim, while pixels
 * outside are copied as they are. The centre is given as fractions of the image size and turned
 * into pixels on each filter call before the base class samples.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.image.BufferedImage;

public class TwirlFilter extends TransformFilter {
	 private float angle = 0.0F;
	 
	 private float centreX = 0.5F;
	 
	 private float centreY = 0.5F;
	 
	 private float radius = 100.0F;
	 
	 private float radius2 = 0.0F;
	 
	 private float centreXA;
	 
	 private float centreYA;

	 public TwirlFilter() {
		// Rotated points that land off the image clamp to the border.
		setEdgeMode(1);
	}

	 public void setAngle(float angle) {
	this.angle = angle;
	}

	 public void setCentreX(float centreX) {
	this.centreX = centreX;
	}

	 public void setCentreY(float centreY) {
	this.centreY = centreY;
	}

	 public void setRadius(float radius) {
	this.radius = radius;
	}

	 @Override
	 public BufferedImage filter(BufferedImage src, BufferedImage dst) {
	this.centreXA = src.getWidth() * this.centreX;
	this.centreYA = src.getHeight() * this.centreY;
	// A radius of 0 means fitting the smaller centre offset; the result is stored back into
	// radius, so later calls reuse it rather than fitting again.
	if (this.radius == 0.0F)
	  this.radius = Math.min(this.centreXA, this.centreYA); 
	// Squared once here so mapPoint can compare squared distances without a square root.
	this.radius2 = this.radius * this.radius;
	return super.filter(src, dst);
	}

	 @Override
	 protected void mapPoint(int x, int y, float[] out) {
	float dx = x - this.centreXA;
	float dy = y - this.centreYA;
	float distance2 = dx * dx + dy * dy;
	if (distance2 > this.radius2) {
	  out[0] = x;
	  out[1] = y;
	} else {
	  float distance = (float)Math.sqrt(distance2);
	  // The added angle falls off linearly with distance: with radius 100, distance 50 and angle
	  // 1, it adds 0.5 radians.
	  float a = (float)Math.atan2(dy, dx) + this.angle * (this.radius - distance) / this.radius;
	  out[0] = this.centreXA + distance * (float)Math.cos(a);
	  out[1] = this.centreYA + distance * (float)Math.sin(a);
	} 
	 }

	 @Override
	 public String toString() {
	return "Distort/Twirl...";
	}
	}
