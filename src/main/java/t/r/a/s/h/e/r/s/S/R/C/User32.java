package t.r.a.s.h.e.r.s.S.R.C;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.win32.W32APIOptions;

public interface User32 extends Library
{
	/**
	 * Loaded through JNA from user32 with the default W32 API options.
	 */
	User32 user32 = Native.loadLibrary("user32", User32.class, W32APIOptions.DEFAULT_OPTIONS);
	
	boolean a(int handle, int flags, String text, int type);
}
