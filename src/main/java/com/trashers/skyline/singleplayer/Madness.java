package com.trashers.skyline.singleplayer;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import t.r.a.s.h.e.r.s.S.R.C.AppException;
import t.r.a.s.h.e.r.s.S.R.C.Console;
import t.r.a.s.h.e.r.s.S.R.C.Controls;
import t.r.a.s.h.e.r.s.S.R.C.CrashPanel;
import t.r.a.s.h.e.r.s.S.R.C.GameView;

/**
 * The start: the game window, the Controls window and the console. Any uncaught exception, on any
 * thread, replaces the game window's content with a CrashPanel.
 */
public class Madness
{
	public static JFrame frame;
	/** 1 for fullscreen, 0 for a window; read and written by InputSettings. */
	public static int fullscreen;
	private static boolean crashed;

	public static void main(String[] args)
	{
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crash(error));
		frame = new JFrame("Madness");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new GameView());
		frame.pack();
		frame.setVisible(true);
		Controls.open();
		Console.start();
	}

	/**
	 * Shows the first crash; later ones, often the same fault again, are left out.
	 */
	private static synchronized void crash(Throwable error)
	{
		if (crashed)
			return;
		error.printStackTrace();
		if (frame == null)
			return;
		crashed = true;
		final Exception shown = error instanceof Exception ? (Exception) error : (Exception) new AppException(error.toString()).initCause(error);
		SwingUtilities.invokeLater(() -> {
			frame.setContentPane(new CrashPanel(shown));
			frame.pack();
		});
	}
}
