/*
 * Carries one vehicle-and-vessel tax record as a serializable bean made of private fields and
 * public getter/setter pairs, with no other behaviour. Every field starts with a value: strings as
 * empty, numbers as zero, and each DateTime as its own new DateTime() for each instance. Every
 * String setter passes its argument through StringUtils.rightTrim before storing it. The long,
 * double and DateTime setters store their argument unchanged. No setter checks ranges or links
 * between fields, and no getter computes anything, so every amount and date is exactly what a
 * caller put in.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

//月度车船代缴申请批减单车船税信息
public  class CIJQEndorValidReq_TaxSubDtoBase implements Serializable {

	/**
	 * Fixed at 1L so Java serialization does not compute a version id from the class shape; adding
	 * or removing fields keeps older streams readable, but changing a field's type breaks them.
	 */
	private static final long serialVersionUID = 1L;

	//UUID
	private String uuid = "";
	//商业保险险种号
	private long itemKindNo = 0L;
	
	//证件类型
	private String certiType = "";
	
	//证件号码
	private String validNo = "";
	
	//车船种类
	private String shipType = "";
	
	//征收机关代码
	private String taxloCationCode = "";
	
	//征收起始日期
	private DateTime taxStartDate = new DateTime();
	
	//征收截至日期
	private DateTime taxEndDate = new DateTime();
	
	//单位
	private String taxunitTypeCode = "";
	
	//计量单位
	private double unitRate = 0.0;
	
	//计税标准
	private double annualTaxAmount = 0.0;
	
	//征收机关代码
	private String taxDepartMentCode = "";
	
	//征收机关
	private String taxDepartMent = "";
	
	//完税凭证号
	private String taxDocumentNumber = "";
	
	//减免税类型
	private String deductionDueCode = "";
	
	//减免税类型
	private String deductionDueType = "";
	
	//减免税比例
	private double deductionDueProportion = 0.0;
	
	//减免税额
	private double deduction = 0.0;
	
	//减免税证明号
	private String deductionDocumentNumber = "";
	
	//税款
	private double taxDue = 0.0;
	
	//滞纳金起始日期
	private DateTime exceedDate = new DateTime();
	
	//滞纳金天数
	private long exceedDaysCount = 0L;
	
	//滞纳金
	private double overDue = 0.0;
	
	//合计
	private double totalAmount = 0.0;
	

    //UUID
    public void setUuid(String uuid) {
        // Stores what StringUtils.rightTrim returns rather than the raw argument, so getUuid can
        // differ from the value passed in.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    //UUID
    public String getUuid() {
        return this.uuid;
    }
    //商业保险险种号
    public void setItemKindNo(long itemKindNo) {
        // Stored as given with no range check; 0L stays in place until a caller sets it.
        this.itemKindNo = itemKindNo;
    }

    //商业保险险种号
    public long getItemKindNo() {
        return this.itemKindNo;
    }
    //证件类型
    public void setCertiType(String certiType) {
        this.certiType = StringUtils.rightTrim(certiType);
    }

    //证件类型
    public String getCertiType() {
        return this.certiType;
    }
    //证件号码
    public void setValidNo(String validNo) {
        this.validNo = StringUtils.rightTrim(validNo);
    }

    //证件号码
    public String getValidNo() {
        return this.validNo;
    }
    //车船种类
    public void setShipType(String shipType) {
        this.shipType = StringUtils.rightTrim(shipType);
    }

    //车船种类
    public String getShipType() {
        return this.shipType;
    }
    //征收机关代码
    public void setTaxloCationCode(String taxloCationCode) {
        this.taxloCationCode = StringUtils.rightTrim(taxloCationCode);
    }

    //征收机关代码
    public String getTaxloCationCode() {
        return this.taxloCationCode;
    }
  //征收起始日期
    public void setTaxStartDate(DateTime taxStartDate) {
        // Keeps the caller's DateTime reference itself, not a copy, so this DTO and the caller
        // share one object. Passing null replaces the default instance, and getTaxStartDate then
        // returns null.
        this.taxStartDate = taxStartDate;
    }

    //征收起始日期
    public DateTime getTaxStartDate() {
        // Returns the held reference, shared with whoever set it and with every other reader.
        return this.taxStartDate;
    }
   //征收截至日期
    public void setTaxEndDate(DateTime taxEndDate) {
        // Uses the same reference handling as the start date, and nothing checks that the end date
        // comes after the start date.
        this.taxEndDate = taxEndDate;
    }

    //征收截至日期
    public DateTime getTaxEndDate() {
        return this.taxEndDate;
    }
    
    //单位
    public void setTaxunitTypeCode(String taxunitTypeCode) {
        this.taxunitTypeCode = StringUtils.rightTrim(taxunitTypeCode);
    }

    //单位
    public String getTaxunitTypeCode() {
        return this.taxunitTypeCode;
    }
    
  //计量单位
    public void setUnitRate(double unitRate) {
        // Double fields are stored with no rounding, so sums of them carry binary floating-point
        // error; for example, 0.1 + 0.2 gives 0.30000000000000004.
        this.unitRate = unitRate;
    }

    //计量单位
    public double getUnitRate() {
        return this.unitRate;
    }
    
  //计税标准
    public void setAnnualTaxAmount(double annualTaxAmount) {
        // Accepted with no sign or range check.
        this.annualTaxAmount = annualTaxAmount;
    }

    //计税标准
    public double getAnnualTaxAmount() {
        return this.annualTaxAmount;
    }
    
    //征收机关代码
    public void setTaxDepartMentCode(String taxDepartMentCode) {
        this.taxDepartMentCode = StringUtils.rightTrim(taxDepartMentCode);
    }

    //征收机关代码
    public String getTaxDepartMentCode() {
        return this.taxDepartMentCode;
    }
    //征收机关
    public void setTaxDepartMent(String taxDepartMent) {
        this.taxDepartMent = StringUtils.rightTrim(taxDepartMent);
    }

    //征收机关
    public String getTaxDepartMent() {
        return this.taxDepartMent;
    }
    //完税凭证号
    public void setTaxDocumentNumber(String taxDocumentNumber) {
        this.taxDocumentNumber = StringUtils.rightTrim(taxDocumentNumber);
    }

    //完税凭证号
    public String getTaxDocumentNumber() {
        return this.taxDocumentNumber;
    }
    //减免税类型
    public void setDeductionDueCode(String deductionDueCode) {
        this.deductionDueCode = StringUtils.rightTrim(deductionDueCode);
    }

    //减免税类型
    public String getDeductionDueCode() {
        return this.deductionDueCode;
    }
    //减免税类型
    public void setDeductionDueType(String deductionDueType) {
        this.deductionDueType = StringUtils.rightTrim(deductionDueType);
    }

    //减免税类型
    public String getDeductionDueType() {
        return this.deductionDueType;
    }
    //减免税比例
    public void setDeductionDueProportion(double deductionDueProportion) {
        // The proportion is independent of deduction, and setting one never updates the other: a
        // proportion of 0.5 with annualTaxAmount 300.0 leaves deduction at 0.0 here.
        this.deductionDueProportion = deductionDueProportion;
    }

    //减免税比例
    public double getDeductionDueProportion() {
        return this.deductionDueProportion;
    }
    //减免税额
    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    //减免税额
    public double getDeduction() {
        return this.deduction;
    }
    //减免税证明号
    public void setDeductionDocumentNumber(String deductionDocumentNumber) {
        this.deductionDocumentNumber = StringUtils.rightTrim(deductionDocumentNumber);
    }

    //减免税证明号
    public String getDeductionDocumentNumber() {
        return this.deductionDocumentNumber;
    }
    //税款
    public void setTaxDue(double taxDue) {
        // This class does not derive taxDue from annualTaxAmount and deduction; the value set is
        // the value returned.
        this.taxDue = taxDue;
    }

    //税款
    public double getTaxDue() {
        return this.taxDue;
    }
    //滞纳金起始日期
    public void setExceedDate(DateTime exceedDate) {
        // Uses the same shared-reference handling as taxStartDate.
        this.exceedDate = exceedDate;
    }

    //滞纳金起始日期
    public DateTime getExceedDate() {
        return this.exceedDate;
    }
	//滞纳金天数
    public void setExceedDaysCount(long exceedDaysCount) {
        // The day count is independent of exceedDate; nothing here computes it from dates, and
        // negative values are accepted.
        this.exceedDaysCount = exceedDaysCount;
    }

    //滞纳金天数
    public long getExceedDaysCount() {
        return this.exceedDaysCount;
    }
	//滞纳金
    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    //滞纳金
    public double getOverDue() {
        return this.overDue;
    }
	//合计
    public void setTotalAmount(double totalAmount) {
        // This class does not add taxDue and overDue: with taxDue 300.0 and overDue 15.0,
        // totalAmount stays 0.0 until it is set.
        this.totalAmount = totalAmount;
    }

    //合计
    public double getTotalAmount() {
        return this.totalAmount;
    }

    
}
