package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: FlrTotalNoPaySchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class FlrTotalNoPaySchema implements Serializable {

	/**
	 * All fields default to "" and the setters never store null, so every getter returns a
	 * non-null String.
	 */
	public FlrTotalNoPaySchema() {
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
	/** 未决赔款案件个数 */
	private String PaidCount = "";
	/** 未决赔款总额 */
	private String SumPaid = "";
	/** 已决赔款总额 */
	private String SettledPaid = "";
	/** 再保赔款 */
	private String REINSPAID = "";
	/** 备注 */
	private String Remark = "";
	/** 录入日期 */
	private String InputDate = "";
	/** 公司代码 */
	private String ComCode = "";

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReportComCode(String ReportComCode) {
		// Null or empty input becomes "". Otherwise the value is trimmed, so all-blank input also
		// becomes "".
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
	public void setPaidCount(String PaidCount) {
		// The count is kept as text and is not parsed, so a non-numeric or negative value is
		// accepted unchanged.
		if (PaidCount != null && PaidCount.length() != 0) {
			this.PaidCount = PaidCount.trim();
		} else {
			this.PaidCount = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPaidCount() {
		return PaidCount;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setSumPaid(String SumPaid) {
		// The amount is stored as text without a numeric check. It is not compared with
		// SettledPaid or REINSPAID.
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
	public void setSettledPaid(String SettledPaid) {
		if (SettledPaid != null && SettledPaid.length() != 0) {
			this.SettledPaid = SettledPaid.trim();
		} else {
			this.SettledPaid = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getSettledPaid() {
		return SettledPaid;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setREINSPAID(String REINSPAID) {
		// This member uses the upper-case name REINSPAID, so its accessors are setREINSPAID and
		// getREINSPAID, not the mixed-case names the other schemas use.
		if (REINSPAID != null && REINSPAID.length() != 0) {
			this.REINSPAID = REINSPAID.trim();
		} else {
			this.REINSPAID = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getREINSPAID() {
		return REINSPAID;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setRemark(String Remark) {
		// The remark is trimmed at both ends only. Inner line breaks and spaces are kept.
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
		// ChgDate.toFormat runs before the null and empty check, so that check applies to the
		// formatted result.
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		if (InputDate != null && InputDate.length() != 0) {
			// The formatted value must be at least 10 characters after trimming, or substring
			// throws StringIndexOutOfBoundsException. For example, a 19-character date-time is cut
			// to its first 10 characters.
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
	 * @param: iSchema 数据包类型
	 * @return: void
	 */
	public void setSchema(FlrTotalNoPaySchema iSchema) {
		// This copies stored values directly without the setters, relying on the source already
		// being normalised. A null iSchema throws NullPointerException at the first line.
		this.ReportComCode = iSchema.getReportComCode();
		this.MakeComCode = iSchema.getMakeComCode();
		this.AccPeriod = iSchema.getAccPeriod();
		this.UwYear = iSchema.getUwYear();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.PaidCount = iSchema.getPaidCount();
		this.SumPaid = iSchema.getSumPaid();
		this.SettledPaid = iSchema.getSettledPaid();
		this.REINSPAID = iSchema.getREINSPAID();
		this.Remark = iSchema.getRemark();
		this.InputDate = iSchema.getInputDate();
		// All fourteen fields are replaced, so nothing from before the call survives.
		this.ComCode = iSchema.getComCode();
	}

}
