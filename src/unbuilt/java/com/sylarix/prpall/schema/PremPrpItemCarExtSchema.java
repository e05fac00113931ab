/*
 * Holds sixteen text fields of one item record: PolicyNo, EndorseNo, ProposalNo, RiskCode and
 * ItemNo, followed by fields named for damage, goods type and rating. The string setters of the
 * other schema classes check for null or empty input themselves, but each setter here simply
 * stores whatever Str.rightTrim returns, and each getter applies Str.rightTrim again. setSchema
 * fills this object from a PrpTitemCarExtSchema, which is a different class, and copies fourteen
 * of the fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PremPrpItemCarExtSchema implements Serializable {

	/**
	 * Every field starts as "", so a field that is never set reads back as Str.rightTrim("")
	 * rather than from a null.
	 */
	private String EndorseNo = "";

	private String PolicyNo = "";

	private String ProposalNo = "";

	private String RiskCode = "";

	private String ItemNo = "";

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

	// @Constructor
	public PremPrpItemCarExtSchema() {
	}

	/**
	 * Null or empty input is not replaced with "" here; whatever Str.rightTrim returns for it is
	 * stored. How this setter, and every other setter in the class, treats null therefore depends
	 * on that helper.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Applying Str.rightTrim on read as well means a value assigned directly to the field, as
	 * setSchema does, still comes back right-trimmed.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setLastDamagedA(String LastDamagedA) {
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}

	public String getLastDamagedA() {
		return Str.rightTrim(LastDamagedA);
	}

	public void setLastDamagedB(String LastDamagedB) {
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}

	public String getLastDamagedB() {
		return Str.rightTrim(LastDamagedB);
	}

	public void setThisDamagedA(String ThisDamagedA) {
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}

	public String getThisDamagedA() {
		return Str.rightTrim(ThisDamagedA);
	}

	public void setThisDamagedB(String ThisDamagedB) {
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}

	public String getThisDamagedB() {
		return Str.rightTrim(ThisDamagedB);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setCarGoodsType(String CarGoodsType) {
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}

	public String getCarGoodsType() {
		return Str.rightTrim(CarGoodsType);
	}

	public void setNoClaimFavorType(String NoClaimFavorType) {
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}

	public String getNoClaimFavorType() {
		return Str.rightTrim(NoClaimFavorType);
	}

	/**
	 * This count is stored as text, and nothing here checks that the value is numeric.
	 */
	public void setLastDamagedTimes(String LastDamagedTimes) {
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}

	public String getLastDamagedTimes() {
		return Str.rightTrim(LastDamagedTimes);
	}

	public void setThisDamagedTimes(String ThisDamagedTimes) {
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}

	public String getThisDamagedTimes() {
		return Str.rightTrim(ThisDamagedTimes);
	}

	public void setDamagedFactorGrade(String DamagedFactorGrade) {
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}

	public String getDamagedFactorGrade() {
		return Str.rightTrim(DamagedFactorGrade);
	}

	public void setFloatingType(String FloatingType) {
		this.FloatingType = Str.rightTrim(FloatingType);
	}

	public String getFloatingType() {
		return Str.rightTrim(FloatingType);
	}

	/**
	 * Takes a PrpTitemCarExtSchema, not this class, and copies fourteen fields by direct
	 * assignment. PolicyNo and EndorseNo are not assigned, so they keep whatever this object
	 * already held, for example "" on a fresh instance. Copied values are right-trimmed again only
	 * when they are read through this class's getters. A null argument throws
	 * NullPointerException.
	 */
	public void setSchema(PrpTitemCarExtSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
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
	}

}
