/*
 * Holds one row of insurance list data as a serializable bean of string codes and BigDecimal
 * amounts, with OpTime kept as a java.util.Date. Most string setters and getters pass values
 * through Str.rightTrim. FieldSource, TeamName and MulchType are stored and returned exactly as
 * given, and so is the value the MulchDate getter returns. StartDate, EndDate and MulchDate
 * setters format their input with ChgDate.toFormat, but MulchDate guards its length before
 * cutting. setSchema copies all fields from another instance through its getters, so each field
 * arrives in whatever form its getter returns.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *投保清单实农险种临时表
 */
public class Planting31InsuranceListAgriSchema implements Serializable {
    //即投保单号
    private String InusreListCode = "";
    //农户代码
    private String FCode = "";
    //品种代码
    private String KindCode = "";
    //保险子类代码
    private String ItemCode = "";
    //保险指标类别,1:按成本承保。2-B:按产量承保且自繁自育,2-O:按产量承保且外购,3：政策性-自繁自育，4：商业-自繁自育，5政策性-外购，6商业性-外购
    private String IndexCode = "";
    //农户联系电话
    private String Phone = "";
    //开户银行
    private String Bank = "";
    //是否支步卡
    private String ZhiBuKa = "";
    //农户名称
    private String FName = "";
    //身份证号
    private String FidCard = "";
    //险种代码，0：政策性保险,2：农业保险
    private String ClassCode = "";
    //保险方案,018:小麦，024：玉米，021：水稻
    private String RiskCode = "";
    //种植区给码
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
    //农户全部分担，中央分担，省级分担
    private BigDecimal FPremium;
    //保险起期
    private String StartDate;
    //保险止期
    private String EndDate;
    //保费计算标志
    private String CalculateFlag = "";
    //操作员代码
    private String OpCode = "";
    //操作时间
    private Date OpTime;
    //保单有效状态,0表示保单有效状态，1表示保单失效状态
    private String Validity = "";
    //描述
    private String Remark = "";
    //数据来源
    private String FieldSource = "";
    /**
     * TeamName and the five premium fields below have no normalization. TeamName's setter and
     * getter skip Str.rightTrim, and nothing checks that the premium parts add up to FPremium or
     * SumPremium.
     */
    private String TeamName = "";
    private BigDecimal CentralPremium;
    private BigDecimal ProvincePremium;
    private BigDecimal CityPremium;
    private BigDecimal TownPremium;
    private BigDecimal OtherPremium;
    //整地日期
    private String MulchDate = "";
    //整地方式
    private String MulchType = "";

    /**
     * BigDecimal accessors store and return the reference as given. Null is allowed, and no scale
     * or rounding is applied.
     */
    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(BigDecimal InsureArea) {
        this.InsureArea = InsureArea;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal Amount) {
        this.Amount = Amount;
    }

    public BigDecimal getRate() {
        return Rate;
    }

