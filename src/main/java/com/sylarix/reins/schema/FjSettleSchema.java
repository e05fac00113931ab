/*
 * Holds one settlement record as 26 string fields covering payee, bank account, amounts, approval
 * steps and sending status. Ordinary fields pass through Str.rightTrim both when set and when
 * read, with no separate null or empty check. The four date fields instead go through
 * ChgDate.toFormat, then String.trim, then a cut to their first 10 characters. They fall back to
 * the empty string when the converted value is null or empty. setSchema copies another record
 * field by field through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: FjSettleSchema </p>
 */
public class FjSettleSchema implements Serializable {
	  // @Field

	  /** 结算单号 */
	  private String SettleNo;
	  /** 结算单类型 */
	  private String SettleType;
	  /** 收款人代码 */
	  private String PayCode;
	  /** 支付对象 */
	  private String PayName;
	  /** 币别 */
	  private String Currency;
	  /** 支付金额 */
	  private String SettleValue;
	  /** 收款行 */
	  private String Bank;
	  /** 收款行地址 */
	  private String Addr;
	  /** 帐号名称 */
	  private String AccountName;
	  /** 帐号 */
	  private String Accounts;
	  /** 结算标志 */
	  private String SettleFlag;
	  /** 支付方式 */
	  private String PayMode;
	  /** 凭证号码 */
	  private String VoucherNo;
	  /** 银行手续费 */
	  private String BankComm;
	  /** 制单人代码 */
	  private String OperatorCode;
	  /** 制单日期 */
	  private String OperateDate;
	  /** 复核人1代码 */
	  private String Approver1Code;

	  /** 复核日期1 */
	  private String Approve1Date;
	  /** 复核人代码2 */
	  private String Approver2Code;
	  /** 复核日期2 */
	  private String Approve2Date;
	  /** 发送标志 */
	  private String SendFlag;
	  /** 发送人代码 */
	  private String SenderCode;
	  /** 发送日期 */
	  private String SendDate;
	  /** 摘要 */
	  private String Remarks;

	  /** 去向标志 */
	  private String Flag;
	  /** 准备金金额 */
	  private String MarginValue;

	  /**
	   * All 26 fields start as the empty string, so a record read before any setter runs returns
	   * empty strings rather than null.
	   */
	  public FjSettleSchema() {
	    SettleNo = "";
	    SettleType = "";
	    PayCode = "";
	    PayName = "";
	    Currency = "";
	    SettleValue = "";
	    Bank = "";
	    Addr = "";
	    AccountName = "";
	    Accounts = "";
	    SettleFlag = "";
	    PayMode = "";
	    VoucherNo = "";
	    BankComm = "";
	    OperatorCode = "";
	    OperateDate = "";
	    Approver1Code = "";
	    Approve1Date = "";
	    Approver2Code = "";
	    Approve2Date = "";
	    SendFlag = "";
	    SenderCode = "";
	    SendDate = "";
	    Remarks = "";
	    Flag = "";
	    MarginValue = "";
	  }

	  /**
	   * Unlike the other schema classes here, there is no null or empty check. Whatever
	   * Str.rightTrim returns for the argument is stored, and the getter applies Str.rightTrim
	   * once more on the way out.
	   */
	  public void setSettleNo(String aSettleNo) {
	    SettleNo = Str.rightTrim(aSettleNo);
	  }

	  /**
	   * The trim is applied on read as well as on write, so callers see the trimmed form whichever
	   * path stored the value.
	   */
	  public String getSettleNo() {
	    return Str.rightTrim(SettleNo);
	  }
	  public void setSettleType(String aSettleType) {
	    SettleType = Str.rightTrim(aSettleType);
	  }

	  public String getSettleType() {
	    return Str.rightTrim(SettleType);
	  }
	  public void setPayCode(String aPayCode) {
	    PayCode = Str.rightTrim(aPayCode);
	  }

	  public String getPayCode() {
	    return Str.rightTrim(PayCode);
	  }
	  public void setPayName(String aPayName) {
	    PayName = Str.rightTrim(aPayName);
	  }

	  public String getPayName() {
	    return Str.rightTrim(PayName);
	  }
	  public void setCurrency(String aCurrency) {
	    Currency = Str.rightTrim(aCurrency);
	  }

