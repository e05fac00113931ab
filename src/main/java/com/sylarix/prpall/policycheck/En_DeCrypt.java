package com.sylarix.prpall.policycheck;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * 保单验真报文字段加解密: AES (128 bits, ECB, PKCS5 padding) of the UTF-8 text, the cipher text as
 * upper-case hex. The key is drawn from a SHA1PRNG generator seeded with the key text, which gives
 * the same key on every platform ("Linux"); ZBXEncryptAndDecryptForWindows seeds the default
 * generator instead.
 */
public class En_DeCrypt {
	public static String LinuxEncrypt(String content, String key) throws Exception {
		return crypt(Cipher.ENCRYPT_MODE, content, seeded(key));
	}

	public static String LinuxDecrypt(String content, String key) throws Exception {
		return crypt(Cipher.DECRYPT_MODE, content, seeded(key));
	}

	private static SecureRandom seeded(String key) throws Exception {
		// Seeding before any output makes the key text the only input of the stream, so the same
		// text gives the same key.
		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		random.setSeed(key.getBytes(StandardCharsets.UTF_8));
		return random;
	}

	/**
	 * Encrypts the text to hex, or decrypts the hex to text, with the AES key the generator gives.
	 */
	static String crypt(int mode, String content, SecureRandom keySource) throws Exception {
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		// Both ends must draw the same 128-bit key from the same seed, or decryption fails.
		generator.init(128, keySource);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(generator.generateKey().getEncoded(), "AES"));
		if (mode == Cipher.DECRYPT_MODE) {
			// Two hex digits per byte, so 32 characters give 16 bytes. An odd trailing digit is
			// dropped, and a non-hex pair throws NumberFormatException.
			byte[] bytes = new byte[content.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				// For example, "FF" parses to 255, and the cast to byte gives -1.
				bytes[i] = (byte) Integer.parseInt(content.substring(2 * i, 2 * i + 2), 16);
			}
			return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
		}
		// Because of the padding, the output is a multiple of 16 bytes, so 5 bytes of text give 16
		// bytes, or 32 hex characters.
		byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// The high nibble comes first, in upper case, so byte 0x3a becomes "3A".
			hex.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xF, 16)))
					.append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xF, 16)));
		}
		return hex.toString();
	}
}
