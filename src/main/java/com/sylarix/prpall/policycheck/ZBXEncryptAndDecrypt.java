/*
 * Turns a string into its encrypted form and back under a key; the servers pick the implementation
 * from SYSTEM_TYPE.
 */
package com.sylarix.prpall.policycheck;

public interface ZBXEncryptAndDecrypt {
	public String encrypt(String content,String key) throws Exception;
	public String decrypt(String content,String key) throws Exception;

}
