// Stand-in for the permission server's business exception.
package cn.com.sylarix.saa.exception;

public class BusinessException extends Exception {
	public BusinessException(String message, boolean logged) {
		super(message);
	}
}
