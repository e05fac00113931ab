/*
 * Holds one device row for a policy item as strings: a name, a quantity, a currency, a purchase
 * price, a buy date, an actual value and a remark. Most setters store the Str.rightTrim result of
 * their argument. BuyDate is the exception: it is run through ChgDate.toFormat and cut down to its
 * first ten characters. Every getter applies Str.rightTrim when it reads a field, and setSchema
 * copies a whole row through the source's getters. The price, value and quantity are never parsed
 * here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * These private fields belong to this class alone, and the methods shown read and write only them.
 * Nothing from PrpTcarDeviceSchema is read or copied.
 */
public class PrpCPcarDeviceSchema extends PrpTcarDeviceSchema implements Serializable {
    private String PolicyNo; /* 保单号 */
    private String RiskCode; /* 险种代码 */
    private String ItemNo; /* 序号 */
    private String SerialNo; /* 序列号 */
    private String DeviceName; /* 设备名称 */
    private String Currency; /* 币别 */
    private String Quantity; /* 数量 */
    private String PurchasePrice; /* 购置价格 */
    private String BuyDate; /* 购置日期 */
    private String ActualValue; /* 实际价值 */
    private String Remark; /* 备注 */
    private String Flag; /* 标志 */


    /**
     * Starting every field as an empty string keeps all getters from returning null before the row
     * has been filled.
     */
    public PrpCPcarDeviceSchema() {
        PolicyNo = "";
        RiskCode = "";
        ItemNo = "";
        SerialNo = "";
        DeviceName = "";
        Currency = "";
        Quantity = "";
        PurchasePrice = "";
        BuyDate = "";
        ActualValue = "";
        Remark = "";
        Flag = "";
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

    public void setPurchasePrice(String PurchasePrice) {
        this.PurchasePrice = Str.rightTrim(PurchasePrice);
    }

    /**
     * A new ChgDate is created on each call. A null or empty result from toFormat is stored as an
     * empty string. Any other result is trimmed and then cut to characters 0 through 9, so a
     * formatted value of 19 characters keeps 10 and drops 9. A non-empty result that is shorter
     * than ten characters after trimming throws StringIndexOutOfBoundsException.
     */
    public void setBuyDate(String BuyDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten here, so the raw input cannot be used in the rest of the
        // method.
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0) {
            this.BuyDate = "";
        } else {
            // The trim runs before the cut, so leading blanks do not use up any of the ten
            // characters.
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
    }

    /**
     * BuyDate is stored without Str.rightTrim, so this getter is the only place where a right trim
     * is applied to it.
     */
    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    public String getPurchasePrice() {
        return Str.rightTrim(this.PurchasePrice);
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
     * BuyDate is copied from the source's getter and is not run through ChgDate again, so the copy
     * keeps the source's ten-character value as it is. A null iSchema throws NullPointerException
     * before any field is assigned.
     */
    public void setSchema(PrpCPcarDeviceSchema iSchema) {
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
