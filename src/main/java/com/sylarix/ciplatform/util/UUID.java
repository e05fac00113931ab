package com.sylarix.ciplatform.util;

/**
 * 生成记录主键用的唯一标识: 32 位十六进制字符 (随机 UUID 去掉连字符)。
 */
public class UUID {

	public static String generate() {
		// The result is 32 lowercase hex characters from a random (version 4) UUID.
		return java.util.UUID.randomUUID().toString().replace("-", "");
	}
}
