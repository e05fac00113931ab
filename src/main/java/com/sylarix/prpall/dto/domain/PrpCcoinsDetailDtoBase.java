/*
 * Holds one coinsurance fee row for a policy as a serializable bean in which every field has its
 * own getter and setter and no method reads or writes any other field. The no-tax premium, tax
 * amount and fee tax splits are stored next to coinsPremium, agentFee and operateFee, and nothing
 * here keeps them consistent with each other. The five String setters pass their input through
 * StringUtils.rightTrim before storing it, while the int and double setters store the argument
 * unchanged. Fields start as empty strings or zero, so reading a field that was never set returns
 * that start value.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 共保费用信息
 */
public class PrpCcoinsDetailDtoBase implements Serializable {
	/**
	 * Computed from String.hashCode of the fully qualified class name, so renaming this class or
	 * moving it to another package changes the value, and instances serialized before the change
	 * then fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = PrpCcoinsDetailDtoBase.class.getName().hashCode();
	
	private String policyNo = "";//保单号码
	/**
	 * A plain int with no range check; zero is both the start value and a value a caller may set,
	 * so a zero here does not show whether the number was ever assigned.
	 */
	private int serialNo = 0;//序号
	private String coinsCode = "";//共保代码
	private String coinsName = "";//共保名称
	private String currency = "";//币种
	private double coinsAmount = 0;//保额
	private double coinsPremium = 0;//保费
	private double agentFee = 0;//经纪费
	private double operateFee = 0;//操作费
	private String flag = "";//标记
	private double middleCostFee = 0;//中间方费用

    /**
     * These seven tax-split fields do not depend on coinsPremium, operateFee or agentFee above:
     * setting one recomputes nothing, so a caller that wants, say, coinsNoTaxPremium plus
     * coinsTaxfee to match coinsPremium must fill all three itself.
     */
    private double  coinsNoTaxPremium  = 0; //共保不含税保费 
    private double  coinsTaxfee        = 0; //共保保费税额   
    private double  operateNoTaxPremium= 0; //操作费不含税费用
    private double  operateTaxRate     = 0; //操作费税率     
    private double  operateTaxFee      = 0; //操作费税额     
    private double  agentNoTaxPremium  = 0; //经纪费不含税保费 
    private double  agentTaxFee        = 0; //经纪费保费税额   
	
	/** 不含税保费 */
	public double getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}
	public void setCoinsNoTaxPremium(double coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}
	
	/** 保费税额 */
	public double getCoinsTaxfee() {
		return coinsTaxfee;
	}
	public void setCoinsTaxfee(double coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}
	
	/** 不含税操作费用 */
	public double getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}
	public void setOperateNoTaxPremium(double operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}
	
	/** 操作费用税率 */
	public double getOperateTaxRate() {
		return operateTaxRate;
	}
	public void setOperateTaxRate(double operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}
	
	/** 操作费用税额 */
	public double getOperateTaxFee() {
		return operateTaxFee;
	}
	public void setOperateTaxFee(double operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}
	
	/** 不含税经纪费用 */
	public double getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}
	public void setAgentNoTaxPremium(double agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}
	
	/** 经纪费用税额 */
	public double getAgentTaxFee() {
		return agentTaxFee;
	}
	public void setAgentTaxFee(double agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}
	
	/*
	 * 保单号码
	 */
	public void setPolicyNo(String policyNo) {
		// getPolicyNo returns whatever StringUtils.rightTrim produced, not the argument itself;
		// the same holds for coinsCode, coinsName, currency and flag, whereas the numeric setters
		// keep their argument as is.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}
	/**
	 * 保单号码
	 */
	public String getPolicyNo() {
		return this.policyNo;
	}

	/*
	 * 序号
	 */
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
	/**
	 * 序号
	 */
	public int getSerialNo() {
		return this.serialNo;
	}

	/*
	 * 共保代码
	 */
	public void setCoinsCode(String coinsCode) {
		this.coinsCode = StringUtils.rightTrim(coinsCode);
	}
	/**
	 * 共保代码
	 */
	public String getCoinsCode() {
		return this.coinsCode;
	}

	/*
	 * 共保名称
	 */
	public void setCoinsName(String coinsName) {
		this.coinsName = StringUtils.rightTrim(coinsName);
	}
	/**
	 * 共保名称
	 */
	public String getCoinsName() {
		return this.coinsName;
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
	public void setCoinsAmount(double coinsAmount) {
		this.coinsAmount = coinsAmount;
	}
	/**
	 * 保额
	 */
	public double getCoinsAmount() {
		return this.coinsAmount;
	}

	/*
	 * 保费
	 */
	public void setCoinsPremium(double coinsPremium) {
		this.coinsPremium = coinsPremium;
	}
	/**
	 * 保费
	 */
	public double getCoinsPremium() {
		return this.coinsPremium;
	}

	/*
	 * 经纪费
	 */
	public void setAgentFee(double agentFee) {
		this.agentFee = agentFee;
	}
	/**
	 * 经纪费
	 */
	public double getAgentFee() {
		return this.agentFee;
	}

	/*
	 * 操作费
	 */
	public void setOperateFee(double operateFee) {
		this.operateFee = operateFee;
	}
	/**
	 * 操作费
	 */
	public double getOperateFee() {
		return this.operateFee;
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

	/*
	 * 中间方费用
	 */
	public void setMiddleCostFee(double middleCostFee) {
		this.middleCostFee = middleCostFee;
	}
	/**
	 * 中间方费用
	 */
	public double getMiddleCostFee() {
		return this.middleCostFee;
	}
}
