/*
 * Groups one payment with the businesses it settles (payPolicyList) and the bills used to fund it
 * (payBillList). Both lists start empty and are shared by reference through their setters and
 * getters. The two counts are separate fields that nothing ties to the list sizes, so code that
 * fills the lists must also set businessCount and billCount if the two should agree.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 见费出单 缴费确认: one payment (PayWay 1 转账, 2 POS, 3 ...) with the businesses and bills it pays.
 */
public class Pay implements Serializable {
    private static final long serialVersionUID = 1L;

    private String payWay = "";
    private String businessNo = "";
    private String cardSerialNo = "";
    private String certiNo = "";
    private String unitCode = "";
    private double transFee = 0;
    /**
     * Starts as a new DateTime rather than null, so an unset time reads as whatever that
     * constructor produces.
     */
    private DateTime operateTime = new DateTime();
    /**
     * Not derived from the list: three entries in payPolicyList leave this at 0 until
     * setBusinessCount(3) is called.
     */
    private int businessCount = 0;
    /**
     * Likewise, this is independent of payBillList.size().
     */
    private int billCount = 0;
    private List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
    private List<PayBill> payBillList = new ArrayList<PayBill>();

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setCardSerialNo(String cardSerialNo) {
        this.cardSerialNo = cardSerialNo;
    }

    public String getCardSerialNo() {
        return cardSerialNo;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setTransFee(double transFee) {
        this.transFee = transFee;
    }

    public double getTransFee() {
        return transFee;
    }

    public void setOperateTime(DateTime operateTime) {
        this.operateTime = operateTime;
    }

    public DateTime getOperateTime() {
        return operateTime;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public int getBillCount() {
        return billCount;
    }

    /**
     * Stores the caller's list by reference, so later additions through that list also show up
     * here.
     */
    public void setPayPolicyList(List<PayPolicy> payPolicyList) {
        this.payPolicyList = payPolicyList;
    }

    public List<PayPolicy> getPayPolicyList() {
        return payPolicyList;
    }

    public void setPayBillList(List<PayBill> payBillList) {
        this.payBillList = payBillList;
    }

    public List<PayBill> getPayBillList() {
        return payBillList;
    }
}
