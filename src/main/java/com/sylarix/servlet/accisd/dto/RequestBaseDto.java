package com.sylarix.servlet.accisd.dto;

/**
 * Head of a request pushed to AcciSDInfoPushServlet: request type, user code and password.
 */
public class RequestBaseDto {
	/**
	 * Plain holders with no checks; each field is null until set and is returned as stored.
	 */
	private String requestType;
	private String userCode;
	private String passWord;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
}
