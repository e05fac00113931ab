/*
 * Holds one reinsurance plan row as sixteen String fields and moves it between callers through
 * paired setters and getters. Every field starts as an empty string, and each setter turns null or
 * empty input into "", so no getter ever returns null. Setters trim what they store. setPayDate
 * also passes its input through ChgDate.toFormat and keeps the first ten characters. setSchema
 * copies another instance's current values in one call without running those setter rules again.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 *
 * <p>Title: Reins </p>
 * <p>Description: 接口定义功能/再保计划信息</p>
 */

public class FgoRePlanSchema implements Serializable {
    /** Certifyno */
    private String CertifyNo;
    /** Classcode */
    private String ClassCode;
    /** Reinsclasscode */
    private String ReinsClassCode;
    /** Paytype */
    private String PayType;
    /** Uwyear */
    private String UwYear;
    /** Accperiod */
    private String AccPeriod;
    /** Serialno */
    private String SerialNo;
    /** Treatyno */
    private String TreatyNo;
    /** Reinscode */
    private String ReinsCode;
    /** Reinsname */
    private String ReinsName;
    /** Currency */
    private String Currency;
    /** Payvalue */
    private String PayValue;
    /** Paydate */
    private String PayDate;
    /** Accflag */
    private String AccFlag;
    /** Accno */
    private String AccNo;
    /** Flag */
    private String Flag;

    /**
     * Every field starts as "" rather than null, so a fresh instance can be read and compared with
     * equals before any setter runs.
     */
    public FgoRePlanSchema() {
        CertifyNo = ""; // Certifyno
        ClassCode = ""; // Classcode
        ReinsClassCode = ""; // Reinsclasscode
        PayType = ""; // Paytype
        UwYear = ""; // Uwyear
        AccPeriod = ""; // Accperiod
        SerialNo = ""; // Serialno
        TreatyNo = ""; // Treatyno
        ReinsCode = ""; // Reinscode
        ReinsName = ""; // Reinsname
        Currency = ""; // Currency
        PayValue = ""; // Payvalue
        PayDate = ""; // Paydate
        AccFlag = ""; // Accflag
        AccNo = ""; // Accno
        Flag = ""; // flag
    }
    /**
     * Null and "" both store "", and any other value is trimmed first. A value of only spaces
     * passes the check and then trims to "". The stored value therefore never carries surrounding
     * whitespace and is never null. Every setter below except setPayDate follows this same rule.
     */
    public void setCertifyNo(String CertifyNo) {
        if (CertifyNo != null && !CertifyNo.equals("")) {
            this.CertifyNo = CertifyNo.trim();
        } else {
            this.CertifyNo = "";
        }
    }
    public String getCertifyNo() {
        return CertifyNo;
    }

    public void setClassCode(String ClassCode) {
        if (ClassCode != null && !ClassCode.equals("")) {
            this.ClassCode = ClassCode.trim();
        } else {
            this.ClassCode = "";
        }
    }
    public String getClassCode() {
        return ClassCode;
    }

    public void setReinsClassCode(String ReinsClassCode) {
        if (ReinsClassCode != null && !ReinsClassCode.equals("")) {
            this.ReinsClassCode = ReinsClassCode.trim();
        } else {
            this.ReinsClassCode = "";
        }
    }
    public String getReinsClassCode() {
        return ReinsClassCode;
    }

    public void setPayType(String PayType) {
        if (PayType != null && !PayType.equals("")) {
            this.PayType = PayType.trim();
        } else {
            this.PayType = "";
        }
    }
    public String getPayType() {
        return PayType;
    }

    /**
     * The underwriting year is kept as trimmed text. Nothing here checks that it is numeric or has
     * a fixed length.
     */
    public void setUwYear(String UwYear) {
        if (UwYear != null && !UwYear.equals("")) {
            this.UwYear = UwYear.trim();
        } else {
            this.UwYear = "";
        }
    }
    public String getUwYear() {
        return UwYear;
    }

    /**
     * The accounting period is kept as trimmed text with no format check, so callers that match
     * periods must supply the same layout.
     */
    public void setAccPeriod(String AccPeriod) {
        if (AccPeriod != null && !AccPeriod.equals("")) {
            this.AccPeriod = AccPeriod.trim();
        } else {
            this.AccPeriod = "";
        }
    }
    public String getAccPeriod() {
        return AccPeriod;
    }

