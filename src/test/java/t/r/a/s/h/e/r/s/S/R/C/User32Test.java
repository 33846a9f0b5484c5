package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class User32Test {

    /** Runs in a child JVM, whose standard output holds what the native stand-in printed too. */
    public static void main(String[] args) {
        System.out.println("text: " + User32.user32.a(7, 64, "Hello there", 0));
        System.out.println("none: " + User32.user32.a(7, 64, "", 0));
    }

    @Test
    void callReachesTheStandInWithItsText() throws Exception {
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Djna.library.path=" + System.getProperty("jna.library.path"),
            "-cp", System.getProperty("java.class.path"), User32Test.class.getName())
            .redirectErrorStream(true).start();
        String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, child.waitFor(), output);
        assertTrue(output.contains("aW(7, 64, \"Hello there\", 0)"), output);
        assertTrue(output.contains("text: true"), output);
        assertTrue(output.contains("none: false"), output);
    }
}
