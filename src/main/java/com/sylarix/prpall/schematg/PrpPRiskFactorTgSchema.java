/*
 * Holds one row of 24 text fields as a serializable bean, with a getter and setter per field and a
 * setSchema method that copies all of them from another instance. Each setter stores the result of
 * Str.rightTrim on its argument, and each getter applies Str.rightTrim again to the stored value
 * on the way out, so every read and every copy goes through the same helper. Fields start as empty
 * strings. No setter parses, validates or cross-checks values, so numeric and date-like fields
 * stay plain text.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;


public class PrpPRiskFactorTgSchema implements Serializable {
	private String PolicyNo;

	private String EndorseNo;

	private String RiskCode;

	private String RiskFactorType;

	private String RiskFactorCode;

	private String RiskFactorKey;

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

	private String Remark;

	/**
	 * The six fields ending in New share names with RiskFactorType, RiskFactorCode, RiskFactorKey,
	 * Discount, TotalProfit and MinusFlag. Each still has its own setter and getter, and nothing
	 * in this class ties a field to its counterpart.
	 */
	private String RiskFactorTypeNew;

	private String RiskFactorCodeNew;

	private String RiskFactorKeyNew;

	private String DiscountNew;

	private String TotalProfitNew;

	private String MinusFlagNew;

	/**
	 * Starts all 24 fields as empty strings, so getters on a fresh instance hand Str.rightTrim an
	 * empty string rather than null.
	 */
	public PrpPRiskFactorTgSchema() {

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
	 * Trimming happens at write time as well as at read time, so a value set here and read back by
	 * getPolicyNo passes through Str.rightTrim twice. The same pattern repeats in every accessor
	 * below.
	 */
	public void setPolicyNo(String iPolicyNo) {
		PolicyNo = Str.rightTrim(iPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setEndorseNo(String iEndorseNo) {
		EndorseNo = Str.rightTrim(iEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setRiskCode(String iRiskCode) {
		RiskCode = Str.rightTrim(iRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskFactorType(String iRiskFactorType) {
		RiskFactorType = Str.rightTrim(iRiskFactorType);
	}

	public String getRiskFactorType() {
		return Str.rightTrim(RiskFactorType);
	}

	public void setRiskFactorCode(String iRiskFactorCode) {
		RiskFactorCode = Str.rightTrim(iRiskFactorCode);
	}

	public String getRiskFactorCode() {
		return Str.rightTrim(RiskFactorCode);
	}

	public void setRiskFactorKey(String iRiskFactorKey) {
		RiskFactorKey = Str.rightTrim(iRiskFactorKey);
	}

	public String getRiskFactorKey() {
		return Str.rightTrim(RiskFactorKey);
	}

	public void setItemKindNo(String iItemKindNo) {
		ItemKindNo = Str.rightTrim(iItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setKindCode(String iKindCode) {
		KindCode = Str.rightTrim(iKindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setCurrency(String iCurrency) {
		Currency = Str.rightTrim(iCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * Discount is stored as text with no conversion to a number, so formatting such as decimal
	 * places is kept as given, apart from what Str.rightTrim changes.
	 */
	public void setDiscount(String iDiscount) {
		Discount = Str.rightTrim(iDiscount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setTotalProfit(String iTotalProfit) {
		TotalProfit = Str.rightTrim(iTotalProfit);
	}

	public String getTotalProfit() {
		return Str.rightTrim(TotalProfit);
	}

	public void setMinusFlag(String iMinusFlag) {
		MinusFlag = Str.rightTrim(iMinusFlag);
	}

	public String getMinusFlag() {
		return Str.rightTrim(MinusFlag);
	}

	public void setHandlerCode(String iHandlerCode) {
		HandlerCode = Str.rightTrim(iHandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setApproverCode(String iApproverCode) {
		ApproverCode = Str.rightTrim(iApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setOperatorCode(String iOperatorCode) {
		OperatorCode = Str.rightTrim(iOperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	/**
	 * Unlike the date setters of PrpDriskcomConfigTgSchema, this one does not cut the value to ten
	 * characters, so a full timestamp string is kept whole.
	 */
	public void setInputDate(String iInputDate) {
		InputDate = Str.rightTrim(iInputDate);
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setFlag(String iFlag) {
		Flag = Str.rightTrim(iFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setRemark(String iRemark) {
		Remark = Str.rightTrim(iRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setRiskFactorTypeNew(String iRiskFactorTypeNew) {
		RiskFactorTypeNew = Str.rightTrim(iRiskFactorTypeNew);
	}

	public String getRiskFactorTypeNew() {
		return Str.rightTrim(RiskFactorTypeNew);
	}

	public void setRiskFactorCodeNew(String iRiskFactorCodeNew) {
		RiskFactorCodeNew = Str.rightTrim(iRiskFactorCodeNew);
	}

	public String getRiskFactorCodeNew() {
		return Str.rightTrim(RiskFactorCodeNew);
	}

	public void setRiskFactorKeyNew(String iRiskFactorKeyNew) {
		RiskFactorKeyNew = Str.rightTrim(iRiskFactorKeyNew);
	}

	public String getRiskFactorKeyNew() {
		return Str.rightTrim(RiskFactorKeyNew);
	}

	/**
	 * Set independently of setDiscount; updating one never changes the other.
	 */
	public void setDiscountNew(String iDiscountNew) {
		DiscountNew = Str.rightTrim(iDiscountNew);
	}

	public String getDiscountNew() {
		return Str.rightTrim(DiscountNew);
	}

	public void setTotalProfitNew(String iTotalProfitNew) {
		TotalProfitNew = Str.rightTrim(iTotalProfitNew);
	}

	public String getTotalProfitNew() {
		return Str.rightTrim(TotalProfitNew);
	}

	/**
	 * MinusFlagNew, like MinusFlag, accepts any string; no set of allowed flag values is enforced.
	 */
	public void setMinusFlagNew(String iMinusFlagNew) {
		MinusFlagNew = Str.rightTrim(iMinusFlagNew);
	}

	public String getMinusFlagNew() {
		return Str.rightTrim(MinusFlagNew);
	}

	/**
	 * Reads every source field through its getter, so each copied value goes through Str.rightTrim
	 * before it is assigned, and later reads here trim it once more. All 24 fields are copied, and
	 * a null argument throws NullPointerException at the first getter.
	 */
	public void setSchema(PrpPRiskFactorTgSchema iSchema) {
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
