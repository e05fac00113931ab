/*
 * A serializable holder for one policy-list row, with every value kept as a String that starts out
 * empty, including amounts, rates, premiums and dates. Each setter stores its argument after
 * passing it through Str.rightTrim, except the two date setters, which run the value through
 * ChgDate.toFormat and keep its first ten characters. Each getter applies Str.rightTrim again on
 * the way out. setSchema copies one instance into another by reading the source's getters, so a
 * copy holds the source's values as its getters return them.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Schema模板类
 */
public class PlantingGJBHPolicyListSchema implements Serializable
{
    // @Field
    /** 保单明细号 */
    private String InusreListCode = "";
    /** 批单号 */
    private String EndorseNo = "";
    /** 农户代码 */
    private String FCode = "";
    /** 保险品种代码 */
    private String KindCode = "";
    /** 指数保险合同代码 */
    private String IndexCode = "";
    /** 联系方式 */
    private String Phone = "";
    /** 银行名称 */
    private String Bank = "";
    /** 支　　部　　卡 */
    private String ZhiBuKa = "";
    /** 姓名 */
    private String FName = "";
    /** 身份证号 */
    private String FidCard = "";
    /** 险种代码(1001牧业,1002林木火灾,1003林木综合,1004甘蔗,1005农房,1006农业,1007政策性棉花) */
    private String ClassCode = "";
    /** 险别代码(粮食作物,经济作物,农机具) */
    private String RiskCode = "";
    /** 行政区划（亩数） */
    private String FAreaCode = "";
    /** 课税区 */
    private String TaxArea = "";
    /** 投保面积（棉农投保面积或牧民牲畜头数） */
    private String InsureArea = "";
    /** 保额(每亩/头) */
    private String Amount = "";
    /** 费率 */
    private String Rate = "";
    /** 短期费率标志 */
    private String ShortRateFlag = "";
    /** 保险期间（月） */
    private String ShortRate = "";
    /** 保险金额 */
    private String SumAmount = "";
    /** 保费 */
    private String SumPremium = "";
    /** 起保日期 */
    private String StartDate = "";
    /** 终保日期 */
    private String EndDate = "";
    /** 保费试算标志（0-未试算；1-已试算） */
    private String CalculateFlag = "";
    /** 操作员 */
    private String OpCode = "";
    /** 操作时间 */
    private String OpTime = "";
    /** 保险单性质（Z=正常件，B=保单作废件，P=保单更改件，C=批单作废，T=批单更改，D=保单注销，H=批单注销，J=撤批，K=撤保） */
    private String Validity = "";
    /** 农户备注（特征） */
    private String Remark = "";
    /**
     * 此保单投保总保费
     */
    private String FPremium = "";
    /**
     * 机构
     */
    private String TeamName = "";
    /**
     * 中央保费
     */
    private String CentralPremium = "";
    /**
     * 省级保费
     */
    private String ProvincePremium = "";
    /**
     * 市级保费
     */
    private String CityPremium = "";
    /**
     * 县及县以下保费
     */
    private String TownPremium = "";
    /**
     * 其他保费
     */
    private String OtherPremium = "";
    /** 课税区调整值 */
    private String ChgInsureArea = "";
    /** 保险金额调整值 */
    private String ChgSumAmount = "";
    /** 保费调整值 */
    private String ChgSumPremium = "";
    /** 记录来源 */
    private String FieldSource = "";
    /** 记录类别 */
    private String Flag = "";
    /** 地址 */
    private String Warrant = "";
    /** 新疆棉花大区 */
    private String AtArea = "";
    /** 地区名 */
    private String LittleAreaName = "";

