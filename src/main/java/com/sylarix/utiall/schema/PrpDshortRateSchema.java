/*
 * Holds one record of a risk code, a month count and a short rate, plus a status and a flag, all
 * as strings that start empty. Each setter and getter passes the value through Str.rightTrim, and
 * setSchema copies every field from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDshortRateSchema implements Serializable {
    private String RiskCode;
    private String Months;
    private String ShortRate;
    private String ValidStatus;
    private String Flag;

    public PrpDshortRateSchema() {
        RiskCode = "";
        Months = "";
        ShortRate = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * Months is kept as text, and nothing here parses it or checks its range.
     */
    public void setMonths(String Months) {
        this.Months = Str.rightTrim(Months);
    }

    public String getMonths() {
        return Str.rightTrim(Months);
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(ShortRate);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpDshortRateSchema 对象给 Schema 赋值
     *
     * @param aPrpDshortRateSchema PrpDshortRateSchema
     */
    public void setSchema(PrpDshortRateSchema aPrpDshortRateSchema) {
        // A null argument throws NullPointerException here before any field is changed; otherwise
        // all five fields are overwritten.
        RiskCode = aPrpDshortRateSchema.getRiskCode();
        Months = aPrpDshortRateSchema.getMonths();
        ShortRate = aPrpDshortRateSchema.getShortRate();
        ValidStatus = aPrpDshortRateSchema.getValidStatus();
        Flag = aPrpDshortRateSchema.getFlag();
    }


}
