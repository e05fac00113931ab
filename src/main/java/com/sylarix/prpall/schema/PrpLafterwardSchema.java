/*
 * Holds one charge record of a claim, with a kind code, a charge code and name, a currency,
 * amounts and a deal date, all as strings with a getter and setter for each. The text setters and
 * every getter pass values through Str.rightTrim, while the date setter instead reformats its
 * input with ChgDate and cuts the result to ten characters. setSchema copies every field from
 * another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLafterwardSchema implements Serializable {
    private String ClaimNo = "";

    private String SerialNo = "";

    private String KindCode = "";

    private String ChargeCode = "";

    private String ChargeName = "";

    private String Currency = "";

    private String ChargeAmount = "";

    private String SumRealPay = "";

    private String DealDate = "";

    private String Flag = "";

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setChargeCode(String ChargeCode) {
        this.ChargeCode = Str.rightTrim(ChargeCode);
    }

    public String getChargeCode() {
        return Str.rightTrim(this.ChargeCode);
    }

    public void setChargeName(String ChargeName) {
        this.ChargeName = Str.rightTrim(ChargeName);
    }

    public String getChargeName() {
        return Str.rightTrim(this.ChargeName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setChargeAmount(String ChargeAmount) {
        this.ChargeAmount = Str.rightTrim(ChargeAmount);
    }

    public String getChargeAmount() {
        return Str.rightTrim(this.ChargeAmount);
    }

    public void setSumRealPay(String SumRealPay) {
        this.SumRealPay = Str.rightTrim(SumRealPay);
    }

    public String getSumRealPay() {
        return Str.rightTrim(this.SumRealPay);
    }

    /**
     * Reformats the input with ChgDate.toFormat and keeps only the first ten characters of the
     * trimmed result; a null or empty result stores the empty string. For example, a 19-character
     * formatted value keeps characters 0 to 9 and drops the rest. A non-empty result shorter than
     * ten characters after trimming makes substring throw StringIndexOutOfBoundsException, and the
     * field keeps its old value.
     */
    public void setDealDate(String DealDate) {
        ChgDate c = new ChgDate();
        String newValue = c.toFormat(DealDate);
        if (newValue == null || newValue.length() == 0) {
            this.DealDate = "";
        } else {
            this.DealDate = newValue.trim().substring(0, 10);
        }
    }

    public String getDealDate() {
        return Str.rightTrim(this.DealDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Assigns the source's DealDate straight into the field instead of calling setDealDate, so the
     * value is not passed through ChgDate again and keeps the ten-character form the source
     * already holds. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpLafterwardSchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.SerialNo = iSchema.getSerialNo();
        this.KindCode = iSchema.getKindCode();
        this.ChargeCode = iSchema.getChargeCode();
        this.ChargeName = iSchema.getChargeName();
        this.Currency = iSchema.getCurrency();
        this.ChargeAmount = iSchema.getChargeAmount();
        this.SumRealPay = iSchema.getSumRealPay();
        this.DealDate = iSchema.getDealDate();
        this.Flag = iSchema.getFlag();
    }
}
