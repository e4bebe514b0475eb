/*
 * Encrypts and decrypts strings with Blowfish in CBC mode with PKCS5 padding, carrying the
 * ciphertext as Base64 text. Both methods append the same fixed suffix to the caller's key and use
 * the same fixed IV, so text encrypted with a key string decrypts only with that same key string.
 * Errors from the cipher are printed, and the methods return an empty string instead of throwing.
 */
package com.zalrefen.media.newslink;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Fish {

    private static final String ALGORITHM = "Blowfish";
	private static final String MODE = "Blowfish/CBC/PKCS5Padding";
    /**
     * Its 8 ASCII bytes match Blowfish's 8-byte block, the IV length CBC requires.
     */
    private static final String IV = "abcdefgh";

	
    public String encrypt(String s, String k) {
		
		// The key bytes are the caller's string followed by these digits; encrypt and decrypt must
		// both add the same suffix for results to match.
		k = k + "25609815432";
		
		byte[] incrypted = {};
        Cipher cipher = null;
		if (s == null || s.isEmpty()) {return "";}
		
		SecretKeySpec skeySpec = new SecretKeySpec(k.getBytes(), ALGORITHM);
        try {
			cipher = Cipher.getInstance(MODE);
		} catch (NoSuchAlgorithmException e) {
			
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			
			e.printStackTrace();
		}
        try {
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(IV.getBytes()));
		} catch (InvalidAlgorithmParameterException e) {
			
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			
			e.printStackTrace();
		}
        try {
			incrypted = cipher.doFinal(s.getBytes());
		} catch (BadPaddingException e) {
			
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			
			e.printStackTrace();
		}
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline; decrypt decodes
        // with the same flag.
        return Base64.encodeToString(incrypted, Base64.DEFAULT);
    }
	
	
	public String decrypt(String r, String k) {
		
		k = k + "25609815432";
		
		byte[] encrypted;
		Cipher cipher = null;
		
		if (r == null || r.isEmpty()) {return "";}
		
        try {
		// Input that is not valid Base64 falls back to the string's raw bytes and goes to the
		// cipher as they are.
		encrypted = Base64.decode(r, Base64.DEFAULT);
		} catch(Exception e) {
			encrypted = r.getBytes();
			e.printStackTrace();
		}
        
		SecretKeySpec skeySpec = new SecretKeySpec(k.getBytes(), ALGORITHM);
        try {
			cipher = Cipher.getInstance(MODE);
		} catch (NoSuchAlgorithmException e) {
			
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			
			e.printStackTrace();
		}
        try {
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(IV.getBytes()));
		} catch (InvalidAlgorithmParameterException e) {
			
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			
			e.printStackTrace();
		}
        try {
			// Plaintext bytes become a String in the platform default charset, the same charset
			// s.getBytes() used in encrypt.
			return new String(cipher.doFinal(encrypted));
		} catch (BadPaddingException e) {
			
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			
			e.printStackTrace();
		}
        // Reached when the padding or block-size check fails, for example with a different key or
        // altered ciphertext.
        return "";
	}
}
