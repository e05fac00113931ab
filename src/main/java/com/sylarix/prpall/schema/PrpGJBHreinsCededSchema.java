/*
 * Holds one record of 47 fields: 44 of them are text and three (Tax, Commission, Balance) are
 * doubles. Text setters and getters route values through Str.rightTrim, except the OriStartDate
 * and OriEndDate setters, which reformat through ChgDate and keep ten characters. The doubles are
 * stored and returned unchanged and start at 0. Their Chg counterparts (ChgTax, ChgCommission,
 * ChgBalance) are separate text fields that nothing here links to them. setSchema copies every
 * field from another instance through its getters, and no rate, line, amount or premium is parsed
 * or checked.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHreinsCededSchema implements Serializable{

    private String EndorseNo;

    private String PolicyNo;

    private String RiskCode;

    private String OutEndorseNo;

    private String OutPolicyNo;

    /**
     * OriStartDate and OriEndDate are filled by setters that reformat and cut to ten characters,
     * unlike the other text fields, which only pass through Str.rightTrim. Nothing here compares
     * the start with the end.
     */
    private String OriStartDate;

    private String OriEndDate;

    private String OutReinsCode;

    /**
     * OutShareRate, like PMLRate, BrokerageRate, TaxRate, OthRate, DrawingRate and InterestRate
     * below, is held as text, so any arithmetic on it needs the caller to parse it first.
     */
    private String OutShareRate;

    private String OutLinkerName;

    private String ReinsCededType;

    private String OriOutReinsCode;

    private String BrokerCode;

    private String ChiefReinsCode;

    private String CreditFlag;

    private String ExchangeFlag;

    private String EXLFlag;

    private String ReinsMode;

    private String OfferedLine;

    private String SignedLine;

    private String OriCurrency;

    /**
     * OriCurrency, OriAmount and OriPremium are all text; no currency conversion or numeric check
     * happens in this class.
     */
    private String OriAmount;

    private String OriPremium;

    private String ReinsLiabBase;

    private String PMLRate;

    private String PMLAmount;

    private String NetFlag;

    private String CommOfferedLine;

    private String CommSignedLine;

    private String BrokerageRate;

    private String TaxRate;

    private String OthRate;

    private String DrawingRate;

    private String InterestRate;

    private String ReturnCycle;

    private String CoSumClaim;

    private String TransferFlag;

    private String DICDesc;

    private String Flag;

    /**
     * ChgAmount and ChgPremium are text, while the nearby Tax, Commission and Balance are doubles.
     * setSchema copies both kinds, but no method here converts between them.
     */
    private String ChgAmount;

    private String ChgPremium;

    /**
     * Tax, Commission and Balance are the only numeric fields, so they start at 0 rather than an
     * empty string and their accessors skip Str.rightTrim.
     */
    private double Tax;

    private double Commission;

    private double Balance;

    /**
     * ChgTax, ChgCommission and ChgBalance are text fields kept apart from the doubles Tax,
     * Commission and Balance; setting one never changes the other.
     */
    private String ChgTax;

    private String ChgCommission;

    private String ChgBalance;

	/**
	 * Every text field starts empty and the three doubles start at 0, so a fresh object holds no
	 * null reference.
	 */
	public PrpGJBHreinsCededSchema() {
		this.EndorseNo = "";
		this.PolicyNo = "";
		this.RiskCode = "";
		this.OutEndorseNo = "";
		this.OutPolicyNo = "";
		this.OriStartDate = "";
		this.OriEndDate = "";
		this.OutReinsCode = "";
		this.OutShareRate = "";
		this.OutLinkerName = "";
		this.ReinsCededType = "";
		this.OriOutReinsCode = "";
		this.BrokerCode = "";
		this.ChiefReinsCode = "";
		this.CreditFlag = "";
		this.ExchangeFlag = "";
		this.EXLFlag = "";
		this.ReinsMode = "";
		this.OfferedLine = "";
		this.SignedLine = "";
		this.OriCurrency = "";
		this.OriAmount = "";
		this.OriPremium = "";
		this.ReinsLiabBase = "";
		this.PMLRate = "";
		this.PMLAmount = "";
		this.NetFlag = "";
		this.CommOfferedLine = "";
		this.CommSignedLine = "";
		this.BrokerageRate = "";
		this.TaxRate = "";
		this.OthRate = "";
		this.DrawingRate = "";
		this.InterestRate = "";
		this.ReturnCycle = "";
		this.CoSumClaim = "";
		this.TransferFlag = "";
		this.DICDesc = "";
		this.Flag = "";
		this.ChgAmount = "";
		this.ChgPremium = "";
		this.Tax = 0;
		this.Commission = 0;
		this.Balance = 0;
		this.ChgTax = "";
		this.ChgCommission = "";
		this.ChgBalance = "";
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setOutEndorseNo(String OutEndorseNo) {
		this.OutEndorseNo = Str.rightTrim(OutEndorseNo);
	}
	public String getOutEndorseNo() {
		return Str.rightTrim(this.OutEndorseNo);
	}

	public void setOutPolicyNo(String OutPolicyNo) {
		this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
	}
	public String getOutPolicyNo() {
		return Str.rightTrim(this.OutPolicyNo);
	}

  	/**
  	 * Runs the input through ChgDate.toFormat and, when the result is neither null nor empty,
  	 * stores its trimmed first ten characters. Otherwise OriStartDate becomes an empty string.
  	 */
  	public void setOriStartDate(String tOriStartDate)
  	{
    	ChgDate tChgDate = new ChgDate();
    	tOriStartDate = tChgDate.toFormat(tOriStartDate);
    	if (tOriStartDate != null && tOriStartDate.length() != 0)
    	{
      		// Needs at least ten characters after trim, or substring throws
      		// StringIndexOutOfBoundsException. A 19-character formatted value keeps characters 0
      		// to 9 only.
      		this.OriStartDate = tOriStartDate.trim().substring(0, 10);
    	}
    	else
    	{
      		this.OriStartDate = "";
    	}
  	}
  	/**
  	 * Returns the stored value through Str.rightTrim even though the setter already cut it, the
  	 * same way every other text getter reads.
  	 */
  	public String getOriStartDate()
  	{
    	return Str.rightTrim(this.OriStartDate);
  	}

  	/**
  	 * Same steps as setOriStartDate, writing OriEndDate instead. Each call builds its own ChgDate,
  	 * so no formatter state carries between the two setters.
  	 */
  	public void setOriEndDate(String tOriEndDate)
  	{
    	ChgDate tChgDate = new ChgDate();
    	tOriEndDate = tChgDate.toFormat(tOriEndDate);
    	if (tOriEndDate != null && tOriEndDate.length() != 0)
    	{
      		// The same ten-character rule holds here: fewer than ten characters after trim makes
      		// substring throw, and longer values lose everything past index 9.
      		this.OriEndDate = tOriEndDate.trim().substring(0, 10);
    	}
    	else
    	{
      		this.OriEndDate = "";
    	}
  	}
  	public String getOriEndDate()
  	{
    	return Str.rightTrim(this.OriEndDate);
  	}

	public void setOutReinsCode(String OutReinsCode) {
		this.OutReinsCode = Str.rightTrim(OutReinsCode);
	}
	public String getOutReinsCode() {
		return Str.rightTrim(this.OutReinsCode);
	}

	/**
	 * The share rate is stored as text and only passed through Str.rightTrim, with no range check,
	 * so any value given is kept as it is.
	 */
	public void setOutShareRate(String OutShareRate) {
		this.OutShareRate = Str.rightTrim(OutShareRate);
	}
	public String getOutShareRate() {
		return Str.rightTrim(this.OutShareRate);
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
	 * OfferedLine and SignedLine are both free text here; nothing checks one against the other.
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

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setChgAmount(String ChgAmount) {
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}
	public String getChgAmount() {
		return Str.rightTrim(this.ChgAmount);
	}

	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}
	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}

	/**
	 * Stores the double as given with no rounding. For example, 0.1 + 0.2 is kept as
	 * 0.30000000000000004 and reaches whatever later reads it.
	 */
	public void setTax(double Tax) {
		this.Tax = Tax;
	}
	public double getTax() {
		return this.Tax;
	}

	/**
	 * As with setTax, no rounding or sign check is applied; a negative commission is stored
	 * unchanged.
	 */
	public void setCommission(double Commission) {
		this.Commission = Commission;
	}
	public double getCommission() {
		return this.Commission;
	}

	/**
	 * Balance is likewise stored raw. Nothing here derives it from Tax, Commission or the premium
	 * fields, so it matches them only if the caller sets it that way.
	 */
	public void setBalance(double Balance) {
		this.Balance = Balance;
	}
	public double getBalance() {
		return this.Balance;
	}

	public void setChgTax(String ChgTax) {
		this.ChgTax = Str.rightTrim(ChgTax);
	}
	public String getChgTax() {
		return Str.rightTrim(this.ChgTax);
	}

	public void setChgCommission(String ChgCommission) {
		this.ChgCommission = Str.rightTrim(ChgCommission);
	}
	public String getChgCommission() {
		return Str.rightTrim(this.ChgCommission);
	}

	public void setChgBalance(String ChgBalance) {
		this.ChgBalance = Str.rightTrim(ChgBalance);
	}
	public String getChgBalance() {
		return Str.rightTrim(this.ChgBalance);
	}


	/**
	 * Copies all 47 fields from iSchema through its getters, so text values pass through
	 * Str.rightTrim again and the dates are taken as already formatted. A null iSchema throws
	 * NullPointerException on the first read, leaving this object unchanged.
	 */
	public void setSchema(PrpGJBHreinsCededSchema iSchema)
	{

		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		OutEndorseNo = iSchema.getOutEndorseNo();
		OutPolicyNo = iSchema.getOutPolicyNo();
		// The date values are copied directly, so ChgDate.toFormat and the ten-character cut are
		// not run again during the copy.
		OriStartDate = iSchema.getOriStartDate();
		OriEndDate = iSchema.getOriEndDate();
		OutReinsCode = iSchema.getOutReinsCode();
		OutShareRate = iSchema.getOutShareRate();
		OutLinkerName = iSchema.getOutLinkerName();
		ReinsCededType = iSchema.getReinsCededType();
		OriOutReinsCode = iSchema.getOriOutReinsCode();
		BrokerCode = iSchema.getBrokerCode();
		ChiefReinsCode = iSchema.getChiefReinsCode();
		CreditFlag = iSchema.getCreditFlag();
		ExchangeFlag = iSchema.getExchangeFlag();
		EXLFlag = iSchema.getEXLFlag();
		ReinsMode = iSchema.getReinsMode();
		OfferedLine = iSchema.getOfferedLine();
		SignedLine = iSchema.getSignedLine();
		OriCurrency = iSchema.getOriCurrency();
		OriAmount = iSchema.getOriAmount();
		OriPremium = iSchema.getOriPremium();
		ReinsLiabBase = iSchema.getReinsLiabBase();
		PMLRate = iSchema.getPMLRate();
		PMLAmount = iSchema.getPMLAmount();
		NetFlag = iSchema.getNetFlag();
		CommOfferedLine = iSchema.getCommOfferedLine();
		CommSignedLine = iSchema.getCommSignedLine();
		BrokerageRate = iSchema.getBrokerageRate();
		TaxRate = iSchema.getTaxRate();
		OthRate = iSchema.getOthRate();
		DrawingRate = iSchema.getDrawingRate();
		InterestRate = iSchema.getInterestRate();
		ReturnCycle = iSchema.getReturnCycle();
		CoSumClaim = iSchema.getCoSumClaim();
		TransferFlag = iSchema.getTransferFlag();
		DICDesc = iSchema.getDICDesc();
		Flag = iSchema.getFlag();
		ChgAmount = iSchema.getChgAmount();
		ChgPremium = iSchema.getChgPremium();
		// The three doubles are copied by value. The Chg text fields that follow come from their
		// own getters and do not depend on these.
		Tax = iSchema.getTax();
		Commission = iSchema.getCommission();
		Balance = iSchema.getBalance();
		ChgTax = iSchema.getChgTax();
		ChgCommission = iSchema.getChgCommission();
		// ChgBalance is the last of the 47 fields. Any field added to the class must also be
		// copied here, or setSchema will leave it at its old value.
		ChgBalance = iSchema.getChgBalance();
	}

}
