/*
 * Holds one row of the PrpPhead table as a serializable bean of 50 independent properties. It has
 * every column of the PrpPheadCovernote row class under the same names and types. It also adds
 * update, print, pay, validity-count and pre-check dates and further text columns such as version,
 * fee flags, handler names and payRef fields. String setters pass their argument through
 * StringUtils.rightTrim before storing it, while double and DateTime setters store it as given.
 * Fields start as empty strings, 0.0 or new DateTime instances, and no setter reads or changes
 * another field, so calls may come in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpPhead.
 */
public class PrpPheadDtoBase implements Serializable {
	/**
	 * Tied to this class's qualified name through String.hashCode, so it stays fixed across builds
	 * and changes only if the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpPheadDtoBase.class.getName().hashCode();
	/**
	 * underWriteFlag comes first here but near the end in the PrpPheadCovernote row class.
	 * Getters, setters and Java serialization match fields by name, so the order has no effect on
	 * them.
	 */
	private String underWriteFlag = "";
	private String endorseNo = "";
	private String policyNo = "";
	private String printNo = "";
	private String classCode = "";
	private String riskCode = "";
	/**
	 * endorseTimes is a double starting at 0.0, and its setter keeps fractional, negative and NaN
	 * values as passed.
	 */
	private double endorseTimes;
	private String makeCom = "";
	private String compensateNo = "";
	private String insuredCode = "";
	private String insuredName = "";
	private String language = "";
	private String policyType = "";
	private String endorType = "";
	private DateTime endorDate = new DateTime();
	private DateTime validDate = new DateTime();
	/**
	 * validHour and inputHour are doubles, while updateHour further down is a String, so the three
	 * hour columns cannot be read the same way.
	 */
	private double validHour;
	private String handlerCode = "";
	private String handler1Code = "";
	private String approverCode = "";
	private String underWriteCode = "";
	private String underWriteName = "";
	private String operatorCode = "";
	private DateTime inputDate = new DateTime();
	private double inputHour;
	private String comCode = "";
	private String agentCode = "";
	private DateTime statisticsYM = new DateTime();
	private DateTime underWriteEndDate = new DateTime();
	/**
	 * underwritestartdate keeps its lowercase spelling, so its accessors are
	 * setUnderwritestartdate and getUnderwritestartdate, not the camel-cased form used for
	 * underWriteEndDate.
	 */
	private DateTime underwritestartdate = new DateTime();
	private String flag = "";
	/**
	 * updaterCode, updateDate and updateHour are separate fields, and setting one does not fill in
	 * the others.
	 */
	private String updaterCode = "";
	private DateTime updateDate = new DateTime();
	/**
	 * updateHour is text, unlike the numeric hour fields, and is stored as rightTrim returns it
	 * with no parsing or range check.
	 */
	private String updateHour = "";
	private DateTime printDate = new DateTime();
	private DateTime payDate = new DateTime();
	private String endorseType = "";
	private String endorseMessage = "";
	private DateTime validCountDate = new DateTime();
	private String isSeeFeeFlag = "";
	private String appliName = "";
	private String ownerchgtype = "";
	private String versionNo = "";
	/**
	 * The field name starts with a lowercase j, but the accessors are setJFeeFlag and getJFeeFlag.
	 * Because the first two letters after get and set are both capitals, JavaBeans introspection
	 * leaves them as they are, so bean tools see a property named JFeeFlag, not jFeeFlag.
	 */
	private String jFeeFlag = "";
	private DateTime preCheckDate = new DateTime();
	private String handlerName = "";
	private String handler1Name = "";
	private String payRefCode = "";
	private String payRefName = "";
	private String reinsflag = "";

	/**
	 * Like every String setter here, this one stores rightTrim's result, so the getter never
	 * returns the raw input.
	 */
	public void setUnderWriteFlag(String underWriteFlag) {
		this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
	}

	public String getUnderWriteFlag() {
		return underWriteFlag;
	}

	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPrintNo(String printNo) {
		this.printNo = StringUtils.rightTrim(printNo);
	}

