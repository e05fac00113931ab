/*
 * Holds one traffic-violation record from a demand response: violation and decision codes, an
 * occurrence count, driver licence and plate, place, time, recognition date, agency code and a
 * serial number. String setters store the StringUtils.rightTrim result, except violationTime and
 * recognitionDate, which are stored exactly as received. Any field never set reads "" or 0.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandRes_ViolationDtoBase   implements Serializable
{
  /**
   * Fixed serial version: deserialization rejects a stream written by a class that declares a
   * different value.
   */
  private static final long serialVersionUID = 1L;
	/**
	 * 唯一标识
	 */
private String uuid = "";
	/**
	 * 违法代码
	 */
	private String violationCode = "";
	/**
	 * 违法行为类型代码
	 */
	private String violationRecordTypeCode = "";
	/**
	 * 决定书编号
	 */
	private String decisionCode = "";
	/**
	 * 决定书类型
	 */
	private String decisionTypeCode = "";
	/**
	 * 违法次数
	 */
	private int violationSequence = 0;
	/**
	 * 驾驶证号
	 */
	private String driverLicenseNo = "";
	/**
	 * 车牌号
	 */
	private String licensePlateNo = "";
	/**
	 * 车牌类型标识
	 */
	private String licensePlateTypeCode = "";
	/**
	 * 违章地点
	 */
	private String violationPlace = "";
	/**
	 * 违章时间
	 */
	private String violationTime = "";
	/**
	 * 认定日期
	 */
	private String recognitionDate = "";
	/**
	 * 管辖机构代码
	 */
	private String jurisdictionAgencyCode = "";
	/**
	 * 序号
	 */
	private int serialno = 0;

/**
 * Trimmed like the codes. Because of the "" default, a record never given an id reads as empty
 * rather than null.
 */
public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
}
public String getUuid(){
	return this.uuid;
}
public void setViolationCode(String violationCode){
		this.violationCode = StringUtils.rightTrim(violationCode);
}
public String getViolationCode(){
	return this.violationCode;
}
public void setViolationRecordTypeCode(String violationRecordTypeCode){
		this.violationRecordTypeCode = StringUtils.rightTrim(violationRecordTypeCode);
}
public String getViolationRecordTypeCode(){
	return this.violationRecordTypeCode;
}
public void setDecisionCode(String decisionCode){
		this.decisionCode = StringUtils.rightTrim(decisionCode);
}
public String getDecisionCode(){
	return this.decisionCode;
}
public void setDecisionTypeCode(String decisionTypeCode){
		this.decisionTypeCode = StringUtils.rightTrim(decisionTypeCode);
}
public String getDecisionTypeCode(){
	return this.decisionTypeCode;
}
/**
 * A plain int with no check, so 0 is both the default and a possible real count.
 */
public void setViolationSequence(int violationSequence){
		this.violationSequence = violationSequence;
}
public int getViolationSequence(){
	return this.violationSequence;
}
public void setDriverLicenseNo(String driverLicenseNo){
		this.driverLicenseNo = StringUtils.rightTrim(driverLicenseNo);
}
public String getDriverLicenseNo(){
	return this.driverLicenseNo;
}
public void setLicensePlateNo(String licensePlateNo){
		this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
}
public String getLicensePlateNo(){
	return this.licensePlateNo;
}
public void setLicensePlateTypeCode(String licensePlateTypeCode){
		this.licensePlateTypeCode = StringUtils.rightTrim(licensePlateTypeCode);
}
public String getLicensePlateTypeCode(){
	return this.licensePlateTypeCode;
}
public void setViolationPlace(String violationPlace){
		this.violationPlace = StringUtils.rightTrim(violationPlace);
}
public String getViolationPlace(){
	return this.violationPlace;
}
/**
 * Time and recognition date are kept as raw strings, with no parsing or trimming. Their format is
 * whatever the caller passes, and a null argument replaces the "" default.
 */
public void setViolationTime(String violationTime){
		this.violationTime = violationTime;
}
public String getViolationTime(){
	return this.violationTime;
}
public void setRecognitionDate(String recognitionDate){
		this.recognitionDate = recognitionDate;
}
public String getRecognitionDate(){
	return this.recognitionDate;
}
public void setJurisdictionAgencyCode(String jurisdictionAgencyCode){
		this.jurisdictionAgencyCode = StringUtils.rightTrim(jurisdictionAgencyCode);
}
public String getJurisdictionAgencyCode(){
	return this.jurisdictionAgencyCode;
}
/**
 * Spelled with a lower-case n, unlike serialNo on the vehicle-model DTO, so the bean property
 * names differ: serialno here and serialNo there.
 */
public void setSerialno(int serialno){
		this.serialno = serialno;
}
public int getSerialno(){
	return this.serialno;
}
}
