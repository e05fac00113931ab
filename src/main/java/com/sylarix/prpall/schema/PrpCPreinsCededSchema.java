/*
 * Extends PrpCreinsCededSchema and overrides its accessors with versions backed by this class's
 * own private string fields, all set inline to empty strings. Setters store the value after
 * Str.rightTrim, and getters apply Str.rightTrim again on read. The start-date and end-date
 * setters differ: they run the value through ChgDate.toFormat, then trim it and keep the first ten
 * characters. setSchema copies all 52 fields from another instance by reading its getters and
 * assigning the fields directly, so the date conversion is not repeated during a copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * With no constructor declared, the field initialisers set each field to an empty string after the
 * implicit superclass constructor call.
 */
public class PrpCPreinsCededSchema extends PrpCreinsCededSchema implements Serializable {
	// @Field
	/** 保单号码 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 外部保单号码 */
	private String OutPolicyNo = "";
	/** 起保日期 */
	private String OriStartDate = "";
	/** 终止日期 */
	private String OriEndDate = "";
	/** 保险金额（占压标准） */
	private String OriAmount = "";
	/** 保费（占压标准） */
	private String OriPremium = "";
	/** 业务来源 */
	private String BusinessNature = "";
	/** 分出公司 */
	private String OutReinsCode = "";
	/** 分出比例 */
	private String OutShareRate = "";
	/** 业务负责人 */
	private String OutLinkerName = "";
	/** 分保类型（3.非承保公司） */
	private String ReinsCededType = "";
	/** 分出公司原币简称 */
	private String OriOutReinsCode = "";
	/** 分出公司原币名称 */
	private String OriOutReinsName = "";
	/** 经纪人代码 */
	private String BrokerCode = "";
	/** 经纪人名称 */
	private String BrokerName = "";
	/** 首席核保公司 */
	private String ChiefReinsCode = "";
	/** 安排额 */
	private String OfferedLine = "";
	/** 自留额 */
	private String SignedLine = "";
	/** 是否分入方信用等级 */
	private String CreditFlag = "";
	/** 是否为交换安排 */
	private String ExchangeFlag = "";
	/** 是否采用EXL费率 */
	private String EXLFlag = "";
	/** 分保方式1-临分2-固定 */
	private String ReinsMode = "";
	/** 分保责任基础 */
	private String ReinsLiabBase = "";
	/** 最大可能损失率 */
	private String PMLRate = "";
	/** 最大可能损失金额 */
	private String PMLAmount = "";
	/** 前台分保标志其值为0或1 */
	private String NetFlag = "";
	/** 原币币别 */
	private String OriCurrency = "";
	/** 折算率 */
	private String Discount = "";
	/** 分出比例 */
	private String Rate = "";
	/** 分保保额 */
	private String InAmount = "";
	/** 分保保费 */
	private String InPremium = "";
	/** 佣金前分出保费 */
	private String InDisPremium = "";
	/** 分保免赔率 */
	private String DeductibleRate = "";
	/** 分保免赔额 */
	private String Deductible = "";
	/** 经纪费率 */
	private String BillsFeeRate = "";
	/** 经纪费额 */
	private String BillsFee = "";
	/** 再保可供分出额 */
	private String CommOfferedLine = "";
	/** 再保自留额 */
	private String CommSignedLine = "";
	/** 佣金 */
	private String ReinsCiCharges = "";
	/** 营业税率 */
	private String TaxRate = "";
	/** 营业税额 */
	private String Tax = "";
	/** 其它税率 */
	private String OthRate = "";
	/** 其它税额 */
	private String OthFee = "";
	/** 1- 佣金比例 */
	private String BrokerageRate = "";
	/** 2- 生意费率 */
	private String DrawingRate = "";
	/** 3- 利息费率 */
	private String InterestRate = "";
	/** 4- 划账周期 */
	private String ReturnCycle = "";
	/** 转账标志 */
	private String TransferFlag = "";
	/** 云南分保业务摊回索赔费用 */
	private String CoSumClaim = "";
	/** 巨灾类型 */
	private String DICDesc = "";
	/** 标志，其值为0或1， */
	private String Flag = "";


