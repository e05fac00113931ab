/*
 * Holds one record as a flat set of text columns, every one a String, each with its own setter and
 * getter, plus setSchema to copy a whole record at once. Most setters store the argument after
 * passing it through Str.rightTrim, and most getters apply Str.rightTrim again on the way out. Ten
 * date columns take a different write path: the input is formatted with ChgDate.toFormat and cut
 * to its first 10 characters. setSchema fills this instance by calling every getter of another
 * instance, so copied values go through the same read-side handling any other caller would see.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, so all of the String columns below are written and read by default Java
 * serialization. Any new column has to be added in three places to behave like the rest: the
 * field, its setter and getter pair, and the field-by-field list in setSchema. setSchema names
 * each field explicitly and would otherwise leave the new one untouched.
 */
public class PrpGJmainSchema implements Serializable {
	/**
	 * Every field starts as an empty string rather than null. A getter called on a freshly
	 * constructed instance, or a setSchema copy taken from one, therefore always reads a non-null
	 * stored value.
	 */
	private String EndorseNo = "";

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

	private String AppliCode = "";

	private String AppliName = "";

	private String AppliAddress = "";

	private String InsuredCode = "";

	private String InsuredName = "";

	private String InsuredAddress = "";

	/**
	 * OperateDate is the first of ten columns written only by ChgDate-based setters. The others
	 * are StartDate, EndDate, InputDate, UnderWriteEndDate, StatisticsYM, UpdateDate, SignDate,
	 * PrintDate and PayDate. Those setters leave each column either empty or cut to the first 10
	 * characters of the formatted text.
	 */
	private String OperateDate = "";

	private String StartDate = "";

	/**
	 * StartHour is a separate column from StartDate and uses the plain Str.rightTrim setter. It
	 * gets no ChgDate formatting and no length cut, so any text passed in is kept at full length.
	 */
	private String StartHour = "";

	private String EndDate = "";

	private String EndHour = "";

	/**
	 * Rate, discount and sum columns are held as text like every other column. No numeric type is
	 * used anywhere in the class, so arithmetic on them has to parse the strings first.
	 */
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

	/**
	 * StatisticsYM uses the same ChgDate path as the full date columns. It is therefore also
	 * limited to the first 10 characters of the formatted text, not to a shorter prefix.
	 */
	private String StatisticsYM = "";

	private String AgentCode = "";

	private String CoinsFlag = "";

	private String ReinsFlag = "";

	private String AllinsFlag = "";

	private String UnderWriteFlag = "";

	private String OthFlag = "";

	private String Flag = "";

	/**
	 * Chg columns are independent fields. No setter updates one column from another, so keeping a
	 * Chg value consistent with its matching Sum value is left to the calling code.
	 */
	private String ChgAmount = "";

	private String ChgPremium = "";

	private String ChgSubPrem = "";

	private String ChgQuantity = "";

	private String DisRate1 = "";

	private String BusinessFlag = "";

	private String UpdaterCode = "";

	private String UpdateDate = "";

	private String UpdateHour = "";

	private String SignDate = "";

	private String ShareHolderFlag = "";

	private String AgreementNo = "";

	private String InquiryNo = "";

	private String PayMode = "";

	private String Remark = "";

	private String VisaCode = "";

	private String ManualType = "";

	private String PolicyBizType = "";

	private String BusinessType = "";

	private String BusinessType1 = "";

	private String UnitCode = "";

	private String StatQuantity = "";

	private String StatUnitCode = "";

	private String SumInsured = "";

	private String ChgStatQuantity = "";

	private String ChgInsured = "";

	private String ArticleType = "";

	private String BusinessProvince = "";

	private String BusinessTown = "";

	private String BusinessCounty = "";

	private String BusinessAreaName = "";

	private String PrintDate = "";

	private String PayDate = "";

	private String StartMinute = "";

	private String EndMinute = "";

	private String LimitAmount = "";

	private String ChgLimitAmount = "";

	private String ThirdKnow = "";

	private String AgentRemark = "";

	private String NCarPerPflag = "";

	private String RichFlyAreasCode = "";

	private String RichFlyAreasCName = "";

	private String RichFlyCode = "";

	private String RichFlyCName = "";

	private String GroupNo = "";

	private String GroupFlag = "";

	private String BasePerformanceRate = "";

	private String EncouragePerformanceRate = "";

	private String ChgBasePerformanceRate = "";

	private String SumRate = "";

	private String StandardRate = "";

	private String AgriFlag = "";

	private String VersionNo = "";

	private String BigMedicalType = "";

	private String EarningsRate = "";

	private String InsuredListType = "";

