/*
 * Keeps a policy main record as string fields and normalises values as they pass through the
 * accessors. Most setters right-trim their input. The seven date setters instead format the value
 * with a fresh ChgDate and cut it to ten characters. Trimming getters trim again on the way out,
 * which covers values that reach a field without going through its setter. setSchema copies
 * another instance by calling its getters and writing the results straight into the fields, so it
 * bypasses every setter. No call order is required between setters, getters and setSchema.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one main policy record as string fields, every one starting as "". Most setters and
 * getters pass values through Str.rightTrim, so stored and returned text has no trailing blanks.
 * The fields from PrintDate on are mixed: some are trimmed and some are stored exactly as given.
 */
public class PrpCPmainSchema extends PrpTmainSchema implements Serializable{
	/**
	 * Fields from PolicyNo to BusinessAreaName are read through trimming getters. The few
	 * exceptions are noted where their accessors appear.
	 */
	private String PolicyNo = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String ProposalNo = "";
	private String ContractNo = "";
	private String PolicySort = "";
	private String PrintNo = "";
	private String BusinessNature = "";
	private String Language = "";
	private String PolicyType = "";
	/**
	 * Its setter does not trim, so a null passed in is kept, returned by getPolicyBizType and
	 * copied as null by setSchema.
	 */
	private String PolicyBizType ="";
	private String AppliCode = "";
	private String AppliName = "";
	private String AppliAddress = "";
	private String InsuredCode = "";
	private String InsuredName = "";
	private String InsuredAddress = "";
	/**
	 * The date fields OperateDate, StartDate, EndDate, InputDate, UnderWriteEndDate,
	 * underwritestartdate and StatisticsYM hold either "" or text produced by their setters. The
	 * time of day lives in the separate hour fields.
	 */
	private String OperateDate = "";
	private String StartDate = "";
	private String StartHour = "";
	private String EndDate = "";
	private String EndHour = "";
	private String PureRate = "";
	private String DisRate = "";
	private String Discount = "";
	private String Currency = "";
	private String SumValue = "";
	private String SumAmount = "";
	private String SumDiscount = "";
	private String SumPremium = "";
	private String SumSubPrem = "";
	private String SumQuantity = "";
	private String JudicalCode = "";
	private String JudicalScope = "";
	private String AutoTransRenewFlag = "";
	private String ArgueSolution = "";
	private String ArbitBoardName = "";
	private String PayTimes = "";
	private String EndorseTimes = "";
	private String ClaimTimes = "";
	private String MakeCom = "";
	private String OperateSite = "";
	private String ComCode = "";
	private String HandlerCode = "";
	private String Handler1Code = "";
	private String ApproverCode = "";
	private String UnderWriteCode = "";
	private String UnderWriteName = "";
	private String OperatorCode = "";
	private String InputDate = "";
	private String InputHour = "";
	private String UnderWriteEndDate = "";
	private String underwritestartdate = "";
	private String StatisticsYM = "";
	private String AgentCode = "";
	private String CoinsFlag = "";
	private String ReinsFlag = "";
	private String AllinsFlag = "";
	private String UnderWriteFlag = "";
	private String OthFlag = "";
	private String Flag = "";
	private String DisRate1 = "";
	private String BusinessFlag = "";
	private String PayMode = "";
	private String UpdaterCode = "";
	private String UpdateDate = "";
	private String UpdateHour = "";
	private String SignDate = "";
	private String ShareHolderFlag = "";
	private String AgreementNo = "";
	private String InquiryNo = "";
	private String Remark = "";
	private String VisaCode = "";
	private String ManualType = "";
	private String BusinessType = "";
	private String BusinessType1 = "";
	private String UnitCode = "";
	private String StatQuantity = "";
	private String StatUnitCode = "";
	private String SumInsured = "";
	private String ArticleType = "";
	private String BusinessProvince = "" ;
	private String BusinessTown = "" ;
	private String BusinessCounty = "" ;
	/**
	 * BusinessCity sits among the business-location fields, but unlike BusinessProvince,
	 * BusinessTown and BusinessCounty its accessors do not trim.
	 */
	private String BusinessCity = "";
	private String BusinessAreaName = "" ;
	
	/**
	 * From here on the accessors vary field by field. Some trim on both set and get, one trims
	 * only in its setter, and many store and return exactly what they are given, null included.
	 */
	private String PrintDate="" ;
	private String PayDate="" ;
	
	private String StartMinute = "";
	private String EndMinute = "";
	private String LimitAmount = "";
	private String ThirdKnow = "";
	private String AgentRemark="";
	private String nCarPerPflag = "";
	
	/**
	 * The four RichFly fields are plain pass-through values. Nothing checks that a code and its
	 * name belong together.
	 */
	private String RichFlyAreasCode="";
	private String RichFlyAreasCName="";
	private String RichFlyCode="";
	private String RichFlyCName="";
	private String GroupNo = "";
	private String GroupFlag = "";
	/**
	 * These rates are kept as text. No accessor parses or range-checks them, so "", non-numeric
	 * text and null are all accepted.
	 */
	private String basePerformanceRate="";
	private String encouragePerformanceRate="";
	private String sumRate="";
	private String standardRate="";
	private String agriFlag = "";
	private String versionNo = "";
	private String BigMedicalType = "";
	private String EarningsRate = "";
	private String coinsPremiumType = "";
	private String EccFlag = "";
	private String SsproposalNo = "";
	private String allianceRate = "";
	/**
	 * Set and read only through its plain accessors, so the value is kept untrimmed.
	 */
	private String BusinessArea = "";//业务来源标识
	private String businessYear = "";
	
