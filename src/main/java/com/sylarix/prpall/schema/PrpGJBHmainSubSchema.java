/*
 * Holds a serializable record of five string fields and two Date fields. The strings pass through
 * Str.rightTrim on set and on get, while the dates are stored and returned exactly as given.
 * setSchema copies all seven fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHmainSubSchema implements Serializable {
	private String Flag = "";
	private String EndorseNo = "";
	private String MainPolicyNo = "";
	private String PolicyNo = "";
	private String Remark = "";
	/**
	 * The date fields start as null, not empty. Their accessors store and return the reference
	 * itself.
	 */
	private Date StartDate = null;
	private Date EndDate = null;

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}

	public String getMainPolicyNo() {
		return Str.rightTrim(this.MainPolicyNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public Date getEndDate() {
		return EndDate;
	}

	public void setEndDate(Date endDate) {
		EndDate = endDate;
	}

	public Date getStartDate() {
		return StartDate;
	}

	public void setStartDate(Date startDate) {
		StartDate = startDate;
	}

	/**
	 * The string fields are re-trimmed through the getters. StartDate and EndDate copy references,
	 * so both instances then share the same Date objects, and a null source date stays null.
	 */
	public void setSchema(PrpGJBHmainSubSchema iSchema) {
		this.Flag = iSchema.getFlag();
		this.EndorseNo = iSchema.getEndorseNo();
		this.MainPolicyNo = iSchema.getMainPolicyNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.Remark = iSchema.getRemark();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
	}
}
