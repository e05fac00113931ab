/*
 * Holds one PrpJrefRec row as 32 String fields, each with a setter and getter, plus setSchema to
 * copy a whole row. DBPrpJrefRec extends this class, so its insert reads these fields and its
 * findByConditions fills new instances of this class from query results. Values are kept as given,
 * with no parsing or trimming, so amounts, rates and dates are text in whatever form the caller or
 * the reader put there. The fields are those of PrpJpayRecSchema without BankCode.
 */
package com.sylarix.sff.schema;

import java.io.Serializable;

/**
 * <p>Title: PrpJrefRecSchema</p>
 * <p>Description: 表 PrpJrefRec (实付/退费记录) 的一行: a refund or payment out on a policy, endorsement or
 * claim, as the finance exchange (UFDataExchange) and the claim, reinsurance and statistics classes
 * read and write it; every column held as a String.</p>
 */
public class PrpJrefRecSchema implements Serializable {
	/**
	 * Fields default to "", so a row built by hand and inserted with columns left unset passes ""
	 * to DbPool for most of them, while DBPrpJrefRec.insert turns SerialNo, PayFee, ExchangeRate
	 * and RealPayFee into null.
	 */
	private String RiskCode = "";
	private String ReceiptNo = "";
	private String ContractNo = "";
	private String PolicyNo = "";
	private String CertiType = "";
	private String CertiNo = "";
	private String AppliCode = "";
	private String AppliName = "";
	/**
	 * When DBPrpJrefRec.findByConditions fills it, SerialNo holds the integer as text, so a NULL
	 * column and a stored 0 both read as "0".
	 */
	private String SerialNo = "";
	private String PayReason = "";
	private String Currency1 = "";
	/**
	 * PayFee, ExchangeRate and RealPayFee come back from the database through getDouble, so 100
	 * reads as "100.0" and NULL reads as "0.0"; text set by hand can be in any form, such as
	 * "100".
	 */
	private String PayFee = "";
	/**
	 * PayDate, RealPayDate, TransDate and InputDate are read back as yyyy-mm-dd text, or as "" for
	 * NULL; TransTime and InputTime are read with getString and so hold whatever the column holds.
	 */
	private String PayDate = "";
	private String ReceiptName = "";
	private String PayWay = "";
	private String Currency2 = "";
	private String ExchangeRate = "";
	private String RealPayFee = "";
	private String RealPayDate = "";
	private String TransFlag = "";
	private String TransDate = "";
	private String TransTime = "";
	private String ComCode = "";
	private String MakeCom = "";
	private String AgentCode = "";
	private String ApproverCode = "";
	private String Handler1Code = "";
	private String HandlerCode = "";
	private String OperatorCode = "";
	private String InputDate = "";
	private String InputTime = "";
	private String Flag = "";

