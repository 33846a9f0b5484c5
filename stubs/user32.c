/*
 * Stand-in for Windows' user32, which these machines do not have. It is not the real library:
 * it holds only the one function that User32.a reaches through JNA's W32 options (wide text,
 * the "W" name suffix, an int for the boolean). It prints its arguments and answers success
 * (1) when given text, failure (0) for none. The build compiles it to target/libuser32.so,
 * found through -Djna.library.path.
 */
#include <stdio.h>
#include <wchar.h>

int aW(int handle, int flags, const wchar_t *text, int type)
{
	printf("user32 stand-in: aW(%d, %d, \"%ls\", %d)\n", handle, flags, text ? text : L"", type);
	fflush(stdout);
	return text != NULL && text[0] != L'\0';
}
