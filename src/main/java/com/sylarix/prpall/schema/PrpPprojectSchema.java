/*
 * Holds one row of plan values as strings. Text fields are right-trimmed on set and get, while
 * PlanDate and PlanStartDate are normalised through ChgDate and cut to ten characters. Two
 * endorsement-number fields, EndorseNo and EndorseNo1, each have their own accessors, and
 * setSchema copies all twelve fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 <p>ClassName: PrpPprojectSchema </p>
 <p>Description: Bean/DataModel类文件</p>
 <p>Table: 批改表－事件提案 </p>
 */
public class PrpPprojectSchema implements Serializable{
    // @Field
    // 批改单号
    private String EndorseNo = "";

    // 保单号码
    private String PolicyNo = "";

    // 批改单号
    private String EndorseNo1 = "";

    // 序号
    private String SerialNo = "";

    // 提案代码
    private String PayNo = "";

    // 提案原因
    private String PayReason = "";

    // 提案业务日期
    private String PlanDate = "";

    // 币别
    private String Currency = "";

    // 计划金额
    private String PlanFee = "";

    // 滞纳金
    private String DelinquentFee = "";

    // 占位标志
    private String Flag = "";

    // 计划起始日期
    private String PlanStartDate = "";

    // @Constructor
    public PrpPprojectSchema() {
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

    /**
     * Writes the field EndorseNo1 and leaves EndorseNo unchanged; the parameter name EndorseNo2
     * keeps it distinct from that field.
     */
    public void setEndorseNo1(String EndorseNo2) {
	this.EndorseNo1 = Str.rightTrim(EndorseNo2);
    }

    public String getEndorseNo1() {
	return Str.rightTrim(EndorseNo1);
    }

    public void setSerialNo(String SerialNo1) {
	this.SerialNo = Str.rightTrim(SerialNo1);
    }

    public String getSerialNo() {
	return Str.rightTrim(SerialNo);
    }

    public void setPayNo(String PayNo1) {
	this.PayNo = Str.rightTrim(PayNo1);
    }

    public String getPayNo() {
	return Str.rightTrim(PayNo);
    }

    public void setPayReason(String PayReason1) {
	this.PayReason = Str.rightTrim(PayReason1);
    }

    public String getPayReason() {
	return Str.rightTrim(PayReason);
    }

    /**
     * A null or empty result from ChgDate.toFormat sets PlanDate to an empty string. Any other
     * result is trimmed and cut with substring(0, 10), which throws
     * StringIndexOutOfBoundsException when fewer than ten characters remain.
     */
    public void setPlanDate(String PlanDate1) {
	ChgDate chgDate1 = new ChgDate();
	PlanDate1 = chgDate1.toFormat(PlanDate1);
	if (PlanDate1 != null && PlanDate1.length() != 0)
	    this.PlanDate = PlanDate1.trim().substring(0, 10);
	else
	    this.PlanDate = "";
    }

    public String getPlanDate() {
	return Str.rightTrim(PlanDate);
    }

    public void setCurrency(String Currency1) {
	this.Currency = Str.rightTrim(Currency1);
    }

    public String getCurrency() {
	return Str.rightTrim(Currency);
    }

    public void setPlanFee(String PlanFee1) {
	this.PlanFee = Str.rightTrim(PlanFee1);
    }

    public String getPlanFee() {
	return Str.rightTrim(PlanFee);
    }

    public void setDelinquentFee(String DelinquentFee1) {
	this.DelinquentFee = Str.rightTrim(DelinquentFee1);
    }

    public String getDelinquentFee() {
	return Str.rightTrim(DelinquentFee);
    }

    public void setFlag(String Flag1) {
	this.Flag = Str.rightTrim(Flag1);
    }

    public String getFlag() {
	return Str.rightTrim(Flag);
    }

    /**
     * Follows the same rule as setPlanDate: the value is formatted through ChgDate.toFormat, set
     * empty on a null or empty result, and otherwise trimmed and cut to its first ten characters.
     */
    public void setPlanStartDate(String PlanStartDate1) {
	ChgDate chgDate1 = new ChgDate();
	PlanStartDate1 = chgDate1.toFormat(PlanStartDate1);
	if (PlanStartDate1 != null && PlanStartDate1.length() != 0)
	    this.PlanStartDate = PlanStartDate1.trim().substring(0, 10);
	else
	    this.PlanStartDate = "";
    }

    public String getPlanStartDate() {
	return Str.rightTrim(PlanStartDate);
    }

    /**
     * PlanDate and PlanStartDate are copied from the source's getters without going through their
     * setters, so they are not formatted again. The source must not be null.
     */
    public void setSchema(PrpPprojectSchema iSchema) {
	this.EndorseNo = iSchema.getEndorseNo();
	this.PolicyNo = iSchema.getPolicyNo();
	this.EndorseNo1 = iSchema.getEndorseNo1();
	this.SerialNo = iSchema.getSerialNo();
	this.PayNo = iSchema.getPayNo();
	this.PayReason = iSchema.getPayReason();
	this.PlanDate = iSchema.getPlanDate();
	this.Currency = iSchema.getCurrency();
	this.PlanFee = iSchema.getPlanFee();
	this.DelinquentFee = iSchema.getDelinquentFee();
	this.Flag = iSchema.getFlag();
	this.PlanStartDate = iSchema.getPlanStartDate();
    }
}
