/*
 * Holds one flat record of forty String fields: seven header codes, then three numbered blocks
 * that each have OperateMonth, OperateCount, amounts, premiums and Remark, then an unnumbered set
 * of amounts, premiums and Remark, and finally InputDate, ComCode and PayFlag. Every setter stores
 * "" for null or zero-length input and the trimmed text otherwise. Because every field starts as
 * "" and no setter assigns null, each getter returns a non-null String. setInputDate is the one
 * setter with extra work: it passes its input through ChgDate.toFormat and keeps ten characters.
 * setSchema copies all forty fields from another instance without calling the setters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * Every value is kept as a String, counts and money amounts included. Nothing in this class
 * parses, validates or adds numbers, so callers must convert them to numbers themselves.
 */
public class FcrTotalPolicySchema implements Serializable {
	/**
	 * Starting each field at "" means an instance that is never set returns "" from every getter
	 * rather than null.
	 */
	private String ReportComCode = "";
	private String MakeComCode = "";
	private String AccPeriod = "";
	private String UwYear = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String Currency = "";
	/**
	 * The fields ending in 1, 2 and 3 form three parallel blocks of the same eight fields. Each
	 * field is set and read on its own, and no code here ties one block to another.
	 */
	private String OperateMonth1 = "";
	private String OperateCount1 = "";
	private String SumAmount1 = "";
	private String SumPremium1 = "";
	private String RealPremium1 = "";
	private String ReinsAmount1 = "";
	private String ReinsPremium1 = "";
	private String Remark1 = "";
	private String OperateMonth2 = "";
	private String OperateCount2 = "";
	private String SumAmount2 = "";
	private String SumPremium2 = "";
	private String RealPremium2 = "";
	private String ReinsAmount2 = "";
	private String ReinsPremium2 = "";
	private String Remark2 = "";
	private String OperateMonth3 = "";
	private String OperateCount3 = "";
	private String SumAmount3 = "";
	private String SumPremium3 = "";
	private String RealPremium3 = "";
	private String ReinsAmount3 = "";
	private String ReinsPremium3 = "";
	private String Remark3 = "";
	/**
	 * These unnumbered amounts, premiums and Remark are set directly. Nothing in this class
	 * derives them from the three numbered blocks, so keeping them consistent with those blocks is
	 * up to the caller.
	 */
	private String SumAmount = "";
	private String SumPremium = "";
	private String RealPremium = "";
	private String ReinsAmount = "";
	private String ReinsPremium = "";
	private String Remark = "";

	/**
	 * Holds either "" or exactly ten characters, because setInputDate stores only the empty string
	 * or a substring(0, 10). setSchema copies it unchanged.
	 */
	private String InputDate = "";
	private String ComCode = "";
	private String PayFlag = "";

	public FcrTotalPolicySchema() {

	}

	/**
	 * This is the pattern every plain setter here follows. The short-circuit && keeps a null
	 * argument from reaching length(), which would throw. "  A01 " is stored as "A01", and a
	 * whitespace-only "   " passes the length test but trims down to "".
	 */
	public void setReportComCode(String ReportComCode) {
		if (ReportComCode != null && ReportComCode.length() != 0) {
			this.ReportComCode = ReportComCode.trim();
		} else
			this.ReportComCode = "";
	}

	public String getReportComCode() {
		return ReportComCode;
	}

	public void setMakeComCode(String MakeComCode) {
		if (MakeComCode != null && MakeComCode.length() != 0) {
			this.MakeComCode = MakeComCode.trim();
		} else
			this.MakeComCode = "";
	}

	public String getMakeComCode() {
		return MakeComCode;
	}

	public void setAccPeriod(String AccPeriod) {
		if (AccPeriod != null && AccPeriod.length() != 0) {
			this.AccPeriod = AccPeriod.trim();
		} else
			this.AccPeriod = "";
	}

	public String getAccPeriod() {
		return AccPeriod;
	}

	public void setUwYear(String UwYear) {
		if (UwYear != null && UwYear.length() != 0) {
			this.UwYear = UwYear.trim();
		} else
			this.UwYear = "";
	}

	public String getUwYear() {
		return UwYear;
	}

