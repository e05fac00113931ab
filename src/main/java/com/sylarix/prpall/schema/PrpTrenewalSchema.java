/*
 * Links a proposal number to an old policy number plus a flag, all held as right-trimmed strings
 * that default to empty. setSchema copies another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTrenewalSchema implements Serializable{

	/** 投保单号码 */
	private String ProposalNo = "";
	/** 老保单号码 */
	private String OldPolicyNo = "";
	/** 标志 */
	private String Flag = "";

	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	* 投保单号码
	*/
	public String getProposalNo(){
		return Str.rightTrim(this.ProposalNo);
	}

	public void setOldPolicyNo(String OldPolicyNo){
		this.OldPolicyNo = Str.rightTrim(OldPolicyNo);
	}

	/**
	* 老保单号码
	*/
	public String getOldPolicyNo(){
		return Str.rightTrim(this.OldPolicyNo);
	}

	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	* 标志
	*/
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}


	/**
	 * Copies the three fields through iSchema's getters. iSchema must not be null.
	 */
	public void setSchema(PrpTrenewalSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.OldPolicyNo = iSchema.getOldPolicyNo();
		this.Flag = iSchema.getFlag();
	}

}
