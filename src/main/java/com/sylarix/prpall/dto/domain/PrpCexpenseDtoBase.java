/*
 * Holds one expense-accrual row for a policy and risk code as a serializable bean with independent
 * getters and setters. policyNo, riskCode and flag are stored through StringUtils.rightTrim, while
 * the double fields are stored as given. manageFeeRate and maxManageFeeRate are never compared
 * here, so this class does not stop a rate above the maximum.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 费用计提管理信息
 */
public class PrpCexpenseDtoBase implements Serializable {
	/**
	 * Derived from String.hashCode of the fully qualified class name, so renaming or moving the
	 * class invalidates previously serialized instances.
	 */
	private static final long serialVersionUID = PrpCexpenseDtoBase.class.getName().hashCode();
	
	private String policyNo = "";//保单号码
	private String riskCode = "";//险种代码
	private double manageFeeRate = 0;//管理费率
	private double maxManageFeeRate = 0;//最高管理费率
	private String flag = "";//标记

	/**
	 * noTaxFee, taxRate and taxFee are plain stored values; taxRate is never applied to produce
	 * taxFee, so callers must set all three.
	 */
	private double  noTaxFee  = 0; //不含税费用   
	private double  taxRate   = 0; //税率       
	private double  taxFee    = 0; //税额       

	
	/** 不含税费用 */
	public double getNoTaxFee() {
		return noTaxFee;
	}
	public void setNoTaxFee(double noTaxFee) {
		this.noTaxFee = noTaxFee;
	}
	
	/** 费用税率 */
	public double getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	
	/** 费用税额 */
	public double getTaxFee() {
		return taxFee;
	}
	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}
	
	/*
	 * 保单号码
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}
	/**
	 * 保单号码
	 */
	public String getPolicyNo() {
		return this.policyNo;
	}

	/*
	 * 险种代码
	 */
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return this.riskCode;
	}

	/*
	 * 管理费率
	 */
	public void setManageFeeRate(double manageFeeRate) {
		this.manageFeeRate = manageFeeRate;
	}
	/**
	 * 管理费率
	 */
	public double getManageFeeRate() {
		return this.manageFeeRate;
	}

	/*
	 * 最高管理费率
	 */
	public void setMaxManageFeeRate(double maxManageFeeRate) {
		this.maxManageFeeRate = maxManageFeeRate;
	}
	/**
	 * 最高管理费率
	 */
	public double getMaxManageFeeRate() {
		return this.maxManageFeeRate;
	}

	/*
	 * 标记
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	/**
	 * 标记
	 */
	public String getFlag() {
		return this.flag;
	}
}
