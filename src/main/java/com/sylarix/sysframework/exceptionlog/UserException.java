package com.sylarix.sysframework.exceptionlog;

/**
 * Exception with a message meant for the user, carrying an error level, an error number and,
 * optionally, the place (module or method) where it was raised.
 */
public class UserException extends Exception {
	private final int errorLevel;
	private final int errorNo;
	private final String errorModule;

	public UserException(int errorLevel, int errorNo, String errorMessage) {
		// Without a module, toString leaves that part out.
		this(errorLevel, errorNo, null, errorMessage);
	}

	public UserException(int errorLevel, int errorNo, String errorModule, String errorMessage) {
		super(errorMessage);
		this.errorLevel = errorLevel;
		this.errorNo = errorNo;
		this.errorModule = errorModule;
	}

	/**
	 * The message for the user.
	 */
	public String getErrorMessage() {
		return getMessage();
	}

	/**
	 * Level, number and place of the error before the message, as stack traces print it.
	 */
	public String toString() {
		// Level 1, number 100 and module Login give "...UserException [1,100,Login]: text";
		// without a module "[1,100]: text".
		return getClass().getName() + " [" + errorLevel + "," + errorNo
				+ (errorModule == null ? "" : "," + errorModule) + "]: " + getMessage();
	}
}
