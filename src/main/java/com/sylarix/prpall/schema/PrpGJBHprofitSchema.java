/*
 * Holds one record of fifteen text fields. Each setter except the date one passes its value
 * through Str.rightTrim, and every getter does so again on the way out. The constructor starts
 * every field as an empty string. InputDate is reformatted by ChgDate and cut to ten characters
 * before it is kept. setSchema copies all fields from another instance through its getters.
 * Nothing here parses or validates the values, so Discount and TotalProfit stay as whatever text
 * the caller supplied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHprofitSchema implements Serializable{


    private String EndorseNo;

    private String PolicyNo;

    private String RiskCode;

    private String ProfitType;

    private String ItemKindNo;

    private String KindCode;

    private String Currency;

    private String Discount;

    private String TotalProfit;

    private String MinusFlag;

    private String HandlerCode;

    private String ApproverCode;

    private String OperatorCode;

    private String InputDate;

    private String Flag;

	/**
	 * Every field begins as an empty string rather than null, so a fresh object holds no null
	 * reference until a setter stores one.
	 */
	public PrpGJBHprofitSchema() {
		this.EndorseNo = "";
		this.PolicyNo = "";
		this.RiskCode = "";
		this.ProfitType = "";
		this.ItemKindNo = "";
		this.KindCode = "";
		this.Currency = "";
		this.Discount = "";
		this.TotalProfit = "";
		this.MinusFlag = "";
		this.HandlerCode = "";
		this.ApproverCode = "";
		this.OperatorCode = "";
		this.InputDate = "";
		this.Flag = "";
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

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

	public void setProfitType(String ProfitType) {
		this.ProfitType = Str.rightTrim(ProfitType);
	}
	public String getProfitType() {
		return Str.rightTrim(this.ProfitType);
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
  	 * Passes the input through ChgDate.toFormat, then keeps the first ten characters of the
  	 * trimmed result. A null or empty formatted value stores an empty string instead.
  	 */
  	public void setInputDate(String tInputDate)
  	{
    	ChgDate tChgDate = new ChgDate();
    	tInputDate = tChgDate.toFormat(tInputDate);
    	if (tInputDate != null && tInputDate.length() != 0)
    	{
      		// substring(0, 10) needs at least ten characters after trim, otherwise it throws
      		// StringIndexOutOfBoundsException. For example, a 19-character formatted value keeps
      		// only its first 10 characters and drops the other 9.
      		this.InputDate = tInputDate.trim().substring(0, 10);
    	}
    	else
    	{
      		this.InputDate = "";
    	}
  	}
  	public String getInputDate()
  	{
    	return Str.rightTrim(this.InputDate);
  	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}



	/**
	 * Overwrites every field with the matching getter value of iSchema, so the copied values pass
	 * through Str.rightTrim a second time. A null iSchema throws NullPointerException on the first
	 * line, before any field changes.
	 */
	public void setSchema(PrpGJBHprofitSchema iSchema)
	{

		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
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
		// InputDate is assigned straight from the getter, so ChgDate and the ten-character cut are
		// not applied again during the copy.
		InputDate = iSchema.getInputDate();
		Flag = iSchema.getFlag();
	}

}
