/*
 * Holds one record of ceded-reinsurance data as plain strings on top of PrpTreinsCededSchema,
 * adding 37 private fields that each start as an empty string, so an unset field reads as ""
 * rather than null. Every text setter and every getter passes the value through Str.rightTrim, so
 * values are normalised both on the way in and on the way out. The two original-period date
 * setters instead reformat through ChgDate and keep only the first 10 characters. setSchema copies
 * all 37 fields from another instance through its getters, and no call order is required between
 * any of the methods.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 
 * 临分数据存储schema(PrpZreinsCeded)
 */
@SuppressWarnings("serial")
public class PrpZreinsCededSchema extends PrpTreinsCededSchema implements
		Serializable {
	// 临时保单号
	private String ProvisonalNo = "";
	// 险种代码
	private String RiskCode = "";
	// 原保单号
	private String OutPolicyNo = "";
	// 起保日期
	private String OriStartDate = "";
	// 止保日期
	private String OriEndDate = "";
	// 再保公司代码
	private String OutReinsCode = "";
	// 再保公司分出份额
	private String OutShareRate = "";
	// 原再保公司代码
	private String OriOutReinsCode = "";
	// 经纪人代码
	private String BrokerCode = "";
	// 总再保代码
	private String ChiefReinsCode = "";
	// 往来科目选择
	private String CreditFlag = "";
	// 记账方式选择
	private String ExchangeFlag = "";
	// 赔款缴费显示方式
	private String EXLFlag = "";
	// 再保模式
	private String ReinsMode = "";
	// 分出法下分出公司责任限额
	private String OfferedLine = "";
	// 分出法下分出公司自留额限额
	private String SignedLine = "";
	// 原保单币种
	private String OriCurrency = "";
	// 原保险金额
	private String OriAmount = "";
	// 原保费
	private String OriPremium = "";
	// 再保责任依据
	private String ReinsLiabBase = "";
	// 最大可能损失比率
	private String PMLRate = "";
	// 最大可能损失金额
	private String PMLAmount = "";
	// 是否有纯益
	private String NetFlag = "";
	// 分出法下分出公司责任限额（佣金用）
	private String CommOfferedLine = "";
	// 分出法下分出公司自留额限额（佣金用）
	private String CommSignedLine = "";
	// 经纪费率
	private String BrokerageRate = "";
	// 税费率
	private String TaxRate = "";
	// 其他费用费率
	private String OthRate = "";
	// 提存费率
	private String DrawingRate = "";
	// 结存年息
	private String InterestRate = "";
	// 结算期间
	private String ReturnCycle = "";
	// 总再保限额
	private String CoSumClaim = "";
	// 是否转分出
	private String TransferFlag = "";
	// 除外承保责任
	private String DICDesc = "";
	// 联系人姓名
	private String OutLinkerName = "";
	// 再保类型
	private String ReinsCededType = "";
	// 标志
	private String Flag = "";

	/**
	 * Setters of this kind store the argument as Str.rightTrim returns it and do no other
	 * validation, so any text, including non-numeric text in the rate and amount fields, is
	 * accepted apart from that call.
	 */
	public void setProvisonalNo(String ProvisonalNo) {

		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	/**
	 * Getters apply Str.rightTrim again on read, so the returned value has the same normalised
	 * form whichever path filled the field.
	 */
	public String getProvisonalNo() {

		return Str.rightTrim(this.ProvisonalNo);
	}

	public void setRiskCode(String RiskCode) {

		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {

		return Str.rightTrim(this.RiskCode);
	}

	public void setOutPolicyNo(String OutPolicyNo) {

		this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
	}

	public String getOutPolicyNo() {

		return Str.rightTrim(this.OutPolicyNo);
	}

	/**
	 * Normalises the start date in two stages: ChgDate.toFormat converts the input first, and only
	 * its result is checked and cut. A null or empty result from the formatter clears the field to
	 * "" instead of keeping the old value.
	 */
	public void setOriStartDate(String OriStartDate) {
		// A fresh ChgDate is created on each call, so no formatter state is kept between calls or
		// shared with setOriEndDate.
		ChgDate chgDate = new ChgDate();
		OriStartDate = chgDate.toFormat(OriStartDate);
		// The null and length checks run before trim, so they only catch a formatted result that
		// is already null or empty.
		if (OriStartDate == null || OriStartDate.length() == 0) {
			this.OriStartDate = "";
		} else {
			// Keeps characters 0 to 9 of the trimmed formatted value; for a 19-character result
			// the last 9 are dropped and 10 remain. The trimmed value must be at least 10
			// characters long, otherwise substring throws StringIndexOutOfBoundsException and the
			// field keeps its previous value.
			this.OriStartDate = OriStartDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the 10-character date stored by the setter, or "" when the formatter produced
	 * nothing; rightTrim is applied here as for every other field.
	 */
	public String getOriStartDate() {

		return Str.rightTrim(this.OriStartDate);
	}

	/**
	 * Same two-stage handling as setOriStartDate: format via ChgDate, clear to "" on a null or
	 * empty result, otherwise keep the first 10 trimmed characters. Nothing compares the end date
	 * with the start date, so either order is stored as given.
	 */
	public void setOriEndDate(String OriEndDate) {
		ChgDate chgDate = new ChgDate();
		OriEndDate = chgDate.toFormat(OriEndDate);
		if (OriEndDate == null || OriEndDate.length() == 0) {
			this.OriEndDate = "";
		} else {
			this.OriEndDate = OriEndDate.trim().substring(0, 10);
		}
	}

	public String getOriEndDate() {

		return Str.rightTrim(this.OriEndDate);
	}

	public void setOutReinsCode(String OutReinsCode) {

		this.OutReinsCode = Str.rightTrim(OutReinsCode);
	}

	public String getOutReinsCode() {

		return Str.rightTrim(this.OutReinsCode);
	}

	/**
	 * The share rate is held as text; nothing here parses it or checks that it lies in any range,
	 * so code that computes with it has to convert and validate it itself.
	 */
	public void setOutShareRate(String OutShareRate) {

		this.OutShareRate = Str.rightTrim(OutShareRate);
	}

	public String getOutShareRate() {

		return Str.rightTrim(this.OutShareRate);
	}

	public void setOriOutReinsCode(String OriOutReinsCode) {

		this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
	}

	public String getOriOutReinsCode() {

		return Str.rightTrim(this.OriOutReinsCode);
	}

	public void setBrokerCode(String BrokerCode) {

		this.BrokerCode = Str.rightTrim(BrokerCode);
	}

	public String getBrokerCode() {

		return Str.rightTrim(this.BrokerCode);
	}

	public void setChiefReinsCode(String ChiefReinsCode) {

		this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
	}

	public String getChiefReinsCode() {

		return Str.rightTrim(this.ChiefReinsCode);
	}

	public void setCreditFlag(String CreditFlag) {

		this.CreditFlag = Str.rightTrim(CreditFlag);
	}

	public String getCreditFlag() {

		return Str.rightTrim(this.CreditFlag);
	}

	public void setExchangeFlag(String ExchangeFlag) {

		this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
	}

	public String getExchangeFlag() {

		return Str.rightTrim(this.ExchangeFlag);
	}

	public void setEXLFlag(String EXLFlag) {

		this.EXLFlag = Str.rightTrim(EXLFlag);
	}

	public String getEXLFlag() {

		return Str.rightTrim(this.EXLFlag);
	}

	public void setReinsMode(String ReinsMode) {

		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	public String getReinsMode() {

		return Str.rightTrim(this.ReinsMode);
	}

	/**
	 * OfferedLine and SignedLine are independent strings; no setter links them or checks one
	 * against the other, and the Comm-prefixed pair further down is stored separately in the same
	 * way.
	 */
	public void setOfferedLine(String OfferedLine) {

		this.OfferedLine = Str.rightTrim(OfferedLine);
	}

	public String getOfferedLine() {

		return Str.rightTrim(this.OfferedLine);
	}

	public void setSignedLine(String SignedLine) {

		this.SignedLine = Str.rightTrim(SignedLine);
	}

	public String getSignedLine() {

		return Str.rightTrim(this.SignedLine);
	}

	public void setOriCurrency(String OriCurrency) {

		this.OriCurrency = Str.rightTrim(OriCurrency);
	}

	public String getOriCurrency() {

		return Str.rightTrim(this.OriCurrency);
	}

	/**
	 * Amounts are stored as the strings rightTrim returns, so decimal places and other formatting
	 * are whatever the caller supplied.
	 */
	public void setOriAmount(String OriAmount) {

		this.OriAmount = Str.rightTrim(OriAmount);
	}

	public String getOriAmount() {

		return Str.rightTrim(this.OriAmount);
	}

	public void setOriPremium(String OriPremium) {

		this.OriPremium = Str.rightTrim(OriPremium);
	}

	public String getOriPremium() {

		return Str.rightTrim(this.OriPremium);
	}

	public void setReinsLiabBase(String ReinsLiabBase) {

		this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
	}

	public String getReinsLiabBase() {

		return Str.rightTrim(this.ReinsLiabBase);
	}

	public void setPMLRate(String PMLRate) {

		this.PMLRate = Str.rightTrim(PMLRate);
	}

	public String getPMLRate() {

		return Str.rightTrim(this.PMLRate);
	}

	public void setPMLAmount(String PMLAmount) {

		this.PMLAmount = Str.rightTrim(PMLAmount);
	}

	public String getPMLAmount() {

		return Str.rightTrim(this.PMLAmount);
	}

	public void setNetFlag(String NetFlag) {

		this.NetFlag = Str.rightTrim(NetFlag);
	}

	public String getNetFlag() {

		return Str.rightTrim(this.NetFlag);
	}

	public void setCommOfferedLine(String CommOfferedLine) {

		this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
	}

	public String getCommOfferedLine() {

		return Str.rightTrim(this.CommOfferedLine);
	}

	public void setCommSignedLine(String CommSignedLine) {

		this.CommSignedLine = Str.rightTrim(CommSignedLine);
	}

	public String getCommSignedLine() {

		return Str.rightTrim(this.CommSignedLine);
	}

	public void setBrokerageRate(String BrokerageRate) {

		this.BrokerageRate = Str.rightTrim(BrokerageRate);
	}

	public String getBrokerageRate() {

		return Str.rightTrim(this.BrokerageRate);
	}

	public void setTaxRate(String TaxRate) {

		this.TaxRate = Str.rightTrim(TaxRate);
	}

	public String getTaxRate() {

		return Str.rightTrim(this.TaxRate);
	}

	public void setOthRate(String OthRate) {

		this.OthRate = Str.rightTrim(OthRate);
	}

	public String getOthRate() {

		return Str.rightTrim(this.OthRate);
	}

	public void setDrawingRate(String DrawingRate) {

		this.DrawingRate = Str.rightTrim(DrawingRate);
	}

	public String getDrawingRate() {

		return Str.rightTrim(this.DrawingRate);
	}

	public void setInterestRate(String InterestRate) {

		this.InterestRate = Str.rightTrim(InterestRate);
	}

	public String getInterestRate() {

		return Str.rightTrim(this.InterestRate);
	}

	public void setReturnCycle(String ReturnCycle) {

		this.ReturnCycle = Str.rightTrim(ReturnCycle);
	}

	public String getReturnCycle() {

		return Str.rightTrim(this.ReturnCycle);
	}

	public void setCoSumClaim(String CoSumClaim) {

		this.CoSumClaim = Str.rightTrim(CoSumClaim);
	}

	public String getCoSumClaim() {

		return Str.rightTrim(this.CoSumClaim);
	}

	public void setTransferFlag(String TransferFlag) {

		this.TransferFlag = Str.rightTrim(TransferFlag);
	}

	public String getTransferFlag() {

		return Str.rightTrim(this.TransferFlag);
	}

	public void setDICDesc(String DICDesc) {

		this.DICDesc = Str.rightTrim(DICDesc);
	}

	public String getDICDesc() {

		return Str.rightTrim(this.DICDesc);
	}

	public void setOutLinkerName(String OutLinkerName) {

		this.OutLinkerName = Str.rightTrim(OutLinkerName);
	}

	public String getOutLinkerName() {

		return Str.rightTrim(this.OutLinkerName);
	}

	public void setReinsCededType(String ReinsCededType) {

		this.ReinsCededType = Str.rightTrim(ReinsCededType);
	}

	public String getReinsCededType() {

		return Str.rightTrim(this.ReinsCededType);
	}

	/**
	 * Flag starts as "" like the other fields and changes only through this setter or setSchema.
	 */
	public void setFlag(String Flag) {

		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {

		return Str.rightTrim(this.Flag);
	}

	/**
	 * setSchema
	 * 
	 * @param iSchema
	 *            PrpZreinsCededSchema
	 */
	public void setSchema(PrpZreinsCededSchema iSchema) {

		// Reads each of the 37 fields from iSchema through its getters, so every copied value
		// passes through Str.rightTrim once more. A null iSchema throws NullPointerException on
		// this first call, before any field changes. Only fields declared in this class are
		// assigned, and there is no call to the superclass.
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.OutPolicyNo = iSchema.getOutPolicyNo();
		// Dates are assigned straight to the fields, bypassing setOriStartDate and setOriEndDate,
		// so they are not run through ChgDate or cut again here.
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
		// After this last assignment both objects refer to the same immutable Strings, so a later
		// setter call on one does not change the other.
		this.Flag = iSchema.getFlag();
	}
}
