/*
 * Holds one row of profit data as text fields, each with a setter and getter. Every text setter
 * and getter sends its value through Str.rightTrim, so values are trimmed on the way in and again
 * on the way out. The input date instead goes through ChgDate and is cut to its first ten
 * characters. The constructor fills all fields with empty strings, and setSchema copies another
 * instance field by field through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 数据对象类PrpGJprofitSchema.
 */
public class PrpGJprofitSchema implements Serializable {
    // @Field
    /**
     * 批单号码
     */
    private String EndorseNo;
    /**
     * 保单号码
     */
    private String PolicyNo;
    /**
     * 险种代码
     */
    private String RiskCode;
    /**
     * 利润类型
     */
    private String ProfitType;
    /**
     * 子险序号
     */
    private String ItemKindNo;
    /**
     * 险别代码
     */
    private String KindCode;
    /**
     * 币别
     */
    private String Currency;
    /**
     * 优惠配额
     */
    private String Discount;
    /**
     * 利润合计
     */
    private String TotalProfit;
    /**
     * 负利润标志
     */
    private String MinusFlag;
    /**
     * 经办人代码
     */
    private String HandlerCode;
    /**
     * 核保人代码
     */
    private String ApproverCode;
    /**
     * 操作员代码
     */
    private String OperatorCode;
    /**
     * 录入日期
     */
    private String InputDate;
    /**
     * 变动标志
     */
    private String Flag;

    /**
     * 批单号码
     */
    public void setEndorseNo(String EndorseNo) {
        // The field holds the trimmed value rather than the raw argument, so later copies and
        // comparisons see the same text the getter returns; every text field below uses this
        // pattern.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批单号码
     */
    public String getEndorseNo() {
        // Trims again on read, so a value written without the setter, as the constructor and
        // setSchema do, still comes out through Str.rightTrim.
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 利润类型
     */
    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    /**
     * 利润类型
     */
    public String getProfitType() {
        return Str.rightTrim(this.ProfitType);
    }

    /**
     * 子险序号
     */
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    /**
     * 子险序号
     */
    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    /**
     * 险别代码
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * 险别代码
     */
    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    /**
     * 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 优惠配额
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    /**
     * 优惠配额
     */
    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    /**
     * 利润合计
     */
    public void setTotalProfit(String TotalProfit) {
        // The total is kept as text, not as a number: nothing here parses it or checks its range,
        // so any string, including one that is not numeric, is stored and returned as given apart
        // from the trim.
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }

    /**
     * 利润合计
     */
    public String getTotalProfit() {
        return Str.rightTrim(this.TotalProfit);
    }

    /**
     * 负利润标志
     */
    public void setMinusFlag(String MinusFlag) {
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    /**
     * 负利润标志
     */
    public String getMinusFlag() {
        return Str.rightTrim(this.MinusFlag);
    }

    /**
     * 经办人代码
     */
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    /**
     * 经办人代码
     */
    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * 核保人代码
     */
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    /**
     * 核保人代码
     */
    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    /**
     * 操作员代码
     */
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    /**
     * 操作员代码
     */
    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    /**
     * 录入日期
     */
    public void setInputDate(String InputDate) {
        // A new ChgDate is made on each call, so no formatting state is kept between calls.
        ChgDate chgDate = new ChgDate();
        String fromDateStr = chgDate.toFormat(InputDate);
        // A null or empty result from ChgDate.toFormat stores an empty string, the same as the
        // constructor's default, so this setter never leaves the field null.
        if (null != fromDateStr && fromDateStr.length() != 0) {
            // Trims the formatted text and keeps only its first ten characters, so a 19-character
            // result keeps characters 0 to 9. A trimmed result shorter than ten characters makes
            // substring throw StringIndexOutOfBoundsException, and the field keeps its earlier
            // value.
            this.InputDate = fromDateStr.trim().substring(0, 10);
        } else {
            this.InputDate = "";
        }
    }

    /**
     * 录入日期
     */
    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * 变动标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 变动标志
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    // @Constructor
    public PrpGJprofitSchema() {
        // Every field starts as an empty string rather than null, so a fresh object can be read or
        // copied without null checks on its fields.
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        ProfitType = "";
        ItemKindNo = "";
        KindCode = "";
        Currency = "";
        Discount = "";
        TotalProfit = "";
        MinusFlag = "";
        HandlerCode = "";
        ApproverCode = "";
        OperatorCode = "";
        InputDate = "";
        Flag = "";
    }

    /**
     * Schema克隆
     *
     * @param iSchema 任意的PrpGJprofitSchema对象
     */
    public void setSchema(PrpGJprofitSchema iSchema) {
        // Reads through the source's getters, so each copied value has passed through
        // Str.rightTrim. A null iSchema throws NullPointerException here, before any field
        // changes.
        this.EndorseNo = iSchema.getEndorseNo();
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
        // The input date is copied as stored and is not sent through ChgDate again, so this object
        // gets whatever form the source holds.
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
    }

}
