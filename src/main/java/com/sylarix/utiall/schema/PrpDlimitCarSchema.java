/*
 * Holds one row of limit data tied to a risk, kind, item, company and mode, as eighteen string
 * fields, with a constructor, per-field accessors and setSchema for copying. Seventeen setters
 * store their argument after Str.rightTrim. ValidDate is the only field whose setter goes through
 * ChgDate.toFormat and keeps ten characters. Every getter applies Str.rightTrim again, and
 * setSchema builds the copy from those getter results, so a copied instance reads back the same
 * values as its source.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every value, including the fee and priority, is kept as text. Callers that compute with them
 * must parse the values themselves.
 */
public class PrpDlimitCarSchema implements Serializable {
    // @Field
    /** 险种代码 */
    private String RiskCode;
    /** 条款代码 */
    private String LimitCode;
    /** 条款中文名称 */
    private String LimitCName;
    /** 条款英文名称 */
    private String LimitEName;
    /** 条款优先度 */
    private String LimitPriority;
    /** 险别代码 */
    private String KindCode;
    /** 标的代码 */
    private String ItemCode;
    /** 机构代码 */
    private String ComCode;
    /** 方式代码 */
    private String ModeCode;
    /** 费率 */
    private String LimitFee;
    /** 关联类型 */
    private String LimitRelation;
    /**
     * 关联类型说明 1 增加 取代 2 增加 附加 3 保险金额乘数 4 无（纯文字和必须特约） 5 增加保费百分比 6
     * 交集取高保险金额 7 交集取高总保费
     */
    private String LimitRelationDesc;
    /** 新场合代码 */
    private String NewLimitCode;
    /** 条款状态 */
    private String ValidStatus;
    /** 生效日期 */
    private String ValidDate;
    /** 条款类型 */
    private String LimitPeriod;
    /** 条款标志 */
    private String LimitFlag;
    /** 保留字段 */
    private String Flag;

    /**
     * Initialises all eighteen fields to "", so reading any field before setting it never passes
     * null to Str.rightTrim.
     */
    public PrpDlimitCarSchema() {
        RiskCode = "";
        LimitCode = "";
        LimitCName = "";
        LimitEName = "";
        LimitPriority = "";
        KindCode = "";
        ItemCode = "";
        ComCode = "";
        ModeCode = "";
        LimitFee = "";
        LimitRelation = "";
        LimitRelationDesc = "";
        NewLimitCode = "";
        ValidStatus = "";
        ValidDate = "";
        LimitPeriod = "";
        LimitFlag = "";
        Flag = "";
    }

