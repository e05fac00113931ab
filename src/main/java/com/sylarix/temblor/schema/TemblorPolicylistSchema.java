/*
 * Holds one record of string codes, dates and BigDecimal amounts as a mutable bean, and normalizes
 * text as it passes through. The constructor starts every String field at an empty string and
 * every BigDecimal field at BigDecimal.ZERO, so a fresh instance has no null fields. String
 * setters and getters both pass values through Str.rightTrim. The two date setters instead
 * reformat through ChgDate and keep a ten-character prefix, and BigDecimal accessors store and
 * return the reference untouched. setSchema copies a whole record from another instance by reading
 * through its getters, so the copy receives the already trimmed values.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All fields are String or BigDecimal, and both types are themselves serializable, so the whole
 * record can pass through standard Java object serialization without custom read or write hooks.
 */
public class TemblorPolicylistSchema implements Serializable {

    /**
     * 标的批单编码
     */
    private String InusrelistCode;

    /**
     * 批单号
     */
    private String BusinessNo;

    /**
     * 类别代码
     */
    private String KindCode;

    /**
     * 标的编码
     */
    private String ItemCode;

    /**
     * 标的指数编码
     */
    private String IndexCode;

    /**
     * 国家代码
     */
    private String CountryCode;

    /**
     * 城市代码
     */
    private String CityCode;

    /**
     * 地址
     */
    private String Address;

    /**
     * 邮编
     */
    private String ZipCode;

    /**
     * 经度
     */
    private BigDecimal Longitude;

    /**
     * 纬度
     */
    private BigDecimal Latitude;

    /**
     * 标的类型
     */
    private String ItemType;

    /**
     * 建筑物性质
     */
    private String Building;

    /**
     * 楼层数
     */
    private BigDecimal Floor;

    /**
     * 建筑结构
     */
    private String Architecture;

    /**
     * 备注
     */
    private String Remark;

    /**
     * 使用面积
     */
    private BigDecimal Area;

    /**
     * 建筑时间
     */
    private String BuildTime;

    /**
     * 是否重修
     */
    private String Repair;

    /**
     * 重修时间
     */
    private String RepairTime;

    /**
     * 房产证类别
     */
    private String PropcertType;

    /**
     * 房产证号码
     */
    private String PropcertNo;

    /**
     * 险类代码
     */
    private String ClassCode;

    /**
     * 险种代码
     */
    private String RiskCode;

    /**
     * 保额
     */
    private BigDecimal Amount;

    /**
     * 费率
     */
    private BigDecimal Rate;

    /**
     * 保费
     */
    private BigDecimal Premium;

    /**
     * 短期标识
     */
    private String ShortrateFlag;

    /**
     * 短期费率
     */
    private BigDecimal ShortRate;

    /**
     * 保额总计
     */
    private BigDecimal SumAmount;

    /**
     * 保费总计
     */
    private BigDecimal SumPremium;

    /**
     * 保险起期日期
     */
    private String StartDate;

    /**
     * 保险止期日期
     */
    private String EndDate;

    /**
     * 保险起期时间
     */
    private String StartTime;

    /**
     * 保险止期时间
     */
    private String EndTime;

    /**
     * 计算标识
     */
    private String CalculateFlag;

    /**
     * 操作员代码
     */
    private String Opcode;

    /**
     * 操作时间
     */
    private String Optime;

    /**
     * 批单有效判断
     */
    private String Validity;

    /**
     * 基础保费
     */
    private BigDecimal FPremium;

    /**
     * 中央保费
     */
    private BigDecimal CentralPremium;

    /**
     * 省级保费
     */
    private BigDecimal ProvincePremium;

    /**
     * 市级保费
     */
    private BigDecimal CityPremium;

    /**
     * 乡镇保费
     */
    private BigDecimal TownPremium;

    /**
     * 其他保费
     */
    private BigDecimal OtherPremium;

    /**
     * 临时字段1
     */
    private String Temp1;

    /**
     * 临时字段2
     */
    private String Temp2;

    /**
     * 临时字段3
     */
    private String Temp3;

    /**
     * 临时字段4
     */
    private String Temp4;

    /**
     * 临时字段5
     */
    private String Temp5;

    /**
     * 证件号码
     */
    private String Idcard;

    /**
     * 证件类型
     */
    private String CardType;

    /**
     * 名称
     */
    private String Name;

    /**
     * 标识
     */
    private String Flag;

