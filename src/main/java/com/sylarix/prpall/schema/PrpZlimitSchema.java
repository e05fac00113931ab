/*
 * Holds one limit record as ten string fields, each reached through a setter/getter pair that
 * passes the value through Str.rightTrim both when storing and when reading. Nine of the pairs
 * carry @Override, so a caller holding a PrpTlimitSchema reference reads and writes the fields
 * declared here. ProvisonalNo has the only pair without that annotation. setSchema copies a whole
 * record from another instance through that instance's getters, so copied values get the same
 * trimming. No method validates or converts a value, so setters may be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PrpZlimitSchema.java</p>
 * <p>Description: mapping for PrpZlimit</p>
 */
public class PrpZlimitSchema extends PrpTlimitSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a fresh instance can be read
     * before any setter has run.
     */
    private String ProvisonalNo = "";  //实时单证号

    private String RiskCode = "";  //险种代码

    private String LimitGrade = "";  //限额级别

    private String LimitNo = "";  //限额编号

    private String LimitType = "";  //限额类型

    private String Currency = "";  //币别

    /**
     * LimitFee is kept as text: no setter here parses it or checks its range, so any string is
     * accepted as an amount.
     */
    private String LimitFee = "";  //限额金额

    private String CalculateFlag = "";  //计算标志

    private String LimitFlag = "";  //限额标志

    private String Flag = "";  //录入标志

    /**
     * The value is trimmed here and trimmed again by the getter, so a value copied in by
     * setSchema, which assigns the field directly, gets the same treatment on read.
     */
    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    @Override
    public void setLimitGrade(String LimitGrade) {
        this.LimitGrade = Str.rightTrim(LimitGrade);
    }

    @Override
    public String getLimitGrade() {
        return Str.rightTrim(this.LimitGrade);
    }

    @Override
    public void setLimitNo(String LimitNo) {
        this.LimitNo = Str.rightTrim(LimitNo);
    }

    @Override
    public String getLimitNo() {
        return Str.rightTrim(this.LimitNo);
    }

    @Override
    public void setLimitType(String LimitType) {
        this.LimitType = Str.rightTrim(LimitType);
    }

    @Override
    public String getLimitType() {
        return Str.rightTrim(this.LimitType);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    @Override
    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    @Override
    public String getLimitFee() {
        return Str.rightTrim(this.LimitFee);
    }

    @Override
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    @Override
    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    @Override
    public void setLimitFlag(String LimitFlag) {
        this.LimitFlag = Str.rightTrim(LimitFlag);
    }

    @Override
    public String getLimitFlag() {
        return Str.rightTrim(this.LimitFlag);
    }

    /**
     * Flag follows the same pattern as the other overridden setters, so parent-typed code that
     * sets it writes this class's field.
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * 使用另外一个 PrpZlimitSchema 对象给 Schema赋值
     * @param: aPrpZlimitSchema PrpZlimitSchema
     **/
    public void setSchema(PrpZlimitSchema aPrpZlimitSchema) {
        // The source is read only through its getters, so a null argument throws
        // NullPointerException on this first call before any field changes. Only the ten fields
        // declared in this class are assigned; no parent method is called.
        this.ProvisonalNo = aPrpZlimitSchema.getProvisonalNo();
        this.RiskCode = aPrpZlimitSchema.getRiskCode();
        this.LimitGrade = aPrpZlimitSchema.getLimitGrade();
        this.LimitNo = aPrpZlimitSchema.getLimitNo();
        this.LimitType = aPrpZlimitSchema.getLimitType();
        this.Currency = aPrpZlimitSchema.getCurrency();
        this.LimitFee = aPrpZlimitSchema.getLimitFee();
        this.CalculateFlag = aPrpZlimitSchema.getCalculateFlag();
        this.LimitFlag = aPrpZlimitSchema.getLimitFlag();
        // Each assignment stands alone, so the order of these lines does not affect the result.
        this.Flag = aPrpZlimitSchema.getFlag();
    }
}
