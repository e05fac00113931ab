/*
 * Holds one row of a policy list as mutable fields, each with a getter and a setter: farmer
 * identity and bank details, insured area, amount per unit, rate, totals, premium shares by
 * funding level, and a second set of area, amount and premium values. String setters and getters
 * both call Str.rightTrim, so a string is normalized when stored and again when read. BigDecimal
 * fields keep whatever reference they are given and start as null. The two date setters reformat
 * their input through ChgDate and keep a 10-character prefix, and setSchema overwrites every field
 * from another instance through that instance's getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 地标清单信息表
 *
 */
public  class PlantingGJPolicyListSchema implements Serializable  {
    /** 保单流水号 */
    private String InusreListCode = "";
    /** 批单号 */
    private String EndorseNo = "";

    /** 农户编码 */
    private String FCode= "";
    /** 户主编号(可印在保单上) */
    private String IndexCode= "";
    /** 作物代码(种子认定公司) */
    private String KindCode= "";

    /** 联系方式 */
    private String Phone= "";
    /** 农户银行卡编号 */
    private String Bank= "";
    /** 农户一折不卡 */
    private String ZhiBuKa= "";
    /** 投保人 */
    private String FName= "";
    /** 农户身份证号 */
    private String FidCard= "";
    /** 险种代码 */
    private String ClassCode= "";
    /** 险种版本代码 */
    private String RiskCode= "";
    /** 被保险人代码 */
    private String FAreaCode= "";
    /** 投保面积 */
    private BigDecimal TaxArea;
    /** 承保面积 */
    private BigDecimal InsureArea;
    /** 每亩保险金额 */
    private BigDecimal Amount;
    /** 费率 */
    private BigDecimal Rate;
    /** 短期费率标志 */
    private String ShortRateFlag= "";
    /** 短期费率 */
    private BigDecimal ShortRate;
    /** 总保险金额 */
    private BigDecimal SumAmount;
    /** 总保费 */
    private BigDecimal SumPremium;
    /** 保险起期 */
    private String StartDate= "";
    /** 保险止期 */
    private String EndDate= "";
    /** 算费标记 */
    private String CalculateFlag= "";
    /** 操作员代码 */
    private String OpCode= "";
    /** 操作时间 */
    private String OpTime= "";
    /** 是否有效 */
    private String Validity= "";
    /** 备注 */
    private String Remark= "";
    /** 旧农户应交保费 */
    private BigDecimal FPremium;
    /** 作物代码（政策自定给地标公司的code）*/
    private String FieldSource= "";
    /** 渠道代码 */
    private String TeamName= "";
    /** 中央保费*/
    private BigDecimal CentralPremium;
    /** 省级保费*/
    private BigDecimal ProvincePremium;
    /** 市级保费*/
    private BigDecimal CityPremium;
    /** 镇保费*/
    private BigDecimal TownPremium;
    /** 其它保费*/
    private BigDecimal OtherPremium;
    /** 地标公司投保面积亩*/
    private BigDecimal ChgInsureArea;
    /** 地标公司总保额*/
    private BigDecimal ChgSumAmount;
    /** 地标公司总保费*/
    private BigDecimal ChgSumPremium;
    /** 错误标志key*/
    private String Flag = "";

    /** 是否超十亩保单*/
    private String  Warrant = "";

    /** 所在行政区域编码 */
    private String  AtArea = "";
    
    /** 站号 */
    private String LittleAreaName = "";
    
