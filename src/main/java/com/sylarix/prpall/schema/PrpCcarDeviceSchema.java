/*
 * Holds one device row of a car policy as twelve string fields, each starting as the empty string.
 * Every setter except the one for the purchase date passes its input through Str.rightTrim before
 * storing it. Every getter applies Str.rightTrim again on read, so a value that reached a field by
 * any path comes back out the same way. The purchase date is first formatted by ChgDate and then
 * cut to ten characters. setSchema fills a whole row from another instance by reading that
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The methods below read and write only the private fields declared in this class, never state
 * held by the parent type.
 */
public class PrpCcarDeviceSchema extends PrpTcarDeviceSchema implements
        Serializable {
    private String PolicyNo = ""; //保单号
    private String RiskCode = ""; //险种代码
    private String ItemNo = ""; //序号
    private String SerialNo = ""; //流水号
    private String DeviceName = ""; //设备名称
    private String Currency = ""; //币别
    /**
     * Quantity, purchase price and actual value are stored as text, and their setters make no
     * numeric check, so any string is kept apart from the trim.
     */
    private String Quantity = ""; //数量
    private String PurchasePrice = ""; //购置价格
    private String BuyDate = ""; //购置日期
    private String ActualValue = ""; //实际价值（金额）
    private String Remark = ""; //备注
    private String Flag = ""; //标志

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

    public String getPurchasePrice() {
        return Str.rightTrim(this.PurchasePrice);
    }

    public void setBuyDate(String BuyDate) {
        // A new ChgDate is made on each call, and what its toFormat returns decides what gets
        // stored.
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
        // A null or empty formatted result stores the empty string; otherwise the value is trimmed
        // and only its first ten characters are kept. For example, a 19-character formatted value
        // keeps characters 0 to 9. A trimmed result shorter than ten characters makes substring
        // throw StringIndexOutOfBoundsException.
        if (BuyDate == null || BuyDate.length() == 0) {
            this.BuyDate = "";
        } else {
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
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
     * Each value is read through a getter, so it has passed Str.rightTrim, and is then assigned
     * straight to the field, so BuyDate is not formatted or cut a second time. A null iSchema
     * fails with NullPointerException on the first getter call, before any field has changed.
     */
    public void setSchema(PrpCcarDeviceSchema iSchema) {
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
