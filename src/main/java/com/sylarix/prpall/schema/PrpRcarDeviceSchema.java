/*
 * Holds one device entry as twelve string properties, each starting empty. Eleven setters store
 * Str.rightTrim of their argument. BuyDate instead goes through ChgDate.toFormat and is cut to its
 * first ten characters after trimming. All getters apply Str.rightTrim on read, and setSchema
 * copies every field from another instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRcarDeviceSchema implements Serializable {
    private String ReNewalNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    private String SerialNo = "";

    private String DeviceName = "";

    private String Currency = "";

    /**
     * Quantity, PurchasePrice and ActualValue are text. Nothing here multiplies or compares them,
     * so ActualValue is not derived from price and quantity.
     */
    private String Quantity = "";

    private String PurchasePrice = "";

    private String ActualValue = "";

    private String Remark = "";

    private String Flag = "";

    /**
     * 购买时间
     */
    private String BuyDate = "";

    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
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
     * The parameter is replaced by ChgDate.toFormat's result first, so the null-or-empty check
     * applies to the formatted value. A null or empty result clears BuyDate to an empty string.
     * Otherwise the value is trimmed and only characters 0 to 9 are kept, so a 19-character result
     * keeps ten and drops nine. A non-empty result shorter than ten characters makes substring
     * throw StringIndexOutOfBoundsException, and BuyDate keeps its previous value.
     */
    public void setBuyDate(String BuyDate) {
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0)
            this.BuyDate = "";
        else
            this.BuyDate = BuyDate.trim().substring(0, 10);
    }

    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    /**
     * Copies all twelve fields from iSchema through its getters. BuyDate is assigned directly, so
     * ChgDate formatting and the ten-character cut are not repeated. A null iSchema throws
     * NullPointerException before any field is overwritten.
     */
    public void setSchema(PrpRcarDeviceSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DeviceName = iSchema.getDeviceName();
        this.Currency = iSchema.getCurrency();
        this.Quantity = iSchema.getQuantity();
        this.PurchasePrice = iSchema.getPurchasePrice();
        this.ActualValue = iSchema.getActualValue();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.BuyDate = iSchema.getBuyDate();
    }

}
