/*
 * Holds the casualty-cover details of a policy: industry grade and its description, unit count,
 * main and dependent insured counts and office type, with a remark and a save-status flag. Each
 * setter and getter applies Str.rightTrim, so values are normalised on the way in and again on the
 * way out. setSchema copies another instance's ten fields through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCasualtySchema extends PrpTmainCasualtySchema implements
	Serializable {

    private String PolicyNo = ""; // 保单号
    private String RiskCode = ""; // 险种代码
    private String BusinessGrade = ""; // 行业种类
    private String BusinessGradeDesc = ""; // 行业种类说明
    /**
     * UnitCount and the two insured counts are kept as text; nothing here parses them or checks
     * that they are non-negative.
     */
    private String UnitCount = ""; // 单位个数
    private String MainInsuredCount = ""; // 主要被保险人数
    private String SubInsuredCount = ""; // 从属被保险人数
    private String OfficeType = ""; // 机构设置类型
    private String Remark = ""; // 备注
    private String Flag = ""; // 保存状态
    /**
     * Leaves every field at its initial "" value.
     */
    public PrpCPmainCasualtySchema() {
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * The industry grade and its description are stored independently; nothing here keeps the two
     * consistent with each other.
     */
    public void setBusinessGrade(String BusinessGrade) {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }

    public String getBusinessGrade() {
        return Str.rightTrim(this.BusinessGrade);
    }

    public void setBusinessGradeDesc(String BusinessGradeDesc) {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }

    public String getBusinessGradeDesc() {
        return Str.rightTrim(this.BusinessGradeDesc);
    }

    public void setUnitCount(String UnitCount) {
        this.UnitCount = Str.rightTrim(UnitCount);
    }

    public String getUnitCount() {
        return Str.rightTrim(this.UnitCount);
    }

    public void setMainInsuredCount(String MainInsuredCount) {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }

    public String getMainInsuredCount() {
        return Str.rightTrim(this.MainInsuredCount);
    }

    public void setSubInsuredCount(String SubInsuredCount) {
        this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }

    public String getSubInsuredCount() {
        return Str.rightTrim(this.SubInsuredCount);
    }

    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(this.OfficeType);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Replaces all ten fields of this object with iSchema's getter results, assigning the fields
     * directly rather than through the setters. A null iSchema throws NullPointerException at the
     * first getter call, before any field changes. Fields of the superclass are left as they were.
     */
    public void setSchema(PrpCPmainCasualtySchema iSchema) {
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
    }

}