	  public String getCurrency() {
	    return Str.rightTrim(Currency);
	  }
	  /**
	   * The amount is kept as right-trimmed text with no numeric check.
	   */
	  public void setSettleValue(String aSettleValue) {
	    SettleValue = Str.rightTrim(aSettleValue);
	  }

	  public String getSettleValue() {
	    return Str.rightTrim(SettleValue);
	  }
	  public void setBank(String aBank) {
	    Bank = Str.rightTrim(aBank);
	  }

	  public String getBank() {
	    return Str.rightTrim(Bank);
	  }
	  public void setAddr(String aAddr) {
	    Addr = Str.rightTrim(aAddr);
	  }

	  public String getAddr() {
	    return Str.rightTrim(Addr);
	  }
	  public void setAccountName(String aAccountName) {
	    AccountName = Str.rightTrim(aAccountName);
	  }

	  public String getAccountName() {
	    return Str.rightTrim(AccountName);
	  }
	  public void setAccounts(String aAccounts) {
	    Accounts = Str.rightTrim(aAccounts);
	  }

	  public String getAccounts() {
	    return Str.rightTrim(Accounts);
	  }
	  public void setSettleFlag(String aSettleFlag) {
	    SettleFlag = Str.rightTrim(aSettleFlag);
	  }

	  public String getSettleFlag() {
	    return Str.rightTrim(SettleFlag);
	  }
	  public void setPayMode(String aPayMode) {
	    PayMode = Str.rightTrim(aPayMode);
	  }

	  public String getPayMode() {
	    return Str.rightTrim(PayMode);
	  }
	  public void setVoucherNo(String aVoucherNo) {
	    VoucherNo = Str.rightTrim(aVoucherNo);
	  }

	  public String getVoucherNo() {
	    return Str.rightTrim(VoucherNo);
	  }
	  public void setBankComm(String aBankComm) {
	    BankComm = Str.rightTrim(aBankComm);
	  }

	  public String getBankComm() {
	    return Str.rightTrim(BankComm);
	  }
	  public void setOperatorCode(String aOperatorCode) {
	    OperatorCode = Str.rightTrim(aOperatorCode);
	  }

	  public String getOperatorCode() {
	    return Str.rightTrim(OperatorCode);
	  }
	  /**
	   * The argument is replaced by its ChgDate.toFormat result before the check, so null or empty
	   * input is judged only after conversion. A non-empty result is trimmed at both ends and cut
	   * to 10 characters. For example, a converted value of two spaces followed by 19 characters
	   * becomes the first 10 of those 19. If the trimmed text is shorter than 10 characters,
	   * including a result made only of spaces, substring throws StringIndexOutOfBoundsException
	   * and OperateDate keeps its old value.
	   */
	  public void setOperateDate(String aOperateDate) {
	    ChgDate chgDate = new ChgDate();
	    aOperateDate = chgDate.toFormat(aOperateDate);
	    if (aOperateDate != null && aOperateDate.length() != 0)
	      OperateDate = aOperateDate.trim().substring(0, 10);
	    else
	      OperateDate = "";
	  }

	  /**
	   * Applies Str.rightTrim on read, as the plain getters do, to a stored value that is either
	   * empty or 10 characters long.
	   */
	  public String getOperateDate() {
	    return Str.rightTrim(OperateDate);
	  }
	  public void setApprover1Code(String aApprover1Code) {
	    Approver1Code = Str.rightTrim(aApprover1Code);
	  }

	  public String getApprover1Code() {
	    return Str.rightTrim(Approver1Code);
	  }
	  /**
	   * Uses the same convert, trim and 10-character cut as setOperateDate, with the same need for
	   * at least 10 characters after trimming.
	   */
	  public void setApprove1Date(String aApprove1Date) {
	    ChgDate chgDate = new ChgDate();
	    aApprove1Date = chgDate.toFormat(aApprove1Date);
	    if (aApprove1Date != null && aApprove1Date.length() != 0)
	      Approve1Date = aApprove1Date.trim().substring(0, 10);
	    else
	      Approve1Date = "";
	  }

	  public String getApprove1Date() {
	    return Str.rightTrim(Approve1Date);
	  }
	  public void setApprover2Code(String aApprover2Code) {
	    Approver2Code = Str.rightTrim(aApprover2Code);
	  }

