/*
 * Holds one policy main record as string fields plus a few doubles, on top of the fields it
 * inherits from PrpTmainSchema. Most setters pass the value through Str.rightTrim before storing
 * it, and most getters trim again on the way out. The setters for the operate, start, end, input,
 * underwrite-end and statistics dates work differently: they first run the value through
 * ChgDate.toFormat and keep only its first ten characters. A smaller group of fields is stored and
 * returned exactly as given, so those fields can hold null. setSchema copies another instance into
 * this one by reading its getters, so the copy carries the trimmed and cut forms without running
 * the setters again. No method needs another to be called first, and each field declared here
 * starts as "" or 0.0.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单信息表
 */
public class PrpCmainSchema   extends PrpTmainSchema implements Serializable {

	/**
	 * Every String field starts as "" and every double as 0.0, so the getters return "" or 0.0
	 * until a setter runs.
	 */
	public PrpCmainSchema() {
	}

    /** 保单号 */
    private String PolicyNo = "";
    /** 险类代码 */
    private String ClassCode = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 投保单号 */
    private String ProposalNo = "";
    /** 合同号 */
    private String ContractNo = "";
    /** 保单类型（标准件、批改件） */
    private String PolicySort = "";
    /** 印刷号码 */
    private String PrintNo = "";
    /** 业务性质 */
    private String BusinessNature = "";
    /** 语言代码 */
    private String Language = "";
    /** 保单性质 */
    private String PolicyType = "";
    /** 投保人代码 */
    private String AppliCode = "";
    /** 投保人名称 */
    private String AppliName = "";
    /** 投保人地址 */
    private String AppliAddress = "";
    /** 被保险人代码 */
    private String InsuredCode = "";
    /** 被保险人名称 */
    private String InsuredName = "";
    /** 被保险人地址 */
    private String InsuredAddress = "";
    /** 保单录入日期 */
    private String OperateDate = "";
    /** 保单保险起期 */
    private String StartDate = "";
    /** 保单开始小时 */
    private String StartHour = "";
    /** 保单保险止期 */
    private String EndDate = "";
    /** 保单终止小时 */
    private String EndHour = "";
    /** 纯费率 */
    private String PureRate = "";
    /** 商业险费率折扣系数 */
    private String DisRate = "";
    /** 车船税费率折扣系数 */
    private String Discount = "";
    /** 币别 */
    private String Currency = "";
    /** 总保险金额/责任限额 */
    private String SumValue = "";
    /** 总赔偿限额 */
    private String SumAmount = "";
    /** 商业险总保费限额 */
    private String SumDiscount = "";
    /** 商业险总保费 */
    private String SumPremium = "";
    /** 车船税总保费 */
    private String SumSubPrem = "";
    /** 座位/吨位/车位/投保份数/起点人数等等 */
    private String SumQuantity = "";
    /** 司法辖区代码 */
    private String JudicalCode = "";
    /** 司法辖区范围 */
    private String JudicalScope = "";
    /** 自动转规标记 */
    private String AutoTransRenewFlag = "";
    /** 争议解决 */
    private String ArgueSolution = "";
    /** 仲裁委员会名称 */
    private String ArbitBoardName = "";
    /** 交款次数 */
    private String PayTimes = "";
    /** 批改次数 */
    private String EndorseTimes = "";
    /** 赔案累计次数 */
    private String ClaimTimes = "";
    /** 生成机构 */
    private String MakeCom = "";
    /** 出单网点代码 */
    private String OperateSite = "";
    /** 管理机构代码 */
    private String ComCode = "";
    /** 业务员代码 */
    private String HandlerCode = "";
    /** 业务员代码 */
    private String Handler1Code = "";
    /** 复核人代码 */
    private String ApproverCode = "";
    /** 核保人代码 */
    private String UnderWriteCode = "";
    /** 核保人名称 */
    private String UnderWriteName = "";
    /** 录单人代码 */
    private String OperatorCode = "";
    /** 录单日期 */
    private String InputDate = "";
    /** 录单时间 */
    private String InputHour = "";
    /** 核保完成日期 */
    private String UnderWriteEndDate = "";
    /** 统计年月 */
    private String StatisticsYM = "";
    /** 代理人代码,业务员 */
    private String AgentCode = "";
    /** 是否共保 */
    private String CoinsFlag = "";
    /** 是否分保 */
    private String ReinsFlag = "";
    /** 是否投资方式 */
    private String AllinsFlag = "";
    /** 是否调整核保结束日期 */
    private String UnderWriteFlag = "";
    /** 是否代理再保 */
    private String OthFlag = "";
    /** 标志 */
    private String Flag = "";
    /** 外币汇率 */
    private double  FcoRate = 0.0 ;
    /** 外币保费 */
    private double  FcoPremium = 0.0 ;
    /** 批改类型 */
    private String  EndorType = "";
    /** 商业险折扣系数 */
    private String DisRate1 = "";
    /** 业务来源 */
    private String BusinessFlag = "";
    /** 付费方式 */
    private String PayMode = "";
    /** 修改人 */
    private String UpdaterCode = "";
    /** 修改日期 */
    private String UpdateDate = "";
    /** 修改时间 */
    private String UpdateHour = "";
    /** 承保日期 */
    private String SignDate = "";
    /** 自然人注资标记 */
    private String ShareHolderFlag = "";
    /** 共耕合同号 */
    private String AgreementNo = "";
    /** 投保单询价确认号 */
    private String InquiryNo = "";

