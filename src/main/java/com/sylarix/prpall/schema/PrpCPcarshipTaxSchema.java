/*
 * Carries one tax record linked to a policy and a vehicle (plate, vehicle kind, tax item,
 * taxpayer, computed amounts and payment periods), with every value held as a String. It overrides
 * the accessors inherited from PrpTcarshipTaxSchema, so callers working through the parent type
 * read and write this class's own private fields. Three storage rules apply: most fields pass
 * through Str.rightTrim both when written and when read; date fields pass through ChgDate.toFormat
 * and are cut to their first ten characters; a later group is stored and returned exactly as
 * given. setSchema copies another instance field by field through its getters, so each copied
 * value takes the form that getter returns. Every field starts as an empty string except
 * TaxTermTypeCode, which starts as "08".
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPcarshipTaxSchema extends PrpTcarshipTaxSchema implements
    Serializable {
  /** 保单号 */
  private String PolicyNo = "";
  /** 序列号 */
  private String SerialNo = "";
  /** 险种代码 */
  private String RiskCode = "";
  /** 地区代码 */
  private String AreaCode = "";
  /** 号牌号码 */
  private String LicenseNo = "";
  /** 号牌种类 */
  private String LicenseType = "";
  /** 车辆种类 */
  private String CarKindCode = "";
  /** 税目代码 */
  private String TaxItemCode = "";
  /** 税目名称 */
  private String TaxItemName = "";
  /** 税目细类代码 */
  private String TaxItemDetailCode = "";
  /** 税目细类名称 */
  private String TaxItemDetailName = "";
  /** 计税基数 */
  private String BaseTaxation = "";
  /** 纳税人代码 */
  private String TaxpayerCode = "";
  /** 纳税人名称/交纳义务人 */
  private String TaxpayerName = "";
  /** 身份证/税号 */
  private String IdentifyNumber = "";
  /** 纳税人识别码 */
  private String TaxpayerIdentifier = "";
  /** 减免税标志 */
  private String TaxRelifFlag = "";
  /** 减免原因 */
  private String RelifReason = "";
  /** 减免比例 */
  private String FreeRate = "";
  /** 减免比例文本 */
  private String FreeRateText = "";
  /** 定计税机构代码 */
  private String TaxComCode = "";
  /** 定计税机构名称 */
  private String TaxComName = "";
  /** 完税凭证号码 */
  private String PaidFreeCertificate = "";
  /** 税率单位 */
  private String TaxUnit = "";
  /** 税率单位文本 */
  private String TaxUnitText = "";
  /** 核定载质量 */
  private String CompleteKerbMass = "";
  /** 排气量 */
  private String CompleteExHaustScale = "";
  /** 座位数 */
  private String CompleteSeatCount = "";
  /** 计算方式 */
  private String CalculateMode = "";
  /** 计算标志 */
  private String CalculateFlag = "";
  /** 前一年纳税凭证号 */
  private String PayLastYear = "";
  /** 历史保险止期 */
  private String HisPolicyEndDate = "";
  /** 计算应交税额 */
  private String TaxDue = "";
  /** 计算实交税额 */
  private String TaxActual = "";
  /** 减税 */
  private String TaxRelief = "";
  /** 纳税开始日期 */
  private String PayStartDate = "";
  /** 纳税结束日期 */
  private String PayEndDate = "";
  /** 以前归属期缴费 */
  private String PreviousPay = "";
  /** 滞纳金 */
  private String LateFee = "";
  /** 滞纳金开始日期 */
  private String LateFeeStartDate = "";
  /** 滞纳金结束日期 */
  private String LateFeeEndDate = "";
  /** 已缴纳的税(含滞纳金) */
  private String SumPayTax = "";
  /** 开征日期 */
  private String LeviedDate = "";
  /** 已缴纳的年份(起征最小为1) */
  private String PayTaxTimes = "";
  /** 是否进入下个期缴 */
  private String FinalFlag = "";
  /** 扩展字段1 */
  private String ExtendChar1 = "";
  /** 扩展字段2 */
  private String ExtendChar2 = "";
  /** 扩展字段3 */
  private String ExtendNum1 = "";
  /** 扩展字段4 */
  private String ExtendNum2 = "";
  /** 扩展字段5 */
  private String ExtendDate1 = "";
  /** 扩展字段6 */
  private String ExtendDate2 = "";
  /** 完税凭证状态 */
  private String Flag = "";
  /** 燃料种类 */
  private String FuelUse = "";
  /** 车辆品牌 */
  private String BShape = "";
  /** 车身颜色 */
  private String BGrade = "";
  /** 纳税期类型代码 */
  private String TaxTermTypeCode = "08";
  /**
   * setTaxAmount_Flag stores its argument unchanged and only getTaxAmount_Flag applies rightTrim.
   * The field itself may therefore hold trailing spaces or null until setSchema copies it in
   * through the getter.
   */
  private String TaxAmount_Flag = "";
  /**
   * Uses the same rule as TaxAmount_Flag: the argument is stored raw and trimming happens only on
   * read.
   */
  private String DeductionDueType = "";
  /** 燃料类型代码 */
  private String fuelType = "";
  /**
   * Neither setUnitRate nor getUnitRate trims, so null or trailing spaces pass straight through,
   * including into a copy made by setSchema.
   */
  private String UnitRate = "";
  /**
   * TotalAmount through SumTaxDefault are stored and returned untouched. The one exception is
   * ExceedDate, whose setter normalises the date the way the other date setters do.
   */
  private String TotalAmount = "";//应缴金额合计
  private String OverDueYear = "";//征期内时间(年)
  private String AnnualTaxAmount = "";//年缴税金额
  private String ExceedDate = "";//超期日期
  private String ExceedDaysCount = "";//超期天数
  private String AnnualTaxDue = "";//年应纳税额
  private String SumTaxDefault = "";//滞纳金本金(超期税费)
  /** 车辆式样 */
  private String vehicleStyle = "";
  /** 完税凭证号码_打印类型 */
 private String taxPrintNo = "";


  public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo() {
    return Str.rightTrim(this.PolicyNo);
  }

  /**
   * The setter and getter pairs from here down to getFlag share one rule: Str.rightTrim is applied
   * both to the stored value and to the returned value. A field filled any other way still comes
   * back trimmed through its getter.
   */
  @Override
  public void setSerialNo(String SerialNo) {
    this.SerialNo = Str.rightTrim(SerialNo);
  }

  @Override
  public String getSerialNo() {
    return Str.rightTrim(this.SerialNo);
  }

  @Override
  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  @Override
  public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

  @Override
  public void setAreaCode(String AreaCode) {
    this.AreaCode = Str.rightTrim(AreaCode);
  }

  @Override
  public String getAreaCode() {
    return Str.rightTrim(this.AreaCode);
  }

  @Override
  public void setLicenseNo(String LicenseNo) {
    this.LicenseNo = Str.rightTrim(LicenseNo);
  }

  @Override
  public String getLicenseNo() {
    return Str.rightTrim(this.LicenseNo);
  }

  @Override
  public void setLicenseType(String LicenseType) {
    this.LicenseType = Str.rightTrim(LicenseType);
  }

  @Override
  public String getLicenseType() {
    return Str.rightTrim(this.LicenseType);
  }

  @Override
  public void setCarKindCode(String CarKindCode) {
    this.CarKindCode = Str.rightTrim(CarKindCode);
  }

  @Override
  public String getCarKindCode() {
    return Str.rightTrim(this.CarKindCode);
  }

  @Override
  public void setTaxItemCode(String TaxItemCode) {
    this.TaxItemCode = Str.rightTrim(TaxItemCode);
  }

  @Override
  public String getTaxItemCode() {
    return Str.rightTrim(this.TaxItemCode);
  }

  @Override
  public void setTaxItemName(String TaxItemName) {
    this.TaxItemName = Str.rightTrim(TaxItemName);
  }

  @Override
  public String getTaxItemName() {
    return Str.rightTrim(this.TaxItemName);
  }

  @Override
  public void setTaxItemDetailCode(String TaxItemDetailCode) {
    this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
  }

  @Override
  public String getTaxItemDetailCode() {
    return Str.rightTrim(this.TaxItemDetailCode);
  }

  @Override
  public void setTaxItemDetailName(String TaxItemDetailName) {
    this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
  }

  @Override
  public String getTaxItemDetailName() {
    return Str.rightTrim(this.TaxItemDetailName);
  }

  @Override
  public void setBaseTaxation(String BaseTaxation) {
    this.BaseTaxation = Str.rightTrim(BaseTaxation);
  }

  @Override
  public String getBaseTaxation() {
    return Str.rightTrim(this.BaseTaxation);
  }

  @Override
  public void setTaxpayerCode(String TaxpayerCode) {
    this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
  }

  @Override
  public String getTaxpayerCode() {
    return Str.rightTrim(this.TaxpayerCode);
  }

  @Override
  public void setTaxpayerName(String TaxpayerName) {
    this.TaxpayerName = Str.rightTrim(TaxpayerName);
  }

  @Override
  public String getTaxpayerName() {
    return Str.rightTrim(this.TaxpayerName);
  }

  @Override
  public void setIdentifyNumber(String IdentifyNumber) {
    this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
  }

  @Override
  public String getIdentifyNumber() {
    return Str.rightTrim(this.IdentifyNumber);
  }

  @Override
  public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
    this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
  }

  @Override
  public String getTaxpayerIdentifier() {
    return Str.rightTrim(this.TaxpayerIdentifier);
  }

  @Override
  public void setTaxRelifFlag(String TaxRelifFlag) {
    this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
  }

  @Override
  public String getTaxRelifFlag() {
    return Str.rightTrim(this.TaxRelifFlag);
  }

  @Override
  public void setRelifReason(String RelifReason) {
    this.RelifReason = Str.rightTrim(RelifReason);
  }

  @Override
  public String getRelifReason() {
    return Str.rightTrim(this.RelifReason);
  }

  @Override
  public void setFreeRate(String FreeRate) {
    this.FreeRate = Str.rightTrim(FreeRate);
  }

  @Override
  public String getFreeRate() {
    return Str.rightTrim(this.FreeRate);
  }

  @Override
  public void setFreeRateText(String FreeRateText) {
    this.FreeRateText = Str.rightTrim(FreeRateText);
  }

  @Override
  public String getFreeRateText() {
    return Str.rightTrim(this.FreeRateText);
  }

  @Override
  public void setTaxComCode(String TaxComCode) {
    this.TaxComCode = Str.rightTrim(TaxComCode);
  }

  @Override
  public String getTaxComCode() {
    return Str.rightTrim(this.TaxComCode);
  }

  @Override
  public void setTaxComName(String TaxComName) {
    this.TaxComName = Str.rightTrim(TaxComName);
  }

  @Override
  public String getTaxComName() {
    return Str.rightTrim(this.TaxComName);
  }

  @Override
  public void setPaidFreeCertificate(String PaidFreeCertificate) {
    this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
  }

  @Override
  public String getPaidFreeCertificate() {
    return Str.rightTrim(this.PaidFreeCertificate);
  }

  @Override
  public void setTaxUnit(String TaxUnit) {
    this.TaxUnit = Str.rightTrim(TaxUnit);
  }

  @Override
  public String getTaxUnit() {
    return Str.rightTrim(this.TaxUnit);
  }

  @Override
  public void setTaxUnitText(String TaxUnitText) {
    this.TaxUnitText = Str.rightTrim(TaxUnitText);
  }

  @Override
  public String getTaxUnitText() {
    return Str.rightTrim(this.TaxUnitText);
  }

  @Override
  public void setCompleteKerbMass(String CompleteKerbMass) {
    this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
  }

  @Override
  public String getCompleteKerbMass() {
    return Str.rightTrim(this.CompleteKerbMass);
  }


  @Override
  public void setCalculateMode(String CalculateMode) {
    this.CalculateMode = Str.rightTrim(CalculateMode);
  }

  @Override
  public String getCalculateMode() {
    return Str.rightTrim(this.CalculateMode);
  }

  @Override
  public void setCalculateFlag(String CalculateFlag) {
    this.CalculateFlag = Str.rightTrim(CalculateFlag);
  }

  @Override
  public String getCalculateFlag() {
    return Str.rightTrim(this.CalculateFlag);
  }

  @Override
  public void setPayLastYear(String PayLastYear) {
    this.PayLastYear = Str.rightTrim(PayLastYear);
  }

  @Override
  public String getPayLastYear() {
    return Str.rightTrim(this.PayLastYear);
  }

  /**
   * Date setters first run the argument through a new ChgDate's toFormat. A null or empty result
   * stores an empty string. Otherwise the result is trimmed and cut with substring(0, 10), so a
   * 19-character result keeps only characters 0 to 9. A trimmed result shorter than ten characters
   * makes substring throw StringIndexOutOfBoundsException, and the field then keeps its previous
   * value.
   */
  @Override
  public void setHisPolicyEndDate(String HisPolicyEndDate) {
    ChgDate chgDate = new ChgDate();
    HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
    if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
      this.HisPolicyEndDate = "";
    } else {
      this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
    }
  }

  /**
   * Returns the ten-character or empty value the setter produced. Values copied in by setSchema
   * bypass ChgDate and arrive as the source getter returned them.
   */
  @Override
  public String getHisPolicyEndDate() {
    return Str.rightTrim(this.HisPolicyEndDate);
  }

  @Override
  public void setTaxDue(String TaxDue) {
    this.TaxDue = Str.rightTrim(TaxDue);
  }

  @Override
  public String getTaxDue() {
    return Str.rightTrim(this.TaxDue);
  }

  @Override
  public void setTaxActual(String TaxActual) {
    this.TaxActual = Str.rightTrim(TaxActual);
  }

  @Override
  public String getTaxActual() {
    return Str.rightTrim(this.TaxActual);
  }

  @Override
  public void setTaxRelief(String TaxRelief) {
    this.TaxRelief = Str.rightTrim(TaxRelief);
  }

  @Override
  public String getTaxRelief() {
    return Str.rightTrim(this.TaxRelief);
  }

  /**
   * Same normalisation as setHisPolicyEndDate: the ChgDate output, an empty string when that is
   * null or empty, otherwise the first ten characters after trimming.
   */
  @Override
  public void setPayStartDate(String PayStartDate) {
    ChgDate chgDate = new ChgDate();
    PayStartDate = chgDate.toFormat(PayStartDate);
    if (PayStartDate == null || PayStartDate.length() == 0) {
      this.PayStartDate = "";
    } else {
      this.PayStartDate = PayStartDate.trim().substring(0, 10);
    }
  }

  @Override
  public String getPayStartDate() {
    return Str.rightTrim(this.PayStartDate);
  }

  /**
   * PayEndDate is normalised on its own. Nothing here compares it with PayStartDate, so an end
   * earlier than the start is stored as given.
   */
  @Override
  public void setPayEndDate(String PayEndDate) {
    ChgDate chgDate = new ChgDate();
    PayEndDate = chgDate.toFormat(PayEndDate);
    if (PayEndDate == null || PayEndDate.length() == 0) {
      this.PayEndDate = "";
    } else {
      this.PayEndDate = PayEndDate.trim().substring(0, 10);
    }
  }

  @Override
  public String getPayEndDate() {
    return Str.rightTrim(this.PayEndDate);
  }

  @Override
  public void setPreviousPay(String PreviousPay) {
    this.PreviousPay = Str.rightTrim(PreviousPay);
  }

  @Override
  public String getPreviousPay() {
    return Str.rightTrim(this.PreviousPay);
  }

  @Override
  public void setCompleteExHaustScale(String CompleteExHaustScale) {
    this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
  }

  @Override
  public String getCompleteExHaustScale() {
    return Str.rightTrim(this.CompleteExHaustScale);
  }

  @Override
  public void setCompleteSeatCount(String CompleteSeatCount) {
    this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
  }

  @Override
  public String getCompleteSeatCount() {
    return Str.rightTrim(this.CompleteSeatCount);
  }

  @Override
  public void setLateFee(String LateFee) {
    this.LateFee = Str.rightTrim(LateFee);
  }

  @Override
  public String getLateFee() {
    return Str.rightTrim(this.LateFee);
  }

  /**
   * Follows the same ChgDate and ten-character cut. A null or empty formatted result leaves "" in
   * the field rather than null.
   */
  @Override
  public void setLateFeeStartDate(String LateFeeStartDate) {
    ChgDate chgDate = new ChgDate();
    LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
    if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
      this.LateFeeStartDate = "";
    } else {
      this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
    }
  }

  @Override
  public String getLateFeeStartDate() {
    return Str.rightTrim(this.LateFeeStartDate);
  }

  /**
   * Normalised like LateFeeStartDate, with no ordering check between the two dates.
   */
  @Override
  public void setLateFeeEndDate(String LateFeeEndDate) {
    ChgDate chgDate = new ChgDate();
    LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
    if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
      this.LateFeeEndDate = "";
    } else {
      this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
    }
  }

  @Override
  public String getLateFeeEndDate() {
    return Str.rightTrim(this.LateFeeEndDate);
  }

  @Override
  public void setSumPayTax(String SumPayTax) {
    this.SumPayTax = Str.rightTrim(SumPayTax);
  }

  @Override
  public String getSumPayTax() {
    return Str.rightTrim(this.SumPayTax);
  }

  /**
   * Same date handling as the other date setters. A formatted value shorter than ten characters
   * throws here too.
   */
  @Override
  public void setLeviedDate(String LeviedDate) {
    ChgDate chgDate = new ChgDate();
    LeviedDate = chgDate.toFormat(LeviedDate);
    if (LeviedDate == null || LeviedDate.length() == 0) {
      this.LeviedDate = "";
    } else {
      this.LeviedDate = LeviedDate.trim().substring(0, 10);
    }
  }

  @Override
  public String getLeviedDate() {
    return Str.rightTrim(this.LeviedDate);
  }

  @Override
  public void setPayTaxTimes(String PayTaxTimes) {
    this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
  }

  @Override
  public String getPayTaxTimes() {
    return Str.rightTrim(this.PayTaxTimes);
  }

  @Override
  public void setFinalFlag(String FinalFlag) {
    this.FinalFlag = Str.rightTrim(FinalFlag);
  }

  @Override
  public String getFinalFlag() {
    return Str.rightTrim(this.FinalFlag);
  }

  @Override
  public void setExtendChar1(String ExtendChar1) {
    this.ExtendChar1 = Str.rightTrim(ExtendChar1);
  }

  @Override
  public String getExtendChar1() {
    return Str.rightTrim(this.ExtendChar1);
  }

  @Override
  public void setExtendChar2(String ExtendChar2) {
    this.ExtendChar2 = Str.rightTrim(ExtendChar2);
  }

  @Override
  public String getExtendChar2() {
    return Str.rightTrim(this.ExtendChar2);
  }

  @Override
  public void setExtendNum1(String ExtendNum1) {
    this.ExtendNum1 = Str.rightTrim(ExtendNum1);
  }

  @Override
  public String getExtendNum1() {
    return Str.rightTrim(this.ExtendNum1);
  }

  @Override
  public void setExtendNum2(String ExtendNum2) {
    this.ExtendNum2 = Str.rightTrim(ExtendNum2);
  }

  @Override
  public String getExtendNum2() {
    return Str.rightTrim(this.ExtendNum2);
  }

  /**
   * The extension date fields get the full date handling. ExtendChar and ExtendNum fields, by
   * contrast, are only right-trimmed.
   */
  @Override
  public void setExtendDate1(String ExtendDate1) {
    ChgDate chgDate = new ChgDate();
    ExtendDate1 = chgDate.toFormat(ExtendDate1);
    if (ExtendDate1 == null || ExtendDate1.length() == 0) {
      this.ExtendDate1 = "";
    } else {
      this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
    }
  }

  @Override
  public String getExtendDate1() {
    return Str.rightTrim(this.ExtendDate1);
  }

  /**
   * Handled exactly like setExtendDate1, through a separate ChgDate instance.
   */
  @Override
  public void setExtendDate2(String ExtendDate2) {
    ChgDate chgDate = new ChgDate();
    ExtendDate2 = chgDate.toFormat(ExtendDate2);
    if (ExtendDate2 == null || ExtendDate2.length() == 0) {
      this.ExtendDate2 = "";
    } else {
      this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
    }
  }

  @Override
  public String getExtendDate2() {
    return Str.rightTrim(this.ExtendDate2);
  }

  @Override
  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  @Override
  public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

  /**
   * FuelUse, BShape, BGrade and TaxTermTypeCode are trimmed on neither side. Whatever the setter
   * receives, including null or trailing spaces, is what the getter returns.
   */
  @Override
  public String getFuelUse() {
    return FuelUse;
  }

  @Override
  public void setFuelUse(String fuelUse) {
    FuelUse = fuelUse;
  }

  @Override
  public String getBShape() {
    return BShape;
  }

  @Override
  public void setBShape(String shape) {
    BShape = shape;
  }

  @Override
  public String getBGrade() {
    return BGrade;
  }

  @Override
  public void setBGrade(String grade) {
    BGrade = grade;
  }

  /**
   * Returns "08" until setTaxTermTypeCode or setSchema replaces it. setSchema always overwrites
   * this field with the source's value, so a copy ends with "08" only if the source still held its
   * default.
   */
  @Override
  public String getTaxTermTypeCode() {
    return TaxTermTypeCode;
  }

  @Override
  public void setTaxTermTypeCode(String taxTermTypeCode) {
    TaxTermTypeCode = taxTermTypeCode;
  }

  /**
   * TaxAmount_Flag, DeductionDueType and fuelType trim only in their getters; their setters store
   * the argument as is.
   */
  @Override
  public String getTaxAmount_Flag() {
    return Str.rightTrim(TaxAmount_Flag);
  }

  @Override
  public void setTaxAmount_Flag(String taxAmount_Flag) {
    TaxAmount_Flag = taxAmount_Flag;
  }

  @Override
  public String getDeductionDueType() {
    return Str.rightTrim(DeductionDueType);
  }

  @Override
  public void setDeductionDueType(String deductionDueType) {
    DeductionDueType = deductionDueType;
  }

  /**
   * fuelType is a separate field from FuelUse. Each has its own accessors with different trimming,
   * and setSchema copies both.
   */
  @Override
  public String getFuelType() {
    return Str.rightTrim(fuelType);
  }

  @Override
  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  /**
   * Returned without trimming, as stored by setUnitRate.
   */
  @Override
  public String getUnitRate() {
    return UnitRate;
  }

  @Override
  public void setUnitRate(String unitRate) {
    UnitRate = unitRate;
  }

  /**
   * Copies every field declared above the Taxitem group from iSchema, reading each value through
   * the source's getter. As a result, fields whose getter trims arrive trimmed, fields with raw
   * getters arrive exactly as stored, and date fields are not sent through ChgDate again. The
   * parameter is this class, not the parent type, so getters such as getTaxPrintNo are reachable.
   * A null iSchema throws NullPointerException on the first line, before any field changes.
   * Assignment is unconditional, so empty source values overwrite non-empty ones here.
   */
  public void setSchema(PrpCPcarshipTaxSchema iSchema) {
    this.PolicyNo = iSchema.getPolicyNo();
    this.SerialNo = iSchema.getSerialNo();
    this.RiskCode = iSchema.getRiskCode();
    this.AreaCode = iSchema.getAreaCode();
    this.LicenseNo = iSchema.getLicenseNo();
    this.LicenseType = iSchema.getLicenseType();
    this.CarKindCode = iSchema.getCarKindCode();
    this.TaxItemCode = iSchema.getTaxItemCode();
    this.TaxItemName = iSchema.getTaxItemName();
    this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
    this.TaxItemDetailName = iSchema.getTaxItemDetailName();
    this.BaseTaxation = iSchema.getBaseTaxation();
    this.TaxpayerCode = iSchema.getTaxpayerCode();
    this.TaxpayerName = iSchema.getTaxpayerName();
    this.IdentifyNumber = iSchema.getIdentifyNumber();
    this.TaxpayerIdentifier = iSchema.getTaxpayerIdentifier();
    this.TaxRelifFlag = iSchema.getTaxRelifFlag();
    this.RelifReason = iSchema.getRelifReason();
    this.FreeRate = iSchema.getFreeRate();
    this.FreeRateText = iSchema.getFreeRateText();
    this.TaxComCode = iSchema.getTaxComCode();
    this.TaxComName = iSchema.getTaxComName();
    this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
    this.TaxUnit = iSchema.getTaxUnit();
    this.TaxUnitText = iSchema.getTaxUnitText();
    this.CompleteKerbMass = iSchema.getCompleteKerbMass();
    this.CompleteExHaustScale = iSchema.getCompleteExHaustScale();
    this.CompleteSeatCount = iSchema.getCompleteSeatCount();
    this.CalculateMode = iSchema.getCalculateMode();
    this.CalculateFlag = iSchema.getCalculateFlag();
    this.PayLastYear = iSchema.getPayLastYear();
    // Date fields are copied as the source getters return them. No ten-character cut or ChgDate
    // call runs on this path.
    this.HisPolicyEndDate = iSchema.getHisPolicyEndDate();
    this.TaxDue = iSchema.getTaxDue();
    this.TaxActual = iSchema.getTaxActual();
    this.TaxRelief = iSchema.getTaxRelief();
    this.PayStartDate = iSchema.getPayStartDate();
    this.PayEndDate = iSchema.getPayEndDate();
    this.PreviousPay = iSchema.getPreviousPay();
    this.LateFee = iSchema.getLateFee();
    this.LateFeeStartDate = iSchema.getLateFeeStartDate();
    this.LateFeeEndDate = iSchema.getLateFeeEndDate();
    this.SumPayTax = iSchema.getSumPayTax();
    this.LeviedDate = iSchema.getLeviedDate();
    this.PayTaxTimes = iSchema.getPayTaxTimes();
    this.FinalFlag = iSchema.getFinalFlag();
    this.ExtendChar1 = iSchema.getExtendChar1();
    this.ExtendChar2 = iSchema.getExtendChar2();
    this.ExtendNum1 = iSchema.getExtendNum1();
    this.ExtendNum2 = iSchema.getExtendNum2();
    this.ExtendDate1 = iSchema.getExtendDate1();
    this.ExtendDate2 = iSchema.getExtendDate2();
    this.Flag = iSchema.getFlag();
    this.FuelUse = iSchema.getFuelUse();
    this.BShape = iSchema.getBShape();
    this.BGrade = iSchema.getBGrade();
    this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
    this.TaxAmount_Flag = iSchema.getTaxAmount_Flag();
    this.DeductionDueType = iSchema.getDeductionDueType();
    this.fuelType = iSchema.getFuelType();
    this.UnitRate = iSchema.getUnitRate();
    // These seven getters return raw fields, so the copy receives untrimmed values, possibly null,
    // sharing the same String references as the source.
    this.TotalAmount= iSchema.getTotalAmount();
    this.OverDueYear= iSchema.getOverDueYear();
    this.AnnualTaxAmount= iSchema.getAnnualTaxAmount();
    this.ExceedDate= iSchema.getExceedDate();
    this.ExceedDaysCount= iSchema.getExceedDaysCount();
    this.AnnualTaxDue= iSchema.getAnnualTaxDue();
    this.SumTaxDefault= iSchema.getSumTaxDefault();
    // vehicleStyle and taxPrintNo come through trimming getters, so the copy holds trimmed values
    // even when the source field itself was stored untrimmed.
    this.vehicleStyle = iSchema.getVehicleStyle();

    this.taxPrintNo = iSchema.getTaxPrintNo();
  }

    /**
     * TotalAmount, OverDueYear, AnnualTaxAmount, ExceedDaysCount, AnnualTaxDue and SumTaxDefault
     * have plain accessors. Amounts and counts are kept as strings with no parsing or range check.
     */
    @Override
    public String getTotalAmount() {
        return TotalAmount;
    }

    @Override
    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    @Override
    public String getOverDueYear() {
        return OverDueYear;
    }

    @Override
    public void setOverDueYear(String overDueYear) {
        OverDueYear = overDueYear;
    }

    @Override
    public String getAnnualTaxAmount() {
        return AnnualTaxAmount;
    }

    @Override
    public void setAnnualTaxAmount(String annualTaxAmount) {
        AnnualTaxAmount = annualTaxAmount;
    }

    @Override
    public String getExceedDate() {
        // Returns the field without rightTrim, unlike the other date getters. A value set through
        // setExceedDate is already trimmed, but one copied by setSchema is taken as the source
        // returned it.
        return ExceedDate;
    }

    /**
     * The only setter in this group that normalises. It uses ChgDate, stores "" for a null or
     * empty result, and otherwise keeps the first ten characters after trimming. A shorter result
     * throws StringIndexOutOfBoundsException and leaves ExceedDate unchanged.
     */
    @Override
    public void setExceedDate(String exceedDate) {
        ChgDate chgDate = new ChgDate();
        exceedDate = chgDate.toFormat(exceedDate);
        if (exceedDate == null || exceedDate.length() == 0) {
            this.ExceedDate = "";
        } else {
            this.ExceedDate = exceedDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getExceedDaysCount() {
        return ExceedDaysCount;
    }

    /**
     * The count is stored as whatever string is passed, so non-numeric or negative text is
     * accepted as is.
     */
    @Override
    public void setExceedDaysCount(String exceedDaysCount) {
        ExceedDaysCount = exceedDaysCount;
    }

    @Override
    public String getAnnualTaxDue() {
        return AnnualTaxDue;
    }

    @Override
    public void setAnnualTaxDue(String annualTaxDue) {
        AnnualTaxDue = annualTaxDue;
    }

    @Override
    public String getSumTaxDefault() {
        return SumTaxDefault;
    }

    @Override
    public void setSumTaxDefault(String sumTaxDefault) {
        SumTaxDefault = sumTaxDefault;
    }

    /**
     * Trims only on read, because setVehicleStyle stores its argument unchanged.
     */
    @Override
    public String getVehicleStyle() {
        return Str.rightTrim(vehicleStyle);
    }

    @Override
    public void setVehicleStyle(String vehicleStyle) {
        this.vehicleStyle = vehicleStyle;
    }

    public String getTaxPrintNo() {
        return Str.rightTrim(taxPrintNo);
    }

    public void setTaxPrintNo(String taxPrintNo) {
        this.taxPrintNo = taxPrintNo;
    }

    /**
     * 税目代码
     */
    private String TaxitemCode = "";

    /**
     * Reads TaxitemCode, a field distinct from TaxItemCode even though the names differ only in
     * one letter's case. getTaxItemCode reads the other field, so the two getters can return
     * different values.
     */
    public String getTaxitemCode() {
        return Str.rightTrim(TaxitemCode);
    }

    /**
     * 税目名称
     */
    private String TaxitemName = "";

    /**
     * Reads TaxitemName, which is separate from the TaxItemName field returned by getTaxItemName.
     */
    public String getTaxitemName() {
        return Str.rightTrim(TaxitemName);
    }

    /**
     * 细目代码
     */
    private String TaxitemDetailCode = "";

    /**
     * Reads TaxitemDetailCode, which is separate from TaxItemDetailCode. Its value is
     * right-trimmed on return.
     */
    public String getTaxitemDetailCode() {
        return Str.rightTrim(TaxitemDetailCode);
    }

    /**
     * 细目名称
     */
    private String TaxitemDetailName = "";

    /**
     * Reads TaxitemDetailName, which is separate from TaxItemDetailName. Its value is
     * right-trimmed on return.
     */
    public String getTaxitemDetailName() {
        return Str.rightTrim(TaxitemDetailName);
    }
}
