/*
 * Carries one SMS and its send result as plain fields with no logic: each getter returns what its
 * setter stored, and every field starts as null until set. Unlike the schema rows, nothing is
 * trimmed or defaulted to the empty string.
 */
package com.sylarix.prpall.smsservice.feedback.custom;

import com.sylarix.sysframework.common.datatype.DateTime;

/**
 * 短信发送信息: one SMS for the SMS platform (recipient, phone numbers, content, priority, module) with
 * the sender, the send time and the success flag the platform answers.
 */
public class MessageSendExtDto implements java.io.Serializable {
	/**
	 * accepterCode has two setters, setAccepterCode and setAcceptor, and there is no separate
	 * acceptor field.
	 */
	private String accepterCode;
	private String accepterName;
	private String mobilePhones;
	private String content;
	private String priority;
	private String receive;
	private String moduleCode;
	private String comCode;
	private String riskCode;
	private String senderCode;
	private String senderName;
	/**
	 * The only field not held as a String; it uses the framework's DateTime type.
	 */
	private DateTime sendTime;
	/**
	 * Stays null until set; nothing here checks or defaults its value.
	 */
	private String successFlag;

	public String getAccepterCode() {
		return accepterCode;
	}

	public void setAccepterCode(String accepterCode) {
		this.accepterCode = accepterCode;
	}

	public String getAccepterName() {
		return accepterName;
	}

	public void setAccepterName(String accepterName) {
		this.accepterName = accepterName;
	}

	/** The recipient's key: the same value as the accepter code, which the sender keys its results by. */
	public void setAcceptor(String acceptor) {
		// Overwrites whatever setAccepterCode stored: setAccepterCode("A") then setAcceptor("B")
		// leaves getAccepterCode returning "B", and the reverse order leaves "A".
		this.accepterCode = acceptor;
	}

	public String getMobilePhones() {
		return mobilePhones;
	}

	public void setMobilePhones(String mobilePhones) {
		this.mobilePhones = mobilePhones;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getReceive() {
		return receive;
	}

	public void setReceive(String receive) {
		this.receive = receive;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getSenderCode() {
		return senderCode;
	}

	public void setSenderCode(String senderCode) {
		this.senderCode = senderCode;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public DateTime getSendTime() {
		return sendTime;
	}

	public void setSendTime(DateTime sendTime) {
		this.sendTime = sendTime;
	}

	public String getSuccessFlag() {
		return successFlag;
	}

	public void setSuccessFlag(String successFlag) {
		this.successFlag = successFlag;
	}
}
