/*
 * Carries 21 string fields in a serializable object, with one getter and one setter per field.
 * Most setters pass the argument through Str.rightTrim before storing it. Every getter applies
 * Str.rightTrim again when it reads. The two date setters work differently: they format the input
 * with ChgDate.toFormat, store "" when that gives null or an empty string, and otherwise keep the
 * first 10 characters of the fully trimmed result. setSchema copies another instance by assigning
 * that object's getter results straight into these fields, so the date formatting in the setters
 * is not applied.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Amounts, counts, rates and dates are all held as text. No method here parses them, checks their
 * range or checks their format, apart from the 10-character cut on the two dates.
 */
public class FzPlanMainSchema
    implements Serializable {
    // @Field
    private String AccNo; // 核销编号

    private String YourRef; // 分保编号

    private String PayTimes; // 回款次数

    private String SerialNo; // 流水编号

    private String ReinsNo; // 分保子编号

    private String ReinsCode; // 分出公司编码

    private String ReinsName; // 分出公司名称

    private String FReinsCode; // 关联分入公司编码

    private String FReinsName; // 关联分入公司名称

    private String ShareRate; // 关联分入份额

    private String Currency; // 币别

    /**
     * Stored as whatever Str.rightTrim returns. A non-numeric value is accepted here like any
     * other text.
     */
    private String Balance; // 应回款金额

    private String PaidValue; // 实际回款金额

    /**
     * When written by setSettleDate, this holds "" or exactly 10 characters taken from the
     * trimmed, formatted input.
     */
    private String SettleDate; // 回款日期

    private String SettleType; // 回款方式

    private String SettleStatus; // 回款状态

    private String SettleNo; // 回款编号

    private String CurrNo; // 流通序号

    private String DueDate; // 计划回款日期

    private String Remarks; // 说明

    private String Flag; // 标志

    /**
     * Every field starts as "". A getter called before its setter therefore hands "" to
     * Str.rightTrim rather than null.
     */
    public FzPlanMainSchema() {
        AccNo = "";
        YourRef = "";
        PayTimes = "";
        SerialNo = "";
        ReinsNo = "";
        ReinsCode = "";
        ReinsName = "";
        FReinsCode = "";
        FReinsName = "";
        ShareRate = "";
        Currency = "";
        Balance = "";
        PaidValue = "";
        SettleDate = "";
        SettleType = "";
        SettleStatus = "";
        SettleNo = "";
        CurrNo = "";
        DueDate = "";
        Remarks = "";
        Flag = "";
    }

    /**
     * The value is right-trimmed when stored and again when read. A value placed directly by
     * setSchema is therefore still right-trimmed on the way out.
     */
    public void setAccNo(String AccNo) {
        this.AccNo = Str.rightTrim(AccNo);
    }

    public String getAccNo() {
        return Str.rightTrim(AccNo);
    }

    public void setYourRef(String YourRef) {
        this.YourRef = Str.rightTrim(YourRef);
    }

    public String getYourRef() {
        return Str.rightTrim(YourRef);
    }

    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setReinsNo(String ReinsNo) {
        this.ReinsNo = Str.rightTrim(ReinsNo);
    }

    public String getReinsNo() {
        return Str.rightTrim(ReinsNo);
    }

    public void setReinsCode(String ReinsCode) {
        this.ReinsCode = Str.rightTrim(ReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(ReinsCode);
    }

    public void setReinsName(String ReinsName) {
        this.ReinsName = Str.rightTrim(ReinsName);
    }

    public String getReinsName() {
        return Str.rightTrim(ReinsName);
    }

    public void setFReinsCode(String FReinsCode) {
        this.FReinsCode = Str.rightTrim(FReinsCode);
    }

    public String getFReinsCode() {
        return Str.rightTrim(FReinsCode);
    }

    public void setFReinsName(String FReinsName) {
        this.FReinsName = Str.rightTrim(FReinsName);
    }

    public String getFReinsName() {
        return Str.rightTrim(FReinsName);
    }

    public void setShareRate(String ShareRate) {
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(ShareRate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setBalance(String Balance) {
        this.Balance = Str.rightTrim(Balance);
    }

    public String getBalance() {
        return Str.rightTrim(Balance);
    }

    public void setPaidValue(String PaidValue) {
        this.PaidValue = Str.rightTrim(PaidValue);
    }

    public String getPaidValue() {
        return Str.rightTrim(PaidValue);
    }

    public void setSettleDate(String SettleDate) {
        // A fresh ChgDate is built on every call. The parameter is then overwritten with the
        // formatted text, so the raw input is not kept anywhere.
        ChgDate chgDate = new ChgDate();
        SettleDate = chgDate.toFormat(SettleDate);
        // The empty test runs on the formatted result, not on the raw argument. Any input that
        // ChgDate.toFormat turns into null or "" clears the field.
        if (SettleDate == null || SettleDate.length() == 0) {
            this.SettleDate = "";
        } else {
            // trim() removes spaces on both ends before the cut, so leading spaces do not count
            // toward the 10. For example, a 19-character formatted value keeps characters 0 to 9.
            // After trimming the text must still have at least 10 characters, or substring throws
            // StringIndexOutOfBoundsException.
            this.SettleDate = SettleDate.trim().substring(0, 10);
        }
    }

    public String getSettleDate() {
        return Str.rightTrim(SettleDate);
    }

    public void setSettleType(String SettleType) {
        this.SettleType = Str.rightTrim(SettleType);
    }

    public String getSettleType() {
        return Str.rightTrim(SettleType);
    }

    public void setSettleStatus(String SettleStatus) {
        this.SettleStatus = Str.rightTrim(SettleStatus);
    }

    public String getSettleStatus() {
        return Str.rightTrim(SettleStatus);
    }

    public void setSettleNo(String SettleNo) {
        this.SettleNo = Str.rightTrim(SettleNo);
    }

    public String getSettleNo() {
        return Str.rightTrim(SettleNo);
    }

    public void setCurrNo(String CurrNo) {
        this.CurrNo = Str.rightTrim(CurrNo);
    }

    public String getCurrNo() {
        return Str.rightTrim(CurrNo);
    }

    /**
     * Follows the same steps as setSettleDate: format, clear on null or "", otherwise trim and
     * keep the first 10 characters. The same at-least-10-characters precondition holds after
     * trimming.
     */
    public void setDueDate(String DueDate) {
        ChgDate chgDate = new ChgDate();
        DueDate = chgDate.toFormat(DueDate);
        if (DueDate == null || DueDate.length() == 0) {
            this.DueDate = "";
        } else {
            this.DueDate = DueDate.trim().substring(0, 10);
        }
    }

    public String getDueDate() {
        return Str.rightTrim(DueDate);
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Str.rightTrim(Remarks);
    }

    public String getRemarks() {
        return Str.rightTrim(Remarks);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 FzPlanMainSchema 对象给 Schema 赋值
     *
     * @param aFzPlanMainSchema FzPlanMainSchema
     */
    public void setSchema(FzPlanMainSchema aFzPlanMainSchema) {
        // Each field is assigned straight from the source's getter, so the value is right-trimmed
        // but does not pass through this class's setters. A null argument throws
        // NullPointerException at this first call.
        this.AccNo = aFzPlanMainSchema.getAccNo();
        this.YourRef = aFzPlanMainSchema.getYourRef();
        this.PayTimes = aFzPlanMainSchema.getPayTimes();
        this.SerialNo = aFzPlanMainSchema.getSerialNo();
        this.ReinsNo = aFzPlanMainSchema.getReinsNo();
        this.ReinsCode = aFzPlanMainSchema.getReinsCode();
        this.ReinsName = aFzPlanMainSchema.getReinsName();
        this.FReinsCode = aFzPlanMainSchema.getFReinsCode();
        this.FReinsName = aFzPlanMainSchema.getFReinsName();
        this.ShareRate = aFzPlanMainSchema.getShareRate();
        this.Currency = aFzPlanMainSchema.getCurrency();
        this.Balance = aFzPlanMainSchema.getBalance();
        this.PaidValue = aFzPlanMainSchema.getPaidValue();
        // The source's date is copied as its getter returns it. ChgDate formatting and the
        // 10-character cut are not run again.
        this.SettleDate = aFzPlanMainSchema.getSettleDate();
        this.SettleType = aFzPlanMainSchema.getSettleType();
        this.SettleStatus = aFzPlanMainSchema.getSettleStatus();
        this.SettleNo = aFzPlanMainSchema.getSettleNo();
        this.CurrNo = aFzPlanMainSchema.getCurrNo();
        this.DueDate = aFzPlanMainSchema.getDueDate();
        this.Remarks = aFzPlanMainSchema.getRemarks();
        this.Flag = aFzPlanMainSchema.getFlag();
    }
}
