/*
 * Holds one payment-plan row for a risk object (pay number, planned date, currency and fee) as
 * String fields that start empty. Every setter except setPlanDate, and every getter, passes its
 * value through Str.rightTrim. setPlanDate instead reformats the input with ChgDate and keeps a
 * fixed-length prefix. setSchema copies all fields declared here from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZdangerPlanSchema extends PrpTdangerPlanSchema implements Serializable {
    private String ProvisonalNo = "";
    /**标的序号*/
    private String DangerNo = "";
    private String SerialNo = "";
    /**支付序号*/
    private String PayNo = "";
    /**支付日期*/
    private String PlanDate = "";
    /**币别*/
    private String Currency = "";
    /**支付保费*/
    private String PlanFee = "";
    private String Flag = "";

    public PrpZdangerPlanSchema() {
    }
    public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}
	/**
	 * <p><b>Title:setDangerNo</b></p>
	 */
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	/**
	 * <p><b>Title:getDangerNo</b></p>
	 */
	public String getDangerNo() {
		return Str.rightTrim(this.DangerNo);
	}
	/**
	 * <p><b>Title:setSerialNo</b></p>
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	 * <p><b>Title:getSerialNo</b></p>
	 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	/**
	 * <p><b>Title:setPayNo</b></p>
	 */
	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}
	/**
	 * <p><b>Title:getPayNo</b></p>
	 */
	public String getPayNo() {
		return Str.rightTrim(this.PayNo);
	}
	/**
	 * <p><b>Title:setPlanDate</b></p>
	 */
	public void setPlanDate(String PlanDate) {
        // The argument is replaced by the ChgDate-formatted value before any test, so the checks
        // below act on the formatter's output.
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);
		// A null or empty formatted value becomes an empty string, and the substring call is
		// skipped.
		if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            // keep only the date part of the formatted value
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
	}
	/**
	 * <p><b>Title:getPlanDate</b></p>
	 */
	public String getPlanDate() {
		return Str.rightTrim(this.PlanDate);
	}
	/**
	 * <p><b>Title:setCurrency</b></p>
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	 * <p><b>Title:getCurrency</b></p>
	 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}
	/**
	 * <p><b>Title:setPlanFee</b></p>
	 */
	public void setPlanFee(String PlanFee) {
		// PlanFee is stored as text, with no numeric or range check.
		this.PlanFee = Str.rightTrim(PlanFee);
	}
	/**
	 * <p><b>Title:getPlanFee</b></p>
	 */
	public String getPlanFee() {
		return Str.rightTrim(this.PlanFee);
	}
	/**
	 * <p><b>Title:setFlag</b></p>
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * <p><b>Title:getFlag</b></p>
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
		
	public void setSchema(PrpZdangerPlanSchema iSchema) {
    	this.ProvisonalNo = iSchema.getProvisonalNo();
    	this.DangerNo = iSchema.getDangerNo();
    	this.SerialNo = iSchema.getSerialNo();
    	this.PayNo = iSchema.getPayNo();
    	// The date is copied as the source returns it. setPlanDate is not called, so no fresh
    	// ChgDate formatting happens.
    	this.PlanDate = iSchema.getPlanDate();
    	this.Currency = iSchema.getCurrency();
    	this.PlanFee = iSchema.getPlanFee();
    	this.Flag = iSchema.getFlag();
	}
}
