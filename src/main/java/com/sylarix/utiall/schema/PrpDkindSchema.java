/*
 * Holds one row of kind data as fifteen string fields, with a no-argument constructor, a setter
 * and getter for each field, and setSchema to copy another instance. Each text setter passes its
 * argument through Str.rightTrim before storing it, and each getter applies Str.rightTrim again on
 * the way out. The four date and time setters work differently: they run the input through
 * ChgDate.toFormat and keep only the first ten characters of the trimmed result. No call order is
 * needed, because a freshly built object already holds empty strings in every field.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable so that whole instances can be serialized; every field is a String,
 * flags and dates included, so no numeric or date type checks happen in this class.
 */
public class PrpDkindSchema implements Serializable {
    // @Field
    /** 险种代码 */
    private String RiskCode;
    /** 险别代码 */
    private String KindCode;
    /** 险别中文名称 */
    private String KindCName;
    /** 险别英文名称 */
    private String KindEName;
    /** 计算标志 */
    private String CalculateFlag;
    /** 冲减标志 */
    private String CounteractFlag;
    /** 险别状态 */
    private String ValidStatus;
    /** 生效日期 */
    private String ValidDate;
    /** 失效日期 */
    private String InvalidDate;
    /** 创建人代码 */
    private String CreatorCode;
    /** 创建时间 */
    private String CreateTime;
    /** 修改人代码 */
    private String UpdaterCode;
    /** 修改时间 */
    private String UpdateTime;
    /** 备注 */
    private String Remark;
    /** 保留字段 */
    private String Flag;

    /**
     * Starts every field at the empty string, so any getter called before its setter hands
     * Str.rightTrim an empty string instead of null.
     */
    public PrpDkindSchema() {
        RiskCode = "";
        KindCode = "";
        KindCName = "";
        KindEName = "";
        CalculateFlag = "";
        CounteractFlag = "";
        ValidStatus = "";
        ValidDate = "";
        InvalidDate = "";
        CreatorCode = "";
        CreateTime = "";
        UpdaterCode = "";
        UpdateTime = "";
        Remark = "";
        Flag = "";
    }

    /**
     * 属性赋值函数
     * @param cRiskCode String
     */
    public void setRiskCode(String cRiskCode) {
        // Every plain text setter follows this pattern, storing the Str.rightTrim result rather
        // than the raw argument.
        RiskCode = Str.rightTrim(cRiskCode);
    }

    public String getRiskCode() {
        // Trims again on read, so a value placed directly in the field by setSchema goes through
        // the same Str.rightTrim step as one set through the setter.
        return Str.rightTrim(RiskCode);
    }

