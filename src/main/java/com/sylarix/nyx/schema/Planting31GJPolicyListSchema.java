/*
 * Holds one insurance list row as a serializable bean of string codes and BigDecimal amounts, with
 * one getter and one setter per field. Most string setters and getters pass values through
 * Str.rightTrim. BigDecimal fields are stored and returned as given. The two insurance date
 * setters first run their input through ChgDate.toFormat and then keep only its first ten
 * characters. setSchema copies every field from another instance through that instance's getters,
 * so strings get the getter's Str.rightTrim once more, but the dates are not run through ChgDate
 * again.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *投保清单
 */
public class Planting31GJPolicyListSchema implements Serializable {
    //投保单号
    private String InusreListCode = "";
    //投保批次号
    private String EndorseNo = "";
    //地方编码
    private String FCode = "";
    //品种代码
    private String KindCode = "";
    //子类别编码
    private String ItemCode = "";
    //指标类别
    private String IndexCode = "";
    //农户联系方式
    private String Phone = "";
    //开户银行
    private String Bank = "";
    //是否支步卡
    private String ZhiBuKa = "";
    //农户姓名
    private String FName = "";
    //农户身份证号
    private String FidCard = "";
    //险种代码
    private String ClassCode = "";
    //保险方案
    private String RiskCode = "";
    //保险地区代码
    private String FAreaCode = "";
    //纳税亩
    private BigDecimal TaxArea;
    //保险面积（亩）
    private BigDecimal InsureArea;
    //每亩保险金额（元）
    private BigDecimal Amount;
    //保险费率（%），保险费率=实际保费/保险金额*100
    private BigDecimal Rate;
    //短期费率标志(0:不使用短期费率,1:使用短期费率)
    private String ShortRateFlag = "";
    //短期费率
    private BigDecimal ShortRate;
    //单亩保险金额（元）
    private BigDecimal SumAmount;
    //单亩保险费（元）
    private BigDecimal SumPremium;
    //保险起期
    private String StartDate = "";
    //保险止期
    private String EndDate = "";
    //保费计算标志(0:手工录入保费,1:系统计算保费)
    private String CalculateFlag = "";
    //操作员代码
    private String OpCode = "";
    //操作日期
    private String OpTime = "";
    //保单有效状态,0表示保单有效状态，1表示保单失效状态
    private String Validity = "";
    //描述
    private String Remark = "";
    //农户保费（份保费）
    private BigDecimal FPremium;
    //团队信息
    private String TeamName = "";
    //中央财政
    private BigDecimal CentralPremium;
    //省级财政补贴
    private BigDecimal ProvincePremium;
    //市级财政补贴
    private BigDecimal CityPremium;
    //县级财政补贴
    private BigDecimal TownPremium;
    //其他财政补贴
    private BigDecimal OtherPremium;
    //变动面积（亩）
    private BigDecimal ChgInsureArea;
    //变动亩保险金额（元）
    private BigDecimal ChgSumAmount;
    //变动亩保险费（元）
    private BigDecimal ChgSumPremium;
    //数据来源
    private String FieldSource = "";
    //记录状态
    private String Flag = "";
    //整地日期
    private String MulchDate = "";
    //整地方式
    private String MulchType = "";

