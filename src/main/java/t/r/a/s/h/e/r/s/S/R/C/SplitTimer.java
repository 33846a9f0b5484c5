package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.text.DecimalFormat;

/**
 * Class to handle the split processing and rendering
 */
public final class SplitTimer
{
	// Times for splits and other usage
	private long[] splitTimes;
	/**
	 * splitTimes holds the cumulative time at the end of each split. segmentTimes holds each
	 * split's own length, which is the difference from the previous cumulative time. Both are
	 * indexed by split number minus one.
	 */
	private long[] segmentTimes;
	private long startTime;

	// Variables used for split timing
	private FontMetrics fontMetrics;
	private int splitCount;
	/**
	 * While running, this is the 1-based number of the split in progress; it is 0 before start.
	 * After stop it equals the last recorded split.
	 */
	private int splitIndex;
	/**
	 * 1-based index of the shortest segment recorded so far.
	 */
	private int bestSplit;
	/**
	 * Milliseconds spent paused, subtracted from every elapsed time.
	 */
	private long pausedTotal;
	private long pauseStart;
	private boolean running;
	private boolean paused;
	private boolean ready;

	// Format for time string
	private final DecimalFormat timeFormat;

	/**
	 * Constructor for Split Timer
	 */
	public SplitTimer()
	{
		// Initialize split variables to defaults
		startTime = 0;
		splitCount = 0;
		splitIndex = 0;
		bestSplit = 1;
		pausedTotal = 0;
		pauseStart = 0;
		splitTimes = null;
		segmentTimes = null;
		running = false;
		ready = false;
		paused = false;

		// Initialize the time format to the right style
		timeFormat = new DecimalFormat("00");
	}

	/**
	 * Makes the color and sets it on GameView.graphics
	 * @param r red value
	 * @param g green value
	 * @param b blue value
	 * @param a alpha value
	 * @return returns the created color
	 */
	private Color makeColor(final int r, final int g, final int b, final int a)
	{
		Color color = new Color(r, g, b, a);
		GameView.graphics.setColor(color);
		return color;
	}

	/**
	 * Sets the color to fully opaque and sets graphics
	 * @param r red value
	 * @param g green value
	 * @param b blue value
	 * @return returns created color
	 */
	private Color makeOpaqueColor(final int r, final int g, final int b) { return adjustColor(r, g, b, 255); }

	/**
	 * Adjusts all the color values and sets color and graphics
	 * @param r red value
	 * @param g green value
	 * @param b blue value
	 * @param a alpha value
	 * @return returns adjusted color
	 */
	private Color adjustColor(final int r, final int g, final int b, final int a)
	{
		// Initialize the red value
		int red = r;

		// Calculate the red value
		int calc = (int)(red + ((GameSettings.colorBias[0] / 100.0f) * red));
		// Each channel is scaled by its colorBias percentage and clamped to 0-255. For example,
		// 200 with a bias of 50 gives 300, drawn as 255; a bias of -100 gives 0.
		red = calc;
		if(calc > 255)
			red = 255;
		if(calc < 0)
			red = 0;

		// Initialize the green value
		int green = g;

		// Calculate the green value
		calc = (int)(green + ((GameSettings.colorBias[1] / 100.0f) * green));
		green = calc;
		if(calc > 255)
			green = 255;
		if(calc < 0)
			green = 0;

		// Initialize the blue value
		int blue = b;

		// Calculate the blue value
		calc = (int)(blue + ((GameSettings.colorBias[2] / 100.0f) * blue));
		blue = calc;
		if(calc > 255)
			blue = 255;
		if(calc < 0)
			blue = 0;

		// Calculate the alpha value
		int alpha = a;
		// Alpha is only clamped, never biased.
		if(alpha > 255)
			alpha = 255;
		if(alpha < 0)
			alpha = 0;

		// Make the color and set graphics
		Color color = new Color(red, green, blue, alpha);
		GameView.graphics.setColor(color);
		return color;
	}

