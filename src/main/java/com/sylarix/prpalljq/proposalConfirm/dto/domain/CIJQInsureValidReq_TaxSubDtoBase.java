/*
 * Holds one tax detail line for a validation request: the tax period, the rate and annual amount,
 * the tax office, deduction data, and overdue and total figures. String setters store the
 * StringUtils.rightTrim result, while DateTime, long and double setters store their argument as
 * given. Every field stands alone: no setter recomputes a dependent value, and the dates are never
 * compared. Callers must keep related figures consistent.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * All state is in the fields below; no method derives one field from another.
 */
public class CIJQInsureValidReq_TaxSubDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * String fields default to "", so unset values read back as empty.
	 */
	private String uuid = "";		//用户代码
	/**
	 * A long that defaults to 0 and is stored without range checks.
	 */
	private long itemkindNo = 0;		//车辆序号
	private String certiType = "";		//被保人证件类型
	private String demandNo = "";		//投保单号
	private String validNo = "";		//保单号
	private String shipType = "";		//车船号牌
	private String taxLocationCode = "";		//纳税地点代码
	/**
	 * Each of the three date fields gets its own new DateTime per instance, so instances never
	 * share a default date object.
	 */
	private DateTime taxstartDate = new DateTime();		//征税起期
	/**
	 * Nothing compares this with taxstartDate, so an end date earlier than the start date is
	 * stored as is.
	 */
	private DateTime taxendDate = new DateTime();		//征税止期
	private String taxunitTypeCode = "";		//计算单位类型代码
	/**
	 * Doubles default to 0, and their setters apply no rounding or sign checks.
	 */
	private double unitRate = 0;		//计费标准(计算金额)
	private double annualtaxAmount = 0;		//年应纳税费
	private String taxDepartmentCode = "";		//纳税机关代码
	private String taxDepartment = "";		//纳税机关
	private String taxDocumentNumber = "";		//完税证明编号
	private String deductionduecode = "";		//减免税代码
	private String deductiondueType = "";		//减税类型（欠缴）
	/**
	 * Stored as given with no range check, so a value above 1 or below 0 is kept.
	 */
	private double deductiondueproportion = 0;		//减免税比例
	private double deduction = 0;		//减免税（欠缴）
	private String deductionDocumentNumber = "";		//减免税凭证批次号
	private double taxDue = 0;		//实收税款
	private DateTime exceedDate = new DateTime();		//超期日期
	/**
	 * Not derived from exceedDate; changing one leaves the other as it was.
	 */
	private long exceedDaysCount = 0;		//超期天数
	private double overDue = 0;		//滞纳金(欠缴)
	/**
	 * Not computed from taxDue, overDue or deduction; for example, setting taxDue 300 and overDue
	 * 15 leaves totalAmount at 0 until setTotalAmount is called.
	 */
	private double totalAmount = 0;		//合计(欠缴)
	
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setItemkindNo(long itemkindNo) {
		this.itemkindNo = itemkindNo;
	}
	public long getItemkindNo() {
		return this.itemkindNo;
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
	public void setShipType(String shipType) {
		this.shipType = StringUtils.rightTrim(shipType);
	}
	public String getShipType() {
		return this.shipType;
	}
	public void setTaxLocationCode(String taxLocationCode) {
		this.taxLocationCode = StringUtils.rightTrim(taxLocationCode);
	}
	public String getTaxLocationCode() {
		return this.taxLocationCode;
	}
	/**
	 * Stores the reference directly with no null check or trimming; the getter returns the same
	 * object.
	 */
	public void setTaxstartDate(DateTime taxstartDate) {
		this.taxstartDate = taxstartDate;
	}
	public DateTime getTaxstartDate() {
		return this.taxstartDate;
	}
	/**
	 * Like setTaxstartDate, this keeps the caller's reference, and null is accepted.
	 */
	public void setTaxendDate(DateTime taxendDate) {
		this.taxendDate = taxendDate;
	}
	public DateTime getTaxendDate() {
		return this.taxendDate;
	}
	public void setTaxunitTypeCode(String taxunitTypeCode) {
		this.taxunitTypeCode = StringUtils.rightTrim(taxunitTypeCode);
	}
	public String getTaxunitTypeCode() {
		return this.taxunitTypeCode;
	}
	public void setUnitRate(double unitRate) {
		this.unitRate = unitRate;
	}
	public double getUnitRate() {
		return this.unitRate;
	}
	public void setAnnualtaxAmount(double annualtaxAmount) {
		this.annualtaxAmount = annualtaxAmount;
	}
	public double getAnnualtaxAmount() {
		return this.annualtaxAmount;
	}
	public void setTaxDepartmentCode(String taxDepartmentCode) {
		this.taxDepartmentCode = StringUtils.rightTrim(taxDepartmentCode);
	}
	public String getTaxDepartmentCode() {
		return this.taxDepartmentCode;
	}
	public void setTaxDepartment(String taxDepartment) {
		this.taxDepartment = StringUtils.rightTrim(taxDepartment);
	}
	public String getTaxDepartment() {
		return this.taxDepartment;
	}
	public void setTaxDocumentNumber(String taxDocumentNumber) {
		this.taxDocumentNumber = StringUtils.rightTrim(taxDocumentNumber);
	}
	public String getTaxDocumentNumber() {
		return this.taxDocumentNumber;
	}
	public void setDeductionduecode(String deductionduecode) {
		this.deductionduecode = StringUtils.rightTrim(deductionduecode);
	}
	public String getDeductionduecode() {
		return this.deductionduecode;
	}
	public void setDeductiondueType(String deductiondueType) {
		this.deductiondueType = StringUtils.rightTrim(deductiondueType);
	}
	public String getDeductiondueType() {
		return this.deductiondueType;
	}
	public void setDeductiondueproportion(double deductiondueproportion) {
		this.deductiondueproportion = deductiondueproportion;
	}
	public double getDeductiondueproportion() {
		return this.deductiondueproportion;
	}
	public void setDeduction(double deduction) {
		this.deduction = deduction;
	}
	public double getDeduction() {
		return this.deduction;
	}
	public void setDeductionDocumentNumber(String deductionDocumentNumber) {
		this.deductionDocumentNumber = StringUtils.rightTrim(deductionDocumentNumber);
	}
	public String getDeductionDocumentNumber() {
		return this.deductionDocumentNumber;
	}
	public void setTaxDue(double taxDue) {
		this.taxDue = taxDue;
	}
	public double getTaxDue() {
		return this.taxDue;
	}
	/**
	 * Replaces the default DateTime with the given reference; a null argument is stored as null.
	 */
	public void setExceedDate(DateTime exceedDate) {
		this.exceedDate = exceedDate;
	}
	public DateTime getExceedDate() {
		return this.exceedDate;
	}
	/**
	 * Any long is accepted, including negatives.
	 */
	public void setExceedDaysCount(long exceedDaysCount) {
		this.exceedDaysCount = exceedDaysCount;
	}
	public long getExceedDaysCount() {
		return this.exceedDaysCount;
	}
	public void setOverDue(double overDue) {
		this.overDue = overDue;
	}
	public double getOverDue() {
		return this.overDue;
	}
	/**
	 * Overwrites any earlier total; no other setter changes this field.
	 */
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}
	public double getTotalAmount() {
		return this.totalAmount;
	}
}
