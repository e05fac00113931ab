/*
 * Holds one summary row of endorsement figures as thirty-six text fields. There are seven leading
 * code fields, then three parallel groups suffixed 1 to 3. Each group has a month, a count,
 * SumAmount, SumPremium, ReinsAmount, ReinsPremium and a remark. After the groups come one
 * unsuffixed set of the same amounts with a Remark, and finally InputDate, ComCode and PayFlag.
 * The text setters trim and turn null or empty input into "", so no field is ever null; only
 * setInputDate reformats through ChgDate.toFormat and keeps ten characters. Nothing here derives
 * the totals from the groups: callers fill each field, and setSchema copies all of them at once.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FprTotalEndorSchema implements Serializable
{
	/**
	 * Every field starts as "" and the setters store only a trimmed string or "", which keeps the
	 * no-null rule for all thirty-six fields.
	 */
	private String ReportComCode = "";
	private String MakeComCode = "";
	private String AccPeriod = "";
	private String UwYear = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String Currency = "";
	/**
	 * The fields ending in 1, 2 and 3 form three groups of seven with the same layout. setSchema
	 * copies each group field by field, so a field added to a group must also be added there to be
	 * copied.
	 */
	private String OperateMonth1 = "";
	private String OperateCount1 = "";
	private String SumAmount1 = "";
	private String SumPremium1 = "";
	private String ReinsAmount1 = "";
	private String ReinsPremium1 = "";
	private String Remark1 = "";
	private String OperateMonth2 = "";
	private String OperateCount2 = "";
	private String SumAmount2 = "";
	private String SumPremium2 = "";
	private String ReinsAmount2 = "";
	private String ReinsPremium2 = "";
	private String Remark2 = "";
	private String OperateMonth3 = "";
	private String OperateCount3 = "";
	private String SumAmount3 = "";
	private String SumPremium3 = "";
	private String ReinsAmount3 = "";
	private String ReinsPremium3 = "";
	private String Remark3 = "";
	/**
	 * The unsuffixed SumAmount, SumPremium, ReinsAmount, ReinsPremium and Remark are stored
	 * independently of the three groups. For example, setting SumAmount1 to "100" and SumAmount2
	 * to "50" leaves SumAmount at whatever was set, which is "" by default.
	 */
	private String SumAmount = "";
	private String SumPremium = "";
	private String ReinsAmount = "";
	private String ReinsPremium = "";
	private String Remark = "";
	private String InputDate = "";
	private String ComCode = "";
	private String PayFlag = "";

  //设置系统编码
	public void setReportComCode(String ReportComCode)
	{
		// The length check runs before trim, so input made only of spaces passes it and is stored
		// as "". The same pattern repeats in every plain setter in this class.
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

  //设置按月业务发生月份1
	public void setOperateMonth1(String OperateMonth1)
	{
		// The month is stored as the given text after trimming. Nothing checks that it is a valid
		// month or ties it to AccPeriod.
		if (OperateMonth1 != null && OperateMonth1.length() != 0)
			this.OperateMonth1 = OperateMonth1.trim();
		else
			this.OperateMonth1 = "";
	}

	public String getOperateMonth1()
	{
		return OperateMonth1;
	}

  //设置按月业务件数1
	public void setOperateCount1(String OperateCount1)
	{
		// The count is text too, so "12" and "twelve" are kept alike; any arithmetic must parse it
		// first.
		if (OperateCount1 != null && OperateCount1.length() != 0)
			this.OperateCount1 = OperateCount1.trim();
		else
			this.OperateCount1 = "";
	}

	public String getOperateCount1()
	{
		return OperateCount1;
	}

  //设置按月保险金额1
	public void setSumAmount1(String SumAmount1)
	{
		// Group amounts and premiums are stored as trimmed text without numeric checks. Their sums
		// must be worked out outside this class.
		if (SumAmount1 != null && SumAmount1.length() != 0)
			this.SumAmount1 = SumAmount1.trim();
		else
			this.SumAmount1 = "";
	}

	public String getSumAmount1()
	{
		return SumAmount1;
	}

  //设置按月业务保费1
	public void setSumPremium1(String SumPremium1)
	{
		if (SumPremium1 != null && SumPremium1.length() != 0)
			this.SumPremium1 = SumPremium1.trim();
		else
			this.SumPremium1 = "";
	}

	public String getSumPremium1()
	{
		return SumPremium1;
	}

  //设置按月分出保额1
	public void setReinsAmount1(String ReinsAmount1)
	{
		if (ReinsAmount1 != null && ReinsAmount1.length() != 0)
			this.ReinsAmount1 = ReinsAmount1.trim();
		else
			this.ReinsAmount1 = "";
	}

	public String getReinsAmount1()
	{
		return ReinsAmount1;
	}

  //设置按月分出保费1
	public void setReinsPremium1(String ReinsPremium1)
	{
		if (ReinsPremium1 != null && ReinsPremium1.length() != 0)
			this.ReinsPremium1 = ReinsPremium1.trim();
		else
			this.ReinsPremium1 = "";
	}

	public String getReinsPremium1()
	{
		return ReinsPremium1;
	}

  //设置按月保费备注1
	public void setRemark1(String Remark1)
	{
		// A remark made only of spaces ends up as "", so afterwards an empty remark and a blank
		// one cannot be told apart.
		if (Remark1 != null && Remark1.length() != 0)
			this.Remark1 = Remark1.trim();
		else
			this.Remark1 = "";
	}

	public String getRemark1()
	{
		return Remark1;
	}

  //设置按月业务发生月份2
	public void setOperateMonth2(String OperateMonth2)
	{
		// Group 2's month is independent of group 1's. Nothing orders the three months or removes
		// duplicates, so the same month may appear in more than one group.
		if (OperateMonth2 != null && OperateMonth2.length() != 0)
			this.OperateMonth2 = OperateMonth2.trim();
		else
			this.OperateMonth2 = "";
	}

	public String getOperateMonth2()
	{
		return OperateMonth2;
	}

  //设置按月业务件数2
	public void setOperateCount2(String OperateCount2)
	{
		if (OperateCount2 != null && OperateCount2.length() != 0)
			this.OperateCount2 = OperateCount2.trim();
		else
			this.OperateCount2 = "";
	}

	public String getOperateCount2()
	{
		return OperateCount2;
	}

  //设置按月保险金额2
	public void setSumAmount2(String SumAmount2)
	{
		if (SumAmount2 != null && SumAmount2.length() != 0)
			this.SumAmount2 = SumAmount2.trim();
		else
			this.SumAmount2 = "";
	}

	public String getSumAmount2()
	{
		return SumAmount2;
	}

	  //设置按月业务保费2
	public void setSumPremium2(String SumPremium2)
	{
		if (SumPremium2 != null && SumPremium2.length() != 0)
			this.SumPremium2 = SumPremium2.trim();
		else
			this.SumPremium2 = "";
	}

	public String getSumPremium2()
	{
		return SumPremium2;
	}

  //设置按月分出保额2
	public void setReinsAmount2(String ReinsAmount2)
	{
		if (ReinsAmount2 != null && ReinsAmount2.length() != 0)
			this.ReinsAmount2 = ReinsAmount2.trim();
		else
			this.ReinsAmount2 = "";
	}

	public String getReinsAmount2()
	{
		return ReinsAmount2;
	}

  //设置按月分出保费2
	public void setReinsPremium2(String ReinsPremium2)
	{
		if (ReinsPremium2 != null && ReinsPremium2.length() != 0)
			this.ReinsPremium2 = ReinsPremium2.trim();
		else
			this.ReinsPremium2 = "";
	}

	public String getReinsPremium2()
	{
		return ReinsPremium2;
	}

  //设置按月保费备注2
	public void setRemark2(String Remark2)
	{
		if (Remark2 != null && Remark2.length() != 0)
			this.Remark2 = Remark2.trim();
		else
			this.Remark2 = "";
	}

	public String getRemark2()
	{
		return Remark2;
	}

  //设置按月业务发生月份3
	public void setOperateMonth3(String OperateMonth3)
	{
		if (OperateMonth3 != null && OperateMonth3.length() != 0)
			this.OperateMonth3 = OperateMonth3.trim();
		else
			this.OperateMonth3 = "";
	}

	public String getOperateMonth3()
	{
		return OperateMonth3;
	}

  //设置按月业务件数3
	public void setOperateCount3(String OperateCount3)
	{
		if (OperateCount3 != null && OperateCount3.length() != 0)
			this.OperateCount3 = OperateCount3.trim();
		else
			this.OperateCount3 = "";
	}

	public String getOperateCount3()
	{
		return OperateCount3;
	}

  //设置按月保险金额3
	public void setSumAmount3(String SumAmount3)
	{
		if (SumAmount3 != null && SumAmount3.length() != 0)
			this.SumAmount3 = SumAmount3.trim();
		else
			this.SumAmount3 = "";
	}

	public String getSumAmount3()
	{
		return SumAmount3;
	}

	//设置按月业务保费3
	public void setSumPremium3(String SumPremium3)
	{
		if (SumPremium3 != null && SumPremium3.length() != 0)
			this.SumPremium3 = SumPremium3.trim();
		else
			this.SumPremium3 = "";
	}

	public String getSumPremium3()
	{
		return SumPremium3;
	}

  //设置按月分出保额3
	public void setReinsAmount3(String ReinsAmount3)
	{
		if (ReinsAmount3 != null && ReinsAmount3.length() != 0)
			this.ReinsAmount3 = ReinsAmount3.trim();
		else
			this.ReinsAmount3 = "";
	}

	public String getReinsAmount3()
	{
		return ReinsAmount3;
	}

  //设置按月分出保费3
	public void setReinsPremium3(String ReinsPremium3)
	{
		if (ReinsPremium3 != null && ReinsPremium3.length() != 0)
			this.ReinsPremium3 = ReinsPremium3.trim();
		else
			this.ReinsPremium3 = "";
	}

	public String getReinsPremium3()
	{
		return ReinsPremium3;
	}

  //设置按月保费备注3
	public void setRemark3(String Remark3)
	{
		if (Remark3 != null && Remark3.length() != 0)
			this.Remark3 = Remark3.trim();
		else
			this.Remark3 = "";
	}

	public String getRemark3()
	{
		return Remark3;
	}

  //设置合计保险金额
	public void setSumAmount(String SumAmount)
	{
		// Setting this total does not touch SumAmount1 to SumAmount3, and setting those does not
		// update this one, so the two kinds of values may disagree.
		if (SumAmount != null && SumAmount.length() != 0)
			this.SumAmount = SumAmount.trim();
		else
			this.SumAmount = "";
	}

	public String getSumAmount()
	{
		return SumAmount;
	}

  //设置合计业务保费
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

  //设置合计分出保额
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
  //设置合计分出保费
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

  //设置合计备注
	public void setRemark(String Remark)
	{
		if (Remark != null && Remark.length() != 0)
			this.Remark = Remark.trim();
		else
			this.Remark = "";
	}

	public String getRemark()
	{
		return Remark;
	}

	//设置录入日期
	public void setInputDate(String InputDate)
	{ChgDate cd = new ChgDate();
		// InputDate is reformatted by ChgDate.toFormat before the null check, so toFormat's result
		// for null or empty input picks the branch.
		InputDate = cd.toFormat(InputDate);
		// Only the first ten characters of the trimmed, reformatted text are stored. substring(0,
		// 10) throws StringIndexOutOfBoundsException when that text is shorter than ten
		// characters.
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
		// PayFlag is stored as trimmed text, and no set of allowed values is checked here.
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
	 * Copies all thirty-six fields straight from iSchema's getters, bypassing the setters, so no
	 * trim or date reformat runs a second time. A null argument throws NullPointerException at the
	 * first getter call, before any field changes.
	 */
	public void setSchema(FprTotalEndorSchema iSchema)
	{
		ReportComCode = iSchema.getReportComCode();
		MakeComCode = iSchema.getMakeComCode();
		AccPeriod = iSchema.getAccPeriod();
		UwYear = iSchema.getUwYear();
		ClassCode = iSchema.getClassCode();
		RiskCode = iSchema.getRiskCode();
		Currency = iSchema.getCurrency();
		OperateMonth1 = iSchema.getOperateMonth1();
		OperateCount1 = iSchema.getOperateCount1();
		SumAmount1 = iSchema.getSumAmount1();
		SumPremium1 = iSchema.getSumPremium1();
		ReinsAmount1 = iSchema.getReinsAmount1();
		ReinsPremium1 = iSchema.getReinsPremium1();
		Remark1 = iSchema.getRemark1();
		OperateMonth2 = iSchema.getOperateMonth2();
		OperateCount2 = iSchema.getOperateCount2();
		SumAmount2 = iSchema.getSumAmount2();
		SumPremium2 = iSchema.getSumPremium2();
		ReinsAmount2 = iSchema.getReinsAmount2();
		ReinsPremium2 = iSchema.getReinsPremium2();
		Remark2 = iSchema.getRemark2();
		OperateMonth3 = iSchema.getOperateMonth3();
		OperateCount3 = iSchema.getOperateCount3();
		SumAmount3 = iSchema.getSumAmount3();
		SumPremium3 = iSchema.getSumPremium3();
		ReinsAmount3 = iSchema.getReinsAmount3();
		ReinsPremium3 = iSchema.getReinsPremium3();
		Remark3 = iSchema.getRemark3();
		SumAmount = iSchema.getSumAmount();
		SumPremium = iSchema.getSumPremium();
		ReinsAmount = iSchema.getReinsAmount();
		ReinsPremium = iSchema.getReinsPremium();
		Remark = iSchema.getRemark();
		InputDate = iSchema.getInputDate();
		ComCode = iSchema.getComCode();
		PayFlag = iSchema.getPayFlag();
	}

}
