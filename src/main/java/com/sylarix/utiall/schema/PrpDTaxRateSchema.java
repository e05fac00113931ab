/*
 * Holds one row of tax rate parameters as thirty String fields, each starting as an empty string.
 * Every setter except setValidDate, and every getter, passes its value through Str.rightTrim, so
 * trimming is applied both on write and on read. setValidDate instead reformats its input through
 * ChgDate and keeps only the first ten characters. setSchema copies a whole record from another
 * instance through that instance's getters. Apart from ValidDate, no field is parsed or checked
 * here as a number, range or code; those rules are left to the callers.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpDTaxRateSchema </p>
 * <p>Description:   费率计算参数表-交强车船税</p>
 */
public class PrpDTaxRateSchema implements Serializable{
    /** 机构 */
    private String ComCode = "";
    /** 车船税纳税周期类型代码 */
    private String TaxPeriod = "";
    /** 序号 */
    private String SerialNo = "";
    /** 生效日期 */
    private String ValidDate = "";
    /** 地区代码 */
    private String AreaCode = "";
    /** 税务机构代码 */
    private String TaxComCode = "";
    /** 分税目代码 */
    private String TaxItemCode = "";
    /** 车船税种类 */
    private String TaxItemName = "";
    /** 细目代码 */
    private String TaxDetailItemCode = "";
    /** 子目代码 */
    private String TaxDetailItemName = "";
    /** 计税依据 */
    private String BaseTaxation = "";
    /** 计量单位 */
    private String TaxUnit = "";
    /** 计量单位上限 */
    private String TaxUnitUpper = "";
    /** 计量单位下限 */
    private String TaxUnitLower = "";
    /** 整备质量吨位区间 */
    private String CompleteKerbMass = "";
    /** 座位数量区间 */
    private String LicenseType = "";
    /** 车辆种类代码 */
    private String CarKindCode = "";
    /** V层级年份 */
    private String TaxYear = "";
    /** 免征比例 */
    private String FreeRate = "";
    /** 基准费率 */
    private String RateRatio = "";
    /** 税额 */
    private String TaxDue = "";
    /** 税额上限 */
    private String TaxDueUpper = "";
    /** 税额下限 */
    private String TaxDueLower = "";
    /** 状态 */
    private String ValidStatus = "";
    /** 备注 */
    private String Remark = "";
    /** 标志 */
    private String Flag = "";
    /** 扩展字符字段1 */
    private String ExtendChar1 = "";
    /** 扩展字符字段2 */
    private String ExtendChar2 = "";
    /** 扩展数字字段1 */
    private String ExtendNum1 = "";
    /** 扩展数字字段2 */
    private String ExtendNum2 = "";

