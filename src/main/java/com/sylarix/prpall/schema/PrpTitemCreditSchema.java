/*
 * Carries one credit-card entry of a proposal in fifteen string fields, all starting empty. Most
 * setters, and every getter, pass values through Str.rightTrim. setExpirationDate instead formats
 * its input with ChgDate.toFormat and keeps only the first ten characters. setSchema copies every
 * field from another instance through its getters and writes the fields directly. Because of that,
 * the date handling is not run again on the copied value.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 信用卡
 */
public class PrpTitemCreditSchema implements Serializable { 

    private String ProposalNo = "";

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
     * When setExpirationDate writes this field, it holds either an empty string or the first ten
     * characters of the trimmed, formatted input.
     */
    private String ExpirationDate = "";

    private String RelInsured = "";

    private String Remark = "";

    private String Flag = "";

    public void setProposalNo( String ProposalNo) {
         this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
         return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode( String RiskCode) {
         this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
         return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo( String ItemNo) {
         this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
         return Str.rightTrim(this.ItemNo);
    }

    public void setCreditCardType( String CreditCardType) {
         this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    public String getCreditCardType() {
         return Str.rightTrim(this.CreditCardType);
    }

    public void setBankName( String BankName) {
         this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
         return Str.rightTrim(this.BankName);
    }

    public void setCreditCardName( String CreditCardName) {
         this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    public String getCreditCardName() {
         return Str.rightTrim(this.CreditCardName);
    }

    public void setCreditCardNo( String CreditCardNo) {
         this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    public String getCreditCardNo() {
         return Str.rightTrim(this.CreditCardNo);
    }

    public void setQuantity( String Quantity) {
         this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
         return Str.rightTrim(this.Quantity);
    }

    public void setCurrency( String Currency) {
         this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
         return Str.rightTrim(this.Currency);
    }

    public void setCreditLine( String CreditLine) {
         this.CreditLine = Str.rightTrim(CreditLine);
    }

    public String getCreditLine() {
         return Str.rightTrim(this.CreditLine);
    }

    public void setLimitFee( String LimitFee) {
         this.LimitFee = Str.rightTrim(LimitFee);
    }

    public String getLimitFee() {
         return Str.rightTrim(this.LimitFee);
    }

    public void setExpirationDate( String ExpirationDate) {
		// A new ChgDate is created on every call rather than kept in a field.
		ChgDate chgDate = new ChgDate();
		// The parameter is overwritten with the formatted result, so the raw argument is no longer
		// available below. The null and empty checks that follow test what toFormat returned, not
		// the original argument.
		ExpirationDate = chgDate.toFormat(ExpirationDate);
		// A null or empty formatted result clears the field to an empty string instead of leaving
		// the previous value in place.
		if (ExpirationDate == null || ExpirationDate.length() == 0) {
			this.ExpirationDate = "";
		} else {
			// Trims both ends, unlike the Str.rightTrim used elsewhere, and then keeps characters
			// 0 to 9. For example, a 19-character formatted value keeps only its leading 10. A
			// trimmed value shorter than ten characters makes substring throw
			// StringIndexOutOfBoundsException, and the field keeps its old value.
			this.ExpirationDate = ExpirationDate.trim().substring(0, 10);
		}
    }

    public String getExpirationDate() {
         return Str.rightTrim(this.ExpirationDate);
    }

    public void setRelInsured( String RelInsured) {
         this.RelInsured = Str.rightTrim(RelInsured);
    }

    public String getRelInsured() {
         return Str.rightTrim(this.RelInsured);
    }

    public void setRemark( String Remark) {
         this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
         return Str.rightTrim(this.Remark);
    }

    public void setFlag( String Flag) {
         this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
         return Str.rightTrim(this.Flag);
    }

    //取当前schema数据
     public void setSchema(com.sylarix.prpall.schema.PrpTitemCreditSchema iSchema) {
         // Copies all fifteen fields straight into the backing fields, so setExpirationDate's
         // formatting and cut are not run again and the source's value is taken as it is. A null
         // iSchema throws NullPointerException here, with nothing changed.
         ProposalNo = iSchema.getProposalNo();
         RiskCode = iSchema.getRiskCode();
         ItemNo = iSchema.getItemNo();
         CreditCardType = iSchema.getCreditCardType();
         BankName = iSchema.getBankName();
         CreditCardName = iSchema.getCreditCardName();
         CreditCardNo = iSchema.getCreditCardNo();
         Quantity = iSchema.getQuantity();
         Currency = iSchema.getCurrency();
         CreditLine = iSchema.getCreditLine();
         LimitFee = iSchema.getLimitFee();
         ExpirationDate = iSchema.getExpirationDate();
         RelInsured = iSchema.getRelInsured();
         Remark = iSchema.getRemark();
         Flag = iSchema.getFlag();
     }

}
