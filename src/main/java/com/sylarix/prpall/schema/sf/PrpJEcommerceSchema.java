/*
 * Holds one e-commerce policy record as strings and normalises values on the way in and on the way
 * out. Most setters pass their argument through Str.rightTrim, and every getter applies
 * Str.rightTrim again to the stored value. The four setters for OperateDate, SignDate, StartDate
 * and EndDate instead format the input with ChgDate.toFormat and then keep the first ten
 * characters after trimming. setSchema copies a whole record from another instance by reading each
 * of its getters, so copied values arrive already trimmed.
 */
package com.sylarix.prpall.schema.sf;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with String-only fields, so an instance can pass through standard Java
 * serialization as a flat value holder.
 */
public class PrpJEcommerceSchema implements Serializable {
    /**
     * Every field starts as an empty string, so a getter on a fresh instance returns Str.rightTrim
     * of "" instead of working on null.
     */
    private String PolicyNo = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String PolicySort = "";
    /**
     * RatinoCode is used under that exact name in its setter, its getter and setSchema, so
     * renaming it means changing all three together.
     */
    private String RatinoCode = "";
    private String VisaCode = "";
    private String VisaSerialNo = "";
    private String BusinessNature = "";
    private String BusinessChannel = "";
    private String BusinessAgentType = "";
    private String UniteAgentChannel = "";
    private String AppliName = "";
    private String AppliIDType = "";
    private String AppliIDNumber = "";
    /**
     * ApplilPhone keeps that spelling across the field, its accessors and setSchema, so callers
     * must use setApplilPhone and getApplilPhone.
     */
    private String ApplilPhone = "";
    private String InsuredName = "";
    private String InsuredIDType = "";
    private String InsuredIDNumber = "";
    private String BenefitName = "";
    private String BenefitType = "";
    /**
     * OperateDate through EndDate are the only fields whose setters reformat and cut the value
     * rather than just trimming it.
     */
    private String OperateDate = "";
    private String SignDate = "";
    private String StartDate = "";
    private String EndDate = "";
    private String Currency = "";
    /**
     * Quantity, SumAmount, SumPremium, PayTimes, DisRate and DisFee are kept as text, and their
     * setters only trim them, so a caller doing arithmetic has to parse them.
     */
    private String Quantity = "";
    private String SumAmount = "";
    private String SumPremium = "";
    private String PayTimes = "";
    private String OperatorCode = "";
    private String MakeCom = "";
    /**
     * MakeCom and ComCode are distinct fields, and neither setter derives one from the other.
     */
    private String ComCode = "";
    private String HandlerCode = "";
    private String Handler1Code = "";
    private String AgentCode = "";
    private String DisRate = "";
    private String DisFee = "";
    private String AgreementNo = "";
    /**
     * CarOwnerName, LicenseNo, EngineNo and CarTypeName are plain trimmed strings with no format
     * checks; an unset one reads back as the empty string.
     */
    private String CarOwnerName = "";
    private String LicenseNo = "";
    private String EngineNo = "";
    private String CarTypeName = "";
    private String Validstatus = "";
    /**
     * Unlike the four date fields above, InputDate and ComplyDate only pass through Str.rightTrim,
     * with no ChgDate formatting and no ten-character cut.
     */
    private String InputDate = "";
    private String ComplyDate = "";
    private String Clauses = "";
    private String DataSource = "";

    public void setPolicyNo(String PolicyNo) {
        // The setter stores Str.rightTrim of the argument, and getPolicyNo applies Str.rightTrim
        // to the stored value again; the other plain fields follow the same pattern.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPolicySort() {
        return Str.rightTrim(PolicySort);
    }

    public void setRatinoCode(String RatinoCode) {
        this.RatinoCode = Str.rightTrim(RatinoCode);
    }

    public String getRatinoCode() {
        return Str.rightTrim(RatinoCode);
    }

    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    public void setVisaSerialNo(String VisaSerialNo) {
        this.VisaSerialNo = Str.rightTrim(VisaSerialNo);
    }

