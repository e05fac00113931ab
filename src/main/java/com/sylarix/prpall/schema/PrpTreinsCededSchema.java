/*
 * Holds one reinsurance ceded record for a proposal as a flat set of text fields, each paired with
 * a setter and a getter. Setters and getters both pass values through Str.rightTrim, so a value
 * goes through that routine on the way in and again on the way out. The two original-policy date
 * setters handle input differently: they reformat the value with ChgDate and keep only its first
 * ten characters. setSchema copies a whole record from another instance field by field through
 * that instance's getters. The class is Serializable, so an instance can be passed or stored as a
 * unit.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, including amounts, rates and flags, so no member parses or range-checks
 * numbers; any numeric meaning is left to callers.
 */
public class PrpTreinsCededSchema implements Serializable {
	/**
	 * Each field starts as an empty string, so an instance built with the no-argument constructor
	 * holds no null values until a setter or setSchema assigns one.
	 */
	private String ProposalNo = "";

	private String RiskCode = "";

	private String OutPolicyNo = ""; // 外部保单号

	private String OriStartDate = ""; // 原保单起保日期

	private String OriEndDate = ""; // 原保单终保日期

	/**
	 * Original sum insured, stored as text like every other amount here; setOriAmount and
	 * getOriAmount sit after setSchema but follow the same trimming rule.
	 */
	private String OriAmount = ""; // 原保额

	private String OriPremium = ""; // 原保费

	private String BusinessNature = ""; // 业务性质

	private String OutReinsCode = ""; // 再保公司代码

	private String OutShareRate = ""; // 公司分保比例

	private String OutLinkerName = ""; // 再保所代表公司名称

	private String ReinsCededType = ""; // 分出业务类型

	private String OriOutReinsCode = ""; // 原再保公司代码

	private String OriOutReinsName = ""; // 原再保公司名称

	private String BrokerCode = ""; // 经纪人代码

	private String BrokerName = ""; // 经纪人名称

	private String ChiefReinsCode = ""; // 首席再保公司代码

	/**
	 * OfferedLine and SignedLine have commission-calculation counterparts in CommOfferedLine and
	 * CommSignedLine; the two pairs are set and copied independently, and nothing here keeps them
	 * in step.
	 */
	private String OfferedLine = ""; // 自留比例

	private String SignedLine = ""; // 实际自留比例

	private String CreditFlag = ""; // 信用标识

	private String ExchangeFlag = ""; // 是否交换

	private String EXLFlag = ""; // 是否除外

	private String ReinsMode = ""; // 责任模式

	private String ReinsLiabBase = ""; // 责任基础

	private String PMLRate = ""; // PML比例

	private String PMLAmount = ""; // PML金额

	private String NetFlag = ""; // 是否净额

	private String OriCurrency = ""; // 原币币别	

	private String Discount = ""; // 折扣率	

	private String Rate = ""; // 汇率	

	/**
	 * InAmount, InPremium and InDisPremium are stored independently; no member derives one from
	 * another, so callers must keep them consistent.
	 */
	private String InAmount = ""; // 分保责任限额	

	private String InPremium = ""; // 分保费用	

	private String InDisPremium = ""; // 扣减佣金后分保费用	

	private String DeductibleRate = ""; // 免赔率

	private String Deductible = ""; // 免赔额

	private String BillsFeeRate = ""; // 账单费用率

	private String BillsFee = ""; // 账单费用

	private String CommOfferedLine = ""; // 佣金计算自留比例	

	private String CommSignedLine = ""; // 佣金计算的实际自留比例	

	private String ReinsCiCharges = ""; // 现金费用	

	private String TaxRate = ""; // 税率

	private String Tax = ""; // 税金

	private String OthRate = ""; // 其它费用比率

	private String OthFee = ""; // 其它费用	

	private String BrokerageRate = ""; // 经纪人费用率	

	private String DrawingRate = "";  // 提现金比例	

	private String InterestRate = ""; // 利率	

	private String ReturnCycle = ""; // 返回周期	

	private String TransferFlag = ""; // 移转标志	

