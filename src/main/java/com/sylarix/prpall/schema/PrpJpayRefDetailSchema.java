/*
 * Holds one PrpJpayRefDetail row as string columns, each trimmed when stored through its setter
 * and again when read through its getter. PayRefNo and SerialNo are plain text like the rest; the
 * class neither generates them nor checks them for uniqueness.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJpayRefDetail: a detail line of a payment or refund. Every text setter and getter
 * right-trims.
 */
public class PrpJpayRefDetailSchema implements Serializable {
    /**
     * Every column starts as the empty string, not null, so a fresh row's getters pass empty text
     * to Str.rightTrim.
     */
    private String PayRefNo = "";
    private String SerialNo = "";
    /**
     * PayWay and CheckType accept any string; no list of allowed codes is enforced.
     */
    private String PayWay = "";
    private String CheckType = "";
    private String CheckNo = "";
    private String BankCode = "";
    private String BankName = "";
    /**
     * AccountNo stays text, so leading zeros are kept; trimming touches only trailing blanks.
     */
    private String AccountNo = "";
    private String AccountName = "";
    /**
     * Currency2 is trimmed only; its code is not validated.
     */
    private String Currency2 = "";
    /**
     * PayRefFee is text with no numeric check; summing detail lines requires the caller to parse
     * each value.
     */
    private String PayRefFee = "";
    /**
     * PayRefDate accepts any string, with no date format check.
     */
    private String PayRefDate = "";
    private String Flag = "";

    /**
     * Each setter right-trims before storing, so "PR01  " is held as "PR01".
     */
    public void setPayRefNo(String PayRefNo) {
        this.PayRefNo = Str.rightTrim(PayRefNo);
    }

    public String getPayRefNo() {
        return Str.rightTrim(this.PayRefNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayWay(String PayWay) {
        this.PayWay = Str.rightTrim(PayWay);
    }

    public String getPayWay() {
        return Str.rightTrim(this.PayWay);
    }

    public void setCheckType(String CheckType) {
        this.CheckType = Str.rightTrim(CheckType);
    }

    public String getCheckType() {
        return Str.rightTrim(this.CheckType);
    }

    public void setCheckNo(String CheckNo) {
        this.CheckNo = Str.rightTrim(CheckNo);
    }

    public String getCheckNo() {
        return Str.rightTrim(this.CheckNo);
    }

    public void setBankCode(String BankCode) {
        this.BankCode = Str.rightTrim(BankCode);
    }

    public String getBankCode() {
        return Str.rightTrim(this.BankCode);
    }

    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    public void setAccountNo(String AccountNo) {
        this.AccountNo = Str.rightTrim(AccountNo);
    }

    public String getAccountNo() {
        return Str.rightTrim(this.AccountNo);
    }

    public void setAccountName(String AccountName) {
        this.AccountName = Str.rightTrim(AccountName);
    }

    public String getAccountName() {
        return Str.rightTrim(this.AccountName);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }

    public void setPayRefFee(String PayRefFee) {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(this.PayRefFee);
    }

    public void setPayRefDate(String PayRefDate) {
        this.PayRefDate = Str.rightTrim(PayRefDate);
    }

    public String getPayRefDate() {
        return Str.rightTrim(this.PayRefDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * The getter trims again, so a value stored by the setter comes back unchanged.
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
