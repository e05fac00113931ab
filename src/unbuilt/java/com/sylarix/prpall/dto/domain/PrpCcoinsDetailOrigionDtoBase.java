/*
 * Holds one fee-detail row for a policy number and serial number: company code and name, currency,
 * original-currency amount and premium, and several fee amounts. String setters store the result
 * of StringUtils.rightTrim, numeric setters store values unchanged, and getters return fields as
 * stored. Every field starts at "" or 0.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 分入账户手续费明细
 */
public class PrpCcoinsDetailOrigionDtoBase implements Serializable{
    /**
     * Derived from the hash of the class name, so it stays fixed until the class is renamed or
     * moved.
     */
    private static final long serialVersionUID = PrpCcoinsDetailOrigionDtoBase.class.getName().hashCode();

    private String policyNo = "";// 保险单号码
    /**
     * Any int is accepted; nothing here orders serial numbers or keeps them unique within a
     * policy.
     */
    private int serialNo = 0; // 序列号
    private String coinsCode = "";// 分入公司代码
    private String coinsName = "";// 分入公司名称
    private String currency = "";// 币种
    /**
     * Amounts and fees are primitive doubles, so an unset value reads as 0 and cannot be told
     * apart from a real zero.
     */
    private double coinsAmount = 0; // 原币保额
    private double coinsPremium = 0; // 原币保费
    private double agentFee = 0; // 手续费
    private double operateFee = 0; // 营销服务费
    private String flag = "";// 标志
    private double middleCostFee=0;//中介手续费

    public void setPolicyNo(String policyNo){
			this.policyNo = StringUtils.rightTrim(policyNo);
	}
	public String getPolicyNo(){
			return policyNo;
	}
    public void setSerialNo(int serialNo){
			this.serialNo = serialNo;
	}
	public int getSerialNo(){
			return serialNo;
	}
    public void setCoinsCode(String coinsCode){
			this.coinsCode = StringUtils.rightTrim(coinsCode);
	}
	public String getCoinsCode(){
			return coinsCode;
	}
    public void setCoinsName(String coinsName){
			this.coinsName = StringUtils.rightTrim(coinsName);
	}
	public String getCoinsName(){
			return coinsName;
	}
    public void setCurrency(String currency){
			this.currency = StringUtils.rightTrim(currency);
	}
	public String getCurrency(){
			return currency;
	}
    public void setCoinsAmount(double coinsAmount){
			this.coinsAmount = coinsAmount;
	}
	public double getCoinsAmount(){
			return coinsAmount;
	}
    public void setCoinsPremium(double coinsPremium){
			this.coinsPremium = coinsPremium;
	}
	public double getCoinsPremium(){
			return coinsPremium;
	}
    public void setAgentFee(double agentFee){
			this.agentFee = agentFee;
	}
	public double getAgentFee(){
			return agentFee;
	}
    public void setOperateFee(double operateFee){
			this.operateFee = operateFee;
	}
	public double getOperateFee(){
			return operateFee;
	}
    public void setFlag(String flag){
			this.flag = StringUtils.rightTrim(flag);
	}
	public String getFlag(){
			return flag;
	}

	public void setMiddleCostFee(double middleCostFee) {
		this.middleCostFee = middleCostFee;
	}

	public double getMiddleCostFee() {
		return middleCostFee;
	}
}
