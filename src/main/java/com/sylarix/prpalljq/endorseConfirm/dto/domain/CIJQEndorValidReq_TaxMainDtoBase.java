/*
 * Holds the tax main part of an endorsement request: identifying codes, taxpayer details, a
 * declaration date, several flags and four amounts. String fields start empty, the date starts as
 * a fresh DateTime and the amounts start at 0.0. Every string setter stores its value through
 * StringUtils.rightTrim, while the date and the four amounts are stored exactly as passed. Nothing
 * here relates the amounts to each other; the class only carries them for the request.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorValidReq_TaxMainDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/** uuid **/
	private String uuid = "";

	/** 证件类型 **/
	private String certiType = "";

	/** 核保码 **/
	private String validNo = "";

	/** 申报批次 **/
	private String taxtermTypeCode = "";

	/** 申报状态 **/
	private String taxConditionCode = "";

	/** 地税分局 **/
	private String taxRegisTrynumber = "";

	/** 单位名称 **/
	private String taxPayerName = "";

	/** 机构类型 **/
	private String taxPayerIdentifiCationCode = "";

	/** 申报时间 **/
	private DateTime declareDate = new DateTime();

	/** 包含首期有误赋值标志 **/
	private String taxAmount_Flag = "";

	/** 当期保费 **/
	private double annualTaxdue = 0.0;

	/** 应补缴保费 **/
	private double sumTaxdeFault = 0.0;

	/** 应退缴保费 **/
	private double sumOverDue = 0.0;

	/** 计算的当期保费，修改后的赋值 **/
	private double sumTax = 0.0;

	/** 申报状态，是否存在首期异常 **/
	private String declare_Status_Ia = "";

	/** 征收方式  代征类标志 **/
	private String calc_Tax_Flag = "";



	/**
	 * Setters here are independent of other records. Setting validNo here does not touch the
	 * validNo held in the validation record.
	 */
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

	public void setValidNo(String validNo) {
		this.validNo = StringUtils.rightTrim(validNo);
	}

	public String getValidNo() {
		return this.validNo;
	}

	public void setTaxtermTypeCode(String taxtermTypeCode) {
		this.taxtermTypeCode = StringUtils.rightTrim(taxtermTypeCode);
	}

	public String getTaxtermTypeCode() {
		return this.taxtermTypeCode;
	}

	public void setTaxConditionCode(String taxConditionCode) {
		this.taxConditionCode = StringUtils.rightTrim(taxConditionCode);
	}

	public String getTaxConditionCode() {
		return this.taxConditionCode;
	}

	public void setTaxRegisTrynumber(String taxRegisTrynumber) {
		this.taxRegisTrynumber = StringUtils.rightTrim(taxRegisTrynumber);
	}

	public String getTaxRegisTrynumber() {
		return this.taxRegisTrynumber;
	}

	public void setTaxPayerName(String taxPayerName) {
		this.taxPayerName = StringUtils.rightTrim(taxPayerName);
	}

	public String getTaxPayerName() {
		return this.taxPayerName;
	}

	/**
	 * This setter is split over two lines but behaves like the other string setters: right-trim,
	 * then store.
	 */
	public void setTaxPayerIdentifiCationCode(String taxPayerIdentifiCationCode) {
		this.taxPayerIdentifiCationCode = StringUtils
				.rightTrim(taxPayerIdentifiCationCode);
	}

	public String getTaxPayerIdentifiCationCode() {
		return this.taxPayerIdentifiCationCode;
	}

	/**
	 * Replaces the DateTime created at construction with the given reference itself; no copy is
	 * made here.
	 */
	public void setDeclareDate(DateTime declareDate) {
		this.declareDate = declareDate;
	}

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
	 * The four amount setters store their values unchanged, and none of the amounts is recomputed
	 * from the others. For example, setting annualTaxdue to 100.0 leaves sumTax at whatever it
	 * held, or 0.0 if it was never set.
	 */
	public void setAnnualTaxdue(double annualTaxdue) {
		this.annualTaxdue = annualTaxdue;
	}

	public double getAnnualTaxdue() {
		return this.annualTaxdue;
	}

	public void setSumTaxdeFault(double sumTaxdeFault) {
		this.sumTaxdeFault = sumTaxdeFault;
	}

	public double getSumTaxdeFault() {
		return this.sumTaxdeFault;
	}

	public void setSumOverDue(double sumOverDue) {
		this.sumOverDue = sumOverDue;
	}

	public double getSumOverDue() {
		return this.sumOverDue;
	}

	public void setSumTax(double sumTax) {
		this.sumTax = sumTax;
	}

	public double getSumTax() {
		return this.sumTax;
	}

	/**
	 * Stores the status right-trimmed, like the other string fields in this class.
	 */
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
