/*
 * Holds one expense row for an endorsement, keyed by endorsement number, policy number and risk
 * code. It carries salvation fee and rate, management fee rate and its ceiling, base and
 * encouragement commission with their rates, and endorsement change values for both commissions.
 * Rates, amounts and Currency are all Strings, so no value is computed from another inside this
 * class. Each setter and getter runs its value through Str.rightTrim. setSchema copies another
 * instance field by field through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpGJBHexpenseSchema
 * </p>
 */
public class PrpGJBHexpenseSchema implements Serializable {
	/** 救助费 */
	private String SalvationFee;
	/** 救助费率 */
	private String SalvationRate;
	/** 数据录入标识 */
	private String Flag;
	/** 最高管理费率 */
	private String MaxManageFeeRate;
	/** 管理费率 */
	private String ManageFeeRate;
	/** 险种代码 */
	private String RiskCode;
	/** 保单号 */
	private String PolicyNo;
	/** 批单号 */
	private String EndorseNo;
	/** 币别 */
	private String Currency;
	/** 基础佣金比率 */
	private String BasePerformanceRate;
	/** 基础佣金 */
	private String BasePerformance;
	/** 鼓励佣金比率 */
	private String EncouragePerformanceRate;
	/** 鼓励佣金 */
	private String EncouragePerformance;
	/** 批改增减基础佣金 */
	private String ChgBasePerformance;
	/** 批改增减鼓励佣金 */
	private String ChgEncouragePerformance;

	/**
	 * Every field begins as the empty string instead of null, so a row that is never filled still
	 * gives each getter a String to trim.
	 */
	public PrpGJBHexpenseSchema() {
		SalvationFee = "";
		SalvationRate = "";
		Flag = "";
		MaxManageFeeRate = "";
		ManageFeeRate = "";
		RiskCode = "";
		PolicyNo = "";
		EndorseNo = "";
		Currency = "";
		BasePerformanceRate = "";
		BasePerformance = "";
		EncouragePerformanceRate = "";
		EncouragePerformance = "";
		ChgBasePerformance = "";
		ChgEncouragePerformance = "";
	}

	/**
	 * 救助费
	 */
	public void setSalvationFee(String SalvationFee) {
		// The salvation fee and the salvation rate are independent text fields. Setting
		// SalvationRate to "0.02" does not recompute SalvationFee, and setting the fee does not
		// change the rate.
		this.SalvationFee = Str.rightTrim(SalvationFee);
	}

	public String getSalvationFee() {
		return Str.rightTrim(this.SalvationFee);
	}

	/**
	 * 救助费率
	 */
	public void setSalvationRate(String SalvationRate) {
		this.SalvationRate = Str.rightTrim(SalvationRate);
	}

	public String getSalvationRate() {
		return Str.rightTrim(this.SalvationRate);
	}

	/**
	 * 数据录入标识
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 最高管理费率
	 */
	public void setMaxManageFeeRate(String MaxManageFeeRate) {
		// MaxManageFeeRate is only stored. Nothing here checks that ManageFeeRate stays at or
		// below it, so if that limit applies, it has to be enforced by callers.
		this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
	}

	public String getMaxManageFeeRate() {
		return Str.rightTrim(this.MaxManageFeeRate);
	}

	/**
	 * 管理费率
	 */
	public void setManageFeeRate(String ManageFeeRate) {
		this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
	}

	public String getManageFeeRate() {
		return Str.rightTrim(this.ManageFeeRate);
	}

	/**
	 * 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 保单号
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 币别
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * 基础佣金比率
	 */
	public void setBasePerformanceRate(String BasePerformanceRate) {
		// Storing a rate leaves the matching commission untouched. For example, setting
		// BasePerformanceRate to "0.05" does not multiply any premium, and BasePerformance keeps
		// its last value, which is "" on a new row.
		this.BasePerformanceRate = Str.rightTrim(BasePerformanceRate);
	}

	public String getBasePerformanceRate() {
		return Str.rightTrim(this.BasePerformanceRate);
	}

	/**
	 * 基础佣金
	 */
	public void setBasePerformance(String BasePerformance) {
		this.BasePerformance = Str.rightTrim(BasePerformance);
	}

	public String getBasePerformance() {
		return Str.rightTrim(this.BasePerformance);
	}

	/**
	 * 鼓励佣金比率
	 */
	public void setEncouragePerformanceRate(String EncouragePerformanceRate) {
		this.EncouragePerformanceRate = Str.rightTrim(EncouragePerformanceRate);
	}

	public String getEncouragePerformanceRate() {
		return Str.rightTrim(this.EncouragePerformanceRate);
	}

	/**
	 * 鼓励佣金
	 */
	public void setEncouragePerformance(String EncouragePerformance) {
		this.EncouragePerformance = Str.rightTrim(EncouragePerformance);
	}

	public String getEncouragePerformance() {
		return Str.rightTrim(this.EncouragePerformance);
	}

	/**
	 * 批改增减基础佣金
	 */
	public void setChgBasePerformance(String ChgBasePerformance) {
		// The change values for the base and encouragement commissions are held apart from
		// BasePerformance and EncouragePerformance. Setting one does not add it to the base
		// figure, so keeping the two in step is up to callers.
		this.ChgBasePerformance = Str.rightTrim(ChgBasePerformance);
	}

	public String getChgBasePerformance() {
		return Str.rightTrim(this.ChgBasePerformance);
	}

	/**
	 * 批改增减鼓励佣金
	 */
	public void setChgEncouragePerformance(String ChgEncouragePerformance) {
		this.ChgEncouragePerformance = Str.rightTrim(ChgEncouragePerformance);
	}

	public String getChgEncouragePerformance() {
		return Str.rightTrim(this.ChgEncouragePerformance);
	}

	/**
	 * 使用另外一个 PrpGJBHexpenseSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpGJBHexpenseSchema PrpGJBHexpenseSchema
	 **/
	public void setSchema(PrpGJBHexpenseSchema aPrpGJBHexpenseSchema) {
		// Values arrive through the source's getters and are therefore trimmed again. A null
		// source throws NullPointerException on this line, before SalvationFee or any later field
		// is overwritten.
		this.SalvationFee = aPrpGJBHexpenseSchema.getSalvationFee();
		this.SalvationRate = aPrpGJBHexpenseSchema.getSalvationRate();
		this.Flag = aPrpGJBHexpenseSchema.getFlag();
		this.MaxManageFeeRate = aPrpGJBHexpenseSchema.getMaxManageFeeRate();
		this.ManageFeeRate = aPrpGJBHexpenseSchema.getManageFeeRate();
		this.RiskCode = aPrpGJBHexpenseSchema.getRiskCode();
		this.PolicyNo = aPrpGJBHexpenseSchema.getPolicyNo();
		this.EndorseNo = aPrpGJBHexpenseSchema.getEndorseNo();
		this.Currency = aPrpGJBHexpenseSchema.getCurrency();
		this.BasePerformanceRate = aPrpGJBHexpenseSchema.getBasePerformanceRate();
		this.BasePerformance = aPrpGJBHexpenseSchema.getBasePerformance();
		this.EncouragePerformanceRate = aPrpGJBHexpenseSchema.getEncouragePerformanceRate();
		this.EncouragePerformance = aPrpGJBHexpenseSchema.getEncouragePerformance();
		this.ChgBasePerformance = aPrpGJBHexpenseSchema.getChgBasePerformance();
		this.ChgEncouragePerformance = aPrpGJBHexpenseSchema.getChgEncouragePerformance();
	}
}
