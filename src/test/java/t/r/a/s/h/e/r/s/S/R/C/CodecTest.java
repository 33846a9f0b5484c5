package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;

import javax.crypto.IllegalBlockSizeException;

import org.junit.jupiter.api.Test;

class CodecTest {

    final byte[] text = "thirteen char".getBytes(StandardCharsets.UTF_8);

    @Test
    void desPadsAndRoundTrips() throws Exception {
        DesCipher des = new DesCipher("8bytekey".getBytes(), new byte[8]);
        byte[] secret = des.encrypt(text);
        assertEquals(16, secret.length);
        assertEquals(24, des.encrypt(new byte[16]).length);
        assertArrayEquals(secret, des.encrypt(text));
        assertArrayEquals(text, des.decrypt(secret));
        assertThrows(IllegalBlockSizeException.class, () -> des.decrypt(new byte[5]));
    }

    @Test
    void cipherRouterRoundTripsThroughGameView() throws Exception {
        byte[] secret = CipherRouter.transform(text, true);
        assertFalse(new String(secret, StandardCharsets.ISO_8859_1).contains("thirteen"));
        assertArrayEquals(secret, GameView.encrypt(text));
        assertArrayEquals(text, CipherRouter.transform(secret, false));
    }

    @Test
    void xorRepeatsTheKeyAndUndoesItself() {
        byte[] once = XorCodec.xor(new byte[] { 0, 0, 0, 1, 2 }, "ab");
        assertArrayEquals(new byte[] { 'a', 'b', 'a', 'b' ^ 1, 'a' ^ 2 }, once);
        assertArrayEquals(new byte[] { 0, 0, 0, 1, 2 }, XorCodec.xor(once, "ab"));
        assertNull(XorCodec.xor(null, "ab"));
        assertNull(XorCodec.xor(text, null));
        assertNull(XorCodec.xor(text, ""));
    }
}
