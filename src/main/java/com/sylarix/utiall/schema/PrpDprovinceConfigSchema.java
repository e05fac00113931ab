/*
 * Holds one row of the provincial configuration as a plain serializable bean with no logic beyond
 * storing values. Each text field starts as an empty string, so a getter called before its setter
 * returns "" rather than null. The two date fields start as null instead. Each setter stores
 * exactly what it is given, null included, and nothing here checks formats or how values relate to
 * each other.
 */
package com.sylarix.utiall.schema;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Description: 省级价格参数配置表 PRPDPROVINCECONFIG: the provincial settings of a company for a
 * risk (business type, B5 path, version) and the dates they hold from and to.</p>
 */
public class PrpDprovinceConfigSchema implements Serializable {

    /** 机构代码 */
    private String ComCode = "";
    /** 机构名称 */
    private String ComCName = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 险种名称 */
    private String RiskName = "";
    /** 业务类型 */
    private String BisinessType1 = "";
    /** B5路径 */
    private String B5Path = "";
    /** 标志 */
    private String Flag = "";
    /** 版本类型 */
    private String VersionType = "";
    /** 版本号 */
    private String VersionNo = "";
    /** 备注 */
    private String Remark = "";
    /** 起始日期 */
    private Date StartDate;
    /** 终止日期 */
    private Date EndDate;

    /**
     * Passing null replaces the "" default, so afterwards getComCode returns null; the same holds
     * for every String setter below.
     */
    public void setComCode(String aComCode) {
        ComCode = aComCode;
    }

    public String getComCode() {
        return ComCode;
    }

    public void setComCName(String aComCName) {
        ComCName = aComCName;
    }

    public String getComCName() {
        return ComCName;
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = aRiskCode;
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setRiskName(String aRiskName) {
        RiskName = aRiskName;
    }

    public String getRiskName() {
        return RiskName;
    }

    public void setBisinessType1(String aBisinessType1) {
        BisinessType1 = aBisinessType1;
    }

    public String getBisinessType1() {
        return BisinessType1;
    }

    public void setB5Path(String aB5Path) {
        B5Path = aB5Path;
    }

    public String getB5Path() {
        return B5Path;
    }

    public void setFlag(String aFlag) {
        Flag = aFlag;
    }

    public String getFlag() {
        return Flag;
    }

    public void setVersionType(String aVersionType) {
        VersionType = aVersionType;
    }

    public String getVersionType() {
        return VersionType;
    }

    public void setVersionNo(String aVersionNo) {
        VersionNo = aVersionNo;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setRemark(String aRemark) {
        Remark = aRemark;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * The Date reference is stored as passed, so the caller and this bean share one mutable
     * object; changing it through setTime elsewhere also changes what getStartDate returns.
     */
    public void setStartDate(Date aStartDate) {
        StartDate = aStartDate;
    }

    public Date getStartDate() {
        return StartDate;
    }

    /**
     * Stored independently of StartDate; this class does not compare the two dates.
     */
    public void setEndDate(Date aEndDate) {
        EndDate = aEndDate;
    }

    public Date getEndDate() {
        return EndDate;
    }
}
