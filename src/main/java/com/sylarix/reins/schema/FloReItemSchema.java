/*
 * Holds one per-item row of a reinsurance claim settlement as thirteen string fields, each with a
 * getter and a setter. Every setter turns a null or empty argument into the empty string and
 * stores any other value as given. Together with the empty-string initialisers, this means no
 * field is ever null. setSchema copies all thirteen values from another instance through its
 * getters, after which the two objects share only immutable String references. No call order is
 * required, and fields may be set in any sequence.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * F005定赔结算表(分保明细)(floreitem)
 * 
 * 
 */
public class FloReItemSchema implements Serializable {
	/**
	 * Each field starts as the empty string rather than null, so a getter called before its setter
	 * returns "" and callers can test length without a null check.
	 */
	private String RepayNo = ""; // 结算单号
	private String ClaimNo = ""; // 赔案号
	private String PayNo = ""; // 手术 给付号
	private String PolicyNo = ""; // 原保单号
	private String RepolicyNo = ""; // 险别号
	private String RiskCode = ""; // 险别代码
	private String PayType = ""; // 赔款类型
	private String ItemCode = ""; // 费用代码
	private String ItemName = ""; // 费用类型
	private String Currency = ""; // 币种
	/**
	 * The amount is kept as text: setPayValue neither parses nor range-checks it, so a value such
	 * as "12.5" or "abc" is stored unchanged and any arithmetic or validation falls to the caller.
	 */
	private String PayValue = ""; // 再保赔款金额
	private String Remarks = ""; // 备注
	private String Flag = ""; // 状态标志

	public void setRepayNo(String RepayNo) {
		// Null and the empty string both end up as "", so a caller cannot tell a cleared field
		// from one never set. Because || short-circuits, length() runs only on a non-null
		// reference. The other setters follow the same rule.
		if (RepayNo == null || RepayNo.length() == 0)
			this.RepayNo = "";
		else
			this.RepayNo = RepayNo;
	}

	public String getRepayNo() {
		return this.RepayNo;
	}

	public void setClaimNo(String ClaimNo) {
		if (ClaimNo == null || ClaimNo.length() == 0)
			this.ClaimNo = "";
		else
			this.ClaimNo = ClaimNo;
	}

	public String getClaimNo() {
		return this.ClaimNo;
	}

	public void setPayNo(String PayNo) {
		if (PayNo == null || PayNo.length() == 0)
			this.PayNo = "";
		else
			this.PayNo = PayNo;
	}

	public String getPayNo() {
		return this.PayNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo == null || PolicyNo.length() == 0)
			this.PolicyNo = "";
		else
			this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return this.PolicyNo;
	}

	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo == null || RepolicyNo.length() == 0)
			this.RepolicyNo = "";
		else
			this.RepolicyNo = RepolicyNo;
	}

	public String getRepolicyNo() {
		return this.RepolicyNo;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode == null || RiskCode.length() == 0)
			this.RiskCode = "";
		else
			this.RiskCode = RiskCode;
	}

	public String getRiskCode() {
		return this.RiskCode;
	}

	public void setPayType(String PayType) {
		if (PayType == null || PayType.length() == 0)
			this.PayType = "";
		else
			this.PayType = PayType;
	}

	public String getPayType() {
		return this.PayType;
	}

	public void setItemCode(String ItemCode) {
		if (ItemCode == null || ItemCode.length() == 0)
			this.ItemCode = "";
		else
			this.ItemCode = ItemCode;
	}

	public String getItemCode() {
		return this.ItemCode;
	}

	public void setItemName(String ItemName) {
		if (ItemName == null || ItemName.length() == 0)
			this.ItemName = "";
		else
			this.ItemName = ItemName;
	}

	public String getItemName() {
		return this.ItemName;
	}

	public void setCurrency(String Currency) {
		if (Currency == null || Currency.length() == 0)
			this.Currency = "";
		else
			this.Currency = Currency;
	}

	public String getCurrency() {
		return this.Currency;
	}

	public void setPayValue(String PayValue) {
		if (PayValue == null || PayValue.length() == 0)
			this.PayValue = "";
		else
			this.PayValue = PayValue;
	}

	public String getPayValue() {
		return this.PayValue;
	}

	public void setRemarks(String Remarks) {
		if (Remarks == null || Remarks.length() == 0)
			this.Remarks = "";
		else
			this.Remarks = Remarks;
	}

	public String getRemarks() {
		return this.Remarks;
	}

	public void setFlag(String Flag) {
		if (Flag == null || Flag.length() == 0)
			this.Flag = "";
		else
			this.Flag = Flag;
	}

	public String getFlag() {
		return this.Flag;
	}

	/**
	 * 使用另外一个 FloReItemSchema 对象给 Schema 赋值
	 * 
	 * @param: aFloReItemSchema
	 *            FloReItemSchema
	 **/
	public void setSchema(FloReItemSchema aFloReItemSchema) {
		// Values are read through the getters and assigned to the fields directly, bypassing the
		// setters; no normalising is lost because the source's fields already hold no null. A null
		// argument throws NullPointerException here, before any field of this object changes.
		this.RepayNo = aFloReItemSchema.getRepayNo();
		this.ClaimNo = aFloReItemSchema.getClaimNo();
		this.PayNo = aFloReItemSchema.getPayNo();
		this.PolicyNo = aFloReItemSchema.getPolicyNo();
		this.RepolicyNo = aFloReItemSchema.getRepolicyNo();
		this.RiskCode = aFloReItemSchema.getRiskCode();
		this.PayType = aFloReItemSchema.getPayType();
		this.ItemCode = aFloReItemSchema.getItemCode();
		this.ItemName = aFloReItemSchema.getItemName();
		this.Currency = aFloReItemSchema.getCurrency();
		this.PayValue = aFloReItemSchema.getPayValue();
		this.Remarks = aFloReItemSchema.getRemarks();
		this.Flag = aFloReItemSchema.getFlag();
	}
}
