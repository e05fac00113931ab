/*
 * Holds a record of thirty-seven text values and three double values in private fields, and
 * overrides the accessors of PrpTreinsCededTgSchema so that code using the superclass type reads
 * and writes these fields. Plain text setters store their argument passed through Str.rightTrim,
 * and the matching getters return it through Str.rightTrim again. The two date setters,
 * setOriStartDate and setOriEndDate, instead format their argument with ChgDate and keep a
 * ten-character prefix. Tax, Commission and Balance are stored and returned unchanged, and
 * setSchema copies every field of another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCreinsCededTgSchema extends PrpTreinsCededTgSchema implements Serializable{
	/**
	 * Every text field starts as the empty string, so a getter called before any setter applies
	 * Str.rightTrim to an empty string rather than to null.
	 */
	private String PolicyNo = "";
    private String RiskCode = "";
    private String OutPolicyNo = "";
    /**
     * OriStartDate and OriEndDate are the only text fields whose setters skip Str.rightTrim; they
     * go through ChgDate.toFormat and String.trim instead.
     */
    private String OriStartDate = "";
    private String OriEndDate = "";
    private String OutReinsCode = "";
    /**
     * OutShareRate and the other rate, amount and line fields are kept as text. Nothing in this
     * class parses them or checks their range, so any string a caller sets, numeric or not, is
     * stored after trimming.
     */
    private String OutShareRate = "";
    private String OriOutReinsCode = "";
    private String BrokerCode = "";
    private String ChiefReinsCode = "";
    private String CreditFlag = "";
    private String ExchangeFlag = "";
    /**
     * EXLFlag and the other flag fields accept any text. No list of allowed values is enforced
     * here, so checking them is left to the callers.
     */
    private String EXLFlag = "";
    private String ReinsMode = "";
    private String OfferedLine = "";
    private String SignedLine = "";
    private String OriCurrency = "";
    private String OriAmount = "";
    private String OriPremium = "";
    private String ReinsLiabBase = "";
    private String PMLRate = "";
    private String PMLAmount = "";
    private String NetFlag = "";
    private String CommOfferedLine = "";
    private String CommSignedLine = "";
    private String BrokerageRate = "";
    /**
     * TaxRate is a text field independent of the double Tax below; setting one never changes the
     * other.
     */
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
     * Tax, Commission and Balance are primitives that default to 0.0 until set. Their accessors do
     * no trimming or rounding, so the getter returns exactly the double that was passed in.
     */
    private double Tax;
    private double Commission;
    private double Balance;

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setOutPolicyNo(String OutPolicyNo) {
        this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }

    @Override
    public String getOutPolicyNo() {
        return Str.rightTrim(OutPolicyNo);
    }

    @Override
    public void setOriStartDate(String OriStartDate) {
    	// normalize the date, then keep its first ten characters
    	ChgDate chgDate=new ChgDate();
    	// The raw argument is replaced by the result of ChgDate.toFormat, so the null and empty
    	// test that follows checks the formatted value.
    	OriStartDate = chgDate.toFormat(OriStartDate);
    	// A null or empty formatted value resets OriStartDate to the empty string and returns
    	// before substring, which could not run on such a value.
    	if(OriStartDate == null || OriStartDate.length() == 0){
    		this.OriStartDate = "";
    		return ;
    	}
    	// Trimming happens before the cut so that surrounding spaces do not shift the
    	// ten-character window: a formatted value of nineteen characters keeps characters 0
    	// through 9. If fewer than ten characters remain after trim, substring throws
    	// StringIndexOutOfBoundsException and the previous OriStartDate stays.
    	this.OriStartDate = OriStartDate.trim().substring(0,10);
    }

    @Override
    public String getOriStartDate() {
        // Returns the stored prefix without reformatting; only the setter calls ChgDate.
        return Str.rightTrim(OriStartDate);
    }

    @Override
    public void setOriEndDate(String OriEndDate) {
    	// normalize the date, then keep its first ten characters
    	ChgDate chgDate=new ChgDate();
    	// Repeats the steps of setOriStartDate in its own copy of the logic, so any change to date
    	// handling has to be made in both setters to keep the two dates formatted alike.
    	OriEndDate = chgDate.toFormat(OriEndDate);
    	if(OriEndDate == null || OriEndDate.length() == 0){
    		this.OriEndDate = "";
    		return ;
    	}
    	// A non-empty formatted value shorter than ten characters after trim throws
    	// StringIndexOutOfBoundsException here and leaves the old OriEndDate in place. Nothing
    	// checks the order of this date against OriStartDate.
    	this.OriEndDate = OriEndDate.trim().substring(0,10);
    }

    @Override
    public String getOriEndDate() {
        // As with the start date, the getter only applies Str.rightTrim to the prefix the setter
        // stored.
        return Str.rightTrim(OriEndDate);
    }

    @Override
    public void setOutReinsCode(String OutReinsCode) {
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }

    @Override
    public String getOutReinsCode() {
        return Str.rightTrim(OutReinsCode);
    }

    @Override
    public void setOutShareRate(String OutShareRate) {
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }

    @Override
    public String getOutShareRate() {
        return Str.rightTrim(OutShareRate);
    }

    @Override
    public void setOriOutReinsCode(String OriOutReinsCode) {
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }

    @Override
    public String getOriOutReinsCode() {
        return Str.rightTrim(OriOutReinsCode);
    }

    @Override
    public void setBrokerCode(String BrokerCode) {
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }

    @Override
    public String getBrokerCode() {
        return Str.rightTrim(BrokerCode);
    }

    @Override
    public void setChiefReinsCode(String ChiefReinsCode) {
        this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
    }

    @Override
    public String getChiefReinsCode() {
        return Str.rightTrim(ChiefReinsCode);
    }

    @Override
    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }

    @Override
    public String getCreditFlag() {
        return Str.rightTrim(CreditFlag);
    }

    @Override
    public void setExchangeFlag(String ExchangeFlag) {
        this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
    }

    @Override
    public String getExchangeFlag() {
        return Str.rightTrim(ExchangeFlag);
    }

    @Override
    public void setEXLFlag(String EXLFlag) {
        this.EXLFlag = Str.rightTrim(EXLFlag);
    }

    @Override
    public String getEXLFlag() {
        return Str.rightTrim(EXLFlag);
    }

    @Override
    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    @Override
    public String getReinsMode() {
        return Str.rightTrim(ReinsMode);
    }

    @Override
    public void setOfferedLine(String OfferedLine) {
        this.OfferedLine = Str.rightTrim(OfferedLine);
    }

    @Override
    public String getOfferedLine() {
        return Str.rightTrim(OfferedLine);
    }

    @Override
    public void setSignedLine(String SignedLine) {
        this.SignedLine = Str.rightTrim(SignedLine);
    }

    @Override
    public String getSignedLine() {
        return Str.rightTrim(SignedLine);
    }

    @Override
    public void setOriCurrency(String OriCurrency) {
        this.OriCurrency = Str.rightTrim(OriCurrency);
    }

    @Override
    public String getOriCurrency() {
        return Str.rightTrim(OriCurrency);
    }

    @Override
    public void setOriAmount(String OriAmount) {
        this.OriAmount = Str.rightTrim(OriAmount);
    }

    @Override
    public String getOriAmount() {
        return Str.rightTrim(OriAmount);
    }

    @Override
    public void setOriPremium(String OriPremium) {
        this.OriPremium = Str.rightTrim(OriPremium);
    }

    @Override
    public String getOriPremium() {
        return Str.rightTrim(OriPremium);
    }

    @Override
    public void setReinsLiabBase(String ReinsLiabBase) {
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }

    @Override
    public String getReinsLiabBase() {
        return Str.rightTrim(ReinsLiabBase);
    }

    @Override
    public void setPMLRate(String PMLRate) {
        this.PMLRate = Str.rightTrim(PMLRate);
    }

    @Override
    public String getPMLRate() {
        return Str.rightTrim(PMLRate);
    }

    @Override
    public void setPMLAmount(String PMLAmount) {
        this.PMLAmount = Str.rightTrim(PMLAmount);
    }

    @Override
    public String getPMLAmount() {
        return Str.rightTrim(PMLAmount);
    }

    @Override
    public void setNetFlag(String NetFlag) {
        this.NetFlag = Str.rightTrim(NetFlag);
    }

    @Override
    public String getNetFlag() {
        return Str.rightTrim(NetFlag);
    }

    @Override
    public void setCommOfferedLine(String CommOfferedLine) {
        this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }

    @Override
    public String getCommOfferedLine() {
        return Str.rightTrim(CommOfferedLine);
    }

    @Override
    public void setCommSignedLine(String CommSignedLine) {
        this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }

    @Override
    public String getCommSignedLine() {
        return Str.rightTrim(CommSignedLine);
    }

    @Override
    public void setBrokerageRate(String BrokerageRate) {
        this.BrokerageRate = Str.rightTrim(BrokerageRate);
    }

    @Override
    public String getBrokerageRate() {
        return Str.rightTrim(BrokerageRate);
    }

    @Override
    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    @Override
    public String getTaxRate() {
        return Str.rightTrim(TaxRate);
    }

    @Override
    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    @Override
    public String getOthRate() {
        return Str.rightTrim(OthRate);
    }

    @Override
    public void setDrawingRate(String DrawingRate) {
        this.DrawingRate = Str.rightTrim(DrawingRate);
    }

    @Override
    public String getDrawingRate() {
        return Str.rightTrim(DrawingRate);
    }

    @Override
    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    @Override
    public String getInterestRate() {
        return Str.rightTrim(InterestRate);
    }

    @Override
    public void setReturnCycle(String ReturnCycle) {
        this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }

    @Override
    public String getReturnCycle() {
        return Str.rightTrim(ReturnCycle);
    }

    @Override
    public void setCoSumClaim(String CoSumClaim) {
        this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }

    @Override
    public String getCoSumClaim() {
        return Str.rightTrim(CoSumClaim);
    }

    @Override
    public void setTransferFlag(String TransferFlag) {
        this.TransferFlag = Str.rightTrim(TransferFlag);
    }

    @Override
    public String getTransferFlag() {
        return Str.rightTrim(TransferFlag);
    }

    @Override
    public void setDICDesc(String DICDesc) {
        this.DICDesc = Str.rightTrim(DICDesc);
    }

    @Override
    public String getDICDesc() {
        return Str.rightTrim(DICDesc);
    }

    @Override
    public void setOutLinkerName(String OutLinkerName) {
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }

    @Override
    public String getOutLinkerName() {
        return Str.rightTrim(OutLinkerName);
    }

    @Override
    public void setReinsCededType(String ReinsCededType) {
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }

    @Override
    public String getReinsCededType() {
        return Str.rightTrim(ReinsCededType);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

	/**
	 * Returns the stored double directly, with no Str.rightTrim step like the text getters have.
	 */
	@Override
	public double getTax() {
		return Tax;
	}

	@Override
	public void setTax(double tax) {
		this.Tax = tax;
	}

	@Override
	public double getCommission() {
		return Commission;
	}

	@Override
	public void setCommission(double commission) {
		// The parameter is spelled in lower case as commission, so the capitalised Commission on
		// the left names the field, not the argument.
		Commission = commission;
	}

	@Override
	public double getBalance() {
		return Balance;
	}

	@Override
	public void setBalance(double balance) {
		// As in setCommission, Balance names the field because the parameter is spelled balance.
		// Renaming the parameter to match the field would make this line assign the parameter to
		// itself.
		Balance = balance;
	}
	
	/**
	 * Copies all forty fields from iSchema into this instance by direct assignment from its
	 * getters, bypassing this class's setters. Text values pass through the source's
	 * Str.rightTrim, the two dates are not run through ChgDate again, and the three doubles are
	 * copied exactly. A null iSchema throws NullPointerException at getPolicyNo, before any field
	 * changes.
	 */
	public void setSchema(PrpCreinsCededTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.OutPolicyNo = iSchema.getOutPolicyNo();
        // The dates are copied without being reformatted or cut, so they stay in whatever form the
        // source's date setters left them.
        this.OriStartDate = iSchema.getOriStartDate();
        this.OriEndDate = iSchema.getOriEndDate();
        this.OutReinsCode = iSchema.getOutReinsCode();
        this.OutShareRate = iSchema.getOutShareRate();
        this.OriOutReinsCode = iSchema.getOriOutReinsCode();
        this.BrokerCode = iSchema.getBrokerCode();
        this.ChiefReinsCode = iSchema.getChiefReinsCode();
        this.CreditFlag = iSchema.getCreditFlag();
        this.ExchangeFlag = iSchema.getExchangeFlag();
        this.EXLFlag = iSchema.getEXLFlag();
        this.ReinsMode = iSchema.getReinsMode();
        this.OfferedLine = iSchema.getOfferedLine();
        this.SignedLine = iSchema.getSignedLine();
        this.OriCurrency = iSchema.getOriCurrency();
        this.OriAmount = iSchema.getOriAmount();
        this.OriPremium = iSchema.getOriPremium();
        this.ReinsLiabBase = iSchema.getReinsLiabBase();
        this.PMLRate = iSchema.getPMLRate();
        this.PMLAmount = iSchema.getPMLAmount();
        this.NetFlag = iSchema.getNetFlag();
        this.CommOfferedLine = iSchema.getCommOfferedLine();
        this.CommSignedLine = iSchema.getCommSignedLine();
        this.BrokerageRate = iSchema.getBrokerageRate();
        this.TaxRate = iSchema.getTaxRate();
        this.OthRate = iSchema.getOthRate();
        this.DrawingRate = iSchema.getDrawingRate();
        this.InterestRate = iSchema.getInterestRate();
        this.ReturnCycle = iSchema.getReturnCycle();
        this.CoSumClaim = iSchema.getCoSumClaim();
        this.TransferFlag = iSchema.getTransferFlag();
        this.DICDesc = iSchema.getDICDesc();
        this.OutLinkerName = iSchema.getOutLinkerName();
        this.ReinsCededType = iSchema.getReinsCededType();
        this.Flag = iSchema.getFlag();
        // The doubles keep full precision. Unlike the text fields they have no empty state, so
        // they copy as 0.0 if the source never set them.
        this.Tax = iSchema.getTax();
        this.Commission = iSchema.getCommission();
        this.Balance = iSchema.getBalance();
    }
}
