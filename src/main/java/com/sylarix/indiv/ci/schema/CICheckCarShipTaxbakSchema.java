package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CICheckCarShipTaxbakSchema</p> 车船税核对备份 (CICheckCarShipTaxbak) 的一条记录, 按保单号存放。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CICheckCarShipTaxbakSchema implements Serializable {
	private String PolicyNo = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CICheckCarShipTaxbakSchema iSchema) {
		// Copies through the getter, so the copy is right-trimmed.
		this.PolicyNo = iSchema.getPolicyNo();
	}

	public void setPolicyNo(String iPolicyNo) {
		// Trailing spaces are removed on the way in and again on the way out, so "P01  " is stored
		// as "P01".
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
}
