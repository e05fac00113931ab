/*
 * Serializable bean carrying one violation record: codes, licence and plate numbers, place, times
 * and agency code as strings, plus two int sequence numbers. Most string setters store their
 * argument after StringUtils.rightTrim, but the violation time and record date setters store it
 * exactly as passed. Every field starts empty or zero, and each setter changes only its own field.
 * The two time fields are plain strings, so no date format is parsed or checked here.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title: 违章对象</p>
 */
public class CISYEndorseQueryRes_ViolationDtoBase implements Serializable{

    /**
     * The version ID is fixed, so serialized violation records stay compatible while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    //uuid
    private String uuid = "";

    //序号
    private int serialno = 0;

    //违章代码
    private String violationCode = "";

    //违章记录类型代码
    private String violationRecordTypeCode = "";

    //裁决代码
    private String decisionCode = "";

    //裁决类型代码
    private String decisionTypeCode = "";

    //违章序号
    private int violationSequence = 0;

    //驾驶证号
    private String driverLicenseNo = "";

    //车牌号码
    private String licensePlateNo = "";

    //车牌类型
    private String licensePlateTypeCode = "";

    //违章地点
    private String violationPlace = "";

    //违章时间
    private String violationTime = new String();

    //记录日期
    private String recognitionDate = new String();

    //管辖机构代码
    private String jurisdictionAgencyCode = "";


    /**
     * Relies entirely on the field initialisers for its defaults.
     */
    public CISYEndorseQueryRes_ViolationDtoBase() {
    }

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    public void setSerialno(int serialno) {
        this.serialno = serialno;
    }

    public int getSerialno() {
        return serialno;
    }

    public void setViolationCode(String violationCode) {
        this.violationCode = StringUtils.rightTrim(violationCode);
    }

    public String getViolationCode() {
        return violationCode;
    }

    public void setViolationRecordTypeCode(String violationRecordTypeCode) {
        this.violationRecordTypeCode = StringUtils.rightTrim(violationRecordTypeCode);
    }

    public String getViolationRecordTypeCode() {
        return violationRecordTypeCode;
    }

    public void setDecisionCode(String decisionCode) {
        this.decisionCode = StringUtils.rightTrim(decisionCode);
    }

    public String getDecisionCode() {
        return decisionCode;
    }

    public void setDecisionTypeCode(String decisionTypeCode) {
        this.decisionTypeCode = StringUtils.rightTrim(decisionTypeCode);
    }

    public String getDecisionTypeCode() {
        return decisionTypeCode;
    }

    public void setViolationSequence(int violationSequence) {
        // This is separate from serialno; both are stored unchecked, so this class keeps neither
        // unique nor ordered.
        this.violationSequence = violationSequence;
    }

    public int getViolationSequence() {
        return violationSequence;
    }

    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = StringUtils.rightTrim(driverLicenseNo);
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
    }

    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    public void setLicensePlateTypeCode(String licensePlateTypeCode) {
        this.licensePlateTypeCode = StringUtils.rightTrim(licensePlateTypeCode);
    }

    public String getLicensePlateTypeCode() {
        return licensePlateTypeCode;
    }

    public void setViolationPlace(String violationPlace) {
        this.violationPlace = StringUtils.rightTrim(violationPlace);
    }

    public String getViolationPlace() {
        return violationPlace;
    }

    public void setViolationTime(String violationTime) {
        // Unlike the trimmed setters, this keeps the argument exactly as passed, including any
        // trailing characters or a null.
        this.violationTime = violationTime;
    }

    public String getViolationTime() {
        // Returns an empty string until set, because the field starts as new String(); after a
        // setter call it returns the argument unchanged.
        return violationTime;
    }

    public void setRecognitionDate(String recognitionDate) {
        // Stored untrimmed like violationTime, so both date fields keep exactly what the caller
        // supplied.
        this.recognitionDate = recognitionDate;
    }

    public String getRecognitionDate() {
        return recognitionDate;
    }

    public void setJurisdictionAgencyCode(String jurisdictionAgencyCode) {
        // Right-trimmed like the other code fields before storing.
        this.jurisdictionAgencyCode = StringUtils.rightTrim(jurisdictionAgencyCode);
    }

    public String getJurisdictionAgencyCode() {
        return jurisdictionAgencyCode;
    }


}
