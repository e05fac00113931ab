/*
 * Holds one detail row of an endorsement-change record as a serializable bean. The row carries
 * policy-list and business keys, farmer identity and bank data, insured quantities and areas,
 * amounts, rates and premium shares, cover dates and times, operator data and spare text slots.
 * The constructor seeds most fields with "" or BigDecimal.ZERO, so a fresh object mostly yields
 * empty values instead of null. String setters and getters both pass values through Str.rightTrim,
 * while the two date setters normalize through ChgDate and keep only the first ten characters.
 * setSchema copies another instance field by field through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>ClassName: NyxCpEndorChgDetailSchema </p>
 * <p>Description: Schema类文件 </p> 
 */
public class NyxCpEndorChgDetailSchema implements Serializable{
    // @Field
    /** 清单号 */
    private String InusreListCode; 
    /** 业务号 */
    private String BusinessNo; 
    /** 保险产品代码 */
    private String KindCode; 
    /** 保险条款代码 */
    private String ItemCode; 
    /** 指数产品代码 */
    private String IndexCode; 
    /** 农户编码/(投保人定义编码) */
    private String Fcode; 
    /** 农户身份证号码/组织机构代码 */
    private String FIdCard; 
    /** 农户姓名 */
    private String Fname; 
    /** 直补卡 */
    private String ZhiBuKa; 
    /** 联系方式 */
    private String Phone; 
    /** 投保银行 */
    private String Bank; 
    /** 银行卡号 */
    private String BankCard; 
    /** 投保数量(亩或头) */
    private BigDecimal InsureNumber; 
    /** 养殖地区代码(猪牛地区代码) */
    private String BreedingAreaCode; 
    /** 投保品种 */
    private String Species; 
    /** 种植种类(猪牛种类) */
    private String BreedingKind; 
    /** 总托管养殖数量 */
    private BigDecimal BreedingNumber; 
    /** 养殖地区名称(猪牛) */
    private String BreedingAreaName; 
    /** 可理赔养殖数量 */
    private BigDecimal SettleNumber; 
    /** 保险机构代码 */
    private String ClassCode; 
    /** 险种代码 */
    private String RiskCode; 
    /** 投保土地地址行政编码（区县一级） */
    private String FareaCode; 
    /** 投保土地面积（亩） */
    private BigDecimal TaxArea; 
    /** 投保面积 */
    private BigDecimal InsureArea; 
    /** 保险金额（元） */
    private BigDecimal Amount; 
    /** 费率(不含农险目标价格的有赔付率) */
    private BigDecimal Rate; 
    /** 短期费率标记位 Y/N */
    private String ShortRateFlag; 
    /** 折扣系数（余期从长） */
    private BigDecimal ShortRate; 
    /** 保额总和 */
    private BigDecimal SumAmount; 
    /** 保费总和(折扣系数处理后) */
    private BigDecimal SumPremium; 
    /** 保险责任开始日期 */
    private String StartDate; 
    /** 保险责任终止日期 */
    private String EndDate; 
    /** 保险责任开始时间 */
    private String StartTime; 
    /** 保险责任终止时间 */
    private String EndTime; 
    /** 保费计算标志 */
    private String CalculateFlag; 
    /** 操作员代码 */
    private String OpCode; 
    /** 操作时间 */
    private Date OpTime; 
    /** 是否有效 */
    private String Validity; 
    /** 备注 */
    private String Remark; 
    /** 保费 */
    private BigDecimal Fpremium; 
    /** 农场/合作社名称(服务组织名称) */
    private String TeamName; 
    /** 理赔比例 */
    private BigDecimal CentralPremium; 
    /** 地方政府理赔比例 */
    private BigDecimal ProvincePremium; 
    /** 市级政府理赔比例 */
    private BigDecimal CityPremium; 
    /** 区县级政府理赔比例 */
    private BigDecimal TownPremium; 
    /** 其他比例 */
    private BigDecimal OtherPremium; 
    /** 亩数个数 */
    private BigDecimal AreaNumber; 
    /** 地块来源 */
    private String FieldSource; 
    /** 覆膜田面积 */
    private String LitterArea; 
    /** 地表温度<20℃的面积 */
    private String AtArea; 
    /** 覆膜起始时间 */
    private String MulchDate; 
    /** 覆膜类型 */
    private String MulchType; 
    /** 水稻细分险种的代码 */
    private String WARRANT; 
    /** 扩展1 */
    private String Temp1; 
    /** 扩展2 */
    private String Temp2; 
    /** 扩展3 */
    private String Temp3; 
    /** 扩展4 */
    private String Temp4; 
    /** 扩展5 */
    private String Temp5; 


