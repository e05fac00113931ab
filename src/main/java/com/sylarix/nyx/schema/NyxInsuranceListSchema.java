/*
 * Holds one row of an insurance list as a mutable, serializable bean with one private field per
 * column and a getter/setter pair for each. String columns pass through Str.rightTrim both when
 * stored and when read. BigDecimal and Date columns are stored and returned as the same references
 * with no conversion. StartDate and EndDate are the exception among strings: their setters run the
 * input through ChgDate.toFormat and cut it to ten characters. setSchema copies one instance into
 * another by reading every column except KindCodeName through the source's getters, so the copy
 * receives the source's normalised values.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every String field starts as "" and most BigDecimal fields start as BigDecimal.ZERO. Amount,
 * Rate, SumAmount, SumPremium, Fpremium and OpTime have no initialiser and stay null until set, so
 * callers doing arithmetic or date work on them must handle null. No constructor is declared, so
 * instances come from the implicit no-argument constructor and are filled through the setters or
 * setSchema.
 */
public class NyxInsuranceListSchema implements Serializable {
    /** 清单编号 */
    private String InusreListCode = "";
    /** 业务员工号 */
    private String BusinessNo = "";
    /** 险类代码 */
    private String KindCode = "";
    /** 险种代码 */
    private String ItemCode = "";
    /** 指数代码 */
    private String IndexCode = "";
    /** 农户编码 */
    private String Fcode = "";
    /** 农户名称 */
    private String Fname = "";
    /** 农户类型 */
    private String ZhiBuKa = "";
    /** 农户身份证号 */
    private String FIdCard = "";
    /** 农户电话 */
    private String Phone = "";
    /** 开户行 */
    private String Bank = "";
    /** 银行账号 */
    private String BankCard = "";
    /** 农户投保总数量 */
    private java.math.BigDecimal InsureNumber = BigDecimal.ZERO;
    /** 作物区划代码 */
    private String BreedingAreaCode = "";
    /** 作物代码 */
    private String Species = "";
    /** 作物品种代码 */
    private String BreedingKind = "";
    /** 育肥数量 */
    private java.math.BigDecimal BreedingNumber = BigDecimal.ZERO;
    /** 育肥场所名称 */
    private String BreedingAreaName = "";
    /** 出栏数量 */
    private java.math.BigDecimal SettleNumber = BigDecimal.ZERO;
    /** 地类代码 */
    private String ClassCode = "";
    /** 风险代码 */
    private String RiskCode = "";
    /** 宗地代码 */
    private String FareaCode = "";
    /** 承保计税面积 */
    private java.math.BigDecimal TaxArea = BigDecimal.ZERO;
    /** 投保面积  */
    private java.math.BigDecimal InsureArea = BigDecimal.ZERO;
    /** 保额 */
    private java.math.BigDecimal Amount;
    /** 费率 */
    private java.math.BigDecimal Rate;
    /** 短期费率标志 */
    private String ShortRateFlag = "";
    /** 短期费率 */
    private java.math.BigDecimal ShortRate = BigDecimal.ZERO;
    /** 总保额 */
    private java.math.BigDecimal SumAmount;
    /** 总保费 */
    private java.math.BigDecimal SumPremium;
    /** 保险起期 */
    private String StartDate = "";
    /** 保险止期 */
    private String EndDate = "";
    /** 保险起期 */
    private String StartTime = "";
    /** 保险止期 */
    private String EndTime = "";
    /** 计算方式 */
    private String CalculateFlag = "";
    /** 操作人员 */
    private String OpCode = "";
    /** 操作时间 */
    private java.util.Date OpTime;
    /** 有效性 */
    private String Validity = "";
    /** 备注 */
    private String Remark = "";
    /** 农户保费 */
    private java.math.BigDecimal Fpremium;
    /** 作业队登记人员姓名 */
    private String TeamName = "";
    /** 中央财政 */
    private java.math.BigDecimal CentralPremium = BigDecimal.ZERO;
    /** 省级财政 */
    private java.math.BigDecimal ProvincePremium = BigDecimal.ZERO;
    /** 市级财政 */
    private java.math.BigDecimal CityPremium = BigDecimal.ZERO;
    /** 县级财政 */
    private java.math.BigDecimal TownPremium = BigDecimal.ZERO;
    /** 其他 */
    private java.math.BigDecimal OtherPremium = BigDecimal.ZERO;
    /** 农户亩数 */
    private java.math.BigDecimal AreaNumber = BigDecimal.ZERO;
    /** 地块信息采集来源 */
    private String FieldSource = "";
    /** 垄作区域 */
    private String LitterArea = "";
    /** 全程机械化作业区域 */
    private String AtArea = "";
    /** 覆膜日期 */
    private String MulchDate = "";
    /** 覆膜类型 */
    private String MulchType = "";
    /** 权证编号 */
    private String WARRANT = "";
    /** 备用字段1 */
    private String Temp1 = "";
    /** 备用字段2 */
    private String Temp2 = "";
    /** 备用字段3 */
    private String Temp3 = "";
    /** 备用字段4 */
    private String Temp4 = "";
    /** 备用字段5 */
    private String Temp5 = "";
    //险种名称
    private String KindCodeName = "";
    /**
     * String setters other than setStartDate, setEndDate and setKindCodeName follow this pattern:
     * the argument goes through Str.rightTrim before it is stored, so the field holds whatever
     * that helper returns for the input.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    /**
     * The getter applies Str.rightTrim again on read, so a value that reached the field without
     * this setter, such as the "" default, is still returned in the same form as one set through
     * setInusreListCode.
     */
    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo() {
        return Str.rightTrim(this.BusinessNo);
    }

