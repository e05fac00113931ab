// Stand-in for the permission server's business exception.
package cn.com.sylarix.saa.exception;

public class BusinessException extends RuntimeException {
	public BusinessException(String message, boolean logged) {
		super(message);
	}
}
