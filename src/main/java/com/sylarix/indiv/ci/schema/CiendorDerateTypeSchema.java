/*
 * Holds one record of tax-relief details for a policy endorsement as String fields, each starting
 * as an empty string. Every setter and getter passes its value through Str.rightTrim, so a value
 * is normalised when stored and again when read. setSchema copies all fifteen fields from another
 * instance through its getters, so the copy holds the values as those getters return them. No
 * field depends on another, so the setters can be called in any order.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, and all of its state is String fields, so an instance can be written and read back
 * as a whole.
 */
public class CiendorDerateTypeSchema implements Serializable
{
	/** 税信报文请求号 */
	private String Demondno = ""; 
	/** 是否签注 */
	private String  Flag = ""; 
	/** 批单号 */
	private String Endorsno = ""; 
	/** 保单号 */
	private String Policyno = ""; 
	/** 减免税项代码 */
	private String DeductionDueCode = ""; 
	/** 减免税性质代码 */
	private String DeductionDueType = ""; 
	/** 减免税比例 */
	private String DeductionDueProportion = ""; 
	/** 免征额 */
	private String Deduction = ""; 
	/** 减免税凭证号码 */
	private String DeductionDocumentNumber = ""; 
	/** 税务登记机关代码 */
	private String TaxDepartmentCode = ""; 
	/** 税务登记机关 */
	private String TaxDepartment = "";
	/** 其他要素1 */
	private String TCOL1 = ""; 
	/** 其他要素2 */
	private String TCOL2 = ""; 
	/** 其他要素3 */
	private String TCOL3 = "";
	/**保单TCODE*/
	private String Serialno = "";
	
	/**
	 * Serialno is declared last but its accessors come first; like every other field it goes
	 * through Str.rightTrim both when set and when read.
	 */
	public String getSerialno() {
		return Str.rightTrim(Serialno);
	}
	public void setSerialno(String serialno) {
		Serialno = Str.rightTrim(serialno);
	}

	public void setDemondno(String Demondno) {
		this.Demondno = Str.rightTrim(Demondno);
	}
	public String getDemondno() {
		return Str.rightTrim(Demondno);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setEndorsno(String Endorsno) {
		this.Endorsno = Str.rightTrim(Endorsno);
	}
	public String getEndorsno() {
		return Str.rightTrim(Endorsno);
	}

	public void setPolicyno(String Policyno) {
		this.Policyno = Str.rightTrim(Policyno);
	}
	public String getPolicyno() {
		return Str.rightTrim(Policyno);
	}

	public void setDeductionDueCode(String DeductionDueCode) {
		this.DeductionDueCode = Str.rightTrim(DeductionDueCode);
	}
	public String getDeductionDueCode() {
		return Str.rightTrim(DeductionDueCode);
	}

	public void setDeductionDueType(String DeductionDueType) {
		this.DeductionDueType = Str.rightTrim(DeductionDueType);
	}
	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}

	/**
	 * The proportion is kept as text; nothing in this class parses it or checks its range, so any
	 * string is accepted and returned as given after Str.rightTrim.
	 */
	public void setDeductionDueProportion(String DeductionDueProportion) {
		this.DeductionDueProportion = Str.rightTrim(DeductionDueProportion);
	}
	public String getDeductionDueProportion() {
		return Str.rightTrim(DeductionDueProportion);
	}

	/**
	 * Deduction is stored as a string like the other amounts; no numeric conversion happens here.
	 */
	public void setDeduction(String Deduction) {
		this.Deduction = Str.rightTrim(Deduction);
	}
	public String getDeduction() {
		return Str.rightTrim(Deduction);
	}

	public void setDeductionDocumentNumber(String DeductionDocumentNumber) {
		this.DeductionDocumentNumber = Str.rightTrim(DeductionDocumentNumber);
	}
	public String getDeductionDocumentNumber() {
		return Str.rightTrim(DeductionDocumentNumber);
	}

	
	public void setTaxDepartmentCode(String TaxDepartmentCode) {
		this.TaxDepartmentCode = Str.rightTrim(TaxDepartmentCode);
	}
	public String getTaxDepartmentCode() {
		return Str.rightTrim(TaxDepartmentCode);
	}

	public void setTaxDepartment(String TaxDepartment) {
		this.TaxDepartment = Str.rightTrim(TaxDepartment);
	}
	public String getTaxDepartment() {
		return Str.rightTrim(TaxDepartment);
	}
	public void setTCOL1(String TCOL1) {
		this.TCOL1 = Str.rightTrim(TCOL1);
	}
	public String getTCOL1() {
		return Str.rightTrim(TCOL1);
	}


	public void setTCOL2(String TCOL2) {
		this.TCOL2 = Str.rightTrim(TCOL2);
	}
	public String getTCOL2() {
		return Str.rightTrim(TCOL2);
	}


	public void setTCOL3(String TCOL3) {
		this.TCOL3 = Str.rightTrim(TCOL3);
	}
	public String getTCOL3() {
		return Str.rightTrim(TCOL3);
	}

	/**
	 * Copies each field from iSchema by calling its getter and assigning the result straight to
	 * the field, bypassing this object's setters. A null iSchema throws NullPointerException at
	 * the first getter call, before any field has changed.
	 */
	public void setSchema(CiendorDerateTypeSchema iSchema)
	{
		this.Demondno=iSchema.getDemondno();
		this.Flag=iSchema.getFlag();
		this.Endorsno=iSchema.getEndorsno();
		this.Policyno=iSchema.getPolicyno();
		this.DeductionDueCode=iSchema.getDeductionDueCode();
		this.DeductionDueType=iSchema.getDeductionDueType();
		this.DeductionDueProportion=iSchema.getDeductionDueProportion(); 
		this.Deduction=iSchema.getDeduction();
		this.DeductionDocumentNumber=iSchema.getDeductionDocumentNumber();
		this.TaxDepartmentCode=iSchema.getTaxDepartmentCode(); 
		this.TaxDepartment=iSchema.getTaxDepartment(); 
		this.TCOL1=iSchema.getTCOL1();
		this.TCOL2=iSchema.getTCOL2();
		this.TCOL3=iSchema.getTCOL3();
		this.Serialno=iSchema.getSerialno();
	}
}
