/*
 * Holds one record of policy main data as plain String fields, each starting as an empty string,
 * and implements Serializable so instances can go through standard Java object serialization.
 * Values enter through per-field setters that treat input in one of three ways: most pass it
 * through Str.rightTrim, eight date fields run it through ChgDate.toFormat and then keep ten
 * characters, and the rest store it exactly as given. Getters follow a similar split, so some
 * return a right-trimmed value and others return the raw field. setSchema fills this instance from
 * another one by reading each source field through its getter, so the copy carries whatever
 * handling those getters apply. No call order is required, and a field that was never set reads
 * back from its empty-string default.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is private and can only be reached through the accessors below. setSchema is the one
 * method that writes many fields in a single call.
 */
public class PrpCmainOriginTgSchema implements Serializable {
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险别代码 */
    private String ClassCode = "";
    /** 自定义险别 */
    private String RiskCode = "";
    /** 投保单号 */
    private String ProposalNo = "";
    /** 合同号 */
    private String ContractNo = "";
    /** 保单类别 */
    private String PolicySort = "";
    /** 印刷号 */
    private String PrintNo = "";
    /** 业务性质 */
    private String BusinessNature = "";
    /** 保单语言 */
    private String Language = "";
    /** 保单类型 */
    private String PolicyType = "";

    /** 保单寿险分类 */
    private String PolicyBizType = "";

    /** 投保人代码 */
    private String AppliCode = "";
    /** 投保人名称 */
    private String AppliName = "";
    /** 投保人地址 */
    private String AppliAddress = "";
    /** 被保人代码 */
    private String InsuredCode = "";
    /** 被保人名称 */
    private String InsuredName = "";
    /** 被保人地址 */
    private String InsuredAddress = "";
    /** 出单日期 */
    private String OperateDate = "";
    /** 起保日期 */
    private String StartDate = "";
    /** 起保时间 */
    private String StartHour = "";
    /** 终保日期 */
    private String EndDate = "";
    /** 终保时间 */
    private String EndHour = "";
    /** 基准费率 */
    private String PureRate = "";
    /** 上浮费率 */
    private String DisRate = "";
    /** 折扣系数 */
    private String Discount = "";
    /** 币种 */
    private String Currency = "";
    /** 货物价值 */
    private String SumValue = "";
    /** 货物金额 */
    private String SumAmount = "";
    /** 总折扣金额 */
    private String SumDiscount = "";
    /** 总保费 */
    private String SumPremium = "";
    /** 总附加保费 */
    private String SumSubPrem = "";
    /** 总保费增减 */
    private String SumQuantity = "";
    /** 仲裁条是代码 */
    private String JudicalCode = "";
    /** 仲裁范围 */
    private String JudicalScope = "";
    /** 自动续转标志 */
    private String AutoTransRenewFlag = "";
    /** 争议解决方式 */
    private String ArgueSolution = "";
    /** 仲裁委员会名称 */
    private String ArbitBoardName = "";
    /** 已付款笔数 */
    private String PayTimes = "";
    /** 已批改笔数 */
    private String EndorseTimes = "";
    /** 已报案笔数 */
    private String ClaimTimes = "";
    /** 制单机构 */
    private String MakeCom = "";
    /** 操作员机构 */
    private String OperateSite = "";
    /** 归属机构 */
    private String ComCode = "";
    /** 经办人代码 */
    private String HandlerCode = "";
    /** 经办人1代码 */
    private String Handler1Code = "";
    /** 审核人代码 */
    private String ApproverCode = "";
    /** 核保人代码 */
    private String UnderWriteCode = "";
    /** 核保人名称 */
    private String UnderWriteName = "";
    /** 录入员代码 */
    private String OperatorCode = "";
    /** 录入日期 */
    private String InputDate = "";
    /** 录入时间 */
    private String InputHour = "";
    /** 核保日期 */
    private String UnderWriteEndDate = "";
    /** 开始核保日期 */
    private String underwritestartdate = "";
    /** 统计年月 */
    private String StatisticsYM = "";
    /** 业务招揽方 */
    private String AgentCode = "";
    /** 共保标志 */
    private String CoinsFlag = "";
    /** 分保标志 */
    private String ReinsFlag = "";
    /** 认可标志 */
    private String AllinsFlag = "";
    /** 核保限制标志 */
    private String UnderWriteFlag = "";
    /** 不记名标志 */
    private String OthFlag = "";
    /** 保单有效标志 */
    private String Flag = "";
    /**
     * DisRate1 has no label of its own. It is stored and read through Str.rightTrim, the same way
     * as the commented rate fields above.
     */
    private String DisRate1 = "";
    /** 标准标志 */
    private String BusinessFlag = "";
    /** 保费支付方式 */
    private String PayMode = "";
    /** 更新人员 */
    private String UpdaterCode = "";
    /** 更新日期 */
    private String UpdateDate = "";
    /** 更新时间 */
    private String UpdateHour = "";
    /** 签单日期 */
    private String SignDate = "";
    /** 股东投保标志 */
    private String ShareHolderFlag = "";