	private String CoSumClaim = ""; // 共保赔款

	/**
	 * DICDesc is free text, but it passes through the same Str.rightTrim as the codes and names.
	 */
	private String DICDesc = ""; // 灾难再保条款描述

	private String Flag = ""; // 保留字段

	/**
	 * Leaves every field at its empty-string default; fields are filled afterwards one setter at a
	 * time or all at once through setSchema.
	 */
	public PrpTreinsCededSchema() {
	}

	/**
	 * Plain setters store the argument after Str.rightTrim, and the matching getter applies
	 * Str.rightTrim again on read, so a value written straight into a field by setSchema still
	 * goes through the same routine before it is returned.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 项目编码
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setOutPolicyNo(String OutPolicyNo) {
		this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
	}

	/**
	 * 外部保单号
	 */
	public String getOutPolicyNo() {
		return Str.rightTrim(OutPolicyNo);
	}

	/**
	 * Unlike the plain setters, this one passes the value to a new ChgDate's toFormat, and the
	 * formatted result, not the caller's text, decides what is stored.
	 */
	public void setOriStartDate(String OriStartDate) {
		ChgDate tChgDate = new ChgDate();
		OriStartDate = tChgDate.toFormat(OriStartDate);
		// A null or empty formatted result clears the field to an empty string instead of storing
		// null.
		if (OriStartDate != null && OriStartDate.length() != 0) {
			// Keeps only the first ten characters after trimming both ends, so a formatted value
			// of 19 characters is cut to 10; if fewer than ten characters remain after trimming,
			// substring throws StringIndexOutOfBoundsException and the field keeps its old value.
			this.OriStartDate = OriStartDate.trim().substring(0, 10);
		} else {
			this.OriStartDate = "";
		}
	}

	/**
	 * 原保单起保日期
	 */
	public String getOriStartDate() {
		// The read side applies Str.rightTrim, although the setter stored the cut value without
		// it.
		return Str.rightTrim(OriStartDate);
	}

	/**
	 * Follows the same rule as setOriStartDate: the value goes through ChgDate.toFormat, null or
	 * empty output stores an empty string, and otherwise the first ten characters of the trimmed
	 * result are kept, with the same exception when fewer than ten remain.
	 */
	public void setOriEndDate(String OriEndDate) {
		ChgDate tChgDate = new ChgDate();
		OriEndDate = tChgDate.toFormat(OriEndDate);
		if (OriEndDate != null && OriEndDate.length() != 0) {
			this.OriEndDate = OriEndDate.trim().substring(0, 10);
		} else {
			this.OriEndDate = "";
		}
	}

