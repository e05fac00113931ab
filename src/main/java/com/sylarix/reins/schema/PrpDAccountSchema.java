/*
 * Stores 11 string fields in a serializable object. Plain setters and all getters pass values
 * through Str.rightTrim. setStartDate and setEndDate instead format their input with
 * ChgDate.toFormat, clear the field when that gives null or "", and otherwise keep the first 10
 * characters of the fully trimmed result. setSchema copies another instance through its getters by
 * direct assignment, so the two dates are not formatted again during a copy.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDAccountSchema
    implements Serializable {
    // @Field
    private String ReinsCode; // 分出公司代码

    private String SerialNo; // 流水号

    private String AccountName; // 账户名称

    private String Addr; // 账户地址

    private String Bank; // 开户行

    private String Currency; // 币别

    private String Accounts; // 账号

    private String StartDate; // 起期

    private String EndDate; // 止期

    private String ValidStatus; // 有效状态

    private String Flag; // 标志

    /**
     * Starting every field at "" means Str.rightTrim in a getter never receives null from a field
     * that was never set.
     */
    public PrpDAccountSchema() {
        ReinsCode = "";
        SerialNo = "";
        AccountName = "";
        Addr = "";
        Bank = "";
        Currency = "";
        Accounts = "";
        StartDate = "";
        EndDate = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setReinsCode(String ReinsCode) {
        this.ReinsCode = Str.rightTrim(ReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(ReinsCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setAccountName(String AccountName) {
        this.AccountName = Str.rightTrim(AccountName);
    }

    public String getAccountName() {
        return Str.rightTrim(AccountName);
    }

    public void setAddr(String Addr) {
        this.Addr = Str.rightTrim(Addr);
    }

    public String getAddr() {
        return Str.rightTrim(Addr);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(Bank);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setAccounts(String Accounts) {
        this.Accounts = Str.rightTrim(Accounts);
    }

    public String getAccounts() {
        return Str.rightTrim(Accounts);
    }

    /**
     * The empty test looks at the formatted text, not the raw input. A full trim runs before the
     * cut, so leading spaces are dropped first. The trimmed text must be at least 10 characters
     * long, or substring throws StringIndexOutOfBoundsException. A 19-character result keeps its
     * first 10.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Handled the same way as the start date. Nothing here compares the two dates or requires the
     * end date to come after the start date.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 PrpDAccountSchema 对象给 Schema 赋值
     *
     * @param aPrpDAccountSchema PrpDAccountSchema
     */
    public void setSchema(PrpDAccountSchema aPrpDAccountSchema) {
        // Direct assignment from the source's getters gives right-trimmed values, with no second
        // ChgDate pass for StartDate or EndDate. A null argument throws NullPointerException here.
        this.ReinsCode = aPrpDAccountSchema.getReinsCode();
        this.SerialNo = aPrpDAccountSchema.getSerialNo();
        this.AccountName = aPrpDAccountSchema.getAccountName();
        this.Addr = aPrpDAccountSchema.getAddr();
        this.Bank = aPrpDAccountSchema.getBank();
        this.Currency = aPrpDAccountSchema.getCurrency();
        this.Accounts = aPrpDAccountSchema.getAccounts();
        this.StartDate = aPrpDAccountSchema.getStartDate();
        this.EndDate = aPrpDAccountSchema.getEndDate();
        this.ValidStatus = aPrpDAccountSchema.getValidStatus();
        this.Flag = aPrpDAccountSchema.getFlag();
    }
}
