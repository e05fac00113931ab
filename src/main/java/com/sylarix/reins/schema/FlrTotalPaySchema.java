package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: FlrTotalPaySchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class FlrTotalPaySchema implements Serializable {

	/**
	 * Every field starts as "" and the setters never store null, so getters always return a
	 * non-null String.
	 */
	public FlrTotalPaySchema() {
	}

	/** 报告号码 */
	private String ReportComCode = "";
	/** 保单分出公司 */
	private String MakeComCode = "";
	/** 会计期间 */
	private String AccPeriod = "";
	/** 年度 */
	private String UwYear = "";
	/** 险类 */
	private String ClassCode = "";
	/** 险种 */
	private String RiskCode = "";
	/** 币种 */
	private String Currency = "";
	/** 出险月份1 */
	private String DamageMonth1 = "";
	/** 赔案个数1 */
	private String PaidCount1 = "";
	/** 赔案总额1 */
	private String SumPaid1 = "";
	/** 再保赔款1 */
	private String ReinsPaid1 = "";
	/** 备注1 */
	private String Remark1 = "";
	/** 出险月份2 */
	private String DamageMonth2 = "";
	/** 赔案个数2 */
	private String PaidCount2 = "";
	/** 赔案总额2 */
	private String SumPaid2 = "";
	/** 再保赔款2 */
	private String ReinsPaid2 = "";
	/** 备注2 */
	private String Remark2 = "";
	/** 出险月份3 */
	private String DamageMonth3 = "";
	/** 赔案个数3 */
	private String PaidCount3 = "";
	/** 赔案总额3 */
	private String SumPaid3 = "";
	/** 再保赔款3 */
	private String ReinsPaid3 = "";
	/** 备注3 */
	private String Remark3 = "";
	/** 赔款总额 */
	private String SumPaid = "";
	/** 再保赔款 */
	private String ReinsPaid = "";
	/** 备注 */
	private String Remark = "";
	/** 录入日期 */
	private String InputDate = "";
	/** 公司代码 */
	private String ComCode = "";
	/** 标志 */
	private String PayFlag = "";

	/**
	 * 
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReportComCode(String ReportComCode) {
		// Null or zero-length input becomes "". Other input is trimmed, so whitespace-only input
		// also ends up as "".
		if (ReportComCode != null && ReportComCode.length() != 0) {
			this.ReportComCode = ReportComCode.trim();
		} else {
			this.ReportComCode = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getReportComCode() {
		return ReportComCode;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setMakeComCode(String MakeComCode) {
		if (MakeComCode != null && MakeComCode.length() != 0) {
			this.MakeComCode = MakeComCode.trim();
		} else {
			this.MakeComCode = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getMakeComCode() {
		return MakeComCode;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setAccPeriod(String AccPeriod) {
		// The period is kept as trimmed text, with no format or range check.
		if (AccPeriod != null && AccPeriod.length() != 0) {
			this.AccPeriod = AccPeriod.trim();
		} else {
			this.AccPeriod = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getAccPeriod() {
		return AccPeriod;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setUwYear(String UwYear) {
		// The year is stored as text and not parsed, so any trimmed value is accepted.
		if (UwYear != null && UwYear.length() != 0) {
			this.UwYear = UwYear.trim();
		} else {
			this.UwYear = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getUwYear() {
		return UwYear;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setClassCode(String ClassCode) {
		if (ClassCode != null && ClassCode.length() != 0) {
			this.ClassCode = ClassCode.trim();
		} else {
			this.ClassCode = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getClassCode() {
		return ClassCode;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode.trim();
		} else {
			this.RiskCode = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getRiskCode() {
		return RiskCode;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setCurrency(String Currency) {
		// The currency is only trimmed. Case is not changed and no code list is checked.
		if (Currency != null && Currency.length() != 0) {
			this.Currency = Currency.trim();
		} else {
			this.Currency = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getCurrency() {
		return Currency;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setDamageMonth1(String DamageMonth1) {
		// The month of slot 1 is stored as plain trimmed text. Unlike the date fields, it gets no
		// ChgDate formatting and no cut to a fixed length, so any length is accepted.
		if (DamageMonth1 != null && DamageMonth1.length() != 0) {
			this.DamageMonth1 = DamageMonth1.trim();
		} else {
			this.DamageMonth1 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getDamageMonth1() {
		return DamageMonth1;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setPaidCount1(String PaidCount1) {
		// The count is kept as text and not parsed, so non-numeric text is stored unchanged.
		if (PaidCount1 != null && PaidCount1.length() != 0) {
			this.PaidCount1 = PaidCount1.trim();
		} else {
			this.PaidCount1 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPaidCount1() {
		return PaidCount1;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setSumPaid1(String SumPaid1) {
		// The slot 1 amount is text. Nothing here ties it to PaidCount1, ReinsPaid1 or the overall
		// SumPaid.
		if (SumPaid1 != null && SumPaid1.length() != 0) {
			this.SumPaid1 = SumPaid1.trim();
		} else {
			this.SumPaid1 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getSumPaid1() {
		return SumPaid1;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReinsPaid1(String ReinsPaid1) {
		// The slot 1 reinsurance amount is text and is not checked against SumPaid1.
		if (ReinsPaid1 != null && ReinsPaid1.length() != 0) {
			this.ReinsPaid1 = ReinsPaid1.trim();
		} else {
			this.ReinsPaid1 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getReinsPaid1() {
		return ReinsPaid1;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setRemark1(String Remark1) {
		if (Remark1 != null && Remark1.length() != 0) {
			this.Remark1 = Remark1.trim();
		} else {
			this.Remark1 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getRemark1() {
		return Remark1;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setDamageMonth2(String DamageMonth2) {
		// Slot 2 follows the same plain trim rule as slot 1. The three slots are independent, so a
		// later slot may be filled while an earlier one stays "".
		if (DamageMonth2 != null && DamageMonth2.length() != 0) {
			this.DamageMonth2 = DamageMonth2.trim();
		} else {
			this.DamageMonth2 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getDamageMonth2() {
		return DamageMonth2;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setPaidCount2(String PaidCount2) {
		if (PaidCount2 != null && PaidCount2.length() != 0) {
			this.PaidCount2 = PaidCount2.trim();
		} else {
			this.PaidCount2 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPaidCount2() {
		return PaidCount2;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setSumPaid2(String SumPaid2) {
		if (SumPaid2 != null && SumPaid2.length() != 0) {
			this.SumPaid2 = SumPaid2.trim();
		} else {
			this.SumPaid2 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getSumPaid2() {
		return SumPaid2;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReinsPaid2(String ReinsPaid2) {
		if (ReinsPaid2 != null && ReinsPaid2.length() != 0) {
			this.ReinsPaid2 = ReinsPaid2.trim();
		} else {
			this.ReinsPaid2 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getReinsPaid2() {
		return ReinsPaid2;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setRemark2(String Remark2) {
		if (Remark2 != null && Remark2.length() != 0) {
			this.Remark2 = Remark2.trim();
		} else {
			this.Remark2 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getRemark2() {
		return Remark2;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setDamageMonth3(String DamageMonth3) {
		// Slot 3 is stored the same way: trimmed text, no date formatting, no length cut.
		if (DamageMonth3 != null && DamageMonth3.length() != 0) {
			this.DamageMonth3 = DamageMonth3.trim();
		} else {
			this.DamageMonth3 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getDamageMonth3() {
		return DamageMonth3;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setPaidCount3(String PaidCount3) {
		if (PaidCount3 != null && PaidCount3.length() != 0) {
			this.PaidCount3 = PaidCount3.trim();
		} else {
			this.PaidCount3 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPaidCount3() {
		return PaidCount3;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setSumPaid3(String SumPaid3) {
		if (SumPaid3 != null && SumPaid3.length() != 0) {
			this.SumPaid3 = SumPaid3.trim();
		} else {
			this.SumPaid3 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getSumPaid3() {
		return SumPaid3;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReinsPaid3(String ReinsPaid3) {
		if (ReinsPaid3 != null && ReinsPaid3.length() != 0) {
			this.ReinsPaid3 = ReinsPaid3.trim();
		} else {
			this.ReinsPaid3 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getReinsPaid3() {
		return ReinsPaid3;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setRemark3(String Remark3) {
		if (Remark3 != null && Remark3.length() != 0) {
			this.Remark3 = Remark3.trim();
		} else {
			this.Remark3 = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getRemark3() {
		return Remark3;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setSumPaid(String SumPaid) {
		// The overall SumPaid is set on its own and is not computed from SumPaid1 to SumPaid3. If
		// it should equal their sum, the caller has to set it that way.
		if (SumPaid != null && SumPaid.length() != 0) {
			this.SumPaid = SumPaid.trim();
		} else {
			this.SumPaid = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getSumPaid() {
		return SumPaid;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReinsPaid(String ReinsPaid) {
		// The overall ReinsPaid is likewise stored as given and is not derived from ReinsPaid1 to
		// ReinsPaid3.
		if (ReinsPaid != null && ReinsPaid.length() != 0) {
			this.ReinsPaid = ReinsPaid.trim();
		} else {
			this.ReinsPaid = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getReinsPaid() {
		return ReinsPaid;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setRemark(String Remark) {
		if (Remark != null && Remark.length() != 0) {
			this.Remark = Remark.trim();
		} else {
			this.Remark = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getRemark() {
		return Remark;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setInputDate(String InputDate) {
		// InputDate is the only date field here that ChgDate formats. The DamageMonth fields are
		// not formatted.
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		if (InputDate != null && InputDate.length() != 0) {
			// The value must be at least 10 characters after formatting and trimming, or substring
			// throws StringIndexOutOfBoundsException. A 19-character date-time keeps its first 10
			// characters.
			this.InputDate = InputDate.trim().substring(0, 10);
		} else {
			this.InputDate = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getInputDate() {
		return InputDate;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setComCode(String ComCode) {
		if (ComCode != null && ComCode.length() != 0) {
			this.ComCode = ComCode.trim();
		} else {
			this.ComCode = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getComCode() {
		return ComCode;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setPayFlag(String PayFlag) {
		// The flag is trimmed text. No allowed values are checked here.
		if (PayFlag != null && PayFlag.length() != 0) {
			this.PayFlag = PayFlag.trim();
		} else {
			this.PayFlag = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPayFlag() {
		return PayFlag;
	}

	/**
	 * 
	 * @param: iSchema 数据包类型
	 * @return: void
	 */
	public void setSchema(FlrTotalPaySchema iSchema) {
		// This copies stored values directly, bypassing the setters, so no trimming or date
		// cutting happens again. A null iSchema throws NullPointerException before any field
		// changes.
		this.ReportComCode = iSchema.getReportComCode();
		this.MakeComCode = iSchema.getMakeComCode();
		this.AccPeriod = iSchema.getAccPeriod();
		this.UwYear = iSchema.getUwYear();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		// The three slot groups are copied whole and in slot order, so each slot keeps its own
		// month, count, amounts and remark together.
		this.DamageMonth1 = iSchema.getDamageMonth1();
		this.PaidCount1 = iSchema.getPaidCount1();
		this.SumPaid1 = iSchema.getSumPaid1();
		this.ReinsPaid1 = iSchema.getReinsPaid1();
		this.Remark1 = iSchema.getRemark1();
		this.DamageMonth2 = iSchema.getDamageMonth2();
		this.PaidCount2 = iSchema.getPaidCount2();
		this.SumPaid2 = iSchema.getSumPaid2();
		this.ReinsPaid2 = iSchema.getReinsPaid2();
		this.Remark2 = iSchema.getRemark2();
		this.DamageMonth3 = iSchema.getDamageMonth3();
		this.PaidCount3 = iSchema.getPaidCount3();
		this.SumPaid3 = iSchema.getSumPaid3();
		this.ReinsPaid3 = iSchema.getReinsPaid3();
		this.Remark3 = iSchema.getRemark3();
		this.SumPaid = iSchema.getSumPaid();
		this.ReinsPaid = iSchema.getReinsPaid();
		this.Remark = iSchema.getRemark();
		this.InputDate = iSchema.getInputDate();
		this.ComCode = iSchema.getComCode();
		// All twenty-eight fields are overwritten, so nothing from before the call remains.
		this.PayFlag = iSchema.getPayFlag();
	}

}
