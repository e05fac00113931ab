/*
 * Holds one endorsement row as twenty-two text fields, each filled through a setter that cleans
 * its input and read back through a plain getter. The text setters trim the value and turn null or
 * empty input into an empty string, so no field is ever null. The four date setters (StartDate,
 * EndDate, EndorDate, InputDate) first pass the value through ChgDate.toFormat and then keep only
 * its first ten characters. setSchema copies every field from another instance in one call, and
 * the class implements Serializable so instances can be written out as objects.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FprEndorSchema implements Serializable
{
	/**
	 * Every field starts as an empty string, and the setters only ever store a trimmed string or
	 * "", so callers can use any getter without a null check.
	 */
	private String ReportComCode = "";
	private String MakeComCode = "";
	private String AccPeriod = "";
	private String UwYear = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String Currency = "";
	private String PolicyNo = "";
	private String EndorNo = "";
	private String InsuredName = "";
	private String StartDate = "";
	private String EndDate = "";
	private String ItemName = "";
	private String Reason = "";
	private String EndorDate = "";
	private String SumAmount = "";
	private String SumPremium = "";
	private String ReinsAmount = "";
	private String ReinsPremium = "";
	private String InputDate = "";
	private String ComCode = "";
	private String PayFlag = "";

  //设置系统编码
	public void setReportComCode(String ReportComCode)
	{
		// The length check runs before trim, so whitespace-only input passes the check and is
		// stored as "" after trimming; for example "  " becomes "". Every plain setter below
		// follows the same pattern.
		if (ReportComCode != null && ReportComCode.length() != 0)
			this.ReportComCode = ReportComCode.trim();
		else
			this.ReportComCode = "";
	}

	public String getReportComCode()
	{
		return ReportComCode;
	}

	//设置接账公司编码
	public void setMakeComCode(String MakeComCode)
	{
		if (MakeComCode != null && MakeComCode.length() != 0)
			this.MakeComCode = MakeComCode.trim();
		else
			this.MakeComCode = "";
	}

	public String getMakeComCode()
	{
		return MakeComCode;
	}

	//设置会计期
	public void setAccPeriod(String AccPeriod)
	{
		if (AccPeriod != null && AccPeriod.length() != 0)
			this.AccPeriod = AccPeriod.trim();
		else
			this.AccPeriod = "";
	}

	public String getAccPeriod()
	{
		return AccPeriod;
	}

	//设置年度
	public void setUwYear(String UwYear)
	{
		if (UwYear != null && UwYear.length() != 0)
			this.UwYear = UwYear.trim();
		else
			this.UwYear = "";
	}

	public String getUwYear()
	{
		return UwYear;
	}

	//设置业务大类
	public void setClassCode(String ClassCode)
	{
		if (ClassCode != null && ClassCode.length() != 0)
			this.ClassCode = ClassCode.trim();
		else
			this.ClassCode = "";
	}

	public String getClassCode()
	{
		return ClassCode;
	}

	//设置险种
	public void setRiskCode(String RiskCode)
	{
		if (RiskCode != null && RiskCode.length() != 0)
			this.RiskCode = RiskCode.trim();
		else
			this.RiskCode = "";
	}

	public String getRiskCode()
	{
		return RiskCode;
	}

	//设置币种
	public void setCurrency(String Currency)
	{
		if (Currency != null && Currency.length() != 0)
			this.Currency = Currency.trim();
		else
			this.Currency = "";
	}

	public String getCurrency()
	{
		return Currency;
	}

	//设置主险保单号
	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length() != 0)
			this.PolicyNo = PolicyNo.trim();
		else
			this.PolicyNo = "";
	}

	public String getPolicyNo()
	{
		return PolicyNo;
	}

  //设置批单号
	public void setEndorNo(String EndorNo)
	{
		if (EndorNo != null && EndorNo.length() != 0)
			this.EndorNo = EndorNo.trim();
		else
			this.EndorNo = "";
	}

	public String getEndorNo()
	{
		return EndorNo;
	}

	//设置被保险人名称
	public void setInsuredName(String InsuredName)
	{
		if (InsuredName != null && InsuredName.length() != 0)
			this.InsuredName = InsuredName.trim();
		else
			this.InsuredName = "";
	}

	public String getInsuredName()
	{
		return InsuredName;
	}

	//设置起保日期
	public void setStartDate(String StartDate)
	{ChgDate cd = new ChgDate();
		// The raw value goes through ChgDate.toFormat before any null check, so whatever toFormat
		// returns for null or empty input decides which branch runs.
		StartDate = cd.toFormat(StartDate);
		// Only the first ten characters of the trimmed, reformatted text are kept. substring(0,
		// 10) throws StringIndexOutOfBoundsException if that text is shorter than ten characters,
		// so the formatted value must reach that length.
		if (StartDate != null && StartDate.length() != 0)
			this.StartDate = StartDate.trim().substring(0, 10);
		else
			this.StartDate = "";
	}

	public String getStartDate()
	{
		return StartDate;
	}

	//设置终止日期
	public void setEndDate(String EndDate)
	{ ChgDate cd = new ChgDate();
		// EndDate takes the same reformat-then-cut path as setStartDate, so the same ten-character
		// requirement applies.
		EndDate = cd.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0)
			this.EndDate = EndDate.trim().substring(0, 10);
		else
			this.EndDate = "";
	}

	public String getEndDate()
	{
		return EndDate;
	}

   //设置子险
	public void setItemName(String ItemName)
	{
		if (ItemName != null && ItemName.length() != 0)
			this.ItemName = ItemName.trim();
		else
			this.ItemName = "";
	}

	public String getItemName()
	{
		return ItemName;
	}

  //设置批改原因
	public void setReason(String Reason)
	{
		if (Reason != null && Reason.length() != 0)
			this.Reason = Reason.trim();
		else
			this.Reason = "";
	}

	public String getReason()
	{
		return Reason;
	}

  //设置批改日期
	public void setEndorDate(String EndorDate)
	{ ChgDate cd = new ChgDate();
		// EndorDate is reformatted and cut to ten characters the same way as the other date
		// fields.
		EndorDate = cd.toFormat(EndorDate);
		if (EndorDate != null && EndorDate.length() != 0)
			this.EndorDate = EndorDate.trim().substring(0, 10);
		else
			this.EndorDate = "";
	}

	public String getEndorDate()
	{
		return EndorDate;
	}

  //设置保险金额
	public void setSumAmount(String SumAmount)
	{
		// Amounts and premiums are kept as text exactly as given after trimming. Nothing here
		// parses or checks them as numbers, so "1,000.00" and "abc" are stored alike.
		if (SumAmount != null && SumAmount.length() != 0)
			this.SumAmount = SumAmount.trim();
		else
			this.SumAmount = "";
	}

	public String getSumAmount()
	{
		return SumAmount;
	}

  //设置业务保费
	public void setSumPremium(String SumPremium)
	{
		if (SumPremium != null && SumPremium.length() != 0)
			this.SumPremium = SumPremium.trim();
		else
			this.SumPremium = "";
	}

	public String getSumPremium()
	{
		return SumPremium;
	}

  //设置分出保额
	public void setReinsAmount(String ReinsAmount)
	{
		if (ReinsAmount != null && ReinsAmount.length() != 0)
			this.ReinsAmount = ReinsAmount.trim();
		else
			this.ReinsAmount = "";
	}

	public String getReinsAmount()
	{
		return ReinsAmount;
	}

  //设置分出保费
	public void setReinsPremium(String ReinsPremium)
	{
		if (ReinsPremium != null && ReinsPremium.length() != 0)
			this.ReinsPremium = ReinsPremium.trim();
		else
			this.ReinsPremium = "";
	}

	public String getReinsPremium()
	{
		return ReinsPremium;
	}

	//设置录入日期
	public void setInputDate(String InputDate)
	{ChgDate cd = new ChgDate();
		// InputDate follows the same ChgDate.toFormat and ten-character cut as the other dates.
		InputDate = cd.toFormat(InputDate);
		if (InputDate != null && InputDate.length() != 0)
			this.InputDate = InputDate.trim().substring(0, 10);
		else
			this.InputDate = "";
	}

	public String getInputDate()
	{
		return InputDate;
	}

  //设置管理机构
	public void setComCode(String ComCode)
	{
		if (ComCode != null && ComCode.length() != 0)
			this.ComCode = ComCode.trim();
		else
			this.ComCode = "";
	}

	public String getComCode()
	{
		return ComCode;
	}

	//设置收付费标志
	public void setPayFlag(String PayFlag)
	{
		if (PayFlag != null && PayFlag.length() != 0)
			this.PayFlag = PayFlag.trim();
		else
			this.PayFlag = "";
	}

	public String getPayFlag()
	{
		return PayFlag;
	}

	/**
	 * Assigns the fields directly rather than through the setters, so values are taken as the
	 * source already stored them, with no second trim or date reformat. Passing null throws
	 * NullPointerException at the first getter call. Since Strings are immutable, sharing the
	 * references with iSchema is harmless.
	 */
	public void setSchema(FprEndorSchema iSchema)
	{
		ReportComCode = iSchema.getReportComCode();
		MakeComCode = iSchema.getMakeComCode();
		AccPeriod = iSchema.getAccPeriod();
		UwYear = iSchema.getUwYear();
		ClassCode = iSchema.getClassCode();
		RiskCode = iSchema.getRiskCode();
		Currency = iSchema.getCurrency();
		PolicyNo = iSchema.getPolicyNo();
		EndorNo = iSchema.getEndorNo();
		InsuredName = iSchema.getInsuredName();
		StartDate = iSchema.getStartDate();
		EndDate = iSchema.getEndDate();
		ItemName = iSchema.getItemName();
		Reason = iSchema.getReason();
		EndorDate = iSchema.getEndorDate();
		SumAmount = iSchema.getSumAmount();
		SumPremium = iSchema.getSumPremium();
		ReinsAmount = iSchema.getReinsAmount();
		ReinsPremium = iSchema.getReinsPremium();
		InputDate = iSchema.getInputDate();
		ComCode = iSchema.getComCode();
		PayFlag = iSchema.getPayFlag();
	}

}
