/*
 * Holds one PrpCPreinsCededTg record as a plain serializable bean: thirty-seven text columns and
 * three double columns, each behind its own setter and getter. No method reads or writes any field
 * but its own, so calls can come in any order and a row can be filled in part. Each text value
 * passes through Str.rightTrim when it is stored and again when it is read, and the double values
 * pass through unchanged. No field is derived from another here, so a caller that changes one
 * related value must set the others itself.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpCPreinsCededTg. It does not extend PrpCPreinsCededSchema: Tax, Commission and
 * Balance are numbers here, as DBPrpCPreinsCededTg reads them. Every text setter and getter right-
 * trims.
 */
public class PrpCPreinsCededTgSchema implements Serializable {
    /**
     * Every text field starts as the empty string, not null, so a getter called before its setter
     * still passes a non-null string to Str.rightTrim.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String OutPolicyNo = "";
    /**
     * The original start and end dates are kept as text, and no setter parses them, checks their
     * format or checks that the start comes before the end.
     */
    private String OriStartDate = "";
    private String OriEndDate = "";
    private String OutReinsCode = "";
    /**
     * OutShareRate is a text column, so any arithmetic on the share needs the caller to parse it,
     * and a value that will not parse is stored as given.
     */
    private String OutShareRate = "";
    private String OriOutReinsCode = "";
    private String BrokerCode = "";
    private String ChiefReinsCode = "";
    /**
     * CreditFlag, ExchangeFlag and EXLFlag are free text, and no setter limits them to a fixed set
     * of codes.
     */
    private String CreditFlag = "";
    private String ExchangeFlag = "";
    private String EXLFlag = "";
    private String ReinsMode = "";
    private String OfferedLine = "";
    private String SignedLine = "";
    /**
     * OriCurrency, OriAmount and OriPremium are separate strings, and nothing ties the amount or
     * premium to the currency, so changing the currency leaves both figures as they were.
     */
    private String OriCurrency = "";
    private String OriAmount = "";
    private String OriPremium = "";
    private String ReinsLiabBase = "";
    /**
     * PMLAmount is not worked out from PMLRate and OriAmount here, so each of the two must be set
     * on its own.
     */
    private String PMLRate = "";
    private String PMLAmount = "";
    private String NetFlag = "";
    private String CommOfferedLine = "";
    private String CommSignedLine = "";
    /**
     * BrokerageRate through InterestRate are rates held as text, unlike Tax and Commission below,
     * which are doubles.
     */
    private String BrokerageRate = "";
    private String TaxRate = "";
    private String OthRate = "";
    private String DrawingRate = "";
    private String InterestRate = "";
    private String ReturnCycle = "";
    private String CoSumClaim = "";
    private String TransferFlag = "";
    private String DICDesc = "";
    private String OutLinkerName = "";
    private String ReinsCededType = "";
    private String Flag = "";
    /**
     * The three numeric fields start at 0 and are neither trimmed nor rounded, so a value never
     * set and a real zero read back the same.
     */
    private double Tax = 0;
    private double Commission = 0;
    private double Balance = 0;

    /**
     * Stores the result of Str.rightTrim rather than the argument itself, and getPolicyNo then
     * trims that stored value again.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Only the initializer and setPolicyNo write this field, so the trim here repeats the one
     * already applied on set.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setOutPolicyNo(String OutPolicyNo) {
        this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }

    public String getOutPolicyNo() {
        return Str.rightTrim(this.OutPolicyNo);
    }

    public void setOriStartDate(String OriStartDate) {
        this.OriStartDate = Str.rightTrim(OriStartDate);
    }

    public String getOriStartDate() {
        return Str.rightTrim(this.OriStartDate);
    }

    public void setOriEndDate(String OriEndDate) {
        this.OriEndDate = Str.rightTrim(OriEndDate);
    }

    public String getOriEndDate() {
        return Str.rightTrim(this.OriEndDate);
    }

    public void setOutReinsCode(String OutReinsCode) {
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }

    public String getOutReinsCode() {
        return Str.rightTrim(this.OutReinsCode);
    }

    public void setOutShareRate(String OutShareRate) {
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }

    public String getOutShareRate() {
        return Str.rightTrim(this.OutShareRate);
    }

    public void setOriOutReinsCode(String OriOutReinsCode) {
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }

    public String getOriOutReinsCode() {
        return Str.rightTrim(this.OriOutReinsCode);
    }

    public void setBrokerCode(String BrokerCode) {
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }

    public String getBrokerCode() {
        return Str.rightTrim(this.BrokerCode);
    }

    public void setChiefReinsCode(String ChiefReinsCode) {
        this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
    }

    public String getChiefReinsCode() {
        return Str.rightTrim(this.ChiefReinsCode);
    }

    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }

    public String getCreditFlag() {
        return Str.rightTrim(this.CreditFlag);
    }

    public void setExchangeFlag(String ExchangeFlag) {
        this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
    }

    public String getExchangeFlag() {
        return Str.rightTrim(this.ExchangeFlag);
    }

    public void setEXLFlag(String EXLFlag) {
        this.EXLFlag = Str.rightTrim(EXLFlag);
    }

    public String getEXLFlag() {
        return Str.rightTrim(this.EXLFlag);
    }

    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(this.ReinsMode);
    }

    /**
     * OfferedLine and SignedLine are set separately, and nothing checks one against the other.
     */
    public void setOfferedLine(String OfferedLine) {
        this.OfferedLine = Str.rightTrim(OfferedLine);
    }

