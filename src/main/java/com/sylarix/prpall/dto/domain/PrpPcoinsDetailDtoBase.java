/*
 * Holds one serial-numbered coinsurance share of a policy or endorsement: the co-insurer code and
 * name, currency, the share's amount, premium, agent fee, operating fee and intermediary cost, a
 * Chg counterpart for each of these, and the tax-split figures for premium, operating fee and
 * agent fee with their own Chg counterparts. String setters pass values through
 * StringUtils.rightTrim, and numeric setters store the given double or int unchanged. Every setter
 * touches only its own field, so this class does not keep the no-tax and tax amounts consistent
 * with the gross ones.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPcoinsDetailDtoBase implements Serializable {

	/**
	 * Derived from the fully qualified class name's String.hashCode, which Java specifies as
	 * deterministic, so it stays stable across builds but changes if the class is renamed or moved
	 * to another package, and earlier serialized streams then fail to deserialize.
	 */
	private static final long serialVersionUID = PrpPcoinsDetailDtoBase.class.getName().hashCode();

	/**批单号*/
	private String endorseNo = "";

	/**保单号*/
	private String policyNo = "";

	/**序号*/
	private int serialNo = 0;

	/**共保公司代码*/
	private String coinsCode = "";

	/**共保公司名称*/
	private String coinsName = "";

	/**币别*/
	private String currency = "";

	/**保额*/
	private double coinsAmount = 0;

	/**保费*/
	private double coinsPremium = 0;

	/**手续费*/
	private double agentFee = 0;

	/**经营管理费*/
	private double operateFee = 0;

	/**保额变化量*/
	private double chgCoinsAmount = 0;

	/**保费变化量*/
	private double chgCoinsPremium = 0;

	/**手续费变化量*/
	private double chgAgentFee = 0;

	/**经营管理费变化量*/
	private double chgOperateFee = 0;
	/**中介费用*/
	private double middleCostFee = 0;

	/**中介费用变化量*/
	private double chgMiddleCostFee = 0;
	/**标志*/
	private String flag = "";
	
	/**不含税保费*/
	private double coinsNoTaxPremium = 0;

	/**税额*/
	private double coinsTaxfee = 0;

	/**经营管理费不含税金额*/
	private double operateNoTaxPremium = 0;

	/**经营管理费税率*/
	private double operateTaxRate = 0;

	/**经营管理费税额*/
	private double operateTaxFee = 0;

	/**手续费不含税金额*/
	private double agentNoTaxPremium = 0;

	/**手续费税额*/
	private double agentTaxFee = 0;

	/**不含税保费变化量*/
	private double chgCoinsNoTaxPremium = 0;

	/**税额变化量*/
	private double chgCoinsTaxFee = 0;

	/**经营管理费不含税金额变化量*/
	private double chgOperateNoTaxPremium = 0;

	/**经营管理费税额变化量*/
	private double chgOperateTaxFee = 0;

	/**手续费不含税金额变化量*/
	private double chgAgentNoTaxPremium = 0;

	/**手续费税额变化量*/
	private double chgAgentTaxFee = 0;
	
	
	
	
	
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
	/**
	 * An int with a 0 default; no uniqueness or ordering is enforced here among rows that share a
	 * policyNo.
	 */
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public int getSerialNo() {
		return serialNo;
	}
	public void setCoinsCode(String coinsCode) {
		this.coinsCode = StringUtils.rightTrim(coinsCode);
	}

	public String getCoinsCode() {
		return coinsCode;
	}
	public void setCoinsName(String coinsName) {
		this.coinsName = StringUtils.rightTrim(coinsName);
	}

	public String getCoinsName() {
		return coinsName;
	}
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}
	/**
	 * Any double is accepted, negatives included, and nothing checks it against a total across
	 * co-insurers.
	 */
	public void setCoinsAmount(double coinsAmount) {
		this.coinsAmount = coinsAmount;
	}

	public double getCoinsAmount() {
		return coinsAmount;
	}
	public void setCoinsPremium(double coinsPremium) {
		this.coinsPremium = coinsPremium;
	}

	public double getCoinsPremium() {
		return coinsPremium;
	}
	public void setAgentFee(double agentFee) {
		this.agentFee = agentFee;
	}

	public double getAgentFee() {
		return agentFee;
	}
	public void setOperateFee(double operateFee) {
		this.operateFee = operateFee;
	}

	public double getOperateFee() {
		return operateFee;
	}
	/**
	 * The Chg fields are independent stored values: setting coinsAmount does not update
	 * chgCoinsAmount, and setting chgCoinsAmount does not update coinsAmount.
	 */
	public void setChgCoinsAmount(double chgCoinsAmount) {
		this.chgCoinsAmount = chgCoinsAmount;
	}

	public double getChgCoinsAmount() {
		return chgCoinsAmount;
	}
	public void setChgCoinsPremium(double chgCoinsPremium) {
		this.chgCoinsPremium = chgCoinsPremium;
	}

	public double getChgCoinsPremium() {
		return chgCoinsPremium;
	}
	public void setChgAgentFee(double chgAgentFee) {
		this.chgAgentFee = chgAgentFee;
	}

	public double getChgAgentFee() {
		return chgAgentFee;
	}
	public void setChgOperateFee(double chgOperateFee) {
		this.chgOperateFee = chgOperateFee;
	}

	public double getChgOperateFee() {
		return chgOperateFee;
	}
	/**
	 * middleCostFee has no tax-split counterparts in this class, unlike agentFee and operateFee.
	 */
	public void setMiddleCostFee(double middleCostFee) {
		this.middleCostFee = middleCostFee;
	}

	public double getMiddleCostFee() {
		return middleCostFee;
	}
	public void setChgMiddleCostFee(double chgMiddleCostFee) {
		this.chgMiddleCostFee = chgMiddleCostFee;
	}

	public double getChgMiddleCostFee() {
		return chgMiddleCostFee;
	}
	/**
	 * flag is right-trimmed like the other String fields; every String setter in this class calls
	 * rightTrim.
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	public double getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}

	public void setCoinsNoTaxPremium(double coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}

	/**
	 * The lower-case f in coinsTaxfee carries into its accessor names, so the bean property is
	 * coinsTaxfee while its change counterpart is chgCoinsTaxFee.
	 */
	public double getCoinsTaxfee() {
		return coinsTaxfee;
	}

	public void setCoinsTaxfee(double coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}

	public double getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}

	public void setOperateNoTaxPremium(double operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}

	/**
	 * operateTaxRate is a stored rate and is not recomputed from operateTaxFee and
	 * operateNoTaxPremium; setting either amount leaves it unchanged.
	 */
	public double getOperateTaxRate() {
		return operateTaxRate;
	}

	public void setOperateTaxRate(double operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}

	public double getOperateTaxFee() {
		return operateTaxFee;
	}

	public void setOperateTaxFee(double operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}

	public double getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}

	public void setAgentNoTaxPremium(double agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}

	public double getAgentTaxFee() {
		return agentTaxFee;
	}

	public void setAgentTaxFee(double agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}

	public double getChgCoinsNoTaxPremium() {
		return chgCoinsNoTaxPremium;
	}

	public void setChgCoinsNoTaxPremium(double chgCoinsNoTaxPremium) {
		this.chgCoinsNoTaxPremium = chgCoinsNoTaxPremium;
	}

	public double getChgCoinsTaxFee() {
		return chgCoinsTaxFee;
	}

	public void setChgCoinsTaxFee(double chgCoinsTaxFee) {
		this.chgCoinsTaxFee = chgCoinsTaxFee;
	}

	public double getChgOperateNoTaxPremium() {
		return chgOperateNoTaxPremium;
	}

	public void setChgOperateNoTaxPremium(double chgOperateNoTaxPremium) {
		this.chgOperateNoTaxPremium = chgOperateNoTaxPremium;
	}

	public double getChgOperateTaxFee() {
		return chgOperateTaxFee;
	}

	public void setChgOperateTaxFee(double chgOperateTaxFee) {
		this.chgOperateTaxFee = chgOperateTaxFee;
	}

	public double getChgAgentNoTaxPremium() {
		return chgAgentNoTaxPremium;
	}

	public void setChgAgentNoTaxPremium(double chgAgentNoTaxPremium) {
		this.chgAgentNoTaxPremium = chgAgentNoTaxPremium;
	}

	public double getChgAgentTaxFee() {
		return chgAgentTaxFee;
	}

	public void setChgAgentTaxFee(double chgAgentTaxFee) {
		this.chgAgentTaxFee = chgAgentTaxFee;
	}

}
