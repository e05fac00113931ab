/*
 * Holds forty-four text fields: payment, policy and reference numbers, class and risk codes,
 * reinsurer and broker, insured, policy period and loss details, claim, paid, outstanding and
 * share amounts, recovery totals, and underwriting, input and account data. Most setters store
 * their argument through Str.rightTrim. The five date setters instead reformat their argument with
 * ChgDate.toFormat, store an empty string when the result is null or empty, and otherwise keep the
 * first ten characters of the trimmed result. These five are StartDate, EndDate, DamageDate,
 * UnderWriteEndDate and InputDate. Every getter applies Str.rightTrim on read. setSchema copies
 * another instance through its getters, so its dates arrive already cut and are not reformatted
 * again.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 分保理赔赔付/追偿表
 */
public class FliRePaySchema implements Serializable {
	/**
	 * Every field starts as an empty string, so a date field holds either an empty string or a
	 * value its setter has cut to ten characters.
	 */
	private String RepayNo = "";

	private String RepolicyNo = "";

	private String YourPayNo = "";

	private String YourPolicyNo = "";

	private String YourRefNo = "";

	private String ClassCode = "";

	private String RiskCode = "";

	private String ReinsCode = "";

	private String ReinsName = "";

	private String BrokerCode = "";

	private String BrokerName = "";

	private String UwYear = "";

	private String InsuredName = "";

	private String PolicyType = "";

	private String ConveyName = "";

	/**
	 * StartDate is not set through Str.rightTrim; setStartDate stores either an empty string or
	 * exactly ten characters taken from ChgDate.toFormat's result.
	 */
	private String StartDate = "";

	private String EndDate = "";

	private String DamageDate = "";

	private String DamageCode = "";

	private String DamageReason = "";

	private String Currency = "";

	private String SumClaim = "";

	private String SumPay = "";

	private String SumOsloss = "";

	/**
	 * No relation between SumPay, ReinsShare and SelfShare is computed or enforced here; each is
	 * stored on its own as text.
	 */
	private String ReinsShare = "";

	private String SelfShare = "";

	private String SumRepay = "";

	private String SumReosloss = "";

	private String EndCaseFlag = "";

	private String ComCode = "";

	private String MakeCom = "";

	private String HandlerCode = "";

	private String ApproverCode = "";

	private String UnderWriteFlag = "";

	private String UnderWriteCode = "";

	private String UnderWriteName = "";

	private String UnderWriteEndDate = "";

	private String OperatorCode = "";

	private String InputDate = "";

	private String InputTime = "";

	private String Remarks = "";

	private String AccFlag = "";

	private String AccNo = "";

	private String Flag = "";

	/**
	 * The no-argument constructor leaves every field at its empty-string default, and no ChgDate
	 * is created until a date setter runs.
	 */
	public FliRePaySchema() {
	}

	/** 赔付号码码 */
	public void setRepayNo(String RepayNo) {
		// Trimming on store, and again in getRepayNo, means that values setSchema assigns straight
		// to the field are still normalised when read.
		this.RepayNo = Str.rightTrim(RepayNo);
	}

	public String getRepayNo() {
		return Str.rightTrim(RepayNo);
	}

