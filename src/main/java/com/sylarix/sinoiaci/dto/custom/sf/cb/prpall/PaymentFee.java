/*
 * Records one payment line against a business: two business numbers, a serial number, the pay way,
 * a data type code and the amount transferred. Nothing links this object to others. Grouping lines
 * under one businessNo and ordering them by serialNo is left to the caller.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 收费明细: one payment (pay way and amount) towards a business number.
 */
public class PaymentFee implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessNo = "";
    private String bizNo = "";
    private int serialNo = 0;
    private String payWay = "";
    private String dataType = "";
    /**
     * Stored as a double exactly as set, with no sign or range check, so 0 and negative amounts
     * pass through unchanged.
     */
    private double transFee = 0;

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setTransFee(double transFee) {
        this.transFee = transFee;
    }

    public double getTransFee() {
        return transFee;
    }
}
