/*
 * Carries one record of seventeen text fields. Each setter stores its input after Str.rightTrim,
 * and each getter passes the stored value through Str.rightTrim again. The exception is
 * setInputDate, which normalises through ChgDate.toFormat and keeps only the first ten characters.
 * setSchema fills a whole record from another instance by reading its getters, so a copy bypasses
 * the date handling in the setter. Until set, every field holds an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 折扣因子信息表输入类
 */
public class PrpTRiskFactorSchema implements Serializable {
	
	/**
	 * Discount and TotalProfit are held as strings just like the codes; this class does no
	 * parsing, range check or rounding on them.
	 */
	private String ProposalNo = "";
	private String RiskCode = "";
	private String RiskFactorType = "";
	private String RiskFactorCode = "";
	private String RiskFactorKey = "";
	private String ItemKindNo = "";
	private String KindCode = "";
	private String Currency = "";
	private String Discount = "";
	private String TotalProfit = "";
	private String MinusFlag = "";
	private String HandlerCode = "";
	private String ApproverCode = "";
	private String OperatorCode = "";
	private String InputDate = "";
	private String Flag = "";
	private String Remark = "";

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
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
	/**
	 * ChgDate.toFormat runs first, and a null or empty result stores an empty string. Any other
	 * result is trimmed at both ends and cut with substring(0, 10), so a 19-character result keeps
	 * its first ten characters. A result shorter than ten characters after trimming throws
	 * StringIndexOutOfBoundsException and leaves the previous value in place.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate != null && InputDate.length() != 0) {
			// The trim comes before the cut so that leading spaces do not take up part of the ten
			// kept characters.
			InputDate = InputDate.trim();
			this.InputDate = InputDate.substring(0, 10);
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
	
	/**
	 * Copies field by field through iSchema's getters rather than through this object's setters,
	 * so InputDate is not passed through ChgDate again. A null iSchema throws NullPointerException
	 * on the first line, before any field is overwritten. A new field must also be added here, or
	 * copies will keep this object's old value for it.
	 */
	public void setSchema(PrpTRiskFactorSchema iSchema){
		this.ProposalNo=iSchema.getProposalNo();
		this.RiskCode=iSchema.getRiskCode();
		this.RiskFactorType=iSchema.getRiskFactorType();
		this.RiskFactorCode=iSchema.getRiskFactorCode();
		this.RiskFactorKey=iSchema.getRiskFactorKey();
		this.ItemKindNo=iSchema.getItemKindNo();
		this.KindCode=iSchema.getKindCode();	
		this.Currency=iSchema.getCurrency();
		this.Discount=iSchema.getDiscount();
		this.TotalProfit=iSchema.getTotalProfit();
		this.MinusFlag=iSchema.getMinusFlag();
		this.HandlerCode=iSchema.getHandlerCode();
		this.ApproverCode=iSchema.getApproverCode();
		this.OperatorCode=iSchema.getOperatorCode();
		this.InputDate=iSchema.getInputDate();
		this.Flag=iSchema.getFlag();
		this.Remark=iSchema.getRemark();
	}
}
