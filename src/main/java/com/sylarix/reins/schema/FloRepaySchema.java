/*
 * Holds one claim registration record for facultative reinsurance as thirty-five string fields,
 * each with a getter and a setter, plus setSchema to copy all of them from another instance. Most
 * setters map a null or empty argument to "" and store anything else unchanged. The five date
 * setters for the report, start, end, damage and case-end dates first pass the argument through
 * ChgDate.toFormat, then test the result and keep its first ten characters. setCreateDTime and
 * setUpdateDTime cut the raw argument to ten characters without formatting. As a result no field
 * is ever null, and each of those seven fields holds at most ten characters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * 临分定赔立案表(flo_repay)
 * 
 * 
 */
public class FloRepaySchema implements Serializable {
	/**
	 * Every field starts as the empty string, so getters return "" rather than null before their
	 * setter runs, and setSchema never copies a null.
	 */
	private String RepayNo = ""; // 结算单号
	private String MainClaimNo = ""; // 赔案号
	private String ClaimNo = ""; // 分保赔案号
	private String PayNo = ""; // 手术给付号
	private String RepolicyNo = ""; // 险别号
	private String PolicyNo = ""; // 保单号
	private String ClassCode = ""; // 险种代码
	private String RiskCode = ""; // 险别代码
	private String ComCode = ""; // 机构代码
	private String UwYear = ""; // 保险年度
	private String ReportDate = ""; // 报案日期
	private String InsuredName = ""; // 被保险人名称
	private String StartDate = ""; // 保险起期
	private String EndDate = ""; // 保险止期
	private String ItemName = ""; // 标的名称
	private String DamageDate = ""; // 出险日期
	private String DamageCode = ""; // 出险原因代码
	private String DamageReason = ""; // 出险原因
	private String Currency = ""; // 币种
	/**
	 * Amount, OutStanding, SumPay and SumFee are kept as text, and their setters neither parse nor
	 * compare them. Nothing here stops, for example, SumPay exceeding Amount or a non-numeric
	 * value being stored.
	 */
	private String Amount = ""; // 保险金额
	private String OutStanding = ""; // 估损金额
	private String SumPay = ""; // 给付金额
	private String SumFee = ""; // 费用
	private String EndCaseFlag = ""; // 结案状态
	private String EndCaseDate = ""; // 结案日期
	private String BusinessFlag = ""; // 业务性质
	private String ReinsType = ""; // 分保标志
	private String Remarks = ""; // 备注
	private String MakeComCode = ""; // 入机机构
	private String CreaterCode = ""; // 入机人员
	/**
	 * setCreateDTime keeps only the first ten characters of its argument, so for a value in the
	 * pattern yyyy-MM-dd HH:mm:ss the HH:mm:ss part is dropped.
	 */
	private String CreateDTime = ""; // 入机日期
	private String UpdaterCode = ""; // 最近修改人员
	private String UpdateDTime = ""; // 最近修改日期
	private String SendFlag = ""; // 发送标记
	private String Flag = ""; // 状态标记

	/**
	 * Null and "" both become ""; the length call is reached only for a non-null reference because
	 * || short-circuits. The non-date setters in this class follow the same rule.
	 */
	public void setRepayNo(String RepayNo) {
		if (RepayNo == null || RepayNo.length() == 0)
			this.RepayNo = "";
		else
			this.RepayNo = RepayNo;
	}

	public String getRepayNo() {
		return this.RepayNo;
	}

	public void setMainClaimNo(String MainClaimNo) {
		if (MainClaimNo == null || MainClaimNo.length() == 0)
			this.MainClaimNo = "";
		else
			this.MainClaimNo = MainClaimNo;
	}

	public String getMainClaimNo() {
		return this.MainClaimNo;
	}

	public void setClaimNo(String ClaimNo) {
		if (ClaimNo == null || ClaimNo.length() == 0)
			this.ClaimNo = "";
		else
			this.ClaimNo = ClaimNo;
	}

	public String getClaimNo() {
		return this.ClaimNo;
	}

	public void setPayNo(String PayNo) {
		if (PayNo == null || PayNo.length() == 0)
			this.PayNo = "";
		else
			this.PayNo = PayNo;
	}

