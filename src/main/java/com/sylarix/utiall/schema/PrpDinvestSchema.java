/*
 * Holds one record of 31 text fields as a serializable bean, with a getter and setter for each
 * field and setSchema to copy every field from another instance. Plain setters store their
 * argument after Str.rightTrim, and getters apply Str.rightTrim again on the way out, so a value
 * can pass through it twice. The three date setters instead run the input through ChgDate.toFormat
 * and keep only the first 10 characters of the trimmed result, or an empty string when that result
 * is null or empty. No call order is needed, and every field starts as an empty string.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No field is final, so one instance can be refilled through the setters or overwritten wholesale
 * by setSchema.
 */
public class PrpDinvestSchema implements Serializable
{
    /**
     * Every field starts as an empty string, so a getter called before its setter hands an empty
     * string to Str.rightTrim.
     */
    private String		RiskCode		=	"";
    private String		ComCode		=	"";
    private String		UnitAmount		=	"";
    private String		IncomeType		=	"";
    private String		UnitIncome		=	"";
    private String		AutoTransRenewFlag		=	"";
    private String		IncomeRate		=	"";
    private String		IncomeFluctuateFlag		=	"";
    private String		RationFlag		=	"";
    /**
     * StartDate, EndDate and InputDate are written only by the date setters, which cut the
     * formatted value to 10 characters, or by setSchema, which copies them from another instance's
     * getters.
     */
    private String		StartDate		=	"";
    private String		EndDate		=	"";
    private String		IncomeRateType		=	"";
    private String		InsuredYear		=	"";
    private String		MiddlePayFlag		=	"";
    private String		MiddleMelonCuttingMode		=	"";
    private String		SpecialIncomeFlag		=	"";
    private String		SpecialIncomePeriodFlag		=	"";
    private String		IncomePayTime		=	"";
    private String		UpperLimitFlag		=	"";
    private String		LowerLimitFlag		=	"";
    private String		CountUpperLimit		=	"";
    private String		AmountUpperLimit		=	"";
    private String		AmountLowerLimit		=	"";
    private String		PaymentCenterType		=	"";
    private String		AccountCenterType		=	"";
    private String		UserCode		=	"";
    private String		InputDate		=	"";
    private String		ValidStatus		=	"";
    private String		Remark		=	"";
    private String		Flag		=	"";
    private String		Currency		=	"";
	/**
	 * Leaves all 31 fields at their empty-string defaults.
	 */
	public PrpDinvestSchema()
    {
    }