    /** 备注 */
    private String Remark = "";

    /** 特约 */
    private String VisaCode = "";

    /** 录单类型 */
    private String ManualType = "";

    /**
     * 是否境外投保标志 1-是 0-否
     */
    private String NationFlag = "";

    /**
     * 保单开始分钟
     */
    private String StartMinute = "";

    /**
     * 保单终止分钟
     */
    private String EndMinute = "";
    
    /** 是否有费用发生 */
    private String JFeeFlag = "";
    
    /** 归属人名称 */
    private String HandlerName = "";
    /**
     * Written through setHandler1Name and read through getHandler1Name, both of which right-trim.
     * setSchema copies it along with HandlerName, so the two names travel together even though
     * they are set independently.
     */
    private String Handler1Name = "";
    /** 初检日期*/
    private String PreCheckDate = "";
    /** 财务审核人 */
    private String PayRefCode ="";
    /** 财务审核人名称 */
    private String PayRefName = "";
    /** 财务审核时间 */
    private String PayRefTime = "";
    /** 最后一次打印时间 */
    private String PrintTime = "";
    /** 农险保单类型 */
    private String AgriType = "";
    /** 农险危险单位 */
    private String SubBusinessNature="";
    /** 服务提供方式 */
    private String ServiceProviders="";
    /** 服务类型 */
    private String ServiceType="";
    /** 服务内容 */
    private String Services="";
    /** 计费方式 */
    private String BillingWay="";
    //赔付率
    private double claimRatio = 0.0;

    /** 养殖业性质 */
    private String  AgriNature = "";
    
    //续保标记
    private String  renewalFlag = "";
  	/** 业务送单渠道 */
  	private String BusinessChannel = "";
    /** 业务送单途径*/
    private String BusinessAgentType = "";
    /** 联盟专业代理机构 */
    private String UniteAgentChannel = "";
    /** 交强险业务类型标志 00-非交强险业务 01-交强险业务 02-商业险投保交强险业务03-商业险单独续保交强险 */
    private String BusinessKind = "";
    /** 开票人 */
    private String InvoiceMan = "";
    /** 银行卡抬头 */
    private String CardCName = "";
    
    /** 报价单号 */
    private String QuotationNo = "";
    
    /** 附件险标志 */
    private String AdditionalFlag = "";
    
    /** 代理商操作标示 */
    private String AgentOperateFlag = "";

    /** 暂保单号 */
    private String ProvisonalNo = "";
    
    /**
     * Getters in this style right-trim again on read, so a value assigned straight to the field
     * without trimming still comes back without trailing blanks.
     */
    public String getQuotationNo() {
		return Str.rightTrim(QuotationNo);
	}

	/**
	 * Trimming before storing means two inputs that differ only by trailing blanks end up as the
	 * same stored string. For example, "Q1  " and "Q1" both store "Q1".
	 */
	public void setQuotationNo(String quotationNo) {
		QuotationNo = Str.rightTrim(quotationNo);
	}

	/**
	 * setSchema reads this getter rather than the field, so a copied CardCName arrives already
	 * trimmed in the target object.
	 */
	public String getCardCName() {
		return Str.rightTrim(CardCName);
	}

	public void setCardCName(String cardCName) {
		CardCName = Str.rightTrim(cardCName);
	}

	/**
	 * Trimmed on write and again on read in getInvoiceMan, so the stored value and the returned
	 * value match for anything set through this method.
	 */
	public void setInvoiceMan(String iInvoiceMan) {
		InvoiceMan = Str.rightTrim(iInvoiceMan);
	}

	public String getInvoiceMan() {
		return Str.rightTrim(InvoiceMan);
	}
	
	/**
	 * Stored and returned as given, with no trimming, so a null argument is kept.
	 */
	public String getRenewalFlag() {
		return renewalFlag;
	}

	public void setRenewalFlag(String renewalFlag) {
		// The parameter has the same name as the field, so the this. prefix is what makes the
		// assignment reach the field instead of overwriting the parameter itself.
		this.renewalFlag = renewalFlag;
	}
	
	public double getClaimRatio() {
		// Returned exactly as stored, with no rounding. An instance whose setter has never been
		// called reads 0.0, which is the same as an explicitly set zero.
		return claimRatio;
	}

	public void setClaimRatio(double iClaimRatio) {
		this.claimRatio = iClaimRatio;
	}
	

	/**
	 * Stored and returned as given, with no trimming, so a null argument is kept.
	 */
	public String getAgriType() {
		return AgriType;
	}

	public void setAgriType(String iAgriType) {
		// setSchema copies AgriType through this class's getter, which also skips trimming, so a
		// null or blank-padded value here reaches the target object unchanged.
		this.AgriType = iAgriType;
	}

	public String getEndMinute() {
		return Str.rightTrim(EndMinute);
	}

