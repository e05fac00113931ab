/*
 * Holds the vehicle tax section of an endorsement underwriting request: taxpayer type, status and
 * identifiers, a declaration date, tax amounts, and flags for relief and tax calculation. String
 * fields start as "" and are stored through StringUtils.rightTrim. Doubles start at 0.0 and
 * declareDate at a fresh DateTime, and all of these are stored as given. The amounts are
 * independent fields, so whatever fills this object must supply each total itself.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保请求
 *
 */
public class CIJQTEndorValidReq_TaxMainDtoBase implements Serializable
{
  /**
   * Fixed at 1L, so fields missing from an older stream deserialize as null or 0.0, not the
   * defaults below.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Defaults to "", so getUuid returns an empty string, not null, before setUuid is called.
   */
  private String uuid = "";
  /**
   * 证件类型
   */
  private String certiType = "";
  /**
   * 批改申请单号
   */
  private String validNo = "";
  /**
   * 纳税人类型代码 1：个人，2：企业
   */
  private String taxtermTypeCode = "";
  /**
   * 纳税人状况代码 1：正常，2：非正常
   */
  private String taxconDitionCode = "";
  /**
   * 税务机关纳税人识别码或单位/个人身份证号码
   */
  private String taxregisTryNumber = "";
  /**
   * 纳税人名称
   */
  private String taxPayerName = "";
  /**
   * 纳税人识别号
   */
  private String taxPayerIdentifiCationCode = "";
  /**
   * 申报日期
   */
  private DateTime declareDate = new DateTime();
  /**
   * 税额状态标志:0-有税额,1-无税额
   */
  private String taxamount_Flag = "";
  /**
   * 年应纳税额
   */
  private double annualTaxDue = 0.0;
  /**
   * 总减免税额 商业车险不需要，交强险需要点击计算税额后才能确认该值
   */
  private double sumtaxDefault = 0.0;
  /**
   * 滞纳金
   */
  private double sumOverDue = 0.0;
  /**
   * 总收税额
   */
  private double sumTax = 0.0;
  /**
   * 减免与否
   */
  private String declare_Status_Ia = "";
  /**
   * 计算结果标志 商业车险不需要，交强险需要点击计算税额后才会产生"计算成功"或"计算失败"
   */
  private String calc_Tax_Flag = "";

  /**
   * Leaves every field at its declared default.
   */
  public CIJQTEndorValidReq_TaxMainDtoBase()
  {
  }

  /**
   * 设置[uuid]
   */
  public void setUuid(String uuid)
  {
    this.uuid = StringUtils.rightTrim(uuid);
  }

  /**
   * 取得[uuid]
   */
  public String getUuid()
  {
    return this.uuid;
  }

  /**
   * 设置[证件类型]
   */
  public void setCertiType(String certiType)
  {
    this.certiType = StringUtils.rightTrim(certiType);
  }

  /**
   * 取得[证件类型]
   */
  public String getCertiType()
  {
    return this.certiType;
  }

  /**
   * 设置[批改申请单号]
   */
  public void setValidNo(String validNo)
  {
    this.validNo = StringUtils.rightTrim(validNo);
  }

  /**
   * 取得[批改申请单号]
   */
  public String getValidNo()
  {
    return this.validNo;
  }

  /**
   * 设置[纳税人类型代码 1：个人，2：企业]
   */
  public void setTaxtermTypeCode(String taxtermTypeCode)
  {
    // The taxpayer type stays text, and values other than 1 or 2 are stored without complaint.
    this.taxtermTypeCode = StringUtils.rightTrim(taxtermTypeCode);
  }

  /**
   * 取得[纳税人类型代码 1：个人，2：企业]
   */
  public String getTaxtermTypeCode()
  {
    return this.taxtermTypeCode;
  }

  /**
   * 设置[纳税人状况代码 1：正常，2：非正常]
   */
  public void setTaxconDitionCode(String taxconDitionCode)
  {
    this.taxconDitionCode = StringUtils.rightTrim(taxconDitionCode);
  }

  /**
   * 取得[纳税人状况代码 1：正常，2：非正常]
   */
  public String getTaxconDitionCode()
  {
    return this.taxconDitionCode;
  }

  /**
   * 设置[税务机关纳税人识别码或单位/个人身份证号码]
   */
  public void setTaxregisTryNumber(String taxregisTryNumber)
  {
    this.taxregisTryNumber = StringUtils.rightTrim(taxregisTryNumber);
  }

