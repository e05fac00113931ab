/*
 * Holds one policy risk-item detail row as plain string fields, all of which the constructor sets
 * to empty strings. Most setters store their argument after Str.rightTrim. The start, end and buy
 * date setters instead reformat the value with ChgDate.toFormat and keep only its first ten
 * characters. Each getter runs the stored value through Str.rightTrim again on the way out.
 * setSchema copies another instance field by field through that instance's getters, so the copy
 * gets the normalised values rather than the raw field contents.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPriskItemSchema </p>
 * <p>Description: Schema class </p>
 * <p>表名: 保单险别明细项目表</p>
 */
public class PrpPriskItemSchema implements Serializable {
	// @Field
	/** 批改序号 */
	private String EndorseNo;

	/** 保单号码 */
	private String PolicyNo;

	/** 险种代码 */
	private String RiskCode;

	/** 险别序号 */
	private String ItemKindNo;

	/** 序号 */
	private String FamilyNo;

	/** 标准费率类型 */
	private String RationType;

	/** 标准费率险别名称 */
	private String FamilyName;

	/** 险别代码 */
	private String KindCode;

	/** 险别名称 */
	private String KindName;

	/** 明细序号 */
	private String ItemNo;

	/** 明细代码 */
	private String ItemCode;

	/** 明细名称 */
	private String ItemDetailName;

	/** 明细险别代码 */
	private String ModeCode;

	/** 明细险别名称 */
	private String ModeName;

	/** 起期 */
	private String StartDate;

	/** 起时 */
	private String StartHour;

	/** 止期 */
	private String EndDate;

	/** 止时 */
	private String EndHour;

	/** 厂牌型号 */
	private String Model;

	/** 购置/使用日期 */
	private String BuyDate;

	/** 地址序号 */
	private String AddressNo;

	/** 计算标准 */
	private String CalculateFlag;

	/** 币别 */
	private String Currency;

	/** 标准 */
	private String UnitAmount;

	/** 数量 */
	private String Quantity;

	/** 单位 */
	private String Unit;

	/** 值 */
	private String Value;

	/** 保险金额 */
	private String Amount;

	/** 费率期限 */
	private String RatePeriod;

	/** 费率 */
	private String Rate;

	/** 短期费率标志 */
	private String ShortRateFlag;

	/** 短期费率 */
	private String ShortRate;

	/** 保险费基准 */
	private String BasePremium;

	/** 基础保费 */
	private String BenchMarkPremium;

	/** 折后率 */
	private String Discount;

	/** 调整系数 */
	private String AdjustRate;

	/** 保险费 */
	private String Premium;

	/** 绝对免赔率/额 */
	private String DeductibleRate;

	/** 本阶层绝对免赔率 */
	private String Deductible;

	/** 标志 */
	private String Flag;

	/** 相比原数量的增减量 */
	private String ChgQuantity;

	/** 相比原保险金额的增减量 */
	private String ChgAmount;

	/** 相比原保险费的增减量 */
	private String ChgPremium;

	/** 利润比例 */
	private String ProfitScale;


	// @Constructor
	public PrpPriskItemSchema() {
		// Every field starts as an empty string rather than null. A getter called before any
		// setter therefore hands Str.rightTrim an empty string, and a fresh instance copied
		// through setSchema passes empty strings to the target.
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ItemKindNo = "";
		FamilyNo = "";
		RationType = "";
		FamilyName = "";
		KindCode = "";
		KindName = "";
		ItemNo = "";
		ItemCode = "";
		ItemDetailName = "";
		ModeCode = "";
		ModeName = "";
		// The three date fields start empty like the rest; only their setters, not this
		// constructor, go through ChgDate.
		StartDate = "";
		StartHour = "";
		EndDate = "";
		EndHour = "";
		Model = "";
		BuyDate = "";
		AddressNo = "";
		CalculateFlag = "";
		Currency = "";
		UnitAmount = "";
		Quantity = "";
		Unit = "";
		Value = "";
		Amount = "";
		RatePeriod = "";
		Rate = "";
		ShortRateFlag = "";
		ShortRate = "";
		BasePremium = "";
		BenchMarkPremium = "";
		Discount = "";
		AdjustRate = "";
		Premium = "";
		DeductibleRate = "";
		Deductible = "";
		Flag = "";
		ChgQuantity = "";
		ChgAmount = "";
		ChgPremium = "";
		ProfitScale = "";
	}