	/**
	 * - 保单号码
	 * - not null
	 */
	@Override
	public void setPolicyNo(String PolicyNo) {
		// Only this class's private PolicyNo is written; nothing is passed on to the superclass
		// setter.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * - 保单号码
	 * - not null
	 */
	@Override
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * - 险种代码
	 * - not null
	 */
	@Override
	public void setRiskCode(String RiskCode) {
		// Str.rightTrim is the only processing; the code value is not checked against any list
		// here.
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	 * - 险种代码
	 * - not null
	 */
	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * - 保单号
	 * - not null
	 */
	@Override
	public void setOutPolicyNo(String OutPolicyNo) {
		// OutPolicyNo is kept apart from PolicyNo; neither setter copies its value into the other.
		this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
	}
	/**
	 * - 保单号
	 * - not null
	 */
	@Override
	public String getOutPolicyNo() {
		return Str.rightTrim(OutPolicyNo);
	}

	/**
	 * - 起保日期
	 * - not null
	 */
	@Override
	public void setOriStartDate(String OriStartDate) {
		// A new ChgDate is built on each call, and its toFormat result replaces the parameter
		// before the empty check.
		ChgDate tEncodeChgDate = new ChgDate();
		OriStartDate = tEncodeChgDate.toFormat(OriStartDate);
		// Null or empty formatted output stores an empty string. Otherwise the trimmed text is cut
		// to ten characters, so a 19-character formatted value keeps characters 0 to 9. A trimmed
		// result shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException, and the field keeps its old value.
		if (OriStartDate == null || OriStartDate.length() == 0)
			this.OriStartDate = "";
		else
			this.OriStartDate = OriStartDate.trim().substring(0,10);
	}
	/**
	 * - 起保日期
	 * - not null
	 */
	@Override
	public String getOriStartDate() {
		// Returns the date text stored by setOriStartDate or copied by setSchema, passed once more
		// through Str.rightTrim.
		return Str.rightTrim(OriStartDate);
	}

	/**
	 * - 终止日期
	 * - not null
	 */
	@Override
	public void setOriEndDate(String OriEndDate) {
		// Uses the same conversion as setOriStartDate; the two dates are stored independently, and
		// nothing checks that the end comes after the start.
		ChgDate tEncodeChgDate = new ChgDate();
		OriEndDate = tEncodeChgDate.toFormat(OriEndDate);
		if (OriEndDate == null || OriEndDate.length() == 0)
			this.OriEndDate = "";
		else
			this.OriEndDate = OriEndDate.trim().substring(0,10);
	}
	/**
	 * - 终止日期
	 * - not null
	 */
	@Override
	public String getOriEndDate() {
		return Str.rightTrim(OriEndDate);
	}

	/**
	 * 业务来源
	 */
	@Override
	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}
	/**
	 * 业务来源
	 */
	@Override
	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	/**
	 * 分出公司代码
	 */
	@Override
	public void setOutReinsCode(String OutReinsCode) {
		this.OutReinsCode = Str.rightTrim(OutReinsCode);
	}
	/**
	 * 分出公司代码
	 */
	@Override
	public String getOutReinsCode() {
		return Str.rightTrim(OutReinsCode);
	}

	/**
	 * 分出比例
	 */
	@Override
	public void setOutShareRate(String OutShareRate) {
		// The value is stored as text with no range or numeric check, and it is not linked to
		// Rate, which is kept in its own field.
		this.OutShareRate = Str.rightTrim(OutShareRate);
	}
	/**
	 * 分出比例
	 */
	@Override
	public String getOutShareRate() {
		return Str.rightTrim(OutShareRate);
	}

	/**
	 * 业务负责人
	 */
	@Override
	public void setOutLinkerName(String OutLinkerName) {
		this.OutLinkerName = Str.rightTrim(OutLinkerName);
	}
	/**
	 * 业务负责人
	 */
	@Override
	public String getOutLinkerName() {
		return Str.rightTrim(OutLinkerName);
	}

	/**
	 * 分保类型
	 */
	@Override
	public void setReinsCededType(String ReinsCededType) {
		// Any code string is accepted; the type value named in the field comment is not enforced
		// here.
		this.ReinsCededType = Str.rightTrim(ReinsCededType);
	}
	/**
	 * 分保类型
	 */
	@Override
	public String getReinsCededType() {
		return Str.rightTrim(ReinsCededType);
	}

	/**
	 * 分出公司原币简称
	 */
	@Override
	public void setOriOutReinsCode(String OriOutReinsCode) {
		this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
	}
	/**
	 * 分出公司原币简称
	 */
	@Override
	public String getOriOutReinsCode() {
		return Str.rightTrim(OriOutReinsCode);
	}

	/**
	 * 分出公司原币名称
	 */
	@Override
	public void setOriOutReinsName(String OriOutReinsName) {
		this.OriOutReinsName = Str.rightTrim(OriOutReinsName);
	}
	/**
	 * 分出公司原币名称
	 */
	@Override
	public String getOriOutReinsName() {
		return Str.rightTrim(OriOutReinsName);
	}

	/**
	 * 经纪人代码
	 */
	@Override
	public void setBrokerCode(String BrokerCode) {
		// BrokerCode and BrokerName are set separately; nothing here checks that they belong
		// together.
		this.BrokerCode = Str.rightTrim(BrokerCode);
	}
	/**
	 * 经纪人代码
	 */
	@Override
	public String getBrokerCode() {
		return Str.rightTrim(BrokerCode);
	}

	/**
	 * 经纪人名称
	 */
	@Override
	public void setBrokerName(String BrokerName) {
		this.BrokerName = Str.rightTrim(BrokerName);
	}
	/**
	 * 经纪人名称
	 */
	@Override
	public String getBrokerName() {
		return Str.rightTrim(BrokerName);
	}

	/**
	 * 是否分入方信用等级
	 */
	@Override
	public void setCreditFlag(String CreditFlag) {
		this.CreditFlag = Str.rightTrim(CreditFlag);
	}
	/**
	 * 是否分入方信用等级
	 */
	@Override
	public String getCreditFlag() {
		return Str.rightTrim(CreditFlag);
	}

	/**
	 * 是否为交换安排
	 */
	@Override
	public void setExchangeFlag(String ExchangeFlag) {
		this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
	}
	/**
	 * 是否为交换安排
	 */
	@Override
	public String getExchangeFlag() {
		return Str.rightTrim(ExchangeFlag);
	}

	/**
	 * 是否采用EXL费率
	 */
	@Override
	public void setEXLFlag(String EXLFlag) {
		// Flag text is stored as given after Str.rightTrim; no fixed set of values is enforced.
		this.EXLFlag = Str.rightTrim(EXLFlag);
	}
	/**
	 * 是否采用EXL费率
	 */
	@Override
	public String getEXLFlag() {
		return Str.rightTrim(EXLFlag);
	}

	/**
	 * 分保方式1-临分2-固定
	 */
	@Override
	public void setReinsMode(String ReinsMode) {
		// The codes 1 and 2 from the field comment are not checked; any string is stored.
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}
	/**
	 * 分保方式1-临分2-固定
	 */
	@Override
	public String getReinsMode() {
		return Str.rightTrim(ReinsMode);
	}

	/**
	 * 分保责任基础
	 */
	@Override
	public void setReinsLiabBase(String ReinsLiabBase) {
		this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
	}
	/**
	 * 分保责任基础
	 */
	@Override
	public String getReinsLiabBase() {
		return Str.rightTrim(ReinsLiabBase);
	}

	/**
	 * 最大可能损失率
	 */
	@Override
	public void setPMLRate(String PMLRate) {
		// PMLRate and PMLAmount are independent fields; neither setter derives one from the other.
		this.PMLRate = Str.rightTrim(PMLRate);
	}
	/**
	 * 最大可能损失率
	 */
	@Override
	public String getPMLRate() {
		return Str.rightTrim(PMLRate);
	}

	/**
	 * 最大可能损失金额
	 */
	@Override
	public void setPMLAmount(String PMLAmount) {
		this.PMLAmount = Str.rightTrim(PMLAmount);
	}
	/**
	 * 最大可能损失金额
	 */
	@Override
	public String getPMLAmount() {
		return Str.rightTrim(PMLAmount);
	}

	/**
	 * 原币币别
	 */
	@Override
	public void setOriCurrency(String OriCurrency) {
		// The currency code is stored as given; nothing in this class converts amounts between
		// currencies.
		this.OriCurrency = Str.rightTrim(OriCurrency);
	}
	/**
	 * 原币币别
	 */
	@Override
	public String getOriCurrency() {
		return Str.rightTrim(OriCurrency);
	}

	/**
	 * 折算率
	 */
	@Override
	public void setDiscount(String Discount) {
		// Kept as text only; nothing in this class applies it to any amount.
		this.Discount = Str.rightTrim(Discount);
	}
	/**
	 * 折算率
	 */
	@Override
	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	/**
	 * 分出比例
	 */
	@Override
	public void setRate(String Rate) {
		// Rate is separate from OutShareRate, although both field comments describe a ceded share;
		// each setter touches only its own field.
		this.Rate = Str.rightTrim(Rate);
	}
	/**
	 * 分出比例
	 */
	@Override
	public String getRate() {
		return Str.rightTrim(Rate);
	}

	/**
	 * 分保保额
	 */
	@Override
	public void setInAmount(String InAmount) {
		this.InAmount = Str.rightTrim(InAmount);
	}
	/**
	 * 分保保额
	 */
	@Override
	public String getInAmount() {
		return Str.rightTrim(InAmount);
	}

	/**
	 * 分保保费
	 */
	@Override
	public void setInPremium(String InPremium) {
		// InPremium and InDisPremium are set independently, and no commission is subtracted from
		// either here.
		this.InPremium = Str.rightTrim(InPremium);
	}
	/**
	 * 分保保费
	 */
	@Override
	public String getInPremium() {
		return Str.rightTrim(InPremium);
	}

	/**
	 * 佣金前分出保费
	 */
	@Override
	public void setInDisPremium(String InDisPremium) {
		this.InDisPremium = Str.rightTrim(InDisPremium);
	}
	/**
	 * 佣金前分出保费
	 */
	@Override
	public String getInDisPremium() {
		return Str.rightTrim(InDisPremium);
	}

	/**
	 * 分保免赔率
	 */
	@Override
	public void setDeductibleRate(String DeductibleRate) {
		// DeductibleRate and Deductible are not linked; setting one leaves the other unchanged.
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}
	/**
	 * 分保免赔率
	 */
	@Override
	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	/**
	 * 分保免赔额
	 */
	@Override
	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}
	/**
	 * 分保免赔额
	 */
	@Override
	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	/**
	 * 经纪费率
	 */
	@Override
	public void setBillsFeeRate(String BillsFeeRate) {
		// BillsFee is not computed from BillsFeeRate; callers must set both.
		this.BillsFeeRate = Str.rightTrim(BillsFeeRate);
	}
	/**
	 * 经纪费率
	 */
	@Override
	public String getBillsFeeRate() {
		return Str.rightTrim(BillsFeeRate);
	}

