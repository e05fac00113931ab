/*
 * Holds one covernote main-information record as a set of string fields, each reached through a
 * setter and getter pair. Most setters and every getter pass values through Str.rightTrim. The
 * setters for OperateDate, StartDate, EndDate, InputDate, UnderWriteEndDate and StatisticsYM work
 * differently: they first run the input through ChgDate.toFormat and keep only the first 10
 * characters of the trimmed result. setSchema copies a whole record from another instance by
 * reading each of its getters, so copied values are trimmed by the getter but do not go through
 * the date formatting again. The object keeps no other shared state and needs no call order,
 * except that setSchema needs a non-null source.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 暂保单主信息表
 */
public class PrpCPmainCovernoteSchema implements Serializable {
	/** 保单号码 */
	private String PolicyNo = "";

	/** 险类 */
	private String ClassCode = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 投保单号 */
	private String ProposalNo = "";

	/** 合同号码 */
	private String ContractNo = "";

	/** 保单种类 */
	private String PolicySort = "";

	/** 印刷号 */
	private String PrintNo = "";

	/** 业务性质 */
	private String BusinessNature = "";

	/** 保单版本 */
	private String Language = "";

	/** 保单类型 */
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

	/** 保险单生效日期 */
	private String OperateDate = "";

	/** 保险责任起始日期 */
	private String StartDate = "";

	/** 保险责任起始时间（小时） */
	private String StartHour = "";

	/** 保险责任终止日期 */
	private String EndDate = "";

	/** 保险责任终止时间（小时） */
	private String EndHour = "";

	/** 纯费率 */
	private String PureRate = "";

	/** 折扣率（%） */
	private String DisRate = "";

	/** 费率浮动(%) */
	private String Discount = "";

	/** 币别代码 */
	private String Currency = "";

	/** 总保险价值 */
	private String SumValue = "";

	/** 保额合计 */
	private String SumAmount = "";

	/** 折让合计 */
	private String SumDiscount = "";

	/** 保费合计 */
	private String SumPremium = "";

	/** 附加险保额合计 */
	private String SumSubPrem = "";

	/** 份数/装载数量 */
	private String SumQuantity = "";

	/**
	 * Only Str.rightTrim applies to this field on write and on read, and setSchema copies it with
	 * the rest; like every field here it starts as an empty string.
	 */
	private String JudicalCode = "";

	/**
	 * Same handling as JudicalCode: kept as text, passed through Str.rightTrim on write and read,
	 * and copied by setSchema.
	 */
	private String JudicalScope = "";

	/** 保险自动续转标志 */
	private String AutoTransRenewFlag = "";

	/** 争议解决方式 */
	private String ArgueSolution = "";

	/** 仲裁委员会名称 */
	private String ArbitBoardName = "";

	/** 付款次数 */
	private String PayTimes = "";

	/** 批改次数 */
	private String EndorseTimes = "";

	/** 赔付次数 */
	private String ClaimTimes = "";

	/** 开单公司代码 */
	private String MakeCom = "";

	/** 承保机构代码 */
	private String OperateSite = "";

	/** 归属机构代码 */
	private String ComCode = "";

	/** 经办人代码 */
	private String HandlerCode = "";

	/** 复核人员代码 */
	private String Handler1Code = "";

	/** 审批人代码 */
	private String ApproverCode = "";

	/** 核保人代码 */
	private String UnderWriteCode = "";

	/** 核保人名称 */
	private String UnderWriteName = "";

	/** 操作员代码 */
	private String OperatorCode = "";

	/** 录入日期 */
	private String InputDate = "";

	/** 录入时间（小时） */
	private String InputHour = "";

	/** 核保日期 */
	private String UnderWriteEndDate = "";

	/** 统计年月 */
	private String StatisticsYM = "";

	/** 代理人代码 */
	private String AgentCode = "";

	/** 共保标志 */
	private String CoinsFlag = "";

	/** 再保标志 */
	private String ReinsFlag = "";

	/** 一切险标志 */
	private String AllinsFlag = "";

	/** 核保标志 */
	private String UnderWriteFlag = "";

	/** 其他标志 */
	private String OthFlag = "";

	/** 标志 */
	private String Flag = "";

