/*
 * Holds one guaranty record as string fields: proposal and endorsement numbers, guarantee and
 * pledge types, obligee, collateral details, valuations, two dates and a flag. Most setters and
 * getters pass values through Str.rightTrim. The two date setters instead convert the value with
 * ChgDate.toFormat, store an empty string for a null or empty result, and otherwise keep only the
 * first 10 characters after trimming. setSchema copies all 27 fields from another instance, and no
 * call order is required.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, so all 27 string fields take part in default Java serialization.
 */
public class PrpPguarantyTgSchema implements Serializable {
	private String EndorseNo = "";

	private String ProposalNo = "";

	private String SerialNo = "";

	private String RiskCode = "";

	private String GuaranteeType = "";

	private String InpawnType = "";

	private String MortgageNo = "";

	private String ObligeeType = "";

	private String WarrantorName = "";

	private String GuarantyObligee = "";

	private String GuarantyName = "";

	private String Model = "";

	private String Unit = "";

	private String Quantity = "";

	private String Possessor = "";

	private String GuarantyAddress = "";

	private String GuarantyKeeper = "";

	private String PropCertifNo = "";

	private String GuarantyAssessment = "";

	private String OtherRating = "";

	private String InpawnQuality = "";

	private String OriginalValue = "";

	private String NetValue = "";

	private String Valuator = "";

	/**
	 * RightValidPeriod and EncashDate are the only fields whose setters reshape the value instead
	 * of only trimming it.
	 */
	private String RightValidPeriod = "";

	private String EncashDate = "";

	private String Flag = "";

	/**
	 * The no-argument constructor leaves every field at its empty-string default.
	 */
	public PrpPguarantyTgSchema() {
	}

	/** 保单批单号 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/** 投保单号 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	/** 序号 */
	public void setSerialNo(String SerialNo) {
		// The serial number is plain text set by the caller, and nothing here generates it or
		// checks that it is unique.
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/** 险种代码 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/** 担保类型 */
	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(GuaranteeType);
	}

	/** 质押类型 */
	public void setInpawnType(String InpawnType) {
		this.InpawnType = Str.rightTrim(InpawnType);
	}

	public String getInpawnType() {
		return Str.rightTrim(InpawnType);
	}