    /**
     * Every String field starts as "" and most numeric fields as BigDecimal.ZERO. Fpremium,
     * SumAmount, SumPremium and OpTime are not assigned here, so they stay null until their
     * setters run, and calling methods on them before then throws NullPointerException.
     */
    public NyxCpEndorChgDetailSchema() {
        // 初始化数据默认值
        KindCode="";
        ItemCode="";
        Fcode="";
        Fname="";
        // BigDecimal.ZERO is immutable, so all these fields can hold the same instance without a
        // change through one affecting another. A new object reports zero quantities, areas, rates
        // and shares until the setters run.
        InsureNumber=BigDecimal.ZERO;
        TaxArea=BigDecimal.ZERO;
        BreedingAreaCode="";
        Species="";
        BreedingKind="";
        BreedingNumber=BigDecimal.ZERO;
        BreedingAreaName="";
        SettleNumber=BigDecimal.ZERO;
        ClassCode="";
        FareaCode="";
        // The list and business keys start as "" like the other text fields, so a fresh object has
        // empty keys rather than null ones.
        InusreListCode="";
        InsureArea=BigDecimal.ZERO;
        Amount=BigDecimal.ZERO;
        Rate=BigDecimal.ZERO;
        ShortRate=BigDecimal.ZERO;
        StartDate="";
        EndDate="";
        StartTime="";
        EndTime="";
        CalculateFlag="";
        OpCode="";
        Validity="";
        Remark="";
        IndexCode="";
        Phone="";
        Bank="";
        BankCard="";
        ZhiBuKa="";
        RiskCode="";
        ShortRateFlag="";
        TeamName="";
        CentralPremium=BigDecimal.ZERO;
        ProvincePremium=BigDecimal.ZERO;
        CityPremium=BigDecimal.ZERO;
        TownPremium=BigDecimal.ZERO;
        OtherPremium=BigDecimal.ZERO;
        AreaNumber=BigDecimal.ZERO;
        FieldSource="";
        LitterArea="";
        AtArea="";
        MulchDate="";
        MulchType="";
        WARRANT="";
        Temp1="";
        Temp2="";
        Temp3="";
        Temp4="";
        Temp5="";
        // FIdCard and BusinessNo are seeded last, but the order of these assignments has no
        // effect, since none of them reads another field.
        FIdCard="";
        BusinessNo="";


    }


