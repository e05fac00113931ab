/*
 * Holds one expense row for a policy or an endorsement as text: risk code, the claim-handling fee
 * rate and its maximum, the rescue-cost rate and amount, currency and a flag. Each of the nine
 * fields has a setter and a getter, and both pass the value through Str.rightTrim. setSchema
 * copies all nine fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Description: 费用信息表
 * </p>
 */

public class PrpPexpenseSchema implements Serializable {
	// @Field
	private String EndorseNo; // 批单号码

	private String PolicyNo; // 保单号

	private String RiskCode; // 险种代码

	/**
	 * ManageFeeRate and MaxManageFeeRate are stored independently as text; nothing here checks
	 * that the rate stays at or below the maximum.
	 */
	private String ManageFeeRate; // 理赔管理费比率

	private String MaxManageFeeRate; // 最大理赔管理费率

	/**
	 * SalvationFee is not derived from SalvationRate; the two are set and kept separately, and
	 * neither update changes the other.
	 */
	private String SalvationRate; // 施救费率

	private String SalvationFee; // 施救费金额

	private String Currency; // 币别

	private String Flag; // 保单标志

	// @Constructor
	public PrpPexpenseSchema() {
		// Each field starts as the empty string, so a getter on a fresh object passes "" to
		// Str.rightTrim rather than null.
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ManageFeeRate = "";
		MaxManageFeeRate = "";
		SalvationRate = "";
		SalvationFee = "";
		Currency = "";
		Flag = "";
	}

	/**
	 * @param aEndorseNo
	 *            String
	 */
	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	/**
	 * @return String
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * @param aPolicyNo
	 *            String
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * @return String
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * @param aRiskCode
	 *            String
	 */
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	/**
	 * @return String
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * @param aManageFeeRate
	 *            String
	 */
	public void setManageFeeRate(String aManageFeeRate) {
		ManageFeeRate = Str.rightTrim(aManageFeeRate);
	}

	/**
	 * @return String
	 */
	public String getManageFeeRate() {
		return Str.rightTrim(ManageFeeRate);
	}

	/**
	 * @param aMaxManageFeeRate
	 *            String
	 */
	public void setMaxManageFeeRate(String aMaxManageFeeRate) {
		MaxManageFeeRate = Str.rightTrim(aMaxManageFeeRate);
	}

	/**
	 * @return String
	 */
	public String getMaxManageFeeRate() {
		return Str.rightTrim(MaxManageFeeRate);
	}

	/**
	 * @param aSalvationRate
	 *            String
	 */
	public void setSalvationRate(String aSalvationRate) {
		SalvationRate = Str.rightTrim(aSalvationRate);
	}

	/**
	 * @return String
	 */
	public String getSalvationRate() {
		return Str.rightTrim(SalvationRate);
	}

	/**
	 * @param aSalvationFee
	 *            String
	 */
	public void setSalvationFee(String aSalvationFee) {
		SalvationFee = Str.rightTrim(aSalvationFee);
	}

	/**
	 * @return String
	 */
	public String getSalvationFee() {
		return Str.rightTrim(SalvationFee);
	}

	/**
	 * @param aCurrency
	 *            String
	 */
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	/**
	 * @return String
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * @param aFlag
	 *            String
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * @return String
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * @param iSchema
	 *            PrpPexpenseSchema
	 */
	public void setSchema(PrpPexpenseSchema iSchema) {
		// Copies through iSchema's getters, so every value arrives already normalized. A null
		// iSchema throws NullPointerException on this first read, leaving this object unchanged.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ManageFeeRate = iSchema.getManageFeeRate();
		this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
		this.SalvationRate = iSchema.getSalvationRate();
		this.SalvationFee = iSchema.getSalvationFee();
		this.Currency = iSchema.getCurrency();
		this.Flag = iSchema.getFlag();
	}

}
