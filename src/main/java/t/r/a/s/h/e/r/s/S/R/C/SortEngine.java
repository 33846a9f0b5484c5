package t.r.a.s.h.e.r.s.S.R.C;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Ranks the pieces, the live cells of the Controls board, by their live neighbours.
 */
class SortEngine
{
	/** When set, the ranking runs from the fewest neighbours to the most. */
	static boolean flagEnabled;
	/** Live cells on the board, kept current by Controls. */
	static int pieceCount;

	/**
	 * Shows the ranking on the Controls window, most neighbours first unless flagEnabled.
	 */
	static void sort()
	{
		String[] rows = Controls.board.toString().split("\n");
		// Each pair is {cell, live neighbours}, the cell numbered row by row.
		List pairs = new ArrayList();
		for (int row = 0; row < rows.length; row++)
			for (int col = 0; col < rows[row].length(); col++)
				if (rows[row].charAt(col) == 'x')
					pairs.add(new int[] { row * rows.length + col, Controls.board.countNeighbors(row, col) });
		Comparator order = new DescendingPairComparator();
		Collections.sort(pairs, flagEnabled ? Collections.reverseOrder(order) : order);

		StringBuilder ranking = new StringBuilder("Pieces by live neighbours:");
		for (Object o : pairs)
		{
			int[] pair = (int[]) o;
			ranking.append("\nrow ").append(pair[0] / rows.length).append(", column ").append(pair[0] % rows.length).append(": ").append(pair[1]);
		}
		JOptionPane.showMessageDialog(Controls.frame, ranking.toString());
	}
}
