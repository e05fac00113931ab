/*
 * Holds one policy record as a flat set of text fields, with amounts, rates and dates all kept as
 * Strings rather than typed values. Every field starts as the empty string, and each setter turns
 * null or empty input into the empty string and otherwise stores the trimmed value, so a getter
 * never returns null. The four date setters first pass their input through ChgDate.toFormat and
 * keep only the first ten characters of the result. setSchema copies every field from another
 * instance through its getters, without running any setter logic again.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FcrPolicySchema implements Serializable
{
	/**
	 * Starts as empty rather than null, so a new instance already meets the no-null rule that the
	 * setters keep; the same holds for every field below.
	 */
	private String ReportComCode = "";
	private String MakeComCode = "";
	private String AccPeriod = "";
	private String UwYear = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String Currency = "";
	private String PolicyNo = "";
	private String InsuredName = "";
	private String OperateDate = "";
	private String StartDate = "";
	private String EndDate = "";
	private String ItemName = "";
	private String ItemAddress = "";
	private String LongLatitude = "";
	private String Rate = "";
	private String SumAmount = "";
	private String SumPremium = "";
	private String RealPremium = "";
	private String ReinsAmount = "";
	private String ReinsPremium = "";
	private String Remark = "";
	private String InputDate = "";
	private String ComCode = "";
	private String PayFlag = "";
	/**
	 * Leaves every field empty; callers fill them through the setters or through setSchema.
	 */
	public FcrPolicySchema() {}
	  public void setReportComCode(String ReportComCode)
	  {
	    // The emptiness test runs before trimming, so a blank input such as three spaces passes it
	    // and is then stored as the empty string. Input " A1 " is stored as "A1". Every setter
	    // that does not handle a date follows this same pattern.
	    if ((ReportComCode != null) && (ReportComCode.length() != 0)) {
	      this.ReportComCode = ReportComCode.trim();
	    }
	    else {
	      // Both null and empty input end here, so the field never becomes null.
	      this.ReportComCode = "";
	    }
	  }
	  /**
	   * The value is never null, because the initialiser, every setter and setSchema all write
	   * non-null strings.
	   */
	  public String getReportComCode() {
	    return this.ReportComCode;
	  }
	  public void setMakeComCode(String MakeComCode)
	  {
	    if ((MakeComCode != null) && (MakeComCode.length() != 0)) {
	      this.MakeComCode = MakeComCode.trim();
	    }
	    else {
	      this.MakeComCode = "";
	    }
	  }
	  public String getMakeComCode() {
	    return this.MakeComCode;
	  }

	  public void setAccPeriod(String AccPeriod)
	  {
	    if ((AccPeriod != null) && (AccPeriod.length() != 0)) {
	      this.AccPeriod = AccPeriod.trim();
	    }
	    else {
	      this.AccPeriod = "";
	    }
	  }
	  public String getAccPeriod() {
	    return this.AccPeriod;
	  }
	  /**
	   * Kept as text: any trimmed string is accepted, and nothing checks its form or length.
	   */
	  public void setUwYear(String UwYear)
	  {
	    if ((UwYear != null) && (UwYear.length() != 0)) {
	      this.UwYear = UwYear.trim();
	    }
	    else {
	      this.UwYear = "";
	    }
	  }
	  public String getUwYear() {
	    return this.UwYear;
	  }

	  public void setClassCode(String ClassCode)
	  {
	    if ((ClassCode != null) && (ClassCode.length() != 0)) {
	      this.ClassCode = ClassCode.trim();
	    }
	    else {
	      this.ClassCode = "";
	    }
	  }
	  public String getClassCode() {
	    return this.ClassCode;
	  }

	  public void setRiskCode(String RiskCode)
	  {
	    if ((RiskCode != null) && (RiskCode.length() != 0)) {
	      this.RiskCode = RiskCode.trim();
	    }
	    else {
	      this.RiskCode = "";
	    }
	  }
	  public String getRiskCode() {
	    return this.RiskCode;
	  }

	  public void setCurrency(String Currency)
	  {
	    if ((Currency != null) && (Currency.length() != 0)) {
	      this.Currency = Currency.trim();
	    }
	    else {
	      this.Currency = "";
	    }
	  }
	  public String getCurrency() {
	    return this.Currency;
	  }

	  public void setPolicyNo(String PolicyNo)
	  {
	    if ((PolicyNo != null) && (PolicyNo.length() != 0)) {
	      this.PolicyNo = PolicyNo.trim();
	    }
	    else {
	      this.PolicyNo = "";
	    }
	  }
	  public String getPolicyNo() {
	    return this.PolicyNo;
	  }

	  public void setInsuredName(String InsuredName)
	  {
	    if ((InsuredName != null) && (InsuredName.length() != 0)) {
	      this.InsuredName = InsuredName.trim();
	    }
	    else {
	      this.InsuredName = "";
	    }
	  }
	  public String getInsuredName() {
	    return this.InsuredName;
	  }

	  public void setOperateDate(String OperateDate)
	  {
	    // A new ChgDate is made on each call. The null-and-empty test below checks the value that
	    // toFormat returns, not the raw argument, so what happens with null input depends on
	    // toFormat.
	    ChgDate chgDate = new ChgDate();
	    OperateDate = chgDate.toFormat(OperateDate);
	    if ((OperateDate != null) && (OperateDate.length() != 0))
	    {
	      // substring(0, 10) needs the trimmed, formatted value to be at least ten characters
	      // long, or it throws StringIndexOutOfBoundsException. A nineteen-character result keeps
	      // its first ten characters and drops the other nine.
	      this.OperateDate = OperateDate.trim().substring(0, 10);
	    }
	    else {
	      this.OperateDate = "";
	    }
	  }
	  public String getOperateDate() {
	    return this.OperateDate;
	  }

	  public void setStartDate(String StartDate)
	  {
	    ChgDate chgDate = new ChgDate();
	    // Same format-then-cut steps as setOperateDate, with the same ten-character minimum after
	    // trimming.
	    StartDate = chgDate.toFormat(StartDate);
	    if ((StartDate != null) && (StartDate.length() != 0))
	    {
	      this.StartDate = StartDate.trim().substring(0, 10);
	    }
	    else {
	      this.StartDate = "";
	    }
	  }
	  public String getStartDate() {
	    return this.StartDate;
	  }

	  public void setEndDate(String EndDate)
	  {
	    ChgDate chgDate = new ChgDate();
	    // Same format-then-cut steps as setOperateDate; the end date is not compared with the
	    // start date.
	    EndDate = chgDate.toFormat(EndDate);
	    if ((EndDate != null) && (EndDate.length() != 0))
	    {
	      this.EndDate = EndDate.trim().substring(0, 10);
	    }
	    else {
	      this.EndDate = "";
	    }
	  }
	  public String getEndDate() {
	    return this.EndDate;
	  }

	  public void setItemName(String ItemName)
	  {
	    if ((ItemName != null) && (ItemName.length() != 0))
	    {
	      this.ItemName = ItemName.trim();
	    }
	    else {
	      this.ItemName = "";
	    }
	  }
	  public String getItemName() {
	    return this.ItemName;
	  }

	  public void setItemAddress(String ItemAddress)
	  {
	    if ((ItemAddress != null) && (ItemAddress.length() != 0))
	    {
	      this.ItemAddress = ItemAddress.trim();
	    }
	    else {
	      this.ItemAddress = "";
	    }
	  }
	  public String getItemAddress() {
	    return this.ItemAddress;
	  }

	  public void setLongLatitude(String LongLatitude)
	  {
	    if ((LongLatitude != null) && (LongLatitude.length() != 0))
	    {
	      this.LongLatitude = LongLatitude.trim();
	    }
	    else {
	      this.LongLatitude = "";
	    }
	  }
	  public String getLongLatitude() {
	    return this.LongLatitude;
	  }

	  /**
	   * Kept as text with no numeric parsing, so " 0.5 " is stored as "0.5" and a non-numeric
	   * string is accepted unchanged.
	   */
	  public void setRate(String Rate)
	  {
	    if ((Rate != null) && (Rate.length() != 0))
	    {
	      this.Rate = Rate.trim();
	    }
	    else {
	      this.Rate = "";
	    }
	  }
	  public String getRate() {
	    return this.Rate;
	  }

	  /**
	   * Amounts are stored as trimmed text too; nothing checks that the value is a number or
	   * non-negative.
	   */
	  public void setSumAmount(String SumAmount)
	  {
	    if ((SumAmount != null) && (SumAmount.length() != 0))
	    {
	      this.SumAmount = SumAmount.trim();
	    }
	    else {
	      this.SumAmount = "";
	    }
	  }
	  public String getSumAmount() {
	    return this.SumAmount;
	  }

	  public void setSumPremium(String SumPremium)
	  {
	    if ((SumPremium != null) && (SumPremium.length() != 0))
	    {
	      this.SumPremium = SumPremium.trim();
	    }
	    else {
	      this.SumPremium = "";
	    }
	  }
	  public String getSumPremium() {
	    return this.SumPremium;
	  }

	  public void setRealPremium(String RealPremium)
	  {
	    if ((RealPremium != null) && (RealPremium.length() != 0))
	    {
	      this.RealPremium = RealPremium.trim();
	    }
	    else {
	      this.RealPremium = "";
	    }
	  }
	  public String getRealPremium() {
	    return this.RealPremium;
	  }

	  public void setReinsAmount(String ReinsAmount)
	  {
	    if ((ReinsAmount != null) && (ReinsAmount.length() != 0))
	    {
	      this.ReinsAmount = ReinsAmount.trim();
	    }
	    else {
	      this.ReinsAmount = "";
	    }
	  }
	  public String getReinsAmount() {
	    return this.ReinsAmount;
	  }

	  public void setReinsPremium(String ReinsPremium)
	  {
	    // Same behaviour as the other plain setters; only the brace layout differs.
	    if ((ReinsPremium != null) && (ReinsPremium.length() != 0))
	    {
	      this.ReinsPremium = ReinsPremium.trim();
	    }
	    else
	      this.ReinsPremium = "";
	  }

	  public String getReinsPremium() {
	    return this.ReinsPremium;
	  }

	  public void setRemark(String Remark)
	  {
	    if ((Remark != null) && (Remark.length() != 0))
	    {
	      this.Remark = Remark.trim();
	    }
	    else {
	      this.Remark = "";
	    }
	  }
	  public String getRemark() {
	    return this.Remark;
	  }

	  public void setInputDate(String InputDate)
	  {
	    ChgDate chgDate = new ChgDate();
	    // Same format-then-cut steps as setOperateDate, so it also needs at least ten characters
	    // from toFormat.
	    InputDate = chgDate.toFormat(InputDate);
	    if ((InputDate != null) && (InputDate.length() != 0))
	    {
	      this.InputDate = InputDate.trim().substring(0, 10);
	    }
	    else {
	      this.InputDate = "";
	    }
	  }
	  public String getInputDate() {
	    return this.InputDate;
	  }

	  public void setComCode(String ComCode)
	  {
	    if ((ComCode != null) && (ComCode.length() != 0))
	    {
	      this.ComCode = ComCode.trim();
	    }
	    else {
	      this.ComCode = "";
	    }
	  }
	  public String getComCode() {
	    return this.ComCode;
	  }

	  /**
	   * Any non-empty trimmed string is accepted; nothing limits it to a fixed set of flag values.
	   */
	  public void setPayFlag(String PayFlag)
	  {
	    if ((PayFlag != null) && (PayFlag.length() != 0))
	    {
	      this.PayFlag = PayFlag.trim();
	    }
	    else {
	      this.PayFlag = "";
	    }
	  }
	  public String getPayFlag() {
	    return this.PayFlag;
	  }

	  /**
	   * Reads every field from iSchema's getters and assigns it directly, bypassing this class's
	   * setters, so values are not trimmed or date-formatted again. They already follow the setter
	   * rules, because iSchema's fields were written the same way. A null iSchema throws
	   * NullPointerException at the first getter call.
	   */
	  public void setSchema(FcrPolicySchema iSchema)
	  {
	    // The Strings are shared between the two instances, but they are immutable, and a later
	    // setter call on either one only replaces its own reference, so the other instance is
	    // unaffected.
	    this.ReportComCode = iSchema.getReportComCode();
	    this.MakeComCode = iSchema.getMakeComCode();
	    this.AccPeriod = iSchema.getAccPeriod();
	    this.UwYear = iSchema.getUwYear();
	    this.ClassCode = iSchema.getClassCode();
	    this.RiskCode = iSchema.getRiskCode();
	    this.Currency = iSchema.getCurrency();
	    this.PolicyNo = iSchema.getPolicyNo();
	    this.InsuredName = iSchema.getInsuredName();
	    this.OperateDate = iSchema.getOperateDate();
	    this.StartDate = iSchema.getStartDate();
	    this.EndDate = iSchema.getEndDate();
	    this.ItemName = iSchema.getItemName();
	    this.ItemAddress = iSchema.getItemAddress();
	    this.LongLatitude = iSchema.getLongLatitude();
	    this.Rate = iSchema.getRate();
	    this.SumAmount = iSchema.getSumAmount();
	    this.SumPremium = iSchema.getSumPremium();
	    this.RealPremium = iSchema.getRealPremium();
	    this.ReinsAmount = iSchema.getReinsAmount();
	    this.ReinsPremium = iSchema.getReinsPremium();
	    this.Remark = iSchema.getRemark();
	    this.InputDate = iSchema.getInputDate();
	    this.ComCode = iSchema.getComCode();
	    // The assignments are independent of each other, so their order does not change the
	    // result.
	    this.PayFlag = iSchema.getPayFlag();
	  }
}
