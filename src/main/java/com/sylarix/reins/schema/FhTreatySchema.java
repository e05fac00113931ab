/*
 * Holds one treaty record as 34 string fields, with no arithmetic or parsing of the amounts, rates
 * and flags it carries. A new instance starts with every field set to the empty string, and each
 * setter turns null or empty input into the empty string, so the getters never return null. Most
 * setters store the value as given. The start and end dates first go through ChgDate.toFormat and
 * are then cut to their first 10 characters, while the create and update times are cut to 10
 * characters directly. setSchema copies a whole record from another instance through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * <p>ClassName: FhTreatySchema </p>
 */
public class FhTreatySchema implements Serializable {
	  // @Field

	  /** 合同・临分险种号码 */
	  private String TreatyNo;
	  /** 相关合同 */
	  private String RefNo;
	  /** 合同名称 */
	  private String TreatyName;
	  /** 合同・临分类型 */
	  private String TreatyType;
	  /** 起保年 */
	  private String UwYear;
	  /** 险种启保日期 */
	  private String StartDate;
	  /** 险种到期日期 */
	  private String EndDate;
	  /** 险种类型 */
	  private String ClassCode;
	  /** 保单号 */
	  private String RepolicyNo;
	  /** 关联节号 */
	  private String SectionNo;
	  /** 中文描述 */
	  private String SectionCDesc;
	  /** 英文描述 */
	  private String SectionEDesc;
	  /** 币别 */
	  private String Currency;
	  /** 自留额值 */
	  private String RetentionValue;
	  /** 自留额比例 */
	  private String RetentionRate;
	  /** 线数 */
	  private String Lines;
	  /** 限额值 */
	  private String LimitValue;
	  /** 超赔种类 */
	  private String XLKind;
	  /** 净损失限额 */
	  private String CashlossValue;
	  /** 预估满期保费 */
	  private String EGPI;
	  /** 费率 */
	  private String Rate;
	  /** 预计付出保费 */
	  private String PayPremium;
	  /** 会计期间 */
	  private String AccPeriod;
	  /** 征税标志 */
	  private String TaxFlag;
	  /** 佣金比例 */
	  private String CommRate;
	  /** 佣金含税标志 */
	  private String IncludeTaxFlag;
	  /** 备注 */
	  private String Remarks;
	  /** 险种种类 */
	  private String ReinsType;
	  /** 状态标志 */
	  private String StateFlag;
	  /** 录入人 */
	  private String CreaterCode;
	  /** 录入日期 */
	  private String CreateDTime;
	  /** 修改人 */
	  private String UpdaterCode;
	  /** 修改日期 */
	  private String UpdateDTime;
	  /** 去向标志 */
	  private String Flag;

	  /**
	   * Every field begins as the empty string rather than null, so a record read before any
	   * setter runs still yields empty strings from all 34 getters.
	   */
	  public FhTreatySchema() {
	    TreatyNo = "";
	    RefNo = "";
	    TreatyName = "";
	    TreatyType = "";
	    UwYear = "";
	    StartDate = "";
	    EndDate = "";
	    ClassCode = "";
	    RepolicyNo = "";
	    SectionNo = "";
	    SectionCDesc = "";
	    SectionEDesc = "";
	    Currency = "";
	    RetentionValue = "";
	    RetentionRate = "";
	    Lines = "";
	    LimitValue = "";
	    XLKind = "";
	    CashlossValue = "";
	    EGPI = "";
	    Rate = "";
	    PayPremium = "";
	    AccPeriod = "";
	    TaxFlag = "";
	    CommRate = "";
	    IncludeTaxFlag = "";
	    Remarks = "";
	    ReinsType = "";
	    StateFlag = "";
	    CreaterCode = "";
	    CreateDTime = "";
	    UpdaterCode = "";
	    UpdateDTime = "";
	    Flag = "";
	  }

	  /**
	   * Null and the empty string are both stored as the empty string. Any other value, including
	   * one made only of spaces, is stored exactly as given, so " " stays " ". Each plain setter
	   * in this class repeats the same rule.
	   */
	  public void setTreatyNo(String aTreatyNo) {
	    if (aTreatyNo != null && aTreatyNo.length() != 0)
	      TreatyNo = aTreatyNo;
	    else
	      TreatyNo = "";
	  }

	  /**
	   * Returns the stored reference directly. The constructor and every setter assign a non-null
	   * string, so the result is never null.
	   */
	  public String getTreatyNo() {
	    return TreatyNo;
	  }
	  public void setRefNo(String aRefNo) {
	    if (aRefNo != null && aRefNo.length() != 0)
	      RefNo = aRefNo;
	    else
	      RefNo = "";
	  }