	/**
	 * This is the only field whose name starts with a lower-case letter. It is also the only one
	 * whose getter returns the stored value directly, without Str.rightTrim.
	 */
	private String coinsPremiumType = "";

	/**
	 * Leaves every column at its empty-string default. Columns are then filled one at a time
	 * through the setters, or all at once through setSchema from another instance.
	 */
	public PrpGJmainSchema() {
	}

	/**
	 * Like every plain setter here, this stores whatever Str.rightTrim returns for the argument.
	 * No other validation, length check or formatting is applied, so the stored text depends
	 * entirely on that call.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/**
	 * Like every getter except getCoinsPremiumType, this applies Str.rightTrim again on read. A
	 * value that reached the field without a setter, such as the initial empty string, still
	 * passes through that call before a caller sees it.
	 */
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * Each setter writes only its own field. Setting ProposalNo has no effect on PolicyNo,
	 * EndorseNo or any other identifier column.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}

	public void setContractNo(String ContractNo) {
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(this.ContractNo);
	}

	public void setPolicySort(String PolicySort) {
		this.PolicySort = Str.rightTrim(PolicySort);
	}

	public String getPolicySort() {
		return Str.rightTrim(this.PolicySort);
	}

	public void setPrintNo(String PrintNo) {
		this.PrintNo = Str.rightTrim(PrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(this.PrintNo);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(this.BusinessNature);
	}

	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(this.Language);
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(this.PolicyType);
	}

	public void setAppliCode(String AppliCode) {
		this.AppliCode = Str.rightTrim(AppliCode);
	}

	public String getAppliCode() {
		return Str.rightTrim(this.AppliCode);
	}

	public void setAppliName(String AppliName) {
		this.AppliName = Str.rightTrim(AppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(this.AppliName);
	}

	public void setAppliAddress(String AppliAddress) {
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(this.AppliAddress);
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

	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(this.InsuredAddress);
	}

	/**
	 * A new ChgDate formats the input, and then the code branches. A null or zero-length result
	 * stores an empty string. Otherwise the result is trimmed on both ends and its first 10
	 * characters are kept. For example, a formatted value of 19 characters keeps characters 0
	 * through 9 and drops the last nine.
	 */
	public void setOperateDate(String OperateDate) {
		// A fresh formatter is built on every call and none is kept as a field. The class
		// therefore holds no state other than its column strings.
		ChgDate tChgDate = new ChgDate();
		// The parameter is reassigned to the formatted text, so everything after this line works
		// on ChgDate's output and never on the caller's original argument.
		OperateDate = tChgDate.toFormat(OperateDate);
		// The length check runs before trim. A result made only of spaces passes this check, trims
		// to empty, and then makes substring(0, 10) throw StringIndexOutOfBoundsException. The
		// same exception follows for any non-blank result shorter than 10 characters after trim.
		// In both cases the assignment never runs, so the field keeps its previous value.
		if (OperateDate == null || OperateDate.length() == 0)
			this.OperateDate = "";
		else
			this.OperateDate = OperateDate.trim().substring(0, 10);
	}

	/**
	 * Returns the stored cut value through Str.rightTrim and does not call ChgDate. Date
	 * formatting happens only when a date setter runs, never on read.
	 */
	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}

	/**
	 * Uses the same null-or-empty check followed by the 10-character cut as setOperateDate. For
	 * example, an input that formats to 8 characters raises an exception instead of storing a
	 * shorter date.
	 */
	public void setStartDate(String StartDate) {
		ChgDate tChgDate = new ChgDate();
		StartDate = tChgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else
			this.StartDate = StartDate.trim().substring(0, 10);
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Hours are plain text. Nothing here checks that a value falls in any range, so an
	 * out-of-range or non-numeric hour is stored as given, apart from Str.rightTrim.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Cut the same way as setStartDate. When non-empty, both ends of the period are therefore
	 * stored at the same width of 10 characters.
	 */
	public void setEndDate(String EndDate) {
		ChgDate tChgDate = new ChgDate();
		EndDate = tChgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
			this.EndDate = "";
		else
			this.EndDate = EndDate.trim().substring(0, 10);
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	/**
	 * Nothing here parses or range-checks a rate. A non-numeric string is accepted and stored
	 * after Str.rightTrim just like a numeric one.
	 */
	public void setPureRate(String PureRate) {
		this.PureRate = Str.rightTrim(PureRate);
	}

	public String getPureRate() {
		return Str.rightTrim(this.PureRate);
	}

	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setSumValue(String SumValue) {
		this.SumValue = Str.rightTrim(SumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(this.SumValue);
	}

	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(this.SumAmount);
	}

	public void setSumDiscount(String SumDiscount) {
		this.SumDiscount = Str.rightTrim(SumDiscount);
	}

	public String getSumDiscount() {
		return Str.rightTrim(this.SumDiscount);
	}

	/**
	 * Premium totals are not derived from any other column in this class. Each Sum value is
	 * exactly what a caller last passed in, after Str.rightTrim.
	 */
	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(this.SumPremium);
	}

	public void setSumSubPrem(String SumSubPrem) {
		this.SumSubPrem = Str.rightTrim(SumSubPrem);
	}

	public String getSumSubPrem() {
		return Str.rightTrim(this.SumSubPrem);
	}

	public void setSumQuantity(String SumQuantity) {
		this.SumQuantity = Str.rightTrim(SumQuantity);
	}

	public String getSumQuantity() {
		return Str.rightTrim(this.SumQuantity);
	}

	public void setJudicalCode(String JudicalCode) {
		this.JudicalCode = Str.rightTrim(JudicalCode);
	}

	public String getJudicalCode() {
		return Str.rightTrim(this.JudicalCode);
	}

	public void setJudicalScope(String JudicalScope) {
		this.JudicalScope = Str.rightTrim(JudicalScope);
	}

	public String getJudicalScope() {
		return Str.rightTrim(this.JudicalScope);
	}

	public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
		this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return Str.rightTrim(this.AutoTransRenewFlag);
	}

	public void setArgueSolution(String ArgueSolution) {
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(this.ArgueSolution);
	}

	public void setArbitBoardName(String ArbitBoardName) {
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(this.ArbitBoardName);
	}

	/**
	 * Count columns are text as well. For example, a pay count of 3 is stored as whatever string
	 * the caller passed, with no conversion or increment here.
	 */
	public void setPayTimes(String PayTimes) {
		this.PayTimes = Str.rightTrim(PayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(this.PayTimes);
	}

	public void setEndorseTimes(String EndorseTimes) {
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(this.EndorseTimes);
	}

	public void setClaimTimes(String ClaimTimes) {
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(this.ClaimTimes);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(this.MakeCom);
	}

	public void setOperateSite(String OperateSite) {
		this.OperateSite = Str.rightTrim(OperateSite);
	}

	public String getOperateSite() {
		return Str.rightTrim(this.OperateSite);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	public void setHandler1Code(String Handler1Code) {
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(this.Handler1Code);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
	}

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(this.UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(this.UnderWriteName);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * The date part of the input stamp goes through the ChgDate cut. InputHour is set through the
	 * plain path, so the two halves are processed differently and are never combined by this
	 * class.
	 */
	public void setInputDate(String InputDate) {
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0)
			this.InputDate = "";
		else
			this.InputDate = InputDate.trim().substring(0, 10);
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(this.InputHour);
	}

	/**
	 * Same branch and 10-character cut as the other date setters. An input whose formatted text is
	 * shorter than 10 characters after trim makes this method throw.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate tChgDate = new ChgDate();
		UnderWriteEndDate = tChgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0)
			this.UnderWriteEndDate = "";
		else
			this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	/**
	 * Follows the same formatting and the same 10-character cut as the full date columns. A
	 * formatted value must therefore reach at least 10 characters after trim, or substring throws.
	 */
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate tChgDate = new ChgDate();
		StatisticsYM = tChgDate.toFormat(StatisticsYM);
		if (StatisticsYM == null || StatisticsYM.length() == 0)
			this.StatisticsYM = "";
		else
			this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
	}

	public String getStatisticsYM() {
		return Str.rightTrim(this.StatisticsYM);
	}

	public void setAgentCode(String AgentCode) {
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(this.AgentCode);
	}

	public void setCoinsFlag(String CoinsFlag) {
		this.CoinsFlag = Str.rightTrim(CoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(this.CoinsFlag);
	}

	public void setReinsFlag(String ReinsFlag) {
		this.ReinsFlag = Str.rightTrim(ReinsFlag);
	}

	public String getReinsFlag() {
		return Str.rightTrim(this.ReinsFlag);
	}

	public void setAllinsFlag(String AllinsFlag) {
		this.AllinsFlag = Str.rightTrim(AllinsFlag);
	}

	public String getAllinsFlag() {
		return Str.rightTrim(this.AllinsFlag);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(this.UnderWriteFlag);
	}

	public void setOthFlag(String OthFlag) {
		this.OthFlag = Str.rightTrim(OthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(this.OthFlag);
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

	public void setChgSubPrem(String ChgSubPrem) {
		this.ChgSubPrem = Str.rightTrim(ChgSubPrem);
	}

	public String getChgSubPrem() {
		return Str.rightTrim(this.ChgSubPrem);
	}

	public void setChgQuantity(String ChgQuantity) {
		this.ChgQuantity = Str.rightTrim(ChgQuantity);
	}

	public String getChgQuantity() {
		return Str.rightTrim(this.ChgQuantity);
	}

	public void setDisRate1(String DisRate1) {
		this.DisRate1 = Str.rightTrim(DisRate1);
	}

	public String getDisRate1() {
		return Str.rightTrim(this.DisRate1);
	}

	public void setBusinessFlag(String BusinessFlag) {
		this.BusinessFlag = Str.rightTrim(BusinessFlag);
	}

	public String getBusinessFlag() {
		return Str.rightTrim(this.BusinessFlag);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(this.UpdaterCode);
	}

	/**
	 * UpdateDate is cut to 10 characters, while UpdateHour below is kept at whatever length
	 * Str.rightTrim returns. The date part and time part of the update stamp are stored in
	 * separate columns.
	 */
	public void setUpdateDate(String UpdateDate) {
		ChgDate tChgDate = new ChgDate();
		UpdateDate = tChgDate.toFormat(UpdateDate);
		if (UpdateDate == null || UpdateDate.length() == 0)
			this.UpdateDate = "";
		else
			this.UpdateDate = UpdateDate.trim().substring(0, 10);
	}

	public String getUpdateDate() {
		return Str.rightTrim(this.UpdateDate);
	}

	public void setUpdateHour(String UpdateHour) {
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(this.UpdateHour);
	}

	/**
	 * Same ChgDate step and 10-character cut as the other date setters. An empty or null formatted
	 * result clears the column to an empty string.
	 */
	public void setSignDate(String SignDate) {
		ChgDate tChgDate = new ChgDate();
		SignDate = tChgDate.toFormat(SignDate);
		if (SignDate == null || SignDate.length() == 0)
			this.SignDate = "";
		else
			this.SignDate = SignDate.trim().substring(0, 10);
	}

	public String getSignDate() {
		return Str.rightTrim(this.SignDate);
	}

	public void setShareHolderFlag(String ShareHolderFlag) {
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(this.ShareHolderFlag);
	}

	public void setAgreementNo(String AgreementNo) {
		this.AgreementNo = Str.rightTrim(AgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(this.AgreementNo);
	}

	public void setInquiryNo(String InquiryNo) {
		this.InquiryNo = Str.rightTrim(InquiryNo);
	}

	public String getInquiryNo() {
		return Str.rightTrim(this.InquiryNo);
	}

	public void setPayMode(String PayMode) {
		this.PayMode = Str.rightTrim(PayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(this.PayMode);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setVisaCode(String VisaCode) {
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setManualType(String ManualType) {
		this.ManualType = Str.rightTrim(ManualType);
	}

	public String getManualType() {
		return Str.rightTrim(this.ManualType);
	}

	public void setPolicyBizType(String PolicyBizType) {
		this.PolicyBizType = Str.rightTrim(PolicyBizType);
	}

	public String getPolicyBizType() {
		return Str.rightTrim(this.PolicyBizType);
	}

	public void setBusinessType(String BusinessType) {
		this.BusinessType = Str.rightTrim(BusinessType);
	}

	public String getBusinessType() {
		return Str.rightTrim(this.BusinessType);
	}

	public void setBusinessType1(String BusinessType1) {
		this.BusinessType1 = Str.rightTrim(BusinessType1);
	}

	public String getBusinessType1() {
		return Str.rightTrim(this.BusinessType1);
	}

	public void setUnitCode(String UnitCode) {
		this.UnitCode = Str.rightTrim(UnitCode);
	}

	public String getUnitCode() {
		return Str.rightTrim(this.UnitCode);
	}

	public void setStatQuantity(String StatQuantity) {
		this.StatQuantity = Str.rightTrim(StatQuantity);
	}

	public String getStatQuantity() {
		return Str.rightTrim(this.StatQuantity);
	}

	public void setStatUnitCode(String StatUnitCode) {
		this.StatUnitCode = Str.rightTrim(StatUnitCode);
	}

	public String getStatUnitCode() {
		return Str.rightTrim(this.StatUnitCode);
	}

	public void setSumInsured(String SumInsured) {
		this.SumInsured = Str.rightTrim(SumInsured);
	}

	public String getSumInsured() {
		return Str.rightTrim(this.SumInsured);
	}

	public void setChgStatQuantity(String ChgStatQuantity) {
		this.ChgStatQuantity = Str.rightTrim(ChgStatQuantity);
	}

	public String getChgStatQuantity() {
		return Str.rightTrim(this.ChgStatQuantity);
	}

	public void setChgInsured(String ChgInsured) {
		this.ChgInsured = Str.rightTrim(ChgInsured);
	}

	public String getChgInsured() {
		return Str.rightTrim(this.ChgInsured);
	}

	public void setArticleType(String ArticleType) {
		this.ArticleType = Str.rightTrim(ArticleType);
	}

	public String getArticleType() {
		return Str.rightTrim(this.ArticleType);
	}

	public void setBusinessProvince(String BusinessProvince) {
		this.BusinessProvince = Str.rightTrim(BusinessProvince);
	}

	public String getBusinessProvince() {
		return Str.rightTrim(this.BusinessProvince);
	}

	public void setBusinessTown(String BusinessTown) {
		this.BusinessTown = Str.rightTrim(BusinessTown);
	}

	public String getBusinessTown() {
		return Str.rightTrim(this.BusinessTown);
	}

	public void setBusinessCounty(String BusinessCounty) {
		this.BusinessCounty = Str.rightTrim(BusinessCounty);
	}

	public String getBusinessCounty() {
		return Str.rightTrim(this.BusinessCounty);
	}

	public void setBusinessAreaName(String BusinessAreaName) {
		this.BusinessAreaName = Str.rightTrim(BusinessAreaName);
	}

	public String getBusinessAreaName() {
		return Str.rightTrim(this.BusinessAreaName);
	}

	/**
	 * Formats, checks and cuts exactly like setOperateDate. A blank formatted result empties the
	 * column and does not throw.
	 */
	public void setPrintDate(String PrintDate) {
		ChgDate tChgDate = new ChgDate();
		PrintDate = tChgDate.toFormat(PrintDate);
		if (PrintDate == null || PrintDate.length() == 0)
			this.PrintDate = "";
		else
			this.PrintDate = PrintDate.trim().substring(0, 10);
	}

	public String getPrintDate() {
		return Str.rightTrim(this.PrintDate);
	}

	/**
	 * This is the last of the ten ChgDate-based setters. Every setter after it uses the plain
	 * Str.rightTrim path.
	 */
	public void setPayDate(String PayDate) {
		ChgDate tChgDate = new ChgDate();
		PayDate = tChgDate.toFormat(PayDate);
		if (PayDate == null || PayDate.length() == 0)
			this.PayDate = "";
		else
			this.PayDate = PayDate.trim().substring(0, 10);
	}

	public String getPayDate() {
		return Str.rightTrim(this.PayDate);
	}

	/**
	 * Minutes are stored separately from StartHour and StartDate. Nothing here combines the three
	 * columns into a single time value or checks that they agree.
	 */
	public void setStartMinute(String StartMinute) {
		this.StartMinute = Str.rightTrim(StartMinute);
	}

	public String getStartMinute() {
		return Str.rightTrim(this.StartMinute);
	}

	public void setEndMinute(String EndMinute) {
		this.EndMinute = Str.rightTrim(EndMinute);
	}

	public String getEndMinute() {
		return Str.rightTrim(this.EndMinute);
	}

	/**
	 * Limit values are kept as text and are not compared against SumAmount or any other column. A
	 * limit above the insured amount is stored without complaint.
	 */
	public void setLimitAmount(String LimitAmount) {
		this.LimitAmount = Str.rightTrim(LimitAmount);
	}

	public String getLimitAmount() {
		return Str.rightTrim(this.LimitAmount);
	}

	public void setChgLimitAmount(String ChgLimitAmount) {
		this.ChgLimitAmount = Str.rightTrim(ChgLimitAmount);
	}

	public String getChgLimitAmount() {
		return Str.rightTrim(this.ChgLimitAmount);
	}

	public void setThirdKnow(String ThirdKnow) {
		this.ThirdKnow = Str.rightTrim(ThirdKnow);
	}

	public String getThirdKnow() {
		return Str.rightTrim(this.ThirdKnow);
	}

	public void setAgentRemark(String AgentRemark) {
		this.AgentRemark = Str.rightTrim(AgentRemark);
	}

	public String getAgentRemark() {
		return Str.rightTrim(this.AgentRemark);
	}

	public void setNCarPerPflag(String NCarPerPflag) {
		this.NCarPerPflag = Str.rightTrim(NCarPerPflag);
	}

	public String getNCarPerPflag() {
		return Str.rightTrim(this.NCarPerPflag);
	}

	public void setRichFlyAreasCode(String RichFlyAreasCode) {
		this.RichFlyAreasCode = Str.rightTrim(RichFlyAreasCode);
	}

	public String getRichFlyAreasCode() {
		return Str.rightTrim(this.RichFlyAreasCode);
	}

	public void setRichFlyAreasCName(String RichFlyAreasCName) {
		this.RichFlyAreasCName = Str.rightTrim(RichFlyAreasCName);
	}

	public String getRichFlyAreasCName() {
		return Str.rightTrim(this.RichFlyAreasCName);
	}

	public void setRichFlyCode(String RichFlyCode) {
		this.RichFlyCode = Str.rightTrim(RichFlyCode);
	}

	public String getRichFlyCode() {
		return Str.rightTrim(this.RichFlyCode);
	}

	public void setRichFlyCName(String RichFlyCName) {
		this.RichFlyCName = Str.rightTrim(RichFlyCName);
	}

	public String getRichFlyCName() {
		return Str.rightTrim(this.RichFlyCName);
	}

	public void setGroupNo(String GroupNo) {
		this.GroupNo = Str.rightTrim(GroupNo);
	}

	public String getGroupNo() {
		return Str.rightTrim(this.GroupNo);
	}

	public void setGroupFlag(String GroupFlag) {
		this.GroupFlag = Str.rightTrim(GroupFlag);
	}

	public String getGroupFlag() {
		return Str.rightTrim(this.GroupFlag);
	}

	/**
	 * Performance rates are stored as given after Str.rightTrim. This class computes no total from
	 * the base and encourage rates.
	 */
	public void setBasePerformanceRate(String BasePerformanceRate) {
		this.BasePerformanceRate = Str.rightTrim(BasePerformanceRate);
	}

	public String getBasePerformanceRate() {
		return Str.rightTrim(this.BasePerformanceRate);
	}

	public void setEncouragePerformanceRate(String EncouragePerformanceRate) {
		this.EncouragePerformanceRate = Str.rightTrim(EncouragePerformanceRate);
	}

	public String getEncouragePerformanceRate() {
		return Str.rightTrim(this.EncouragePerformanceRate);
	}

	public void setChgBasePerformanceRate(String ChgBasePerformanceRate) {
		this.ChgBasePerformanceRate = Str.rightTrim(ChgBasePerformanceRate);
	}

	public String getChgBasePerformanceRate() {
		return Str.rightTrim(this.ChgBasePerformanceRate);
	}

	public void setSumRate(String SumRate) {
		this.SumRate = Str.rightTrim(SumRate);
	}

	public String getSumRate() {
		return Str.rightTrim(this.SumRate);
	}

	public void setStandardRate(String StandardRate) {
		this.StandardRate = Str.rightTrim(StandardRate);
	}

	public String getStandardRate() {
		return Str.rightTrim(this.StandardRate);
	}

	public void setAgriFlag(String AgriFlag) {
		this.AgriFlag = Str.rightTrim(AgriFlag);
	}

	public String getAgriFlag() {
		return Str.rightTrim(this.AgriFlag);
	}

	/**
	 * VersionNo is an ordinary text column. Nothing here increments it or compares it between
	 * instances, and setSchema copies it over like any other value.
	 */
	public void setVersionNo(String VersionNo) {
		this.VersionNo = Str.rightTrim(VersionNo);
	}

	public String getVersionNo() {
		return Str.rightTrim(this.VersionNo);
	}

	public void setBigMedicalType(String BigMedicalType) {
		this.BigMedicalType = Str.rightTrim(BigMedicalType);
	}

	public String getBigMedicalType() {
		return Str.rightTrim(this.BigMedicalType);
	}

	public void setEarningsRate(String EarningsRate) {
		this.EarningsRate = Str.rightTrim(EarningsRate);
	}

	public String getEarningsRate() {
		return Str.rightTrim(this.EarningsRate);
	}

	/**
	 * This is the last setter that uses the standard getter and setter pairing. The coins premium
	 * type pair below differs on the getter side.
	 */
	public void setInsuredListType(String InsuredListType) {
		this.InsuredListType = Str.rightTrim(InsuredListType);
	}

	public String getInsuredListType() {
		return Str.rightTrim(this.InsuredListType);
	}

	/**
	 * Unlike all other getters, this one returns the field exactly as stored. The value seen is
	 * the Str.rightTrim result from the setter, the initial empty string, or whatever setSchema
	 * copied in.
	 */
	public String getCoinsPremiumType() {
        return coinsPremiumType;
    }

    /**
     * Still applies Str.rightTrim on write, like the other setters. The trimming for this column
     * happens here and not in its getter.
     */
    public void setCoinsPremiumType(String coinsPremiumType) {
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);;
    }
    
	/**
	 * Overwrites every field from the given instance by calling its getters, not by reading its
	 * fields. Each copied value therefore passes through Str.rightTrim once more, except the coins
	 * premium type. A null argument throws NullPointerException at the first getter call, before
	 * any field changes. Passing this instance itself assigns each field its own getter result.
	 */
	public void setSchema(PrpGJmainSchema aPrpGJmainSchema) {
		this.EndorseNo = aPrpGJmainSchema.getEndorseNo();
		this.PolicyNo = aPrpGJmainSchema.getPolicyNo();
		this.ClassCode = aPrpGJmainSchema.getClassCode();
		this.RiskCode = aPrpGJmainSchema.getRiskCode();
		this.ProposalNo = aPrpGJmainSchema.getProposalNo();
		this.ContractNo = aPrpGJmainSchema.getContractNo();
		this.PolicySort = aPrpGJmainSchema.getPolicySort();
		this.PrintNo = aPrpGJmainSchema.getPrintNo();
		this.BusinessNature = aPrpGJmainSchema.getBusinessNature();
		this.Language = aPrpGJmainSchema.getLanguage();
		this.PolicyType = aPrpGJmainSchema.getPolicyType();
		this.AppliCode = aPrpGJmainSchema.getAppliCode();
		this.AppliName = aPrpGJmainSchema.getAppliName();
		this.AppliAddress = aPrpGJmainSchema.getAppliAddress();
		this.InsuredCode = aPrpGJmainSchema.getInsuredCode();
		this.InsuredName = aPrpGJmainSchema.getInsuredName();
		this.InsuredAddress = aPrpGJmainSchema.getInsuredAddress();
		// Date columns are copied as the source's already-cut strings. ChgDate and substring are
		// not run again, so the 10-character rule is not re-applied during a copy.
		this.OperateDate = aPrpGJmainSchema.getOperateDate();
		this.StartDate = aPrpGJmainSchema.getStartDate();
		this.StartHour = aPrpGJmainSchema.getStartHour();
		this.EndDate = aPrpGJmainSchema.getEndDate();
		this.EndHour = aPrpGJmainSchema.getEndHour();
		this.PureRate = aPrpGJmainSchema.getPureRate();
		this.DisRate = aPrpGJmainSchema.getDisRate();
		this.Discount = aPrpGJmainSchema.getDiscount();
		this.Currency = aPrpGJmainSchema.getCurrency();
		this.SumValue = aPrpGJmainSchema.getSumValue();
		this.SumAmount = aPrpGJmainSchema.getSumAmount();
		this.SumDiscount = aPrpGJmainSchema.getSumDiscount();
		this.SumPremium = aPrpGJmainSchema.getSumPremium();
		this.SumSubPrem = aPrpGJmainSchema.getSumSubPrem();
		this.SumQuantity = aPrpGJmainSchema.getSumQuantity();
		this.JudicalCode = aPrpGJmainSchema.getJudicalCode();
		this.JudicalScope = aPrpGJmainSchema.getJudicalScope();
		this.AutoTransRenewFlag = aPrpGJmainSchema.getAutoTransRenewFlag();
		this.ArgueSolution = aPrpGJmainSchema.getArgueSolution();
		this.ArbitBoardName = aPrpGJmainSchema.getArbitBoardName();
		this.PayTimes = aPrpGJmainSchema.getPayTimes();
		this.EndorseTimes = aPrpGJmainSchema.getEndorseTimes();
		this.ClaimTimes = aPrpGJmainSchema.getClaimTimes();
		this.MakeCom = aPrpGJmainSchema.getMakeCom();
		this.OperateSite = aPrpGJmainSchema.getOperateSite();
		this.ComCode = aPrpGJmainSchema.getComCode();
		this.HandlerCode = aPrpGJmainSchema.getHandlerCode();
		this.Handler1Code = aPrpGJmainSchema.getHandler1Code();
		this.ApproverCode = aPrpGJmainSchema.getApproverCode();
		this.UnderWriteCode = aPrpGJmainSchema.getUnderWriteCode();
		this.UnderWriteName = aPrpGJmainSchema.getUnderWriteName();
		this.OperatorCode = aPrpGJmainSchema.getOperatorCode();
		this.InputDate = aPrpGJmainSchema.getInputDate();
		this.InputHour = aPrpGJmainSchema.getInputHour();
		this.UnderWriteEndDate = aPrpGJmainSchema.getUnderWriteEndDate();
		this.StatisticsYM = aPrpGJmainSchema.getStatisticsYM();
		this.AgentCode = aPrpGJmainSchema.getAgentCode();
		this.CoinsFlag = aPrpGJmainSchema.getCoinsFlag();
		this.ReinsFlag = aPrpGJmainSchema.getReinsFlag();
		this.AllinsFlag = aPrpGJmainSchema.getAllinsFlag();
		this.UnderWriteFlag = aPrpGJmainSchema.getUnderWriteFlag();
		this.OthFlag = aPrpGJmainSchema.getOthFlag();
		this.Flag = aPrpGJmainSchema.getFlag();
		this.ChgAmount = aPrpGJmainSchema.getChgAmount();
		this.ChgPremium = aPrpGJmainSchema.getChgPremium();
		this.ChgSubPrem = aPrpGJmainSchema.getChgSubPrem();
		this.ChgQuantity = aPrpGJmainSchema.getChgQuantity();
		this.DisRate1 = aPrpGJmainSchema.getDisRate1();
		this.BusinessFlag = aPrpGJmainSchema.getBusinessFlag();
		this.UpdaterCode = aPrpGJmainSchema.getUpdaterCode();
		this.UpdateDate = aPrpGJmainSchema.getUpdateDate();
		this.UpdateHour = aPrpGJmainSchema.getUpdateHour();
		this.SignDate = aPrpGJmainSchema.getSignDate();
		this.ShareHolderFlag = aPrpGJmainSchema.getShareHolderFlag();
		this.AgreementNo = aPrpGJmainSchema.getAgreementNo();
		this.InquiryNo = aPrpGJmainSchema.getInquiryNo();
		this.PayMode = aPrpGJmainSchema.getPayMode();
		this.Remark = aPrpGJmainSchema.getRemark();
		this.VisaCode = aPrpGJmainSchema.getVisaCode();
		this.ManualType = aPrpGJmainSchema.getManualType();
		this.PolicyBizType = aPrpGJmainSchema.getPolicyBizType();
		this.BusinessType = aPrpGJmainSchema.getBusinessType();
		this.BusinessType1 = aPrpGJmainSchema.getBusinessType1();
		this.UnitCode = aPrpGJmainSchema.getUnitCode();
		this.StatQuantity = aPrpGJmainSchema.getStatQuantity();
		this.StatUnitCode = aPrpGJmainSchema.getStatUnitCode();
		this.SumInsured = aPrpGJmainSchema.getSumInsured();
		this.ChgStatQuantity = aPrpGJmainSchema.getChgStatQuantity();
		this.ChgInsured = aPrpGJmainSchema.getChgInsured();
		this.ArticleType = aPrpGJmainSchema.getArticleType();
		this.BusinessProvince = aPrpGJmainSchema.getBusinessProvince();
		this.BusinessTown = aPrpGJmainSchema.getBusinessTown();
		this.BusinessCounty = aPrpGJmainSchema.getBusinessCounty();
		this.BusinessAreaName = aPrpGJmainSchema.getBusinessAreaName();
		this.PrintDate = aPrpGJmainSchema.getPrintDate();
		this.PayDate = aPrpGJmainSchema.getPayDate();
		this.StartMinute = aPrpGJmainSchema.getStartMinute();
		this.EndMinute = aPrpGJmainSchema.getEndMinute();
		this.LimitAmount = aPrpGJmainSchema.getLimitAmount();
		this.ChgLimitAmount = aPrpGJmainSchema.getChgLimitAmount();
		this.ThirdKnow = aPrpGJmainSchema.getThirdKnow();
		this.AgentRemark = aPrpGJmainSchema.getAgentRemark();
		this.NCarPerPflag = aPrpGJmainSchema.getNCarPerPflag();
		this.RichFlyAreasCode = aPrpGJmainSchema.getRichFlyAreasCode();
		this.RichFlyAreasCName = aPrpGJmainSchema.getRichFlyAreasCName();
		this.RichFlyCode = aPrpGJmainSchema.getRichFlyCode();
		this.RichFlyCName = aPrpGJmainSchema.getRichFlyCName();
		this.GroupNo = aPrpGJmainSchema.getGroupNo();
		this.GroupFlag = aPrpGJmainSchema.getGroupFlag();
		this.BasePerformanceRate = aPrpGJmainSchema.getBasePerformanceRate();
		// The getter call continues on the next line. It is a direct copy like every other
		// assignment here, with no special handling.
		this.EncouragePerformanceRate = aPrpGJmainSchema
				.getEncouragePerformanceRate();
		this.ChgBasePerformanceRate = aPrpGJmainSchema
				.getChgBasePerformanceRate();
		this.SumRate = aPrpGJmainSchema.getSumRate();
		this.StandardRate = aPrpGJmainSchema.getStandardRate();
		this.AgriFlag = aPrpGJmainSchema.getAgriFlag();
		this.VersionNo = aPrpGJmainSchema.getVersionNo();
		this.BigMedicalType = aPrpGJmainSchema.getBigMedicalType();
		this.EarningsRate = aPrpGJmainSchema.getEarningsRate();
		this.InsuredListType = aPrpGJmainSchema.getInsuredListType();
		// Copies through the getter that skips Str.rightTrim. This last assignment therefore moves
		// the source's stored coins premium type value across unchanged.
		this.coinsPremiumType = aPrpGJmainSchema.getCoinsPremiumType();
	}
}
