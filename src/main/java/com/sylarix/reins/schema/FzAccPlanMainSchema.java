/*
 * Holds one record as 57 string fields, each read and written through a getter and setter pair,
 * plus setSchema to overwrite all of them from another instance. Fifty-one setters pass the value
 * through Str.rightTrim, and every getter applies Str.rightTrim again on the way out, so a value
 * goes through that helper both when stored and when read. The six date setters instead run the
 * input through ChgDate.toFormat and keep the first ten characters of the trimmed result, or store
 * "" when the formatted value is null or empty. setSchema fills each field from the source's
 * getters, so copied values skip the date setters' formatting and cut.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares no constructor, so a new instance starts with all 57 fields at the empty string.
 */
public class FzAccPlanMainSchema implements Serializable {

  /* 赔案号 */
  private String AccNo = "";
  /* 操作类型:导入、人工录入 */
  private String OptType = "";
  /* 赔案类型 */
  private String AccType = "";
  /* 分赔类型:立案、已决、未决 */
  private String AccKind = "";
  /* 机构代码 */
  private String ComCode = "";
  /* 机构代码名称 */
  private String ComName = "";
  /* 被保险人 */
  private String InsuredName = "";
  /* 损失日期 */
  private String DamageDate = "";
  /* 合同号 */
  private String TreatyNo = "";
  /* 区段号 */
  private String SectionNo = "";
  /* 合同名称 */
  private String TreatyName = "";
  /* 账单月 */
  private String AccPeriod = "";
  /* 主险保单号 */
  private String RepolicyNo = "";
  /* 再保批单单号 */
  private String RecertifyNo = "";
  /* 险种批单号 */
  private String DrcertifyNo = "";
  /* 危险单位 */
  private String DangerNo = "";
  /* 你方单号 */
  private String YourRef = "";
  /* 入账方式:集中入账，直接入账 */
  private String FacFlag = "";
  /* 企业类型:中资、外资、合资 */
  private String ReinsType = "";
  /* 再保代码 */
  private String ReinsCode = "";
  /* 再保名称 */
  private String ReinsName = "";
  /* 赔付代码 */
  private String PayCode = "";
  /* 赔付名称 */
  private String PayName = "";
  /* 承保年度 */
  private String UwYear = "";
  /* 险种大类 */
  private String ClassCode = "";
  /* 险种代码 */
  private String RiskCode = "";
  /* 成数比例 */
  private String ShareRate = "";
  /* 原币标识 */
  private String Currency1 = "";
  /* 原币金额 */
  private String Balance1 = "";
  /* 汇率 */
  private String ExchRate1 = "";
  /* 记账标识 */
  private String Currency = "";
  /* 记账金额 */
  private String Balance = "";
  /* 未决赔款 */
  private String OsLoss = "";
  /* 状态 */
  private String Remarks = "";
  /* 备注 */
  private String Memo = "";
  /* 备用字段1:是否进行特殊处理0，正常，1有 */
  private String SepeFlag = "";
  /* 结算类型 */
  private String SettleType = "";
  /* 机构 */
  private String MakeComCode = "";
  /* 入账日期 */
  private String AccDate = "";
  /* 操作员 */
  private String CreaterCode = "";
  /* 操作日期 */
  private String CreateDate = "";
  /* 修改人 */
  private String UpdaterCode = "";
  /* 修改日期 */
  private String UpdateDate = "";
  /* 数据提取方式 */
  private String BelongType = "";
  /* 业务标识 */
  private String BusinessFlag = "";
  /* 标志 */
  private String Flag = "";
  /* 实际赔付次数 */
  private String PayTimes = "";
  /* 序列号 */
  private String SerialNo = "";
  /* 分保层号 */
  private String ReinsNo = "";
  /* 转授权再保代码 */
  private String FReinsCode = "";
  /* 转授权再保名称 */
  private String FReinsName = "";
  /* 总限额 */
  private String PaidValue = "";
  /* 结算日期 */
  private String SettleDate = "";
  /* 结算状态 */
  private String SettleStatus = "";
  /* 结算赔案号 */
  private String SettleNo = "";
  /* 结算币种 */
  private String CurrNo = "";
  /* 赔案到期日 */
  private String DueDate = "";

