package t.r.a.s.h.e.r.s.S.R.C;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The console on standard input: a line that starts with TINKER goes to Hacker, any other is
 * answered as unknown.
 */
public class Console implements Runnable
{
	/** The line being handled, which Hacker reads. */
	static String input;

	/**
	 * Reads standard input on a daemon thread, so it never keeps the program alive.
	 */
	public static void start()
	{
		Thread reader = new Thread(new Console(), "Console");
		reader.setDaemon(true);
		reader.start();
	}

	@Override
	public void run()
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try
		{
			String line;
			while ((line = in.readLine()) != null)
				handle(line);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	static void handle(String line)
	{
		input = line;
		if (line.startsWith("TINKER"))
			Hacker.runCommand();
		else
			print("Unknown command: " + line);
	}

	static void print(String text)
	{
		System.out.println(text);
	}
}
