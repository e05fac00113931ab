/*
 * Holds one reinsurance payment-plan row as a set of text fields. It has a no-argument
 * constructor, a getter and a setter for each field, and a setSchema method that copies every
 * field from another instance. Fields start as the empty string and each setter turns null or
 * empty input into the empty string, so fields filled through the constructor and setters never
 * hold null. PayDate alone is reformatted through ChgDate and cut to its first ten characters.
 * Amounts, years and sequence numbers are kept as strings, and nothing here parses or checks their
 * content.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * <p>Description: 再保计划结构</p>
 */
public class FsoReplanSchema implements Serializable {
    /** 险类代码 */
    private String ClassCode;
    /** 原保单号 */
    private String RepolicyNo;
    /** 批单号 */
    private String ReendorNo;
    /** 支付编号 */
    private String RepayNo;
    /** 支付类型 */
    private String PayType;
    /** 再保险年度 */
    private String UwYear;
    /** 序号 */
    private String SerialNo;
    /** 第几次 */
    private String PayTimes;
    /** 再保方式 */
    private String ReinsMode;
    /** 合约编号 */
    private String TreatyNo;
    /** 再保人类型 */
    private String ReinsType;
    /** 再保人编号 */
    private String ReinsNo;
    /** 再保人划转代码 */
    private String ReinsCode;
    /** 再保人划转名称 */
    private String ReinsName;
    /** 原再保人代码 */
    private String FReinsCode;
    /** 原再保人名称 */
    private String FReinsName;
    /** 交易货币 */
    private String Currency;
    /** 金额 */
    private String PayValue;
    /** 制单日期 */
    private String PayDate;
    /** 所属类型 */
    private String BelongType;
    /** 应收/付标志 */
    private String AccFlag;
    /** 账簿编号 */
    private String AccNo;
    /** 凭证标志 */
    private String Flag;

  /**
   * Every field starts as the empty string, so getters return the empty string rather than null
   * before any setter has run.
   */
  public FsoReplanSchema() {
    ClassCode = "";
    RepolicyNo = "";
    ReendorNo = "";
    RepayNo = "";
    PayType = "";
    UwYear = "";
    SerialNo = "";
    PayTimes = "";
    ReinsMode = "";
    TreatyNo = "";
    ReinsType = "";
    ReinsNo = "";
    ReinsCode = "";
    ReinsName = "";
    FReinsCode = "";
    FReinsName = "";
    Currency = "";
    PayValue = "";
    PayDate = "";
    BelongType = "";
    AccFlag = "";
    AccNo = "";
    Flag = "";
  }

