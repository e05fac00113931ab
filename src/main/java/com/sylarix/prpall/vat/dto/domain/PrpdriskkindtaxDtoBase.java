/*
 * Holds one row of the Prpdriskkindtax table as bean properties, filled and read by the
 * DBPrpdriskkindtax data-access classes. Every field starts non-null: strings as empty, uuid as 0,
 * taxRate as 0.0 and validDate as a new DateTime. A row built by a query that does not select some
 * column therefore keeps that column's default. String setters pass their argument through
 * StringUtils.rightTrim before storing it, while the int, double and DateTime setters store the
 * value as given.
 */
package com.sylarix.prpall.vat.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpdriskkindtaxDtoBase implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Uuid 
   */
  private int uuid = 0;
  /**
   * ComCode 
   */
  private String comCode = "";
  /**
   * ClassCode 
   */
  private String classCode = "";
  /**
   * RiskCode 
   */
  private String riskCode = "";
  /**
   * KindCode 
   */
  private String kindCode = "";
  /**
   * TaxFlag 
   */
  private String taxFlag = "";
  /**
   * TaxRate 
   */
  private double taxRate = 0.0;
  /**
   * TaxRateType 
   */
  private String taxRateType = "";
  /**
   * ValidStatus 
   */
  private String validStatus = "";
  /**
   * ValidDate 
   */
  private DateTime validDate = new DateTime();
  /**
   * Remark 
   */
  private String remark = "";

  public PrpdriskkindtaxDtoBase() {
    super();
  }

  /**
   * set Uuid 
   */
  public void setUuid(int uuid) {
    // Uuid is the value the DAO matches in the WHERE clauses of delete, update and
    // findByPrimaryKey, so changing it on a DTO changes which row update writes to.
    this.uuid = uuid;
  }

  /**
   * get Uuid 
   */
  public int getUuid() {
    return (this.uuid);
  }

  /**
   * set ComCode 
   */
  public void setComCode(String comCode) {
    // Because of rightTrim the getter returns the trimmed form rather than the argument as passed;
    // every other String setter here behaves the same way.
    this.comCode = StringUtils.rightTrim(comCode);
  }

  /**
   * get ComCode 
   */
  public String getComCode() {
    return (this.comCode);
  }

  /**
   * set ClassCode 
   */
  public void setClassCode(String classCode) {
    this.classCode = StringUtils.rightTrim(classCode);
  }

  /**
   * get ClassCode 
   */
  public String getClassCode() {
    return (this.classCode);
  }

  /**
   * set RiskCode 
   */
  public void setRiskCode(String riskCode) {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  /**
   * get RiskCode 
   */
  public String getRiskCode() {
    return (this.riskCode);
  }

  /**
   * set KindCode 
   */
  public void setKindCode(String kindCode) {
    this.kindCode = StringUtils.rightTrim(kindCode);
  }

  /**
   * get KindCode 
   */
  public String getKindCode() {
    return (this.kindCode);
  }

  /**
   * set TaxFlag 
   */
  public void setTaxFlag(String taxFlag) {
    this.taxFlag = StringUtils.rightTrim(taxFlag);
  }

  /**
   * get TaxFlag 
   */
  public String getTaxFlag() {
    return (this.taxFlag);
  }

  /**
   * set TaxRate 
   */
  public void setTaxRate(double taxRate) {
    // Kept as a double end to end: the DAO writes it with setDouble and reads it with getDouble,
    // and nothing in this class rounds or scales it.
    this.taxRate = taxRate;
  }

  /**
   * get TaxRate 
   */
  public double getTaxRate() {
    return (this.taxRate);
  }

  /**
   * set TaxRateType 
   */
  public void setTaxRateType(String taxRateType) {
    // TaxRateType is one of the filters in the effective-rate lookup of DBPrpdriskkindtax, so it
    // must match the stored value after trimming.
    this.taxRateType = StringUtils.rightTrim(taxRateType);
  }

  /**
   * get TaxRateType 
   */
  public String getTaxRateType() {
    return (this.taxRateType);
  }

  /**
   * set ValidStatus 
   */
  public void setValidStatus(String validStatus) {
    this.validStatus = StringUtils.rightTrim(validStatus);
  }

  /**
   * get ValidStatus 
   */
  public String getValidStatus() {
    return (this.validStatus);
  }

  /**
   * set ValidDate 
   */
  public void setValidDate(DateTime validDate) {
    // No normalization here, unlike the String setters: the passed reference replaces the default
    // DateTime, and a null argument is kept as null.
    this.validDate = validDate;
  }

  /**
   * get ValidDate 
   */
  public DateTime getValidDate() {
    return (this.validDate);
  }

  /**
   * set Remark 
   */
  public void setRemark(String remark) {
    // Remark is written by insert and update and read by findByPrimaryKey and the paged query, but
    // the single-row tax lookup in DBPrpdriskkindtax never selects it, so there it stays empty.
    this.remark = StringUtils.rightTrim(remark);
  }

  /**
   * get Remark 
   */
  public String getRemark() {
    return (this.remark);
  }
}
