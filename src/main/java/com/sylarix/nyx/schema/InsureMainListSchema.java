/*
 * Holds one list record as string fields and implements Serializable. Code and remark fields go
 * through Str.rightTrim both when set and when read. Start, end and export dates are reformatted
 * by ChgDate and cut to ten characters when set. Export flag, export user and policy name bypass
 * all trimming. setSchema fills this instance from another of the same type through its getters;
 * this type has no serial number and no Gis list code.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All string fields begin as empty strings, so reading a field that was never set returns
 * rightTrim applied to an empty value, or the empty string itself for the untrimmed fields.
 */
public class InsureMainListSchema implements Serializable {

    /**
     * 清单编号
     */
    private String InusreListCode = "";
    /**
     * 行政区域代码
     */
    private String FAreaCode = "";
    /**
     * Starts empty and is set and read through rightTrim like the neighbouring code fields.
     */
    private String ClassCode = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 投保单号码
     */
    private String ProposalNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 是否有效
     */
    private String Validity = "";
    /**
     * 更新操作员代码
     */
    private String UpdateCode = "";
    /**
     * 更新日期
     */
    private String UpdateDate = "";
    /**
     * 操作员代码
     */
    private String OpCode = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 开始日期
     */
    private String StartTime = "";
    /**
     * 结束日期
     */
    private String EndTime = "";
    /**
     * 导出标记
     */
    private String ExportFlag = "";
    /**
     * 导出操作员
     */
    private String ExportUserCode = "";
    /**
     * 导出日期
     */
    private String ExportDate = "";
    /**
     * 产品名称
     */
    private String PolicyName = "";


    /**
     * Trims on both write and read; the same pairing repeats for each rightTrim field that
     * follows.
     */
    public void setInusreListCode(String aInusreListCode) {
        InusreListCode = Str.rightTrim(aInusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setFAreaCode(String aFAreaCode) {
        FAreaCode = Str.rightTrim(aFAreaCode);
    }

    public String getFAreaCode() {
        return Str.rightTrim(FAreaCode);
    }

    public void setClassCode(String aClassCode) {
        ClassCode = Str.rightTrim(aClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setProposalNo(String aProposalNo) {
        ProposalNo = Str.rightTrim(aProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setValidity(String aValidity) {
        Validity = Str.rightTrim(aValidity);
    }

    public String getValidity() {
        return Str.rightTrim(Validity);
    }

    public void setUpdateCode(String aUpdateCode) {
        UpdateCode = Str.rightTrim(aUpdateCode);
    }

    public String getUpdateCode() {
        return Str.rightTrim(UpdateCode);
    }

    public void setUpdateDate(String aUpdateDate) {
        UpdateDate = Str.rightTrim(aUpdateDate);
    }

    public String getUpdateDate() {
        return Str.rightTrim(UpdateDate);
    }

    public void setOpCode(String aOpCode) {
        OpCode = Str.rightTrim(aOpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(OpCode);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * Runs the input through ChgDate.toFormat, trims it and keeps its first ten characters; for
     * instance, a formatted value of 19 characters keeps characters 0 to 9.
     */
    public void setStartTime(String aStartTime) {
        //转化日期格式
        ChgDate chgDate = new ChgDate();
        aStartTime = chgDate.toFormat(aStartTime);
        // Only null and zero length are tested, and this happens before trim; a trimmed result
        // shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
        if (aStartTime != null && aStartTime.length() != 0) {
            StartTime = aStartTime.trim().substring(0, 10);
        } else {
            // An unusable result resets the start date to empty, overwriting anything set earlier.
            StartTime = "";
        }
    }

    public String getStartTime() {
        return Str.rightTrim(StartTime);
    }

    /**
     * Follows setStartTime exactly for the end date, including the ten-character requirement after
     * trimming.
     */
    public void setEndTime(String aEndTime) {
//      转化日期格式
        ChgDate chgDate = new ChgDate();
        aEndTime = chgDate.toFormat(aEndTime);
        if (aEndTime != null && aEndTime.length() != 0) {
            EndTime = aEndTime.trim().substring(0, 10);
        } else {
            EndTime = "";
        }
    }

    public String getEndTime() {
        return Str.rightTrim(EndTime);
    }

    /**
     * No rightTrim on these two fields, so spaces and null are kept exactly as given.
     */
    public String getExportFlag() {
        return ExportFlag;
    }

    public void setExportFlag(String exportFlag) {
        ExportFlag = exportFlag;
    }

    public String getExportUserCode() {
        return ExportUserCode;
    }

    public void setExportUserCode(String exportUserCode) {
        ExportUserCode = exportUserCode;
    }

    /**
     * Applies the same ChgDate conversion and first-ten-characters rule as the other date setters;
     * a null or empty conversion clears the field.
     */
    public void setExportDate(String aExportDate) {
        //转化日期格式
        ChgDate chgDate = new ChgDate();
        aExportDate = chgDate.toFormat(aExportDate);
        if (aExportDate != null && aExportDate.length() != 0) {
            ExportDate = aExportDate.trim().substring(0, 10);
        } else {
            ExportDate = "";
        }
    }

    public String getExportDate() {
        return Str.rightTrim(ExportDate);
    }

    /**
     * @return 返回 policyName。
     */
    public String getPolicyName() {
        return PolicyName;
    }

    /**
     * @param policyName 要设置的 policyName。
     */
    public void setPolicyName(String policyName) {
        this.PolicyName = policyName;
    }

    /**
     * Reads each value through iSchema's getters and assigns it directly, so dates skip ChgDate
     * and keep their stored ten-character form. A null argument throws NullPointerException before
     * any assignment.
     */
    public void setSchema(InsureMainListSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.FAreaCode = iSchema.getFAreaCode();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ProposalNo = iSchema.getProposalNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.Validity = iSchema.getValidity();
        this.UpdateCode = iSchema.getUpdateCode();
        this.UpdateDate = iSchema.getUpdateDate();
        this.OpCode = iSchema.getOpCode();
        this.Remark = iSchema.getRemark();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.ExportFlag = iSchema.getExportFlag();
        this.ExportUserCode = iSchema.getExportUserCode();
        this.ExportDate = iSchema.getExportDate();
        this.PolicyName = iSchema.getPolicyName();
    }

}