    /**
     * Setters here run the argument through Str.rightTrim before storing it. Nothing checks
     * format, length or allowed codes, so any String the helper returns becomes the field value.
     */
    public void setInusreListCode(String InusreListCode)
    {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    public String getInusreListCode()
    {
        // Getters apply Str.rightTrim again on read. Values written through the setters are
        // therefore processed twice, and fields assigned directly by setSchema are processed on
        // the read that follows.
        return Str.rightTrim(InusreListCode);
    }
    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo()
    {
        return Str.rightTrim(EndorseNo);
    }
    public void setFCode(String FCode)
    {
        this.FCode = Str.rightTrim(FCode);
    }
    public String getFCode()
    {
        return Str.rightTrim(FCode);
    }
    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode()
    {
        return Str.rightTrim(KindCode);
    }
    public void setIndexCode(String IndexCode)
    {
        this.IndexCode = Str.rightTrim(IndexCode);
    }
    public String getIndexCode()
    {
        return Str.rightTrim(IndexCode);
    }
    public void setPhone(String Phone)
    {
        this.Phone = Str.rightTrim(Phone);
    }
    public String getPhone()
    {
        return Str.rightTrim(Phone);
    }
    public void setBank(String Bank)
    {
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank()
    {
        return Str.rightTrim(Bank);
    }
    public void setZhiBuKa(String ZhiBuKa)
    {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }
    public String getZhiBuKa()
    {
        return Str.rightTrim(ZhiBuKa);
    }
    public void setFName(String FName)
    {
        this.FName = Str.rightTrim(FName);
    }
    public String getFName()
    {
        return Str.rightTrim(FName);
    }
    public void setFidCard(String FidCard)
    {
        this.FidCard = Str.rightTrim(FidCard);
    }
    public String getFidCard()
    {
        return Str.rightTrim(FidCard);
    }
    /**
     * The stored code is not compared with the product classes listed on the field, so an unlisted
     * code is kept unchanged.
     */
    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode()
    {
        return Str.rightTrim(ClassCode);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }
    public void setFAreaCode(String FAreaCode)
    {
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }
    public String getFAreaCode()
    {
        return Str.rightTrim(FAreaCode);
    }
    public void setTaxArea(String TaxArea)
    {
        this.TaxArea = Str.rightTrim(TaxArea);
    }
    public String getTaxArea()
    {
        return Str.rightTrim(TaxArea);
    }
    /**
     * The insured area stays text. No parsing or arithmetic happens in this class, so callers that
     * multiply it by Amount or Rate do their own conversion and handle non-numeric input
     * themselves.
     */
    public void setInsureArea(String InsureArea)
    {
        this.InsureArea = Str.rightTrim(InsureArea);
    }
    public String getInsureArea()
    {
        return Str.rightTrim(InsureArea);
    }
    public void setAmount(String Amount)
    {
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount()
    {
        return Str.rightTrim(Amount);
    }
    public void setRate(String Rate)
    {
        this.Rate = Str.rightTrim(Rate);
    }
    public String getRate()
    {
        return Str.rightTrim(Rate);
    }
    public void setShortRateFlag(String ShortRateFlag)
    {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }
    public String getShortRateFlag()
    {
        return Str.rightTrim(ShortRateFlag);
    }
    public void setShortRate(String ShortRate)
    {
        this.ShortRate = Str.rightTrim(ShortRate);
    }
    public String getShortRate()
    {
        return Str.rightTrim(ShortRate);
    }
    public void setSumAmount(String SumAmount)
    {
        this.SumAmount = Str.rightTrim(SumAmount);
    }
    public String getSumAmount()
    {
        return Str.rightTrim(SumAmount);
    }
    /**
     * The premium is stored as given. It is not derived here from area, amount per unit and rate,
     * so it can disagree with them unless the caller keeps them in step.
     */
    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }
    public String getSumPremium()
    {
        return Str.rightTrim(SumPremium);
    }
    /**
     * Normalises a start date before storing it. ChgDate.toFormat converts the input first, and
     * its result, not the raw argument, decides which branch runs.
     */
    public void setStartDate(String StartDate)
    {
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned, so the checks that follow see the converted string and not
        // what the caller passed in.
        StartDate = chgDate.toFormat(StartDate);
        // A null or zero-length result stores an empty string. Otherwise the value is trimmed and
        // cut to its first ten characters, so a nineteen-character result keeps characters 0 to 9
        // and drops the rest. A trimmed result shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException. The length test runs before trimming, so
        // whitespace-only input reaches substring.
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }
    /**
     * Returns the value stored by setStartDate or copied by setSchema. It does not call ChgDate
     * again, so this is at most ten characters only when the setter produced it.
     */
    public String getStartDate()
    {
        return Str.rightTrim(StartDate);
    }
    /**
     * Works the same way as setStartDate: convert with ChgDate, store empty on null or zero
     * length, otherwise trim and keep ten characters.
     */
    public void setEndDate(String EndDate)
    {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        // The same ten-character precondition applies. A converted end date that trims to fewer
        // than ten characters throws instead of being stored.
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
    }
    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }
    /**
     * The flag is stored as text with no check against the documented 0 and 1 values, so it does
     * not show whether a premium calculation was actually run.
     */
    public void setCalculateFlag(String CalculateFlag)
    {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }
    public String getCalculateFlag()
    {
        return Str.rightTrim(CalculateFlag);
    }
    public void setOpCode(String OpCode)
    {
        this.OpCode = Str.rightTrim(OpCode);
    }
    public String getOpCode()
    {
        return Str.rightTrim(OpCode);
    }
    public void setOpTime(String OpTime)
    {
        this.OpTime = Str.rightTrim(OpTime);
    }
    public String getOpTime()
    {
        return Str.rightTrim(OpTime);
    }
    /**
     * The record-nature code is not checked against the letter set documented on the field. Any
     * trimmed string is accepted.
     */
    public void setValidity(String Validity)
    {
        this.Validity = Str.rightTrim(Validity);
    }
    public String getValidity()
    {
        return Str.rightTrim(Validity);
    }
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }
    public void setFPremium(String FPremium)
    {
        this.FPremium = Str.rightTrim(FPremium);
    }
    public String getFPremium()
    {
        return Str.rightTrim(FPremium);
    }
    public void setTeamName(String TeamName)
    {
        this.TeamName = Str.rightTrim(TeamName);
    }
    public String getTeamName()
    {
        return Str.rightTrim(TeamName);
    }
    /**
     * The central, provincial, city, town and other premium shares are set independently. Nothing
     * here checks that they add up to SumPremium or FPremium.
     */
    public void setCentralPremium(String CentralPremium)
    {
        this.CentralPremium = Str.rightTrim(CentralPremium);
    }
    public String getCentralPremium()
    {
        return Str.rightTrim(CentralPremium);
    }
    public void setProvincePremium(String ProvincePremium)
    {
        this.ProvincePremium = Str.rightTrim(ProvincePremium);
    }
    public String getProvincePremium()
    {
        return Str.rightTrim(ProvincePremium);
    }
    public void setCityPremium(String CityPremium)
    {
        this.CityPremium = Str.rightTrim(CityPremium);
    }
    public String getCityPremium()
    {
        return Str.rightTrim(CityPremium);
    }
    public void setTownPremium(String TownPremium)
    {
        this.TownPremium = Str.rightTrim(TownPremium);
    }
    public String getTownPremium()
    {
        return Str.rightTrim(TownPremium);
    }
    public void setOtherPremium(String OtherPremium)
    {
        this.OtherPremium = Str.rightTrim(OtherPremium);
    }
    public String getOtherPremium()
    {
        return Str.rightTrim(OtherPremium);
    }
    /**
     * Together with ChgSumAmount and ChgSumPremium this holds an adjustment value as text. The
     * class never applies it to TaxArea, SumAmount or SumPremium.
     */
    public void setChgInsureArea(String ChgInsureArea)
    {
        this.ChgInsureArea = Str.rightTrim(ChgInsureArea);
    }
    public String getChgInsureArea()
    {
        return Str.rightTrim(ChgInsureArea);
    }
    public void setChgSumAmount(String ChgSumAmount)
    {
        this.ChgSumAmount = Str.rightTrim(ChgSumAmount);
    }
    public String getChgSumAmount()
    {
        return Str.rightTrim(ChgSumAmount);
    }
    public void setChgSumPremium(String ChgSumPremium)
    {
        this.ChgSumPremium = Str.rightTrim(ChgSumPremium);
    }
    public String getChgSumPremium()
    {
        return Str.rightTrim(ChgSumPremium);
    }
    public void setFieldSource(String FieldSource)
    {
        this.FieldSource = Str.rightTrim(FieldSource);
    }
    public String getFieldSource()
    {
        return Str.rightTrim(FieldSource);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }
    public void setWarrant(String Warrant)
    {
        this.Warrant = Str.rightTrim(Warrant);
    }
    public String getWarrant()
    {
        return Str.rightTrim(Warrant);
    }
    public void setAtArea(String AtArea)
    {
        this.AtArea = Str.rightTrim(AtArea);
    }
    public String getAtArea()
    {
        return Str.rightTrim(AtArea);
    }
    /**
     * The last field follows the same trim-on-write, trim-on-read pattern as the others.
     */
    public void setLittleAreaName(String LittleAreaName)
    {
        this.LittleAreaName = Str.rightTrim(LittleAreaName);
    }
    public String getLittleAreaName()
    {
        return Str.rightTrim(LittleAreaName);
    }

