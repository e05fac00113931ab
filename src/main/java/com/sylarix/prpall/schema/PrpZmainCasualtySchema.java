/*
 * Holds one casualty record, identified by ProvisonalNo and RiskCode, as ten String fields that
 * each start out as an empty string. Every setter and getter passes its value through
 * Str.rightTrim, so a value is normalised both when it is stored and when it is read. The
 * overridden accessors never call super, so they read and write only this class's own private
 * fields. setSchema fills an instance from another one by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, so all ten String fields below are written out together with the instance.
 */
public class PrpZmainCasualtySchema extends PrpTmainCasualtySchema implements Serializable {
    private String ProvisonalNo = "";
    private String RiskCode = "";
    private String BusinessGrade = "";
    private String BusinessGradeDesc = "";
    private String UnitCount = "";
    private String MainInsuredCount = "";
    private String SubInsuredCount = "";
    private String OfficeType = "";
    private String Remark = "";
    private String Flag = "";


    /**
     * Leaves every field at its empty-string default; callers fill the object through the setters
     * or through setSchema.
     */
    public PrpZmainCasualtySchema() {

    }

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    /**
     * Overrides the parent setter without calling super, so the parent's handling of RiskCode does
     * not run when this instance is used.
     */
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

    /**
     * Copies all ten fields declared here from iSchema through its getters, so each copied value
     * has already passed through Str.rightTrim. Only these ten fields are assigned; any other
     * state of this instance is left as it was. A null iSchema throws NullPointerException at the
     * first getter call, before any field has changed.
     */
    public void setSchema(PrpZmainCasualtySchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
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
