/*
 * Holds one traffic-accident record of a policy as twenty-six String fields, each starting as an
 * empty string, on top of what it inherits from PrpTtrafficRecordSchema. Each text setter stores
 * its argument after passing it through Str.rightTrim, and each getter passes the stored value
 * through Str.rightTrim again on the way out. Fields filled directly by setSchema therefore get
 * the same treatment when read. The six date setters first reformat their input with ChgDate and
 * then keep only its leading ten characters. setSchema copies all twenty-six fields declared here
 * from another instance in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCtrafficRecordSchema extends PrpTtrafficRecordSchema implements Serializable {
	// @Field
	/** 保单号 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 车牌号 */
	private String LicenseNo = "";
	/** 交通事故档案序号 */
	private String SerialNo = "";
	/** 事故档案类型 */
	private String RecordType = "";
	/** 事故类型 */
	private String AccidentType = "";
	/** 事故日期 */
	private String AccidentDate = "";
	/** 上次承保日期 */
	private String PreOperateDate = "";
	/** 本次承保日期 */
	private String NowOperateDate = "";
	/** 死亡伤残标志 */
	private String DeathFlag = "";
	/** 浮动标志 */
	private String FloatFlag = "";
	/** 连续无事故年数 */
	private String NoAccidentYears = "";
	/** 连续无违法年数 */
	private String NoOffensYears = "";
	/** 交通事故浮动比率 */
	private String AccidentFloat = "";
	/** 交通违法浮动比率 */
	private String OffensFloat = "";
	/** 理赔日期 */
	private String ClaimDate = "";
	/** 上年承保公司代码 */
	private String PreInsuredComCode = "";
	/** 上年保单号 */
	private String PrePolicyNo = "";
	/** 前一年起保日期 */
	private String PreYestOperateDate = "";
	/** 前一年承保公司代码 */
	private String PreYestInsuredComCode = "";
	/** 前一年保单号 */
	private String PreYestPolicyNo = "";
	/** 前前一年起保日期 */
	private String PrePreYestOperateDate = "";
	/** 前前一年承保公司代码 */
	private String PrePreYestInsuredComCode = "";
	/** 前前一年保单号 */
	private String PrePreYestPolicyNo = "";
	/** 标志 */
	private String Flag = "";
	/** 备注 */
	private String Remark = "";


	/**
	 * The getter applies Str.rightTrim on read as well as on write, so a value placed straight
	 * into the field by setSchema comes back in the same form as one set through setFlag.
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * No length or content check is made; what a null argument becomes is left to Str.rightTrim.
	 */
	public void setFlag(String aFlag) {
		Flag =  Str.rightTrim(aFlag);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * Remark is free text kept as given apart from the Str.rightTrim pass.
	 */
	public void setRemark(String aRemark) {
		Remark =  Str.rightTrim(aRemark);
	}

	/**
	 * Formats the input with ChgDate.toFormat. If that result is non-null and non-empty, it is
	 * trimmed and only characters 0 to 9 are kept; otherwise the field is cleared to an empty
	 * string. For example, a 19-character date-time result keeps only its first 10 characters. A
	 * trimmed result shorter than ten characters makes substring throw
	 * StringIndexOutOfBoundsException, and the field keeps its previous value.
	 */
	public void setPreYestOperateDate(String aPreYestOperateDate) {
		// A new ChgDate is built on every call, so no formatter instance is shared between setters
		// or between objects.
		ChgDate chgDate=new ChgDate();
		aPreYestOperateDate = chgDate.toFormat(aPreYestOperateDate);
            // The null test runs before length(), so a null from toFormat takes the else branch
            // instead of throwing NullPointerException.
            if(aPreYestOperateDate != null && aPreYestOperateDate.length() != 0) {
                // trim runs before substring, so leading blanks do not count toward the ten
                // characters kept.
                PreYestOperateDate = aPreYestOperateDate.trim().substring(0,10);
            }else
                PreYestOperateDate = "";
        }

    /**
     * Returns the already cut ten-character form, or an empty string when the setter received
     * nothing usable.
     */
    public String getPreYestOperateDate() {
        return Str.rightTrim(this.PreYestOperateDate);
    }

    public void setPreYestInsuredComCode(String aPreYestInsuredComCode) {
        PreYestInsuredComCode =  Str.rightTrim(aPreYestInsuredComCode);
        }

    public String getPreYestInsuredComCode() {
        return Str.rightTrim(this.PreYestInsuredComCode);
    }

    public void setPreYestPolicyNo(String aPreYestPolicyNo) {
        PreYestPolicyNo =  Str.rightTrim(aPreYestPolicyNo);
        }

    public String getPreYestPolicyNo() {
        return Str.rightTrim(this.PreYestPolicyNo);
    }

    /**
     * Follows the same steps as setPreYestOperateDate: toFormat, then the first ten characters of
     * the trimmed result, or an empty string when the result is null or empty.
     */
    public void setPrePreYestOperateDate(String aPrePreYestOperateDate) {
        ChgDate chgDate=new ChgDate();
		aPrePreYestOperateDate = chgDate.toFormat(aPrePreYestOperateDate);
            if(aPrePreYestOperateDate != null && aPrePreYestOperateDate.length() != 0) {
                PrePreYestOperateDate = aPrePreYestOperateDate.trim().substring(0,10);
            }else
                PrePreYestOperateDate = "";
        }

    public String getPrePreYestOperateDate() {
        return Str.rightTrim(this.PrePreYestOperateDate);
    }

    public void setPrePreYestInsuredComCode(String aPrePreYestInsuredComCode) {
        PrePreYestInsuredComCode =  Str.rightTrim(aPrePreYestInsuredComCode);
        }

    public String getPrePreYestInsuredComCode() {
        return Str.rightTrim(this.PrePreYestInsuredComCode);
    }

    public void setPrePreYestPolicyNo(String aPrePreYestPolicyNo) {
        PrePreYestPolicyNo =  Str.rightTrim(aPrePreYestPolicyNo);
        }

    public String getPrePreYestPolicyNo() {
        return Str.rightTrim(this.PrePreYestPolicyNo);
    }

    /**
     * The policy number is stored as text after Str.rightTrim; its format is not checked.
     */
    public void setPolicyNo(String aPolicyNo) {
        PolicyNo =  Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode =  Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setLicenseNo(String aLicenseNo) {
        LicenseNo =  Str.rightTrim(aLicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    public void setSerialNo(String aSerialNo) {
        SerialNo =  Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setRecordType(String aRecordType) {
        RecordType =  Str.rightTrim(aRecordType);
    }

    public String getRecordType() {
        return Str.rightTrim(this.RecordType);
    }

    public void setAccidentType(String aAccidentType) {
        AccidentType =  Str.rightTrim(aAccidentType);
    }

    public String getAccidentType() {
        return Str.rightTrim(this.AccidentType);
    }

    /**
     * Cuts the formatted accident date to ten characters exactly as the other date setters do; a
     * shorter non-empty result throws from substring.
     */
    public void setAccidentDate(String aAccidentDate) {
        ChgDate chgDate=new ChgDate();
		aAccidentDate = chgDate.toFormat(aAccidentDate);
            if(aAccidentDate != null && aAccidentDate.length() != 0) {
                AccidentDate = aAccidentDate.trim().substring(0,10);
            }else
                AccidentDate = "";
        }

    public String getAccidentDate() {
        return Str.rightTrim(this.AccidentDate);
    }

    /**
     * Same ChgDate formatting and ten-character cut as setAccidentDate.
     */
    public void setPreOperateDate(String aPreOperateDate) {
        ChgDate chgDate=new ChgDate();
		aPreOperateDate = chgDate.toFormat(aPreOperateDate);
            if(aPreOperateDate != null && aPreOperateDate.length() != 0) {
                PreOperateDate = aPreOperateDate.trim().substring(0,10);
            }else
                PreOperateDate = "";
        }

    public String getPreOperateDate() {
        return Str.rightTrim(this.PreOperateDate);
    }

    /**
     * Same ChgDate formatting and ten-character cut, so the current and previous operate dates are
     * stored in one shared form.
     */
    public void setNowOperateDate(String aNowOperateDate) {
        ChgDate chgDate=new ChgDate();
		aNowOperateDate = chgDate.toFormat(aNowOperateDate);
            if(aNowOperateDate != null && aNowOperateDate.length() != 0) {
                NowOperateDate = aNowOperateDate.trim().substring(0,10);
            }else
                NowOperateDate = "";
        }

    public String getNowOperateDate() {
        return Str.rightTrim(this.NowOperateDate);
    }

    public void setDeathFlag(String aDeathFlag) {
        DeathFlag =  Str.rightTrim(aDeathFlag);
    }

    public String getDeathFlag() {
        return Str.rightTrim(this.DeathFlag);
    }

    public void setFloatFlag(String aFloatFlag) {
        FloatFlag =  Str.rightTrim(aFloatFlag);
    }

    public String getFloatFlag() {
        return Str.rightTrim(this.FloatFlag);
    }

    /**
     * The year count is kept as a String, so any text is accepted here; nothing parses it or
     * checks its range.
     */
    public void setNoAccidentYears(String aNoAccidentYears) {
        NoAccidentYears =  Str.rightTrim(aNoAccidentYears);
    }

    public String getNoAccidentYears() {
        return Str.rightTrim(this.NoAccidentYears);
    }

    public void setNoOffensYears(String aNoOffensYears) {
        NoOffensYears =  Str.rightTrim(aNoOffensYears);
    }

    public String getNoOffensYears() {
        return Str.rightTrim(this.NoOffensYears);
    }

    /**
     * The float ratio is stored as text without numeric parsing, so a value such as 1.1
     * round-trips exactly as it was written.
     */
    public void setAccidentFloat(String aAccidentFloat) {
        AccidentFloat =  Str.rightTrim(aAccidentFloat);
    }

    public String getAccidentFloat() {
        return Str.rightTrim(this.AccidentFloat);
    }

    public void setOffensFloat(String aOffensFloat) {
        OffensFloat =  Str.rightTrim(aOffensFloat);
    }

    public String getOffensFloat() {
        return Str.rightTrim(this.OffensFloat);
    }

    /**
     * Same ChgDate formatting and ten-character cut as the other date setters; an empty or null
     * formatted result clears the field.
     */
    public void setClaimDate(String aClaimDate) {
        ChgDate chgDate=new ChgDate();
		aClaimDate = chgDate.toFormat(aClaimDate);
            if(aClaimDate != null && aClaimDate.length() != 0) {
                ClaimDate = aClaimDate.trim().substring(0,10);
            }else
                ClaimDate = "";
        }

    public String getClaimDate() {
        return Str.rightTrim(this.ClaimDate);
    }

    public void setPreInsuredComCode(String aPreInsuredComCode) {
        PreInsuredComCode =  Str.rightTrim(aPreInsuredComCode);
    }

    public String getPreInsuredComCode() {
        return Str.rightTrim(this.PreInsuredComCode);
    }

    public void setPrePolicyNo(String aPrePolicyNo) {
        PrePolicyNo =  Str.rightTrim(aPrePolicyNo);
    }

    public String getPrePolicyNo() {
        return Str.rightTrim(this.PrePolicyNo);
    }
/**
	 * 使用另外一个 PrpCtrafficRecordSchema 对象给 Schema 赋值
	 * @param iSchema PrpCtrafficRecordSchema
	 **/
	public void setSchema(PrpCtrafficRecordSchema iSchema) {
            // Each value is read through iSchema's getters rather than its fields, so it arrives
            // already passed through Str.rightTrim. A null iSchema throws NullPointerException on
            // this first read, before any field has changed. Only the fields declared in this
            // class are assigned here.
            this.PolicyNo = iSchema.getPolicyNo();
            this.RiskCode = iSchema.getRiskCode();
            this.LicenseNo = iSchema.getLicenseNo();
            this.SerialNo = iSchema.getSerialNo();
            this.RecordType = iSchema.getRecordType();
            this.AccidentType = iSchema.getAccidentType();
            // Date fields are copied as the source stored them, without calling toFormat again, so
            // they keep the ten-character form the source's setters produced.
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
            // Flag and Remark are copied last; the order of these assignments carries no
            // dependency between fields.
            this.Flag = iSchema.getFlag();
            this.Remark = iSchema.getRemark();
	}
}
