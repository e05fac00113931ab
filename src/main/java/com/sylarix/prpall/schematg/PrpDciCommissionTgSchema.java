/*
 * Holds one commission discount record for a policy, with get/set pairs and a setSchema method
 * that copies another record through its getters. SerialNo is the only int field and starts at 0.
 * EndorseNo and IScommissionFlag are stored untrimmed, and ConfirmDate is reformatted by ChgDate
 * and cut to ten characters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDciCommissionTgSchema
 * </p>
 */

public class PrpDciCommissionTgSchema implements Serializable {
	// @Field
	/** 保单号 */
	private String PolicyNo = "";
	/** 序号 */
	private int SerialNo = 0;
	/** 险种编码 */
	private String RiskCode = "";
	/** 批单号 */
	private String EndorseNo = "";
	/** 批改类型 */
	private String EndorType = "";
	/** 是否佣金平衡单 */
	private String IScommissionFlag = "";
	/** 折扣率 */
	private String DisRate = "";
	/** 折扣率确认日期 */
	private String ConfirmDate = "";

	// @Constructor
	public PrpDciCommissionTgSchema() {
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}

	/**
	 * If ChgDate.toFormat returns null or an empty string, the field becomes the empty string.
	 * Otherwise the trimmed value must have at least 10 characters for substring(0, 10) to
	 * succeed.
	 */
	public void setConfirmDate(String ConfirmDate) {
		ChgDate chgDate = new ChgDate();
		ConfirmDate = chgDate.toFormat(ConfirmDate);
		if (null == ConfirmDate || 0 == ConfirmDate.length()) {
			this.ConfirmDate = "";
		} else {
			this.ConfirmDate = ConfirmDate.trim().substring(0, 10);
		}
	}

	public String getConfirmDate() {
		return Str.rightTrim(this.ConfirmDate);
	}

	public int getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(int serialNo) {
		SerialNo = serialNo;
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	public void setEndorseNo(String endorseNo) {
		EndorseNo = endorseNo;
	}

	public void setEndorType(String EndorType) {
		this.EndorType = Str.rightTrim(EndorType);
	}

	public String getEndorType() {
		return Str.rightTrim(this.EndorType);
	}

	public String getIScommissionFlag() {
		return IScommissionFlag;
	}

	/**
	 * The value is stored untrimmed, null included.
	 */
	public void setIScommissionFlag(String scommissionFlag) {
		IScommissionFlag = scommissionFlag;
	}

	/**
	 * SerialNo is copied as a primitive int, and ConfirmDate arrives already cut rather than being
	 * reformatted again.
	 */
	public void setSchema(PrpDciCommissionTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.EndorType = iSchema.getEndorType();
		this.IScommissionFlag = iSchema.getIScommissionFlag();
		this.DisRate = iSchema.getDisRate();
		this.ConfirmDate = iSchema.getConfirmDate();
	}

}
