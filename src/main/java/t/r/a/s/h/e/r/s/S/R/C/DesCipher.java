package t.r.a.s.h.e.r.s.S.R.C;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
	    private SecretKeySpec key;
	    private Cipher decryptCipher;
	    private Cipher encryptCipher;
		private final IvParameterSpec iv;
		
		public DesCipher(byte[] pkey, byte[] vector) 
		{
			// DES in CBC mode needs an 8-byte vector; another length is rejected when a cipher is
			// initialised.
			iv = new IvParameterSpec (vector);
			try {
				// DESKeySpec uses the first 8 key bytes. Errors here are only printed, leaving the
				// fields null.
				DESKeySpec keySpec = new DESKeySpec (pkey);
				key = new SecretKeySpec(keySpec.getKey(), "DES");
				decryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
				encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");	
			} catch (NoSuchAlgorithmException e1) {
				e1.printStackTrace();
			} catch (NoSuchPaddingException e1) {
				e1.printStackTrace();
			} catch (InvalidKeyException e1) {
				e1.printStackTrace();
			}
		}
	
	    public byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
	        // Re-initialising with the same IV restarts the chain each call, so equal input always
	        // gives equal output.
	        encryptCipher.init(Cipher.ENCRYPT_MODE, key, iv);
	        // PKCS5 padding always adds 1 to 8 bytes: 13 bytes become 16, and 16 become 24.
	        return encryptCipher.doFinal(data);
        } 	
	    public byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
	        decryptCipher.init(Cipher.DECRYPT_MODE, key, iv);
	        return decryptCipher.doFinal(data);
        } 

}
