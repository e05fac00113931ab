/*
 * Represents one policy circulation list entry as a serializable set of fields, with no behaviour
 * beyond storage and light text clean-up. String identifiers, contact details, codes and flags are
 * passed through Str.rightTrim when stored and again when returned, except FieldSource and
 * TeamName, which are stored as is. Start and end dates go through ChgDate.toFormat and are kept
 * as their first 10 characters, or as an empty string when the formatted value is null or empty.
 * Numeric values are BigDecimal and the operation time is a Date, all stored by reference.
 * setSchema fills this object from another one of the same type through that object's getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>ClassName: PlantingCCirculationListSchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class PlantingCCirculationListSchema implements Serializable {
    /**
     * 保单流转清单编码
     */
    private String InusreListCode="";

    /**
     * 农户编码
     */
    private String FCode="";
    /**
     * 运营渠道
     */
    private String KindCode="";
    /**
     * 代理人编码
     */
    private String IndexCode="";
    /**
     * 手机号码
     */
    private String Phone="";

    /**
     * 银行帐户
     */
    private String Bank="";
    /**
     * 指不卡号
     */
    private String ZhiBuKa="";
    /**
     * 农户姓名
     */
    private String FName="";
    /**
     * 身份证号码
     */
    private String FidCard="";
    /**
     * 险种代码
     */
    private String ClassCode="";
    /**
     * 险别代码
     */
    private String RiskCode="";
    /**
     * 地块编码
     */
    private String  FAreaCode="";
    /**
     * 报税面积
     */
    private  BigDecimal TaxArea;
    /**
     * 保险面积
     */
    private  BigDecimal InsureArea;
    /**
     * 保险金额
     */
    private  BigDecimal Amount;
    /**
     * 费率
     */
    private  BigDecimal Rate;
    /**
     * 短期费率标记
     */
    private  String ShortRateFlag="";
    /**
     * 短期费率
     */
    private  BigDecimal ShortRate;
    /**
     * 总保险金额
     */
    private  BigDecimal SumAmount;
    /**
     * 总保费
     */
    private  BigDecimal SumPremium;
    /**
     * 农户支付保费
     */
    private  BigDecimal FPremium;
    /**
     * 保险起期
     */
    private  String StartDate;
    /**
     * 保险止期
     */
    private  String EndDate;
    /**
     * 保费计算标志
     */
    private  String CalculateFlag="";
    /**
     * 操作员
     */
    private  String OpCode="";
    /**
     * 操作时间
     */
    private Date OpTime;
    /**
     * 流转清单有效标记
     */
    private  String Validity="";
    /**
     * 备注
     */
    private  String Remark="";
    /**
     * 数据来源
     */
    private  String FieldSource="";
    /**
     * 生产小组
     */
    private  String TeamName="";
    /**
     *中央财政补贴
     */
    private BigDecimal CentralPremium;
    /**
     * 省级财政补贴
     */
    private BigDecimal ProvincePremium;
    /**
     * 市级财政补贴
     */
    private BigDecimal CityPremium;
    /**
     * 县级财政补贴
     */
    private BigDecimal TownPremium;
    /**
     * 其他财政补贴
     */
    private BigDecimal OtherPremium;


    /**
     * InsureArea starts as null, as does every BigDecimal field here, and is returned as the same
     * instance that was set.
     */
    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea( BigDecimal insureArea) {
        InsureArea = insureArea;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    /**
     * Rate is not combined with Amount or InsureArea anywhere in this class; it is only stored.
     */
    public BigDecimal getRate() {
        return Rate;
    }

    public void setRate(BigDecimal rate) {
        Rate = rate;
    }

    /**
     * ShortRate and ShortRateFlag are set independently and never checked against each other.
     */
    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setShortRate(BigDecimal shortRate) {
        ShortRate = shortRate;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        SumAmount = sumAmount;
    }

    /**
     * SumPremium is held as given, not summed from FPremium and the other premium fields, so their
     * agreement depends on the caller.
     */
    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    public void setSumPremium(BigDecimal sumPremium) {
        SumPremium = sumPremium;
    }

    public BigDecimal getFPremium() {
        return FPremium;
    }

    public void setFPremium(BigDecimal fPremium) {
        FPremium = fPremium;
    }

    /**
     * Each premium field has its own plain getter and setter; none is computed from another.
     */
    public BigDecimal getCentralPremium() {
        return CentralPremium;
    }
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
     * Hands back the stored Date itself, so changing the returned object changes this entry's
     * OpTime too.
     */
    public Date getOpTime() {
        return OpTime;
    }

    /**
     * The caller's Date is kept, not copied, so later edits to it are visible here.
     */
    public void setOpTime(Date opTime) {
        OpTime = opTime;
    }

    /**
     * Str.rightTrim is applied when storing and again by the getter, so the value reads back
     * trimmed even when it arrives through setSchema.
     */
    public void setInusreListCode(String InusreListCode){
            this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }
    public void setFCode(String FCode){
            this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(this.FCode);
    }
    public void setKindCode(String KindCode){
            this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }
    public void setIndexCode(String IndexCode){
            this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(this.IndexCode);
    }
    /**
     * Phone is stored as text, so a leading plus sign or zero is kept.
     */
    public void setPhone(String Phone){
            this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }
    /**
     * The bank value stays text, so any leading zeros are preserved.
     */
    public void setBank(String Bank){
            this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }
    public void setZhiBuKa(String ZhiBuKa){
            this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(this.ZhiBuKa);
    }
    public void setFName(String FName){
            this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(this.FName);
    }
    public void setFidCard(String FidCard){
            this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard() {
        return Str.rightTrim(this.FidCard);
    }
    public void setClassCode(String ClassCode){
            this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }
    public void setRiskCode(String RiskCode){
            this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setFAreaCode(String FAreaCode){
            this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode() {
        return Str.rightTrim(this.FAreaCode);
    }
    /**
     * No scale or rounding is applied, so 12.50 stays 12.50 with scale 2.
     */
    public void setTaxArea(BigDecimal taxArea) {
        this.TaxArea = taxArea;
    }

    public BigDecimal getTaxArea() {
        return this.TaxArea;
    }
    /**
     * No allowed values are enforced for this flag.
     */
    public void setShortRateFlag(String ShortRateFlag){
            this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }
    /**
     * The input is normalised by ChgDate.toFormat. A null or empty result becomes an empty string;
     * otherwise the text is trimmed and its first 10 characters kept, so a 16-character formatted
     * value is cut after character 9.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate=new ChgDate();
        StartDate =  chgDate.toFormat(StartDate);
        if(StartDate == null || StartDate.length() == 0){
            this.StartDate = "";
        }else{
            // Precondition: the trimmed text must have at least 10 characters, because
            // substring(0, 10) throws StringIndexOutOfBoundsException on a shorter string.
            this.StartDate =StartDate.trim().substring(0,10);
        }
    }

    /**
     * Before setStartDate is called the field is null, and that null is what reaches
     * Str.rightTrim.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }
    /**
     * Handled exactly like StartDate; nothing checks that EndDate falls after StartDate.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate=new ChgDate();
        EndDate =  chgDate.toFormat(EndDate);
        if(EndDate == null || EndDate.length() == 0){
            this.EndDate = "";
        }else{
            this.EndDate =EndDate.trim().substring(0,10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }
    /**
     * CalculateFlag is free text; no calculation in this class reads it.
     */
    public void setCalculateFlag(String CalculateFlag){
            this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }
    public void setOpCode(String OpCode){
            this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(this.OpCode);
    }

    /**
     * Validity is stored after Str.rightTrim with no check of its value.
     */
    public void setValidity(String Validity){
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }
    public void setRemark(String Remark){
            this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }
    /**
     * FieldSource, like TeamName, bypasses Str.rightTrim in both directions, so trailing spaces
     * passed here are returned unchanged.
     */
    public void setFieldSource(String fieldSource) {
        FieldSource = fieldSource;
    }

    public String getFieldSource() {
        return  FieldSource;
    }
    public String getTeamName() {
        return TeamName;
    }
    public void setTeamName(String teamName) {
        TeamName = teamName;
    }
    /**
    * 使用另外一个 PlantingCCirculationListSchema 对象给 Schema 赋值
    * @param iSchema PlantingCCirculationListSchema
    **/
    public void setSchema(PlantingCCirculationListSchema iSchema){
        // Values come through iSchema's getters, so trimmed strings are trimmed a second time and
        // the date fields are copied as already stored, without another ChgDate pass. A null
        // iSchema fails here with NullPointerException.
        this.InusreListCode =iSchema.getInusreListCode();
        this.FCode =iSchema.getFCode();
        this.KindCode =iSchema.getKindCode();
        this.IndexCode =iSchema.getIndexCode();
        this.Phone =iSchema.getPhone();
        this.Bank =iSchema.getBank();
        this.ZhiBuKa =iSchema.getZhiBuKa();
        this.FName =iSchema.getFName();
        this.FidCard =iSchema.getFidCard();
        this.ClassCode =iSchema.getClassCode();
        this.RiskCode =iSchema.getRiskCode();
        this.FAreaCode =iSchema.getFAreaCode();
        this.TaxArea =iSchema.getTaxArea();
        // BigDecimal values are copied as references; being immutable, they cannot be changed
        // through either object.
        this.InsureArea=iSchema.getInsureArea();
        this.Amount =iSchema.getAmount();
        this.Rate =iSchema.getRate();
        this.ShortRateFlag =iSchema.getShortRateFlag();
        this.ShortRate =iSchema.getShortRate();
        this.SumAmount =iSchema.getSumAmount();
        this.SumPremium =iSchema.getSumPremium();
        this.FPremium =iSchema.getFPremium();
        this.StartDate =iSchema.getStartDate();
        this.EndDate =iSchema.getEndDate();
        this.CalculateFlag =iSchema.getCalculateFlag();
        this.OpCode =iSchema.getOpCode();
        // OpTime is the same Date instance in both objects after this, so a change through one
        // shows in the other.
        this.OpTime =iSchema.getOpTime();
        this.Validity =iSchema.getValidity();
        this.Remark =iSchema.getRemark();
        this.FieldSource =iSchema.getFieldSource();
        this.TeamName =iSchema.getTeamName();
        this.CentralPremium =iSchema.getCentralPremium();
        this.ProvincePremium =iSchema.getProvincePremium();
        this.CityPremium =iSchema.getCityPremium();
        this.TownPremium =iSchema.getTownPremium();
        this.OtherPremium =iSchema.getOtherPremium();
    }

}
