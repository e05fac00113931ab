/*
 * Holds one item row of a policy as plain strings: policy and risk codes, the insured item, its
 * cover period and purchase date, amounts, rates, premiums and flags. Every setter stores its
 * argument after Str.rightTrim, and every getter runs the stored field through Str.rightTrim again
 * on the way out. The three date setters work differently: they route the input through
 * ChgDate.toFormat and keep only the first ten characters of the result. setSchema copies another
 * instance field by field through its getters and leaves four fields of this object as they were.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written or passed whole. It holds no logic beyond trimming
 * and the date cut.
 */
public class PrpCriskItemSchema implements Serializable {
	/**
	 * Every field starts as an empty string rather than null, so a field that was never set holds
	 * the empty string.
	 */
	private String PolicyNo = ""; // 保单号

	private String RiskCode = ""; // 险种代码

	private String ItemKindNo = ""; // 分段号

	private String FamilyNo = ""; // 产品序号

	private String FamilyName = ""; // 产品代码

	private String RationType = ""; // 产品核保规则

	private String KindCode = ""; // 险目代码

	private String KindName = ""; // 险目名称

	private String ItemNo = ""; // 标的序号

	private String ItemCode = ""; // 标的类别

	private String ItemDetailName = ""; // 标的名称

	private String ModeCode = ""; // 牌类别

	private String ModeName = ""; // 车牌

	/**
	 * Holds at most ten characters when written by setStartDate; EndDate and BuyDate follow the
	 * same rule through their own setters.
	 */
	private String StartDate = ""; // 起始日期

	private String StartHour = ""; // 起始时间

	private String EndDate = ""; // 终止日期

	private String EndHour = ""; // 终止时间

	private String Model = ""; // 车型

	private String BuyDate = ""; // 车辆购置日

	private String AddressNo = ""; // 标的地址序号

	private String CalculateFlag = ""; // 计算方式

	private String Currency = ""; // 币别

	/**
	 * Amounts, quantities, rates and premiums are kept as text; this class never parses them,
	 * checks their range or relates one to another.
	 */
	private String UnitAmount = ""; // 单位保额

	private String Quantity = ""; // 数量

	private String Unit = ""; // 单位

	private String Value = ""; // 总价值

	private String Amount = ""; // 保险金额

	private String RatePeriod = ""; // 费率期限

	private String Rate = ""; // 费率

	private String ShortRateFlag = ""; // 短期费率标志

	private String ShortRate = ""; // 短期费率

	private String BasePremium = ""; // 基准保费

	private String BenchMarkPremium = ""; // 基础保费

	private String Discount = ""; // 折扣率

	private String AdjustRate = ""; // 其他调整率

	private String Premium = ""; // 保费

	private String DeductibleRate = ""; // 免赔率

	private String Deductible = ""; // 免赔金额

	private String Flag = ""; // 标志

	private String ClassCode = ""; // 大类代码

	private String AmountFlag = ""; // 保险金额/赔偿限额标志

	private String BusinessNature = ""; // 最终业务性质

	private String ChgPremium = ""; // 全年保费

	private String ProfitScale = ""; // 盈余比例

	

	public PrpCriskItemSchema() {
		super();
	}

	// 设置值的方法
	public void setPolicyNo(String PolicyNo) {
		// The same Str.rightTrim call runs again in the getter, so values placed in the field by
		// setSchema get the same treatment on read as values from this setter.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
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

	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	public String getRationType() {
		return Str.rightTrim(RationType);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}

	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}

	public String getModeCode() {
		return Str.rightTrim(ModeCode);
	}

	public void setModeName(String ModeName) {
		this.ModeName = Str.rightTrim(ModeName);
	}

	public String getModeName() {
		return Str.rightTrim(ModeName);
	}

	public void setStartDate(String StartDate) {
		// A new ChgDate is built on every call. The stored value depends on what toFormat returns,
		// not on the raw argument.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);

		// A null or zero-length result from toFormat clears the field to the empty string,
		// replacing any earlier value.
		if (StartDate != null && StartDate.length() != 0) {
			// After trimming both ends, substring(0, 10) keeps the first ten characters: a
			// 19-character result keeps characters 1 to 10 and drops the last 9. A trimmed result
			// shorter than ten characters makes substring throw StringIndexOutOfBoundsException
			// before the assignment, so the field keeps its old value.
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	/**
	 * The stored value was already cut to ten characters by the setter; the getter only applies
	 * Str.rightTrim on top.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	public void setEndDate(String EndDate) {
		// Same steps as setStartDate: format through ChgDate, clear the field on a null or empty
		// result, otherwise keep the first ten characters of the trimmed text.
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);

		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = EndDate.trim().substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	public void setBuyDate(String BuyDate) {
		// Same steps as setStartDate, applied to the purchase date.
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);

		if (BuyDate != null && BuyDate.length() != 0) {
			this.BuyDate = BuyDate.trim().substring(0, 10);
		} else {
			this.BuyDate = "";
		}
	}

	public String getBuyDate() {
		return Str.rightTrim(BuyDate);
	}

	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(AddressNo);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setValue(String Value) {
		this.Value = Str.rightTrim(Value);
	}

	public String getValue() {
		return Str.rightTrim(Value);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	public String getRatePeriod() {
		return Str.rightTrim(RatePeriod);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	public String getShortRate() {
		return Str.rightTrim(ShortRate);
	}

	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}

	public String getBasePremium() {
		return Str.rightTrim(BasePremium);
	}

	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setAdjustRate(String AdjustRate) {
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}

	public String getAdjustRate() {
		return Str.rightTrim(AdjustRate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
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

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setAmountFlag(String AmountFlag) {
		this.AmountFlag = Str.rightTrim(AmountFlag);
	}

	public String getAmountFlag() {
		return Str.rightTrim(AmountFlag);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	public void setProfitScale(String profitScale) {
		// The parameter name is lowercase here, so the bare name on the left already refers to the
		// field.
		ProfitScale = Str.rightTrim(profitScale);
	}

	public String getProfitScale() {
		return Str.rightTrim(ProfitScale);
	}

	/**
	 * Copies values from iSchema into this object. A null argument throws NullPointerException at
	 * the first getter call, before any field changes.
	 */
	public void setSchema(PrpCriskItemSchema iSchema) {
		// Each value is read through the source's getter, so it arrives right-trimmed, and is
		// written straight to the field without going through this object's setters.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.RationType = iSchema.getRationType();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemNo = iSchema.getItemNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.ModeCode = iSchema.getModeCode();
		this.ModeName = iSchema.getModeName();
		// The date fields are not passed through ChgDate again here. The copy keeps the source's
		// stored text as its getter returns it.
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Model = iSchema.getModel();
		this.BuyDate = iSchema.getBuyDate();
		this.AddressNo = iSchema.getAddressNo();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Unit = iSchema.getUnit();
		this.Value = iSchema.getValue();
		this.Amount = iSchema.getAmount();
		this.RatePeriod = iSchema.getRatePeriod();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.BasePremium = iSchema.getBasePremium();
		this.BenchMarkPremium = iSchema.getBenchMarkPremium();
		this.Discount = iSchema.getDiscount();
		this.AdjustRate = iSchema.getAdjustRate();
		this.Premium = iSchema.getPremium();
		this.DeductibleRate = iSchema.getDeductibleRate();
		this.Deductible = iSchema.getDeductible();
		this.Flag = iSchema.getFlag();
		// ClassCode, AmountFlag, BusinessNature and ChgPremium have no assignment in this method,
		// so they keep whatever this instance already held.
		this.ProfitScale=iSchema.getProfitScale();
	}
}