	  public String getApprover2Code() {
	    return Str.rightTrim(Approver2Code);
	  }
	  /**
	   * Same steps, and the same 10-character minimum after trimming, as setApprove1Date, applied
	   * to the second approval date.
	   */
	  public void setApprove2Date(String aApprove2Date) {
	    ChgDate chgDate = new ChgDate();
	    aApprove2Date = chgDate.toFormat(aApprove2Date);
	    if (aApprove2Date != null && aApprove2Date.length() != 0)
	      Approve2Date = aApprove2Date.trim().substring(0, 10);
	    else
	      Approve2Date = "";
	  }

	  public String getApprove2Date() {
	    return Str.rightTrim(Approve2Date);
	  }
	  public void setSendFlag(String aSendFlag) {
	    SendFlag = Str.rightTrim(aSendFlag);
	  }

	  public String getSendFlag() {
	    return Str.rightTrim(SendFlag);
	  }
	  public void setSenderCode(String aSenderCode) {
	    SenderCode = Str.rightTrim(aSenderCode);
	  }

	  public String getSenderCode() {
	    return Str.rightTrim(SenderCode);
	  }
	  /**
	   * Same convert, trim and cut as the other date setters. A trimmed result shorter than 10
	   * characters throws StringIndexOutOfBoundsException from substring.
	   */
	  public void setSendDate(String aSendDate) {
	    ChgDate chgDate = new ChgDate();
	    aSendDate = chgDate.toFormat(aSendDate);
	    if (aSendDate != null && aSendDate.length() != 0)
	      SendDate = aSendDate.trim().substring(0, 10);
	    else
	      SendDate = "";
	  }

	  public String getSendDate() {
	    return Str.rightTrim(SendDate);
	  }
	  public void setRemarks(String aRemarks) {
	    Remarks = Str.rightTrim(aRemarks);
	  }

	  public String getRemarks() {
	    return Str.rightTrim(Remarks);
	  }
	  public void setFlag(String aFlag) {
	    Flag = Str.rightTrim(aFlag);
	  }

	  public String getFlag() {
	    return Str.rightTrim(Flag);
	  }
	  /**
	   * The amount is kept as right-trimmed text with no numeric check.
	   */
	  public void setMarginValue(String aMarginValue) {
	    MarginValue = Str.rightTrim(aMarginValue);
	  }

	  public String getMarginValue() {
	    return Str.rightTrim(MarginValue);
	  }

	  /**
	   * Copies all 26 fields from iSchema through its getters, so each plain value gets
	   * Str.rightTrim once more and the dates arrive already converted and cut. A null iSchema
	   * throws NullPointerException on the first getter call, before any field here changes.
	   */
	  public void setSchema(FjSettleSchema iSchema) {
	    this.SettleNo = iSchema.getSettleNo();
	    this.SettleType = iSchema.getSettleType();
	    this.PayCode = iSchema.getPayCode();
	    this.PayName = iSchema.getPayName();
	    this.Currency = iSchema.getCurrency();
	    this.SettleValue = iSchema.getSettleValue();
	    this.Bank = iSchema.getBank();
	    this.Addr = iSchema.getAddr();
	    this.AccountName = iSchema.getAccountName();
	    this.Accounts = iSchema.getAccounts();
	    this.SettleFlag = iSchema.getSettleFlag();
	    this.PayMode = iSchema.getPayMode();
	    this.VoucherNo = iSchema.getVoucherNo();
	    this.BankComm = iSchema.getBankComm();
	    this.OperatorCode = iSchema.getOperatorCode();
	    // The date is taken as stored by the source; ChgDate.toFormat and the 10-character cut are
	    // not run again here.
	    this.OperateDate = iSchema.getOperateDate();
	    this.Approver1Code = iSchema.getApprover1Code();
	    this.Approve1Date = iSchema.getApprove1Date();
	    this.Approver2Code = iSchema.getApprover2Code();
	    this.Approve2Date = iSchema.getApprove2Date();
	    this.SendFlag = iSchema.getSendFlag();
	    this.SenderCode = iSchema.getSenderCode();
	    this.SendDate = iSchema.getSendDate();
	    this.Remarks = iSchema.getRemarks();
	    this.Flag = iSchema.getFlag();
	    this.MarginValue = iSchema.getMarginValue();
	  }
}
