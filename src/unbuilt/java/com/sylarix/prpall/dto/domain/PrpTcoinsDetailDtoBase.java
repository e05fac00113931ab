/*
 * Holds one PrpTcoinsDetail row: for each coinsurance participant, identified by proposalNo,
 * serialNo and coinsCode, it keeps a currency with an amount, a premium, and agent, operating and
 * middle cost fees. The constructor sets strings to "" and every money field to 0.0, so a new
 * object reads as zero amounts rather than null. String setters pass through
 * StringUtils.rightTrim, and money setters store their doubles as given.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 共保分保清单
 * 摘要: 对应表格：PrpTcoinsDetail - 共保分保清单
 */
public class PrpTcoinsDetailDtoBase implements Serializable{
	/**
	 * Computed when the class loads, from the int hash of this class's full name widened to long,
	 * so moving or renaming the class changes the ID.
	 */
	private static final long serialVersionUID = PrpTcoinsDetailDtoBase.class.getName().hashCode();
	public PrpTcoinsDetailDtoBase() {
		proposalNo = "";
		serialNo = 0;
		coinsCode = "";
		coinsName = "";
		currency = "";
		coinsAmount = 0.0;
		coinsPremium = 0.0;
		agentFee = 0.0;
		operateFee = 0.0;
		flag = "";
		middleCostFee = 0.0;
	}

	/**
	 * 业务号
	 **/
	private String proposalNo;

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * 序号
	 **/
	private int serialNo;

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public int getSerialNo() {
		return serialNo;
	}

	/**
	 * 共保机构代码
	 **/
	private String coinsCode;

	public void setCoinsCode(String coinsCode) {
		this.coinsCode = StringUtils.rightTrim(coinsCode);
	}

	public String getCoinsCode() {
		return coinsCode;
	}

	/**
	 * 共保机构名称
	 **/
	private String coinsName;

	public void setCoinsName(String coinsName) {
		this.coinsName = StringUtils.rightTrim(coinsName);
	}

	public String getCoinsName() {
		return coinsName;
	}

	/**
	 * 币种
	 **/
	private String currency;

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * 保额
	 **/
	private double coinsAmount;

	/**
	 * Amount and premium are independent doubles: neither is derived from the other or from any
	 * share in PrpTcoinsDtoBase, and no money field is rounded here.
	 */
	public void setCoinsAmount(double coinsAmount) {
		this.coinsAmount = coinsAmount;
	}

	public double getCoinsAmount() {
		return coinsAmount;
	}

	/**
	 * 保费
	 **/
	private double coinsPremium;

	public void setCoinsPremium(double coinsPremium) {
		this.coinsPremium = coinsPremium;
	}

	public double getCoinsPremium() {
		return coinsPremium;
	}

	/**
	 * 代理费
	 **/
	private double agentFee;

	public void setAgentFee(double agentFee) {
		this.agentFee = agentFee;
	}

	public double getAgentFee() {
		return agentFee;
	}

	/**
	 * 手续费
	 **/
	private double operateFee;

	public void setOperateFee(double operateFee) {
		this.operateFee = operateFee;
	}

	public double getOperateFee() {
		return operateFee;
	}

	/**
	 * 标志
	 **/
	private String flag;

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	/**
	 * 中间费用
	 **/
	private double middleCostFee;

	public void setMiddleCostFee(double middleCostFee) {
		this.middleCostFee = middleCostFee;
	}

	public double getMiddleCostFee() {
		return middleCostFee;
	}

}
