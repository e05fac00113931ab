/*
 * Holds one motor-vehicle accident record of a proposal as twenty-six string fields, each with a
 * setter and a getter, plus a setSchema that copies another instance field by field. Plain setters
 * and all getters run values through Str.rightTrim. Six date fields (AccidentDate, PreOperateDate,
 * NowOperateDate, ClaimDate, PreYestOperateDate and PrePreYestOperateDate) instead go through
 * ChgDate and are cut to ten characters. Each of the three earlier periods pairs an insurer code
 * with a policy number alongside its operating-period date or dates.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/* 机动车事故记录 */
public class PrpTtrafficRecordSchema implements Serializable {

    /* 投保单号 */
    private String ProposalNo;

    /* 险种代码 */
    private String RiskCode;

    /* 车牌号码 */
    private String LicenseNo;

    /* 序号 */
    private String SerialNo;

    /* 事故记录类型 */
    private String RecordType;

    /* 事故类型 */
    private String AccidentType;

    /* 出险时间 */
    private String AccidentDate;

    /* 上一营运周期起日 */
    private String PreOperateDate;

    /* 上一营运周期止日 */
    private String NowOperateDate;

    /* 死亡标记 */
    private String DeathFlag;

    /* 浮动标志 */
    private String FloatFlag;

    /* 无事故年数 */
    private String NoAccidentYears;

    /* 无违章年数 */
    private String NoOffensYears;

    /* 事故浮动 */
    private String AccidentFloat;

    /* 违章浮动 */
    private String OffensFloat;

    /* 结案日期 */
    private String ClaimDate;

    /* 上一保险公司代码 */
    private String PreInsuredComCode;

    /* 上一保单号 */
    private String PrePolicyNo;

    /* 上上一营运周期日期 */
    private String PreYestOperateDate;

    /* 上上一保险公司代码 */
    private String PreYestInsuredComCode;

    /* 上上一保单号 */
    private String PreYestPolicyNo;

    /* 上上上一营运周期日期 */
    private String PrePreYestOperateDate;

    /* 上上上一保险公司代码 */
    private String PrePreYestInsuredComCode;

    /* 上上上一保单号 */
    private String PrePreYestPolicyNo;

    /* 本条记录状态 */
    private String Flag;

    /* 备注 */
    private String Remark;

    /**
     * Every one of the twenty-six fields starts as "", so setSchema given a fresh source copies
     * empty strings rather than null.
     */
    public PrpTtrafficRecordSchema() {
        ProposalNo = "";
        RiskCode = "";
        LicenseNo = "";
        SerialNo = "";
        RecordType = "";
        AccidentType = "";
        AccidentDate = "";
        PreOperateDate = "";
        NowOperateDate = "";
        DeathFlag = "";
        FloatFlag = "";
        NoAccidentYears = "";
        NoOffensYears = "";
        AccidentFloat = "";
        OffensFloat = "";
        ClaimDate = "";
        PreInsuredComCode = "";
        PrePolicyNo = "";
        PreYestOperateDate = "";
        PreYestInsuredComCode = "";
        PreYestPolicyNo = "";
        PrePreYestOperateDate = "";
        PrePreYestInsuredComCode = "";
        PrePreYestPolicyNo = "";
        Flag = "";
        Remark = "";
    }

    /**
     * Flag and Remark use lower-case parameter names, so their setters can assign the field
     * without this.; they otherwise behave like the other plain accessors.
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setFlag(String flag) {
        Flag = Str.rightTrim(flag);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setRemark(String remark) {
        Remark = Str.rightTrim(remark);
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * Each getter re-applies Str.rightTrim to the stored value, so a string written by setSchema
     * from another instance is normalised the same way as one passed to a setter.
     */
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setRecordType(String RecordType) {
        this.RecordType = Str.rightTrim(RecordType);
    }

    public String getRecordType() {
        return Str.rightTrim(this.RecordType);
    }

    public void setPreYestOperateDate(String PreYestOperateDate) {
    	// The parameter is replaced by the ChgDate result before the checks, so the null and empty
    	// tests apply to the reformatted value; this shadowing is also why the field has to be
    	// written through this.
    	PreYestOperateDate = new ChgDate().toFormat(PreYestOperateDate);
		if (PreYestOperateDate == null || PreYestOperateDate.length() == 0) {
			this.PreYestOperateDate = "";
		} else {
			// Trimmed text is cut to its first ten characters: a reformatted "2019-06-30 12:00:00"
			// would be stored as "2019-06-30". Shorter text throws StringIndexOutOfBoundsException
			// and leaves the field unchanged.
			this.PreYestOperateDate = PreYestOperateDate.trim().substring(0, 10);
		}
    }

