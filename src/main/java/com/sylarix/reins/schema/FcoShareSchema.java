/*
 * Holds one reinsurance share record as twenty text fields, each with a getter and a setter, plus
 * a bulk copy method. The constructor starts every field as an empty string, and each setter turns
 * null or zero-length input into an empty string, so values set through the constructor and
 * setters read back as non-null. Rates, amounts, premiums and PayTimes are kept as strings with no
 * parsing or range check, so any format rules fall to the code that calls the setters. setSchema
 * copies all twenty fields from another instance in one call. Java strings are immutable, so later
 * setter calls on either object do not change the other.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * Implements Serializable with no custom hooks, so its Java serialized form is just its String
 * fields.
 */
public class FcoShareSchema implements Serializable{
    private String RepolicyNo;// 再保险合同号

    private String ClassCode;// 险类代码

    private String SerialNo;// 序号

    private String ReinsMode;// 自留额或溢额

    private String TreatyNo;// 合同号

    private String RefNo;// 参考合同号

    private String ReinsType;// 险别

    private String ReinsNo;// 序号

    private String ReinsCode;// 分入人编码

    private String ReinsName;// 分入人名称

    private String FReinsCode;// 摊回人编码

    private String FReinsName;// 摊回人名称

    /**
     * Stored as text and never parsed here, so a value such as "0.35" or "35%" is kept exactly as
     * given.
     */
    private String ShareRate;// 赔付比率

    private String Currency;// 赔付币种

    /**
     * Kept as a string like the other figures; nothing in the class relates it to Premium or
     * ShareRate.
     */
    private String Amount;// 赔付金额

    private String Premium;// 保费摊回金额

    private String CurrencyFlag;// 摊回保费币种标志

    private String PayTimes;// 保费摊回次数

    private String Remarks;// 备注

    private String Flag;// 预留标志

    /**
     * Sets all twenty fields to "" rather than leaving them null, so getters on a new object
     * return empty strings and callers can call String methods on them without a null check.
     */
    public FcoShareSchema() {
        RepolicyNo ="";
        ClassCode ="";
        SerialNo ="";
        ReinsMode ="";
        TreatyNo ="";
        RefNo ="";
        ReinsType ="";
        ReinsNo ="";
        ReinsCode ="";
        ReinsName ="";
        FReinsCode ="";
        FReinsName ="";
        ShareRate ="";
        Currency ="";
        Amount ="";
        Premium ="";
        CurrencyFlag ="";
        PayTimes ="";
        Remarks ="";
        Flag ="";
    }

    /**
     * Every setter in the class follows this pattern: null and "" both store "", and anything else
     * is stored unchanged. Whitespace is not trimmed, so " " has length 1 and is kept as a single
     * space rather than turned into "".
     */
    public void setRepolicyNo(String RepolicyNo) {
        if (RepolicyNo != null && RepolicyNo.length() !=0) {
            this.RepolicyNo = RepolicyNo;
        } else
            this.RepolicyNo = "";
    }

    /**
     * Returns the stored reference, which is non-null for values set through the constructor,
     * setters or setSchema.
     */
    public String getRepolicyNo() {
        return this.RepolicyNo;
    }

    public void setClassCode(String ClassCode) {
        if (ClassCode != null && ClassCode.length() !=0) {
            this.ClassCode = ClassCode;
        } else
            this.ClassCode = "";
    }

    public String getClassCode() {
        return this.ClassCode;
    }

    public void setSerialNo(String SerialNo) {
        if (SerialNo != null && SerialNo.length() !=0) {
            this.SerialNo = SerialNo;
        } else
            this.SerialNo = "";
    }

    public String getSerialNo() {
        return this.SerialNo;
    }

    public void setReinsMode(String ReinsMode) {
        if (ReinsMode != null && ReinsMode.length() !=0) {
            this.ReinsMode = ReinsMode;
        } else
            this.ReinsMode = "";
    }

    public String getReinsMode() {
        return this.ReinsMode;
    }

    public void setTreatyNo(String TreatyNo) {
        if (TreatyNo != null && TreatyNo.length() !=0) {
            this.TreatyNo = TreatyNo;
        } else
            this.TreatyNo = "";
    }

    public String getTreatyNo() {
        return this.TreatyNo;
    }

    public void setRefNo(String RefNo) {
        if (RefNo != null && RefNo.length() !=0) {
            this.RefNo = RefNo;
        } else
            this.RefNo = "";
    }

    public String getRefNo() {
        return this.RefNo;
    }

    public void setReinsType(String ReinsType) {
        if (ReinsType != null && ReinsType.length() !=0) {
            this.ReinsType = ReinsType;
        } else
            this.ReinsType = "";
    }

