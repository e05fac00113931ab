/*
 * Holds a flat record of text, date, count and amount fields, with one setter and one getter for
 * each field. Each setter cleans its input before storing it. Text is trimmed, and null or empty
 * input becomes "". Date-like text is passed through ChgDate.toFormat and cut to its first ten
 * characters. Most counts and amounts are floored at zero. setSchema copies all fields from
 * another instance directly, without going through those setters. No field is derived from
 * another, so callers fill each field on its own and in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * PremPrpMainSchema 实现类
 */

public class PremPrpMainSchema implements Serializable {
	//批单号码
	private String EndorseNo;
	//保险单号
	private String PolicyNo;
	//险类代码
	private String ClassCode;
	//险种代码
	private String RiskCode;
	//投保单号
	private String ProposalNo;
	//合同号码
	private String ContractNo;
	//保单分类
	private String PolicySort;
	//单证印刷号
	private String PrintNo;
	//业务来源
	private String BusinessNature;
	//使用语言
	private String Language;
	//保单类型
	private String PolicyType;
	//投保人代码
	private String AppliCode;
	//投保人
	private String AppliName;
	//投保人地址
	private String AppliAddress;
	//被保险人代码
	private String InsuredCode;
	//被保险人
	private String InsuredName;
	//被保险人地址
	private String InsuredAddress;
	//录入日期
	private String OperateDate;
	//保险期限起期
	private String StartDate;
	//保险期限起期起时
	private int StartHour;
	//保险期限止期
	private String EndDate;
	//保险期限止期止时
	private int EndHour;
	//纯费率
	private double PureRate;
	//折扣比例
	private double DisRate;
	//保费折扣余额
	private double Discount;
	//币种
	private String Currency;
	//保险金额总值
	private double SumValue;
	//总保险金额
	private double SumAmount;
	//总折扣
	private double SumDiscount;
	//总保费
	private double SumPremium;
	//追加保费总额
	private double SumSubPrem;
	//总份数/人数
	private int SumQuantity;
	//仲裁机构编号
	private String JudicalCode;
	//法律适用范围
	private String JudicalScope;
	//自动续保标志
	private String AutoTransRenewFlag;
	//争议处理
	private String ArgueSolution;
	//仲裁委员会名称
	private String ArbitBoardName;
	//缴费次数
	private int PayTimes;
	//批改次数
	private int EndorseTimes;
	//赔案次数
	private int ClaimTimes;
	//出单机构
	private String MakeCom;
	//出单地点
	private String OperateSite;
	//管辖机构
	private String ComCode;
	//主业务员
	private String HandlerCode;
	//辅助业务员
	private String Handler1Code;
	//复核人
	private String ApproverCode;
	//承保人代码
	private String UnderWriteCode;
	//承保人
	private String UnderWriteName;
	//录单人
	private String OperatorCode;
	//录入日期
	private String InputDate;
	//录入小时
	private int InputHour;
	//核保日期
	private String UnderWriteEndDate;
	//统计月份
	private String StatisticsYM;
	//代理人代码
	private String AgentCode;
	//共保标志
	private String CoinsFlag;
	//分入业务标识
	private String ReinsFlag;
	//团单标志
	private String AllinsFlag;
	//核保标志
	private String UnderWriteFlag;
	//其他标志
	private String OthFlag;
	//车辆数
	private int CarCount;
	//标志
	private String Flag;
	/**
	 * The nine fields from here on carry no descriptive comment. All are doubles that start at
	 * 0.0, and setSchema copies them after Flag.
	 */
	private double ABflag;
	private double AGflag;
	private double PremiumAB;
	private double PremiumA;
	private double PremiumB;
	private double PremiumG;
	private double PremiumD3;
	private double PremiumD4;
	private double AddiCount;