    /**
     * AgreementNo is stored and read through Str.rightTrim, the same way as the commented
     * identifier fields above it.
     */
    private String AgreementNo = "";

    /**
     * InquiryNo follows the same right-trim handling as AgreementNo, both in its setter and its
     * getter.
     */
    private String InquiryNo = "";
    /** 备注 */
    private String Remark = "";

    /** 签证代码 */
    private String VisaCode = "";
    /** 人工核保标志 */
    private String ManualType = "";
    /** 业务来源类型 */
    private String BusinessType = "";
    /** 业务来源1 */
    private String BusinessType1 = "";
    /** 计价单位代码 */
    private String UnitCode = "";
    /** 统计数量 */
    private String StatQuantity = "";
    /** 统计单位 */
    private String StatUnitCode = "";
    /** 保险金额 */
    private String SumInsured = "";
    /** 物品类型 */
    private String ArticleType = "";
    /** 承保省机构 */
    private String BusinessProvince = "";
    /** 承保市机构 */
    private String BusinessTown = "";
    /** 承保县机构 */
    private String BusinessCounty = "";
    /** 承保公司 */
    private String BusinessAreaName = "";

    /** 打印日期 */
    private String PrintDate = "";
    /**
     * PayDate is named like a date but is not handled like one. Its setter stores the argument
     * unchanged, with no ChgDate formatting and no cut to ten characters, and its getter returns
     * it raw.
     */
    private String PayDate = "";
    /** 起保分钟 */
    private String StartMinute = "";
    /** 终保分钟 */
    private String EndMinute = "";
    /** 累计赔付限额 */
    private String LimitAmount = "";
    /** 是否含第三方互联网产品 */
    private String ThirdKnow = "";
    /** 代理人备注 */
    private String AgentRemark = "";
    /** 是否交强险标识 */
    private String nCarPerPflag = "";
    /** 团单号 */
    private String GroupNo = "";
    /** 是否团客 */
    private String GroupFlag = "";

    /**
     * ValidCountDate is the only field declared after the commented block whose setter goes
     * through ChgDate.toFormat and keeps ten characters. Its getter adds a right trim.
     */
    private String ValidCountDate = "";

    /**
     * IsSeeFeeFlag is right-trimmed both when it is stored and when it is read.
     */
    private String IsSeeFeeFlag = "";

    /**
     * This field and encouragePerformanceRate are stored and returned exactly as passed, so
     * surrounding spaces or null survive unchanged.
     */
    private String basePerformanceRate = "";
    /**
     * Like basePerformanceRate, this field has no trimming or formatting in either accessor.
     */
    private String encouragePerformanceRate = "";

    /**
     * sumRate is held as text with no parsing. Whatever string the setter receives is what the
     * getter returns.
     */
    private String sumRate = "";

    /**
     * standardRate has raw accessors in the same way as sumRate.
     */
    private String standardRate = "";

    /**
     * agriFlag is stored and returned without any trimming.
     */
    private String agriFlag = "";

    /**
     * versionNo is right-trimmed when set and again when read, unlike the raw rate fields around
     * it.
     */
    private String versionNo = "";

    /** 分出分入类型 PrpCinsureInform分入,PrpCinsureCede分出*/
    private String coinsPremiumType = "";
    /** "是否为eCc生成的投保单号 true:ecc false:非ecc*/
    private String EccFlag = "";

