/*
 * Holds one row of a policy list as a mutable, serializable bean: string fields, BigDecimal
 * quantities and premiums, two dates kept as text, and one Date. Each string setter stores its
 * argument after Str.rightTrim, and each string getter applies Str.rightTrim again on the way out.
 * StartDate and EndDate instead go through ChgDate.toFormat and are cut to their first ten
 * characters. The numeric and Date accessors store and return the reference unchanged. setSchema
 * fills every field of this instance from another one by calling that instance's getters, so no
 * call order is needed beyond building the source first.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NyxPolicyListOriginSchema implements Serializable{

    /**
     * String fields start as "" rather than null, so a getter called before its setter passes an
     * empty string to Str.rightTrim.
     */
    private String InusreListCode = "";
    private String BusinessNo = "";
    private String KindCode = "";
    private String ItemCode = "";
    private String IndexCode = "";
    private String Fcode = "";
    private String FIdCard = "";
    private String Fname = "";
    private String ZhiBuKa = "";
    private String Phone = "";
    private String Bank = "";
    private String BankCard = "";
    /**
     * These quantity fields start at BigDecimal.ZERO, so arithmetic on an unset one sees zero. A
     * setter called with null replaces that default, because no numeric setter checks its
     * argument.
     */
    private BigDecimal InsureNumber = BigDecimal.ZERO;
    private String BreedingAreaCode = "";
    private String Species = "";
    private String BreedingKind = "";
    private BigDecimal BreedingNumber = BigDecimal.ZERO;
    private String BreedingAreaName = "";
    private BigDecimal SettleNumber = BigDecimal.ZERO;
    private String ClassCode = "";
    private String RiskCode = "";
    private String FareaCode = "";
    private BigDecimal TaxArea = BigDecimal.ZERO;
    private BigDecimal InsureArea = BigDecimal.ZERO;
    /**
     * Unlike the quantities above, Amount and Rate have no initializer and stay null until set, so
     * callers doing arithmetic on them must set them first or test for null.
     */
    private BigDecimal Amount;
    private BigDecimal Rate;
    private String ShortRateFlag = "";
    private BigDecimal ShortRate = BigDecimal.ZERO;
    /**
     * SumAmount and SumPremium also start as null, as do Fpremium and OpTime further down, while
     * the per-level premium fields default to zero.
     */
    private BigDecimal SumAmount;
    private BigDecimal SumPremium;
    private String StartDate = "";
    private String EndDate = "";
    private String StartTime = "";
    private String EndTime = "";
    private String CalculateFlag = "";
    private String OpCode = "";
    /**
     * The only java.util.Date field; every other time-related value here is stored as a String.
     */
    private Date OpTime;
    private String Validity = "";
    private String Remark = "";
    private BigDecimal Fpremium;
    private String TeamName = "";
    private BigDecimal CentralPremium = BigDecimal.ZERO;
    private BigDecimal ProvincePremium = BigDecimal.ZERO;
    private BigDecimal CityPremium = BigDecimal.ZERO;
    private BigDecimal TownPremium = BigDecimal.ZERO;
    private BigDecimal OtherPremium = BigDecimal.ZERO;
    private BigDecimal AreaNumber = BigDecimal.ZERO;
    private String FieldSource = "";
    private String LitterArea = "";
    private String AtArea = "";
    private String MulchDate = "";
    private String MulchType = "";
    private String WARRANT = "";
    /**
     * Temp1 to Temp5 follow the same rightTrim rule as the other string fields and have no other
     * handling in this class.
     */
    private String Temp1 = "";
    private String Temp2 = "";
    private String Temp3 = "";
    private String Temp4 = "";
    private String Temp5 = "";

    /**
     * Leaves every field at its declared default: "" for strings, ZERO for most numbers, and null
     * for Amount, Rate, SumAmount, SumPremium, Fpremium and OpTime.
     */
    public NyxPolicyListOriginSchema() {
    }

    /**
     * Stores the rightTrimmed value, and the getter trims again. A value set directly through
     * setSchema, which bypasses these setters, is still passed through Str.rightTrim when read
     * back.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    public void setFIdCard(String FIdCard) {
        this.FIdCard = Str.rightTrim(FIdCard);
    }
    /**
     * The same trim-on-read pattern is used by every string getter, StartDate and EndDate
     * included, so what a caller sees never depends on which path stored the value.
     */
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
     * Numeric setters keep the caller's BigDecimal reference with no scale or rounding change, so
     * 1.50 stays 1.50 rather than becoming 1.5, and equals would see them as different.
     */
    public void setInsureNumber(BigDecimal InsureNumber) {
        this.InsureNumber = InsureNumber;
    }
    public BigDecimal getInsureNumber() {
        return this.InsureNumber;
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
        return this.BreedingNumber;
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
        return this.SettleNumber;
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
    /**
     * TaxArea and InsureArea are separate values; nothing in this class derives one from the other
     * or checks that they agree.
     */
    public void setTaxArea(BigDecimal TaxArea) {
        this.TaxArea = TaxArea;
    }
    public BigDecimal getTaxArea() {
        return this.TaxArea;
    }
    public void setInsureArea(BigDecimal InsureArea) {
        this.InsureArea = InsureArea;
    }
    public BigDecimal getInsureArea() {
        return this.InsureArea;
    }
    /**
     * Setting Amount, Rate, SumAmount or SumPremium computes nothing else; no setter in this class
     * updates any other field.
     */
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
        return this.ShortRate;
    }
    /**
     * SumAmount and SumPremium are stored as given and are not checked against Amount, Rate or the
     * per-level premiums.
     */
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
     * A new ChgDate is created on each call. A null or empty result from toFormat stores "".
     * Otherwise the value is trimmed and only its first ten characters are kept.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        String NewStartDate = chgDate.toFormat(StartDate);
        // The emptiness test runs on the untrimmed result, so a result made only of spaces passes
        // it and reaches the substring below as an empty string.
        if (NewStartDate == null || NewStartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // substring(0, 10) needs at least ten characters after trim. A 19-character result
            // keeps characters 0 to 9. An 8-character result, or the all-space case above, throws
            // StringIndexOutOfBoundsException, and the field keeps its previous value.
            this.StartDate = NewStartDate.trim().substring(0, 10);
        }
    }
    /**
     * The stored value has already been cut to ten characters, so the trim applied here only
     * matters for values copied in through setSchema.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }
    /**
     * Same steps as setStartDate: format with a new ChgDate, store "" on a null or empty result,
     * otherwise trim and keep the first ten characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        String NewEndDate = chgDate.toFormat(EndDate);
        if (NewEndDate == null || NewEndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // Carries the same ten-character minimum as StartDate. A shorter non-empty formatted
            // result throws here, and EndDate stays unchanged.
            this.EndDate = NewEndDate.trim().substring(0, 10);
        }
    }
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }
    /**
     * StartTime and EndTime are not passed through ChgDate or shortened; only Str.rightTrim is
     * applied, unlike StartDate and EndDate.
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
     * Keeps the caller's Date object. Because Date is mutable, later changes to that object made
     * elsewhere show up here, and the getter hands out the same instance.
     */
    public void setOpTime(Date OpTime) {
        this.OpTime = OpTime;
    }
    public Date getOpTime() {
        return this.OpTime;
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
    /**
     * Fpremium has no default, so it reads as null until set. The central, province, city, town
     * and other premiums below default to ZERO.
     */
    public void setFpremium(BigDecimal Fpremium) {
        this.Fpremium = Fpremium;
    }
    public BigDecimal getFpremium() {
        return this.Fpremium;
    }
    public void setTeamName(String TeamName) {
        this.TeamName = Str.rightTrim(TeamName);
    }
    public String getTeamName() {
        return Str.rightTrim(TeamName);
    }
    /**
     * Each level premium is stored on its own; nothing here sums them or compares them with
     * Fpremium or SumPremium.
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
    /**
     * AreaNumber defaults to ZERO and, like the other numeric fields, accepts null without
     * complaint.
     */
    public void setAreaNumber(BigDecimal AreaNumber) {
        this.AreaNumber = AreaNumber;
    }
    public BigDecimal getAreaNumber() {
        return this.AreaNumber;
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
    /**
     * MulchDate is kept as free text with only Str.rightTrim applied; it does not go through the
     * ChgDate formatting used for StartDate and EndDate.
     */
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
    /**
     * WARRANT is handled like any other string field despite its upper-case name; the exact
     * accessor names setWARRANT and getWARRANT must be kept for callers that use them.
     */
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
    /**
     * Last of the five Temp accessors; like the others it only applies Str.rightTrim.
     */
    public void setTemp5(String Temp5) {
        this.Temp5 = Str.rightTrim(Temp5);
    }
    public String getTemp5() {
        return Str.rightTrim(Temp5);
    }

    /**
     * Overwrites every field of this object from iSchema, reading through its getters rather than
     * its fields. A null iSchema throws NullPointerException on the first getter call, before any
     * field has changed.
     */
    public void setSchema(NyxPolicyListOriginSchema iSchema) {
        // Assigning getter results straight to fields skips the setters, so strings are trimmed
        // once by the source's getter and dates are not reformatted by ChgDate.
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
        // Numeric fields copy references, so both objects share the same BigDecimal instances;
        // since BigDecimal is immutable, neither object can change a value the other sees.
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
        // A null Amount, Rate, SumAmount or SumPremium in the source is copied as null, so this
        // object's state follows the source's exactly, even where the source never set a value.
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // StartDate and EndDate arrive already cut to ten characters by the source's setters, so
        // copying them directly avoids the substring step and its length requirement.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // OpTime is the one mutable object shared after copying: changing the Date through either
        // object changes what both return.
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
        // FIdCard is copied here rather than next to Fname, where it sits in the field list; the
        // order of assignments has no effect, but any new field must be added somewhere in this
        // method or it will not be copied.
        this.FIdCard = iSchema.getFIdCard();
        this.MulchType = iSchema.getMulchType();
        this.WARRANT = iSchema.getWARRANT();
        // The Temp fields are copied like the rest, so setSchema gives this object a full copy of
        // the source's visible state.
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
    }
}
