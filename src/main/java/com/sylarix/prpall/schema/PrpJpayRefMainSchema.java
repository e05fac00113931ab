/*
 * Holds the twenty-seven columns of one head row as private String fields. Each field starts as an
 * empty string and is reached only through its own setter and getter pair. Both halves of every
 * pair pass the value through Str.rightTrim, so trailing blanks are dropped when a value goes in
 * and again when it comes out, while leading blanks stay. No method validates a format, checks one
 * field against another or derives any value, so amounts, dates and codes are plain text that
 * callers parse themselves. Because every field is a String, an instance can be written whole with
 * Java serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJpayRefMain: the head row of a payment or refund. Every text setter and getter
 * right-trims.
 */
public class PrpJpayRefMainSchema implements Serializable {
    /**
     * Starts as an empty string, like every field here, so calling a getter before its setter
     * hands Str.rightTrim an empty string rather than null.
     */
    private String PayRefNo = "";
    private String SerialNo = "";
    private String PayRefNoType = "";
    private String VisaCode = "";
    private String VisaSerialNo = "";
    /**
     * Kept as text with only trailing blanks removed, so the stored layout is whatever the caller
     * supplied; no date check happens in this class.
     */
    private String PrintDate = "";
    private String PrinterCode = "";
    private String VisaHandler = "";
    private String PayRefName = "";
    private String IdentifyType = "";
    private String IdentifyNumber = "";
    private String Remark = "";
    private String PackageCode = "";
    private String PackageUnit = "";
    private String PackageDate = "";
    private String PayRefCode = "";
    private String PayRefUnit = "";
    private String PayRefDate = "";
    /**
     * Set independently of PayRefFee; nothing here ties the two together or checks that a code is
     * present when a fee is.
     */
    private String Currency2 = "";
    /**
     * The fee is text, not a number: no method here parses, rounds or range-checks it, so a caller
     * reading it must convert it and handle an empty or malformed value itself.
     */
    private String PayRefFee = "";
    private String CenterCode = "";
    private String BranchCode = "";
    private String AccBookType = "";
    private String AccBookCode = "";
    /**
     * Plain text; comparing two values as strings orders them by time only when both use the same
     * fixed-width layout, and this class does not enforce one.
     */
    private String YearMonth = "";
    private String VoucherNo = "";
    /**
     * Accepts any text; no set of allowed values is checked here.
     */
    private String Flag = "";

    public void setPayRefNo(String PayRefNo) {
        // Stores the right-trimmed input, so for example "R0001  " is kept as "R0001" while "
        // R0001" keeps its leading blank.
        this.PayRefNo = Str.rightTrim(PayRefNo);
    }

    public String getPayRefNo() {
        // Trims again on read; only the setter writes this private field, so a value set through
        // it comes back unchanged by the second trim.
        return Str.rightTrim(this.PayRefNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayRefNoType(String PayRefNoType) {
        this.PayRefNoType = Str.rightTrim(PayRefNoType);
    }

    public String getPayRefNoType() {
        return Str.rightTrim(this.PayRefNoType);
    }

    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(this.VisaCode);
    }

    public void setVisaSerialNo(String VisaSerialNo) {
        this.VisaSerialNo = Str.rightTrim(VisaSerialNo);
    }

    public String getVisaSerialNo() {
        return Str.rightTrim(this.VisaSerialNo);
    }

    public void setPrintDate(String PrintDate) {
        this.PrintDate = Str.rightTrim(PrintDate);
    }

    public String getPrintDate() {
        return Str.rightTrim(this.PrintDate);
    }

    public void setPrinterCode(String PrinterCode) {
        this.PrinterCode = Str.rightTrim(PrinterCode);
    }

    public String getPrinterCode() {
        return Str.rightTrim(this.PrinterCode);
    }

    public void setVisaHandler(String VisaHandler) {
        this.VisaHandler = Str.rightTrim(VisaHandler);
    }

    public String getVisaHandler() {
        return Str.rightTrim(this.VisaHandler);
    }

    public void setPayRefName(String PayRefName) {
        this.PayRefName = Str.rightTrim(PayRefName);
    }

    public String getPayRefName() {
        return Str.rightTrim(this.PayRefName);
    }

    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    public String getIdentifyType() {
        return Str.rightTrim(this.IdentifyType);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setPackageCode(String PackageCode) {
        this.PackageCode = Str.rightTrim(PackageCode);
    }

    public String getPackageCode() {
        return Str.rightTrim(this.PackageCode);
    }

    public void setPackageUnit(String PackageUnit) {
        this.PackageUnit = Str.rightTrim(PackageUnit);
    }

    public String getPackageUnit() {
        return Str.rightTrim(this.PackageUnit);
    }

    public void setPackageDate(String PackageDate) {
        this.PackageDate = Str.rightTrim(PackageDate);
    }

    public String getPackageDate() {
        return Str.rightTrim(this.PackageDate);
    }

    public void setPayRefCode(String PayRefCode) {
        this.PayRefCode = Str.rightTrim(PayRefCode);
    }

    public String getPayRefCode() {
        return Str.rightTrim(this.PayRefCode);
    }

    public void setPayRefUnit(String PayRefUnit) {
        this.PayRefUnit = Str.rightTrim(PayRefUnit);
    }

    public String getPayRefUnit() {
        return Str.rightTrim(this.PayRefUnit);
    }

    public void setPayRefDate(String PayRefDate) {
        this.PayRefDate = Str.rightTrim(PayRefDate);
    }

    public String getPayRefDate() {
        return Str.rightTrim(this.PayRefDate);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }

    public void setPayRefFee(String PayRefFee) {
        // Same trimming as the other setters: "100.50 " becomes "100.50", but a value such as
        // "1,000" is stored exactly as given.
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(this.PayRefFee);
    }

    public void setCenterCode(String CenterCode) {
        this.CenterCode = Str.rightTrim(CenterCode);
    }

    public String getCenterCode() {
        return Str.rightTrim(this.CenterCode);
    }

    public void setBranchCode(String BranchCode) {
        this.BranchCode = Str.rightTrim(BranchCode);
    }

    public String getBranchCode() {
        return Str.rightTrim(this.BranchCode);
    }

    public void setAccBookType(String AccBookType) {
        this.AccBookType = Str.rightTrim(AccBookType);
    }

    public String getAccBookType() {
        return Str.rightTrim(this.AccBookType);
    }

    public void setAccBookCode(String AccBookCode) {
        this.AccBookCode = Str.rightTrim(AccBookCode);
    }

    public String getAccBookCode() {
        return Str.rightTrim(this.AccBookCode);
    }

    public void setYearMonth(String YearMonth) {
        this.YearMonth = Str.rightTrim(YearMonth);
    }

    public String getYearMonth() {
        return Str.rightTrim(this.YearMonth);
    }

    public void setVoucherNo(String VoucherNo) {
        this.VoucherNo = Str.rightTrim(VoucherNo);
    }

    public String getVoucherNo() {
        return Str.rightTrim(this.VoucherNo);
    }

    public void setFlag(String Flag) {
        // Overwrites any earlier flag; no earlier value is kept or merged.
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
