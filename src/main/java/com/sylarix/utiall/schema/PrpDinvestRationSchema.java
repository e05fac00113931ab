/*
 * Holds one row of ration data (risk, sub-risk, kind, item, currency, amount, rate and premium) as
 * a serializable bean of String fields with paired setters and getters. Most fields pass through
 * Str.rightTrim when set and again when read. StartDate and EndDate instead go through a new
 * ChgDate's toFormat and keep their first ten characters. setSchema overwrites every field from
 * another instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDinvestRationSchema implements Serializable{
    /** 险种代码 */
    private String RiskCode;
    /** 管辖机构 */
    private String ComCode;
    /** 一年内几个月份 */
    private String InsuredYear;
    /** 保险起期 */
    private String StartDate;
    /** 保险止期 */
    private String EndDate;
    /** 子险别 */
    private String SubRiskCode;
    /** 类别 */
    private String RationType;
    /** 类别描述 */
    private String RationName;
    /** 标的类 */
    private String KindCode;
    /** 项目 */
    private String ItemCode;
    /** 项目描述 */
    private String ItemName;
    /** 币别 */
    private String Currency;
    /** 额度 */
    private String Amount;
    /** 费率 */
    private String Rate;
    /** 保费 */
    private String Premium;
    /** 预留标记 */
    private String Flag;


    /**
     * All sixteen fields start as the empty string, so setSchema can copy from a fresh instance,
     * and its getters hand "" rather than null to Str.rightTrim.
     */
    public PrpDinvestRationSchema() {
        RiskCode = "";
        ComCode = "";
        InsuredYear = "";
        StartDate = "";
        EndDate = "";
        SubRiskCode = "";
        RationType = "";
        RationName = "";
        KindCode = "";
        ItemCode = "";
        ItemName = "";
        Currency = "";
        Amount = "";
        Rate = "";
        Premium = "";
        Flag = "";
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setInsuredYear(String aInsuredYear) {
        InsuredYear = Str.rightTrim(aInsuredYear);
    }

    public String getInsuredYear() {
        return Str.rightTrim(InsuredYear);
    }

    /**
     * The setter reassigns its parameter to the ChgDate result, so the raw argument is not kept
     * once it has been reformatted.
     */
    public void setStartDate(String aStartDate) {
        aStartDate = new ChgDate().toFormat(aStartDate);
        // A null or empty result from toFormat stores the empty string; otherwise the value is
        // trimmed and its first ten characters are kept, so a 16-character result keeps characters
        // 0 to 9 and drops the last 6.
        if (aStartDate != null && aStartDate.length() != 0) {
            // A trimmed result of fewer than ten characters makes substring throw
            // StringIndexOutOfBoundsException, which leaves StartDate at its previous value.
            StartDate = aStartDate.trim().substring(0, 10);
        } else {
            StartDate = "";
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * EndDate follows the same path as StartDate, and nothing compares the two, so an end date
     * before the start date is stored as given.
     */
    public void setEndDate(String aEndDate) {
        aEndDate = new ChgDate().toFormat(aEndDate);
        if (aEndDate != null && aEndDate.length() != 0) {
            EndDate = aEndDate.trim().substring(0, 10);
        } else {
            EndDate = "";
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setSubRiskCode(String aSubRiskCode) {
        SubRiskCode = Str.rightTrim(aSubRiskCode);
    }

    public String getSubRiskCode() {
        return Str.rightTrim(SubRiskCode);
    }

    public void setRationType(String aRationType) {
        RationType = Str.rightTrim(aRationType);
    }

    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    public void setRationName(String aRationName) {
        RationName = Str.rightTrim(aRationName);
    }

    public String getRationName() {
        return Str.rightTrim(RationName);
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

    public void setItemName(String aItemName) {
        ItemName = Str.rightTrim(aItemName);
    }

    public String getItemName() {
        return Str.rightTrim(ItemName);
    }

    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Amount, rate and premium are held as text and never parsed here; premium is not derived from
     * amount and rate, so each must be set on its own.
     */
    public void setAmount(String aAmount) {
        Amount = Str.rightTrim(aAmount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setRate(String aRate) {
        Rate = Str.rightTrim(aRate);
    }

    public String getRate() {
        return Str.rightTrim(Rate);
    }

    public void setPremium(String aPremium) {
        Premium = Str.rightTrim(aPremium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 将Schema中所有属性赋值
     * @param iSchema
     */

    public void setSchema(PrpDinvestRationSchema iSchema) {
        // Copies through iSchema's getters, and date fields are assigned directly rather than
        // through the date setters, so they are not reformatted or cut again; a null iSchema
        // throws NullPointerException before any field changes.
        RiskCode = iSchema.getRiskCode();
        ComCode = iSchema.getComCode();
        InsuredYear = iSchema.getInsuredYear();
        StartDate = iSchema.getStartDate();
        EndDate = iSchema.getEndDate();
        SubRiskCode = iSchema.getSubRiskCode();
        RationType = iSchema.getRationType();
        RationName = iSchema.getRationName();
        KindCode = iSchema.getKindCode();
        ItemCode = iSchema.getItemCode();
        ItemName = iSchema.getItemName();
        Currency = iSchema.getCurrency();
        Amount = iSchema.getAmount();
        Rate = iSchema.getRate();
        Premium = iSchema.getPremium();
        Flag = iSchema.getFlag();
    }

}
