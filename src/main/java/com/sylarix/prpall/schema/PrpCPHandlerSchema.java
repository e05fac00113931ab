/*
 * Holds one handler row for a policy as eight string fields and does not extend another schema
 * class. Fields start as empty strings. Each setter stores Str.rightTrim of its argument, and each
 * getter returns Str.rightTrim of the stored field. setSchema replaces all eight fields with the
 * getter results of another instance, which makes the two objects hold equal values that change
 * independently afterwards.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCPHandlerSchema </p>
 * <p>Description: PrpCPHandlerSchema类文件 </p>
 */
public class PrpCPHandlerSchema implements Serializable {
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
	 * Every field begins as an empty string, so the getters return a string rather than null until
	 * a setter runs.
	 */
	public PrpCPHandlerSchema() {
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
	 * All setters here apply Str.rightTrim to the incoming value before storing, and nothing else
	 * is checked or converted.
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
	 * 使用另外一个 PrpCPHandlerSchema 对象给 Schema 赋值
	 * @param: aPrpCPHandlerSchema PrpCPHandlerSchema
	 */
	public void setSchema(PrpCPHandlerSchema aPrpCPHandlerSchema) {
		// Values are taken through the source's getters, so they arrive after Str.rightTrim. A
		// null source fails with NullPointerException here, before the first assignment.
		this.PolicyNo = aPrpCPHandlerSchema.getPolicyNo();
		this.ComCode = aPrpCPHandlerSchema.getComCode();
		this.ComName = aPrpCPHandlerSchema.getComName();
		this.HandlerCode = aPrpCPHandlerSchema.getHandlerCode();
		this.HandlerName = aPrpCPHandlerSchema.getHandlerName();
		this.PerforPercentage = aPrpCPHandlerSchema.getPerforPercentage();
		this.Remark = aPrpCPHandlerSchema.getRemark();
		this.Flag = aPrpCPHandlerSchema.getFlag();
	}

}