    /**
     * SsproposalNo has plain accessors, so no trimming is applied in either direction.
     */
    private String SsproposalNo = "";

    /**
     * BusinessCity is stored exactly as passed. It is separate from BusinessTown, which its setter
     * right-trims.
     */
    private String BusinessCity = "";

    /**
     * BusinessArea has raw accessors. It is a different field from BusinessAreaName, which is
     * right-trimmed.
     */
    private String BusinessArea = "";

    /**
     * AllianceRate is kept as the raw string the setter receives.
     */
    private String AllianceRate = "";

    /**
     * businessYear has raw accessors and is not checked or formatted as a year.
     */
    private String businessYear = "";

    /**
     * makeArea is stored and returned unchanged.
     */
    private String makeArea = "";
    /** 二级分佣比例*/
    private String topCommissionRate = "";
    /** 直属分佣比例*/
    private String intCommissionRate = "";
    /** 不含税保费*/
    private String sumNoTaxPremium = "";
    /** 总税费*/
    private String sumTaxFee = "";
    /** 保单发送通知标记*/
    private String notificationFlag = "";
    /** 保单发送起保通知标记*/
    private String inceptionFlag = "";
    /** 保单发送理赔系统标记*/
    private String systemFlag = "";

    /**
     * The accessors from here down to setAllianceRate neither trim nor format anything. Values are
     * stored and returned exactly as passed, including null.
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

    public void setBusinessArea(String businessArea) {
        BusinessArea = businessArea;
    }

    public String getBusinessCity() {
        return BusinessCity;
    }

    public void setBusinessCity(String businessCity) {
        BusinessCity = businessCity;
    }

    public String getAllianceRate() {
        return AllianceRate;
    }

    public void setAllianceRate(String allianceRate) {
        AllianceRate = allianceRate;
    }

    /**
     * The value is right-trimmed on the way in and again on the way out. Most accessors from
     * setPolicyNo through getBusinessAreaName follow this same pattern.
     */
    public void setVersionNo(String versionno) {
        this.versionNo = Str.rightTrim(versionno);
    }

    public String getVersionNo() {
        return Str.rightTrim(this.versionNo);
    }

    /**
     * The argument is right-trimmed before it is stored, and getPolicyNo trims the stored value
     * again when it is read. A caller therefore sees the trimmed form whichever path filled the
     * field.
     */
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

    /**
     * PolicyBizType breaks the surrounding pattern: neither its getter nor its setter trims, so
     * setSchema copies it unchanged.
     */
    public String getPolicyBizType() {
        return PolicyBizType;
    }