    public String getPreYestOperateDate() {
        return Str.rightTrim(this.PreYestOperateDate);
    }

    /**
     * The insurer code and policy number for each earlier period are independent strings; nothing
     * here ties them to each other or to the matching operating-period date.
     */
    public void setPreYestInsuredComCode(String PreYestInsuredComCode) {
        this.PreYestInsuredComCode = Str.rightTrim(PreYestInsuredComCode);
    }

    public String getPreYestInsuredComCode() {
        return Str.rightTrim(this.PreYestInsuredComCode);
    }

    public void setPreYestPolicyNo(String PreYestPolicyNo) {
        this.PreYestPolicyNo = Str.rightTrim(PreYestPolicyNo);
    }

    public String getPreYestPolicyNo() {
        return Str.rightTrim(this.PreYestPolicyNo);
    }

    public void setPrePreYestOperateDate(String PrePreYestOperateDate) {
    	// Uses the same rule as the other date setters: null or empty after ChgDate gives "",
    	// anything else keeps ten characters of the trimmed text.
    	PrePreYestOperateDate = new ChgDate().toFormat(PrePreYestOperateDate);
		if (PrePreYestOperateDate == null || PrePreYestOperateDate.length() == 0) {
			this.PrePreYestOperateDate = "";
		} else {
			this.PrePreYestOperateDate = PrePreYestOperateDate.trim().substring(0, 10);
		}
    }

    public String getPrePreYestOperateDate() {
        return Str.rightTrim(this.PrePreYestOperateDate);
    }

    public void setPrePreYestInsuredComCode(String PrePreYestInsuredComCode) {
        this.PrePreYestInsuredComCode = Str.rightTrim(PrePreYestInsuredComCode);
    }

    public String getPrePreYestInsuredComCode() {
        return Str.rightTrim(this.PrePreYestInsuredComCode);
    }

    public void setPrePreYestPolicyNo(String PrePreYestPolicyNo) {
        this.PrePreYestPolicyNo = Str.rightTrim(PrePreYestPolicyNo);
    }

    public String getPrePreYestPolicyNo() {
        return Str.rightTrim(this.PrePreYestPolicyNo);
    }

    public void setAccidentType(String AccidentType) {
        this.AccidentType = Str.rightTrim(AccidentType);
    }

    public String getAccidentType() {
        return Str.rightTrim(this.AccidentType);
    }

    public void setAccidentDate(String AccidentDate) {
    	// AccidentDate follows the same ChgDate-then-ten-characters rule, so anything past the
    	// tenth character of the reformatted value, such as a time part, is dropped.
    	AccidentDate = new ChgDate().toFormat(AccidentDate);
		if (AccidentDate == null || AccidentDate.length() == 0) {
			this.AccidentDate = "";
		} else {
			this.AccidentDate = AccidentDate.trim().substring(0, 10);
		}
    }

    public String getAccidentDate() {
        return Str.rightTrim(this.AccidentDate);
    }

    public void setPreOperateDate(String PreOperateDate) {
    	// The start of the previous operating period (PreOperateDate) and its end (NowOperateDate)
    	// are normalised independently; nothing checks that the start comes before the end.
    	PreOperateDate = new ChgDate().toFormat(PreOperateDate);
		if (PreOperateDate == null || PreOperateDate.length() == 0) {
			this.PreOperateDate = "";
		} else {
			this.PreOperateDate = PreOperateDate.trim().substring(0, 10);
		}
    }

    public String getPreOperateDate() {
        return Str.rightTrim(this.PreOperateDate);
    }

    public void setNowOperateDate(String NowOperateDate) {
    	// The end date of the previous operating period gets the same reformat-and-cut treatment
    	// as its start date.
    	NowOperateDate = new ChgDate().toFormat(NowOperateDate);
		if (NowOperateDate == null || NowOperateDate.length() == 0) {
			this.NowOperateDate = "";
		} else {
			this.NowOperateDate = NowOperateDate.trim().substring(0, 10);
		}
    }

    public String getNowOperateDate() {
        return Str.rightTrim(this.NowOperateDate);
    }

