/*
 * Holds one row of dividend data for a policy and a family member, all as text. Each setter and
 * getter passes its value through Str.rightTrim. The constructor sets every field to an empty
 * string, and setSchema copies another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 数据对象类PrpGJrationSchema.
 */
public class PrpGJrationSchema implements Serializable {
    // @Field
    /**
     * 批单号码
     */
    private String EndorseNo;
    /**
     * 保单号码
     */
    private String PolicyNo;
    /**
     * 家庭顺序号
     */
    private String FamilyNo;
    /**
     * 家庭成员姓名
     */
    private String FamilyName;
    /**
     * 红利类型
     */
    private String RationType;
    /**
     * 币别
     */
    private String Currency;
    /**
     * 获分红金额
     */
    private String Amount;
    /**
     * 被投资金额
     */
    private String Invest;
    /**
     * 积累保费
     */
    private String Premium;

    /**
     * 批单号码
     */
    public void setEndorseNo(String EndorseNo) {
        // Trimming on write and again on read keeps stored and returned values in the same form;
        // every other field in this class follows this pattern.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批单号码
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 家庭顺序号
     */
    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    /**
     * 家庭顺序号
     */
    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }

    /**
     * 家庭成员姓名
     */
    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    /**
     * 家庭成员姓名
     */
    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }

    /**
     * 红利类型
     */
    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    /**
     * 红利类型
     */
    public String getRationType() {
        return Str.rightTrim(this.RationType);
    }

    /**
     * 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 获分红金额
     */
    public void setAmount(String Amount) {
        // The dividend amount, invested amount and premium are held as text with no parsing, so
        // nothing here checks that a value is numeric.
        this.Amount = Str.rightTrim(Amount);
    }

    /**
     * 获分红金额
     */
    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    /**
     * 被投资金额
     */
    public void setInvest(String Invest) {
        this.Invest = Str.rightTrim(Invest);
    }

    /**
     * 被投资金额
     */
    public String getInvest() {
        return Str.rightTrim(this.Invest);
    }

    /**
     * 积累保费
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    /**
     * 积累保费
     */
    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    // @Constructor
    public PrpGJrationSchema() {
        // Empty-string defaults mean that no field is null after construction.
        EndorseNo = "";
        PolicyNo = "";
        FamilyNo = "";
        FamilyName = "";
        RationType = "";
        Currency = "";
        Amount = "";
        Invest = "";
        Premium = "";
    }

    /**
     * Schema克隆
     *
     * @param iSchema 任意的PrpGJrationSchema对象
     */
    public void setSchema(PrpGJrationSchema iSchema) {
        // Copies each field from iSchema through its getters, so the copied text is what those
        // getters return after Str.rightTrim. A null argument throws NullPointerException on this
        // first call and leaves this object unchanged.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.RationType = iSchema.getRationType();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Invest = iSchema.getInvest();
        // Premium is the last field copied. A field added to the class needs a line here and one
        // in the constructor, or copies will keep its default.
        this.Premium = iSchema.getPremium();
    }

}