    /**
     * String setters store the argument after Str.rightTrim, and the matching getters apply
     * Str.rightTrim again on read. A value placed in a field without a setter, as the constructor
     * and setSchema do, still passes through it before callers see it.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    public void setFIdCard(String FIdCard) {
        this.FIdCard = Str.rightTrim(FIdCard);
    }
    public String getFIdCard() {
        return Str.rightTrim(FIdCard);
    }
    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }
    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }
    public String getBusinessNo() {
        return Str.rightTrim(BusinessNo);
    }
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }
    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }
    public String getIndexCode() {
        return Str.rightTrim(IndexCode);
    }
    public void setFcode(String Fcode) {
        this.Fcode = Str.rightTrim(Fcode);
    }
    public String getFcode() {
        return Str.rightTrim(Fcode);
    }
    public void setFname(String Fname) {
        this.Fname = Str.rightTrim(Fname);
    }
    public String getFname() {
        return Str.rightTrim(Fname);
    }
    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }
    public String getZhiBuKa() {
        return Str.rightTrim(ZhiBuKa);
    }
    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }
    public String getPhone() {
        return Str.rightTrim(Phone);
    }
    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank() {
        return Str.rightTrim(Bank);
    }
    public void setBankCard(String BankCard) {
        this.BankCard = Str.rightTrim(BankCard);
    }
    public String getBankCard() {
        return Str.rightTrim(BankCard);
    }
    /**
     * Numeric setters store the BigDecimal exactly as given, with no rounding, scale change or
     * null check. Passing null replaces the constructor's ZERO with null, which the getter then
     * returns. Because BigDecimal is immutable, sharing the reference with the caller has no
     * aliasing effect.
     */
    public void setInsureNumber(BigDecimal InsureNumber) {
        this.InsureNumber = InsureNumber;
    }
    public BigDecimal getInsureNumber() {
        return InsureNumber;
    }
    public void setBreedingAreaCode(String BreedingAreaCode) {
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }
    public String getBreedingAreaCode() {
        return Str.rightTrim(BreedingAreaCode);
    }
    public void setSpecies(String Species) {
        this.Species = Str.rightTrim(Species);
    }
    public String getSpecies() {
        return Str.rightTrim(Species);
    }
    public void setBreedingKind(String BreedingKind) {
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }
    public String getBreedingKind() {
        return Str.rightTrim(BreedingKind);
    }
    public void setBreedingNumber(BigDecimal BreedingNumber) {
        this.BreedingNumber = BreedingNumber;
    }
    public BigDecimal getBreedingNumber() {
        return BreedingNumber;
    }
    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }
    public String getBreedingAreaName() {
        return Str.rightTrim(BreedingAreaName);
    }
    public void setSettleNumber(BigDecimal SettleNumber) {
        this.SettleNumber = SettleNumber;
    }
    public BigDecimal getSettleNumber() {
        return SettleNumber;
    }
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    public void setFareaCode(String FareaCode) {
        this.FareaCode = Str.rightTrim(FareaCode);
    }
    public String getFareaCode() {
        return Str.rightTrim(FareaCode);
    }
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
    public void setRate(BigDecimal Rate) {
        this.Rate = Rate;
    }
    public BigDecimal getRate() {
        return Rate;
    }
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }
    public String getShortRateFlag() {
        return Str.rightTrim(ShortRateFlag);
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
    /**
     * SumPremium, like SumAmount and Fpremium, is left out of the constructor, so getSumPremium
     * returns null until this setter runs.
     */
    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }
    public BigDecimal getSumPremium() {
        return SumPremium;
    }
    /**
     * The incoming text is first handed to ChgDate.toFormat, and only its result decides what is
     * stored. A null or empty result stores "" rather than null.
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is built on every call, so no formatting state carries over from one call
        // to the next.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The check runs on the formatted result, not on the caller's argument, and it tests
        // length before trimming. A result made only of spaces therefore passes this check and
        // reaches the substring step with nothing left after trim.
        if(StartDate != null && StartDate.length() != 0){
            // Only the first ten characters of the trimmed, formatted text are kept. For a
            // nineteen-character date-time value, the characters at index 10 through 18 are
            // dropped. If the trimmed text has fewer than ten characters, substring throws
            // StringIndexOutOfBoundsException before the assignment, so StartDate keeps its
            // previous value.
            this.StartDate = StartDate.trim().substring(0,10);
        }else{
            this.StartDate = "";
        }
    }
    /**
     * The getter still applies Str.rightTrim, even though the setter has already cut the value to
     * ten characters or set it to "".
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }
    /**
     * Follows the same steps as setStartDate. ChgDate.toFormat runs first; a null or empty result
     * stores "". Otherwise the first ten characters of the trimmed text are kept, and trimmed text
     * shorter than ten characters throws StringIndexOutOfBoundsException.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if(EndDate != null && EndDate.length() != 0){
            this.EndDate = EndDate.trim().substring(0,10);
        }else{
            this.EndDate = "";
        }
    }
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }
    /**
     * StartTime and EndTime are stored as plain text through Str.rightTrim only. They get none of
     * the ChgDate formatting or ten-character cut applied to the date fields.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = Str.rightTrim(StartTime);
    }
    public String getStartTime() {
        return Str.rightTrim(StartTime);
    }
    public void setEndTime(String EndTime) {
        this.EndTime = Str.rightTrim(EndTime);
    }
    public String getEndTime() {
        return Str.rightTrim(EndTime);
    }
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }
    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }
    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }
    public String getOpCode() {
        return Str.rightTrim(OpCode);
    }
    /**
     * The Date reference is stored as given, and getOpTime returns that same reference. Date is
     * mutable, so changing the object a caller passed in or received also changes this record's
     * OpTime. OpTime starts as null.
     */
    public void setOpTime(Date OpTime) {
        this.OpTime = OpTime;
    }
    public Date getOpTime() {
        return OpTime;
    }
    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }
    public String getValidity() {
        return Str.rightTrim(Validity);
    }
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }
    public void setFpremium(BigDecimal Fpremium) {
        this.Fpremium = Fpremium;
    }
    public BigDecimal getFpremium() {
        return Fpremium;
    }
    public void setTeamName(String TeamName) {
        this.TeamName = Str.rightTrim(TeamName);
    }
    public String getTeamName() {
        return Str.rightTrim(TeamName);
    }
    /**
     * CentralPremium through OtherPremium are five separate values with separate setters. Nothing
     * in this class checks that they add up to any total or fall within a range.
     */
    public void setCentralPremium(BigDecimal CentralPremium) {
        this.CentralPremium = CentralPremium;
    }
    public BigDecimal getCentralPremium() {
        return CentralPremium;
    }
    public void setProvincePremium(BigDecimal ProvincePremium) {
        this.ProvincePremium = ProvincePremium;
    }
    public BigDecimal getProvincePremium() {
        return ProvincePremium;
    }
    public void setCityPremium(BigDecimal CityPremium) {
        this.CityPremium = CityPremium;
    }
    public BigDecimal getCityPremium() {
        return CityPremium;
    }
    public void setTownPremium(BigDecimal TownPremium) {
        this.TownPremium = TownPremium;
    }
    public BigDecimal getTownPremium() {
        return TownPremium;
    }
    public void setOtherPremium(BigDecimal OtherPremium) {
        this.OtherPremium = OtherPremium;
    }
    public BigDecimal getOtherPremium() {
        return OtherPremium;
    }
    public void setAreaNumber(BigDecimal AreaNumber) {
        this.AreaNumber = AreaNumber;
    }
    public BigDecimal getAreaNumber() {
        return AreaNumber;
    }
    public void setFieldSource(String FieldSource) {
        this.FieldSource = Str.rightTrim(FieldSource);
    }
    public String getFieldSource() {
        return Str.rightTrim(FieldSource);
    }
    public void setLitterArea(String LitterArea) {
        this.LitterArea = Str.rightTrim(LitterArea);
    }
    public String getLitterArea() {
        return Str.rightTrim(LitterArea);
    }
    public void setAtArea(String AtArea) {
        this.AtArea = Str.rightTrim(AtArea);
    }
    public String getAtArea() {
        return Str.rightTrim(AtArea);
    }
    public void setMulchDate(String MulchDate) {
        this.MulchDate = Str.rightTrim(MulchDate);
    }
    public String getMulchDate() {
        return Str.rightTrim(MulchDate);
    }
    public void setMulchType(String MulchType) {
        this.MulchType = Str.rightTrim(MulchType);
    }
    public String getMulchType() {
        return Str.rightTrim(MulchType);
    }
    public void setWARRANT(String WARRANT) {
        this.WARRANT = Str.rightTrim(WARRANT);
    }
    public String getWARRANT() {
        return Str.rightTrim(WARRANT);
    }
    public void setTemp1(String Temp1) {
        this.Temp1 = Str.rightTrim(Temp1);
    }
    public String getTemp1() {
        return Str.rightTrim(Temp1);
    }
    public void setTemp2(String Temp2) {
        this.Temp2 = Str.rightTrim(Temp2);
    }
    public String getTemp2() {
        return Str.rightTrim(Temp2);
    }
    public void setTemp3(String Temp3) {
        this.Temp3 = Str.rightTrim(Temp3);
    }
    public String getTemp3() {
        return Str.rightTrim(Temp3);
    }
    public void setTemp4(String Temp4) {
        this.Temp4 = Str.rightTrim(Temp4);
    }
    public String getTemp4() {
        return Str.rightTrim(Temp4);
    }
    public void setTemp5(String Temp5) {
        this.Temp5 = Str.rightTrim(Temp5);
    }
    public String getTemp5() {
        return Str.rightTrim(Temp5);
    }


    /**
     * 使用另外一个 NyxCpEndorChgDetailSchema 对象给 Schema 赋值
     * @param iSchema: NyxCpEndorChgDetailSchema
     **/
    public void setSchema(NyxCpEndorChgDetailSchema iSchema) {
        // Values come through iSchema's getters, so strings arrive already passed through
        // Str.rightTrim. The dates arrive in whatever form iSchema stored them, with no ChgDate
        // formatting applied again. A null iSchema throws NullPointerException on this line,
        // before any field of this object changes.
        this.InusreListCode = iSchema.getInusreListCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Fcode = iSchema.getFcode();
        this.Fname = iSchema.getFname();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        // BigDecimal fields are copied by reference. Since BigDecimal is immutable, the two
        // objects cannot affect each other through these fields, and a null in iSchema becomes
        // null here.
        this.InsureNumber = iSchema.getInsureNumber();
        this.BreedingAreaCode = iSchema.getBreedingAreaCode();
        this.Species = iSchema.getSpecies();
        this.BreedingKind = iSchema.getBreedingKind();
        this.BreedingNumber = iSchema.getBreedingNumber();
        this.BreedingAreaName = iSchema.getBreedingAreaName();
        this.SettleNumber = iSchema.getSettleNumber();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FareaCode = iSchema.getFareaCode();
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // StartDate and EndDate are assigned directly rather than through setStartDate and
        // setEndDate. An empty value therefore copies as "" without the substring step or its
        // ten-character requirement.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // OpTime is copied by reference, so after this call both objects hold the same mutable
        // Date. A change made to it through either object shows in both.
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.Fpremium = iSchema.getFpremium();
        this.TeamName = iSchema.getTeamName();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.AreaNumber = iSchema.getAreaNumber();
        this.FieldSource = iSchema.getFieldSource();
        this.LitterArea = iSchema.getLitterArea();
        this.AtArea = iSchema.getAtArea();
        this.MulchDate = iSchema.getMulchDate();
        this.MulchType = iSchema.getMulchType();
        this.WARRANT = iSchema.getWARRANT();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        // FIdCard is copied last; with this line, every declared field has been taken from
        // iSchema. A field added to the class also needs its own line in this method, or it keeps
        // this object's old value across copies.
        this.FIdCard = iSchema.getFIdCard();

    }


}
