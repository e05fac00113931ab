/*
 * A serializable bean of string codes, BigDecimal amounts, three date strings and one
 * java.util.Date. It has no logic beyond normalising values as they are set and read. Most String
 * accessors pass values through Str.rightTrim, but MulchType, FieldSource, TeamName and Flag are
 * stored and returned as given, and getMulchDate returns its field unchanged. StartDate, EndDate
 * and MulchDate are reformatted by ChgDate.toFormat on the way in and cut to ten characters, and
 * only MulchDate guards against shorter results. Every BigDecimal field, StartDate, EndDate and
 * OpTime begin as null, while the other strings begin empty.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Planting31CpEndorChgDetailSchema implements Serializable {
    private String InusreListCode="";//清单编号
    private String FCode="";//被保险人代码
    private String KindCode="";//果树种类
    private String ItemCode="";//产品项目
    private String IndexCode="";//身份证号
    private String Phone="";//投保人手机
    private String Bank="";//开户银行
    private String ZhiBuKa="";//被保险人指补卡
    private String FName="";//被保险人
    private String FidCard="";//投保人身份证号
    private String ClassCode="";//险别代码
    private String RiskCode="";//责任代码
    private String FAreaCode="";//地区代码
    /**
     * Begins as null, like every BigDecimal field in this class, so code reading it before
     * setTaxArea or setSchema must handle null.
     */
    private BigDecimal TaxArea;//计税面积
    private BigDecimal InsureArea;//保险面积
    private BigDecimal Amount;//保额
    private BigDecimal Rate;//费率
    private String ShortRateFlag="";//短期费率标识
    private BigDecimal ShortRate;//短期费率
    private BigDecimal SumAmount;//总保额
    private BigDecimal SumPremium;//总保费
    private BigDecimal FPremium;//被保险人承担保费
    /**
     * StartDate and EndDate have no initializer. Until their setters or setSchema run they are
     * null, and getStartDate and getEndDate then pass null to Str.rightTrim.
     */
    private String StartDate;//保险起期
    private String EndDate;//保险止期
    private String CalculateFlag="";//保费计算方式
    private String OpCode="";//创建者委员会代码
    /**
     * The only java.util.Date field. Its getter and setter pass the same mutable object through
     * without copying it.
     */
    private Date OpTime;//创建时间
    private String Validity="";//是否有效
    private String Remark="";//备注
    private String FieldSource="";//数据来源
    private String TeamName="";//联系人
    private BigDecimal CentralPremium;//中央补贴金额
    private BigDecimal ProvincePremium;//省级补贴金额
    private BigDecimal CityPremium;//市级补贴金额
    private BigDecimal TownPremium;//县级补贴金额
    private BigDecimal OtherPremium;//其他补贴金额
    private String MulchDate="";//下单日期
    private String MulchType="";//垫料类型
    /**
     * Its accessors store and return the value exactly as given, without Str.rightTrim.
     */
    private String Flag="";

    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    /**
     * BigDecimal setters store the reference as given, null included, with no rounding or scale
     * change. BigDecimal is immutable, so sharing the caller's instance is harmless to the stored
     * value.
     */
    public void setInsureArea(BigDecimal insureArea) {
        InsureArea = insureArea;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public BigDecimal getRate() {
        return Rate;
    }

    public void setRate(BigDecimal rate) {
        Rate = rate;
    }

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
     * Returned without Str.rightTrim. setMulchDate leaves this field either empty or at most ten
     * characters long.
     */
    public String getMulchDate() {
        return MulchDate;
    }

    public void setMulchDate(String mulchDate) {
        ChgDate chgDate = new ChgDate();
        // The argument is replaced by the ChgDate.toFormat result, so every later check works on
        // the reformatted text rather than the caller's input.
        mulchDate = chgDate.toFormat(mulchDate);
        if (mulchDate != null && mulchDate.length() != 0){
            // Length is tested before trimming. A 19-character result is trimmed and cut to its
            // first 10 characters. A result of 10 characters or fewer is stored exactly as
            // returned, untrimmed.
            if (mulchDate.length() > 10) {
                this.MulchDate = mulchDate.trim().substring(0, 10);
            } else {
                this.MulchDate = mulchDate;
            }
        }else{
            // A null or empty toFormat result becomes an empty string, keeping the field non-null.
            this.MulchDate = "";
        }
    }

    public String getMulchType() {
        return MulchType;
    }

    public void setMulchType(String mulchType) {
        // Stored as given, without the Str.rightTrim that most string setters in this class apply.
        MulchType = mulchType;
    }

    public Date getOpTime() {
        return OpTime;
    }

    /**
     * Keeps the caller's Date object itself, so later changes made through the caller's reference
     * show up in this field.
     */
    public void setOpTime(Date opTime) {
        OpTime = opTime;
    }

    /**
     * Through setRemark, string setters store the Str.rightTrim result and their getters apply it
     * again on read.
     */
    public void setInusreListCode(String InusreListCode){
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    public String getInusreListCode(){
        return Str.rightTrim(this.InusreListCode);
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
    public void setItemCode(String ItemCode){
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode(){
        return Str.rightTrim(this.ItemCode);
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
    public void setTaxArea(BigDecimal TaxArea){
        this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea(){
        return this.TaxArea;
    }
    public void setShortRateFlag(String ShortRateFlag){
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }
    public String getShortRateFlag(){
        return Str.rightTrim(this.ShortRateFlag);
    }
    /**
     * Unlike setMulchDate, there is no length guard. After trimming, the toFormat result must be
     * at least 10 characters long or substring throws StringIndexOutOfBoundsException. A longer
     * result keeps only its first 10 characters.
     */
    public void setStartDate(String StartDate){
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0){
            this.StartDate = StartDate.trim().substring(0, 10);
        }else{
            this.StartDate = "";
        }
    }

    public String getStartDate(){
        return Str.rightTrim(this.StartDate);
    }
    /**
     * Follows the same rule as setStartDate. A null or empty toFormat result stores an empty
     * string; otherwise the trimmed result is cut to 10 characters and must be at least that long.
     */
    public void setEndDate(String EndDate){
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0){
            this.EndDate = EndDate.trim().substring(0, 10);
        }else{
            this.EndDate = "";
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
    public void setFieldSource(String FieldSource){
        // FieldSource, TeamName and Flag skip Str.rightTrim on both set and get, so their values
        // are kept exactly as passed.
        this.FieldSource = FieldSource;
    }
    public String getFieldSource(){
        return this.FieldSource;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    /**
     * 使用另外一个 Planting31CpEndorChgDetailSchema 对象给 Schema 赋值
     * @param: iSchema Planting31CpEndorChgDetailSchema
     **/
    public void setSchema(Planting31CpEndorChgDetailSchema iSchema){
        // Reads every field through the source's getters, so a null iSchema throws
        // NullPointerException here. Strings with trimming getters arrive already passed through
        // Str.rightTrim.
        this.InusreListCode = iSchema.getInusreListCode();
        this.FCode = iSchema.getFCode();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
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
        this.FPremium = iSchema.getFPremium();
        // Dates are assigned directly, bypassing setStartDate, setEndDate and setMulchDate.
        // ChgDate.toFormat is therefore not run again and no ten-character cut is applied.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // The source's Date object is shared rather than copied, so both instances refer to the
        // same mutable timestamp afterwards.
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.FieldSource = iSchema.getFieldSource();
        this.TeamName = iSchema.getTeamName();
        // The subsidy amounts are copied as shared BigDecimal references, and any null in the
        // source stays null here.
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.MulchDate = iSchema.getMulchDate();
        this.MulchType = iSchema.getMulchType();
        // Flag is copied raw, matching its accessors, which do no trimming.
        this.Flag = iSchema.getFlag();
    }

}