    /**
     * 属性赋值函数
     * @param cKindCode String
     */
    public void setKindCode(String cKindCode) {
        KindCode = Str.rightTrim(cKindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    /**
     * 属性赋值函数
     * @param cKindCName String
     */
    public void setKindCName(String cKindCName) {
        KindCName = Str.rightTrim(cKindCName);
    }

    public String getKindCName() {
        return Str.rightTrim(KindCName);
    }

    /**
     * 属性赋值函数
     * @param cKindEName String
     */
    public void setKindEName(String cKindEName) {
        KindEName = Str.rightTrim(cKindEName);
    }

    public String getKindEName() {
        return Str.rightTrim(KindEName);
    }

    /**
     * 属性赋值函数
     * @param cCalculateFlag String
     */
    public void setCalculateFlag(String cCalculateFlag) {
        CalculateFlag = Str.rightTrim(cCalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * 属性赋值函数
     * @param cCounteractFlag String
     */
    public void setCounteractFlag(String cCounteractFlag) {
        CounteractFlag = Str.rightTrim(cCounteractFlag);
    }

    public String getCounteractFlag() {
        return Str.rightTrim(CounteractFlag);
    }

    /**
     * 属性赋值函数
     * @param cValidStatus String
     */
    public void setValidStatus(String cValidStatus) {
        ValidStatus = Str.rightTrim(cValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    /**
     * 属性赋值函数
     * @param cValidDate String
     */
    public void setValidDate(String cValidDate) {
        // A new ChgDate is built on each call, and what gets stored depends on toFormat's output,
        // not on the raw argument.
        ChgDate tChgDate = new ChgDate();
        cValidDate = tChgDate.toFormat(cValidDate);
        // A null or empty result from toFormat clears the field to "" and returns early, before
        // substring, which would fail on an empty string.
        if (cValidDate == null || cValidDate.length() == 0) {
            ValidDate = "";
            return;
        }
        // trim runs first, so leading blanks do not count toward the ten characters. The trimmed
        // result must be at least ten characters long, or substring throws
        // StringIndexOutOfBoundsException. A 19-character result keeps characters 0 to 9 and drops
        // the other 9.
        ValidDate = cValidDate.trim().substring(0, 10);
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    /**
     * 属性赋值函数
     * @param cInvalidDate String
     */
    public void setInvalidDate(String cInvalidDate) {
        // InvalidDate follows the same rule as ValidDate: an empty or null toFormat result becomes
        // "", and any other result is cut to its first ten characters.
        ChgDate tChgDate = new ChgDate();
        cInvalidDate = tChgDate.toFormat(cInvalidDate);
        if (cInvalidDate == null || cInvalidDate.length() == 0) {
            InvalidDate = "";
            return;
        }
        InvalidDate = cInvalidDate.trim().substring(0, 10);
    }

    public String getInvalidDate() {
        return Str.rightTrim(InvalidDate);
    }

    /**
     * 属性赋值函数
     * @param cCreatorCode String
     */
    public void setCreatorCode(String cCreatorCode) {
        CreatorCode = Str.rightTrim(cCreatorCode);
    }

    public String getCreatorCode() {
        return Str.rightTrim(CreatorCode);
    }

    /**
     * 属性赋值函数
     * @param cCreateTime String
     */
    public void setCreateTime(String cCreateTime) {
        // Although the field holds a time, it uses the date rule, so nothing in toFormat's output
        // beyond the tenth character is stored.
        ChgDate tChgDate = new ChgDate();
        cCreateTime = tChgDate.toFormat(cCreateTime);
        if (cCreateTime == null || cCreateTime.length() == 0) {
            CreateTime = "";
            return;
        }
        CreateTime = cCreateTime.trim().substring(0, 10);
    }

    public String getCreateTime() {
        return Str.rightTrim(CreateTime);
    }

    /**
     * 属性赋值函数
     * @param cUpdaterCode String
     */
    public void setUpdaterCode(String cUpdaterCode) {
        UpdaterCode = Str.rightTrim(cUpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * 属性赋值函数
     * @param cUpdateTime String
     */
    public void setUpdateTime(String cUpdateTime) {
        // Same ten-character cut as CreateTime, so UpdateTime and CreateTime can never hold more
        // than ten characters when they are set through these setters.
        ChgDate tChgDate = new ChgDate();
        cUpdateTime = tChgDate.toFormat(cUpdateTime);
        if (cUpdateTime == null || cUpdateTime.length() == 0) {
            UpdateTime = "";
            return;
        }
        UpdateTime = cUpdateTime.trim().substring(0, 10);
    }

    public String getUpdateTime() {
        return Str.rightTrim(UpdateTime);
    }

    /**
     * 属性赋值函数
     * @param cRemark String
     */
    public void setRemark(String cRemark) {
        Remark = Str.rightTrim(cRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * 属性赋值函数
     * @param cFlag String
     */
    public void setFlag(String cFlag) {
        Flag = Str.rightTrim(cFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all fifteen fields from aSchema through its getters, so each copied value is that
     * getter's trimmed result. The date fields are assigned directly and do not pass through
     * ChgDate again. A null aSchema throws NullPointerException on the first getter call.
     */
    public void setSchema(PrpDkindSchema aSchema) {
        this.RiskCode = aSchema.getRiskCode();
        this.KindCode = aSchema.getKindCode();
        this.KindCName = aSchema.getKindCName();
        this.KindEName = aSchema.getKindEName();
        this.CalculateFlag = aSchema.getCalculateFlag();
        this.CounteractFlag = aSchema.getCounteractFlag();
        this.ValidStatus = aSchema.getValidStatus();
        this.ValidDate = aSchema.getValidDate();
        this.InvalidDate = aSchema.getInvalidDate();
        this.CreatorCode = aSchema.getCreatorCode();
        this.CreateTime = aSchema.getCreateTime();
        this.UpdaterCode = aSchema.getUpdaterCode();
        this.UpdateTime = aSchema.getUpdateTime();
        this.Remark = aSchema.getRemark();
        this.Flag = aSchema.getFlag();
    }

}
