/*
 * Holds one expense record of a policy as string fields (rates, fees, performance amounts and tax
 * values), with a getter and setter for each and setSchema to copy another instance into this one.
 * Most setters and getters pass the value through Str.rightTrim on the way in and again on the way
 * out, but the three tax fields are stored and returned as given. Every field starts as an empty
 * string, so a fresh instance reads "" until a setter runs.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 其他车费用信息表
 */
public class PrpCPexpenseTgSchema extends PrpTexpenseTgSchema implements
		Serializable 
{
	//保单号
    private String PolicyNo = "";
	//险别
    private String RiskCode = "";
	//管理费率
    private String ManageFeeRate = "";
	//最高管理费率
    private String MaxManageFeeRate = "";
	//救助费用
    private String SalvationFee = "";
	//救助率
    private String SalvationRate = "";
	//币别
    private String Currency = "";
	//标志
    private String Flag = "";
	//基本绩效费率
    private String basePerformanceRate = "";
    //基本绩效
    private String basePerformance = "";
    //激励绩效费率
    private String encouragePerformanceRate = "";
    //激励绩效
    private String encouragePerformance = "";
    /**
     * The three tax fields declared here are the only ones whose accessors skip Str.rightTrim.
     * Whatever a caller passes, null included, is stored and returned unchanged.
     */
    private String noTaxFee = "";
    private String taxRate = "";
    private String TaxFee = "";
    
	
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
		return TaxFee;
	}


	public void setTaxFee(String taxFee) {
		TaxFee = taxFee;
	}


	public void setPolicyNo(String PolicyNo) {
		// Str.rightTrim runs both on set and on get. A value that reaches the field by direct
		// assignment, as in setSchema, is therefore still normalised when read.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}


	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}


	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}


	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}


	public void setManageFeeRate(String ManageFeeRate) {
		this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
	}


	public String getManageFeeRate() {
		return Str.rightTrim(this.ManageFeeRate);
	}


	public void setMaxManageFeeRate(String MaxManageFeeRate) {
		this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
	}


	public String getMaxManageFeeRate() {
		return Str.rightTrim(this.MaxManageFeeRate);
	}


	public void setSalvationFee(String SalvationFee) {
		this.SalvationFee = Str.rightTrim(SalvationFee);
	}


	public String getSalvationFee() {
		return Str.rightTrim(this.SalvationFee);
	}


	public void setSalvationRate(String SalvationRate) {
		this.SalvationRate = Str.rightTrim(SalvationRate);
	}


	public String getSalvationRate() {
		return Str.rightTrim(this.SalvationRate);
	}


	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}


	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}


	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}


	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}


	

	/**
	 * @return the basePerformanceRate
	 */
	public String getBasePerformanceRate() {
		// The four performance getters and setters follow the same double Str.rightTrim rule as
		// the fields above, unlike the tax fields.
		return Str.rightTrim(this.basePerformanceRate);
	}


	/**
	 * @param basePerformanceRate the basePerformanceRate to set
	 */
	public void setBasePerformanceRate(String basePerformanceRate) {
		this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
	}


	/**
	 * @return the basePerformance
	 */
	public String getBasePerformance() {
		return Str.rightTrim(this.basePerformance);
	}


	/**
	 * @param basePerformance the basePerformance to set
	 */
	public void setBasePerformance(String basePerformance) {
		this.basePerformance = Str.rightTrim(basePerformance);
	}


	/**
	 * @return the encouragePerformanceRate
	 */
	public String getEncouragePerformanceRate() {
		return Str.rightTrim(this.encouragePerformanceRate);
	}


	/**
	 * @param encouragePerformanceRate the encouragePerformanceRate to set
	 */
	public void setEncouragePerformanceRate(String encouragePerformanceRate) {
		this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
	}


	/**
	 * @return the encouragePerformance
	 */
	public String getEncouragePerformance() {
		return Str.rightTrim(this.encouragePerformance);
	}


	/**
	 * @param encouragePerformance the encouragePerformance to set
	 */
	public void setEncouragePerformance(String encouragePerformance) {
		this.encouragePerformance = Str.rightTrim(encouragePerformance);
	}


	/**
	 * Copies every field declared in this class from iSchema by calling its getters, so most
	 * values arrive already passed through Str.rightTrim while the three tax values arrive raw.
	 * Earlier values here are overwritten, and a null iSchema throws NullPointerException at the
	 * first getter call. Fields of PrpTexpenseTgSchema are not assigned by this method.
	 */
	public void setSchema(PrpCPexpenseTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ManageFeeRate = iSchema.getManageFeeRate();
		this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
		this.SalvationFee = iSchema.getSalvationFee();
		this.SalvationRate = iSchema.getSalvationRate();
		this.Currency = iSchema.getCurrency();
		this.Flag = iSchema.getFlag();
		this.basePerformanceRate=iSchema.getBasePerformanceRate();
		this.basePerformance=iSchema.getBasePerformance();
		this.encouragePerformanceRate=iSchema.getEncouragePerformanceRate();
		this.encouragePerformance=iSchema.getEncouragePerformance();
		// These three copies read getters that apply no Str.rightTrim, so the source values, null
		// included, land here unchanged.
		this.noTaxFee=iSchema.getNoTaxFee();
		this.taxRate=iSchema.getTaxRate();
		this.TaxFee=iSchema.getTaxFee();
	}
	
	
	
	
}
