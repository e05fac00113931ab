/*
 * Links a renewal number to an old policy number plus a flag, all kept as Strings that start empty
 * and go through Str.rightTrim on every set and get.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRrenewalSchema implements  Serializable{
	/** 续保单号 */
	private String ReNewalNo;
	/** 原保单号 */
	private String OldPolicyNo;
	/** 数据有效标志 */
	private String Flag;

	public PrpRrenewalSchema() {
		ReNewalNo = "";
		OldPolicyNo = "";
		Flag = "";
	}

	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
	}

	public void setOldPolicyNo(String OldPolicyNo) {
		this.OldPolicyNo = Str.rightTrim(OldPolicyNo);
	}

	public String getOldPolicyNo() {
		return Str.rightTrim(this.OldPolicyNo);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 使用另外一个 PrpRrenewalSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpRrenewalSchema
	 **/
	public void setSchema(PrpRrenewalSchema iSchema) {
		// Takes each value from the source's getter; a null iSchema throws NullPointerException
		// before any field is overwritten.
		this.ReNewalNo = iSchema.getReNewalNo();
		this.OldPolicyNo = iSchema.getOldPolicyNo();
		this.Flag = iSchema.getFlag();
	}
}
