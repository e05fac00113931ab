/*
 * Holds one record of 37 text fields keyed by RepolicyNo, with amounts, rates, counts and dates
 * all stored as text. The constructor sets every field to the empty string, and each setter maps
 * null or empty input to the empty string. Five setters do more: setReportDate, setStartDate and
 * setEndDate pass the value through ChgDate.toFormat and keep only the first 10 characters of the
 * result, while setCreateDTime and setUpdateDTime cut the raw value to 10 characters without
 * formatting. setSchema copies every field straight through the getters, so that formatting and
 * truncation are not applied again on copy.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FcoRepolicySchema implements Serializable {
	private String RepolicyNo; // 报单号
	private String PolicyNo; // 保单号
	private String ClassCode; // 险类代码
	private String RiskCode; // 险种代码
	private String ComCode; // 报单管理机构
	private String UwYear; // 业务年度
	private String ReportDate; // 报单月份
	private String InsuredName; // 被保险人
	private String PeriodFlag; // 标的期间
	/**
	 * StartDate and EndDate, like ReportDate, hold either "" or exactly the first 10 characters of
	 * ChgDate.toFormat's result when set through their setters.
	 */
	private String StartDate; // 起保日期
	private String EndDate; // 终了日期
	private String ItemName; // 标的物名称
	private String Currency; // 币种
	private String Amount; // 保险金额或赔偿限量
	private String Premium; // 保费收入
	private String BaseRate; // 基本费率
	private String BaseAmount; // 基本保额
	private String BasePremium; // 基本保费
	private String ShareRate; // 分保比例
	private String Reamount; // 再保保额
	private String Repremium; // 再保保费
	private String BrokerageRate; // 手续费比例
	private String Brokerage; // 手续费
	private String NetPremium; // 净保费
	private String TaxRate; // 税率
	private String PayTimes; // 调整次数
	private String EndorTimes; // 批单次数
	private String BusinessFlag; // 业务类型
	private String ReinsType; // 再保类型
	private String Remarks; // 备注
	private String MakeComCode; // 入机机构
	private String CreaterCode; // 操作员
	/**
	 * Holds either "" or exactly the first 10 characters of the argument given to setCreateDTime;
	 * setSchema can also copy in whatever another instance holds.
	 */
	private String CreateDTime; // 入机日期
	private String UpdaterCode; // 修改人
	private String UpdateDTime; // 修改日期
	private String SendFlag; // 是否上载标志
	private String Flag; // 录入标志

	/**
	 * Starts all 37 fields at "" rather than null, so every getter returns "" on a freshly built
	 * record.
	 */
	public FcoRepolicySchema() {
		RepolicyNo = "";
		PolicyNo = "";
		ClassCode = "";
		RiskCode = "";
		ComCode = "";
		UwYear = "";
		ReportDate = "";
		InsuredName = "";
		PeriodFlag = "";
		StartDate = "";
		EndDate = "";
		ItemName = "";
		Currency = "";
		Amount = "";
		Premium = "";
		BaseRate = "";
		BaseAmount = "";
		BasePremium = "";
		ShareRate = "";
		Reamount = "";
		Repremium = "";
		BrokerageRate = "";
		Brokerage = "";
		NetPremium = "";
		TaxRate = "";
		PayTimes = "";
		EndorTimes = "";
		BusinessFlag = "";
		ReinsType = "";
		Remarks = "";
		MakeComCode = "";
		CreaterCode = "";
		CreateDTime = "";
		UpdaterCode = "";
		UpdateDTime = "";
		SendFlag = "";
		Flag = "";
	}

	/**
	 * Stores a non-empty argument unchanged and turns null or "" into ""; no trimming, so
	 * whitespace-only text is kept. Every setter in this class except the five date setters
	 * follows this same rule.
	 */
	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo != null && RepolicyNo.length() != 0) {
			this.RepolicyNo = RepolicyNo;
		} else {
			this.RepolicyNo = "";
		}
	}

	public String getRepolicyNo() {
		return RepolicyNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo != null && PolicyNo.length() != 0) {
			this.PolicyNo = PolicyNo;
		} else {
			this.PolicyNo = "";
		}
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setClassCode(String ClassCode) {
		if (ClassCode != null && ClassCode.length() != 0) {
			this.ClassCode = ClassCode;
		} else {
			this.ClassCode = "";
		}
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode;
		} else {
			this.RiskCode = "";
		}
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setComCode(String ComCode) {
		if (ComCode != null && ComCode.length() != 0) {
			this.ComCode = ComCode;
		} else {
			this.ComCode = "";
		}
	}

	public String getComCode() {
		return ComCode;
	}

	public void setUwYear(String UwYear) {
		if (UwYear != null && UwYear.length() != 0) {
			this.UwYear = UwYear;
		} else {
			this.UwYear = "";
		}
	}

	public String getUwYear() {
		return UwYear;
	}

	public void setReportDate(String ReportDate) {
		// A new ChgDate is built on each call; no formatter is kept in a field.
		ChgDate t = new ChgDate();

		// The argument is reformatted before the emptiness check, so the check and the truncation
		// apply to toFormat's result and not to the raw input. Whether a null argument ever
		// reaches the check depends on toFormat, which is called first.
		ReportDate = t.toFormat(ReportDate);

		if (ReportDate != null && ReportDate.length() != 0) {
			// Keeps the first 10 characters: a 19-character result shaped like yyyy-MM-dd HH:mm:ss
			// becomes yyyy-MM-dd. A non-empty result shorter than 10 characters makes substring
			// throw StringIndexOutOfBoundsException, and the field keeps its previous value.
			this.ReportDate = (ReportDate).substring(0, 10);
		} else {
			this.ReportDate = "";
		}
	}

	/**
	 * Returns the stored 10-character text or "", never the unformatted input that was passed to
	 * the setter.
	 */
	public String getReportDate() {
		return (ReportDate);
	}

	public void setInsuredName(String InsuredName) {
		if (InsuredName != null && InsuredName.length() != 0) {
			this.InsuredName = InsuredName;
		} else {
			this.InsuredName = "";
		}
	}

	public String getInsuredName() {
		return InsuredName;
	}

	public void setPeriodFlag(String PeriodFlag) {
		if (PeriodFlag != null && PeriodFlag.length() != 0) {
			this.PeriodFlag = PeriodFlag;
		} else {
			this.PeriodFlag = "";
		}
	}

	public String getPeriodFlag() {
		return PeriodFlag;
	}

	/**
	 * Same steps as setReportDate: reformat through a new ChgDate, then keep the first 10
	 * characters, or store "" when the result is null or empty.
	 */
	public void setStartDate(String StartDate) {
		ChgDate t = new ChgDate();

		StartDate = t.toFormat(StartDate);

		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = (StartDate).substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	public String getStartDate() {
		return (StartDate);
	}

	/**
	 * Same reformat-then-truncate rule as setStartDate, so both bounds of the period hold the same
	 * 10-character shape when set through these setters.
	 */
	public void setEndDate(String EndDate) {
		ChgDate t = new ChgDate();

		EndDate = t.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = (EndDate).substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	public String getEndDate() {
		return (EndDate);
	}

	public void setItemName(String ItemName) {
		if (ItemName != null && ItemName.length() != 0) {
			this.ItemName = ItemName;
		} else {
			this.ItemName = "";
		}
	}

	public String getItemName() {
		return ItemName;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0) {
			this.Currency = Currency;
		} else {
			this.Currency = "";
		}
	}

	public String getCurrency() {
		return Currency;
	}

	/**
	 * Amounts, rates and premiums in this class are accepted as any non-empty text without
	 * parsing, so "abc" is stored as readily as "1000.00". No setter here derives Brokerage,
	 * NetPremium, Reamount or Repremium from the other fields; each must be set on its own.
	 */
	public void setAmount(String Amount) {
		if (Amount != null && Amount.length() != 0) {
			this.Amount = Amount;
		} else {
			this.Amount = "";
		}
	}

	public String getAmount() {
		return Amount;
	}

	public void setPremium(String Premium) {
		if (Premium != null && Premium.length() != 0) {
			this.Premium = Premium;
		} else {
			this.Premium = "";
		}
	}

	public String getPremium() {
		return Premium;
	}

	public void setBaseRate(String BaseRate) {
		if (BaseRate != null && BaseRate.length() != 0) {
			this.BaseRate = BaseRate;
		} else {
			this.BaseRate = "";
		}
	}

	public String getBaseRate() {
		return BaseRate;
	}

	public void setBaseAmount(String BaseAmount) {
		if (BaseAmount != null && BaseAmount.length() != 0) {
			this.BaseAmount = BaseAmount;
		} else {
			this.BaseAmount = "";
		}
	}

	public String getBaseAmount() {
		return BaseAmount;
	}

	public void setBasePremium(String BasePremium) {
		if (BasePremium != null && BasePremium.length() != 0) {
			this.BasePremium = BasePremium;
		} else {
			this.BasePremium = "";
		}
	}

	public String getBasePremium() {
		return BasePremium;
	}

	public void setShareRate(String ShareRate) {
		if (ShareRate != null && ShareRate.length() != 0) {
			this.ShareRate = ShareRate;
		} else {
			this.ShareRate = "";
		}
	}

	public String getShareRate() {
		return ShareRate;
	}

	public void setReamount(String Reamount) {
		if (Reamount != null && Reamount.length() != 0) {
			this.Reamount = Reamount;
		} else {
			this.Reamount = "";
		}
	}

	public String getReamount() {
		return Reamount;
	}

	public void setRepremium(String Repremium) {
		if (Repremium != null && Repremium.length() != 0) {
			this.Repremium = Repremium;
		} else {
			this.Repremium = "";
		}
	}

	public String getRepremium() {
		return Repremium;
	}

	public void setBrokerageRate(String BrokerageRate) {
		if (BrokerageRate != null && BrokerageRate.length() != 0) {
			this.BrokerageRate = BrokerageRate;
		} else {
			this.BrokerageRate = "";
		}
	}

	public String getBrokerageRate() {
		return BrokerageRate;
	}

	public void setBrokerage(String Brokerage) {
		if (Brokerage != null && Brokerage.length() != 0) {
			this.Brokerage = Brokerage;
		} else {
			this.Brokerage = "";
		}
	}

	public String getBrokerage() {
		return Brokerage;
	}

	public void setNetPremium(String NetPremium) {
		if (NetPremium != null && NetPremium.length() != 0) {
			this.NetPremium = NetPremium;
		} else {
			this.NetPremium = "";
		}
	}

	public String getNetPremium() {
		return NetPremium;
	}

	public void setTaxRate(String TaxRate) {
		if (TaxRate != null && TaxRate.length() != 0) {
			this.TaxRate = TaxRate;
		} else {
			this.TaxRate = "";
		}
	}

	public String getTaxRate() {
		return TaxRate;
	}

	/**
	 * Counts such as PayTimes and EndorTimes are text too, so "3" and "03" are stored as different
	 * values, and nothing here increments them.
	 */
	public void setPayTimes(String PayTimes) {
		if (PayTimes != null && PayTimes.length() != 0) {
			this.PayTimes = PayTimes;
		} else {
			this.PayTimes = "";
		}
	}

	public String getPayTimes() {
		return PayTimes;
	}

	public void setEndorTimes(String EndorTimes) {
		if (EndorTimes != null && EndorTimes.length() != 0) {
			this.EndorTimes = EndorTimes;
		} else {
			this.EndorTimes = "";
		}
	}

	public String getEndorTimes() {
		return EndorTimes;
	}

	public void setBusinessFlag(String BusinessFlag) {
		if (BusinessFlag != null && BusinessFlag.length() != 0) {
			this.BusinessFlag = BusinessFlag;
		} else {
			this.BusinessFlag = "";
		}
	}

	public String getBusinessFlag() {
		return BusinessFlag;
	}

	public void setReinsType(String ReinsType) {
		if (ReinsType != null && ReinsType.length() != 0) {
			this.ReinsType = ReinsType;
		} else {
			this.ReinsType = "";
		}
	}

	public String getReinsType() {
		return ReinsType;
	}

	public void setRemarks(String Remarks) {
		if (Remarks != null && Remarks.length() != 0) {
			this.Remarks = Remarks;
		} else {
			this.Remarks = "";
		}
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setMakeComCode(String MakeComCode) {
		if (MakeComCode != null && MakeComCode.length() != 0) {
			this.MakeComCode = MakeComCode;
		} else {
			this.MakeComCode = "";
		}
	}

	public String getMakeComCode() {
		return MakeComCode;
	}

	public void setCreaterCode(String CreaterCode) {
		if (CreaterCode != null && CreaterCode.length() != 0) {
			this.CreaterCode = CreaterCode;
		} else {
			this.CreaterCode = "";
		}
	}

	public String getCreaterCode() {
		return CreaterCode;
	}

	/**
	 * Unlike the three date setters above, no ChgDate formatting happens here: the raw argument is
	 * cut to its first 10 characters, so its layout must already put the date in those positions.
	 * A non-empty argument shorter than 10 characters throws StringIndexOutOfBoundsException from
	 * substring.
	 */
	public void setCreateDTime(String CreateDTime) {
		if (CreateDTime != null && CreateDTime.length() != 0) {
			this.CreateDTime = (CreateDTime).substring(0, 10);
		} else {
			this.CreateDTime = "";
		}
	}

	public String getCreateDTime() {
		return (CreateDTime);
	}

	public void setUpdaterCode(String UpdaterCode) {
		if (UpdaterCode != null && UpdaterCode.length() != 0) {
			this.UpdaterCode = UpdaterCode;
		} else {
			this.UpdaterCode = "";
		}
	}

	public String getUpdaterCode() {
		return UpdaterCode;
	}

	/**
	 * Same raw truncation as setCreateDTime: an argument shaped like yyyy-MM-dd HH:mm:ss.S keeps
	 * only yyyy-MM-dd, and the time part is dropped.
	 */
	public void setUpdateDTime(String UpdateDTime) {
		if (UpdateDTime != null && UpdateDTime.length() != 0) {
			this.UpdateDTime = (UpdateDTime).substring(0, 10);
		} else {
			this.UpdateDTime = "";
		}
	}

	public String getUpdateDTime() {
		return (UpdateDTime);
	}

	public void setSendFlag(String SendFlag) {
		if (SendFlag != null && SendFlag.length() != 0) {
			this.SendFlag = SendFlag;
		} else {
			this.SendFlag = "";
		}
	}

	public String getSendFlag() {
		return SendFlag;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag;
		} else {
			this.Flag = "";
		}
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * Copies all 37 fields by reading iSchema's getters and assigning the fields directly,
	 * bypassing the setters. Values are taken exactly as iSchema holds them, and a date already
	 * held as 10 characters stays 10 characters. A null iSchema throws NullPointerException at the
	 * first getter, before any field changes.
	 */
	public void setSchema(FcoRepolicySchema iSchema) {
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ComCode = iSchema.getComCode();
		this.UwYear = iSchema.getUwYear();
		// ReportDate, StartDate and EndDate are copied without the ChgDate.toFormat call and the
		// substring step that their setters would make.
		this.ReportDate = iSchema.getReportDate();
		this.InsuredName = iSchema.getInsuredName();
		this.PeriodFlag = iSchema.getPeriodFlag();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ItemName = iSchema.getItemName();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.BaseRate = iSchema.getBaseRate();
		this.BaseAmount = iSchema.getBaseAmount();
		this.BasePremium = iSchema.getBasePremium();
		this.ShareRate = iSchema.getShareRate();
		this.Reamount = iSchema.getReamount();
		this.Repremium = iSchema.getRepremium();
		this.BrokerageRate = iSchema.getBrokerageRate();
		this.Brokerage = iSchema.getBrokerage();
		this.NetPremium = iSchema.getNetPremium();
		this.TaxRate = iSchema.getTaxRate();
		this.PayTimes = iSchema.getPayTimes();
		this.EndorTimes = iSchema.getEndorTimes();
		this.BusinessFlag = iSchema.getBusinessFlag();
		this.ReinsType = iSchema.getReinsType();
		this.Remarks = iSchema.getRemarks();
		this.MakeComCode = iSchema.getMakeComCode();
		this.CreaterCode = iSchema.getCreaterCode();
		// CreateDTime and UpdateDTime are copied as stored, so the copy does not go through the
		// substring call in setCreateDTime and setUpdateDTime.
		this.CreateDTime = iSchema.getCreateDTime();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateDTime = iSchema.getUpdateDTime();
		this.SendFlag = iSchema.getSendFlag();
		this.Flag = iSchema.getFlag();
	}

}