	public String getPayNo() {
		return this.PayNo;
	}

	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo == null || RepolicyNo.length() == 0)
			this.RepolicyNo = "";
		else
			this.RepolicyNo = RepolicyNo;
	}

	public String getRepolicyNo() {
		return this.RepolicyNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo == null || PolicyNo.length() == 0)
			this.PolicyNo = "";
		else
			this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return this.PolicyNo;
	}

	public void setClassCode(String ClassCode) {
		if (ClassCode == null || ClassCode.length() == 0)
			this.ClassCode = "";
		else
			this.ClassCode = ClassCode;
	}

	public String getClassCode() {
		return this.ClassCode;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode == null || RiskCode.length() == 0)
			this.RiskCode = "";
		else
			this.RiskCode = RiskCode;
	}

	public String getRiskCode() {
		return this.RiskCode;
	}

	public void setComCode(String ComCode) {
		if (ComCode == null || ComCode.length() == 0)
			this.ComCode = "";
		else
			this.ComCode = ComCode;
	}

	public String getComCode() {
		return this.ComCode;
	}

	public void setUwYear(String UwYear) {
		if (UwYear == null || UwYear.length() == 0)
			this.UwYear = "";
		else
			this.UwYear = UwYear;
	}

	public String getUwYear() {
		return this.UwYear;
	}

	public void setReportDate(String ReportDate) {
		// A fresh ChgDate is made on every call. The raw argument, null included, goes to toFormat
		// before any check, so the null and empty tests below apply to the formatted result rather
		// than to the caller's input.
		ChgDate cd = new ChgDate();
		ReportDate = cd.toFormat(ReportDate);
		// When the result is non-empty, substring(0, 10) needs at least ten characters: a shorter
		// result throws StringIndexOutOfBoundsException and ReportDate keeps its previous value.
		// For a result in the pattern yyyy-MM-dd HH:mm:ss, the first ten characters are exactly
		// the yyyy-MM-dd part, so any time portion is discarded.
		if (ReportDate == null || ReportDate.length() == 0)
			this.ReportDate = "";
		else
			this.ReportDate = ReportDate.substring(0, 10);
	}

	public String getReportDate() {
		return this.ReportDate;
	}

	public void setInsuredName(String InsuredName) {
		if (InsuredName == null || InsuredName.length() == 0)
			this.InsuredName = "";
		else
			this.InsuredName = InsuredName;
	}

	public String getInsuredName() {
		return this.InsuredName;
	}

	public void setStartDate(String StartDate) {
		ChgDate cd = new ChgDate();
		// Same steps as setReportDate: format through ChgDate, test the formatted value, then keep
		// its first ten characters.
		StartDate = cd.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else
			this.StartDate = StartDate.substring(0, 10);
	}

	public String getStartDate() {
		return this.StartDate;
	}

	public void setEndDate(String EndDate) {
		ChgDate cd = new ChgDate();
		// Formatted and truncated exactly like StartDate, with the same ten-character requirement
		// on a non-empty result.
		EndDate = cd.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
			this.EndDate = "";
		else
			this.EndDate = EndDate.substring(0, 10);
	}

	public String getEndDate() {
		return this.EndDate;
	}

	public void setItemName(String ItemName) {
		if (ItemName == null || ItemName.length() == 0)
			this.ItemName = "";
		else
			this.ItemName = ItemName;
	}

	public String getItemName() {
		return this.ItemName;
	}

	public void setDamageDate(String DamageDate) {
		ChgDate cd = new ChgDate();
		// DamageDate goes through the same format, test and truncate sequence, so it too needs a
		// formatted result of ten or more characters.
		DamageDate = cd.toFormat(DamageDate);
		if (DamageDate == null || DamageDate.length() == 0)
			this.DamageDate = "";
		else
			this.DamageDate = DamageDate.substring(0, 10);
	}

	public String getDamageDate() {
		return this.DamageDate;
	}

	public void setDamageCode(String DamageCode) {
		if (DamageCode == null || DamageCode.length() == 0)
			this.DamageCode = "";
		else
			this.DamageCode = DamageCode;
	}

	public String getDamageCode() {
		return this.DamageCode;
	}

	public void setDamageReason(String DamageReason) {
		if (DamageReason == null || DamageReason.length() == 0)
			this.DamageReason = "";
		else
			this.DamageReason = DamageReason;
	}

	public String getDamageReason() {
		return this.DamageReason;
	}

	public void setCurrency(String Currency) {
		if (Currency == null || Currency.length() == 0)
			this.Currency = "";
		else
			this.Currency = Currency;
	}

	public String getCurrency() {
		return this.Currency;
	}

	public void setAmount(String Amount) {
		if (Amount == null || Amount.length() == 0)
			this.Amount = "";
		else
			this.Amount = Amount;
	}

	public String getAmount() {
		return this.Amount;
	}

	public void setOutStanding(String OutStanding) {
		if (OutStanding == null || OutStanding.length() == 0)
			this.OutStanding = "";
		else
			this.OutStanding = OutStanding;
	}

	public String getOutStanding() {
		return this.OutStanding;
	}

	public void setSumPay(String SumPay) {
		if (SumPay == null || SumPay.length() == 0)
			this.SumPay = "";
		else
			this.SumPay = SumPay;
	}

	public String getSumPay() {
		return this.SumPay;
	}

	public void setSumFee(String SumFee) {
		if (SumFee == null || SumFee.length() == 0)
			this.SumFee = "";
		else
			this.SumFee = SumFee;
	}

	public String getSumFee() {
		return this.SumFee;
	}

	/**
	 * EndCaseFlag and EndCaseDate are set independently. Nothing here requires a case-end date
	 * when the flag is set, or clears the date when the flag is cleared.
	 */
	public void setEndCaseFlag(String EndCaseFlag) {
		if (EndCaseFlag == null || EndCaseFlag.length() == 0)
			this.EndCaseFlag = "";
		else
			this.EndCaseFlag = EndCaseFlag;
	}

	public String getEndCaseFlag() {
		return this.EndCaseFlag;
	}

	public void setEndCaseDate(String EndCaseDate) {
		ChgDate cd = new ChgDate();
		// Same ChgDate formatting and ten-character cut as the other date setters.
		EndCaseDate = cd.toFormat(EndCaseDate);
		if (EndCaseDate == null || EndCaseDate.length() == 0)
			this.EndCaseDate = "";
		else
			this.EndCaseDate = EndCaseDate.substring(0, 10);
	}

	public String getEndCaseDate() {
		return this.EndCaseDate;
	}

	public void setBusinessFlag(String BusinessFlag) {
		if (BusinessFlag == null || BusinessFlag.length() == 0)
			this.BusinessFlag = "";
		else
			this.BusinessFlag = BusinessFlag;
	}

	public String getBusinessFlag() {
		return this.BusinessFlag;
	}

	public void setReinsType(String ReinsType) {
		if (ReinsType == null || ReinsType.length() == 0)
			this.ReinsType = "";
		else
			this.ReinsType = ReinsType;
	}

	public String getReinsType() {
		return this.ReinsType;
	}

	public void setRemarks(String Remarks) {
		if (Remarks == null || Remarks.length() == 0)
			this.Remarks = "";
		else
			this.Remarks = Remarks;
	}

	public String getRemarks() {
		return this.Remarks;
	}

	public void setMakeComCode(String MakeComCode) {
		if (MakeComCode == null || MakeComCode.length() == 0)
			this.MakeComCode = "";
		else
			this.MakeComCode = MakeComCode;
	}

	public String getMakeComCode() {
		return this.MakeComCode;
	}

	public void setCreaterCode(String CreaterCode) {
		if (CreaterCode == null || CreaterCode.length() == 0)
			this.CreaterCode = "";
		else
			this.CreaterCode = CreaterCode;
	}

	public String getCreaterCode() {
		return this.CreaterCode;
	}

	public void setCreateDTime(String CreateDTime) {
		// Unlike the five date setters, this one applies no ChgDate formatting: the raw argument
		// is cut to its first ten characters. A non-empty value shorter than ten characters
		// therefore throws StringIndexOutOfBoundsException, and CreateDTime keeps its old value.
		if (CreateDTime == null || CreateDTime.length() == 0)
			this.CreateDTime = "";
		else
			this.CreateDTime = CreateDTime.substring(0, 10);
	}

	public String getCreateDTime() {
		return this.CreateDTime;
	}

	public void setUpdaterCode(String UpdaterCode) {
		if (UpdaterCode == null || UpdaterCode.length() == 0)
			this.UpdaterCode = "";
		else
			this.UpdaterCode = UpdaterCode;
	}

	public String getUpdaterCode() {
		return this.UpdaterCode;
	}

	public void setUpdateDTime(String UpdateDTime) {
		// Same rule as setCreateDTime: the raw argument is truncated to ten characters without
		// formatting, and a non-empty value must have at least ten characters.
		if (UpdateDTime == null || UpdateDTime.length() == 0)
			this.UpdateDTime = "";
		else
			this.UpdateDTime = UpdateDTime.substring(0, 10);
	}

	public String getUpdateDTime() {
		return this.UpdateDTime;
	}

	public void setSendFlag(String SendFlag) {
		if (SendFlag == null || SendFlag.length() == 0)
			this.SendFlag = "";
		else
			this.SendFlag = SendFlag;
	}

	public String getSendFlag() {
		return this.SendFlag;
	}

	public void setFlag(String Flag) {
		if (Flag == null || Flag.length() == 0)
			this.Flag = "";
		else
			this.Flag = Flag;
	}

	public String getFlag() {
		return this.Flag;
	}

	/**
	 * 使用另外一个 FloRepaySchema 对象给 Schema 赋值
	 * 
	 * @param: aFloRepaySchema
	 *            FloRepaySchema
	 **/
	public void setSchema(FloRepaySchema aFloRepaySchema) {
		// Fields are assigned straight from the source's getters, bypassing the setters, so date
		// values are neither reformatted nor cut again. They arrive already within ten characters
		// because the source's setters enforced that. A null argument throws NullPointerException
		// here, before any field changes.
		this.RepayNo = aFloRepaySchema.getRepayNo();
		this.MainClaimNo = aFloRepaySchema.getMainClaimNo();
		this.ClaimNo = aFloRepaySchema.getClaimNo();
		this.PayNo = aFloRepaySchema.getPayNo();
		this.RepolicyNo = aFloRepaySchema.getRepolicyNo();
		this.PolicyNo = aFloRepaySchema.getPolicyNo();
		this.ClassCode = aFloRepaySchema.getClassCode();
		this.RiskCode = aFloRepaySchema.getRiskCode();
		this.ComCode = aFloRepaySchema.getComCode();
		this.UwYear = aFloRepaySchema.getUwYear();
		this.ReportDate = aFloRepaySchema.getReportDate();
		this.InsuredName = aFloRepaySchema.getInsuredName();
		this.StartDate = aFloRepaySchema.getStartDate();
		this.EndDate = aFloRepaySchema.getEndDate();
		this.ItemName = aFloRepaySchema.getItemName();
		this.DamageDate = aFloRepaySchema.getDamageDate();
		this.DamageCode = aFloRepaySchema.getDamageCode();
		this.DamageReason = aFloRepaySchema.getDamageReason();
		this.Currency = aFloRepaySchema.getCurrency();
		this.Amount = aFloRepaySchema.getAmount();
		this.OutStanding = aFloRepaySchema.getOutStanding();
		this.SumPay = aFloRepaySchema.getSumPay();
		this.SumFee = aFloRepaySchema.getSumFee();
		this.EndCaseFlag = aFloRepaySchema.getEndCaseFlag();
		this.EndCaseDate = aFloRepaySchema.getEndCaseDate();
		this.BusinessFlag = aFloRepaySchema.getBusinessFlag();
		this.ReinsType = aFloRepaySchema.getReinsType();
		this.Remarks = aFloRepaySchema.getRemarks();
		this.MakeComCode = aFloRepaySchema.getMakeComCode();
		this.CreaterCode = aFloRepaySchema.getCreaterCode();
		this.CreateDTime = aFloRepaySchema.getCreateDTime();
		this.UpdaterCode = aFloRepaySchema.getUpdaterCode();
		this.UpdateDTime = aFloRepaySchema.getUpdateDTime();
		this.SendFlag = aFloRepaySchema.getSendFlag();
		this.Flag = aFloRepaySchema.getFlag();
	}
}
