/*
 * Holds one row of limit data as eighteen string fields, with a constructor, accessors and
 * setSchema. Fifteen fields use Str.rightTrim in both their setter and getter. SerialNo,
 * CalculateFlag and LimitNo have plain accessors, declared after setSchema, that store and return
 * the argument exactly as given. setSchema copies only the fifteen trimmed fields. This class
 * imports no ChgDate, so no field gets date conversion and every value, dates included, is kept as
 * the caller supplies it, apart from trimming.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Unlike the car variant, this class has no company code or valid date, and adds the serial
 * number, calculate flag and full limit number fields.
 */
public class PrpDlimitSchema implements Serializable {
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
    /** 条款标志 */
    private String LimitFlag;
    /** 保留字段 */
    private String Flag;
    /** 序列号 */
    private String SerialNo;
    /** 是否进行计算再追加保费 */
    private String CalculateFlag;
    /** 条款的完全编码 */
    private String LimitNo;

    /**
     * Sets all eighteen fields to "". For SerialNo, CalculateFlag and LimitNo this matters
     * directly, because their getters return the field unchanged: they give "" until a setter
     * stores something else, including null.
     */
    public PrpDlimitSchema() {
        RiskCode = "";
        LimitCode = "";
        LimitCName = "";
        LimitEName = "";
        LimitPriority = "";
        KindCode = "";
        ItemCode = "";
        ModeCode = "";
        LimitFee = "";
        LimitRelation = "";
        LimitRelationDesc = "";
        NewLimitCode = "";
        ValidStatus = "";
        LimitFlag = "";
        Flag = "";
        SerialNo = "";
        CalculateFlag = "";
        LimitNo = "";
    }

    /**
     * 属性赋值函数
     * @param cRiskCode String
     */
    public void setRiskCode(String cRiskCode) {
        // Trimmed setters like this one cover the fifteen fields that setSchema copies.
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
        // LimitFee is kept as text after Str.rightTrim, so parsing and validating it are left to
        // the code that reads it.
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
        // The seven relation codes listed above are not enforced; any string is accepted and
        // trimmed.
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
        Flag = Str.rightTrim(cFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies fifteen fields from aSchema through its trimming getters. SerialNo, CalculateFlag and
     * LimitNo are not assigned here and keep whatever this object already held. A null aSchema
     * throws NullPointerException.
     */
    public void setSchema(PrpDlimitSchema aSchema) {
        this.RiskCode = aSchema.getRiskCode();
        this.LimitCode = aSchema.getLimitCode();
        this.LimitCName = aSchema.getLimitCName();
        this.LimitEName = aSchema.getLimitEName();
        this.LimitPriority = aSchema.getLimitPriority();
        this.KindCode = aSchema.getKindCode();
        this.ItemCode = aSchema.getItemCode();
        this.ModeCode = aSchema.getModeCode();
        this.LimitFee = aSchema.getLimitFee();
        this.LimitRelation = aSchema.getLimitRelation();
        this.LimitRelationDesc = aSchema.getLimitRelationDesc();
        this.NewLimitCode = aSchema.getNewLimitCode();
        this.ValidStatus = aSchema.getValidStatus();
        this.LimitFlag = aSchema.getLimitFlag();
        this.Flag = aSchema.getFlag();
    }

    /**
     * Returns the field exactly as stored, with no Str.rightTrim step, so trailing characters set
     * by the caller are preserved.
     */
    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        // Stores the argument unchanged, so a null argument makes getSerialNo return null instead
        // of the constructor's "".
        SerialNo = serialNo;
    }

    public String getCalculateFlag() {
        return CalculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        // CalculateFlag skips trimming in both directions, unlike the other flag fields in this
        // class.
        CalculateFlag = calculateFlag;
    }

    public String getLimitNo() {
        return LimitNo;
    }

    public void setLimitNo(String limitNo) {
        // LimitNo is assigned as given. Because setSchema leaves this field alone, copying another
        // instance does not carry its LimitNo over.
        LimitNo = limitNo;
    }

}
