/*
 * Holds one row of an uploaded insurance list as a serializable bean of string and BigDecimal
 * fields, each reached through a getter and setter pair. String setters and getters both route
 * values through Str.rightTrim, while BigDecimal accessors store and return the reference
 * unchanged. The constructor fills every string with "" and every number with BigDecimal.ZERO, so
 * a fresh instance has no null fields until a caller passes null in. setOPERATEDATE reformats its
 * input through ChgDate and keeps a ten-character prefix, and setSchema copies another instance
 * field by field through its getters.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Plain value holder with no checks across fields; setters accept any combination of values,
 * including null BigDecimals.
 */
public class TemblorUploadInsuranceListSchema
        implements Serializable {

    private String InusrelistCode;

    private String BusinessNo;

    private String CountryCode;

    private String CityCode;

    private String Address;

    private String ZipCode;

    /**
     * Longitude and Latitude are kept as BigDecimal and default to ZERO, so an unset location
     * reads as 0, 0 rather than null.
     */
    private BigDecimal Longitude;

    private BigDecimal Latitude;

    private String ItemType;

    private String Building;

    private BigDecimal Floor;

    private String Architecture;

    private String Remark;

    private BigDecimal Area;

    private String BuildTime;

    private String Repair;

    private String RepairTime;

    private String PropcertType;

    private String PropcertNo;

    private String Idcard;

    private String Name;

    private BigDecimal Amount;

    private BigDecimal Rate;

    private String Temp1;

    private String Temp2;

    private String Temp3;

    private String Temp4;

    private String Temp5;

    private String IndexCode;

    private String FLAG1;

    private String CardType;

    /**
     * RateAdjust1 and RateAdjust2 are only stored here; nothing in this class combines them with
     * Rate or Amount.
     */
    private BigDecimal RateAdjust1;

    private BigDecimal RateAdjust2;

    /**
     * Holds either "" or the first ten characters of whatever ChgDate.toFormat returned; its
     * setter is the only string setter that does not pass the value through Str.rightTrim.
     */
    private String OPERATEDATE;


    /**
     * Sets all 34 fields to a non-null default, strings to "" and numbers to BigDecimal.ZERO, so a
     * field read before it is set gives "" or 0, never null.
     */
    public TemblorUploadInsuranceListSchema() {
        InusrelistCode = "";
        BusinessNo = "";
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
        IndexCode = "";
        FLAG1 = "";
        OPERATEDATE = "";
        Temp1 = "";
        Temp2 = "";
        Temp3 = "";
        Temp4 = "";
        Temp5 = "";
        Idcard = "";
        CardType = "";
        Name= "";
        Amount = BigDecimal.ZERO;
        Rate = BigDecimal.ZERO;
        RateAdjust1 = BigDecimal.ZERO;
        RateAdjust2 = BigDecimal.ZERO;
    }



    /**
     * Each string setter stores Str.rightTrim of its argument, and each string getter applies
     * Str.rightTrim again on read; the same pattern repeats for every string property below.
     */
    public void setInusrelistCode(String InusrelistCode) {
        this.InusrelistCode = Str.rightTrim(InusrelistCode);
    }

    public String getInusrelistCode() {
        return Str.rightTrim(InusrelistCode);
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo() {
        return Str.rightTrim(BusinessNo);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode= Str.rightTrim(IndexCode);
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
     * BigDecimal setters store the given reference as is, with no trimming, rounding or null
     * replacement, so passing null here replaces the ZERO default with null.
     */
    public void setLongitude(BigDecimal Longitude) {
        this.Longitude = Longitude;
    }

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

    /**
     * Amount and Rate are stored independently; this class computes nothing from them.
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

    public void setIdcard(String Idcard) {
        this.Idcard= Str.rightTrim(Idcard);
    }

    public String getIdcard() {
        return Str.rightTrim(Idcard);
    }

    public void setFLAG1(String FLAG1) {
        this.FLAG1 = Str.rightTrim(FLAG1);
    }

    public String getFLAG1() {
        return Str.rightTrim(FLAG1);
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
     * Stores the date part (first 10 characters) of the formatted date.
     **/
    public void setOPERATEDATE(String OPERATEDATE) {

        ChgDate mChgDate = new ChgDate();
        // The parameter is reassigned to the formatted text, so the raw input is not used after
        // this line; the shape of that text is decided by ChgDate.toFormat.
        OPERATEDATE = mChgDate.toFormat(OPERATEDATE);
        // A null or empty formatted result stores "", the same as the constructor default.
        if (OPERATEDATE != null && !OPERATEDATE.equals("")) {
            // Keeps only the first ten characters, so the formatted value must be at least ten
            // characters long or substring throws StringIndexOutOfBoundsException.
            this.OPERATEDATE = OPERATEDATE.substring(0, 10);
        } else {
            this.OPERATEDATE = "";
        }
    }

    /**
     * Trims on read, although the setter stored the prefix without trimming.
     */
    public String getOPERATEDATE() {
        return Str.rightTrim(OPERATEDATE);
    }


    /**
     * Copies all fields from the given schema.
     */
    public void setSchema(TemblorUploadInsuranceListSchema iSchema) {
        // Copies through the source's getters, so strings arrive after Str.rightTrim and
        // BigDecimal fields share the source's immutable instances; a null iSchema throws
        // NullPointerException here.
        this.InusrelistCode = iSchema.getInusrelistCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.CountryCode = iSchema.getCountryCode();
        this.CityCode = iSchema.getCityCode();
        this.Address = iSchema.getAddress();
        this.ZipCode = iSchema.getZipCode();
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
        this.IndexCode = iSchema.getIndexCode();
        this.FLAG1 = iSchema.getFLAG1();
        // Assigns OPERATEDATE directly instead of calling setOPERATEDATE, so the value is not sent
        // through ChgDate.toFormat or cut to ten characters again.
        this.OPERATEDATE = iSchema.getOPERATEDATE();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        this.Idcard = iSchema.getIdcard();
        this.Amount = iSchema.getAmount();
        this.CardType=iSchema.getCardType();
        this.Rate = iSchema.getRate();
        this.Name = iSchema.getName();
        this.RateAdjust1 = iSchema.getRateAdjust1();
        this.RateAdjust2 = iSchema.getRateAdjust2();
    }




}
