/*
 * Holds one StatJpayRefRec row as 52 String fields, each starting as the empty string and read or
 * written through a plain getter and setter pair. Amounts, rates and dates are all kept as text
 * with no parsing, so callers format and parse them themselves. setSchema overwrites every field
 * at once from another instance. Because the class is Serializable, the whole row can be written
 * out as one object.
 */
package com.sylarix.anarep.schema;

import java.io.Serializable;

/**
 * <p>Title: StatJpayRefRecSchema</p>
 * <p>Description: 表 StatJpayRefRec (统计实收实付) 的一行: a receipt or payment of a plan item copied into the
 * statistics tables, with the exchange rates to CNY and USD; every column held as a String.</p>
 */
public class StatJpayRefRecSchema implements Serializable {
	/**
	 * Every field starts as "" rather than null, so a getter returns "" for a column never set. A
	 * getter returns null only after its setter was called with null.
	 */
	private String CertiType = "";
	private String CertiNo = "";
	private String PolicyNo = "";
	private String SerialNo = "";
	private String PayRefReason = "";
	private String PayRefTimes = "";
	private String ClaimNo = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String ContractNo = "";
	private String AppliCode = "";
	private String AppliName = "";
	private String InsuredCode = "";
	private String InsuredName = "";
	/**
	 * StartDate, EndDate and ValidDate are plain Strings. No date format is checked, and no order
	 * among them is enforced.
	 */
	private String StartDate = "";
	private String EndDate = "";
	private String ValidDate = "";
	private String PayNo = "";
	private String Currency1 = "";
	/**
	 * PlanFee holds the amount as text and nothing converts it, so "100.00" and "100" are each
	 * kept exactly as given.
	 */
	private String PlanFee = "";
	private String PlanDate = "";
	private String ComCode = "";
	private String MakeCom = "";
	private String AgentCode = "";
	private String Handler1Code = "";
	private String HandlerCode = "";
	private String UnderWriteDate = "";
	private String CoinsFlag = "";
	private String CoinsCode = "";
	private String CoinsName = "";
	private String CoinsType = "";
	private String OperateDate = "";
	private String OperatorCode = "";
	private String OperateUnit = "";
	/**
	 * Currency2, ExchangeRate and PayRefFee are separate Strings, and no value here is computed
	 * from another; for example, PayRefFee is not derived from PlanFee and ExchangeRate.
	 */
	private String Currency2 = "";
	private String ExchangeRate = "";
	private String PayRefFee = "";
	private String VisaCode = "";
	private String VisaName = "";
	private String VisaSerialNo = "";
	private String PrintDate = "";
	private String PrinterCode = "";
	private String VisaHandler = "";
	private String PayRefName = "";
	private String IdentifyType = "";
	/**
	 * IdentifyNumber is stored as given, with no length or format check.
	 */
	private String IdentifyNumber = "";
	private String Remark = "";
	private String PayRefNo = "";
	private String PayRefDate = "";
	private String Flag = "";
	/**
	 * CNYExchRate and USDExchRate are set apart from ExchangeRate, and setting one of the three
	 * does not change the others.
	 */
	private String CNYExchRate = "";
	private String USDExchRate = "";

	/**
	 * Each setter below assigns its argument directly, with no trimming or null check. For
	 * example, setCertiType(null) makes getCertiType return null instead of the initial "".
	 */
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

