/*
 * Holds one list record as string fields plus a numeric serial number, and implements Serializable
 * so it can be stored or sent whole. Most text setters and getters pass values through
 * Str.rightTrim. The three date setters instead reformat their input with ChgDate and keep only
 * its first ten characters. The export flag, export user, policy name, Gis list code and serial
 * number are stored and returned exactly as given. setSchema fills this instance from another one
 * through that instance's getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every string field starts as an empty string rather than null, so a getter called before its
 * setter hands Str.rightTrim an empty value; serialNo has no initializer and starts as null.
 */
public class InsureMainListAgriSchema implements Serializable {

    /**
     * 清单编号
     */
    private String InusreListCode = "";
    /**
     * 行政区域代码
     */
    private String FAreaCode = "";
    /**
     * Starts empty and is set and read through rightTrim, like the code fields around it.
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
     * Unlike the code fields above, this value never passes through rightTrim in either direction;
     * it starts empty.
     */
    private String GisInsureListCode = "";
    /**
     * 序列号
     */
    private Double serialNo;


    /**
     * Trims on write and again on read, so callers get the rightTrim result whichever path filled
     * the field; every field below that uses rightTrim follows the same pattern.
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
     * Converts the input with ChgDate.toFormat, trims the result, then keeps characters 0 to 9;
     * for example, a 19-character formatted value is stored as its first 10 characters.
     */
    public void setStartTime(String aStartTime) {
        //转化日期格式
        ChgDate chgDate = new ChgDate();
        aStartTime = chgDate.toFormat(aStartTime);
        // The length test runs before trim, so the trimmed text must still hold at least ten
        // characters or substring throws StringIndexOutOfBoundsException.
        if (aStartTime != null && aStartTime.length() != 0) {
            StartTime = aStartTime.trim().substring(0, 10);
        } else {
            // A null or empty result from toFormat clears any earlier start date instead of
            // leaving it in place.
            StartTime = "";
        }
    }

    public String getStartTime() {
        return Str.rightTrim(StartTime);
    }

    /**
     * Uses the same conversion and ten-character cut as setStartTime, applied to the end date,
     * with the same ten-character minimum after trimming.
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
     * The export flag and export user code bypass rightTrim, so trailing spaces, and null passed
     * to the setter, come back unchanged.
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
     * Uses the same ChgDate conversion and ten-character cut as setStartTime; a null or empty
     * formatted value leaves the export date empty.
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
     * @return 返回 GisInsureListCode。
     */
    public String getGisInsureListCode() {
        return GisInsureListCode;
    }
    /**
     * @param gisInsureListCode 要设置的 GisInsureListCode。
     */
    public void setGisInsureListCode(String gisInsureListCode) {
        this.GisInsureListCode = gisInsureListCode;
    }

    /**
     * Because the field is never initialised, this returns null until setSerialNo is called.
     */
    public Double getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Double serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Copies every field from iSchema through its getters, so trimmed fields pass rightTrim once
     * more on the way out of iSchema. A null iSchema throws NullPointerException at the first
     * getter call, before any field here changes.
     */
    public void setSchema(InsureMainListAgriSchema iSchema) {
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
        // Assigned directly rather than through setStartTime, so the already-cut date is taken as
        // is with no second ChgDate conversion or substring.
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.ExportFlag = iSchema.getExportFlag();
        this.ExportUserCode = iSchema.getExportUserCode();
        this.ExportDate = iSchema.getExportDate();
        this.PolicyName = iSchema.getPolicyName();
        this.GisInsureListCode = iSchema.getGisInsureListCode();
        this.serialNo = iSchema.getSerialNo();
    }

}
