/*
 * Holds one fee line as four strings, an int serial number and a double amount. The strings start
 * empty and the numbers start at zero, and every setter stores its value unchanged.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

import java.io.Serializable;

/**
 * 收付明细 收费: one payment towards the premium (DataType 1).
 */
public class DetailsFee implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessNo = "";
    private String certino = "";
    /**
     * Zero until set, so a line that was never numbered reads as serial 0.
     */
    private int serialNo = 0;
    private String payWay = "";
    private String dataType = "";
    /**
     * A double: adding 0.1 and 0.2 gives 0.30000000000000004, so sums of transFee values may need
     * rounding before they are displayed or compared.
     */
    private double transFee = 0;

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setCertino(String certino) {
        this.certino = certino;
    }

    public String getCertino() {
        return certino;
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