	/**
	 * Formats the time as minutes, seconds and hundredths
	 */
	public String formatTime(long time)
	{
		// Example: 83456 ms gives 1 minute, 23 seconds and 45 hundredths, shown as 01:23.45.
		// Minutes are not wrapped, so 100 or more prints three digits.
		long hundredths = (time % 1000) / 10;
		int seconds = (int)((time / 1000) % 60);
		int minutes = (int)((time / 1000) / 60);
		return timeFormat.format(minutes) + ":" + timeFormat.format(seconds) + "." + timeFormat.format(hundredths);
	}

	/**
	 * Draws the split box with the split times
	 * @param x x value of split box
	 * @param y y value of split box
	 */
	public void drawSplits(int x, int y)
	{
		// Save the current font
		Font font = GameView.graphics.getFont();
		FontMetrics metrics = fontMetrics;

		// Set properties for the rectangle
		if(!GameSettings.overlayOn && !GameSettings.menuOpen)
			adjustColor(50, 50, 50, 220);
		else
			adjustColor(50, 50, 50, 50);
		// At most 10 rows are drawn, each 20 px tall under a 20 px header, showing the latest
		// splits. Example: splitIndex 14 with 20 splits gives height 220 and rows for splits 5
		// through 14.
		int splitEnd = splitIndex > splitCount ? splitCount : splitIndex;
		if(splitEnd > 10)
			splitEnd = 10;
		int splitHeight = 20 * (splitEnd + 1);
		int splitStart = splitIndex > 10 ? splitIndex - 10 : 0;

		// Draw the rectangle
		GameView.graphics.fillRoundRect(x, y, 177, splitHeight, 7, 7);

		// Initialize the split columns strings and such
		if(!GameSettings.overlayOn && !GameSettings.menuOpen)
			makeOpaqueColor(50, 204, 255);
		else
			makeColor(50, 204, 255, 220);
		// setFont also refreshes fontMetrics, which the width centering below relies on.
		setFont(Fonts.arialBold11);
		// The number is centered at x+22, LAST at x+77 and FULL at x+145. Dividers sit at x+43 and
		// x+111 across the 177 px box.
		GameView.graphics.drawString("#", x + 22 - (fontMetrics.stringWidth("#") / 2), y + 15);
		GameView.graphics.drawString("LAST", x + 44 + 33 - (fontMetrics.stringWidth("LAST") / 2), y + 15);
		GameView.graphics.drawString("FULL", x + 44 + 67 + 34 - (fontMetrics.stringWidth("FULL") / 2), y + 15);
		GameView.graphics.drawLine(x + 43, y, x + 43, y + splitHeight - 1);
		GameView.graphics.drawLine(x + 44 + 67, y, x + 44 + 67, y + splitHeight - 1);

		// Draw the split strings
		for(int j = splitStart; j < splitIndex && j < splitCount; j++)
		{
			int row = j - splitStart + 1;

			if(!GameSettings.overlayOn && !GameSettings.menuOpen)
				makeOpaqueColor(250, 250, 250);
			else
				makeColor(250, 250, 250, 220);

			GameView.graphics.drawString("" + (j + 1), x + 22 - (fontMetrics.stringWidth("" + (j + 1)) / 2), y + 20 * row + 15);
			
			String time, segment;
			// The split in progress shows live values from the clock. A paused or finished split
			// shows the stored ones, which pause() and recordSplit() fill in.
			if(j == splitIndex - 1 && running && !paused)
			{
				time = formatTime((System.currentTimeMillis() - startTime - pausedTotal));
				segment = formatTime((System.currentTimeMillis() - startTime - pausedTotal) - (j > 0 ? (splitTimes[j-1]) : 0));
			}
			else
			{
				time = formatTime(splitTimes[j]);
				segment = formatTime(segmentTimes[j]);
			}
			GameView.graphics.drawString(segment, x + 44 + 33 - (fontMetrics.stringWidth(time) / 2), y + 20 * row + 15);
			GameView.graphics.drawString(time, x + 44 + 67 + 34 - (fontMetrics.stringWidth(time) / 2), y + 20 * row + 15);
		}

		// Restore the overall font
		GameView.graphics.setFont(font);
		// The metrics are restored along with the font, since setFont overwrote them.
		fontMetrics = metrics;
	}

