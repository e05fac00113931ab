/*
 * Holds the main record of one insurance policy as a serializable bean whose every field is a
 * String. It is filled field by field through setters, or all at once through setSchema, which
 * copies another instance by calling each of that instance's getters. Most setters and getters
 * pass values through Str.rightTrim, so a value is handled once when stored and again when read. A
 * smaller group of accessors stores and returns the argument unchanged. The setters for the
 * operate, start, end, input, underwrite-end, underwrite-start and statistics dates first reformat
 * through ChgDate and keep the first ten characters. Fields start as empty strings, except
 * isCustomer and isOnline, which start as null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//*****************************************************************************
/**
 * <p>
 * Title: 保单主信息表
 * </p>
 * <p>
 * Description: 保单主信息表
 * </p>
 *
 */
// *****************************************************************************

public class PrpPmainSchema implements Serializable 
{
	
	/**
	 * Unlike most accessors further down, this pair and every neighbouring pair up to the
	 * EarningsRate accessors store and return the value exactly as given, with no Str.rightTrim on
	 * either side. Trailing characters a caller supplies therefore stay in the field and come back
	 * out of the getter.
	 */
	public String getTopCommissionRate() {
		return TopCommissionRate;
	}
	public void setTopCommissionRate(String topCommissionRate) {
		TopCommissionRate = topCommissionRate;
	}
	public String getIntCommissionRate() {
		return IntCommissionRate;
	}
	public void setIntCommissionRate(String intCommissionRate) {
		IntCommissionRate = intCommissionRate;
	}
	/**
	 * Premium and tax amounts are held as text. Nothing in this class parses them, checks their
	 * range or adds them together, so callers must convert them and must be ready for the
	 * empty-string default on a field that was never set.
	 */
	public String getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}
	public void setSumNoTaxPremium(String sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}
	public String getChgNoTaxPremium() {
		return chgNoTaxPremium;
	}
	public void setChgNoTaxPremium(String chgNoTaxPremium) {
		this.chgNoTaxPremium = chgNoTaxPremium;
	}
	public String getSumTaxFee() {
		return sumTaxFee;
	}
	public void setSumTaxFee(String sumTaxFee) {
		this.sumTaxFee = sumTaxFee;
	}
	public String getChgTaxFee() {
		return chgTaxFee;
	}
	public void setChgTaxFee(String chgTaxFee) {
		this.chgTaxFee = chgTaxFee;
	}
	/**
	 * The BusinessArea field is declared near the end of the class. setSchema copies it through
	 * this getter, so whatever the source holds, trailing characters included, arrives unchanged.
	 */
	public String getBusinessArea() {
		return BusinessArea;
	}
	public void setBusinessArea(String businessArea) {
		this.BusinessArea = businessArea;
	}
    
    public String getBusinessYear() {
		return businessYear;
	}
	public void setBusinessYear(String businessYear) {
		this.businessYear = businessYear;
	}
	public String getMakeArea() {
		return makeArea;
	}
	public void setMakeArea(String makeArea) {
		this.makeArea = makeArea;
	}
	public String getAllianceRate() {
		return allianceRate;
	}
	public void setAllianceRate(String allianceRate) {
		this.allianceRate = allianceRate;
	}

    
    /**
     * The BusinessCity field is declared with the other business location fields near the end of
     * the class. setSchema copies it right after BusinessCounty and before BusinessAreaName.
     */
    public String getBusinessCity() {
		return BusinessCity;
	}
	public void setBusinessCity(String businessCity) {
		BusinessCity = businessCity;
	}
	/**
	 * BigMedicalType and EarningsRate take no trimming here. setSchema copies them near its end
	 * with direct assignments to this.BigMedicalType and this.EarningsRate.
	 */
	public String getBigMedicalType() {
		return BigMedicalType;
	}
	public void setBigMedicalType(String bigMedicalType) {
		BigMedicalType = bigMedicalType;
	}
	public String getEarningsRate() {
		return EarningsRate;
	}
	public void setEarningsRate(String earningsRate) {
		EarningsRate = earningsRate;
	}
    /**
     * versionNo is run through Str.rightTrim both when stored and when read. Because setSchema
     * assigns this field from the source's getVersionNo, a copied value has already passed through
     * that call once.
     */
    public void setVersionNo(String versionno)
    {
    	this.versionNo = Str.rightTrim(versionno);
    }
    public String getVersionNo()
    {
    	return Str.rightTrim(versionNo);
    }
    /**
     * From here through the business location accessors, each setter stores Str.rightTrim of its
     * argument and each getter applies Str.rightTrim again on read. The exceptions are the raw
     * PolicyBizType pair and the date setters, which take their own path. The read-side call also
     * covers a field assigned without its setter, as setSchema does.
     */
    public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
		public String getEndorseNo()
	{
		return Str.rightTrim(EndorseNo);
	}
		public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
		public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}
		public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}
		public String getClassCode()
	{
		return Str.rightTrim(ClassCode);
	}
		public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
		public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
		/**
		 * The proposal, contract and print numbers follow the same store-trimmed, read-trimmed
		 * rule. No format or length is checked, so any text, including an empty string, is
		 * accepted.
		 */
		public void setProposalNo(String ProposalNo)
	{
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
		public String getProposalNo()
	{
		return Str.rightTrim(ProposalNo);
	}
		public void setContractNo(String ContractNo)
	{
		this.ContractNo = Str.rightTrim(ContractNo);
	}
		public String getContractNo()
	{
		return Str.rightTrim(ContractNo);
	}
		public void setPolicySort(String PolicySort)
	{
		this.PolicySort = Str.rightTrim(PolicySort);
	}
		public String getPolicySort()
	{
		return Str.rightTrim(PolicySort);
	}
		public void setPrintNo(String PrintNo)
	{
		this.PrintNo = Str.rightTrim(PrintNo);
	}
		public String getPrintNo()
	{
		return Str.rightTrim(PrintNo);
	}
		public void setBusinessNature(String BusinessNature)
	{
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}
		public String getBusinessNature()
	{
		return Str.rightTrim(BusinessNature);
	}
		public void setLanguage(String Language)
	{
		this.Language = Str.rightTrim(Language);
	}
		public String getLanguage()
	{
		return Str.rightTrim(Language);
	}
		public void setPolicyType(String PolicyType)
	{
		this.PolicyType = Str.rightTrim(PolicyType);
	}
		public String getPolicyType()
	{
		return Str.rightTrim(PolicyType);
	}
	/**
	 * PolicyBizType sits inside the trimmed block but its accessors pass the value through raw. A
	 * caller who relies on trimming must trim this value before calling the setter.
	 */
	public String getPolicyBizType() {
		return PolicyBizType;
	}
	public void setPolicyBizType(String policyBizType) {
		this.PolicyBizType = policyBizType;
	}
    /**
     * The applicant and insured code, name and address accessors follow the trimmed rule. Codes
     * and names are kept independently; nothing here checks that a code matches its name.
     */
    public void setAppliCode(String AppliCode)
	{
		this.AppliCode = Str.rightTrim(AppliCode);
	}
		public String getAppliCode()
	{
		return Str.rightTrim(AppliCode);
	}
		public void setAppliName(String AppliName)
	{
		this.AppliName = Str.rightTrim(AppliName);
	}
		public String getAppliName()
	{
		return Str.rightTrim(AppliName);
	}
		public void setAppliAddress(String AppliAddress)
	{
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}
		public String getAppliAddress()
	{
		return Str.rightTrim(AppliAddress);
	}
		public void setInsuredCode(String InsuredCode)
	{
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}
		public String getInsuredCode()
	{
		return Str.rightTrim(InsuredCode);
	}
		public void setInsuredName(String InsuredName)
	{
		this.InsuredName = Str.rightTrim(InsuredName);
	}
		public String getInsuredName()
	{
		return Str.rightTrim(InsuredName);
	}
		public void setInsuredAddress(String InsuredAddress)
	{
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}
		public String getInsuredAddress()
	{
		return Str.rightTrim(InsuredAddress);
	}
		/**
		 * Reformats the argument with a fresh ChgDate, then keeps only the first ten characters of
		 * the trimmed result. For example, a formatted value nineteen characters long keeps its
		 * characters 0 to 9. The null-or-empty test runs after toFormat, so what toFormat returns
		 * for a null or blank input decides whether the field becomes an empty string. A non-empty
		 * result shorter than ten characters after trimming makes substring throw
		 * StringIndexOutOfBoundsException, and the field then keeps its earlier value.
		 */
		public void setOperateDate(String OperateDate)
	{
		ChgDate chgDate = new ChgDate();
	    OperateDate = chgDate.toFormat(OperateDate);
	    if (OperateDate == null || OperateDate.length() == 0)
	    {
	      this.OperateDate = "";
	    }
	    else
	    {
	      this.OperateDate = OperateDate.trim().substring(0, 10);
	    }
	}
		/**
		 * Returns the stored ten-character or empty value through Str.rightTrim. The value is not
		 * reformatted here, so a date that reached the field through setSchema keeps the form the
		 * source getter returned.
		 */
		public String getOperateDate()
	{
		return Str.rightTrim(OperateDate);
	}
		/**
		 * Follows the same rule as setOperateDate: ChgDate reformatting, then a cut to ten
		 * characters, or an empty string when the formatted result is null or empty. Anything past
		 * the tenth character is dropped, so the hour and minute must be set separately through
		 * setStartHour and setStartMinute.
		 */
		public void setStartDate(String StartDate)
	{
		ChgDate chgDate = new ChgDate();
	    StartDate = chgDate.toFormat(StartDate);
	    if (StartDate == null || StartDate.length() == 0)
	    {
	      this.StartDate = "";
	    }
	    else
	    {
	      this.StartDate = StartDate.trim().substring(0, 10);
	    }
	}
		public String getStartDate()
	{
		return Str.rightTrim(StartDate);
	}
		/**
		 * The hour is stored as trimmed text only. It is not run through ChgDate and its length is
		 * not checked, so it can hold any form the caller passes.
		 */
		public void setStartHour(String StartHour)
	{
		this.StartHour = Str.rightTrim(StartHour);
	}
		public String getStartHour()
	{
		return Str.rightTrim(StartHour);
	}
		/**
		 * Uses the same reformat-and-cut path as setStartDate. The end hour and end minute live in
		 * EndHour and EndMinute and are set by their own setters.
		 */
		public void setEndDate(String EndDate)
	{
		ChgDate chgDate = new ChgDate();
	    EndDate = chgDate.toFormat(EndDate);
	    if (EndDate == null || EndDate.length() == 0)
	    {
	      this.EndDate = "";
	    }
	    else
	    {
	      this.EndDate = EndDate.trim().substring(0, 10);
	    }
	}
		public String getEndDate()
	{
		return Str.rightTrim(EndDate);
	}
		public void setEndHour(String EndHour)
	{
		this.EndHour = Str.rightTrim(EndHour);
	}
		public String getEndHour()
	{
		return Str.rightTrim(EndHour);
	}
		/**
		 * Rates and discount factors are text. No numeric parsing, range check or link between
		 * PureRate, DisRate and Discount exists in this class.
		 */
		public void setPureRate(String PureRate)
	{
		this.PureRate = Str.rightTrim(PureRate);
	}
		public String getPureRate()
	{
		return Str.rightTrim(PureRate);
	}
		public void setDisRate(String DisRate)
	{
		this.DisRate = Str.rightTrim(DisRate);
	}
		public String getDisRate()
	{
		return Str.rightTrim(DisRate);
	}
		public void setDiscount(String Discount)
	{
		this.Discount = Str.rightTrim(Discount);
	}
		public String getDiscount()
	{
		return Str.rightTrim(Discount);
	}
		public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
		public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}
		/**
		 * Totals such as SumValue, SumAmount and SumPremium are supplied ready-made by callers.
		 * This class never derives one total from another or from the rates, so keeping them
		 * consistent is the caller's job.
		 */
		public void setSumValue(String SumValue)
	{
		this.SumValue = Str.rightTrim(SumValue);
	}
		public String getSumValue()
	{
		return Str.rightTrim(SumValue);
	}
		public void setSumAmount(String SumAmount)
	{
		this.SumAmount = Str.rightTrim(SumAmount);
	}
		public String getSumAmount()
	{
		return Str.rightTrim(SumAmount);
	}
		public void setSumDiscount(String SumDiscount)
	{
		this.SumDiscount = Str.rightTrim(SumDiscount);
	}
		public String getSumDiscount()
	{
		return Str.rightTrim(SumDiscount);
	}
		public void setSumPremium(String SumPremium)
	{
		this.SumPremium = Str.rightTrim(SumPremium);
	}
		public String getSumPremium()
	{
		return Str.rightTrim(SumPremium);
	}
		public void setSumSubPrem(String SumSubPrem)
	{
		this.SumSubPrem = Str.rightTrim(SumSubPrem);
	}
		public String getSumSubPrem()
	{
		return Str.rightTrim(SumSubPrem);
	}
		public void setSumQuantity(String SumQuantity)
	{
		this.SumQuantity = Str.rightTrim(SumQuantity);
	}
		public String getSumQuantity()
	{
		return Str.rightTrim(SumQuantity);
	}
		/**
		 * The dispute-handling fields are independent strings. Setting ArgueSolution does not
		 * clear or require ArbitBoardName, JudicalCode or JudicalScope.
		 */
		public void setJudicalCode(String JudicalCode)
	{
		this.JudicalCode = Str.rightTrim(JudicalCode);
	}
		public String getJudicalCode()
	{
		return Str.rightTrim(JudicalCode);
	}
		public void setJudicalScope(String JudicalScope)
	{
		this.JudicalScope = Str.rightTrim(JudicalScope);
	}
		public String getJudicalScope()
	{
		return Str.rightTrim(JudicalScope);
	}
		public void setAutoTransRenewFlag(String AutoTransRenewFlag)
	{
		this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
	}
		public String getAutoTransRenewFlag()
	{
		return Str.rightTrim(AutoTransRenewFlag);
	}
		public void setArgueSolution(String ArgueSolution)
	{
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}
		public String getArgueSolution()
	{
		return Str.rightTrim(ArgueSolution);
	}
		public void setArbitBoardName(String ArbitBoardName)
	{
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}
		public String getArbitBoardName()
	{
		return Str.rightTrim(ArbitBoardName);
	}
		/**
		 * Counts such as PayTimes, EndorseTimes and ClaimTimes are text, not numbers. Incrementing
		 * one means parsing it outside this class and storing the new text back.
		 */
		public void setPayTimes(String PayTimes)
	{
		this.PayTimes = Str.rightTrim(PayTimes);
	}
		public String getPayTimes()
	{
		return Str.rightTrim(PayTimes);
	}
		public void setEndorseTimes(String EndorseTimes)
	{
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}
		public String getEndorseTimes()
	{
		return Str.rightTrim(EndorseTimes);
	}
		public void setClaimTimes(String ClaimTimes)
	{
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}
		public String getClaimTimes()
	{
		return Str.rightTrim(ClaimTimes);
	}
		/**
		 * The organisation and staff codes from MakeCom to OperatorCode all use the trimmed
		 * store-and-read rule and are not cross-checked against each other.
		 */
		public void setMakeCom(String MakeCom)
	{
		this.MakeCom = Str.rightTrim(MakeCom);
	}
		public String getMakeCom()
	{
		return Str.rightTrim(MakeCom);
	}
		public void setOperateSite(String OperateSite)
	{
		this.OperateSite = Str.rightTrim(OperateSite);
	}
		public String getOperateSite()
	{
		return Str.rightTrim(OperateSite);
	}
		public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);
	}
		public String getComCode()
	{
		return Str.rightTrim(ComCode);
	}
		public void setHandlerCode(String HandlerCode)
	{
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}
		public String getHandlerCode()
	{
		return Str.rightTrim(HandlerCode);
	}
		public void setHandler1Code(String Handler1Code)
	{
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}
		public String getHandler1Code()
	{
		return Str.rightTrim(Handler1Code);
	}
		public void setApproverCode(String ApproverCode)
	{
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}
		public String getApproverCode()
	{
		return Str.rightTrim(ApproverCode);
	}
		public void setUnderWriteCode(String UnderWriteCode)
	{
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}
		public String getUnderWriteCode()
	{
		return Str.rightTrim(UnderWriteCode);
	}
		public void setUnderWriteName(String UnderWriteName)
	{
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}
		public String getUnderWriteName()
	{
		return Str.rightTrim(UnderWriteName);
	}
		public void setOperatorCode(String OperatorCode)
	{
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}
		public String getOperatorCode()
	{
		return Str.rightTrim(OperatorCode);
	}
		/**
		 * Applies the same ChgDate and ten-character rule as the other date setters. InputHour
		 * stays a separate, only-trimmed field, so the time of input is never kept in this value.
		 */
		public void setInputDate(String InputDate)
	{
		ChgDate chgDate = new ChgDate();
	    InputDate = chgDate.toFormat(InputDate);
	    if (InputDate == null || InputDate.length() == 0)
	    {
	      this.InputDate = "";
	    }
	    else
	    {
	      this.InputDate = InputDate.trim().substring(0, 10);
	    }
	}
		public String getInputDate()
	{
		return Str.rightTrim(InputDate);
	}
		public void setInputHour(String InputHour)
	{
		this.InputHour = Str.rightTrim(InputHour);
	}
		public String getInputHour()
	{
		return Str.rightTrim(InputHour);
	}
		/**
		 * Reformats through ChgDate and cuts to ten characters like setOperateDate. A failing
		 * substring on a short formatted result leaves the previous value in place.
		 */
		public void setUnderWriteEndDate(String UnderWriteEndDate)
	{
		ChgDate chgDate = new ChgDate();
	    UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
	    if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0)
	    {
	      this.UnderWriteEndDate = "";
	    }
	    else
	    {
	      this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
	    }
	}
	public String getUnderWriteEndDate()
	{
		return Str.rightTrim(UnderWriteEndDate);
	}
	
	/**
	 * Uses the same date path as the other date setters. The lower-case name is matched by
	 * getUnderwritestartdate, which setSchema calls to copy this field.
	 */
	public void setUnderwritestartdate(String underwritestartdate)
	{
		ChgDate chgDate = new ChgDate();
	    underwritestartdate = chgDate.toFormat(underwritestartdate);
	    if (underwritestartdate == null || underwritestartdate.length() == 0)
	    {
	      this.underwritestartdate = "";
	    }
	    else
	    {
	      this.underwritestartdate = underwritestartdate.trim().substring(0, 10);
	    }
	}
	public String getUnderwritestartdate()
	{
		return Str.rightTrim(underwritestartdate);
	}
	
		/**
		 * Goes through the same ten-character cut as the full date setters. The stored value is
		 * therefore either empty or exactly ten characters of the formatted result, not a shorter
		 * year-and-month string.
		 */
		public void setStatisticsYM(String StatisticsYM)
	{
		ChgDate chgDate = new ChgDate();
	    StatisticsYM = chgDate.toFormat(StatisticsYM);
	    if (StatisticsYM == null || StatisticsYM.length() == 0)
	    {
	      this.StatisticsYM = "";
	    }
	    else
	    {
	      this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
	    }
	}
	public String getStatisticsYM()
	{
		return Str.rightTrim(StatisticsYM);
	}
	
		public void setAgentCode(String AgentCode)
	{
		this.AgentCode = Str.rightTrim(AgentCode);
	}
		public String getAgentCode()
	{
		return Str.rightTrim(AgentCode);
	}
		/**
		 * The flag fields from CoinsFlag to Flag hold whatever codes callers set. No list of
		 * allowed values is enforced here, and setting one flag never changes another.
		 */
		public void setCoinsFlag(String CoinsFlag)
	{
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}
		public String getCoinsFlag()
	{
		return Str.rightTrim(CoinsFlag);
	}
		public void setReinsFlag(String ReinsFlag)
	{
		this.ReinsFlag = Str.rightTrim(ReinsFlag);
	}
		public String getReinsFlag()
	{
		return Str.rightTrim(ReinsFlag);
	}
		public void setAllinsFlag(String AllinsFlag)
	{
		this.AllinsFlag = Str.rightTrim(AllinsFlag);
	}
		public String getAllinsFlag()
	{
		return Str.rightTrim(AllinsFlag);
	}
		public void setUnderWriteFlag(String UnderWriteFlag)
	{
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}
		public String getUnderWriteFlag()
	{
		return Str.rightTrim(UnderWriteFlag);
	}
		public void setOthFlag(String OthFlag)
	{
		this.OthFlag = Str.rightTrim(OthFlag);
	}
		public String getOthFlag()
	{
		return Str.rightTrim(OthFlag);
	}
		public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
		public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
		public void setChgAmount(String ChgAmount)
	{
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}
		public String getChgAmount()
	{
		return Str.rightTrim(ChgAmount);
	}
		public void setChgPremium(String ChgPremium)
	{
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}
		public String getChgPremium()
	{
		return Str.rightTrim(ChgPremium);
	}
		public void setChgSubPrem(String ChgSubPrem)
	{
		this.ChgSubPrem = Str.rightTrim(ChgSubPrem);
	}
		public String getChgSubPrem()
	{
		return Str.rightTrim(ChgSubPrem);
	}
		public void setChgQuantity(String ChgQuantity)
	{
		this.ChgQuantity = Str.rightTrim(ChgQuantity);
	}
		public String getChgQuantity()
	{
		return Str.rightTrim(ChgQuantity);
	}
		public void setDisRate1(String DisRate1)
	{
		this.DisRate1 = Str.rightTrim(DisRate1);
	}
		public String getDisRate1()
	{
		return Str.rightTrim(DisRate1);
	}
		public void setBusinessFlag(String BusinessFlag)
	{
		this.BusinessFlag = Str.rightTrim(BusinessFlag);
	}
		public String getBusinessFlag()
	{
		return Str.rightTrim(BusinessFlag);
	}
		public void setPayMode(String PayMode)
	{
		this.PayMode = Str.rightTrim(PayMode);
	}
		public String getPayMode()
	{
		return Str.rightTrim(PayMode);
	}
		public void setUpdaterCode(String UpdaterCode)
	{
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}
		public String getUpdaterCode()
	{
		return Str.rightTrim(UpdaterCode);
	}
		/**
		 * Unlike the date setters above, UpdateDate is only trimmed, never passed through ChgDate,
		 * so it keeps whatever length and format the caller supplies. SignDate is treated the same
		 * way.
		 */
		public void setUpdateDate(String UpdateDate)
	{
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}
		public String getUpdateDate()
	{
		return Str.rightTrim(UpdateDate);
	}
		public void setUpdateHour(String UpdateHour)
	{
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}
		public String getUpdateHour()
	{
		return Str.rightTrim(UpdateHour);
	}
		public void setSignDate(String SignDate)
	{
		this.SignDate = Str.rightTrim(SignDate);
	}
		public String getSignDate()
	{
		return Str.rightTrim(SignDate);
	}
		public void setShareHolderFlag(String ShareHolderFlag)
	{
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}
		public String getShareHolderFlag()
	{
		return Str.rightTrim(ShareHolderFlag);
	}
		public void setAgreementNo(String AgreementNo)
	{
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}
		public String getAgreementNo()
	{
		return Str.rightTrim(AgreementNo);
	}
		public void setInquiryNo(String InquiryNo)
	{
		this.InquiryNo = Str.rightTrim(InquiryNo);
	}
		public String getInquiryNo()
	{
		return Str.rightTrim(InquiryNo);
	}
		/**
		 * Remark takes free text and is trimmed on store and read. No length limit applies here,
		 * so any column limit has to be enforced where the record is saved.
		 */
		public void setRemark(String strRemark){
			this.Remark = Str.rightTrim(strRemark);
	}
		public String getRemark()
	{
		return Str.rightTrim(Remark);
	}
	public void setVisaCode(String strVisaCode)
		{
			this.VisaCode = Str.rightTrim(strVisaCode);
		}
			public String getVisaCode()
		{
			return Str.rightTrim(VisaCode);
		}
	public void setManualType(String strManualType)
		{
			this.ManualType = Str.rightTrim(strManualType);
		}
			public String getManualType()
		{
			return Str.rightTrim(ManualType);
		}
	public void setBusinessType(String strBusinessType)
	{
		this.BusinessType = Str.rightTrim(strBusinessType);
	}
	public String getBusinessType()
	{
		return Str.rightTrim(BusinessType);
	}
	public void setBusinessType1(String strBusinessType1)
	{
		this.BusinessType1 = Str.rightTrim(strBusinessType1);
	}
	public String getBusinessType1()
	{
		return Str.rightTrim(BusinessType1);
	}
	public void setUnitCode(String strUnitCode){
		this.UnitCode = Str.rightTrim(strUnitCode);
	}
		public String getUnitCode()
	{
		return Str.rightTrim(UnitCode);
	}
		public void setStatQuantity(String strStatQuantity)
	{
		this.StatQuantity = Str.rightTrim(strStatQuantity);
	}
		public String getStatQuantity()
	{
		return Str.rightTrim(StatQuantity);
	}
		public void setStatUnitCode(String strStatUnitCode)
	{
		this.StatUnitCode = Str.rightTrim(strStatUnitCode);
	}
		public String getStatUnitCode()
	{
		return Str.rightTrim(StatUnitCode);
	}
		/**
		 * SumInsured and ChgInsured are kept apart, as are StatQuantity and ChgStatQuantity. This
		 * class never applies a change value to its base value.
		 */
		public void setSumInsured(String strSumInsured)
	{
		this.SumInsured = Str.rightTrim(strSumInsured);
	}
		public String getSumInsured()
	{
		return Str.rightTrim(SumInsured);
	}
		public void setChgStatQuantity(String strChgStatQuantity)
	{
		this.ChgStatQuantity = Str.rightTrim(strChgStatQuantity);
	}
		public String getChgStatQuantity()
	{
		return Str.rightTrim(ChgStatQuantity);
	}
		public void setChgInsured(String strChgInsured)
	{
		this.ChgInsured = Str.rightTrim(strChgInsured);
	}
		public String getChgInsured()
	{
		return Str.rightTrim(ChgInsured);
	}
		public void setArticleType(String strArticleType)
	{
		this.ArticleType = Str.rightTrim(strArticleType);
	}
		public String getArticleType()
	{
		return Str.rightTrim(ArticleType);
	}
		/**
		 * The business location fields are trimmed on both sides. BusinessCity, which belongs with
		 * them, uses the raw accessors declared near the top of the class instead.
		 */
		public void setBusinessProvince(String strBusinessProvince)
	{
		this.BusinessProvince = Str.rightTrim(strBusinessProvince);
	}
		public String getBusinessProvince()
	{
		return Str.rightTrim(BusinessProvince);
	}
		public void setBusinessTown(String strBusinessTown)
	{
		this.BusinessTown = Str.rightTrim(strBusinessTown);
	}
		public String getBusinessTown()
	{
		return Str.rightTrim(BusinessTown);
	}
		public void setBusinessCounty(String strBusinessCounty)
	{
		this.BusinessCounty = Str.rightTrim(strBusinessCounty);
	}
		public String getBusinessCounty()
	{
		return Str.rightTrim(BusinessCounty);
	}
	    public void setBusinessAreaName(String strBusinessAreaName)
	{
		this.BusinessAreaName = Str.rightTrim(strBusinessAreaName);
	}
		public String getBusinessAreaName()
	{
		return Str.rightTrim(BusinessAreaName);
	}
	
		
    /**
     * PrintDate and PayDate skip both ChgDate and Str.rightTrim, so they keep exactly what the
     * caller passes, including null. StartMinute and EndMinute behave the same way.
     */
    public String getPrintDate() {
		return PrintDate;
	}
	public void setPrintDate(String printDate) {
		PrintDate = printDate;
	}
	public String getPayDate() {
		return PayDate;
	}
	public void setPayDate(String payDate) {
		PayDate = payDate;
	}
	public String getStartMinute() {
		return StartMinute;
	}
	public void setStartMinute(String startMinute) {
		StartMinute = startMinute;
	}
	public String getEndMinute() {
		return EndMinute;
	}
	public void setEndMinute(String endMinute) {
		EndMinute = endMinute;
	}
	
	
	//保单主号码标签
	private String GroupFlag ="";
	/**
	 * GroupFlag has raw accessors. setSchema copies it right after GroupNo.
	 */
	public String getGroupFlag() {
		return GroupFlag;
	}
	public void setGroupFlag(String groupFlag) {
		GroupFlag = groupFlag;
	}
	/**
	 * InsuredListType is stored and returned raw. setSchema copies it with a direct
	 * this.InsuredListType assignment.
	 */
	public String getInsuredListType() {
		return InsuredListType;
	}
	public void setInsuredListType(String InsuredListType) {
		this.InsuredListType = InsuredListType;
	}
	/**
	 * <p>
	 * Title: 设置保单对象，通常数据查询的时候，将Schema整体设置进去。
	 * </p>
	 *
	 * @param iSchema
	 */
	public void setSchema(PrpPmainSchema iSchema) 
	{

		// Copies by calling each getter on iSchema. Trimmed getters therefore deliver trimmed
		// values and raw getters deliver values unchanged. Date fields are copied as already
		// stored and are not sent through ChgDate again. A null iSchema throws
		// NullPointerException at this first getter, before any field of this instance changes.
		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		ClassCode = iSchema.getClassCode();
		RiskCode = iSchema.getRiskCode();
		ProposalNo = iSchema.getProposalNo();
		ContractNo = iSchema.getContractNo();
		PolicySort = iSchema.getPolicySort();
		PrintNo = iSchema.getPrintNo();
		BusinessNature = iSchema.getBusinessNature();
		Language = iSchema.getLanguage();
		PolicyType = iSchema.getPolicyType();
		PolicyBizType = iSchema.getPolicyBizType();
		AppliCode = iSchema.getAppliCode();
		AppliName = iSchema.getAppliName();
		AppliAddress = iSchema.getAppliAddress();
		InsuredCode = iSchema.getInsuredCode();
		InsuredName = iSchema.getInsuredName();
		InsuredAddress = iSchema.getInsuredAddress();
		OperateDate = iSchema.getOperateDate();
		StartDate = iSchema.getStartDate();
		StartHour = iSchema.getStartHour();
		EndDate = iSchema.getEndDate();
		EndHour = iSchema.getEndHour();
		PureRate = iSchema.getPureRate();
		DisRate = iSchema.getDisRate();
		Discount = iSchema.getDiscount();
		Currency = iSchema.getCurrency();
		SumValue = iSchema.getSumValue();
		SumAmount = iSchema.getSumAmount();
		SumDiscount = iSchema.getSumDiscount();
		SumPremium = iSchema.getSumPremium();
		SumSubPrem = iSchema.getSumSubPrem();
		SumQuantity = iSchema.getSumQuantity();
		JudicalCode = iSchema.getJudicalCode();
		JudicalScope = iSchema.getJudicalScope();
		AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
		ArgueSolution = iSchema.getArgueSolution();
		ArbitBoardName = iSchema.getArbitBoardName();
		PayTimes = iSchema.getPayTimes();
		EndorseTimes = iSchema.getEndorseTimes();
		ClaimTimes = iSchema.getClaimTimes();
		MakeCom = iSchema.getMakeCom();
		OperateSite = iSchema.getOperateSite();
		ComCode = iSchema.getComCode();
		HandlerCode = iSchema.getHandlerCode();
		Handler1Code = iSchema.getHandler1Code();
		ApproverCode = iSchema.getApproverCode();
		UnderWriteCode = iSchema.getUnderWriteCode();
		UnderWriteName = iSchema.getUnderWriteName();
		OperatorCode = iSchema.getOperatorCode();
		InputDate = iSchema.getInputDate();
		InputHour = iSchema.getInputHour();
		UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		underwritestartdate = iSchema.getUnderwritestartdate();
		StatisticsYM = iSchema.getStatisticsYM();
		AgentCode = iSchema.getAgentCode();
		CoinsFlag = iSchema.getCoinsFlag();
		ReinsFlag = iSchema.getReinsFlag();
		AllinsFlag = iSchema.getAllinsFlag();
		UnderWriteFlag = iSchema.getUnderWriteFlag();
		OthFlag = iSchema.getOthFlag();
		Flag = iSchema.getFlag();
		ChgAmount = iSchema.getChgAmount();
		ChgPremium = iSchema.getChgPremium();
		ChgSubPrem = iSchema.getChgSubPrem();
		ChgQuantity = iSchema.getChgQuantity();
		DisRate1 = iSchema.getDisRate1();
		BusinessFlag = iSchema.getBusinessFlag();
		PayMode = iSchema.getPayMode();
		UpdaterCode = iSchema.getUpdaterCode();
		UpdateDate = iSchema.getUpdateDate();
		UpdateHour = iSchema.getUpdateHour();
		SignDate = iSchema.getSignDate();
		ShareHolderFlag = iSchema.getShareHolderFlag();
		AgreementNo = iSchema.getAgreementNo();
		InquiryNo = iSchema.getInquiryNo();
		Remark = iSchema.getRemark();
		// AgentRemark is copied here among the earlier fields even though its field and accessors
		// are declared after this method. Its getter trims, so the copy is trimmed.
		AgentRemark = iSchema.getAgentRemark();
 		VisaCode = iSchema.getVisaCode();
		ManualType = iSchema.getManualType();
		BusinessType = iSchema.getBusinessType();
		BusinessType1 = iSchema.getBusinessType1();
		UnitCode = iSchema.getUnitCode();
		StatQuantity = iSchema.getStatQuantity();
		StatUnitCode = iSchema.getStatUnitCode();
		SumInsured = iSchema.getSumInsured();
		ChgStatQuantity = iSchema.getChgStatQuantity();
		ChgInsured = iSchema.getChgInsured();
		ArticleType = iSchema.getArticleType();
		BusinessProvince = iSchema.getBusinessProvince();
		BusinessTown = iSchema.getBusinessTown();
		BusinessCounty = iSchema.getBusinessCounty();
		BusinessCity = iSchema.getBusinessCity();
		BusinessAreaName = iSchema.getBusinessAreaName();
		PrintDate = iSchema.getPrintDate();
		PayDate = iSchema.getPayDate();
		StartMinute = iSchema.getStartMinute();
		EndMinute = iSchema.getEndMinute();
		// LimitAmount, chgLimitAmount and ThirdKnow come through trimming getters. nCarPerPflag
		// and the RichFly fields that follow come through raw getters.
		LimitAmount =iSchema.getLimitAmount();
		chgLimitAmount =iSchema.getChgLimitAmount();
		ThirdKnow =iSchema.getThirdKnow();
		//国3标志
		nCarPerPflag = iSchema.getNCarPerPflag();
		RichFlyAreasCode=iSchema.getRichFlyAreasCode();
		RichFlyAreasCName=iSchema.getRichFlyAreasCName();
		RichFlyCode=iSchema.getRichFlyCode();
		RichFlyCName=iSchema.getRichFlyCName();
		//团单主号码
		GroupNo=iSchema.getGroupNo();
		GroupFlag = iSchema.getGroupFlag();
		//机构导入业绩提数3个新字段
		basePerformanceRate= iSchema.getBasePerformanceRate();
		encouragePerformanceRate= iSchema.getEncouragePerformanceRate();
		chgBasePerformanceRate= iSchema.getChgBasePerformanceRate();
		//危险单位及产品欺诈风险评级
		this.sumRate=iSchema.getSumRate();
		//临分分保计算的比例标识字段
		this.standardRate=iSchema.getStandardRate();
		//是否农险标志
		this.agriFlag=iSchema.getAgriFlag();
		//版本号
		this.versionNo=iSchema.getVersionNo();
		//大病医疗险类型
		this.BigMedicalType=iSchema.getBigMedicalType();
		//预定收益率
		this.EarningsRate=iSchema.getEarningsRate();
		//被保险人清单类型
		this.InsuredListType=iSchema.getInsuredListType();
		//分保保费类型
		this.coinsPremiumType=iSchema.getCoinsPremiumType();
		//联行险业务类型
		this.allianceRate=iSchema.getAllianceRate();
		this.EccFlag=iSchema.getEccFlag();
		//弹性字段，用来存储保相互云接口的投保单号
		this.SsproposalNo=iSchema.getSsproposalNo();
		
		//业务来源归属
		this.BusinessArea=iSchema.getBusinessArea();
	
		// 承保年度
        this. businessYear = iSchema.getBusinessYear();

        // 出单机构
        this. makeArea = iSchema.getMakeArea();
        
      //  顶级佣金比例标志
        this. TopCommissionRate = iSchema.getTopCommissionRate();
        
      // 上级机构佣金比例标志
        this. IntCommissionRate = iSchema.getIntCommissionRate();
        
        // chgSumDiscount and the four tax-related amounts after it are copied through raw getters,
        // so the source's exact text, including any trailing characters, is kept.
        this.chgSumDiscount = iSchema.getChgSumDiscount();
        
        this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
        this.sumTaxFee = iSchema.getSumTaxFee();
        this.chgNoTaxPremium = iSchema.getChgNoTaxPremium();
        this.chgTaxFee = iSchema.getChgTaxFee();
//        是否拟稿
        this.notificationFlag = iSchema.getNotificationFlag();
//        是否承保
        this.inceptionFlag = iSchema.getInceptionFlag();
        this.systemFlag = iSchema.getSystemFlag();
        
        this.wxChannelCode=iSchema.getWxChannelCode();
        
        // isCustomer and isOnline are copied as returned. A source that never set them passes
        // null, which is the default for these two fields only.
        this.isCustomer=iSchema.getIsCustomer();
        
        this.isOnline=iSchema.getIsOnline();
        
        // This is the last assignment. demandNo, enDemandNo and every field declared from
        // NationFlag onward are not assigned in this method, so after the call they keep the
        // values this instance already held.
        this.summaryCode=iSchema.getSummaryCode();
	}
	//需求单号主号码
	private String demandNo ="";
	//英文需求单号
	private String enDemandNo = "";
	//赔偿限额
	private String LimitAmount ="";
	/**
	 * chgLimitAmount, ThirdKnow and AgentRemark are trimmed on both store and read, like
	 * LimitAmount, which shares this group.
	 */
	private String chgLimitAmount ="";
	private String ThirdKnow ="";
	private String AgentRemark = "";
	//国3车险的标志
	private String nCarPerPflag = "";
	

	/**
	 * demandNo and enDemandNo have raw accessors, and setSchema does not touch them. They must be
	 * set directly on each instance.
	 */
	public String getDemandNo() {
		return demandNo;
	}
	public void setDemandNo(String demandNo) {
		this.demandNo = demandNo;
	}
	public String getEnDemandNo() {
		return enDemandNo;
	}
	public void setEnDemandNo(String enDemandNo) {
		this.enDemandNo = enDemandNo;
	}
	public String getLimitAmount() {
		return Str.rightTrim(LimitAmount);
	}
	public void setLimitAmount(String limitAmount) {
		LimitAmount = Str.rightTrim(limitAmount);
	}
	public String getChgLimitAmount() {
		return Str.rightTrim(chgLimitAmount);
	}
	public void setChgLimitAmount(String chgLimitAmount) {
		this.chgLimitAmount = Str.rightTrim(chgLimitAmount);
	}

	public String getThirdKnow() {
		return Str.rightTrim(ThirdKnow);
	}
	public void setThirdKnow(String thirdKnow) {
		ThirdKnow = Str.rightTrim(thirdKnow);
	}
	/**
	 * The capital N in the accessor names is what setSchema calls for this field. Both accessors
	 * pass the value through raw.
	 */
	public String getNCarPerPflag() {
		return nCarPerPflag;
	}
	public void setNCarPerPflag(String carPerPflag) {
		nCarPerPflag = carPerPflag;
	}

	public String getAgentRemark() {
		return Str.rightTrim(AgentRemark);
	}
	public void setAgentRemark(String agentRemark) {
		AgentRemark = Str.rightTrim(agentRemark);
	}
	
	
	//直销银行 start
		private String RichFlyAreasCode="";
		/**
		 * The four RichFly accessors are raw. Their fields are declared partly before and partly
		 * after the accessors, and all four start as empty strings.
		 */
		public String getRichFlyAreasCode() {
			return RichFlyAreasCode;
		}

		public void setRichFlyAreasCode(String richFlyAreasCode) {
			RichFlyAreasCode = richFlyAreasCode;
		}

		public String getRichFlyAreasCName() {
			return RichFlyAreasCName;
		}

		public void setRichFlyAreasCName(String richFlyAreasCName) {
			RichFlyAreasCName = richFlyAreasCName;
		}

		public String getRichFlyCode() {
			return RichFlyCode;
		}

		public void setRichFlyCode(String richFlyCode) {
			RichFlyCode = richFlyCode;
		}

		public String getRichFlyCName() {
			return RichFlyCName;
		}

		public void setRichFlyCName(String richFlyCName) {
			RichFlyCName = richFlyCName;
		}
		
		private String RichFlyAreasCName="";
		
		private String RichFlyCode="";
		
		private String RichFlyCName="";
		//直销银行 end
		
		//团单主号码 Start
		private String GroupNo ="";
		/**
		 * GroupNo has raw accessors. setSchema copies it just before GroupFlag.
		 */
		public String getGroupNo() {
			return GroupNo;
		}

		public void setGroupNo(String groupNo) {
			GroupNo = groupNo;
		}
		
		//团单主号码 End

		private String basePerformanceRate = "";//计算后的基础业绩

		private String encouragePerformanceRate = "";//计算后的激励业绩
		
		private String chgBasePerformanceRate = "";//批改后的基础业绩

		/**
		 * 计算后的基础业绩
		 * @return
		 */
		public String getBasePerformanceRate() {
			// The value is trimmed on read even though the setter already trimmed it on store. A
			// value copied in by setSchema therefore passes through Str.rightTrim twice.
			return Str.rightTrim(basePerformanceRate);
		}

		/**
		 * 计算后的基础业绩
		 * @param basePerformanceRate
		 */
		public void setBasePerformanceRate(String basePerformanceRate) {
			this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
		}
		/**
		 * 计算后的激励业绩
		 * @return
		 */
		public String getEncouragePerformanceRate() {
			return Str.rightTrim(encouragePerformanceRate);
		}
		
		

		/**
		 * Unlike its two sibling setters, this one stores the argument without Str.rightTrim. The
		 * getter still trims on read, so the stored text can differ from what
		 * getEncouragePerformanceRate returns.
		 */
		public void setEncouragePerformanceRate(String encouragePerformanceRate) {
			this.encouragePerformanceRate = encouragePerformanceRate;
		}
		
		
		/**
		 * 批改后的基础业绩
		 * @return
		 */
		public String getChgBasePerformanceRate() {
			return Str.rightTrim(chgBasePerformanceRate);
		}
		/**
		 * 批改后的基础业绩
		 * @param chgBasePerformanceRate
		 */
		public void setChgBasePerformanceRate(String chgBasePerformanceRate) {
			this.chgBasePerformanceRate = Str.rightTrim(chgBasePerformanceRate);
		}
		
		private String sumRate = "";//风险评级
		
		private String standardRate = "";//临分分保计算的比例标识字段
		
		private String agriFlag = "";//是否农险
		
		/**
		 * The version number, trimmed by both of its accessors, which are declared near the top of
		 * the class.
		 */
		private String versionNo = "";
		
		public String getSumRate() {
			return Str.rightTrim(sumRate);
		}
	
		public void setSumRate(String sumRate) {
			this.sumRate = Str.rightTrim(sumRate);
		}
	
		public String getStandardRate() {
			return Str.rightTrim(standardRate);
		}
	
		public void setStandardRate(String standardRate) {
			this.standardRate = Str.rightTrim(standardRate);
		}
	
		/**
		 * agriFlag is raw on both sides. setSchema copies it as returned.
		 */
		public String getAgriFlag() {
			return agriFlag;
		}
	
		public void setAgriFlag(String agriFlag) {
			this.agriFlag = agriFlag;
		}
		
		private String BigMedicalType = "";//大病医疗险类型
		
		private String EarningsRate = "";//预定收益率
		
		private String InsuredListType = "";//被保险人清单类型
		
		private String coinsPremiumType = "";//分保保费类型
		
		private String allianceRate = "";//联行险业务类型
		
		/**
		 * EccFlag has no format rule and its accessors pass the value through unchanged. setSchema
		 * copies it right after allianceRate.
		 */
		private String EccFlag="";
		
		private String SsproposalNo = "";//弹性字段，用来存储保相互云接口的投保单号
		//业务来源归属
		private String BusinessArea = "";
		
	
		private String businessYear = "";// 承保年度

		private String makeArea = "";// 出单机构

		private String TopCommissionRate = "";//  顶级佣金比例标志


		private String IntCommissionRate = "";// 上级机构佣金比例标志
		
		private String sumNoTaxPremium = "" ;  //不含税保费
		private String sumTaxFee = "" ;  //单证保费
		private String chgNoTaxPremium = "" ;  //批改不含税保费
		private String chgTaxFee = "" ;  //批改单证保费
		
		//是否拟稿
		private String notificationFlag = "";
