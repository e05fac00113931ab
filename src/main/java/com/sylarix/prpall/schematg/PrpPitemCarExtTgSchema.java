/*
 * Carries a record of twenty String fields, each starting as the empty string, with a getter and a
 * setter per field and a setSchema method that copies another instance. Most accessors pass the
 * value through Str.rightTrim twice: once when it is stored and again when it is read.
 * CarKindFlag, ImmediateValidFlag, StartDate and EndDate are the exception, since they are stored
 * and returned exactly as given. setSchema reads the source only through its getters, so each
 * copied field gets the same treatment the source's own reads apply.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization can write the whole object without custom
 * hooks.
 */
public class PrpPitemCarExtTgSchema implements Serializable {
    // @Field
    /** 批单号 */
    private String EndorseNo="";
    /** 保单号 */
    private String PolicyNo="";
    /** 险种代码 */
    private String RiskCode="";
    /** 标的号码 */
    private String ItemNo="";
    /** 上年销重大损失A */
    private String LastDamagedA="";
    /** 上年销重大损失B */
    private String LastDamagedB="";
    /** 本年度重大赔款A */
    private String ThisDamagedA="";
    /** 本年度重大赔款B */
    private String ThisDamagedB="";
    /** 车辆货物分类 */
    private String CarGoodsType="";
    /** 上年度渠道优惠类型 */
    private String NoClaimFavorType="";
    /** 代理人标注1 */
    private String Flag="";
    /** 上年度事故次数 */
    private String LastDamagedTimes="";
    /** 本年度事故次数 */
    private String ThisDamagedTimes="";
    /** 事故因子等级 */
    private String DamagedFactorGrade="";
    /** 车类别 */
    private String CarKindFlag="";
    /** 即时生效标识 */
    private String ImmediateValidFlag="";

    /**
     * StartDate and EndDate never pass through Str.rightTrim, on set or on get, so whatever the
     * caller passes is stored and returned unchanged, null included.
     */
    private String StartDate = "";

    private String  EndDate= "";

    /** 出险调整系数 */
    private String ClaimAdjustValue="";
    /** 客户忠诚度调整因子 */
    private String LoyaltyAdjustValue="";

    /**
     * Trimmed fields follow one rule: the setter stores Str.rightTrim of the argument, and the
     * getter applies Str.rightTrim again on read, so reads are normalized even if the field was
     * filled by direct assignment.
     */
    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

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

    public void setItemNo(String ItemNo)
    {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo()
    {
        return Str.rightTrim(this.ItemNo);
    }

    public void setLastDamagedA(String LastDamagedA)
    {
        this.LastDamagedA = Str.rightTrim(LastDamagedA);
    }

    public String getLastDamagedA()
    {
        return Str.rightTrim(this.LastDamagedA);
    }

    public void setLastDamagedB(String LastDamagedB)
    {
        this.LastDamagedB = Str.rightTrim(LastDamagedB);
    }

    public String getLastDamagedB()
    {
        return Str.rightTrim(this.LastDamagedB);
    }

    public void setThisDamagedA(String ThisDamagedA)
    {
        this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
    }

    public String getThisDamagedA()
    {
        return Str.rightTrim(this.ThisDamagedA);
    }

    public void setThisDamagedB(String ThisDamagedB)
    {
        this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
    }

    public String getThisDamagedB()
    {
        return Str.rightTrim(this.ThisDamagedB);
    }

    public void setCarGoodsType(String CarGoodsType)
    {
        this.CarGoodsType = Str.rightTrim(CarGoodsType);
    }

    public String getCarGoodsType()
    {
        return Str.rightTrim(this.CarGoodsType);
    }

    public void setNoClaimFavorType(String NoClaimFavorType)
    {
        this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
    }

    public String getNoClaimFavorType()
    {
        return Str.rightTrim(this.NoClaimFavorType);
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
     * Accident counts are kept as text, so no parsing or range check happens here; callers must
     * convert and validate before doing arithmetic.
     */
    public void setLastDamagedTimes(String LastDamagedTimes)
    {
        this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
    }

    public String getLastDamagedTimes()
    {
        return Str.rightTrim(this.LastDamagedTimes);
    }

    public void setThisDamagedTimes(String ThisDamagedTimes)
    {
        this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
    }

    public String getThisDamagedTimes()
    {
        return Str.rightTrim(this.ThisDamagedTimes);
    }

    public void setDamagedFactorGrade(String DamagedFactorGrade)
    {
        this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
    }

    public String getDamagedFactorGrade()
    {
        return Str.rightTrim(this.DamagedFactorGrade);
    }

    /**
     * Returns the field as stored, without Str.rightTrim; if setCarKindFlag was given null, null
     * comes back here instead of the empty default.
     */
    public String getCarKindFlag() {
        return CarKindFlag;
    }

    /**
     * Assigns the argument directly. This setter and the three pairs that follow are the only
     * setters in the class that skip Str.rightTrim.
     */
    public void setCarKindFlag(String carKindFlag) {
        CarKindFlag = carKindFlag;
    }

    public String getImmediateValidFlag() {
        return ImmediateValidFlag;
    }

    public void setImmediateValidFlag(String immediateValidFlag) {
        ImmediateValidFlag = immediateValidFlag;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * ClaimAdjustValue and LoyaltyAdjustValue hold adjustment values as text; they are trimmed on
     * both set and get, and nothing here parses them as numbers.
     */
    public String getClaimAdjustValue() {
        return Str.rightTrim(ClaimAdjustValue);
    }

    public void setClaimAdjustValue(String claimAdjustValue) {
        ClaimAdjustValue = Str.rightTrim(claimAdjustValue);
    }

    public String getLoyaltyAdjustValue() {
        return Str.rightTrim(LoyaltyAdjustValue);
    }

    public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
        LoyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
    }


    /**
     * Overwrites all twenty fields from iSchema's getters. A null iSchema throws
     * NullPointerException on the first getter call, before any field of this object is written.
     * Strings are immutable, so afterwards the two objects share no changeable state.
     */
    public void setSchema(PrpPitemCarExtTgSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LastDamagedA = iSchema.getLastDamagedA();
        this.LastDamagedB = iSchema.getLastDamagedB();
        this.ThisDamagedA = iSchema.getThisDamagedA();
        this.ThisDamagedB = iSchema.getThisDamagedB();
        this.CarGoodsType = iSchema.getCarGoodsType();
        this.NoClaimFavorType = iSchema.getNoClaimFavorType();
        this.Flag = iSchema.getFlag();
        this.LastDamagedTimes = iSchema.getLastDamagedTimes();
        this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
        this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
        // CarKindFlag through EndDate come over raw, null included, because their getters do not
        // trim.
        this.CarKindFlag = iSchema.getCarKindFlag();
        this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
        this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
    }
}