  /**
   * Stores whatever Str.rightTrim returns for the argument, with no null or empty check of its
   * own, so null input is handled however that helper handles it. The other non-date setters here
   * follow the same one-line pattern.
   */
  public void setAccNo(String AccNo) {
    this.AccNo = Str.rightTrim(AccNo);
  }

  /**
   * Applies Str.rightTrim again when reading, so a value set through setAccNo passes through the
   * helper twice, and one copied by setSchema gets one more pass on top of the source getter's.
   */
  public String getAccNo() {
    return Str.rightTrim(this.AccNo);
  }

  public void setOptType(String OptType) {
    this.OptType = Str.rightTrim(OptType);
  }

  public String getOptType() {
    return Str.rightTrim(this.OptType);
  }

  public void setAccType(String AccType) {
    this.AccType = Str.rightTrim(AccType);
  }

  public String getAccType() {
    return Str.rightTrim(this.AccType);
  }

  public void setAccKind(String AccKind) {
    this.AccKind = Str.rightTrim(AccKind);
  }

  public String getAccKind() {
    return Str.rightTrim(this.AccKind);
  }

  public void setComCode(String ComCode) {
    this.ComCode = Str.rightTrim(ComCode);
  }

  public String getComCode() {
    return Str.rightTrim(this.ComCode);
  }

  public void setComName(String ComName) {
    this.ComName = Str.rightTrim(ComName);
  }

  public String getComName() {
    return Str.rightTrim(this.ComName);
  }

  public void setInsuredName(String InsuredName) {
    this.InsuredName = Str.rightTrim(InsuredName);
  }

  public String getInsuredName() {
    return Str.rightTrim(this.InsuredName);
  }

  /**
   * Converts the input with a new ChgDate's toFormat, then, if the result is non-null and
   * non-empty, trims both ends and keeps characters 0 to 9. A 19-character formatted value keeps
   * its first 10 characters; one shorter than ten characters after trimming makes substring throw
   * StringIndexOutOfBoundsException before DamageDate is assigned, leaving the old value in place.
   */
  public void setDamageDate(String DamageDate) {
    ChgDate tChgDate = new ChgDate();
    DamageDate = tChgDate.toFormat(DamageDate);
    // The null check runs on the converted value, not the caller's argument, so toFormat's
    // handling of null decides whether a null argument ends as "".
    if (DamageDate != null && !DamageDate.equals(""))
      this.DamageDate = DamageDate.trim().substring(0, 10);
    else
      this.DamageDate = "";
  }

  public String getDamageDate() {
    return Str.rightTrim(this.DamageDate);
  }

  public void setTreatyNo(String TreatyNo) {
    this.TreatyNo = Str.rightTrim(TreatyNo);
  }

  public String getTreatyNo() {
    return Str.rightTrim(this.TreatyNo);
  }

  public void setSectionNo(String SectionNo) {
    this.SectionNo = Str.rightTrim(SectionNo);
  }

  public String getSectionNo() {
    return Str.rightTrim(this.SectionNo);
  }

  public void setTreatyName(String TreatyName) {
    this.TreatyName = Str.rightTrim(TreatyName);
  }

  public String getTreatyName() {
    return Str.rightTrim(this.TreatyName);
  }

  public void setAccPeriod(String AccPeriod) {
    this.AccPeriod = Str.rightTrim(AccPeriod);
  }

  public String getAccPeriod() {
    return Str.rightTrim(this.AccPeriod);
  }

  public void setRepolicyNo(String RepolicyNo) {
    this.RepolicyNo = Str.rightTrim(RepolicyNo);
  }

  public String getRepolicyNo() {
    return Str.rightTrim(this.RepolicyNo);
  }

  public void setRecertifyNo(String RecertifyNo) {
    this.RecertifyNo = Str.rightTrim(RecertifyNo);
  }

