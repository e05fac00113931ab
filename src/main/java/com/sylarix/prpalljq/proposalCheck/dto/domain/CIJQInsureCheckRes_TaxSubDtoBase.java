package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One tax-detail line of the vehicle-and-vessel tax response. The three date fields keep their raw
 * text and offer a flag-driven getter that applies StringUtil.correctDate.
 */
public class CIJQInsureCheckRes_TaxSubDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;


	/**
	 * The property belongs to a non-persistence entity.
	 *
	 */
	private String uuid = "";

	public void setUuid(String uuid) {
		this.uuid=StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	/**
	 * The property belongs to a non-persistence entity.
	 *
	 */
	private long itemkindNo = 0L;

	/**
	 * Stored as given, with 0 as the default.
	 */
	public void setItemkindNo(long itemkindNo) {
		this.itemkindNo = itemkindNo;
	}

	public long getItemkindNo() {
		return itemkindNo;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票证件类型
	 * column: CertType
	 */
	private java.lang.String certType = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票证件类型
	 * column: CertType
	 */
	public void setCertType(java.lang.String certType) {
		this.certType=StringUtils.rightTrim(certType);
	}/**
	 * 征收拖欠车船税投保增值税专用发票证件类型
	 * column: CertType
	 */
	public java.lang.String getCertType() {
		return certType;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票证件号码
	 * column: DemandNo
	 */
	private java.lang.String demandNo = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票证件号码
	 * column: DemandNo
	 */
	public void setDemandNo(java.lang.String demandNo) {
		this.demandNo=StringUtils.rightTrim(demandNo);
	}/**
	 * 征收拖欠车船税投保增值税专用发票证件号码
	 * column: DemandNo
	 */
	public java.lang.String getDemandNo() {
		return demandNo;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票车船类型
	 * column: ShipType
	 */
	private java.lang.String shipType = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票车船类型
	 * column: ShipType
	 */
	public void setShipType(java.lang.String shipType) {
		this.shipType=StringUtils.rightTrim(shipType);
	}/**
	 * 征收拖欠车船税投保增值税专用发票车船类型
	 * column: ShipType
	 */
	public java.lang.String getShipType() {
		return shipType;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票税款所属地代码
	 * column: TaxLocationCode
	 */
	private java.lang.String taxLocationCode = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票税款所属地代码
	 * column: TaxLocationCode
	 */
	public void setTaxLocationCode(java.lang.String taxLocationCode) {
		this.taxLocationCode=StringUtils.rightTrim(taxLocationCode);
	}/**
	 * 征收拖欠车船税投保增值税专用发票税款所属地代码
	 * column: TaxLocationCode
	 */
	public java.lang.String getTaxLocationCode() {
		return taxLocationCode;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票开始日期
	 * column: TaxStartDate
	 */
	private java.lang.String taxStartDate = "";

	/**
	 * 征收拖欠车船税投保增值税专用发票开始日期
	 * column: TaxStartDate
	 */
	public void setTaxStartDate(String date) {
		// The date is stored untrimmed. Use the no-argument getter for the raw text and the
		// one-argument getter for the corrected form.
		this.taxStartDate = date;
	}
	public java.lang.String getTaxStartDate() {
		return taxStartDate;
	}
	/**
	 * Only the flag "1" triggers correction; any other value returns the raw string. A null flag
	 * throws NullPointerException, because equals is called on the flag itself.
	 */
	public java.lang.String getTaxStartDate(String flag) {
		if (flag.equals("1")){
			return StringUtil.correctDate(taxStartDate);
		}else {
			return taxStartDate;
		}

	}

	/**
	 * 征收拖欠车船税投保增值税专用发票结束日期
	 * column: TaxEndDate
	 */
	private java.lang.String taxEndDate = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票结束日期
	 * column: TaxEndDate
	 */
	public void setTaxEndDate(String date) {
		// Raw storage, matching the start date.
		this.taxEndDate = date;
	}
	public java.lang.String getTaxEndDate() {
		return taxEndDate;
	}
	/**
	 * Same flag rule as getTaxStartDate(String): "1" corrects, anything else returns raw, and null
	 * throws.
	 */
	public java.lang.String getTaxEndDate(String flag) {
		if (flag.equals("1")){
			return StringUtil.correctDate(taxEndDate);
		}else {
			return taxEndDate;
		}

	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票税额计量单位代码
	 * column: TaxUnitTypeCode
	 */
	private java.lang.String taxUnitTypeCode = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票税额计量单位代码
	 * column: TaxUnitTypeCode
	 */
	public void setTaxUnitTypeCode(java.lang.String taxUnitTypeCode) {
		this.taxUnitTypeCode=StringUtils.rightTrim(taxUnitTypeCode);
	}/**
	 * 征收拖欠车船税投保增值税专用发票税额计量单位代码
	 * column: TaxUnitTypeCode
	 */
	public java.lang.String getTaxUnitTypeCode() {
		return taxUnitTypeCode;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票每计税单位税额
	 * column: UnitRate
	 */
	private double unitRate = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票每计税单位税额
	 * column: UnitRate
	 */
	public void setUnitRate(double unitRate) {
		// The tax amount fields are plain doubles stored without validation or rounding.
		this.unitRate = unitRate;
	}/**
	 * 征收拖欠车船税投保增值税专用发票每计税单位税额
	 * column: UnitRate
	 */
	public double getUnitRate() {
		return unitRate;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票年应纳税额
	 * column: AnNualTaxAmount
	 */
	private double anNualTaxAmount = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票年应纳税额
	 * column: AnNualTaxAmount
	 */
	public void setAnNualTaxAmount(double anNualTaxAmount) {
		this.anNualTaxAmount = anNualTaxAmount;
	}/**
	 * 征收拖欠车船税投保增值税专用发票年应纳税额
	 * column: AnNualTaxAmount
	 */
	public double getAnNualTaxAmount() {
		return anNualTaxAmount;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票征收机关代码
	 * column: TaxDepartMentCode
	 */
	private java.lang.String taxDepartMentCode = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票征收机关代码
	 * column: TaxDepartMentCode
	 */
	public void setTaxDepartMentCode(java.lang.String taxDepartMentCode) {
		this.taxDepartMentCode=StringUtils.rightTrim(taxDepartMentCode);
	}/**
	 * 征收拖欠车船税投保增值税专用发票征收机关代码
	 * column: TaxDepartMentCode
	 */
	public java.lang.String getTaxDepartMentCode() {
		return taxDepartMentCode;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票征收机关
	 * column: TaxDepartMent
	 */
	private java.lang.String taxDepartMent = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票征收机关
	 * column: TaxDepartMent
	 */
	public void setTaxDepartMent(java.lang.String taxDepartMent) {
		this.taxDepartMent=StringUtils.rightTrim(taxDepartMent);
	}/**
	 * 征收拖欠车船税投保增值税专用发票征收机关
	 * column: TaxDepartMent
	 */
	public java.lang.String getTaxDepartMent() {
		return taxDepartMent;
	}

	/**
	 * 征收拖欠车船税投保增值税专用发票完税凭证号码
	 * column: TaxDocumentNumber
	 */
	private java.lang.String taxDocumentNumber = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票完税凭证号码
	 * column: TaxDocumentNumber
	 */
	public void setTaxDocumentNumber(java.lang.String taxDocumentNumber) {
		this.taxDocumentNumber=StringUtils.rightTrim(taxDocumentNumber);
	}/**
	 * 征收拖欠车船税投保增值税专用发票完税凭证号码
	 * column: TaxDocumentNumber
	 */
	public java.lang.String getTaxDocumentNumber() {
		return taxDocumentNumber;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票減免故代码
	 * column: DeductionDueCode
	 */
	private java.lang.String deductionDueCode = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票減免故代码
	 * column: DeductionDueCode
	 */
	public void setDeductionDueCode(java.lang.String deductionDueCode) {
		this.deductionDueCode=StringUtils.rightTrim(deductionDueCode);
	}/**
	 * 征收拖欠车船税投保增值税专用发票減免故代码
	 * column: DeductionDueCode
	 */
	public java.lang.String getDeductionDueCode() {
		return deductionDueCode;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票反免理由
	 * column: DeductionDueType
	 */
	private java.lang.String deductionDueType = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票反免理由
	 * column: DeductionDueType
	 */
	public void setDeductionDueType(java.lang.String deductionDueType) {
		this.deductionDueType=StringUtils.rightTrim(deductionDueType);
	}/**
	 * 征收拖欠车船税投保增值税专用发票反免理由
	 * column: DeductionDueType
	 */
	public java.lang.String getDeductionDueType() {
		return deductionDueType;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票减免比例
	 * column: DeductionDueProportion
	 */
	private double deductionDueProportion = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票减免比例
	 * column: DeductionDueProportion
	 */
	public void setDeductionDueProportion(double deductionDueProportion) {
		this.deductionDueProportion = deductionDueProportion;
	}/**
	 * 征收拖欠车船税投保增值税专用发票减免比例
	 * column: DeductionDueProportion
	 */
	public double getDeductionDueProportion() {
		return deductionDueProportion;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票减免金额
	 * column: Deduction
	 */
	private double deduction = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票减免金额
	 * column: Deduction
	 */
	public void setDeduction(double deduction) {
		this.deduction = deduction;
	}/**
	 * 征收拖欠车船税投保增值税专用发票减免金额
	 * column: Deduction
	 */
	public double getDeduction() {
		return deduction;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票减免税款计算凭证号码
	 * column: DeductionDocuMentNumber
	 */
	private java.lang.String deductionDocuMentNumber = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票减免税款计算凭证号码
	 * column: DeductionDocuMentNumber
	 */
	public void setDeductionDocuMentNumber(java.lang.String deductionDocuMentNumber) {
		this.deductionDocuMentNumber=StringUtils.rightTrim(deductionDocuMentNumber);
	}/**
	 * 征收拖欠车船税投保增值税专用发票减免税款计算凭证号码
	 * column: DeductionDocuMentNumber
	 */
	public java.lang.String getDeductionDocuMentNumber() {
		return deductionDocuMentNumber;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票应缴税款
	 * column: Taxdue
	 */
	private double taxdue = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票应缴税款
	 * column: Taxdue
	 */
	public void setTaxdue(double taxdue) {
		// Stored independently. Nothing here derives it from annual tax minus deduction.
		this.taxdue = taxdue;
	}/**
	 * 征收拖欠车船税投保增值税专用发票应缴税款
	 * column: Taxdue
	 */
	public double getTaxdue() {
		return taxdue;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票逾期起始日期
	 * column: ExceedDate
	 */
	private java.lang.String exceedDate = "";
	/**
	 * 征收拖欠车船税投保增值税专用发票逾期起始日期
	 * column: ExceedDate
	 */
	public void setExceedDate(String date) {
		// Raw storage; correction is available only through the flag getter.
		this.exceedDate = date;
	}
	public java.lang.String getExceedDate() {
		return exceedDate;
	}
	/**
	 * Same flag rule as the other date getters. Note it uses correctDate, not the correctDateTime
	 * used by the driver and violation classes.
	 */
	public java.lang.String getExceedDate(String flag) {
		if (flag.equals("1")){
			return StringUtil.correctDate(exceedDate);
		}else {
			return exceedDate;
		}
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票逾期天数
	 * column: ExceedDaysCount
	 */
	private long exceedDaysCount = 0L;
	/**
	 * 征收拖欠车船税投保增值税专用发票逾期天数
	 * column: ExceedDaysCount
	 */
	public void setExceedDaysCount(long exceedDaysCount) {
		// Not computed from exceedDate; the caller sets the count.
		this.exceedDaysCount = exceedDaysCount;
	}/**
	 * 征收拖欠车船税投保增值税专用发票逾期天数
	 * column: ExceedDaysCount
	 */
	public long getExceedDaysCount() {
		return exceedDaysCount;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票滞纳金
	 * column: OverDue
	 */
	private double overDue = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票滞纳金
	 * column: OverDue
	 */
	public void setOverDue(double overDue) {
		this.overDue = overDue;
	}/**
	 * 征收拖欠车船税投保增值税专用发票滞纳金
	 * column: OverDue
	 */
	public double getOverDue() {
		return overDue;
	}
	
	/**
	 * 征收拖欠车船税投保增值税专用发票合计
	 * column: TotalAmount
	 */
	private double totalAmount = 0.0d;
	/**
	 * 征收拖欠车船税投保增值税专用发票合计
	 * column: TotalAmount
	 */
	public void setTotalAmount(double totalAmount) {
		// Not derived from taxdue plus overDue; it holds whatever the caller sets.
		this.totalAmount = totalAmount;
	}/**
	 * 征收拖欠车船税投保增值税专用发票合计
	 * column: TotalAmount
	 */
	public double getTotalAmount() {
		return totalAmount;
	}
	
}