    public void setDeathFlag(String DeathFlag) {
        this.DeathFlag = Str.rightTrim(DeathFlag);
    }

    public String getDeathFlag() {
        return Str.rightTrim(this.DeathFlag);
    }

    public void setFloatFlag(String FloatFlag) {
        this.FloatFlag = Str.rightTrim(FloatFlag);
    }

    public String getFloatFlag() {
        return Str.rightTrim(this.FloatFlag);
    }

    /**
     * Year counts such as NoAccidentYears and NoOffensYears, like the float values below, are kept
     * as text, with no numeric parsing or range check, so "" and non-digit values are stored as
     * given after Str.rightTrim.
     */
    public void setNoAccidentYears(String NoAccidentYears) {
        this.NoAccidentYears = Str.rightTrim(NoAccidentYears);
    }

    public String getNoAccidentYears() {
        return Str.rightTrim(this.NoAccidentYears);
    }

    public void setNoOffensYears(String NoOffensYears) {
        this.NoOffensYears = Str.rightTrim(NoOffensYears);
    }

    public String getNoOffensYears() {
        return Str.rightTrim(this.NoOffensYears);
    }

    public void setAccidentFloat(String AccidentFloat) {
        this.AccidentFloat = Str.rightTrim(AccidentFloat);
    }

    public String getAccidentFloat() {
        return Str.rightTrim(this.AccidentFloat);
    }

    public void setOffensFloat(String OffensFloat) {
        this.OffensFloat = Str.rightTrim(OffensFloat);
    }

    public String getOffensFloat() {
        return Str.rightTrim(this.OffensFloat);
    }

    public void setClaimDate(String ClaimDate) {
    	// ClaimDate uses the same rule; an empty reformatted value clears a previously stored date
    	// to "" rather than keeping it.
    	ClaimDate = new ChgDate().toFormat(ClaimDate);
		if (ClaimDate == null || ClaimDate.length() == 0) {
			this.ClaimDate = "";
		} else {
			this.ClaimDate = ClaimDate.trim().substring(0, 10);
		}
    }

    public String getClaimDate() {
        return Str.rightTrim(this.ClaimDate);
    }

    public void setPreInsuredComCode(String PreInsuredComCode) {
        this.PreInsuredComCode = Str.rightTrim(PreInsuredComCode);
    }

    public String getPreInsuredComCode() {
        return Str.rightTrim(this.PreInsuredComCode);
    }

    public void setPrePolicyNo(String PrePolicyNo) {
        this.PrePolicyNo = Str.rightTrim(PrePolicyNo);
    }

    public String getPrePolicyNo() {
        return Str.rightTrim(this.PrePolicyNo);
    }

    /**
     * Copies all twenty-six values from iSchema's getters, in field order rather than the order in
     * which the setters appear. Direct assignment skips the setters, so the six dates are not
     * reformatted again. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpTtrafficRecordSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.LicenseNo = iSchema.getLicenseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RecordType = iSchema.getRecordType();
        this.AccidentType = iSchema.getAccidentType();
        // The date getters only apply Str.rightTrim, so a date stored by its setter is copied in
        // its ten-character form.
        this.AccidentDate = iSchema.getAccidentDate();
        this.PreOperateDate = iSchema.getPreOperateDate();
        this.NowOperateDate = iSchema.getNowOperateDate();
        this.DeathFlag = iSchema.getDeathFlag();
        this.FloatFlag = iSchema.getFloatFlag();
        this.NoAccidentYears = iSchema.getNoAccidentYears();
        this.NoOffensYears = iSchema.getNoOffensYears();
        this.AccidentFloat = iSchema.getAccidentFloat();
        this.OffensFloat = iSchema.getOffensFloat();
        this.ClaimDate = iSchema.getClaimDate();
        this.PreInsuredComCode = iSchema.getPreInsuredComCode();
        this.PrePolicyNo = iSchema.getPrePolicyNo();
        this.PreYestOperateDate = iSchema.getPreYestOperateDate();
        this.PreYestInsuredComCode = iSchema.getPreYestInsuredComCode();
        this.PreYestPolicyNo = iSchema.getPreYestPolicyNo();
        this.PrePreYestOperateDate = iSchema.getPrePreYestOperateDate();
        this.PrePreYestInsuredComCode = iSchema.getPrePreYestInsuredComCode();
        this.PrePreYestPolicyNo = iSchema.getPrePreYestPolicyNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
    }
}
