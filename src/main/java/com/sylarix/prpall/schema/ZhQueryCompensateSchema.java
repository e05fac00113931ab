/*
 * Holds one compensation row for a query as ten String fields: compensation and claim numbers,
 * risk code and name, currency, paid and total amounts, underwriting status code and name, and the
 * underwriting end date. Every field starts as "", and each accessor reads or writes its field
 * unchanged.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class ZhQueryCompensateSchema implements Serializable {
	
	private String CompensateNo = "";//赔款号
	private String ClaimNo = "";//赔案号
	private String RiskCode = "";//险别代码
	private String RiskName = "";//险别名称	
	private String Currency = "";//币别
	/**
	 * Both amounts are Strings, so they must be parsed before any arithmetic, and the class does
	 * not tie SumThisPaid to SumPaid.
	 */
	private String SumPaid="";//赔款金额	
	private String SumThisPaid="";//总计金额
	private String UnderWriteFlag="";//核赔状况
	private String UnderWriteFlagName="";//核赔状况名称
	private String UnderWriteEndDate="";//核赔时间 UnderWriteDate
	
	public String getClaimNo() {
		return ClaimNo;
	}

	public void setClaimNo(String claimNo) {
		ClaimNo = claimNo;
	}

	public String getCompensateNo() {
		return CompensateNo;
	}

	public void setCompensateNo(String compensateNo) {
		CompensateNo = compensateNo;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setCurrency(String currency) {
		Currency = currency;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setRiskCode(String riskCode) {
		RiskCode = riskCode;
	}

	public String getRiskName() {
		return RiskName;
	}

	public void setRiskName(String riskName) {
		RiskName = riskName;
	}

	public String getSumPaid() {
		return SumPaid;
	}

	public void setSumPaid(String sumPaid) {
		SumPaid = sumPaid;
	}

	public String getSumThisPaid() {
		return SumThisPaid;
	}

	public void setSumThisPaid(String sumThisPaid) {
		SumThisPaid = sumThisPaid;
	}

	public String getUnderWriteEndDate() {
		return UnderWriteEndDate;
	}

	public void setUnderWriteEndDate(String underWriteEndDate) {
		UnderWriteEndDate = underWriteEndDate;
	}

	public String getUnderWriteFlag() {
		return UnderWriteFlag;
	}

	public void setUnderWriteFlag(String underWriteFlag) {
		UnderWriteFlag = underWriteFlag;
	}

	public String getUnderWriteFlagName() {
		return UnderWriteFlagName;
	}

	public void setUnderWriteFlagName(String underWriteFlagName) {
		UnderWriteFlagName = underWriteFlagName;
	}

}