	/** 抵押登记号 */
	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(MortgageNo);
	}

	/** 抵押权人类型 */
	public void setObligeeType(String ObligeeType) {
		this.ObligeeType = Str.rightTrim(ObligeeType);
	}

	public String getObligeeType() {
		return Str.rightTrim(ObligeeType);
	}

	/** 保证人名称 */
	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(WarrantorName);
	}

	/** 担保权人 */
	public void setGuarantyObligee(String GuarantyObligee) {
		this.GuarantyObligee = Str.rightTrim(GuarantyObligee);
	}

	public String getGuarantyObligee() {
		return Str.rightTrim(GuarantyObligee);
	}

	/** 担保物名称 */
	public void setGuarantyName(String GuarantyName) {
		this.GuarantyName = Str.rightTrim(GuarantyName);
	}

	public String getGuarantyName() {
		return Str.rightTrim(GuarantyName);
	}

	/** 型号S */
	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	/** 单位 */
	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	/** 标的数量 */
	public void setQuantity(String Quantity) {
		// Quantity, like the value fields further down, is kept as text, with no numeric parsing
		// or range check.
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	/** 所有权人 */
	public void setPossessor(String Possessor) {
		this.Possessor = Str.rightTrim(Possessor);
	}

	public String getPossessor() {
		return Str.rightTrim(Possessor);
	}

	/** 担保物地点 */
	public void setGuarantyAddress(String GuarantyAddress) {
		this.GuarantyAddress = Str.rightTrim(GuarantyAddress);
	}

	public String getGuarantyAddress() {
		return Str.rightTrim(GuarantyAddress);
	}

	/** 保管人 */
	public void setGuarantyKeeper(String GuarantyKeeper) {
		this.GuarantyKeeper = Str.rightTrim(GuarantyKeeper);
	}

	public String getGuarantyKeeper() {
		return Str.rightTrim(GuarantyKeeper);
	}

	/** 权属证书号 */
	public void setPropCertifNo(String PropCertifNo) {
		this.PropCertifNo = Str.rightTrim(PropCertifNo);
	}

	public String getPropCertifNo() {
		return Str.rightTrim(PropCertifNo);
	}

	/** 担保物评估 */
	public void setGuarantyAssessment(String GuarantyAssessment) {
		this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
	}

	public String getGuarantyAssessment() {
		return Str.rightTrim(GuarantyAssessment);
	}

	/** 其他估价 */
	public void setOtherRating(String OtherRating) {
		this.OtherRating = Str.rightTrim(OtherRating);
	}

	public String getOtherRating() {
		return Str.rightTrim(OtherRating);
	}

	/** 质押物等级 */
	public void setInpawnQuality(String InpawnQuality) {
		this.InpawnQuality = Str.rightTrim(InpawnQuality);
	}

	public String getInpawnQuality() {
		return Str.rightTrim(InpawnQuality);
	}

	/** 原价值 */
	public void setOriginalValue(String OriginalValue) {
		this.OriginalValue = Str.rightTrim(OriginalValue);
	}

	public String getOriginalValue() {
		return Str.rightTrim(OriginalValue);
	}

	/** 净值 */
	public void setNetValue(String NetValue) {
		this.NetValue = Str.rightTrim(NetValue);
	}

	public String getNetValue() {
		return Str.rightTrim(NetValue);
	}

	/** 估价人 */
	public void setValuator(String Valuator) {
		this.Valuator = Str.rightTrim(Valuator);
	}

	public String getValuator() {
		return Str.rightTrim(Valuator);
	}

	/** 权属有效期 */
	public void setRightValidPeriod(String RightValidPeriod) {
		// A new ChgDate is created on each call, so the setter keeps no formatting state between
		// calls.
		ChgDate chgDate = new ChgDate();
		// Inside this method, RightValidPeriod names the parameter, not the field, so the
		// reassignment changes only the local value, and the field is reached through
		// this.RightValidPeriod.
		RightValidPeriod = chgDate.toFormat(RightValidPeriod);
		// A null or zero-length result from toFormat is stored as an empty string, which avoids
		// calling substring on it.
		if (RightValidPeriod == null || RightValidPeriod.length() == 0) {
			this.RightValidPeriod = "";
		} else {
			// The value is trimmed and its first 10 characters are kept. For example, a
			// 19-character result keeps characters 0 to 9 and drops the other 9. A result shorter
			// than 10 characters after trimming, including one made only of spaces, which passes
			// the length check above, makes substring throw StringIndexOutOfBoundsException.
			this.RightValidPeriod = RightValidPeriod.trim().substring(0, 10);
		}
	}

	public String getRightValidPeriod() {
		return Str.rightTrim(RightValidPeriod);
	}

	/** 变现日期 */
	public void setEncashDate(String EncashDate) {
		ChgDate chgDate = new ChgDate();
		// The same conversion as in setRightValidPeriod: the value is formatted by ChgDate and
		// then either emptied or cut to its first 10 characters after trimming.
		EncashDate = chgDate.toFormat(EncashDate);
		if (EncashDate == null || EncashDate.length() == 0) {
			this.EncashDate = "";
		} else {
			this.EncashDate = EncashDate.trim().substring(0, 10);
		}
	}

	public String getEncashDate() {
		return Str.rightTrim(EncashDate);
	}

	/** 0增保，1减保 */
	public void setFlag(String Flag) {
		// The comment above lists two meanings, but any text is accepted and stored.
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all 27 fields through the source's getters. The two date fields are assigned
	 * directly, so they skip toFormat and the 10-character cut, and they take whatever the
	 * source's getters return. A null iSchema throws NullPointerException before any field
	 * changes.
	 */
	public void setSchema(PrpPguarantyTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.GuaranteeType = iSchema.getGuaranteeType();
		this.InpawnType = iSchema.getInpawnType();
		this.MortgageNo = iSchema.getMortgageNo();
		this.ObligeeType = iSchema.getObligeeType();
		this.WarrantorName = iSchema.getWarrantorName();
		this.GuarantyObligee = iSchema.getGuarantyObligee();
		this.GuarantyName = iSchema.getGuarantyName();
		this.Model = iSchema.getModel();
		this.Unit = iSchema.getUnit();
		this.Quantity = iSchema.getQuantity();
		this.Possessor = iSchema.getPossessor();
		this.GuarantyAddress = iSchema.getGuarantyAddress();
		this.GuarantyKeeper = iSchema.getGuarantyKeeper();
		this.PropCertifNo = iSchema.getPropCertifNo();
		this.GuarantyAssessment = iSchema.getGuarantyAssessment();
		this.OtherRating = iSchema.getOtherRating();
		this.InpawnQuality = iSchema.getInpawnQuality();
		this.OriginalValue = iSchema.getOriginalValue();
		this.NetValue = iSchema.getNetValue();
		this.Valuator = iSchema.getValuator();
		this.RightValidPeriod = iSchema.getRightValidPeriod();
		this.EncashDate = iSchema.getEncashDate();
		this.Flag = iSchema.getFlag();
	}

}