  /**
   * Null and zero-length input both store the empty string; any other value, including one made
   * only of spaces, is stored exactly as given with no trimming. Every setter in this class except
   * setPayDate follows this same rule.
   */
  public void setClassCode(String ClassCode) {
      if (ClassCode == null || ClassCode.length() == 0) {
          this.ClassCode = "" ;
      } else {
          this.ClassCode = ClassCode;
      }
  }
  public String getClassCode() {
      return this.ClassCode;
  }
  public void setRepolicyNo(String RepolicyNo) {
      if (RepolicyNo == null || RepolicyNo.length() == 0) {
          this.RepolicyNo = "" ;
      } else {
          this.RepolicyNo = RepolicyNo;
      }
  }
  public String getRepolicyNo() {
      return this.RepolicyNo;
  }
  public void setReendorNo(String ReendorNo) {
      if (ReendorNo == null || ReendorNo.length() == 0) {
          this.ReendorNo = "" ;
      } else {
          this.ReendorNo = ReendorNo;
      }
  }
  public String getReendorNo() {
      return this.ReendorNo;
  }
  public void setRepayNo(String RepayNo) {
      if (RepayNo == null || RepayNo.length() == 0) {
          this.RepayNo = "" ;
      } else {
          this.RepayNo = RepayNo;
      }
  }
  public String getRepayNo() {
      return this.RepayNo;
  }
  public void setPayType(String PayType) {
      if (PayType == null || PayType.length() == 0) {
          this.PayType = "" ;
      } else {
          this.PayType = PayType;
      }
  }
  public String getPayType() {
      return this.PayType;
  }
  /**
   * The year is kept as text with no format or range check, so any non-empty string is accepted.
   */
  public void setUwYear(String UwYear) {
      if (UwYear == null || UwYear.length() == 0) {
          this.UwYear = "" ;
      } else {
          this.UwYear = UwYear;
      }
  }
  public String getUwYear() {
      return this.UwYear;
  }
  public void setSerialNo(String SerialNo) {
      if (SerialNo == null || SerialNo.length() == 0) {
          this.SerialNo = "" ;
      } else {
          this.SerialNo = SerialNo;
      }
  }
  public String getSerialNo() {
      return this.SerialNo;
  }
  public void setPayTimes(String PayTimes) {
      if (PayTimes == null || PayTimes.length() == 0) {
          this.PayTimes = "" ;
      } else {
          this.PayTimes = PayTimes;
      }
  }
  public String getPayTimes() {
      return this.PayTimes;
  }
  public void setReinsMode(String ReinsMode) {
      if (ReinsMode == null || ReinsMode.length() == 0) {
          this.ReinsMode = "" ;
      } else {
          this.ReinsMode = ReinsMode;
      }
  }
  public String getReinsMode() {
      return this.ReinsMode;
  }
  public void setTreatyNo(String TreatyNo) {
      if (TreatyNo == null || TreatyNo.length() == 0) {
          this.TreatyNo = "" ;
      } else {
          this.TreatyNo = TreatyNo;
      }
  }
  public String getTreatyNo() {
      return this.TreatyNo;
  }
  public void setReinsType(String ReinsType) {
      if (ReinsType == null || ReinsType.length() == 0) {
          this.ReinsType = "" ;
      } else {
          this.ReinsType = ReinsType;
      }
  }
  public String getReinsType() {
      return this.ReinsType;
  }
  public void setReinsNo(String ReinsNo) {
      if (ReinsNo == null || ReinsNo.length() == 0) {
          this.ReinsNo = "" ;
      } else {
          this.ReinsNo = ReinsNo;
      }
  }
  public String getReinsNo() {
      return this.ReinsNo;
  }
  public void setReinsCode(String ReinsCode) {
      if (ReinsCode == null || ReinsCode.length() == 0) {
          this.ReinsCode = "" ;
      } else {
          this.ReinsCode = ReinsCode;
      }
  }
  public String getReinsCode() {
      return this.ReinsCode;
  }
  public void setReinsName(String ReinsName) {
      if (ReinsName == null || ReinsName.length() == 0) {
          this.ReinsName = "" ;
      } else {
          this.ReinsName = ReinsName;
      }
  }
  public String getReinsName() {
      return this.ReinsName;
  }
  /**
   * The original reinsurer code is stored independently of ReinsCode; nothing in this class
   * compares the two or requires both to be set.
   */
  public void setFReinsCode(String FReinsCode) {
      if (FReinsCode == null || FReinsCode.length() == 0) {
          this.FReinsCode = "" ;
      } else {
          this.FReinsCode = FReinsCode;
      }
  }
  public String getFReinsCode() {
      return this.FReinsCode;
  }
  public void setFReinsName(String FReinsName) {
      if (FReinsName == null || FReinsName.length() == 0) {
          this.FReinsName = "" ;
      } else {
          this.FReinsName = FReinsName;
      }
  }
  public String getFReinsName() {
      return this.FReinsName;
  }
  public void setCurrency(String Currency) {
      if (Currency == null || Currency.length() == 0) {
          this.Currency = "" ;
      } else {
          this.Currency = Currency;
      }
  }
  public String getCurrency() {
      return this.Currency;
  }
  /**
   * The amount is stored as text, so a value such as 1,000.50 or a string that is not a number is
   * kept unchanged; no numeric check happens here.
   */
  public void setPayValue(String PayValue) {
      if (PayValue == null || PayValue.length() == 0) {
          this.PayValue = "" ;
      } else {
          this.PayValue = PayValue;
      }
  }
  public String getPayValue() {
      return this.PayValue;
  }
  public void setPayDate(String PayDate) {
      // The raw argument is passed to ChgDate.toFormat before any null or empty test, so the test
      // below applies to the formatted result and not to the caller's value.
      ChgDate tChgDate = new ChgDate();
      PayDate = tChgDate.toFormat(PayDate); //统一日期格式后只保留前10位
      if (PayDate == null || PayDate.length() == 0) {
          this.PayDate = "" ;
      } else {
          // If the formatted value is 19 characters long, characters 0 through 9 are stored and
          // the last 9 are dropped. A formatted value shorter than 10 characters makes substring
          // throw StringIndexOutOfBoundsException.
          this.PayDate = PayDate.substring(0,10);
      }
  }
  public String getPayDate() {
      return this.PayDate;
  }
  public void setBelongType(String BelongType) {
      if (BelongType == null || BelongType.length() == 0) {
          this.BelongType = "" ;
      } else {
          this.BelongType = BelongType;
      }
  }
  public String getBelongType() {
      return this.BelongType;
  }
  public void setAccFlag(String AccFlag) {
      if (AccFlag == null || AccFlag.length() == 0) {
          this.AccFlag = "" ;
      } else {
          this.AccFlag = AccFlag;
      }
  }
  public String getAccFlag() {
      return this.AccFlag;
  }
  public void setAccNo(String AccNo) {
      if (AccNo == null || AccNo.length() == 0) {
          this.AccNo = "" ;
      } else {
          this.AccNo = AccNo;
      }
  }
  public String getAccNo() {
      return this.AccNo;
  }
  public void setFlag(String Flag) {
      if (Flag == null || Flag.length() == 0) {
          this.Flag = "" ;
      } else {
          this.Flag = Flag;
      }
  }
  public String getFlag() {
      return this.Flag;
  }

/**
Schema数据，转移到Schema中
*/
public void setSchema(FsoReplanSchema iSchema)
{
  // Fields are assigned directly from the source's getters instead of through this class's
  // setters, so the null-to-empty mapping and the PayDate reformatting do not run again. A null
  // iSchema throws NullPointerException at this first call. Each setter replaces the reference
  // rather than changing the string, so a later setter call on either object does not affect the
  // other.
  this.ClassCode = iSchema.getClassCode();
  this.RepolicyNo = iSchema.getRepolicyNo();
  this.ReendorNo = iSchema.getReendorNo();
  this.RepayNo = iSchema.getRepayNo();
  this.PayType = iSchema.getPayType();
  this.UwYear = iSchema.getUwYear();
  this.SerialNo = iSchema.getSerialNo();
  this.PayTimes = iSchema.getPayTimes();
  this.ReinsMode = iSchema.getReinsMode();
  this.TreatyNo = iSchema.getTreatyNo();
  this.ReinsType = iSchema.getReinsType();
  this.ReinsNo = iSchema.getReinsNo();
  this.ReinsCode = iSchema.getReinsCode();
  this.ReinsName = iSchema.getReinsName();
  this.FReinsCode = iSchema.getFReinsCode();
  this.FReinsName = iSchema.getFReinsName();
  this.Currency = iSchema.getCurrency();
  this.PayValue = iSchema.getPayValue();
  // PayDate is taken as the source already stored it, already cut to ten characters by the
  // source's setter, and is not passed through ChgDate a second time.
  this.PayDate = iSchema.getPayDate();
  this.BelongType = iSchema.getBelongType();
  this.AccFlag = iSchema.getAccFlag();
  this.AccNo = iSchema.getAccNo();
  this.Flag = iSchema.getFlag();
}
}
