package com.sylarix.prpall.policycheck;

/**
 * 政保险报文加解密 (SYSTEM_TYPE Linux): the AES cipher of En_DeCrypt, whose key generator is seeded
 * the same way on every platform.
 */
public class ZBXEncryptAndDecryptForLinux implements ZBXEncryptAndDecrypt {
	/**
	 * The key text is the seed, so both ends must use the same text and this same seeding.
	 */
	public String encrypt(String content, String key) throws Exception {
		return En_DeCrypt.LinuxEncrypt(content, key);
	}

	public String decrypt(String content, String key) throws Exception {
		return En_DeCrypt.LinuxDecrypt(content, key);
	}
}
