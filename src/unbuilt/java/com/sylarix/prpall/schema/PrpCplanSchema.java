/*
 * Holds a payment plan record as eleven String fields: policy and endorsement numbers, instalment
 * serial and payment numbers, payment reason, plan date, currency, plan fee, late fee, flag and
 * start date. The two date fields go through ChgDate.toFormat and are cut to their first ten
 * characters. Every other setter stores its argument after Str.rightTrim, and every getter trims
 * again on read. The class extends PrpTplanSchema but declares its own private fields, and
 * setSchema copies only these eleven from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: PrpCplanSchema表结构类定义文件</P>
 */
public class PrpCplanSchema extends PrpTplanSchema implements Serializable{

	/**
	 * 表中字段定义 中字段内容也为表中字段内容
	 */
	private String PolicyNo;			//保险单号
	private String EndorseNo;			//批改次数
	private String SerialNo;			//分期序号
	private String PayNo;				//缴费次数
	private String PayReason;			//缴费原因
	private String PlanDate;			//缴费日期
	private String Currency;			//币别
	private String PlanFee;				//保费
	private String DelinquentFee;		//滞纳金
	private String Flag;				//录入标志
	private String PlanStartDate;		//生效日期

	public PrpCplanSchema() {
		PolicyNo =     "";
		EndorseNo =     "";
		SerialNo =     "";
		PayNo =     "";
		PayReason =     "";
		PlanDate =     "";
		Currency =     "";
		PlanFee =     "";
		DelinquentFee =     "";
		Flag =     "";
		PlanStartDate =     "";
	}


	/**
	 * 设置保险单号PolicyNo
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	/**
	 * 设置批改次数EndorseNo
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	/**
	 * 设置分期序号SerialNo
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	/**
	 * 设置缴费次数PayNo
	 */
	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}
	public String getPayNo() {
		return Str.rightTrim(PayNo);
	}
	/**
	 * 设置缴费原因PayReason
	 */
	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}
	public String getPayReason() {
		return Str.rightTrim(PayReason);
	}
	/**
	 * 设置缴费日期PlanDate
	 */
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		// Both date setters follow the same steps: format, clear to empty on a null or empty
		// result, and otherwise trim and keep ten characters.
		PlanDate = chgDate.toFormat(PlanDate);
		if (PlanDate != null && PlanDate.length() != 0) {
			// A formatted value that trims to fewer than ten characters makes substring throw
			// StringIndexOutOfBoundsException, leaving the previous PlanDate in place.
			this.PlanDate = PlanDate.trim().substring(0, 10);
		} else {
			this.PlanDate = "";
		}
	}
	public String getPlanDate() {
		return Str.rightTrim(PlanDate);
	}
	/**
	 * 设置币别Currency
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	/**
	 * 设置保费PlanFee
	 */
	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}
	public String getPlanFee() {
		return Str.rightTrim(PlanFee);
	}
	/**
	 * 设置滞纳金DelinquentFee
	 */
	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}
	public String getDelinquentFee() {
		return Str.rightTrim(DelinquentFee);
	}
	/**
	 * 设置录入标志Flag
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	/**
	 * 设置生效日期PlanStartDate
	 */
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate chgDate = new ChgDate();
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if (PlanStartDate != null && PlanStartDate.length() != 0) {
			// This uses the same ten-character cut as PlanDate, with the same exception for
			// shorter values.
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		} else {
			this.PlanStartDate = "";
		}
	}
	public String getPlanStartDate() {
		return Str.rightTrim(PlanStartDate);
	}

	/**
	 * 表结构直接赋值
	 * @param iSchema
	 */
	public void setSchema(PrpCplanSchema iSchema) {

		// Only fields declared here are copied, and the superclass is not called, so
		// PrpTplanSchema's own state is untouched. Dates are copied as stored, without being
		// reformatted, and a null iSchema throws NullPointerException before anything changes.
		this.PolicyNo=iSchema.getPolicyNo();
		this.EndorseNo=iSchema.getEndorseNo();
		this.SerialNo=iSchema.getSerialNo();
		this.PayNo=iSchema.getPayNo();
		this.PayReason=iSchema.getPayReason();
		this.PlanDate=iSchema.getPlanDate();
		this.Currency=iSchema.getCurrency();
		this.PlanFee=iSchema.getPlanFee();
		this.DelinquentFee=iSchema.getDelinquentFee();
		this.Flag=iSchema.getFlag();
		this.PlanStartDate=iSchema.getPlanStartDate();
	}
	
}