	/**
	 * 经纪费额
	 */
	@Override
	public void setBillsFee(String BillsFee) {
		this.BillsFee = Str.rightTrim(BillsFee);
	}
	/**
	 * 经纪费额
	 */
	@Override
	public String getBillsFee() {
		return Str.rightTrim(BillsFee);
	}

	/**
	 * 佣金
	 */
	@Override
	public void setReinsCiCharges(String ReinsCiCharges) {
		this.ReinsCiCharges = Str.rightTrim(ReinsCiCharges);
	}
	/**
	 * 佣金
	 */
	@Override
	public String getReinsCiCharges() {
		return Str.rightTrim(ReinsCiCharges);
	}

	/**
	 * 营业税率
	 */
	@Override
	public void setTaxRate(String TaxRate) {
		// Tax is not derived from TaxRate, and OthFee is not derived from OthRate; each of the
		// four is stored on its own.
		this.TaxRate = Str.rightTrim(TaxRate);
	}
	/**
	 * 营业税率
	 */
	@Override
	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}

	/**
	 * 营业税额
	 */
	@Override
	public void setTax(String Tax) {
		this.Tax = Str.rightTrim(Tax);
	}
	/**
	 * 营业税额
	 */
	@Override
	public String getTax() {
		return Str.rightTrim(Tax);
	}

	/**
	 * 其它税率
	 */
	@Override
	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}
	/**
	 * 其它税率
	 */
	@Override
	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}

	/**
	 * 其它税额
	 */
	@Override
	public void setOthFee(String OthFee) {
		this.OthFee = Str.rightTrim(OthFee);
	}
	/**
	 * 其它税额
	 */
	@Override
	public String getOthFee() {
		return Str.rightTrim(OthFee);
	}

	/**
	 * 再保可供分出额
	 */
	@Override
	public String getCommOfferedLine() {
		return Str.rightTrim(CommOfferedLine);
	}
	/**
	 * 再保可供分出额
	 */
	@Override
	public void setCommOfferedLine(String CommOfferedLine) {
		// CommOfferedLine and CommSignedLine are separate from OfferedLine and SignedLine; no
		// setter copies between them.
		this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
	}

	/**
	 * 再保自留额
	 */
	@Override
	public String getCommSignedLine() {
		return Str.rightTrim(CommSignedLine);
	}
	/**
	 * 再保自留额
	 */
	@Override
	public void setCommSignedLine(String CommSignedLine) {
		this.CommSignedLine = Str.rightTrim(CommSignedLine);
	}

	/**
	 * 云南分保业务摊回索赔费用
	 */
	@Override
	public String getCoSumClaim() {
		return Str.rightTrim(CoSumClaim);
	}
	/**
	 * 云南分保业务摊回索赔费用
	 */
	@Override
	public void setCoSumClaim(String CoSumClaim) {
		this.CoSumClaim = Str.rightTrim(CoSumClaim);
	}

	/**
	 * 巨灾类型
	 */
	@Override
	public String getDICDesc() {
		return Str.rightTrim(DICDesc);
	}
	/**
	 * 巨灾类型
	 */
	@Override
	public void setDICDesc(String DICDesc) {
		this.DICDesc = Str.rightTrim(DICDesc);
	}

	/**
	 * 2- 生意费率
	 */
	@Override
	public String getDrawingRate() {
		return Str.rightTrim(DrawingRate);
	}
	/**
	 * 2- 生意费率
	 */
	@Override
	public void setDrawingRate(String DrawingRate) {
		// DrawingRate, InterestRate, ReturnCycle and BrokerageRate are plain text fields; none is
		// parsed or range-checked here.
		this.DrawingRate = Str.rightTrim(DrawingRate);
	}

	/**
	 * 3- 利息费率
	 */
	@Override
	public String getInterestRate() {
		return Str.rightTrim(InterestRate);
	}
	/**
	 * 3- 利息费率
	 */
	@Override
	public void setInterestRate(String InterestRate) {
		this.InterestRate = Str.rightTrim(InterestRate);
	}

	/**
	 * 1-可供分出额比例
	 */
	@Override
	public String getOfferedLine() {
		// OfferedLine and SignedLine are stored independently; nothing here checks how they relate
		// to each other.
		return Str.rightTrim(OfferedLine);
	}
	/**
	 * 1-可供分出额比例
	 */
	@Override
	public void setOfferedLine(String OfferedLine) {
		this.OfferedLine = Str.rightTrim(OfferedLine);
	}

	/**
	 * 4- 划账周期
	 */
	@Override
	public String getReturnCycle() {
		return Str.rightTrim(ReturnCycle);
	}
	/**
	 * 4- 划账周期
	 */
	@Override
	public void setReturnCycle(String ReturnCycle) {
		this.ReturnCycle = Str.rightTrim(ReturnCycle);
	}

	/**
	 * 1-自留额比例
	 */
	@Override
	public String getSignedLine() {
		return Str.rightTrim(SignedLine);
	}
	/**
	 * 1-自留额比例
	 */
	@Override
	public void setSignedLine(String SignedLine) {
		this.SignedLine = Str.rightTrim(SignedLine);
	}
	/**
	 * 转账标志
	 */
	@Override
	public String getTransferFlag() {
		return Str.rightTrim(TransferFlag);
	}
	/**
	 * 转账标志
	 */
	@Override
	public void setTransferFlag(String TransferFlag) {
		this.TransferFlag = Str.rightTrim(TransferFlag);
	}

	/**
	 * 标志，其值为0或1，
	 */
	@Override
	public void setFlag(String Flag) {
		// The 0-or-1 range in the field comment is not enforced; any string is stored.
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * 标志，其值为0或1，
	 */
	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 保险金额（占压标准）
	 */
	@Override
	public String getOriAmount() {
		return Str.rightTrim(OriAmount);
	}
	/**
	 * 保险金额（占压标准）
	 */
	@Override
	public void setOriAmount(String OriAmount) {
		this.OriAmount = Str.rightTrim(OriAmount);
	}

	/**
	 * 保费（占压标准）
	 */
	@Override
	public String getOriPremium() {
		return Str.rightTrim(OriPremium);
	}
	/**
	 * 保费（占压标准）
	 */
	@Override
	public void setOriPremium(String OriPremium) {
		this.OriPremium = Str.rightTrim(OriPremium);
	}

	/**
	 * 分保集团公司佣金比例
	 */
	@Override
	public String getBrokerageRate() {
		return Str.rightTrim(BrokerageRate);
	}
	/**
	 * 分保集团公司佣金比例
	 */
	@Override
	public void setBrokerageRate(String BrokerageRate) {
		this.BrokerageRate = Str.rightTrim(BrokerageRate);
	}

	/**
	 * 首席核保公司
	 */
	@Override
	public String getChiefReinsCode() {
		return Str.rightTrim(ChiefReinsCode);
	}
	/**
	 * 首席核保公司
	 */
	@Override
	public void setChiefReinsCode(String ChiefReinsCode) {
		this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
	}

	/**
	 * 前台分保标志其值为0或1
	 */
	@Override
	public String getNetFlag() {
		return Str.rightTrim(NetFlag);
	}
	/**
	 * 前台分保标志其值为0或1
	 */
	@Override
	public void setNetFlag(String NetFlag) {
		// Like Flag, NetFlag accepts any string; only Str.rightTrim is applied.
		this.NetFlag = Str.rightTrim(NetFlag);
	}


	/**
	 * Each value is read through iSchema's getters, so it passes Str.rightTrim. Because those
	 * getters are overridable, a subclass of iSchema supplies values through its own versions. A
	 * null iSchema throws NullPointerException on the first getter call, before any field changes.
	 */
	public void setSchema(PrpCPreinsCededSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.OutPolicyNo = iSchema.getOutPolicyNo();
		// The date fields take the stored text directly; setOriStartDate and setOriEndDate are not
		// called, so the copy is not reformatted or cut again.
		this.OriStartDate = iSchema.getOriStartDate();
		this.OriEndDate = iSchema.getOriEndDate();
		this.OriAmount = iSchema.getOriAmount();
		this.OriPremium = iSchema.getOriPremium();
		this.BusinessNature = iSchema.getBusinessNature();
		this.OutReinsCode = iSchema.getOutReinsCode();
		this.OutShareRate = iSchema.getOutShareRate();
		this.OutLinkerName = iSchema.getOutLinkerName();
		this.ReinsCededType = iSchema.getReinsCededType();
		this.OriOutReinsCode = iSchema.getOriOutReinsCode();
		this.OriOutReinsName = iSchema.getOriOutReinsName();
		this.BrokerCode = iSchema.getBrokerCode();
		this.BrokerName = iSchema.getBrokerName();
		this.ChiefReinsCode = iSchema.getChiefReinsCode();
		this.OfferedLine = iSchema.getOfferedLine();
		this.SignedLine = iSchema.getSignedLine();
		this.CreditFlag = iSchema.getCreditFlag();
		this.ExchangeFlag = iSchema.getExchangeFlag();
		this.EXLFlag = iSchema.getEXLFlag();
		this.ReinsMode = iSchema.getReinsMode();
		this.ReinsLiabBase = iSchema.getReinsLiabBase();
		this.PMLRate = iSchema.getPMLRate();
		this.PMLAmount = iSchema.getPMLAmount();
		this.NetFlag = iSchema.getNetFlag();
		this.OriCurrency = iSchema.getOriCurrency();
		this.Discount = iSchema.getDiscount();
		this.Rate = iSchema.getRate();
		this.InAmount = iSchema.getInAmount();
		this.InPremium = iSchema.getInPremium();
		this.InDisPremium = iSchema.getInDisPremium();
		this.DeductibleRate = iSchema.getDeductibleRate();
		this.Deductible = iSchema.getDeductible();
		this.BillsFeeRate = iSchema.getBillsFeeRate();
		this.BillsFee = iSchema.getBillsFee();
		this.CommOfferedLine = iSchema.getCommOfferedLine();
		this.CommSignedLine = iSchema.getCommSignedLine();
		this.ReinsCiCharges = iSchema.getReinsCiCharges();
		this.TaxRate = iSchema.getTaxRate();
		this.Tax = iSchema.getTax();
		this.OthRate = iSchema.getOthRate();
		this.OthFee = iSchema.getOthFee();
		this.BrokerageRate = iSchema.getBrokerageRate();
		this.DrawingRate = iSchema.getDrawingRate();
		this.InterestRate = iSchema.getInterestRate();
		this.ReturnCycle = iSchema.getReturnCycle();
		this.TransferFlag = iSchema.getTransferFlag();
		this.CoSumClaim = iSchema.getCoSumClaim();
		this.DICDesc = iSchema.getDICDesc();
		// Flag is the last field copied; if a getter throws partway through, the fields assigned
		// before it stay overwritten.
		this.Flag = iSchema.getFlag();
	}
}
