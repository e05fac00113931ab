/*
 * Holds one record of string-valued item-kind fields (policy, kind, item, period, amounts, rates,
 * premiums, deductibles) and extends PrpTitemKindSchema while declaring its own private copies of
 * these fields. Most setters pass their argument through Str.rightTrim before storing, and most
 * getters apply Str.rightTrim again on the way out. The three date setters first run the value
 * through ChgDate.toFormat, then trim and keep 10 characters. REMARK is the only field stored and
 * returned as given. setSchema copies each field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCPitemKindSchema </p>
 */

public class PrpCPitemKindSchema extends PrpTitemKindSchema implements
		Serializable {

	/**
	 * These private fields belong to this class only; methods in PrpTitemKindSchema that read its
	 * own fields do not see values set here. Each starts as "".
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemKindNo = "";
	private String FamilyNo = "";
	private String FamilyName = "";
	private String RationType = "";
	private String KindCode = "";
	private String KindName = "";
	private String ItemNo = "";
	private String ItemCode = "";
	private String ItemDetailName = "";
	private String ModeCode = "";
	private String ModeName = "";
	private String StartDate = "";
	private String StartHour = "";
	private String EndDate = "";
	private String EndHour = "";
	private String Model = "";
	private String BuyDate = "";
	private String AddressNo = "";
	private String CalculateFlag = "";
	private String Currency = "";
	private String UnitAmount = "";
	private String Quantity = "";
	private String Unit = "";
	private String Value = "";
	private String Amount = "";
	private String RatePeriod = "";
	private String Rate = "";
	private String ShortRateFlag = "";
	private String ShortRate = "";
	private String BasePremium = "";
	private String BenchMarkPremium = "";
	private String Discount = "";
	private String AdjustRate = "";
	private String Premium = "";
	private String DeductibleRate = "";
	private String Deductible = "";
	private String Flag = "";
	private String ProfitScale = "";
	/**
	 * Named in upper case unlike the other fields, and handled without Str.rightTrim in both its
	 * setter and getter.
	 */
	private String REMARK = "";

	public String getREMARK() {
		return REMARK;
	}

	/**
	 * Stores the argument unchanged, so null or trailing spaces reach the field and come back from
	 * getREMARK as they were passed in.
	 */
	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	/**
	 * Pattern for the other non-date setters: the value stored is whatever Str.rightTrim returns
	 * for the argument, so trailing-space handling and null handling both depend on Str.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Each getter applies Str.rightTrim again to the stored value; for a field set through its
	 * setter this second pass works on an already trimmed string, and for the initial "" it works
	 * on an empty string.
	 */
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
	 * Runs in three steps: ChgDate.toFormat rewrites the input, a null or empty result stores "",
	 * and otherwise the result is trimmed at both ends and cut to its first 10 characters. For
	 * example, a formatted 19-character value keeps only characters 0 through 9. A trimmed result
	 * shorter than 10 characters makes substring throw StringIndexOutOfBoundsException, leaving
	 * the old StartDate in place. A fresh ChgDate is built on every call.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Same ChgDate.toFormat, empty check, trim and first-10-characters steps as setStartDate, with
	 * the same at-least-10-characters precondition on the trimmed result.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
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
	 * Same three-step handling as setStartDate; the hour fields next to the dates go through plain
	 * Str.rightTrim instead.
	 */
	public void setBuyDate(String BuyDate) {
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);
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
	 * Parameter is lower-case profitScale, so the unqualified ProfitScale on the left is the field
	 * and the right side is the argument.
	 */
	public void setProfitScale(String profitScale) {
		ProfitScale = Str.rightTrim(profitScale);
	}

	public String getProfitScale() {
		return Str.rightTrim(ProfitScale);
	}

	/**
	 * Reads each value through this instance's getters and assigns it straight to the field, so
	 * ChgDate formatting and the 10-character cut are not run again on copied dates; already
	 * stored dates keep their form. Trimmed getters mean the copy holds Str.rightTrim output for
	 * all fields but REMARK. A null iSchema throws NullPointerException before any field is
	 * written.
	 */
	public void setSchema(PrpCPitemKindSchema iSchema) {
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
		// getREMARK does no trimming, so REMARK is copied exactly as the source holds it, null
		// included.
		this.REMARK = iSchema.getREMARK();
	}

}
