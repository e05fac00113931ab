/*
 * Holds one tax sub-record of a demand response as mutable, serializable fields that start as
 * empty strings or zero, so the plain getters of a fresh instance return no null. Some string
 * setters, such as those for uuid, codes, names and document numbers, pass their value through
 * StringUtils.rightTrim before storing it. The date setters, the DeductionTaxDepartMent pair and
 * the setters of the fields ending in 1 store the value as given. Each date field has two getters:
 * one returns the stored text unchanged, and the other takes a typeFlag and routes the same text
 * through one of two StringUtil date helpers without altering the field.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureDemandRes_TaxSubDtoBase implements Serializable {

	/**
	 * Fixed at 1L so the serialized form stays compatible across recompiles; changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private long itemkindNo = 0;
	private String certType = "";
	private String demandNo = "";
	private String shipType = "";    	   // 车船税类型描述
	private String taxLocationCode = "";
	private String taxStartDate = "";
	private String taxEndDate = "";
	private String taxUnitTypeCode = "";
	private double unitRate = 0.00;
	private double anNualTaxAmount = 0.00;
	private String taxDepartMentCode = "";
	private String taxDepartMent = "";
	private String DeductionTaxDepartMentCode = "";  // 完税部门代
	private String DeductionTaxDepartMent = "";      // 完税部门名
	private String taxDocumentNumber = "";
	private String deductionDueCode = "";
	private String deductionDueType = "";
	private double deductionDueProportion = 0.00;
	private double deduction = 0.00;
	private String deductionDocuMentNumber = "";
	private double taxdue = 0.00;
	private String exceedDate = "";
	private long exceedDaysCount = 0;
	private double overDue = 0.00;
	private double totalAmount = 0.00;
	/**
	 * Text fields whose names echo numeric fields (taxdue, overDue, totalAmount, exceedDaysCount,
	 * deduction, deductionDueProportion, anNualTaxAmount, unitRate); nothing in this class
	 * converts between them, so each pair agrees only if callers set both.
	 */
	private String taxDue1 = "";
	private String overDue1 = "";
	private String totalAmount1 = "";
	private String exceedDaysCount1 = "";
	private String deduction1 = "";
	private String deductiondueproportion1 = "";
	private String annualtaxAmount1 = "";
	private String unitRate1 = "";
	
	/**
	 * Like the other trimmed setters, the field holds whatever rightTrim returns, not the raw
	 * argument, so later comparisons see that result.
	 */
	public void setUuid(String value) {
		this.uuid = StringUtils.rightTrim(value);
	}

	public String getUuid() {
		return this.uuid;
	}

	public void setItemkindNo(long value) {
		this.itemkindNo = value;
	}

	public long getItemkindNo() {
		return this.itemkindNo;
	}

	public void setCertType(String value) {
		this.certType = StringUtils.rightTrim(value);
	}

	public String getCertType() {
		return this.certType;
	}

	public void setDemandNo(String value) {
		this.demandNo = StringUtils.rightTrim(value);
	}

	public String getDemandNo() {
		return this.demandNo;
	}

	public void setShipType(String value) {
		this.shipType = StringUtils.rightTrim(value);
	}

	public String getShipType() {
		return this.shipType;
	}

	public void setTaxLocationCode(String value) {
		this.taxLocationCode = StringUtils.rightTrim(value);
	}

	public String getTaxLocationCode() {
		return this.taxLocationCode;
	}

	/**
	 * Stored as given with no rightTrim, so surrounding spaces or a null reach both getters below
	 * untouched.
	 */
	public void setTaxStartDate(String taxStartDate) {
		this.taxStartDate = taxStartDate;
	}

	/**
	 * typeFlag must be non-null, since equals is called on it. Example: getTaxStartDate("1")
	 * returns StringUtil.correctDate(taxStartDate), while "0", "2" or an empty flag all fall to
	 * correctDateCI. The field itself is left unchanged.
	 */
	public String getTaxStartDate(String typeFlag) {
		if (typeFlag.equals("1")) {
			return StringUtil.correctDate(taxStartDate);
		} else {
			return StringUtil.correctDateCI(taxStartDate);
		}
	}

	public String getTaxStartDate() {
		return this.taxStartDate;
	}

	public void setTaxEndDate(String taxEndDate) {
		this.taxEndDate = taxEndDate;
	}

	/**
	 * Same two-way choice as the flagged start-date getter: only the exact string "1" selects
	 * correctDate, and any other non-null flag selects correctDateCI.
	 */
	public String getTaxEndDate(String typeFlag) {
		if (typeFlag.equals("1")) {
			return StringUtil.correctDate(taxEndDate);
		} else {
			return StringUtil.correctDateCI(taxEndDate);
		}
	}

	public String getTaxEndDate() {
		return this.taxEndDate;
	}

	public void setTaxUnitTypeCode(String value) {
		this.taxUnitTypeCode = StringUtils.rightTrim(value);
	}

	public String getTaxUnitTypeCode() {
		return this.taxUnitTypeCode;
	}

	public void setUnitRate(double value) {
		this.unitRate = value;
	}

	public double getUnitRate() {
		return this.unitRate;
	}

	public void setAnNualTaxAmount(double value) {
		this.anNualTaxAmount = value;
	}

	public double getAnNualTaxAmount() {
		return this.anNualTaxAmount;
	}

	public void setTaxDepartMentCode(String value) {
		this.taxDepartMentCode = StringUtils.rightTrim(value);
	}

	public String getTaxDepartMentCode() {
		return this.taxDepartMentCode;
	}

	public void setTaxDepartMent(String value) {
		this.taxDepartMent = StringUtils.rightTrim(value);
	}

	public String getTaxDepartMent() {
		return this.taxDepartMent;
	}

	public void setTaxDocumentNumber(String value) {
		this.taxDocumentNumber = StringUtils.rightTrim(value);
	}

	public String getTaxDocumentNumber() {
		return this.taxDocumentNumber;
	}

	public void setDeductionDueCode(String value) {
		this.deductionDueCode = StringUtils.rightTrim(value);
	}

	public String getDeductionDueCode() {
		return this.deductionDueCode;
	}

	public void setDeductionDueType(String value) {
		this.deductionDueType = StringUtils.rightTrim(value);
	}

	public String getDeductionDueType() {
		return this.deductionDueType;
	}

	public void setDeductionDueProportion(double value) {
		this.deductionDueProportion = value;
	}

	public double getDeductionDueProportion() {
		return this.deductionDueProportion;
	}

	public void setDeduction(double value) {
		this.deduction = value;
	}

	public double getDeduction() {
		return this.deduction;
	}

	public void setDeductionDocuMentNumber(String value) {
		this.deductionDocuMentNumber = StringUtils.rightTrim(value);
	}

	public String getDeductionDocuMentNumber() {
		return this.deductionDocuMentNumber;
	}

	public void setTaxdue(double value) {
		this.taxdue = value;
	}

	public double getTaxdue() {
		return this.taxdue;
	}

	/**
	 * Stored without rightTrim, like the other two date fields.
	 */
	public void setExceedDate(String exceedDate) {
		this.exceedDate = exceedDate;
	}

	/**
	 * Follows the same flag rule as the other date getters; a null typeFlag throws
	 * NullPointerException before either helper runs.
	 */
	public String getExceedDate(String typeFlag) {
		if (typeFlag.equals("1")) {
			return StringUtil.correctDate(exceedDate);
		} else {
			return StringUtil.correctDateCI(exceedDate);
		}
	}

	public String getExceedDate() {
		return this.exceedDate;
	}

	/**
	 * Held as a long count; the text in exceedDaysCount1 is set separately and is not derived from
	 * this value.
	 */
	public void setExceedDaysCount(long value) {
		this.exceedDaysCount = value;
	}

	public long getExceedDaysCount() {
		return this.exceedDaysCount;
	}

	public void setOverDue(double value) {
		this.overDue = value;
	}

	public double getOverDue() {
		return this.overDue;
	}

	public void setTotalAmount(double value) {
		this.totalAmount = value;
	}

	public double getTotalAmount() {
		return this.totalAmount;
	}

	/**
	 * The field name starts with a capital letter, but JavaBeans introspection derives the
	 * property name deductionTaxDepartMentCode from this getter, so tools that go by properties
	 * see the lower-case name.
	 */
	public String getDeductionTaxDepartMentCode() {
		return DeductionTaxDepartMentCode;
	}

	/**
	 * Unlike the other code setters, the value is stored without rightTrim.
	 */
	public void setDeductionTaxDepartMentCode(String deductionTaxDepartMentCode) {
		DeductionTaxDepartMentCode = deductionTaxDepartMentCode;
	}

	public String getDeductionTaxDepartMent() {
		return DeductionTaxDepartMent;
	}

	public void setDeductionTaxDepartMent(String deductionTaxDepartMent) {
		DeductionTaxDepartMent = deductionTaxDepartMent;
	}

	/**
	 * Returns the text held for tax due; getTaxdue returns the separate double, and the two can
	 * differ.
	 */
	public String getTaxDue1() {
		return taxDue1;
	}

	public void setTaxDue1(String taxDue1) {
		this.taxDue1 = taxDue1;
	}

	public String getOverDue1() {
		return overDue1;
	}

	public void setOverDue1(String overDue1) {
		this.overDue1 = overDue1;
	}

	public String getTotalAmount1() {
		return totalAmount1;
	}

	public void setTotalAmount1(String totalAmount1) {
		this.totalAmount1 = totalAmount1;
	}

	public String getExceedDaysCount1() {
		return exceedDaysCount1;
	}

	public void setExceedDaysCount1(String exceedDaysCount1) {
		this.exceedDaysCount1 = exceedDaysCount1;
	}

	public String getDeduction1() {
		return deduction1;
	}

	public void setDeduction1(String deduction1) {
		this.deduction1 = deduction1;
	}

	public String getDeductiondueproportion1() {
		return deductiondueproportion1;
	}

	public void setDeductiondueproportion1(String deductiondueproportion1) {
		this.deductiondueproportion1 = deductiondueproportion1;
	}

	public String getUnitRate1() {
		return unitRate1;
	}

	public void setUnitRate1(String unitRate1) {
		this.unitRate1 = unitRate1;
	}

	public String getAnnualtaxAmount1() {
		return annualtaxAmount1;
	}

	public void setAnnualtaxAmount1(String annualtaxAmount1) {
		this.annualtaxAmount1 = annualtaxAmount1;
	}

}
