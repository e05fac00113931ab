/*
 * Carries one risk-factor record: PolicyNo, EndorseNo, RiskCode, a factor type, code and key,
 * ItemKindNo, KindCode, Currency, discount values, MinusFlag, handler, approver and operator
 * codes, InputDate, Flag and Remark. It also has six fields suffixed New that sit beside their
 * unsuffixed counterparts, 24 strings in all, each defaulting to "". Every setter stores its
 * argument after Str.rightTrim, and every getter applies Str.rightTrim again on read. setSchema
 * copies another instance by reading its getters and assigning the fields directly.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 表说明：PrpGJBHRiskFactor
 */
public class PrpGJBHRiskFactorSchema implements Serializable {

	/**
	 * 保单编号
	 */
	private String PolicyNo;

	/**
	 * 批单号码
	 */
	private String EndorseNo;

	/**
	 * 保险险种
	 */
	private String RiskCode;

	/**
	 * 要素类型
	 */
	private String RiskFactorType;

	/**
	 * 要素代码
	 */
	private String RiskFactorCode;

	/**
	 * 要素关键值
	 */
	private String RiskFactorKey;

	/**
	 * 险别序号
	 */
	private String ItemKindNo;

	/**
	 * 险别代码
	 */
	private String KindCode;

	/**
	 * 币别
	 */
	private String Currency;

	/**
	 * 本期批改折扣比例
	 */
	private String Discount;

	/**
	 * 累计批改折扣比例
	 */
	private String TotalProfit;

	/**
	 * 加减费率因子
	 */
	private String MinusFlag;

	/**
	 * 经办代码
	 */
	private String HandlerCode;

	/**
	 * 复核代码
	 */
	private String ApproverCode;

	/**
	 * 操作代码
	 */
	private String OperatorCode;

	/**
	 * 操作日期
	 */
	private String InputDate;

	/**
	 * 标志
	 */
	private String Flag;

	/**
	 * 备注
	 */
	private String Remark;

	/**
	 * 要素类型(新)
	 */
	private String RiskFactorTypeNew;

	/**
	 * 要素代码(新)
	 */
	private String RiskFactorCodeNew;

	/**
	 * 要素关键值(新)
	 */
	private String RiskFactorKeyNew;

	/**
	 * 本期批改折扣比例(新)
	 */
	private String DiscountNew;

	/**
	 * 累计批改折扣比例(新)
	 */
	private String TotalProfitNew;

	/**
	 * 加减费率因子(新)
	 */
	private String MinusFlagNew;

	/**
	 * 构造函数
	 */
	public PrpGJBHRiskFactorSchema() {
		// Each field begins as "" so a fresh object returns empty strings instead of null. These
		// direct assignments bypass the Str.rightTrim in the setters, but the getters still apply
		// it on read.
		PolicyNo = "";

		EndorseNo = "";

		RiskCode = "";

		RiskFactorType = "";

		RiskFactorCode = "";

		RiskFactorKey = "";

		ItemKindNo = "";

		KindCode = "";

		Currency = "";

		Discount = "";

		TotalProfit = "";

		MinusFlag = "";

		HandlerCode = "";

		ApproverCode = "";

		OperatorCode = "";

		InputDate = "";

		Flag = "";

		Remark = "";

		RiskFactorTypeNew = "";

		RiskFactorCodeNew = "";

		RiskFactorKeyNew = "";

		DiscountNew = "";

		TotalProfitNew = "";

		MinusFlagNew = "";

	}

	/**
	 * All setter and getter pairs follow this pattern. The argument passes through Str.rightTrim
	 * before it is stored, with no other check, so any text is accepted in whatever form
	 * Str.rightTrim returns it.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Trimming again on read also covers values stored without a setter, such as the constructor
	 * defaults and fields assigned by setSchema.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setRiskFactorType(String RiskFactorType) {
		this.RiskFactorType = Str.rightTrim(RiskFactorType);
	}

	public String getRiskFactorType() {
		return Str.rightTrim(this.RiskFactorType);
	}

	public void setRiskFactorCode(String RiskFactorCode) {
		this.RiskFactorCode = Str.rightTrim(RiskFactorCode);
	}

	public String getRiskFactorCode() {
		return Str.rightTrim(this.RiskFactorCode);
	}

	public void setRiskFactorKey(String RiskFactorKey) {
		this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
	}

	public String getRiskFactorKey() {
		return Str.rightTrim(this.RiskFactorKey);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * Discount and TotalProfit are held as text. Nothing here parses them or checks a range, so
	 * "0.85" and a non-numeric string are stored alike.
	 */
	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	public void setTotalProfit(String TotalProfit) {
		this.TotalProfit = Str.rightTrim(TotalProfit);
	}

