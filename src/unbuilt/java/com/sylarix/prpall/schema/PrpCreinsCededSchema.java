/*
 * Holds one ceded reinsurance record as a serializable bean whose text setters and getters pass
 * the value through Str.rightTrim, so every text getter returns Str.rightTrim of its stored field.
 * The two policy date setters also run the value through ChgDate.toFormat and keep only its first
 * ten characters. Three monetary amounts are held as plain doubles with no normalization.
 * setSchema copies a whole record from another instance by reading each of its getters. The
 * overridden accessors store their values in this class's own private fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Field declarations follow their accessor pairs. Member order inside a Java class does not
 * matter, so each accessor refers to the private field declared just below it, and that field
 * starts as an empty string.
 */
public class PrpCreinsCededSchema extends PrpTreinsCededSchema implements Serializable {
    /**
     * PolicyNo(保单号)
     */
    private String PolicyNo= "";

    /**
     * RiskCode(险种代码)
     */
    @Override
	public void setRiskCode(String RiskCode) {
		// Normalizing here as well as in the getter keeps values consistent. setSchema assigns
		// fields directly and bypasses the setters, yet values it copies still read back in the
		// same form as values set here.
		this.RiskCode=Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
    private String RiskCode= "";

    /**
     * OutPolicyNo(外部保单号)
     */
    @Override
	public void setOutPolicyNo(String OutPolicyNo) {
		this.OutPolicyNo=Str.rightTrim(OutPolicyNo);
	}

	@Override
	public String getOutPolicyNo() {
		return Str.rightTrim(OutPolicyNo);
	}
    private String OutPolicyNo= "";

    /**
     * OriStartDate(保单起期)
     */
    @Override
	public void setOriStartDate(String OriStartDate) {
		// A new ChgDate is created on each call. The argument is overwritten with its formatted
		// result, so the emptiness check below tests what toFormat returned, not the caller's raw
		// text.
		ChgDate chgDate=new ChgDate();
		OriStartDate=chgDate.toFormat(OriStartDate);		
		// A null or empty formatted result clears the field to an empty string. Otherwise the
		// trimmed result is cut to its first ten characters, so a 19-character formatted value
		// keeps only characters 0 through 9. A non-empty result shorter than ten characters after
		// trimming makes substring throw StringIndexOutOfBoundsException.
		if(OriStartDate==null||OriStartDate.length()==0)
			this.OriStartDate="";
		else
		    this.OriStartDate=OriStartDate.trim().substring(0,10);
	}

	@Override
	public String getOriStartDate() {
		// The date getter only right-trims; the formatting and the ten-character cut happen once,
		// in the setter.
		return Str.rightTrim(OriStartDate);
	}
    private String OriStartDate= "";

    /**
     * OriEndDate(保单终期)
     */
    @Override
	public void setOriEndDate(String OriEndDate) {
		// Uses the same formatting, empty check and ten-character cut as the start-date setter, so
		// both policy dates are stored in the same shape.
		ChgDate chgDate=new ChgDate();
		OriEndDate=chgDate.toFormat(OriEndDate);		
		if(OriEndDate==null||OriEndDate.length()==0)
			this.OriEndDate="";
		else
		    this.OriEndDate=OriEndDate.trim().substring(0,10);
	}

	@Override
	public String getOriEndDate() {
		return Str.rightTrim(OriEndDate);
	}
    private String OriEndDate= "";

    /**
     * OutReinsCode(分保外部代码)
     */
    @Override
	public void setOutReinsCode(String OutReinsCode) {
		this.OutReinsCode=Str.rightTrim(OutReinsCode);
	}

	@Override
	public String getOutReinsCode() {
		return Str.rightTrim(OutReinsCode);
	}
    private String OutReinsCode= "";

    /**
     * OutShareRate(分出比例)
     */
    @Override
	public void setOutShareRate(String OutShareRate) {
		// Rates, limits and amounts in this class are kept as strings. Nothing here parses them or
		// checks their range, so non-numeric text is stored as given after Str.rightTrim.
		this.OutShareRate=Str.rightTrim(OutShareRate);
	}

	@Override
	public String getOutShareRate() {
		return Str.rightTrim(OutShareRate);
	}
    private String OutShareRate= "";

    /**
     * OriOutReinsCode(原始分保外部代码)
     */
    @Override
	public void setOriOutReinsCode(String OriOutReinsCode) {
		this.OriOutReinsCode=Str.rightTrim(OriOutReinsCode);
	}

	@Override
	public String getOriOutReinsCode() {
		return Str.rightTrim(OriOutReinsCode);
	}
    private String OriOutReinsCode= "";

    /**
     * BrokerCode(经纪公司)
     */
    @Override
	public void setBrokerCode(String BrokerCode) {
		this.BrokerCode=Str.rightTrim(BrokerCode);
	}

	@Override
	public String getBrokerCode() {
		return Str.rightTrim(BrokerCode);
	}
    private String BrokerCode= "";

    /**
     * ChiefReinsCode(首席分入公司代码)
     */
    @Override
	public void setChiefReinsCode(String ChiefReinsCode) {
		this.ChiefReinsCode=Str.rightTrim(ChiefReinsCode);
	}

	@Override
	public String getChiefReinsCode() {
		return Str.rightTrim(ChiefReinsCode);
	}
    private String ChiefReinsCode= "";

    /**
     * CreditFlag(授信标志)
     */
    @Override
	public void setCreditFlag(String CreditFlag) {
		this.CreditFlag=Str.rightTrim(CreditFlag);
	}

	@Override
	public String getCreditFlag() {
		return Str.rightTrim(CreditFlag);
	}
    private String CreditFlag= "";

    /**
     * ExchangeFlag(汇率标志)
     */
    @Override
	public void setExchangeFlag(String ExchangeFlag) {
		this.ExchangeFlag=Str.rightTrim(ExchangeFlag);
	}

	@Override
	public String getExchangeFlag() {
		return Str.rightTrim(ExchangeFlag);
	}
    private String ExchangeFlag= "";

    /**
     * EXLFlag(EXL发单标志)
     */
    @Override
	public void setEXLFlag(String EXLFlag) {
		this.EXLFlag=Str.rightTrim(EXLFlag);
	}

	@Override
	public String getEXLFlag() {
		return Str.rightTrim(EXLFlag);
	}
    private String EXLFlag= "";

    /**
     * ReinsMode(再保方式)
     */
    @Override
	public void setReinsMode(String ReinsMode) {
		this.ReinsMode=Str.rightTrim(ReinsMode);
	}

	@Override
	public String getReinsMode() {
		return Str.rightTrim(ReinsMode);
	}
    private String ReinsMode= "";

    /**
     * OfferedLine(原始分出限额)
     */
    @Override
	public void setOfferedLine(String OfferedLine) {
		this.OfferedLine=Str.rightTrim(OfferedLine);
	}

	@Override
	public String getOfferedLine() {
		return Str.rightTrim(OfferedLine);
	}
    private String OfferedLine= "";

    /**
     * SignedLine(原始分入限额)
     */
    @Override
	public void setSignedLine(String SignedLine) {
		this.SignedLine=Str.rightTrim(SignedLine);
	}

	@Override
	public String getSignedLine() {
		return Str.rightTrim(SignedLine);
	}
    private String SignedLine= "";

    /**
     * OriCurrency(原始币种)
     */
    @Override
	public void setOriCurrency(String OriCurrency) {
		this.OriCurrency=Str.rightTrim(OriCurrency);
	}

	@Override
	public String getOriCurrency() {
		return Str.rightTrim(OriCurrency);
	}
    private String OriCurrency= "";

    /**
     * OriAmount(原始保额)
     */
    @Override
	public void setOriAmount(String OriAmount) {
		this.OriAmount=Str.rightTrim(OriAmount);
	}

	@Override
	public String getOriAmount() {
		return Str.rightTrim(OriAmount);
	}
    private String OriAmount= "";

    /**
     * OriPremium(原始保费)
     */
    @Override
	public void setOriPremium(String OriPremium) {
		this.OriPremium=Str.rightTrim(OriPremium);
	}

	@Override
	public String getOriPremium() {
		return Str.rightTrim(OriPremium);
	}
    private String OriPremium= "";

    /**
     * ReinsLiabBase(责任基础)
     */
    @Override
	public void setReinsLiabBase(String ReinsLiabBase) {
		this.ReinsLiabBase=Str.rightTrim(ReinsLiabBase);
	}

	@Override
	public String getReinsLiabBase() {
		return Str.rightTrim(ReinsLiabBase);
	}
    private String ReinsLiabBase= "";

    /**
     * PMLRate(可保损失率)
     */
    @Override
	public void setPMLRate(String PMLRate) {
		this.PMLRate=Str.rightTrim(PMLRate);
	}

	@Override
	public String getPMLRate() {
		return Str.rightTrim(PMLRate);
	}
    private String PMLRate= "";

    /**
     * PMLAmount(比例分保可保损失限额)
     */
    @Override
	public void setPMLAmount(String PMLAmount) {
		this.PMLAmount=Str.rightTrim(PMLAmount);
	}

	@Override
	public String getPMLAmount() {
		return Str.rightTrim(PMLAmount);
	}
    private String PMLAmount= "";

    /**
     * NetFlag(是否净额结算)
     */
    @Override
	public void setNetFlag(String NetFlag) {
		this.NetFlag=Str.rightTrim(NetFlag);
	}

	@Override
	public String getNetFlag() {
		return Str.rightTrim(NetFlag);
	}
    private String NetFlag= "";

    /**
     * CommOfferedLine(分保分出限额)
     */
    @Override
	public void setCommOfferedLine(String CommOfferedLine) {
		this.CommOfferedLine=Str.rightTrim(CommOfferedLine);
	}

	@Override
	public String getCommOfferedLine() {
		return Str.rightTrim(CommOfferedLine);
	}
    private String CommOfferedLine= "";

    /**
     * CommSignedLine(分保分入限额)
     */
    @Override
	public void setCommSignedLine(String CommSignedLine) {
		this.CommSignedLine=Str.rightTrim(CommSignedLine);
	}

	@Override
	public String getCommSignedLine() {
		return Str.rightTrim(CommSignedLine);
	}
    private String CommSignedLine= "";

    /**
     * BrokerageRate(经纪费率)
     */
    @Override
	public void setBrokerageRate(String BrokerageRate) {
		this.BrokerageRate=Str.rightTrim(BrokerageRate);
	}

	@Override
	public String getBrokerageRate() {
		return Str.rightTrim(BrokerageRate);
	}
    private String BrokerageRate= "";

    /**
     * TaxRate(税费率)
     */
    @Override
	public void setTaxRate(String TaxRate) {
		this.TaxRate=Str.rightTrim(TaxRate);
	}

	@Override
	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}
    private String TaxRate= "";

