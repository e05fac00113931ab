/*
 * Holds one co-insurer detail row (insurer code and name, currency, amount, premium and fee
 * values) as String fields that start empty and are accessed through getter and setter pairs.
 * Every setter and getter passes the value through Str.rightTrim, so stored and returned text get
 * the same handling. setSchema fills all fields declared here from another instance in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Money and rate values are kept as text; no parsing, numeric check or range check happens in this
 * class.
 */
public class PrpZcoinsDetailSchema extends PrpTcoinsDetailSchema implements Serializable {
    private String ProvisonalNo = "";
    private String SerialNo = "";
    /**保险公司代码*/
    private String CoinsCode = "";
    /**保险公司名称*/
    private String CoinsName = "";
    /**币别*/
    private String Currency = "";
    /**保额*/
    private String CoinsAmount = "";
    /**保费*/
    private String CoinsPremium = "";
    /**手续费率*/
    private String AgentFee = "";
    /**费用金额*/
    private String OperateFee = "";
    /**是否主共保*/
    private String Flag = "";
    private String MiddleCostFee = "";

    public PrpZcoinsDetailSchema() {
    }
    /**
     * Every setter follows this pattern: it stores Str.rightTrim of the argument, with no null
     * check or validation of its own.
     */
    public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}
	/**
	 * <p><b>Title:setSerialNo</b></p>
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	 * <p><b>Title:getSerialNo</b></p>
	 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	/**
	 * <p><b>Title:setCoinsCode</b></p>
	 */
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}
	/**
	 * <p><b>Title:getCoinsCode</b></p>
	 */
	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}
	/**
	 * <p><b>Title:setCoinsName</b></p>
	 */
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}
	/**
	 * <p><b>Title:getCoinsName</b></p>
	 */
	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}
	/**
	 * <p><b>Title:setCurrency</b></p>
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	 * <p><b>Title:getCurrency</b></p>
	 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}
	/**
	 * <p><b>Title:setCoinsAmount</b></p>
	 */
	public void setCoinsAmount(String CoinsAmount) {
		// Apart from the Str.rightTrim call, the amount is stored as given. Nothing here checks
		// that it is numeric, non-negative or consistent with CoinsPremium.
		this.CoinsAmount = Str.rightTrim(CoinsAmount);
	}
	/**
	 * <p><b>Title:getCoinsAmount</b></p>
	 */
	public String getCoinsAmount() {
		return Str.rightTrim(this.CoinsAmount);
	}
	/**
	 * <p><b>Title:setCoinsPremium</b></p>
	 */
	public void setCoinsPremium(String CoinsPremium) {
		this.CoinsPremium = Str.rightTrim(CoinsPremium);
	}
	/**
	 * <p><b>Title:getCoinsPremium</b></p>
	 */
	public String getCoinsPremium() {
		return Str.rightTrim(this.CoinsPremium);
	}
	/**
	 * <p><b>Title:setAgentFee</b></p>
	 */
	public void setAgentFee(String AgentFee) {
		this.AgentFee = Str.rightTrim(AgentFee);
	}
	/**
	 * <p><b>Title:getAgentFee</b></p>
	 */
	public String getAgentFee() {
		return Str.rightTrim(this.AgentFee);
	}
	/**
	 * <p><b>Title:setOperateFee</b></p>
	 */
	public void setOperateFee(String OperateFee) {
		this.OperateFee = Str.rightTrim(OperateFee);
	}
	/**
	 * <p><b>Title:getOperateFee</b></p>
	 */
	public String getOperateFee() {
		return Str.rightTrim(this.OperateFee);
	}
	/**
	 * <p><b>Title:setFlag</b></p>
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * <p><b>Title:getFlag</b></p>
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	/**
	 * <p><b>Title:setMiddleCostFee</b></p>
	 */
	public void setMiddleCostFee(String MiddleCostFee) {
		this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
	}
	/**
	 * <p><b>Title:getMiddleCostFee</b></p>
	 */
	public String getMiddleCostFee() {
		return Str.rightTrim(this.MiddleCostFee);
	}
		
	/**
	 * Copies each field declared in this class from iSchema through its getters and assigns them
	 * directly, so each value passes through Str.rightTrim once more on the way in. A null iSchema
	 * throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpZcoinsDetailSchema iSchema) {
    	this.ProvisonalNo = iSchema.getProvisonalNo();
    	this.SerialNo = iSchema.getSerialNo();
    	this.CoinsCode = iSchema.getCoinsCode();
    	this.CoinsName = iSchema.getCoinsName();
    	this.Currency = iSchema.getCurrency();
    	this.CoinsAmount = iSchema.getCoinsAmount();
    	this.CoinsPremium = iSchema.getCoinsPremium();
    	this.AgentFee = iSchema.getAgentFee();
    	this.OperateFee = iSchema.getOperateFee();
    	this.Flag = iSchema.getFlag();
    	// MiddleCostFee is the last field copied. A field added to this class must also be added
    	// to this list, or copies will keep its old value.
    	this.MiddleCostFee = iSchema.getMiddleCostFee();
	}
}
