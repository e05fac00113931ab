/*
 * Holds one PrpGJplan row as thirteen String fields. Each has a setter and getter that run the
 * value through Str.rightTrim, and setSchema copies a complete row. Fee, rate and date fields are
 * kept as text, so nothing here computes or validates them. A caller that totals PlanFee across
 * rows, for instance, must parse each string itself.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJplan: a PrpCplan row of the policy as recorded for an endorsement (EndorseNo).
 * Every text setter and getter right-trims.
 */
public class PrpGJplanSchema implements Serializable {
    /** 保单号码 */
    private String PolicyNo = "";
    /** 批单号码 */
    private String EndorseNo = "";
    /**
     * EndorseNo1 is a separate field from EndorseNo with its own accessors. Nothing in the class
     * ties the two values together.
     */
    private String EndorseNo1 = "";
    /**
     * SerialNo and PayNo are independent text fields. The class does not number rows or keep
     * either value unique.
     */
    private String SerialNo = "";
    /** 缴费顺序号码 */
    private String PayNo = "";
    /** 缴费原因 */
    private String PayReason = "";
    /** 缴费日期 */
    private String PlanDate = "";
    /** 交易币种 */
    private String Currency = "";
    /** 应收保费 */
    private String PlanFee = "";
    /** 签单记录的缴费比例 */
    private String PlanRate = "";
    /** 延迟罚款 */
    private String DelinquentFee = "";
    /** 收费标记 */
    private String Flag = "";
    /** 计划起期 */
    private String PlanStartDate = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setEndorseNo1(String EndorseNo1) {
        // Like the other setters, this stores the Str.rightTrim result, so the trimmed form is
        // what getEndorseNo1 and setSchema copies later see.
        this.EndorseNo1 = Str.rightTrim(EndorseNo1);
    }

    public String getEndorseNo1() {
        return Str.rightTrim(this.EndorseNo1);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(this.PayNo);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    public void setPlanDate(String PlanDate) {
        this.PlanDate = Str.rightTrim(PlanDate);
    }

    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setPlanFee(String PlanFee) {
        // PlanFee is stored as given after trimming. An empty or non-numeric string is accepted
        // here and only fails where a caller converts it.
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    public void setPlanRate(String PlanRate) {
        // PlanRate is likewise text. No check ties it to PlanFee or keeps it within any range.
        this.PlanRate = Str.rightTrim(PlanRate);
    }

    public String getPlanRate() {
        return Str.rightTrim(this.PlanRate);
    }

    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    public String getDelinquentFee() {
        return Str.rightTrim(this.DelinquentFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setPlanStartDate(String PlanStartDate) {
        this.PlanStartDate = Str.rightTrim(PlanStartDate);
    }

    public String getPlanStartDate() {
        return Str.rightTrim(this.PlanStartDate);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJplanSchema iSchema) {
        // Reading through the source's getters trims each copied value. A null iSchema throws
        // NullPointerException at this first call, before this row changes.
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        // EndorseNo1 is copied from its own getter, so a row whose EndorseNo1 differs from its
        // EndorseNo keeps that difference in the copy.
        this.EndorseNo1 = iSchema.getEndorseNo1();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.PlanRate = iSchema.getPlanRate();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        // Every field, including empty ones, replaces this row's value. setSchema overwrites the
        // whole row rather than merging.
        this.PlanStartDate = iSchema.getPlanStartDate();
    }
}
