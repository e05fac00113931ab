/*
 * Holds four text attributes of an insured party, and each value is cleaned twice. The setters
 * turn null or empty input into "" and trim everything else, and the getters pass the stored value
 * through Str.rightTrim before returning it. setSchema copies the four values from another
 * instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PremPrpInsuredSchema implements Serializable{


	private String InsuredFlag="";

	private String InsuredNature="";

	private String BusinessSort="";

	private String InsuredType="";

	public PremPrpInsuredSchema() {
	}

	/**
	 * " X " is stored as "X", and null, "" and all-blank input are all stored as "". The other
	 * three setters follow the same rule.
	 */
	public void setInsuredFlag(String InsuredFlag) {
		if (InsuredFlag != null && InsuredFlag.length() != 0) {
			this.InsuredFlag = InsuredFlag.trim();
		} else
			this.InsuredFlag = "";
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setInsuredNature(String InsuredNature) {
		if (InsuredNature != null && InsuredNature.length() != 0) {
			this.InsuredNature = InsuredNature.trim();
		} else
			this.InsuredNature = "";
	}

	public String getInsuredNature() {
		return Str.rightTrim(InsuredNature);
	}

	public void setBusinessSort(String BusinessSort) {
		if (BusinessSort != null && BusinessSort.length() != 0) {
			this.BusinessSort = BusinessSort.trim();
		} else
			this.BusinessSort = "";
	}

	public String getBusinessSort() {
		return Str.rightTrim(BusinessSort);
	}

	public void setInsuredType(String InsuredType) {
		if (InsuredType != null && InsuredType.length() != 0) {
			this.InsuredType = InsuredType.trim();
		} else
			this.InsuredType = "";
	}

	public String getInsuredType() {
		return Str.rightTrim(InsuredType);
	}

	/**
	 * Reads through the source's getters, so each copied value has been through both the source
	 * setter's trim and Str.rightTrim.
	 */
	public void setSchema(PremPrpInsuredSchema iSchema) {
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.InsuredNature = iSchema.getInsuredNature();
		this.BusinessSort = iSchema.getBusinessSort();
		this.InsuredType = iSchema.getInsuredType();
	}

}
