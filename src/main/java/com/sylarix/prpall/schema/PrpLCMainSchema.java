/*
 * Holds the main policy data attached to a claim as String fields that all start as the empty
 * string. Most setters right-trim their input with Str.rightTrim, and every getter right-trims
 * again on read. The four date fields (operate, start, end and input dates) are instead normalized
 * through ChgDate.toFormat and cut to their first ten characters, while the matching hour fields
 * are plain trimmed strings kept separately. setSchema copies a complete record from another
 * instance through its getters, assigning fields directly rather than through this class's
 * setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Amounts, counts and dates are all kept as text, so this class performs no numeric parsing or
 * range checks on them.
 */
public class PrpLCMainSchema implements Serializable {
	/** 赔案号 */
	private String ClaimNo = "";

	/** 报案号 */
	private String RegistNo = "";

	/** 保单号 */
	private String PolicyNo = "";

	/** 险种类别代码 */
	private String ClassCode = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 业务性质代码 */
	private String BusinessNature = "";

	/** 保单投保人 */
	private String AppliName = "";

	/** 投保人地址 */
	private String AppliAddress = "";

	/** 保单被保人 */
	private String InsuredName = "";

	/** 被保险人地址 */
	private String InsuredAddress = "";

	/** 操作日期 */
	private String OperateDate = "";

	/** 保险起期 */
	private String StartDate = "";

	/** 保险起期时间 */
	private String StartHour = "";

	/** 保险止期 */
	private String EndDate = "";

	/** 保险止期时间 */
	private String EndHour = "";

	/** 币别代码 */
	private String Currency = "";

	/** 保险金额 */
	private String SumAmount = "";

	/** 保费总额 */
	private String SumPremium = "";

	/** 争议解决方式 */
	private String ArgueSolution = "";

	/** 仲裁机构名称 */
	private String ArbitBoardName = "";

	/** 缴费次数 */
	private String PayTimes = "";

	/** 批改次数 */
	private String EndorseTimes = "";

	/** 报案次数 */
	private String RegistTimes = "";

	/** 索赔次数 */
	private String ClaimTimes = "";

	/** 总赔款金额 */
	private String SumClaim = "";

	/** 出单机构 */
	private String MakeCom = "";

	/** 机构代码 */
	private String ComCode = "";

	/** 经办人代码 */
	private String HandlerCode = "";

	/** 第二经办人代码 */
	private String Handler1Code = "";

	/** 录入日期 */
	private String InputDate = "";

	/** 录入时间 */
	private String InputHour = "";

	/** 标志 */
	private String Flag = "";

