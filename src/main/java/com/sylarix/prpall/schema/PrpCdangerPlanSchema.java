/*
 * Holds eight String fields with getter and setter pairs, extends PrpTdangerPlanSchema, and has a
 * setSchema that copies all eight from another instance. The fields are private to this class, so
 * the methods here read and write only these values, not any state of the superclass. Every setter
 * except setPlanDate stores Str.rightTrim of its argument. setPlanDate instead formats the value
 * through ChgDate and keeps a ten-character prefix.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCdangerPlanSchema extends PrpTdangerPlanSchema implements Serializable {
	private String PolicyNo;

	private String DangerNo;

	private String SerialNo;

	private String PayNo;

	private String PlanDate;

	private String Currency;

	private String PlanFee;

	private String Flag;

	public PrpCdangerPlanSchema() {
		PolicyNo = "";
		DangerNo = "";
		SerialNo = "";
		PayNo = "";
		PlanDate = "";
		Currency = "";
		PlanFee = "";
		Flag = "";
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setDangerNo(String aDangerNo) {
		DangerNo = Str.rightTrim(aDangerNo);
	}

	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setPayNo(String aPayNo) {
		PayNo = Str.rightTrim(aPayNo);
	}

	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}

	/**
	 * A null or empty result from toFormat stores "". Otherwise the result is trimmed at both ends
	 * and cut to its first ten characters, so a 19-character formatted value keeps characters 0
	 * through 9. A result shorter than ten characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException, and PlanDate then keeps its previous value.
	 */
	public void setPlanDate(String aPlanDate) {
		ChgDate chgDate = new ChgDate();
		aPlanDate = chgDate.toFormat(aPlanDate);
		if (aPlanDate == null || aPlanDate.length() == 0) {
			PlanDate = "";
		} else {
			PlanDate = aPlanDate.trim().substring(0, 10);
		}
	}

	public String getPlanDate() {
		return Str.rightTrim(PlanDate);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setPlanFee(String aPlanFee) {
		PlanFee = Str.rightTrim(aPlanFee);
	}

	public String getPlanFee() {
		return Str.rightTrim(PlanFee);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpCdangerPlanSchema 对象给 Schema 赋值
	 * 
	 * @param: aSchema
	 *             PrpCdangerPlanSchema
	 **/
	public void setSchema(PrpCdangerPlanSchema aSchema) {
		this.PolicyNo = aSchema.getPolicyNo();
		this.DangerNo = aSchema.getDangerNo();
		this.SerialNo = aSchema.getSerialNo();
		this.PayNo = aSchema.getPayNo();
		this.PlanDate = aSchema.getPlanDate();
		this.Currency = aSchema.getCurrency();
		this.PlanFee = aSchema.getPlanFee();
		this.Flag = aSchema.getFlag();
	}

}
