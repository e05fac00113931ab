/*
 * Holds one item row of a policy's premium calculation as forty String fields. These cover
 * identifiers, the insured object and its model, dates and hours, quantity, value and amount,
 * rates, premium figures, deductibles and a commission scale. Most setters and getters pass values
 * through Str.rightTrim. The three date setters instead run the input through ChgDate.toFormat and
 * keep only its first ten characters. setSchema copies all forty fields from another instance
 * through its getters, and no numeric-looking field is parsed or computed here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPriskItemSchema implements Serializable {
	/**
	 * Each field defaults to an empty string, so an unfilled row holds blank text rather than null
	 * until a setter assigns a value.
	 */
	private String				PolicyNo				= "";				/* 保单号码 */
	private String				RiskCode				= "";				/* 险种代码 */
	private String				ItemKindNo				= "";				/* 险目序号 */
	private String				FamilyNo				= "";				/* 家庭成员序号 */
	private String				FamilyName				= "";				/* 家庭成员姓名 */
	private String				RationType				= "";				/* 保费计算方式 */
	private String				KindCode				= "";				/* 标的类别代码 */
	private String				KindName				= "";				/* 标的类别描述 */
	private String				ItemNo					= "";				/* 标的序号 */
	private String				ItemCode				= "";				/* 标的分类描述 */
	private String				ItemDetailName			= "";				/* 标的名称 */
	private String				ModeCode				= "";				/* 型号/职业类别/体质等级/车型代码/等级/成人人数/舱位等级等 */
	private String				ModeName				= "";				/* 型号描述/职业类别描述/体质等级描述/车型描述/等级描述/成人人数描述/舱位等级描述等 */
	/**
	 * When set through setStartDate, setEndDate or setBuyDate, these fields hold the ten-character
	 * cut of the formatted input rather than the raw text the caller passed.
	 */
	private String				StartDate				= "";				/* 投保日期 */
	private String				StartHour				= "";				/* 启运时间 */
	private String				EndDate					= "";				/* 保险终止日期 */
	private String				EndHour					= "";				/* 终止时间 */
	private String				Model					= "";				/* 型号/职业类别/体质等级/车型代码/互助赔偿日额/职业类型/人数等 */
	private String				BuyDate					= "";				/* 购买保险日期 */
	private String				AddressNo				= "";				/* 项目地址编号 */
	private String				CalculateFlag			= "";				/* 计算标志  (常量) */
	private String				Currency				= "";				/* 币种 (常量) */
	/**
	 * The quantity, value, amount, rate, premium and deductible fields below are plain Strings. No
	 * setter converts, validates or rounds them, so keeping Amount, Rate, Discount and Premium
	 * consistent with each other is left to the code that fills the row.
	 */
	private String				UnitAmount				= "";				/* 折扣系数/赔付系数 */
	private String				Quantity				= "";				/* 投保数量 */
	private String				Unit					= "";				/* 数量单位 */
	private String				Value					= "";				/* 保险价值 */
	private String				Amount					= "";				/* 保险金额 */
	private String				RatePeriod				= "";				/* 费率档次 */
	private String				Rate					= "";				/* 费率 */
	private String				ShortRateFlag			= "";				/* 按月计算标志 */
	private String				ShortRate				= "";				/* 短期费率 */
	private String				BasePremium				= "";				/* 基准保费 */
	private String				BenchMarkPremium		= "";				/* 修正基准保费(批改) */
	private String				Discount				= "";				/* 折扣系数 */
	private String				AdjustRate				= "";				/* 出单费率或调整率 */
	private String				Premium					= "";				/* 保费 */
	private String				DeductibleRate			= "";				/* 绝对免赔率 */
	private String				Deductible				= "";				/* 免赔金额 */
	private String				Flag					= "";				/* 备注 */
	private String				ProfitScale				= "";  				/* 浮动佣金比例/拟定佣金比例 */
	
	public PrpCPriskItemSchema() {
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
	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}
	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}
	public String getRationType() {
		return Str.rightTrim(this.RationType);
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
	/**
	 * Reformats the input with a new ChgDate, then stores blank text when the formatted result is
	 * null or empty. Otherwise it trims both ends and keeps characters 0 through 9. For example, a
	 * 19-character formatted value made of a 10-character date, a space and an 8-character time
	 * keeps only its 10-character date part.
	 */
	public void setStartDate(String StartDate) {
		ChgDate date = new ChgDate();
		StartDate = date.toFormat(StartDate);
		// The empty test runs on the untrimmed result, so a value that passes it must still be at
		// least ten characters long after trim(); otherwise substring throws
		// StringIndexOutOfBoundsException.
		if (StartDate == null || StartDate.length()==0) {
 			this.StartDate = "";
		} else {
			// String.trim removes leading as well as trailing whitespace before the cut, so
			// leading spaces cannot shift which ten characters are kept.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}
	/**
	 * Does not reformat the value; it returns the stored text through Str.rightTrim. A date copied
	 * in by setSchema therefore comes back as the source's getter produced it.
	 */
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}
	/**
	 * Hours are stored apart from dates and pass only through Str.rightTrim with no format check,
	 * so nothing links StartHour to StartDate.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}
	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}
	/**
	 * Follows the same steps as setStartDate: ChgDate.toFormat, blank text on a null or empty
	 * result, and otherwise trim and keep the first ten characters, with the same ten-character
	 * minimum after trimming.
	 */
	public void setEndDate(String EndDate) {
		ChgDate date = new ChgDate();
		EndDate = date.toFormat(EndDate);

		if (EndDate == null || EndDate.length()==0) {
			this.EndDate = "";
		} else {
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
	/**
	 * Follows the same ChgDate-then-cut steps as the other two date setters, including the rule
	 * that a non-empty formatted value must be at least ten characters long after trimming.
	 */
	public void setBuyDate(String BuyDate) {
		ChgDate date = new ChgDate();
		BuyDate = date.toFormat(BuyDate);

		if (BuyDate == null || BuyDate.length()==0) {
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
	/**
	 * The parameter name is lower-case, so the bare name ProfitScale here refers to the field. If
	 * the parameter were renamed to ProfitScale, this assignment would write to the parameter and
	 * leave the field unchanged.
	 */
	public void setProfitScale(String profitScale) {
		ProfitScale = Str.rightTrim(profitScale);
	}
	public String getProfitScale() {
		return Str.rightTrim(ProfitScale);
	}
	/**
	 * Copies all forty fields from iSchema through its getters. A null iSchema throws
	 * NullPointerException at the first getter call, before any field changes.
	 */
	public void setSchema(PrpCPriskItemSchema iSchema){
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
		// Assigning the field directly skips setStartDate, so the copied date is not run through
		// ChgDate.toFormat or cut again. The same holds for EndDate and BuyDate below.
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
		this.ProfitScale = iSchema.getProfitScale();

	}

}
