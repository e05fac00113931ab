/*
 * Holds a PolicyNo, an OldPolicyNo and a Flag as text on top of PrpTrenewalSchema, with every
 * value passed through Str.rightTrim on store and read. setSchema copies all three fields from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCrenewalSchema
 * <p>
 * Description: PrpCrenewal表字段
 * <p>
 */

public class PrpCrenewalSchema extends PrpTrenewalSchema implements Serializable {
	/** 保单号码 */
	private String PolicyNo;

	/** 原保单号码 */
	private String OldPolicyNo;

	/** 操作标志 */
	private String Flag;

	public PrpCrenewalSchema() {
		PolicyNo = "";
		OldPolicyNo = "";
		Flag = "";
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setOldPolicyNo(String OldPolicyNo) {
		this.OldPolicyNo = Str.rightTrim(OldPolicyNo);
	}

	@Override
	public String getOldPolicyNo() {
		return Str.rightTrim(OldPolicyNo);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Writes the fields directly, so this object's setters are not called. A null iSchema throws
	 * NullPointerException.
	 */
	public void setSchema(PrpCrenewalSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.OldPolicyNo = iSchema.getOldPolicyNo();
		this.Flag = iSchema.getFlag();
	}

}
