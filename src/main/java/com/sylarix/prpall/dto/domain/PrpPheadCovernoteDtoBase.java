/*
 * Holds one row of the PrpPheadCovernote table as a serializable bean of independent properties.
 * Each of its fields has a counterpart with the same name and type in PrpPheadDtoBase, which adds
 * further columns. The two classes share no supertype, though, so copying between them goes field
 * by field. String setters pass their argument through StringUtils.rightTrim before storing it,
 * while double and DateTime setters store the argument unchanged. Fields start as empty strings,
 * 0.0 or new DateTime instances, and no method depends on another or on call order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpPheadCovernote.
 */
public class PrpPheadCovernoteDtoBase implements Serializable {
	/**
	 * Computed from this class's fully qualified name, so it differs from the PrpPheadDtoBase
	 * value even though the fields match; renaming or moving the class changes it.
	 */
	private static final long serialVersionUID = PrpPheadCovernoteDtoBase.class.getName().hashCode();
	private String endorseNo = "";
	private String policyNo = "";
	private String printNo = "";
	private String classCode = "";
	private String riskCode = "";
	/**
	 * endorseTimes is a double starting at 0.0, and the setter does not round, so a value set as
	 * 1.5 is kept as 1.5.
	 */
	private double endorseTimes;
	private String makeCom = "";
	private String compensateNo = "";
	private String insuredCode = "";
	private String insuredName = "";
	private String language = "";
	private String policyType = "";
	private String endorType = "";
	/**
	 * The four DateTime fields each get their own instance per bean, so beans never share a
	 * default date object.
	 */
	private DateTime endorDate = new DateTime();
	private DateTime validDate = new DateTime();
	/**
	 * validHour and inputHour are held as doubles apart from validDate and inputDate; nothing
	 * combines them, and no range check limits the hour.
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
	private String underWriteFlag = "";
	private String flag = "";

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

	/**
	 * compensateNo is stored separately from endorseNo and policyNo, and no setter checks or
	 * derives one key from another.
	 */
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
	 * Keeps the caller's reference, so the caller and this bean share the same DateTime object;
	 * null replaces the default.
	 */
	public void setEndorDate(DateTime endorDate) {
		this.endorDate = endorDate;
	}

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

	/**
	 * Stores the value as given, so a negative or fractional hour is not rejected.
	 */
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

	/**
	 * Returns the held reference rather than a copy.
	 */
	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	/**
	 * The flag columns are text like the others, so the caller's value passes through
	 * StringUtils.rightTrim and no check limits which codes are allowed.
	 */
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