//		是否承保
		private String inceptionFlag = "";
		/**
		 * systemFlag, like notificationFlag and inceptionFlag, is a raw string copied by
		 * setSchema. No code here checks its values.
		 */
		private String systemFlag = "";
		/**
		 * 微信渠道标志号
		 */
		private String wxChannelCode="";
		
		/**
		 * 是否个人客户
		 */
		private String isCustomer;
		
		/**
		 * 是否线上
		 */
		private String isOnline;
		
		/**
		 * 摘要码
		 */
		private String summaryCode="";
		
		/**
		 * The setter trims but this getter does not. Both routes agree only because the stored
		 * value already went through Str.rightTrim, unless the field was assigned another way.
		 */
		public String getCoinsPremiumType() {
			return coinsPremiumType;
		}
		public void setCoinsPremiumType(String coinsPremiumType) {
			this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
		}
		public String getEccFlag() {
			return EccFlag;
		}
		public void setEccFlag(String eccFlag) {
			EccFlag = eccFlag;
		}
		public String getSsproposalNo() {
			return SsproposalNo;
		}
		public void setSsproposalNo(String ssproposalNo) {
			SsproposalNo = ssproposalNo;
		}
		/**
		 * chgSumDiscount is declared among the rate fields further down. Its accessors are raw.
		 */
		public String getChgSumDiscount() {
			return chgSumDiscount;
		}
		public void setChgSumDiscount(String chgSumDiscount) {
			this.chgSumDiscount = chgSumDiscount;
		}
		public String getNotificationFlag() {
			return notificationFlag;
		}
		public void setNotificationFlag(String notificationFlag) {
			this.notificationFlag = notificationFlag;
		}
		public String getInceptionFlag() {
			return inceptionFlag;
		}
		public void setInceptionFlag(String inceptionFlag) {
			this.inceptionFlag = inceptionFlag;
		}
		public String getSystemFlag() {
			return systemFlag;
		}
		public void setSystemFlag(String systemFlag) {
			this.systemFlag = systemFlag;
		}
		public String getWxChannelCode() {
			return wxChannelCode;
		}
		public void setWxChannelCode(String wxChannelCode) {
			this.wxChannelCode = wxChannelCode;
		}
		/**
		 * Returns null when the field was never set, since isCustomer has no initial value.
		 * Callers comparing it must guard against null; the same holds for getIsOnline.
		 */
		public String getIsCustomer() {
			return isCustomer;
		}
		public void setIsCustomer(String isCustomer) {
			this.isCustomer = isCustomer;
		}
		public String getIsOnline() {
			return isOnline;
		}
		public void setIsOnline(String isOnline) {
			this.isOnline = isOnline;
		}
		/**
		 * summaryCode is trimmed on store and read. setSchema copies it last.
		 */
		public String getSummaryCode() {
			return Str.rightTrim(summaryCode);
		}
		public void setSummaryCode(String summaryCode) {
			this.summaryCode =  Str.rightTrim(summaryCode);
		}

	private String EndorseNo = "";	//批单号码

	private String PolicyNo = "";	//保险单号码

	private String ClassCode = "";	//险类代码

	private String RiskCode = "";	//险种代码

	private String ProposalNo = "";	//投保单号码

	private String ContractNo = "";	//合同号

	private String PolicySort = "";	//保单种类（个人、团体）

	private String PrintNo = "";	//印刷号码

	private String BusinessNature = "";	//业务性质（团体单、个人单）

	private String Language = "";	//保单语种

	private String PolicyType = "";	//保单类型

	private String PolicyBizType = "";	//保单业务类型

	private String AppliCode = "";	//投保人代码

	private String AppliName = "";	//投保人名称

	private String AppliAddress = "";	//投保人地址

	private String InsuredCode = "";	//被保险人代码

	private String InsuredName = "";	//被保险人名称

	private String InsuredAddress = "";	//被保险人地址

	private String OperateDate = "";	//出单日期

	private String StartDate = "";	//起保日期

	private String StartHour = "";	//起保时分

	private String EndDate = "";	//终保日期

	/**
	 * End hour, kept separately from EndDate because the date setter cuts everything after ten
	 * characters.
	 */
	private String EndHour = "";

  private String PureRate = "";	//基准费率
  
  private String DisRate = "";	//最终费率
  
  /**
   * Changed total discount. Its accessors are raw, and setSchema copies it.
   */
  private String chgSumDiscount = "";

  private String Discount = "";	//折扣系数

  private String Currency = "";	//结算币种

  private String SumValue = "";	//总保额

  private String SumAmount = "";	//总保险费

  private String SumDiscount = "";	//总折扣比例

  private String SumPremium = "";	//总折扣保险费

  private String SumSubPrem = "";	//总保费

  private String SumQuantity = "";	//总份数

  private String JudicalCode = "";	//保险合同争议处理方式代码

  private String JudicalScope = "";	//争议处理约定地点说明

  private String AutoTransRenewFlag = "";	//是否自动续保（是、否）

  private String ArgueSolution = "";	//争议处理方式（仲裁、诉讼）

  private String ArbitBoardName = "";	//仲裁委员会名称

  private String PayTimes = "";	//缴费次数

  private String EndorseTimes = "";	//批改次数

  private String ClaimTimes = "";	//赔款次数

  private String MakeCom = "";	//制单机构

  private String OperateSite = "";	//经办人员所属机构代码

  private String ComCode = "";	//归属机构

  private String HandlerCode = "";	//业务员代码

  private String Handler1Code = "";	//核保人

  private String ApproverCode = "";	//审批人

  private String UnderWriteCode = "";	//核保人代码

  private String UnderWriteName = "";	//核保人

  private String OperatorCode = "";	//录单人

  private String InputDate = "";	//录单日期

  private String InputHour = "";	//录单时间

  private String UnderWriteEndDate = "";	//核保完成日期

  /**
   * Underwriting start date, stored through the same ChgDate and ten-character rule as
   * UnderWriteEndDate.
   */
  private String underwritestartdate = "";

  private String StatisticsYM = "";	//业务员统计有效月份

  private String AgentCode = "";	//代理人代码

  private String CoinsFlag = "";	//共保标志

  private String ReinsFlag = "";	//统括保单标志

  private String AllinsFlag = "";	//是否存在从保单

  private String UnderWriteFlag = "";	//核保标志

  private String OthFlag = "";	//附加属性标志

  private String Flag = "";	//保单状态标志

  private String ChgAmount = "";	//备用

  private String ChgPremium = "";	//备用

  private String ChgSubPrem = "";	//误用

  private String ChgQuantity = "";	//备用

  private String DisRate1 = "";	//备用

  private String BusinessFlag = "";	//误用

  private String PayMode = "";	//误用

  private String UpdaterCode = "";	//误用

  private String UpdateDate = "";	//误用

  private String UpdateHour = "";	//误用

  private String SignDate = "";	//误用

  private String ShareHolderFlag = "";	//误用

  private String AgreementNo = "";	//误用

  private String InquiryNo = "";	//误用

  private String Remark = "";	//备注

  private String VisaCode = "";	//误用

  private String ManualType = "";	//误用

  private String BusinessType = "";	//误用

  private String BusinessType1 = "";	//误用

  private String UnitCode = "";	//单位代码

  private String StatQuantity = "";	//业务量

  private String StatUnitCode = "";	//业务量单位

  private String SumInsured = "";	//承保时价格（投保单价格

  private String ChgStatQuantity = "";	//批改数量

  private String ChgInsured = "";	//批改保额

  private String ArticleType = "";	//物品属性

  /**
   * Business location parts, trimmed on store and read by their accessors.
   */
  private String BusinessProvince = "";

  private String BusinessTown = "";

  private String BusinessCounty = "";

  private String BusinessCity = "";

  private String BusinessAreaName = "";	//销售摊位
  
  private String PrintDate = "";//打印日期
  
  private String PayDate = "";//缴费日期
  
  private String StartMinute = "";
  
  private String EndMinute = "";

	private String NationFlag = ""; // 国籍类型（0：中资，1：合资，2：外资，9：）

	/**
	 * JFeeFlag, and every field declared after it in this group, is left alone by setSchema.
	 */
	private String JFeeFlag = "";

	/**
	 * Stored raw, with no ChgDate step, unlike the date setters.
	 */
	private String PreCheckDate = "";

	private String HandlerName = "";

	private String Handler1Name = "";

	private String PayRefCode = "";

	private String PayRefName = "";

	private String PayRefTime = "";

	private String PrintTime = "";

	private String AgriType = ""; // 种植险详细种类

	private String SubBusinessNature = ""; // 种植险二级业务性质

	private String ServiceProviders = ""; // 服务提供者

	private String ServiceType = ""; // 服务类型

	private String Services = ""; // 服务

	private String BillingWay = ""; // 计费方式

	private String AgriNature = ""; // 种植险业务类型

	private String BusinessChannel = ""; // 客户经理

	private String BusinessAgentType = ""; // 中介代理人分类

	private String UniteAgentChannel = ""; // 合同服务渠道

	private String BusinessKind = ""; // 业务大类

	private String InvoiceMan = ""; // 投保单签名

	private String CardCName = ""; // 投保单签名

	/**
	 * The QuotationNo field is declared further down. Both accessors trim, and setSchema does not
	 * copy it.
	 */
	public String getQuotationNo()
	{
		return Str.rightTrim(QuotationNo);
	}

	public void setQuotationNo(String quotationNo)
	{
		QuotationNo = Str.rightTrim(quotationNo);
	}

	public String getCardCName()
	{
		return Str.rightTrim(CardCName);
	}

	public void setCardCName(String cardCName)
	{
		CardCName = Str.rightTrim(cardCName);
	}

	/**
	 * InvoiceMan and CardCName are separate fields, each trimmed on store and read and each set
	 * independently.
	 */
	public void setInvoiceMan(String invoiceMan)
	{
		InvoiceMan = Str.rightTrim(invoiceMan);
	}

	public String getInvoiceMan()
	{
		return Str.rightTrim(InvoiceMan);
	}

	public void setNationFlag(String NationFlag)
	{
		this.NationFlag = Str.rightTrim(NationFlag);
	}

	public String getNationFlag()
	{
		return Str.rightTrim(this.NationFlag);
	}

	public void setJFeeFlag(String strJFeeFlag)
	{
		JFeeFlag = Str.rightTrim(strJFeeFlag);
	}

	public String getJFeeFlag()
	{
		return Str.rightTrim(JFeeFlag);
	}

	public void setHandlerName(String strHandlerName)
	{
		HandlerName = Str.rightTrim(strHandlerName);
	}

	public String getHandlerName()
	{
		return Str.rightTrim(HandlerName);
	}

	public void setHandler1Name(String strHandler1Name)
	{
		Handler1Name = Str.rightTrim(strHandler1Name);
	}

	public String getHandler1Name()
	{
		return Str.rightTrim(Handler1Name);
	}

	/**
	 * PreCheckDate skips ChgDate and trimming alike, so unlike setStartDate it keeps the caller's
	 * full string, whatever its length.
	 */
	public void setPreCheckDate(String strPreCheckDate)
	{
		PreCheckDate = strPreCheckDate;
	}

	public String getPreCheckDate()
	{
		return PreCheckDate;
	}

	/**
	 * PayRefCode and PayRefName are trimmed. PayRefTime below is stored raw.
	 */
	public void setPayRefCode(String strPayRefCode)
	{
		PayRefCode = Str.rightTrim(strPayRefCode);
	}

	public String getPayRefCode()
	{
		return Str.rightTrim(PayRefCode);
	}

	public void setPayRefName(String strPayRefName)
	{
		PayRefName = Str.rightTrim(strPayRefName);
	}

	public String getPayRefName()
	{
		return Str.rightTrim(PayRefName);
	}

	/**
	 * Stored raw, like PrintTime. Neither passes through ChgDate.
	 */
	public void setPayRefTime(String strPayRefTime)
	{
		PayRefTime = strPayRefTime;
	}

	public String getPayRefTime()
	{
		return PayRefTime;
	}

	public void setPrintTime(String strPrintTime)
	{
		PrintTime = strPrintTime;
	}

	public String getPrintTime()
	{
		return PrintTime;
	}

    /**
     * SubBusinessNature has raw accessors and is not copied by setSchema.
     */
    public String getSubBusinessNature() {
        return SubBusinessNature;
    }

    public void setSubBusinessNature(String subBusinessNature) {
        SubBusinessNature = subBusinessNature;
    }

    /**
     * This setter trims but the getter returns the field raw. The same split holds for
     * ServiceType, Services, BillingWay, BusinessChannel, BusinessAgentType, UniteAgentChannel and
     * BusinessKind. None of these fields is copied by setSchema.
     */
    public void setServiceProviders(String ServiceProviders)
	{
		this.ServiceProviders = Str.rightTrim(ServiceProviders);
	}

	public String getServiceProviders()
	{
		return ServiceProviders;
	}

	public void setServiceType(String ServiceType)
	{
		this.ServiceType = Str.rightTrim(ServiceType);
	}

	public String getServiceType()
	{
		return ServiceType;
	}

	public void setServices(String Services)
	{
		this.Services = Str.rightTrim(Services);
	}

	public String getServices()
	{
		return Services;
	}

	public void setBillingWay(String BillingWay)
	{
		this.BillingWay = Str.rightTrim(BillingWay);
	}

	public String getBillingWay()
	{
		return BillingWay;
	}

	public void setBusinessChannel(String BusinessChannel)
	{
		this.BusinessChannel = Str.rightTrim(BusinessChannel);
	}

	public String getBusinessChannel()
	{
		return BusinessChannel;
	}

	public void setBusinessAgentType(String BusinessAgentType)
	{
		this.BusinessAgentType = Str.rightTrim(BusinessAgentType);
	}

	public String getBusinessAgentType()
	{
		return BusinessAgentType;
	}

	public void setUniteAgentChannel(String UniteAgentChannel)
	{
		this.UniteAgentChannel = Str.rightTrim(UniteAgentChannel);
	}

	public String getUniteAgentChannel()
	{
		return UniteAgentChannel;
	}

	public void setBusinessKind(String BusinessKind)
	{
		this.BusinessKind = Str.rightTrim(BusinessKind);
	}

	public String getBusinessKind()
	{
		return BusinessKind;
	}

	/**
	 * The quotation number, trimmed by both of its accessors, which are declared above.
	 */
	private String QuotationNo = "";

    private  String AdditionalFlag="";

    private  String AgentOperateFlag="";

	/**
	 * AgriNature and AgriType are stored and returned raw, and setSchema does not copy them.
	 */
	public String getAgriNature() {
		return AgriNature;
	}

	public void setAgriNature(String agriNature) {
		this.AgriNature = agriNature;
	}

	public String getAgriType() {
		return AgriType;
	}

	public void setAgriType(String agriType) {
		this.AgriType = agriType;
	}

    /**
     * AdditionalFlag and AgentOperateFlag have raw accessors, start empty and are not copied by
     * setSchema.
     */
    public String getAdditionalFlag() {
        return AdditionalFlag;
    }

    public void setAdditionalFlag(String additionalFlag) {
        AdditionalFlag = additionalFlag;
    }

    public String getAgentOperateFlag() {
        return AgentOperateFlag;
    }

    public void setAgentOperateFlag(String agentOperateFlag) {
        AgentOperateFlag = agentOperateFlag;
    }
}