	  public String getRefNo() {
	    return RefNo;
	  }
	  public void setTreatyName(String aTreatyName) {
	    if (aTreatyName != null && aTreatyName.length() != 0)
	      TreatyName = aTreatyName;
	    else
	      TreatyName = "";
	  }

	  public String getTreatyName() {
	    return TreatyName;
	  }
	  public void setTreatyType(String aTreatyType) {
	    if (aTreatyType != null && aTreatyType.length() != 0)
	      TreatyType = aTreatyType;
	    else
	      TreatyType = "";
	  }

	  public String getTreatyType() {
	    return TreatyType;
	  }
	  /**
	   * The year is kept as free text with no check of length or digits, so any non-empty string
	   * is accepted.
	   */
	  public void setUwYear(String aUwYear) {
	    if (aUwYear != null && aUwYear.length() != 0)
	      UwYear = aUwYear;
	    else
	      UwYear = "";
	  }

	  public String getUwYear() {
	    return UwYear;
	  }
	  /**
	   * The raw argument is first replaced by the result of ChgDate.toFormat, and only that
	   * converted value is checked and cut. A non-empty result keeps its first 10 characters, so a
	   * converted value of 19 characters is stored as its leading 10. A non-empty result shorter
	   * than 10 characters makes substring throw StringIndexOutOfBoundsException, and the field
	   * keeps its old value.
	   */
	  public void setStartDate(String aStartDate) {
	    ChgDate chgDate = new ChgDate();
	    aStartDate = chgDate.toFormat(aStartDate);
	    if (aStartDate != null && aStartDate.length() != 0)
	      StartDate = aStartDate.substring(0, 10);
	    else
	      StartDate = "";
	  }

	  /**
	   * Returns either the empty string or exactly 10 characters taken from the converted input.
	   */
	  public String getStartDate() {
	    return StartDate;
	  }
	  /**
	   * Follows the same steps as setStartDate: it converts through ChgDate.toFormat, then keeps
	   * the first 10 characters of a non-empty result. That result must be at least 10 characters
	   * long, or substring throws.
	   */
	  public void setEndDate(String aEndDate) {
	    ChgDate chgDate = new ChgDate();
	    aEndDate = chgDate.toFormat(aEndDate);
	    if (aEndDate != null && aEndDate.length() != 0)
	      EndDate = aEndDate.substring(0, 10);
	    else
	      EndDate = "";
	  }

	  public String getEndDate() {
	    return EndDate;
	  }
	  public void setClassCode(String aClassCode) {
	    if (aClassCode != null && aClassCode.length() != 0)
	      ClassCode = aClassCode;
	    else
	      ClassCode = "";
	  }

	  public String getClassCode() {
	    return ClassCode;
	  }
	  public void setRepolicyNo(String aRepolicyNo) {
	    if (aRepolicyNo != null && aRepolicyNo.length() != 0)
	      RepolicyNo = aRepolicyNo;
	    else
	      RepolicyNo = "";
	  }

	  public String getRepolicyNo() {
	    return RepolicyNo;
	  }
	  public void setSectionNo(String aSectionNo) {
	    if (aSectionNo != null && aSectionNo.length() != 0)
	      SectionNo = aSectionNo;
	    else
	      SectionNo = "";
	  }

	  public String getSectionNo() {
	    return SectionNo;
	  }
	  public void setSectionCDesc(String aSectionCDesc) {
	    if (aSectionCDesc != null && aSectionCDesc.length() != 0)
	      SectionCDesc = aSectionCDesc;
	    else
	      SectionCDesc = "";
	  }

	  public String getSectionCDesc() {
	    return SectionCDesc;
	  }
	  public void setSectionEDesc(String aSectionEDesc) {
	    if (aSectionEDesc != null && aSectionEDesc.length() != 0)
	      SectionEDesc = aSectionEDesc;
	    else
	      SectionEDesc = "";
	  }

	  public String getSectionEDesc() {
	    return SectionEDesc;
	  }
	  public void setCurrency(String aCurrency) {
	    if (aCurrency != null && aCurrency.length() != 0)
	      Currency = aCurrency;
	    else
	      Currency = "";
	  }

	  public String getCurrency() {
	    return Currency;
	  }
	  /**
	   * Although it names an amount, the value is stored as text with no numeric check, so "abc"
	   * is accepted as readily as "100.00". The same holds for the rate, limit, premium and
	   * commission fields that follow.
	   */
	  public void setRetentionValue(String aRetentionValue) {
	    if (aRetentionValue != null && aRetentionValue.length() != 0)
	      RetentionValue = aRetentionValue;
	    else
	      RetentionValue = "";
	  }

