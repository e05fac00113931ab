/*
 * When initialized, builds a sample count request from a classpath template, filling its
 * placeholders with a serial from the current time and the configured MAXCOUNT. It then encrypts
 * the request, sends it once through getCustomerIDCount and decrypts the reply. Any exception is
 * only printed.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.utility.InitComponent;

import java.io.IOException;
import java.io.InputStream;

public class ZBXInit  implements InitComponent {

	@Override
	public void init(String arg0) {
		ZBXEncryptAndDecrypt encryptAndDecrypt = null;// 加密解密工具类
		ZBXCustomerIDServer customerIDServer = new ZBXCustomerIDServer();
		String ENCRYPTIONSTR = AppConfig.get("sysconst.ENCRYPTIONSTR");// 加密密钥
		String MAXCOUNT = AppConfig.get("sysconst.MAXCOUNT");// 每组最大数量
		String system = AppConfig
				.get("sysconst.SYSTEM_TYPE");// 系统
		if("Windows".equals(system)){
			encryptAndDecrypt = new ZBXEncryptAndDecryptForWindows();
		}else if("Linux".equals(system)){
			encryptAndDecrypt = new ZBXEncryptAndDecryptForLinux();
		}
		String warrantyCheck = "";
		warrantyCheck = getJson();
		try {
			// replaceAll treats its arguments as a regex and a replacement string, and the @
			// markers carry no regex meaning, so each is replaced everywhere it appears.
			warrantyCheck = warrantyCheck.replaceAll("@serialNo@", DateTime.current().getTime()+"");
			warrantyCheck = warrantyCheck.replaceAll("@maxCount@", MAXCOUNT);
			warrantyCheck = encryptAndDecrypt.encrypt(warrantyCheck,ENCRYPTIONSTR);
			// The request takes the same decrypt, lookup and logging path as an outside call, and
			// the decrypted reply is not used further.
			String response = customerIDServer.getCustomerIDCount(warrantyCheck);
			response = encryptAndDecrypt.decrypt(response,ENCRYPTIONSTR);
		}catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	/**
	 * Reads the template in 1024-byte chunks until read returns no bytes, decoding each chunk with
	 * the platform default charset; on an IOException it returns whatever text was read so far.
	 */
	public static String getJson() {  
		StringBuffer sb = new StringBuffer();  
		try {  
	            
	       InputStream in = ZBXInit.class.getClassLoader().getResourceAsStream("com/sylarix/prpall/policycheck/ZBXCustomerIDCount.txt");
	       byte[] b =new byte[1024];  
	       int i = in.read(b);  
	       while(i>0){  
	           sb.append(new String(b,0,i));  
	           i = in.read(b);  
	       }  
		}catch(IOException e){
			e.printStackTrace();
		}  

		 return sb.toString();  
		} 
 }