	public String getTotalProfit() {
		return Str.rightTrim(this.TotalProfit);
	}

	/**
	 * MinusFlag is likewise free text; the class does not restrict it to any set of values.
	 */
	public void setMinusFlag(String MinusFlag) {
		this.MinusFlag = Str.rightTrim(MinusFlag);
	}

	public String getMinusFlag() {
		return Str.rightTrim(this.MinusFlag);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * InputDate is stored as trimmed text with no date formatting or truncation, unlike setBuyDate
	 * in PrpGJBHcarDeviceSchema, which cuts its value to ten characters.
	 */
	public void setInputDate(String InputDate) {
		this.InputDate = Str.rightTrim(InputDate);
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * Each of the six New fields mirrors the unsuffixed field of the same name. No method compares
	 * them or copies one into the other, so both members of a pair must be set explicitly.
	 */
	public void setRiskFactorTypeNew(String RiskFactorTypeNew) {
		this.RiskFactorTypeNew = Str.rightTrim(RiskFactorTypeNew);
	}

	public String getRiskFactorTypeNew() {
		return Str.rightTrim(this.RiskFactorTypeNew);
	}

	public void setRiskFactorCodeNew(String RiskFactorCodeNew) {
		this.RiskFactorCodeNew = Str.rightTrim(RiskFactorCodeNew);
	}

	public String getRiskFactorCodeNew() {
		return Str.rightTrim(this.RiskFactorCodeNew);
	}

	public void setRiskFactorKeyNew(String RiskFactorKeyNew) {
		this.RiskFactorKeyNew = Str.rightTrim(RiskFactorKeyNew);
	}

	public String getRiskFactorKeyNew() {
		return Str.rightTrim(this.RiskFactorKeyNew);
	}

	public void setDiscountNew(String DiscountNew) {
		this.DiscountNew = Str.rightTrim(DiscountNew);
	}

	public String getDiscountNew() {
		return Str.rightTrim(this.DiscountNew);
	}

	public void setTotalProfitNew(String TotalProfitNew) {
		this.TotalProfitNew = Str.rightTrim(TotalProfitNew);
	}

	public String getTotalProfitNew() {
		return Str.rightTrim(this.TotalProfitNew);
	}

	public void setMinusFlagNew(String MinusFlagNew) {
		this.MinusFlagNew = Str.rightTrim(MinusFlagNew);
	}

	public String getMinusFlagNew() {
		return Str.rightTrim(this.MinusFlagNew);
	}

	/**
	 * Copies all 24 fields from iSchema through its getters, so each copied value has passed
	 * through Str.rightTrim. The values are assigned straight to this object's fields, not through
	 * its setters. Strings are immutable, so later setter calls on either object do not affect the
	 * other. A null iSchema throws NullPointerException on the first line.
	 */
	public void setSchema(PrpGJBHRiskFactorSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskFactorType = iSchema.getRiskFactorType();
		this.RiskFactorCode = iSchema.getRiskFactorCode();
		this.RiskFactorKey = iSchema.getRiskFactorKey();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.Currency = iSchema.getCurrency();
		this.Discount = iSchema.getDiscount();
		this.TotalProfit = iSchema.getTotalProfit();
		this.MinusFlag = iSchema.getMinusFlag();
		this.HandlerCode = iSchema.getHandlerCode();
		this.ApproverCode = iSchema.getApproverCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();
		this.RiskFactorTypeNew = iSchema.getRiskFactorTypeNew();
		this.RiskFactorCodeNew = iSchema.getRiskFactorCodeNew();
		this.RiskFactorKeyNew = iSchema.getRiskFactorKeyNew();
		this.DiscountNew = iSchema.getDiscountNew();
		this.TotalProfitNew = iSchema.getTotalProfitNew();
		this.MinusFlagNew = iSchema.getMinusFlagNew();
	}

}
