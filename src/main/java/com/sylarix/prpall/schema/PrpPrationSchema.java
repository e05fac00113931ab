/*
 * Holds one row of values as strings, such as family number and name, currency, amount, invest and
 * premium, and every setter and getter passes its value through Str.rightTrim. setSchema copies
 * all nine fields from another instance through its getters, so the copy holds the same
 * right-trimmed values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 <p>ClassName: PrpPrationSchema </p>
 <p>Description: Bean/DataModel类文件</p>
 <p>Table: 赔偿分摊比例表 </p>
 */
public class PrpPrationSchema implements Serializable{
    // @Field
    // 批改号码
    private String EndorseNo = "";

    // 保单号码
    private String PolicyNo = "";

    // 子单号
    private String FamilyNo = "";

    // 子单名称
    private String FamilyName = "";

    // 赔付类型
    private String RationType = "";

    // 币别
    private String Currency = "";

    // 赔偿额度
    private String Amount = "";

    // 责任险保险金额
    private String Invest = "";

    // 赔偿保费
    private String Premium = "";

    // @Constructor
    public PrpPrationSchema() {
    }

    // @Method
    public void setEndorseNo(String EndorseNo1) {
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

    public void setFamilyNo(String FamilyNo1) {
	this.FamilyNo = Str.rightTrim(FamilyNo1);
    }

    public String getFamilyNo() {
	return Str.rightTrim(FamilyNo);
    }

    public void setFamilyName(String FamilyName1) {
	this.FamilyName = Str.rightTrim(FamilyName1);
    }

    public String getFamilyName() {
	return Str.rightTrim(FamilyName);
    }

    public void setRationType(String RationType1) {
	this.RationType = Str.rightTrim(RationType1);
    }

    public String getRationType() {
	return Str.rightTrim(RationType);
    }

    public void setCurrency(String Currency1) {
	this.Currency = Str.rightTrim(Currency1);
    }

    public String getCurrency() {
	return Str.rightTrim(Currency);
    }

    /**
     * Amount, like Invest and Premium, is kept as a string and only right-trimmed, so no numeric
     * parsing or range check happens here.
     */
    public void setAmount(String Amount1) {
	this.Amount = Str.rightTrim(Amount1);
    }

    public String getAmount() {
	return Str.rightTrim(Amount);
    }

    public void setInvest(String Invest1) {
	this.Invest = Str.rightTrim(Invest1);
    }

    public String getInvest() {
	return Str.rightTrim(Invest);
    }

    public void setPremium(String Premium1) {
	this.Premium = Str.rightTrim(Premium1);
    }

    public String getPremium() {
	return Str.rightTrim(Premium);
    }

    /**
     * Overwrites every field of this object, so any value set earlier is replaced, even by an
     * empty string from the source. A null source throws NullPointerException at the first getter
     * call.
     */
    public void setSchema(PrpPrationSchema iSchema) {
	this.EndorseNo = iSchema.getEndorseNo();
	this.PolicyNo = iSchema.getPolicyNo();
	this.FamilyNo = iSchema.getFamilyNo();
	this.FamilyName = iSchema.getFamilyName();
	this.RationType = iSchema.getRationType();
	this.Currency = iSchema.getCurrency();
	this.Amount = iSchema.getAmount();
	this.Invest = iSchema.getInvest();
	this.Premium = iSchema.getPremium();
    }
}
