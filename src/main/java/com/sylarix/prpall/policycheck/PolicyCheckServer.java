/*
 * getServerXML removes newlines from the incoming XML and records it through BLPrpPolicyCheckLog
 * with type "0". It then passes the XML to a handler class loaded by name, records the reply with
 * type "1", and returns the reply. If the handler fails, the exception is printed and the cleaned
 * request text itself is returned.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.utility.OperXML;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * <p>
 * Description: 接口总入口
 * </p>
 */

public class PolicyCheckServer {

	/** 日志 */
	private Logger log = Logger.getLogger(this.getClass());

	public PolicyCheckServer() {
	}

	public String getServerXML(String xmlStr){
		String uuid=UUID.randomUUID().toString();
		log.debug("************保单验真接口的接收报文开始************"+uuid);
		if(xmlStr!=null&&!"".equals(xmlStr.trim())){
			// Only \n is removed, not \r. A null or blank request skips this step and goes on
			// unchanged.
			xmlStr=xmlStr.replaceAll("\\n", "");
		}
		log.debug(xmlStr);
		log.debug("************保单验真接口的接收报文结束************"+uuid);
		new OperXML();
		// The hh pattern is a 12-hour clock, so hour 13 and hour 1 both print as 01 in the
		// timestamp.
		SimpleDateFormat sdf= new SimpleDateFormat("yyyyMMddhhmmss");
		BLPrpPolicyCheckLog pl=new BLPrpPolicyCheckLog();
		try {
			String tm=sdf.format(new Date());
			// The timestamp is passed as the transid argument of the log record.
			pl.save(tm,"0", xmlStr);
			new En_DeCrypt();
			xmlStr=reflectServerProcess(xmlStr);
			String Ttm=sdf.format(new Date());
			pl.save(Ttm,"1", xmlStr);
			System.out.println("发送的报文====="+xmlStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.debug(xmlStr);
		log.debug("************保单验真接口的返回报文结束************"+uuid);
		return xmlStr;
	}

	private String reflectServerProcess(String xmlStr) throws Exception {
		// The handler class name is fixed. That class must load, must have a constructor taking
		// one String, and must have a public no-argument process method returning String;
		// otherwise a reflection exception reaches the caller. Exceptions thrown inside process
		// arrive wrapped in InvocationTargetException.
		String serverName = "com.sylarix.prpall.policycheck.getPolicyCheckInfoServer";
		Class serverClass = Class.forName(serverName);
		Constructor cons = serverClass.getDeclaredConstructor(String.class);
		Object obj = cons.newInstance(new Object[]{xmlStr});
		Method method = serverClass.getMethod("process");
		return (String) method.invoke(obj);
	}
	
	

}
