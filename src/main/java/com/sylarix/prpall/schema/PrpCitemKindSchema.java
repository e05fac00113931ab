/*
 * Holds one item-kind record as plain strings, one field per column, and every field starts as an
 * empty string, so a new object reads as blank rather than null. Most setters pass their input
 * through Str.rightTrim before storing it, and the matching getters pass the stored value through
 * Str.rightTrim again on the way out. The three date setters instead normalise their input with
 * ChgDate.toFormat and keep only its first ten characters. The two setSchema overloads copy
 * another record into this one by reading that record's getters, so copied values arrive already
 * processed. The Java compiler picks the overload from the declared type of the argument.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, so every instance field declared here is written out when an instance
 * is serialized.
 */
public class PrpCitemKindSchema extends PrpTitemKindSchema implements Serializable{

	/**
	 * REMARK is the one field that both its setter and its getter handle untouched, with no
	 * right-trim, so trailing spaces, and a null passed to setREMARK, are kept as given.
	 */
	private String REMARK = "";
	
	/**
	 * Each field defaults to "", so a getter called before any setter hands Str.rightTrim an empty
	 * string rather than null.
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
	private String ClassCode = "";
	private String AmountFlag = "";
	private String BusinessNature = "";
	private String ChgPremium = "";
	/**
	 * ProfitScale has its accessors at the end of the class, and only the setSchema overload
	 * taking a PrpCitemKindSchema copies it.
	 */
	private String ProfitScale="";
	/**
	 * Returns REMARK exactly as stored, unlike every other getter here, which right-trims.
	 */
	public String getREMARK()
	{
		return REMARK;
	}
	/**
	 * Stores the argument as given, null included, with no trimming.
	 */
	public void setREMARK(String aREMARK)
	{
		REMARK = aREMARK;
	}