    /**
     * OthRate(其他费率)
     */
    @Override
	public void setOthRate(String OthRate) {
		this.OthRate=Str.rightTrim(OthRate);
	}

	@Override
	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}
    private String OthRate= "";

    /**
     * DrawingRate(让成比例)
     */
    @Override
	public void setDrawingRate(String DrawingRate) {
		this.DrawingRate=Str.rightTrim(DrawingRate);
	}

	@Override
	public String getDrawingRate() {
		return Str.rightTrim(DrawingRate);
	}
    private String DrawingRate= "";

    /**
     * InterestRate(利息存款利率)
     */
    @Override
	public void setInterestRate(String InterestRate) {
		this.InterestRate=Str.rightTrim(InterestRate);
	}

	@Override
	public String getInterestRate() {
		return Str.rightTrim(InterestRate);
	}
    private String InterestRate= "";

    /**
     * ReturnCycle(利息返回周期)
     */
    @Override
	public void setReturnCycle(String ReturnCycle) {
		this.ReturnCycle=Str.rightTrim(ReturnCycle);
	}

	@Override
	public String getReturnCycle() {
		return Str.rightTrim(ReturnCycle);
	}
    private String ReturnCycle= "";

    /**
     * CoSumClaim(共保报损)
     */
    @Override
	public void setCoSumClaim(String CoSumClaim) {
		this.CoSumClaim=Str.rightTrim(CoSumClaim);
	}

	@Override
	public String getCoSumClaim() {
		return Str.rightTrim(CoSumClaim);
	}
    private String CoSumClaim= "";

    /**
     * TransferFlag(转分入标志)
     */
    @Override
	public void setTransferFlag(String TransferFlag) {
		this.TransferFlag=Str.rightTrim(TransferFlag);
	}

	@Override
	public String getTransferFlag() {
		return Str.rightTrim(TransferFlag);
	}
    private String TransferFlag= "";

    /**
     * DICDesc(分保描述)
     */
    @Override
	public void setDICDesc(String DICDesc) {
		this.DICDesc=Str.rightTrim(DICDesc);
	}

	@Override
	public String getDICDesc() {
		return Str.rightTrim(DICDesc);
	}
    private String DICDesc= "";

    /**
     * OutLinkerName(对方联系人)
     */
    @Override
	public void setOutLinkerName(String OutLinkerName) {
		this.OutLinkerName=Str.rightTrim(OutLinkerName);
	}

	@Override
	public String getOutLinkerName() {
		return Str.rightTrim(OutLinkerName);
	}
    private String OutLinkerName= "";

    /**
     * ReinsCededType(分保类别)
     */
    @Override
	public void setReinsCededType(String ReinsCededType) {
		this.ReinsCededType=Str.rightTrim(ReinsCededType);
	}

	@Override
	public String getReinsCededType() {
		return Str.rightTrim(ReinsCededType);
	}
    private String ReinsCededType= "";

    /**
     * Flag(系统标记)
     */
    @Override
	public void setFlag(String Flag) {
		this.Flag=Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
    private String Flag= "";

    /**
     * Tax(分保税)
     */
    @Override
	public double getTax() {
		// Unlike the text fields, the double amounts are returned and stored exactly as given,
		// with no rounding or normalization.
		return Tax;
	}

	@Override
	public void setTax(double tax) {
		Tax = tax;
	}
    /**
     * An unset double field is 0.0 by Java default, so a record with no tax set reads the same as
     * one whose tax was set to zero.
     */
    private double Tax;

    /**
     * Commission(分保返佣金)
     */
    @Override
	public double getCommission() {
		return Commission;
	}

	@Override
	public void setCommission(double commission) {
		Commission = commission;
	}
    private double Commission;

    /**
     * Balance(分保应付费用)
     */
    @Override
	public double getBalance() {
		return Balance;
	}

	@Override
	public void setBalance(double balance) {
		Balance = balance;
	}
    private double Balance;

    /**
     * Leaves every text field at its empty-string initializer and the three amounts at 0.0.
     */
    public PrpCreinsCededSchema() {}

    /**
     * Copies every field, including the three amounts, by assigning the results of iSchema's
     * getters straight into this object's fields without calling this object's setters, so the
     * date values are not reformatted here. A null iSchema throws NullPointerException on the
     * first assignment, before any field changes. A field added to the class stays unchanged by
     * this copy unless an assignment for it is added here.
     */
    public void setSchema(PrpCreinsCededSchema iSchema) {
    	this.PolicyNo = iSchema.getPolicyNo();
    	this.RiskCode = iSchema.getRiskCode();
    	this.OutPolicyNo = iSchema.getOutPolicyNo();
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
    	// The amounts are copied as raw doubles, while the string fields above arrive through
    	// iSchema's right-trimming getters.
    	this.Tax = iSchema.getTax();
    	this.Commission = iSchema.getCommission();
    	this.Balance = iSchema.getBalance();
    }

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo=Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

}
