/*
 * Runs Conway's Game of Life on a square boolean grid whose edges do not wrap. step takes
 * neighbour counts from the current generation, writes the results into a new array and then swaps
 * that array in. countNeighbors treats positions outside the grid as dead by catching the index
 * exception. The constructors seed either a fixed five-cell pattern on an 8 by 8 grid or a random
 * grid of any size, and toString prints the grid.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import java.util.concurrent.ThreadLocalRandom;

public class LifeGrid
{

    private boolean[][] cells;

    public void step()
    {
        final int size = this.cells.length;

        // Get ready for the next generation
        final boolean[][] genTwo = new boolean[size][size];
        // Start from a copy of the current generation
        for (int y = 0; y < size; ++y)
            for (int x = 0; x < size; ++x)
                genTwo[y][x] = this.cells[y][x];

        for (int y = 0; y < this.cells.length; ++y)
        {
            for (int x = 0; x < this.cells[y].length; ++x)
            {
                // Counts come from this.cells, the old generation, so cells already decided in
                // genTwo never affect their neighbours within the same step.
                final int neighbors = countNeighbors(y, x);
                if (neighbors > 3 || neighbors < 2) // Too few or too many neighbors
                    genTwo[y][x] = false; // They die

                else if (neighbors == 3) // Exactly 3 neighbors
                    genTwo[y][x] = true; // Makes new life
                else
                    genTwo[y][x] = this.cells[y][x]; // 2 neighbors
            }
        }

        // Next generation!
        this.cells = genTwo;
    }

    public int countNeighbors(final int row, final int col)
    {
        int result = 0;
        // Scans the 3 by 3 block around the cell and skips the centre. A corner cell has only
        // three in-range neighbours; for example, (0,0) checks (0,1), (1,0) and (1,1).
        for (int y = row - 1; y <= row + 1; ++y)
            for (int x = col - 1; x <= col + 1; ++x)
                try
                {
                    if (this.cells[y][x])
                        if (y != row || x != col) ++result;
                }
                catch (final ArrayIndexOutOfBoundsException e)
                {
                    // Edge cells
                }
        return result;
    }

    public LifeGrid()
    {

        // Live cells are given as {row, column} pairs on an 8 by 8 grid, so each value must lie in
        // 0 to 7.
        final int[][] seed = new int[][] {
                { 2, 4 },
                { 3, 3 },
                { 1, 2 },
                { 2, 2 },
                { 3, 2 },
        };
        this.cells = new boolean[8][];
        for (int i = 0; i < 8; ++i)
            this.cells[i] = new boolean[8];
        for (final int[] s : seed)
        {
            final int y = s[0];
            final int x = s[1];
            this.cells[y][x] = true;
        }
    }

    public LifeGrid(final int size)
    {
        // Each cell is live with probability one half.
        final ThreadLocalRandom r = ThreadLocalRandom.current();
        this.cells = new boolean[size][];
        for (int y = 0; y < size; ++y)
        {
            this.cells[y] = new boolean[size];
            for (int x = 0; x < size; ++x)
                this.cells[y][x] = r.nextInt(2) == 0;
        }
    }

    @Override
    public String toString()
    {
        // Live cells print as x and dead cells as ., with one line per row.
        String result = "";
        for (final boolean[] row : cells)
        {
            for (final boolean cell : row)
                result += cell ? "x" : ".";
            result += "\n";
        }
        return result;
    }

}
