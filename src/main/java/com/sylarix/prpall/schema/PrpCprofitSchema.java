/*
 * Holds one fee-summary row of fourteen string fields, each right-trimmed through Str.rightTrim
 * when set and read. InputDate is the exception: its setter reformats with ChgDate and keeps a
 * ten-character prefix. setSchema copies another instance through its getters. Unlike the detail
 * schema, this class has no encode or decode.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单分项手续费信息表
 */
public class PrpCprofitSchema extends PrpTprofitSchema implements Serializable {
    /**
     * 保险单号码 PolicyNo
     */
    private String PolicyNo = "";
    /**
     * 险类代码 RiskCode
     */
    private String RiskCode = "";
    /**
     * 手续费类型 ProfitType
     */
    private String ProfitType = "";
    /**
     * 险别序号 ItemKindNo
     */
    private String ItemKindNo = "";
    /**
     * 险别代码 KindCode
     */
    private String KindCode = "";
    /**
     * 币种代码 Currency
     */
    private String Currency = "";
    /**
     * 折扣系数 Discount
     */
    private String Discount = "";
    /**
     * 手续费总额 TotalProfit
     */
    private String TotalProfit = "";
    /**
     * 负号标志 MinusFlag
     */
    private String MinusFlag = "";
    /**
     * 经办人代码 HandlerCode
     */
    private String HandlerCode = "";
    /**
     * 复核人代码 ApproverCode
     */
    private String ApproverCode = "";
    /**
     * 操作员代码 OperatorCode
     */
    private String OperatorCode = "";
    /**
     * 入机日期 InputDate
     */
    private String InputDate = "";
    /**
     * 标志 Flag
     */
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        // Right-trimming on both store and read keeps getters' results trimmed; the same pair
        // repeats for every field except InputDate.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    public String getProfitType() {
        return Str.rightTrim(ProfitType);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    public void setTotalProfit(String TotalProfit) {
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }

    public String getTotalProfit() {
        return Str.rightTrim(TotalProfit);
    }

    public void setMinusFlag(String MinusFlag) {
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    public String getMinusFlag() {
        return Str.rightTrim(MinusFlag);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * The parameter is replaced by ChgDate.toFormat's result, so the null or empty check and the
     * cut apply to the formatted text, not the raw input. A null or empty result stores an empty
     * string. Otherwise the text is trimmed and only characters 0 to 9 are kept; a
     * nineteen-character value, for example, keeps its first ten. A non-empty result needs at
     * least ten characters after trimming, or substring throws StringIndexOutOfBoundsException.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // Here InputDate is the parameter, which shadows the field; only this.InputDate writes the
        // field.
        if (InputDate == null || InputDate.length() == 0)
            this.InputDate = "";
        else
            this.InputDate = InputDate.trim().substring(0, 10);
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all fourteen fields through iSchema's getters. InputDate is taken in its stored form
     * and is not run through setInputDate's reformatting again. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpCprofitSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ProfitType = iSchema.getProfitType();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.Currency = iSchema.getCurrency();
        this.Discount = iSchema.getDiscount();
        this.TotalProfit = iSchema.getTotalProfit();
        this.MinusFlag = iSchema.getMinusFlag();
        this.HandlerCode = iSchema.getHandlerCode();
        this.ApproverCode = iSchema.getApproverCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
    }
}
