/*
 * Carries the values of one record as a plain serializable bean, with no database access of its
 * own. Every String setter passes its argument through StringUtils.rightTrim and stores the
 * result, while the double and DateTime setters store their argument unchanged, and every getter
 * returns the stored field. The fields start as "", 0.0 or a new DateTime, so a freshly built
 * object returns no null from any getter until a setter has run.
 */
package com.sylarix.visa.schema;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * base entity for table "VsMark".
 */
public class VsMarkSchema implements Serializable {

  /**
   * String fields start as the empty string rather than null, and that is what a getter returns
   * for any field no setter has touched.
   */
  private String visaPre = "";

  private String visaSerialNo = "";

  private String visaCode = "";

  private String visaName = "";

  private String pressBatchNo = "";

  private String businessNo = "";

  /**
   * Stored exactly as given, with no rounding or range check, so a negative value or NaN passes
   * through to the getter.
   */
  private double visaAmount = 0.0;

  /**
   * Each instance gets its own DateTime at construction, and setUseDate replaces this reference
   * outright, null included.
   */
  private DateTime useDate = new DateTime();

  private String userType = "";

  private String userCode = "";

  private String userName = "";

  private String visaStatus = "";

  /**
   * Counts are held as double, and setProvideTimes and setRecycleTimes apply no whole-number or
   * non-negative check.
   */
  private double provideTimes = 0.0;

  private double recycleTimes = 0.0;

  private String verifiedCancelFlag = "";

  private String beforeStatus = "";

  private String remark = "";

  private String flag = "";

  private String comCode = "";

  /**
   * Does no work of its own; every default comes from the field initializers above.
   */
  public VsMarkSchema() { }

  public void setVisaPre(String visaPre) {
    // Stores the rightTrim result, not the raw argument, so getVisaPre can differ from what was
    // passed in; the same holds for every other String setter here.
    this.visaPre = StringUtils.rightTrim(visaPre);
  }

  public String getVisaPre() {
    return this.visaPre;
  }

  public void setVisaSerialNo(String visaSerialNo) {
    this.visaSerialNo = StringUtils.rightTrim(visaSerialNo);
  }

  public String getVisaSerialNo() {
    return this.visaSerialNo;
  }

  public void setVisaCode(String visaCode) {
    this.visaCode = StringUtils.rightTrim(visaCode);
  }

  public String getVisaCode() {
    return this.visaCode;
  }

  public void setVisaName(String visaName) {
    this.visaName = StringUtils.rightTrim(visaName);
  }

  public String getVisaName() {
    return this.visaName;
  }

  public void setPressBatchNo(String pressBatchNo) {
    this.pressBatchNo = StringUtils.rightTrim(pressBatchNo);
  }

  public String getPressBatchNo() {
    return this.pressBatchNo;
  }

  public void setBusinessNo(String businessNo) {
    this.businessNo = StringUtils.rightTrim(businessNo);
  }

  public String getBusinessNo() {
    return this.businessNo;
  }

  public void setVisaAmount(double visaAmount) {
    this.visaAmount = visaAmount;
  }

  public double getVisaAmount() {
    return this.visaAmount;
  }

  public void setUseDate(DateTime useDate) {
    // Unlike the String setters, nothing normalizes this value; the caller's object itself is
    // kept.
    this.useDate = useDate;
  }

  public DateTime getUseDate() {
    return this.useDate;
  }

  public void setUserType(String userType) {
    this.userType = StringUtils.rightTrim(userType);
  }

  public String getUserType() {
    return this.userType;
  }

  public void setUserCode(String userCode) {
    this.userCode = StringUtils.rightTrim(userCode);
  }

  public String getUserCode() {
    return this.userCode;
  }

  public void setUserName(String userName) {
    this.userName = StringUtils.rightTrim(userName);
  }

  public String getUserName() {
    return this.userName;
  }

  public void setVisaStatus(String visaStatus) {
    this.visaStatus = StringUtils.rightTrim(visaStatus);
  }

  public String getVisaStatus() {
    return this.visaStatus;
  }

  public void setProvideTimes(double provideTimes) {
    this.provideTimes = provideTimes;
  }

  public double getProvideTimes() {
    return this.provideTimes;
  }

  public void setRecycleTimes(double recycleTimes) {
    this.recycleTimes = recycleTimes;
  }

  public double getRecycleTimes() {
    return this.recycleTimes;
  }

  public void setVerifiedCancelFlag(String verifiedCancelFlag) {
    this.verifiedCancelFlag = StringUtils.rightTrim(verifiedCancelFlag);
  }

  public String getVerifiedCancelFlag() {
    return this.verifiedCancelFlag;
  }

  public void setBeforeStatus(String beforeStatus) {
    this.beforeStatus = StringUtils.rightTrim(beforeStatus);
  }

  public String getBeforeStatus() {
    return this.beforeStatus;
  }

  public void setRemark(String remark) {
    this.remark = StringUtils.rightTrim(remark);
  }

  public String getRemark() {
    return this.remark;
  }

  public void setFlag(String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return this.flag;
  }

  public void setComCode(String comCode) {
    this.comCode = StringUtils.rightTrim(comCode);
  }

  public String getComCode() {
    return this.comCode;
  }

}
