// Stand-in for the Runqian report engine's error type (the engine is not served by any registry).
package com.runqian.base.util;

/**
 * Error raised by a report data-set factory; unchecked, as in the engine.
 */
public class ReportError extends RuntimeException {
	public ReportError(String message) {
		super(message);
	}

	public ReportError(String message, Throwable cause) {
		super(message, cause);
	}
}
