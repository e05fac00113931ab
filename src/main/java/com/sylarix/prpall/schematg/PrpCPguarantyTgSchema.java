/*
 * Holds one guarantee record of a policy as strings: guarantee and pledge types, the pledged item
 * with its owner, keeper, location and valuation, and two date fields. Each field has a getter and
 * setter, and setSchema copies another instance. Most setters pass input through Str.rightTrim,
 * but setRightValidPeriod and setEncashDate first reformat it with ChgDate.toFormat and keep only
 * the first ten characters of the trimmed result. Every getter applies Str.rightTrim and all
 * fields start as "", so an unset field reads as an empty string. setSchema copies through the
 * getters, so the values it takes skip the date setters' reformatting.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 担保信息表（共同被保人）
 */
public class PrpCPguarantyTgSchema extends PrpTguarantyTgSchema implements
		Serializable {
	// 保单号
	private String PolicyNo = "";

	// 序号
	private String SerialNo = "";

	// 险别编码
	private String RiskCode = "";

	// 担保类型
	private String GuaranteeType = "";

	// 抵押类型
	private String InpawnType = "";

	// 抵押物品编号
	private String MortgageNo = "";

	// 权利人标识
	private String ObligeeType = "";

	// 保证人名称
	private String WarrantorName = "";

	// 权力人姓名
	private String GuarantyObligee = "";

	// 抵押物品名称
	private String GuarantyName = "";

	// 牌号
	private String Model = "";

	// 单位
	private String Unit = "";

	// 数量
	private String Quantity = "";

	// 所有人
	private String Possessor = "";

	// 坐落地点
	private String GuarantyAddress = "";

	// 抵押物保管人
	private String GuarantyKeeper = "";

	// 核定质押物品价格的依据
	private String PropCertifNo = "";

	// 规定抵押物品的价格
	private String GuarantyAssessment = "";

	// 其他评估方式
	private String OtherRating = "";

	// 抵押设备状况
	private String InpawnQuality = "";

	// 原值
	private String OriginalValue = "";

	// 净值
	private String NetValue = "";

	// 评估机构
	private String Valuator = "";

	// 权限有限期
	private String RightValidPeriod = "";

	// 票面终止日期
	private String EncashDate = "";

	// flag
	private String Flag = "";

	/**
	 * Each plain setter and getter pair applies Str.rightTrim on both sides, so a value stored
	 * directly by setSchema is still normalised when read.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(this.GuaranteeType);
	}

	public void setInpawnType(String InpawnType) {
		this.InpawnType = Str.rightTrim(InpawnType);
	}

	public String getInpawnType() {
		return Str.rightTrim(this.InpawnType);
	}

	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(this.MortgageNo);
	}

	public void setObligeeType(String ObligeeType) {
		this.ObligeeType = Str.rightTrim(ObligeeType);
	}

	public String getObligeeType() {
		return Str.rightTrim(this.ObligeeType);
	}

	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(this.WarrantorName);
	}

	public void setGuarantyObligee(String GuarantyObligee) {
		this.GuarantyObligee = Str.rightTrim(GuarantyObligee);
	}

	public String getGuarantyObligee() {
		return Str.rightTrim(this.GuarantyObligee);
	}

	public void setGuarantyName(String GuarantyName) {
		this.GuarantyName = Str.rightTrim(GuarantyName);
	}

	public String getGuarantyName() {
		return Str.rightTrim(this.GuarantyName);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(this.Model);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}

	/**
	 * Quantity and the value fields below are held as strings, so no numeric check is made when
	 * they are set.
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setPossessor(String Possessor) {
		this.Possessor = Str.rightTrim(Possessor);
	}

	public String getPossessor() {
		return Str.rightTrim(this.Possessor);
	}

	public void setGuarantyAddress(String GuarantyAddress) {
		this.GuarantyAddress = Str.rightTrim(GuarantyAddress);
	}

	public String getGuarantyAddress() {
		return Str.rightTrim(this.GuarantyAddress);
	}

	public void setGuarantyKeeper(String GuarantyKeeper) {
		this.GuarantyKeeper = Str.rightTrim(GuarantyKeeper);
	}

	public String getGuarantyKeeper() {
		return Str.rightTrim(this.GuarantyKeeper);
	}

	public void setPropCertifNo(String PropCertifNo) {
		this.PropCertifNo = Str.rightTrim(PropCertifNo);
	}

	public String getPropCertifNo() {
		return Str.rightTrim(this.PropCertifNo);
	}

	public void setGuarantyAssessment(String GuarantyAssessment) {
		this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
	}

	public String getGuarantyAssessment() {
		return Str.rightTrim(this.GuarantyAssessment);
	}

	public void setOtherRating(String OtherRating) {
		this.OtherRating = Str.rightTrim(OtherRating);
	}

	public String getOtherRating() {
		return Str.rightTrim(this.OtherRating);
	}

	public void setInpawnQuality(String InpawnQuality) {
		this.InpawnQuality = Str.rightTrim(InpawnQuality);
	}

	public String getInpawnQuality() {
		return Str.rightTrim(this.InpawnQuality);
	}

	public void setOriginalValue(String OriginalValue) {
		this.OriginalValue = Str.rightTrim(OriginalValue);
	}

	public String getOriginalValue() {
		return Str.rightTrim(this.OriginalValue);
	}

	public void setNetValue(String NetValue) {
		this.NetValue = Str.rightTrim(NetValue);
	}

	public String getNetValue() {
		return Str.rightTrim(this.NetValue);
	}

	public void setValuator(String Valuator) {
		this.Valuator = Str.rightTrim(Valuator);
	}

	public String getValuator() {
		return Str.rightTrim(this.Valuator);
	}

	/**
	 * Runs the input through a new ChgDate and stores "" when the result is null or empty;
	 * otherwise it keeps characters 0 to 9 of the trimmed result. For example, a 19-character
	 * formatted result keeps its first 10 characters. A result that is non-empty but shorter than
	 * ten characters after trim, whitespace-only included, makes substring throw
	 * StringIndexOutOfBoundsException and leaves the field unchanged.
	 */
	public void setRightValidPeriod(String RightValidPeriod) {
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned to the formatted value, so the raw input is no longer
		// available below this line.
		RightValidPeriod = chgDate.toFormat(RightValidPeriod);
		if (RightValidPeriod == null || RightValidPeriod.length() == 0) {
			// An empty string, not null, marks an absent date, matching the "" the field starts
			// with.
			this.RightValidPeriod = "";
		} else {
			this.RightValidPeriod = RightValidPeriod.trim().substring(0, 10);
		}
	}

	public String getRightValidPeriod() {
		return Str.rightTrim(this.RightValidPeriod);
	}

	/**
	 * Follows the same rule as setRightValidPeriod. The input goes through ChgDate.toFormat, a
	 * null or empty result stores "", and otherwise the first ten characters of the trimmed result
	 * are kept. A shorter non-empty result throws StringIndexOutOfBoundsException before the field
	 * changes.
	 */
	public void setEncashDate(String EncashDate) {
		ChgDate chgDate = new ChgDate();
		EncashDate = chgDate.toFormat(EncashDate);
		if (EncashDate == null || EncashDate.length() == 0) {
			this.EncashDate = "";
		} else {
			this.EncashDate = EncashDate.trim().substring(0, 10);
		}
	}

	public String getEncashDate() {
		return Str.rightTrim(this.EncashDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies all twenty-six fields declared here from iSchema by calling its getters and assigns
	 * them to the fields directly rather than through the setters, so the two date values are not
	 * passed through ChgDate again. Earlier values are overwritten, a null iSchema throws
	 * NullPointerException, and fields of PrpTguarantyTgSchema are not assigned.
	 */
	public void setSchema(PrpCPguarantyTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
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
		// These two copies rely on the source's own date setters having already cut the value to
		// ten characters; no length check happens here.
		this.RightValidPeriod = iSchema.getRightValidPeriod();
		this.EncashDate = iSchema.getEncashDate();
		this.Flag = iSchema.getFlag();
	}
	

}
