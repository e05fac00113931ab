/*
 * Holds one claim fee record as five string fields that all start empty. Each setter passes its
 * argument through Str.rightTrim before storing it, and each getter applies Str.rightTrim again on
 * the way out. setSchema fills this object from another instance by reading that instance's
 * getters. No value is parsed or checked, so an amount such as SumClaim stays text and may hold
 * any string a caller supplies.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLclaimFeeSchema implements Serializable {
    private String ClaimNo = ""; // 赔案号

    private String RiskCode = ""; // 险类代码

    private String Currency = ""; // 币别

    private String SumClaim = ""; // 费用赔款

    private String Flag = ""; // 数据到位标志


    public PrpLclaimFeeSchema() {
    }

    /**
     * @param ClaimNo 赔案号
     */
    public void setClaimNo(String ClaimNo) {
        // The argument goes straight to Str.rightTrim, so what a null argument becomes depends on
        // that utility rather than on this class.
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    /**
     * @return String
     */
    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    /**
     * @param RiskCode 险类代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return String
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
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
     * @param SumClaim 费用赔款
     */
    public void setSumClaim(String SumClaim) {
        this.SumClaim = Str.rightTrim(SumClaim);
    }

    /**
     * @return String
     */
    public String getSumClaim() {
        return Str.rightTrim(SumClaim);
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
     * @param iSchema PrpLclaimFeeSchema
     */
    public void setSchema(PrpLclaimFeeSchema iSchema) {
        // Reading through the getters means every copied value has passed Str.rightTrim twice,
        // once when set on iSchema and once here. A null iSchema throws NullPointerException on
        // the first line, before any field is changed.
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.SumClaim = iSchema.getSumClaim();
        this.Flag = iSchema.getFlag();
    }


}
