/*
 * Carries one installment of a charge schedule with the same data as the Service2 variant:
 * installment number, validity end, currency, three premium amounts and two spare attributes. The
 * strings and the date start non-null and their setters ignore null. The amounts start at 0.0 and
 * accept any double.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class ChargeScheduleEOForServiceDTO implements Serializable {

    private static final long serialVersionUID = 33827647333L;
    //期数
    private String payTimes = "";
    //有效截至时间
    private Date endTime = new Date();
    //币种 默认人民币
    private String currencyType = "";
    //保留字段 A
    private String attributeA = "";
    //保留字段 B
    private String attributeB = "";
    //应付保费
    private double payableAmounts = 0;
    //未付保费
    private double unpaidAmounts = 0;
    //已付保费
    private double paidupAmounts = 0;

    public String getPayTimes() {
        return payTimes;
    }

    public void setPayTimes(String payTimes) {
        if (payTimes != null) {
            this.payTimes = payTimes;
        }
    }

    /**
     * Returns the stored Date itself, which stays at the instance's creation time until setEndTime
     * is called with a non-null value.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        if (endTime != null) {
            this.endTime = endTime;
        }
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        if (currencyType != null) {
            this.currencyType = currencyType;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    public double getPayableAmounts() {
        return payableAmounts;
    }

    /**
     * The amounts are not checked against one another: payable 1000.0 with paid 400.0 does not set
     * unpaid to 600.0, which must be set separately.
     */
    public void setPayableAmounts(double payableAmounts) {
        this.payableAmounts = payableAmounts;
    }

    public double getUnpaidAmounts() {
        return unpaidAmounts;
    }

    public void setUnpaidAmounts(double unpaidAmounts) {
        this.unpaidAmounts = unpaidAmounts;
    }

    public double getPaidupAmounts() {
        return paidupAmounts;
    }

    public void setPaidupAmounts(double paidupAmounts) {
        this.paidupAmounts = paidupAmounts;
    }


}
