package t.r.a.s.h.e.r.s.S.R.C;

import java.util.Base64;

/**
 * Class providing a simple symmetric XOR encryption/decryption.
 *
 */
public class XorCodec {

    static Base64.Encoder base64Encoder = Base64.getEncoder();
    static Base64.Decoder base64Decoder = Base64.getDecoder();


    /**
     * XOR encryption and decryption is done in the same step.
     *
     * @param content the content to encode/decode
     * @param key XOR encryption key
     *
     * @return encoded/decoded data, or null if the input is null or an error occurs
     */
    public static byte[] xor(byte[] content, String key) {

        // Encoding and decoding are the same call, since XOR with the same key twice restores the
        // bytes.
        byte[] contentXored = null;
        try {
            if (content == null || key == null) {
                return contentXored;
            }
            char[] keyChars = key.toCharArray();

            int contentLength = content.length;
            int keyLength = keyChars.length;
            contentXored  = new byte[contentLength];

            for (int i = 0; i < contentLength; i++) {
                // The key repeats: "ab" over five bytes uses a, b, a, b, a. Only the low 8 bits
                // survive the cast. An empty key makes i % 0 throw, so null is returned.
                contentXored[i] = (byte) (content[i] ^ keyChars[i % keyLength]);
            }
        } catch (Exception e) {
            return null;
        }
        return contentXored;
    }

   
}
