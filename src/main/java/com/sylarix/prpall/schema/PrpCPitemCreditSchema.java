/*
 * Holds one credit-card item row of a policy as a mutable bean of string fields, overriding the
 * accessors of PrpTitemCreditSchema and adding a policy number. Most setters store their argument
 * after Str.rightTrim. setExpirationDate instead reformats its input through ChgDate and keeps a
 * fixed-length prefix. Every getter applies Str.rightTrim on read. setSchema copies all fifteen
 * fields from another instance of this class through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemCreditSchema extends PrpTitemCreditSchema implements Serializable {
    /**
     * Fields default to empty strings rather than null. The overriding accessors work on these
     * private fields, not on superclass state.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String CreditCardType = "";
    private String BankName = "";
    private String CreditCardName = "";
    private String CreditCardNo = "";
    private String Quantity = "";
    private String Currency = "";
    private String CreditLine = "";
    private String LimitFee = "";
    private String ExpirationDate = "";
    private String RelInsured = "";
    private String Remark = "";
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    @Override
    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    @Override
    public String getCreditCardType() {
        return Str.rightTrim(CreditCardType);
    }

    @Override
    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    @Override
    public String getBankName() {
        return Str.rightTrim(BankName);
    }

    @Override
    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    @Override
    public String getCreditCardName() {
        return Str.rightTrim(CreditCardName);
    }

    @Override
    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    @Override
    public String getCreditCardNo() {
        return Str.rightTrim(CreditCardNo);
    }

    @Override
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    @Override
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    @Override
    public void setCreditLine(String CreditLine) {
        this.CreditLine = Str.rightTrim(CreditLine);
    }

    @Override
    public String getCreditLine() {
        return Str.rightTrim(CreditLine);
    }

    @Override
    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    @Override
    public String getLimitFee() {
        return Str.rightTrim(LimitFee);
    }

    /**
     * Unlike the other setters, this one passes the value through a fresh ChgDate's toFormat and
     * keeps only the leading part of the trimmed result. If toFormat gives null or an empty
     * string, the field is set to an empty string instead.
     */
    @Override
    public void setExpirationDate(String ExpirationDate) {
        ChgDate dChgDate = new ChgDate();
        String dStr = dChgDate.toFormat(ExpirationDate);
        // The null check comes first, so a null formatted result never reaches trim or substring.
        if (dStr != null && dStr.length() != 0) {
            dStr = dStr.trim();
            // substring(0, 10) needs at least ten characters after trimming. A 19-character
            // formatted result keeps its first 10 characters. A 7-character result throws
            // StringIndexOutOfBoundsException out of the setter, and because the assignment below
            // is never reached, the previous ExpirationDate stays in place.
            dStr = dStr.substring(0, 10);
            this.ExpirationDate = dStr;
        } else {
            this.ExpirationDate = "";
        }
    }

    @Override
    public String getExpirationDate() {
        // Returns either the ten-character prefix stored by setExpirationDate or an empty string,
        // passed once more through Str.rightTrim.
        return Str.rightTrim(ExpirationDate);
    }

    @Override
    public void setRelInsured(String RelInsured) {
        this.RelInsured = Str.rightTrim(RelInsured);
    }

    @Override
    public String getRelInsured() {
        return Str.rightTrim(RelInsured);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * ExpirationDate is copied from the source's getter rather than through setExpirationDate, so
     * the stored date is not reformatted or cut a second time. Every other field also bypasses
     * this object's setters and takes the source's right-trimmed getter value. A null iSchema
     * throws NullPointerException.
     */
    public void setSchema(PrpCPitemCreditSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.CreditCardType = iSchema.getCreditCardType();
        this.BankName = iSchema.getBankName();
        this.CreditCardName = iSchema.getCreditCardName();
        this.CreditCardNo = iSchema.getCreditCardNo();
        this.Quantity = iSchema.getQuantity();
        this.Currency = iSchema.getCurrency();
        this.CreditLine = iSchema.getCreditLine();
        this.LimitFee = iSchema.getLimitFee();
        this.ExpirationDate = iSchema.getExpirationDate();
        this.RelInsured = iSchema.getRelInsured();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
