/*
 * Runs walkers over a grid of on/off cells: each step turns a walker one way on a set cell and the
 * other way on a clear cell, flips that cell, then moves the walker one cell. Walkers start at
 * random cells heading (0, -1), and stepAll moves them in index order over the one shared grid, so
 * a later walker sees cells flipped earlier in the same round.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.util.concurrent.ThreadLocalRandom;

public class AntGrid {
	private final boolean[][] grid;
	private final int[] walkerX;
	private final int[] walkerY;
	private final byte[] walkerDx;
	private final byte[] walkerDy;
	private final int width;
	private final int height;
	private final int walkerCount;

	public AntGrid(final int sizeX, final int sizeY, final int walkers) {
		this.grid = new boolean[sizeX][sizeY];
		this.width = sizeX;
		this.height = sizeY;
		this.walkerCount = walkers;
		this.walkerX = new int[walkers];
		this.walkerY = new int[walkers];
		this.walkerDx = new byte[walkers];
		this.walkerDy = new byte[walkers];
		final ThreadLocalRandom rand = ThreadLocalRandom.current();
		for (int i = 0; i < walkers; ++i) {
			this.walkerDy[i] = -1;
			this.walkerX[i] = rand.nextInt(sizeX - 1);
			this.walkerY[i] = rand.nextInt(sizeY - 1);
		}
	}

	public void stepAll() {
		for (int i = 0; i < this.walkerCount; ++i) {
			this.stepWalker(i);
		}
	}

	// Turns the walker depending on its cell, flips the cell, then moves one step.
	void stepWalker(final int walker) {
		// A walker that has stepped off any edge fails this test from then on and stays frozen in
		// place.
		if (this.walkerX[walker] >= this.width || this.walkerY[walker] >= this.height || this.walkerX[walker] < 0
				|| this.walkerY[walker] < 0) {
			return;
		}
		// On a set cell, heading (0, -1) becomes (-1, 0) and (1, 0) becomes (0, -1); on a clear
		// cell the turn goes the other way, so (0, -1) becomes (1, 0) and (1, 0) becomes (0, 1).
		if (this.grid[this.walkerX[walker]][this.walkerY[walker]]) {
			if (this.walkerDx[walker] == 0) {
				this.walkerDx[walker] = this.walkerDy[walker];
				this.walkerDy[walker] = 0;
			} else {
				this.walkerDy[walker] = (byte) (-1 * this.walkerDx[walker]);
				this.walkerDx[walker] = 0;
			}
		} else if (this.walkerDx[walker] == 0) {
			this.walkerDx[walker] = (byte) (-1 * this.walkerDy[walker]);
			this.walkerDy[walker] = 0;
		} else {
			this.walkerDy[walker] = this.walkerDx[walker];
			this.walkerDx[walker] = 0;
		}
		// The turn has already read the cell's old value before this flip.
		this.grid[this.walkerX[walker]][this.walkerY[walker]] = !this.grid[this.walkerX[walker]][this.walkerY[walker]];
		this.walkerX[walker] += this.walkerDx[walker];
		this.walkerY[walker] += this.walkerDy[walker];
	}

	@Override
	public String toString() {
		String s = "";
		// Each outer pass is one x column, so every output line holds one column, in y order,
		// followed by a newline.
		for (final boolean[] column : this.grid) {
			for (final boolean cell : column) {
				s += cell ? "x" : ".";
			}
			s += "\n";
		}
		return s;
	}
}
