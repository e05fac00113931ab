/*
 * Carries twelve product and clause attributes as strings: three codes, a clause name, a flag,
 * type, class, premium rate, sale district, record number, and start and end dates. Each setter
 * routes its argument through StringUtils.rightTrim before storing it, and each getter hands back
 * the stored value, so the trimmed form is what callers see. Dates and the rate are kept as text,
 * so no parsing, ordering or range check happens here. Fields default to empty strings until set.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class ProductTempDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String clauseCode = "";
    private String clausesName = "";
    private String indefinitelyFlag = "";
    private String insuranceClass = "";
    private String insuredObjectCode = "";
    /**
     * Stored as text rather than a number, so a malformed rate is only caught where a caller
     * parses it.
     */
    private String premiumRate = "";
    private String productCode = "";
    /**
     * Start and end dates are independent strings; nothing here checks that the end falls after
     * the start or that either is a valid date.
     */
    private String productEndDate = "";
    private String productStartDate = "";
    private String productType = "";
    private String recordNumber = "";
    private String saleDistrict = "";

    public ProductTempDtoBase() {
    }

    public void setClauseCode(String clauseCode) {
        this.clauseCode = StringUtils.rightTrim(clauseCode);
    }

    public String getClauseCode() {
        return clauseCode;
    }

    public void setClausesName(String clausesName) {
        this.clausesName = StringUtils.rightTrim(clausesName);
    }

    public String getClausesName() {
        return clausesName;
    }

    public void setIndefinitelyFlag(String indefinitelyFlag) {
        this.indefinitelyFlag = StringUtils.rightTrim(indefinitelyFlag);
    }

    public String getIndefinitelyFlag() {
        return indefinitelyFlag;
    }

    public void setInsuranceClass(String insuranceClass) {
        this.insuranceClass = StringUtils.rightTrim(insuranceClass);
    }

    public String getInsuranceClass() {
        return insuranceClass;
    }

    public void setInsuredObjectCode(String insuredObjectCode) {
        this.insuredObjectCode = StringUtils.rightTrim(insuredObjectCode);
    }

    public String getInsuredObjectCode() {
        return insuredObjectCode;
    }

    public void setPremiumRate(String premiumRate) {
        this.premiumRate = StringUtils.rightTrim(premiumRate);
    }

    public String getPremiumRate() {
        return premiumRate;
    }

    public void setProductCode(String productCode) {
        this.productCode = StringUtils.rightTrim(productCode);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductEndDate(String productEndDate) {
        this.productEndDate = StringUtils.rightTrim(productEndDate);
    }

    public String getProductEndDate() {
        return productEndDate;
    }

    public void setProductStartDate(String productStartDate) {
        this.productStartDate = StringUtils.rightTrim(productStartDate);
    }

    public String getProductStartDate() {
        return productStartDate;
    }

    public void setProductType(String productType) {
        this.productType = StringUtils.rightTrim(productType);
    }

    public String getProductType() {
        return productType;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = StringUtils.rightTrim(recordNumber);
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    /**
     * As with every setter here, a new call replaces the earlier value outright.
     */
    public void setSaleDistrict(String saleDistrict) {
        this.saleDistrict = StringUtils.rightTrim(saleDistrict);
    }

    public String getSaleDistrict() {
        return saleDistrict;
    }

}
