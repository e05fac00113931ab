package com.sylarix.sysframework.exception;

/**
 * Unchecked exception for a business operation that failed; the flag tells whether the failure
 * has already been logged.
 */
public class BusinessException extends RuntimeException {
	/**
	 * True when the failure was already logged, so it need not be logged again.
	 */
	private final boolean logged;

	public BusinessException(String message, boolean logged) {
		super(message);
		this.logged = logged;
	}
}