  /**
   * 取得[税务机关纳税人识别码或单位/个人身份证号码]
   */
  public String getTaxregisTryNumber()
  {
    return this.taxregisTryNumber;
  }

  /**
   * 设置[纳税人名称]
   */
  public void setTaxPayerName(String taxPayerName)
  {
    this.taxPayerName = StringUtils.rightTrim(taxPayerName);
  }

  /**
   * 取得[纳税人名称]
   */
  public String getTaxPayerName()
  {
    return this.taxPayerName;
  }

  /**
   * 设置[纳税人识别号]
   */
  public void setTaxPayerIdentifiCationCode(String taxPayerIdentifiCationCode)
  {
    this.taxPayerIdentifiCationCode = StringUtils.rightTrim(taxPayerIdentifiCationCode);
  }

  /**
   * 取得[纳税人识别号]
   */
  public String getTaxPayerIdentifiCationCode()
  {
    return this.taxPayerIdentifiCationCode;
  }

  /**
   * 设置[申报日期]
   */
  public void setDeclareDate(DateTime declareDate)
  {
    // Stores the reference passed in, replacing the DateTime built at construction; null is
    // accepted.
    this.declareDate = declareDate;
  }

  /**
   * 取得[申报日期]
   */
  public DateTime getDeclareDate()
  {
    return this.declareDate;
  }

  /**
   * 设置[税额状态标志:0-有税额,1-无税额]
   */
  public void setTaxamount_Flag(String taxamount_Flag)
  {
    this.taxamount_Flag = StringUtils.rightTrim(taxamount_Flag);
  }

  /**
   * 取得[税额状态标志:0-有税额,1-无税额]
   */
  public String getTaxamount_Flag()
  {
    // Returns the stored flag text; the 0/1 meaning in the field comment is not enforced.
    return this.taxamount_Flag;
  }

  /**
   * 设置[年应纳税额]
   */
  public void setAnnualTaxDue(double annualTaxDue)
  {
    // Amounts are kept as doubles with no rounding or sign check.
    this.annualTaxDue = annualTaxDue;
  }

  /**
   * 取得[年应纳税额]
   */
  public double getAnnualTaxDue()
  {
    return this.annualTaxDue;
  }

  /**
   * 设置[总减免税额 商业车险不需要，交强险需要点击计算税额后才能确认该值]
   */
  public void setSumtaxDefault(double sumtaxDefault)
  {
    // The setter stores any value regardless of policy type or whether a tax calculation ran, so
    // 0.0 here may mean either zero relief or never set.
    this.sumtaxDefault = sumtaxDefault;
  }

  /**
   * 取得[总减免税额 商业车险不需要，交强险需要点击计算税额后才能确认该值]
   */
  public double getSumtaxDefault()
  {
    return this.sumtaxDefault;
  }

  /**
   * 设置[滞纳金]
   */
  public void setSumOverDue(double sumOverDue)
  {
    this.sumOverDue = sumOverDue;
  }

  /**
   * 取得[滞纳金]
   */
  public double getSumOverDue()
  {
    return this.sumOverDue;
  }

  /**
   * 设置[总收税额]
   */
  public void setSumTax(double sumTax)
  {
    // Not derived from the other amounts: after setAnnualTaxDue(300.0) and setSumOverDue(15.0),
    // getSumTax still returns 0.0 until setSumTax is called.
    this.sumTax = sumTax;
  }

  /**
   * 取得[总收税额]
   */
  public double getSumTax()
  {
    return this.sumTax;
  }

  /**
   * 设置[减免与否]
   */
  public void setDeclare_Status_Ia(String declare_Status_Ia)
  {
    // Relief status is free text, and nothing ties it to sumtaxDefault.
    this.declare_Status_Ia = StringUtils.rightTrim(declare_Status_Ia);
  }

  /**
   * 取得[减免与否]
   */
  public String getDeclare_Status_Ia()
  {
    return this.declare_Status_Ia;
  }

  /**
   * 设置[计算结果标志 商业车险不需要，交强险需要点击计算税额后才会产生"计算成功"或"计算失败"]
   */
  public void setCalc_Tax_Flag(String calc_Tax_Flag)
  {
    // Stored as text and not checked against taxamount_Flag or the amounts.
    this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
  }

  /**
   * 取得[计算结果标志 商业车险不需要，交强险需要点击计算税额后才会产生"计算成功"或"计算失败"]
   */
  public String getCalc_Tax_Flag()
  {
    // Returns "" until a calculation result has been set.
    return this.calc_Tax_Flag;
  }

}
