/*
 * Holds one guarantee or collateral row of a proposal as 26 string fields: the pledged item, its
 * owners and keepers, valuation figures, a right validity period and an encashment date. Most
 * setters and getters pass the value through Str.rightTrim. The two date setters instead normalise
 * their input with ChgDate.toFormat and keep only the first ten characters. setSchema copies every
 * field from another instance through its getters and writes the fields directly, so it does not
 * repeat that date handling.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTguarantyTgSchema implements Serializable {
	private String ProposalNo = "";//投保单号
	private String SerialNo = "";//序号
	private String RiskCode = "";//险类代码
	private String GuaranteeType = "";//抵押证明
	private String InpawnType = "";//质押权证类型
	private String MortgageNo = "";//抵押压单编码
	private String ObligeeType = "";//质押权证类型
	private String WarrantorName = "";//出质人姓名
	private String GuarantyObligee = "";//权利人姓名
	private String GuarantyName = "";//商品名称
	private String Model = "";//规格型号
	private String Unit = "";//计量单位
	private String Quantity = "";//数量
	private String Possessor = "";//物品所有人姓名
	private String GuarantyAddress = "";//物品存放地址
	private String GuarantyKeeper = "";//受托保管人
	private String PropCertifNo = "";//产权证号
	private String GuarantyAssessment = "";//价格评估名称
	private String OtherRating = "";//其他评估者
	private String InpawnQuality = "";//质量等级
	private String OriginalValue = "";//原值(元)
	private String NetValue = "";//净值(元)
	private String Valuator = "";//评估人
	private String RightValidPeriod = "";//权证有效期
	private String EncashDate = "";//兑现日期
	private String Flag = "";//第一位相对人类别

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}
	public String getGuaranteeType() {
		return Str.rightTrim(GuaranteeType);
	}
	public void setInpawnType(String InpawnType) {
		this.InpawnType = Str.rightTrim(InpawnType);
	}
	public String getInpawnType() {
		return Str.rightTrim(InpawnType);
	}
	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}
	public String getMortgageNo() {
		return Str.rightTrim(MortgageNo);
	}
	public void setObligeeType(String ObligeeType) {
		this.ObligeeType = Str.rightTrim(ObligeeType);
	}
	public String getObligeeType() {
		return Str.rightTrim(ObligeeType);
	}
	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}
	public String getWarrantorName() {
		return Str.rightTrim(WarrantorName);
	}
	public void setGuarantyObligee(String GuarantyObligee) {
		this.GuarantyObligee = Str.rightTrim(GuarantyObligee);
	}
	public String getGuarantyObligee() {
		return Str.rightTrim(GuarantyObligee);
	}
	public void setGuarantyName(String GuarantyName) {
		this.GuarantyName = Str.rightTrim(GuarantyName);
	}
	public String getGuarantyName() {
		return Str.rightTrim(GuarantyName);
	}
	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}
	public String getModel() {
		return Str.rightTrim(Model);
	}
	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}
	public String getUnit() {
		return Str.rightTrim(Unit);
	}
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}
	public void setPossessor(String Possessor) {
		this.Possessor = Str.rightTrim(Possessor);
	}
	public String getPossessor() {
		return Str.rightTrim(Possessor);
	}
	public void setGuarantyAddress(String GuarantyAddress) {
		this.GuarantyAddress = Str.rightTrim(GuarantyAddress);
	}
	public String getGuarantyAddress() {
		return Str.rightTrim(GuarantyAddress);
	}
	public void setGuarantyKeeper(String GuarantyKeeper) {
		this.GuarantyKeeper = Str.rightTrim(GuarantyKeeper);
	}
	public String getGuarantyKeeper() {
		return Str.rightTrim(GuarantyKeeper);
	}
	public void setPropCertifNo(String PropCertifNo) {
		this.PropCertifNo = Str.rightTrim(PropCertifNo);
	}
	public String getPropCertifNo() {
		return Str.rightTrim(PropCertifNo);
	}
	public void setGuarantyAssessment(String GuarantyAssessment) {
		this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
	}
	public String getGuarantyAssessment() {
		return Str.rightTrim(GuarantyAssessment);
	}
	public void setOtherRating(String OtherRating) {
		this.OtherRating = Str.rightTrim(OtherRating);
	}
	public String getOtherRating() {
		return Str.rightTrim(OtherRating);
	}
	public void setInpawnQuality(String InpawnQuality) {
		this.InpawnQuality = Str.rightTrim(InpawnQuality);
	}
	public String getInpawnQuality() {
		return Str.rightTrim(InpawnQuality);
	}
	public void setOriginalValue(String OriginalValue) {
		this.OriginalValue = Str.rightTrim(OriginalValue);
	}
	public String getOriginalValue() {
		return Str.rightTrim(OriginalValue);
	}
	public void setNetValue(String NetValue) {
		this.NetValue = Str.rightTrim(NetValue);
	}
	public String getNetValue() {
		return Str.rightTrim(NetValue);
	}
	public void setValuator(String Valuator) {
		this.Valuator = Str.rightTrim(Valuator);
	}
	public String getValuator() {
		return Str.rightTrim(Valuator);
	}
	/**
	 * Formats the input with a new ChgDate, then stores an empty string when the result is null or
	 * empty. Otherwise it trims the result and keeps characters 0 to 9, so a 19-character result
	 * is cut to its first 10.
	 */
	public void setRightValidPeriod(String RightValidPeriod) {
		ChgDate chgDate = new ChgDate();
		RightValidPeriod = chgDate.toFormat(RightValidPeriod);
		// This check guards only null and zero length. A non-empty result must still be at least
		// ten characters after trim, or substring(0, 10) throws StringIndexOutOfBoundsException.
		// For example, a result of three spaces passes this check, trims to length 0, and throws.
		if (RightValidPeriod == null || RightValidPeriod.length() == 0) {
			this.RightValidPeriod = "";
		}else {
			this.RightValidPeriod = RightValidPeriod.trim().substring(0, 10);
		}
	}
	/**
	 * The setter already limits the stored value to an empty string or ten characters, and this
	 * getter applies Str.rightTrim on top, which may shorten it further.
	 */
	public String getRightValidPeriod() {
		return Str.rightTrim(RightValidPeriod);
	}
	/**
	 * Follows the same steps as setRightValidPeriod: ChgDate.toFormat, an empty string for a null
	 * or empty result, and otherwise the first ten characters of the trimmed result. The same
	 * ten-character minimum applies after trim.
	 */
	public void setEncashDate(String EncashDate) {
		ChgDate chgDate = new ChgDate();
		// The parameter is overwritten with the formatted value, so the raw input is not available
		// to the branches below.
		EncashDate = chgDate.toFormat(EncashDate);
		if (EncashDate == null || EncashDate.length() == 0) {
			this.EncashDate = "";
		}else {
			this.EncashDate =EncashDate.trim().substring(0, 10);
		}
	}
	public String getEncashDate() {
		return Str.rightTrim(EncashDate);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	/**
	 * 使用另外一个 PrpTguarantyTgSchema 对象给 Schema 赋值
	 * @param iSchema PrpTguarantyTgSchema
	 */

	public void setSchema(PrpTguarantyTgSchema iSchema) {
		// Assigns fields directly rather than through this class's setters, so RightValidPeriod
		// and EncashDate do not pass through ChgDate or the ten-character cut again. A null
		// iSchema throws NullPointerException here, before any field changes.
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
		// The dates are taken as the source's getters return them, which are values its own
		// setters already formatted and cut, so copying does not shorten or re-format them.
		this.RightValidPeriod = iSchema.getRightValidPeriod();
		this.EncashDate = iSchema.getEncashDate();
		this.Flag = iSchema.getFlag();
	}
}