	/**
	 * Every String field starts as "" and every number as zero, so the getters never return null
	 * until setSchema copies a null from another instance.
	 */
	public PremPrpMainSchema() {
		EndorseNo = "";
		PolicyNo = "";
		ClassCode = "";
		RiskCode = "";
		ProposalNo = "";
		ContractNo = "";
		PolicySort = "";
		PrintNo = "";
		BusinessNature = "";
		Language = "";
		PolicyType = "";
		AppliCode = "";
		AppliName = "";
		AppliAddress = "";
		InsuredCode = "";
		InsuredName = "";
		InsuredAddress = "";
		OperateDate = "";
		StartDate = "";
		// Hours and counts start at 0. Their setters also store 0 in place of a negative value, so
		// a new object and one given a negative hour read the same.
		StartHour = 0;
		EndDate = "";
		EndHour = 0;
		// Rates and amounts start at 0.0, which is also what their setters store in place of a
		// negative input.
		PureRate = 0.0;
		DisRate = 0.0;
		Discount = 0.0;
		Currency = "";
		SumValue = 0.0;
		SumAmount = 0.0;
		SumDiscount = 0.0;
		SumPremium = 0.0;
		SumSubPrem = 0.0;
		SumQuantity = 0;
		JudicalCode = "";
		JudicalScope = "";
		AutoTransRenewFlag = "";
		ArgueSolution = "";
		ArbitBoardName = "";
		PayTimes = 0;
		EndorseTimes = 0;
		ClaimTimes = 0;
		MakeCom = "";
		OperateSite = "";
		ComCode = "";
		HandlerCode = "";
		Handler1Code = "";
		ApproverCode = "";
		UnderWriteCode = "";
		UnderWriteName = "";
		OperatorCode = "";
		// InputDate and OperateDate both start as "" and are filled by separate setters; nothing
		// copies one into the other.
		InputDate = "";
		InputHour = 0;
		UnderWriteEndDate = "";
		StatisticsYM = "";
		AgentCode = "";
		CoinsFlag = "";
		ReinsFlag = "";
		AllinsFlag = "";
		UnderWriteFlag = "";
		OthFlag = "";
		// CarCount also starts at 0, but its setter does not floor, so it is the only int field
		// that can later hold a negative value.
		CarCount = 0;
		Flag = "";
		ABflag = 0.0;
		AGflag = 0.0;
		PremiumAB = 0.0;
		PremiumA = 0.0;
		PremiumB = 0.0;
		PremiumG = 0.0;
		PremiumD3 = 0.0;
		PremiumD4 = 0.0;
		AddiCount = 0.0;
	}

