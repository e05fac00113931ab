package com.sylarix.xbt.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 信保通日志: writes the state of the bank channel's socket server.
 */
public class XBTLogger {
	private static final Log log = LogFactory.getLog(XBTLogger.class);

	public static void printData(String data) {
		// Every message is logged at info level, the server's error messages included.
		log.info(data);
	}
}
