/*
 * Holds one casualty record, keyed by EndorseNo, PolicyNo and RiskCode, as eighteen String fields
 * with a setter and getter each, plus setSchema to copy a whole record from another instance.
 * Values pass through Str.rightTrim both when stored and when read, and none of them are parsed or
 * checked here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJmainCasualtySchema implements Serializable {
    /**
     * Fields start as the empty string, not null, so a fresh instance's getters hand Str.rightTrim
     * that value instead of a null field.
     */
    private String EndorseNo = "";

    private String PolicyNo = "";

    private String RiskCode = "";

    private String BusinessGrade = "";

    private String BusinessGradeDesc = "";

    /**
     * UnitCount, MainInsuredCount and SubInsuredCount are counts kept as text. Nothing checks that
     * they are numbers or that they agree with one another.
     */
    private String UnitCount = "";

    private String MainInsuredCount = "";

    private String SubInsuredCount = "";

    private String Remark = "";

    private String Flag = "";

    private String OfficeType = "";

    private String TravelEnd = "";

    private String TravelGroupNo = "";

    private String PolicyMode = "";

    private String Flight = "";

    private String AirLine = "";

    private String OutSet = "";

    private String Destination = "";

    /**
     * Leaves all eighteen fields at their empty-string starting values, to be filled by the
     * setters or setSchema.
     */
    public PrpGJmainCasualtySchema() {
    }

    /**
     * As in every accessor pair in this class, the setter stores Str.rightTrim's result and the
     * getter applies it again on read.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setBusinessGrade(String BusinessGrade) {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }

    public String getBusinessGrade() {
        return Str.rightTrim(BusinessGrade);
    }

    public void setBusinessGradeDesc(String BusinessGradeDesc) {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }

    public String getBusinessGradeDesc() {
        return Str.rightTrim(BusinessGradeDesc);
    }

    public void setUnitCount(String UnitCount) {
        this.UnitCount = Str.rightTrim(UnitCount);
    }

    public String getUnitCount() {
        return Str.rightTrim(UnitCount);
    }

    public void setMainInsuredCount(String MainInsuredCount) {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }

    public String getMainInsuredCount() {
        return Str.rightTrim(MainInsuredCount);
    }

    public void setSubInsuredCount(String SubInsuredCount) {
        this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }

    public String getSubInsuredCount() {
        return Str.rightTrim(SubInsuredCount);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * OfficeType and PolicyMode are free text, and this class attaches no meaning to their values.
     */
    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
    }

    public void setTravelEnd(String TravelEnd) {
        this.TravelEnd = Str.rightTrim(TravelEnd);
    }

    public String getTravelEnd() {
        return Str.rightTrim(TravelEnd);
    }

    public void setTravelGroupNo(String TravelGroupNo) {
        this.TravelGroupNo = Str.rightTrim(TravelGroupNo);
    }

    public String getTravelGroupNo() {
        return Str.rightTrim(TravelGroupNo);
    }

    public void setPolicyMode(String PolicyMode) {
        this.PolicyMode = Str.rightTrim(PolicyMode);
    }

    public String getPolicyMode() {
        return Str.rightTrim(PolicyMode);
    }

    public void setFlight(String Flight) {
        this.Flight = Str.rightTrim(Flight);
    }

    public String getFlight() {
        return Str.rightTrim(Flight);
    }

    public void setAirLine(String AirLine) {
        this.AirLine = Str.rightTrim(AirLine);
    }

    public String getAirLine() {
        return Str.rightTrim(AirLine);
    }

    public void setOutSet(String OutSet) {
        this.OutSet = Str.rightTrim(OutSet);
    }

    public String getOutSet() {
        return Str.rightTrim(OutSet);
    }

    public void setDestination(String Destination) {
        this.Destination = Str.rightTrim(Destination);
    }

    public String getDestination() {
        return Str.rightTrim(Destination);
    }

    /**
     * Overwrites all eighteen fields from iSchema's getters, so values arrive already passed
     * through Str.rightTrim and skip this object's setters. A null iSchema throws
     * NullPointerException on the first getter call, before any field changes.
     */
    public void setSchema(PrpGJmainCasualtySchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.BusinessGrade = iSchema.getBusinessGrade();
        this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
        this.UnitCount = iSchema.getUnitCount();
        this.MainInsuredCount = iSchema.getMainInsuredCount();
        this.SubInsuredCount = iSchema.getSubInsuredCount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.OfficeType = iSchema.getOfficeType();
        this.TravelEnd = iSchema.getTravelEnd();
        this.TravelGroupNo = iSchema.getTravelGroupNo();
        this.PolicyMode = iSchema.getPolicyMode();
        this.Flight = iSchema.getFlight();
        this.AirLine = iSchema.getAirLine();
        this.OutSet = iSchema.getOutSet();
        // Destination is the last field copied. A new field must be added here too, or a copy will
        // silently keep this object's old value for it.
        this.Destination = iSchema.getDestination();
    }
}