    /**
     * This is the pattern for every plain field below: the setter stores the result of
     * Str.rightTrim rather than the raw argument. What Str.rightTrim returns for null decides
     * whether a field can end up null.
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    /**
     * The getter applies Str.rightTrim again, which also covers values that setSchema writes
     * straight into the fields.
     */
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }
    public void setTaxPeriod(String TaxPeriod) {
        this.TaxPeriod = Str.rightTrim(TaxPeriod);
    }
    public String getTaxPeriod() {
        return Str.rightTrim(TaxPeriod);
    }
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }
    /**
     * Unlike the other setters, this one does not use Str.rightTrim. It reformats the input with
     * ChgDate.toFormat and reassigns the parameter to that result before any check.
     */
    public void setValidDate(String ValidDate) {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);

        // A null or empty formatted value clears the field to the empty string instead of storing
        // null.
        if (ValidDate == null || ValidDate.length() == 0) {
           this.ValidDate = "";
        }else{
           // Keeps the first ten characters after trimming, so a nineteen-character value keeps
           // characters 0 through 9. If the trimmed value is shorter than ten characters,
           // substring throws StringIndexOutOfBoundsException and the field keeps its old value.
           this.ValidDate = ValidDate.trim().substring(0, 10);
        }
    }
    /**
     * Returns what setValidDate stored, passed through Str.rightTrim like the other getters.
     */
    public String getValidDate() {
        return Str.rightTrim(this.ValidDate);
    }
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }
    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }
    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }
    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }
    public String getTaxItemCode() {
        return Str.rightTrim(TaxItemCode);
    }
    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }
    public String getTaxItemName() {
        return Str.rightTrim(TaxItemName);
    }
    public void setTaxDetailItemCode(String TaxDetailItemCode) {
        this.TaxDetailItemCode = Str.rightTrim(TaxDetailItemCode);
    }
    public String getTaxDetailItemCode() {
        return Str.rightTrim(TaxDetailItemCode);
    }
    public void setTaxDetailItemName(String TaxDetailItemName) {
        this.TaxDetailItemName = Str.rightTrim(TaxDetailItemName);
    }
    public String getTaxDetailItemName() {
        return Str.rightTrim(TaxDetailItemName);
    }
    public void setBaseTaxation(String BaseTaxation) {
        this.BaseTaxation = Str.rightTrim(BaseTaxation);
    }
    public String getBaseTaxation() {
        return Str.rightTrim(BaseTaxation);
    }
    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }
    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }
    /**
     * TaxUnitUpper and TaxUnitLower are stored independently. Nothing here checks that the lower
     * bound does not exceed the upper one.
     */
    public void setTaxUnitUpper(String TaxUnitUpper) {
        this.TaxUnitUpper = Str.rightTrim(TaxUnitUpper);
    }
    public String getTaxUnitUpper() {
        return Str.rightTrim(TaxUnitUpper);
    }
    public void setTaxUnitLower(String TaxUnitLower) {
        this.TaxUnitLower = Str.rightTrim(TaxUnitLower);
    }
    public String getTaxUnitLower() {
        return Str.rightTrim(TaxUnitLower);
    }
    public void setCompleteKerbMass(String CompleteKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }
    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }
    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }
    public String getLicenseType() {
        return Str.rightTrim(LicenseType);
    }
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }
    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }
    public void setTaxYear(String TaxYear) {
        this.TaxYear = Str.rightTrim(TaxYear);
    }
    public String getTaxYear() {
        return Str.rightTrim(TaxYear);
    }
    /**
     * Rates such as FreeRate and RateRatio are kept as text. A caller computing with them must
     * parse them and handle the empty string, which is their initial value.
     */
    public void setFreeRate(String FreeRate) {
        this.FreeRate = Str.rightTrim(FreeRate);
    }
    public String getFreeRate() {
        return Str.rightTrim(FreeRate);
    }
    public void setRateRatio(String RateRatio) {
        this.RateRatio = Str.rightTrim(RateRatio);
    }
    public String getRateRatio() {
        return Str.rightTrim(RateRatio);
    }
    public void setTaxDue(String TaxDue) {
        this.TaxDue = Str.rightTrim(TaxDue);
    }
    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }
    /**
     * As with the TaxUnit bounds, the TaxDue bounds are not compared with each other or with
     * TaxDue.
     */
    public void setTaxDueUpper(String TaxDueUpper) {
        this.TaxDueUpper = Str.rightTrim(TaxDueUpper);
    }
    public String getTaxDueUpper() {
        return Str.rightTrim(TaxDueUpper);
    }
    public void setTaxDueLower(String TaxDueLower) {
        this.TaxDueLower = Str.rightTrim(TaxDueLower);
    }
    public String getTaxDueLower() {
        return Str.rightTrim(TaxDueLower);
    }
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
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
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }
    /**
     * ExtendNum1 and ExtendNum2 get the same text handling as every other field. No numeric check
     * is made.
     */
    public void setExtendNum1(String ExtendNum1) {
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }
    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }
    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }
    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * Copies all thirty fields from iSchema through its getters, so each value arrives after
     * Str.rightTrim. The fields are assigned directly rather than through the setters, so
     * ValidDate is taken as iSchema holds it, without another ChgDate pass. A null iSchema throws
     * NullPointerException on the first getter call.
     */
    public void setSchema(PrpDTaxRateSchema iSchema){
        this.ComCode = iSchema.getComCode();
        this.TaxPeriod = iSchema.getTaxPeriod();
        this.SerialNo = iSchema.getSerialNo();
        this.ValidDate = iSchema.getValidDate();
        this.AreaCode = iSchema.getAreaCode();
        this.TaxComCode = iSchema.getTaxComCode();
        this.TaxItemCode = iSchema.getTaxItemCode();
        this.TaxItemName = iSchema.getTaxItemName();
        this.TaxDetailItemCode = iSchema.getTaxDetailItemCode();
        this.TaxDetailItemName = iSchema.getTaxDetailItemName();
        this.BaseTaxation = iSchema.getBaseTaxation();
        this.TaxUnit = iSchema.getTaxUnit();
        this.TaxUnitUpper = iSchema.getTaxUnitUpper();
        this.TaxUnitLower = iSchema.getTaxUnitLower();
        this.CompleteKerbMass = iSchema.getCompleteKerbMass();
        this.LicenseType = iSchema.getLicenseType();
        this.CarKindCode = iSchema.getCarKindCode();
        this.TaxYear = iSchema.getTaxYear();
        this.FreeRate = iSchema.getFreeRate();
        this.RateRatio = iSchema.getRateRatio();
        this.TaxDue = iSchema.getTaxDue();
        this.TaxDueUpper = iSchema.getTaxDueUpper();
        this.TaxDueLower = iSchema.getTaxDueLower();
        this.ValidStatus = iSchema.getValidStatus();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.ExtendNum1 = iSchema.getExtendNum1();
        this.ExtendNum2 = iSchema.getExtendNum2();
    }
}
