package t.r.a.s.h.e.r.s.S.R.C;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * Splits the text file up and updates necessary data
 */
class SplitFileReader extends Thread
{
	/**
	 * Run implementation for thread
	 */
	@Override
	public void run()
	{
		// Initialize line read, block text, and cycles left
		String line = "";
		String block = "";
		int cyclesLeft = 0;
		int cycle = 0;
		boolean updated = false;

		// Attempt to open file stream
		try
		{
			// Create reader
			SplitState.dataStream = new DataInputStream(new FileInputStream(new File("./data/sw1.txt")));

			// Read text
			SplitState.streamReader = new InputStreamReader(SplitState.dataStream);
			if(SplitState.streamReader != null)
			{
				SplitState.lineReader = new LineNumberReader(SplitState.streamReader);
				if(SplitState.lineReader != null)
					// Read split file
					while(!SplitState.done)
					{
						// Read value
						if(cyclesLeft <= 0)
						{
							if((line = SplitState.lineReader.readLine()) != null)
							{
								// Each block starts with a display count, and the block stays
								// current for that many cycles. With 3, cyclesLeft becomes 2, so the
								// next two cycles only count down and the fourth reads a new
								// block. A non-numeric count line throws and ends the thread
								// through the outer catch.
								cyclesLeft = (Integer.parseInt(line)) - 1;
								block = "";
								// A block holds up to 13 text lines, each kept with a trailing
								// newline.
								for(int l = 0; l < 13 && (line = SplitState.lineReader.readLine()) != null; l++)
								{
									block += line;
									block += "\n";
								}

								// line is null only when the file ran out inside the block, so a
								// short final block is dropped and reading stops.
								if(line != null)
									updated = true;
								else
									break;
							}
							else break;
						}
						else cyclesLeft--;
						

						// Update split text
						cycle++;
						// Fast mode publishes only on every fourth cycle. Since updated is cleared each
						// cycle, a block read on any other cycle is never shown.
						if(!SplitState.fastMode || (cycle % 4) == 0)
						{
							if(updated)
							{
								SplitState.currentText = block;
							}
						}

						// Wait until mode cycle
						try
						{
							// Normal mode sleeps 1000 / 12 = 83 ms in integer math, about 12
							// cycles a second.
							if(SplitState.fastMode)
							{
								// Sleep 1 ms
								Thread.sleep(1);
							}
							else
							{
								// Sleep 83ms
								Thread.sleep(1000 / 12);
							}
						}
						catch(InterruptedException e) { System.err.println("Caught Exception: " + e.getMessage()); }

						// A split read this cycle is only shown this cycle
						updated = false;
					}
				else
					return;
			}
			else
				return;
		}
		catch (Exception e)
		{
			System.err.println("Caught Exception: " + e.getMessage());
		}
		finally
		{
			// Close stream
			try
			{
				SplitState.dataStream.close();
				SplitState.dataStream = null;
			}
			catch (Exception e) { System.err.println("Caught Exception: " + e.getMessage()); }
		}

		// Reached after end of file, after a caught exception, or once done is set elsewhere; the
		// two early returns above skip it.
		SplitState.done = true;
		SplitState.active = false;
	}
}
