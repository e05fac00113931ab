package com.sylarix.prpall.utility;

import com.sylarix.sysframework.common.util.EncryptUtils;

/**
 * MD5 摘要: the digest of a text as 32 lower-case hex digits (the framework's EncryptUtils.md5).
 */
public class MD5 {
	public String toDigest(String text) throws Exception {
		// text goes to EncryptUtils.md5 as it is, with no null check here.
		return EncryptUtils.md5(text);
	}
}
