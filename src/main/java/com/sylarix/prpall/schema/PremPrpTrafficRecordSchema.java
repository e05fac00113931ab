/*
 * Holds one traffic-record entry for a proposal as a serializable bean of text fields:
 * identifiers, record and accident types, several dates, flags, year counts and floating ratios.
 * The constructor sets every field to empty text. Plain setters and all getters pass values
 * through Str.rightTrim. The four date setters (AccidentDate, PreOperateDate, NowOperateDate,
 * ClaimDate) first reformat their input with ChgDate.toFormat, then keep the first ten characters
 * of the trimmed result. setSchema fills this object from a PrpTtrafficRecordSchema through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PremPrpTrafficRecordSchema implements Serializable
{
    // @Field
    /**投保单号码*/
    private String ProposalNo;

    /**险种代码*/
    private String RiskCode;

    /**车牌照号码*/
    private String LicenseNo;

    /**序号*/
    private String SerialNo;

    /**记录类型*/
    private String RecordType;

    /**事故及违章类型*/
    private String AccidentType;

    /**事故及违章日期*/
    private String AccidentDate;

    /**上一交通运输管理安全状态变更通知操作日期*/
    private String PreOperateDate;

    /**当前交通运输管理安全状态变更通知日期*/
    private String NowOperateDate;

    /**致死事故标志 */
    private String DeathFlag;

    /**是否浮动*/
    private String FloatFlag;

   	/** 进行无赔款优待及费率浮动的年度*/
    private String NoAccidentYears;

    /** 进行无交通违章优待及费率浮动的年度*/
    private String NoOffensYears;

    /** 事故浮动比率*/
    private String AccidentFloat;

    /** 交通违章浮动比率*/
    private String OffensFloat;

   	/** 索赔日期*/
    private String ClaimDate;

    /** 上年投保公司代码*/
    private String PreInsuredComCode;

   	/** 上年保险单号*/
    private String PrePolicyNo;

    // @Constructor
    public PremPrpTrafficRecordSchema()
    {
		// Every field is text, including year counts and float ratios, and all start empty. No
		// setter here parses any of them as a number.
		ProposalNo = ""  ;
		RiskCode = ""  ;
		LicenseNo = ""  ;
		SerialNo = ""  ;
		RecordType = ""  ;
		AccidentType = ""  ;
		AccidentDate = ""  ;
		PreOperateDate = ""  ;
		NowOperateDate = ""  ;
		DeathFlag = ""  ;
		FloatFlag = ""  ;
		NoAccidentYears=""  ;
		NoOffensYears=""	;
		AccidentFloat=""	;
		OffensFloat=""	;
		ClaimDate=""	;
		PreInsuredComCode=""	;
		PrePolicyNo=""		;
	}

    // @Method
    /**
     * set方法
     */
    public void setProposalNo(String ProposalNo)
    {
        // Unlike the date setters, there is no null or empty check here. The argument goes
        // straight to Str.rightTrim, and whatever that call returns, including for null, is
        // stored.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    /**
     * get方法
     */
    public String getProposalNo()
    {
        // The stored value goes through Str.rightTrim a second time on the way out.
        return Str.rightTrim(this.ProposalNo);
    }
    /**
     * set方法
     */
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    /**
     * get方法
     */
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    /**
     * set方法
     */
    public void setLicenseNo(String LicenseNo)
    {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }
    /**
     * get方法
     */
    public String getLicenseNo()
    {
        return Str.rightTrim(this.LicenseNo);
    }
    /**
     * set方法
     */
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    /**
     * get方法
     */
    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }
    /**
     * set方法
     */
    public void setRecordType(String RecordType)
    {
        this.RecordType = Str.rightTrim(RecordType);
    }
    /**
     * get方法
     */
    public String getRecordType()
    {
        return Str.rightTrim(this.RecordType);
    }
    /**
     * set方法
     */
    public void setAccidentType(String AccidentType)
    {
        this.AccidentType = Str.rightTrim(AccidentType);
    }
    /**
     * get方法
     */
    public String getAccidentType()
    {
        return Str.rightTrim(this.AccidentType);
    }
    /**
     * set方法
     */
    public void setAccidentDate(String AccidentDate)
    {
        // A new ChgDate is created on each call, and its toFormat result replaces the argument
        // before any check is made.
        ChgDate chgDate = new ChgDate();
        AccidentDate = chgDate.toFormat(AccidentDate);

        // The null and empty test applies to the formatted value, not the raw argument, so what
        // counts as empty depends on what toFormat returns.
        if (AccidentDate != null && AccidentDate.length() != 0)
        {
            // Only the first ten characters of the trimmed value are kept, so a 19-character value
            // loses its last nine. A non-empty result shorter than ten characters makes substring
            // throw StringIndexOutOfBoundsException.
            this.AccidentDate = AccidentDate.trim().substring(0,10);
        }
        else
        	this.AccidentDate = "";
    }
    /**
     * get方法
     */
    public String getAccidentDate()
    {
        return Str.rightTrim(this.AccidentDate);
    }
    /**
     * set方法
     */
    public void setPreOperateDate(String PreOperateDate)
    {
        // Same ChgDate formatting and ten-character cut as setAccidentDate.
        ChgDate chgDate = new ChgDate();
        PreOperateDate = chgDate.toFormat(PreOperateDate);

        if (PreOperateDate != null && PreOperateDate.length() != 0)
        {
            this.PreOperateDate = PreOperateDate.trim().substring(0,10);
        }
        else
        	this.PreOperateDate = "";
    }
    /**
     * get方法
     */
    public String getPreOperateDate()
    {
        return Str.rightTrim(this.PreOperateDate);
    }
    /**
     * set方法
     */
    public void setNowOperateDate(String NowOperateDate)
    {
        // Same format-then-cut rule as the other date setters, applied to the current operation
        // date.
        ChgDate chgDate = new ChgDate();
        NowOperateDate = chgDate.toFormat(NowOperateDate);

        if (NowOperateDate != null && NowOperateDate.length() != 0)
        {
            this.NowOperateDate = NowOperateDate.trim().substring(0,10);
        }
        else
        	this.NowOperateDate = "";
    }
    /**
     * get方法
     */
    public String getNowOperateDate()
    {
        return Str.rightTrim(this.NowOperateDate);
    }
    /**
     * set方法
     */
    public void setDeathFlag(String DeathFlag)
    {
        this.DeathFlag = Str.rightTrim(DeathFlag);
    }
    /**
     * get方法
     */
    public String getDeathFlag()
    {
        return Str.rightTrim(this.DeathFlag);
    }
    /**
     * set方法
     */
    public void setFloatFlag(String FloatFlag)
    {
        this.FloatFlag = Str.rightTrim(FloatFlag);
    }
    /**
     * get方法
     */
    public String getFloatFlag()
    {
        return Str.rightTrim(this.FloatFlag);
    }
	/**
     * set方法
     */
    public void setNoAccidentYears(String NoAccidentYears)
    {
        // Year counts are stored as text, and nothing checks that the value is numeric.
        this.NoAccidentYears = Str.rightTrim(NoAccidentYears);
    }
    /**
     * get方法
     */
    public String getNoAccidentYears()
    {
        return Str.rightTrim(this.NoAccidentYears);
    }
	/**
     * set方法
     */
    public void setNoOffensYears(String NoOffensYears)
    {
        this.NoOffensYears = Str.rightTrim(NoOffensYears);
    }
    /**
     * get方法
     */
    public String getNoOffensYears()
    {
        return Str.rightTrim(this.NoOffensYears);
    }
	/**
     * set方法
     */
    public void setAccidentFloat(String AccidentFloat)
    {
        // Float ratios are text too, so any arithmetic on them needs the string parsed first.
        this.AccidentFloat = Str.rightTrim(AccidentFloat);
    }
    /**
     * get方法
     */
    public String getAccidentFloat()
    {
        return Str.rightTrim(this.AccidentFloat);
    }
	/**
     * set方法
     */
    public void setOffensFloat(String OffensFloat)
    {
        this.OffensFloat = Str.rightTrim(OffensFloat);
    }
    /**
     * get方法
     */
    public String getOffensFloat()
    {
        return Str.rightTrim(this.OffensFloat);
    }

	/**
     * set方法
     */
    public void setClaimDate(String ClaimDate)
    {
        // ClaimDate follows the same ChgDate format-then-cut rule as the other three date setters.
        ChgDate chgDate = new ChgDate();
        ClaimDate = chgDate.toFormat(ClaimDate);

        if (ClaimDate != null && ClaimDate.length() != 0)
        {
            this.ClaimDate = ClaimDate.trim().substring(0,10);
        }
        else
        	this.ClaimDate = "";
    }
    /**
     * get方法
     */
    public String getClaimDate()
    {
        return Str.rightTrim(this.ClaimDate);
    }
	/**
     * set方法
     */
    public void setPreInsuredComCode(String PreInsuredComCode)
    {
        this.PreInsuredComCode = Str.rightTrim(PreInsuredComCode);
    }
    /**
     * get方法
     */
    public String getPreInsuredComCode()
    {
        return Str.rightTrim(this.PreInsuredComCode);
    }
	/**
     * set方法
     */
    public void setPrePolicyNo(String PrePolicyNo)
    {
        this.PrePolicyNo = Str.rightTrim(PrePolicyNo);
    }
    /**
     * get方法
     */
    public String getPrePolicyNo()
    {
        return Str.rightTrim(this.PrePolicyNo);
    }


    /**
     * 设置（复制对象不同每个字段的值）
     */
    public void setSchema(PrpTtrafficRecordSchema iSchema)
    {
		// Copies from a PrpTtrafficRecordSchema, a different type from this class. Each value is
		// read through that type's getters and assigned straight to the field, so this class's
		// ChgDate formatting and date cut are not applied. A null argument throws
		// NullPointerException here.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RecordType = iSchema.getRecordType();
		this.AccidentType = iSchema.getAccidentType();
		this.AccidentDate = iSchema.getAccidentDate();
		this.PreOperateDate = iSchema.getPreOperateDate();
		this.NowOperateDate = iSchema.getNowOperateDate();
		this.DeathFlag = iSchema.getDeathFlag();
		this.FloatFlag = iSchema.getFloatFlag();
		this.NoAccidentYears = iSchema.getNoAccidentYears();
		this.NoOffensYears = iSchema.getNoOffensYears();
		this.AccidentFloat = iSchema.getAccidentFloat();
		this.OffensFloat = iSchema.getOffensFloat();
		// The claim date is copied as the source's getter returns it, without the ten-character
		// cut that setClaimDate would apply.
		this.ClaimDate = iSchema.getClaimDate();
		this.PreInsuredComCode = iSchema.getPreInsuredComCode();
		this.PrePolicyNo = iSchema.getPrePolicyNo();
    }
}