	/** 用于查询统计的折扣率 */
	private String DisRate1 = "";

	/** 业务标志 */
	private String BusinessFlag = "";

	/** 交付方式 */
	private String PayMode = "";

	/** 操作员 */
	private String UpdaterCode = "";

	/** 更新时间 */
	private String UpdateDate = "";

	/** 更新小时 */
	private String UpdateHour = "";

	/** 签单日期 */
	private String SignDate = "";

	/** 股东标示 */
	private String ShareHolderFlag = "";

	/** 协议印刷号 */
	private String AgreementNo = "";

	/** 询价单号 */
	private String InquiryNo = "";

	/** 备注 */
	private String Remark = "";

	/**
	 * Text field with the same write, read and copy path as the plain fields; nothing here checks
	 * its contents.
	 */
	private String VisaCode = "";

	/** 批单类型 */
	private String ManualType = "";

	/** 国产/进口标识 */
	private String NationFlag = "";

	/** 开始分钟 */
	private String StartMinute = "";

	/** 终止分钟 */
	private String EndMinute = "";

	/**
	 * Reads through Str.rightTrim even though setEndMinute already applied it, so this returns the
	 * same form that setSchema copies into another instance.
	 */
	public String getEndMinute() {
		return Str.rightTrim(this.EndMinute);
	}

	/**
	 * EndMinute gets no range check here; any string is stored after Str.rightTrim, including one
	 * that is not a valid minute.
	 */
	public void setEndMinute(String aEndMinute) {
		EndMinute = Str.rightTrim(aEndMinute);
	}

	public String getStartMinute() {
		return Str.rightTrim(this.StartMinute);
	}

	public void setStartMinute(String aStartMinute) {
		StartMinute = Str.rightTrim(aStartMinute);
	}

