package com.sylarix.prpall.policycheck;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * 政保险报文加解密 (SYSTEM_TYPE Windows): the AES cipher of En_DeCrypt with the key drawn from the
 * platform's default generator seeded with the key text, which repeats the key only where that
 * generator is the seed-only SHA1PRNG (as on Windows).
 */
public class ZBXEncryptAndDecryptForWindows implements ZBXEncryptAndDecrypt {
	public String encrypt(String content, String key) throws Exception {
		// A fresh generator is built for each call, so every call starts from the state given by
		// the key text alone.
		return En_DeCrypt.crypt(Cipher.ENCRYPT_MODE, content, new SecureRandom(key.getBytes(StandardCharsets.UTF_8)));
	}

	public String decrypt(String content, String key) throws Exception {
		return En_DeCrypt.crypt(Cipher.DECRYPT_MODE, content, new SecureRandom(key.getBytes(StandardCharsets.UTF_8)));
	}
}
