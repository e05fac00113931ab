/*
 * Holds one claim loss line as eleven string fields that all start empty, keyed by ClaimNo
 * together with SerialNo. Ten of the setters store their argument through Str.rightTrim.
 * setInputDate is the only one that reformats its value: it passes it through ChgDate.toFormat and
 * keeps just the leading ten characters. Every getter applies Str.rightTrim when reading, and
 * setSchema copies all eleven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLclaimLossSchema implements Serializable {
    private String ClaimNo = ""; // 赔案号

    private String RiskCode = ""; // 险类代码

    private String SerialNo = ""; // 序号

    private String ItemKindNo = ""; // 险别

    private String KindCode = ""; // 险别代码

    private String ItemCode = ""; // 标的代码

    private String Currency = ""; // 币别

    private String SumClaim = ""; // 赔款

    /**
     * Holds either the empty string or exactly ten characters, because setInputDate is its only
     * writer apart from setSchema.
     */
    private String InputDate = ""; // 录入日期

    private String RemarkFlag = ""; // 赔款计算书自由录入标志

    private String Flag = ""; // 数据到位标志


    public PrpLclaimLossSchema() {
    }

    /**
     * @param ClaimNo 赔案号
     */
    public void setClaimNo(String ClaimNo) {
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
     * @param SerialNo 序号
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * @return String
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * @param ItemKindNo 险别
     */
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    /**
     * @return String
     */
    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    /**
     * @param KindCode 险别代码
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * @return String
     */
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    /**
     * @param ItemCode 标的代码
     */
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    /**
     * @return String
     */
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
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
     * @param SumClaim 赔款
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
     * @param InputDate 录入日期
     */
    public void setInputDate(String InputDate) {
        // A new ChgDate is created on every call, so the setter keeps no formatter state between
        // calls.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // A null or empty result from toFormat clears the field to the empty string instead of
        // keeping the previous date.
        if ((InputDate == null) || (InputDate.length() == 0)) {
            this.InputDate = "";
        } else {
            // The trimmed, formatted value must have at least ten characters, or substring throws
            // StringIndexOutOfBoundsException and the field keeps its old value. For example, a
            // 19-character formatted value keeps only characters 0 to 9.
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    /**
     * @return String
     */
    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * @param RemarkFlag 赔款计算书自由录入标志
     */
    public void setRemarkFlag(String RemarkFlag) {
        this.RemarkFlag = Str.rightTrim(RemarkFlag);
    }

    /**
     * @return String
     */
    public String getRemarkFlag() {
        return Str.rightTrim(RemarkFlag);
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
     * @param iSchema PrpLclaimLossSchema
     */
    public void setSchema(PrpLclaimLossSchema iSchema) {
        // Fields are copied one by one through the getters, so a null iSchema throws on this first
        // assignment and leaves the whole object unchanged.
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.Currency = iSchema.getCurrency();
        this.SumClaim = iSchema.getSumClaim();
        // The date is copied as getInputDate returns it and does not go through setInputDate, so
        // ChgDate formatting and the ten-character cut are not applied a second time.
        this.InputDate = iSchema.getInputDate();
        this.RemarkFlag = iSchema.getRemarkFlag();
        this.Flag = iSchema.getFlag();
    }


}
