package t.r.a.s.h.e.r.s.S.R.C;

import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * State of the split text player, shared between SplitFileReader's thread and the painting thread.
 */
class SplitState
{
	static volatile DataInputStream dataStream;
	static volatile InputStreamReader streamReader;
	static volatile LineNumberReader lineReader;
	static volatile boolean done;
	static volatile boolean fastMode;
	static volatile boolean active;
	static volatile String currentText = "";
}
