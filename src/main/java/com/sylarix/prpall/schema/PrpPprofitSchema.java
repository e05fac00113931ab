/*
 * Holds one row of values as strings. InputDate is normalised to at most ten characters; every
 * other field is right-trimmed on both set and get. setSchema copies all fifteen fields from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 <p>ClassName: PrpPprofitSchema </p>
 <p>Description: Bean/DataModel类文件</p>
 <p>Table: 不计免赔提案表 </p>
 */
public class PrpPprofitSchema implements Serializable{
    // @Field
    // 批改号码
    private String EndorseNo = "";

    // 保单号码
    private String PolicyNo = "";

    // 险种代码
    private String RiskCode = "";

    // 不计免赔类型
    private String ProfitType = "";

    // 序号
    private String ItemKindNo = "";

    // 关联条款代码
    private String KindCode = "";

    // 币别
    private String Currency = "";

    // 折扣率
    private String Discount = "";

    // 合计
    private String TotalProfit = "";

    // 抵扣标志
    private String MinusFlag = "";

    // 经办人代码
    private String HandlerCode = "";

    // 核赔人代码
    private String ApproverCode = "";

    // 录单人代码
    private String OperatorCode = "";

    // 录单日期
    private String InputDate = "";

    // 占位标志
    private String Flag = "";

    // @Constructor
    public PrpPprofitSchema() {
    }

    // @Method
    public void setEndorseNo(String EndorseNo1) {
	// Each plain setter stores the right-trimmed input, so a value with trailing blanks, such as
	// "P01  ", is kept as "P01".
	this.EndorseNo = Str.rightTrim(EndorseNo1);
    }

    public String getEndorseNo() {
	return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo1) {
	this.PolicyNo = Str.rightTrim(PolicyNo1);
    }

    public String getPolicyNo() {
	return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode1) {
	this.RiskCode = Str.rightTrim(RiskCode1);
    }

    public String getRiskCode() {
	return Str.rightTrim(RiskCode);
    }

    public void setProfitType(String ProfitType1) {
	this.ProfitType = Str.rightTrim(ProfitType1);
    }

    public String getProfitType() {
	return Str.rightTrim(ProfitType);
    }

    public void setItemKindNo(String ItemKindNo1) {
	this.ItemKindNo = Str.rightTrim(ItemKindNo1);
    }

    public String getItemKindNo() {
	return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String KindCode1) {
	this.KindCode = Str.rightTrim(KindCode1);
    }

    public String getKindCode() {
	return Str.rightTrim(KindCode);
    }

    public void setCurrency(String Currency1) {
	this.Currency = Str.rightTrim(Currency1);
    }

    public String getCurrency() {
	return Str.rightTrim(Currency);
    }

    public void setDiscount(String Discount1) {
	this.Discount = Str.rightTrim(Discount1);
    }

    public String getDiscount() {
	return Str.rightTrim(Discount);
    }

    public void setTotalProfit(String TotalProfit1) {
	this.TotalProfit = Str.rightTrim(TotalProfit1);
    }

    public String getTotalProfit() {
	return Str.rightTrim(TotalProfit);
    }

    public void setMinusFlag(String MinusFlag1) {
	this.MinusFlag = Str.rightTrim(MinusFlag1);
    }

    public String getMinusFlag() {
	return Str.rightTrim(MinusFlag);
    }

    public void setHandlerCode(String HandlerCode1) {
	this.HandlerCode = Str.rightTrim(HandlerCode1);
    }

    public String getHandlerCode() {
	return Str.rightTrim(HandlerCode);
    }

    public void setApproverCode(String ApproverCode1) {
	this.ApproverCode = Str.rightTrim(ApproverCode1);
    }

    public String getApproverCode() {
	return Str.rightTrim(ApproverCode);
    }

    public void setOperatorCode(String OperatorCode1) {
	this.OperatorCode = Str.rightTrim(OperatorCode1);
    }

    public String getOperatorCode() {
	return Str.rightTrim(OperatorCode);
    }

    /**
     * The date first goes through ChgDate.toFormat. A null or empty result stores an empty string;
     * any other result is trimmed and cut to its first ten characters.
     */
    public void setInputDate(String InputDate1) {
	ChgDate chgDate1 = new ChgDate();
	InputDate1 = chgDate1.toFormat(InputDate1);
	// substring(0, 10) needs at least ten characters after trimming, or it throws
	// StringIndexOutOfBoundsException. A longer formatted value, such as one with a time part,
	// keeps only its leading ten characters.
	if (InputDate1 != null && InputDate1.length() != 0)
	    this.InputDate = InputDate1.trim().substring(0, 10);
	else
	    this.InputDate = "";
    }

    /**
     * The stored date was already cut by the setter, so this getter never returns more than ten
     * characters.
     */
    public String getInputDate() {
	return Str.rightTrim(InputDate);
    }

    public void setFlag(String Flag1) {
	this.Flag = Str.rightTrim(Flag1);
    }

    public String getFlag() {
	return Str.rightTrim(Flag);
    }

    /**
     * Assigns InputDate straight from the source's getter and bypasses setInputDate, so the date
     * is not run through ChgDate again. The copy takes whatever the source already holds, and the
     * source must not be null.
     */
    public void setSchema(PrpPprofitSchema iSchema) {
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
	this.InputDate = iSchema.getInputDate();
	this.Flag = iSchema.getFlag();
    }
}
