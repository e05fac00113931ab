/*
 * Holds one row of prepayment data for a claim as 24 text fields, with a setter and getter for
 * each and a bulk copy from another instance. Most setters store their argument after
 * Str.rightTrim. The three date-like setters for StatisticsYM, InputTime and UnderWriteEndDate
 * first reformat the value with ChgDate.toFormat. They then keep the first ten characters of the
 * trimmed result, or store the empty string when that result is null or empty. Every getter
 * applies Str.rightTrim on the way out, and setSchema copies through those getters, bypassing the
 * date reformatting.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable; every field is a String, so instances serialize without custom
 * handling.
 */
public class PrpLprepaySchema implements Serializable {
	// @Field
	private String PreCompensateNo;
	private String ClaimNo;
	private String RiskCode;
	private String PolicyNo;
	private String Currency;
	private String ArrearageTimes;
	private String SumArrearage;
	private String SumBeforePrePaid;
	private String BlockUpTimes;
	private String SumPrePaid;
	private String SumTotalPrepaid;
	private String MakeCom;
	private String ComCode;
	private String HandlerCode;
	private String Handler1Code;
	private String ApproverCode;
	private String UnderWriteCode;
	private String UnderWriteName;
	private String StatisticsYM;
	private String OperatorCode;
	private String InputTime;
	private String UnderWriteEndDate;
	private String UnderWriteFlag;
	private String Flag;

	/**
	 * All fields start as the empty string, never null, which is the same value the date setters
	 * store for null or empty input.
	 */
	public PrpLprepaySchema() {
		PreCompensateNo = "";
		ClaimNo = "";
		RiskCode = "";
		PolicyNo = "";
		Currency = "";
		ArrearageTimes = "";
		SumArrearage = "";
		SumBeforePrePaid = "";
		BlockUpTimes = "";
		SumPrePaid = "";
		SumTotalPrepaid = "";
		MakeCom = "";
		ComCode = "";
		HandlerCode = "";
		Handler1Code = "";
		ApproverCode = "";
		UnderWriteCode = "";
		UnderWriteName = "";
		StatisticsYM = "";
		OperatorCode = "";
		InputTime = "";
		UnderWriteEndDate = "";
		UnderWriteFlag = "";
		Flag = "";

	}

	// @Method
	public void setPreCompensateNo(String PreCompensateNo) {
		// Plain fields follow this trim-on-write, trim-on-read pattern. Only the three date
		// setters below differ.
		this.PreCompensateNo = Str.rightTrim(PreCompensateNo);
	}

	public String getPreCompensateNo() {
		return Str.rightTrim(PreCompensateNo);
	}

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setArrearageTimes(String ArrearageTimes) {
		this.ArrearageTimes = Str.rightTrim(ArrearageTimes);
	}

	public String getArrearageTimes() {
		return Str.rightTrim(ArrearageTimes);
	}

	public void setSumArrearage(String SumArrearage) {
		this.SumArrearage = Str.rightTrim(SumArrearage);
	}

	public String getSumArrearage() {
		return Str.rightTrim(SumArrearage);
	}

	public void setSumBeforePrePaid(String SumBeforePrePaid) {
		this.SumBeforePrePaid = Str.rightTrim(SumBeforePrePaid);
	}

	public String getSumBeforePrePaid() {
		return Str.rightTrim(SumBeforePrePaid);
	}

	public void setBlockUpTimes(String BlockUpTimes) {
		this.BlockUpTimes = Str.rightTrim(BlockUpTimes);
	}

	public String getBlockUpTimes() {
		return Str.rightTrim(BlockUpTimes);
	}

	public void setSumPrePaid(String SumPrePaid) {
		this.SumPrePaid = Str.rightTrim(SumPrePaid);
	}

	public String getSumPrePaid() {
		return Str.rightTrim(SumPrePaid);
	}

	public void setSumTotalPrepaid(String SumTotalPrepaid) {
		this.SumTotalPrepaid = Str.rightTrim(SumTotalPrepaid);
	}

	public String getSumTotalPrepaid() {
		return Str.rightTrim(SumTotalPrepaid);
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

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(UnderWriteName);
	}

	public void setStatisticsYM(String StatisticsYM) {
		// A new ChgDate is made on every call. The three date setters share this exact shape, so a
		// change to the formatting rule has to be made in all three.
		ChgDate tChgDate = new ChgDate();
        // Reassigns the parameter, not the field of the same name. The field is written only
        // through this in the branches below.
        StatisticsYM = tChgDate.toFormat(StatisticsYM);
        // A null or empty formatted result clears the field to the empty string instead of storing
        // null.
        if(StatisticsYM != null && StatisticsYM.length() != 0)
        {
            // Keeps the first 10 characters of the trimmed text, so a 19-character result is cut
            // to its first 10. The length test runs before trim, so the trimmed text must still
            // have at least 10 characters, or substring throws StringIndexOutOfBoundsException. A
            // 7-character result, or one made only of spaces, reaches this line and throws.
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        }
        else
        {
           this.StatisticsYM = "";
        }
	}

	public String getStatisticsYM() {
		return Str.rightTrim(StatisticsYM);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	public void setInputTime(String InputTime) {
		ChgDate tChgDate = new ChgDate();
        // Same reformat-then-cut sequence as setStatisticsYM, with the same 10-character
        // precondition on the trimmed result.
        InputTime = tChgDate.toFormat(InputTime);
        if(InputTime != null && InputTime.length() != 0)
        {
            this.InputTime = InputTime.trim().substring(0, 10);
        }
        else
        {
           this.InputTime = "";
        }
	}

	public String getInputTime() {
		return Str.rightTrim(InputTime);
	}

	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate tChgDate = new ChgDate();
        // Same sequence and precondition as the other two date setters.
        UnderWriteEndDate = tChgDate.toFormat(UnderWriteEndDate);
        if(UnderWriteEndDate != null && UnderWriteEndDate.length() != 0)
        {
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
        }
        else
        {
           this.UnderWriteEndDate = "";
        }
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(UnderWriteEndDate);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(UnderWriteFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all 24 fields through iSchema's getters. The date fields are taken as already stored
	 * and only right-trimmed, not run through ChgDate or cut again. A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpLprepaySchema iSchema) {
		this.PreCompensateNo = iSchema.getPreCompensateNo();
		this.ClaimNo = iSchema.getClaimNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.Currency = iSchema.getCurrency();
		this.ArrearageTimes = iSchema.getArrearageTimes();
		this.SumArrearage = iSchema.getSumArrearage();
		this.SumBeforePrePaid = iSchema.getSumBeforePrePaid();
		this.BlockUpTimes = iSchema.getBlockUpTimes();
		this.SumPrePaid = iSchema.getSumPrePaid();
		this.SumTotalPrepaid = iSchema.getSumTotalPrepaid();
		this.MakeCom = iSchema.getMakeCom();
		this.ComCode = iSchema.getComCode();
		this.HandlerCode = iSchema.getHandlerCode();
		this.Handler1Code = iSchema.getHandler1Code();
		this.ApproverCode = iSchema.getApproverCode();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.StatisticsYM = iSchema.getStatisticsYM();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputTime = iSchema.getInputTime();
		this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		// Any new field needs a line here too, or copies leave it at this instance's previous
		// value.
		this.Flag = iSchema.getFlag();
	}
}
