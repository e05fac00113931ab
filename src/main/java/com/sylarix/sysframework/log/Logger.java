package com.sylarix.sysframework.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logger of the framework: one per class, writing through Commons Logging.
 */
public class Logger {
	private final Log log;

	private Logger(Log log) {
		this.log = log;
	}

	/**
	 * Returns the logger of the given class.
	 */
	public static Logger getLogger(Class clazz) {
		// A new wrapper at each call around the Log that LogFactory returns for the class.
		return new Logger(LogFactory.getLog(clazz));
	}

	/**
	 * Lets callers skip building debug messages that would be dropped.
	 */
	public boolean isDebugEnabled() {
		return log.isDebugEnabled();
	}

	public void debug(Object message) {
		log.debug(message);
	}

	public void info(Object message) {
		log.info(message);
	}

	public void warn(Object message) {
		log.warn(message);
	}
}