    /**
     * 费率系数1
     */
    private BigDecimal RateAdjust1;

    /**
     * 费率系数2
     */
    private BigDecimal RateAdjust2;

    /**
     * Gives each field a non-null default, so callers reading a freshly built record get an empty
     * string or zero rather than null. The numeric defaults are BigDecimal.ZERO with scale 0, so
     * compareTo against a value such as 0.00 finds them equal while equals does not.
     */
    public TemblorPolicylistSchema() {
        // String defaults are assigned straight to the fields rather than through the setters, so
        // they skip Str.rightTrim and, for StartDate and EndDate, the ChgDate formatting step.
        InusrelistCode = "";//标的批单编码
        BusinessNo = "";//批单号
        KindCode = "";//类别代码
        ItemCode = "";//标的编码
        IndexCode = "";//标的指数编码
        CountryCode = "";//国家代码
        CityCode = "";//城市代码
        Address = "";//地址
        ZipCode = "";//邮编
        // Longitude and Latitude start at zero, not null, so code that reads them before any
        // setter runs gets a zero that looks the same as a coordinate really set to 0.
        Longitude = BigDecimal.ZERO;//经度
        Latitude = BigDecimal.ZERO;//纬度
        ItemType = "";//标的类型
        Building = "";//建筑物性质
        Floor = BigDecimal.ZERO;//楼层数
        Architecture = "";//建筑结构
        Remark = "";//备注
        Area = BigDecimal.ZERO;//使用面积
        BuildTime = "";//建筑时间
        Repair = "";//是否重修
        RepairTime = "";//重修时间
        PropcertType = "";//房产证类别
        PropcertNo = "";//房产证号码
        ClassCode = "";//险类代码
        RiskCode = "";//险种代码
        Amount = BigDecimal.ZERO;//保额
        Rate = BigDecimal.ZERO;//费率
        Premium = BigDecimal.ZERO;//保费
        ShortrateFlag = "";//短期标识
        ShortRate = BigDecimal.ZERO;//短期费率
        SumAmount = BigDecimal.ZERO;//保额总计
        SumPremium = BigDecimal.ZERO;//保费总计
        StartDate = "";//保险起期日期
        EndDate = "";//保险止期日期
        StartTime = "";//保险起期时间
        EndTime = "";//保险止期时间
        CalculateFlag = "";//计算标识
        Opcode = "";//操作员代码
        Optime = "";//操作时间
        Validity = "";//批单有效判断
        // The premium parts start at zero independently. Nothing in this class keeps them
        // consistent with Premium, SumPremium or each other, so any totals must be computed and
        // set by the caller.
        FPremium = BigDecimal.ZERO;//基础保费
        CentralPremium = BigDecimal.ZERO;//中央保费
        ProvincePremium = BigDecimal.ZERO;//省级保费
        CityPremium = BigDecimal.ZERO;//市级保费
        TownPremium = BigDecimal.ZERO;//乡镇保费
        OtherPremium = BigDecimal.ZERO;//其他保费
        Temp1 = "";//临时字段1
        Temp2 = "";//临时字段2
        Temp3 = "";//临时字段3
        Temp4 = "";//临时字段4
        Temp5 = "";//临时字段5
        Idcard = "";//证件号码
        CardType = "";//证件类型
        Name = "";//名称
        Flag = "";//标识
        RateAdjust1 = BigDecimal.ZERO;//费率系数1
        RateAdjust2 = BigDecimal.ZERO;//费率系数2
    }

    /**
     * Trims on the way in, and the matching getter trims again. The getter's result is therefore
     * right-trimmed even for values that reach the field without this setter, such as those
     * assigned in the constructor and in setSchema.
     */
    public void setInusrelistCode(String InusrelistCode) {
        this.InusrelistCode = Str.rightTrim(InusrelistCode);
    }

    /**
     * Applies Str.rightTrim to the field on every call rather than caching the result, so repeated
     * calls redo the trim; every String getter in the class follows this pattern.
     */
    public String getInusrelistCode() {
        return Str.rightTrim(InusrelistCode);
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

    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    public void setCityCode(String CityCode) {
        this.CityCode = Str.rightTrim(CityCode);
    }

    public String getCityCode() {
        return Str.rightTrim(CityCode);
    }

    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }

    public String getAddress() {
        return Str.rightTrim(Address);
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = Str.rightTrim(ZipCode);
    }

    public String getZipCode() {
        return Str.rightTrim(ZipCode);
    }

