/*
 * Holds one row of report figures as strings: report code, company, record type, period, row and
 * column position, fees, business nature and class code. Most setters and getters pass values
 * through Str.rightTrim on the way in and again on the way out. The two date setters instead run
 * input through ChgDate.toFormat and keep its first ten characters. setSchema copies all twelve
 * fields from another instance through that instance's getters.
 */
package com.sylarix.reserve.rep.dto.domain;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZreportNewDtoBase implements Serializable {
    // @Constructor
    public PrpZreportNewDtoBase() {
    }

    /**
     * Every field starts as an empty string rather than null, so a getter called before any setter
     * hands Str.rightTrim a non-null value.
     */
    private String Reportcode = "";
    private String ComCode = "";
    private String RecordType = "";
    private String YearMonth = "";
    private String StartDate = "";
    private String EndDate = "";
    private String RowNo = "";
    private String ColNo = "";
    private String PayFee = "";
    private String RealFee = "";
    private String BusinessNature = "";

    private String ClassCode = "";

    public void setReportcode(String Reportcode) {
        this.Reportcode = Str.rightTrim(Reportcode);
    }

    public String getReportcode() {
        return Str.rightTrim(Reportcode);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setRecordType(String RecordType) {
        this.RecordType = Str.rightTrim(RecordType);
    }

    public String getRecordType() {
        return Str.rightTrim(RecordType);
    }

    public void setYearMonth(String YearMonth) {
        this.YearMonth = Str.rightTrim(YearMonth);
    }

    public String getYearMonth() {
        return Str.rightTrim(YearMonth);
    }

    /**
     * Normalises through ChgDate.toFormat, and a null or empty result is stored as an empty
     * string. Otherwise the trimmed result is cut to characters 0 to 9, so a 19-character
     * formatted value keeps only its first ten. The emptiness test runs before trim, so a trimmed
     * result shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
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
     * Same ChgDate normalisation and ten-character cut as setStartDate, with the same failure on
     * short input.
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

    public void setRowNo(String RowNo) {
        this.RowNo = Str.rightTrim(RowNo);
    }

    public String getRowNo() {
        return Str.rightTrim(RowNo);
    }

    public void setColNo(String ColNo) {
        this.ColNo = Str.rightTrim(ColNo);
    }

    public String getColNo() {
        return Str.rightTrim(ColNo);
    }

    public void setPayFee(String PayFee) {
        this.PayFee = Str.rightTrim(PayFee);
    }

    public String getPayFee() {
        return Str.rightTrim(PayFee);
    }

    public void setRealFee(String RealFee) {
        this.RealFee = Str.rightTrim(RealFee);
    }

    public String getRealFee() {
        return Str.rightTrim(RealFee);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    /**
     * Reads through iSchema's getters, so the text values arrive already passed through
     * Str.rightTrim. The dates are assigned directly, skipping the ChgDate step of their setters.
     * A null iSchema throws NullPointerException on the first getter.
     */
    public void setSchema(PrpZreportNewDtoBase iSchema) {
        this.Reportcode = iSchema.getReportcode();
        this.ComCode = iSchema.getComCode();
        this.RecordType = iSchema.getRecordType();
        this.YearMonth = iSchema.getYearMonth();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.RowNo = iSchema.getRowNo();
        this.ColNo = iSchema.getColNo();
        this.PayFee = iSchema.getPayFee();
        this.RealFee = iSchema.getRealFee();
        this.BusinessNature = iSchema.getBusinessNature();
        this.ClassCode = iSchema.getClassCode();
    }
}