	/**
	 * 原保单终保日期
	 */
	public String getOriEndDate() {
		return Str.rightTrim(OriEndDate);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	/**
	 * 业务性质
	 */
	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setOutReinsCode(String OutReinsCode) {
		this.OutReinsCode = Str.rightTrim(OutReinsCode);
	}

	/**
	 * 再保公司代码
	 */
	public String getOutReinsCode() {
		return Str.rightTrim(OutReinsCode);
	}

	public void setOutShareRate(String OutShareRate) {
		this.OutShareRate = Str.rightTrim(OutShareRate);
	}

	/**
	 * 公司分保比例
	 */
	public String getOutShareRate() {
		return Str.rightTrim(OutShareRate);
	}

	public void setOutLinkerName(String OutLinkerName) {
		this.OutLinkerName = Str.rightTrim(OutLinkerName);
	}

	/**
	 * 再保所代表公司名称
	 */
	public String getOutLinkerName() {
		return Str.rightTrim(OutLinkerName);
	}

	public void setReinsCededType(String ReinsCededType) {
		this.ReinsCededType = Str.rightTrim(ReinsCededType);
	}

	/**
	 * 分出业务类型
	 */
	public String getReinsCededType() {
		return Str.rightTrim(ReinsCededType);
	}

	public void setOriOutReinsCode(String OriOutReinsCode) {
		this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
	}

	/**
	 * 原再保公司代码
	 */
	public String getOriOutReinsCode() {
		return Str.rightTrim(OriOutReinsCode);
	}

	public void setOriOutReinsName(String OriOutReinsName) {
		this.OriOutReinsName = Str.rightTrim(OriOutReinsName);
	}

	/**
	 * 原再保公司名称
	 */
	public String getOriOutReinsName() {
		return Str.rightTrim(OriOutReinsName);
	}

	public void setBrokerCode(String BrokerCode) {
		this.BrokerCode = Str.rightTrim(BrokerCode);
	}

	/**
	 * 经纪人代码
	 */
	public String getBrokerCode() {
		return Str.rightTrim(BrokerCode);
	}

	public void setBrokerName(String BrokerName) {
		this.BrokerName = Str.rightTrim(BrokerName);
	}

	/**
	 * 经纪人名称
	 */
	public String getBrokerName() {
		return Str.rightTrim(BrokerName);
	}

	public void setCreditFlag(String CreditFlag) {
		this.CreditFlag = Str.rightTrim(CreditFlag);
	}

	/**
	 * 信用标识
	 */
	public String getCreditFlag() {
		return Str.rightTrim(CreditFlag);
	}

	public void setExchangeFlag(String ExchangeFlag) {
		this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
	}

	/**
	 * 是否交换
	 */
	public String getExchangeFlag() {
		return Str.rightTrim(ExchangeFlag);
	}

	public void setEXLFlag(String EXLFlag) {
		this.EXLFlag = Str.rightTrim(EXLFlag);
	}

	/**
	 * 是否除外
	 */
	public String getEXLFlag() {
		return Str.rightTrim(EXLFlag);
	}

	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	/**
	 * 责任模式
	 */
	public String getReinsMode() {
		return Str.rightTrim(ReinsMode);
	}

	public void setReinsLiabBase(String ReinsLiabBase) {
		this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
	}

	/**
	 * 责任基础
	 */
	public String getReinsLiabBase() {
		return Str.rightTrim(ReinsLiabBase);
	}

	public void setPMLRate(String PMLRate) {
		this.PMLRate = Str.rightTrim(PMLRate);
	}

	/**
	 * PML比例
	 */
	public String getPMLRate() {
		return Str.rightTrim(PMLRate);
	}

	public void setPMLAmount(String PMLAmount) {
		this.PMLAmount = Str.rightTrim(PMLAmount);
	}

	/**
	 * PML金额
	 */
	public String getPMLAmount() {
		return Str.rightTrim(PMLAmount);
	}

	public void setOriCurrency(String OriCurrency) {
		this.OriCurrency = Str.rightTrim(OriCurrency);
	}

	/**
	 * 原币币别
	 */
	public String getOriCurrency() {
		return Str.rightTrim(OriCurrency);
	}
	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	/**
	 * 折扣率
	 */
	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	/**
	 * 汇率
	 */
	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setInAmount(String InAmount) {
		this.InAmount = Str.rightTrim(InAmount);
	}

	/**
	 * 分保责任限额
	 */
	public String getInAmount() {
		return Str.rightTrim(InAmount);
	}

	public void setInPremium(String InPremium) {
		this.InPremium = Str.rightTrim(InPremium);
	}

	/**
	 * 分保费用
	 */
	public String getInPremium() {
		return Str.rightTrim(InPremium);
	}

	public void setInDisPremium(String InDisPremium) {
		this.InDisPremium = Str.rightTrim(InDisPremium);
	}

	/**
	 * 扣减佣金后分保费用
	 */
	public String getInDisPremium() {
		return Str.rightTrim(InDisPremium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	/**
	 * 免赔率
	 */
	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	/**
	 * 免赔额
	 */
	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setBillsFeeRate(String BillsFeeRate) {
		this.BillsFeeRate = Str.rightTrim(BillsFeeRate);
	}

	/**
	 * 账单费用率
	 */
	public String getBillsFeeRate() {
		return Str.rightTrim(BillsFeeRate);
	}

	public void setBillsFee(String BillsFee) {
		this.BillsFee = Str.rightTrim(BillsFee);
	}

	/**
	 * 账单费用
	 */
	public String getBillsFee() {
		return Str.rightTrim(BillsFee);
	}

	public void setReinsCiCharges(String ReinsCiCharges) {
		this.ReinsCiCharges = Str.rightTrim(ReinsCiCharges);
	}

	/**
	 * 现金费用
	 */
	public String getReinsCiCharges() {
		return Str.rightTrim(ReinsCiCharges);
	}

	public void setTaxRate(String TaxRate) {
		this.TaxRate = Str.rightTrim(TaxRate);
	}

	/**
	 * 税率
	 */
	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}

	public void setTax(String Tax) {
		this.Tax = Str.rightTrim(Tax);
	}

	/**
	 * 税金
	 */
	public String getTax() {
		return Str.rightTrim(Tax);
	}

	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}

	/**
	 * 其它费用比率
	 */
	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}

