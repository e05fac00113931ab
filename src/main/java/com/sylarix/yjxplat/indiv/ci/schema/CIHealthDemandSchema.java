/*
 * Holds the policy number, an asynchronous flag and three sequence numbers of a health demand
 * record as strings. Each field passes through Str.rightTrim both when it is set and when it is
 * read, and setSchema lets an instance take over every value of another.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIHealthDemandSchema implements Serializable {
    private String PolicyNo;

    private String AsyncFlag;

    private String UnderWritSequenceNo;

    private String PolicySequenceNo;
    
    private String FeeSequenceNo;
    

	/**
	 * Fields start as empty strings rather than null.
	 */
	public CIHealthDemandSchema() {
		PolicyNo = "";
		AsyncFlag = "";
		UnderWritSequenceNo = "";
		PolicySequenceNo = "";
		FeeSequenceNo = "";
	}

    
	public void setPolicyNo(String cPolicyNo) {
		PolicyNo = Str.rightTrim(cPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	
	public void setAsyncFlag(String cAsyncFlag) {
        AsyncFlag = Str.rightTrim(cAsyncFlag);
	}

	public String getAsyncFlag() {
		return Str.rightTrim(AsyncFlag);
	}

	
	public void setUnderWritSequenceNo(String cUnderWritSequenceNo) {
		UnderWritSequenceNo = Str.rightTrim(cUnderWritSequenceNo);
	}

	public String getUnderWritSequenceNo() {
		return Str.rightTrim(UnderWritSequenceNo);
	}

	
	public void setPolicySequenceNo(String cPolicySequenceNo) {
		PolicySequenceNo = Str.rightTrim(cPolicySequenceNo);
	}

	public String getPolicySequenceNo() {
		return Str.rightTrim(PolicySequenceNo);
	}

    /**
     * FeeSequenceNo follows the same trim-on-set and trim-on-get rule as the other four fields.
     */
    public void setFeeSequenceNo(String cFeeSequenceNo){
    	FeeSequenceNo = Str.rightTrim(cFeeSequenceNo);
    }	
	
    public String getFeeSequenceNo(){
    	return Str.rightTrim(FeeSequenceNo);
    }	
    
    
	/**
	 * Reads the source through its getters, so copied values go through Str.rightTrim once more; a
	 * null source throws NullPointerException.
	 */
	public void setSchema(CIHealthDemandSchema cSchema) {
		this.PolicyNo = cSchema.getPolicyNo();
		this.AsyncFlag = cSchema.getAsyncFlag();
		this.UnderWritSequenceNo = cSchema.getUnderWritSequenceNo();
		this.PolicySequenceNo = cSchema.getPolicySequenceNo();
		this.FeeSequenceNo = cSchema.getFeeSequenceNo();
	}

}
