/*
 * Holds one co-insurance detail row as eleven string fields, each starting as the empty string,
 * under the PrpTcoinsDetailSchema parent type. Every setter stores its input after Str.rightTrim,
 * and every getter trims again on read. setSchema copies all fields from another instance of this
 * same class through its getters. No field is formatted, parsed or computed from another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The methods here read and write only the private fields declared in this class; inherited state
 * is left as it is.
 */
public class PrpCcoinsDetailSchema extends PrpTcoinsDetailSchema implements Serializable{
	private String PolicyNo = ""; //保单号码
	private String SerialNo = ""; //流水号
	private String CoinsCode = ""; //共保人代码
	private String CoinsName = ""; //共保人名称
	private String Currency = ""; //币别
	/**
	 * Amounts, premium and fees are stored as text with no numeric check, so any string is
	 * accepted after the trim.
	 */
	private String CoinsAmount = ""; //分摊金额
	private String CoinsPremium = ""; //分摊保费
	private String AgentFee = ""; //佣金
	private String OperateFee = ""; //手续费
	private String Flag = ""; //标志
	/**
	 * This field is declared after Flag, and setSchema follows this order when copying. The order
	 * has no effect on the result, because each assignment is independent.
	 */
	private String MiddleCostFee = ""; //中间费用

	public void setPolicyNo(String PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	public void setCoinsCode(String CoinsCode){
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}
	public String getCoinsCode(){
		return Str.rightTrim(this.CoinsCode);
	}
	public void setCoinsName(String CoinsName){
		this.CoinsName = Str.rightTrim(CoinsName);
	}
	public String getCoinsName(){
		return Str.rightTrim(this.CoinsName);
	}
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}
	public void setCoinsAmount(String CoinsAmount){
		this.CoinsAmount = Str.rightTrim(CoinsAmount);
	}
	public String getCoinsAmount(){
		return Str.rightTrim(this.CoinsAmount);
	}
	public void setCoinsPremium(String CoinsPremium){
		this.CoinsPremium = Str.rightTrim(CoinsPremium);
	}
	public String getCoinsPremium(){
		return Str.rightTrim(this.CoinsPremium);
	}
	public void setAgentFee(String AgentFee){
		this.AgentFee = Str.rightTrim(AgentFee);
	}
	public String getAgentFee(){
		return Str.rightTrim(this.AgentFee);
	}
	public void setOperateFee(String OperateFee){
		this.OperateFee = Str.rightTrim(OperateFee);
	}
	public String getOperateFee(){
		return Str.rightTrim(this.OperateFee);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	public void setMiddleCostFee(String MiddleCostFee){
		this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
	}
	public String getMiddleCostFee(){
		return Str.rightTrim(this.MiddleCostFee);
	}

	/**
	 * Values arrive already trimmed by the source's getters and are written directly to the fields
	 * rather than through the setters. A null iSchema throws NullPointerException at the first
	 * getter call, before any field has been changed.
	 */
	public void setSchema(PrpCcoinsDetailSchema iSchema){
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.Currency = iSchema.getCurrency();
		this.CoinsAmount = iSchema.getCoinsAmount();
		this.CoinsPremium = iSchema.getCoinsPremium();
		this.AgentFee = iSchema.getAgentFee();
		this.OperateFee = iSchema.getOperateFee();
		this.Flag = iSchema.getFlag();
		this.MiddleCostFee = iSchema.getMiddleCostFee();
	}


}
