/*
 * Serializable holder for one tax amount record: a uuid and a flag string, plus four double
 * amounts for annual tax due, tax default, overdue and total tax. String setters pass values
 * through StringUtils.rightTrim before storing. The double setters store values unchanged, with no
 * rounding and no cross-check between the amounts.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: 车船税车辆计费信息继承类</p>
 */
public class CIJQEndorseRes_TaxAmount_TypeDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid = "";
    private String taxAmount_Flag = "";
    /**
     * All four amounts start at 0, so an amount that was never set reads as 0 rather than as
     * missing.
     */
    private double annualTaxDue = 0;
    private double sumTaxDefault = 0;
    private double sumOverdue = 0;
    private double sumTax = 0;

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setTaxAmount_Flag(String taxAmount_Flag) {
        this.taxAmount_Flag = StringUtils.rightTrim(taxAmount_Flag);
    }

    public String getTaxAmount_Flag() {
        return this.taxAmount_Flag;
    }

    public void setAnnualTaxDue(double annualTaxDue) {
        this.annualTaxDue = annualTaxDue;
    }

    public double getAnnualTaxDue() {
        return this.annualTaxDue;
    }

    public void setSumTaxDefault(double sumTaxDefault) {
        this.sumTaxDefault = sumTaxDefault;
    }

    public double getSumTaxDefault() {
        return this.sumTaxDefault;
    }

    public void setSumOverdue(double sumOverdue) {
        this.sumOverdue = sumOverdue;
    }

    public double getSumOverdue() {
        return this.sumOverdue;
    }

    public void setSumTax(double sumTax) {
        this.sumTax = sumTax;
    }

    public double getSumTax() {
        return this.sumTax;
    }

}
