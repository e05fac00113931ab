/*
 * Holds one casualty policy record in private String fields with paired getters and setters; every
 * pair except PolicyNo's carries @Override, so callers holding a parent-typed reference reach
 * these fields. The first ten fields, PolicyNo through Flag, go through Str.rightTrim when set and
 * again when read. The seven travel fields from travelEnd onward are stored and returned
 * unchanged. setSchema copies all seventeen fields from another instance through that instance's
 * getters, so the copy follows the source's trimming rules.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Each field declared here starts as "", so the travel getters return no null until a setter is
 * given one. Every field is a String, which Java serialization handles without custom code.
 */
public class PrpCPmainCasualtySchema extends PrpTmainCasualtySchema implements Serializable {
    /**
     * The getter calls Str.rightTrim again on read, so a value written into this field by
     * setSchema rather than by setPolicyNo also goes through it once more.
     */
    private String PolicyNo = ""; /* 保单号 */
    private String RiskCode = ""; /* 险种代码 */
    private String BusinessGrade = ""; /* 业务等级 */
    private String BusinessGradeDesc = ""; /* 业务等级描述 */
    private String UnitCount = ""; /* 签单次数 */
    private String MainInsuredCount = ""; /* 主被保险人数 */
    private String SubInsuredCount = ""; /* 再被保险人数 */
    private String OfficeType = ""; /* 办事处类型 */
    private String Remark = "";
    private String Flag = ""; /* 标识 */
    /**
     * travelEnd and the six fields after it bypass Str.rightTrim: their setters keep the argument
     * as given, null included, so trailing spaces and null survive a set-then-get round trip.
     */
    private String travelEnd = "";
    private String travelGroupNo = "";
    private String policyMode = "";
    private String flight = "";
    private String airLine = "";
    private String outSet = "";
    private String destination = "";

    public PrpCPmainCasualtySchema() {
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    @Override
    public void setBusinessGrade(String BusinessGrade) {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }

    @Override
    public String getBusinessGrade() {
        return Str.rightTrim(this.BusinessGrade);
    }

    @Override
    public void setBusinessGradeDesc(String BusinessGradeDesc) {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }

    @Override
    public String getBusinessGradeDesc() {
        return Str.rightTrim(this.BusinessGradeDesc);
    }

    @Override
    public void setUnitCount(String UnitCount) {
        this.UnitCount = Str.rightTrim(UnitCount);
    }

    @Override
    public String getUnitCount() {
        return Str.rightTrim(this.UnitCount);
    }

    @Override
    public void setMainInsuredCount(String MainInsuredCount) {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }

    @Override
    public String getMainInsuredCount() {
        return Str.rightTrim(this.MainInsuredCount);
    }

    @Override
    public void setSubInsuredCount(String SubInsuredCount) {
        this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }

    @Override
    public String getSubInsuredCount() {
        return Str.rightTrim(this.SubInsuredCount);
    }

    @Override
    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    @Override
    public String getOfficeType() {
        return Str.rightTrim(this.OfficeType);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    @Override
    public String getTravelEnd() {
        return this.travelEnd;
    }

    /**
     * Passing null replaces the "" default with null, and getTravelEnd then returns null.
     */
    @Override
    public void setTravelEnd(String travelEnd) {
        this.travelEnd = travelEnd;
    }

    @Override
    public String getTravelGroupNo() {
        return this.travelGroupNo;
    }

    @Override
    public void setTravelGroupNo(String travelGroupNo) {
        this.travelGroupNo = travelGroupNo;
    }

    @Override
    public String getPolicyMode() {
        return this.policyMode;
    }

    @Override
    public void setPolicyMode(String policyMode) {
        this.policyMode = policyMode;
    }

    @Override
    public String getFlight() {
        return this.flight;
    }

    @Override
    public void setFlight(String flight) {
        this.flight = flight;
    }

    @Override
    public String getAirLine() {
        return this.airLine;
    }

    @Override
    public void setAirLine(String airLine) {
        this.airLine = airLine;
    }

    @Override
    public String getOutSet() {
        return this.outSet;
    }

    @Override
    public void setOutSet(String outSet) {
        this.outSet = outSet;
    }

    @Override
    public String getDestination() {
        return this.destination;
    }

    @Override
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * 按照输入Schema的值改变对象的值
     *
     * @param iSchema 改变量值的Schema对象
     */
    public void setSchema(PrpCPmainCasualtySchema iSchema) {
        // Values are read through iSchema's getters and written straight to the fields, bypassing
        // this object's setters. A null iSchema throws NullPointerException here, before any field
        // changes. Passing this object itself just reassigns each field. The parameter type is
        // this class, so a call whose argument is statically typed as the parent schema does not
        // select this method.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.BusinessGrade = iSchema.getBusinessGrade();
        this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
        this.UnitCount = iSchema.getUnitCount();
        this.MainInsuredCount = iSchema.getMainInsuredCount();
        this.SubInsuredCount = iSchema.getSubInsuredCount();
        this.OfficeType = iSchema.getOfficeType();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // Travel values are copied exactly as the source stores them, so a null in the source
        // becomes null here.
        this.travelEnd = iSchema.getTravelEnd();
        this.travelGroupNo = iSchema.getTravelGroupNo();
        this.policyMode = iSchema.getPolicyMode();
        this.flight = iSchema.getFlight();
        this.airLine = iSchema.getAirLine();
        this.outSet = iSchema.getOutSet();
        this.destination = iSchema.getDestination();
    }
}
