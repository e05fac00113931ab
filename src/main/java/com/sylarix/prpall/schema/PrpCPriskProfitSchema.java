/*
 * Holds one risk-profit row of a policy as fourteen string fields, all defaulting to the empty
 * string. Each setter and getter passes its value through Str.rightTrim, so a value is normalized
 * when it is stored and again when it is read. The fields are private to this class, and the
 * accessors marked @Override replace the inherited ones, so data written through them lives in
 * these fields. setSchema fills a whole row from another instance by way of that instance's
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *风险盈余信息
 */
public class PrpCPriskProfitSchema extends PrpTriskProfitSchema implements Serializable {
    /**
     * Because the fields default to empty strings, a getter on a row that was never filled hands
     * an empty string, not null, to Str.rightTrim. Numeric-looking fields such as UnitAmount,
     * Quantity, Amount and Premium are kept as text and are not parsed or checked here.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    private String KindCode = "";
    private String ItemCode = "";
    private String Grade = "";
    private String GradeDesc = "";
    private String Currency = "";
    private String UnitAmount = "";
    private String Quantity = "";
    private String Amount = "";
    private String Premium = "";
    private String Remark = "";
    private String Flag = "";

    /**保单号*/
    public void setPolicyNo(String PolicyNo) {
        // Str.rightTrim runs on write as well as on read, so values stored here and values copied
        // in through setSchema (which reads via the getters) go through the same normalization.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**保单号*/
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**险种代码*/
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**险种代码*/
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**序号*/
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**序号*/
    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**险别代码*/
    @Override
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**险别代码*/
    @Override
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    /**明细代码*/
    @Override
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    /**明细代码*/
    @Override
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    /**等级*/
    @Override
    public void setGrade(String Grade) {
        this.Grade = Str.rightTrim(Grade);
    }

    /**等级*/
    @Override
    public String getGrade() {
        return Str.rightTrim(Grade);
    }

    /**等级说明*/
    @Override
    public void setGradeDesc(String GradeDesc) {
        this.GradeDesc = Str.rightTrim(GradeDesc);
    }

    /**等级说明*/
    @Override
    public String getGradeDesc() {
        return Str.rightTrim(GradeDesc);
    }

    /**币别*/
    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**币别*/
    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**单位保额*/
    @Override
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    /**单位保额*/
    @Override
    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    /**数量*/
    @Override
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**数量*/
    @Override
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**保额*/
    @Override
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    /**保额*/
    @Override
    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    /**保费*/
    @Override
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    /**保费*/
    @Override
    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    /**备注*/
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**备注*/
    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**标志*/
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**标志*/
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all fourteen fields from iSchema by calling its getters and assigning this object's
     * fields directly, so this class's setters are not called again. A null iSchema throws
     * NullPointerException at the first getter call. A field added to the class is copied only if
     * a matching line is added here.
     */
    public void setSchema(PrpCPriskProfitSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.Grade = iSchema.getGrade();
        this.GradeDesc = iSchema.getGradeDesc();
        this.Currency = iSchema.getCurrency();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
