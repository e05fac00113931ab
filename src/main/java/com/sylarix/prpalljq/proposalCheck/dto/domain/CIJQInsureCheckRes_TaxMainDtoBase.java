/*
 * Carries the main record of a response about unpaid vehicle and vessel tax: identifying strings
 * for the certificate, payer and tax registration, a declaration date, status flags, and four
 * double amounts. String fields start as "" and doubles as 0.0, so an untouched instance reports
 * empty text and zero amounts. Most string setters pass their input through StringUtils.rightTrim,
 * but setDeclareDate stores its argument as given. Getters return the stored values as they are
 * and derive nothing between fields, so sumTax is not computed from the other amounts and callers
 * must set each amount themselves.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureCheckRes_TaxMainDtoBase implements Serializable {
    /**
     * Each class in the hierarchy keeps its own serialVersionUID; this one must stay 1L so that
     * earlier serialized forms of this class still load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The property belongs to a non-persistence entity.
     */
    private String uuid = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }
    /**
     * 征收拖欠车船税证件类型
     *
     */
    private String certiType = "";

    /**
     * 征收拖欠车船税证件类型
     */
    public void setCertiType(String certiType) {
        this.certiType = StringUtils.rightTrim(certiType);
    }

    /**
     * 征收拖欠车船税证件类型
     */
    public String getCertiType() {
        return certiType;
    }

    /**
     * 征收拖欠车船税证件号码
     *
     */
    private String demandNo = "";

    /**
     * 征收拖欠车船税证件号码
     */
    public void setDemandNo(String demandNo) {
        this.demandNo = StringUtils.rightTrim(demandNo);
    }

    /**
     * 征收拖欠车船税证件号码
     */
    public String getDemandNo() {
        return demandNo;
    }

    /**
     * 征收拖欠车船税纳税义务人类型
     *
     */
    private String taxTermTypeCode = "";

    /**
     * 征收拖欠车船税纳税义务人类型
     */
    public void setTaxTermTypeCode(String taxTermTypeCode) {
        this.taxTermTypeCode = StringUtils.rightTrim(taxTermTypeCode);
    }

    /**
     * 征收拖欠车船税纳税义务人类型
     */
    public String getTaxTermTypeCode() {
        return taxTermTypeCode;
    }

    /**
     * 征收拖欠车船税车船类型
     *
     */
    private String taxConditionCode = "";

    /**
     * 征收拖欠车船税车船类型
     */
    public void setTaxConditionCode(String taxConditionCode) {
        this.taxConditionCode = StringUtils.rightTrim(taxConditionCode);
    }

    /**
     * 征收拖欠车船税车船类型
     */
    public String getTaxConditionCode() {
        return taxConditionCode;
    }

    /**
     * 征收拖欠车船税纳税登记号
     *
     */
    private String taxRegistryNumber = "";

    /**
     * 征收拖欠车船税纳税登记号
     */
    public void setTaxRegistryNumber(String taxRegistryNumber) {
        this.taxRegistryNumber = StringUtils.rightTrim(taxRegistryNumber);
    }

    /**
     * 征收拖欠车船税纳税登记号
     */
    public String getTaxRegistryNumber() {
        return taxRegistryNumber;
    }
    /**
     * 征收拖欠车船税纳税人名称
     *
     */
    private String taxpayerName = "";

    /**
     * 征收拖欠车船税纳税人名称
     */
    public void setTaxpayerName(String taxpayerName) {
        this.taxpayerName = StringUtils.rightTrim(taxpayerName);
    }

    /**
     * 征收拖欠车船税纳税人名称
     */
    public String getTaxpayerName() {
        return taxpayerName;
    }
    /**
     * 征收拖欠车船税纳税人识别号
     *
     */
    private String taxpayeriDentifiCationCode = "";

    /**
     * 征收拖欠车船税纳税人识别号
     */
    public void setTaxpayeriDentifiCationCode(String taxpayeriDentifiCationCode) {
        this.taxpayeriDentifiCationCode = StringUtils.rightTrim(taxpayeriDentifiCationCode);
    }

    /**
     * 征收拖欠车船税纳税人识别号
     */
    public String getTaxpayeriDentifiCationCode() {
        return taxpayeriDentifiCationCode;
    }
    /**
     * 车船税申报日期
     *
     */
    private String declareDate = "";

    /**
     * 车船税申报日期
     */
    public void setDeclareDate(String declareDate) {
        // Unlike the other string setters, this one skips StringUtils.rightTrim, so surrounding
        // spaces or a null argument reach getDeclareDate unchanged.
        this.declareDate = declareDate;
    }

    /**
     * 车船税申报日期
     */
    public String getDeclareDate() {
        // No date normalization happens here; the value comes back exactly as setDeclareDate
        // stored it, or "" if it was never set.
        return declareDate;
    }
    /**
     * 有无拖欠尾差标识
     *
     */
    private String taxAmount_Flag = "";

    /**
     * 有无拖欠尾差标识
     */
    public void setTaxAmount_Flag(String taxAmount_Flag) {
        this.taxAmount_Flag = StringUtils.rightTrim(taxAmount_Flag);
    }

    /**
     * 有无拖欠尾差标识
     */
    public String getTaxAmount_Flag() {
        return taxAmount_Flag;
    }
    /**
     * 年应纳税额
     *
     */
    private double annualTaxdue = 0.0;

    /**
     * 年应纳税额
     */
    public void setAnnualTaxdue(double annualTaxdue) {
        // Any double is accepted, including negatives and NaN; nothing checks it against
        // sumtaxDefault, sumoverDue or sumTax.
        this.annualTaxdue = annualTaxdue;
    }

    /**
     * 年应纳税额
     */
    public double getAnnualTaxdue() {
        return annualTaxdue;
    }
    /**
     * 欠缴税款
     *
     */
    private double sumtaxDefault = 0.0;

    /**
     * 欠缴税款
     */
    public void setSumtaxDefault(double sumtaxDefault) {
        this.sumtaxDefault = sumtaxDefault;
    }

    /**
     * 欠缴税款
     */
    public double getSumtaxDefault() {
        return sumtaxDefault;
    }
    /**
     * 滞纳金
     *
     */
    private double sumoverDue = 0.0;

    /**
     * 滞纳金
     */
    public void setSumoverDue(double sumoverDue) {
        this.sumoverDue = sumoverDue;
    }

    /**
     * 滞纳金
     */
    public double getSumoverDue() {
        return sumoverDue;
    }

    /**
     * 合计
     *
     */
    private double sumTax = 0.0;

    /**
     * 合计
     */
    public void setSumTax(double sumTax) {
        // Stored as passed in and not recomputed from sumtaxDefault and sumoverDue; for example,
        // setting 100.0 and 5.0 on those leaves sumTax at 0.0 until it is set here.
        this.sumTax = sumTax;
    }

    /**
     * 合计
     */
    public double getSumTax() {
        return sumTax;
    }
    /**
     * 申报状态
     *
     */
    private String declare_Status_Ia = "";

    /**
     * 申报状态
     */
    public void setDeclare_Status_Ia(String declare_Status_Ia) {
        // The setter only trims; it does not check the value against any fixed set of status
        // codes.
        this.declare_Status_Ia = StringUtils.rightTrim(declare_Status_Ia);
    }

    /**
     * 申报状态
     */
    public String getDeclare_Status_Ia() {
        return declare_Status_Ia;
    }

    /**
     * 车船税计算标识
     *
     */
    private String calc_Tax_Flag = "";

    /**
     * 车船税计算标识
     */
    public void setCalc_Tax_Flag(String calc_Tax_Flag) {
        // Like taxAmount_Flag, this is a free string; the class gives no meaning to its values and
        // no other field reads it.
        this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
    }

    /**
     * 车船税计算标识
     */
    public String getCalc_Tax_Flag() {
        return calc_Tax_Flag;
    }



}
