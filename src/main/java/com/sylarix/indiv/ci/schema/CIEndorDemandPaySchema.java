/*
 * Holds one payment-demand record for an endorsement as string fields that start as empty strings.
 * Text setters store their input after Str.rightTrim. The accident and case-closing time setters
 * instead reformat through ChgDate.toFormat and keep ten characters. Getters right-trim again on
 * the way out, and setSchema fills this object from another instance through that instance's
 * getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIEndorDemandPaySchema implements Serializable {
	/** 批单号 */
	private String EndorseNo = "";
	/** 需求号 */
	private String DemandNo = "";
	/** 序号 */
	private String SerialNo = "";
	/** 付费单位 */
	private String PayCompany = "";
	/** 立案号 */
	private String RegisreationNo = "";
	/** 赔案号 */
	private String ClaimNo = "";
	/** 事故发生时间 */
	private String AccidenTime = "";
	/** 结案时间 */
	private String EndCaseTime = "";
	/** 事故致死人数 */
	private String AccidentDeath = "";

	/**
	 * Each text setter stores the right-trimmed value, and the matching getter applies
	 * Str.rightTrim again when reading.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setDemandNo(String DemandNo) {
		this.DemandNo = Str.rightTrim(DemandNo);
	}

	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setPayCompany(String PayCompany) {
		this.PayCompany = Str.rightTrim(PayCompany);
	}

	public String getPayCompany() {
		return Str.rightTrim(this.PayCompany);
	}

	public void setRegisreationNo(String RegisreationNo) {
		this.RegisreationNo = Str.rightTrim(RegisreationNo);
	}

	public String getRegisreationNo() {
		return Str.rightTrim(this.RegisreationNo);
	}

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(this.ClaimNo);
	}

	/**
	 * The input is reformatted through ChgDate.toFormat first, and a null or empty result stores
	 * an empty string. Otherwise the result is trimmed at both ends and cut to characters 0 to 9,
	 * so a 19-character formatted value keeps its first 10. A trimmed result shorter than ten
	 * characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setAccidenTime(String AccidenTime) {
		com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
		AccidenTime = chgDate.toFormat(AccidenTime);
		if (AccidenTime == null || AccidenTime.length() == 0) {
			this.AccidenTime = "";
		} else {
			this.AccidenTime = AccidenTime.trim().substring(0, 10);
		}
	}

	public String getAccidenTime() {
		return Str.rightTrim(this.AccidenTime);
	}

	/**
	 * Uses the same reformat, empty check and ten-character cut as setAccidenTime.
	 */
	public void setEndCaseTime(String EndCaseTime) {
		com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
		EndCaseTime = chgDate.toFormat(EndCaseTime);
		if (EndCaseTime == null || EndCaseTime.length() == 0) {
			this.EndCaseTime = "";
		} else {
			this.EndCaseTime = EndCaseTime.trim().substring(0, 10);
		}
	}

	public String getEndCaseTime() {
		return Str.rightTrim(this.EndCaseTime);
	}

	public void setAccidentDeath(String AccidentDeath) {
		this.AccidentDeath = Str.rightTrim(AccidentDeath);
	}

	public String getAccidentDeath() {
		return Str.rightTrim(this.AccidentDeath);
	}

	/**
	 * Values are copied through the source's getters, so copied text arrives right-trimmed. The
	 * two time fields are assigned directly and skip their setters' reformatting and cut. A null
	 * iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(CIEndorDemandPaySchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.DemandNo = iSchema.getDemandNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayCompany = iSchema.getPayCompany();
		this.RegisreationNo = iSchema.getRegisreationNo();
		this.ClaimNo = iSchema.getClaimNo();
		this.AccidenTime = iSchema.getAccidenTime();
		this.EndCaseTime = iSchema.getEndCaseTime();
		this.AccidentDeath = iSchema.getAccidentDeath();
	}
}
