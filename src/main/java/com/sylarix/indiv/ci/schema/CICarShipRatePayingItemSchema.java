/*
 * Holds one detail row of a tax payment record as eight String fields, each starting as the empty
 * string. Every setter stores, and every getter returns, the result of Str.rightTrim on the value,
 * and setSchema overwrites all eight from another instance through its getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车船管理部门税款缴纳情况明细子节点表(CICarShipRatePayingItem)
 */
public class CICarShipRatePayingItemSchema implements Serializable {
	
	/**
	 * These fields have no doc comments; their meanings are given on the setters below.
	 */
	private String DeclareNo = "";
	private String PaymentCode = "";
	private String PaymentName = "";
	private String SubjectName = "";
	private String TaxActionNum = "";
	/**
	 * RecordTaxFee and ActualTaxFee are separate text values; nothing here compares them or checks
	 * that either is a number.
	 */
	private String RecordTaxFee = "";
	private String ActualTaxFee = "";
	private String ExtendChar1 = "";

    public void setDeclareNo(String DeclareNo) {
        this.DeclareNo = Str.rightTrim(DeclareNo);
    }

    public String getDeclareNo() {
        return Str.rightTrim(DeclareNo);
    }

    /**
	 * 征收品目编号
	 */
	public void setPaymentCode(String PaymentCode) {
		this.PaymentCode = Str.rightTrim(PaymentCode);
	}

	/**
	 * 征收品目编号
	 */
	public String getPaymentCode() {
		return Str.rightTrim(PaymentCode);
	}

	/**
	 * 征收品目名称
	 */
	public void setPaymentName(String PaymentName) {
		this.PaymentName = Str.rightTrim(PaymentName);
	}

	/**
	 * 征收品目名称
	 */
	public String getPaymentName() {
		return Str.rightTrim(PaymentName);
	}

	/**
	 * 缴款科目名称
	 */
	public void setSubjectName(String SubjectName) {
		this.SubjectName = Str.rightTrim(SubjectName);
	}

	/**
	 * 缴款科目名称
	 */
	public String getSubjectName() {
		return Str.rightTrim(SubjectName);
	}

	/**
	 * 税收行为发生数量
	 */
	public void setTaxActionNum(String TaxActionNum) {
		// The count is text as well, not parsed as an integer.
		this.TaxActionNum = Str.rightTrim(TaxActionNum);
	}

	/**
	 * 税收行为发生数量
	 */
	public String getTaxActionNum() {
		return Str.rightTrim(TaxActionNum);
	}

	/**
	 * 全社会该税种记录缴纳税款
	 */
	public void setRecordTaxFee(String RecordTaxFee) {
		this.RecordTaxFee = Str.rightTrim(RecordTaxFee);
	}

	/**
	 * 全社会该税种记录缴纳税款
	 */
	public String getRecordTaxFee() {
		return Str.rightTrim(RecordTaxFee);
	}

	/**
	 * 全社会该税种实际缴纳税款
	 */
	public void setActualTaxFee(String ActualTaxFee) {
		this.ActualTaxFee = Str.rightTrim(ActualTaxFee);
	}

	/**
	 * 全社会该税种实际缴纳税款
	 */
	public String getActualTaxFee() {
		return Str.rightTrim(ActualTaxFee);
	}

	/**
	 * 银行扩展字段1
	 */
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	/**
	 * 银行扩展字段1
	 */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/**
	 * 复制另一实例的全部字段
	 */
	public void setSchema(CICarShipRatePayingItemSchema iSchema) {
		// Each value comes through iSchema's getter and so has passed Str.rightTrim; a null
		// iSchema throws NullPointerException before any field changes.
		this.DeclareNo = iSchema.getDeclareNo();
		PaymentCode = iSchema.getPaymentCode();
		PaymentName = iSchema.getPaymentName();
		SubjectName = iSchema.getSubjectName();
		TaxActionNum = iSchema.getTaxActionNum();
		RecordTaxFee = iSchema.getRecordTaxFee();
		ActualTaxFee = iSchema.getActualTaxFee();
		// ExtendChar1 is the eighth and last field, so after this line none of this object's
		// earlier values remain.
		ExtendChar1 = iSchema.getExtendChar1();
	}

}
