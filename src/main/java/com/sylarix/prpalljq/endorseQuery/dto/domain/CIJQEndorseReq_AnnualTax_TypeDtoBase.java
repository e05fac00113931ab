/*
 * Carries one vehicle and vessel tax block of an endorsement request. It holds location and
 * unit-type codes, the tax period start and end dates, a unit rate, the annual amount, tax due, a
 * late-payment date with its day count and fee, and a period total. Three setters (uuid,
 * taxLocationCode, taxUnitTypeCode) pass their input through StringUtils.rightTrim, while the
 * dates and numbers are stored as given. No arithmetic links the amounts here, so totalAmount is
 * never derived from taxDue and overDue, and any relation between them is left to the code that
 * fills them.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 代收车船税费信息
 *
 */
public class CIJQEndorseReq_AnnualTax_TypeDtoBase implements Serializable {

    /**
     * 采用默认序列化版本号. 
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 车船税费信息记录的ID 
     */
    private String uuid = "";
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }
    public String getUuid() {
        return this.uuid;
    }
    
    /**
     * 征税行政区代码 
     */
    private String taxLocationCode = "";
    public void setTaxLocationCode(String taxLocationCode) {
        this.taxLocationCode = StringUtils.rightTrim(taxLocationCode);
    }
    public String getTaxLocationCode() {
        return this.taxLocationCode;
    }
    
    /**
     * 税期起期 
     */
    private String taxStartDate = new String();
    public void setTaxStartDate(String taxStartDate) {
        this.taxStartDate = taxStartDate;
    }
    public String getTaxStartDate() {
        return this.taxStartDate;
    }
    

    /**
     * 税期止期 
     */
    private String taxEndDate = new String();
    public void setTaxEndDate(String taxEndDate) {
        this.taxEndDate = taxEndDate;
    }
    public String getTaxEndDate() {
        return this.taxEndDate;
    }
    
    /**
     * 税款单位类型代码 
     */
    private String taxUnitTypeCode = "";
    public void setTaxUnitTypeCode(String taxUnitTypeCode) {
        this.taxUnitTypeCode = StringUtils.rightTrim(taxUnitTypeCode);
    }
    public String getTaxUnitTypeCode() {
        return this.taxUnitTypeCode;
    }
    
    /**
     * 计税单位税率 
     */
    private double unitRate = 0;
    public void setUnitRate(double unitRate) {
        this.unitRate = unitRate;
    }
    public double getUnitRate() {
        return this.unitRate;
    }

    /**
     * 年度车船税金额 
     */
    private double annualTaxAmount = 0;
    public void setAnnualTaxAmount(double annualTaxAmount) {
        this.annualTaxAmount = annualTaxAmount;
    }
    public double getAnnualTaxAmount() {
        return this.annualTaxAmount;
    }
    
    /**
     * 应纳税款 
     */
    private double taxDue = 0;
    public void setTaxDue(double taxDue) {
        this.taxDue = taxDue;
    }
    public double getTaxDue() {
        return this.taxDue;
    }
    
    /**
     * 滞纳日期 
     */
    private String exceedDate = new String();
    public void setExceedDate(String exceedDate) {
        this.exceedDate = exceedDate;
    }
    public String getExceedDate() {
        return this.exceedDate;
    }
    
    /**
     * 滞纳天数 
     */
    private int exceedDaysCount = 0;
    public void setExceedDaysCount(int exceedDaysCount) {
        this.exceedDaysCount = exceedDaysCount;
    }
    public int getExceedDaysCount() {
        return this.exceedDaysCount;
    }
    
    /**
     * 滞纳金 
     */
    private double overDue = 0;
    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }
    public double getOverDue() {
        return this.overDue;
    }
    
    /**
     * 本期税费合计 
     */
    private double totalAmount = 0;
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
    public double getTotalAmount() {
        return this.totalAmount;
    }

}
