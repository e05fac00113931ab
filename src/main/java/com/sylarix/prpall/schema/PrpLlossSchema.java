/*
 * Holds one line of a claim-payment calculation as thirty-four String fields that all start as
 * empty strings, with a getter and setter per field and a setSchema method that copies a whole
 * line from another instance. Plain setters store the argument after Str.rightTrim, and getters
 * apply Str.rightTrim again when reading. BuyDate is the only date field: its setter runs the
 * value through ChgDate.toFormat and keeps the first ten trimmed characters, or an empty string
 * when the formatted result is null or empty. Quantities, prices, rates and amounts are held as
 * text and no calculation happens in this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 赔款计算明细
 */
public class PrpLlossSchema implements Serializable {
	private String CompensateNo = ""; // 赔款计算书号码
	private String RiskCode = ""; // 险类代码
	private String PolicyNo = ""; // 保单号
	/**
	 * Identifies the coverage item line as text; nothing here checks it against KindCode or
	 * ItemCode.
	 */
	private String ItemKindNo = ""; // 险别序号
	/**
	 * SerialNo and FamilyNo carry the same label but are separate fields, set and copied
	 * independently.
	 */
	private String SerialNo = ""; // 序号
	private String FamilyNo = ""; // 序号
	private String FamilyName = ""; // 名称
	private String KindCode = ""; // 险种代码
	private String LicenseNo = ""; // 车牌号码
	private String ItemCode = ""; // 赔款项目代码
	private String LossName = ""; // 赔款项目名称
	private String ItemAddress = ""; // 地址
	private String FeeTypeCode = ""; // 费用种类码
	private String FeeTypeName = ""; // 费用种类名
	private String LossQuantity = ""; // 数量
	private String Unit = ""; // 单位
	/**
	 * Unit price, quantity and the amounts below are strings; this class never multiplies or
	 * totals them.
	 */
	private String UnitPrice = ""; // 单价
	private String BuyDate = ""; // 购买日期
	private String DepreRate = ""; // 折旧率
	/**
	 * Five currency code fields exist; each is declared just before an amount-like field (Amount,
	 * ItemValue, SumLoss, DeductibleRate, SumRealPay), but nothing in this class links them or
	 * checks that they match.
	 */
	private String Currency = ""; // 币别代码
	private String Amount = ""; // 金额
	private String Currency1 = ""; // 币别代码
	private String ItemValue = ""; // 物价/保额
	private String Currency2 = ""; // 币别代码
	private String SumLoss = ""; // 损失金额
	private String SumRest = ""; // 施救费用
	/**
	 * Rate fields such as this one, ClaimRate, DepreRate and DeductibleRate are kept as entered
	 * text, with no scaling between percent and fraction.
	 */
	private String IndemnityDutyRate = ""; // 赔偿责任比例
	private String ClaimRate = ""; // 理赔比例
	private String Currency3 = ""; // 币别代码
	private String DeductibleRate = ""; // 免赔率
	private String Deductible = ""; // 免赔额
	private String Currency4 = ""; // 币别代码
	private String SumRealPay = ""; // 实付金额
	private String Flag = ""; // 标志

	/**
	 * No setup beyond the initialisers, so a new line has an empty string in all thirty-four
	 * fields.
	 */
	public PrpLlossSchema() {
	}

	/**
	 * Each plain setter stores the argument after Str.rightTrim and performs no format, length or
	 * null check of its own.
	 */
	public void setCompensateNo(String CompensateNo) {
		this.CompensateNo = Str.rightTrim(CompensateNo);
	}