    public String getOfferedLine() {
        return Str.rightTrim(this.OfferedLine);
    }

    public void setSignedLine(String SignedLine) {
        this.SignedLine = Str.rightTrim(SignedLine);
    }

    public String getSignedLine() {
        return Str.rightTrim(this.SignedLine);
    }

    public void setOriCurrency(String OriCurrency) {
        this.OriCurrency = Str.rightTrim(OriCurrency);
    }

    public String getOriCurrency() {
        return Str.rightTrim(this.OriCurrency);
    }

    public void setOriAmount(String OriAmount) {
        this.OriAmount = Str.rightTrim(OriAmount);
    }

    public String getOriAmount() {
        return Str.rightTrim(this.OriAmount);
    }

    public void setOriPremium(String OriPremium) {
        this.OriPremium = Str.rightTrim(OriPremium);
    }

    public String getOriPremium() {
        return Str.rightTrim(this.OriPremium);
    }

    public void setReinsLiabBase(String ReinsLiabBase) {
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }

    public String getReinsLiabBase() {
        return Str.rightTrim(this.ReinsLiabBase);
    }

    public void setPMLRate(String PMLRate) {
        this.PMLRate = Str.rightTrim(PMLRate);
    }

    public String getPMLRate() {
        return Str.rightTrim(this.PMLRate);
    }

    public void setPMLAmount(String PMLAmount) {
        this.PMLAmount = Str.rightTrim(PMLAmount);
    }

    public String getPMLAmount() {
        return Str.rightTrim(this.PMLAmount);
    }

    public void setNetFlag(String NetFlag) {
        this.NetFlag = Str.rightTrim(NetFlag);
    }

    public String getNetFlag() {
        return Str.rightTrim(this.NetFlag);
    }

    /**
     * The commission lines are kept apart from OfferedLine and SignedLine, so changing either pair
     * leaves the other pair as it was.
     */
    public void setCommOfferedLine(String CommOfferedLine) {
        this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }

    public String getCommOfferedLine() {
        return Str.rightTrim(this.CommOfferedLine);
    }

    public void setCommSignedLine(String CommSignedLine) {
        this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }

    public String getCommSignedLine() {
        return Str.rightTrim(this.CommSignedLine);
    }

    public void setBrokerageRate(String BrokerageRate) {
        this.BrokerageRate = Str.rightTrim(BrokerageRate);
    }

    public String getBrokerageRate() {
        return Str.rightTrim(this.BrokerageRate);
    }

    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(this.TaxRate);
    }

    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(this.OthRate);
    }

    public void setDrawingRate(String DrawingRate) {
        this.DrawingRate = Str.rightTrim(DrawingRate);
    }

    public String getDrawingRate() {
        return Str.rightTrim(this.DrawingRate);
    }

    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    public String getInterestRate() {
        return Str.rightTrim(this.InterestRate);
    }

    public void setReturnCycle(String ReturnCycle) {
        this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }

    public String getReturnCycle() {
        return Str.rightTrim(this.ReturnCycle);
    }

    /**
     * CoSumClaim is text like the other amounts in this class, so summing it over several rows
     * needs each value to be parsed first.
     */
    public void setCoSumClaim(String CoSumClaim) {
        this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }

    public String getCoSumClaim() {
        return Str.rightTrim(this.CoSumClaim);
    }

    public void setTransferFlag(String TransferFlag) {
        this.TransferFlag = Str.rightTrim(TransferFlag);
    }

    public String getTransferFlag() {
        return Str.rightTrim(this.TransferFlag);
    }

    public void setDICDesc(String DICDesc) {
        this.DICDesc = Str.rightTrim(DICDesc);
    }

    public String getDICDesc() {
        return Str.rightTrim(this.DICDesc);
    }

    public void setOutLinkerName(String OutLinkerName) {
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }

    public String getOutLinkerName() {
        return Str.rightTrim(this.OutLinkerName);
    }

    public void setReinsCededType(String ReinsCededType) {
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }

    public String getReinsCededType() {
        return Str.rightTrim(this.ReinsCededType);
    }

    /**
     * Flag follows the same trim-on-set, trim-on-get rule as every other text column.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Takes the value with no range check, so a negative number or NaN is stored unchanged.
     */
    public void setTax(double Tax) {
        this.Tax = Tax;
    }

    public double getTax() {
        return this.Tax;
    }

    /**
     * Commission is not worked out from BrokerageRate or OriPremium, so setting either of those
     * leaves it unchanged.
     */
    public void setCommission(double Commission) {
        this.Commission = Commission;
    }

    public double getCommission() {
        return this.Commission;
    }

    /**
     * Balance is not worked out from Tax and Commission here: after setTax(10) and
     * setCommission(5) it still reads 0 until setBalance is called.
     */
    public void setBalance(double Balance) {
        this.Balance = Balance;
    }

    public double getBalance() {
        return this.Balance;
    }
}