	public void setOthFee(String OthFee) {
		this.OthFee = Str.rightTrim(OthFee);
	}

	/**
	 * 其它费用
	 */
	public String getOthFee() {
		return Str.rightTrim(OthFee);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 保留字段
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpTreinsCededSchema 对象给 Schema 赋值
	 * @param aSchema PrpTreinsCededSchema
	 **/
	public void setSchema(PrpTreinsCededSchema aSchema) {
		// Copies all 52 fields from aSchema by reading its getters, so each copied value has been
		// through Str.rightTrim; a null aSchema throws NullPointerException here, before any field
		// changes.
		this.ProposalNo = aSchema.getProposalNo();
		this.RiskCode = aSchema.getRiskCode();
		this.OutPolicyNo = aSchema.getOutPolicyNo();
		// Date fields are assigned directly instead of through setOriStartDate and setOriEndDate,
		// so ChgDate does not reformat the copied text and it is not cut to ten characters a
		// second time.
		this.OriStartDate = aSchema.getOriStartDate();
		this.OriEndDate = aSchema.getOriEndDate();
		this.OriAmount = aSchema.getOriAmount();
		this.OriPremium = aSchema.getOriPremium();
		this.BusinessNature = aSchema.getBusinessNature();
		this.OutReinsCode = aSchema.getOutReinsCode();
		this.OutShareRate = aSchema.getOutShareRate();
		this.OutLinkerName = aSchema.getOutLinkerName();
		this.ReinsCededType = aSchema.getReinsCededType();
		this.OriOutReinsCode = aSchema.getOriOutReinsCode();
		this.OriOutReinsName = aSchema.getOriOutReinsName();
		this.BrokerCode = aSchema.getBrokerCode();
		this.BrokerName = aSchema.getBrokerName();
		this.ChiefReinsCode = aSchema.getChiefReinsCode();
		this.OfferedLine = aSchema.getOfferedLine();
		this.SignedLine = aSchema.getSignedLine();
		this.CreditFlag = aSchema.getCreditFlag();
		this.ExchangeFlag = aSchema.getExchangeFlag();
		this.EXLFlag = aSchema.getEXLFlag();
		this.ReinsMode = aSchema.getReinsMode();
		this.ReinsLiabBase = aSchema.getReinsLiabBase();
		this.PMLRate = aSchema.getPMLRate();
		this.PMLAmount = aSchema.getPMLAmount();
		this.NetFlag = aSchema.getNetFlag();
		this.OriCurrency = aSchema.getOriCurrency();
		this.Discount = aSchema.getDiscount();
		this.Rate = aSchema.getRate();
		this.InAmount = aSchema.getInAmount();
		this.InPremium = aSchema.getInPremium();
		this.InDisPremium = aSchema.getInDisPremium();
		this.DeductibleRate = aSchema.getDeductibleRate();
		this.Deductible = aSchema.getDeductible();
		this.BillsFeeRate = aSchema.getBillsFeeRate();
		this.BillsFee = aSchema.getBillsFee();
		this.CommOfferedLine = aSchema.getCommOfferedLine();
		this.CommSignedLine = aSchema.getCommSignedLine();
		this.ReinsCiCharges = aSchema.getReinsCiCharges();
		this.TaxRate = aSchema.getTaxRate();
		this.Tax = aSchema.getTax();
		this.OthRate = aSchema.getOthRate();
		this.OthFee = aSchema.getOthFee();
		this.BrokerageRate = aSchema.getBrokerageRate();
		this.DrawingRate = aSchema.getDrawingRate();
		this.InterestRate = aSchema.getInterestRate();
		this.ReturnCycle = aSchema.getReturnCycle();
		this.TransferFlag = aSchema.getTransferFlag();
		this.CoSumClaim = aSchema.getCoSumClaim();
		this.DICDesc = aSchema.getDICDesc();
		// Flag is copied last; a field added to the class must also be added to this list, or a
		// copy leaves it at the target's previous value.
		this.Flag = aSchema.getFlag();
	}

	/**
	 * From here on each getter comes before its setter and carries no doc comment, but values are
	 * stored and returned through Str.rightTrim exactly as in the accessors above.
	 */
	public String getOriAmount() {
		return Str.rightTrim(OriAmount);
	}

	public void setOriAmount(String OriAmount) {
		this.OriAmount = Str.rightTrim(OriAmount);
	}

	public String getOriPremium() {
		return Str.rightTrim(OriPremium);
	}

	public void setOriPremium(String OriPremium) {
		this.OriPremium = Str.rightTrim(OriPremium);
	}

	public String getCommOfferedLine() {
		return Str.rightTrim(CommOfferedLine);
	}

	public void setCommOfferedLine(String CommOfferedLine) {
		this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
	}

	public String getCommSignedLine() {
		return Str.rightTrim(CommSignedLine);
	}

	public void setCommSignedLine(String CommSignedLine) {
		this.CommSignedLine = Str.rightTrim(CommSignedLine);
	}

	public String getCoSumClaim() {
		return Str.rightTrim(CoSumClaim);
	}

	public void setCoSumClaim(String CoSumClaim) {
		this.CoSumClaim = Str.rightTrim(CoSumClaim);
	}

	public String getDICDesc() {
		return Str.rightTrim(DICDesc);
	}

	public void setDICDesc(String DICDesc) {
		this.DICDesc = Str.rightTrim(DICDesc);
	}

	public String getDrawingRate() {
		return Str.rightTrim(DrawingRate);
	}

	public void setDrawingRate(String DrawingRate) {
		this.DrawingRate = Str.rightTrim(DrawingRate);
	}

	public String getInterestRate() {
		return Str.rightTrim(InterestRate);
	}

	public void setInterestRate(String InterestRate) {
		this.InterestRate = Str.rightTrim(InterestRate);
	}

	public String getOfferedLine() {
		return Str.rightTrim(OfferedLine);
	}

	public void setOfferedLine(String OfferedLine) {
		this.OfferedLine = Str.rightTrim(OfferedLine);
	}

	public String getReturnCycle() {
		return Str.rightTrim(ReturnCycle);
	}

	public void setReturnCycle(String ReturnCycle) {
		this.ReturnCycle = Str.rightTrim(ReturnCycle);
	}

	public String getSignedLine() {
		return Str.rightTrim(SignedLine);
	}

	public void setSignedLine(String SignedLine) {
		this.SignedLine = Str.rightTrim(SignedLine);
	}

	public String getTransferFlag() {
		return Str.rightTrim(TransferFlag);
	}

	public void setTransferFlag(String TransferFlag) {
		this.TransferFlag = Str.rightTrim(TransferFlag);
	}

	public String getBrokerageRate() {
		return Str.rightTrim(BrokerageRate);
	}

	public void setBrokerageRate(String BrokerageRate) {
		this.BrokerageRate = Str.rightTrim(BrokerageRate);
	}

	public String getChiefReinsCode() {
		return Str.rightTrim(ChiefReinsCode);
	}

	public void setChiefReinsCode(String ChiefReinsCode) {
		this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
	}

	public String getNetFlag() {
		return Str.rightTrim(NetFlag);
	}

	public void setNetFlag(String NetFlag) {
		this.NetFlag = Str.rightTrim(NetFlag);
	}
}