	/**
	 * Setters assign the argument as it is, null included; a null reaches DBPrpJrefRec.insert
	 * unchanged, and the four columns that pass through blankToNull also map it to null.
	 */
	public void setRiskCode(String iRiskCode) {
		RiskCode = iRiskCode;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setReceiptNo(String iReceiptNo) {
		ReceiptNo = iReceiptNo;
	}

	public String getReceiptNo() {
		return ReceiptNo;
	}

	public void setContractNo(String iContractNo) {
		ContractNo = iContractNo;
	}

	public String getContractNo() {
		return ContractNo;
	}

	public void setPolicyNo(String iPolicyNo) {
		PolicyNo = iPolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setCertiType(String iCertiType) {
		CertiType = iCertiType;
	}

	public String getCertiType() {
		return CertiType;
	}

	public void setCertiNo(String iCertiNo) {
		CertiNo = iCertiNo;
	}

	public String getCertiNo() {
		return CertiNo;
	}

	public void setAppliCode(String iAppliCode) {
		AppliCode = iAppliCode;
	}

	public String getAppliCode() {
		return AppliCode;
	}

	public void setAppliName(String iAppliName) {
		AppliName = iAppliName;
	}

	public String getAppliName() {
		return AppliName;
	}

	public void setSerialNo(String iSerialNo) {
		SerialNo = iSerialNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setPayReason(String iPayReason) {
		PayReason = iPayReason;
	}

	public String getPayReason() {
		return PayReason;
	}

	public void setCurrency1(String iCurrency1) {
		Currency1 = iCurrency1;
	}

	public String getCurrency1() {
		return Currency1;
	}

	public void setPayFee(String iPayFee) {
		PayFee = iPayFee;
	}

	public String getPayFee() {
		return PayFee;
	}

	public void setPayDate(String iPayDate) {
		PayDate = iPayDate;
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setReceiptName(String iReceiptName) {
		ReceiptName = iReceiptName;
	}

	public String getReceiptName() {
		return ReceiptName;
	}

	public void setPayWay(String iPayWay) {
		PayWay = iPayWay;
	}

	public String getPayWay() {
		return PayWay;
	}

	public void setCurrency2(String iCurrency2) {
		Currency2 = iCurrency2;
	}

	public String getCurrency2() {
		return Currency2;
	}

	public void setExchangeRate(String iExchangeRate) {
		ExchangeRate = iExchangeRate;
	}

	public String getExchangeRate() {
		return ExchangeRate;
	}

	public void setRealPayFee(String iRealPayFee) {
		RealPayFee = iRealPayFee;
	}

	public String getRealPayFee() {
		return RealPayFee;
	}

	public void setRealPayDate(String iRealPayDate) {
		RealPayDate = iRealPayDate;
	}

	public String getRealPayDate() {
		return RealPayDate;
	}

	public void setTransFlag(String iTransFlag) {
		TransFlag = iTransFlag;
	}

	public String getTransFlag() {
		return TransFlag;
	}

	public void setTransDate(String iTransDate) {
		TransDate = iTransDate;
	}

	public String getTransDate() {
		return TransDate;
	}

	public void setTransTime(String iTransTime) {
		TransTime = iTransTime;
	}

	public String getTransTime() {
		return TransTime;
	}

	public void setComCode(String iComCode) {
		ComCode = iComCode;
	}

	public String getComCode() {
		return ComCode;
	}

	public void setMakeCom(String iMakeCom) {
		MakeCom = iMakeCom;
	}

	public String getMakeCom() {
		return MakeCom;
	}

	public void setAgentCode(String iAgentCode) {
		AgentCode = iAgentCode;
	}

	public String getAgentCode() {
		return AgentCode;
	}

	public void setApproverCode(String iApproverCode) {
		ApproverCode = iApproverCode;
	}

	public String getApproverCode() {
		return ApproverCode;
	}

	public void setHandler1Code(String iHandler1Code) {
		Handler1Code = iHandler1Code;
	}

	public String getHandler1Code() {
		return Handler1Code;
	}

	public void setHandlerCode(String iHandlerCode) {
		HandlerCode = iHandlerCode;
	}

	public String getHandlerCode() {
		return HandlerCode;
	}

	public void setOperatorCode(String iOperatorCode) {
		OperatorCode = iOperatorCode;
	}

	public String getOperatorCode() {
		return OperatorCode;
	}

	public void setInputDate(String iInputDate) {
		InputDate = iInputDate;
	}

	public String getInputDate() {
		return InputDate;
	}

	public void setInputTime(String iInputTime) {
		InputTime = iInputTime;
	}

	public String getInputTime() {
		return InputTime;
	}

	public void setFlag(String iFlag) {
		Flag = iFlag;
	}

	public String getFlag() {
		return Flag;
	}

	/** Copies every field of the other schema. */
	public void setSchema(PrpJrefRecSchema iSchema) {
		// Reads all 32 fields of iSchema through its getters and overwrites every field here, so
		// none of the old row remains; a null iSchema throws NullPointerException at this first
		// call, before anything is copied.
		RiskCode = iSchema.getRiskCode();
		ReceiptNo = iSchema.getReceiptNo();
		ContractNo = iSchema.getContractNo();
		PolicyNo = iSchema.getPolicyNo();
		CertiType = iSchema.getCertiType();
		CertiNo = iSchema.getCertiNo();
		AppliCode = iSchema.getAppliCode();
		AppliName = iSchema.getAppliName();
		// Because DBPrpJrefRec extends this class, setSchema can load a row that findByConditions
		// returned into a DBPrpJrefRec before insert is called on it.
		SerialNo = iSchema.getSerialNo();
		PayReason = iSchema.getPayReason();
		Currency1 = iSchema.getCurrency1();
		PayFee = iSchema.getPayFee();
		PayDate = iSchema.getPayDate();
		ReceiptName = iSchema.getReceiptName();
		PayWay = iSchema.getPayWay();
		Currency2 = iSchema.getCurrency2();
		ExchangeRate = iSchema.getExchangeRate();
		RealPayFee = iSchema.getRealPayFee();
		RealPayDate = iSchema.getRealPayDate();
		TransFlag = iSchema.getTransFlag();
		TransDate = iSchema.getTransDate();
		TransTime = iSchema.getTransTime();
		ComCode = iSchema.getComCode();
		MakeCom = iSchema.getMakeCom();
		AgentCode = iSchema.getAgentCode();
		ApproverCode = iSchema.getApproverCode();
		Handler1Code = iSchema.getHandler1Code();
		HandlerCode = iSchema.getHandlerCode();
		OperatorCode = iSchema.getOperatorCode();
		InputDate = iSchema.getInputDate();
		InputTime = iSchema.getInputTime();
		// Any field added to the class needs a line here as well, or setSchema leaves that field
		// at its old value.
		Flag = iSchema.getFlag();
	}
}