    public String getVisaSerialNo() {
        return Str.rightTrim(VisaSerialNo);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    public void setBusinessChannel(String BusinessChannel) {
        this.BusinessChannel = Str.rightTrim(BusinessChannel);
    }

    public String getBusinessChannel() {
        return Str.rightTrim(BusinessChannel);
    }

    public void setBusinessAgentType(String BusinessAgentType) {
        this.BusinessAgentType = Str.rightTrim(BusinessAgentType);
    }

    public String getBusinessAgentType() {
        return Str.rightTrim(BusinessAgentType);
    }

    public void setUniteAgentChannel(String UniteAgentChannel) {
        this.UniteAgentChannel = Str.rightTrim(UniteAgentChannel);
    }

    public String getUniteAgentChannel() {
        return Str.rightTrim(UniteAgentChannel);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    public void setAppliIDType(String AppliIDType) {
        this.AppliIDType = Str.rightTrim(AppliIDType);
    }

    public String getAppliIDType() {
        return Str.rightTrim(AppliIDType);
    }

    public void setAppliIDNumber(String AppliIDNumber) {
        this.AppliIDNumber = Str.rightTrim(AppliIDNumber);
    }

    public String getAppliIDNumber() {
        return Str.rightTrim(AppliIDNumber);
    }

    public void setApplilPhone(String ApplilPhone) {
        this.ApplilPhone = Str.rightTrim(ApplilPhone);
    }

    public String getApplilPhone() {
        return Str.rightTrim(ApplilPhone);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredIDType(String InsuredIDType) {
        this.InsuredIDType = Str.rightTrim(InsuredIDType);
    }

    public String getInsuredIDType() {
        return Str.rightTrim(InsuredIDType);
    }

    public void setInsuredIDNumber(String InsuredIDNumber) {
        this.InsuredIDNumber = Str.rightTrim(InsuredIDNumber);
    }

    public String getInsuredIDNumber() {
        return Str.rightTrim(InsuredIDNumber);
    }

    public void setBenefitName(String BenefitName) {
        this.BenefitName = Str.rightTrim(BenefitName);
    }

    public String getBenefitName() {
        return Str.rightTrim(BenefitName);
    }

    public void setBenefitType(String BenefitType) {
        this.BenefitType = Str.rightTrim(BenefitType);
    }

    public String getBenefitType() {
        return Str.rightTrim(BenefitType);
    }

    public void setOperateDate(String OperateDate) {
        // A new ChgDate is created for each call, and its toFormat result replaces the argument
        // before any checks run.
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        // A null or empty result from toFormat stores "". Otherwise the value is trimmed and its
        // first ten characters are kept, so a 19-character formatted value loses its last nine. A
        // result that trims to fewer than ten characters, such as a non-empty string of spaces,
        // makes substring throw StringIndexOutOfBoundsException, and the field stays unchanged.
        this.OperateDate = (OperateDate == null || OperateDate.length() == 0) ? "" : OperateDate.trim().substring(0, 10);
    }

    /**
     * Returns Str.rightTrim of the stored value, which after a successful set is at most ten
     * characters long.
     */
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    public void setSignDate(String SignDate) {
        ChgDate chgDate = new ChgDate();
        SignDate = chgDate.toFormat(SignDate);
        // Follows the same rule as setOperateDate: the formatted value must trim to at least ten
        // characters, or substring throws before the field is assigned.
        this.SignDate = (SignDate == null || SignDate.length() == 0) ? "" : SignDate.trim().substring(0, 10);
    }

    public String getSignDate() {
        return Str.rightTrim(SignDate);
    }

    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // StartDate goes through the identical format, empty check and ten-character cut, so
        // StartDate and EndDate set through these setters share the same ten-character prefix
        // form.
        this.StartDate = (StartDate == null || StartDate.length() == 0) ? "" : StartDate.trim().substring(0, 10);
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        // EndDate uses the same steps; nothing here checks that it falls after StartDate.
        this.EndDate = (EndDate == null || EndDate.length() == 0) ? "" : EndDate.trim().substring(0, 10);
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * SumAmount is stored as the caller's text after trimming, so "100" and "100.00" remain
     * distinct strings.
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    /**
     * PayTimes is text as well, so "02" and "2" are stored and returned as different values.
     */
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * Handler1Code and HandlerCode are separate fields with independent setters, and setting one
     * does not fill the other.
     */
    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    /**
     * DisRate is kept as text, so a rate such as "0.15" is not converted or range-checked.
     */
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }

    public void setDisFee(String DisFee) {
        this.DisFee = Str.rightTrim(DisFee);
    }

    public String getDisFee() {
        return Str.rightTrim(DisFee);
    }

    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    public String getAgreementNo() {
        return Str.rightTrim(AgreementNo);
    }

    public void setCarOwnerName(String CarOwnerName) {
        this.CarOwnerName = Str.rightTrim(CarOwnerName);
    }

    public String getCarOwnerName() {
        return Str.rightTrim(CarOwnerName);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    public void setCarTypeName(String CarTypeName) {
        this.CarTypeName = Str.rightTrim(CarTypeName);
    }

    public String getCarTypeName() {
        return Str.rightTrim(CarTypeName);
    }

    /**
     * Validstatus is stored as trimmed text, with no check against a fixed set of values.
     */
    public void setValidstatus(String Validstatus) {
        this.Validstatus = Str.rightTrim(Validstatus);
    }

    public String getValidstatus() {
        return Str.rightTrim(Validstatus);
    }

    public void setInputDate(String InputDate) {
        // The value is stored through Str.rightTrim only, so whatever text form the caller passes
        // for InputDate is kept at full length.
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setComplyDate(String ComplyDate) {
        this.ComplyDate = Str.rightTrim(ComplyDate);
    }

    public String getComplyDate() {
        return Str.rightTrim(ComplyDate);
    }

    public void setClauses(String Clauses) {
        this.Clauses = Str.rightTrim(Clauses);
    }

    public String getClauses() {
        return Str.rightTrim(Clauses);
    }

    public void setDataSource(String DataSource) {
        this.DataSource = Str.rightTrim(DataSource);
    }

    public String getDataSource() {
        return Str.rightTrim(DataSource);
    }

    /**
     * Copies each field of iSchema through its getter, so values land already right-trimmed, and
     * assigns them directly instead of calling this class's setters. This matters for the four
     * ChgDate fields: their copied values skip toFormat and the ten-character substring, so
     * copying a record whose dates are empty strings cannot throw. A null iSchema throws
     * NullPointerException at the first getter.
     */
    public void setSchema(PrpJEcommerceSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicySort = iSchema.getPolicySort();
        this.RatinoCode = iSchema.getRatinoCode();
        this.VisaCode = iSchema.getVisaCode();
        this.VisaSerialNo = iSchema.getVisaSerialNo();
        this.BusinessNature = iSchema.getBusinessNature();
        this.BusinessChannel = iSchema.getBusinessChannel();
        this.BusinessAgentType = iSchema.getBusinessAgentType();
        this.UniteAgentChannel = iSchema.getUniteAgentChannel();
        this.AppliName = iSchema.getAppliName();
        this.AppliIDType = iSchema.getAppliIDType();
        this.AppliIDNumber = iSchema.getAppliIDNumber();
        this.ApplilPhone = iSchema.getApplilPhone();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredIDType = iSchema.getInsuredIDType();
        this.InsuredIDNumber = iSchema.getInsuredIDNumber();
        this.BenefitName = iSchema.getBenefitName();
        this.BenefitType = iSchema.getBenefitType();
        // Direct assignment keeps OperateDate as iSchema already holds it; routing it through
        // setOperateDate would reformat it and could throw on a short value.
        this.OperateDate = iSchema.getOperateDate();
        this.SignDate = iSchema.getSignDate();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.Currency = iSchema.getCurrency();
        this.Quantity = iSchema.getQuantity();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.PayTimes = iSchema.getPayTimes();
        this.OperatorCode = iSchema.getOperatorCode();
        this.MakeCom = iSchema.getMakeCom();
        this.ComCode = iSchema.getComCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.AgentCode = iSchema.getAgentCode();
        this.DisRate = iSchema.getDisRate();
        this.DisFee = iSchema.getDisFee();
        this.AgreementNo = iSchema.getAgreementNo();
        this.CarOwnerName = iSchema.getCarOwnerName();
        this.LicenseNo = iSchema.getLicenseNo();
        this.EngineNo = iSchema.getEngineNo();
        this.CarTypeName = iSchema.getCarTypeName();
        this.Validstatus = iSchema.getValidstatus();
        this.InputDate = iSchema.getInputDate();
        this.ComplyDate = iSchema.getComplyDate();
        this.Clauses = iSchema.getClauses();
        // DataSource is the last of the 47 copied fields. A newly added field needs its own line
        // here, or it keeps its empty default after setSchema.
        this.DataSource = iSchema.getDataSource();
    }
}