	/**
	 * Getters apply Str.rightTrim to the stored value, so fields filled by setSchema are read back
	 * through the same call.
	 */
	public String getCompensateNo() {
		return Str.rightTrim(CompensateNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setLossName(String LossName) {
		this.LossName = Str.rightTrim(LossName);
	}

	public String getLossName() {
		return Str.rightTrim(LossName);
	}

	public void setItemAddress(String ItemAddress) {
		this.ItemAddress = Str.rightTrim(ItemAddress);
	}

	public String getItemAddress() {
		return Str.rightTrim(ItemAddress);
	}

	public void setFeeTypeCode(String FeeTypeCode) {
		this.FeeTypeCode = Str.rightTrim(FeeTypeCode);
	}

	public String getFeeTypeCode() {
		return Str.rightTrim(FeeTypeCode);
	}

	public void setFeeTypeName(String FeeTypeName) {
		this.FeeTypeName = Str.rightTrim(FeeTypeName);
	}

	public String getFeeTypeName() {
		return Str.rightTrim(FeeTypeName);
	}

	public void setLossQuantity(String LossQuantity) {
		this.LossQuantity = Str.rightTrim(LossQuantity);
	}

	public String getLossQuantity() {
		return Str.rightTrim(LossQuantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setUnitPrice(String UnitPrice) {
		this.UnitPrice = Str.rightTrim(UnitPrice);
	}

	public String getUnitPrice() {
		return Str.rightTrim(UnitPrice);
	}

	/**
	 * The purchase date is formatted by ChgDate.toFormat first, and the parameter is replaced by
	 * that result before the checks below.
	 */
	public void setBuyDate(String BuyDate) {
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
		// A null or empty formatted value clears the field; otherwise the first ten trimmed
		// characters are kept, so a 19-character value keeps 10, and a trimmed value shorter than
		// 10 characters makes substring throw StringIndexOutOfBoundsException without changing the
		// field.
		if (BuyDate == null || BuyDate.length() == 0)
			this.BuyDate = "";
		else
			this.BuyDate = BuyDate.trim().substring(0, 10);
	}

	/**
	 * Returns the stored ten-character date or an empty string.
	 */
	public String getBuyDate() {
		return Str.rightTrim(BuyDate);
	}

	public void setDepreRate(String DepreRate) {
		this.DepreRate = Str.rightTrim(DepreRate);
	}

	public String getDepreRate() {
		return Str.rightTrim(DepreRate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(Currency1);
	}

	public void setItemValue(String ItemValue) {
		this.ItemValue = Str.rightTrim(ItemValue);
	}

	public String getItemValue() {
		return Str.rightTrim(ItemValue);
	}

	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(Currency2);
	}

	public void setSumLoss(String SumLoss) {
		this.SumLoss = Str.rightTrim(SumLoss);
	}

	public String getSumLoss() {
		return Str.rightTrim(SumLoss);
	}

	public void setSumRest(String SumRest) {
		this.SumRest = Str.rightTrim(SumRest);
	}

	public String getSumRest() {
		return Str.rightTrim(SumRest);
	}

	public void setIndemnityDutyRate(String IndemnityDutyRate) {
		this.IndemnityDutyRate = Str.rightTrim(IndemnityDutyRate);
	}

	public String getIndemnityDutyRate() {
		return Str.rightTrim(IndemnityDutyRate);
	}

	public void setClaimRate(String ClaimRate) {
		this.ClaimRate = Str.rightTrim(ClaimRate);
	}

	public String getClaimRate() {
		return Str.rightTrim(ClaimRate);
	}

	public void setCurrency3(String Currency3) {
		this.Currency3 = Str.rightTrim(Currency3);
	}

	public String getCurrency3() {
		return Str.rightTrim(Currency3);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setCurrency4(String Currency4) {
		this.Currency4 = Str.rightTrim(Currency4);
	}

	public String getCurrency4() {
		return Str.rightTrim(Currency4);
	}

	public void setSumRealPay(String SumRealPay) {
		this.SumRealPay = Str.rightTrim(SumRealPay);
	}

	public String getSumRealPay() {
		return Str.rightTrim(SumRealPay);
	}

	/**
	 * Flag is plain text with no restriction on its value.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Overwrites all thirty-four fields with values read through iSchema's getters, each passing
	 * through Str.rightTrim again; a null iSchema throws NullPointerException before any field is
	 * changed.
	 */
	public void setSchema(PrpLlossSchema iSchema) {
		this.CompensateNo = iSchema.getCompensateNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.SerialNo = iSchema.getSerialNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.KindCode = iSchema.getKindCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.ItemCode = iSchema.getItemCode();
		this.LossName = iSchema.getLossName();
		this.ItemAddress = iSchema.getItemAddress();
		this.FeeTypeCode = iSchema.getFeeTypeCode();
		this.FeeTypeName = iSchema.getFeeTypeName();
		this.LossQuantity = iSchema.getLossQuantity();
		this.Unit = iSchema.getUnit();
		this.UnitPrice = iSchema.getUnitPrice();
		// BuyDate is copied through its getter, so ChgDate formatting and the ten-character cut
		// are not applied a second time.
		this.BuyDate = iSchema.getBuyDate();
		this.DepreRate = iSchema.getDepreRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Currency1 = iSchema.getCurrency1();
		this.ItemValue = iSchema.getItemValue();
		this.Currency2 = iSchema.getCurrency2();
		this.SumLoss = iSchema.getSumLoss();
		this.SumRest = iSchema.getSumRest();
		this.IndemnityDutyRate = iSchema.getIndemnityDutyRate();
		this.ClaimRate = iSchema.getClaimRate();
		this.Currency3 = iSchema.getCurrency3();
		this.DeductibleRate = iSchema.getDeductibleRate();
		this.Deductible = iSchema.getDeductible();
		this.Currency4 = iSchema.getCurrency4();
		this.SumRealPay = iSchema.getSumRealPay();
		// Final assignment; a new field needs its own line here or setSchema leaves it at its old
		// value.
		this.Flag = iSchema.getFlag();
	}

}