    /**
     * 属性赋值函数
     * @param cRiskCode String
     */
    public void setRiskCode(String cRiskCode) {
        // Like the other text setters here, it accepts any string and stores the Str.rightTrim
        // result, with no check on length or allowed codes.
        RiskCode = Str.rightTrim(cRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 属性赋值函数
     * @param cLimitCode String
     */
    public void setLimitCode(String cLimitCode) {
        LimitCode = Str.rightTrim(cLimitCode);
    }

    public String getLimitCode() {
        return Str.rightTrim(LimitCode);
    }

    /**
     * 属性赋值函数
     * @param cLimitCName String
     */
    public void setLimitCName(String cLimitCName) {
        LimitCName = Str.rightTrim(cLimitCName);
    }

    public String getLimitCName() {
        return Str.rightTrim(LimitCName);
    }

    /**
     * 属性赋值函数
     * @param cLimitEName String
     */
    public void setLimitEName(String cLimitEName) {
        LimitEName = Str.rightTrim(cLimitEName);
    }

    public String getLimitEName() {
        return Str.rightTrim(LimitEName);
    }

    /**
     * 属性赋值函数
     * @param cLimitPriority String
     */
    public void setLimitPriority(String cLimitPriority) {
        // LimitPriority is stored as text, so any ordering by priority done elsewhere compares
        // strings unless the caller converts them to numbers first.
        LimitPriority = Str.rightTrim(cLimitPriority);
    }

    public String getLimitPriority() {
        return Str.rightTrim(LimitPriority);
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
     * @param cItemCode String
     */
    public void setItemCode(String cItemCode) {
        ItemCode = Str.rightTrim(cItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    /**
     * 属性赋值函数
     * @param cComCode String
     */
    public void setComCode(String cComCode) {
        ComCode = Str.rightTrim(cComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * 属性赋值函数
     * @param cModeCode String
     */
    public void setModeCode(String cModeCode) {
        ModeCode = Str.rightTrim(cModeCode);
    }

    public String getModeCode() {
        return Str.rightTrim(ModeCode);
    }

    /**
     * 属性赋值函数
     * @param cLimitFee String
     */
    public void setLimitFee(String cLimitFee) {
        // LimitFee is a rate held as a string; this setter neither parses nor range-checks it, so
        // a non-numeric value is stored unchanged apart from trimming.
        LimitFee = Str.rightTrim(cLimitFee);
    }

    public String getLimitFee() {
        return Str.rightTrim(LimitFee);
    }

    /**
     * 属性赋值函数
     * @param cLimitRelation String
     */
    public void setLimitRelation(String cLimitRelation) {
        LimitRelation = Str.rightTrim(cLimitRelation);
    }

    public String getLimitRelation() {
        return Str.rightTrim(LimitRelation);
    }

    /**
     * 属性赋值函数
     * 关联类型说明 1 增加 取代 2 增加 附加 3 保险金额乘数 4 无（纯文字和必须特约） 5 增加保费百分比 6 交集取高保险金额 7 交集取高总保费
     * @param cLimitRelationDesc String
     */
    public void setLimitRelationDesc(String cLimitRelationDesc) {
        // The numbered relation list in the comment above is documentation only; the setter does
        // not compare the argument with those seven codes.
        LimitRelationDesc = Str.rightTrim(cLimitRelationDesc);
    }

    public String getLimitRelationDesc() {
        return Str.rightTrim(LimitRelationDesc);
    }

    /**
     * 属性赋值函数
     * @param cNewLimitCode String
     */
    public void setNewLimitCode(String cNewLimitCode) {
        NewLimitCode = Str.rightTrim(cNewLimitCode);
    }

    public String getNewLimitCode() {
        return Str.rightTrim(NewLimitCode);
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
        // ValidDate is the only field in this class converted through ChgDate before it is stored.
        ChgDate tChgDate = new ChgDate();
        cValidDate = tChgDate.toFormat(cValidDate);
        // A null or empty toFormat result leaves the field as "", so a failed conversion looks the
        // same as an unset date.
        if (cValidDate == null || cValidDate.length() == 0) {
            ValidDate = "";
            return;
        }
        // The trimmed toFormat output must reach ten characters, or substring throws
        // StringIndexOutOfBoundsException. A 12-character result keeps its first 10 characters.
        ValidDate = cValidDate.trim().substring(0, 10);
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    /**
     * 属性赋值函数
     * @param cLimitPeriod String
     */
    public void setLimitPeriod(String cLimitPeriod) {
        // Although the field comment calls it a type, LimitPeriod holds free text trimmed like the
        // other codes, with no date conversion.
        LimitPeriod = Str.rightTrim(cLimitPeriod);
    }

    public String getLimitPeriod() {
        return Str.rightTrim(LimitPeriod);
    }

    /**
     * 属性赋值函数
     * @param cLimitFlag String
     */
    public void setLimitFlag(String cLimitFlag) {
        LimitFlag = Str.rightTrim(cLimitFlag);
    }

    public String getLimitFlag() {
        return Str.rightTrim(LimitFlag);
    }

    /**
     * 属性赋值函数
     * @param cFlag String
     */
    public void setFlag(String cFlag) {
        // Flag is the last field in declaration order, and it is also the last one copied by
        // setSchema.
        Flag = Str.rightTrim(cFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eighteen fields in declaration order using aSchema's getters. ValidDate is copied
     * as already stored, without another ChgDate conversion. A null aSchema causes a
     * NullPointerException.
     */
    public void setSchema(PrpDlimitCarSchema aSchema) {
        this.RiskCode = aSchema.getRiskCode();
        this.LimitCode = aSchema.getLimitCode();
        this.LimitCName = aSchema.getLimitCName();
        this.LimitEName = aSchema.getLimitEName();
        this.LimitPriority = aSchema.getLimitPriority();
        this.KindCode = aSchema.getKindCode();
        this.ItemCode = aSchema.getItemCode();
        this.ComCode = aSchema.getComCode();
        this.ModeCode = aSchema.getModeCode();
        this.LimitFee = aSchema.getLimitFee();
        this.LimitRelation = aSchema.getLimitRelation();
        this.LimitRelationDesc = aSchema.getLimitRelationDesc();
        this.NewLimitCode = aSchema.getNewLimitCode();
        this.ValidStatus = aSchema.getValidStatus();
        this.ValidDate = aSchema.getValidDate();
        this.LimitPeriod = aSchema.getLimitPeriod();
        this.LimitFlag = aSchema.getLimitFlag();
        this.Flag = aSchema.getFlag();
    }

}