    public void setFIdCard(String FIdCard) {
        this.FIdCard = Str.rightTrim(FIdCard);
    }

    public String getFIdCard() {
        return Str.rightTrim(this.FIdCard);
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

    public void setFcode(String Fcode) {
        this.Fcode = Str.rightTrim(Fcode);
    }

    public String getFcode() {
        return Str.rightTrim(this.Fcode);
    }

    public void setFname(String Fname) {
        this.Fname = Str.rightTrim(Fname);
    }

    public String getFname() {
        return Str.rightTrim(this.Fname);
    }

    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(this.ZhiBuKa);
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

    public void setBankCard(String BankCard) {
        this.BankCard = Str.rightTrim(BankCard);
    }

    public String getBankCard() {
        return Str.rightTrim(this.BankCard);
    }

    /**
     * Numeric setters like this one store the reference as given, with no trimming, rounding or
     * scale change. A null argument therefore replaces the BigDecimal.ZERO default with null, and
     * the getter will then return null.
     */
    public void setInsureNumber(java.math.BigDecimal InsureNumber) {
        this.InsureNumber = InsureNumber;
    }

    /**
     * Returns the stored reference directly; BigDecimal is immutable, so a caller holding it
     * cannot change this object's value.
     */
    public java.math.BigDecimal getInsureNumber() {
        return this.InsureNumber;
    }

    public void setBreedingAreaCode(String BreedingAreaCode) {
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }

    public String getBreedingAreaCode() {
        return Str.rightTrim(this.BreedingAreaCode);
    }

    public void setSpecies(String Species) {
        this.Species = Str.rightTrim(Species);
    }

    public String getSpecies() {
        return Str.rightTrim(this.Species);
    }

    public void setBreedingKind(String BreedingKind) {
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }

    public String getBreedingKind() {
        return Str.rightTrim(this.BreedingKind);
    }

    public void setBreedingNumber(java.math.BigDecimal BreedingNumber) {
        this.BreedingNumber = BreedingNumber;
    }

    public java.math.BigDecimal getBreedingNumber() {
        return this.BreedingNumber;
    }

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }

    public String getBreedingAreaName() {
        return Str.rightTrim(this.BreedingAreaName);
    }

    public void setSettleNumber(java.math.BigDecimal SettleNumber) {
        this.SettleNumber = SettleNumber;
    }

