/*
 * Holds one car device row for an endorsement as thirteen text fields, with no numeric or date
 * types even for quantity, price and purchase date. Each setter stores its argument through
 * Str.rightTrim, and each getter trims again on the way out. So trailing blanks do not reach a
 * caller, whether a value came in through a setter or through setSchema's direct field writes.
 * Being Serializable, a row can be passed or stored as a whole.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJcarDevice: a PrpCcarDevice row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJcarDeviceSchema implements Serializable {
    /**
     * Every field starts empty rather than null until its setter or setSchema writes it.
     */
    private String EndorseNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 序号 */
    private String ItemNo = "";
    /** 流水号 */
    private String SerialNo = "";
    /** 设备名称 */
    private String DeviceName = "";
    /** 币别 */
    private String Currency = "";
    /** 数量 */
    private String Quantity = "";
    /** 购置价格 */
    private String PurchasePrice = "";
    /** 购置日期 */
    private String BuyDate = "";
    /** 实际价值（金额） */
    private String ActualValue = "";
    /** 备注 */
    private String Remark = "";
    /** 标志 */
    private String Flag = "";

    /**
     * Because it trims on the way in, rows set with "ABC" and "ABC  " hold equal values.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * The getter trims again, which only matters for a value that reached the field without going
     * through a setter.
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    public String getDeviceName() {
        return Str.rightTrim(this.DeviceName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    /**
     * PurchasePrice, like Quantity and ActualValue, stays text; turning it into a number is left
     * to the caller.
     */
    public void setPurchasePrice(String PurchasePrice) {
        this.PurchasePrice = Str.rightTrim(PurchasePrice);
    }

    public String getPurchasePrice() {
        return Str.rightTrim(this.PurchasePrice);
    }

    /**
     * BuyDate is kept as text, and its format is not checked.
     */
    public void setBuyDate(String BuyDate) {
        this.BuyDate = Str.rightTrim(BuyDate);
    }

    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    public void setActualValue(String ActualValue) {
        this.ActualValue = Str.rightTrim(ActualValue);
    }

    public String getActualValue() {
        return Str.rightTrim(this.ActualValue);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJcarDeviceSchema iSchema) {
        // Each value is taken through iSchema's getters, so it arrives trimmed, and is written
        // straight into the field without going through this row's setters; every field is
        // replaced, EndorseNo included, and a null iSchema throws NullPointerException here.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DeviceName = iSchema.getDeviceName();
        this.Currency = iSchema.getCurrency();
        this.Quantity = iSchema.getQuantity();
        this.PurchasePrice = iSchema.getPurchasePrice();
        this.BuyDate = iSchema.getBuyDate();
        this.ActualValue = iSchema.getActualValue();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
