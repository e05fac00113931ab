/*
 * Holds one commission row for a policy and risk code as a serializable bean, with amount and
 * premium in the policy currency plus two converted copies, each with its own currency, exchange
 * rate and tax split. Fields ending in 1 belong to the first conversion and fields ending in 2 to
 * the second. No method multiplies by an exchange rate or derives a no-tax premium or tax amount,
 * so every converted and tax field holds only what a caller sets. String setters store the result
 * of StringUtils.rightTrim, and double setters store the argument unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 手续费信息
 */
public class PrpCfeeDtoBase implements Serializable {
	/**
	 * String.hashCode of the fully qualified class name, so a rename or package move changes it
	 * and breaks reading back earlier serialized copies.
	 */
	private static final long serialVersionUID = PrpCfeeDtoBase.class.getName().hashCode();
	
	private String policyNo="";//保单号码
	private String riskCode="";//险种代码
	private String currency="";//币种
	private double amount=0;//保额
	private double premium=0;//保费
	/**
	 * currency1, exchangeRate1, amount1, premium1, notaxpremium1 and taxfee1 form the first
	 * converted set. Setting exchangeRate1 does not update amount1 or premium1; for example,
	 * amount 1000 at rate 0.5 leaves amount1 at whatever was set, not 500.
	 */
	private String currency1="";//折标币种
	private double exchangeRate1=0;//折美元汇率
	private double amount1=0;//折美元保额
	private double premium1=0;//折美元保费
	/**
	 * currency2, exchangeRate2, amount2, premium2, notaxpremium2 and taxfee2 form the second
	 * converted set, kept by the same rule as the first: no field is computed from another.
	 */
	private String currency2="";//折人民币币种
	private double exchangeRate2=0;//折人民币汇率
	private double amount2=0;//人民币保额
	private double premium2=0;//人民币保费
	private String flag="";//标记

    /**
     * Each no-tax premium and tax pair sits beside its premium, premium1 or premium2, but nothing
     * here checks that the two parts add up to that premium.
     */
    private double  notaxpremium  = 0;  	//不含税保费 
    private double  taxfee        = 0;  	//保费税额   
    
    private double  notaxpremium1 = 0;  	//美元不含税保费 
    private double  taxfee1       = 0;  	//美元保费税额   

    private double  notaxpremium2 = 0;  	//人民币不含税保费 
    private double  taxfee2       = 0;  	//人民币保费税额   
	
	/** 不含税保费 */
	public double getNotaxpremium() {
		return notaxpremium;
	}
	public void setNotaxpremium(double notaxpremium) {
		this.notaxpremium = notaxpremium;
	}
	
	/** 保费税额 */
	public double getTaxfee() {
		return taxfee;
	}
	public void setTaxfee(double taxfee) {
		this.taxfee = taxfee;
	}
	
	/** 美元不含税保费 */
	public double getNotaxpremium1() {
		return notaxpremium1;
	}
	public void setNotaxpremium1(double notaxpremium1) {
		this.notaxpremium1 = notaxpremium1;
	}
	
	/** 美元保费税额 */
	public double getTaxfee1() {
		return taxfee1;
	}
	public void setTaxfee1(double taxfee1) {
		this.taxfee1 = taxfee1;
	}
	
	/** 人民币不含税保费 */
	public double getNotaxpremium2() {
		return notaxpremium2;
	}
	public void setNotaxpremium2(double notaxpremium2) {
		this.notaxpremium2 = notaxpremium2;
	}
	
	/** 人民币保费税额 */
	public double getTaxfee2() {
		return taxfee2;
	}
	public void setTaxfee2(double taxfee2) {
		this.taxfee2 = taxfee2;
	}
	
	/** 保单号码 */
	public void setPolicyNo(String policyNo) {
		// getPolicyNo returns the output of StringUtils.rightTrim rather than the argument; the
		// other String setters in this class do the same.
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
	 * 币种
	 */
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}
	/**
	 * 币种
	 */
	public String getCurrency() {
		return this.currency;
	}

	/*
	 * 保额
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * 保额
	 */
	public double getAmount() {
		return this.amount;
	}

	/*
	 * 保费
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	/**
	 * 保费
	 */
	public double getPremium() {
		return this.premium;
	}

	/*
	 * 折标币种
	 */
	public void setCurrency1(String currency1) {
		this.currency1 = StringUtils.rightTrim(currency1);
	}
	/**
	 * 折标币种
	 */
	public String getCurrency1() {
		return this.currency1;
	}

	/*
	 * 折美元汇率
	 */
	public void setExchangeRate1(double exchangeRate1) {
		this.exchangeRate1 = exchangeRate1;
	}
	/**
	 * 折美元汇率
	 */
	public double getExchangeRate1() {
		return this.exchangeRate1;
	}

	/*
	 * 折美元保额
	 */
	public void setAmount1(double amount1) {
		this.amount1 = amount1;
	}
	/**
	 * 折美元保额
	 */
	public double getAmount1() {
		return this.amount1;
	}

	/*
	 * 折美元保费
	 */
	public void setPremium1(double premium1) {
		this.premium1 = premium1;
	}
	/**
	 * 折美元保费
	 */
	public double getPremium1() {
		return this.premium1;
	}

	/*
	 * 折人民币
	 */
	public void setCurrency2(String currency2) {
		this.currency2 = StringUtils.rightTrim(currency2);
	}
	/**
	 * 折人民币
	 */
	public String getCurrency2() {
		return this.currency2;
	}

	/*
	 * 折人民币汇率
	 */
	public void setExchangeRate2(double exchangeRate2) {
		this.exchangeRate2 = exchangeRate2;
	}
	/**
	 * 折人民币汇率
	 */
	public double getExchangeRate2() {
		return this.exchangeRate2;
	}

	/*
	 * 人民币保额
	 */
	public void setAmount2(double amount2) {
		this.amount2 = amount2;
	}
	/**
	 * 人民币保额
	 */
	public double getAmount2() {
		return this.amount2;
	}

	/*
	 * 人民币保费
	 */
	public void setPremium2(double premium2) {
		this.premium2 = premium2;
	}
	/**
	 * 人民币保费
	 */
	public double getPremium2() {
		return this.premium2;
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