	public void setEndMinute(String iEndMinute) {
		// Only right-trimmed; the value is neither parsed nor range-checked as a minute. For
		// example, "5 " is stored as "5", and any other text is accepted in the same way.
		this.EndMinute = Str.rightTrim(iEndMinute);
	}

	public String getStartMinute() {
		return Str.rightTrim(StartMinute);
	}

	public void setStartMinute(String iStartMinute) {
		// Kept separate from StartDate and StartHour. Nothing in this class combines the three
		// into one time value; each is set and read on its own.
		this.StartMinute = Str.rightTrim(iStartMinute);
	}

	public void setPolicyNo(String iPolicyNo) {
		// The policy number is stored with trailing blanks removed. For example, "P01   " is
		// stored as "P01", and getPolicyNo returns the same "P01".
		PolicyNo = Str.rightTrim(iPolicyNo);
	}
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setClassCode(String iClassCode) {
		ClassCode = Str.rightTrim(iClassCode);
	}
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String iRiskCode) {
		// The risk and class codes are set independently. No check here ties a RiskCode to a
		// ClassCode, so any pairing the caller supplies is kept.
		RiskCode = Str.rightTrim(iRiskCode);
	}
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setProposalNo(String iProposalNo) {
		// Only trimming applies here. No format or length rule is enforced on the proposal number,
		// unlike the ten-character cut used by the date setters.
		ProposalNo = Str.rightTrim(iProposalNo);
	}
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setContractNo(String iContractNo) {
		ContractNo = Str.rightTrim(iContractNo);
	}
    public String getContractNo() {
        return Str.rightTrim(ContractNo);
    }

    public void setPolicySort(String iPolicySort) {
		PolicySort = Str.rightTrim(iPolicySort);
	}
    public String getPolicySort() {
        return Str.rightTrim(PolicySort);
    }

    public void setPrintNo(String iPrintNo) {
		PrintNo = Str.rightTrim(iPrintNo);
	}
    public String getPrintNo() {
        return Str.rightTrim(PrintNo);
    }

    public void setBusinessNature(String iBusinessNature) {
		BusinessNature = Str.rightTrim(iBusinessNature);
	}
    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    public void setLanguage(String iLanguage) {
		// Stored as free text after trimming. No list of allowed language codes is checked in this
		// class.
		Language = Str.rightTrim(iLanguage);
	}
    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    public void setPolicyType(String iPolicyType) {
		PolicyType = Str.rightTrim(iPolicyType);
	}
    public String getPolicyType() {
        return Str.rightTrim(PolicyType);
    }

    public void setAppliCode(String iAppliCode) {
		// Applicant and insured fields are independent of each other. Setting AppliCode does not
		// touch InsuredCode, even when both describe the same party.
		AppliCode = Str.rightTrim(iAppliCode);
	}
    public String getAppliCode() {
        return Str.rightTrim(AppliCode);
    }

    public void setAppliName(String iAppliName) {
		AppliName = Str.rightTrim(iAppliName);
	}
    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    public void setAppliAddress(String iAppliAddress) {
		AppliAddress = Str.rightTrim(iAppliAddress);
	}
    public String getAppliAddress() {
        return Str.rightTrim(AppliAddress);
    }

    public void setInsuredCode(String iInsuredCode) {
		InsuredCode = Str.rightTrim(iInsuredCode);
	}
    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String iInsuredName) {
		InsuredName = Str.rightTrim(iInsuredName);
	}
    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredAddress(String iInsuredAddress) {
		InsuredAddress = Str.rightTrim(iInsuredAddress);
	}
    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    public void setOperateDate(String iOperateDate) {
		// The value is first normalised by ChgDate.toFormat; a null or empty result stores ""
		// rather than null.
		ChgDate chgDate = new ChgDate();
        // The formatting runs before the null and empty test, so that test is applied to what
        // ChgDate.toFormat returns and not to the raw argument.
        iOperateDate = chgDate.toFormat(iOperateDate);
        // Null is tested first, so the length() call on the right only runs when the value is
        // non-null.
        if (iOperateDate == null || iOperateDate.length() == 0) {
            // Storing "" instead of null keeps the field non-null. getOperateDate and setSchema
            // therefore work on an empty string when no usable date was given.
            OperateDate = "";
        } else {
            // Keeps only the first ten characters of the trimmed, formatted value, so anything
            // after the tenth character is dropped. A formatted value that is non-empty but
            // shorter than ten characters after trimming makes substring throw
            // StringIndexOutOfBoundsException.
            OperateDate = iOperateDate.trim().substring(0, 10);
        }
	}
    /**
     * Trailing blanks that fall inside the ten-character cut are removed here. For example, if the
     * trimmed, formatted value were "abcdefgh  xyz", the cut keeps "abcdefgh  " and this getter
     * returns "abcdefgh".
     */
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    /**
     * Same rule as setOperateDate: format with ChgDate, store "" for a null or empty result,
     * otherwise keep the first ten characters.
     */
    public void setStartDate(String iStartDate) {
    	ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text, so the raw argument is not used
        // again after this line.
        iStartDate = chgDate.toFormat(iStartDate);
        if (iStartDate == null || iStartDate.length() == 0) {
            StartDate = "";
        } else {
            // Fewer than ten characters after trimming throws here, just as in setOperateDate.
            StartDate = iStartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Hours go only through right-trimming, with no ChgDate step or length cut. For example, "08 "
     * is stored as "08", and the value is not checked against any hour range.
     */
    public void setStartHour(String iStartHour) {
		StartHour = Str.rightTrim(iStartHour);
	}
    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Same rule as setStartDate: format, store "" for a null or empty result, otherwise keep the
     * first ten characters.
     */
    public void setEndDate(String iEndDate) {
    	// Each call builds its own ChgDate instance, so the date setters share no formatter state
    	// between calls.
    	ChgDate chgDate = new ChgDate();
        iEndDate = chgDate.toFormat(iEndDate);
        if (iEndDate == null || iEndDate.length() == 0) {
            EndDate = "";
        } else {
            // A formatted value of exactly ten characters is kept whole, because substring(0, 10)
            // then covers the entire trimmed string.
            EndDate = iEndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setEndHour(String iEndHour) {
		EndHour = Str.rightTrim(iEndHour);
	}
    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    /**
     * Rates are kept as text and never parsed, so a value like "0.5 " is stored as "0.5". An empty
     * string stays a valid stored value.
     */
    public void setPureRate(String iPureRate) {
		PureRate = Str.rightTrim(iPureRate);
	}
    public String getPureRate() {
        return Str.rightTrim(PureRate);
    }

    /**
     * DisRate and DisRate1 are separate fields with their own setters. Changing one has no effect
     * on the other, and setSchema copies both.
     */
    public void setDisRate(String iDisRate) {
		DisRate = Str.rightTrim(iDisRate);
	}
    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }

    /**
     * Held as trimmed text like the other rate fields. No numeric check is made, so any string the
     * caller passes is kept after trimming.
     */
    public void setDiscount(String iDiscount) {
		Discount = Str.rightTrim(iDiscount);
	}
    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    public void setCurrency(String iCurrency) {
		Currency = Str.rightTrim(iCurrency);
	}
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSumValue(String iSumValue) {
		SumValue = Str.rightTrim(iSumValue);
	}
    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    /**
     * Sums are strings. Any arithmetic on them requires the caller to parse them first, and a
     * field that was never set reads as "" rather than zero.
     */
    public void setSumAmount(String iSumAmount) {
		SumAmount = Str.rightTrim(iSumAmount);
	}
    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    public void setSumDiscount(String iSumDiscount) {
		SumDiscount = Str.rightTrim(iSumDiscount);
	}
    public String getSumDiscount() {
        return Str.rightTrim(SumDiscount);
    }

    /**
     * Stored independently of SumDiscount and SumValue. Nothing here derives or checks the premium
     * against the other sums.
     */
    public void setSumPremium(String iSumPremium) {
		SumPremium = Str.rightTrim(iSumPremium);
	}
    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    public void setSumSubPrem(String iSumSubPrem) {
		SumSubPrem = Str.rightTrim(iSumSubPrem);
	}
    public String getSumSubPrem() {
        return Str.rightTrim(SumSubPrem);
    }

    public void setSumQuantity(String iSumQuantity) {
		SumQuantity = Str.rightTrim(iSumQuantity);
	}
    public String getSumQuantity() {
        return Str.rightTrim(SumQuantity);
    }

    public void setJudicalCode(String iJudicalCode) {
		JudicalCode = Str.rightTrim(iJudicalCode);
	}
    public String getJudicalCode() {
        return Str.rightTrim(JudicalCode);
    }

    public void setJudicalScope(String iJudicalScope) {
		JudicalScope = Str.rightTrim(iJudicalScope);
	}
    public String getJudicalScope() {
        return Str.rightTrim(JudicalScope);
    }

    public void setAutoTransRenewFlag(String iAutoTransRenewFlag) {
		AutoTransRenewFlag = Str.rightTrim(iAutoTransRenewFlag);
	}
    public String getAutoTransRenewFlag() {
        return Str.rightTrim(AutoTransRenewFlag);
    }

    public void setArgueSolution(String iArgueSolution) {
		ArgueSolution = Str.rightTrim(iArgueSolution);
	}
    public String getArgueSolution() {
        return Str.rightTrim(ArgueSolution);
    }

    public void setArbitBoardName(String iArbitBoardName) {
		ArbitBoardName = Str.rightTrim(iArbitBoardName);
	}
    public String getArbitBoardName() {
        return Str.rightTrim(ArbitBoardName);
    }

    /**
     * Counts such as PayTimes are text as well. Incrementing one means reading it, parsing it, and
     * then setting the new value back through this setter.
     */
    public void setPayTimes(String iPayTimes) {
		PayTimes = Str.rightTrim(iPayTimes);
	}
    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

    public void setEndorseTimes(String iEndorseTimes) {
		EndorseTimes = Str.rightTrim(iEndorseTimes);
	}
    public String getEndorseTimes() {
        return Str.rightTrim(EndorseTimes);
    }

    public void setClaimTimes(String iClaimTimes) {
		ClaimTimes = Str.rightTrim(iClaimTimes);
	}
    public String getClaimTimes() {
        return Str.rightTrim(ClaimTimes);
    }

    public void setMakeCom(String iMakeCom) {
		MakeCom = Str.rightTrim(iMakeCom);
	}
    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    public void setOperateSite(String iOperateSite) {
		OperateSite = Str.rightTrim(iOperateSite);
	}
    public String getOperateSite() {
        return Str.rightTrim(OperateSite);
    }

    public void setComCode(String iComCode) {
		ComCode = Str.rightTrim(iComCode);
	}
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * HandlerCode and Handler1Code are stored separately. setSchema copies both, and neither
     * setter changes the other.
     */
    public void setHandlerCode(String iHandlerCode) {
		HandlerCode = Str.rightTrim(iHandlerCode);
	}
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    public void setHandler1Code(String iHandler1Code) {
		Handler1Code = Str.rightTrim(iHandler1Code);
	}
    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    public void setApproverCode(String iApproverCode) {
		ApproverCode = Str.rightTrim(iApproverCode);
	}
    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    public void setUnderWriteCode(String iUnderWriteCode) {
		UnderWriteCode = Str.rightTrim(iUnderWriteCode);
	}
    public String getUnderWriteCode() {
        return Str.rightTrim(UnderWriteCode);
    }

    public void setUnderWriteName(String iUnderWriteName) {
		UnderWriteName = Str.rightTrim(iUnderWriteName);
	}
    public String getUnderWriteName() {
        return Str.rightTrim(UnderWriteName);
    }

    public void setOperatorCode(String iOperatorCode) {
		OperatorCode = Str.rightTrim(iOperatorCode);
	}
    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * Same rule as setOperateDate: format, store "" for a null or empty result, otherwise keep the
     * first ten characters.
     */
    public void setInputDate(String iInputDate) {
		ChgDate chgDate = new ChgDate();
        iInputDate = chgDate.toFormat(iInputDate);
        if (iInputDate == null || iInputDate.length() == 0) {
            InputDate = "";
        } else {
            // Uses the same ten-character cut as the other date setters, so any time part that
            // ChgDate.toFormat leaves after the first ten characters is dropped. InputHour holds
            // the time separately.
            InputDate = iInputDate.trim().substring(0, 10);
        }
	}
    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * The input hour is only trimmed. Unlike InputDate, it does not pass through ChgDate.
     */
    public void setInputHour(String iInputHour) {
		InputHour = Str.rightTrim(iInputHour);
	}
    public String getInputHour() {
        return Str.rightTrim(InputHour);
    }

    /**
     * Same rule as setOperateDate: format, store "" for a null or empty result, otherwise keep the
     * first ten characters.
     */
    public void setUnderWriteEndDate(String iUnderWriteEndDate) {
		ChgDate chgDate = new ChgDate();
        iUnderWriteEndDate = chgDate.toFormat(iUnderWriteEndDate);
        if (iUnderWriteEndDate == null || iUnderWriteEndDate.length() == 0) {
            UnderWriteEndDate = "";
        } else {
            // The stored underwrite-end date is cut to ten characters in the same way as InputDate
            // and StartDate, so all of these fields share one stored form.
            UnderWriteEndDate = iUnderWriteEndDate.trim().substring(0, 10);
        }
	}
    public String getUnderWriteEndDate() {
        return Str.rightTrim(UnderWriteEndDate);
    }

    /**
     * Although named for a year and month, this runs through the same ten-character cut as the
     * other date setters, so the stored form matches them.
     */
    public void setStatisticsYM(String iStatisticsYM) {
		ChgDate chgDate = new ChgDate();
        iStatisticsYM = chgDate.toFormat(iStatisticsYM);
        if (iStatisticsYM == null || iStatisticsYM.length() == 0) {
            StatisticsYM = "";
        } else {
            // Kept at ten characters after formatting, like the other date setters, even though
            // the field name refers to a year and month.
            StatisticsYM = iStatisticsYM.trim().substring(0, 10);
        }
	}
    public String getStatisticsYM() {
        return Str.rightTrim(StatisticsYM);
    }

    public void setAgentCode(String iAgentCode) {
		AgentCode = Str.rightTrim(iAgentCode);
	}
    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    public void setCoinsFlag(String iCoinsFlag) {
		CoinsFlag = Str.rightTrim(iCoinsFlag);
	}
    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    public void setReinsFlag(String iReinsFlag) {
		ReinsFlag = Str.rightTrim(iReinsFlag);
	}
    public String getReinsFlag() {
        return Str.rightTrim(ReinsFlag);
    }

    public void setAllinsFlag(String iAllinsFlag) {
		AllinsFlag = Str.rightTrim(iAllinsFlag);
	}
    public String getAllinsFlag() {
        return Str.rightTrim(AllinsFlag);
    }

    public void setUnderWriteFlag(String iUnderWriteFlag) {
		UnderWriteFlag = Str.rightTrim(iUnderWriteFlag);
	}
    public String getUnderWriteFlag() {
        return Str.rightTrim(UnderWriteFlag);
    }

    public void setOthFlag(String iOthFlag) {
		OthFlag = Str.rightTrim(iOthFlag);
	}
    public String getOthFlag() {
        return Str.rightTrim(OthFlag);
    }

    public void setFlag(String iFlag) {
		Flag = Str.rightTrim(iFlag);
	}
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Any double is accepted as given, including negative values and NaN. The field itself never
     * applies rounding or range checks.
     */
    public void setFcoRate(double iFcoRate) {
		FcoRate = iFcoRate;
	}
    public double getFcoRate() {
        return FcoRate;
    }

    /**
     * Stored raw, like FcoRate. Because setSchema does not copy it, a copied object keeps whatever
     * foreign-currency premium it held before the copy.
     */
    public void setFcoPremium(double iFcoPremium) {
		FcoPremium = iFcoPremium;
	}
    public double getFcoPremium() {
        return FcoPremium;
    }

    /**
     * Stored and returned without trimming, unlike most String fields of this class.
     */
    public void setEndorType(String iEndorType) {
		EndorType = iEndorType;
	}
    public String getEndorType() {
        return EndorType;
    }

    /**
     * A second discount-rate field, trimmed on write and read like DisRate. setSchema copies it
     * through getDisRate1.
     */
    public void setDisRate1(String iDisRate1) {
		DisRate1 = Str.rightTrim(iDisRate1);
	}
    public String getDisRate1() {
        return Str.rightTrim(DisRate1);
    }

    public void setBusinessFlag(String iBusinessFlag) {
		BusinessFlag = Str.rightTrim(iBusinessFlag);
	}
    public String getBusinessFlag() {
        return Str.rightTrim(BusinessFlag);
    }

    public void setPayMode(String iPayMode) {
		PayMode = Str.rightTrim(iPayMode);
	}
    public String getPayMode() {
        return Str.rightTrim(PayMode);
    }

    /**
     * Trimmed on write and read. This value is stored independently of UpdateDate and UpdateHour,
     * and no code here sets them together.
     */
    public void setUpdaterCode(String iUpdaterCode) {
		UpdaterCode = Str.rightTrim(iUpdaterCode);
	}
    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * Unlike the date setters above, this is only right-trimmed and not passed through ChgDate, so
     * it keeps whatever length and format the caller supplies.
     */
    public void setUpdateDate(String iUpdateDate) {
		UpdateDate = Str.rightTrim(iUpdateDate);
	}
    public String getUpdateDate() {
        return Str.rightTrim(UpdateDate);
    }

    /**
     * Only right-trimmed, matching UpdateDate. Neither value passes through the ChgDate formatting
     * used by OperateDate and the other formatted dates.
     */
    public void setUpdateHour(String iUpdateHour) {
		UpdateHour = Str.rightTrim(iUpdateHour);
	}
    public String getUpdateHour() {
        return Str.rightTrim(UpdateHour);
    }

    /**
     * Like setUpdateDate, this is only right-trimmed; no date formatting or ten-character cut
     * applies.
     */
    public void setSignDate(String iSignDate) {
    	SignDate = Str.rightTrim(iSignDate);
      }
    public String getSignDate() {
    	return Str.rightTrim(SignDate);
    }

    public void setShareHolderFlag(String iShareHolderFlag) {
		ShareHolderFlag = Str.rightTrim(iShareHolderFlag);
	}
    public String getShareHolderFlag() {
        return Str.rightTrim(ShareHolderFlag);
    }

    public void setAgreementNo(String iAgreementNo) {
        AgreementNo = Str.rightTrim(iAgreementNo);
    }
    public String getAgreementNo() {
        return Str.rightTrim(AgreementNo);
    }

    public void setInquiryNo(String iInquiryNo) {
        InquiryNo = Str.rightTrim(iInquiryNo);
    }
    public String getInquiryNo() {
        return Str.rightTrim(InquiryNo);
    }

    /**
     * Free text with trailing blanks removed on write and on read. No length limit is applied in
     * this class.
     */
    public void setRemark(String strRemark) {
        Remark = Str.rightTrim(strRemark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setVisaCode(String strVisaCode) {
        VisaCode = Str.rightTrim(strVisaCode);
    }
    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    public void setManualType(String strManualType) {
        ManualType = Str.rightTrim(strManualType);
    }
    public String getManualType() {
        return Str.rightTrim(ManualType);
    }

    /**
     * The field comment lists 1 and 0 as its values, but the setter only trims. Any other text is
     * stored unchanged apart from the trimming.
     */
    public void setNationFlag(String iNationFlag) {
    	NationFlag = Str.rightTrim(iNationFlag);
   }
    public String getNationFlag() {
        return Str.rightTrim(NationFlag);
    }
    
    public void setJFeeFlag(String strJFeeFlag) {
    	JFeeFlag = Str.rightTrim(strJFeeFlag);
    }
    public String getJFeeFlag() {
        return Str.rightTrim(JFeeFlag);
    }
    
    /**
     * Trimmed on write and read. setSchema copies HandlerName and Handler1Name through their
     * trimming getters.
     */
    public void setHandlerName(String strHandlerName) {
    	HandlerName = Str.rightTrim(strHandlerName);
    }
    public String getHandlerName() {
        return Str.rightTrim(HandlerName);
    }
    
    public void setHandler1Name(String strHandler1Name) {
    	Handler1Name = Str.rightTrim(strHandler1Name);
    }
    public String getHandler1Name() {
        return Str.rightTrim(Handler1Name);
    }
    
    /**
     * Stored exactly as given, with no trimming, so a null argument is kept and later returned as
     * null.
     */
    public void setPreCheckDate(String strPreCheckDate) {
    	PreCheckDate = strPreCheckDate;
    }
    /**
     * Unlike the formatted date fields, no ChgDate pass or ten-character cut applies here, so the
     * stored text keeps the caller's length and format.
     */
    public String getPreCheckDate() {
        return PreCheckDate;
    }
    
    /**
     * The code and the name are stored in separate fields. Setting one does not fill in or check
     * the other.
     */
    public void setPayRefCode(String strPayRefCode) {
    	PayRefCode = Str.rightTrim(strPayRefCode);
    }
    public String getPayRefCode() {
        return Str.rightTrim(PayRefCode);
    }
    
    public void setPayRefName(String strPayRefName) {
    	PayRefName = Str.rightTrim(strPayRefName);
    }
    public String getPayRefName() {
        return Str.rightTrim(PayRefName);
    }
    
    /**
     * Stored and returned untrimmed, so surrounding spaces and null pass straight through.
     */
    public void setPayRefTime(String strPayRefTime) {
    	PayRefTime = strPayRefTime;
    }
    public String getPayRefTime() {
        return PayRefTime;
    }
    
    /**
     * Stored and returned untrimmed, so surrounding spaces and null pass straight through.
     */
    public void setPrintTime(String strPrintTime) {
    	PrintTime = strPrintTime;
    }
    public String getPrintTime() {
        return PrintTime;
    }
    /**
     * Stored and returned as given, with no trimming, so a null argument is kept.
     */
    public String getSubBusinessNature() {
		return SubBusinessNature;
	}

	public void setSubBusinessNature(String subBusinessNature) {
		SubBusinessNature = subBusinessNature;
	}
	
	/**
	 * The setter right-trims, but the getter returns the field directly. A value placed through
	 * setSchema still arrives trimmed, because that copy goes through the other object's
	 * setter-trimmed field.
	 */
	public void setServiceProviders(String iServiceProviders) {
		ServiceProviders = Str.rightTrim(iServiceProviders);
	}
    public String getServiceProviders() {
        return ServiceProviders;
    }
    
    /**
     * Same split as ServiceProviders: the value is trimmed on write but returned exactly as stored
     * on read.
     */
    public void setServiceType(String iServiceType) {
    	ServiceType = Str.rightTrim(iServiceType);
	}
    public String getServiceType() {
        return ServiceType;
    }
    
  
    
    /**
     * Trimmed on write and returned raw. Since this setter is the only writer shown apart from
     * setSchema, which copies an already trimmed value, stored values normally have no trailing
     * blanks.
     */
    public void setServices(String iServices) {
    	Services = Str.rightTrim(iServices);
	}
    public String getServices() {
        return Services;
    }
    
    
    /**
     * Trimmed on write and returned raw, the same as the other service fields.
     */
    public void setBillingWay(String iBillingWay) {
    	BillingWay = Str.rightTrim(iBillingWay);
	}
    public String getBillingWay() {
        return BillingWay;
    }
    
    /**
     * Trimmed on write, returned without a second trim. setSchema copies the value straight from
     * the other object's getter.
     */
    public void setBusinessChannel(String iBusinessChannel) {
    	BusinessChannel = Str.rightTrim(iBusinessChannel);
	}
    public String getBusinessChannel() {
        return BusinessChannel;
    }
    
    
    public void setBusinessAgentType(String iBusinessAgentType) {
    	BusinessAgentType = Str.rightTrim(iBusinessAgentType);
	}
    public String getBusinessAgentType() {
        return BusinessAgentType;
    }
    
    /**
     * Trimmed on write and returned raw, like BusinessChannel and BusinessAgentType.
     */
    public void setUniteAgentChannel(String iUniteAgentChannel) {
    	UniteAgentChannel = Str.rightTrim(iUniteAgentChannel);
	}
    public String getUniteAgentChannel() {
        return UniteAgentChannel;
    }
    
    /**
     * No check limits the value to the codes listed on the field comment. Any text is stored after
     * trimming.
     */
    public void setBusinessKind(String iBusinessKind) {
    	BusinessKind = Str.rightTrim(iBusinessKind);
	}
    public String getBusinessKind() {
        return BusinessKind;
    }
    
    /**
    * 从另一个对象复制字段值
    *
    */
    public void setSchema(PrpCmainSchema iSchema) {
        // Every value is read through the source's getters, so the trimming and formatting those
        // getters apply is carried over. A null iSchema throws NullPointerException on this first
        // line. FcoRate, FcoPremium, EndorType, claimRatio and renewalFlag are not assigned here,
        // so they keep their values in this object. Fields held by PrpTmainSchema are also left
        // untouched by this method.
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
        // The source getter returns the already-formatted, ten-character value. Assigning the
        // field directly avoids running ChgDate.toFormat and the substring cut a second time.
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
        // Copied directly from the getter for the same reason as OperateDate, so no second ChgDate
        // formatting runs.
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
        this.VisaCode = iSchema.getVisaCode();
        this.ManualType = iSchema.getManualType();
        this.NationFlag = iSchema.getNationFlag();
        this.StartMinute = iSchema.getStartMinute();
        this.EndMinute = iSchema.getEndMinute();
        this.JFeeFlag =  iSchema.getJFeeFlag();
        // PreCheckDate has a raw getter, so a null in the source becomes null here rather than "".
        this.PreCheckDate = iSchema.getPreCheckDate();
        this.HandlerName = iSchema.getHandlerName();
        this.Handler1Name = iSchema.getHandler1Name();
        this.PayRefCode = iSchema.getPayRefCode();
        this.PayRefName= iSchema.getPayRefName();
        // PayRefTime and PrintTime are read through raw getters, so any null or spacing in the
        // source is copied unchanged.
        this.PayRefTime= iSchema.getPayRefTime();
        this.PrintTime = iSchema.getPrintTime();
        this.AgriType = iSchema.getAgriType();
        this.SubBusinessNature=iSchema.getSubBusinessNature();
        this.ServiceProviders = iSchema.getServiceProviders();
        this.ServiceType = iSchema.getServiceType();
        this.Services = iSchema.getServices();
        this.BillingWay = iSchema.getBillingWay();
        // AgriNature is read through its raw getter, so a null in the source is copied as null.
        this.AgriNature = iSchema.getAgriNature();
        this.BusinessChannel = iSchema.getBusinessChannel();
        this.BusinessAgentType = iSchema.getBusinessAgentType();
        this.UniteAgentChannel = iSchema.getUniteAgentChannel();
        this.BusinessKind =iSchema.getBusinessKind();
        this.InvoiceMan = iSchema.getInvoiceMan();
        this.CardCName = iSchema.getCardCName();
        this.QuotationNo = iSchema.getQuotationNo();
        // AdditionalFlag and AgentOperateFlag come through raw getters, so they can carry null
        // across just as AgriNature does.
        this.AdditionalFlag = iSchema.getAdditionalFlag();
        this.AgentOperateFlag = iSchema.getAgentOperateFlag();
        this.ProvisonalNo = iSchema.getProvisonalNo();
        // SumNoTaxPremium and SumTaxFee are not declared in this class. They are copied through
        // the inherited setter and getter, which makes them the only values here that pass through
        // a setter on the target, so any rule those setters apply runs during the copy.
        this.setSumNoTaxPremium(iSchema.getSumNoTaxPremium());
        this.setSumTaxFee(iSchema.getSumTaxFee());
    }

    public String getProvisonalNo() {
        // setSchema writes the field straight from getProvisonalNo, so a copied value skips this
        // setter but still arrives trimmed.
        return Str.rightTrim(this.ProvisonalNo);
    }

    public void setProvisonalNo(String provisonalNo) {
        this.ProvisonalNo = Str.rightTrim(provisonalNo);
    }

	
	/**
	 * Stored and returned as given, with no trimming, so a null argument is kept.
	 */
	public String getAgriNature() {
		return AgriNature;
	}

	public void setAgriNature(String iAgriNature) {
		AgriNature = iAgriNature;
	}

	/**
	 * Stored and returned as given, with no trimming, so a null argument is kept.
	 */
	public String getAdditionalFlag() {
		return AdditionalFlag;
	}

	public void setAdditionalFlag(String additionalFlag) {
		AdditionalFlag = additionalFlag;
	}

	/**
	 * Stored and returned as given, with no trimming, so a null argument is kept.
	 */
	public String getAgentOperateFlag() {
		return AgentOperateFlag;
	}

	public void setAgentOperateFlag(String agentOperateFlag) {
		AgentOperateFlag = agentOperateFlag;
	}

    /**
     * 出单时间
     */
    private String PrintDate = "";

    /**
     * 交费日期
     */
    private String PayDate = "";

    /**
     * 是否短信通知
     */
    private String smsFlag = "";

    /**
     * 短信发送人
     */
    private String smsSender = "";

    /**
     * 短信发送时间
     */
    private String smsSendDate = "";

    /**
     * 微信渠道代码
     */
    private String wxChannelCode = "";

    /**
     * Stored exactly as given, with no ChgDate formatting or trimming. setSchema does not copy
     * PrintDate or PayDate, so both keep their values across a copy.
     */
    public void setPrintDate(String printDate) {
        PrintDate = printDate;
    }

    /**
     * Held raw like PrintDate, so the stored format is whatever the caller passes.
     */
    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    /**
     * SMS fields are stored and returned without trimming, and they can hold null.
     */
    public String getSmsFlag() {
        return this.smsFlag;
    }

    /**
     * The parameter shares the field's name, so the this. prefix makes the assignment reach the
     * field. setSchema does not copy the SMS fields.
     */
    public void setSmsFlag(String smsFlag) {
        this.smsFlag = smsFlag;
    }

    public void setSmsSender(String smsSender) {
        this.smsSender = smsSender;
    }

    public void setSmsSendDate(String smsSendDate) {
        this.smsSendDate = smsSendDate;
    }

    /**
     * Stored without trimming. Like the SMS fields, wxChannelCode is not assigned by setSchema, so
     * a copy leaves it as it was.
     */
    public void setWxChannelCode(String wxChannelCode) {
        this.wxChannelCode = wxChannelCode;
    }
}
