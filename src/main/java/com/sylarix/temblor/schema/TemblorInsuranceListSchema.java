/*
 * Carries one insurance-list record as private fields behind paired getters and setters, with no
 * calculation between fields. The constructor starts every String at "" and every BigDecimal at
 * zero. String accessors pass values through Str.rightTrim on the way in and again on the way out,
 * while BigDecimal accessors store and return references unchanged. StartDate and EndDate are the
 * only fields reformatted on set, through ChgDate.toFormat and a cut to ten characters. setSchema
 * fills this instance from another one by calling that instance's getters, so the copy receives
 * getter-side normalization rather than the raw stored values.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field is a String or a BigDecimal, and both types are serializable, so default Java
 * serialization covers the whole record without custom readObject or writeObject methods.
 */
public class TemblorInsuranceListSchema implements Serializable {
    //保单清单编号
    private String InusrelistCode;
    //经办号
    private String BusinessNo;
    //险种代码
    private String KindCode;
    //保单类型
    private String ItemCode;
    //标的索引
    private String IndexCode;
    //国家代码
    private String CountryCode;
    //城市编码
    private String CityCode;
    //地址
    private String Address;
    //邮编
    private String ZipCode;
    //经度
    private BigDecimal Longitude;
    //纬度
    private BigDecimal Latitude;
    //标的类型
    private String ItemType;
    //楼名/企业/学校名称
    private String Building;
    //楼层数
    private BigDecimal Floor;
    //建筑结构(非钢混、钢混)
    private String Architecture;
    //备注别名
    private String Remark;
    //建筑面积(平方米)/学生人数(人)
    private BigDecimal Area;
    //竣工年份(yyyy-MM-dd)
    private String BuildTime;
    //有无抗震设防
    private String Repair;
    //进行抗震设防的年份(yyyy-MM-dd)
    private String RepairTime;
    //产权类型
    private String PropcertType;
    //产权证号
    private String PropcertNo;
    //分保类型
    private String ClassCode;
    //分保险种
    private String RiskCode;
    //保险金额
    private BigDecimal Amount;
    //费率
    private BigDecimal Rate;
    //保费
    private BigDecimal Premium;
    //短期费率标志
    private String ShortrateFlag;
    //短期费率
    private BigDecimal ShortRate;
    //合计保险金额
    private BigDecimal SumAmount;
    //合计保费
    private BigDecimal SumPremium;
    //保险起期(yyyy-MM-dd)
    private String StartDate;
    //保险止期(yyyy-MM-dd)
    private String EndDate;
    //保险起期时间(HH:mm:ss)
    private String StartTime;
    //保险止期时间(HH:mm:ss)
    private String EndTime;
    //算费标志
    private String CalculateFlag;
    //操作员
    private String Opcode;
    //导入日期
    private String Optime;
    //数据有效性标志
    private String Validity;
    //基准保费
    private BigDecimal FPremium;
    //中央财政保费
    private BigDecimal CentralPremium;
    //省级财政保费
    private BigDecimal ProvincePremium;
    //市级财政保费
    private BigDecimal CityPremium;
    //县级财政保费
    private BigDecimal TownPremium;
    //其他财政保费
    private BigDecimal OtherPremium;
    //备用字段1
    private String Temp1;
    //备用字段2
    private String Temp2;
    //备用字段3
    private String Temp3;
    //备用字段4
    private String Temp4;
    //备用字段5
    private String Temp5;
    //投保人身份证号
    private String Idcard;
    //投保人证件类型
    private String CardType;
    //投保人姓名
    private String Name;

    //浮动费率1
    private BigDecimal RateAdjust1;
    //浮动费率2
    private BigDecimal RateAdjust2;

