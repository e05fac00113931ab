/*
 * Holds one row of the PrpLprepay table as a serializable bean of independent properties with no
 * logic linking them. Every String setter passes its argument through StringUtils.rightTrim before
 * storing it, while the double and DateTime setters store the argument as given. Fields start as
 * empty strings, 0.0 or new DateTime instances, so a bean that was never filled returns those
 * defaults from its getters. No method reads another field, so setters may be called in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpLprepay.
 */
public class PrpLprepayDtoBase implements Serializable {
	/**
	 * Derived from the hash of the fully qualified class name, which String.hashCode computes by a
	 * fixed formula. The value therefore stays the same across builds, but it changes if the class
	 * is renamed or moved to another package, and forms serialized under the old name then no
	 * longer match.
	 */
	private static final long serialVersionUID = PrpLprepayDtoBase.class.getName().hashCode();
	private String preCompensateNo = "";
	private String claimNo = "";
	private String riskCode = "";
	private String policyNo = "";
	private String currency = "";
	/**
	 * The amount and count columns are plain doubles that start at 0.0, and their setters keep
	 * whatever is passed, including negative, fractional or NaN values, with no rounding.
	 */
	private double arrearageTimes;
	private double sumArrearage;
	private double sumBeforePrepaid;
	private double blockUpTimes;
	private double sumPrePaid;
	private double sumTotalPrepaid;
	private String makeCom = "";
	private String comCode = "";
	private String handlerCode = "";
	private String handler1Code = "";
	private String approverCode = "";
	private String underWriteCode = "";
	private String underWriteName = "";
	/**
	 * Each DateTime field gets its own instance at construction, so two beans never share a
	 * default date object; the setters below replace the reference rather than copying into it.
	 */
	private DateTime statisticsYM = new DateTime();
	private String operatorCode = "";
	private DateTime inputDate = new DateTime();
	private DateTime underWriteEndDate = new DateTime();
	private String underWriteFlag = "";
	private String flag = "";

	public void setPreCompensateNo(String preCompensateNo) {
		// Trimming happens on the way in, so the getter returns rightTrim's result and does no
		// further work on read.
		this.preCompensateNo = StringUtils.rightTrim(preCompensateNo);
	}

	public String getPreCompensateNo() {
		return preCompensateNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = StringUtils.rightTrim(claimNo);
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}

	public void setArrearageTimes(double arrearageTimes) {
		this.arrearageTimes = arrearageTimes;
	}

	public double getArrearageTimes() {
		return arrearageTimes;
	}

	public void setSumArrearage(double sumArrearage) {
		this.sumArrearage = sumArrearage;
	}

	public double getSumArrearage() {
		return sumArrearage;
	}

	public void setSumBeforePrepaid(double sumBeforePrepaid) {
		this.sumBeforePrepaid = sumBeforePrepaid;
	}

	public double getSumBeforePrepaid() {
		return sumBeforePrepaid;
	}

	public void setBlockUpTimes(double blockUpTimes) {
		this.blockUpTimes = blockUpTimes;
	}

	public double getBlockUpTimes() {
		return blockUpTimes;
	}

	public void setSumPrePaid(double sumPrePaid) {
		this.sumPrePaid = sumPrePaid;
	}

	public double getSumPrePaid() {
		return sumPrePaid;
	}

	/**
	 * No setter recomputes another field, so sumTotalPrepaid, sumBeforePrepaid and sumPrePaid each
	 * change only when their own setter is called.
	 */
	public void setSumTotalPrepaid(double sumTotalPrepaid) {
		this.sumTotalPrepaid = sumTotalPrepaid;
	}

	public double getSumTotalPrepaid() {
		return sumTotalPrepaid;
	}

	public void setMakeCom(String makeCom) {
		this.makeCom = StringUtils.rightTrim(makeCom);
	}

	public String getMakeCom() {
		return makeCom;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return comCode;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = StringUtils.rightTrim(handlerCode);
	}

	public String getHandlerCode() {
		return handlerCode;
	}

	public void setHandler1Code(String handler1Code) {
		this.handler1Code = StringUtils.rightTrim(handler1Code);
	}

	public String getHandler1Code() {
		return handler1Code;
	}

	public void setApproverCode(String approverCode) {
		this.approverCode = StringUtils.rightTrim(approverCode);
	}

	public String getApproverCode() {
		return approverCode;
	}

	public void setUnderWriteCode(String underWriteCode) {
		this.underWriteCode = StringUtils.rightTrim(underWriteCode);
	}

	public String getUnderWriteCode() {
		return underWriteCode;
	}

	public void setUnderWriteName(String underWriteName) {
		this.underWriteName = StringUtils.rightTrim(underWriteName);
	}

	public String getUnderWriteName() {
		return underWriteName;
	}

	/**
	 * Stores the given reference itself; passing null replaces the default DateTime, and
	 * getStatisticsYM then returns null.
	 */
	public void setStatisticsYM(DateTime statisticsYM) {
		this.statisticsYM = statisticsYM;
	}

	/**
	 * Returns the held DateTime reference, not a copy.
	 */
	public DateTime getStatisticsYM() {
		return statisticsYM;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setInputDate(DateTime inputDate) {
		this.inputDate = inputDate;
	}

	public DateTime getInputDate() {
		return inputDate;
	}

	public void setUnderWriteEndDate(DateTime underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}

	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	public void setUnderWriteFlag(String underWriteFlag) {
		this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
	}

	public String getUnderWriteFlag() {
		return underWriteFlag;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}
}
