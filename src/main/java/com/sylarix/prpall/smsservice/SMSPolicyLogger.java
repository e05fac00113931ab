package com.sylarix.prpall.smsservice;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 续保短信日志: writes the renewal SMS messages sent and the policies marked as reminded.
 */
public class SMSPolicyLogger {
	private static final Log log = LogFactory.getLog(SMSPolicyLogger.class);

	public static void printData(String data) {
		// Info level: the lines are not written when this logger is set above info.
		log.info(data);
	}
}
