/*
 * Holds one row of the premium subsidy-rate dictionary as twelve String fields, each starting as
 * an empty string so an unset field reads as "" rather than null. Values come in through the
 * setters or through setSchema and go out through the getters. Eleven setters pass their argument
 * through Str.rightTrim, and ten getters apply it again on read. RiskCode and OperationFlag are
 * the exceptions: getRiskCode and getOperationFlag return the stored value as is, and
 * setOperationFlag stores its argument untouched. No call order is required, and the object keeps
 * no state beyond its fields.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: CM </p>
 * <p>Description: 全局字典表保费补贴比例字典表 </p>
 *
 */
public class PrpDsubsidySchema implements Serializable{

    private String RiskCode = ""; // 险种代码 实际为：补贴比例编码

    private String ComCode = ""; // 归属机构

    private String SubsidyYear = ""; // 补贴年份

    private String ValidStatus = ""; // 生效状态

    private String SubsidyCode = ""; // 补贴编码

    private String SubsidyName = ""; // 补贴名称

    private String SubsidyType = ""; // 补贴类型

    private String SubsidyTypeName = ""; // 补贴类型名称

    private String SubsidyDepartment = ""; // 批号或辖区

    private String Currency = ""; // 币种

    private String SubsidyRate = ""; // 补贴比例

    private String OperationFlag = ""; // 标志位(null:表示默认新增,1::修改,2::废止)

    public PrpDsubsidySchema() {
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    /**
     * Unlike the other getters here, this returns the field without calling Str.rightTrim again,
     * so it relies on setRiskCode or setSchema having stored the value.
     */
    public String getRiskCode() {
        return RiskCode;
    }

    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setSubsidyYear(String aSubsidyYear) {
        SubsidyYear = Str.rightTrim(aSubsidyYear);
    }

    public String getSubsidyYear() {
        return Str.rightTrim(SubsidyYear);
    }

    public void setValidStatus(String aValidStatus) {
        ValidStatus = Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setSubsidyCode(String aSubsidyCode) {
        SubsidyCode = Str.rightTrim(aSubsidyCode);
    }

    public String getSubsidyCode() {
        return Str.rightTrim(SubsidyCode);
    }

    public void setSubsidyName(String aSubsidyName) {
        SubsidyName = Str.rightTrim(aSubsidyName);
    }

    public String getSubsidyName() {
        return Str.rightTrim(SubsidyName);
    }

    public void setSubsidyType(String aSubsidyType) {
        SubsidyType = Str.rightTrim(aSubsidyType);
    }

    public String getSubsidyType() {
        return Str.rightTrim(SubsidyType);
    }

    public void setSubsidyTypeName(String aSubsidyTypeName) {
        SubsidyTypeName = Str.rightTrim(aSubsidyTypeName);
    }

    public String getSubsidyTypeName() {
        return Str.rightTrim(SubsidyTypeName);
    }

    public void setSubsidyDepartment(String aSubsidyDepartment) {
        SubsidyDepartment = Str.rightTrim(aSubsidyDepartment);
    }

    public String getSubsidyDepartment() {
        return Str.rightTrim(SubsidyDepartment);
    }

    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSubsidyRate(String aSubsidyRate) {
        SubsidyRate = Str.rightTrim(aSubsidyRate);
    }

    public String getSubsidyRate() {
        return Str.rightTrim(SubsidyRate);
    }

    /**
     * 使用另外一个 PrpDsubsidySchema 对象给 Schema 赋值
     *
     * @param aSubsidyDepartSchema PrpDsubsidySchema
     */

    public void setSchema(PrpDsubsidySchema aSubsidyDepartSchema) {
        // Reads each value through the source's getter and assigns the field directly, bypassing
        // this object's setters. Ten values therefore pass through Str.rightTrim again, while
        // RiskCode and OperationFlag arrive exactly as the source stored them. A null argument
        // throws NullPointerException at this first call, before any field changes.
        RiskCode = aSubsidyDepartSchema.getRiskCode();
        ComCode = aSubsidyDepartSchema.getComCode();
        SubsidyYear = aSubsidyDepartSchema.getSubsidyYear();
        ValidStatus = aSubsidyDepartSchema.getValidStatus();
        SubsidyCode = aSubsidyDepartSchema.getSubsidyCode();
        SubsidyName = aSubsidyDepartSchema.getSubsidyName();
        SubsidyType = aSubsidyDepartSchema.getSubsidyType();
        SubsidyTypeName = aSubsidyDepartSchema.getSubsidyTypeName();
        SubsidyDepartment = aSubsidyDepartSchema.getSubsidyDepartment();
        Currency = aSubsidyDepartSchema.getCurrency();
        SubsidyRate = aSubsidyDepartSchema.getSubsidyRate();
        // OperationFlag is copied as stored, so a null or padded flag set through setOperationFlag
        // carries over unchanged.
        OperationFlag = aSubsidyDepartSchema.getOperationFlag();
    }

    public String getOperationFlag() {
        return OperationFlag;
    }

    /**
     * The only setter in the class that skips Str.rightTrim: a null or padded argument is kept
     * exactly, and getOperationFlag returns it the same way.
     */
    public void setOperationFlag(String operationFlag) {
        OperationFlag = operationFlag;
    }
}