  public String getRecertifyNo() {
    return Str.rightTrim(this.RecertifyNo);
  }

  public void setDrcertifyNo(String DrcertifyNo) {
    this.DrcertifyNo = Str.rightTrim(DrcertifyNo);
  }

  public String getDrcertifyNo() {
    return Str.rightTrim(this.DrcertifyNo);
  }

  public void setDangerNo(String DangerNo) {
    this.DangerNo = Str.rightTrim(DangerNo);
  }

  public String getDangerNo() {
    return Str.rightTrim(this.DangerNo);
  }

  public void setYourRef(String YourRef) {
    this.YourRef = Str.rightTrim(YourRef);
  }

  public String getYourRef() {
    return Str.rightTrim(this.YourRef);
  }

  public void setFacFlag(String FacFlag) {
    this.FacFlag = Str.rightTrim(FacFlag);
  }

  public String getFacFlag() {
    return Str.rightTrim(this.FacFlag);
  }

  public void setReinsType(String ReinsType) {
    this.ReinsType = Str.rightTrim(ReinsType);
  }

  public String getReinsType() {
    return Str.rightTrim(this.ReinsType);
  }

  public void setReinsCode(String ReinsCode) {
    this.ReinsCode = Str.rightTrim(ReinsCode);
  }

  public String getReinsCode() {
    return Str.rightTrim(this.ReinsCode);
  }

  public void setReinsName(String ReinsName) {
    this.ReinsName = Str.rightTrim(ReinsName);
  }

  public String getReinsName() {
    return Str.rightTrim(this.ReinsName);
  }

  public void setPayCode(String PayCode) {
    this.PayCode = Str.rightTrim(PayCode);
  }

  public String getPayCode() {
    return Str.rightTrim(this.PayCode);
  }

  public void setPayName(String PayName) {
    this.PayName = Str.rightTrim(PayName);
  }

  public String getPayName() {
    return Str.rightTrim(this.PayName);
  }

  public void setUwYear(String UwYear) {
    this.UwYear = Str.rightTrim(UwYear);
  }

  public String getUwYear() {
    return Str.rightTrim(this.UwYear);
  }

  public void setClassCode(String ClassCode) {
    this.ClassCode = Str.rightTrim(ClassCode);
  }

