/*
 * Holds one payment-schedule entry: period marker, payment reason, cover start and end, currency,
 * amount due, amount paid and number of instalments, plus two free attribute strings. String and
 * Date fields start non-null and their setters drop null arguments; the numeric fields start at
 * zero and take any value given, including negatives.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 缴费信息
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {
    private static final long serialVersionUID = 7310005533005603530L;

    private String payTimes = "";//期次标示
    private String paycause = "";//缴费事由
    /**
     * Both dates default to the moment the object is built, so an unset period reads as a
     * zero-length span at construction time rather than null.
     */
    private Date startTime = new Date();//保险开始时间
    private Date endTime = new Date();//保险结束时间
    private String currencyType = "";//币种
    /**
     * Amounts are plain doubles with no rounding or currency scale applied here, so 0 can mean
     * either unset or a real zero amount.
     */
    private double payableAmounts = 0;//应交保费
    private double paidupAmounts = 0;//实缴保费
    private int paycounts = 0;//缴费期数
    private String attributeA = "";//属性a
    private String attributeB = "";//属性b

    public String getPayTimes() {
        return payTimes;
    }

    public void setPayTimes(String payTimes) {
        if (payTimes != null) this.payTimes = payTimes;
    }

    public String getPaycause() {
        return paycause;
    }

    public void setPaycause(String paycause) {
        if (paycause != null) this.paycause = paycause;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        // A null argument keeps the previous date; the getter hands back the stored Date object
        // itself, so a caller changing it changes this entry.
        if (startTime != null) this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        if (endTime != null) this.endTime = endTime;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        if (currencyType != null) this.currencyType = currencyType;
    }

    public double getPayableAmounts() {
        return payableAmounts;
    }

    public void setPayableAmounts(double payableAmounts) {
        this.payableAmounts = payableAmounts;
    }

    public double getPaidupAmounts() {
        return paidupAmounts;
    }

    public void setPaidupAmounts(double paidupAmounts) {
        this.paidupAmounts = paidupAmounts;
    }

    public int getPaycounts() {
        return paycounts;
    }

    public void setPaycounts(int paycounts) {
        this.paycounts = paycounts;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) this.attributeA = attributeA;
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) this.attributeB = attributeB;
    }
}