    /**
     * These starting values keep each getter from returning null on a fresh record; only a later
     * setter call with null can put null into a field. The assignments do not follow declaration
     * order: RateAdjust1 and RateAdjust2 come before CardType and Name. When adding a field, check
     * this list and setSchema, not just the declarations.
     */
    public TemblorInsuranceListSchema() {
        InusrelistCode = "";
        BusinessNo = "";
        KindCode = "";
        ItemCode = "";
        IndexCode = "";
        CountryCode = "";
        CityCode = "";
        Address = "";
        ZipCode = "";
        Longitude = BigDecimal.ZERO;
        Latitude = BigDecimal.ZERO;
        ItemType = "";
        Building = "";
        Floor = BigDecimal.ZERO;
        Architecture = "";
        Remark = "";
        Area = BigDecimal.ZERO;
        BuildTime = "";
        Repair = "";
        RepairTime = "";
        PropcertType = "";
        PropcertNo = "";
        ClassCode = "";
        RiskCode = "";
        Amount = BigDecimal.ZERO;
        Rate = BigDecimal.ZERO;
        Premium = BigDecimal.ZERO;
        ShortrateFlag = "";
        ShortRate = BigDecimal.ZERO;
        SumAmount = BigDecimal.ZERO;
        SumPremium = BigDecimal.ZERO;
        StartDate = "";
        EndDate = "";
        StartTime = "";
        EndTime = "";
        CalculateFlag = "";
        Opcode = "";
        Optime = "";
        Validity = "";
        FPremium = BigDecimal.ZERO;
        CentralPremium = BigDecimal.ZERO;
        ProvincePremium = BigDecimal.ZERO;
        CityPremium = BigDecimal.ZERO;
        TownPremium = BigDecimal.ZERO;
        OtherPremium = BigDecimal.ZERO;
        Temp1 = "";
        Temp2 = "";
        Temp3 = "";
        Temp4 = "";
        Temp5 = "";
        Idcard = "";

        RateAdjust1 = BigDecimal.ZERO;
        RateAdjust2 = BigDecimal.ZERO;

        CardType = "";
        Name = "";
    }

    /**
     * Each String field follows this pattern unless noted: the setter stores the Str.rightTrim
     * result and the getter applies Str.rightTrim again. A value that reaches the field by direct
     * assignment, as in setSchema, is therefore still normalized when read.
     */
    public void setInusrelistCode(String InusrelistCode) {
        this.InusrelistCode = Str.rightTrim(InusrelistCode);
    }

    public String getInusrelistCode() {
        return Str.rightTrim(this.InusrelistCode);
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo() {
        return Str.rightTrim(this.BusinessNo);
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

    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(this.CountryCode);
    }

    public void setCityCode(String CityCode) {
        this.CityCode = Str.rightTrim(CityCode);
    }

    public String getCityCode() {
        return Str.rightTrim(this.CityCode);
    }

    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }

    public String getAddress() {
        return Str.rightTrim(this.Address);
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = Str.rightTrim(ZipCode);
    }

    public String getZipCode() {
        return Str.rightTrim(this.ZipCode);
    }

    /**
     * BigDecimal setters like this one store the argument as given, with no null check, scale
     * change or rounding. Passing null replaces the zero default, and the matching getter then
     * returns null to callers doing arithmetic.
     */
    public void setLongitude(BigDecimal Longitude) {
        this.Longitude = Longitude;
    }

    public BigDecimal getLongitude() {
        return this.Longitude;
    }

    public void setLatitude(BigDecimal Latitude) {
        this.Latitude = Latitude;
    }

    public BigDecimal getLatitude() {
        return this.Latitude;
    }

    public void setItemType(String ItemType) {
        this.ItemType = Str.rightTrim(ItemType);
    }

    public String getItemType() {
        return Str.rightTrim(this.ItemType);
    }

    public void setBuilding(String Building) {
        this.Building = Str.rightTrim(Building);
    }

    public String getBuilding() {
        return Str.rightTrim(this.Building);
    }

    /**
     * Floor is held as a BigDecimal, so a fractional value is accepted; nothing here restricts it
     * to whole numbers or to non-negative values.
     */
    public void setFloor(BigDecimal Floor) {
        this.Floor = Floor;
    }

    public BigDecimal getFloor() {
        return this.Floor;
    }

    public void setArchitecture(String Architecture) {
        this.Architecture = Str.rightTrim(Architecture);
    }

