/*
 * Holds one handler row for a policy as eight string fields, on top of whatever PrpTHandlerSchema
 * adds. Every field starts as an empty string. Each setter stores Str.rightTrim of its argument,
 * and each getter returns Str.rightTrim of the stored value, so a value goes through that helper
 * both when written and when read. setSchema copies another instance field by field through its
 * getters, so what it copies has already been through Str.rightTrim on the way out of the source.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCHandlerSchema </p>
 * <p>Description: PrpCHandlerSchema类文件 </p>
 */
public class PrpCHandlerSchema extends PrpTHandlerSchema implements
		Serializable {
	// @Field
	/** Policyno */
	private String PolicyNo;
	/** Comcode */
	private String ComCode;
	/** Comname */
	private String ComName;
	/** Handlercode */
	private String HandlerCode;
	/** Handlername */
	private String HandlerName;
	/** Perforpercentage */
	private String PerforPercentage;
	/** Remark */
	private String Remark;
	/** Flag */
	private String Flag;

	/**
	 * Starting each field at an empty string instead of null means a getter called before any
	 * setter hands Str.rightTrim a non-null value and returns a string, not null.
	 */
	public PrpCHandlerSchema() {
		PolicyNo = "";
		ComCode = "";
		ComName = "";
		HandlerCode = "";
		HandlerName = "";
		PerforPercentage = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * This is the pattern for every accessor pair in this class: the argument is passed through
	 * Str.rightTrim before storing, and the getter applies Str.rightTrim again on read.
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setComCode(String aComCode) {
		ComCode = Str.rightTrim(aComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setComName(String aComName) {
		ComName = Str.rightTrim(aComName);
	}

	public String getComName() {
		return Str.rightTrim(ComName);
	}

	public void setHandlerCode(String aHandlerCode) {
		HandlerCode = Str.rightTrim(aHandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setHandlerName(String aHandlerName) {
		HandlerName = Str.rightTrim(aHandlerName);
	}

	public String getHandlerName() {
		return Str.rightTrim(HandlerName);
	}

	public void setPerforPercentage(String aPerforPercentage) {
		PerforPercentage = Str.rightTrim(aPerforPercentage);
	}

	public String getPerforPercentage() {
		return Str.rightTrim(PerforPercentage);
	}

	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpCHandlerSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpCHandlerSchema PrpCHandlerSchema
	 */
	public void setSchema(PrpCHandlerSchema aPrpCHandlerSchema) {
		// The source is read through its getters, not its fields. A null argument throws
		// NullPointerException on this first call, before any field here changes. Only the eight
		// fields declared in this class are assigned, and any state declared in PrpTHandlerSchema
		// is left as it was.
		this.PolicyNo = aPrpCHandlerSchema.getPolicyNo();
		this.ComCode = aPrpCHandlerSchema.getComCode();
		this.ComName = aPrpCHandlerSchema.getComName();
		this.HandlerCode = aPrpCHandlerSchema.getHandlerCode();
		this.HandlerName = aPrpCHandlerSchema.getHandlerName();
		this.PerforPercentage = aPrpCHandlerSchema.getPerforPercentage();
		this.Remark = aPrpCHandlerSchema.getRemark();
		this.Flag = aPrpCHandlerSchema.getFlag();
	}

}