	  public String getRetentionValue() {
	    return RetentionValue;
	  }
	  public void setRetentionRate(String aRetentionRate) {
	    if (aRetentionRate != null && aRetentionRate.length() != 0)
	      RetentionRate = aRetentionRate;
	    else
	      RetentionRate = "";
	  }

	  public String getRetentionRate() {
	    return RetentionRate;
	  }
	  public void setLines(String aLines) {
	    if (aLines != null && aLines.length() != 0)
	      Lines = aLines;
	    else
	      Lines = "";
	  }

	  public String getLines() {
	    return Lines;
	  }
	  public void setLimitValue(String aLimitValue) {
	    if (aLimitValue != null && aLimitValue.length() != 0)
	      LimitValue = aLimitValue;
	    else
	      LimitValue = "";
	  }

	  public String getLimitValue() {
	    return LimitValue;
	  }
	  public void setXLKind(String aXLKind) {
	    if (aXLKind != null && aXLKind.length() != 0)
	      XLKind = aXLKind;
	    else
	      XLKind = "";
	  }

	  public String getXLKind() {
	    return XLKind;
	  }
	  public void setCashlossValue(String aCashlossValue) {
	    if (aCashlossValue != null && aCashlossValue.length() != 0)
	      CashlossValue = aCashlossValue;
	    else
	      CashlossValue = "";
	  }

	  public String getCashlossValue() {
	    return CashlossValue;
	  }
	  public void setEGPI(String aEGPI) {
	    if (aEGPI != null && aEGPI.length() != 0)
	      EGPI = aEGPI;
	    else
	      EGPI = "";
	  }

	  public String getEGPI() {
	    return EGPI;
	  }
	  public void setRate(String aRate) {
	    if (aRate != null && aRate.length() != 0)
	      Rate = aRate;
	    else
	      Rate = "";
	  }

	  public String getRate() {
	    return Rate;
	  }
	  public void setPayPremium(String aPayPremium) {
	    if (aPayPremium != null && aPayPremium.length() != 0)
	      PayPremium = aPayPremium;
	    else
	      PayPremium = "";
	  }

	  public String getPayPremium() {
	    return PayPremium;
	  }
	  /**
	   * The accounting period is kept as free text; no format or range is checked before storing.
	   */
	  public void setAccPeriod(String aAccPeriod) {
	    if (aAccPeriod != null && aAccPeriod.length() != 0)
	      AccPeriod = aAccPeriod;
	    else
	      AccPeriod = "";
	  }

	  public String getAccPeriod() {
	    return AccPeriod;
	  }
	  public void setTaxFlag(String aTaxFlag) {
	    if (aTaxFlag != null && aTaxFlag.length() != 0)
	      TaxFlag = aTaxFlag;
	    else
	      TaxFlag = "";
	  }

	  public String getTaxFlag() {
	    return TaxFlag;
	  }
	  public void setCommRate(String aCommRate) {
	    if (aCommRate != null && aCommRate.length() != 0)
	      CommRate = aCommRate;
	    else
	      CommRate = "";
	  }

	  public String getCommRate() {
	    return CommRate;
	  }
	  public void setIncludeTaxFlag(String aIncludeTaxFlag) {
	    if (aIncludeTaxFlag != null && aIncludeTaxFlag.length() != 0)
	      IncludeTaxFlag = aIncludeTaxFlag;
	    else
	      IncludeTaxFlag = "";
	  }

	  public String getIncludeTaxFlag() {
	    return IncludeTaxFlag;
	  }
	  public void setRemarks(String aRemarks) {
	    if (aRemarks != null && aRemarks.length() != 0)
	      Remarks = aRemarks;
	    else
	      Remarks = "";
	  }

	  public String getRemarks() {
	    return Remarks;
	  }
	  public void setReinsType(String aReinsType) {
	    if (aReinsType != null && aReinsType.length() != 0)
	      ReinsType = aReinsType;
	    else
	      ReinsType = "";
	  }

	  public String getReinsType() {
	    return ReinsType;
	  }
	  /**
	   * The status flag is stored as given; no set of allowed values is checked here.
	   */
	  public void setStateFlag(String aStateFlag) {
	    if (aStateFlag != null && aStateFlag.length() != 0)
	      StateFlag = aStateFlag;
	    else
	      StateFlag = "";
	  }

