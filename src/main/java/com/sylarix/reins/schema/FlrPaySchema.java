package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: FlrPaySchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class FlrPaySchema implements Serializable {

	/**
	 * Every field starts as "" rather than null, and the setters never store null, so getters on
	 * this class return a non-null String.
	 */
	public FlrPaySchema() {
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
	/** 保单号码 */
	private String PolicyNo = "";
	/** 赔案号码 */
	private String ClaimNo = "";
	/** 被保险人姓名 */
	private String InsuredName = "";
	/** 保险起期 */
	private String StartDate = "";
	/** 保险止日 */
	private String EndDate = "";
	/** 保险标的 */
	private String ItemName = "";
	/** 出险日期 */
	private String DamageDate = "";
	/** 出险原因 */
	private String DamageCode = "";
	/** 赔款支付日期 */
	private String PayDate = "";
	/** 赔款总额 */
	private String SumPaid = "";
	/** 再保赔款 */
	private String ReinsPaid = "";
	/** 录入日期 */
	private String InputDate = "";
	/** 公司代码 */
	private String ComCode = "";
	/** 标记 */
	private String PayFlag = "";

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setReportComCode(String ReportComCode) {
		// Null or zero-length input is stored as "". Other input is stored trimmed, so all-blank
		// input also ends up as "".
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
		// Same rule as the other plain setters: null or empty becomes "", anything else is
		// trimmed.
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
		// The period text is kept as given apart from trimming. No format or range check is made
		// here.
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
		// The year is kept as text. It is not parsed, so a non-numeric value is accepted
		// unchanged.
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
	public void setPolicyNo(String PolicyNo) {
		// The policy number is only trimmed. Inner spaces and case are kept as supplied.
		if (PolicyNo != null && PolicyNo.length() != 0) {
			this.PolicyNo = PolicyNo.trim();
		} else {
			this.PolicyNo = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPolicyNo() {
		return PolicyNo;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setClaimNo(String ClaimNo) {
		if (ClaimNo != null && ClaimNo.length() != 0) {
			this.ClaimNo = ClaimNo.trim();
		} else {
			this.ClaimNo = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getClaimNo() {
		return ClaimNo;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setInsuredName(String InsuredName) {
		if (InsuredName != null && InsuredName.length() != 0) {
			this.InsuredName = InsuredName.trim();
		} else {
			this.InsuredName = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getInsuredName() {
		return InsuredName;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setStartDate(String StartDate) {
		// Date setters first run the input through ChgDate.toFormat and only then apply the null
		// and empty check, so that check sees the formatted result, not the raw argument.
		ChgDate tChgDate = new ChgDate();
		StartDate = tChgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			// The formatted value must be at least 10 characters after trimming, or substring
			// throws StringIndexOutOfBoundsException. A longer value such as a 19-character
			// date-time keeps only its first 10 characters.
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getStartDate() {
		return StartDate;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setEndDate(String EndDate) {
		// Same order as the start date: format, then the empty check, then cut to the first 10
		// characters.
		ChgDate tChgDate = new ChgDate();
		EndDate = tChgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			// Shorter than 10 characters after trimming throws. Anything past the 10th character,
			// such as a time part, is dropped.
			this.EndDate = EndDate.trim().substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getEndDate() {
		return EndDate;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setItemName(String ItemName) {
		if (ItemName != null && ItemName.length() != 0) {
			this.ItemName = ItemName.trim();
		} else {
			this.ItemName = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getItemName() {
		return ItemName;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setDamageDate(String DamageDate) {
		// The loss date follows the same rule as the other date fields: formatted, then trimmed
		// and cut to 10 characters.
		ChgDate tChgDate = new ChgDate();
		DamageDate = tChgDate.toFormat(DamageDate);
		if (DamageDate != null && DamageDate.length() != 0) {
			this.DamageDate = DamageDate.trim().substring(0, 10);
		} else {
			this.DamageDate = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getDamageDate() {
		return DamageDate;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setDamageCode(String DamageCode) {
		if (DamageCode != null && DamageCode.length() != 0) {
			this.DamageCode = DamageCode.trim();
		} else {
			this.DamageCode = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getDamageCode() {
		return DamageCode;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setPayDate(String PayDate) {
		// The payment date is normalised the same way, so every date field holds either "" or
		// exactly 10 characters.
		ChgDate tChgDate = new ChgDate();
		PayDate = tChgDate.toFormat(PayDate);
		if (PayDate != null && PayDate.length() != 0) {
			this.PayDate = PayDate.trim().substring(0, 10);
		} else {
			this.PayDate = "";
		}
	}

	/**
	 * 
	 * @param: 无
	 * @return: String
	 */
	public String getPayDate() {
		return PayDate;
	}

	/**
	 * 
	 * @param: String
	 * @return: void
	 */
	public void setSumPaid(String SumPaid) {
		// Amounts are kept as text. No numeric check is made, so "1,000" and "abc" are stored as
		// given after trimming.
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
		// The reinsurance amount is stored as text, like SumPaid. Nothing here checks it against
		// SumPaid.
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
	public void setInputDate(String InputDate) {
		// The input date uses the same format-then-cut-to-10 rule as the other date setters.
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		if (InputDate != null && InputDate.length() != 0) {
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
	public void setSchema(FlrPaySchema iSchema) {
		// This copies the stored values directly, not through the setters. The values are used as
		// already normalised by the source, with no second trim or date cut. A null iSchema throws
		// NullPointerException before any field changes.
		this.ReportComCode = iSchema.getReportComCode();
		this.MakeComCode = iSchema.getMakeComCode();
		this.AccPeriod = iSchema.getAccPeriod();
		this.UwYear = iSchema.getUwYear();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClaimNo = iSchema.getClaimNo();
		this.InsuredName = iSchema.getInsuredName();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ItemName = iSchema.getItemName();
		this.DamageDate = iSchema.getDamageDate();
		this.DamageCode = iSchema.getDamageCode();
		this.PayDate = iSchema.getPayDate();
		this.SumPaid = iSchema.getSumPaid();
		this.ReinsPaid = iSchema.getReinsPaid();
		this.InputDate = iSchema.getInputDate();
		this.ComCode = iSchema.getComCode();
		// Every field is overwritten, so no value from before the call survives.
		this.PayFlag = iSchema.getPayFlag();
	}

}