    /**
     * Every plain setter has this shape: the argument goes through Str.rightTrim before it is
     * stored, and the matching getter applies Str.rightTrim again when reading. As a result,
     * setSchema, which reads through getters, copies values that have already passed through it.
     */
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }
    public void setUnitAmount(String UnitAmount)
    {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }
    public String getUnitAmount()
    {
        return Str.rightTrim(this.UnitAmount);
    }
    public void setIncomeType(String IncomeType)
    {
        this.IncomeType = Str.rightTrim(IncomeType);
    }
    public String getIncomeType()
    {
        return Str.rightTrim(this.IncomeType);
    }
    public void setUnitIncome(String UnitIncome)
    {
        this.UnitIncome = Str.rightTrim(UnitIncome);
    }
    public String getUnitIncome()
    {
        return Str.rightTrim(this.UnitIncome);
    }
    public void setAutoTransRenewFlag(String AutoTransRenewFlag)
    {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }
    public String getAutoTransRenewFlag()
    {
        return Str.rightTrim(this.AutoTransRenewFlag);
    }
    public void setIncomeRate(String IncomeRate)
    {
        this.IncomeRate = Str.rightTrim(IncomeRate);
    }
    public String getIncomeRate()
    {
        return Str.rightTrim(this.IncomeRate);
    }
    public void setIncomeFluctuateFlag(String IncomeFluctuateFlag)
    {
        this.IncomeFluctuateFlag = Str.rightTrim(IncomeFluctuateFlag);
    }
    public String getIncomeFluctuateFlag()
    {
        return Str.rightTrim(this.IncomeFluctuateFlag);
    }
    public void setRationFlag(String RationFlag)
    {
        this.RationFlag = Str.rightTrim(RationFlag);
    }
    public String getRationFlag()
    {
        return Str.rightTrim(this.RationFlag);
    }
    /**
     * The null and empty checks apply to what ChgDate.toFormat returns, not to the raw argument,
     * so the argument is handed to toFormat even when it is null or empty.
     */
    public void setStartDate(String temp)
    {
        ChgDate chgDat = new ChgDate();
        // A new ChgDate is created on each call, and nothing from it is kept on this object.
        temp = chgDat.toFormat(temp);
        // A null or empty formatted value clears the field to an empty string. Otherwise the
        // trimmed value must be at least 10 characters long, because substring(0, 10) throws
        // StringIndexOutOfBoundsException on shorter text. For example, a 19-character formatted
        // value keeps characters 0 to 9 and drops the last 9.
        if ( (temp == null) || (temp.length() == 0))
            this.StartDate = "";
        else
            this.StartDate = temp.trim().substring(0, 10);
    }
    /**
     * The stored date text is at most 10 characters, since the setter and the empty default both
     * keep it to that length.
     */
    public String getStartDate()
    {
        return Str.rightTrim(this.StartDate);
    }
    /**
     * Follows the same steps as setStartDate for EndDate: format, clear on a null or empty result,
     * and otherwise keep the first 10 trimmed characters.
     */
    public void setEndDate(String temp)
    {
        ChgDate chgDat = new ChgDate();
        temp = chgDat.toFormat(temp);
        if ( (temp == null) || (temp.length() == 0))
            this.EndDate = "";
        else
            this.EndDate = temp.trim().substring(0, 10);
    }
    public String getEndDate()
    {
        return Str.rightTrim(this.EndDate);
    }
    public void setIncomeRateType(String IncomeRateType)
    {
        this.IncomeRateType = Str.rightTrim(IncomeRateType);
    }
    public String getIncomeRateType()
    {
        return Str.rightTrim(this.IncomeRateType);
    }
    public void setInsuredYear(String InsuredYear)
    {
        this.InsuredYear = Str.rightTrim(InsuredYear);
    }
    public String getInsuredYear()
    {
        return Str.rightTrim(this.InsuredYear);
    }
    public void setMiddlePayFlag(String MiddlePayFlag)
    {
        this.MiddlePayFlag = Str.rightTrim(MiddlePayFlag);
    }
    public String getMiddlePayFlag()
    {
        return Str.rightTrim(this.MiddlePayFlag);
    }
    public void setMiddleMelonCuttingMode(String MiddleMelonCuttingMode)
    {
        this.MiddleMelonCuttingMode = Str.rightTrim(MiddleMelonCuttingMode);
    }
    public String getMiddleMelonCuttingMode()
    {
        return Str.rightTrim(this.MiddleMelonCuttingMode);
    }
    public void setSpecialIncomeFlag(String SpecialIncomeFlag)
    {
        this.SpecialIncomeFlag = Str.rightTrim(SpecialIncomeFlag);
    }
    public String getSpecialIncomeFlag()
    {
        return Str.rightTrim(this.SpecialIncomeFlag);
    }
    public void setSpecialIncomePeriodFlag(String SpecialIncomePeriodFlag)
    {
        this.SpecialIncomePeriodFlag = Str.rightTrim(SpecialIncomePeriodFlag);
    }
    public String getSpecialIncomePeriodFlag()
    {
        return Str.rightTrim(this.SpecialIncomePeriodFlag);
    }
    public void setIncomePayTime(String IncomePayTime)
    {
        this.IncomePayTime = Str.rightTrim(IncomePayTime);
    }
    public String getIncomePayTime()
    {
        return Str.rightTrim(this.IncomePayTime);
    }
    public void setUpperLimitFlag(String UpperLimitFlag)
    {
        this.UpperLimitFlag = Str.rightTrim(UpperLimitFlag);
    }
    public String getUpperLimitFlag()
    {
        return Str.rightTrim(this.UpperLimitFlag);
    }
    public void setLowerLimitFlag(String LowerLimitFlag)
    {
        this.LowerLimitFlag = Str.rightTrim(LowerLimitFlag);
    }
    public String getLowerLimitFlag()
    {
        return Str.rightTrim(this.LowerLimitFlag);
    }
    public void setCountUpperLimit(String CountUpperLimit)
    {
        this.CountUpperLimit = Str.rightTrim(CountUpperLimit);
    }
    public String getCountUpperLimit()
    {
        return Str.rightTrim(this.CountUpperLimit);
    }
    public void setAmountUpperLimit(String AmountUpperLimit)
    {
        this.AmountUpperLimit = Str.rightTrim(AmountUpperLimit);
    }
    public String getAmountUpperLimit()
    {
        return Str.rightTrim(this.AmountUpperLimit);
    }
    public void setAmountLowerLimit(String AmountLowerLimit)
    {
        this.AmountLowerLimit = Str.rightTrim(AmountLowerLimit);
    }
    public String getAmountLowerLimit()
    {
        return Str.rightTrim(this.AmountLowerLimit);
    }
    public void setPaymentCenterType(String PaymentCenterType)
    {
        this.PaymentCenterType = Str.rightTrim(PaymentCenterType);
    }
    public String getPaymentCenterType()
    {
        return Str.rightTrim(this.PaymentCenterType);
    }
    public void setAccountCenterType(String AccountCenterType)
    {
        this.AccountCenterType = Str.rightTrim(AccountCenterType);
    }
    public String getAccountCenterType()
    {
        return Str.rightTrim(this.AccountCenterType);
    }
    public void setUserCode(String UserCode)
    {
        this.UserCode = Str.rightTrim(UserCode);
    }
    public String getUserCode()
    {
        return Str.rightTrim(this.UserCode);
    }
    /**
     * Uses the same format-then-cut rule as StartDate and EndDate, so a value written here is
     * either empty or exactly 10 characters.
     */
    public void setInputDate(String temp)
    {
        ChgDate chgDat = new ChgDate();
        temp = chgDat.toFormat(temp);
        if ( (temp == null) || (temp.length() == 0))
            this.InputDate = "";
        else
            this.InputDate = temp.trim().substring(0, 10);
    }
    public String getInputDate()
    {
        return Str.rightTrim(this.InputDate);
    }
    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }
    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }

    /**
     * Copies all 31 fields from iSchema by calling its getters rather than reading its fields, so
     * each copied value passes through Str.rightTrim once more. A null iSchema throws
     * NullPointerException at the first getter call, before any field changes. Strings are
     * immutable, so later setter calls on either instance do not affect the other.
     */
    public void setSchema(PrpDinvestSchema iSchema)
    {
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.UnitAmount = iSchema.getUnitAmount();
        this.IncomeType = iSchema.getIncomeType();
        this.UnitIncome = iSchema.getUnitIncome();
        this.AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
        this.IncomeRate = iSchema.getIncomeRate();
        this.IncomeFluctuateFlag = iSchema.getIncomeFluctuateFlag();
        this.RationFlag = iSchema.getRationFlag();
        // The dates are assigned directly and bypass setStartDate and setEndDate, so ChgDate
        // formatting and the 10-character cut are not applied again.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.IncomeRateType = iSchema.getIncomeRateType();
        this.InsuredYear = iSchema.getInsuredYear();
        this.MiddlePayFlag = iSchema.getMiddlePayFlag();
        this.MiddleMelonCuttingMode = iSchema.getMiddleMelonCuttingMode();
        this.SpecialIncomeFlag = iSchema.getSpecialIncomeFlag();
        this.SpecialIncomePeriodFlag = iSchema.getSpecialIncomePeriodFlag();
        this.IncomePayTime = iSchema.getIncomePayTime();
        this.UpperLimitFlag = iSchema.getUpperLimitFlag();
        this.LowerLimitFlag = iSchema.getLowerLimitFlag();
        this.CountUpperLimit = iSchema.getCountUpperLimit();
        this.AmountUpperLimit = iSchema.getAmountUpperLimit();
        this.AmountLowerLimit = iSchema.getAmountLowerLimit();
        this.PaymentCenterType = iSchema.getPaymentCenterType();
        this.AccountCenterType = iSchema.getAccountCenterType();
        this.UserCode = iSchema.getUserCode();
        // InputDate is likewise copied without reformatting.
        this.InputDate = iSchema.getInputDate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // No assignment here depends on another, because each one reads one getter and writes one
        // field.
        this.Currency = iSchema.getCurrency();
    }

}