    /**
     * Each plain string setter stores the Str.rightTrim result, and the matching getter applies
     * Str.rightTrim again on read. A value written straight into the field, as setSchema does, is
     * therefore still passed through Str.rightTrim on the way out.
     */
    public void setInusreListCode(String InusreListCode) {
            this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    /**
     * Reads through Str.rightTrim even though the setter already applied it, so the returned form
     * does not depend on how the field was filled.
     */
    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setEndorseNo(String EndorseNo) {
            this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setFCode(String FCode) {
            this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(this.FCode);
    }

    public void setKindCode(String KindCode) {
            this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
            this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setIndexCode(String IndexCode) {
            this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(this.IndexCode);
    }

    public void setPhone(String Phone) {
            this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    public void setBank(String Bank) {
            this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    public void setZhiBuKa(String ZhiBuKa) {
            this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(this.ZhiBuKa);
    }

    public void setFName(String FName) {
            this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(this.FName);
    }

    public void setFidCard(String FidCard) {
            this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard() {
        return Str.rightTrim(this.FidCard);
    }

    public void setClassCode(String ClassCode) {
            this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
            this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setFAreaCode(String FAreaCode) {
            this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode() {
        return Str.rightTrim(this.FAreaCode);
    }

    /**
     * BigDecimal setters store the reference unchanged, with no null check, scale or rounding, and
     * the getter returns that same reference. BigDecimal is immutable, so sharing it with the
     * caller cannot alter the stored amount.
     */
    public void setTaxArea(BigDecimal TaxArea) {
            this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea() {
        return TaxArea;
    }

    public void setInsureArea(BigDecimal InsureArea) {
            this.InsureArea = InsureArea;
    }

    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setAmount(BigDecimal Amount) {
            this.Amount = Amount;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    /**
     * Stored as given; nothing in this class derives the rate from SumPremium and SumAmount, so
     * keeping the three consistent is up to whoever sets them.
     */
    public void setRate(BigDecimal Rate) {
            this.Rate = Rate;
    }

    public BigDecimal getRate() {
        return Rate;
    }

    /**
     * The flag is only stored; nothing in this class reads it, so ShortRate is kept and returned
     * whatever the flag holds.
     */
    public void setShortRateFlag(String ShortRateFlag) {
            this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setShortRate(BigDecimal ShortRate) {
            this.ShortRate = ShortRate;
    }

    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setSumAmount(BigDecimal SumAmount) {
            this.SumAmount = SumAmount;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumPremium(BigDecimal SumPremium) {
            this.SumPremium = SumPremium;
    }

    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    /**
     * The input is first replaced by the result of ChgDate.toFormat. A null or empty result stores
     * the empty string. Otherwise the result is trimmed and cut to its first ten characters, so a
     * 19-character result keeps characters 0 through 9. The trimmed result must have at least ten
     * characters, or substring throws StringIndexOutOfBoundsException and the field keeps its
     * previous value.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The null test must come first, because length() on a null result would throw
        // NullPointerException.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Trimming before the cut means leading spaces do not use up any of the ten characters
            // kept.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored value, either ten characters or empty, passed through Str.rightTrim.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Same steps as setStartDate: ChgDate.toFormat, then the empty string for a null or empty
     * result, otherwise trim and keep ten characters. It has the same requirement of at least ten
     * characters after trimming.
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

    /**
     * Only stored; this class does no premium calculation whatever the flag holds, so SumPremium
     * and the other amounts must be supplied by the caller.
     */
    public void setCalculateFlag(String CalculateFlag) {
            this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setOpCode(String OpCode) {
            this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(this.OpCode);
    }

    /**
     * OpTime is kept as a String with only Str.rightTrim applied, without the ChgDate formatting
     * and ten-character cut that StartDate and EndDate get.
     */
    public void setOpTime(String OpTime) {
            this.OpTime = Str.rightTrim(OpTime);
    }

    public String getOpTime() {
        return Str.rightTrim(this.OpTime);
    }

    public void setValidity(String Validity) {
            this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }

    public void setRemark(String Remark) {
            this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public BigDecimal getFPremium() {
        return FPremium;
    }

    public void setFPremium(BigDecimal FPremium) {
        this.FPremium = FPremium;
    }

    public void setTeamName(String TeamName) {
            this.TeamName = Str.rightTrim(TeamName);
    }

    public String getTeamName() {
        return Str.rightTrim(this.TeamName);
    }

    /**
     * The premium share fields from here to OtherPremium are independent values; nothing here
     * checks that they add up to FPremium or SumPremium.
     */
    public BigDecimal getCentralPremium() {
        return CentralPremium;
    }

    public void setCentralPremium(BigDecimal CentralPremium) {
        this.CentralPremium = CentralPremium;
    }

    public BigDecimal getProvincePremium() {
        return ProvincePremium;
    }

    public void setProvincePremium(BigDecimal ProvincePremium) {
        this.ProvincePremium = ProvincePremium;
    }

    public BigDecimal getCityPremium() {
        return CityPremium;
    }

    public void setCityPremium(BigDecimal CityPremium) {
        this.CityPremium = CityPremium;
    }

    public BigDecimal getTownPremium() {
        return TownPremium;
    }

    public void setTownPremium(BigDecimal TownPremium) {
        this.TownPremium = TownPremium;
    }

    public BigDecimal getOtherPremium() {
        return OtherPremium;
    }

    public void setOtherPremium(BigDecimal OtherPremium) {
        this.OtherPremium = OtherPremium;
    }

    /**
     * The three Chg fields are stored independently of InsureArea, SumAmount and SumPremium; no
     * difference between old and new values is computed in this class.
     */
    public BigDecimal getChgInsureArea() {
        return ChgInsureArea;
    }

    public void setChgInsureArea(BigDecimal ChgInsureArea) {
        this.ChgInsureArea = ChgInsureArea;
    }

    public BigDecimal getChgSumAmount() {
        return ChgSumAmount;
    }

    public void setChgSumAmount(BigDecimal ChgSumAmount) {
        this.ChgSumAmount = ChgSumAmount;
    }

    public BigDecimal getChgSumPremium() {
        return ChgSumPremium;
    }

    public void setChgSumPremium(BigDecimal ChgSumPremium) {
        this.ChgSumPremium = ChgSumPremium;
    }

    public void setFieldSource(String FieldSource) {
        this.FieldSource = Str.rightTrim(FieldSource);
    }

    public String getFieldSource() {
        return Str.rightTrim(this.FieldSource);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Unlike StartDate and EndDate, the mulch date goes only through Str.rightTrim, with no
     * ChgDate formatting and no ten-character cut, so its stored length is not limited.
     */
    public void setMulchDate(String MulchDate) {
        this.MulchDate = Str.rightTrim(MulchDate);
    }

    public String getMulchDate() {
        return Str.rightTrim(this.MulchDate);
    }

    public void setMulchType(String MulchType) {
        this.MulchType = Str.rightTrim(MulchType);
    }

    public String getMulchType() {
        return Str.rightTrim(this.MulchType);
    }

    /**
     * 使用另外一个 Planting31GJPolicyListSchema 对象给 Schema 赋值
     * @param aSchema Planting31GJPolicyListSchema
     **/
    public void setSchema(Planting31GJPolicyListSchema aSchema) {
        // Reads each value through aSchema's getters, so string fields receive Str.rightTrim once
        // more on the way in. A null aSchema throws NullPointerException here, before any field
        // changes. BigDecimal fields end up holding the same references as the source.
        this.InusreListCode = aSchema.getInusreListCode();
        this.EndorseNo = aSchema.getEndorseNo();
        this.FCode = aSchema.getFCode();
        this.KindCode = aSchema.getKindCode();
        this.ItemCode = aSchema.getItemCode();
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
        // The dates are assigned straight to the fields, bypassing setStartDate and setEndDate.
        // They are copied in their stored form, through Str.rightTrim only, and are not formatted
        // again by ChgDate.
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
        this.MulchDate = aSchema.getMulchDate();
        // This is the last field copied. A field added to the class must also be copied here, or
        // setSchema leaves this object's old value in that field.
        this.MulchType = aSchema.getMulchType();

    }
}