    public void setSerialNo(String SerialNo) {
        if (SerialNo != null && !SerialNo.equals("")) {
            this.SerialNo = SerialNo.trim();
        } else {
            this.SerialNo = "";
        }
    }
    public String getSerialNo() {
        return SerialNo;
    }

    public void setTreatyNo(String TreatyNo) {
        if (TreatyNo != null && !TreatyNo.equals("")) {
            this.TreatyNo = TreatyNo.trim();
        } else {
            this.TreatyNo = "";
        }
    }
    public String getTreatyNo() {
        return TreatyNo;
    }

    public void setReinsCode(String ReinsCode) {
        if (ReinsCode != null && !ReinsCode.equals("")) {
            this.ReinsCode = ReinsCode.trim();
        } else {
            this.ReinsCode = "";
        }
    }
    public String getReinsCode() {
        return ReinsCode;
    }

    public void setReinsName(String ReinsName) {
        if (ReinsName != null && !ReinsName.equals("")) {
            this.ReinsName = ReinsName.trim();
        } else {
            this.ReinsName = "";
        }
    }
    public String getReinsName() {
        return ReinsName;
    }

    public void setCurrency(String Currency) {
        if (Currency != null && !Currency.equals("")) {
            this.Currency = Currency.trim();
        } else {
            this.Currency = "";
        }
    }
    public String getCurrency() {
        return Currency;
    }

    /**
     * The amount is kept as trimmed text and is not parsed. Any string is accepted, and code that
     * does arithmetic on it must convert it itself.
     */
    public void setPayValue(String PayValue) {
        if (PayValue != null && !PayValue.equals("")) {
            this.PayValue = PayValue.trim();
        } else {
            this.PayValue = "";
        }
    }
    public String getPayValue() {
        return PayValue;
    }

    /**
     * The input is reformatted first, and the null and empty test runs on that result. So the
     * value ChgDate.toFormat returns, not the raw argument, decides which branch runs.
     */
    public void setPayDate(String PayDate) {
        ChgDate chgDate = new ChgDate();
        PayDate = chgDate.toFormat(PayDate);
        if (PayDate != null && !PayDate.equals("")) {
            // The result must be at least ten characters long after trimming. For example, a
            // 19-character timestamp keeps only its first 10 characters, the date part. A trimmed
            // result shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException.
            this.PayDate = PayDate.trim().substring(0, 10);
        } else {
            this.PayDate = "";
        }
    }
    public String getPayDate() {
        return PayDate;
    }

    public void setAccFlag(String AccFlag) {
        if (AccFlag != null && !AccFlag.equals("")) {
            this.AccFlag = AccFlag.trim();
        } else {
            this.AccFlag = "";
        }
    }
    public String getAccFlag() {
        return AccFlag;
    }

    public void setAccNo(String AccNo) {
        if (AccNo != null && !AccNo.equals("")) {
            this.AccNo = AccNo.trim();
        } else {
            this.AccNo = "";
        }
    }
    public String getAccNo() {
        return AccNo;
    }

    public void setFlag(String Flag) {
        if (Flag != null && !Flag.equals("")) {
            this.Flag = Flag.trim();
        } else {
            this.Flag = "";
        }
    }
    public String getFlag() {
        return Flag;
    }

    /**
     * Fields are assigned directly rather than through the setters, so no trimming, reformatting
     * or truncation is applied again. The copy holds whatever the source currently holds. The
     * strings are shared, which is harmless because String is immutable. A null argument throws
     * NullPointerException on the first getter call.
     */
    public void setSchema(FgoRePlanSchema iSchema) {
        this.CertifyNo = iSchema.getCertifyNo();
        this.ClassCode = iSchema.getClassCode();
        this.ReinsClassCode = iSchema.getReinsClassCode();
        this.PayType = iSchema.getPayType();
        this.UwYear = iSchema.getUwYear();
        this.AccPeriod = iSchema.getAccPeriod();
        this.SerialNo = iSchema.getSerialNo();
        this.TreatyNo = iSchema.getTreatyNo();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.Currency = iSchema.getCurrency();
        this.PayValue = iSchema.getPayValue();
        this.PayDate = iSchema.getPayDate();
        this.AccFlag = iSchema.getAccFlag();
        this.AccNo = iSchema.getAccNo();
        this.Flag = iSchema.getFlag();
    }

}
