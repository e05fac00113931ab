/*
 * Holds one casualty-section record as plain strings, with a trimming setter and getter per column
 * and a setSchema that copies every column from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Its ten private fields start as empty strings, are separate from any state in
 * PrpTmainCasualtySchema, and are the only ones setSchema copies.
 */
public class PrpCmainCasualtySchema extends PrpTmainCasualtySchema implements
        Serializable {
    // @Field

    private String PolicyNo = "";// 保单号

    private String RiskCode = "";// 险种代码

    private String BusinessGrade = ""; // 业务种类顶代码

    private String BusinessGradeDesc = ""; // 业务种类描述

    /**
     * UnitCount, MainInsuredCount and SubInsuredCount are counts kept as text; nothing checks that
     * they are whole numbers, so callers must parse them.
     */
    private String UnitCount = ""; // 机构数

    private String MainInsuredCount = ""; // 管理人数

    private String SubInsuredCount = ""; // 生产人数

    private String OfficeType = ""; // 机构等级描述

    private String Remark = ""; // 被保险人营业状况

    private String Flag = ""; // 当前状态

    // @Constructor
    public PrpCmainCasualtySchema() {
        // Field initialisers run after super() returns, so every field is an empty string when
        // construction ends.
        super();
    }

    /**
     * Each setter here stores the argument after Str.rightTrim and each getter trims again on
     * read, with no other validation.
     */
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

    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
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
     * Assigns the ten fields straight from iSchema's getters, bypassing this class's setters; a
     * null iSchema throws NullPointerException on the first call before any field changes.
     */
    public void setSchema(PrpCmainCasualtySchema iSchema) {
        PolicyNo = iSchema.getPolicyNo();
        RiskCode = iSchema.getRiskCode();
        BusinessGrade = iSchema.getBusinessGrade();
        BusinessGradeDesc = iSchema.getBusinessGradeDesc();
        UnitCount = iSchema.getUnitCount();
        MainInsuredCount = iSchema.getMainInsuredCount();
        SubInsuredCount = iSchema.getSubInsuredCount();
        OfficeType = iSchema.getOfficeType();
        Remark = iSchema.getRemark();
        Flag = iSchema.getFlag();
    }

}