	private String makeArea = "";//保单出单地点
	
	/**
	 * The tax and commission amounts below are plain text fields whose accessors neither trim nor
	 * check.
	 */
	private String sumNoTaxPremium = "";
	private String sumTaxFee = "";
	private String topCommissionRate = "";
	private String intCommissionRate = "";
	private String notificationFlag = "";//告知版本标识
	private String inceptionFlag="";//网销报文送出 机票 销售标识
	private String systemFlag = "";
	
	//渠道号
	private String wxChannelCode = "";
	
	private String isCustomer = "";
	
	private String isOnline = "";
	
	private String SummaryCode = "";
	
	/**
	 * The accessors for the later fields are grouped here, away from the field list. Each pair
	 * down to setAllianceRate stores and returns its value unchanged.
	 */
	public String getTopCommissionRate() {
		return topCommissionRate;
	}
	public void setTopCommissionRate(String topCommissionRate) {
		this.topCommissionRate = topCommissionRate;
	}
	public String getIntCommissionRate() {
		return intCommissionRate;
	}
	public void setIntCommissionRate(String intCommissionRate) {
		this.intCommissionRate = intCommissionRate;
	}
	public String getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}
	public void setSumNoTaxPremium(String sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}
	public String getSumTaxFee() {
		return sumTaxFee;
	}
	public void setSumTaxFee(String sumTaxFee) {
		this.sumTaxFee = sumTaxFee;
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
	public String getBusinessArea() {
		return BusinessArea;
	}
	/**
	 * The field name starts with a capital letter, so the parameter does not hide it and no this.
	 * is needed.
	 */
	public void setBusinessArea(String businessArea) {
		BusinessArea = businessArea;
	}
	public String getAllianceRate() {
		return allianceRate;
	}
	public void setAllianceRate(String allianceRate) {
		this.allianceRate = allianceRate;
	}
	/**
	 * Leaves every field at its "" default; nothing is copied or formatted until setters or
	 * setSchema are called.
	 */
	public PrpCPmainSchema(){
		
	}
	
	/**
	 * A padded value comes back with its trailing blanks, because this getter skips Str.rightTrim.
	 */
	public String getBusinessCity() {
		return BusinessCity;
	}
	public void setBusinessCity(String businessCity) {
		BusinessCity = businessCity;
	}
	/**
	 * BigMedicalType and EarningsRate are stored and returned as given. setSchema copies them the
	 * same way, null included.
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
	 * Trailing blanks are removed on the way in and again on the way out. A value written straight
	 * to the field, as setSchema does, still reads back trimmed.
	 */
	public void setPolicyNo(String PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}
	/**
	 * The parameter name differs in case from the field, and this. is still used. Both set and get
	 * trim the value.
	 */
	public void setVersionNo(String versionno){
		this.versionNo = Str.rightTrim(versionno);
	}
	public String getVersionNo(){
		return Str.rightTrim(this.versionNo);
	}
	public void setClassCode(String ClassCode){
		this.ClassCode = Str.rightTrim(ClassCode);
	}
	public String getClassCode(){
		return Str.rightTrim(this.ClassCode);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo(){
		return Str.rightTrim(this.ProposalNo);
	}
	public void setContractNo(String ContractNo){
		this.ContractNo = Str.rightTrim(ContractNo);
	}
	public String getContractNo(){
		return Str.rightTrim(this.ContractNo);
	}
	public void setPolicySort(String PolicySort){
		this.PolicySort = Str.rightTrim(PolicySort);
	}
	public String getPolicySort(){
		return Str.rightTrim(this.PolicySort);
	}
	public void setPrintNo(String PrintNo){
		this.PrintNo = Str.rightTrim(PrintNo);
	}
	public String getPrintNo(){
		return Str.rightTrim(this.PrintNo);
	}
	public void setBusinessNature(String BusinessNature){
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}
	public String getBusinessNature(){
		return Str.rightTrim(this.BusinessNature);
	}
	public void setLanguage(String Language){
		this.Language = Str.rightTrim(Language);
	}
	public String getLanguage(){
		return Str.rightTrim(this.Language);
	}
	public void setPolicyType(String PolicyType){
		this.PolicyType = Str.rightTrim(PolicyType);
	}
	public String getPolicyType(){
		return Str.rightTrim(this.PolicyType);
	}
	
	/**
	 * PolicyBizType is neither trimmed on set nor on get, unlike the fields around it.
	 */
	public String getPolicyBizType() {
		return PolicyBizType;
	}
	public void setPolicyBizType(String policyBizType) {
		PolicyBizType = policyBizType;
	}
	/**
	 * Applicant and insured fields are independent. Setting one never fills the other, even when
	 * the same party is both.
	 */
	public void setAppliCode(String AppliCode){
		this.AppliCode = Str.rightTrim(AppliCode);
	}
	public String getAppliCode(){
		return Str.rightTrim(this.AppliCode);
	}
	public void setAppliName(String AppliName){
		this.AppliName = Str.rightTrim(AppliName);
	}
	public String getAppliName(){
		return Str.rightTrim(this.AppliName);
	}
	public void setAppliAddress(String AppliAddress){
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}
	public String getAppliAddress(){
		return Str.rightTrim(this.AppliAddress);
	}
	public void setInsuredCode(String InsuredCode){
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}
	public String getInsuredCode(){
		return Str.rightTrim(this.InsuredCode);
	}
	public void setInsuredName(String InsuredName){
		this.InsuredName = Str.rightTrim(InsuredName);
	}
	public String getInsuredName(){
		return Str.rightTrim(this.InsuredName);
	}
	public void setInsuredAddress(String InsuredAddress){
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}
	public String getInsuredAddress(){
		return Str.rightTrim(this.InsuredAddress);
	}
	/**
	 * Every date setter follows this pattern. The value is passed through ChgDate.toFormat first.
	 * A null or empty result stores "". Otherwise the result is trimmed and only its first ten
	 * characters are kept, for example "2020-01-05 08:30:00" becomes "2020-01-05". A formatted
	 * value shorter than ten characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException, and the field keeps its old value.
	 */
	public void setOperateDate(String OperateDate){
		// A new ChgDate is created on every call, so no formatter state is kept between calls or
		// shared between records.
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned, so the null and length checks below test the formatted
		// value, not the caller's input.
		OperateDate =  chgDate.toFormat(OperateDate);
		if (OperateDate == null || OperateDate.length() ==0 ){
			this.OperateDate = "";
		} else {
			// Trimming comes before the cut so that leading blanks do not use up the ten
			// characters.
			OperateDate = OperateDate.trim();
			// Example: a formatted value " 2020-01-05 " is trimmed to "2020-01-05", exactly ten
			// characters, and is stored whole.
			this.OperateDate =  OperateDate.substring(0, 10);
		}
	}
	public String getOperateDate(){
		// Trimming here matters when the tenth character is a blank. A formatted "2020-1-05 08:30"
		// is cut to "2020-1-05 " with a trailing space, and this getter returns "2020-1-05".
		return Str.rightTrim(this.OperateDate);
	}
	/**
	 * Same rules as setOperateDate: formatted, empty becomes "", otherwise cut to ten characters.
	 */
	public void setStartDate(String StartDate){
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else {
			StartDate = StartDate.trim();
			// If substring throws, StartDate keeps its old value while fields set earlier keep
			// their new ones, so a record filled field by field can end up partly updated.
			this.StartDate = StartDate.substring(0, 10);
		}
	}
	public String getStartDate(){
		return Str.rightTrim(this.StartDate);
	}
	public void setStartHour(String StartHour){
		// Hours and minutes are kept apart from the date fields. StartHour is trimmed, but
		// StartMinute is stored as given.
		this.StartHour = Str.rightTrim(StartHour);
	}
	public String getStartHour(){
		return Str.rightTrim(this.StartHour);
	}
	/**
	 * Same rules as setOperateDate. Nothing here checks that the end date falls after StartDate.
	 */
	public void setEndDate(String EndDate){
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null  || EndDate.length() ==0)
			this.EndDate = "";
		else {
			EndDate = EndDate.trim();
			// StartDate and EndDate are cut independently. A formatted "2020-12-31 23:59:59" is
			// stored as "2020-12-31", and the time survives only if the caller also sets EndHour.
			this.EndDate = EndDate.substring(0, 10);
		}
		
	}
	public String getEndDate(){
		return Str.rightTrim(this.EndDate);
	}
	public void setEndHour(String EndHour){
		this.EndHour = Str.rightTrim(EndHour);
	}
	public String getEndHour(){
		return Str.rightTrim(this.EndHour);
	}
	/**
	 * Rates and sums from PureRate to SumQuantity are kept as text, and trimming is their only
	 * normalisation. For example, "0.5" and "0.50 " are stored as "0.5" and "0.50" and stay
	 * different values.
	 */
	public void setPureRate(String PureRate){
		this.PureRate = Str.rightTrim(PureRate);
	}
	public String getPureRate(){
		return Str.rightTrim(this.PureRate);
	}
	public void setDisRate(String DisRate){
		this.DisRate = Str.rightTrim(DisRate);
	}
	public String getDisRate(){
		return Str.rightTrim(this.DisRate);
	}
	public void setDiscount(String Discount){
		this.Discount = Str.rightTrim(Discount);
	}
	public String getDiscount(){
		return Str.rightTrim(this.Discount);
	}
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}
	public void setSumValue(String SumValue){
		this.SumValue = Str.rightTrim(SumValue);
	}
	public String getSumValue(){
		return Str.rightTrim(this.SumValue);
	}
	public void setSumAmount(String SumAmount){
		this.SumAmount = Str.rightTrim(SumAmount);
	}
	public String getSumAmount(){
		return Str.rightTrim(this.SumAmount);
	}
	public void setSumDiscount(String SumDiscount){
		this.SumDiscount = Str.rightTrim(SumDiscount);
	}
	public String getSumDiscount(){
		return Str.rightTrim(this.SumDiscount);
	}
	public void setSumPremium(String SumPremium){
		this.SumPremium = Str.rightTrim(SumPremium);
	}
	public String getSumPremium(){
		return Str.rightTrim(this.SumPremium);
	}
	public void setSumSubPrem(String SumSubPrem){
		this.SumSubPrem = Str.rightTrim(SumSubPrem);
	}
	public String getSumSubPrem(){
		return Str.rightTrim(this.SumSubPrem);
	}
	public void setSumQuantity(String SumQuantity){
		this.SumQuantity = Str.rightTrim(SumQuantity);
	}
	public String getSumQuantity(){
		return Str.rightTrim(this.SumQuantity);
	}
	public void setJudicalCode(String JudicalCode){
		this.JudicalCode = Str.rightTrim(JudicalCode);
	}
	public String getJudicalCode(){
		return Str.rightTrim(this.JudicalCode);
	}
	public void setJudicalScope(String JudicalScope){
		this.JudicalScope = Str.rightTrim(JudicalScope);
	}
	public String getJudicalScope(){
		return Str.rightTrim(this.JudicalScope);
	}
	public void setAutoTransRenewFlag(String AutoTransRenewFlag){
		this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
	}
	public String getAutoTransRenewFlag(){
		return Str.rightTrim(this.AutoTransRenewFlag);
	}
	public void setArgueSolution(String ArgueSolution){
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}
	public String getArgueSolution(){
		return Str.rightTrim(this.ArgueSolution);
	}
	public void setArbitBoardName(String ArbitBoardName){
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}
	public String getArbitBoardName(){
		return Str.rightTrim(this.ArbitBoardName);
	}
	/**
	 * PayTimes, EndorseTimes and ClaimTimes are strings as well. Nothing here increments them or
	 * checks that they are numbers.
	 */
	public void setPayTimes(String PayTimes){
		this.PayTimes = Str.rightTrim(PayTimes);
	}
	public String getPayTimes(){
		return Str.rightTrim(this.PayTimes);
	}
	public void setEndorseTimes(String EndorseTimes){
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}
	public String getEndorseTimes(){
		return Str.rightTrim(this.EndorseTimes);
	}
	public void setClaimTimes(String ClaimTimes){
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}
	public String getClaimTimes(){
		return Str.rightTrim(this.ClaimTimes);
	}
	public void setMakeCom(String MakeCom){
		this.MakeCom = Str.rightTrim(MakeCom);
	}
	public String getMakeCom(){
		return Str.rightTrim(this.MakeCom);
	}
	public void setOperateSite(String OperateSite){
		this.OperateSite = Str.rightTrim(OperateSite);
	}
	public String getOperateSite(){
		return Str.rightTrim(this.OperateSite);
	}
	public void setComCode(String ComCode){
		this.ComCode = Str.rightTrim(ComCode);
	}
	public String getComCode(){
		return Str.rightTrim(this.ComCode);
	}
	public void setHandlerCode(String HandlerCode){
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}
	public String getHandlerCode(){
		return Str.rightTrim(this.HandlerCode);
	}
	public void setHandler1Code(String Handler1Code){
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}
	public String getHandler1Code(){
		return Str.rightTrim(this.Handler1Code);
	}
	public void setApproverCode(String ApproverCode){
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}
	public String getApproverCode(){
		return Str.rightTrim(this.ApproverCode);
	}
	public void setUnderWriteCode(String UnderWriteCode){
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}
	public String getUnderWriteCode(){
		return Str.rightTrim(this.UnderWriteCode);
	}
	public void setUnderWriteName(String UnderWriteName){
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}
	public String getUnderWriteName(){
		return Str.rightTrim(this.UnderWriteName);
	}
	public void setOperatorCode(String OperatorCode){
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}
	public String getOperatorCode(){
		return Str.rightTrim(this.OperatorCode);
	}
	/**
	 * Same rules as setOperateDate; the time part goes in InputHour, which is set separately.
	 */
	public void setInputDate(String InputDate){
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0)
			this.InputDate = "";
		else {
			InputDate = InputDate.trim();
			this.InputDate = InputDate.substring(0, 10);
		}
	}
	public String getInputDate(){
		return Str.rightTrim(this.InputDate);
	}
	public void setInputHour(String InputHour){
		this.InputHour = Str.rightTrim(InputHour);
	}
	public String getInputHour(){
		return Str.rightTrim(this.InputHour);
	}
	/**
	 * Same rules as setOperateDate.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate){
		ChgDate chgDate = new ChgDate();
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0)
			this.UnderWriteEndDate = "";
		else {
			UnderWriteEndDate = UnderWriteEndDate.trim();
			this.UnderWriteEndDate = UnderWriteEndDate.substring(0, 10);
		}
	}
	public String getUnderWriteEndDate(){
		return Str.rightTrim(this.UnderWriteEndDate);
	}
	/**
	 * Same rules as setOperateDate, even though this field name is all lower case.
	 */
	public void setUnderwritestartdate(String underwritestartdate) {
		ChgDate chgDate = new ChgDate();
		underwritestartdate = chgDate.toFormat(underwritestartdate);
		if (underwritestartdate == null
				|| underwritestartdate.length() == 0)
			this.underwritestartdate = "";
		else {
			underwritestartdate = underwritestartdate.trim();
			// Example: a formatted "2020-1-5" is eight characters after trimming, so substring(0,
			// 10) throws and underwritestartdate keeps its previous value.
			this.underwritestartdate = underwritestartdate
					.substring(0, 10);
		}
	}
	/**
	 * The accessor names follow the all-lower-case field, so bean-style lookups use
	 * underwritestartdate rather than a camel-case name.
	 */
	public String getUnderwritestartdate() {
		return Str.rightTrim(this.underwritestartdate);
	}
	/**
	 * The value is handled as a full date and cut to ten characters, not to a year and month. A
	 * formatted value shorter than ten characters, such as "2020-01", is kept whole.
	 */
	public void setStatisticsYM(String StatisticsYM){
		ChgDate chgDate = new ChgDate();
		StatisticsYM = chgDate.toFormat(StatisticsYM);
		if (StatisticsYM == null || StatisticsYM.length() == 0)
			this.StatisticsYM = "";
		else {
			StatisticsYM = StatisticsYM.trim();
			// Math.min bounds the end index, so no StringIndexOutOfBoundsException can occur in
			// this setter. For "202001", min(10, 6) = 6 and the value is stored whole.
			this.StatisticsYM = StatisticsYM.substring(0, Math.min(10, StatisticsYM.length()));
		}
	}
	public String getStatisticsYM(){
		return Str.rightTrim(this.StatisticsYM);
	}
	public void setAgentCode(String AgentCode){
		this.AgentCode = Str.rightTrim(AgentCode);
	}
	public String getAgentCode(){
		return Str.rightTrim(this.AgentCode);
	}
	/**
	 * The flag fields down to BusinessFlag are trimmed strings. The class gives them no fixed set
	 * of allowed values.
	 */
	public void setCoinsFlag(String CoinsFlag){
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}
	public String getCoinsFlag(){
		return Str.rightTrim(this.CoinsFlag);
	}
	public void setReinsFlag(String ReinsFlag){
		this.ReinsFlag = Str.rightTrim(ReinsFlag);
	}
	public String getReinsFlag(){
		return Str.rightTrim(this.ReinsFlag);
	}
	public void setAllinsFlag(String AllinsFlag){
		this.AllinsFlag = Str.rightTrim(AllinsFlag);
	}
	public String getAllinsFlag(){
		return Str.rightTrim(this.AllinsFlag);
	}
	public void setUnderWriteFlag(String UnderWriteFlag){
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}
	public String getUnderWriteFlag(){
		return Str.rightTrim(this.UnderWriteFlag);
	}
	public void setOthFlag(String OthFlag){
		this.OthFlag = Str.rightTrim(OthFlag);
	}
	public String getOthFlag(){
		return Str.rightTrim(this.OthFlag);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	public void setDisRate1(String DisRate1){
		this.DisRate1 = Str.rightTrim(DisRate1);
	}
	public String getDisRate1(){
		return Str.rightTrim(this.DisRate1);
	}
	public void setBusinessFlag(String BusinessFlag){
		this.BusinessFlag = Str.rightTrim(BusinessFlag);
	}
	public String getBusinessFlag(){
		return Str.rightTrim(this.BusinessFlag);
	}
	public void setPayMode(String PayMode){
		this.PayMode = Str.rightTrim(PayMode);
	}
	public String getPayMode(){
		return Str.rightTrim(this.PayMode);
	}
	public void setUpdaterCode(String UpdaterCode){
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}
	public String getUpdaterCode(){
		return Str.rightTrim(this.UpdaterCode);
	}
	/**
	 * Unlike the date setters above, UpdateDate is only right-trimmed. No formatting or
	 * ten-character cut is applied.
	 */
	public void setUpdateDate(String UpdateDate){
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}
	public String getUpdateDate(){
		return Str.rightTrim(this.UpdateDate);
	}
	public void setUpdateHour(String UpdateHour){
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}
	public String getUpdateHour(){
		return Str.rightTrim(this.UpdateHour);
	}
	/**
	 * SignDate is only right-trimmed, like UpdateDate, not formatted as a date.
	 */
	public void setSignDate(String SignDate){
		this.SignDate = Str.rightTrim(SignDate);
	}
	public String getSignDate(){
		return Str.rightTrim(this.SignDate);
	}
	public void setShareHolderFlag(String ShareHolderFlag){
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}
	public String getShareHolderFlag(){
		return Str.rightTrim(this.ShareHolderFlag);
	}
	public void setAgreementNo(String AgreementNo){
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}
	public String getAgreementNo(){
		return Str.rightTrim(this.AgreementNo);
	}
	public void setInquiryNo(String InquiryNo){
		this.InquiryNo = Str.rightTrim(InquiryNo);
	}
	public String getInquiryNo(){
		return Str.rightTrim(this.InquiryNo);
	}
	/**
	 * Setters from here to setBusinessAreaName assign the field without this., because the
	 * parameter names carry a str prefix and do not hide the fields.
	 */
	public void setRemark(String strRemark){
		Remark = Str.rightTrim(strRemark);
	}
	public String getRemark(){
		return Str.rightTrim(this.Remark);
	}
	public void setVisaCode(String strVisaCode){
		VisaCode = Str.rightTrim(strVisaCode);
	}
	public String getVisaCode(){
		return Str.rightTrim(this.VisaCode);
	}
	public void setManualType(String strManualType){
		ManualType = Str.rightTrim(strManualType);
	}
	public String getManualType(){
		return Str.rightTrim(this.ManualType);
	}
	public void setBusinessType(String strBusinessType){
		BusinessType = Str.rightTrim(strBusinessType);
	}
	public String getBusinessType(){
		return Str.rightTrim(this.BusinessType);
	}
	public void setBusinessType1(String strBusinessType1){
		BusinessType1 = Str.rightTrim(strBusinessType1);
	}
	public String getBusinessType1(){
		return Str.rightTrim(this.BusinessType1);
	}
	public void setUnitCode(String strUnitCode){
		UnitCode = Str.rightTrim(strUnitCode);
	}
	public String getUnitCode(){
		return Str.rightTrim(this.UnitCode);
	}
	public void setStatQuantity(String strStatQuantity){
		StatQuantity = Str.rightTrim(strStatQuantity);
	}
	public String getStatQuantity(){
		return Str.rightTrim(this.StatQuantity);
	}
	public void setStatUnitCode(String strStatUnitCode){
		StatUnitCode = Str.rightTrim(strStatUnitCode);
	}
	public String getStatUnitCode(){
		return Str.rightTrim(this.StatUnitCode);
	}
	public void setSumInsured(String strSumInsured){
		SumInsured = Str.rightTrim(strSumInsured);
	}
	public String getSumInsured(){
		return Str.rightTrim(this.SumInsured);
	}
	public void setArticleType(String strArticleType){
		ArticleType = Str.rightTrim(strArticleType);
	}
	public String getArticleType(){
		return Str.rightTrim(this.ArticleType);
	}
	public void setBusinessProvince(String strBusinessProvince){
		BusinessProvince = Str.rightTrim(strBusinessProvince);
	}
	public String getBusinessProvince(){
		return Str.rightTrim(this.BusinessProvince);
	}
	public void setBusinessTown(String strBusinessTown){
		BusinessTown = Str.rightTrim(strBusinessTown);
	}
	public String getBusinessTown(){
		return Str.rightTrim(this.BusinessTown);
	}
	public void setBusinessCounty(String strBusinessCounty){
		BusinessCounty = Str.rightTrim(strBusinessCounty);
	}
	public String getBusinessCounty(){
		return Str.rightTrim(this.BusinessCounty);
	}
	public void setBusinessAreaName(String strBusinessAreaName){
		BusinessAreaName = Str.rightTrim(strBusinessAreaName);
	}
	public String getBusinessAreaName(){
		return Str.rightTrim(this.BusinessAreaName);
	}
	
	/**
	 * A value stored with trailing blanks, or null, comes back unchanged, unlike from the trimmed
	 * getters above.
	 */
	public String getPrintDate() {
		return PrintDate;
	}
	/**
	 * PrintDate is stored exactly as given: no trimming, no formatting, and null is kept.
	 */
	public void setPrintDate(String printDate) {
		PrintDate = printDate;
	}
	public String getPayDate() {
		return PayDate;
	}
	/**
	 * PayDate is stored exactly as given, like PrintDate.
	 */
	public void setPayDate(String payDate) {
		PayDate = payDate;
	}
	
	public String getStartMinute() {
		return StartMinute;
	}
	/**
	 * StartMinute and EndMinute are stored and returned without trimming.
	 */
	public void setStartMinute(String startMinute) {
		StartMinute = startMinute;
	}
	
	public String getEndMinute() {
		return EndMinute;
	}
	public void setEndMinute(String endMinute) {
		EndMinute = endMinute;
	}
	
	/**
	 * LimitAmount and ThirdKnow are trimmed both on set and on get, like the older fields.
	 */
	public String getLimitAmount() {
		return Str.rightTrim(LimitAmount);
	}
	public void setLimitAmount(String limitAmount) {
		LimitAmount = Str.rightTrim(limitAmount);
	}
	public String getThirdKnow() {
		return Str.rightTrim(ThirdKnow);
	}
	public void setThirdKnow(String thirdKnow) {
		ThirdKnow = Str.rightTrim(thirdKnow);
	}
	/**
	 * The n prefix is kept in the accessor names, so bean-style lookups use NCarPerPflag.
	 */
	public String getNCarPerPflag() {
		return nCarPerPflag;
	}
	/**
	 * The parameter drops the n, so it does not hide nCarPerPflag and the assignment needs no
	 * this. A null is stored as given.
	 */
	public void setNCarPerPflag(String carPerPflag) {
		nCarPerPflag = carPerPflag;
	}

	public String getGroupFlag() {
		return GroupFlag;
	}
	public void setGroupFlag(String groupFlag) {
		GroupFlag = groupFlag;
	}
	/**
	 * Copies every field of this class from iSchema through its getters, so trimmed fields arrive
	 * already right-trimmed. Date fields arrive as the ten-character values their setters stored.
	 * Fields with plain getters are copied as they are, including null if null was set on them.
	 * Assignments go straight to the fields, so the date setters' reformatting is not run again.
	 */
	public void setSchema(PrpCPmainSchema iSchema){
 		// If iSchema is null, this first call throws NullPointerException before any field is
 		// written, so the record is left unchanged. Passing this record itself only reassigns each
 		// field what its own getter returns.
 		PolicyNo = iSchema.getPolicyNo() ;
 		ClassCode = iSchema.getClassCode() ;
 		RiskCode = iSchema.getRiskCode() ;
 		ProposalNo = iSchema.getProposalNo() ;
 		ContractNo = iSchema.getContractNo() ;
 		PolicySort = iSchema.getPolicySort() ;
 		PrintNo = iSchema.getPrintNo() ;
 		BusinessNature = iSchema.getBusinessNature() ;
 		Language = iSchema.getLanguage() ;
 		PolicyType = iSchema.getPolicyType() ;
 		// PolicyBizType comes through its plain getter, so a null or padded source value is copied
 		// as it is.
 		PolicyBizType = iSchema.getPolicyBizType();
 		AppliCode = iSchema.getAppliCode() ;
 		AppliName = iSchema.getAppliName() ;
 		AppliAddress = iSchema.getAppliAddress() ;
 		InsuredCode = iSchema.getInsuredCode() ;
 		InsuredName = iSchema.getInsuredName() ;
 		InsuredAddress = iSchema.getInsuredAddress() ;
 		// Date getters right-trim the stored value. A source holding "2020-1-05 " therefore gives
 		// this record "2020-1-05", nine characters.
 		OperateDate = iSchema.getOperateDate() ;
 		StartDate = iSchema.getStartDate() ;
 		StartHour = iSchema.getStartHour() ;
 		EndDate = iSchema.getEndDate() ;
 		EndHour = iSchema.getEndHour() ;
 		PureRate = iSchema.getPureRate() ;
 		DisRate = iSchema.getDisRate() ;
 		Discount = iSchema.getDiscount() ;
 		Currency = iSchema.getCurrency() ;
 		SumValue = iSchema.getSumValue() ;
 		SumAmount = iSchema.getSumAmount() ;
 		SumDiscount = iSchema.getSumDiscount() ;
 		SumPremium = iSchema.getSumPremium() ;
 		SumSubPrem = iSchema.getSumSubPrem() ;
 		SumQuantity = iSchema.getSumQuantity() ;
 		JudicalCode = iSchema.getJudicalCode() ;
 		JudicalScope = iSchema.getJudicalScope() ;
 		AutoTransRenewFlag = iSchema.getAutoTransRenewFlag() ;
 		ArgueSolution = iSchema.getArgueSolution() ;
 		ArbitBoardName = iSchema.getArbitBoardName() ;
 		PayTimes = iSchema.getPayTimes() ;
 		EndorseTimes = iSchema.getEndorseTimes() ;
 		ClaimTimes = iSchema.getClaimTimes() ;
 		MakeCom = iSchema.getMakeCom() ;
 		OperateSite = iSchema.getOperateSite() ;
 		ComCode = iSchema.getComCode() ;
 		HandlerCode = iSchema.getHandlerCode() ;
 		Handler1Code = iSchema.getHandler1Code() ;
 		ApproverCode = iSchema.getApproverCode() ;
 		UnderWriteCode = iSchema.getUnderWriteCode() ;
 		UnderWriteName = iSchema.getUnderWriteName() ;
 		OperatorCode = iSchema.getOperatorCode() ;
 		InputDate = iSchema.getInputDate() ;
 		InputHour = iSchema.getInputHour() ;
 		UnderWriteEndDate = iSchema.getUnderWriteEndDate() ;
 		underwritestartdate = iSchema.getUnderwritestartdate() ;
 		StatisticsYM = iSchema.getStatisticsYM() ;
 		AgentCode = iSchema.getAgentCode() ;
 		CoinsFlag = iSchema.getCoinsFlag() ;
 		ReinsFlag = iSchema.getReinsFlag() ;
 		AllinsFlag = iSchema.getAllinsFlag() ;
 		UnderWriteFlag = iSchema.getUnderWriteFlag() ;
 		OthFlag = iSchema.getOthFlag() ;
 		Flag = iSchema.getFlag() ;
 		DisRate1 = iSchema.getDisRate1() ;
 		BusinessFlag = iSchema.getBusinessFlag() ;
 		PayMode = iSchema.getPayMode() ;
 		UpdaterCode = iSchema.getUpdaterCode() ;
 		// UpdateDate and SignDate arrive only right-trimmed. They were never formatted or cut to
 		// ten characters.
 		UpdateDate = iSchema.getUpdateDate() ;
 		UpdateHour = iSchema.getUpdateHour() ;
 		SignDate = iSchema.getSignDate() ;
		ShareHolderFlag = iSchema.getShareHolderFlag() ;
 		AgreementNo = iSchema.getAgreementNo() ;
 		InquiryNo = iSchema.getInquiryNo() ;
 		Remark = iSchema.getRemark() ;
 		// AgentRemark is copied here, among the older fields, rather than with the later ones;
 		// moving the line does not change the result.
 		AgentRemark = iSchema.getAgentRemark() ;
 		VisaCode = iSchema.getVisaCode() ;
 		ManualType = iSchema.getManualType() ;
 		BusinessType = iSchema.getBusinessType() ;
 		BusinessType1 = iSchema.getBusinessType1() ;
 		UnitCode = iSchema.getUnitCode() ;
 		StatQuantity = iSchema.getStatQuantity() ;
 		StatUnitCode = iSchema.getStatUnitCode() ;
 		SumInsured = iSchema.getSumInsured() ;
 		ArticleType = iSchema.getArticleType() ;
 		BusinessProvince = iSchema.getBusinessProvince();
 		BusinessTown = iSchema.getBusinessTown();
 		BusinessCounty = iSchema.getBusinessCounty();
 		// BusinessCity is copied raw, unlike the three location fields around it.
 		BusinessCity = iSchema.getBusinessCity();
 		BusinessAreaName = iSchema.getBusinessAreaName();
		// Of the fields copied from here on, only LimitAmount, ThirdKnow, versionNo and
		// SummaryCode pass through a trimming getter. The rest are copied exactly.
		PrintDate = iSchema.getPrintDate();
		PayDate = iSchema.getPayDate();
		StartMinute = iSchema.getStartMinute();
		EndMinute = iSchema.getEndMinute();
		LimitAmount = iSchema.getLimitAmount();
		ThirdKnow = iSchema.getThirdKnow();
		nCarPerPflag = iSchema.getNCarPerPflag();
		RichFlyAreasCode = iSchema.getRichFlyAreasCode();
		RichFlyAreasCName = iSchema.getRichFlyAreasCName();
		RichFlyCode = iSchema.getRichFlyCode();
		RichFlyCName = iSchema.getRichFlyCName();
		GroupNo = iSchema.getGroupNo();
		GroupFlag = iSchema.getGroupFlag();
		basePerformanceRate	= iSchema.getBasePerformanceRate();
		encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
		sumRate = iSchema.getSumRate();
		standardRate = iSchema.getStandardRate();
		agriFlag = iSchema.getAgriFlag();
		versionNo = iSchema.getVersionNo();
		BigMedicalType = iSchema.getBigMedicalType();
		EarningsRate = iSchema.getEarningsRate();
		// coinsPremiumType has a plain getter, so it arrives trimmed only if the source value was
		// set through setCoinsPremiumType.
		coinsPremiumType = iSchema.getCoinsPremiumType();
		allianceRate = iSchema.getAllianceRate();
		EccFlag = iSchema.getEccFlag();
		SsproposalNo = iSchema.getSsproposalNo();
		BusinessArea = iSchema.getBusinessArea();
		businessYear = iSchema.getBusinessYear();
		makeArea = iSchema.getMakeArea();
		topCommissionRate = iSchema.getTopCommissionRate();
		intCommissionRate = iSchema.getIntCommissionRate();
		sumNoTaxPremium = iSchema.getSumNoTaxPremium();
		sumTaxFee = iSchema.getSumTaxFee();
		notificationFlag = iSchema.getNotificationFlag();
		inceptionFlag = iSchema.getInceptionFlag();
		// Nothing in this method calls the superclass, so any state held there is not copied.
		systemFlag = iSchema.getSystemFlag();
		// The last four assignments use this. only for style; they write the same fields as the
		// bare names above.
		this.wxChannelCode = iSchema.getWxChannelCode();
		this.isCustomer = iSchema.getIsCustomer();
		this.isOnline = iSchema.getIsOnline();
		// A field added to the class also needs a line here. Otherwise a record filled by
		// setSchema keeps its own old value for that field.
		this.SummaryCode = iSchema.getSummaryCode();
 	}
	/**
	 * Trimmed on set and on get, so setSchema copies it already trimmed.
	 */
	public String getAgentRemark() {
		return Str.rightTrim(AgentRemark);
	}
	public void setAgentRemark(String agentRemark) {
		AgentRemark = Str.rightTrim(agentRemark);
	}
	/**
	 * These four getters return the stored value untouched, and setSchema copies them the same
	 * way.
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
	public String getGroupNo() {
		return GroupNo;
	}
	/**
	 * GroupNo and GroupFlag are stored and returned without trimming.
	 */
	public void setGroupNo(String groupNo) {
		GroupNo = groupNo;
	}
	public String getBasePerformanceRate() {
		return basePerformanceRate;
	}
	public void setBasePerformanceRate(String basePerformanceRate) {
		this.basePerformanceRate = basePerformanceRate;
	}
	public String getEncouragePerformanceRate() {
		return encouragePerformanceRate;
	}
	public void setEncouragePerformanceRate(String encouragePerformanceRate) {
		this.encouragePerformanceRate = encouragePerformanceRate;
	}
	public String getSumRate() {
		return sumRate;
	}
	public void setSumRate(String sumRate) {
		this.sumRate = sumRate;
	}
	public String getStandardRate() {
		return standardRate;
	}
	public void setStandardRate(String standardRate) {
		this.standardRate = standardRate;
	}
	public String getAgriFlag() {
		return agriFlag;
	}
	public void setAgriFlag(String agriFlag) {
		this.agriFlag = agriFlag;
	}
	public String getCoinsPremiumType() {
		return coinsPremiumType;
	}
	/**
	 * Only the setter trims; the getter returns the stored value as is. A value written straight
	 * to the field, as setSchema does, is returned untrimmed.
	 */
	public void setCoinsPremiumType(String coinsPremiumType) {
		this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
	}
	public String getEccFlag() {
		return EccFlag;
	}
	public void setEccFlag(String eccFlag) {
		EccFlag = eccFlag;
	}
	/**
	 * SsproposalNo is not trimmed, unlike ProposalNo, so the same number can differ between the
	 * two by trailing blanks.
	 */
	public String getSsproposalNo() {
		return SsproposalNo;
	}
	public void setSsproposalNo(String ssproposalNo) {
		SsproposalNo = ssproposalNo;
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
	/**
	 * The last accessors store and return values without trimming, so null set here is returned as
	 * null and copied as null by setSchema.
	 */
	public void setWxChannelCode(String wxChannelCode) {
		this.wxChannelCode = wxChannelCode;
	}
	/**
	 * isCustomer and isOnline are strings, not booleans. Any text, "" or null can be stored and is
	 * returned as given.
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
	 * SummaryCode is trimmed on both set and get. setSchema therefore copies it already trimmed.
	 */
	public String getSummaryCode() {
		return Str.rightTrim(SummaryCode);
	}
	public void setSummaryCode(String summaryCode) {
		SummaryCode = Str.rightTrim(summaryCode);
	}
	
 	
}