    public String getReinsType() {
        return this.ReinsType;
    }

    public void setReinsNo(String ReinsNo) {
        if (ReinsNo != null && ReinsNo.length() !=0) {
            this.ReinsNo = ReinsNo;
        } else
            this.ReinsNo = "";
    }

    public String getReinsNo() {
        return this.ReinsNo;
    }

    public void setReinsCode(String ReinsCode) {
        if (ReinsCode != null && ReinsCode.length() !=0) {
            this.ReinsCode = ReinsCode;
        } else
            this.ReinsCode = "";
    }

    public String getReinsCode() {
        return this.ReinsCode;
    }

    public void setReinsName(String ReinsName) {
        if (ReinsName != null && ReinsName.length() !=0) {
            this.ReinsName = ReinsName;
        } else
            this.ReinsName = "";
    }

    public String getReinsName() {
        return this.ReinsName;
    }

    public void setFReinsCode(String FReinsCode) {
        if (FReinsCode != null && FReinsCode.length() !=0) {
            this.FReinsCode = FReinsCode;
        } else
            this.FReinsCode = "";
    }

    public String getFReinsCode() {
        return this.FReinsCode;
    }

    public void setFReinsName(String FReinsName) {
        if (FReinsName != null && FReinsName.length() !=0) {
            this.FReinsName = FReinsName;
        } else
            this.FReinsName = "";
    }

    public String getFReinsName() {
        return this.FReinsName;
    }

    /**
     * No numeric check is made, so "abc" or "-1" is stored as given; only null and "" are
     * replaced.
     */
    public void setShareRate(String ShareRate) {
        if (ShareRate != null && ShareRate.length() !=0) {
            this.ShareRate = ShareRate;
        } else
            this.ShareRate = "";
    }

    public String getShareRate() {
        return this.ShareRate;
    }

    public void setCurrency(String Currency) {
        if (Currency != null && Currency.length() !=0) {
            this.Currency = Currency;
        } else
            this.Currency = "";
    }

    public String getCurrency() {
        return this.Currency;
    }

    public void setAmount(String Amount) {
        if (Amount != null && Amount.length() !=0) {
            this.Amount = Amount;
        } else
            this.Amount = "";
    }

    public String getAmount() {
        return this.Amount;
    }

    public void setPremium(String Premium) {
        if (Premium != null && Premium.length() !=0) {
            this.Premium = Premium;
        } else
            this.Premium = "";
    }

    public String getPremium() {
        return this.Premium;
    }

    public void setCurrencyFlag(String CurrencyFlag) {
        if (CurrencyFlag != null && CurrencyFlag.length() !=0) {
            this.CurrencyFlag = CurrencyFlag;
        } else
            this.CurrencyFlag = "";
    }

    public String getCurrencyFlag() {
        return this.CurrencyFlag;
    }

    /**
     * A count held as text, so "0" is a non-empty string and is stored as "0", not replaced.
     */
    public void setPayTimes(String PayTimes) {
        if (PayTimes != null && PayTimes.length() !=0) {
            this.PayTimes = PayTimes;
        } else
            this.PayTimes = "";
    }

    public String getPayTimes() {
        return this.PayTimes;
    }

    public void setRemarks(String Remarks) {
        if (Remarks != null && Remarks.length() !=0) {
            this.Remarks = Remarks;
        } else
            this.Remarks = "";
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() !=0) {
            this.Flag = Flag;
        } else
            this.Flag = "";
    }

    public String getFlag() {
        return this.Flag;
    }

 
    /**
     * Reads each field through iSchema's getters and assigns this object's fields directly,
     * bypassing the setters. This is harmless because the source values already passed the same
     * null-to-empty rule. A null iSchema throws NullPointerException at the first getter call,
     * before any field changes. Passing this object to itself changes nothing.
     */
    public void setSchema(FcoShareSchema iSchema) {
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.ClassCode = iSchema.getClassCode();
        this.SerialNo = iSchema.getSerialNo();
        this.ReinsMode = iSchema.getReinsMode();
        this.TreatyNo = iSchema.getTreatyNo();
        this.RefNo = iSchema.getRefNo();
        this.ReinsType = iSchema.getReinsType();
        this.ReinsNo = iSchema.getReinsNo();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.FReinsCode = iSchema.getFReinsCode();
        this.FReinsName = iSchema.getFReinsName();
        // Rates and amounts are copied as the same strings, not recomputed or reformatted.
        this.ShareRate = iSchema.getShareRate();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.CurrencyFlag = iSchema.getCurrencyFlag();
        this.PayTimes = iSchema.getPayTimes();
        this.Remarks = iSchema.getRemarks();
        this.Flag = iSchema.getFlag();
    }

}