    public String getArchitecture() {
        return Str.rightTrim(this.Architecture);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setArea(BigDecimal Area) {
        this.Area = Area;
    }

    public BigDecimal getArea() {
        return this.Area;
    }

    /**
     * BuildTime is kept as free text after rightTrim. Unlike StartDate and EndDate, it is not
     * passed through ChgDate or cut to ten characters, whatever format its field comment states.
     */
    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    public String getBuildTime() {
        return Str.rightTrim(this.BuildTime);
    }

    public void setRepair(String Repair) {
        this.Repair = Str.rightTrim(Repair);
    }

    public String getRepair() {
        return Str.rightTrim(this.Repair);
    }

    /**
     * RepairTime, like BuildTime, gets no date formatting, and nothing checks it against Repair.
     */
    public void setRepairTime(String RepairTime) {
        this.RepairTime = Str.rightTrim(RepairTime);
    }

    public String getRepairTime() {
        return Str.rightTrim(this.RepairTime);
    }

    public void setPropcertType(String PropcertType) {
        this.PropcertType = Str.rightTrim(PropcertType);
    }

    public String getPropcertType() {
        return Str.rightTrim(this.PropcertType);
    }

    public void setPropcertNo(String PropcertNo) {
        this.PropcertNo = Str.rightTrim(PropcertNo);
    }

    public String getPropcertNo() {
        return Str.rightTrim(this.PropcertNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    /**
     * This setter stores the argument untrimmed and may store null. Trimming happens only in
     * getRiskCode, so setSchema and other getter-based readers see the trimmed value while the
     * field itself keeps the raw one.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = RiskCode;
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setAmount(BigDecimal Amount) {
        this.Amount = Amount;
    }

    public BigDecimal getAmount() {
        return this.Amount;
    }

    public void setRate(BigDecimal Rate) {
        this.Rate = Rate;
    }

    public BigDecimal getRate() {
        return this.Rate;
    }

    public void setPremium(BigDecimal Premium) {
        this.Premium = Premium;
    }

    public BigDecimal getPremium() {
        return this.Premium;
    }

    /**
     * Stores the raw argument, like setRiskCode; getShortrateFlag applies the trim. Nothing here
     * ties this flag to ShortRate, so the two can be set independently.
     */
    public void setShortrateFlag(String ShortrateFlag) {
        this.ShortrateFlag = ShortrateFlag;
    }

    public String getShortrateFlag() {
        return Str.rightTrim(this.ShortrateFlag);
    }

    public void setShortRate(BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public BigDecimal getShortRate() {
        return this.ShortRate;
    }

    public void setSumAmount(BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumAmount() {
        return this.SumAmount;
    }

    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public BigDecimal getSumPremium() {
        return this.SumPremium;
    }

    /**
     * Converts the argument through ChgDate.toFormat and keeps the first ten characters of the
     * result, the width of the yyyy-MM-dd form. For example, a formatted result made of a
     * ten-character date, a space and an eight-character time, nineteen characters in all, stores
     * only the date part. A null or empty result clears the field to "".
     */
    public void setStartDate(String StartDate) {
        // A fresh ChgDate is made per call, so no converter state carries over between calls.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // Writes the formatted value to standard error on every call, including null or empty
        // results, and the branch below writes again when a value is kept, so expect two lines per
        // non-empty call.
        System.err.println("StartDate变格式:" + StartDate);
        // The check runs on the formatted value, so raw input that toFormat turns into null or ""
        // also clears the field.
        if (StartDate != null && StartDate.length() != 0) {
            System.err.println("StartDate set:" + StartDate);
            // A non-empty formatted value shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException before the assignment, leaving the previous
            // StartDate in place.
            this.StartDate = StartDate.substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    /**
     * Returns "" for a record whose start date was never set or was cleared; otherwise it returns
     * the value stored by setStartDate or setSchema, after rightTrim.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Mirrors setStartDate without the standard-error output: ChgDate.toFormat runs first, then a
     * null or empty result gives "" and anything else keeps its first ten characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            // Same precondition as the start date: a formatted value of one to nine characters
            // throws StringIndexOutOfBoundsException and leaves EndDate unchanged.
            this.EndDate = EndDate.substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * Times are kept apart from dates and are only trimmed; StartTime is never combined with
     * StartDate here.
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

    public void setOpcode(String Opcode) {
        this.Opcode = Str.rightTrim(Opcode);
    }

    public String getOpcode() {
        return Str.rightTrim(this.Opcode);
    }

    /**
     * Optime receives no date formatting, only rightTrim, so its stored form is whatever the
     * caller passed.
     */
    public void setOptime(String Optime) {
        this.Optime = Str.rightTrim(Optime);
    }

    public String getOptime() {
        return Str.rightTrim(this.Optime);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }

    public void setFPremium(BigDecimal FPremium) {
        this.FPremium = FPremium;
    }

    public BigDecimal getFPremium() {
        return this.FPremium;
    }

    /**
     * The premium split fields are independent: nothing sums CentralPremium, ProvincePremium,
     * CityPremium, TownPremium and OtherPremium or compares them with Premium.
     */
    public void setCentralPremium(BigDecimal CentralPremium) {
        this.CentralPremium = CentralPremium;
    }

    public BigDecimal getCentralPremium() {
        return this.CentralPremium;
    }

    public void setProvincePremium(BigDecimal ProvincePremium) {
        this.ProvincePremium = ProvincePremium;
    }

    public BigDecimal getProvincePremium() {
        return this.ProvincePremium;
    }

    public void setCityPremium(BigDecimal CityPremium) {
        this.CityPremium = CityPremium;
    }

    public BigDecimal getCityPremium() {
        return this.CityPremium;
    }

    public void setTownPremium(BigDecimal TownPremium) {
        this.TownPremium = TownPremium;
    }

    public BigDecimal getTownPremium() {
        return this.TownPremium;
    }

    public void setOtherPremium(BigDecimal OtherPremium) {
        this.OtherPremium = OtherPremium;
    }

    public BigDecimal getOtherPremium() {
        return this.OtherPremium;
    }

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

    public void setIdcard(String Idcard) {
        this.Idcard = Str.rightTrim(Idcard);
    }

    public String getIdcard() {
        return Str.rightTrim(this.Idcard);
    }

    public void setCardType(String CardType) {
        this.CardType = Str.rightTrim(CardType);
    }

    public String getCardType() {
        return Str.rightTrim(this.CardType);
    }

    public void setName(String Name) {
        this.Name = Str.rightTrim(Name);
    }

    public String getName() {
        return Str.rightTrim(this.Name);
    }

    /**
     * RateAdjust1 and RateAdjust2 are stored as given; nothing here applies them to Rate or
     * Premium.
     */
    public void setRateAdjust1(BigDecimal RateAdjust1) {
        this.RateAdjust1 = RateAdjust1;
    }

    public BigDecimal getRateAdjust1() {
        return this.RateAdjust1;
    }

    public void setRateAdjust2(BigDecimal RateAdjust2) {
        this.RateAdjust2 = RateAdjust2;
    }

    public BigDecimal getRateAdjust2() {
        return this.RateAdjust2;
    }

    /**
     * Copies every field of iSchema into this record by calling its getters. String values
     * therefore get Str.rightTrim again, and RiskCode and ShortrateFlag arrive trimmed even if the
     * source holds them raw. A null iSchema throws NullPointerException at the first getter,
     * before any field of this record changes.
     */
    public void setSchema(TemblorInsuranceListSchema iSchema) {
        this.InusrelistCode = iSchema.getInusrelistCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.CountryCode = iSchema.getCountryCode();
        this.CityCode = iSchema.getCityCode();
        this.Address = iSchema.getAddress();
        this.ZipCode = iSchema.getZipCode();
        // BigDecimal values are shared by reference, not cloned. Because BigDecimal is immutable,
        // a later setter call on the source swaps the source's reference and does not alter this
        // copy.
        this.Longitude = iSchema.getLongitude();
        this.Latitude = iSchema.getLatitude();
        this.ItemType = iSchema.getItemType();
        this.Building = iSchema.getBuilding();
        this.Floor = iSchema.getFloor();
        this.Architecture = iSchema.getArchitecture();
        this.Remark = iSchema.getRemark();
        this.Area = iSchema.getArea();
        this.BuildTime = iSchema.getBuildTime();
        this.Repair = iSchema.getRepair();
        this.RepairTime = iSchema.getRepairTime();
        this.PropcertType = iSchema.getPropcertType();
        this.PropcertNo = iSchema.getPropcertNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.Premium = iSchema.getPremium();
        this.ShortrateFlag = iSchema.getShortrateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // Assigned directly from the getter, so the source's date is taken as stored, and the
        // ChgDate step and ten-character cut of setStartDate are not reapplied.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.Opcode = iSchema.getOpcode();
        this.Optime = iSchema.getOptime();
        this.Validity = iSchema.getValidity();
        this.FPremium = iSchema.getFPremium();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        this.Idcard = iSchema.getIdcard();
        // From here the copy order follows the constructor rather than the declarations. When
        // adding a field, add it here as well, or copies will keep this record's old value for it.
        this.RateAdjust1 = iSchema.getRateAdjust1();
        this.RateAdjust2 = iSchema.getRateAdjust2();
        this.CardType = iSchema.getCardType();
        this.Name = iSchema.getName();
    }
}