    public void setInusreListCode(String InusreListCode){
        // The same Str.rightTrim call runs here and in getInusreListCode, the pattern every String
        // field in the class follows, so a value set by direct field assignment (as setSchema
        // does) is still normalized when read.
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode(){
        return Str.rightTrim(this.InusreListCode);
    }

    public void setEndorseNo(String EndorseNo){
        // EndorseNo is stored and copied like the other string codes; nothing in this class checks
        // its format or ties it to InusreListCode.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo(){
        return Str.rightTrim(this.EndorseNo);
    }


    public void setFCode(String FCode){
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode(){
        return Str.rightTrim(this.FCode);
    }

    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode(){
        return Str.rightTrim(this.KindCode);
    }

    public void setIndexCode(String IndexCode){
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode(){
        return Str.rightTrim(this.IndexCode);
    }

    public void setPhone(String Phone){
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone(){
        return Str.rightTrim(this.Phone);
    }

    public void setBank(String Bank){
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank(){
        return Str.rightTrim(this.Bank);
    }

    public void setZhiBuKa(String ZhiBuKa){
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa(){
        return Str.rightTrim(this.ZhiBuKa);
    }

    public void setFName(String FName){
        this.FName = Str.rightTrim(FName);
    }

    public String getFName(){
        return Str.rightTrim(this.FName);
    }

    public void setFidCard(String FidCard){
        this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard(){
        return Str.rightTrim(this.FidCard);
    }

    public void setClassCode(String ClassCode){
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode(){
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    public void setFAreaCode(String FAreaCode){
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode(){
        return Str.rightTrim(this.FAreaCode);
    }

    /**
     * Numeric setters store the reference with no trimming, rounding or null check, so passing
     * null leaves the field null and a caller that does arithmetic on getTaxArea must handle null
     * itself.
     */
    public void setTaxArea(BigDecimal TaxArea){
        this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea(){
        return this.TaxArea;
    }

    /**
     * InsureArea is independent of TaxArea here; nothing derives one from the other or checks that
     * one does not exceed the other.
     */
    public void setInsureArea(BigDecimal InsureArea){
        this.InsureArea = InsureArea;
    }

    public BigDecimal getInsureArea(){
        return this.InsureArea;
    }

    /**
     * Amount, InsureArea, SumAmount and SumPremium are each set on their own, and no method
     * recomputes a total when a factor changes, so a caller that edits one must update the
     * dependent totals itself.
     */
    public void setAmount(BigDecimal Amount){
        this.Amount = Amount;
    }

    public BigDecimal getAmount(){
        return this.Amount;
    }

    public void setRate(BigDecimal Rate){
        this.Rate = Rate;
    }

    public BigDecimal getRate(){
        return this.Rate;
    }

    /**
     * The flag is stored apart from ShortRate, and nothing here requires ShortRate to be set when
     * the flag is, or the reverse.
     */
    public void setShortRateFlag(String ShortRateFlag){
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag(){
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setShortRate(BigDecimal ShortRate){
        this.ShortRate = ShortRate;
    }

    public BigDecimal getShortRate(){
        return this.ShortRate;
    }

    public void setSumAmount(BigDecimal SumAmount){
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumAmount(){
        return this.SumAmount;
    }

    public void setSumPremium(BigDecimal SumPremium){
        this.SumPremium = SumPremium;
    }

    public BigDecimal getSumPremium(){
        return this.SumPremium;
    }

    /**
     * The argument is first rewritten by ChgDate.toFormat. A null or empty result clears the field
     * to "". Otherwise the trimmed result is cut to its first 10 characters, so a 19-character
     * value keeps only characters 0 to 9. The cut needs at least 10 characters after trimming,
     * because String.substring throws StringIndexOutOfBoundsException on a shorter string.
     */
    public void setStartDate(String StartDate){
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The null test comes before length() so that a null result from toFormat takes the empty
        // branch instead of throwing NullPointerException.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            this.StartDate = StartDate.trim().substring(0, 10);  //只保留前10位日期部分
        }
    }

    /**
     * Returns the stored 10-character form, or "" if the last set produced nothing; the getter
     * does not call ChgDate again.
     */
    public String getStartDate(){
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Uses the same reformat-then-cut steps as setStartDate, so both dates are always stored
     * either as "" or in the same 10-character form.
     */
    public void setEndDate(String EndDate){
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);  //只保留前10位日期部分
        }
    }

    public String getEndDate(){
        return Str.rightTrim(this.EndDate);
    }

    public void setCalculateFlag(String CalculateFlag){
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag(){
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setOpCode(String OpCode){
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode(){
        return Str.rightTrim(this.OpCode);
    }

    /**
     * OpTime is a trimmed String in this class, while the same-named field in
     * PlantingInsuranceListAgriSchema is a java.util.Date, so copying between the two classes
     * needs a conversion.
     */
    public void setOpTime(String OpTime){
        this.OpTime = Str.rightTrim(OpTime);
    }

    public String getOpTime(){
        return Str.rightTrim(this.OpTime);
    }

    public void setValidity(String Validity){
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity(){
        return Str.rightTrim(this.Validity);
    }

    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    /**
     * FPremium is neither trimmed nor defaulted: it stays null until set and is returned exactly
     * as stored.
     */
    public BigDecimal getFPremium() {
        return FPremium;
    }

    public void setFPremium(BigDecimal fPremium) {
        FPremium = fPremium;
    }

    /**
     * 渠道代码
     * @param TeamName
     */
    public void setTeamName(String TeamName){
        // Right-trimmed here and again in getTeamName, like the other string codes.
        this.TeamName = Str.rightTrim(TeamName);
    }

    public String getTeamName(){
        return Str.rightTrim(this.TeamName);
    }

    /**
     * The five funding-level premiums are stored separately from SumPremium, and nothing in this
     * class checks that Central, Province, City, Town and Other add up to it.
     */
    public BigDecimal getCentralPremium(){return CentralPremium;}

    public void setCentralPremium(BigDecimal centralPremium) {
        CentralPremium = centralPremium;
    }

    public BigDecimal getProvincePremium(){return ProvincePremium;}

    public void setProvincePremium(BigDecimal provincePremium) {
        ProvincePremium = provincePremium;
    }

    public BigDecimal getCityPremium(){return CityPremium;}

    public void setCityPremium(BigDecimal cityPremium) {
        CityPremium = cityPremium;
    }

    public BigDecimal getTownPremium() {
        return TownPremium;
    }

    public void setTownPremium(BigDecimal townPremium) {
        TownPremium = townPremium;
    }

    public BigDecimal getOtherPremium(){return OtherPremium;}

    public void setOtherPremium(BigDecimal otherPremium) {
        OtherPremium = otherPremium;
    }

    /**
     * 地标保面
     * @return
     */
    public BigDecimal getChgInsureArea() {
        // ChgInsureArea, ChgSumAmount and ChgSumPremium are stored next to InsureArea, SumAmount
        // and SumPremium with no link between them, so changing one set never updates the other.
        return ChgInsureArea;
    }

    public void setChgInsureArea(BigDecimal chgInsureArea) {
        ChgInsureArea = chgInsureArea;
    }

    /**
     * 地标保额
     * @return
     */
    public BigDecimal getChgSumAmount() {
        // Returned as stored, with no fallback, so it may be null.
        return ChgSumAmount;
    }

    public void setChgSumAmount(BigDecimal chgSumAmount) {
        ChgSumAmount = chgSumAmount;
    }

    /**
     * 地标保费
     * @return
     */
    public BigDecimal getChgSumPremium() {
        // Returned as stored; like the other BigDecimal getters it may return null.
        return ChgSumPremium;
    }

    public void setChgSumPremium(BigDecimal chgSumPremium) {
        ChgSumPremium = chgSumPremium;
    }

    /**
     * 作物代码（政策自定给地标公司的code）
     * @param FieldSource
     */
    public void setFieldSource(String FieldSource){this.FieldSource = Str.rightTrim(FieldSource);}

    /**
     * Trimmed on read as well as in setFieldSource, which is declared on one line above.
     */
    public String getFieldSource(){
        return Str.rightTrim(this.FieldSource);
    }

    /**
     * 错误标志key
     * @param flag
     */
    public void setFlag(String flag){this.Flag = Str.rightTrim(flag);}

    /**
     * Flag goes through the same trimming as the other codes; the class gives it no fixed set of
     * values.
     */
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    /**
     * 是否超十亩保单
     * @param warrant
     */
    public void setWarrant(String warrant){this.Warrant = Str.rightTrim(warrant);}

    /**
     * Warrant starts as "" in this class, so before setWarrant runs this getter trims an empty
     * string rather than null.
     */
    public String getWarrant(){
        return Str.rightTrim(this.Warrant);
    }   
    
    /**
     * 所在行政区域编码
     * @param atArea
     */
    public void setAtArea(String atArea){this.AtArea = Str.rightTrim(atArea);}

    /**
     * AtArea starts as "" and is trimmed both when set and when read.
     */
    public String getAtArea(){
        return Str.rightTrim(this.AtArea);
    } 
    
    /**
     * 站号
     * @param littleAreaName
     */
    public void setLittleAreaName(String littleAreaName){this.LittleAreaName = Str.rightTrim(littleAreaName);}

    /**
     * LittleAreaName follows the same trim-on-set and trim-on-get rule as AtArea.
     */
    public String getLittleAreaName(){
        return Str.rightTrim(this.LittleAreaName);
    } 

    /**
     * Every field is overwritten from iSchema through its getters, so string fields are
     * right-trimmed once more, and BigDecimal fields end up pointing at the same instances as the
     * source. Nothing from this object's earlier state survives, and a null iSchema throws
     * NullPointerException at the first getter call.
     */
    public void setSchema(PlantingGJPolicyListSchema iSchema){
        this.InusreListCode = iSchema.getInusreListCode();
        this.EndorseNo = iSchema.getEndorseNo();
        this.FCode = iSchema.getFCode();
        this.KindCode = iSchema.getKindCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.FName = iSchema.getFName();
        this.FidCard = iSchema.getFidCard();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FAreaCode = iSchema.getFAreaCode();
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // StartDate and EndDate are assigned directly rather than through their setters, so the
        // stored 10-character form is copied as is and does not go through ChgDate.toFormat or
        // substring a second time.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        // FPremium and the other BigDecimal fields are copied by reference, including null, with
        // no default put in its place.
        this.FPremium = iSchema.getFPremium();
        this.TeamName = iSchema.getTeamName();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.ChgInsureArea = iSchema.getChgInsureArea();
        this.ChgSumAmount = iSchema.getChgSumAmount();
        this.ChgSumPremium = iSchema.getChgSumPremium();
        this.FieldSource = iSchema.getFieldSource();
        this.Flag = iSchema.getFlag();
        this.Warrant = iSchema.getWarrant();
        this.AtArea = iSchema.getAtArea();
        // The last assignment completes the copy; any field added to the class needs its own line
        // here or it keeps its old value after setSchema.
        this.LittleAreaName= iSchema.getLittleAreaName();
    }

}
