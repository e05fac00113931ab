package com.sylarix.sysframework.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Digest helpers of the framework.
 */
public class EncryptUtils {
	private EncryptUtils() {
	}

	/**
	 * The MD5 digest of the text's UTF-8 bytes, as 32 lower-case hex digits.
	 */
	public static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < digest.length; i++) {
			// Each byte gives two hex digits, high half first; "& 0xF" drops the sign bits that
			// ">>" keeps for negative bytes, so byte 0xAB gives "ab".
			hex.append(Character.forDigit((digest[i] >> 4) & 0xF, 16)).append(Character.forDigit(digest[i] & 0xF, 16));
		}
		return hex.toString();
	}
}
