/*
 * Describes one payment instalment: its sequence label, reason, the start and end of the period
 * used for interim fees, currency, amounts due, unpaid and paid, and how many payments were made.
 * The class stores these as given and never computes the unpaid amount from payable minus paid.
 * String and Date setters ignore null, and both dates default to the moment the object is built,
 * so a new schedule's period is empty rather than null.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 收费时间表
 *
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {
    private static final long serialVersionUID = -4190940329826748812L;
    private String payTimes="";                //本次支付次数
    private String  payReason="";              //支付原因
    /**
     * new Date() is evaluated for each instance at construction, so both defaults hold the
     * construction time, and start equals end to within the gap between the two initialisers.
     */
    private Date payStartTimes= new Date();    //计算中间费用开始时间
    private Date payEndTime = new Date();      //计算中间费用结束时间
    private String currencyType ="";           //币别
    private double payableAmounts = 0;         //应交金额
    private double unpaidAmounts = 0;          //未交金额
    private double paidupAmounts = 0;          //已交金额
    private int paycounts = 0;                 //已交次数
    private String attributeA ="";             //备用字段A
    private String attributeB ="";             //备用字段B

    public String getPayTimes() {
        return payTimes;
    }

    public void setPayTimes(String payTimes) {
        if(payTimes != null){
            this.payTimes = payTimes;
        }
    }

    public String getPayReason() {
        return payReason;
    }

    public void setPayReason(String payReason) {
        if(payReason != null){
            this.payReason = payReason;
        }
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this object's period start.
     */
    public Date getPayStartTimes() {
        return payStartTimes;
    }

    /**
     * Null keeps the current date, which is the construction time if the field was never set; the
     * argument object is kept by reference, not copied.
     */
    public void setPayStartTimes(Date payStartTimes) {
        if(payStartTimes != null){
            this.payStartTimes = payStartTimes;
        }
    }

    public Date getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(Date payEndTime) {
        if(payEndTime != null){
            this.payEndTime = payEndTime;
        }
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        if(currencyType != null){
            this.currencyType = currencyType;
        }
    }

    public double getPayableAmounts() {
        return payableAmounts;
    }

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
        if(attributeA != null){
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if(attributeB != null){
            this.attributeB = attributeB;
        }
    }
}
