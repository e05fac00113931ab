/*
 * Holds one record of fourteen text fields as a Serializable bean, with amounts, codes and the
 * input date all kept as Strings. Each plain setter passes its argument through Str.rightTrim, and
 * every getter applies Str.rightTrim again on read. The input date instead goes through
 * ChgDate.toFormat and is cut to ten characters. setSchema overwrites the whole record from
 * another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRprofitSchema implements Serializable {
	public PrpRprofitSchema() {}
	/**
	 * All fields start as empty strings, so a field whose setter was never called holds "" rather
	 * than null; Discount and TotalProfit are never parsed or checked as numbers here.
	 */
	private String ReNewalNo = "", RiskCode = "", ProfitType = "",
			ItemKindNo = "", KindCode = "", Currency = "", Discount = "",
			TotalProfit = "", MinusFlag = "", HandlerCode = "",
			ApproverCode = "", OperatorCode = "", InputDate = "", Flag = "";

	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setProfitType(String ProfitType) {
		this.ProfitType = Str.rightTrim(ProfitType);
	}
	public String getProfitType() {
		return Str.rightTrim(ProfitType);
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
	/**
	 * Stores "" when ChgDate.toFormat returns null or empty; otherwise it trims and keeps
	 * characters 0 to 9, so the trimmed result must be at least ten characters or substring throws
	 * StringIndexOutOfBoundsException. For example, a trimmed result of 19 characters keeps only
	 * its first 10.
	 */
	public void setInputDate(String aInputDate) {
		ChgDate ICDate = new ChgDate();
		aInputDate = ICDate.toFormat(aInputDate);
		if (aInputDate == null || aInputDate.length() == 0) {
			InputDate = "";
		} else {
			InputDate = aInputDate.trim().substring(0, 10);
		}
	}
	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	/**
	 * Reads the source through its getters, so values pass through Str.rightTrim again while the
	 * date skips ChgDate.toFormat; a null iSchema throws NullPointerException at the first getter
	 * call, before any field changes.
	 */
	public void setSchema(PrpRprofitSchema iSchema) {
		ReNewalNo = iSchema.getReNewalNo();
		RiskCode = iSchema.getRiskCode();
		ProfitType = iSchema.getProfitType();
		ItemKindNo = iSchema.getItemKindNo();
		KindCode = iSchema.getKindCode();
		Currency = iSchema.getCurrency();
		Discount = iSchema.getDiscount();
		TotalProfit = iSchema.getTotalProfit();
		MinusFlag = iSchema.getMinusFlag();
		HandlerCode = iSchema.getHandlerCode();
		ApproverCode = iSchema.getApproverCode();
		OperatorCode = iSchema.getOperatorCode();
		InputDate = iSchema.getInputDate();
		Flag = iSchema.getFlag();
	}

}
