/*
 * Holds fifteen string values for one claim agent record: claim and policy numbers, centre and
 * unit codes with their names, an operate date, a conveyance, start, via and end site codes with
 * names, and a flag. Most setters store their argument after Str.rightTrim, and every getter
 * applies Str.rightTrim again on read. The date setter differs: it runs the input through
 * ChgDate.toFormat and keeps only the first ten characters of the trimmed result. setSchema copies
 * another instance field by field through its getters, so the date arrives as the source stored it
 * and is not reformatted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 赔案代理信息表
 */
public class PrpLclaimAgentSchema implements Serializable {

    /**
     * Fields start as the empty string rather than null, so an instance that was never filled
     * still returns values through the getters.
     */
    private String ClaimNo = "";//赔案号
    private String PolicyNo = "";//保单号
    private String CentreCode = "";//中心代码
    private String CentreName = "";//中心名称
    private String UnitCode = "";//单位代码
    private String UnitName = "";//单位名称
    private String OperateDate = "";//操作日期
    private String Conveyance = "";//交通工具
    private String StartSiteCode = "";//起始站代码
    private String StartSiteName = "";//起始站名称
    private String ViaSiteCode = "";//中转站代码
    private String ViaSiteName = "";//中转站名称
    private String EndSiteCode = "";//目的地代码
    private String EndSiteName = "";//目的地名称
    private String Flag = "";//标志

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCentreCode(String CentreCode) {
        this.CentreCode = Str.rightTrim(CentreCode);
    }

    public String getCentreCode() {
        return Str.rightTrim(CentreCode);
    }

    public void setCentreName(String CentreName) {
        this.CentreName = Str.rightTrim(CentreName);
    }

    public String getCentreName() {
        return Str.rightTrim(CentreName);
    }

    public void setUnitCode(String UnitCode) {
        this.UnitCode = Str.rightTrim(UnitCode);
    }

    public String getUnitCode() {
        return Str.rightTrim(UnitCode);
    }

    public void setUnitName(String UnitName) {
        this.UnitName = Str.rightTrim(UnitName);
    }

    public String getUnitName() {
        return Str.rightTrim(UnitName);
    }

    public void setOperateDate(String OperateDate) {
        // A new ChgDate is created on each call, and the parameter is then reassigned to its
        // toFormat result, so the raw argument is no longer available after this line.
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        // A null or empty formatted value clears the field to the empty string instead of failing;
        // this is the only branch that accepts input shorter than ten characters.
        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        }
        else {
            // The formatted value is trimmed at both ends and cut to its first ten characters. For
            // example, a 19-character value keeps characters 0 to 9, while a non-empty value
            // shorter than 10 characters after trimming makes substring throw
            // StringIndexOutOfBoundsException.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }
    }

    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    public String getConveyance() {
        return Str.rightTrim(Conveyance);
    }

    public void setStartSiteCode(String StartSiteCode) {
        this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }

    public String getStartSiteCode() {
        return Str.rightTrim(StartSiteCode);
    }

    public void setStartSiteName(String StartSiteName) {
        this.StartSiteName = Str.rightTrim(StartSiteName);
    }

    public String getStartSiteName() {
        return Str.rightTrim(StartSiteName);
    }

    public void setViaSiteCode(String ViaSiteCode) {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }

    public String getViaSiteCode() {
        return Str.rightTrim(ViaSiteCode);
    }

    public void setViaSiteName(String ViaSiteName) {
        this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }

    public String getViaSiteName() {
        return Str.rightTrim(ViaSiteName);
    }

    public void setEndSiteCode(String EndSiteCode) {
        this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }

    public String getEndSiteCode() {
        return Str.rightTrim(EndSiteCode);
    }

    public void setEndSiteName(String EndSiteName) {
        this.EndSiteName = Str.rightTrim(EndSiteName);
    }

    public String getEndSiteName() {
        return Str.rightTrim(EndSiteName);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Assigns the other instance's getter results straight to the fields, so OperateDate skips
     * ChgDate.toFormat and the ten-character cut and takes whatever the source stored; a null
     * iSchema throws NullPointerException.
     */
    public void setSchema(PrpLclaimAgentSchema iSchema) {

        this.ClaimNo = iSchema.getClaimNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.CentreCode = iSchema.getCentreCode();
        this.CentreName = iSchema.getCentreName();
        this.UnitCode = iSchema.getUnitCode();
        this.UnitName = iSchema.getUnitName();
        this.OperateDate = iSchema.getOperateDate();
        this.Conveyance = iSchema.getConveyance();
        this.StartSiteCode = iSchema.getStartSiteCode();
        this.StartSiteName = iSchema.getStartSiteName();
        this.ViaSiteCode = iSchema.getViaSiteCode();
        this.ViaSiteName = iSchema.getViaSiteName();
        this.EndSiteCode = iSchema.getEndSiteCode();
        this.EndSiteName = iSchema.getEndSiteName();
        this.Flag = iSchema.getFlag();
    }

}
