/*
 * Stores one deductible-style record of eighteen text fields in a serializable bean: identifying
 * numbers and codes, a grade and its description, a currency, unit amount, quantity, amount,
 * premium, a remark, a flag and three Chg values. Each setter and getter sends its value through
 * Str.rightTrim, so text is normalised both when stored and when read. setSchema copies another
 * instance through that instance's getters. Nothing here does arithmetic on the amount fields or
 * checks them against each other; every figure is the text a caller supplied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All eighteen fields are private Strings, reached only through the accessors or setSchema.
 */
public class PrpGJBHriskProfitSchema implements Serializable{
    // @Field
    /** 批单号码 */
    private String EndorseNo;
    /** 保单号码 */
    private String PolicyNo;
    /** 险种代码 */
    private String RiskCode;
    /** 批单序号 */
    private String SerialNo;
    /** 免赔类别 */
    private String KindCode;
    /** 特约代码 */
    private String ItemCode;
    /** 免赔等级 */
    private String Grade;
    /** 免赔等级描述 */
    private String GradeDesc;
    /** 币别 */
    private String Currency;
    /** 免赔单位金额 */
    private String UnitAmount;
    /** 免赔数量 */
    private String Quantity;
    /** 免赔额 */
    private String Amount;
    /** 保费折扣 */
    private String Premium;
    /** 备注 */
    private String Remark;
    /** 操作类型 */
    private String Flag;
    /** 可能增加数量 */
    private String ChgQuantity;
    /** 可能增加金额 */
    private String ChgAmount;
    /** 可能增加保费 */
    private String ChgPremium;


    // @Constructor
    public PrpGJBHriskProfitSchema() {
        // Every field, numeric-looking ones included, starts as an empty string rather than null
        // or zero.
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        SerialNo = "";
        KindCode = "";
        ItemCode = "";
        Grade = "";
        GradeDesc = "";
        Currency = "";
        UnitAmount = "";
        Quantity = "";
        Amount = "";
        Premium = "";
        Remark = "";
        Flag = "";
        ChgQuantity = "";
        ChgAmount = "";
        ChgPremium = "";

    }


    // @Method
    public void setEndorseNo(String aEndorseNo) {
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setKindCode(String aKindCode) {
        KindCode = Str.rightTrim(aKindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setItemCode(String aItemCode) {
        ItemCode = Str.rightTrim(aItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setGrade(String aGrade) {
        // Grade and GradeDesc are independent; setting one never updates the other.
        Grade = Str.rightTrim(aGrade);
    }

    public String getGrade() {
        return Str.rightTrim(Grade);
    }

    public void setGradeDesc(String aGradeDesc) {
        GradeDesc = Str.rightTrim(aGradeDesc);
    }

    public String getGradeDesc() {
        return Str.rightTrim(GradeDesc);
    }

    public void setCurrency(String aCurrency) {
        // The currency code travels with the amount fields as plain text; no conversion or check
        // against them happens here.
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setUnitAmount(String aUnitAmount) {
        // UnitAmount, Quantity and Amount are separate text fields and are never combined here.
        // For example, a unit amount of 500 and a quantity of 3 do not produce an amount of 1500;
        // Amount holds whatever the caller sets.
        UnitAmount = Str.rightTrim(aUnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setQuantity(String aQuantity) {
        Quantity = Str.rightTrim(aQuantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setAmount(String aAmount) {
        Amount = Str.rightTrim(aAmount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setPremium(String aPremium) {
        // The premium is stored as text with no sign or range check, so any string survives apart
        // from what Str.rightTrim changes.
        Premium = Str.rightTrim(aPremium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setChgQuantity(String aChgQuantity) {
        // The Chg fields are set independently of Quantity, Amount and Premium; nothing here adds
        // them to those base values or keeps them consistent.
        ChgQuantity = Str.rightTrim(aChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(ChgQuantity);
    }

    public void setChgAmount(String aChgAmount) {
        ChgAmount = Str.rightTrim(aChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(ChgAmount);
    }

    public void setChgPremium(String aChgPremium) {
        ChgPremium = Str.rightTrim(aChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(ChgPremium);
    }


    /**
     * 使用另外一个 PrpGJBHriskProfitSchema 对象给 Schema 赋值
     * @param: aPrpGJBHriskProfitSchema PrpGJBHriskProfitSchema
     * @return: void
     */
    public void setSchema(PrpGJBHriskProfitSchema aPrpGJBHriskProfitSchema) {
        // Values arrive through the source's getters and so are right-trimmed once more. A null
        // source throws NullPointerException before any field is assigned.
        this.EndorseNo = aPrpGJBHriskProfitSchema.getEndorseNo();
        this.PolicyNo = aPrpGJBHriskProfitSchema.getPolicyNo();
        this.RiskCode = aPrpGJBHriskProfitSchema.getRiskCode();
        this.SerialNo = aPrpGJBHriskProfitSchema.getSerialNo();
        this.KindCode = aPrpGJBHriskProfitSchema.getKindCode();
        this.ItemCode = aPrpGJBHriskProfitSchema.getItemCode();
        this.Grade = aPrpGJBHriskProfitSchema.getGrade();
        this.GradeDesc = aPrpGJBHriskProfitSchema.getGradeDesc();
        this.Currency = aPrpGJBHriskProfitSchema.getCurrency();
        this.UnitAmount = aPrpGJBHriskProfitSchema.getUnitAmount();
        this.Quantity = aPrpGJBHriskProfitSchema.getQuantity();
        this.Amount = aPrpGJBHriskProfitSchema.getAmount();
        this.Premium = aPrpGJBHriskProfitSchema.getPremium();
        this.Remark = aPrpGJBHriskProfitSchema.getRemark();
        this.Flag = aPrpGJBHriskProfitSchema.getFlag();
        this.ChgQuantity = aPrpGJBHriskProfitSchema.getChgQuantity();
        this.ChgAmount = aPrpGJBHriskProfitSchema.getChgAmount();
        this.ChgPremium = aPrpGJBHriskProfitSchema.getChgPremium();

    }

}
