/*
 * Holds one loss-amount record as strings, with the same access pattern as the check record. Plain
 * fields pass through Str.rightTrim on both set and get, while InputDate alone is normalized by
 * ChgDate.toFormat and cut to ten characters. setSchema copies another instance field by field
 * through its getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatLclaimLossSchema implements Serializable {
    // @Fields
    private String ClaimNo;

    private String RiskCode;

    private String SerialNo;

    private String ItemKindNo;

    private String KindCode;

    private String ItemCode;

    private String Currency;

    /**
     * Stored as text next to Currency and the two exchange-rate fields; this class performs no
     * conversion or arithmetic between them.
     */
    private String SumClaim;

    private String InputDate;

    private String RemarkFlag;

    private String Flag;

    private String LossFeeType;

    private String CNYExchRate;

    private String USDExchRate;

    // @Constructor
    public StatLclaimLossSchema() {
        // Every field begins as an empty string, so an unset record holds no null values.
        ClaimNo = "";
        RiskCode = "";
        SerialNo = "";
        ItemKindNo = "";
        KindCode = "";
        ItemCode = "";
        Currency = "";
        SumClaim = "";
        InputDate = "";
        RemarkFlag = "";
        Flag = "";
        LossFeeType = "";
        CNYExchRate = "";
        USDExchRate = "";
    }

    public void setClaimNo(String aClaimNo) {
        ClaimNo = Str.rightTrim(aClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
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

    public void setItemKindNo(String aItemKindNo) {
        ItemKindNo = Str.rightTrim(aItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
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

    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSumClaim(String aSumClaim) {
        SumClaim = Str.rightTrim(aSumClaim);
    }

    public String getSumClaim() {
        return Str.rightTrim(SumClaim);
    }

    public void setInputDate(String aInputDate) {
        ChgDate tChgDate = new ChgDate();
        // The argument is formatted first. A null or empty result clears InputDate; otherwise the
        // first ten characters of the trimmed value are kept. A trimmed value shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException.
        aInputDate = tChgDate.toFormat(aInputDate);
        if (aInputDate == null || aInputDate.length() == 0) {
            InputDate = "";
        }
        else {
            InputDate = aInputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        // Returns what the setter stored, right-trimmed, without reformatting the date.
        return Str.rightTrim(InputDate);
    }

    public void setRemarkFlag(String aRemarkFlag) {
        RemarkFlag = Str.rightTrim(aRemarkFlag);
    }

    public String getRemarkFlag() {
        return Str.rightTrim(RemarkFlag);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setLossFeeType(String aLossFeeType) {
        LossFeeType = Str.rightTrim(aLossFeeType);
    }

    public String getLossFeeType() {
        return Str.rightTrim(LossFeeType);
    }

    public void setCNYExchRate(String aCNYExchRate) {
        CNYExchRate = Str.rightTrim(aCNYExchRate);
    }

    public String getCNYExchRate() {
        return Str.rightTrim(CNYExchRate);
    }

    public void setUSDExchRate(String aUSDExchRate) {
        USDExchRate = Str.rightTrim(aUSDExchRate);
    }

    public String getUSDExchRate() {
        return Str.rightTrim(USDExchRate);
    }

    // @Method
    public void setSchema(StatLclaimLossSchema aSchema) {
        // Reads the source through its getters and writes the fields directly, so InputDate is
        // copied as stored rather than run through ChgDate again. A null aSchema throws
        // NullPointerException here.
        this.ClaimNo = aSchema.getClaimNo();
        this.RiskCode = aSchema.getRiskCode();
        this.SerialNo = aSchema.getSerialNo();
        this.ItemKindNo = aSchema.getItemKindNo();
        this.KindCode = aSchema.getKindCode();
        this.ItemCode = aSchema.getItemCode();
        this.Currency = aSchema.getCurrency();
        this.SumClaim = aSchema.getSumClaim();
        this.InputDate = aSchema.getInputDate();
        this.RemarkFlag = aSchema.getRemarkFlag();
        this.Flag = aSchema.getFlag();
        this.LossFeeType = aSchema.getLossFeeType();
        this.CNYExchRate = aSchema.getCNYExchRate();
        // This is the last of the fourteen assignments, so the whole record is replaced from
        // aSchema.
        this.USDExchRate = aSchema.getUSDExchRate();
    }
}
