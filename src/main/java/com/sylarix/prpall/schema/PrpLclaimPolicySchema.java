/*
 * Holds one policy record attached to a claim, keyed by ClaimNo and PolicyNo, with a currency, two
 * summed amounts and a flag, all stored as strings that start empty. Each setter stores its
 * argument through Str.rightTrim, and each getter applies Str.rightTrim again when reading.
 * setSchema overwrites all six fields with values read from another instance's getters. SumAmount
 * and SumPremium are never parsed here, so any numeric checking or arithmetic has to happen in the
 * code that reads them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLclaimPolicySchema implements Serializable {
    private String ClaimNo = ""; // 立案号

    private String PolicyNo = ""; // 保单号

    private String Currency = ""; // 币别

    private String SumAmount = ""; // 险别保险总金额

    private String SumPremium = ""; // 保费总金额

    private String Flag = ""; // 数据到位标志


    public PrpLclaimPolicySchema() {
    }

    /**
     * @param ClaimNo 立案号
     */
    public void setClaimNo(String ClaimNo) {
        // The key is stored after Str.rightTrim, so two keys that differ only in the characters
        // that utility removes end up stored as the same value.
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    /**
     * @return String
     */
    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    /**
     * @param PolicyNo 保单号
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return String
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * @param Currency 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * @return String
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @param SumAmount 险别保险总金额
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    /**
     * @return String
     */
    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    /**
     * @param SumPremium 保费总金额
     */
    public void setSumPremium(String SumPremium) {
        // The premium total is kept as text; setting it never checks that the text is a number.
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    /**
     * @return String
     */
    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    /**
     * @param Flag 数据到位标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @param iSchema PrpLclaimPolicySchema
     */
    public void setSchema(PrpLclaimPolicySchema iSchema) {
        // Every field is overwritten, including Flag, so after this call the object carries the
        // source's values for all six fields. A null iSchema throws NullPointerException before
        // any assignment takes effect.
        this.ClaimNo = iSchema.getClaimNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.Flag = iSchema.getFlag();
    }


}
