/*
 * Holds one deductible-rate row for a policy or an endorsement as plain text: risk code,
 * deductible type and period, the insured item, the damage object, currency, the rate itself, a
 * remark and a flag. Values enter through setters and leave through getters, and both sides pass
 * them through Str.rightTrim, so normalization happens on each write and on each read. setSchema
 * fills this object from another instance by reading that instance's getters. Nothing in the class
 * parses, validates or cross-checks any field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Description: 免赔率信息表
 * </p>
 */

public class PrpPdeductibleSchema implements Serializable {
	// @Field
	private String EndorseNo; // 批单号码

	/**
	 * PolicyNo and EndorseNo are independent; nothing here requires either one to be set or links
	 * one to the other.
	 */
	private String PolicyNo; // 保单号码

	private String RiskCode; // 险种代码

	private String DeductibleNo; // 免赔类型

	private String DeductiblePeriodCode; // 免赔期间代码

	private String DeductiblePeriodName; // 免赔期间名称

	private String ItemCode; // 标的编号/货物代码

	private String ItemDetailName; // 标的明细名称/货物名称

	private String DamageCode; // 损失对象代码

	private String DamageName; // 损失对象名称

	private String Currency; // 币别

	/**
	 * The deductible rate is kept as text after Str.rightTrim, so any numeric format or range
	 * check must be done by the caller.
	 */
	private String Deductible; // 免赔率

	private String Remark; // 差异原因

	private String Flag; // 保单标志

	// @Constructor
	public PrpPdeductibleSchema() {
		// Every field starts as the empty string, so a getter on an untouched object hands "" to
		// Str.rightTrim rather than null.
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		DeductibleNo = "";
		DeductiblePeriodCode = "";
		DeductiblePeriodName = "";
		ItemCode = "";
		ItemDetailName = "";
		DamageCode = "";
		DamageName = "";
		Currency = "";
		Deductible = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * @param aEndorseNo
	 *            String
	 */
	public void setEndorseNo(String aEndorseNo) {
		// Each setter stores the Str.rightTrim result of its argument. The paired getter applies
		// Str.rightTrim again, so a value is normalized the same way however the field was filled.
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
	 * @param aDeductibleNo
	 *            String
	 */
	public void setDeductibleNo(String aDeductibleNo) {
		DeductibleNo = Str.rightTrim(aDeductibleNo);
	}

	/**
	 * @return String
	 */
	public String getDeductibleNo() {
		return Str.rightTrim(DeductibleNo);
	}

	/**
	 * @param aDeductiblePeriodCode
	 *            String
	 */
	public void setDeductiblePeriodCode(String aDeductiblePeriodCode) {
		DeductiblePeriodCode = Str.rightTrim(aDeductiblePeriodCode);
	}

	/**
	 * @return String
	 */
	public String getDeductiblePeriodCode() {
		return Str.rightTrim(DeductiblePeriodCode);
	}

	/**
	 * @param aDeductiblePeriodName
	 *            String
	 */
	public void setDeductiblePeriodName(String aDeductiblePeriodName) {
		DeductiblePeriodName = Str.rightTrim(aDeductiblePeriodName);
	}

	/**
	 * @return String
	 */
	public String getDeductiblePeriodName() {
		return Str.rightTrim(DeductiblePeriodName);
	}

	/**
	 * @param aItemCode
	 *            String
	 */
	public void setItemCode(String aItemCode) {
		ItemCode = Str.rightTrim(aItemCode);
	}

	/**
	 * @return String
	 */
	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	/**
	 * @param aItemDetailName
	 *            String
	 */
	public void setItemDetailName(String aItemDetailName) {
		ItemDetailName = Str.rightTrim(aItemDetailName);
	}

	/**
	 * @return String
	 */
	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}

	/**
	 * @param aDamageCode
	 *            String
	 */
	public void setDamageCode(String aDamageCode) {
		DamageCode = Str.rightTrim(aDamageCode);
	}

	/**
	 * @return String
	 */
	public String getDamageCode() {
		return Str.rightTrim(DamageCode);
	}

	/**
	 * @param aDamageName
	 *            String
	 */
	public void setDamageName(String aDamageName) {
		DamageName = Str.rightTrim(aDamageName);
	}

	/**
	 * @return String
	 */
	public String getDamageName() {
		return Str.rightTrim(DamageName);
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
	 * @param aDeductible
	 *            String
	 */
	public void setDeductible(String aDeductible) {
		Deductible = Str.rightTrim(aDeductible);
	}

	/**
	 * @return String
	 */
	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	/**
	 * @param aRemark
	 *            String
	 */
	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	/**
	 * @return String
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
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
	 *            PrpPdeductibleSchema
	 */
	public void setSchema(PrpPdeductibleSchema iSchema) {
		// Reads through iSchema's getters rather than its fields, so each copied value has already
		// passed through Str.rightTrim. A null iSchema throws NullPointerException at this first
		// call, before any field of this object changes.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.DeductibleNo = iSchema.getDeductibleNo();
		this.DeductiblePeriodCode = iSchema.getDeductiblePeriodCode();
		this.DeductiblePeriodName = iSchema.getDeductiblePeriodName();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.DamageCode = iSchema.getDamageCode();
		this.DamageName = iSchema.getDamageName();
		this.Currency = iSchema.getCurrency();
		this.Deductible = iSchema.getDeductible();
		this.Remark = iSchema.getRemark();
		// Flag is the last of the fourteen fields copied. A field added to the class must also be
		// added to this list, or setSchema will leave that field at its previous value.
		this.Flag = iSchema.getFlag();
	}

}
