/*
 * Holds one record of 52 text fields as a Serializable bean whose values, including dates, rates,
 * fees and amounts, are all kept as Strings. Each plain setter passes its argument through
 * Str.rightTrim before storing it, and every getter applies Str.rightTrim again on read. The two
 * date fields, OriStartDate and OriendDate, are instead normalized by ChgDate.toFormat and cut to
 * ten characters. setSchema copies a whole record from another instance by reading it through its
 * getters, so one instance can be filled field by field and then duplicated into another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRreinsCededSchema implements Serializable {
    /**
     * Fixes the serialization identity at 1L so a stream keeps loading after a recompile that
     * leaves the fields compatible. On deserialization the empty-string initializers below do not
     * run, so a field absent from an older stream comes back as null rather than "".
     */
    private static final long serialVersionUID = 1L;
    /**
     * All 52 fields start as empty strings when an instance is built with new, so an unset field
     * holds "" rather than null. None of them is parsed, range-checked or compared with another
     * field anywhere in this class.
     */
    private String ReNewalNo = "", RiskCode = "", OutPolicyNo = "",
            OriStartDate = "", OriendDate = "", OriAmount = "",
            OriPremium = "", BusinessNature = "", OutReinsCode = "",
            OutLinkerName = "", OutShareRate = "", ReinsCededType = "",
            OriOutReinsCode = "", OriOutReinsName = "", BrokerCode = "",
            BrokerName = "", ChiefOutReindCode = "", OfferedLine = "",
            SignedLine = "", CreditFlag = "", ExChangeFlag = "", ExlFlag = "",
            ReinsMode = "", ReinsLiabBase = "", PmlRate = "", PmlAmount = "",
            NetFlag = "", OriCurrency = "", Discount = "", Rate = "",
            InAmount = "", InPremium = "", IndisPremium = "",
            DeductibleRate = "", Deductible = "", BillsFeeRate = "",
            BillsFee = "", CommOfferedLine = "", CommSignedLine = "",
            ReinsciCharges = "", TaxRate = "", Tax = "", OthRate = "",
            OthFee = "", BrokerAgeRate = "", DrawinGrate = "",
            InterestRate = "", ReturnCycle = "", TransferFlag = "",
            CoSumClaim = "", DicDesc = "", Flag = "";

    /**
     * Relies entirely on the field initializers; the record is filled through the setters or
     * through setSchema.
     */
    public PrpRreinsCededSchema() {
    }

    /**
     * Like every plain setter here, stores the argument after Str.rightTrim, and the matching
     * getter calls Str.rightTrim again, so a value written and read back has passed through that
     * call twice; what a null argument becomes is decided by Str.rightTrim.
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setOutPolicyNo(String OutPolicyNo) {
        this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }

    public String getOutPolicyNo() {
        return Str.rightTrim(OutPolicyNo);
    }

    /**
     * Formats the value with ChgDate.toFormat first, then stores "" when the result is null or
     * empty. Otherwise the result is trimmed and only characters 0 to 9 are kept, so it must be at
     * least ten characters long after trimming or substring throws StringIndexOutOfBoundsException
     * and the old value stays. For example, a trimmed result of 19 characters is stored as its
     * first 10, and one of exactly 10 is stored whole.
     */
    public void setOriStartDate(String aOriStartDate) {
        ChgDate ICDate = new ChgDate();
        aOriStartDate = ICDate.toFormat(aOriStartDate);
        if (aOriStartDate == null || aOriStartDate.length() == 0) {
            OriStartDate = "";
        } else {
            OriStartDate = aOriStartDate.trim().substring(0, 10);
        }
    }

    /**
     * Reading does not call ChgDate; it only passes the stored text through Str.rightTrim.
     */
    public String getOriStartDate() {
        return Str.rightTrim(OriStartDate);
    }

    /**
     * Repeats the steps of setOriStartDate for the end date, with the same ten-character
     * precondition; the two dates are never compared, so an end date earlier than the start date
     * is accepted.
     */
    public void setOriendDate(String aOriendDate) {
        ChgDate ICDate = new ChgDate();
        aOriendDate = ICDate.toFormat(aOriendDate);
        if (aOriendDate == null || aOriendDate.length() == 0) {
            OriendDate = "";
        } else {
            OriendDate = aOriendDate.trim().substring(0, 10);
        }
    }

    public String getOriendDate() {
        return Str.rightTrim(OriendDate);
    }

    /**
     * Amounts such as OriAmount and OriPremium are accepted as any text; code that computes with
     * them has to parse the string itself and decide what an empty value means.
     */
    public void setOriAmount(String OriAmount) {
        this.OriAmount = Str.rightTrim(OriAmount);
    }

    public String getOriAmount() {
        return Str.rightTrim(OriAmount);
    }

    public void setOriPremium(String OriPremium) {
        this.OriPremium = Str.rightTrim(OriPremium);
    }

    public String getOriPremium() {
        return Str.rightTrim(OriPremium);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    public void setOutReinsCode(String OutReinsCode) {
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }

    public String getOutReinsCode() {
        return Str.rightTrim(OutReinsCode);
    }

    public void setOutLinkerName(String OutLinkerName) {
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }

    public String getOutLinkerName() {
        return Str.rightTrim(OutLinkerName);
    }

    /**
     * The share rate is kept as the normalized text, with no check that it is numeric or falls in
     * any range.
     */
    public void setOutShareRate(String OutShareRate) {
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }

    public String getOutShareRate() {
        return Str.rightTrim(OutShareRate);
    }

    public void setReinsCededType(String ReinsCededType) {
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }

    public String getReinsCededType() {
        return Str.rightTrim(ReinsCededType);
    }

    public void setOriOutReinsCode(String OriOutReinsCode) {
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }

    public String getOriOutReinsCode() {
        return Str.rightTrim(OriOutReinsCode);
    }

    public void setOriOutReinsName(String OriOutReinsName) {
        this.OriOutReinsName = Str.rightTrim(OriOutReinsName);
    }

    public String getOriOutReinsName() {
        return Str.rightTrim(OriOutReinsName);
    }

    public void setBrokerCode(String BrokerCode) {
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }

    public String getBrokerCode() {
        return Str.rightTrim(BrokerCode);
    }

    public void setBrokerName(String BrokerName) {
        this.BrokerName = Str.rightTrim(BrokerName);
    }

    public String getBrokerName() {
        return Str.rightTrim(BrokerName);
    }

    /**
     * The spelling ChiefOutReindCode is shared by the field, this setter, its getter and the copy
     * line in setSchema, so renaming it means changing all four together.
     */
    public void setChiefOutReindCode(String ChiefOutReindCode) {
        this.ChiefOutReindCode = Str.rightTrim(ChiefOutReindCode);
    }

    public String getChiefOutReindCode() {
        return Str.rightTrim(ChiefOutReindCode);
    }

    /**
     * OfferedLine and SignedLine are set independently; writing one never adjusts the other, and
     * no check ties their values together.
     */
    public void setOfferedLine(String OfferedLine) {
        this.OfferedLine = Str.rightTrim(OfferedLine);
    }

    public String getOfferedLine() {
        return Str.rightTrim(OfferedLine);
    }

    public void setSignedLine(String SignedLine) {
        this.SignedLine = Str.rightTrim(SignedLine);
    }

    public String getSignedLine() {
        return Str.rightTrim(SignedLine);
    }

    /**
     * Flag fields such as CreditFlag, ExChangeFlag and ExlFlag take any string of any length,
     * since neither the setter nor the getter checks the value against a fixed set.
     */
    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }

    public String getCreditFlag() {
        return Str.rightTrim(CreditFlag);
    }

    public void setExChangeFlag(String ExChangeFlag) {
        this.ExChangeFlag = Str.rightTrim(ExChangeFlag);
    }

    public String getExChangeFlag() {
        return Str.rightTrim(ExChangeFlag);
    }

    public void setExlFlag(String ExlFlag) {
        this.ExlFlag = Str.rightTrim(ExlFlag);
    }

    public String getExlFlag() {
        return Str.rightTrim(ExlFlag);
    }

    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(ReinsMode);
    }

    public void setReinsLiabBase(String ReinsLiabBase) {
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }

    public String getReinsLiabBase() {
        return Str.rightTrim(ReinsLiabBase);
    }

    /**
     * PmlRate and PmlAmount are stored separately and this class never derives one from the other,
     * so a caller changing the rate must also set the amount if both are to agree.
     */
    public void setPmlRate(String PmlRate) {
        this.PmlRate = Str.rightTrim(PmlRate);
    }

    public String getPmlRate() {
        return Str.rightTrim(PmlRate);
    }

    public void setPmlAmount(String PmlAmount) {
        this.PmlAmount = Str.rightTrim(PmlAmount);
    }

    public String getPmlAmount() {
        return Str.rightTrim(PmlAmount);
    }

    public void setNetFlag(String NetFlag) {
        this.NetFlag = Str.rightTrim(NetFlag);
    }

    public String getNetFlag() {
        return Str.rightTrim(NetFlag);
    }

    /**
     * OriCurrency is held apart from the amounts; no conversion or code check happens here.
     */
    public void setOriCurrency(String OriCurrency) {
        this.OriCurrency = Str.rightTrim(OriCurrency);
    }

    public String getOriCurrency() {
        return Str.rightTrim(OriCurrency);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(Rate);
    }

    public void setInAmount(String InAmount) {
        this.InAmount = Str.rightTrim(InAmount);
    }

    public String getInAmount() {
        return Str.rightTrim(InAmount);
    }

    public void setInPremium(String InPremium) {
        this.InPremium = Str.rightTrim(InPremium);
    }

    public String getInPremium() {
        return Str.rightTrim(InPremium);
    }

    public void setIndisPremium(String IndisPremium) {
        this.IndisPremium = Str.rightTrim(IndisPremium);
    }

    public String getIndisPremium() {
        return Str.rightTrim(IndisPremium);
    }

    /**
     * DeductibleRate and Deductible, like the later pairs BillsFeeRate with BillsFee and TaxRate
     * with Tax, are independent text fields; setting a rate never recomputes its fee.
     */
    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return Str.rightTrim(DeductibleRate);
    }

    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible() {
        return Str.rightTrim(Deductible);
    }

    public void setBillsFeeRate(String BillsFeeRate) {
        this.BillsFeeRate = Str.rightTrim(BillsFeeRate);
    }

    public String getBillsFeeRate() {
        return Str.rightTrim(BillsFeeRate);
    }

    public void setBillsFee(String BillsFee) {
        this.BillsFee = Str.rightTrim(BillsFee);
    }

    public String getBillsFee() {
        return Str.rightTrim(BillsFee);
    }

    public void setCommOfferedLine(String CommOfferedLine) {
        this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }

    public String getCommOfferedLine() {
        return Str.rightTrim(CommOfferedLine);
    }

    public void setCommSignedLine(String CommSignedLine) {
        this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }

    public String getCommSignedLine() {
        return Str.rightTrim(CommSignedLine);
    }

    public void setReinsciCharges(String ReinsciCharges) {
        this.ReinsciCharges = Str.rightTrim(ReinsciCharges);
    }

    public String getReinsciCharges() {
        return Str.rightTrim(ReinsciCharges);
    }

    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(TaxRate);
    }

    public void setTax(String Tax) {
        this.Tax = Str.rightTrim(Tax);
    }

    public String getTax() {
        return Str.rightTrim(Tax);
    }

    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(OthRate);
    }

    public void setOthFee(String OthFee) {
        this.OthFee = Str.rightTrim(OthFee);
    }

    public String getOthFee() {
        return Str.rightTrim(OthFee);
    }

    public void setBrokerAgeRate(String BrokerAgeRate) {
        this.BrokerAgeRate = Str.rightTrim(BrokerAgeRate);
    }

    public String getBrokerAgeRate() {
        return Str.rightTrim(BrokerAgeRate);
    }

    /**
     * DrawinGrate keeps this exact spelling in the field, setter, getter and setSchema, so all
     * four must change together.
     */
    public void setDrawinGrate(String DrawinGrate) {
        this.DrawinGrate = Str.rightTrim(DrawinGrate);
    }

    public String getDrawinGrate() {
        return Str.rightTrim(DrawinGrate);
    }

    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    public String getInterestRate() {
        return Str.rightTrim(InterestRate);
    }

    /**
     * ReturnCycle is free text; no unit or numeric form is enforced.
     */
    public void setReturnCycle(String ReturnCycle) {
        this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }

    public String getReturnCycle() {
        return Str.rightTrim(ReturnCycle);
    }

    public void setTransferFlag(String TransferFlag) {
        this.TransferFlag = Str.rightTrim(TransferFlag);
    }

    public String getTransferFlag() {
        return Str.rightTrim(TransferFlag);
    }

    public void setCoSumClaim(String CoSumClaim) {
        this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }

    public String getCoSumClaim() {
        return Str.rightTrim(CoSumClaim);
    }

    /**
     * DicDesc is normalized like the other text fields and has no length limit in this class.
     */
    public void setDicDesc(String DicDesc) {
        this.DicDesc = Str.rightTrim(DicDesc);
    }

    public String getDicDesc() {
        return Str.rightTrim(DicDesc);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Overwrites all 52 fields in declaration order by reading the source through its getters, so
     * every value passes through Str.rightTrim again, while the two dates are taken as already
     * formatted and skip ChgDate.toFormat. A null iSchema throws NullPointerException at the first
     * getter call, before any field changes. A field added to the class needs its own line here,
     * or setSchema leaves that field with this instance's previous value.
     */
    public void setSchema(PrpRreinsCededSchema iSchema) {
        ReNewalNo = iSchema.getReNewalNo();
        RiskCode = iSchema.getRiskCode();
        OutPolicyNo = iSchema.getOutPolicyNo();
        OriStartDate = iSchema.getOriStartDate();
        OriendDate = iSchema.getOriendDate();
        OriAmount = iSchema.getOriAmount();
        OriPremium = iSchema.getOriPremium();
        BusinessNature = iSchema.getBusinessNature();
        OutReinsCode = iSchema.getOutReinsCode();
        OutLinkerName = iSchema.getOutLinkerName();
        OutShareRate = iSchema.getOutShareRate();
        ReinsCededType = iSchema.getReinsCededType();
        OriOutReinsCode = iSchema.getOriOutReinsCode();
        OriOutReinsName = iSchema.getOriOutReinsName();
        BrokerCode = iSchema.getBrokerCode();
        BrokerName = iSchema.getBrokerName();
        ChiefOutReindCode = iSchema.getChiefOutReindCode();
        OfferedLine = iSchema.getOfferedLine();
        SignedLine = iSchema.getSignedLine();
        CreditFlag = iSchema.getCreditFlag();
        ExChangeFlag = iSchema.getExChangeFlag();
        ExlFlag = iSchema.getExlFlag();
        ReinsMode = iSchema.getReinsMode();
        ReinsLiabBase = iSchema.getReinsLiabBase();
        PmlRate = iSchema.getPmlRate();
        PmlAmount = iSchema.getPmlAmount();
        NetFlag = iSchema.getNetFlag();
        OriCurrency = iSchema.getOriCurrency();
        Discount = iSchema.getDiscount();
        Rate = iSchema.getRate();
        InAmount = iSchema.getInAmount();
        InPremium = iSchema.getInPremium();
        IndisPremium = iSchema.getIndisPremium();
        DeductibleRate = iSchema.getDeductibleRate();
        Deductible = iSchema.getDeductible();
        BillsFeeRate = iSchema.getBillsFeeRate();
        BillsFee = iSchema.getBillsFee();
        CommOfferedLine = iSchema.getCommOfferedLine();
        CommSignedLine = iSchema.getCommSignedLine();
        ReinsciCharges = iSchema.getReinsciCharges();
        TaxRate = iSchema.getTaxRate();
        Tax = iSchema.getTax();
        OthRate = iSchema.getOthRate();
        OthFee = iSchema.getOthFee();
        BrokerAgeRate = iSchema.getBrokerAgeRate();
        DrawinGrate = iSchema.getDrawinGrate();
        InterestRate = iSchema.getInterestRate();
        ReturnCycle = iSchema.getReturnCycle();
        TransferFlag = iSchema.getTransferFlag();
        CoSumClaim = iSchema.getCoSumClaim();
        DicDesc = iSchema.getDicDesc();
        Flag = iSchema.getFlag();
    }

}
