/*
 * Extends PrpTrationSchema with its own private copies of eight string fields, each set to an
 * empty string in the constructor. Most accessors are marked @Override, so calls made through a
 * PrpTrationSchema reference reach these versions and read or write the fields declared here.
 * Every setter and getter passes the value through Str.rightTrim. setSchema copies all eight
 * fields from another instance by way of its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Because the fields below are private, they are separate from any state PrpTrationSchema keeps
 * for the same properties.
 */
public class PrpCPrationSchema extends PrpTrationSchema implements
		Serializable {
	// @Field
	/**
	 * 保单号码
	 */
	private String PolicyNo;

	/**
	 * 被保人序号
	 */
	private String FamilyNo;

	/**
	 * 被保人名称
	 */
	private String FamilyName;
	
	/**
	 * 比例类型
	 */
	private String RationType;
	

	/**
	 * 币别 RMB-人民币; USD-美元
	 */
	private String Currency;

	/**
	 * 保险金额
	 */
	private String Amount;

	
	/**
	 * 已分摊投资收益
	 */
	private String Invest;
	
	/**
	 * 已分摊保费
	 */
	private String Premium;
	
	//  Class contructor
	public PrpCPrationSchema() {
		// Until a setter runs, every field holds an empty string rather than null.
		PolicyNo = "";
		FamilyNo = "";
		FamilyName = "";
		RationType="" ; 
		Currency = "";
		Amount = "";
		Invest = "";
		Premium="";
	}

	/**
	 * - 保单号码
	 * - not null
	 */
	public void setPolicyNo(String PolicyNo) {
		// Unlike the other accessors here, the policy-number pair has no @Override, so the
		// compiler does not check it against the superclass.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * - 保单号码
	 * - not null
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * - 被保人序号
	 * - not null
	 */
	@Override
	public void setFamilyNo(String FamilyNo) {
		// Only this class's FamilyNo is written; nothing is forwarded to the superclass setter.
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}
	/**
	 * - 被保人序号
	 * - not null
	 */
	@Override
	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	/**
	 * - 被保人名称
	 * - not null
	 */
	@Override
	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}
	/**
	 * - 被保人名称
	 * - not null
	 */
	@Override
	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}
	
	/**
	 * 比例类型
	 */
	@Override
	public void setRationType(String RationType) {
		// Any type code is stored as given after Str.rightTrim; no set of allowed values is
		// checked here.
		this.RationType = Str.rightTrim(RationType);
	}
	/**
	 * 比例类型
	 */
	@Override
	public String getRationType() {
		return Str.rightTrim(RationType);
	}

	/**
	 * - 币别 RMB-人民币; USD-美元
	 */
	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	 * - 币别 RMB-人民币; USD-美元
	 */
	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * - 保险金额
	 */
	@Override
	public void setAmount(String Amount) {
		// Amount, Invest and Premium are independent text fields; none is computed from another in
		// this class.
		this.Amount = Str.rightTrim(Amount);
	}
	/**
	 * - 保险金额
	 */
	@Override
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	/**
	 * 已分摊投资收益
	 */
	@Override
	public void setInvest(String Invest) {
		this.Invest = Str.rightTrim(Invest);
	}
	/**
	 * 已分摊投资收益
	 */
	@Override
	public String getInvest() {
		return Str.rightTrim(Invest);
	}
	
	/**
	 * 已分摊保费
	 */
	@Override
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	/**
	 * 已分摊保费
	 */
	@Override
	public String getPremium() {
		return Str.rightTrim(Premium);
	}
	

	/**
	 * The parameter type is PrpCPrationSchema, so an object typed only as PrpTrationSchema cannot
	 * be passed. A null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpCPrationSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.RationType=iSchema.getRationType();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Invest = iSchema.getInvest();
		this.Premium= iSchema.getPremium();
	}
}