    /**
     * BigDecimal setters do no trimming, rounding or null check. The given reference is stored as
     * is, so passing null replaces the zero default with null, and the getter then returns null.
     */
    public void setLongitude(BigDecimal Longitude) {
        this.Longitude = Longitude;
    }

    /**
     * Returns the stored reference itself; because BigDecimal is immutable, a caller cannot alter
     * this record's value through it.
     */
    public BigDecimal getLongitude() {
        return Longitude;
    }

    public void setLatitude(BigDecimal Latitude) {
        this.Latitude = Latitude;
    }

    public BigDecimal getLatitude() {
        return Latitude;
    }

    public void setItemType(String ItemType) {
        this.ItemType = Str.rightTrim(ItemType);
    }

    public String getItemType() {
        return Str.rightTrim(ItemType);
    }

    public void setBuilding(String Building) {
        this.Building = Str.rightTrim(Building);
    }

    public String getBuilding() {
        return Str.rightTrim(Building);
    }

    /**
     * Floor is a BigDecimal, so a fractional value such as 2.5 is stored exactly as passed; no
     * check limits it to whole or positive numbers.
     */
    public void setFloor(BigDecimal Floor) {
        this.Floor = Floor;
    }

    public BigDecimal getFloor() {
        return Floor;
    }

    public void setArchitecture(String Architecture) {
        this.Architecture = Str.rightTrim(Architecture);
    }

