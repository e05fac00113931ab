/*
 * Carries one risk-factor row for a policy as string fields. Each value passes through
 * Str.rightTrim when set and again when read, except InputDate, which is run through
 * ChgDate.toFormat and cut to its first ten characters. setSchema copies another instance field by
 * field through its getters, so copied values take the getter's form. Nothing here parses
 * numeric-looking fields such as Discount and TotalProfit; they stay text.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 险种系数描述
 * */

public class PrpCPRiskFactorTgSchema extends PrpTRiskFactorTgSchema implements Serializable {
	// @Field
	/** 保单号 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 系数类型 */
	private String RiskFactorType = "";

	/** 系数代码 */
	private String RiskFactorCode = "";

	/** 条款号 */
	private String ItemKindNo = "";

	/** 险别代码 */
	private String KindCode = "";

	/** 币种 */
	private String Currency = "";

	/** 优惠率 */
	private String Discount = "";

	/** 特殊的优惠比例 */
	private String TotalProfit = "";

	/** 减缴比例标志 */
	private String MinusFlag = "";

	/** 经办人 */
	private String HandlerCode = "";

	/** 审批人 */
	private String ApproverCode = "";

	/** 操作员 */
	private String OperatorCode = "";

	/** 调整日期 */
	private String InputDate = "";

	/** 数据标记 */
	private String Flag = "";

	/** 备注 */
	private String Remark = "";

	/** 主键 */
	private String RiskFactorKey = "";

	/**
	 * Leaves every field at its empty-string default; values arrive only through the setters or
	 * setSchema.
	 */
	public PrpCPRiskFactorTgSchema() {
	}

	// @Method
	public void setPolicyNo(String PolicyNo) {
		// The same Str.rightTrim call runs on both set and get, so a value is normalised whether
		// it entered through this setter or was assigned directly by setSchema.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskFactorType(String RiskFactorType) {
		this.RiskFactorType = Str.rightTrim(RiskFactorType);
	}

	public String getRiskFactorType() {
		return Str.rightTrim(RiskFactorType);
	}

	public void setRiskFactorCode(String RiskFactorCode) {
		this.RiskFactorCode = Str.rightTrim(RiskFactorCode);
	}

	public String getRiskFactorCode() {
		return Str.rightTrim(RiskFactorCode);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setTotalProfit(String TotalProfit) {
		this.TotalProfit = Str.rightTrim(TotalProfit);
	}

	public String getTotalProfit() {
		return Str.rightTrim(TotalProfit);
	}

	public void setMinusFlag(String MinusFlag) {
		this.MinusFlag = Str.rightTrim(MinusFlag);
	}

	public String getMinusFlag() {
		return Str.rightTrim(MinusFlag);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	public void setInputDate(String InputDate) {
		// @@校验类型
		ChgDate chgDate = new ChgDate();
		// The parameter is replaced by ChgDate's output, so the checks below see the formatted
		// value rather than the caller's raw text.
		InputDate = chgDate.toFormat(InputDate);
		// A null or empty formatted result stores an empty string. Otherwise the value is trimmed
		// and its first ten characters kept: a 19-character result keeps characters 0 to 9. A
		// non-empty result shorter than ten characters after trimming, including one made only of
		// spaces, makes substring throw StringIndexOutOfBoundsException, so toFormat must yield at
		// least ten characters.
		if (InputDate != null && InputDate.length() != 0)
			this.InputDate = InputDate.trim().substring(0, 10);
		else
			this.InputDate = "";
	}

	/**
	 * Reads back the stored text through Str.rightTrim only; unlike the setter it does not call
	 * ChgDate.
	 */
	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setRiskFactorKey(String RiskFactorKey) {
		this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
	}

	public String getRiskFactorKey() {
		return Str.rightTrim(RiskFactorKey);
	}

	/**
	 * Copies all seventeen fields from iSchema. InputDate is assigned straight from getInputDate,
	 * so it skips the ChgDate step and keeps whatever the source already holds. A null iSchema
	 * throws NullPointerException on the first getter call, before any field changes.
	 */
	public void setSchema(PrpCPRiskFactorTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskFactorType = iSchema.getRiskFactorType();
		this.RiskFactorCode = iSchema.getRiskFactorCode();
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
		this.RiskFactorKey = iSchema.getRiskFactorKey();
	}
}
