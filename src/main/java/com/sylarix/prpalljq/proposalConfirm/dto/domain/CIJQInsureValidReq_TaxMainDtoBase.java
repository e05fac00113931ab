/*
 * Holds the main vehicle and vessel tax record for a validation request: identifiers, taxpayer
 * registration data, a declaration date, amount fields and status flags. String setters store the
 * StringUtils.rightTrim result of their argument. The DateTime setter and the double setters store
 * what they are given, with no conversion. No amount is computed from another, so each total must
 * be set on its own.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Pure data holder: no method reads one field to produce another.
 */
public class CIJQInsureValidReq_TaxMainDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each String field starts as "", so unset values read back as empty rather than null.
	 */
	private String uuid = "";		//用户代码
	private String certiType = "";		//被保人证件类型
	private String demandNo = "";		//投保单号
	private String validNo = "";		//保单号
	private String taxtermTypecode = "";		//纳税期类型代码
	private String taxConditionCode = "";		//减免税条件代码
	private String taxRegisTryNumber = "";		//税务登记证号
	private String taxPayerName = "";		//税务登记证名
	private String taxPayerIdentificationcode = "";		//纳税识别码
	/**
	 * Each instance gets its own DateTime object by default, so two new DTOs do not share a date
	 * instance.
	 */
	private DateTime declareDate = new DateTime();		//申报日期
	private String taxAmount_Flag = "";		//保费标志
	/**
	 * Amounts are plain doubles defaulting to 0; setters do no rounding and no sign check.
	 */
	private double annualtaxdue = 0;		//车船税
	private double sumTaxDefault = 0;		//应缴滞纳金金额
	private double sumoverdue = 0;		//滞纳金金额
	/**
	 * Setting annualtaxdue, sumTaxDefault or sumoverdue leaves this total unchanged; it changes
	 * only through setSumTax.
	 */
	private double sumTax = 0;		//应缴纳税额合计
	private String declare_Status_Ia = "";		//申报状态
	private String calc_Tax_Flag = "";		//计税标志
	
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setCertiType(String certiType) {
		this.certiType = StringUtils.rightTrim(certiType);
	}
	public String getCertiType() {
		return this.certiType;
	}
	public void setDemandNo(String demandNo) {
		this.demandNo = StringUtils.rightTrim(demandNo);
	}
	public String getDemandNo() {
		return this.demandNo;
	}
	public void setValidNo(String validNo) {
		this.validNo = StringUtils.rightTrim(validNo);
	}
	public String getValidNo() {
		return this.validNo;
	}
	public void setTaxtermTypecode(String taxtermTypecode) {
		this.taxtermTypecode = StringUtils.rightTrim(taxtermTypecode);
	}
	public String getTaxtermTypecode() {
		return this.taxtermTypecode;
	}
	public void setTaxConditionCode(String taxConditionCode) {
		this.taxConditionCode = StringUtils.rightTrim(taxConditionCode);
	}
	public String getTaxConditionCode() {
		return this.taxConditionCode;
	}
	public void setTaxRegisTryNumber(String taxRegisTryNumber) {
		this.taxRegisTryNumber = StringUtils.rightTrim(taxRegisTryNumber);
	}
	public String getTaxRegisTryNumber() {
		return this.taxRegisTryNumber;
	}
	public void setTaxPayerName(String taxPayerName) {
		this.taxPayerName = StringUtils.rightTrim(taxPayerName);
	}
	public String getTaxPayerName() {
		return this.taxPayerName;
	}
	public void setTaxPayerIdentificationcode(String taxPayerIdentificationcode) {
		this.taxPayerIdentificationcode = StringUtils.rightTrim(taxPayerIdentificationcode);
	}
	public String getTaxPayerIdentificationcode() {
		return this.taxPayerIdentificationcode;
	}
	/**
	 * Stores the reference without trimming or null checks, so passing null replaces the default
	 * DateTime with null.
	 */
	public void setDeclareDate(DateTime declareDate) {
		this.declareDate = declareDate;
	}
	/**
	 * Returns the stored reference itself rather than a copy.
	 */
	public DateTime getDeclareDate() {
		return this.declareDate;
	}
	public void setTaxAmount_Flag(String taxAmount_Flag) {
		this.taxAmount_Flag = StringUtils.rightTrim(taxAmount_Flag);
	}
	public String getTaxAmount_Flag() {
		return this.taxAmount_Flag;
	}
	/**
	 * Stored exactly as passed; for example, 0.1 + 0.2 arrives as 0.30000000000000004 and is kept
	 * that way.
	 */
	public void setAnnualtaxdue(double annualtaxdue) {
		this.annualtaxdue = annualtaxdue;
	}
	public double getAnnualtaxdue() {
		return this.annualtaxdue;
	}
	public void setSumTaxDefault(double sumTaxDefault) {
		this.sumTaxDefault = sumTaxDefault;
	}
	public double getSumTaxDefault() {
		return this.sumTaxDefault;
	}
	public void setSumoverdue(double sumoverdue) {
		this.sumoverdue = sumoverdue;
	}
	public double getSumoverdue() {
		return this.sumoverdue;
	}
	public void setSumTax(double sumTax) {
		this.sumTax = sumTax;
	}
	public double getSumTax() {
		return this.sumTax;
	}
	public void setDeclare_Status_Ia(String declare_Status_Ia) {
		this.declare_Status_Ia = StringUtils.rightTrim(declare_Status_Ia);
	}
	public String getDeclare_Status_Ia() {
		return this.declare_Status_Ia;
	}
	public void setCalc_Tax_Flag(String calc_Tax_Flag) {
		this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
	}
	public String getCalc_Tax_Flag() {
		return this.calc_Tax_Flag;
	}
}
