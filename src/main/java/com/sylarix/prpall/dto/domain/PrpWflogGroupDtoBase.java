/*
 * Holds one verification log row as plain fields with getters and setters. Every field starts
 * non-null: strings start empty, serialNo starts at 0 and verifyDate starts as a fresh DateTime.
 * Most string setters pass their argument through StringUtils.rightTrim before storing it.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpWflogGroupDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String certiNo = "";
	private int serialNo = 0;
	private String verifierCode = "";
	/**
	 * A getter called before setVerifyDate returns this default instance, not null, until a caller
	 * passes null in.
	 */
	private DateTime verifyDate = new DateTime();
	private String verifyTime = "";
	private String verifyText = "";
	private String flag = "";
	private String flowInTime  = "";
	private String flowOutTime  = "";
	
	public void setCertiNo(String certiNo){
		this.certiNo = StringUtils.rightTrim(certiNo);
	}
	
	
	public String getCertiNo(){
		return certiNo;
	}
	
	
	public void setSerialNo(int serialNo){
		this.serialNo = serialNo;
	}
	
	
	public int getSerialNo(){
		return serialNo;
	}
	
	
	public void setVerifierCode(String verifierCode){
		this.verifierCode = StringUtils.rightTrim(verifierCode);
	}
	
	
	public String getVerifierCode(){
		return verifierCode;
	}
	
	
	public void setVerifyDate(DateTime verifyDate){
		this.verifyDate = verifyDate;
	}
	
	
	public DateTime getVerifyDate(){
		return verifyDate;
	}
	
	
	public void setVerifyTime(String verifyTime){
		this.verifyTime = StringUtils.rightTrim(verifyTime);
	}
	
	
	public String getVerifyTime(){
		return verifyTime;
	}
	
	
	public void setVerifyText(String verifyText){
		this.verifyText = StringUtils.rightTrim(verifyText);
	}
	
	
	public String getVerifyText(){
		return verifyText;
	}
	
	
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}
	
	
	public String getFlag(){
		return flag;
	}
	
	public String getFlowInTime() {
		return flowInTime;
	}
	
	/**
	 * Unlike the other string setters, this one and setFlowOutTime skip rightTrim and store the
	 * value as given.
	 */
	public void setFlowInTime(String flowInTime) {
		this.flowInTime = flowInTime;
	}
	
	public String getFlowOutTime() {
		return flowOutTime;
	}
	
	
	public void setFlowOutTime(String flowOutTime) {
		this.flowOutTime = flowOutTime;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		// Exposes the fixed UID statically, so callers can read it without an instance.
		return serialVersionUID;
	}

}
