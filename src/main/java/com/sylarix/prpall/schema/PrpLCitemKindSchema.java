/*
 * Holds one item-kind row of a claim as plain strings, with a getter and setter for each field and
 * a bulk copy method. Each setter stores its argument only after passing it through Str.rightTrim,
 * and each getter passes the stored value through Str.rightTrim again before returning it, so a
 * value is trimmed on the way in and again on the way out. Every field starts as the empty string
 * rather than null, so a getter called before its setter works on an empty value. setSchema fills
 * this object from another instance through that instance's getters, so the copy receives the same
 * trimmed values any caller would see.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, and every field below is a String, so an instance can be written with
 * standard Java serialization as it stands.
 */
public class PrpLCitemKindSchema implements Serializable {

    /**
     * Key values such as the claim, registration and policy numbers are kept as text; nothing in
     * this class checks their format or whether they agree with one another.
     */
    private String ClaimNo = "";

    private String RegistNo = "";

    private String PolicyNo = "";//保单号

    private String RiskCode = "";

    private String ItemKindNo = "";

    private String KindCode = "";

    private String KindName = "";

    private String ItemCode = "";//标的代码

    private String ItemDetailName = "";//标的名称

    private String ModeCode = "";

    private String ModeName = "";

    private String Currency = "";//币别

    private String CalculateFlag = "";

    /**
     * UnitAmount through ShortRate hold numbers, rates and amounts as text; no setter parses,
     * rounds or range-checks them, so a non-numeric value is kept as given apart from the trim.
     */
    private String UnitAmount = "";

    private String Quantity = "";//数量

    private String Value = "";//价格

    private String Amount = "";//保险金额

    private String Rate = "";//费率

    private String ShortRateFlag = "";//短期费率处理方式

    private String BasePremium = "";

    private String BenchMarkPremium = "";

    private String Discount = "";//折扣率

    private String AdjustRate = "";//调整费率

    private String Premium = "";//保费

    private String DeductibleRate = "";//绝对免赔率

    private String Deductible = "";//绝对免赔额

    private String ShortRate = "";//短期费率

    private String Flag = "";

    /**
     * Every setter in this class follows this pattern: the argument goes through Str.rightTrim
     * before it is stored, and what a null argument turns into depends entirely on Str.rightTrim.
     */
    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    /**
     * Trims again on read, so the returned value is trimmed however the field was filled, whether
     * by a setter or by setSchema assigning the field directly.
     */
    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(this.RegistNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(this.ItemDetailName);
    }

    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    public String getModeCode() {
        return Str.rightTrim(this.ModeCode);
    }

    public void setModeName(String ModeName) {
        this.ModeName = Str.rightTrim(ModeName);
    }

    public String getModeName() {
        return Str.rightTrim(this.ModeName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    /**
     * Value, Quantity and Amount are independent fields: setting Quantity or Value does not
     * recompute Amount, so a caller that changes one must set the others itself.
     */
    public void setValue(String Value) {
        this.Value = Str.rightTrim(Value);
    }

    public String getValue() {
        return Str.rightTrim(this.Value);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    public String getBasePremium() {
        return Str.rightTrim(this.BasePremium);
    }

    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    public String getAdjustRate() {
        return Str.rightTrim(this.AdjustRate);
    }

    /**
     * Premium is not derived here from BasePremium, Rate, Discount, AdjustRate or ShortRate;
     * setting any of those leaves Premium unchanged.
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return Str.rightTrim(this.DeductibleRate);
    }

    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible() {
        return Str.rightTrim(this.Deductible);
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(this.ShortRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all 28 fields of this object with the results of iSchema's getters, so every
     * copied value has been through Str.rightTrim once more. A null iSchema throws
     * NullPointerException at the first assignment, before any field has changed. Because the
     * values are immutable Strings, later setter calls on either object do not affect the other. A
     * field added to the class is not copied unless a matching line is added here.
     */
    public void setSchema(PrpLCitemKindSchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.RegistNo = iSchema.getRegistNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.ModeCode = iSchema.getModeCode();
        this.ModeName = iSchema.getModeName();
        this.Currency = iSchema.getCurrency();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Value = iSchema.getValue();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.BasePremium = iSchema.getBasePremium();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.Discount = iSchema.getDiscount();
        this.AdjustRate = iSchema.getAdjustRate();
        this.Premium = iSchema.getPremium();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.ShortRate = iSchema.getShortRate();
        this.Flag = iSchema.getFlag();
    }
}
