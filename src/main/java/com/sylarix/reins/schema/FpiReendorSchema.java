/*
 * Holds one endorsement record as a serializable bean of fifty-two text fields covering
 * references, parties, dates, amounts, shares and processing flags, all starting as empty strings.
 * Most setters store their value after Str.rightTrim. The six date setters (start, end,
 * endorsement, valid, underwriting end and input dates) work differently: each first runs
 * ChgDate.toFormat, then keeps the first ten characters of the trimmed result. Every getter
 * applies Str.rightTrim on the way out. setSchema copies a whole record through the getters, which
 * bypasses the date setters, so copied dates are not reformatted. Amounts, premiums and rates stay
 * as strings, and no arithmetic happens here.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FpiReendorSchema implements Serializable
{
	private String ReendorNo = ""; //批单号
	private String RepolicyNo = ""; //保单号
	/**
	 * YourEndorRefNo and YourRefNo are separate from YourEndorNo and YourPolicyNo below; each of
	 * the four is set, read and copied on its own.
	 */
	private String YourEndorRefNo = ""; //YourEndorseReferenceNumber
	private String YourRefNo = ""; //YourReferenceNumber
	private String YourEndorNo = ""; //接受公司批单号
	private String YourPolicyNo = ""; //接受公司保单号
	private String ClassCode = ""; //业务大类
	private String RiskCode = ""; //险种代码
	private String ReinsCode = ""; //再保公司代码
	private String ReinsName = ""; //再保公司名称
	/**
	 * Stored through Str.rightTrim like plain text, not through ChgDate like the date fields
	 * below.
	 */
	private String UwYear = ""; //起保年度
	private String InsuredName = ""; //被保险人
	private String PolicyType = ""; //保单类型
	/**
	 * Has no inline note but follows the same pattern as its neighbours: empty by default,
	 * Str.rightTrim in setter and getter, and copied by setSchema.
	 */
	private String ConveyName = "";
	private String StartDate = ""; //起保日期
	private String EndDate = ""; //终保日期
	private String EndorType = ""; //批单类型代码
	private String EndorDesc = ""; //批单类型描述
	private String EndorDate = ""; //批单签发日期
	private String ValidDate = ""; //批单生效日期
	private String EndorseTimes = ""; //批改次数
	private String Currency = ""; //币别
	/**
	 * These amount and premium fields, and their change counterparts below, are plain strings;
	 * nothing in this class checks that they are numeric or relates one to another.
	 */
	private String Amount = ""; //批单自留保额
	private String Premium = ""; //批单自留保费
	private String Reamount = ""; //批单分出保额
	private String Repremium = ""; //批单分出保费
	private String AmountChg = ""; //批单自留保额变动
	private String PremiumChg = ""; //批单自留保费变动
	private String ReinsShare = ""; //分出比例
	private String SelfShare = ""; //自留比例
	private String ReamountChg = ""; //批单分出保额变动
	private String RepremiumChg = ""; //批单分出保费变动
	private String Commission = ""; //手续费
	private String Tax = ""; //税金比例
	private String Other = ""; //其他扣除
	private String DeductDesc = ""; //其他扣除名称
	private String ComCode = ""; //管理机构
	private String MakeCom = ""; //出单机构
	private String HandlerCode = ""; //经办人代码
	private String ApproverCode = ""; //复核人代码
	private String UnderWriteFlag = ""; //审核标志
	private String UnderWriteCode = ""; //审核人代码
	private String UnderWriteName = ""; //审核人姓名
	private String UnderWriteEndDate = ""; //审核日期
	private String OperatorCode = ""; //操作员代码
	private String InputDate = ""; //录单日期
	private String InputTime = ""; //录单时间
	private String Remarks = ""; //备注
	private String AccFlag = ""; //是否生成会计凭证
	private String AccNo = ""; //会计凭证号
	private String Flag = ""; //标志
	private String PostFlag = ""; //过账标志

	/**
	 * Copies all fifty-two fields by reading iSchema's getters and assigning the fields directly.
	 * Because date fields are assigned rather than passed to setStartDate and the like, neither
	 * ChgDate.toFormat nor the ten-character cut runs again; the values arrive exactly as
	 * iSchema's getters return them. A null iSchema throws NullPointerException on the first
	 * getter call, before any field here changes.
	 */
	public void setSchema(FpiReendorSchema iSchema) {
		this.ReendorNo = iSchema.getReendorNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.YourEndorRefNo = iSchema.getYourEndorRefNo();
		this.YourRefNo = iSchema.getYourRefNo();
		this.YourEndorNo = iSchema.getYourEndorNo();
		this.YourPolicyNo = iSchema.getYourPolicyNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.UwYear = iSchema.getUwYear();
		this.InsuredName = iSchema.getInsuredName();
		this.PolicyType = iSchema.getPolicyType();
		this.ConveyName = iSchema.getConveyName();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.EndorType = iSchema.getEndorType();
		this.EndorDesc = iSchema.getEndorDesc();
		this.EndorDate = iSchema.getEndorDate();
		this.ValidDate = iSchema.getValidDate();
		this.EndorseTimes = iSchema.getEndorseTimes();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Reamount = iSchema.getReamount();
		this.Repremium = iSchema.getRepremium();
		this.AmountChg = iSchema.getAmountChg();
		this.PremiumChg = iSchema.getPremiumChg();
		this.ReinsShare = iSchema.getReinsShare();
		this.SelfShare = iSchema.getSelfShare();
		this.ReamountChg = iSchema.getReamountChg();
		this.RepremiumChg = iSchema.getRepremiumChg();
		this.Commission = iSchema.getCommission();
		this.Tax = iSchema.getTax();
		this.Other = iSchema.getOther();
		this.DeductDesc = iSchema.getDeductDesc();
		this.ComCode = iSchema.getComCode();
		this.MakeCom = iSchema.getMakeCom();
		this.HandlerCode = iSchema.getHandlerCode();
		this.ApproverCode = iSchema.getApproverCode();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.InputTime = iSchema.getInputTime();
		this.Remarks = iSchema.getRemarks();
		this.AccFlag = iSchema.getAccFlag();
		this.AccNo = iSchema.getAccNo();
		this.Flag = iSchema.getFlag();
		this.PostFlag = iSchema.getPostFlag();
	}

	/**
	 * Like every non-date setter, stores the value after Str.rightTrim; the getter applies it
	 * again on read.
	 */
	public void setReendorNo(String ReendorNo) {
		this.ReendorNo = Str.rightTrim(ReendorNo);
	}

	public String getReendorNo() {
		return Str.rightTrim(this.ReendorNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(this.RepolicyNo);
	}

	public void setYourEndorRefNo(String YourEndorRefNo) {
		this.YourEndorRefNo = Str.rightTrim(YourEndorRefNo);
	}

	public String getYourEndorRefNo() {
		return Str.rightTrim(this.YourEndorRefNo);
	}

	public void setYourRefNo(String YourRefNo) {
		this.YourRefNo = Str.rightTrim(YourRefNo);
	}

	public String getYourRefNo() {
		return Str.rightTrim(this.YourRefNo);
	}

	public void setYourEndorNo(String YourEndorNo) {
		this.YourEndorNo = Str.rightTrim(YourEndorNo);
	}

	public String getYourEndorNo() {
		return Str.rightTrim(this.YourEndorNo);
	}

	public void setYourPolicyNo(String YourPolicyNo) {
		this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
	}

	public String getYourPolicyNo() {
		return Str.rightTrim(this.YourPolicyNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	public String getReinsCode() {
		return Str.rightTrim(this.ReinsCode);
	}

	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	public String getReinsName() {
		return Str.rightTrim(this.ReinsName);
	}

	public void setUwYear(String UwYear) {
		this.UwYear = Str.rightTrim(UwYear);
	}

	public String getUwYear() {
		return Str.rightTrim(this.UwYear);
	}

	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(this.PolicyType);
	}

	public void setConveyName(String ConveyName) {
		this.ConveyName = Str.rightTrim(ConveyName);
	}

	public String getConveyName() {
		return Str.rightTrim(this.ConveyName);
	}

	/**
	 * Normalises the input through ChgDate.toFormat first, and a null or empty result clears the
	 * field to an empty string. Otherwise the result is trimmed at both ends and cut to its first
	 * ten characters. So it must hold at least ten characters after trimming, or substring throws
	 * StringIndexOutOfBoundsException. For example, a formatted value of nineteen characters keeps
	 * only characters zero through nine. The stored value skips Str.rightTrim, which the getter
	 * applies.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// The emptiness test runs before trim, so a result made only of spaces passes this check
		// and then fails at the substring below.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		}
		else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	/**
	 * Str.rightTrim is applied here because setStartDate stores its ten-character cut without it.
	 */
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Follows the same steps as setStartDate: ChgDate.toFormat, null or empty becomes an empty
	 * string, and otherwise the value is trimmed and cut to ten characters. It throws if fewer
	 * than ten characters remain after trimming.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		}
		else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setEndorType(String EndorType) {
		this.EndorType = Str.rightTrim(EndorType);
	}

	public String getEndorType() {
		return Str.rightTrim(this.EndorType);
	}

	public void setEndorDesc(String EndorDesc) {
		this.EndorDesc = Str.rightTrim(EndorDesc);
	}

	public String getEndorDesc() {
		return Str.rightTrim(this.EndorDesc);
	}

	/**
	 * Same formatting and ten-character cut as the other date setters. A whitespace-only formatted
	 * value passes the empty check and then makes substring throw.
	 */
	public void setEndorDate(String EndorDate) {
		ChgDate chgDate = new ChgDate();
		EndorDate = chgDate.toFormat(EndorDate);
		if (EndorDate == null || EndorDate.length() == 0) {
			this.EndorDate = "";
		}
		else {
			this.EndorDate = EndorDate.trim().substring(0, 10);
		}
	}

	public String getEndorDate() {
		return Str.rightTrim(this.EndorDate);
	}

	/**
	 * Same path as setEndorDate: ChgDate.toFormat, then either an empty string or the first ten
	 * characters of the trimmed result.
	 */
	public void setValidDate(String ValidDate) {
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if (ValidDate == null || ValidDate.length() == 0) {
			this.ValidDate = "";
		}
		else {
			this.ValidDate = ValidDate.trim().substring(0, 10);
		}
	}

	public String getValidDate() {
		return Str.rightTrim(this.ValidDate);
	}

	/**
	 * Kept as text; nothing here increments it or compares it with another record.
	 */
	public void setEndorseTimes(String EndorseTimes) {
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(this.EndorseTimes);
	}

	/**
	 * Stored as text; no code here pairs it with the amounts or checks it against a set of codes.
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setReamount(String Reamount) {
		this.Reamount = Str.rightTrim(Reamount);
	}

	public String getReamount() {
		return Str.rightTrim(this.Reamount);
	}

	public void setRepremium(String Repremium) {
		this.Repremium = Str.rightTrim(Repremium);
	}

	public String getRepremium() {
		return Str.rightTrim(this.Repremium);
	}

	public void setAmountChg(String AmountChg) {
		this.AmountChg = Str.rightTrim(AmountChg);
	}

	public String getAmountChg() {
		return Str.rightTrim(this.AmountChg);
	}

	public void setPremiumChg(String PremiumChg) {
		this.PremiumChg = Str.rightTrim(PremiumChg);
	}

	public String getPremiumChg() {
		return Str.rightTrim(this.PremiumChg);
	}

	/**
	 * Setting this share leaves SelfShare untouched; the two are never derived from each other in
	 * this class.
	 */
	public void setReinsShare(String ReinsShare) {
		this.ReinsShare = Str.rightTrim(ReinsShare);
	}

	public String getReinsShare() {
		return Str.rightTrim(this.ReinsShare);
	}

	public void setSelfShare(String SelfShare) {
		this.SelfShare = Str.rightTrim(SelfShare);
	}

	public String getSelfShare() {
		return Str.rightTrim(this.SelfShare);
	}

	public void setReamountChg(String ReamountChg) {
		this.ReamountChg = Str.rightTrim(ReamountChg);
	}

	public String getReamountChg() {
		return Str.rightTrim(this.ReamountChg);
	}

	public void setRepremiumChg(String RepremiumChg) {
		this.RepremiumChg = Str.rightTrim(RepremiumChg);
	}

	public String getRepremiumChg() {
		return Str.rightTrim(this.RepremiumChg);
	}

	public void setCommission(String Commission) {
		this.Commission = Str.rightTrim(Commission);
	}

	public String getCommission() {
		return Str.rightTrim(this.Commission);
	}

	public void setTax(String Tax) {
		this.Tax = Str.rightTrim(Tax);
	}

	public String getTax() {
		return Str.rightTrim(this.Tax);
	}

	public void setOther(String Other) {
		this.Other = Str.rightTrim(Other);
	}

	public String getOther() {
		return Str.rightTrim(this.Other);
	}

	public void setDeductDesc(String DeductDesc) {
		this.DeductDesc = Str.rightTrim(DeductDesc);
	}

	public String getDeductDesc() {
		return Str.rightTrim(this.DeductDesc);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(this.MakeCom);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(this.UnderWriteFlag);
	}

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(this.UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(this.UnderWriteName);
	}

	/**
	 * Uses the same ChgDate.toFormat step and ten-character cut as the other date setters, so a
	 * formatted value shorter than ten characters after trimming throws.
	 */
	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate chgDate = new ChgDate();
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
			this.UnderWriteEndDate = "";
		}
		else {
			this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
		}
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * Formats like the other date setters; only the date is cut to ten characters, while the time
	 * goes into the separate InputTime field.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		}
		else {
			this.InputDate = InputDate.trim().substring(0, 10);
		}
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	/**
	 * Unlike InputDate, the time is not passed through ChgDate or cut to a fixed length; it only
	 * goes through Str.rightTrim.
	 */
	public void setInputTime(String InputTime) {
		this.InputTime = Str.rightTrim(InputTime);
	}

	public String getInputTime() {
		return Str.rightTrim(this.InputTime);
	}

	public void setRemarks(String Remarks) {
		this.Remarks = Str.rightTrim(Remarks);
	}

	public String getRemarks() {
		return Str.rightTrim(this.Remarks);
	}

	/**
	 * AccFlag, AccNo, Flag and PostFlag are free text here; no method checks their values or ties
	 * AccFlag to AccNo.
	 */
	public void setAccFlag(String AccFlag) {
		this.AccFlag = Str.rightTrim(AccFlag);
	}

	public String getAccFlag() {
		return Str.rightTrim(this.AccFlag);
	}

	public void setAccNo(String AccNo) {
		this.AccNo = Str.rightTrim(AccNo);
	}

	public String getAccNo() {
		return Str.rightTrim(this.AccNo);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setPostFlag(String PostFlag) {
		this.PostFlag = Str.rightTrim(PostFlag);
	}

	public String getPostFlag() {
		return Str.rightTrim(this.PostFlag);
	}

	/**
	 * Leaves all fifty-two fields as empty strings; date fields stay empty until a setter or
	 * setSchema fills them.
	 */
	public FpiReendorSchema() {
	}
}