	public String getPrintNo() {
		return printNo;
	}

	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}

	public String getClassCode() {
		return classCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setEndorseTimes(double endorseTimes) {
		this.endorseTimes = endorseTimes;
	}

	public double getEndorseTimes() {
		return endorseTimes;
	}

	public void setMakeCom(String makeCom) {
		this.makeCom = StringUtils.rightTrim(makeCom);
	}

	public String getMakeCom() {
		return makeCom;
	}

	public void setCompensateNo(String compensateNo) {
		this.compensateNo = StringUtils.rightTrim(compensateNo);
	}

	public String getCompensateNo() {
		return compensateNo;
	}

	public void setInsuredCode(String insuredCode) {
		this.insuredCode = StringUtils.rightTrim(insuredCode);
	}

	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = StringUtils.rightTrim(insuredName);
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setLanguage(String language) {
		this.language = StringUtils.rightTrim(language);
	}

	public String getLanguage() {
		return language;
	}

	public void setPolicyType(String policyType) {
		this.policyType = StringUtils.rightTrim(policyType);
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setEndorType(String endorType) {
		this.endorType = StringUtils.rightTrim(endorType);
	}

	public String getEndorType() {
		return endorType;
	}

	/**
	 * Stores the caller's reference, so the bean and the caller share one DateTime object; null
	 * replaces the default instance.
	 */
	public void setEndorDate(DateTime endorDate) {
		this.endorDate = endorDate;
	}

	/**
	 * Returns the held reference itself rather than a copy.
	 */
	public DateTime getEndorDate() {
		return endorDate;
	}

	public void setValidDate(DateTime validDate) {
		this.validDate = validDate;
	}

	public DateTime getValidDate() {
		return validDate;
	}

	public void setValidHour(double validHour) {
		this.validHour = validHour;
	}

	public double getValidHour() {
		return validHour;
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

	public void setInputHour(double inputHour) {
		this.inputHour = inputHour;
	}

	public double getInputHour() {
		return inputHour;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return comCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = StringUtils.rightTrim(agentCode);
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setStatisticsYM(DateTime statisticsYM) {
		this.statisticsYM = statisticsYM;
	}

	public DateTime getStatisticsYM() {
		return statisticsYM;
	}

	public void setUnderWriteEndDate(DateTime underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}

	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	/**
	 * Stores the reference as given, with no check against underWriteEndDate.
	 */
	public void setUnderwritestartdate(DateTime underwritestartdate) {
		this.underwritestartdate = underwritestartdate;
	}

	public DateTime getUnderwritestartdate() {
		return underwritestartdate;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return updaterCode;
	}

	public void setUpdateDate(DateTime updateDate) {
		this.updateDate = updateDate;
	}

	public DateTime getUpdateDate() {
		return updateDate;
	}

	/**
	 * Runs the text through rightTrim but does not parse it, so any string is accepted as an hour.
	 */
	public void setUpdateHour(String updateHour) {
		this.updateHour = StringUtils.rightTrim(updateHour);
	}

	public String getUpdateHour() {
		return updateHour;
	}

	public void setPrintDate(DateTime printDate) {
		this.printDate = printDate;
	}

	public DateTime getPrintDate() {
		return printDate;
	}

	public void setPayDate(DateTime payDate) {
		this.payDate = payDate;
	}

	public DateTime getPayDate() {
		return payDate;
	}

	public void setEndorseType(String endorseType) {
		this.endorseType = StringUtils.rightTrim(endorseType);
	}

	public String getEndorseType() {
		return endorseType;
	}

	public void setEndorseMessage(String endorseMessage) {
		this.endorseMessage = StringUtils.rightTrim(endorseMessage);
	}

	public String getEndorseMessage() {
		return endorseMessage;
	}

	/**
	 * validCountDate is set independently of validDate, and neither setter updates the other.
	 */
	public void setValidCountDate(DateTime validCountDate) {
		this.validCountDate = validCountDate;
	}

	public DateTime getValidCountDate() {
		return validCountDate;
	}

	public void setIsSeeFeeFlag(String isSeeFeeFlag) {
		this.isSeeFeeFlag = StringUtils.rightTrim(isSeeFeeFlag);
	}

	public String getIsSeeFeeFlag() {
		return isSeeFeeFlag;
	}

	public void setAppliName(String appliName) {
		this.appliName = StringUtils.rightTrim(appliName);
	}

	public String getAppliName() {
		return appliName;
	}

	public void setOwnerchgtype(String ownerchgtype) {
		this.ownerchgtype = StringUtils.rightTrim(ownerchgtype);
	}

	public String getOwnerchgtype() {
		return ownerchgtype;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = StringUtils.rightTrim(versionNo);
	}

	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * The method name uses JFeeFlag, so reflective callers must look up setJFeeFlag and
	 * getJFeeFlag.
	 */
	public void setJFeeFlag(String jFeeFlag) {
		this.jFeeFlag = StringUtils.rightTrim(jFeeFlag);
	}

	public String getJFeeFlag() {
		return jFeeFlag;
	}

	public void setPreCheckDate(DateTime preCheckDate) {
		this.preCheckDate = preCheckDate;
	}

	public DateTime getPreCheckDate() {
		return preCheckDate;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = StringUtils.rightTrim(handlerName);
	}

	public String getHandlerName() {
		return handlerName;
	}

	public void setHandler1Name(String handler1Name) {
		this.handler1Name = StringUtils.rightTrim(handler1Name);
	}

	public String getHandler1Name() {
		return handler1Name;
	}

	public void setPayRefCode(String payRefCode) {
		this.payRefCode = StringUtils.rightTrim(payRefCode);
	}

	public String getPayRefCode() {
		return payRefCode;
	}

	public void setPayRefName(String payRefName) {
		this.payRefName = StringUtils.rightTrim(payRefName);
	}

	public String getPayRefName() {
		return payRefName;
	}

	/**
	 * Like the other flags, this last column accepts any text after rightTrim, with no check on
	 * allowed codes.
	 */
	public void setReinsflag(String reinsflag) {
		this.reinsflag = StringUtils.rightTrim(reinsflag);
	}

	/**
	 * Returns the stored value, which is an empty string on a bean whose setter was never called.
	 */
	public String getReinsflag() {
		return reinsflag;
	}
}