	public void setPolicyNo(String iPolicyNo) {
		PolicyNo = iPolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setSerialNo(String iSerialNo) {
		SerialNo = iSerialNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setPayRefReason(String iPayRefReason) {
		PayRefReason = iPayRefReason;
	}

	public String getPayRefReason() {
		return PayRefReason;
	}

	public void setPayRefTimes(String iPayRefTimes) {
		PayRefTimes = iPayRefTimes;
	}

	public String getPayRefTimes() {
		return PayRefTimes;
	}

	public void setClaimNo(String iClaimNo) {
		ClaimNo = iClaimNo;
	}

	public String getClaimNo() {
		return ClaimNo;
	}

	public void setClassCode(String iClassCode) {
		ClassCode = iClassCode;
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setRiskCode(String iRiskCode) {
		RiskCode = iRiskCode;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setContractNo(String iContractNo) {
		ContractNo = iContractNo;
	}

	public String getContractNo() {
		return ContractNo;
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

	public void setInsuredCode(String iInsuredCode) {
		InsuredCode = iInsuredCode;
	}

	public String getInsuredCode() {
		return InsuredCode;
	}

	public void setInsuredName(String iInsuredName) {
		InsuredName = iInsuredName;
	}

	public String getInsuredName() {
		return InsuredName;
	}

	public void setStartDate(String iStartDate) {
		StartDate = iStartDate;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setEndDate(String iEndDate) {
		EndDate = iEndDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setValidDate(String iValidDate) {
		ValidDate = iValidDate;
	}

	public String getValidDate() {
		return ValidDate;
	}

	public void setPayNo(String iPayNo) {
		PayNo = iPayNo;
	}

	public String getPayNo() {
		return PayNo;
	}

	public void setCurrency1(String iCurrency1) {
		Currency1 = iCurrency1;
	}

	public String getCurrency1() {
		return Currency1;
	}

	/**
	 * The fee is kept as text, so a caller that sums fees must parse each value first.
	 */
	public void setPlanFee(String iPlanFee) {
		PlanFee = iPlanFee;
	}

	public String getPlanFee() {
		return PlanFee;
	}

	public void setPlanDate(String iPlanDate) {
		PlanDate = iPlanDate;
	}

	public String getPlanDate() {
		return PlanDate;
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

	public void setUnderWriteDate(String iUnderWriteDate) {
		UnderWriteDate = iUnderWriteDate;
	}

	public String getUnderWriteDate() {
		return UnderWriteDate;
	}

	public void setCoinsFlag(String iCoinsFlag) {
		CoinsFlag = iCoinsFlag;
	}

	public String getCoinsFlag() {
		return CoinsFlag;
	}

	public void setCoinsCode(String iCoinsCode) {
		CoinsCode = iCoinsCode;
	}

	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsName(String iCoinsName) {
		CoinsName = iCoinsName;
	}

	public String getCoinsName() {
		return CoinsName;
	}

	public void setCoinsType(String iCoinsType) {
		CoinsType = iCoinsType;
	}

	public String getCoinsType() {
		return CoinsType;
	}

	public void setOperateDate(String iOperateDate) {
		OperateDate = iOperateDate;
	}

	public String getOperateDate() {
		return OperateDate;
	}

	public void setOperatorCode(String iOperatorCode) {
		OperatorCode = iOperatorCode;
	}

	public String getOperatorCode() {
		return OperatorCode;
	}

	public void setOperateUnit(String iOperateUnit) {
		OperateUnit = iOperateUnit;
	}

	public String getOperateUnit() {
		return OperateUnit;
	}

	public void setCurrency2(String iCurrency2) {
		Currency2 = iCurrency2;
	}

	public String getCurrency2() {
		return Currency2;
	}

	/**
	 * ExchangeRate is kept as text, so a rate such as "6.5" keeps its written digits and no
	 * rounding happens here.
	 */
	public void setExchangeRate(String iExchangeRate) {
		ExchangeRate = iExchangeRate;
	}

	public String getExchangeRate() {
		return ExchangeRate;
	}

	public void setPayRefFee(String iPayRefFee) {
		PayRefFee = iPayRefFee;
	}

	public String getPayRefFee() {
		return PayRefFee;
	}

	public void setVisaCode(String iVisaCode) {
		VisaCode = iVisaCode;
	}

	public String getVisaCode() {
		return VisaCode;
	}

	public void setVisaName(String iVisaName) {
		VisaName = iVisaName;
	}

	public String getVisaName() {
		return VisaName;
	}

	public void setVisaSerialNo(String iVisaSerialNo) {
		VisaSerialNo = iVisaSerialNo;
	}

	public String getVisaSerialNo() {
		return VisaSerialNo;
	}

	public void setPrintDate(String iPrintDate) {
		PrintDate = iPrintDate;
	}

	public String getPrintDate() {
		return PrintDate;
	}

	public void setPrinterCode(String iPrinterCode) {
		PrinterCode = iPrinterCode;
	}

	public String getPrinterCode() {
		return PrinterCode;
	}

	public void setVisaHandler(String iVisaHandler) {
		VisaHandler = iVisaHandler;
	}

	public String getVisaHandler() {
		return VisaHandler;
	}

	public void setPayRefName(String iPayRefName) {
		PayRefName = iPayRefName;
	}

	public String getPayRefName() {
		return PayRefName;
	}

	public void setIdentifyType(String iIdentifyType) {
		IdentifyType = iIdentifyType;
	}

	public String getIdentifyType() {
		return IdentifyType;
	}

	public void setIdentifyNumber(String iIdentifyNumber) {
		IdentifyNumber = iIdentifyNumber;
	}

	public String getIdentifyNumber() {
		return IdentifyNumber;
	}

	public void setRemark(String iRemark) {
		Remark = iRemark;
	}

	public String getRemark() {
		return Remark;
	}

	public void setPayRefNo(String iPayRefNo) {
		PayRefNo = iPayRefNo;
	}

	public String getPayRefNo() {
		return PayRefNo;
	}

	public void setPayRefDate(String iPayRefDate) {
		PayRefDate = iPayRefDate;
	}

	public String getPayRefDate() {
		return PayRefDate;
	}

	public void setFlag(String iFlag) {
		Flag = iFlag;
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * Keeps the exact String given, null included, like every setter in this class.
	 */
	public void setCNYExchRate(String iCNYExchRate) {
		CNYExchRate = iCNYExchRate;
	}

	public String getCNYExchRate() {
		return CNYExchRate;
	}

	public void setUSDExchRate(String iUSDExchRate) {
		USDExchRate = iUSDExchRate;
	}

	public String getUSDExchRate() {
		return USDExchRate;
	}

	/** Copies every field of the other schema. */
	public void setSchema(StatJpayRefRecSchema iSchema) {
		// Copies field by field through iSchema's getters. A null iSchema throws
		// NullPointerException at this first read, before any field changes. Because Strings are
		// immutable, later setter calls on iSchema do not reach this object.
		CertiType = iSchema.getCertiType();
		CertiNo = iSchema.getCertiNo();
		PolicyNo = iSchema.getPolicyNo();
		SerialNo = iSchema.getSerialNo();
		PayRefReason = iSchema.getPayRefReason();
		PayRefTimes = iSchema.getPayRefTimes();
		ClaimNo = iSchema.getClaimNo();
		ClassCode = iSchema.getClassCode();
		RiskCode = iSchema.getRiskCode();
		ContractNo = iSchema.getContractNo();
		AppliCode = iSchema.getAppliCode();
		AppliName = iSchema.getAppliName();
		InsuredCode = iSchema.getInsuredCode();
		InsuredName = iSchema.getInsuredName();
		StartDate = iSchema.getStartDate();
		EndDate = iSchema.getEndDate();
		ValidDate = iSchema.getValidDate();
		PayNo = iSchema.getPayNo();
		// Values are copied as they are; for example, a Currency1 of "" in iSchema replaces this
		// object's old Currency1 with "".
		Currency1 = iSchema.getCurrency1();
		PlanFee = iSchema.getPlanFee();
		PlanDate = iSchema.getPlanDate();
		ComCode = iSchema.getComCode();
		MakeCom = iSchema.getMakeCom();
		AgentCode = iSchema.getAgentCode();
		Handler1Code = iSchema.getHandler1Code();
		HandlerCode = iSchema.getHandlerCode();
		UnderWriteDate = iSchema.getUnderWriteDate();
		CoinsFlag = iSchema.getCoinsFlag();
		CoinsCode = iSchema.getCoinsCode();
		CoinsName = iSchema.getCoinsName();
		CoinsType = iSchema.getCoinsType();
		OperateDate = iSchema.getOperateDate();
		OperatorCode = iSchema.getOperatorCode();
		OperateUnit = iSchema.getOperateUnit();
		// Copying runs in the same order as the fields are declared, so each assignment here pairs
		// with one declaration above.
		Currency2 = iSchema.getCurrency2();
		ExchangeRate = iSchema.getExchangeRate();
		PayRefFee = iSchema.getPayRefFee();
		VisaCode = iSchema.getVisaCode();
		VisaName = iSchema.getVisaName();
		VisaSerialNo = iSchema.getVisaSerialNo();
		PrintDate = iSchema.getPrintDate();
		PrinterCode = iSchema.getPrinterCode();
		VisaHandler = iSchema.getVisaHandler();
		PayRefName = iSchema.getPayRefName();
		IdentifyType = iSchema.getIdentifyType();
		IdentifyNumber = iSchema.getIdentifyNumber();
		Remark = iSchema.getRemark();
		PayRefNo = iSchema.getPayRefNo();
		PayRefDate = iSchema.getPayRefDate();
		Flag = iSchema.getFlag();
		CNYExchRate = iSchema.getCNYExchRate();
		// This is the last of the 52 assignments. A field added to the class needs its own line
		// here, or setSchema leaves that field unchanged.
		USDExchRate = iSchema.getUSDExchRate();
	}
}