	/**
	 * Pauses the timer if it is running and not paused
	 */
	public void pause()
	{
		if(running && !paused)
		{
			pauseStart = System.currentTimeMillis();
			// Freezes the running split's values so drawSplits shows them while paused. This needs
			// splitIndex >= 1, which start() sets.
			splitTimes[splitIndex-1] = (pauseStart - startTime - pausedTotal);
			segmentTimes[splitIndex-1] = (pauseStart - startTime - pausedTotal) - (splitIndex > 1 ? (splitTimes[splitIndex-2]) : 0);
			paused = true;
		}
	}

	/**
	 * Records the split time if the timer is currently running and
	 * the split index has not passed the split count
	 */
	public void recordSplit()
	{
		// The index check keeps the writes inside the arrays once every split is recorded.
		if(!running || splitIndex > splitCount)
			return;


		// Get the new end time and save it
		long endTime = System.currentTimeMillis();
		splitTimes[splitIndex-1] = endTime - startTime - pausedTotal;
		segmentTimes[splitIndex-1] = (endTime - startTime - pausedTotal) - (splitIndex > 1 ? (splitTimes[splitIndex-2]) : 0);

		// Update the best split if necessary
		if(segmentTimes[splitIndex-1] < segmentTimes[bestSplit-1])
			bestSplit = splitIndex;

		// Increment split index
		splitIndex++;
	}

	/**
	 * Resets the timer to the initial values if it is not running
	 */
	public void reset()
	{
		// Only a stopped timer can be reset. Afterwards setSplitCount must run again before
		// start(), since ready is false.
		if(running)
			return;

		startTime = 0;
		splitCount = 0;
		splitIndex = 0;
		bestSplit = 1;
		segmentTimes = null;
		pausedTotal = 0;
		pauseStart = 0;
		running = false;
		paused = false;
		ready = false;
	}

	/**
	 * Resumes the timer if it is running and paused
	 */
	public void resume()
	{
		if(running && paused)
		{
			// Adding the pause length shifts all later elapsed times back: a 5000 ms pause makes
			// every later reading 5000 ms smaller.
			pausedTotal += (System.currentTimeMillis() - pauseStart);
			paused = false;
		}
	}

	/**
	 * Sets the split count and prepares the times storage
	 * @param s number of splits
	 */
	public void setSplitCount(int s)
	{
		if(!running)
		{
			// Ignored while running. A count of 0 leaves empty arrays, and recordSplit then never
			// writes. A negative count throws NegativeArraySizeException.
			splitCount = s;
			segmentTimes = new long[splitCount];
			splitTimes = new long[splitCount];
			splitIndex = 0;
			ready = true;
		}
	}

	/**
	 * Starts the timer from the first split
	 */
	public void start()
	{
		// Starting only works after setSplitCount has made the timer ready.
		if(ready)
		{
			startTime = System.currentTimeMillis();
			pausedTotal = 0;
			pauseStart = 0;
			// Split 1 is now in progress.
			splitIndex = 1;
			running = true;
			paused = false;
		}
	}

	/**
	 * Stops the timer completely
	 */
	public void stop()
	{
		// Records the split in progress, which advances the index, then steps back so splitIndex
		// equals the last recorded split. Example: stopping during split 2 of 3 leaves splitIndex
		// at 2. If the timer is not running, nothing is recorded, but the index still drops by
		// one.
		if(splitIndex <= splitCount)
			recordSplit();
		
		splitIndex--;

		pausedTotal = 0;
		pauseStart = 0;
		running = false;
		paused = false;
	}

	/**
	 * Common method to set the font to the graphics and store the metrics in the class variable
	 * @param f font
	 */
	private void setFont(Font f)
	{
		GameView.graphics.setFont(f);
		// Metrics are read after the font is set so that they match it.
		fontMetrics = GameView.graphics.getFontMetrics();
	}
}
