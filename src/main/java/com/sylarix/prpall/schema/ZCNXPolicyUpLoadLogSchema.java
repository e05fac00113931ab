/*
 * Holds one upload-log record as plain mutable fields, with a getter and setter for each and
 * setSchema to copy another record into this one. No accessor trims, checks or converts its input,
 * so whatever a caller sets, null included, is exactly what the matching getter returns. A fresh
 * instance starts with empty strings, zero for SerialNo and one for PNumber.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class ZCNXPolicyUpLoadLogSchema implements Serializable
{
    /**
     * Two parallel groups of result fields exist, ResponseCode/ErrorCode/ErrorDesc and
     * ResCode/ErrCode/ErrDesc. Each field is set and read on its own, and setSchema copies both
     * groups.
     */
    private String	ResponseCode = "", ErrorCode = "", 
    	ErrorDesc = "", BatchNo = "", 
    	Flag = "", ConfirmNo = "", PolicyNo = "", ResCode = "", 
    	ErrCode = "", ErrDesc = "", UpLoadDate = "";
    /**
     * Stays 0 until setSerialNo is called; it is the only long field and is copied by value in
     * setSchema.
     */
    private long SerialNo = 0;
    private String ProductCode = "";//险种代码
    private String EndorsementSequenceNo = "";//批改序号
    private String EndorsementNo = "";//批单号
    
    /**
     * Starts at 1 rather than 0, so a record whose caller never calls setPNumber still reports
     * one.
     */
    private int PNumber = 1;
    
    public String getResponseCode() {
		return ResponseCode;
	}

	public void setResponseCode(String responseCode) {
		ResponseCode = responseCode;
	}

	public String getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}

	public String getErrorDesc() {
		return ErrorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		ErrorDesc = errorDesc;
	}

	public String getBatchNo() {
		return BatchNo;
	}

	public void setBatchNo(String batchNo) {
		BatchNo = batchNo;
	}

	public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	public String getConfirmNo() {
		return ConfirmNo;
	}

	public void setConfirmNo(String confirmNo) {
		ConfirmNo = confirmNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getResCode() {
		return ResCode;
	}

	public void setResCode(String resCode) {
		ResCode = resCode;
	}

	public String getErrCode() {
		return ErrCode;
	}

	public void setErrCode(String errCode) {
		ErrCode = errCode;
	}

	public String getErrDesc() {
		return ErrDesc;
	}

	public void setErrDesc(String errDesc) {
		ErrDesc = errDesc;
	}

	public String getUpLoadDate() {
		return UpLoadDate;
	}

	public void setUpLoadDate(String upLoadDate) {
		UpLoadDate = upLoadDate;
	}

	public long getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(long serialNo) {
		SerialNo = serialNo;
	}

	public String getProductCode() {
		return ProductCode;
	}

	public void setProductCode(String productCode) {
		ProductCode = productCode;
	}

	public String getEndorsementSequenceNo() {
		return EndorsementSequenceNo;
	}

	public void setEndorsementSequenceNo(String endorsementSequenceNo) {
		EndorsementSequenceNo = endorsementSequenceNo;
	}

	public String getEndorsementNo() {
		return EndorsementNo;
	}

	public void setEndorsementNo(String endorsementNo) {
		EndorsementNo = endorsementNo;
	}

	public int getPNumber() {
		return PNumber;
	}

	public void setPNumber(int number) {
		PNumber = number;
	}

    /**
     * Overwrites all sixteen fields with the values read through iSchema's getters, so afterwards
     * both records hold the same strings and numbers. A null iSchema throws NullPointerException
     * on the first getter call, before any field of this record changes.
     */
    public void setSchema(ZCNXPolicyUpLoadLogSchema iSchema)
    {
        this.BatchNo = iSchema.getBatchNo();
        this.ConfirmNo = iSchema.getConfirmNo();
        this.EndorsementNo = iSchema.getEndorsementNo();
        this.EndorsementSequenceNo = iSchema.getEndorsementSequenceNo();
        this.ErrCode = iSchema.getErrCode();
        this.ErrDesc = iSchema.getErrDesc();
        this.ErrorCode = iSchema.getErrorCode();
        this.ErrorDesc = iSchema.getErrorDesc();
        this.Flag = iSchema.getFlag();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ProductCode = iSchema.getProductCode();
        this.ResCode = iSchema.getResCode();
        this.ResponseCode = iSchema.getResponseCode();
        // SerialNo and PNumber are primitives, so setting either on one record later leaves the
        // other record unchanged.
        this.SerialNo = iSchema.getSerialNo();
        this.UpLoadDate = iSchema.getUpLoadDate();
        this.PNumber = iSchema.getPNumber();
    }
}
