/*
 * Five-field text record whose fields are set to empty strings in the constructor and are passed
 * through Str.rightTrim both on write and on read. setSchema copies another instance field by
 * field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 
 * NICO系统保费到账通知表对外接口类class   
 */  
public class PrpPolicyFeeNoticeSchema implements Serializable{
	//@Field	
	/**	保费到账流水号 */
	private String policyFeeNo; 
	/**	保单号码 */
	private String policyNo; 
	/**	批改序号 */
	private String endorseNo; 
	/**	操作员代码 */
	private String operatorCode; 
	/**	操作日期 */
	private String operaDate; 

	//@Constructor
	public PrpPolicyFeeNoticeSchema() {
		// Without these assignments the fields would start as null, and each getter would hand
		// null to Str.rightTrim.
		policyFeeNo = "";
		policyNo = "";
		endorseNo = "";
		operatorCode = "";
		operaDate = "";
	}

	//@Method
	public String getPolicyFeeNo(){
		// Each getter trims on read as well, so a stored value passes through Str.rightTrim twice.
		return Str.rightTrim(this.policyFeeNo);
	}
	public void setPolicyFeeNo(String tPolicyFeeNo){
		// Each setter stores the Str.rightTrim result and performs no other check.
		this.policyFeeNo = Str.rightTrim(tPolicyFeeNo);
	}

	public String getPolicyNo(){
		return Str.rightTrim(this.policyNo);
	}
	public void setPolicyNo(String tPolicyNo){
		this.policyNo = Str.rightTrim(tPolicyNo);
	}

	public String getEndorseNo(){
		return Str.rightTrim(this.endorseNo);
	}
	public void setEndorseNo(String tEndorseNo){
		this.endorseNo = Str.rightTrim(tEndorseNo);
	}

	public String getOperatorCode(){
		return Str.rightTrim(this.operatorCode);
	}
	public void setOperatorCode(String tOperatorCode){
		this.operatorCode = Str.rightTrim(tOperatorCode);
	}

	public String getOperaDate(){
		return Str.rightTrim(this.operaDate);
	}
	public void setOperaDate(String tOperaDate){
		this.operaDate = Str.rightTrim(tOperaDate);
	}


	/**
	 * A null iSchema throws NullPointerException on the first getter call, before anything is
	 * assigned. Values arrive in the form the source's getters return them.
	 */
	public void setSchema(PrpPolicyFeeNoticeSchema iSchema) {
		this.policyFeeNo = iSchema.getPolicyFeeNo();
		this.policyNo = iSchema.getPolicyNo();
		this.endorseNo = iSchema.getEndorseNo();
		this.operatorCode = iSchema.getOperatorCode();
		this.operaDate = iSchema.getOperaDate();
	}
}
