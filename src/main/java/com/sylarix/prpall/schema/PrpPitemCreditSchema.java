/*
 * Holds one credit-card item row as sixteen string fields, all starting as empty strings. Most
 * setters and getters pass values through Str.rightTrim. ExpirationDate is handled differently on
 * the way in: it is converted by ChgDate.toFormat and cut to its first 10 characters, while its
 * getter still uses Str.rightTrim. setSchema copies every field from another instance through its
 * getters, so the date arrives in its stored form without going through ChgDate again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemCreditSchema implements Serializable {
    
    private String EndorseNo = "";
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
    /**
     * When written through setExpirationDate, holds either "" or a 10-character prefix of
     * ChgDate's output, never the raw caller string.
     */
    private String ExpirationDate = "";
    private String RelInsured = "";
    private String Remark = "";
    private String Flag = "";

    public PrpPitemCreditSchema() {
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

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

    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    public String getCreditCardType() {
        return Str.rightTrim(this.CreditCardType);
    }

    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    public String getCreditCardName() {
        return Str.rightTrim(this.CreditCardName);
    }

    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    public String getCreditCardNo() {
        return Str.rightTrim(this.CreditCardNo);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setCreditLine(String CreditLine) {
        this.CreditLine = Str.rightTrim(CreditLine);
    }

    public String getCreditLine() {
        return Str.rightTrim(this.CreditLine);
    }

    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    public String getLimitFee() {
        return Str.rightTrim(this.LimitFee);
    }

    /**
     * Converts the input with a new ChgDate, then treats a null or empty result as no date and
     * stores "". Any other result is trimmed at both ends and reduced to characters 0 to 9, so a
     * 19-character formatted value keeps its first 10. A formatted value shorter than 10
     * characters after trim makes substring throw StringIndexOutOfBoundsException, and the field
     * keeps its old value.
     */
    public void setExpirationDate(String ExpirationDate) {
        ChgDate d = new ChgDate();
        ExpirationDate = d.toFormat(ExpirationDate);
        // The null test must come first, because || skips the length() call when toFormat returned
        // null; in the reverse order a null result would throw NullPointerException.
        if ((ExpirationDate == null) || (ExpirationDate.length() == 0)) {
            this.ExpirationDate = "";
        } else {
            this.ExpirationDate = ExpirationDate.trim().substring(0, 10);
        }

    }

    public String getExpirationDate() {
        return Str.rightTrim(this.ExpirationDate);
    }

    public void setRelInsured(String RelInsured) {
        this.RelInsured = Str.rightTrim(RelInsured);
    }

    public String getRelInsured() {
        return Str.rightTrim(this.RelInsured);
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
     * Copies all sixteen fields through the source's getters, in declaration order. A null iSchema
     * throws NullPointerException before any field is written. ExpirationDate is taken exactly as
     * the source's getter returns it, so a value set through setExpirationDate is not reformatted
     * or cut again here.
     */
    public void setSchema(PrpPitemCreditSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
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
