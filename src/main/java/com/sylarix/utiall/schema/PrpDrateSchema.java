/*
 * Holds one rate-table row as twenty-five string fields, including paired Lower and Upper fields,
 * a ratio and a validity date. None of the fields is converted to a number; this class stores them
 * only as text. Setters and getters both pass values through Str.rightTrim, while setValidDate
 * formats its input with ChgDate and keeps the trimmed first ten characters. setSchema copies
 * every field from another instance through that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are non-transient Strings, so default serialization writes each of them.
 */
public class PrpDrateSchema implements Serializable{
    private String SerialNo;		/*序号*/
    private String ClassCode;		/*险类*/
    private String RiskCode;		/*险种*/
    private String KindCode;		/*险别编码*/
    private String KindName;		/*险别名称*/
    private String ComCode;		/*机构*/
    private String PossessNature;		/*所属性质*/
    private String BusinessSource;		/*业务来源*/
    private String BusinessDetail;		/*业务明细*/
    private String ItemCode;		/*费率要素编码*/
    private String ItemName;		/*费率要素*/
    private String Years;		/*保贷年数*/
    /**
     * PreturnOver is stored as text like every other field, and no conversion happens in this
     * class.
     */
    private String PreturnOver;		/*预留额占比*/
    private String LimitType;		/*限制费率分级类别*/
    private String Currency;		/*币种*/
    /**
     * LimitFeeLower/LimitFeeUpper and BaseRateLower/BaseRateUpper are independent strings. No
     * setter checks that a lower value does not exceed its upper one, or that both are set.
     */
    private String LimitFeeLower;		/*限额下限*/
    private String LimitFeeUpper;		/*限额上限*/
    private String BaseRateLower;		/*保费下限*/
    private String BaseRateUpper;		/*保费上限*/
    private String RateRatio;		/*费率比例*/
    private String Premium;		/*代收保费*/
    private String RateCode;		/*费率分类代码*/
    private String ValidDate;		/*有效日期*/
    private String ValidStatus;		/*有效状态*/
    private String Flag;		/*Flag*/

    /**
     * Every field starts as an empty string rather than null, so getters and setSchema can run on
     * a new instance before any setter is called.
     */
    public PrpDrateSchema()
    {
        SerialNo = "";
        ClassCode = "";
        RiskCode = "";
        KindCode = "";
        KindName = "";
        ComCode = "";
        PossessNature = "";
        BusinessSource = "";
        BusinessDetail = "";
        ItemCode = "";
        ItemName = "";
        Years = "";
        PreturnOver = "";
        LimitType = "";
        Currency = "";
        LimitFeeLower = "";
        LimitFeeUpper = "";
        BaseRateLower = "";
        BaseRateUpper = "";
        RateRatio = "";
        Premium = "";
        RateCode = "";
        ValidDate = "";
        ValidStatus = "";
        Flag = "";
    }

