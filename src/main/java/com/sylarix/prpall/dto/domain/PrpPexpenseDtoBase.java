/*
 * Holds a policy or endorsement's management-fee settings for one risk code: the fee rate and its
 * ceiling, a flag, and tax fields for the fee. String setters right-trim through
 * StringUtils.rightTrim and numeric setters store values unchanged, with no check that
 * manageFeeRate stays at or below maxManageFeeRate.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPexpenseDtoBase implements Serializable {

	/**
	 * Computed from the class name's hashCode, so renaming or repackaging the class changes it.
	 */
	private static final long serialVersionUID = PrpPexpenseDtoBase.class.getName().hashCode();

	/**批单号*/
	private String endorseNo = "";

	/**保单号*/
	private String policyNo = "";

	/**险种号*/
	private String riskCode = "";

	/**管理费率*/
	private double manageFeeRate = 0;

	/**最高管理费率*/
	private double maxManageFeeRate = 0;

	/**标志*/
	private String flag = "";

	
	
	/**
	 * The four tax fields are plain doubles set independently; taxFee is not derived from noTaxFee
	 * and taxRate.
	 */
	private double noTaxFee = 0;
	private double taxRate = 0;
	private double taxFee = 0;
	private double chgtaxfee = 0;
public double getNoTaxFee() {
		return noTaxFee;
	}
	public void setNoTaxFee(double noTaxFee) {
		this.noTaxFee = noTaxFee;
	}
	public double getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	public double getTaxFee() {
		return taxFee;
	}
	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}
	/**
	 * The accessors for chgtaxfee keep its all-lower-case spelling, giving getChgtaxfee and
	 * setChgtaxfee.
	 */
	public double getChgtaxfee() {
		return chgtaxfee;
	}
	public void setChgtaxfee(double chgtaxfee) {
		this.chgtaxfee = chgtaxfee;
	}
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return endorseNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}
	public void setManageFeeRate(double manageFeeRate) {
		this.manageFeeRate = manageFeeRate;
	}

	public double getManageFeeRate() {
		return manageFeeRate;
	}
	public void setMaxManageFeeRate(double maxManageFeeRate) {
		this.maxManageFeeRate = maxManageFeeRate;
	}

	public double getMaxManageFeeRate() {
		return maxManageFeeRate;
	}
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}
}