    public String getArchitecture() {
        return Str.rightTrim(Architecture);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * Area keeps whatever scale the caller gives. For example, 120 and 120.00 are stored as
     * different BigDecimal values with scales 0 and 2.
     */
    public void setArea(BigDecimal Area) {
        this.Area = Area;
    }

    public BigDecimal getArea() {
        return Area;
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = Str.rightTrim(BuildTime);
    }

    public String getBuildTime() {
        return Str.rightTrim(BuildTime);
    }

    public void setRepair(String Repair) {
        this.Repair = Str.rightTrim(Repair);
    }

    public String getRepair() {
        return Str.rightTrim(Repair);
    }

    public void setRepairTime(String RepairTime) {
        this.RepairTime = Str.rightTrim(RepairTime);
    }

    public String getRepairTime() {
        return Str.rightTrim(RepairTime);
    }

    public void setPropcertType(String PropcertType) {
        this.PropcertType = Str.rightTrim(PropcertType);
    }

    public String getPropcertType() {
        return Str.rightTrim(PropcertType);
    }

    public void setPropcertNo(String PropcertNo) {
        this.PropcertNo = Str.rightTrim(PropcertNo);
    }

    public String getPropcertNo() {
        return Str.rightTrim(PropcertNo);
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

    /**
     * Amount, Rate and Premium are independent slots, and setting one never recomputes another. A
     * caller who changes Rate must also set Premium if the two are meant to agree.
     */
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

    public void setPremium(BigDecimal Premium) {
        this.Premium = Premium;
    }

    public BigDecimal getPremium() {
        return Premium;
    }

    public void setShortrateFlag(String ShortrateFlag) {
        this.ShortrateFlag = Str.rightTrim(ShortrateFlag);
    }

    public String getShortrateFlag() {
        return Str.rightTrim(ShortrateFlag);
    }

    /**
     * ShortRate is stored apart from ShortrateFlag, and this class does not tie them together, so
     * the flag's value never changes what getShortRate returns.
     */
    public void setShortRate(BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public BigDecimal getShortRate() {
        return ShortRate;
    }

    /**
     * SumAmount and SumPremium are stored as given; they are not summed from Amount or Premium
     * here.
     */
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
     * Normalizes the start date instead of only trimming it. The raw text goes through
     * ChgDate.toFormat, and only the first ten characters of a non-empty result are kept, so
     * anything past that position is dropped.
     */
    public void setStartDate(String StartDate) {

        // A new ChgDate is built on each call, so this setter keeps no formatter state between
        // calls.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text, so the checks below test the
        // formatted value, not what the caller passed.
        StartDate = chgDate.toFormat(StartDate);
        // A null or empty formatted result leaves StartDate as an empty string, keeping the field
        // non-null. A non-empty result must be at least ten characters long, because substring(0,
        // 10) throws StringIndexOutOfBoundsException on anything shorter.
        if(StartDate != null && StartDate.length() != 0){
            // For example, a formatted value of 19 characters keeps characters 0 through 9, and
            // one of exactly 10 characters is kept whole.
            this.StartDate = StartDate.substring(0, 10);
        }else{
            this.StartDate = "";
        }

    }

    /**
     * StartDate already holds at most ten characters from the setter, or whatever setSchema copied
     * in; the getter still right-trims it like every other String field.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Applies the same normalization as setStartDate with the condition written the other way
     * round. A null or empty result after formatting becomes an empty string; anything else keeps
     * its first ten characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        // Formatting happens before the emptiness test, so the test sees ChgDate's output. No
        // Str.rightTrim is applied to the raw value first, so it reaches toFormat exactly as
        // passed.
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // Shares setStartDate's precondition: a non-empty formatted value shorter than ten
            // characters makes substring throw. In that case the assignment never runs, so EndDate
            // keeps its previous value.
            this.EndDate = EndDate.substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * Unlike the two date setters, StartTime and EndTime are only right-trimmed, not reformatted
     * or cut to a fixed length, so their layout is whatever the caller supplies.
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

    public void setOpcode(String Opcode) {
        this.Opcode = Str.rightTrim(Opcode);
    }

    public String getOpcode() {
        return Str.rightTrim(Opcode);
    }

    /**
     * Optime is also only trimmed; no ChgDate formatting or length cut is applied to it.
     */
    public void setOptime(String Optime) {
        this.Optime = Str.rightTrim(Optime);
    }

    public String getOptime() {
        return Str.rightTrim(Optime);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(Validity);
    }

    /**
     * FPremium and the premium parts that follow take BigDecimal references directly, with the
     * same null behaviour as the other numeric setters.
     */
    public void setFPremium(BigDecimal FPremium) {
        this.FPremium = FPremium;
    }

    public BigDecimal getFPremium() {
        return FPremium;
    }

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

    /**
     * The Temp fields have no rule of their own here; each is right-trimmed on set and on get like
     * any other String field.
     */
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
     * Idcard is stored after Str.rightTrim with no format check; CardType is kept separately and
     * is not used to validate it.
     */
    public void setIdcard(String Idcard) {
        this.Idcard = Str.rightTrim(Idcard);
    }

    public String getIdcard() {
        return Str.rightTrim(Idcard);
    }

    public void setCardType(String CardType) {
        this.CardType = Str.rightTrim(CardType);
    }

    public String getCardType() {
        return Str.rightTrim(CardType);
    }

    public void setName(String Name) {
        this.Name = Str.rightTrim(Name);
    }

    public String getName() {
        return Str.rightTrim(Name);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * RateAdjust1 and RateAdjust2 are not applied to Rate or Premium within this class; they are
     * stored and returned unchanged.
     */
    public void setRateAdjust1(BigDecimal RateAdjust1) {
        this.RateAdjust1 = RateAdjust1;
    }

    public BigDecimal getRateAdjust1() {
        return RateAdjust1;
    }

    public void setRateAdjust2(BigDecimal RateAdjust2) {
        this.RateAdjust2 = RateAdjust2;
    }

    public BigDecimal getRateAdjust2() {
        return RateAdjust2;
    }

    /**
     * Copies every field from iSchema into this instance, and a null iSchema makes the first
     * getter call throw NullPointerException before any field changes. Reading through the getters
     * means String values arrive right-trimmed, while BigDecimal fields end up sharing the same
     * immutable objects as the source.
     */
    public void setSchema(TemblorPolicylistSchema iSchema) {
        // Values are assigned straight to the fields, not through this instance's setters, so
        // nothing is trimmed a second time on this side and the date setters' ChgDate step is not
        // rerun.
        this.InusrelistCode = iSchema.getInusrelistCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.CountryCode = iSchema.getCountryCode();
        this.CityCode = iSchema.getCityCode();
        this.Address = iSchema.getAddress();
        this.ZipCode = iSchema.getZipCode();
        // Longitude and Latitude are shared references, so a null in the source becomes null here
        // too.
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
        // StartDate and EndDate are copied as the source stores them, bypassing ChgDate and the
        // ten-character cut. A source whose dates went through its own setters therefore passes
        // that already normalized form along.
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
        this.CardType = iSchema.getCardType();
        this.Name = iSchema.getName();
        this.Flag = iSchema.getFlag();
        this.RateAdjust1 = iSchema.getRateAdjust1();
        // When iSchema is this same instance, each BigDecimal field is written back unchanged and
        // each String field is reassigned to its own right-trimmed value.
        this.RateAdjust2 = iSchema.getRateAdjust2();
    }

}