	/**
	 * Plain setters like this one store Str.rightTrim of the argument directly. No format, length
	 * or null check happens in this class, so what a null argument does depends entirely on
	 * Str.rightTrim.
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * Getters never return the raw field; each result passes through Str.rightTrim, so a value
	 * written by a setter and one written by setSchema read back the same way.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setClassCode(String aClassCode) {
		ClassCode = Str.rightTrim(aClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setProposalNo(String aProposalNo) {
		ProposalNo = Str.rightTrim(aProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}

	public void setContractNo(String aContractNo) {
		ContractNo = Str.rightTrim(aContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(this.ContractNo);
	}

	public void setPolicySort(String aPolicySort) {
		PolicySort = Str.rightTrim(aPolicySort);
	}

	public String getPolicySort() {
		return Str.rightTrim(this.PolicySort);
	}

	public void setPrintNo(String aPrintNo) {
		PrintNo = Str.rightTrim(aPrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(this.PrintNo);
	}

	public void setBusinessNature(String aBusinessNature) {
		BusinessNature = Str.rightTrim(aBusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(this.BusinessNature);
	}

	public void setLanguage(String aLanguage) {
		Language = Str.rightTrim(aLanguage);
	}

	public String getLanguage() {
		return Str.rightTrim(this.Language);
	}

	public void setPolicyType(String aPolicyType) {
		PolicyType = Str.rightTrim(aPolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(this.PolicyType);
	}

	public void setAppliCode(String aAppliCode) {
		AppliCode = Str.rightTrim(aAppliCode);
	}

	public String getAppliCode() {
		return Str.rightTrim(this.AppliCode);
	}

	public void setAppliName(String aAppliName) {
		AppliName = Str.rightTrim(aAppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(this.AppliName);
	}

	public void setAppliAddress(String aAppliAddress) {
		AppliAddress = Str.rightTrim(aAppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(this.AppliAddress);
	}

	public void setInsuredCode(String aInsuredCode) {
		InsuredCode = Str.rightTrim(aInsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(this.InsuredCode);
	}

	public void setInsuredName(String aInsuredName) {
		InsuredName = Str.rightTrim(aInsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}

	public void setInsuredAddress(String aInsuredAddress) {
		InsuredAddress = Str.rightTrim(aInsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(this.InsuredAddress);
	}

	public void setOperateDate(String aOperateDate) {
		// A new ChgDate is created on each call, so the setter keeps no formatter state between
		// calls.
		ChgDate chgDate = new ChgDate();
		// The argument is replaced by the formatted value, and the checks below test that output,
		// not what the caller passed.
		aOperateDate = chgDate.toFormat(aOperateDate);
		// The null and empty checks run on the untrimmed output, but substring runs on the trimmed
		// one. So toFormat must return null, an empty string, or text whose trimmed form has at
		// least 10 characters; otherwise substring throws StringIndexOutOfBoundsException.
		// Example: a 19-character formatted value keeps characters 0 to 9 and drops the other 9.
		if (aOperateDate != null && aOperateDate.length() != 0) {
			// 取格式化后日期的前10位
			OperateDate = aOperateDate.trim().substring(0, 10);
		} else {
			// A null or empty formatted value clears the field to the empty string instead of
			// keeping the previous date.
			OperateDate = "";
		}
	}

	/**
	 * The setter has already cut the stored value to 10 characters; the getter only applies
	 * Str.rightTrim on top of that.
	 */
	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}

	/**
	 * Uses the same format, check and cut steps as setOperateDate, so the same 10-character
	 * precondition on the ChgDate.toFormat output applies.
	 */
	public void setStartDate(String aStartDate) {
		ChgDate chgDate = new ChgDate();
		aStartDate = chgDate.toFormat(aStartDate);
		if (aStartDate != null && aStartDate.length() != 0) {
			// 取格式化后日期的前10位
			StartDate = aStartDate.trim().substring(0, 10);
		} else {
			StartDate = "";
		}
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * StartHour is stored as text, separately from StartDate; nothing joins the two or checks the
	 * hour range.
	 */
	public void setStartHour(String aStartHour) {
		StartHour = Str.rightTrim(aStartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Same path as setStartDate. Nothing here compares EndDate with StartDate, so an end earlier
	 * than the start is stored as given.
	 */
	public void setEndDate(String aEndDate) {
		ChgDate chgDate = new ChgDate();
		aEndDate = chgDate.toFormat(aEndDate);
		if (aEndDate != null && aEndDate.length() != 0) {
			// 取格式化后日期的前10位
			EndDate = aEndDate.trim().substring(0, 10);
		} else {
			EndDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setEndHour(String aEndHour) {
		EndHour = Str.rightTrim(aEndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	/**
	 * Rates and sums are held as strings with no numeric parsing, so non-numeric text is accepted
	 * and kept after Str.rightTrim.
	 */
	public void setPureRate(String aPureRate) {
		PureRate = Str.rightTrim(aPureRate);
	}

	public String getPureRate() {
		return Str.rightTrim(this.PureRate);
	}

	/**
	 * DisRate and DisRate1 are separate fields with their own setters; setting one never changes
	 * the other.
	 */
	public void setDisRate(String aDisRate) {
		DisRate = Str.rightTrim(aDisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}

	public void setDiscount(String aDiscount) {
		Discount = Str.rightTrim(aDiscount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	/**
	 * Currency is stored as given after Str.rightTrim; no list of codes is checked.
	 */
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setSumValue(String aSumValue) {
		SumValue = Str.rightTrim(aSumValue);
	}

	public String getSumValue() {
		return Str.rightTrim(this.SumValue);
	}

	public void setSumAmount(String aSumAmount) {
		SumAmount = Str.rightTrim(aSumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(this.SumAmount);
	}

	public void setSumDiscount(String aSumDiscount) {
		SumDiscount = Str.rightTrim(aSumDiscount);
	}

	public String getSumDiscount() {
		return Str.rightTrim(this.SumDiscount);
	}

	/**
	 * SumPremium is not computed from the other sum fields here; each total is set on its own.
	 */
	public void setSumPremium(String aSumPremium) {
		SumPremium = Str.rightTrim(aSumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(this.SumPremium);
	}

	public void setSumSubPrem(String aSumSubPrem) {
		SumSubPrem = Str.rightTrim(aSumSubPrem);
	}

	public String getSumSubPrem() {
		return Str.rightTrim(this.SumSubPrem);
	}

	public void setSumQuantity(String aSumQuantity) {
		SumQuantity = Str.rightTrim(aSumQuantity);
	}

	public String getSumQuantity() {
		return Str.rightTrim(this.SumQuantity);
	}

	public void setJudicalCode(String aJudicalCode) {
		JudicalCode = Str.rightTrim(aJudicalCode);
	}

	public String getJudicalCode() {
		return Str.rightTrim(this.JudicalCode);
	}

	public void setJudicalScope(String aJudicalScope) {
		JudicalScope = Str.rightTrim(aJudicalScope);
	}

	public String getJudicalScope() {
		return Str.rightTrim(this.JudicalScope);
	}

	public void setAutoTransRenewFlag(String aAutoTransRenewFlag) {
		AutoTransRenewFlag = Str.rightTrim(aAutoTransRenewFlag);
	}

	public String getAutoTransRenewFlag() {
		return Str.rightTrim(this.AutoTransRenewFlag);
	}

	public void setArgueSolution(String aArgueSolution) {
		ArgueSolution = Str.rightTrim(aArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(this.ArgueSolution);
	}

	public void setArbitBoardName(String aArbitBoardName) {
		ArbitBoardName = Str.rightTrim(aArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(this.ArbitBoardName);
	}

	/**
	 * Counts such as PayTimes, EndorseTimes and ClaimTimes are kept as strings; nothing here
	 * increments them or checks that they are whole numbers.
	 */
	public void setPayTimes(String aPayTimes) {
		PayTimes = Str.rightTrim(aPayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(this.PayTimes);
	}

	public void setEndorseTimes(String aEndorseTimes) {
		EndorseTimes = Str.rightTrim(aEndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(this.EndorseTimes);
	}

	public void setClaimTimes(String aClaimTimes) {
		ClaimTimes = Str.rightTrim(aClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(this.ClaimTimes);
	}

	public void setMakeCom(String aMakeCom) {
		MakeCom = Str.rightTrim(aMakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(this.MakeCom);
	}

	public void setOperateSite(String aOperateSite) {
		OperateSite = Str.rightTrim(aOperateSite);
	}

	public String getOperateSite() {
		return Str.rightTrim(this.OperateSite);
	}

	/**
	 * ComCode, MakeCom and OperateSite are independent fields; setting one never fills in the
	 * others.
	 */
	public void setComCode(String aComCode) {
		ComCode = Str.rightTrim(aComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setHandlerCode(String aHandlerCode) {
		HandlerCode = Str.rightTrim(aHandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	public void setHandler1Code(String aHandler1Code) {
		Handler1Code = Str.rightTrim(aHandler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(this.Handler1Code);
	}

	public void setApproverCode(String aApproverCode) {
		ApproverCode = Str.rightTrim(aApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
	}

	public void setUnderWriteCode(String aUnderWriteCode) {
		UnderWriteCode = Str.rightTrim(aUnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(this.UnderWriteCode);
	}

	public void setUnderWriteName(String aUnderWriteName) {
		UnderWriteName = Str.rightTrim(aUnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(this.UnderWriteName);
	}

	public void setOperatorCode(String aOperatorCode) {
		OperatorCode = Str.rightTrim(aOperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * Same formatting path as setOperateDate; InputHour is kept in its own field without any
	 * formatting.
	 */
	public void setInputDate(String aInputDate) {
		ChgDate chgDate = new ChgDate();
		aInputDate = chgDate.toFormat(aInputDate);
		if (aInputDate != null && aInputDate.length() != 0) {
			// 取格式化后日期的前10位
			InputDate = aInputDate.trim().substring(0, 10);
		} else {
			InputDate = "";
		}
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setInputHour(String aInputHour) {
		InputHour = Str.rightTrim(aInputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(this.InputHour);
	}

	/**
	 * Applies the date formatting and the 10-character cut like the other date setters, with the
	 * same length precondition on the formatted value.
	 */
	public void setUnderWriteEndDate(String aUnderWriteEndDate) {
		ChgDate chgDate = new ChgDate();
		aUnderWriteEndDate = chgDate.toFormat(aUnderWriteEndDate);
		if (aUnderWriteEndDate != null && aUnderWriteEndDate.length() != 0) {
			// 取格式化后日期的前10位
			UnderWriteEndDate = aUnderWriteEndDate.trim().substring(0, 10);
		} else {
			UnderWriteEndDate = "";
		}
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	/**
	 * StatisticsYM goes through the same ChgDate.toFormat call and 10-character cut as the
	 * full-date setters. A formatted result that is shorter than 10 characters after trimming
	 * therefore makes substring throw here too.
	 */
	public void setStatisticsYM(String aStatisticsYM) {
		ChgDate chgDate = new ChgDate();
		aStatisticsYM = chgDate.toFormat(aStatisticsYM);
		if (aStatisticsYM != null && aStatisticsYM.length() != 0) {
			// 取格式化后日期的前10位
			StatisticsYM = aStatisticsYM.trim().substring(0, 10);
		} else {
			StatisticsYM = "";
		}
	}

	public String getStatisticsYM() {
		return Str.rightTrim(this.StatisticsYM);
	}

	public void setAgentCode(String aAgentCode) {
		AgentCode = Str.rightTrim(aAgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(this.AgentCode);
	}

	public void setCoinsFlag(String aCoinsFlag) {
		CoinsFlag = Str.rightTrim(aCoinsFlag);
	}

	public String getCoinsFlag() {
		return Str.rightTrim(this.CoinsFlag);
	}

	public void setReinsFlag(String aReinsFlag) {
		ReinsFlag = Str.rightTrim(aReinsFlag);
	}

	public String getReinsFlag() {
		return Str.rightTrim(this.ReinsFlag);
	}

	public void setAllinsFlag(String aAllinsFlag) {
		AllinsFlag = Str.rightTrim(aAllinsFlag);
	}

	public String getAllinsFlag() {
		return Str.rightTrim(this.AllinsFlag);
	}

	public void setUnderWriteFlag(String aUnderWriteFlag) {
		UnderWriteFlag = Str.rightTrim(aUnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(this.UnderWriteFlag);
	}

	public void setOthFlag(String aOthFlag) {
		OthFlag = Str.rightTrim(aOthFlag);
	}

	public String getOthFlag() {
		return Str.rightTrim(this.OthFlag);
	}

	/**
	 * Flag, OthFlag and the other flag fields accept any string; this class checks no allowed set
	 * of values.
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setDisRate1(String aDisRate1) {
		DisRate1 = Str.rightTrim(aDisRate1);
	}

	public String getDisRate1() {
		return Str.rightTrim(this.DisRate1);
	}

	public void setBusinessFlag(String aBusinessFlag) {
		BusinessFlag = Str.rightTrim(aBusinessFlag);
	}

	public String getBusinessFlag() {
		return Str.rightTrim(this.BusinessFlag);
	}

	public void setPayMode(String aPayMode) {
		PayMode = Str.rightTrim(aPayMode);
	}

	public String getPayMode() {
		return Str.rightTrim(this.PayMode);
	}

	public void setUpdaterCode(String aUpdaterCode) {
		UpdaterCode = Str.rightTrim(aUpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(this.UpdaterCode);
	}

	/**
	 * Unlike setInputDate, this setter skips ChgDate.toFormat and the 10-character cut, so
	 * UpdateDate keeps whatever length and format the caller passes, trimmed only by
	 * Str.rightTrim.
	 */
	public void setUpdateDate(String aUpdateDate) {
		UpdateDate = Str.rightTrim(aUpdateDate);
	}

	public String getUpdateDate() {
		return Str.rightTrim(this.UpdateDate);
	}

	public void setUpdateHour(String aUpdateHour) {
		UpdateHour = Str.rightTrim(aUpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(this.UpdateHour);
	}

	/**
	 * SignDate, like UpdateDate, is stored without date formatting or cutting.
	 */
	public void setSignDate(String aSignDate) {
		SignDate = Str.rightTrim(aSignDate);
	}

	public String getSignDate() {
		return Str.rightTrim(this.SignDate);
	}

	public void setShareHolderFlag(String aShareHolderFlag) {
		ShareHolderFlag = Str.rightTrim(aShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(this.ShareHolderFlag);
	}

	public void setAgreementNo(String aAgreementNo) {
		AgreementNo = Str.rightTrim(aAgreementNo);
	}

	public String getAgreementNo() {
		return Str.rightTrim(this.AgreementNo);
	}

	public void setInquiryNo(String aInquiryNo) {
		InquiryNo = Str.rightTrim(aInquiryNo);
	}

	public String getInquiryNo() {
		return Str.rightTrim(this.InquiryNo);
	}

	/**
	 * Remark may hold free text; only Str.rightTrim is applied, and no length limit is enforced
	 * here.
	 */
	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setVisaCode(String aVisaCode) {
		VisaCode = Str.rightTrim(aVisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(this.VisaCode);
	}

	public void setManualType(String aManualType) {
		ManualType = Str.rightTrim(aManualType);
	}

	public String getManualType() {
		return Str.rightTrim(this.ManualType);
	}

	public void setNationFlag(String aNationFlag) {
		NationFlag = Str.rightTrim(aNationFlag);
	}

	public String getNationFlag() {
		return Str.rightTrim(this.NationFlag);
	}

	/**
	 * 使用另外一个 PrpCPmainCovernoteSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpCPmainCovernoteSchema
	 *             PrpCPmainCovernoteSchema
	 **/
	public void setSchema(PrpCPmainCovernoteSchema aPrpCPmainCovernoteSchema) {
		// Each value is read through the source's getter, so Str.rightTrim runs on it again. A
		// null source throws NullPointerException on this first read, before any field of this
		// instance is changed.
		this.PolicyNo = aPrpCPmainCovernoteSchema.getPolicyNo();
		this.ClassCode = aPrpCPmainCovernoteSchema.getClassCode();
		this.RiskCode = aPrpCPmainCovernoteSchema.getRiskCode();
		this.ProposalNo = aPrpCPmainCovernoteSchema.getProposalNo();
		this.ContractNo = aPrpCPmainCovernoteSchema.getContractNo();
		this.PolicySort = aPrpCPmainCovernoteSchema.getPolicySort();
		this.PrintNo = aPrpCPmainCovernoteSchema.getPrintNo();
		this.BusinessNature = aPrpCPmainCovernoteSchema.getBusinessNature();
		this.Language = aPrpCPmainCovernoteSchema.getLanguage();
		this.PolicyType = aPrpCPmainCovernoteSchema.getPolicyType();
		this.AppliCode = aPrpCPmainCovernoteSchema.getAppliCode();
		this.AppliName = aPrpCPmainCovernoteSchema.getAppliName();
		this.AppliAddress = aPrpCPmainCovernoteSchema.getAppliAddress();
		this.InsuredCode = aPrpCPmainCovernoteSchema.getInsuredCode();
		this.InsuredName = aPrpCPmainCovernoteSchema.getInsuredName();
		this.InsuredAddress = aPrpCPmainCovernoteSchema.getInsuredAddress();
		// Date fields are copied as already stored, without calling ChgDate.toFormat again, so the
		// copy keeps the source's 10-character form.
		this.OperateDate = aPrpCPmainCovernoteSchema.getOperateDate();
		this.StartDate = aPrpCPmainCovernoteSchema.getStartDate();
		this.StartHour = aPrpCPmainCovernoteSchema.getStartHour();
		this.EndDate = aPrpCPmainCovernoteSchema.getEndDate();
		this.EndHour = aPrpCPmainCovernoteSchema.getEndHour();
		this.PureRate = aPrpCPmainCovernoteSchema.getPureRate();
		this.DisRate = aPrpCPmainCovernoteSchema.getDisRate();
		this.Discount = aPrpCPmainCovernoteSchema.getDiscount();
		this.Currency = aPrpCPmainCovernoteSchema.getCurrency();
		this.SumValue = aPrpCPmainCovernoteSchema.getSumValue();
		this.SumAmount = aPrpCPmainCovernoteSchema.getSumAmount();
		this.SumDiscount = aPrpCPmainCovernoteSchema.getSumDiscount();
		this.SumPremium = aPrpCPmainCovernoteSchema.getSumPremium();
		this.SumSubPrem = aPrpCPmainCovernoteSchema.getSumSubPrem();
		this.SumQuantity = aPrpCPmainCovernoteSchema.getSumQuantity();
		// The unlabelled fields are copied like the rest, so the copy covers every field declared
		// in this class.
		this.JudicalCode = aPrpCPmainCovernoteSchema.getJudicalCode();
		this.JudicalScope = aPrpCPmainCovernoteSchema.getJudicalScope();
		this.AutoTransRenewFlag = aPrpCPmainCovernoteSchema
				.getAutoTransRenewFlag();
		this.ArgueSolution = aPrpCPmainCovernoteSchema.getArgueSolution();
		this.ArbitBoardName = aPrpCPmainCovernoteSchema.getArbitBoardName();
		this.PayTimes = aPrpCPmainCovernoteSchema.getPayTimes();
		this.EndorseTimes = aPrpCPmainCovernoteSchema.getEndorseTimes();
		this.ClaimTimes = aPrpCPmainCovernoteSchema.getClaimTimes();
		this.MakeCom = aPrpCPmainCovernoteSchema.getMakeCom();
		this.OperateSite = aPrpCPmainCovernoteSchema.getOperateSite();
		this.ComCode = aPrpCPmainCovernoteSchema.getComCode();
		this.HandlerCode = aPrpCPmainCovernoteSchema.getHandlerCode();
		this.Handler1Code = aPrpCPmainCovernoteSchema.getHandler1Code();
		this.ApproverCode = aPrpCPmainCovernoteSchema.getApproverCode();
		this.UnderWriteCode = aPrpCPmainCovernoteSchema.getUnderWriteCode();
		this.UnderWriteName = aPrpCPmainCovernoteSchema.getUnderWriteName();
		this.OperatorCode = aPrpCPmainCovernoteSchema.getOperatorCode();
		this.InputDate = aPrpCPmainCovernoteSchema.getInputDate();
		this.InputHour = aPrpCPmainCovernoteSchema.getInputHour();
		this.UnderWriteEndDate = aPrpCPmainCovernoteSchema
				.getUnderWriteEndDate();
		this.StatisticsYM = aPrpCPmainCovernoteSchema.getStatisticsYM();
		this.AgentCode = aPrpCPmainCovernoteSchema.getAgentCode();
		this.CoinsFlag = aPrpCPmainCovernoteSchema.getCoinsFlag();
		this.ReinsFlag = aPrpCPmainCovernoteSchema.getReinsFlag();
		this.AllinsFlag = aPrpCPmainCovernoteSchema.getAllinsFlag();
		this.UnderWriteFlag = aPrpCPmainCovernoteSchema.getUnderWriteFlag();
		this.OthFlag = aPrpCPmainCovernoteSchema.getOthFlag();
		this.Flag = aPrpCPmainCovernoteSchema.getFlag();
		this.DisRate1 = aPrpCPmainCovernoteSchema.getDisRate1();
		this.BusinessFlag = aPrpCPmainCovernoteSchema.getBusinessFlag();
		this.PayMode = aPrpCPmainCovernoteSchema.getPayMode();
		this.UpdaterCode = aPrpCPmainCovernoteSchema.getUpdaterCode();
		this.UpdateDate = aPrpCPmainCovernoteSchema.getUpdateDate();
		this.UpdateHour = aPrpCPmainCovernoteSchema.getUpdateHour();
		this.SignDate = aPrpCPmainCovernoteSchema.getSignDate();
		this.ShareHolderFlag = aPrpCPmainCovernoteSchema.getShareHolderFlag();
		this.AgreementNo = aPrpCPmainCovernoteSchema.getAgreementNo();
		this.InquiryNo = aPrpCPmainCovernoteSchema.getInquiryNo();
		this.Remark = aPrpCPmainCovernoteSchema.getRemark();
		this.VisaCode = aPrpCPmainCovernoteSchema.getVisaCode();
		this.ManualType = aPrpCPmainCovernoteSchema.getManualType();
		this.NationFlag = aPrpCPmainCovernoteSchema.getNationFlag();
		// The two minute fields are assigned last. Each assignment reads only from the source, so
		// the order of these lines does not change the result.
		this.StartMinute = aPrpCPmainCovernoteSchema.getStartMinute();
		this.EndMinute = aPrpCPmainCovernoteSchema.getEndMinute();
	}
}