	  public String getStateFlag() {
	    return StateFlag;
	  }
	  public void setCreaterCode(String aCreaterCode) {
	    if (aCreaterCode != null && aCreaterCode.length() != 0)
	      CreaterCode = aCreaterCode;
	    else
	      CreaterCode = "";
	  }

	  public String getCreaterCode() {
	    return CreaterCode;
	  }
	  /**
	   * Unlike the start and end dates, this value is not passed through ChgDate.toFormat, and the
	   * raw text is cut straight to its first 10 characters. A 19-character input keeps its
	   * leading 10. A non-empty input shorter than 10 characters makes substring throw
	   * StringIndexOutOfBoundsException.
	   */
	  public void setCreateDTime(String aCreateDTime) {
	    if (aCreateDTime != null && aCreateDTime.length() != 0)
	      CreateDTime = aCreateDTime.substring(0, 10);
	    else
	      CreateDTime = "";
	  }

	  /**
	   * Holds either the empty string or the first 10 characters of the last non-empty input.
	   */
	  public String getCreateDTime() {
	    return CreateDTime;
	  }
	  public void setUpdaterCode(String aUpdaterCode) {
	    if (aUpdaterCode != null && aUpdaterCode.length() != 0)
	      UpdaterCode = aUpdaterCode;
	    else
	      UpdaterCode = "";
	  }

	  public String getUpdaterCode() {
	    return UpdaterCode;
	  }
	  /**
	   * Cut to 10 characters the same way as setCreateDTime, with the same minimum length of 10
	   * for any non-empty input.
	   */
	  public void setUpdateDTime(String aUpdateDTime) {
	    if (aUpdateDTime != null && aUpdateDTime.length() != 0)
	      UpdateDTime = aUpdateDTime.substring(0, 10);
	    else
	      UpdateDTime = "";
	  }

	  public String getUpdateDTime() {
	    return UpdateDTime;
	  }
	  public void setFlag(String aFlag) {
	    if (aFlag != null && aFlag.length() != 0)
	      Flag = aFlag;
	    else
	      Flag = "";
	  }

	  public String getFlag() {
	    return Flag;
	  }

	  /**
	   * Copies all 34 fields from iSchema by reading its getters and assigning the fields
	   * directly, so no setter logic runs again. The source values were already normalized by the
	   * source's own setters. A null iSchema throws NullPointerException on the first read, before
	   * any field of this record changes. Later setter calls on the source replace its references
	   * and do not reach this record.
	   */
	  public void setSchema(FhTreatySchema iSchema) {
	    this.TreatyNo = iSchema.getTreatyNo();
	    this.RefNo = iSchema.getRefNo();
	    this.TreatyName = iSchema.getTreatyName();
	    this.TreatyType = iSchema.getTreatyType();
	    this.UwYear = iSchema.getUwYear();
	    // StartDate is copied as already stored, so the source's 10-character cut carries over
	    // without calling ChgDate.toFormat a second time.
	    this.StartDate = iSchema.getStartDate();
	    this.EndDate = iSchema.getEndDate();
	    this.ClassCode = iSchema.getClassCode();
	    this.RepolicyNo = iSchema.getRepolicyNo();
	    this.SectionNo = iSchema.getSectionNo();
	    this.SectionCDesc = iSchema.getSectionCDesc();
	    this.SectionEDesc = iSchema.getSectionEDesc();
	    this.Currency = iSchema.getCurrency();
	    this.RetentionValue = iSchema.getRetentionValue();
	    this.RetentionRate = iSchema.getRetentionRate();
	    this.Lines = iSchema.getLines();
	    this.LimitValue = iSchema.getLimitValue();
	    this.XLKind = iSchema.getXLKind();
	    this.CashlossValue = iSchema.getCashlossValue();
	    this.EGPI = iSchema.getEGPI();
	    this.Rate = iSchema.getRate();
	    this.PayPremium = iSchema.getPayPremium();
	    this.AccPeriod = iSchema.getAccPeriod();
	    this.TaxFlag = iSchema.getTaxFlag();
	    this.CommRate = iSchema.getCommRate();
	    this.IncludeTaxFlag = iSchema.getIncludeTaxFlag();
	    this.Remarks = iSchema.getRemarks();
	    this.ReinsType = iSchema.getReinsType();
	    this.StateFlag = iSchema.getStateFlag();
	    this.CreaterCode = iSchema.getCreaterCode();
	    this.CreateDTime = iSchema.getCreateDTime();
	    this.UpdaterCode = iSchema.getUpdaterCode();
	    this.UpdateDTime = iSchema.getUpdateDTime();
	    this.Flag = iSchema.getFlag();
	  }
}