	//批单号码
	public void setEndorseNo(String EndorseNo) {
		// A null or empty value becomes "". Any other value is trimmed only after this check, so
		// an input of only spaces is also stored as "", and "  A " is stored as "A".
		if(EndorseNo != null && !EndorseNo.equals("") ) {
			this.EndorseNo = EndorseNo.trim();
		}
		else
			this.EndorseNo = "";
	}
	public String getEndorseNo() {
		return EndorseNo;
	}
	//保险单号
	public void setPolicyNo(String PolicyNo) {
		// Same rule as setEndorseNo: null, "" and all-space input all end up as "", so afterwards
		// callers cannot tell which of them was passed.
		if(PolicyNo != null && !PolicyNo.equals("") ) {
			this.PolicyNo = PolicyNo.trim();
		}
		else
			this.PolicyNo = "";
	}
	public String getPolicyNo() {
		return PolicyNo;
	}
	//险类代码
	public void setClassCode(String ClassCode) {
		// For example, " 01 " is stored as "01". Trimming removes only leading and trailing
		// whitespace, so the inner space in "A B" stays.
		if(ClassCode != null && !ClassCode.equals("") ) {
			this.ClassCode = ClassCode.trim();
		}
		else
			this.ClassCode = "";
	}
	public String getClassCode() {
		return ClassCode;
	}
	//险种代码
	public void setRiskCode(String RiskCode) {
		if(RiskCode != null && !RiskCode.equals("") ) {
			this.RiskCode = RiskCode.trim();
		}
		else
			this.RiskCode = "";
	}
	public String getRiskCode() {
		return RiskCode;
	}
	//投保单号
	public void setProposalNo(String ProposalNo) {
		if(ProposalNo != null && !ProposalNo.equals("") ) {
			this.ProposalNo = ProposalNo.trim();
		}
		else
			this.ProposalNo = "";
	}
	public String getProposalNo() {
		return ProposalNo;
	}
	//合同号码
	public void setContractNo(String ContractNo) {
		if(ContractNo != null && !ContractNo.equals("") ) {
			this.ContractNo = ContractNo.trim();
		}
		else
			this.ContractNo = "";
	}
	public String getContractNo() {
		return ContractNo;
	}
	//保单分类
	public void setPolicySort(String PolicySort) {
		if(PolicySort != null && !PolicySort.equals("") ) {
			this.PolicySort = PolicySort.trim();
		}
		else
			this.PolicySort = "";
	}
	public String getPolicySort() {
		return PolicySort;
	}
	//单证印刷号
	public void setPrintNo(String PrintNo) {
		if(PrintNo != null && !PrintNo.equals("") ) {
			this.PrintNo = PrintNo.trim();
		}
		else
			this.PrintNo = "";
	}
	public String getPrintNo() {
		return PrintNo;
	}
	//业务来源
	public void setBusinessNature(String BusinessNature) {
		if(BusinessNature != null && !BusinessNature.equals("") ) {
			this.BusinessNature = BusinessNature.trim();
		}
		else
			this.BusinessNature = "";
	}
	public String getBusinessNature() {
		return BusinessNature;
	}
	//使用语言
	public void setLanguage(String Language) {
		// The value is not mapped to a fixed set of values; any trimmed text is accepted.
		if(Language != null && !Language.equals("") ) {
			this.Language = Language.trim();
		}
		else
			this.Language = "";
	}
	public String getLanguage() {
		return Language;
	}
	//保单类型
	public void setPolicyType(String PolicyType) {
		if(PolicyType != null && !PolicyType.equals("") ) {
			this.PolicyType = PolicyType.trim();
		}
		else
			this.PolicyType = "";
	}
	public String getPolicyType() {
		return PolicyType;
	}
	//投保人代码
	public void setAppliCode(String AppliCode) {
		if(AppliCode != null && !AppliCode.equals("") ) {
			this.AppliCode = AppliCode.trim();
		}
		else
			this.AppliCode = "";
	}
	public String getAppliCode() {
		return AppliCode;
	}
	//投保人
	public void setAppliName(String AppliName) {
		// There is no length limit or character check here, only trimming, so a long name is
		// stored in full.
		if(AppliName != null && !AppliName.equals("") ) {
			this.AppliName = AppliName.trim();
		}
		else
			this.AppliName = "";
	}
	public String getAppliName() {
		return AppliName;
	}
	//投保人地址
	public void setAppliAddress(String AppliAddress) {
		if(AppliAddress != null && !AppliAddress.equals("") ) {
			this.AppliAddress = AppliAddress.trim();
		}
		else
			this.AppliAddress = "";
	}
	public String getAppliAddress() {
		return AppliAddress;
	}
	//被保险人代码
	public void setInsuredCode(String InsuredCode) {
		// AppliCode and InsuredCode are not compared, so the same code may be stored in both.
		if(InsuredCode != null && !InsuredCode.equals("") ) {
			this.InsuredCode = InsuredCode.trim();
		}
		else
			this.InsuredCode = "";
	}
	public String getInsuredCode() {
		return InsuredCode;
	}
	//被保险人
	public void setInsuredName(String InsuredName) {
		if(InsuredName != null && !InsuredName.equals("") ) {
			this.InsuredName = InsuredName.trim();
		}
		else
			this.InsuredName = "";
	}
	public String getInsuredName() {
		return InsuredName;
	}
	//被保险人地址
	public void setInsuredAddress(String InsuredAddress) {
		if(InsuredAddress != null && !InsuredAddress.equals("") ) {
			this.InsuredAddress = InsuredAddress.trim();
		}
		else
			this.InsuredAddress = "";
	}
	public String getInsuredAddress() {
		return InsuredAddress;
	}
	//录入日期
	public void setOperateDate(String OperateDate) {
		// A new ChgDate is created on every call, and nothing is kept between calls.
		ChgDate chgDate=new ChgDate();
		// The argument is replaced by the output of toFormat, so the null and empty checks below
		// test the formatted result, not the caller's raw input.
		OperateDate = chgDate.toFormat(OperateDate);
		if(OperateDate != null && !OperateDate.equals("") ) {
			// The formatted value must be at least 10 characters long, or substring throws
			// StringIndexOutOfBoundsException; anything past the tenth character, such as a time
			// part, is dropped.
			this.OperateDate = OperateDate.trim().substring(0,10);
		}
		else
			this.OperateDate = "";
	}
	/**
	 * Returns either "" or exactly the first ten characters of the trimmed formatted value, never
	 * anything longer.
	 */
	public String getOperateDate() {
		return OperateDate;
	}
	//保险期限起期
	public void setStartDate(String StartDate) {
		ChgDate chgDate=new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// Same steps as setOperateDate: a null or empty formatted result stores "", and any other
		// result is trimmed and cut to its first ten characters.
		if(StartDate != null && !StartDate.equals("") ) {
			// Trimming comes before the cut, so leading spaces do not use up any of the ten
			// characters. A trimmed result of 19 characters keeps characters 0 through 9 and loses
			// the other 9.
			this.StartDate = StartDate.trim().substring(0,10);
		}
		else
			this.StartDate = "";
	}
	public String getStartDate() {
		return StartDate;
	}
	//保险期限起期起时
	public void setStartHour(int StartHour) {
		// Only the sign test decides the result: a negative hour is stored as 0 and any
		// non-negative int, including values above 23, is kept as given.
		if(new Integer(StartHour) != null && StartHour >= 0 ) {
			this.StartHour = StartHour;
		}
		else
			this.StartHour = 0;
	}
	/**
	 * Can return any value from 0 up to Integer.MAX_VALUE, since the setter has no upper bound.
	 */
	public int getStartHour() {
		return StartHour;
	}
	//保险期限止期
	public void setEndDate(String EndDate) {
		ChgDate chgDate=new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		// The length rule applies after trimming. A formatted value of 12 characters with 3
		// leading spaces leaves 9 characters and throws StringIndexOutOfBoundsException.
		if(EndDate != null && !EndDate.equals("") ) {
			this.EndDate = EndDate.trim().substring(0,10);
		}
		else
			this.EndDate = "";
	}
	public String getEndDate() {
		return EndDate;
	}
	//保险期限止期止时
	public void setEndHour(int EndHour) {
		// Same sign-only rule as setStartHour: -1 is stored as 0, and 24 is stored as 24.
		if(new Integer(EndHour) != null && EndHour >= 0 ) {
			this.EndHour = EndHour;
		}
		else
			this.EndHour = 0;
	}
	public int getEndHour() {
		return EndHour;
	}
	//纯费率
	public void setPureRate(double PureRate) {
		// A negative rate is stored as 0.0. NaN is kept, because NaN < 0.0 is false. Positive
		// infinity is kept too.
		if(new Double(PureRate) != null && !(PureRate < 0.0) ) {
			this.PureRate = PureRate;
		}
		else
			this.PureRate = 0.0;
	}
	public double getPureRate() {
		return PureRate;
	}
	//折扣比例
	public void setDisRate(double DisRate) {
		// Same floor as setPureRate: -0.25 becomes 0.0, and 1.5 is kept because there is no upper
		// bound.
		if(new Double(DisRate) != null && !(DisRate < 0.0) ) {
			this.DisRate = DisRate;
		}
		else
			this.DisRate = 0.0;
	}
	public double getDisRate() {
		return DisRate;
	}
	//保费折扣余额
	public void setDiscount(double Discount) {
		// Negative zero passes the test because -0.0 < 0.0 is false, so -0.0 is stored as is
		// rather than replaced by 0.0.
		if(new Double(Discount) != null && !(Discount < 0.0) ) {
			this.Discount = Discount;
		}
		else
			this.Discount = 0.0;
	}
	public double getDiscount() {
		return Discount;
	}
	//币种
	public void setCurrency(String Currency) {
		// The case is not changed: " abc " becomes "abc", not an upper-case code.
		if(Currency != null && !Currency.equals("") ) {
			this.Currency = Currency.trim();
		}
		else
			this.Currency = "";
	}
	public String getCurrency() {
		return Currency;
	}
	//保险金额总值
	public void setSumValue(double SumValue) {
		// Negative infinity is below 0.0 and is replaced by 0.0, while positive infinity is kept.
		if(new Double(SumValue) != null && !(SumValue < 0.0) ) {
			this.SumValue = SumValue;
		}
		else
			this.SumValue = 0.0;
	}
	public double getSumValue() {
		return SumValue;
	}
	//总保险金额
	public void setSumAmount(double SumAmount) {
		// Nothing ties this amount to SumValue. Each is floored on its own, so SumAmount may be
		// larger than SumValue.
		if(new Double(SumAmount) != null && !(SumAmount < 0.0) ) {
			this.SumAmount = SumAmount;
		}
		else
			this.SumAmount = 0.0;
	}
	public double getSumAmount() {
		return SumAmount;
	}
	//总折扣
	public void setSumDiscount(double SumDiscount) {
		if(new Double(SumDiscount) != null && !(SumDiscount < 0.0) ) {
			this.SumDiscount = SumDiscount;
		}
		else
			this.SumDiscount = 0.0;
	}
	public double getSumDiscount() {
		return SumDiscount;
	}
	//总保费
	public void setSumPremium(double SumPremium) {
		// SumPremium is not computed from PremiumA, PremiumB or the other premium fields; it keeps
		// whatever non-negative value is passed in.
		if(new Double(SumPremium) != null && !(SumPremium < 0.0) ) {
			this.SumPremium = SumPremium;
		}
		else
			this.SumPremium = 0.0;
	}
	public double getSumPremium() {
		return SumPremium;
	}
	//追加保费总额
	public void setSumSubPrem(double SumSubPrem) {
		if(new Double(SumSubPrem) != null && !(SumSubPrem < 0.0) ) {
			this.SumSubPrem = SumSubPrem;
		}
		else
			this.SumSubPrem = 0.0;
	}
	public double getSumSubPrem() {
		return SumSubPrem;
	}
	//总份数/人数
	public void setSumQuantity(int SumQuantity) {
		// A negative quantity becomes 0. Zero is kept as a valid count.
		if(new Integer(SumQuantity) != null && SumQuantity >= 0 ) {
			this.SumQuantity = SumQuantity;
		}
		else
			this.SumQuantity = 0;
	}
	public int getSumQuantity() {
		return SumQuantity;
	}
	//仲裁机构编号
	public void setJudicalCode(String JudicalCode) {
		if(JudicalCode != null && !JudicalCode.equals("") ) {
			this.JudicalCode = JudicalCode.trim();
		}
		else
			this.JudicalCode = "";
	}
	public String getJudicalCode() {
		return JudicalCode;
	}
	//法律适用范围
	public void setJudicalScope(String JudicalScope) {
		if(JudicalScope != null && !JudicalScope.equals("") ) {
			this.JudicalScope = JudicalScope.trim();
		}
		else
			this.JudicalScope = "";
	}
	public String getJudicalScope() {
		return JudicalScope;
	}
	//自动续保标志
	public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
		// Stored as text, not as a boolean. Any trimmed string is kept as given, and nothing in
		// this class reads it.
		if(AutoTransRenewFlag != null && !AutoTransRenewFlag.equals("") ) {
			this.AutoTransRenewFlag = AutoTransRenewFlag.trim();
		}
		else
			this.AutoTransRenewFlag = "";
	}
	public String getAutoTransRenewFlag() {
		return AutoTransRenewFlag;
	}
	//争议处理
	public void setArgueSolution(String ArgueSolution) {
		if(ArgueSolution != null && !ArgueSolution.equals("") ) {
			this.ArgueSolution = ArgueSolution.trim();
		}
		else
			this.ArgueSolution = "";
	}
	public String getArgueSolution() {
		return ArgueSolution;
	}
	//仲裁委员会名称
	public void setArbitBoardName(String ArbitBoardName) {
		if(ArbitBoardName != null && !ArbitBoardName.equals("") ) {
			this.ArbitBoardName = ArbitBoardName.trim();
		}
		else
			this.ArbitBoardName = "";
	}
	public String getArbitBoardName() {
		return ArbitBoardName;
	}
	//缴费次数
	public void setPayTimes(int PayTimes) {
		// Counts are floored the same way as hours: -3 is stored as 0, and 3 stays 3.
		if(new Integer(PayTimes) != null && PayTimes >= 0 ) {
			this.PayTimes = PayTimes;
		}
		else
			this.PayTimes = 0;
	}
	public int getPayTimes() {
		return PayTimes;
	}
	//批改次数
	public void setEndorseTimes(int EndorseTimes) {
		if(new Integer(EndorseTimes) != null && EndorseTimes >= 0 ) {
			this.EndorseTimes = EndorseTimes;
		}
		else
			this.EndorseTimes = 0;
	}
	public int getEndorseTimes() {
		return EndorseTimes;
	}
	//赔案次数
	public void setClaimTimes(int ClaimTimes) {
		if(new Integer(ClaimTimes) != null && ClaimTimes >= 0 ) {
			this.ClaimTimes = ClaimTimes;
		}
		else
			this.ClaimTimes = 0;
	}
	public int getClaimTimes() {
		return ClaimTimes;
	}
	//出单机构
	public void setMakeCom(String MakeCom) {
		// Code fields such as this one are only trimmed; nothing checks them against a list of
		// known values.
		if(MakeCom != null && !MakeCom.equals("") ) {
			this.MakeCom = MakeCom.trim();
		}
		else
			this.MakeCom = "";
	}
	public String getMakeCom() {
		return MakeCom;
	}
	//出单地点
	public void setOperateSite(String OperateSite) {
		if(OperateSite != null && !OperateSite.equals("") ) {
			this.OperateSite = OperateSite.trim();
		}
		else
			this.OperateSite = "";
	}
	public String getOperateSite() {
		return OperateSite;
	}
	//管辖机构
	public void setComCode(String ComCode) {
		// ComCode and MakeCom are set separately, and neither setter fills the other when one is
		// empty.
		if(ComCode != null && !ComCode.equals("") ) {
			this.ComCode = ComCode.trim();
		}
		else
			this.ComCode = "";
	}
	public String getComCode() {
		return ComCode;
	}
	//主业务员
	public void setHandlerCode(String HandlerCode) {
		if(HandlerCode != null && !HandlerCode.equals("") ) {
			this.HandlerCode = HandlerCode.trim();
		}
		else
			this.HandlerCode = "";
	}
	public String getHandlerCode() {
		return HandlerCode;
	}
	//辅助业务员
	public void setHandler1Code(String Handler1Code) {
		if(Handler1Code != null && !Handler1Code.equals("") ) {
			this.Handler1Code = Handler1Code.trim();
		}
		else
			this.Handler1Code = "";
	}
	public String getHandler1Code() {
		return Handler1Code;
	}
	//复核人
	public void setApproverCode(String ApproverCode) {
		if(ApproverCode != null && !ApproverCode.equals("") ) {
			this.ApproverCode = ApproverCode.trim();
		}
		else
			this.ApproverCode = "";
	}
	public String getApproverCode() {
		return ApproverCode;
	}
	//承保人代码
	public void setUnderWriteCode(String UnderWriteCode) {
		if(UnderWriteCode != null && !UnderWriteCode.equals("") ) {
			this.UnderWriteCode = UnderWriteCode.trim();
		}
		else
			this.UnderWriteCode = "";
	}
	public String getUnderWriteCode() {
		return UnderWriteCode;
	}
	//承保人
	public void setUnderWriteName(String UnderWriteName) {
		if(UnderWriteName != null && !UnderWriteName.equals("") ) {
			this.UnderWriteName = UnderWriteName.trim();
		}
		else
			this.UnderWriteName = "";
	}
	public String getUnderWriteName() {
		return UnderWriteName;
	}
	//录单人
	public void setOperatorCode(String OperatorCode) {
		if(OperatorCode != null && !OperatorCode.equals("") ) {
			this.OperatorCode = OperatorCode.trim();
		}
		else
			this.OperatorCode = "";
	}
	public String getOperatorCode() {
		return OperatorCode;
	}
	//录入日期
	public void setInputDate(String InputDate) {
		ChgDate chgDate=new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if(InputDate != null && !InputDate.equals("") ) {
			// Like the other date setters, the cut keeps only the first ten characters. InputHour
			// is a separate field and is never filled from this value.
			this.InputDate = InputDate.trim().substring(0,10);
		}
		else
			this.InputDate = "";
	}
	public String getInputDate() {
		return InputDate;
	}
	//录入小时
	public void setInputHour(int InputHour) {
		// Same sign-only floor as the other hour setters, so 25 would be kept.
		if(new Integer(InputHour) != null && InputHour >= 0 ) {
			this.InputHour = InputHour;
		}
		else
			this.InputHour = 0;
	}
	public int getInputHour() {
		return InputHour;
	}
	//核保日期
	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate chgDate=new ChgDate();
		// Whether a null argument ends as "" depends only on what toFormat returns for it; this
		// method never checks the raw argument itself.
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if(UnderWriteEndDate != null && !UnderWriteEndDate.equals("") ) {
			this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0,10);
		}
		else
			this.UnderWriteEndDate = "";
	}
	public String getUnderWriteEndDate() {
		return UnderWriteEndDate;
	}
	//统计月份
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate chgDate=new ChgDate();
		// The statistics month goes through the same date formatting and 10-character cut as the
		// full dates, so the formatted value needs at least 10 characters here too.
		StatisticsYM = chgDate.toFormat(StatisticsYM);
		if(StatisticsYM != null && !StatisticsYM.equals("") ) {
			this.StatisticsYM = StatisticsYM.trim().substring(0,10);
		}
		else
			this.StatisticsYM = "";
	}
	/**
	 * Holds ten characters like the full dates, not a shorter year-month form.
	 */
	public String getStatisticsYM() {
		return StatisticsYM;
	}
	//代理人代码
	public void setAgentCode(String AgentCode) {
		if(AgentCode != null && !AgentCode.equals("") ) {
			this.AgentCode = AgentCode.trim();
		}
		else
			this.AgentCode = "";
	}
	public String getAgentCode() {
		return AgentCode;
	}
	//共保标志
	public void setCoinsFlag(String CoinsFlag) {
		// Any text is accepted, not just one character: "  YN " is stored as "YN".
		if(CoinsFlag != null && !CoinsFlag.equals("") ) {
			this.CoinsFlag = CoinsFlag.trim();
		}
		else
			this.CoinsFlag = "";
	}
	public String getCoinsFlag() {
		return CoinsFlag;
	}
	//分入业务标识
	public void setReinsFlag(String ReinsFlag) {
		if(ReinsFlag != null && !ReinsFlag.equals("") ) {
			this.ReinsFlag = ReinsFlag.trim();
		}
		else
			this.ReinsFlag = "";
	}
	public String getReinsFlag() {
		return ReinsFlag;
	}
	//团单标志
	public void setAllinsFlag(String AllinsFlag) {
		if(AllinsFlag != null && !AllinsFlag.equals("") ) {
			this.AllinsFlag = AllinsFlag.trim();
		}
		else
			this.AllinsFlag = "";
	}
	public String getAllinsFlag() {
		return AllinsFlag;
	}
	//核保标志
	public void setUnderWriteFlag(String UnderWriteFlag) {
		if(UnderWriteFlag != null && !UnderWriteFlag.equals("") ) {
			this.UnderWriteFlag = UnderWriteFlag.trim();
		}
		else
			this.UnderWriteFlag = "";
	}
	public String getUnderWriteFlag() {
		return UnderWriteFlag;
	}
	//其他标志
	public void setOthFlag(String OthFlag) {
		if(OthFlag != null && !OthFlag.equals("") ) {
			this.OthFlag = OthFlag.trim();
		}
		else
			this.OthFlag = "";
	}
	public String getOthFlag() {
		return OthFlag;
	}
	//车辆数
	public void setCarCount(int CarCount) {
		// Unlike the other int setters, this one does not clamp, so a negative car count is stored
		// unchanged.
		this.CarCount = CarCount;
	}
	/**
	 * Unlike getSumQuantity or getPayTimes, this getter can return a negative value.
	 */
	public int getCarCount() {
		return CarCount;
	}
	//标志
	public void setFlag(String Flag) {
		if(Flag != null && !Flag.equals("") ) {
			this.Flag = Flag.trim();
		}
		else
			this.Flag = "";
	}
	public String getFlag() {
		return Flag;
	}
	/**
	 * ABflag and AGflag are held as doubles and clamped like amounts: a negative value becomes
	 * 0.0.
	 */
	public void setABflag(double ABflag) {
		if(new Double(ABflag) != null && !(ABflag < 0.0) ) {
			this.ABflag = ABflag;
		}
		else
			this.ABflag = 0.0;
	}
	public double getABflag() {
		return ABflag;
	}
	/**
	 * Same floor as setABflag: -1.0 becomes 0.0, and 2.0 is kept.
	 */
	public void setAGflag(double AGflag) {
		if(new Double(AGflag) != null && !(AGflag < 0.0) ) {
			this.AGflag = AGflag;
		}
		else
			this.AGflag = 0.0;
	}
	public double getAGflag() {
		return AGflag;
	}
	/**
	 * The AB, A and B premium setters follow the same rule: a negative amount becomes 0.0.
	 */
	public void setPremiumAB(double PremiumAB) {
		if(new Double(PremiumAB) != null && !(PremiumAB < 0.0) ) {
			this.PremiumAB = PremiumAB;
		}
		else
			this.PremiumAB = 0.0;
	}
	public void setPremiumA(double PremiumA) {
		if(new Double(PremiumA) != null && !(PremiumA < 0.0) ) {
			this.PremiumA = PremiumA;
		}
		else
			this.PremiumA = 0.0;
	}
	public void setPremiumB(double PremiumB) {
		if(new Double(PremiumB) != null && !(PremiumB < 0.0) ) {
			this.PremiumB = PremiumB;
		}
		else
			this.PremiumB = 0.0;
	}
	public double getPremiumAB() {
		return PremiumAB;
	}
	public double getPremiumA() {
		return PremiumA;
	}
	public double getPremiumB() {
		return PremiumB;
	}
	/**
	 * PremiumG, PremiumD3 and PremiumD4 use the same floor as the other premiums; for example,
	 * -12.5 is stored as 0.0.
	 */
	public void setPremiumG(double PremiumG) {
		if(new Double(PremiumG) != null && !(PremiumG < 0.0) ) {
			this.PremiumG = PremiumG;
		}
		else
			this.PremiumG = 0.0;
	}
	public double getPremiumG() {
		return PremiumG;
	}
	public void setPremiumD3(double PremiumD3) {
		if(new Double(PremiumD3) != null && !(PremiumD3 < 0.0) ) {
			this.PremiumD3 = PremiumD3;
		}
		else
			this.PremiumD3 = 0.0;
	}
	public double getPremiumD3() {
		return PremiumD3;
	}
	public void setPremiumD4(double PremiumD4) {
		if(new Double(PremiumD4) != null && !(PremiumD4 < 0.0) ) {
			this.PremiumD4 = PremiumD4;
		}
		else
			this.PremiumD4 = 0.0;
	}
	public double getPremiumD4() {
		return PremiumD4;
	}
	/**
	 * A negative AddiCount is stored as 0.0. Fractional values are kept, because the field is a
	 * double.
	 */
	public void setAddiCount(double AddiCount) {
		if(new Double(AddiCount) != null && !(AddiCount < 0.0) ) {
			this.AddiCount = AddiCount;
		}
		else
			this.AddiCount = 0.0;
	}
	public double getAddiCount() {
		return AddiCount;
	}

	/**
	 * Copies every field straight from iSchema without going through the setters, so no trimming,
	 * date formatting or clamping is applied again. A null iSchema throws NullPointerException on
	 * the first getter call.
	 */
	public void setSchema(PremPrpMainSchema iSchema) {
		// Strings are immutable and the other fields are primitives, so after the copy a setter
		// called on either object leaves the other unchanged. Passing this object itself leaves
		// every field as it was.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ProposalNo = iSchema.getProposalNo();
		this.ContractNo = iSchema.getContractNo();
		this.PolicySort = iSchema.getPolicySort();
		this.PrintNo = iSchema.getPrintNo();
		this.BusinessNature = iSchema.getBusinessNature();
		this.Language = iSchema.getLanguage();
		this.PolicyType = iSchema.getPolicyType();
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.AppliAddress = iSchema.getAppliAddress();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		// Dates are copied in their stored ten-character or empty form. toFormat is not called
		// again, so the copy cannot throw the way the date setters can.
		this.OperateDate = iSchema.getOperateDate();
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		// Rates and amounts are copied exactly, including -0.0 or positive infinity if the setters
		// let them through.
		this.PureRate = iSchema.getPureRate();
		this.DisRate = iSchema.getDisRate();
		this.Discount = iSchema.getDiscount();
		this.Currency = iSchema.getCurrency();
		this.SumValue = iSchema.getSumValue();
		this.SumAmount = iSchema.getSumAmount();
		this.SumDiscount = iSchema.getSumDiscount();
		this.SumPremium = iSchema.getSumPremium();
		this.SumSubPrem = iSchema.getSumSubPrem();
		this.SumQuantity = iSchema.getSumQuantity();
		this.JudicalCode = iSchema.getJudicalCode();
		this.JudicalScope = iSchema.getJudicalScope();
		this.AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
		this.ArgueSolution = iSchema.getArgueSolution();
		this.ArbitBoardName = iSchema.getArbitBoardName();
		this.PayTimes = iSchema.getPayTimes();
		this.EndorseTimes = iSchema.getEndorseTimes();
		this.ClaimTimes = iSchema.getClaimTimes();
		this.MakeCom = iSchema.getMakeCom();
		this.OperateSite = iSchema.getOperateSite();
		this.ComCode = iSchema.getComCode();
		this.HandlerCode = iSchema.getHandlerCode();
		this.Handler1Code = iSchema.getHandler1Code();
		this.ApproverCode = iSchema.getApproverCode();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		this.StatisticsYM = iSchema.getStatisticsYM();
		this.AgentCode = iSchema.getAgentCode();
		this.CoinsFlag = iSchema.getCoinsFlag();
		this.ReinsFlag = iSchema.getReinsFlag();
		this.AllinsFlag = iSchema.getAllinsFlag();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.OthFlag = iSchema.getOthFlag();
		// CarCount is the only int that may carry a negative value across, since its setter never
		// floors it.
		this.CarCount = iSchema.getCarCount();
		this.Flag = iSchema.getFlag();
		// The nine doubles without descriptive comments are copied last, in the order they are
		// declared.
		this.ABflag = iSchema.getABflag();
		this.AGflag = iSchema.getAGflag();
		this.PremiumAB = iSchema.getPremiumAB();
		this.PremiumA = iSchema.getPremiumA();
		this.PremiumB = iSchema.getPremiumB();
		this.PremiumG = iSchema.getPremiumG();
		this.PremiumD3 = iSchema.getPremiumD3();
		this.PremiumD4 = iSchema.getPremiumD4();
		this.AddiCount = iSchema.getAddiCount();
	}
}
