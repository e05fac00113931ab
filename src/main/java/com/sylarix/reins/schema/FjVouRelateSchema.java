/*
 * Holds one voucher-relation record as ten string fields linking identifiers such as treaty,
 * accounting period and settlement number to voucher data. Each setter stores null or empty input
 * as the empty string and anything else as given. The exceptions are the two time fields, which
 * keep only their first 10 characters. setSchema copies another record through its getters.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * <p>ClassName: FjVouRelateSchema </p>
 */
public class FjVouRelateSchema implements Serializable {
  // @Field

  /** 单证号 */
  private String CertifyNo;
  /** 合同号 */
  private String TreatyNo;
  /** 会计期间 */
  private String AccPeriod;
  /** 结算单号 */
  private String SettleNo;
  /** 凭证号 */
  private String MyDocuNo;
  /** 凭证种类 */
  private String VoucherType;
  /** 账务类型 */
  private String AccType;
  /** 操作人代码 */
  private String OperatorCode;
  /** 操作日期 */
  private String OperateDTime;
  /** 接收日期 */
  private String ReceiveDTime;

  /**
   * All ten fields start as the empty string, so no getter returns null on a fresh record.
   */
  public FjVouRelateSchema() {
    CertifyNo = "";
    TreatyNo = "";
    AccPeriod = "";
    SettleNo = "";
    MyDocuNo = "";
    VoucherType = "";
    AccType = "";
    OperatorCode = "";
    OperateDTime = "";
    ReceiveDTime = "";
  }

  /**
   * Null and empty both become the empty string, and any other value, spaces included, is stored
   * unchanged. The other plain setters here follow the same rule.
   */
  public void setCertifyNo(String aCertifyNo) {
    if (aCertifyNo != null && aCertifyNo.length() != 0)
      CertifyNo = aCertifyNo;
    else
      CertifyNo = "";
  }

  public String getCertifyNo() {
    return CertifyNo;
  }
  public void setTreatyNo(String aTreatyNo) {
    if (aTreatyNo != null && aTreatyNo.length() != 0)
      TreatyNo = aTreatyNo;
    else
      TreatyNo = "";
  }

  public String getTreatyNo() {
    return TreatyNo;
  }
  public void setAccPeriod(String aAccPeriod) {
    if (aAccPeriod != null && aAccPeriod.length() != 0)
      AccPeriod = aAccPeriod;
    else
      AccPeriod = "";
  }

  public String getAccPeriod() {
    return AccPeriod;
  }
  public void setSettleNo(String aSettleNo) {
    if (aSettleNo != null && aSettleNo.length() != 0)
      SettleNo = aSettleNo;
    else
      SettleNo = "";
  }

  public String getSettleNo() {
    return SettleNo;
  }
  public void setMyDocuNo(String aMyDocuNo) {
    if (aMyDocuNo != null && aMyDocuNo.length() != 0)
      MyDocuNo = aMyDocuNo;
    else
      MyDocuNo = "";
  }

  public String getMyDocuNo() {
    return MyDocuNo;
  }
  public void setVoucherType(String aVoucherType) {
    if (aVoucherType != null && aVoucherType.length() != 0)
      VoucherType = aVoucherType;
    else
      VoucherType = "";
  }

  public String getVoucherType() {
    return VoucherType;
  }
  public void setAccType(String aAccType) {
    if (aAccType != null && aAccType.length() != 0)
      AccType = aAccType;
    else
      AccType = "";
  }

  public String getAccType() {
    return AccType;
  }
  public void setOperatorCode(String aOperatorCode) {
    if (aOperatorCode != null && aOperatorCode.length() != 0)
      OperatorCode = aOperatorCode;
    else
      OperatorCode = "";
  }

  public String getOperatorCode() {
    return OperatorCode;
  }
  /**
   * No date conversion runs here; a non-empty input is cut to its first 10 characters, so a
   * 19-character timestamp keeps its leading 10. A non-empty input shorter than 10 characters
   * makes substring throw StringIndexOutOfBoundsException.
   */
  public void setOperateDTime(String aOperateDTime) {
    if (aOperateDTime != null && aOperateDTime.length() != 0)
      OperateDTime = aOperateDTime.substring(0, 10);
    else
      OperateDTime = "";
  }

  public String getOperateDTime() {
    return OperateDTime;
  }
  /**
   * Same 10-character cut and minimum length as setOperateDTime.
   */
  public void setReceiveDTime(String aReceiveDTime) {
    if (aReceiveDTime != null && aReceiveDTime.length() != 0)
      ReceiveDTime = aReceiveDTime.substring(0, 10);
    else
      ReceiveDTime = "";
  }

  public String getReceiveDTime() {
    return ReceiveDTime;
  }

  /**
   * Copies all ten fields through the source's getters without rerunning the setters, so the time
   * fields keep their earlier cut. A null iSchema throws NullPointerException before any field
   * changes.
   */
  public void setSchema(FjVouRelateSchema iSchema) {
    this.CertifyNo = iSchema.getCertifyNo();
    this.TreatyNo = iSchema.getTreatyNo();
    this.AccPeriod = iSchema.getAccPeriod();
    this.SettleNo = iSchema.getSettleNo();
    this.MyDocuNo = iSchema.getMyDocuNo();
    this.VoucherType = iSchema.getVoucherType();
    this.AccType = iSchema.getAccType();
    this.OperatorCode = iSchema.getOperatorCode();
    this.OperateDTime = iSchema.getOperateDTime();
    this.ReceiveDTime = iSchema.getReceiveDTime();
  }
}
