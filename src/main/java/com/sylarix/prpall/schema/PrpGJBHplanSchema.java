/*
 * Holds one payment plan row of text fields keyed by PolicyNo, EndorseNo and SerialNo, with
 * payment type, reason, currency, fee, late fee and rate. All fields start as "". Every getter,
 * and every setter except the two date setters, passes values through Str.rightTrim. setPlanDate
 * and setPlanStartDate instead reformat the input with ChgDate.toFormat and keep its first ten
 * characters. setSchema copies a whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpGJBHplanSchema </p>
 * <p>Description: PrpGJBHplanSchema类文件 </p>
 */
public class PrpGJBHplanSchema implements Serializable {
    // @Field
    // 批单号码
    private String EndorseNo;

    // 保单号码
    private String PolicyNo;

    // 批单号码
    private String EndorseNo1;

    // 序号
    private String SerialNo;

    // 交付类型
    private String PayNo;

    // 交付原因
    private String PayReason;

    // 交付日期
    private String PlanDate;

    // 币种
    private String Currency;

    // 交付保费
    private String PlanFee;

    // 滞纳金
    private String DelinquentFee;

    // 标志
    private String Flag;

    // 缴费起始日期
    private String PlanStartDate;

    // 应缴比例(浮点数)
    private String PlanRate;


	/**
	 * All 13 fields begin as "", so getters never hand null to Str.rightTrim before the setters
	 * run.
	 */
	public PrpGJBHplanSchema() {
		EndorseNo = "";
		PolicyNo = "";
		EndorseNo1 = "";
		SerialNo = "";
		PayNo = "";
		PayReason = "";
		PlanDate = "";
		Currency = "";
		PlanFee = "";
		DelinquentFee = "";
		Flag = "";
		PlanStartDate = "";
		PlanRate = "";

	}

    // @Method
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo1(String EndorseNo1) {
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

    /**
     * Converts the input through a new ChgDate, then stores "" for a null or empty result and
     * otherwise the first ten characters after trim(). A result shorter than ten characters after
     * trimming makes substring throw StringIndexOutOfBoundsException and leaves PlanDate
     * unchanged. For a 19-character result, the last nine characters are dropped.
     */
    public void setPlanDate(String pPlanDate) {
        ChgDate chgDate = new ChgDate();

        String tmpDate = pPlanDate;
        tmpDate = chgDate.toFormat(tmpDate);

        if (tmpDate != null && tmpDate.length() != 0) {
            // 只保留日期部分
            this.PlanDate = tmpDate.trim().substring(0, 10);
        } else {
            this.PlanDate = "";
        }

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

    /**
     * PlanFee, DelinquentFee and PlanRate are stored as trimmed text; nothing here parses them as
     * numbers or checks a range.
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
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

    /**
     * Same conversion as setPlanDate, applied to PlanStartDate, with the same ten-character
     * minimum on the formatted text.
     */
    public void setPlanStartDate(String pPlanStartDate) {
        ChgDate chgDate = new ChgDate();

        String tmpDate = pPlanStartDate;
        tmpDate = chgDate.toFormat(tmpDate);

        if (tmpDate != null && tmpDate.length() != 0) {
            // 只保留日期部分
            this.PlanStartDate = tmpDate.trim().substring(0, 10);
        } else {
            this.PlanStartDate = "";
        }

    }

    public String getPlanStartDate() {
        return Str.rightTrim(this.PlanStartDate);
    }

    public void setPlanRate(String PlanRate) {
        this.PlanRate = Str.rightTrim(PlanRate);
    }

    public String getPlanRate() {
        return Str.rightTrim(this.PlanRate);
    }

    /**
     * Copies all 13 fields through aSchema's getters. The date fields take the already-cut stored
     * value directly and skip ChgDate. A null argument throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpGJBHplanSchema aSchema) {
        this.EndorseNo = aSchema.getEndorseNo();
        this.PolicyNo = aSchema.getPolicyNo();
        this.EndorseNo1 = aSchema.getEndorseNo1();
        this.SerialNo = aSchema.getSerialNo();
        this.PayNo = aSchema.getPayNo();
        this.PayReason = aSchema.getPayReason();
        this.PlanDate = aSchema.getPlanDate();
        this.Currency = aSchema.getCurrency();
        this.PlanFee = aSchema.getPlanFee();
        this.DelinquentFee = aSchema.getDelinquentFee();
        this.Flag = aSchema.getFlag();
        this.PlanStartDate = aSchema.getPlanStartDate();
        this.PlanRate = aSchema.getPlanRate();
    }

}