	/**
	 * Stores the claim number without trailing blanks, using the same rightTrim-on-set pattern as
	 * every non-date setter in this class.
	 */
	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	/**
	 * Trims again on read, which also covers values that setSchema assigned directly without going
	 * through a setter.
	 */
	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	public String getRegistNo() {
		return Str.rightTrim(RegistNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setAppliName(String AppliName) {
		this.AppliName = Str.rightTrim(AppliName);
	}

	public String getAppliName() {
		return Str.rightTrim(AppliName);
	}

	public void setAppliAddress(String AppliAddress) {
		this.AppliAddress = Str.rightTrim(AppliAddress);
	}

	public String getAppliAddress() {
		return Str.rightTrim(AppliAddress);
	}

	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	/**
	 * Every date setter in this class follows the same steps: format through ChgDate, store an
	 * empty string for a null or empty result, otherwise trim both ends and keep ten characters.
	 */
	public void setOperateDate(String OperateDate) {
		ChgDate chgDate = new ChgDate();
		// The formatted value replaces the parameter, so the ten-character cut below applies to
		// the formatter's output and not to the caller's raw input.
		OperateDate = chgDate.toFormat(OperateDate);
		if (OperateDate == null || OperateDate.length() == 0) {
			this.OperateDate = "";
		} else {
			// For example, a formatted value of 19 characters keeps only characters 0 to 9. A
			// non-empty result shorter than ten characters after trim throws
			// StringIndexOutOfBoundsException instead of being stored.
			this.OperateDate = OperateDate.trim().substring(0, 10);
		}

	}

	public String getOperateDate() {
		return Str.rightTrim(OperateDate);
	}

	/**
	 * The start date is truncated to ten characters, so any time part is dropped and the time of
	 * day lives only in StartHour.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}

	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * The hour is stored separately and is not passed through ChgDate, so its format is whatever
	 * the caller supplies, minus trailing blanks.
	 */
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Applies the same formatting and ten-character cut as setStartDate. Nothing checks that the
	 * end date falls after the start date.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}

	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * The sum insured is stored as unparsed text; arithmetic on it, such as comparing it with
	 * SumClaim, needs a conversion done by the caller.
	 */
	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(SumAmount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	public void setArgueSolution(String ArgueSolution) {
		this.ArgueSolution = Str.rightTrim(ArgueSolution);
	}

	public String getArgueSolution() {
		return Str.rightTrim(ArgueSolution);
	}

	public void setArbitBoardName(String ArbitBoardName) {
		this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
	}

	public String getArbitBoardName() {
		return Str.rightTrim(ArbitBoardName);
	}

	/**
	 * The payment count is stored as text, so an empty string means unset and is not the same as
	 * zero.
	 */
	public void setPayTimes(String PayTimes) {
		this.PayTimes = Str.rightTrim(PayTimes);
	}

	public String getPayTimes() {
		return Str.rightTrim(PayTimes);
	}

	public void setEndorseTimes(String EndorseTimes) {
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(EndorseTimes);
	}

	public void setRegistTimes(String RegistTimes) {
		this.RegistTimes = Str.rightTrim(RegistTimes);
	}

	public String getRegistTimes() {
		return Str.rightTrim(RegistTimes);
	}

	public void setClaimTimes(String ClaimTimes) {
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}

	public String getClaimTimes() {
		return Str.rightTrim(ClaimTimes);
	}

	public void setSumClaim(String SumClaim) {
		this.SumClaim = Str.rightTrim(SumClaim);
	}

	public String getSumClaim() {
		return Str.rightTrim(SumClaim);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setHandler1Code(String Handler1Code) {
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(Handler1Code);
	}

	/**
	 * The input date also goes through ChgDate and the ten-character truncation. Like the other
	 * date setters, it throws if the formatted value is non-empty but shorter than ten characters.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else {
			this.InputDate = InputDate.trim().substring(0, 10);
		}

	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	/**
	 * Only trailing blanks are stripped from the input hour; it is never validated against
	 * InputDate.
	 */
	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(InputHour);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies each field from the source through that source's getters, so text fields arrive
	 * right-trimmed, but the date fields bypass ChgDate because the assignment is direct. A null
	 * argument throws NullPointerException before any field is written.
	 */
	public void setSchema(PrpLCMainSchema iSchema) {
		this.ClaimNo = iSchema.getClaimNo();
		this.RegistNo = iSchema.getRegistNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.BusinessNature = iSchema.getBusinessNature();
		this.AppliName = iSchema.getAppliName();
		this.AppliAddress = iSchema.getAppliAddress();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		// The source's dates are copied as already stored, so they are not truncated a second
		// time.
		this.OperateDate = iSchema.getOperateDate();
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Currency = iSchema.getCurrency();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.ArgueSolution = iSchema.getArgueSolution();
		this.ArbitBoardName = iSchema.getArbitBoardName();
		this.PayTimes = iSchema.getPayTimes();
		this.EndorseTimes = iSchema.getEndorseTimes();
		this.RegistTimes = iSchema.getRegistTimes();
		this.ClaimTimes = iSchema.getClaimTimes();
		this.SumClaim = iSchema.getSumClaim();
		this.MakeCom = iSchema.getMakeCom();
		this.ComCode = iSchema.getComCode();
		this.HandlerCode = iSchema.getHandlerCode();
		this.Handler1Code = iSchema.getHandler1Code();
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		// This is the last of the field copies; a newly added field must be copied here as well,
		// or setSchema will silently leave it unchanged on this object.
		this.Flag = iSchema.getFlag();
	}

}