  public String getClassCode() {
    return Str.rightTrim(this.ClassCode);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

  /**
   * Rates and amounts are held as text with no parsing or range check, so any string the caller
   * passes is accepted; the same holds for Balance1, ExchRate1, Balance, OsLoss and PaidValue.
   */
  public void setShareRate(String ShareRate) {
    this.ShareRate = Str.rightTrim(ShareRate);
  }

  public String getShareRate() {
    return Str.rightTrim(this.ShareRate);
  }

  /**
   * Currency1, Balance1 and ExchRate1 are separate fields from Currency and Balance, and this
   * class performs no conversion between them, so any amount derived from the rate has to be
   * computed and set by the caller.
   */
  public void setCurrency1(String Currency1) {
    this.Currency1 = Str.rightTrim(Currency1);
  }

  public String getCurrency1() {
    return Str.rightTrim(this.Currency1);
  }

  public void setBalance1(String Balance1) {
    this.Balance1 = Str.rightTrim(Balance1);
  }

  public String getBalance1() {
    return Str.rightTrim(this.Balance1);
  }

  public void setExchRate1(String ExchRate1) {
    this.ExchRate1 = Str.rightTrim(ExchRate1);
  }

  public String getExchRate1() {
    return Str.rightTrim(this.ExchRate1);
  }

  public void setCurrency(String Currency) {
    this.Currency = Str.rightTrim(Currency);
  }

  public String getCurrency() {
    return Str.rightTrim(this.Currency);
  }

  public void setBalance(String Balance) {
    this.Balance = Str.rightTrim(Balance);
  }

  public String getBalance() {
    return Str.rightTrim(this.Balance);
  }

  public void setOsLoss(String OsLoss) {
    this.OsLoss = Str.rightTrim(OsLoss);
  }

  public String getOsLoss() {
    return Str.rightTrim(this.OsLoss);
  }

  public void setRemarks(String Remarks) {
    this.Remarks = Str.rightTrim(Remarks);
  }

  public String getRemarks() {
    return Str.rightTrim(this.Remarks);
  }

  public void setMemo(String Memo) {
    this.Memo = Str.rightTrim(Memo);
  }

  public String getMemo() {
    return Str.rightTrim(this.Memo);
  }

  public void setSepeFlag(String SepeFlag) {
    this.SepeFlag = Str.rightTrim(SepeFlag);
  }

  public String getSepeFlag() {
    return Str.rightTrim(this.SepeFlag);
  }

  public void setSettleType(String SettleType) {
    this.SettleType = Str.rightTrim(SettleType);
  }

  public String getSettleType() {
    return Str.rightTrim(this.SettleType);
  }

  public void setMakeComCode(String MakeComCode) {
    this.MakeComCode = Str.rightTrim(MakeComCode);
  }

  public String getMakeComCode() {
    return Str.rightTrim(this.MakeComCode);
  }

  /**
   * Same conversion and ten-character cut as setDamageDate; a null or empty result from toFormat
   * stores "".
   */
  public void setAccDate(String AccDate) {
    ChgDate tChgDate = new ChgDate();
    AccDate = tChgDate.toFormat(AccDate);
    if (AccDate != null && !AccDate.equals(""))
      this.AccDate = AccDate.trim().substring(0, 10);
    else
      this.AccDate = "";
  }

  /**
   * Returns what setAccDate or setSchema stored, passed once more through Str.rightTrim; no date
   * conversion happens on read, so toFormat runs only in the setter.
   */
  public String getAccDate() {
    return Str.rightTrim(this.AccDate);
  }

  public void setCreaterCode(String CreaterCode) {
    this.CreaterCode = Str.rightTrim(CreaterCode);
  }

  public String getCreaterCode() {
    return Str.rightTrim(this.CreaterCode);
  }

  /**
   * Follows the setDamageDate steps: a formatted value of exactly ten characters is stored whole,
   * while a nine-character one throws before CreateDate changes.
   */
  public void setCreateDate(String CreateDate) {
    ChgDate tChgDate = new ChgDate();
    CreateDate = tChgDate.toFormat(CreateDate);
    if (CreateDate != null && !CreateDate.equals(""))
      this.CreateDate = CreateDate.trim().substring(0, 10);
    else
      this.CreateDate = "";
  }

  public String getCreateDate() {
    return Str.rightTrim(this.CreateDate);
  }

  public void setUpdaterCode(String UpdaterCode) {
    this.UpdaterCode = Str.rightTrim(UpdaterCode);
  }

  public String getUpdaterCode() {
    return Str.rightTrim(this.UpdaterCode);
  }

  /**
   * Each call builds its own ChgDate, so no formatter object is shared between the six date
   * setters or across calls.
   */
  public void setUpdateDate(String UpdateDate) {
    ChgDate tChgDate = new ChgDate();
    UpdateDate = tChgDate.toFormat(UpdateDate);
    if (UpdateDate != null && !UpdateDate.equals(""))
      this.UpdateDate = UpdateDate.trim().substring(0, 10);
    else
      this.UpdateDate = "";
  }

  public String getUpdateDate() {
    return Str.rightTrim(this.UpdateDate);
  }

  public void setBelongType(String BelongType) {
    this.BelongType = Str.rightTrim(BelongType);
  }

  public String getBelongType() {
    return Str.rightTrim(this.BelongType);
  }

  public void setBusinessFlag(String BusinessFlag) {
    this.BusinessFlag = Str.rightTrim(BusinessFlag);
  }

  public String getBusinessFlag() {
    return Str.rightTrim(this.BusinessFlag);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

  /**
   * The count is held as text; the setter parses nothing, so any string is accepted.
   */
  public void setPayTimes(String PayTimes) {
    this.PayTimes = Str.rightTrim(PayTimes);
  }

  public String getPayTimes() {
    return Str.rightTrim(this.PayTimes);
  }

  /**
   * No uniqueness or format check is made on the serial number here; duplicates are stored as
   * given.
   */
  public void setSerialNo(String SerialNo) {
    this.SerialNo = Str.rightTrim(SerialNo);
  }

  public String getSerialNo() {
    return Str.rightTrim(this.SerialNo);
  }

  public void setReinsNo(String ReinsNo) {
    this.ReinsNo = Str.rightTrim(ReinsNo);
  }

  public String getReinsNo() {
    return Str.rightTrim(this.ReinsNo);
  }

  public void setFReinsCode(String FReinsCode) {
    this.FReinsCode = Str.rightTrim(FReinsCode);
  }

  public String getFReinsCode() {
    return Str.rightTrim(this.FReinsCode);
  }

  public void setFReinsName(String FReinsName) {
    this.FReinsName = Str.rightTrim(FReinsName);
  }

  public String getFReinsName() {
    return Str.rightTrim(this.FReinsName);
  }

  public void setPaidValue(String PaidValue) {
    this.PaidValue = Str.rightTrim(PaidValue);
  }

  public String getPaidValue() {
    return Str.rightTrim(this.PaidValue);
  }

  /**
   * Since String.trim strips both ends before the cut, a formatted value with two leading spaces
   * keeps characters 0 to 9 of the text after those spaces, not the spaces themselves.
   */
  public void setSettleDate(String SettleDate) {
    ChgDate tChgDate = new ChgDate();
    SettleDate = tChgDate.toFormat(SettleDate);
    if (SettleDate != null && !SettleDate.equals(""))
      this.SettleDate = SettleDate.trim().substring(0, 10);
    else
      this.SettleDate = "";
  }

  public String getSettleDate() {
    return Str.rightTrim(this.SettleDate);
  }

  public void setSettleStatus(String SettleStatus) {
    this.SettleStatus = Str.rightTrim(SettleStatus);
  }

  public String getSettleStatus() {
    return Str.rightTrim(this.SettleStatus);
  }

  public void setSettleNo(String SettleNo) {
    this.SettleNo = Str.rightTrim(SettleNo);
  }

  public String getSettleNo() {
    return Str.rightTrim(this.SettleNo);
  }

  public void setCurrNo(String CurrNo) {
    this.CurrNo = Str.rightTrim(CurrNo);
  }

  public String getCurrNo() {
    return Str.rightTrim(this.CurrNo);
  }

  /**
   * Last of the six date setters; like the others it stores either exactly ten characters or "",
   * and never stores null from this path.
   */
  public void setDueDate(String DueDate) {
    ChgDate tChgDate = new ChgDate();
    DueDate = tChgDate.toFormat(DueDate);
    if (DueDate != null && !DueDate.equals(""))
      this.DueDate = DueDate.trim().substring(0, 10);
    else
      this.DueDate = "";
  }

  public String getDueDate() {
    return Str.rightTrim(this.DueDate);
  }

  /**
   * Copies every field from the argument's getters by direct assignment, bypassing this object's
   * setters: each value arrives as the source getter returns it, after Str.rightTrim, and date
   * values do not go through toFormat or the ten-character cut again. A null argument throws
   * NullPointerException at the first getter call.
   */
  public void setSchema(FzAccPlanMainSchema aFzAccPlanMainSchema) {
    this.AccNo = aFzAccPlanMainSchema.getAccNo();
    this.OptType = aFzAccPlanMainSchema.getOptType();
    this.AccType = aFzAccPlanMainSchema.getAccType();
    this.AccKind = aFzAccPlanMainSchema.getAccKind();
    this.ComCode = aFzAccPlanMainSchema.getComCode();
    this.ComName = aFzAccPlanMainSchema.getComName();
    this.InsuredName = aFzAccPlanMainSchema.getInsuredName();
    // Because this is a direct assignment, a date held by the source is taken as is, and no
    // StringIndexOutOfBoundsException can arise here even for a value shorter than ten characters.
    this.DamageDate = aFzAccPlanMainSchema.getDamageDate();
    this.TreatyNo = aFzAccPlanMainSchema.getTreatyNo();
    this.SectionNo = aFzAccPlanMainSchema.getSectionNo();
    this.TreatyName = aFzAccPlanMainSchema.getTreatyName();
    this.AccPeriod = aFzAccPlanMainSchema.getAccPeriod();
    this.RepolicyNo = aFzAccPlanMainSchema.getRepolicyNo();
    this.RecertifyNo = aFzAccPlanMainSchema.getRecertifyNo();
    this.DrcertifyNo = aFzAccPlanMainSchema.getDrcertifyNo();
    this.DangerNo = aFzAccPlanMainSchema.getDangerNo();
    this.YourRef = aFzAccPlanMainSchema.getYourRef();
    this.FacFlag = aFzAccPlanMainSchema.getFacFlag();
    this.ReinsType = aFzAccPlanMainSchema.getReinsType();
    this.ReinsCode = aFzAccPlanMainSchema.getReinsCode();
    this.ReinsName = aFzAccPlanMainSchema.getReinsName();
    this.PayCode = aFzAccPlanMainSchema.getPayCode();
    this.PayName = aFzAccPlanMainSchema.getPayName();
    this.UwYear = aFzAccPlanMainSchema.getUwYear();
    this.ClassCode = aFzAccPlanMainSchema.getClassCode();
    this.RiskCode = aFzAccPlanMainSchema.getRiskCode();
    this.ShareRate = aFzAccPlanMainSchema.getShareRate();
    this.Currency1 = aFzAccPlanMainSchema.getCurrency1();
    this.Balance1 = aFzAccPlanMainSchema.getBalance1();
    this.ExchRate1 = aFzAccPlanMainSchema.getExchRate1();
    this.Currency = aFzAccPlanMainSchema.getCurrency();
    this.Balance = aFzAccPlanMainSchema.getBalance();
    this.OsLoss = aFzAccPlanMainSchema.getOsLoss();
    this.Remarks = aFzAccPlanMainSchema.getRemarks();
    this.Memo = aFzAccPlanMainSchema.getMemo();
    this.SepeFlag = aFzAccPlanMainSchema.getSepeFlag();
    this.SettleType = aFzAccPlanMainSchema.getSettleType();
    this.MakeComCode = aFzAccPlanMainSchema.getMakeComCode();
    this.AccDate = aFzAccPlanMainSchema.getAccDate();
    this.CreaterCode = aFzAccPlanMainSchema.getCreaterCode();
    this.CreateDate = aFzAccPlanMainSchema.getCreateDate();
    this.UpdaterCode = aFzAccPlanMainSchema.getUpdaterCode();
    this.UpdateDate = aFzAccPlanMainSchema.getUpdateDate();
    this.BelongType = aFzAccPlanMainSchema.getBelongType();
    this.BusinessFlag = aFzAccPlanMainSchema.getBusinessFlag();
    this.Flag = aFzAccPlanMainSchema.getFlag();
    this.PayTimes = aFzAccPlanMainSchema.getPayTimes();
    this.SerialNo = aFzAccPlanMainSchema.getSerialNo();
    this.ReinsNo = aFzAccPlanMainSchema.getReinsNo();
    this.FReinsCode = aFzAccPlanMainSchema.getFReinsCode();
    this.FReinsName = aFzAccPlanMainSchema.getFReinsName();
    this.ShareRate = aFzAccPlanMainSchema.getShareRate();
    this.PaidValue = aFzAccPlanMainSchema.getPaidValue();
    this.SettleDate = aFzAccPlanMainSchema.getSettleDate();
    this.SettleStatus = aFzAccPlanMainSchema.getSettleStatus();
    this.SettleNo = aFzAccPlanMainSchema.getSettleNo();
    this.CurrNo = aFzAccPlanMainSchema.getCurrNo();
    // DueDate is the last of the 57 fields. A field added to the class needs its own line in this
    // method, or a copy will keep this object's old value for it.
    this.DueDate = aFzAccPlanMainSchema.getDueDate();
  }

}