	/**
	 * Stores the right-trimmed value. The getter trims again on read, so a value that setSchema
	 * assigns to the field directly still comes back trimmed.
	 */
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	public void setItemKindNo(String ItemKindNo)
	{
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}
	public String getItemKindNo()
	{
		return Str.rightTrim(this.ItemKindNo);
	}
	public void setFamilyNo(String FamilyNo)
	{
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}
	public String getFamilyNo()
	{
		return Str.rightTrim(this.FamilyNo);
	}
	public void setFamilyName(String FamilyName)
	{
		this.FamilyName = Str.rightTrim(FamilyName);
	}
	public String getFamilyName()
	{
		return Str.rightTrim(this.FamilyName);
	}
	public void setRationType(String RationType)
	{
		this.RationType = Str.rightTrim(RationType);
	}
	public String getRationType()
	{
		return Str.rightTrim(this.RationType);
	}
	public void setKindCode(String KindCode)
	{
		this.KindCode = Str.rightTrim(KindCode);
	}
	public String getKindCode()
	{
		return Str.rightTrim(this.KindCode);
	}
	public void setKindName(String KindName)
	{
		this.KindName = Str.rightTrim(KindName);
	}
	public String getKindName()
	{
		return Str.rightTrim(this.KindName);
	}
	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo()
	{
		return Str.rightTrim(this.ItemNo);
	}
	public void setItemCode(String ItemCode)
	{
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	public String getItemCode()
	{
		return Str.rightTrim(this.ItemCode);
	}
	public void setItemDetailName(String ItemDetailName)
	{
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}
	public String getItemDetailName()
	{
		return Str.rightTrim(this.ItemDetailName);
	}
	public void setModeCode(String ModeCode)
	{
		this.ModeCode = Str.rightTrim(ModeCode);
	}
	public String getModeCode()
	{
		return Str.rightTrim(this.ModeCode);
	}
	public void setModeName(String ModeName)
	{
		this.ModeName = Str.rightTrim(ModeName);
	}
	public String getModeName()
	{
		return Str.rightTrim(this.ModeName);
	}
	/**
	 * Unlike the plain setters, this one reformats the input and then truncates it to a fixed
	 * length of ten characters.
	 */
	public void setStartDate(String StartDate)
	{
		// A new ChgDate is built on each call, so no formatter instance is shared between calls,
		// setters or objects.
		ChgDate ChgDate_tChgDate = new ChgDate();
		// The parameter is overwritten here, so only the formatted value is available to the
		// checks below.
		StartDate = ChgDate_tChgDate.toFormat(StartDate);
		// A null or empty formatted result clears the field to "" instead of storing null.
		if (StartDate == null || StartDate.length() == 0)
		{
			this.StartDate = "";
		}
		else
		{
			// Trims both ends and keeps characters 0 to 9. A 19-character formatted value with a
			// time part keeps only its leading ten. A trimmed value shorter than ten characters
			// makes substring throw StringIndexOutOfBoundsException, and the field then keeps its
			// previous value.
			this.StartDate = StartDate.trim().substring(0,10);
		}
	}
	/**
	 * Only right-trims. The stored date was already cut to ten characters, or cleared, by
	 * setStartDate.
	 */
	public String getStartDate()
	{
		return Str.rightTrim(this.StartDate);
	}
	public void setStartHour(String StartHour)
	{
		this.StartHour = Str.rightTrim(StartHour);
	}
	public String getStartHour()
	{
		return Str.rightTrim(this.StartHour);
	}
	/**
	 * Follows the same ChgDate format, null-or-empty check and ten-character cut as setStartDate.
	 */
	public void setEndDate(String EndDate)
	{
		ChgDate ChgDate_tChgDate = new ChgDate();
		// Reassigns the parameter, so the null and length checks below test the formatted value,
		// not the raw input.
		EndDate = ChgDate_tChgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
		{
			this.EndDate = "";
		}
		else
		{
			// Needs at least ten characters after trimming. A shorter value makes substring throw,
			// and EndDate is left as it was.
			this.EndDate = EndDate.trim().substring(0,10);
		}
	}
	public String getEndDate()
	{
		return Str.rightTrim(this.EndDate);
	}
	public void setEndHour(String EndHour)
	{
		this.EndHour = Str.rightTrim(EndHour);
	}
	public String getEndHour()
	{
		return Str.rightTrim(this.EndHour);
	}
	public void setModel(String Model)
	{
		this.Model = Str.rightTrim(Model);
	}
	public String getModel()
	{
		return Str.rightTrim(this.Model);
	}
	/**
	 * Uses the same format-then-cut path as the other two date setters, including the
	 * ten-character precondition.
	 */
	public void setBuyDate(String BuyDate)
	{
		ChgDate ChgDate_tChgDate = new ChgDate();
		BuyDate = ChgDate_tChgDate.toFormat(BuyDate);
		if (BuyDate == null || BuyDate.length() == 0)
		{
			this.BuyDate = "";
		}
		else
		{
			// Keeps the first ten characters of the trimmed, formatted value.
			this.BuyDate = BuyDate.trim().substring(0,10);
		}
	}
	public String getBuyDate()
	{
		return Str.rightTrim(this.BuyDate);
	}
	public void setAddressNo(String AddressNo)
	{
		this.AddressNo = Str.rightTrim(AddressNo);
	}
	public String getAddressNo()
	{
		return Str.rightTrim(this.AddressNo);
	}
	public void setCalculateFlag(String CalculateFlag)
	{
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}
	public String getCalculateFlag()
	{
		return Str.rightTrim(this.CalculateFlag);
	}
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}
	public void setUnitAmount(String UnitAmount)
	{
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}
	public String getUnitAmount()
	{
		return Str.rightTrim(this.UnitAmount);
	}
	public void setQuantity(String Quantity)
	{
		this.Quantity = Str.rightTrim(Quantity);
	}
	public String getQuantity()
	{
		return Str.rightTrim(this.Quantity);
	}
	public void setUnit(String Unit)
	{
		this.Unit = Str.rightTrim(Unit);
	}
	public String getUnit()
	{
		return Str.rightTrim(this.Unit);
	}
	public void setValue(String Value)
	{
		this.Value = Str.rightTrim(Value);
	}
	public String getValue()
	{
		return Str.rightTrim(this.Value);
	}
	public void setAmount(String Amount)
	{
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount()
	{
		return Str.rightTrim(this.Amount);
	}
	public void setRatePeriod(String RatePeriod)
	{
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}
	public String getRatePeriod()
	{
		return Str.rightTrim(this.RatePeriod);
	}
	public void setRate(String Rate)
	{
		this.Rate = Str.rightTrim(Rate);
	}
	public String getRate()
	{
		return Str.rightTrim(this.Rate);
	}
	public void setShortRateFlag(String ShortRateFlag)
	{
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}
	public String getShortRateFlag()
	{
		return Str.rightTrim(this.ShortRateFlag);
	}
	public void setShortRate(String ShortRate)
	{
		this.ShortRate = Str.rightTrim(ShortRate);
	}
	public String getShortRate()
	{
		return Str.rightTrim(this.ShortRate);
	}
	public void setBasePremium(String BasePremium)
	{
		this.BasePremium = Str.rightTrim(BasePremium);
	}
	public String getBasePremium()
	{
		return Str.rightTrim(this.BasePremium);
	}
	public void setBenchMarkPremium(String BenchMarkPremium)
	{
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}
	public String getBenchMarkPremium()
	{
		return Str.rightTrim(this.BenchMarkPremium);
	}
	public void setDiscount(String Discount)
	{
		this.Discount = Str.rightTrim(Discount);
	}
	public String getDiscount()
	{
		return Str.rightTrim(this.Discount);
	}
	public void setAdjustRate(String AdjustRate)
	{
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}
	public String getAdjustRate()
	{
		return Str.rightTrim(this.AdjustRate);
	}
	public void setPremium(String Premium)
	{
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium()
	{
		return Str.rightTrim(this.Premium);
	}
	public void setDeductibleRate(String DeductibleRate)
	{
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}
	public String getDeductibleRate()
	{
		return Str.rightTrim(this.DeductibleRate);
	}
	public void setDeductible(String Deductible)
	{
		this.Deductible = Str.rightTrim(Deductible);
	}
	public String getDeductible()
	{
		return Str.rightTrim(this.Deductible);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}
	public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}
	public String getClassCode()
	{
		return Str.rightTrim(this.ClassCode);
	}
	/**
	 * @return the amountFlag
	 */
	public String getAmountFlag() {
		// Right-trims on read, in the same way as the older getters above.
		return Str.rightTrim(AmountFlag);
	}
	/**
	 * @param amountFlag the amountFlag to set
	 */
	public void setAmountFlag(String amountFlag) {
		this.AmountFlag = Str.rightTrim(amountFlag);
	}
	/**
	 * @return the chgPremium
	 */
	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}
	/**
	 * @param chgPremium the chgPremium to set
	 */
	public void setChgPremium(String chgPremium) {
		this.ChgPremium = Str.rightTrim(chgPremium);
	}