	/** 分保赔单号码 */
	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(RepolicyNo);
	}

	/** 本方赔付号码 */
	public void setYourPayNo(String YourPayNo) {
		this.YourPayNo = Str.rightTrim(YourPayNo);
	}

	public String getYourPayNo() {
		return Str.rightTrim(YourPayNo);
	}

	/** 本方保单号码 */
	public void setYourPolicyNo(String YourPolicyNo) {
		this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
	}

	public String getYourPolicyNo() {
		return Str.rightTrim(YourPolicyNo);
	}

	/** 本方参考赔付号码 */
	public void setYourRefNo(String YourRefNo) {
		this.YourRefNo = Str.rightTrim(YourRefNo);
	}

	public String getYourRefNo() {
		return Str.rightTrim(YourRefNo);
	}

	/** 险类代码 */
	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	/** 险种代码 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/** 再保人代码 */
	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	public String getReinsCode() {
		return Str.rightTrim(ReinsCode);
	}

	/** 再保人名称 */
	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	public String getReinsName() {
		return Str.rightTrim(ReinsName);
	}

	/** 经纪人代码 */
	public void setBrokerCode(String BrokerCode) {
		this.BrokerCode = Str.rightTrim(BrokerCode);
	}

	public String getBrokerCode() {
		return Str.rightTrim(BrokerCode);
	}

	/** 经纪人名称 */
	public void setBrokerName(String BrokerName) {
		this.BrokerName = Str.rightTrim(BrokerName);
	}

	public String getBrokerName() {
		return Str.rightTrim(BrokerName);
	}

	/** 业务年度 */
	public void setUwYear(String UwYear) {
		this.UwYear = Str.rightTrim(UwYear);
	}

	public String getUwYear() {
		return Str.rightTrim(UwYear);
	}

	/** 被保险人名称 */
	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	/** 保单类型 */
	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(PolicyType);
	}

	/** 标的物名称 */
	public void setConveyName(String ConveyName) {
		this.ConveyName = Str.rightTrim(ConveyName);
	}

	public String getConveyName() {
		return Str.rightTrim(ConveyName);
	}

	/** 保险起期 */
	public void setStartDate(String StartDate) {
		// A new ChgDate is created on each call, so no formatting state is kept between calls, and
		// toFormat's result rather than the raw argument decides the empty case.
		ChgDate chgDate = new ChgDate(); 
		//首先判断StartDate的值是否是空的
		StartDate = chgDate.toFormat(StartDate);
		// The null and length checks must come before substring; a null or empty result is stored
		// as an empty string instead of reaching substring(0, 10), which would throw on it.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// trim() runs before the cut, so leading blanks don't count toward the ten characters.
			// A 19-character result keeps its characters 0 to 9, but a non-empty result that trims
			// to fewer than ten characters, blank or not, makes substring throw
			// StringIndexOutOfBoundsException.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	/**
	 * The getter doesn't call ChgDate, so callers and setSchema receive the stored ten-character
	 * form.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/** 保险止期 */
	public void setEndDate(String EndDate) {
		
		// This is the same conversion as setStartDate: reformat with ChgDate.toFormat, store an
		// empty string for a null or empty result, otherwise keep the first ten characters after
		// trimming.
		ChgDate chgDate = new ChgDate(); 
		//首先判断EndDate的值是否是空的
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			// If the trimmed result is shorter than ten characters, substring throws before the
			// assignment completes, so EndDate keeps its previous value.
			this.EndDate = EndDate.trim().substring(0, 10);
		}
		
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	/** 出险日期 */
	public void setDamageDate(String DamageDate) {
		
		// DamageDate follows the same conversion and ten-character cut as StartDate and EndDate,
		// with the same exception for a result that is too short.
		ChgDate chgDate = new ChgDate(); 
		//首先判断DamageDate的值是否是空的
		DamageDate = chgDate.toFormat(DamageDate);
		if (DamageDate == null || DamageDate.length() == 0) {
			this.DamageDate = "";
		} else {
			this.DamageDate = DamageDate.trim().substring(0, 10);
		}
		
	}

	public String getDamageDate() {
		return Str.rightTrim(DamageDate);
	}

	/** 事故类别一 */
	public void setDamageCode(String DamageCode) {
		this.DamageCode = Str.rightTrim(DamageCode);
	}

	public String getDamageCode() {
		return Str.rightTrim(DamageCode);
	}

	/** 事故原因 */
	public void setDamageReason(String DamageReason) {
		this.DamageReason = Str.rightTrim(DamageReason);
	}

	public String getDamageReason() {
		return Str.rightTrim(DamageReason);
	}

	/** 货币 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/** 赔款总额 */
	public void setSumClaim(String SumClaim) {
		this.SumClaim = Str.rightTrim(SumClaim);
	}

	public String getSumClaim() {
		return Str.rightTrim(SumClaim);
	}

	/** 赔付总额 */
	public void setSumPay(String SumPay) {
		this.SumPay = Str.rightTrim(SumPay);
	}

	public String getSumPay() {
		return Str.rightTrim(SumPay);
	}

	/** 未决赔款 */
	public void setSumOsloss(String SumOsloss) {
		this.SumOsloss = Str.rightTrim(SumOsloss);
	}

	public String getSumOsloss() {
		return Str.rightTrim(SumOsloss);
	}

	/** 再保金额 */
	public void setReinsShare(String ReinsShare) {
		this.ReinsShare = Str.rightTrim(ReinsShare);
	}

	public String getReinsShare() {
		return Str.rightTrim(ReinsShare);
	}

	/** 自留额 */
	public void setSelfShare(String SelfShare) {
		this.SelfShare = Str.rightTrim(SelfShare);
	}

	public String getSelfShare() {
		return Str.rightTrim(SelfShare);
	}

	/** 追偿总额 */
	public void setSumRepay(String SumRepay) {
		this.SumRepay = Str.rightTrim(SumRepay);
	}

	public String getSumRepay() {
		return Str.rightTrim(SumRepay);
	}

	/** 未决追偿 */
	public void setSumReosloss(String SumReosloss) {
		this.SumReosloss = Str.rightTrim(SumReosloss);
	}

	public String getSumReosloss() {
		return Str.rightTrim(SumReosloss);
	}

	/** 注销标志 */
	public void setEndCaseFlag(String EndCaseFlag) {
		this.EndCaseFlag = Str.rightTrim(EndCaseFlag);
	}

	public String getEndCaseFlag() {
		return Str.rightTrim(EndCaseFlag);
	}

	/** 管理机构 */
	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	/** 录入机构 */
	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	/** 经办人 */
	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	/** 审批人 */
	public void setApproverCode(String ApproverCode) {

		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	/** 核保标记 */
	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(UnderWriteFlag);
	}

	/** 核保人 */
	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(UnderWriteCode);
	}

	/** 核保人名称 */
	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(UnderWriteName);
	}

	/** 核保日期 */
	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		
		// UnderWriteEndDate goes through the ChgDate conversion and the ten-character cut, unlike
		// UnderWriteCode and UnderWriteName beside it, which are only trimmed.
		ChgDate chgDate = new ChgDate(); 
		//首先判断UnderWriteEndDate的值是否是空的
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
			this.UnderWriteEndDate = "";
		} else {
			this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
		}
		
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(UnderWriteEndDate);
	}

	/** 操作员代码 */
	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	/** 入机日期 */
	public void setInputDate(String InputDate) {
		//首先判断InputDate的值是否是空的
		ChgDate chgDate = new ChgDate(); 
		// Reassigning the parameter means the null check below tests toFormat's result; the raw
		// argument is no longer reachable after this line.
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

	/** 入机时间 */
	public void setInputTime(String InputTime) {
		// InputTime is neither converted by ChgDate nor cut to ten characters, so it keeps
		// whatever form the caller passes, apart from trimming.
		this.InputTime = Str.rightTrim(InputTime);
	}

	public String getInputTime() {
		return Str.rightTrim(InputTime);
	}

	/** 备注 */
	public void setRemarks(String Remarks) {
		this.Remarks = Str.rightTrim(Remarks);
	}

	public String getRemarks() {
		return Str.rightTrim(Remarks);
	}

	/** 当是比例赔付摊回时，标志为0，当是成数赔付摊回时，标志为1 */
	public void setAccFlag(String AccFlag) {
		// Any string is accepted after trimming; nothing limits the flag to the two values named
		// above.
		this.AccFlag = Str.rightTrim(AccFlag);
	}

	public String getAccFlag() {
		return Str.rightTrim(AccFlag);
	}

	/** 账号 */
	public void setAccNo(String AccNo) {
		this.AccNo = Str.rightTrim(AccNo);
	}

	public String getAccNo() {
		return Str.rightTrim(AccNo);
	}

	/** 标识 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 FliRePaySchema 对象给 Schema 赋值 @param: iSchema
	 * FliRePaySchema
	 **/
	public void setSchema(FliRePaySchema iSchema) {
		// Copying goes through the source's getters, so each value arrives trimmed; a null iSchema
		// throws NullPointerException before any field of this instance changes.
		this.RepayNo = iSchema.getRepayNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.YourPayNo = iSchema.getYourPayNo();
		this.YourPolicyNo = iSchema.getYourPolicyNo();
		this.YourRefNo = iSchema.getYourRefNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.BrokerCode = iSchema.getBrokerCode();
		this.BrokerName = iSchema.getBrokerName();
		this.UwYear = iSchema.getUwYear();
		this.InsuredName = iSchema.getInsuredName();
		this.PolicyType = iSchema.getPolicyType();
		this.ConveyName = iSchema.getConveyName();
		// Dates are assigned directly from the getters, bypassing setStartDate and the other date
		// setters, so ChgDate.toFormat is not applied again and the source's ten-character form is
		// kept.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.DamageDate = iSchema.getDamageDate();
		this.DamageCode = iSchema.getDamageCode();
		this.DamageReason = iSchema.getDamageReason();
		this.Currency = iSchema.getCurrency();
		this.SumClaim = iSchema.getSumClaim();
		this.SumPay = iSchema.getSumPay();
		this.SumOsloss = iSchema.getSumOsloss();
		this.ReinsShare = iSchema.getReinsShare();
		this.SelfShare = iSchema.getSelfShare();
		this.SumRepay = iSchema.getSumRepay();
		this.SumReosloss = iSchema.getSumReosloss();
		this.EndCaseFlag = iSchema.getEndCaseFlag();
		this.ComCode = iSchema.getComCode();
		this.MakeCom = iSchema.getMakeCom();
		this.HandlerCode = iSchema.getHandlerCode();
		this.ApproverCode = iSchema.getApproverCode();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		this.OperatorCode = iSchema.getOperatorCode();
		// InputDate arrives in its ten-character form, while InputTime on the next line keeps
		// whatever uncut form the source holds.
		this.InputDate = iSchema.getInputDate();
		this.InputTime = iSchema.getInputTime();
		this.Remarks = iSchema.getRemarks();
		this.AccFlag = iSchema.getAccFlag();
		this.AccNo = iSchema.getAccNo();
		// There is one line per field, in declaration order; a field added to the class needs its
		// own line here, or it keeps its previous value after the copy.
		this.Flag = iSchema.getFlag();
	}

}
