package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * The Controls window: a LifeGrid board that advances every half second unless paused, the Step,
 * Pause, Clear and Sort buttons, the sort order check box and the board's font size.
 */
public class Controls
{
	static JFrame frame;
	static JButton submitButton;
	static JTextArea textArea;
	static JTextField fontSizeField;
	static boolean paused;
	/** The board; its live cells are the pieces that SortEngine ranks. */
	static LifeGrid board;

	public static void open()
	{
		frame = new JFrame("Controls");
		textArea = new JTextArea(9, 12);
		textArea.setEditable(false);
		textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 20));

		JPanel buttons = new JPanel();
		buttons.add(new JButton(new StepAction("Step")));
		buttons.add(new JButton(new PauseToggleAction("Pause")));
		buttons.add(new JButton(new ClearAction("Clear")));
		buttons.add(new JButton(new SortAction("Sort")));
		JCheckBox fewestFirst = new JCheckBox("Fewest first");
		fewestFirst.addActionListener(new FlagToggleListener());
		buttons.add(fewestFirst);
		fontSizeField = new JTextField("20", 3);
		fontSizeField.addActionListener(new ButtonPressListener());
		buttons.add(fontSizeField);
		submitButton = new JButton("Set size");
		submitButton.addActionListener(new FontSizeListener());
		buttons.add(submitButton);

		frame.add(textArea, BorderLayout.CENTER);
		frame.add(buttons, BorderLayout.SOUTH);
		clear();
		frame.pack();
		// Beside the game window, which is 930 pixels wide
		frame.setLocation(940, 0);
		frame.setVisible(true);
		new Timer(500, e -> {
			if (!paused)
				step();
		}).start();
	}

	/**
	 * Advances the board one generation.
	 */
	static void step()
	{
		board.step();
		show();
	}

	/**
	 * Starts the board again from its first generation.
	 */
	static void clear()
	{
		board = new LifeGrid();
		show();
	}

	/**
	 * Runs as the board is paused; the title says so until the board next moves.
	 */
	static void pause()
	{
		frame.setTitle("Controls (paused)");
	}

	private static void show()
	{
		String cells = board.toString();
		textArea.setText(cells);
		SortEngine.pieceCount = (int) cells.chars().filter(c -> c == 'x').count();
		frame.setTitle(paused ? "Controls (paused)" : "Controls");
	}
}