	public void setClassCode(String ClassCode) {
		if (ClassCode != null && ClassCode.length() != 0) {
			this.ClassCode = ClassCode.trim();
		} else
			this.ClassCode = "";
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode.trim();
		} else
			this.RiskCode = "";
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0) {
			this.Currency = Currency.trim();
		} else
			this.Currency = "";
	}

	public String getCurrency() {
		return Currency;
	}

	/**
	 * Month text is stored as given after trimming, with no check on its range or format.
	 */
	public void setOperateMonth1(String OperateMonth1) {
		if (OperateMonth1 != null && OperateMonth1.length() != 0) {
			this.OperateMonth1 = OperateMonth1.trim();
		} else
			this.OperateMonth1 = "";
	}

	public String getOperateMonth1() {
		return OperateMonth1;
	}

	/**
	 * Counts are text too, so "007" and "7" are kept, and later compared, as different values.
	 */
	public void setOperateCount1(String OperateCount1) {
		if (OperateCount1 != null && OperateCount1.length() != 0) {
			this.OperateCount1 = OperateCount1.trim();
		} else
			this.OperateCount1 = "";
	}

	public String getOperateCount1() {
		return OperateCount1;
	}

	public void setSumAmount1(String SumAmount1) {
		if (SumAmount1 != null && SumAmount1.length() != 0) {
			this.SumAmount1 = SumAmount1.trim();
		} else
			this.SumAmount1 = "";
	}

	public String getSumAmount1() {
		return SumAmount1;
	}

	public void setSumPremium1(String SumPremium1) {
		if (SumPremium1 != null && SumPremium1.length() != 0) {
			this.SumPremium1 = SumPremium1.trim();
		} else
			this.SumPremium1 = "";
	}

	public String getSumPremium1() {
		return SumPremium1;
	}

	public void setRealPremium1(String RealPremium1) {
		if (RealPremium1 != null && RealPremium1.length() != 0) {
			this.RealPremium1 = RealPremium1.trim();
		} else
			this.RealPremium1 = "";
	}

	public String getRealPremium1() {
		return RealPremium1;
	}

	public void setReinsAmount1(String ReinsAmount1) {
		if (ReinsAmount1 != null && ReinsAmount1.length() != 0) {
			this.ReinsAmount1 = ReinsAmount1.trim();
		} else
			this.ReinsAmount1 = "";
	}

	public String getReinsAmount1() {
		return ReinsAmount1;
	}

	public void setReinsPremium1(String ReinsPremium1) {
		if (ReinsPremium1 != null && ReinsPremium1.length() != 0) {
			this.ReinsPremium1 = ReinsPremium1.trim();
		} else
			this.ReinsPremium1 = "";
	}

	public String getReinsPremium1() {
		return ReinsPremium1;
	}

	public void setRemark1(String Remark1) {
		if (Remark1 != null && Remark1.length() != 0) {
			this.Remark1 = Remark1.trim();
		} else
			this.Remark1 = "";
	}

	public String getRemark1() {
		return Remark1;
	}

	public void setOperateMonth2(String OperateMonth2) {
		if (OperateMonth2 != null && OperateMonth2.length() != 0) {
			this.OperateMonth2 = OperateMonth2.trim();
		} else
			this.OperateMonth2 = "";
	}

	public String getOperateMonth2() {
		return OperateMonth2;
	}

	public void setOperateCount2(String OperateCount2) {
		if (OperateCount2 != null && OperateCount2.length() != 0) {
			this.OperateCount2 = OperateCount2.trim();
		} else
			this.OperateCount2 = "";
	}

	public String getOperateCount2() {
		return OperateCount2;
	}

	public void setSumAmount2(String SumAmount2) {
		if (SumAmount2 != null && SumAmount2.length() != 0) {
			this.SumAmount2 = SumAmount2.trim();
		} else
			this.SumAmount2 = "";
	}

	public String getSumAmount2() {
		return SumAmount2;
	}

	public void setSumPremium2(String SumPremium2) {
		if (SumPremium2 != null && SumPremium2.length() != 0) {
			this.SumPremium2 = SumPremium2.trim();
		} else
			this.SumPremium2 = "";
	}

	public String getSumPremium2() {
		return SumPremium2;
	}

	public void setRealPremium2(String RealPremium2) {
		if (RealPremium2 != null && RealPremium2.length() != 0) {
			this.RealPremium2 = RealPremium2.trim();
		} else
			this.RealPremium2 = "";
	}

	public String getRealPremium2() {
		return RealPremium2;
	}

	public void setReinsAmount2(String ReinsAmount2) {
		if (ReinsAmount2 != null && ReinsAmount2.length() != 0) {
			this.ReinsAmount2 = ReinsAmount2.trim();
		} else
			this.ReinsAmount2 = "";
	}

	public String getReinsAmount2() {
		return ReinsAmount2;
	}

	public void setReinsPremium2(String ReinsPremium2) {
		if (ReinsPremium2 != null && ReinsPremium2.length() != 0) {
			this.ReinsPremium2 = ReinsPremium2.trim();
		} else
			this.ReinsPremium2 = "";
	}

	public String getReinsPremium2() {
		return ReinsPremium2;
	}

	public void setRemark2(String Remark2) {
		if (Remark2 != null && Remark2.length() != 0) {
			this.Remark2 = Remark2.trim();
		} else
			this.Remark2 = "";
	}

	public String getRemark2() {
		return Remark2;
	}

	public void setOperateMonth3(String OperateMonth3) {
		if (OperateMonth3 != null && OperateMonth3.length() != 0) {
			this.OperateMonth3 = OperateMonth3.trim();
		} else
			this.OperateMonth3 = "";
	}

	public String getOperateMonth3() {
		return OperateMonth3;
	}

	public void setOperateCount3(String OperateCount3) {
		if (OperateCount3 != null && OperateCount3.length() != 0) {
			this.OperateCount3 = OperateCount3.trim();
		} else
			this.OperateCount3 = "";
	}

	public String getOperateCount3() {
		return OperateCount3;
	}

	public void setSumAmount3(String SumAmount3) {
		if (SumAmount3 != null && SumAmount3.length() != 0) {
			this.SumAmount3 = SumAmount3.trim();
		} else
			this.SumAmount3 = "";
	}

	public String getSumAmount3() {
		return SumAmount3;
	}

	public void setSumPremium3(String SumPremium3) {
		if (SumPremium3 != null && SumPremium3.length() != 0) {
			this.SumPremium3 = SumPremium3.trim();
		} else
			this.SumPremium3 = "";
	}

	public String getSumPremium3() {
		return SumPremium3;
	}

	public void setRealPremium3(String RealPremium3) {
		if (RealPremium3 != null && RealPremium3.length() != 0) {
			this.RealPremium3 = RealPremium3.trim();
		} else
			this.RealPremium3 = "";
	}

	public String getRealPremium3() {
		return RealPremium3;
	}

	public void setReinsAmount3(String ReinsAmount3) {
		if (ReinsAmount3 != null && ReinsAmount3.length() != 0) {
			this.ReinsAmount3 = ReinsAmount3.trim();
		} else
			this.ReinsAmount3 = "";
	}

	public String getReinsAmount3() {
		return ReinsAmount3;
	}

	public void setReinsPremium3(String ReinsPremium3) {
		if (ReinsPremium3 != null && ReinsPremium3.length() != 0) {
			this.ReinsPremium3 = ReinsPremium3.trim();
		} else
			this.ReinsPremium3 = "";
	}

	public String getReinsPremium3() {
		return ReinsPremium3;
	}

	public void setRemark3(String Remark3) {
		if (Remark3 != null && Remark3.length() != 0) {
			this.Remark3 = Remark3.trim();
		} else
			this.Remark3 = "";
	}

	public String getRemark3() {
		return Remark3;
	}

	public void setSumAmount(String SumAmount) {
		if (SumAmount != null && SumAmount.length() != 0) {
			this.SumAmount = SumAmount.trim();
		} else
			this.SumAmount = "";
	}

	public String getSumAmount() {
		return SumAmount;
	}

	public void setSumPremium(String SumPremium) {
		if (SumPremium != null && SumPremium.length() != 0) {
			this.SumPremium = SumPremium.trim();
		} else
			this.SumPremium = "";
	}

	public String getSumPremium() {
		return SumPremium;
	}

	public void setRealPremium(String RealPremium) {
		if (RealPremium != null && RealPremium.length() != 0) {
			this.RealPremium = RealPremium.trim();
		} else
			this.RealPremium = "";
	}

	public String getRealPremium() {
		return RealPremium;
	}

	public void setReinsAmount(String ReinsAmount) {
		if (ReinsAmount != null && ReinsAmount.length() != 0) {
			this.ReinsAmount = ReinsAmount.trim();
		} else
			this.ReinsAmount = "";
	}

	public String getReinsAmount() {
		return ReinsAmount;
	}

	public void setReinsPremium(String ReinsPremium) {
		if (ReinsPremium != null && ReinsPremium.length() != 0) {
			this.ReinsPremium = ReinsPremium.trim();
		} else
			this.ReinsPremium = "";
	}

	public String getReinsPremium() {
		return ReinsPremium;
	}

	public void setRemark(String Remark) {
		if (Remark != null && Remark.length() != 0) {
			this.Remark = Remark.trim();
		} else
			this.Remark = "";
	}

	public String getRemark() {
		return Remark;
	}

	/**
	 * The null and empty test runs on the value returned by ChgDate.toFormat, not on the raw
	 * argument. Whatever toFormat returns for a given input therefore decides between storing ""
	 * and cutting the text.
	 */
	public void setInputDate(String InputDate) {
		// normalise via ChgDate, then keep only the first 10 characters (the date part)
		ChgDate t = new ChgDate();
		InputDate = t.toFormat(InputDate);
		// Because the null check comes first in the short-circuit, a null returned by toFormat
		// never reaches length() and simply stores "".
		if (InputDate != null && InputDate.length() != 0) {
			// Trimming happens before cutting, so leading spaces do not use up the ten characters.
			// A trimmed result of 19 characters keeps characters 0 to 9. A non-empty result
			// shorter than ten throws StringIndexOutOfBoundsException from substring.
			this.InputDate = InputDate.trim().substring(0, 10);
		} else
			this.InputDate = "";
	}

	public String getInputDate() {
		return InputDate;
	}

	/**
	 * ComCode is stored and copied separately from ReportComCode and MakeComCode. No code here
	 * links the three.
	 */
	public void setComCode(String ComCode) {
		if (ComCode != null && ComCode.length() != 0) {
			this.ComCode = ComCode.trim();
		} else
			this.ComCode = "";
	}

	public String getComCode() {
		return ComCode;
	}

	public String getPayFlag() {
		return PayFlag;
	}

	/**
	 * Follows the same null-to-empty and trim rule as the other setters, even though it is
	 * declared after its getter.
	 */
	public void setPayFlag(String PayFlag) {
		if (PayFlag != null && PayFlag.length() != 0) {
			this.PayFlag = PayFlag.trim();
		} else
			this.PayFlag = "";
	}

	/**
	 * Reads each getter of iSchema and assigns the result straight to the matching field,
	 * bypassing the setters. No value is trimmed or reformatted again, but the source values
	 * already obey the setter rules, so the copy does as well. A null iSchema throws
	 * NullPointerException at the first getter call. Strings are immutable and fields are only
	 * ever reassigned, so a later setter call on either instance does not change the other.
	 */
	public void setSchema(FcrTotalPolicySchema iSchema) {
		this.ReportComCode = iSchema.getReportComCode();
		this.MakeComCode = iSchema.getMakeComCode();
		this.AccPeriod = iSchema.getAccPeriod();
		this.UwYear = iSchema.getUwYear();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.OperateMonth1 = iSchema.getOperateMonth1();
		this.OperateCount1 = iSchema.getOperateCount1();
		this.SumAmount1 = iSchema.getSumAmount1();
		this.SumPremium1 = iSchema.getSumPremium1();
		this.RealPremium1 = iSchema.getRealPremium1();
		this.ReinsAmount1 = iSchema.getReinsAmount1();
		this.ReinsPremium1 = iSchema.getReinsPremium1();
		this.Remark1 = iSchema.getRemark1();
		this.OperateMonth2 = iSchema.getOperateMonth2();
		this.OperateCount2 = iSchema.getOperateCount2();
		this.SumAmount2 = iSchema.getSumAmount2();
		this.SumPremium2 = iSchema.getSumPremium2();
		this.RealPremium2 = iSchema.getRealPremium2();
		this.ReinsAmount2 = iSchema.getReinsAmount2();
		this.ReinsPremium2 = iSchema.getReinsPremium2();
		this.Remark2 = iSchema.getRemark2();
		this.OperateMonth3 = iSchema.getOperateMonth3();
		this.OperateCount3 = iSchema.getOperateCount3();
		this.SumAmount3 = iSchema.getSumAmount3();
		this.SumPremium3 = iSchema.getSumPremium3();
		this.RealPremium3 = iSchema.getRealPremium3();
		this.ReinsAmount3 = iSchema.getReinsAmount3();
		this.ReinsPremium3 = iSchema.getReinsPremium3();
		this.Remark3 = iSchema.getRemark3();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.RealPremium = iSchema.getRealPremium();
		this.ReinsAmount = iSchema.getReinsAmount();
		this.ReinsPremium = iSchema.getReinsPremium();
		this.Remark = iSchema.getRemark();
		// Copied as stored, so the empty or ten-character form that setInputDate produced carries
		// over without another ChgDate pass.
		this.InputDate = iSchema.getInputDate();
		this.ComCode = iSchema.getComCode();
		this.PayFlag = iSchema.getPayFlag();
	}
}
