/*
 * Holds one fee record as nineteen string fields: endorsement and policy numbers, risk code, fee
 * rates and fees, currency, flag, base and incentive performance values with their changes, and
 * four tax-related values. Fifteen of the fields pass through Str.rightTrim in both setter and
 * getter, while the four tax-related fields are stored and returned exactly as given. The
 * constructor sets every field to "", and setSchema copies another instance field by field via its
 * getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPexpenseTgSchema </p>
 * <p>Description: 费用信息暂存 </p>
 */
public class PrpPexpenseTgSchema implements Serializable {
	// 批单号码
	private String EndorseNo;

	// 保单号码
	private String PolicyNo;

	// 险种
	private String RiskCode;

	// 手续费比例
	private String ManageFeeRate;

	// 最大手续费比例
	private String MaxManageFeeRate;

	// 核保调查费比例
	private String SalvationRate;

	// 核保调查费
	private String SalvationFee;

	// 币种
	private String Currency;

	// 状态标志
	private String Flag;

	// 基础绩效费比例
	private String basePerformanceRate;

	// 基础绩效费
	private String basePerformance;

	// 激励绩效费比例
	private String encouragePerformanceRate;

	// 激励绩效费
	private String encouragePerformance;

	// 增减基础绩效费
	private String chgBasePerformance;

	// 增减激励绩效费
	private String chgEncouragePerformance;

	/**
	 * These four fields have no Str.rightTrim step in their accessors, so a null passed to a
	 * setter stays null and the getter returns it unchanged; a new object still holds "" in each
	 * from the constructor.
	 */
	private String noTaxFee;

	private String taxRate;

	private String taxFee;

	private String chgtaxfee;

	public String getNoTaxFee() {
		return noTaxFee;
	}

	public void setNoTaxFee(String noTaxFee) {
		this.noTaxFee = noTaxFee;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public String getChgtaxfee() {
		return chgtaxfee;
	}

	public void setChgtaxfee(String chgtaxfee) {
		this.chgtaxfee = chgtaxfee;
	}

	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	/**
	 * Rates and fees are held as text; nothing in this class parses them or checks that
	 * ManageFeeRate stays within MaxManageFeeRate.
	 */
	public void setManageFeeRate(String ManageFeeRate)
	{
		this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
	}
	public String getManageFeeRate()
	{
		return Str.rightTrim(this.ManageFeeRate);
	}
	public void setMaxManageFeeRate(String MaxManageFeeRate)
	{
		this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
	}
	public String getMaxManageFeeRate()
	{
		return Str.rightTrim(this.MaxManageFeeRate);
	}
	public void setSalvationRate(String SalvationRate)
	{
		this.SalvationRate = Str.rightTrim(SalvationRate);
	}
	public String getSalvationRate()
	{
		return Str.rightTrim(this.SalvationRate);
	}
	public void setSalvationFee(String SalvationFee)
	{
		this.SalvationFee = Str.rightTrim(SalvationFee);
	}
	public String getSalvationFee()
	{
		return Str.rightTrim(this.SalvationFee);
	}
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Each of the six performance accessors from here on trims on both set and get, so the base,
	 * incentive and change values copied by setSchema come out through Str.rightTrim.
	 */
	public String getBasePerformanceRate()
	{
		return Str.rightTrim(basePerformanceRate);
	}
	public void setBasePerformanceRate(String basePerformanceRate)
	{
		this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
	}
	public String getBasePerformance()
	{
		return Str.rightTrim(basePerformance);
	}
	public void setBasePerformance(String basePerformance)
	{
		this.basePerformance = Str.rightTrim(basePerformance);
	}
	public String getEncouragePerformanceRate()
	{
		return Str.rightTrim(encouragePerformanceRate);
	}
	public void setEncouragePerformanceRate(String encouragePerformanceRate)
	{
		this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
	}
	public String getEncouragePerformance()
	{
		return Str.rightTrim(encouragePerformance);
	}
	public void setEncouragePerformance(String encouragePerformance)
	{
		this.encouragePerformance = Str.rightTrim(encouragePerformance);
	}
	public String getChgBasePerformance()
	{
		return Str.rightTrim(chgBasePerformance);
	}
	public void setChgBasePerformance(String chgBasePerformance)
	{
		this.chgBasePerformance = Str.rightTrim(chgBasePerformance);
	}
	public String getChgEncouragePerformance()
	{
		return Str.rightTrim(chgEncouragePerformance);
	}
	public void setChgEncouragePerformance(String chgEncouragePerformance)
	{
		this.chgEncouragePerformance = Str.rightTrim(chgEncouragePerformance);
	}

	/**
	 * Every field, including the four untrimmed tax fields, starts as "", so a getter on a new
	 * instance never returns null.
	 */
	public PrpPexpenseTgSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ManageFeeRate = "";
		MaxManageFeeRate = "";
		SalvationRate = "";
		SalvationFee = "";
		Currency = "";
		Flag = "";
		basePerformanceRate = "";
		basePerformance = "";
		encouragePerformanceRate = "";
		encouragePerformance = "";
		chgBasePerformance = "";
		chgEncouragePerformance = "";
		noTaxFee = "";
		taxRate = "";
		taxFee = "";
		chgtaxfee = "";
	}

	/**
		* 复制传入Schema对象的全部字段
		* @param iSchema
	*/
	public void setSchema(PrpPexpenseTgSchema iSchema) {
		// iSchema must not be null; the first getter call on it would throw NullPointerException.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ManageFeeRate = iSchema.getManageFeeRate();
		this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
		this.SalvationRate = iSchema.getSalvationRate();
		this.SalvationFee = iSchema.getSalvationFee();
		this.Currency = iSchema.getCurrency();
		this.Flag = iSchema.getFlag();
		this.basePerformanceRate = iSchema.getBasePerformanceRate();
		this.basePerformance = iSchema.getBasePerformance();
		this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
		this.encouragePerformance = iSchema.getEncouragePerformance();
		this.chgBasePerformance = iSchema.getChgBasePerformance();
		this.chgEncouragePerformance = iSchema.getChgEncouragePerformance();
		// The tax fields come from plain getters, so whatever the source holds, including null, is
		// copied unchanged.
		this.noTaxFee = iSchema.getNoTaxFee();
		this.taxRate = iSchema.getTaxRate();
		this.taxFee = iSchema.getTaxFee();
		this.chgtaxfee = iSchema.getChgtaxfee();
	}
}