	/**
	 * @return the businessNature
	 */
	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}
	/**
	 * @param BusinessNature the businessNature to set
	 */
	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}	

	/**
	 * Copies a record of this same class field by field. A null argument throws
	 * NullPointerException at the first getter call. ClassCode, AmountFlag, BusinessNature and
	 * ChgPremium are not assigned here, so they keep this object's current values.
	 */
	public void setSchema(PrpCitemKindSchema iSchema)
	{
		// Fields are assigned directly instead of through the setters. Dates are therefore not
		// passed through ChgDate a second time; they are taken as the source getters return them,
		// already cut and right-trimmed.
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
		// The source getter returns a value that was already cut to ten characters or cleared, so
		// no substring is applied again here.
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
		// ProfitScale arrives right-trimmed from its getter. REMARK is copied untrimmed, because
		// getREMARK returns the raw field.
		this.ProfitScale = iSchema.getProfitScale();
		this.REMARK = iSchema.getREMARK();
		// The tax values go through setter and getter pairs rather than direct field assignment,
		// so any processing those accessors apply also runs during the copy.
		this.setNoTaxPremium(iSchema.getNoTaxPremium());
		this.setTaxFlag(iSchema.getTaxFlag());
		this.setTaxRate(iSchema.getTaxRate());
		this.setTaxFee(iSchema.getTaxFee());
	}
	
	/**
	 * Copies a PrpCitemKindOriginSchema into this record using the same direct-assignment pattern.
	 * It does not touch ProfitScale, ClassCode, AmountFlag, BusinessNature, ChgPremium or the tax
	 * values, so those keep whatever this object already held.
	 */
	public void setSchema(PrpCitemKindOriginSchema iSchema)
	{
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
		// Takes the source's getter output as is; no ChgDate formatting or ten-character cut is
		// applied on this path.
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
		// REMARK is copied last. It carries whatever the source's getREMARK returns, with no
		// trimming applied here.
		this.REMARK = iSchema.getREMARK();
	}




    /**
     * Right-trims on write like the other plain setters. setSchema reads this value through
     * getProfitScale when copying from another PrpCitemKindSchema.
     */
    public void setProfitScale(String ProfitScale)
    {
        this.ProfitScale = Str.rightTrim(ProfitScale);
    }
    /**
     * Trims again on read, so a value that setSchema assigns to the field directly comes back in
     * the same form as one set here.
     */
    public String getProfitScale()
    {
        return Str.rightTrim(this.ProfitScale);
    }
}
