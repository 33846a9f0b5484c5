package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Plays through the ALSA stand-in (stubs/asound.conf), which writes what it is given to
 * target/alsa-out.raw.
 */
class AudioPlayerTest {

    final byte[] data = new byte[20000];
    {
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) (i * 7 + i / 256);
    }

    static byte[] played() throws Exception {
        return Files.readAllBytes(Paths.get("target/alsa-out.raw"));
    }

    static void await(AudioPlayer player, int state) throws Exception {
        for (int i = 0; i < 300 && player.state != state; i++)
            Thread.sleep(10);
        assertEquals(state, player.state);
    }

    byte[] part(int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    @Test
    void loopsFromTheStartThenFromTheLoopPoint() throws Exception {
        AudioPlayer player = new AudioPlayer(data, 3000, 8000);
        player.start();
        Thread.sleep(700);
        player.stop();
        await(player, 2);
        byte[] out = played();
        assertTrue(out.length >= 6000, "length " + out.length);
        assertArrayEquals(part(0, 3000), Arrays.copyOfRange(out, 0, 3000));
        assertArrayEquals(part(0, 3000), Arrays.copyOfRange(out, 3000, 6000));

        player.skipBytes = 1000;
        player.restart();
        Thread.sleep(700);
        player.stop();
        await(player, 2);
        out = played();
        assertArrayEquals(part(0, 3000), Arrays.copyOfRange(out, 0, 3000));
        assertArrayEquals(part(1000, 3000), Arrays.copyOfRange(out, 3000, 5000));
    }

    @Test
    void stopEndsIdleSoStartGoesOnAndRestartRewinds() throws Exception {
        AudioPlayer player = new AudioPlayer(data, data.length, 8000);
        player.start();
        for (int i = 0; i < 300 && player.stream.available() == data.length; i++)
            Thread.sleep(10);
        player.stop();
        await(player, 2);
        assertArrayEquals(part(0, 8000), played());

        player.start();
        for (int i = 0; i < 300 && player.stream.available() == data.length - 8000; i++)
            Thread.sleep(10);
        player.stop();
        await(player, 2);
        assertArrayEquals(part(8000, 16000), played());

        player.restart();
        for (int i = 0; i < 300 && player.stream.available() != data.length - 8000; i++)
            Thread.sleep(10);
        player.stop();
        await(player, 2);
        assertArrayEquals(part(0, 8000), played());
        player.release();
        assertNull(player.stream);
    }

    @Test
    void withNoLineToOpenItEndsIdle() throws Exception {
        AudioPlayer player = new AudioPlayer(data, data.length, 0);
        player.start();
        Thread.sleep(300);
        await(player, 2);
        assertEquals(data.length, player.stream.available());
    }
}
