package com.sylarix.yjxplat.common;

import org.apache.log4j.Logger;

/**
 * 意外健康险平台交互日志: 把与平台往来的报文写入 log4j 的 YJXPlatLogger 日志。
 */
public class YJXPlatLogger {
	private static final Logger logger = Logger.getLogger(YJXPlatLogger.class);

	/**
	 * Written at INFO, so nothing is logged when the logger is set above INFO.
	 */
	public static void printData(String strData) {
		logger.info(strData);
	}
}
