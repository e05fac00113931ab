package com.sylarix.sysframework.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Exception helpers of the framework.
 */
public class ExceptionUtils {
	private ExceptionUtils() {
	}

	/**
	 * The stack trace of an exception as printStackTrace writes it, starting with the exception's
	 * class and message.
	 */
	public static String getExceptionStackTraceString(Throwable throwable) {
		StringWriter writer = new StringWriter();
		PrintWriter printer = new PrintWriter(writer);
		// printStackTrace also writes the "Caused by" chain of nested causes.
		throwable.printStackTrace(printer);
		// Flushed so all printed text has reached the StringWriter before it is read.
		printer.flush();
		return writer.toString();
	}
}
