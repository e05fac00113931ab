package com.sylarix.ciplatform.log;

import org.apache.log4j.Logger;

/**
 * 商业险平台交互日志: 把与平台往来的报文写入 log4j 的 SYXLogger 日志。
 */
public class SYXLogger {
	private static final Logger logger = Logger.getLogger(SYXLogger.class);

	public static void printData(String strData) {
		// Logged at info, so the messages are dropped when the SYXLogger level is set above INFO.
		logger.info(strData);
	}
}