    /**
     * 使用另外一个 PlantingGJBHPolicyListSchema 对象给 Schema赋值
     *
     * @param: PlantingGJBHPolicyListSchema aSchema 另外一个 PlantingGJBHPolicyListSchema
     *         对象
     */
    public void setSchema(PlantingGJBHPolicyListSchema aSchema)
    {
        // aSchema must not be null, because the first getter call would throw NullPointerException
        // before any field changes. Fields are assigned directly rather than through the setters,
        // which skips ChgDate and the ten-character cut for dates. Each copied value is whatever
        // the source getter returns after Str.rightTrim.
        this.InusreListCode = aSchema.getInusreListCode();
        this.EndorseNo = aSchema.getEndorseNo();
        this.FCode = aSchema.getFCode();
        this.KindCode = aSchema.getKindCode();
        this.IndexCode = aSchema.getIndexCode();
        this.Phone = aSchema.getPhone();
        this.Bank = aSchema.getBank();
        this.ZhiBuKa = aSchema.getZhiBuKa();
        this.FName = aSchema.getFName();
        this.FidCard = aSchema.getFidCard();
        this.ClassCode = aSchema.getClassCode();
        this.RiskCode = aSchema.getRiskCode();
        this.FAreaCode = aSchema.getFAreaCode();
        this.TaxArea = aSchema.getTaxArea();
        this.InsureArea = aSchema.getInsureArea();
        this.Amount = aSchema.getAmount();
        this.Rate = aSchema.getRate();
        this.ShortRateFlag = aSchema.getShortRateFlag();
        this.ShortRate = aSchema.getShortRate();
        this.SumAmount = aSchema.getSumAmount();
        this.SumPremium = aSchema.getSumPremium();
        // Start and end dates come from the source getters. They are not reformatted, so a copy
        // keeps the source's stored date text unchanged except for the getter's trim.
        this.StartDate = aSchema.getStartDate();
        this.EndDate = aSchema.getEndDate();
        this.CalculateFlag = aSchema.getCalculateFlag();
        this.OpCode = aSchema.getOpCode();
        this.OpTime = aSchema.getOpTime();
        this.Validity = aSchema.getValidity();
        this.Remark = aSchema.getRemark();
        this.FPremium = aSchema.getFPremium();
        this.TeamName = aSchema.getTeamName();
        this.CentralPremium = aSchema.getCentralPremium();
        this.ProvincePremium = aSchema.getProvincePremium();
        this.CityPremium = aSchema.getCityPremium();
        this.TownPremium = aSchema.getTownPremium();
        this.OtherPremium = aSchema.getOtherPremium();
        this.ChgInsureArea = aSchema.getChgInsureArea();
        this.ChgSumAmount = aSchema.getChgSumAmount();
        this.ChgSumPremium = aSchema.getChgSumPremium();
        this.FieldSource = aSchema.getFieldSource();
        this.Flag = aSchema.getFlag();
        this.Warrant = aSchema.getWarrant();
        this.AtArea = aSchema.getAtArea();
        // Copying goes field by field with no rollback. An exception thrown by any source getter
        // leaves the fields already assigned above it overwritten and the rest unchanged.
        this.LittleAreaName = aSchema.getLittleAreaName();
    }

}
