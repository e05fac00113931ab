/*
 * Holds one row of extended car item data for a policy as string fields that start out empty.
 * Fourteen of the fifteen fields go through Str.rightTrim in both setter and getter. UseTypeSource
 * is the exception: it is stored and returned exactly as given, so it alone can hold null or
 * untrimmed text. setSchema copies all fifteen fields from another instance through its getters,
 * UseTypeSource included.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemCarExtSchema extends PrpTitemCarExtSchema implements
		Serializable {
	// @Field
	private String PolicyNo = "";

	private String RiskCode = "";

	private String ItemNo = "";

	/**
	 * The LastDamaged and ThisDamaged values here and the Times fields below are all strings;
	 * nothing in this class relates them to one another or checks that they hold numbers.
	 */
	private String LastDamagedA = "";

	private String LastDamagedB = "";

	private String ThisDamagedA = "";

	private String ThisDamagedB = "";

	private String CarGoodsType = "";

	private String NoClaimFavorType = "";

	private String Flag = "";

	private String LastDamagedTimes = "";

	private String ThisDamagedTimes = "";

	private String DamagedFactorGrade = "";

	private String FloatingType = "";

	/**
	 * Unlike the other fields, this one is set and read without Str.rightTrim, so a value passed
	 * in with trailing spaces, or null, is kept as is.
	 */
	private String UseTypeSource = "";

	// @Constructor
	public PrpCitemCarExtSchema() {
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setLastDamagedA(String LastDamagedA) {
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}

	public String getLastDamagedA() {
		return Str.rightTrim(this.LastDamagedA);
	}

	public void setLastDamagedB(String LastDamagedB) {
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}

	public String getLastDamagedB() {
		return Str.rightTrim(this.LastDamagedB);
	}

	public void setThisDamagedA(String ThisDamagedA) {
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}

	public String getThisDamagedA() {
		return Str.rightTrim(this.ThisDamagedA);
	}

	public void setThisDamagedB(String ThisDamagedB) {
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}

	public String getThisDamagedB() {
		return Str.rightTrim(this.ThisDamagedB);
	}

	public void setCarGoodsType(String CarGoodsType) {
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}

	public String getCarGoodsType() {
		return Str.rightTrim(this.CarGoodsType);
	}

	public void setNoClaimFavorType(String NoClaimFavorType) {
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}

	public String getNoClaimFavorType() {
		return Str.rightTrim(this.NoClaimFavorType);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Both damage-times values are stored as text after Str.rightTrim, so a caller that needs a
	 * count must parse the returned string.
	 */
	public void setLastDamagedTimes(String LastDamagedTimes) {
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}

	public String getLastDamagedTimes() {
		return Str.rightTrim(this.LastDamagedTimes);
	}

	public void setThisDamagedTimes(String ThisDamagedTimes) {
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}

	public String getThisDamagedTimes() {
		return Str.rightTrim(this.ThisDamagedTimes);
	}

	public void setDamagedFactorGrade(String DamagedFactorGrade) {
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}

	public String getDamagedFactorGrade() {
		return Str.rightTrim(this.DamagedFactorGrade);
	}

	public void setFloatingType(String FloatingType) {
		this.FloatingType = Str.rightTrim(FloatingType);
	}

	public String getFloatingType() {
		return Str.rightTrim(this.FloatingType);
	}

	/**
	 * Copies each field through the source's getters, so fourteen values arrive already run
	 * through Str.rightTrim while UseTypeSource arrives unchanged; a null iSchema throws
	 * NullPointerException.
	 */
	public void setSchema(PrpCitemCarExtSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LastDamagedA = iSchema.getLastDamagedA();
		this.LastDamagedB = iSchema.getLastDamagedB();
		this.ThisDamagedA = iSchema.getThisDamagedA();
		this.ThisDamagedB = iSchema.getThisDamagedB();
		this.CarGoodsType = iSchema.getCarGoodsType();
		this.NoClaimFavorType = iSchema.getNoClaimFavorType();
		this.Flag = iSchema.getFlag();
		this.LastDamagedTimes = iSchema.getLastDamagedTimes();
		this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
		this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
		this.FloatingType = iSchema.getFloatingType();
		this.UseTypeSource = iSchema.getUseTypeSource();
	}

	/**
	 * Returns the field directly; if setUseTypeSource was given null, this returns null rather
	 * than an empty string.
	 */
	public String getUseTypeSource() {
		return UseTypeSource;
	}

	/**
	 * Stores the argument as given, overwriting the empty-string default; no trimming is applied.
	 */
	public void setUseTypeSource(String useTypeSource) {
		UseTypeSource = useTypeSource;
	}
}
