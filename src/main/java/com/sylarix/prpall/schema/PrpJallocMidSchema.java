/*
 * Keeps one PrpJallocMid row as a flat set of string columns, each private and reached from
 * outside only through its setter and getter. Trimming runs on the way in and again on the way
 * out, so a caller sees the same value whether a column was filled by its setter or by setSchema.
 * setSchema is the one bulk operation: it pulls every column from another row through that row's
 * getters. Codes, dates, years and fees all share the String type, so no parsing, validation or
 * arithmetic happens in this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJallocMid: an intermediate row of the fee allocation run. Every text setter and
 * getter right-trims.
 */
public class PrpJallocMidSchema implements Serializable {
    /**
     * Columns start as the empty string rather than null, so on a freshly built row every getter
     * hands Str.rightTrim empty text until a setter or setSchema replaces it.
     */
    private String RiskCode = "";
    private String PolicyNo = "";
    private String AllocNo = "";
    private String CertiNo = "";
    private String SerialNo = "";
    private String AllocSerialNo = "";
    /**
     * Dates here and in AllocDate, InputDate and OldDate below are free text: the setters keep
     * whatever arrives, minus trailing blanks, and check neither the format nor that StartDate
     * precedes EndDate.
     */
    private String StartDate = "";
    private String EndDate = "";
    private String ComCode = "";
    private String MakeCom = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    private String AgentCode = "";
    private String HandlerCode = "";
    private String OperatorCode = "";
    private String Currency = "";
    private String AllocType = "";
    private String EndorType = "";
    /**
     * LimitYear, PassYear and AllocYear are text, so a string comparison puts "10" before "9";
     * parse them before comparing or subtracting.
     */
    private String LimitYear = "";
    private String PassYear = "";
    private String AllocYear = "";
    /**
     * SumFee, Prefee, AllocFee and ValueFee are text with no numeric check and no rule tying them
     * together; a caller that adds or compares them must parse each one and decide how to treat an
     * empty value.
     */
    private String SumFee = "";
    private String Prefee = "";
    private String AllocFee = "";
    private String ValueFee = "";
    private String AllocDate = "";
    private String InputDate = "";
    private String OldDate = "";
    /**
     * DealFlag takes any string; this class enforces no set of allowed values.
     */
    private String DealFlag = "";
    /**
     * Tcol1 to Tcol3 follow the same trim rules as every other column and are included in
     * setSchema's copy.
     */
    private String Tcol1 = "";
    private String Tcol2 = "";
    private String Tcol3 = "";