    public java.math.BigDecimal getSettleNumber() {
        return this.SettleNumber;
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

    public void setFareaCode(String FareaCode) {
        this.FareaCode = Str.rightTrim(FareaCode);
    }

    public String getFareaCode() {
        return Str.rightTrim(this.FareaCode);
    }

    public void setTaxArea(java.math.BigDecimal TaxArea) {
        this.TaxArea = TaxArea;
    }

    public java.math.BigDecimal getTaxArea() {
        return this.TaxArea;
    }

    /**
     * InsureArea and TaxArea are independent stored values; neither setter updates the other or
     * any amount or premium field.
     */
    public void setInsureArea(java.math.BigDecimal InsureArea) {
        this.InsureArea = InsureArea;
    }

    public java.math.BigDecimal getInsureArea() {
        return this.InsureArea;
    }

    public void setAmount(java.math.BigDecimal Amount) {
        this.Amount = Amount;
    }

    /**
     * Returns null until setAmount has been called, unlike InsureArea or TaxArea, which start at
     * zero.
     */
    public java.math.BigDecimal getAmount() {
        return this.Amount;
    }

    public void setRate(java.math.BigDecimal Rate) {
        this.Rate = Rate;
    }

    /**
     * Like Amount, returns null until set.
     */
    public java.math.BigDecimal getRate() {
        return this.Rate;
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    /**
     * ShortRate starts at BigDecimal.ZERO while ShortRateFlag starts as "". The two setters are
     * independent, so nothing here keeps the flag and the rate consistent with each other.
     */
    public void setShortRate(java.math.BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public java.math.BigDecimal getShortRate() {
        return this.ShortRate;
    }

    public void setSumAmount(java.math.BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    /**
     * SumAmount and SumPremium are stored values only; nothing in this class derives them from
     * Amount, Rate or the area fields, so they change only when their setters or setSchema write
     * them.
     */
    public java.math.BigDecimal getSumAmount() {
        return this.SumAmount;
    }

    public void setSumPremium(java.math.BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public java.math.BigDecimal getSumPremium() {
        return this.SumPremium;
    }

    /**
     * The input is first passed to ChgDate.toFormat, and that result, not the raw argument,
     * decides between the empty branch and the truncated branch.
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is created on each call, and nothing from it is kept in this object.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // Checked after conversion, so "" is stored whenever toFormat returns null or an empty
        // string, whatever the original input was.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Keeps the first ten characters of the trimmed result, so a trimmed value of 19
            // characters is cut to its characters at positions 0 to 9. The trimmed result must be
            // at least ten characters long, because substring(0, 10) throws
            // StringIndexOutOfBoundsException on anything shorter, such as a seven-character
            // value.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * Read through Str.rightTrim like the other string getters; the setter has already limited the
     * stored value to "" or exactly ten characters.
     */
    public String getStartDate() {

        return Str.rightTrim(this.StartDate);
    }

    /**
     * Works the same way as setStartDate, including the need for a non-empty converted value to be
     * at least ten characters long after trimming.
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
     * Unlike StartDate, this value is not passed through ChgDate or cut to ten characters. It is
     * only right-trimmed, so time text is kept in whatever form the caller supplies.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = Str.rightTrim(StartTime);
    }

    public String getStartTime() {
        return Str.rightTrim(this.StartTime);
    }

    public void setEndTime(String EndTime) {
        this.EndTime = Str.rightTrim(EndTime);
    }

    public String getEndTime() {
        return Str.rightTrim(this.EndTime);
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

    /**
     * Stores the caller's Date object itself; java.util.Date is mutable, so later changes the
     * caller makes to that object are visible through getOpTime.
     */
    public void setOpTime(java.util.Date OpTime) {
        this.OpTime = OpTime;
    }

    /**
     * Returns the stored Date itself, so a caller that modifies it changes this object's OpTime.
     * Returns null until a value is set.
     */
    public java.util.Date getOpTime() {
        return this.OpTime;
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
     * Fpremium starts null, while the five fields CentralPremium to OtherPremium start at zero.
     * Nothing here checks how Fpremium and those five values relate to SumPremium.
     */
    public void setFpremium(java.math.BigDecimal Fpremium) {
        this.Fpremium = Fpremium;
    }

    public java.math.BigDecimal getFpremium() {
        return this.Fpremium;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = Str.rightTrim(TeamName);
    }

    public String getTeamName() {
        return Str.rightTrim(this.TeamName);
    }

    public void setCentralPremium(java.math.BigDecimal CentralPremium) {
        this.CentralPremium = CentralPremium;
    }

    public java.math.BigDecimal getCentralPremium() {
        return this.CentralPremium;
    }

    public void setProvincePremium(java.math.BigDecimal ProvincePremium) {
        this.ProvincePremium = ProvincePremium;
    }

    public java.math.BigDecimal getProvincePremium() {
        return this.ProvincePremium;
    }

    public void setCityPremium(java.math.BigDecimal CityPremium) {
        this.CityPremium = CityPremium;
    }

    public java.math.BigDecimal getCityPremium() {
        return this.CityPremium;
    }

    public void setTownPremium(java.math.BigDecimal TownPremium) {
        this.TownPremium = TownPremium;
    }

    public java.math.BigDecimal getTownPremium() {
        return this.TownPremium;
    }

    public void setOtherPremium(java.math.BigDecimal OtherPremium) {
        this.OtherPremium = OtherPremium;
    }

    public java.math.BigDecimal getOtherPremium() {
        return this.OtherPremium;
    }

    public void setAreaNumber(java.math.BigDecimal AreaNumber) {
        this.AreaNumber = AreaNumber;
    }

    public java.math.BigDecimal getAreaNumber() {
        return this.AreaNumber;
    }

    public void setFieldSource(String FieldSource) {
        this.FieldSource = Str.rightTrim(FieldSource);
    }

    public String getFieldSource() {
        return Str.rightTrim(this.FieldSource);
    }

    public void setLitterArea(String LitterArea) {
        this.LitterArea = Str.rightTrim(LitterArea);
    }

    public String getLitterArea() {
        return Str.rightTrim(this.LitterArea);
    }

    public void setAtArea(String AtArea) {
        this.AtArea = Str.rightTrim(AtArea);
    }

    public String getAtArea() {
        return Str.rightTrim(this.AtArea);
    }

    /**
     * MulchDate is a date according to its field comment, but it is stored as plain right-trimmed
     * text, without the ChgDate conversion or the ten-character cut used for StartDate and
     * EndDate.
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

    public void setWARRANT(String WARRANT) {
        this.WARRANT = Str.rightTrim(WARRANT);
    }

    public String getWARRANT() {
        return Str.rightTrim(this.WARRANT);
    }

    /**
     * The five Temp fields share the same rightTrim handling and are copied by setSchema like the
     * other columns.
     */
    public void setTemp1(String Temp1) {
        this.Temp1 = Str.rightTrim(Temp1);
    }

    public String getTemp1() {
        return Str.rightTrim(this.Temp1);
    }

    public void setTemp2(String Temp2) {
        this.Temp2 = Str.rightTrim(Temp2);
    }

    public String getTemp2() {
        return Str.rightTrim(this.Temp2);
    }

    public void setTemp3(String Temp3) {
        this.Temp3 = Str.rightTrim(Temp3);
    }

    public String getTemp3() {
        return Str.rightTrim(this.Temp3);
    }

    public void setTemp4(String Temp4) {
        this.Temp4 = Str.rightTrim(Temp4);
    }

    public String getTemp4() {
        return Str.rightTrim(this.Temp4);
    }

    public void setTemp5(String Temp5) {
        this.Temp5 = Str.rightTrim(Temp5);
    }

    public String getTemp5() {
        return Str.rightTrim(this.Temp5);
    }

    /**
     * Overwrites this object's fields with the values of iSchema read through its getters. A null
     * iSchema throws NullPointerException at the first call, before any field changes.
     * KindCodeName is not among the copied fields, so it keeps its current value.
     */
    public void setSchema(NyxInsuranceListSchema iSchema) {
        // Assignments go to the fields directly rather than through this object's setters. As a
        // result, the date columns are not run through ChgDate again and instead receive the text
        // returned by the source's getStartDate and getEndDate.
        this.InusreListCode = iSchema.getInusreListCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Fcode = iSchema.getFcode();
        this.FIdCard = iSchema.getFIdCard();
        this.Fname = iSchema.getFname();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        // BigDecimal columns are copied by reference, and a null in the source is copied as null.
        // Because BigDecimal is immutable, the two objects cannot change each other's numbers
        // through the shared reference.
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
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // The Date reference is shared, so after the copy both objects hold the same mutable
        // java.util.Date instance, and changing that instance through one object shows in the
        // other.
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

    }

    /**
     * Unlike the other string getters, this returns the field as stored, without Str.rightTrim, so
     * trailing whitespace or a null passed to the setter comes back unchanged.
     */
    public String getKindCodeName() {
        return KindCodeName;
    }

    /**
     * Stores the argument as given. Because setSchema does not copy this field, it must be set
     * separately on a copy.
     */
    public void setKindCodeName(String kindCodeName) {
        KindCodeName = kindCodeName;
    }
}
