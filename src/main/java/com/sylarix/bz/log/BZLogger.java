package com.sylarix.bz.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 交强险平台日志: writes the messages exchanged with the insurance platform and the errors met.
 */
public class BZLogger {
	private static final Log log = LogFactory.getLog(BZLogger.class);

	public static void printData(String data) {
		log.info(data);
	}

	public static void error(Throwable e) {
		// Passing the throwable logs the stack trace too; getMessage() may be null.
		log.error(e.getMessage(), e);
	}
}