    public void setPolicyBizType(String policyBizType) {
        PolicyBizType = policyBizType;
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
     * The argument is first converted by ChgDate.toFormat. A null or zero-length result clears the
     * field to an empty string. Any other result is trimmed and cut to its first ten characters.
     */
    public void setOperateDate(String OperateDate) {
        // A new ChgDate is created on every call, so no formatter state is shared between setters
        // or between calls.
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        // The emptiness check runs on what toFormat returns, not on the raw argument. As an
        // example, a 19-character result keeps characters 0 to 9. A result shorter than ten
        // characters after trim makes substring throw StringIndexOutOfBoundsException, and the
        // field is left as it was.
        if (OperateDate == null || OperateDate.length() == 0)
            this.OperateDate = "";
        else
            this.OperateDate = OperateDate.trim().substring(0, 10);
    }

    /**
     * The stored value is already trimmed and at most ten characters long. The right trim here
     * matters only for values copied in by setSchema, which also pass through this getter.
     */
    public String getOperateDate() {
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * StartDate uses the same ChgDate path as setOperateDate. A null or empty toFormat result
     * stores an empty string, and any other result must have at least ten characters once trimmed.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * StartHour is only right-trimmed. It is not run through ChgDate and is not cut to a fixed
     * length.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * EndDate uses the same formatting and ten-character cut as StartDate. No check compares it
     * with StartDate.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * EndHour is handled like StartHour: it is trimmed only and never formatted.
     */
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    /**
     * Rates, discounts and sums are kept as text. Nothing in this class parses them, so
     * non-numeric input is stored as it is after the right trim.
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
     * InputDate goes through ChgDate.toFormat and keeps ten characters. InputHour is stored
     * separately and is only trimmed.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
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
     * UnderWriteEndDate has the same date handling as setOperateDate, with the same failure when
     * the formatted result is shorter than ten characters.
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0)
            this.UnderWriteEndDate = "";
        else
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(this.UnderWriteEndDate);
    }

    /**
     * The lower-case field underwritestartdate uses the same ChgDate path and ten-character cut.
     * Callers must use this exact method name.
     */
    public void setUnderwritestartdate(String underwritestartdate) {
        ChgDate chgDate = new ChgDate();
        underwritestartdate = chgDate.toFormat(underwritestartdate);
        if (underwritestartdate == null || underwritestartdate.length() == 0)
            this.underwritestartdate = "";
        else
            this.underwritestartdate = underwritestartdate.trim()
                    .substring(0, 10);
    }

    public String getUnderwritestartdate() {
        return Str.rightTrim(this.underwritestartdate);
    }

    /**
     * StatisticsYM goes through the same ten-character date path as the other formatted dates.
     * Whatever toFormat returns for it must therefore be at least ten characters long after trim.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);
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

    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    public String getPayMode() {
        return Str.rightTrim(this.PayMode);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(this.UpdaterCode);
    }

    /**
     * UpdateDate is not passed through ChgDate. It is only right-trimmed, so its length and form
     * are exactly what the caller supplies.
     */
    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = Str.rightTrim(UpdateDate);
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
     * SignDate is also trimmed only, not formatted like OperateDate or StartDate.
     */
    public void setSignDate(String SignDate) {
        this.SignDate = Str.rightTrim(SignDate);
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

    /**
     * The parameter name differs from the field, but the handling is the usual right trim on store
     * and again on read.
     */
    public void setRemark(String strRemark) {
        this.Remark = Str.rightTrim(strRemark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setVisaCode(String strVisaCode) {
        this.VisaCode = Str.rightTrim(strVisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(this.VisaCode);
    }

    public void setManualType(String strManualType) {
        this.ManualType = Str.rightTrim(strManualType);
    }

    public String getManualType() {
        return Str.rightTrim(this.ManualType);
    }

    public void setBusinessType(String strBusinessType) {
        this.BusinessType = Str.rightTrim(strBusinessType);
    }

    public String getBusinessType() {
        return Str.rightTrim(this.BusinessType);
    }

    public void setBusinessType1(String strBusinessType1) {
        this.BusinessType1 = Str.rightTrim(strBusinessType1);
    }

    public String getBusinessType1() {
        return Str.rightTrim(this.BusinessType1);
    }

    public void setUnitCode(String strUnitCode) {
        this.UnitCode = Str.rightTrim(strUnitCode);
    }

    public String getUnitCode() {
        return Str.rightTrim(this.UnitCode);
    }

    public void setStatQuantity(String strStatQuantity) {
        this.StatQuantity = Str.rightTrim(strStatQuantity);
    }

    public String getStatQuantity() {
        return Str.rightTrim(this.StatQuantity);
    }

    public void setStatUnitCode(String strStatUnitCode) {
        this.StatUnitCode = Str.rightTrim(strStatUnitCode);
    }

    public String getStatUnitCode() {
        return Str.rightTrim(this.StatUnitCode);
    }

    public void setSumInsured(String strSumInsured) {
        this.SumInsured = Str.rightTrim(strSumInsured);
    }

    public String getSumInsured() {
        return Str.rightTrim(this.SumInsured);
    }

    public void setArticleType(String strArticleType) {
        this.ArticleType = Str.rightTrim(strArticleType);
    }

    public String getArticleType() {
        return Str.rightTrim(this.ArticleType);
    }

    public void setBusinessProvince(String strBusinessProvince) {
        this.BusinessProvince = Str.rightTrim(strBusinessProvince);
    }

    public String getBusinessProvince() {
        return Str.rightTrim(this.BusinessProvince);
    }

    public void setBusinessTown(String strBusinessTown) {
        this.BusinessTown = Str.rightTrim(strBusinessTown);
    }

    public String getBusinessTown() {
        return Str.rightTrim(this.BusinessTown);
    }

    public void setBusinessCounty(String strBusinessCounty) {
        this.BusinessCounty = Str.rightTrim(strBusinessCounty);
    }

    public String getBusinessCounty() {
        return Str.rightTrim(this.BusinessCounty);
    }

    public void setBusinessAreaName(String strBusinessAreaName) {
        this.BusinessAreaName = Str.rightTrim(strBusinessAreaName);
    }

    public String getBusinessAreaName() {
        return Str.rightTrim(this.BusinessAreaName);
    }

    /**
     * @return the printDate
     */
    public String getPrintDate() {
        // PrintDate is returned raw, and its setter stores the argument without trimming or date
        // formatting.
        return PrintDate;
    }

    /**
     * @param printDate the printDate to set
     */
    public void setPrintDate(String printDate) {
        PrintDate = printDate;
    }

    /**
     * @return the payDate
     */
    public String getPayDate() {
        // PayDate has raw accessors, matching the PrintDate pair above it.
        return PayDate;
    }

    /**
     * @param payDate the payDate to set
     */
    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    /**
     * @return the startMinute
     */
    public String getStartMinute() {
        // StartMinute is raw, while StartHour is right-trimmed, so the two parts can differ in how
        // trailing spaces are handled.
        return StartMinute;
    }

    /**
     * @param startMinute the startMinute to set
     */
    public void setStartMinute(String startMinute) {
        StartMinute = startMinute;
    }

    /**
     * @return the endMinute
     */
    public String getEndMinute() {
        // EndMinute is raw in the same way as StartMinute.
        return EndMinute;
    }

    /**
     * @param endMinute the endMinute to set
     */
    public void setEndMinute(String endMinute) {
        EndMinute = endMinute;
    }

    /**
     * @return the limitAmount
     */
    public String getLimitAmount() {
        // LimitAmount is trimmed in both directions, unlike the raw accessors just above it.
        return Str.rightTrim(LimitAmount);
    }

    /**
     * @param limitAmount the limitAmount to set
     */
    public void setLimitAmount(String limitAmount) {
        LimitAmount = Str.rightTrim(limitAmount);
    }

    /**
    * @return the thirdKnow
    */
    public String getThirdKnow() {
        // ThirdKnow is trimmed on read and also trimmed in its setter.
        return Str.rightTrim(ThirdKnow);
    }

    /**
     * @param thirdKnow the thirdKnow to set
     */
    public void setThirdKnow(String thirdKnow) {
        ThirdKnow = Str.rightTrim(thirdKnow);
    }

    /**
     * @return the nCarPerPflag
     */
    public String getNCarPerPflag() {
        // The accessor pair for nCarPerPflag is named getNCarPerPflag and setNCarPerPflag, and
        // setSchema uses this getter. The value is not trimmed.
        return nCarPerPflag;
    }

    /**
     * @param carPerPflag the carPerPflag to set
     */
    public void setNCarPerPflag(String carPerPflag) {
        nCarPerPflag = carPerPflag;
    }

    /**
     * @return the groupFlag
     */
    public String getGroupFlag() {
        // GroupFlag is stored and returned without trimming.
        return GroupFlag;
    }

    /**
     * @param groupFlag the groupFlag to set
     */
    public void setGroupFlag(String groupFlag) {
        GroupFlag = groupFlag;
    }

    /**
     * The fields are copied from iSchema by calling its getters, not its setters. Date fields are
     * therefore not run through ChgDate again, and each value takes the form that getter returns.
     * iSchema must not be null, because its getters are called directly. Copying an instance onto
     * itself also works, since each field is read before it is reassigned.
     */
    public void setSchema(PrpCmainOriginTgSchema iSchema) {
        // The getters from here through getBusinessAreaName right-trim, so these fields arrive
        // trimmed even if the source had been filled another way.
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
        // PolicyBizType is copied raw because its getter does not trim.
        this.PolicyBizType = iSchema.getPolicyBizType();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.AppliAddress = iSchema.getAppliAddress();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        // OperateDate is read through its getter, so the ten-character value already formatted in
        // the source is copied with only a right trim.
        this.OperateDate = iSchema.getOperateDate();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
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
        this.underwritestartdate = iSchema.getUnderwritestartdate();
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.AgentCode = iSchema.getAgentCode();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.ReinsFlag = iSchema.getReinsFlag();
        this.AllinsFlag = iSchema.getAllinsFlag();
        this.UnderWriteFlag = iSchema.getUnderWriteFlag();
        this.OthFlag = iSchema.getOthFlag();
        this.Flag = iSchema.getFlag();
        this.DisRate1 = iSchema.getDisRate1();
        this.BusinessFlag = iSchema.getBusinessFlag();
        this.PayMode = iSchema.getPayMode();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateDate = iSchema.getUpdateDate();
        this.UpdateHour = iSchema.getUpdateHour();
        this.SignDate = iSchema.getSignDate();
        this.ShareHolderFlag = iSchema.getShareHolderFlag();
        this.AgreementNo = iSchema.getAgreementNo();
        this.InquiryNo = iSchema.getInquiryNo();
        this.Remark = iSchema.getRemark();
        // AgentRemark is copied here, between Remark and VisaCode, even though it is declared much
        // later in the field list.
        this.AgentRemark = iSchema.getAgentRemark();
        this.VisaCode = iSchema.getVisaCode();
        this.ManualType = iSchema.getManualType();
        this.BusinessType = iSchema.getBusinessType();
        this.BusinessType1 = iSchema.getBusinessType1();
        this.UnitCode = iSchema.getUnitCode();
        this.StatQuantity = iSchema.getStatQuantity();
        this.StatUnitCode = iSchema.getStatUnitCode();
        this.SumInsured = iSchema.getSumInsured();
        this.ArticleType = iSchema.getArticleType();
        this.BusinessProvince = iSchema.getBusinessProvince();
        this.BusinessTown = iSchema.getBusinessTown();
        this.BusinessCounty = iSchema.getBusinessCounty();
        this.BusinessAreaName = iSchema.getBusinessAreaName();
        // PrintDate, PayDate, StartMinute and EndMinute come through raw getters, so any trailing
        // spaces in the source are copied too.
        this.PrintDate = iSchema.getPrintDate();
        this.PayDate = iSchema.getPayDate();
        this.StartMinute = iSchema.getStartMinute();
        this.EndMinute = iSchema.getEndMinute();
        // LimitAmount and ThirdKnow arrive right-trimmed because their getters trim.
        this.LimitAmount = iSchema.getLimitAmount();
        this.ThirdKnow = iSchema.getThirdKnow();
        this.nCarPerPflag = iSchema.getNCarPerPflag();
        this.GroupNo = iSchema.getGroupNo();
        this.GroupFlag = iSchema.getGroupFlag();
        // IsSeeFeeFlag and ValidCountDate are read through trimming getters.
        this.IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
        this.ValidCountDate = iSchema.getValidCountDate();
        // The performance and rate fields from here to agriFlag are copied raw.
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.sumRate = iSchema.getSumRate();
        this.standardRate = iSchema.getStandardRate();
        this.agriFlag = iSchema.getAgriFlag();
        this.versionNo = iSchema.getVersionNo();
        // coinsPremiumType's getter does not trim, so the value is copied exactly as stored. That
        // stored value was trimmed if it came through the setter.
        this.coinsPremiumType = iSchema.getCoinsPremiumType();
        this.EccFlag = iSchema.getEccFlag();
        this.SsproposalNo = iSchema.getSsproposalNo();
        this.BusinessCity = iSchema.getBusinessCity();
        this.BusinessArea = iSchema.getBusinessArea();
        this.AllianceRate = iSchema.getAllianceRate();
        this.businessYear = iSchema.getBusinessYear();
        this.makeArea = iSchema.getMakeArea();
        this.topCommissionRate = iSchema.getTopCommissionRate();
        this.intCommissionRate = iSchema.getIntCommissionRate();
        this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
        this.sumTaxFee = iSchema.getSumTaxFee();
        this.notificationFlag = iSchema.getNotificationFlag();
        this.inceptionFlag = iSchema.getInceptionFlag();
        // systemFlag is the last field copied. A new field must be added to this method by hand,
        // or copies made through setSchema will keep its empty default.
        this.systemFlag = iSchema.getSystemFlag();
    }

    /**
     * @return the agentRemark
     */
    public String getAgentRemark() {
        // AgentRemark is right-trimmed when read and when stored.
        return Str.rightTrim(AgentRemark);
    }

    /**
     * @param agentRemark the agentRemark to set
     */
    public void setAgentRemark(String agentRemark) {
        AgentRemark = Str.rightTrim(agentRemark);
    }

    /**
     * @return the groupNo
     */
    public String getGroupNo() {
        // GroupNo has raw accessors, unlike AgentRemark just above it.
        return GroupNo;
    }

    /**
     * @param groupNo the groupNo to set
     */
    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    /**
     * The base and encourage performance rate accessors store and return values unchanged.
     */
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

    /**
     * @return the validCountDate
     */
    public String getValidCountDate() {
        // The right trim here acts on a value that the setter has already formatted and cut to ten
        // characters.
        return Str.rightTrim(ValidCountDate);
    }

    /**
     * @param validCountDate the validCountDate to set
     */
    public void setValidCountDate(String validCountDate) {
        // This setter follows the same path as setOperateDate: the value is formatted by ChgDate,
        // a null or empty result clears the field, and otherwise the first ten characters are
        // kept.
        ChgDate chgDate = new ChgDate();
        validCountDate = chgDate.toFormat(validCountDate);
        // If the trimmed result is shorter than ten characters, substring throws and the previous
        // ValidCountDate stays in place.
        if (validCountDate == null || validCountDate.length() == 0)
            this.ValidCountDate = "";
        else
            this.ValidCountDate = validCountDate.trim().substring(0, 10);
    }

    /**
     * IsSeeFeeFlag is trimmed both here and in its setter.
     */
    public String getIsSeeFeeFlag() {
        return Str.rightTrim(IsSeeFeeFlag);
    }

    public void setIsSeeFeeFlag(String isSeeFeeFlag) {
        IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
    }

    /**
     * sumRate and standardRate are plain pass-through accessors.
     */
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

    /**
     * agriFlag is stored and returned as given.
     */
    public String getAgriFlag() {
        return agriFlag;
    }

    public void setAgriFlag(String agriFlag) {
        this.agriFlag = agriFlag;
    }

    /**
     * The getter returns the field raw. Values set through setCoinsPremiumType are trimmed, but
     * values set through setSchema are copied raw from the source's own getter.
     */
    public String getCoinsPremiumType() {
        return coinsPremiumType;
    }

    public void setCoinsPremiumType(String coinsPremiumType) {
        // Only the setter applies the right trim for this field; the getter does not.
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
    }

    /**
     * EccFlag is stored as a string, not a boolean, and is returned unchanged.
     */
    public String getEccFlag() {
        return EccFlag;
    }

    public void setEccFlag(String eccFlag) {
        EccFlag = eccFlag;
    }

    /**
     * SsproposalNo has pass-through accessors with no trimming.
     */
    public String getSsproposalNo() {
        return SsproposalNo;
    }

    public void setSsproposalNo(String ssproposalNo) {
        SsproposalNo = ssproposalNo;
    }

    /**
     * notificationFlag is stored and returned raw, as are inceptionFlag and systemFlag below.
     */
    public String getNotificationFlag() {
        return notificationFlag;
    }

    public void setNotificationFlag(String notificationFlag) {
        this.notificationFlag = notificationFlag;
    }


    /**
     * inceptionFlag has no trimming in either accessor.
     */
    public String getInceptionFlag() {
        return inceptionFlag;
    }

    public void setInceptionFlag(String inceptionFlag) {
        this.inceptionFlag = inceptionFlag;
    }

    /**
     * systemFlag is returned exactly as last set, or as copied by setSchema.
     */
    public String getSystemFlag() {
        return systemFlag;
    }

    /**
     * systemFlag is stored unchanged, including null, so getSystemFlag can then return null
     * instead of the empty default.
     */
    public void setSystemFlag(String systemFlag) {
        this.systemFlag = systemFlag;
    }
}
