/*
 * Adds a policy number, the number of the policy it replaces and a remark to PrpTrenewalSchema.
 * Each setter and getter passes its value through Str.rightTrim. setSchema copies these three
 * fields from another instance through its getters and assigns nothing inherited.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPrenewalSchema extends PrpTrenewalSchema implements	Serializable {
	private String				PolicyNo				= "";					/*保单号码*/
	private String				OldPolicyNo				= "";					/*原保单号码*/
	private String				Flag					= "";					/*备注*/

	public PrpCPrenewalSchema() {
	}
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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
	 * A null iSchema throws NullPointerException at getPolicyNo, before any field changes.
	 */
	public void setSchema(PrpCPrenewalSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.OldPolicyNo = iSchema.getOldPolicyNo();
		this.Flag = iSchema.getFlag();
	}
}
