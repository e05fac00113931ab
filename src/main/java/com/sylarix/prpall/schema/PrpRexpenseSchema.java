/*
 * Carries eight String fields for a fee-rate entry: a management fee rate and its maximum, a usage
 * flag, a retention ratio and amount, and a currency, plus ReNewalNo and RiskCode. The constructor
 * sets every field to "". Setters store values through Str.rightTrim and getters apply it again on
 * read. setSchema copies all fields from another instance by calling its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 手续费率
 */
public class PrpRexpenseSchema implements Serializable {
    /**
     * Neither this field nor RiskCode carries a label. Like the labelled fields, both are plain
     * Strings that start empty and change only through their setters or setSchema.
     */
    private String ReNewalNo;
    private String RiskCode;
    /**	管理费率 */
    private String ManageFeeRate;
    /**	最大管理费率 */
    private String MaxManageFeeRate;
    /**	使用标志 */
    private String Flag;
    /**	自留比例 */
    private String SalvationRate;
    /**	自留额 */
    private String SalvationFee;
    /**	标的币别 */
    private String Currency;

    /**
     * Empty-string defaults keep every field non-null, so a new instance can be copied or read
     * before it is filled.
     */
    public PrpRexpenseSchema() {
        ReNewalNo = "";
        RiskCode = "";
        ManageFeeRate = "";
        MaxManageFeeRate = "";
        Flag = "";
        SalvationRate = "";
        SalvationFee = "";
        Currency = "";
    }

    /**
     * @param	String aReNewalNo.
     */
    public void setReNewalNo(String aReNewalNo) {
        ReNewalNo = Str.rightTrim(aReNewalNo);
    }
    /**
     * @return	String
     */
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @param	String aRiskCode.
     */
    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }
    /**
     * @return	String
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @param	String aManageFeeRate.
     */
    public void setManageFeeRate(String aManageFeeRate) {
        // ManageFeeRate is stored independently of MaxManageFeeRate. Nothing here keeps the rate
        // at or below the maximum, or even checks that either value is numeric.
        ManageFeeRate = Str.rightTrim(aManageFeeRate);
    }
    /**
     * @return	String
     */
    public String getManageFeeRate() {
        return Str.rightTrim(ManageFeeRate);
    }

    /**
     * @param	String aMaxManageFeeRate.
     */
    public void setMaxManageFeeRate(String aMaxManageFeeRate) {
        MaxManageFeeRate = Str.rightTrim(aMaxManageFeeRate);
    }
    /**
     * @return	String
     */
    public String getMaxManageFeeRate() {
        return Str.rightTrim(MaxManageFeeRate);
    }

    /**
     * @param	String aFlag.
     */
    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }
    /**
     * @return	String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @param	String aSalvationRate.
     */
    public void setSalvationRate(String aSalvationRate) {
        // SalvationRate and SalvationFee are set separately. Neither is derived from the other or
        // from any amount, so any relation between them must be kept by the caller.
        SalvationRate = Str.rightTrim(aSalvationRate);
    }
    /**
     * @return	String
     */
    public String getSalvationRate() {
        return Str.rightTrim(SalvationRate);
    }

    /**
     * @param	String aSalvationFee.
     */
    public void setSalvationFee(String aSalvationFee) {
        SalvationFee = Str.rightTrim(aSalvationFee);
    }
    /**
     * @return	String
     */
    public String getSalvationFee() {
        return Str.rightTrim(SalvationFee);
    }

    /**
     * @param	String aCurrency.
     */
    public void setCurrency(String aCurrency) {
        // Currency is stored as given apart from Str.rightTrim and is not checked against any list
        // of codes.
        Currency = Str.rightTrim(aCurrency);
    }
    /**
     * @return	String
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     *SetSchema function
     */
    public void setSchema(PrpRexpenseSchema	 iSchema) {
        // Reads each field of iSchema through its getter, so a null argument throws
        // NullPointerException before anything is assigned. The two instances then share the same
        // immutable String values.
        ReNewalNo = iSchema.getReNewalNo();
        RiskCode = iSchema.getRiskCode();
        ManageFeeRate = iSchema.getManageFeeRate();
        MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        Flag = iSchema.getFlag();
        SalvationRate = iSchema.getSalvationRate();
        SalvationFee = iSchema.getSalvationFee();
        Currency = iSchema.getCurrency();
    }
}