    /**
     * Trimming on entry means the stored field already lacks trailing blanks, so "A01  " is kept
     * as "A01"; every setter below follows this pattern.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * The getter trims again, which leaves a value stored by the setter unchanged; every getter
     * below does the same, so setSchema's copies come out trimmed too.
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setAllocNo(String AllocNo) {
        this.AllocNo = Str.rightTrim(AllocNo);
    }

    public String getAllocNo() {
        return Str.rightTrim(this.AllocNo);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setAllocSerialNo(String AllocSerialNo) {
        this.AllocSerialNo = Str.rightTrim(AllocSerialNo);
    }

    public String getAllocSerialNo() {
        return Str.rightTrim(this.AllocSerialNo);
    }

    public void setStartDate(String StartDate) {
        this.StartDate = Str.rightTrim(StartDate);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setEndDate(String EndDate) {
        this.EndDate = Str.rightTrim(EndDate);
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setAllocType(String AllocType) {
        this.AllocType = Str.rightTrim(AllocType);
    }

    public String getAllocType() {
        return Str.rightTrim(this.AllocType);
    }

    public void setEndorType(String EndorType) {
        this.EndorType = Str.rightTrim(EndorType);
    }

    public String getEndorType() {
        return Str.rightTrim(this.EndorType);
    }

    public void setLimitYear(String LimitYear) {
        this.LimitYear = Str.rightTrim(LimitYear);
    }

    public String getLimitYear() {
        return Str.rightTrim(this.LimitYear);
    }

    public void setPassYear(String PassYear) {
        this.PassYear = Str.rightTrim(PassYear);
    }

    public String getPassYear() {
        return Str.rightTrim(this.PassYear);
    }

    public void setAllocYear(String AllocYear) {
        this.AllocYear = Str.rightTrim(AllocYear);
    }

    public String getAllocYear() {
        return Str.rightTrim(this.AllocYear);
    }

    public void setSumFee(String SumFee) {
        this.SumFee = Str.rightTrim(SumFee);
    }

    public String getSumFee() {
        return Str.rightTrim(this.SumFee);
    }

    public void setPrefee(String Prefee) {
        this.Prefee = Str.rightTrim(Prefee);
    }

    public String getPrefee() {
        return Str.rightTrim(this.Prefee);
    }

    public void setAllocFee(String AllocFee) {
        this.AllocFee = Str.rightTrim(AllocFee);
    }

    public String getAllocFee() {
        return Str.rightTrim(this.AllocFee);
    }

    public void setValueFee(String ValueFee) {
        this.ValueFee = Str.rightTrim(ValueFee);
    }

    public String getValueFee() {
        return Str.rightTrim(this.ValueFee);
    }

    public void setAllocDate(String AllocDate) {
        this.AllocDate = Str.rightTrim(AllocDate);
    }

    public String getAllocDate() {
        return Str.rightTrim(this.AllocDate);
    }

    public void setInputDate(String InputDate) {
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setOldDate(String OldDate) {
        this.OldDate = Str.rightTrim(OldDate);
    }

    public String getOldDate() {
        return Str.rightTrim(this.OldDate);
    }

    public void setDealFlag(String DealFlag) {
        this.DealFlag = Str.rightTrim(DealFlag);
    }

    public String getDealFlag() {
        return Str.rightTrim(this.DealFlag);
    }

    public void setTcol1(String Tcol1) {
        this.Tcol1 = Str.rightTrim(Tcol1);
    }

    public String getTcol1() {
        return Str.rightTrim(this.Tcol1);
    }

    public void setTcol2(String Tcol2) {
        this.Tcol2 = Str.rightTrim(Tcol2);
    }

    public String getTcol2() {
        return Str.rightTrim(this.Tcol2);
    }

    public void setTcol3(String Tcol3) {
        this.Tcol3 = Str.rightTrim(Tcol3);
    }

    public String getTcol3() {
        return Str.rightTrim(this.Tcol3);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpJallocMidSchema iSchema) {
        // Values are read through iSchema's getters but written straight into this row's fields,
        // bypassing the setters; since those getters already trim, the result matches what the
        // setters would store. A null iSchema throws NullPointerException here, before any field
        // of this row changes.
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.AllocNo = iSchema.getAllocNo();
        this.CertiNo = iSchema.getCertiNo();
        this.SerialNo = iSchema.getSerialNo();
        this.AllocSerialNo = iSchema.getAllocSerialNo();
        this.StartDate = iSchema.getStartDate();
        // Copied values are immutable String objects, so later setter calls on either row leave
        // the other untouched.
        this.EndDate = iSchema.getEndDate();
        this.ComCode = iSchema.getComCode();
        this.MakeCom = iSchema.getMakeCom();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.AgentCode = iSchema.getAgentCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.Currency = iSchema.getCurrency();
        this.AllocType = iSchema.getAllocType();
        this.EndorType = iSchema.getEndorType();
        this.LimitYear = iSchema.getLimitYear();
        this.PassYear = iSchema.getPassYear();
        this.AllocYear = iSchema.getAllocYear();
        // Fees move across as text, with no rounding, conversion or recalculation from the other
        // columns.
        this.SumFee = iSchema.getSumFee();
        this.Prefee = iSchema.getPrefee();
        this.AllocFee = iSchema.getAllocFee();
        this.ValueFee = iSchema.getValueFee();
        this.AllocDate = iSchema.getAllocDate();
        this.InputDate = iSchema.getInputDate();
        this.OldDate = iSchema.getOldDate();
        this.DealFlag = iSchema.getDealFlag();
        this.Tcol1 = iSchema.getTcol1();
        this.Tcol2 = iSchema.getTcol2();
        // The copy lists columns in declaration order; a column added to the class needs its own
        // line here, or copies will keep this row's earlier value for it. Passing this row as its
        // own source simply re-stores each trimmed value.
        this.Tcol3 = iSchema.getTcol3();
    }
}
