/*
 * Holds one casualty-line record, keyed by a renewal number and a risk code, with every field kept
 * as a String. Every setter and getter passes its value through Str.rightTrim, so a value is
 * processed both when it is stored and when it is read. setSchema fills this record from another
 * one by reading that record's getters. The fields are independent of one another, and the setters
 * can be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainCasualtySchema implements Serializable {

    private String ReNewalNo; // 原保单号
    private String RiskCode; // 险别代码
    private String BusinessGrade; // 业务性质
    private String BusinessGradeDesc; // 业务说明
    /**
     * The counts on this line and the next two are kept as text. No setter checks that they hold
     * numbers, so the code that reads them must do any parsing.
     */
    private String UnitCount; // 单位数量
    private String MainInsuredCount; // 主被保险人数
    private String SunInsuredCount; // 副被保险人数
    private String Remark; // 备注
    private String Flag; // 备用
    private String OfficeType; // 保单类型

    /**
     * Every field starts as an empty string, so a new record returns "" from each getter, not
     * null, until a setter is called.
     */
    public PrpRmainCasualtySchema() {
        ReNewalNo = "";
        RiskCode = "";
        BusinessGrade = "";
        BusinessGradeDesc = "";
        UnitCount = "";
        MainInsuredCount = "";
        SunInsuredCount = "";
        Remark = "";
        Flag = "";
        OfficeType = "";
    }

    /**
     * @Title: setReNewalNo,保单号
     */
    public void setReNewalNo(String ReNewalNo) {
        // Str.rightTrim is applied here on write and again in the getter. A value that setSchema
        // assigns directly still goes through it once more when it is read.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @Title: setRiskCode,险别代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setBusinessGrade, 业务性质
     */
    public void setBusinessGrade(String BusinessGrade) {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }

    public String getBusinessGrade() {
        return Str.rightTrim(BusinessGrade);
    }

    /**
     * @Title: setBusinessGradeDesc, 业务性质说明
     */
    public void setBusinessGradeDesc(String BusinessGradeDesc) {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }

    public String getBusinessGradeDesc() {
        return Str.rightTrim(BusinessGradeDesc);
    }

    /**
     * @Title: setUnitCount,单位数量
     */
    public void setUnitCount(String UnitCount) {
        this.UnitCount = Str.rightTrim(UnitCount);
    }

    public String getUnitCount() {
        return Str.rightTrim(UnitCount);
    }

    /**
     * @Title: setMainInsuredCount,主被保险人数
     */
    public void setMainInsuredCount(String MainInsuredCount) {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }

    public String getMainInsuredCount() {
        return Str.rightTrim(MainInsuredCount);
    }

    /**
     * @Title: setSunInsuredCount, 副被保险人数
     */
    public void setSunInsuredCount(String SunInsuredCount) {
        this.SunInsuredCount = Str.rightTrim(SunInsuredCount);
    }

    public String getSunInsuredCount() {
        return Str.rightTrim(SunInsuredCount);
    }

    /**
     * @Title: setRemark, 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @Title: setFlag, 备用
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @Title: setOfficeType, 保单种类
     */
    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
    }

    /**
     * Copies all ten fields from iSchema through its getters, so each value arrives already
     * processed by Str.rightTrim. Strings are immutable and each field is reassigned here, so
     * later setter calls on either record do not change the other. A null iSchema throws
     * NullPointerException at the first getter call.
     */
    public void setSchema(PrpRmainCasualtySchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.BusinessGrade = iSchema.getBusinessGrade();
        this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
        this.UnitCount = iSchema.getUnitCount();
        this.MainInsuredCount = iSchema.getMainInsuredCount();
        this.SunInsuredCount = iSchema.getSunInsuredCount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.OfficeType = iSchema.getOfficeType();
    }
}