    public void setRate(BigDecimal Rate) {
        this.Rate = Rate;
    }

    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setShortRate(BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumAmount(BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public BigDecimal getFPremium() {
        return FPremium;
    }

    public void setFPremium(BigDecimal FPremium) {
        this.FPremium = FPremium;
    }

    public BigDecimal getCentralPremium() {
        return CentralPremium;
    }

    /**
     * The lower-case parameter does not shadow the field, so the bare field name assigns to this
     * object's CentralPremium; the same holds for the other premium setters below.
     */
    public void setCentralPremium(BigDecimal centralPremium) {
        CentralPremium = centralPremium;
    }

    public BigDecimal getProvincePremium() {
        return ProvincePremium;
    }

    public void setProvincePremium(BigDecimal provincePremium) {
        ProvincePremium = provincePremium;
    }

    public BigDecimal getCityPremium() {
        return CityPremium;
    }

    public void setCityPremium(BigDecimal cityPremium) {
        CityPremium = cityPremium;
    }

    public BigDecimal getTownPremium() {
        return TownPremium;
    }

    public void setTownPremium(BigDecimal townPremium) {
        TownPremium = townPremium;
    }

    public BigDecimal getOtherPremium() {
        return OtherPremium;
    }

    public void setOtherPremium(BigDecimal otherPremium) {
        OtherPremium = otherPremium;
    }

    /**
     * Returns the stored value directly, without the Str.rightTrim most other string getters here
     * apply.
     */
    public String getMulchDate() {
        return MulchDate;
    }

    /**
     * Reformats through ChgDate.toFormat; a null or empty result stores the empty string. The
     * length test runs on the untrimmed result. Only a result longer than ten characters is
     * trimmed and cut to its first ten: a 19-character result keeps ten, while an 8-character
     * result is stored exactly as returned, including any surrounding spaces.
     */
    public void setMulchDate(String MulchDate) {
        ChgDate chgDate = new ChgDate();
        MulchDate = chgDate.toFormat(MulchDate);
        if (MulchDate == null || MulchDate.length() == 0) {
            this.MulchDate = "";
        } else {
            // A result longer than ten only because of spaces, such as eight characters plus four
            // spaces, trims to eight and makes substring throw StringIndexOutOfBoundsException.
            if(MulchDate.length()>10){
                this.MulchDate = MulchDate.trim().substring(0, 10);
            }else {
                this.MulchDate = MulchDate;
            }
        }
    }

    public String getMulchType() {
        return MulchType;
    }

    /**
     * Stored as given, with no Str.rightTrim on set or on get.
     */
    public void setMulchType(String MulchType) {
        this.MulchType = MulchType;
    }

    /**
     * OpTime is a mutable java.util.Date kept by reference. The getter hands out that same
     * instance, so a caller who changes it changes this record too.
     */
    public Date getOpTime() {
        return OpTime;
    }

    public void setOpTime(Date OpTime) {
        this.OpTime = OpTime;
    }

    public void setInusreListCode(String InusreListCode) {
            this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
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

    public void setTaxArea(BigDecimal TaxArea) {
            this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea() {
        return TaxArea;
    }

    public void setShortRateFlag(String ShortRateFlag) {
            this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    /**
     * Runs through ChgDate.toFormat, storing the empty string for a null or empty result. Any
     * other result is trimmed and cut to ten characters with no length guard, so it needs at least
     * ten characters after trimming, unlike setMulchDate.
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

    /**
     * StartDate starts as null rather than the empty string, so before any setStartDate call this
     * passes null to Str.rightTrim.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Same steps and the same ten-character requirement as setStartDate. EndDate also starts as
     * null until this is called.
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

    /**
     * FieldSource is stored and returned without Str.rightTrim.
     */
    public void setFieldSource(String fieldSource) {
        FieldSource = fieldSource;
    }

    public String getFieldSource() {
        return FieldSource;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    /**
     * 使用另外一个 Planting31InsuranceListAgriSchema 对象给 Schema 赋值
     * @param aSchema Planting31InsuranceListAgriSchema
     **/
    public void setSchema(Planting31InsuranceListAgriSchema aSchema) {
        // Copies through aSchema's getters, so trimmed string fields get Str.rightTrim again,
        // while FieldSource, TeamName, MulchDate and MulchType come across unchanged. The dates
        // are assigned directly and are not passed through ChgDate again. A null aSchema throws
        // NullPointerException before any field changes.
        this.InusreListCode = aSchema.getInusreListCode();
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
        this.FPremium = aSchema.getFPremium();
        this.StartDate = aSchema.getStartDate();
        this.EndDate = aSchema.getEndDate();
        this.CalculateFlag = aSchema.getCalculateFlag();
        this.OpCode = aSchema.getOpCode();
        // Copies the Date reference, so both records share one mutable OpTime instance afterwards.
        this.OpTime = aSchema.getOpTime();
        this.Validity = aSchema.getValidity();
        this.Remark = aSchema.getRemark();
        this.FieldSource = aSchema.getFieldSource();
        this.TeamName = aSchema.getTeamName();
        this.CentralPremium = aSchema.getCentralPremium();
        this.ProvincePremium = aSchema.getProvincePremium();
        this.CityPremium = aSchema.getCityPremium();
        this.TownPremium = aSchema.getTownPremium();
        this.OtherPremium = aSchema.getOtherPremium();
        this.MulchDate = aSchema.getMulchDate();
        // This is the last field copied. A field added to the class must also be copied here, or
        // setSchema leaves this object's old value in that field.
        this.MulchType = aSchema.getMulchType();
    }
}