    /**
     * Like every plain setter here, this stores the Str.rightTrim result of the argument and
     * performs no format or length check.
     */
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * Like every getter here, this applies Str.rightTrim again on read, so values placed by the
     * constructor or setSchema also pass through it.
     */
    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }

    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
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

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }

    public void setPossessNature(String PossessNature)
    {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    public String getPossessNature()
    {
        return Str.rightTrim(this.PossessNature);
    }

    public void setBusinessSource(String BusinessSource)
    {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource()
    {
        return Str.rightTrim(this.BusinessSource);
    }

    public void setBusinessDetail(String BusinessDetail)
    {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    public String getBusinessDetail()
    {
        return Str.rightTrim(this.BusinessDetail);
    }

    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode()
    {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemName(String ItemName)
    {
        this.ItemName = Str.rightTrim(ItemName);
    }

    public String getItemName()
    {
        return Str.rightTrim(this.ItemName);
    }

    public void setYears(String Years)
    {
        this.Years = Str.rightTrim(Years);
    }

    public String getYears()
    {
        return Str.rightTrim(this.Years);
    }

    public void setPreturnOver(String PreturnOver)
    {
        this.PreturnOver = Str.rightTrim(PreturnOver);
    }

    public String getPreturnOver()
    {
        return Str.rightTrim(this.PreturnOver);
    }

    public void setLimitType(String LimitType)
    {
        this.LimitType = Str.rightTrim(LimitType);
    }

    public String getLimitType()
    {
        return Str.rightTrim(this.LimitType);
    }

    /**
     * Currency is plain text, with no check against any code list in this class.
     */
    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }

    public void setLimitFeeLower(String LimitFeeLower)
    {
        this.LimitFeeLower = Str.rightTrim(LimitFeeLower);
    }

    public String getLimitFeeLower()
    {
        return Str.rightTrim(this.LimitFeeLower);
    }

    public void setLimitFeeUpper(String LimitFeeUpper)
    {
        this.LimitFeeUpper = Str.rightTrim(LimitFeeUpper);
    }

    public String getLimitFeeUpper()
    {
        return Str.rightTrim(this.LimitFeeUpper);
    }

    public void setBaseRateLower(String BaseRateLower)
    {
        this.BaseRateLower = Str.rightTrim(BaseRateLower);
    }

    public String getBaseRateLower()
    {
        return Str.rightTrim(this.BaseRateLower);
    }

    public void setBaseRateUpper(String BaseRateUpper)
    {
        this.BaseRateUpper = Str.rightTrim(BaseRateUpper);
    }

    public String getBaseRateUpper()
    {
        return Str.rightTrim(this.BaseRateUpper);
    }

    /**
     * RateRatio is stored as given after Str.rightTrim. This class does no numeric parsing or
     * range check, so a value of any form is accepted.
     */
    public void setRateRatio(String RateRatio)
    {
        this.RateRatio = Str.rightTrim(RateRatio);
    }

    public String getRateRatio()
    {
        return Str.rightTrim(this.RateRatio);
    }

    public void setPremium(String Premium)
    {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium()
    {
        return Str.rightTrim(this.Premium);
    }

    public void setRateCode(String RateCode)
    {
        this.RateCode = Str.rightTrim(RateCode);
    }

    public String getRateCode()
    {
        return Str.rightTrim(this.RateCode);
    }

    /**
     * Formats the argument with ChgDate, then keeps the trimmed first ten characters; a null or
     * empty formatted value becomes an empty string.
     */
    public void setValidDate(String ValidDate)
    {
        ChgDate chgDate = new ChgDate();
        // The parameter now holds ChgDate's output, so the null and length checks below test the
        // formatted text. The field is written through this because the parameter shadows it.
        ValidDate = chgDate.toFormat(ValidDate);
        if(ValidDate != null && ValidDate.length() != 0) {
            // Requires ten or more characters after trimming, else substring throws
            // StringIndexOutOfBoundsException and the old field value stays. For a
            // nineteen-character result, only characters 0 to 9 are kept.
            this.ValidDate = ValidDate.trim().substring(0,10);
        }else
            this.ValidDate = "";
    }

    /**
     * Reads through Str.rightTrim only; ChgDate formatting is not repeated here.
     */
    public String getValidDate()
    {
        return Str.rightTrim(this.ValidDate);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites every field from iSchema through its getters, so values arrive after
     * Str.rightTrim. A null iSchema throws NullPointerException before any field is set.
     */
    public void setSchema(PrpDrateSchema iSchema)
    {
        this.SerialNo = iSchema.getSerialNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ComCode = iSchema.getComCode();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.BusinessDetail = iSchema.getBusinessDetail();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.Years = iSchema.getYears();
        this.PreturnOver = iSchema.getPreturnOver();
        this.LimitType = iSchema.getLimitType();
        this.Currency = iSchema.getCurrency();
        this.LimitFeeLower = iSchema.getLimitFeeLower();
        this.LimitFeeUpper = iSchema.getLimitFeeUpper();
        this.BaseRateLower = iSchema.getBaseRateLower();
        this.BaseRateUpper = iSchema.getBaseRateUpper();
        this.RateRatio = iSchema.getRateRatio();
        this.Premium = iSchema.getPremium();
        this.RateCode = iSchema.getRateCode();
        // ValidDate is copied as the source returns it, bypassing setValidDate, so the ChgDate
        // formatting and the ten-character cut are not reapplied.
        this.ValidDate = iSchema.getValidDate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }

}
