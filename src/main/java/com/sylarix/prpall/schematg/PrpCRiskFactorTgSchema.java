/*
 * Holds one risk-factor row as string fields that all start as empty strings. Every getter, and
 * every setter except the one for InputDate, passes values through Str.rightTrim. setInputDate
 * instead runs its value through ChgDate.toFormat and keeps ten characters. setSchema copies all
 * seventeen declared fields from another instance through its getters, so the target receives
 * trimmed values without any reformatting.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCRiskFactorTgSchema extends PrpTRiskFactorTgSchema implements Serializable{
	private String PolicyNo = ""; // 保险单号
	private String RiskCode = ""; // 险种代码
	private String RiskFactorType = ""; // 因子类型
	private String RiskFactorCode = ""; // 因子代码
	private String ItemKindNo = ""; // 险别序号
	private String KindCode = ""; // 险别代码
	private String Currency = ""; // 币种
	/**
	 * Discount and TotalProfit are kept as text. This class does no numeric parsing or range check
	 * on them.
	 */
	private String Discount = ""; // 浮动系数
	private String TotalProfit = ""; // 利润折算因子
	private String MinusFlag = ""; // 因子是加成还是减免标志
	private String HandlerCode = ""; // 经办人代码
	private String ApproverCode = ""; // 审核人代码
	private String OperatorCode = ""; // 操作员代码
	private String InputDate = ""; // 录入日期
	private String Flag = ""; // 标志
	private String Remark = ""; // 备注
	private String RiskFactorKey = ""; // PK

	/**
	 * Trims trailing whitespace before storing, and the getter trims again. Values that reach the
	 * field through setSchema therefore read back the same way as values set here.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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

	public void setInputDate(String InputDate) {
		// Unlike the other setters, this one sends the value through ChgDate.toFormat first, using
		// a new ChgDate on each call.
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		// 保留前10位 (XXXX-XX-XX)
		if (InputDate != null && InputDate.length() != 0) {
			this.InputDate = InputDate.trim().substring(0, 10);
		} else {
			this.InputDate = "";
		}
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

	public void setRiskFactorKey(String RiskFactorKey) {
		this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
	}

	public String getRiskFactorKey() {
		return Str.rightTrim(this.RiskFactorKey);
	}

	/**
	 * Assigns each field directly from iSchema's getters instead of calling this object's setters,
	 * so InputDate is copied as read and not formatted again. A null iSchema throws
	 * NullPointerException.
	 */
	public void setSchema(PrpCRiskFactorTgSchema iSchema) {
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
