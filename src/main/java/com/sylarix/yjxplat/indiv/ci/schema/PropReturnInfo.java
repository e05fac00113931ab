/*
 * Carries one platform reply from EndorYJQueryDecoder.decode to saveCIHealInsureUploadLog, which
 * copies its fields into a CIHealthUploadLog row. Getters right-trim again on the way out.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PropReturnInfo</p> 意外健康险平台一次请求的结果: 流水号、平台返回的上传码、保单号、批单号、请求类型和日期、成功标志和错误信息。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class PropReturnInfo implements Serializable {
	/**
	 * EndorYJQueryDecoder does not fill this; the log's SerialNo is computed separately.
	 */
	private String SerialNo = "";
	/**
	 * Platform code taken from ENDORSEMENT_SEQUENCE_NO. It is filled only when the reply succeeds
	 * and otherwise stays "".
	 */
	private String SequenceNo = "";
	/**
	 * decode never sets this, so the caller must set it before the log row is written.
	 */
	private String PolicyNo = "";
	private String EndorseNo = "";
	private String RequestType = "";
	private String RequestDate = "";
	/**
	 * Holds RESPONSE_CODE, and EndorYJQueryDecoder treats exactly "1" as success.
	 */
	private String Flag = "";
	private String ErrorMessage = "";

	public void setSerialNo(String iSerialNo) {
		this.SerialNo = Str.rightTrim(iSerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	public void setSequenceNo(String iSequenceNo) {
		this.SequenceNo = Str.rightTrim(iSequenceNo);
	}
	public String getSequenceNo() {
		return Str.rightTrim(this.SequenceNo);
	}
	public void setPolicyNo(String iPolicyNo) {
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	public void setEndorseNo(String iEndorseNo) {
		this.EndorseNo = Str.rightTrim(iEndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}
	public void setRequestType(String iRequestType) {
		this.RequestType = Str.rightTrim(iRequestType);
	}
	public String getRequestType() {
		return Str.rightTrim(this.RequestType);
	}
	public void setRequestDate(String iRequestDate) {
		this.RequestDate = Str.rightTrim(iRequestDate);
	}
	public String getRequestDate() {
		return Str.rightTrim(this.RequestDate);
	}
	public void setFlag(String iFlag) {
		this.Flag = Str.rightTrim(iFlag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	public void setErrorMessage(String iErrorMessage) {
		this.ErrorMessage = Str.rightTrim(iErrorMessage);
	}
	public String getErrorMessage() {
		return Str.rightTrim(this.ErrorMessage);
	}
}
