package t.r.a.s.h.e.r.s.S.R.C;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class CipherRouter {
    private static Map cache = new HashMap();

    /**
     * true routes to GameView.encrypt, false to GameView.decrypt; their exceptions pass through
     * unchanged.
     */
    public static byte[] transform(byte[] data, boolean encrypt) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        if (encrypt) {
            return GameView.encrypt(data);
        } else {
            return GameView.decrypt(data);
        }
    }
}