	public void setEndorseNo(String EndorseNo) {
		// Plain setters store whatever Str.rightTrim returns for the argument, with no check on
		// length, format or content. Any text, including non-numeric text in the amount and rate
		// fields, is accepted as is.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		// Getters apply Str.rightTrim again on read, so a value stored by a setter or by setSchema
		// passes through the same normalisation twice before a caller sees it.
		return Str.rightTrim(this.EndorseNo);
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

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}

	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}

	public String getModeCode() {
		return Str.rightTrim(this.ModeCode);
	}

	public void setModeName(String ModeName) {
		this.ModeName = Str.rightTrim(ModeName);
	}

	public String getModeName() {
		return Str.rightTrim(this.ModeName);
	}

	public void setStartDate(String StartDate) {
		// A new ChgDate is built on each call, so no formatter instance is shared between calls or
		// between schema objects.
		ChgDate t = new ChgDate();
		// The parameter is reassigned to the formatted result, so the raw argument is not
		// consulted after this line; the checks below test what toFormat returned.
		StartDate = t.toFormat(StartDate);
		// A null or empty result from toFormat clears the field to an empty string instead of
		// keeping the previous value.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// Trimming happens before the cut, and only the first ten characters are kept. A
			// 19-character formatted value keeps characters 0 to 9 and drops the other nine. A
			// trimmed value shorter than ten characters makes substring throw
			// StringIndexOutOfBoundsException, and the field keeps its old value.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		// Reading a date returns the ten-character value saved by the setter; the getter does not
		// run it through ChgDate again, only through Str.rightTrim.
		return Str.rightTrim(this.StartDate);
	}

	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	public void setEndDate(String EndDate) {
		ChgDate t = new ChgDate();
		// The end date goes through the same steps as the start date: format with ChgDate, treat
		// null or empty as empty, otherwise trim and keep ten characters.
		EndDate = t.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			// A formatted value made only of spaces passes the length check above but trims to an
			// empty string, so substring(0, 10) throws here rather than storing an empty field.
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(this.Model);
	}

	public void setBuyDate(String BuyDate) {
		ChgDate t = new ChgDate();
		// The buy date uses the same format-then-cut sequence, so the same ten-character limit and
		// the same exception on shorter trimmed values apply.
		BuyDate = t.toFormat(BuyDate);
		if (BuyDate == null || BuyDate.length() == 0) {
			this.BuyDate = "";
		} else {
			this.BuyDate = BuyDate.trim().substring(0, 10);
		}
	}

	public String getBuyDate() {
		return Str.rightTrim(this.BuyDate);
	}

	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}

	public void setValue(String Value) {
		this.Value = Str.rightTrim(Value);
	}

	public String getValue() {
		return Str.rightTrim(this.Value);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	public String getRatePeriod() {
		return Str.rightTrim(this.RatePeriod);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(this.ShortRateFlag);
	}

	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	public String getShortRate() {
		return Str.rightTrim(this.ShortRate);
	}

	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}

	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}

	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	public String getBenchMarkPremium() {
		return Str.rightTrim(this.BenchMarkPremium);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	public void setAdjustRate(String AdjustRate) {
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}

	public String getAdjustRate() {
		return Str.rightTrim(this.AdjustRate);
	}

	public void setPremium(String Premium) {
		// Premium is not computed here from Amount, Rate, ShortRate, Discount or AdjustRate. Each
		// is an independent string field, so changing one leaves the others as they were.
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(this.DeductibleRate);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(this.Deductible);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setChgQuantity(String ChgQuantity) {
		// ChgQuantity, ChgAmount and ChgPremium are stored as text like Quantity, Amount and
		// Premium. This class neither derives them from those fields nor keeps them in step, so
		// callers must set them separately.
		this.ChgQuantity = Str.rightTrim(ChgQuantity);
	}

	public String getChgQuantity() {
		return Str.rightTrim(this.ChgQuantity);
	}

	public void setChgAmount(String ChgAmount) {
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount() {
		return Str.rightTrim(this.ChgAmount);
	}

	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}

	/**
	 * @return Returns the profitScale.
	 */
	public String getProfitScale() {
		// Unlike the other getters, this one reads the field without the this qualifier; that
		// changes nothing, since no local or parameter shadows the name.
		return  Str.rightTrim(ProfitScale);
	}
	/**
	 * @param profitScale
	 *            The profitScale to set.
	 */
	public void setProfitScale(String profitScale) {
		// The parameter name is lower-case, so the field is assigned without this; the trimming
		// matches the other setters.
		ProfitScale = Str.rightTrim(profitScale);
	}

	public void setSchema(PrpPriskItemSchema iSchema) {
		// Copying goes through the source's getters, so each value arrives already passed through
		// Str.rightTrim. A null iSchema throws NullPointerException at this first line, before any
		// field of this instance changes.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.RationType = iSchema.getRationType();
		this.FamilyName = iSchema.getFamilyName();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemNo = iSchema.getItemNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.ModeCode = iSchema.getModeCode();
		this.ModeName = iSchema.getModeName();
		// Date fields are copied as stored, not through setStartDate, setEndDate or setBuyDate.
		// ChgDate formatting and the ten-character cut are therefore not applied again during a
		// copy.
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
		this.ChgQuantity = iSchema.getChgQuantity();
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		// Every field is overwritten, including ones already set on this instance, so setSchema
		// replaces rather than merges. A field added to the class must also be added to this list,
		// or it keeps its old value after a copy.
		this.ProfitScale = iSchema.getProfitScale();
	}
}
