/*
 * Holds ten String fields with getter and setter pairs, extends PrpTdangerTotSchema, and has a
 * setSchema that copies all ten from another instance. Every setter stores Str.rightTrim of its
 * argument, every getter returns Str.rightTrim of the field, and the constructor first sets each
 * field to "". Amounts, premiums and the exchange rate are all kept as text, so no arithmetic
 * happens in this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCdangerTotSchema
 * </p>
 * <p>
 * Description: PrpCdangerTotSchema类文件
 * </p>
 * <p>
 * Table: 危险单位汇总信息表
 * </p>
 */
public class PrpCdangerTotSchema extends PrpTdangerTotSchema implements Serializable {

	/** 保单号码 */
	private String PolicyNo;
	/** 危险单位编码 */
	private String DangerNo;
	/** 保险金额币别 */
	private String SCurrency;
	/** 保险金额 */
	private String Amount;
	/** 保费 */
	private String Premium;
	/** 实际币别代码 */
	private String TCurrency;
	/** 汇率 */
	private String ExchRate;
	/** 实际保险金额 */
	private String AmountEx;
	/** 实际保费 */
	private String PremiumEx;
	/** 联动标志 */
	private String Flag;

	public PrpCdangerTotSchema() {
		PolicyNo = "";
		DangerNo = "";
		SCurrency = "";
		Amount = "";
		Premium = "";
		TCurrency = "";
		ExchRate = "";
		AmountEx = "";
		PremiumEx = "";
		Flag = "";
	}

	public void setPolicyNo(String aPolicyNo) {
		this.PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setDangerNo(String aDangerNo) {
		this.DangerNo = Str.rightTrim(aDangerNo);
	}

	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	public void setSCurrency(String aSCurrency) {
		this.SCurrency = Str.rightTrim(aSCurrency);
	}

	public String getSCurrency() {
		return Str.rightTrim(SCurrency);
	}

	public void setAmount(String aAmount) {
		this.Amount = Str.rightTrim(aAmount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setPremium(String aPremium) {
		this.Premium = Str.rightTrim(aPremium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setTCurrency(String aTCurrency) {
		this.TCurrency = Str.rightTrim(aTCurrency);
	}

	public String getTCurrency() {
		return Str.rightTrim(TCurrency);
	}

	/**
	 * The rate is not used to derive AmountEx or PremiumEx. Changing it leaves both of those
	 * values as they were, so callers must keep the three consistent themselves.
	 */
	public void setExchRate(String aExchRate) {
		this.ExchRate = Str.rightTrim(aExchRate);
	}

	public String getExchRate() {
		return Str.rightTrim(ExchRate);
	}

	public void setAmountEx(String aAmountEx) {
		this.AmountEx = Str.rightTrim(aAmountEx);
	}

	public String getAmountEx() {
		return Str.rightTrim(AmountEx);
	}

	public void setPremiumEx(String aPremiumEx) {
		this.PremiumEx = Str.rightTrim(aPremiumEx);
	}

	public String getPremiumEx() {
		return Str.rightTrim(PremiumEx);
	}

	public void setFlag(String aFlag) {
		this.Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpCdangerTotSchema 对象给 Schema 赋值
	 * 
	 * @param: aSchema
	 *             PrpCdangerTotSchema
	 **/
	public void setSchema(PrpCdangerTotSchema aSchema) {
		// Copies only the ten fields declared in this class, through the source's getters; any
		// state in the PrpTdangerTotSchema part of either object is left untouched. A null aSchema
		// throws NullPointerException at this line, before any field changes.
		this.PolicyNo = aSchema.getPolicyNo();
		this.DangerNo = aSchema.getDangerNo();
		this.SCurrency = aSchema.getSCurrency();
		this.Amount = aSchema.getAmount();
		this.Premium = aSchema.getPremium();
		this.TCurrency = aSchema.getTCurrency();
		this.ExchRate = aSchema.getExchRate();
		this.AmountEx = aSchema.getAmountEx();
		this.PremiumEx = aSchema.getPremiumEx();
		this.Flag = aSchema.getFlag();
	}

}
