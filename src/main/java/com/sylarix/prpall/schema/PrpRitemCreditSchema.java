/*
 * Holds one credit-card item record as text fields that start as empty strings. Most setters store
 * Str.rightTrim of their argument and every getter applies Str.rightTrim again, but setExlFlag
 * instead reformats its input with ChgDate and keeps only the first ten characters. setSchema
 * copies all fifteen fields through the other instance's getters and assigns them directly. An
 * ExlFlag copied this way therefore skips the ChgDate step and the cut to ten characters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRitemCreditSchema implements Serializable {
	private String ReNewalNo = "" 										;//单证号码
	private String RiskCode = "" 										;//险种代码
	private String ItemNo = "" 											;//序号
	private String CreditCardType = "";
	private String BankName = "";
	private String CreditCardName = "" 							;//持卡人
	private String CreditCardNo = "" 								;//信用卡号码
	private String Quantity = "" 										;//信用卡申请数量
	private String Currency = "" 										;//货币代码
	/**
	 * Credit line, limit and quantity are all text. This class does no parsing or comparison, so a
	 * limit larger than the credit line is stored without complaint.
	 */
	private String CreditLine = "" 									;//信用额度
	private String LimitFee = "" 										;//免赔额
	private String ExlFlag = "" 											;//有效日期
	private String ReLinSured = "" 									;//与被保险人的关系
	private String Remark = "" 											;//备注
	private String Flag = "" 												;//删除标记
	
	public void setReNewalNo(String tReNewalNo) {
		this.ReNewalNo = Str.rightTrim(tReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setRiskCode(String tRiskCode) {
		this.RiskCode = Str.rightTrim(tRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String tItemNo) {
		this.ItemNo = Str.rightTrim(tItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setCreditCardType(String tCreditCardType) {
		this.CreditCardType = Str.rightTrim(tCreditCardType);
	}

	public String getCreditCardType() {
		return Str.rightTrim(CreditCardType);
	}

	public void setBankName(String tBankName) {
		this.BankName = Str.rightTrim(tBankName);
	}

	public String getBankName() {
		return Str.rightTrim(BankName);
	}

	public void setCreditCardName(String tCreditCardName) {
		this.CreditCardName = Str.rightTrim(tCreditCardName);
	}

	public String getCreditCardName() {
		return Str.rightTrim(CreditCardName);
	}

	public void setCreditCardNo(String tCreditCardNo) {
		this.CreditCardNo = Str.rightTrim(tCreditCardNo);
	}

	public String getCreditCardNo() {
		return Str.rightTrim(CreditCardNo);
	}

	public void setQuantity(String tQuantity) {
		this.Quantity = Str.rightTrim(tQuantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setCurrency(String tCurrency) {
		this.Currency = Str.rightTrim(tCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setCreditLine(String tCreditLine) {
		this.CreditLine = Str.rightTrim(tCreditLine);
	}

	public String getCreditLine() {
		return Str.rightTrim(CreditLine);
	}

	public void setLimitFee(String tLimitFee) {
		this.LimitFee = Str.rightTrim(tLimitFee);
	}

	public String getLimitFee() {
		return Str.rightTrim(LimitFee);
	}

	/**
	 * The argument first goes through ChgDate.toFormat, and a null or empty result stores an empty
	 * string. Otherwise the result is trimmed and cut to its first ten characters, so a formatted
	 * value of nineteen characters keeps only characters 0 to 9. A trimmed result shorter than ten
	 * characters makes substring throw StringIndexOutOfBoundsException and leaves ExlFlag
	 * unchanged.
	 */
	public void setExlFlag(String tExlFlag) {
		ChgDate chgDate = new ChgDate();
		tExlFlag =chgDate.toFormat( tExlFlag);
		// The null check runs after toFormat, so it guards the formatter's result, not the
		// caller's argument.
		if( tExlFlag == null || tExlFlag.length() ==0){
		   this.ExlFlag = "" ;
		}else{
		   // trim removes whitespace at both ends before the cut, unlike the Str.rightTrim used by
		   // the other setters.
		   this.ExlFlag = tExlFlag.trim().substring(0, 10);
		}
	}

	public String getExlFlag() {
		return Str.rightTrim(ExlFlag);
	}

	public void setReLinSured(String tReLinSured) {
		this.ReLinSured = Str.rightTrim(tReLinSured);
	}

	public String getReLinSured() {
		return Str.rightTrim(ReLinSured);
	}

	public void setRemark(String tRemark) {
		this.Remark = Str.rightTrim(tRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String tFlag) {
		this.Flag = Str.rightTrim(tFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	public void setSchema(PrpRitemCreditSchema iSchema) {
		ReNewalNo = iSchema.getReNewalNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		CreditCardType = iSchema.getCreditCardType();
		BankName = iSchema.getBankName();
		CreditCardName = iSchema.getCreditCardName();
		CreditCardNo = iSchema.getCreditCardNo();
		Quantity = iSchema.getQuantity();
		Currency = iSchema.getCurrency();
		CreditLine = iSchema.getCreditLine();
		LimitFee = iSchema.getLimitFee();
		// This reads the value already stored in iSchema, so no reformatting or length check is
		// applied to it here.
		ExlFlag = iSchema.getExlFlag();
		ReLinSured = iSchema.getReLinSured();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
	}
}
