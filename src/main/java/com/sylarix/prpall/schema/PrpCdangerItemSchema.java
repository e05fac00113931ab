/*
 * Insured-item row under a danger unit, subclassing PrpTdangerItemSchema with its own private copy
 * of sixteen string fields and one double. Every string accessor passes its value through
 * Str.rightTrim both when storing and when reading, so values written directly by setSchema are
 * still processed on each get. dangerKindShare is a plain double that is only stored and returned;
 * nothing here computes it. Apart from setPolicyNo and getPolicyNo, each accessor carries
 * @Override, so calls made through the PrpTdangerItemSchema type land on these local fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCdangerItemSchema extends PrpTdangerItemSchema implements Serializable {
	// @Field
	private String PolicyNo = ""; // 保单号码
	private String RiskCode = ""; // 险种代码
	private String DangerNo = ""; // 危险项号
	private String SerialNo = ""; // 标的序号
	private String KindFlag = ""; // 标的标记（品牌车型）
	private String ItemCode = ""; // 特殊标的（蒙医针灸有意险）
	private String ItemDetailName = ""; // 特殊标的明细名称。
	private String KindCode = ""; // 标的种类
	private String KindName = ""; // 标的名称
	private String PostCode = ""; // 邮政编码
	private String AddressName = ""; // 标的具体存放地点
	private String Currency = ""; // 币别
	/**
	 * Amount and Premium are kept as strings; no numeric parsing or validation happens here, so
	 * any text is accepted.
	 */
	private String Amount = ""; // 标的保额
	private String Premium = ""; // 标的保费
	private String CalculateFlag = ""; // 保费计算标记
	/**
	 * The structure flag is a free string; no check here limits it to the values the trailing
	 * comment lists.
	 */
	private String Flag = ""; // 结构标记（0：危险项下标的；1：险别下标
	/**
	 * Primitive double defaulting to 0.0, so it is never null; the share formula in the trailing
	 * comment is not applied in this class, and whatever value is set is returned as is.
	 */
	private double dangerKindShare = 0d;// 车损责任险主附加险分摊项，
	                                    // 就是主险的损失买方保险的金额/所有附加险的保险金额的总和*100

	@Override
	public double getDangerKindShare() {
		return dangerKindShare;
	}

	@Override
	public void setDangerKindShare(double dangerKindShare) {
		// Stored without rounding or range checks; a negative value or NaN is kept as given.
		this.dangerKindShare = dangerKindShare;
	}

	/** 保单号码 */
	public void setPolicyNo(String PolicyNo) {
		// PolicyNo's accessors lack @Override, while every other string accessor below overrides a
		// PrpTdangerItemSchema method.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** 保单号码 */
	public String getPolicyNo() {
		// Trimming again on read covers a value copied straight into the field by setSchema.
		return Str.rightTrim(this.PolicyNo);
	}

	/** 险种代码 */
	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/** 险种代码 */
	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/** 危险项号 */
	@Override
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	/** 危险项号 */
	@Override
	public String getDangerNo() {
		return Str.rightTrim(this.DangerNo);
	}

	/** 标的序号 */
	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/** 标的序号 */
	@Override
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/** 标的标记（品牌车型） */
	@Override
	public void setKindFlag(String KindFlag) {
		this.KindFlag = Str.rightTrim(KindFlag);
	}

	/** 标的标记（品牌车型） */
	@Override
	public String getKindFlag() {
		return Str.rightTrim(this.KindFlag);
	}

	/** 特殊标的（蒙医针灸有意险） */
	@Override
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	/** 特殊标的（蒙医针灸有意险） */
	@Override
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	/** 特殊标的明细名称。 */
	@Override
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	/** 特殊标的明细名称。 */
	@Override
	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	/** 标的种类 */
	@Override
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	/** 标的种类 */
	@Override
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	/** 标的名称 */
	@Override
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	/** 标的名称 */
	@Override
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	/** 邮政编码 */
	@Override
	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}

	/** 邮政编码 */
	@Override
	public String getPostCode() {
		return Str.rightTrim(this.PostCode);
	}

	/** 标的具体存放地点 */
	@Override
	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}

	/** 标的具体存放地点 */
	@Override
	public String getAddressName() {
		return Str.rightTrim(this.AddressName);
	}

	/** 币别 */
	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/** 币别 */
	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/** 标的保额 */
	@Override
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	/** 标的保额 */
	@Override
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	/** 标的保费 */
	@Override
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	/** 标的保费 */
	@Override
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	/** 保费计算标记 */
	@Override
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	/** 保费计算标记 */
	@Override
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	/** 结构标记（0：危险项下标的；1：险别下标 */
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/** 结构标记（0：危险项下标的；1：险别下标 */
	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies the sixteen String fields and dangerKindShare from iSchema. A null argument throws
	 * NullPointerException.
	 */
	public void setSchema(PrpCdangerItemSchema iSchema) {
		// Fields are assigned directly, bypassing this object's setters; the source getters have
		// already applied Str.rightTrim, so the stored strings match what the source returns.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.KindFlag = iSchema.getKindFlag();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.PostCode = iSchema.getPostCode();
		this.AddressName = iSchema.getAddressName();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Flag = iSchema.getFlag();
		// dangerKindShare is copied as a primitive value, so later changes to either object do not
		// affect the other.
		this.dangerKindShare = iSchema.getDangerKindShare();
	}
}
