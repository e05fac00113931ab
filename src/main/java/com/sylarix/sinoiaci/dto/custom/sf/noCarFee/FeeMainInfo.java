/*
 * Describes one payment event: pay way, business and card serial numbers, certificate, company and
 * currency codes, the amount, an operation time, two counts, one PayBill, and the list of
 * FeeBusinessMain records it pays. Callers set every part separately. The class neither sums the
 * business fees into transFee nor counts the list, so counts and totals agree only if the caller
 * keeps them in step.
 */
package com.sylarix.sinoiaci.dto.custom.sf.noCarFee;

import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayBill;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 非车见费 缴费确认: one payment of non-car business with the businesses and the bill it pays.
 */
public class FeeMainInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String payWay = "";
    private String businessNo = "";
    private String cardSerialNo = "";
    private String certiNo = "";
    private String comCode = "";
    private String currencyCode = "";
    private double transFee = 0;
    private DateTime operateTime = new DateTime();
    /**
     * Set independently of feeBusinessMainList. For example, a list of three entries with
     * businessCount left unset still reads 0.
     */
    private int businessCount = 0;
    private int billCount = 0;
    /**
     * Starts as null while the list starts empty, so readers must check payBill before use but can
     * iterate the list at once.
     */
    private PayBill payBill = null;
    /**
     * Returned by reference, so entries added through the getter belong to this object.
     */
    private List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();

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

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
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

    public void setPayBill(PayBill payBill) {
        this.payBill = payBill;
    }

    public PayBill getPayBill() {
        return payBill;
    }

    public void setFeeBusinessMainList(List<FeeBusinessMain> feeBusinessMainList) {
        this.feeBusinessMainList = feeBusinessMainList;
    }

    public List<FeeBusinessMain> getFeeBusinessMainList() {
        return feeBusinessMainList;
    }
}
