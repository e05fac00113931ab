/*
 * Hashes a password into the 32-character lowercase hexadecimal MD5 digest, which is stored and
 * compared in place of the password itself.
 */
package com.sylarix.utility.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 口令加密: 把口令转为不可逆的摘要串 (MD5，32 位小写十六进制)，库中只存摘要，
 * 校验时比较输入口令的摘要。
 */
public class Encrypt {

    public Encrypt() {
    }

    /**
     * 返回 strSource 的 MD5 摘要 (UTF-8 编码，32 位小写十六进制); null 按 "" 处理。
     */
    public String getEncryptCode(String strSource) {
        byte[] arrDigest;
        try {
            arrDigest = MessageDigest.getInstance("MD5").digest(
                    (strSource == null ? "" : strSource).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
        StringBuilder buffer = new StringBuilder();
        for (byte b : arrDigest) {
            // The mask keeps negative bytes from sign-extending, so -1 prints as ff, and each of
            // the 16 bytes gives two digits.
            buffer.append(String.format("%02x", b & 0xff));
        }
        return buffer.toString();
    }
}
