package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CiendorTaxTypeSchema implements Serializable
{
	/** 税信报文请求号 */
	private String Demondno = ""; 
	/** 批单号 */
	private String Endorsno = ""; 
	/** 保单号 */
	private String Policyno = ""; 
	/** 征期类型代码 */
	private String TaxTermTypeCode = "";
	/** 纳税人状态代码  */
	private String TaxConditionCode = ""; 
	/** 税务登记证件号码 */
	private String TaxRegistryNumber = ""; 
	/** 纳税人名称 */
	private String TaxPayerName = "";
	/** 纳税人识别号 */
	private String TaxPayerIdentificationCode = ""; 
	/** 上年所缴税款 */
	private String AnnualTaxDue = ""; 
	/**
	 * This field has no label, unlike its neighbours; it is set, read and copied exactly like the
	 * other amount fields.
	 */
	private String SumTaxDefault = "";
	/** 已缴纳或者被代扣缴的滞纳金计算到保单终止的金额 */
	private String SumOverdue = "";
	/** 总累计已缴税款  */
	private String SumTax = ""; 
	/** 补充说明	 */
	private String TaxDescription = "";
	/** 其他要素1 */
	private String TCOL1 = "";
	/** 其他要素2 */
	private String TCOL2 = "";
	/** 其他要素3 */
	private String TCOL3 = "";
	public void setDemondno(String Demondno) {
		this.Demondno = Str.rightTrim(Demondno);
	}
	public String getDemondno() {
		return Str.rightTrim(Demondno);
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

	public void setTaxTermTypeCode(String TaxTermTypeCode) {
		this.TaxTermTypeCode = Str.rightTrim(TaxTermTypeCode);
	}
	public String getTaxTermTypeCode() {
		return Str.rightTrim(TaxTermTypeCode);
	}

	public void setTaxConditionCode(String TaxConditionCode) {
		this.TaxConditionCode = Str.rightTrim(TaxConditionCode);
	}
	public String getTaxConditionCode() {
		return Str.rightTrim(TaxConditionCode);
	}

	/**
	 * The spaces before the parentheses are only whitespace and do not change the accessor names.
	 */
	public void setTaxRegistryNumber(String TaxRegistryNumber ) {
		this.TaxRegistryNumber  = Str.rightTrim(TaxRegistryNumber );
	}
	public String getTaxRegistryNumber () {
		return Str.rightTrim(TaxRegistryNumber );
	}


	public void setTaxPayerName(String TaxPayerName) {
		this.TaxPayerName = Str.rightTrim(TaxPayerName);
	}
	public String getTaxPayerName() {
		return Str.rightTrim(TaxPayerName);
	}

	public void setTaxPayerIdentificationCode(String TaxPayerIdentificationCode) {
		this.TaxPayerIdentificationCode = Str.rightTrim(TaxPayerIdentificationCode);
	}
	public String getTaxPayerIdentificationCode() {
		return Str.rightTrim(TaxPayerIdentificationCode);
	}

	/**
	 * AnnualTaxDue, SumTaxDefault, SumOverdue and SumTax are stored independently; SumTax is not
	 * computed from the others here, so any relation between them is left to the caller.
	 */
	public void setAnnualTaxDue(String AnnualTaxDue) {
		this.AnnualTaxDue = Str.rightTrim(AnnualTaxDue);
	}
	public String getAnnualTaxDue() {
		return Str.rightTrim(AnnualTaxDue);
	}

	public void setSumTaxDefault(String SumTaxDefault) {
		this.SumTaxDefault = Str.rightTrim(SumTaxDefault);
	}
	public String getSumTaxDefault() {
		return Str.rightTrim(SumTaxDefault);
	}

	public void setSumOverdue(String SumOverdue) {
		this.SumOverdue = Str.rightTrim(SumOverdue);
	}
	public String getSumOverdue() {
		return Str.rightTrim(SumOverdue);
	}

	public void setSumTax(String SumTax) {
		this.SumTax = Str.rightTrim(SumTax);
	}
	public String getSumTax() {
		return Str.rightTrim(SumTax);
	}

	/**
	 * TaxDescription is free text handled like the code fields, with no length limit imposed in
	 * this class.
	 */
	public void setTaxDescription (String TaxDescription ) {
		this.TaxDescription  = Str.rightTrim(TaxDescription );
	}
	public String getTaxDescription () {
		return Str.rightTrim(TaxDescription );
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
	 * Copies each field by assigning the source's getter result directly, bypassing this object's
	 * setters. A null iSchema throws NullPointerException at the first getter call, before any
	 * field changes.
	 */
	public void setSchema(CiendorTaxTypeSchema iSchema)
	{
		this.Demondno=iSchema.getDemondno();
		this.Endorsno=iSchema.getEndorsno();
		this.Policyno=iSchema.getPolicyno();
		this.TaxTermTypeCode=iSchema.getTaxTermTypeCode();
		this.TaxConditionCode=iSchema.getTaxConditionCode();
		this.TaxRegistryNumber =iSchema.getTaxRegistryNumber(); 
		this.TaxPayerName=iSchema.getTaxPayerName();
		this.TaxPayerIdentificationCode=iSchema.getTaxPayerIdentificationCode(); 
		this.AnnualTaxDue=iSchema.getAnnualTaxDue();
		this.SumTaxDefault=iSchema.getSumTaxDefault();
		this.SumOverdue=iSchema.getSumOverdue(); 
		this.SumTax=iSchema.getSumTax(); 
		this.TaxDescription =iSchema.getTaxDescription(); 
		this.TCOL1=iSchema.getTCOL1();
		this.TCOL2=iSchema.getTCOL2();
		this.TCOL3=iSchema.getTCOL3();
	}
}
