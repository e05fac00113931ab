/*
 * Records one bill's total, the part already used and the part still available. The three amounts
 * are set independently, and nothing keeps availableFee equal to billFee minus usedFee. For
 * example, a bill of 100 with 30 used still shows 0 available until setAvailableFee(70) is called.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

import java.io.Serializable;

/**
 * 见费出单 缴费单据: a bill (POS slip, transfer or tax warrant) and how much of it is used.
 */
public class PayBill implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessNo = "";
    private String billNo = "";
    private double billFee = 0;
    private double usedFee = 0;
    private double availableFee = 0;

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillFee(double billFee) {
        this.billFee = billFee;
    }

    public double getBillFee() {
        return billFee;
    }

    public void setUsedFee(double usedFee) {
        this.usedFee = usedFee;
    }

    public double getUsedFee() {
        return usedFee;
    }

    public void setAvailableFee(double availableFee) {
        this.availableFee = availableFee;
    }

    public double getAvailableFee() {
        return availableFee;
    }
}
