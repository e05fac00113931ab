/*
 * Holds one tax sub-record of an insurance demand request as a serializable bean: the tax period,
 * location and department codes, the annual tax, deduction details, overdue figures and a total.
 * The no-argument constructor sets every String to an empty string and every number to zero, so a
 * fresh instance reads as blanks rather than nulls. Most String setters pass their argument
 * through StringUtils.rightTrim before storing it. The three date fields work the other way round:
 * their setters keep the raw text, and their getters run it through StringUtil.correctDateTime on
 * every read, so the stored form and the returned form can differ.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:CIJQInsureDemandReq_TaxSubDtoBase </p>
 */
public class CIJQInsureDemandReq_TaxSubDtoBase implements Serializable {

    /**
     * Fixed serialization version. Keeping it unchanged lets data written before a compatible
     * field change still deserialize, while changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String uuid;
    private long itemkindNo;
    private String certiType;
    private String demandNo;
    private String shipType;
    private String taxLocationCode;
    private String taxStartDate;
    private String taxEndDate;
    private String taxUnitTypeCode;
    /**
     * Held as a double, like every amount in this class, so a value such as 0.1 is a binary
     * approximation and sums of these fields can drift in the last digits.
     */
    private double unitRate;
    private double annualTaxAmount;
    private String taxDepartMentCode;
    private String taxDepartMent;
    private String taxDocumentNumber;
    private String deductionDueCode;
    private String deductionDueType;
    private double deductionDueProportion;
    private double deduction;
    private String deductionDocumentNumber;
    /**
     * Kept independently of annualTaxAmount, deduction, overDue and totalAmount. No accessor
     * derives one of these from the others, so callers must keep them consistent.
     */
    private double taxdue;
    private String exceedDate;

    /**
     * Day count held as a long with a default of 0, so an unset count cannot be told apart from an
     * explicit zero.
     */
    private long exceedDaysCount;
    private double overDue;
    private double totalAmount;
    public CIJQInsureDemandReq_TaxSubDtoBase() {
        uuid = "";
        itemkindNo = 0;
        certiType = "";
        demandNo = "";
        shipType = "";
        taxLocationCode = "";
        taxStartDate = "";
        taxEndDate = "";
        taxUnitTypeCode = "";
        unitRate = 0.00;
        annualTaxAmount = 0.00;
        taxDepartMentCode = "";
        taxDepartMent = "";
        taxDocumentNumber = "";
        deductionDueCode = "";
        deductionDueType = "";
        deductionDueProportion = 0.00;
        deduction = 0.00;
        deductionDocumentNumber = "";
        taxdue = 0.00;
        exceedDate = "";
        exceedDaysCount = 0;
        overDue = 0.00;
        totalAmount = 0.00;
    }
//#region 属性访问方法
////////////////////////////////////////////////////////////
//属性访问方法

    public void setUuid( String uuid ) {
        // Stored after StringUtils.rightTrim, so getUuid returns the trimmed form rather than the
        // argument as passed. The same pattern applies to every non-date String setter below.
        this.uuid = StringUtils.rightTrim( uuid );
    }
    public String getUuid() {
        return this.uuid;
    }

    public void setItemkindNo( long itemkindNo ) {
        this.itemkindNo = itemkindNo;
    }
    public long getItemkindNo() {
        return this.itemkindNo;
    }

    public void setCertiType( String certiType ) {
        this.certiType = StringUtils.rightTrim( certiType );
    }
    public String getCertiType() {
        return this.certiType;
    }

    public void setDemandNo( String demandNo ) {
        this.demandNo = StringUtils.rightTrim( demandNo );
    }
    public String getDemandNo() {
        return this.demandNo;
    }

    public void setShipType( String shipType ) {
        this.shipType = StringUtils.rightTrim( shipType );
    }
    public String getShipType() {
        return this.shipType;
    }

    public void setTaxLocationCode( String taxLocationCode ) {
        this.taxLocationCode = StringUtils.rightTrim( taxLocationCode );
    }
    public String getTaxLocationCode() {
        return this.taxLocationCode;
    }

    public void setTaxStartDate( String taxStartDate ) {
        // Stored with no trimming and no conversion; all normalisation is left to getTaxStartDate.
        this.taxStartDate = taxStartDate;
    }
    public String getTaxStartDate() {
        // correctDateTime runs on each call, so the result is recomputed from the raw text every
        // time, and the raw value itself cannot be read through this class.
        return StringUtil.correctDateTime(this.taxStartDate);
    }

    public void setTaxEndDate( String taxEndDate ) {
        // Same raw-store rule as the start date: correction happens only in getTaxEndDate.
        this.taxEndDate = taxEndDate;
    }
    public String getTaxEndDate() {
        return StringUtil.correctDateTime(this.taxEndDate);
    }

    public void setTaxUnitTypeCode( String taxUnitTypeCode ) {
        this.taxUnitTypeCode = StringUtils.rightTrim( taxUnitTypeCode );
    }
    public String getTaxUnitTypeCode() {
        return this.taxUnitTypeCode;
    }

    public void setUnitRate( double unitRate ) {
        this.unitRate = unitRate;
    }
    public double getUnitRate() {
        return this.unitRate;
    }

    public void setAnnualTaxAmount( double annualTaxAmount ) {
        this.annualTaxAmount = annualTaxAmount;
    }
    public double getAnnualTaxAmount() {
        return this.annualTaxAmount;
    }

    public void setTaxDepartMentCode( String taxDepartMentCode ) {
        this.taxDepartMentCode = StringUtils.rightTrim( taxDepartMentCode );
    }
    public String getTaxDepartMentCode() {
        return this.taxDepartMentCode;
    }

    public void setTaxDepartMent( String taxDepartMent ) {
        this.taxDepartMent = StringUtils.rightTrim( taxDepartMent );
    }
    public String getTaxDepartMent() {
        return this.taxDepartMent;
    }

    public void setTaxDocumentNumber( String taxDocumentNumber ) {
        this.taxDocumentNumber = StringUtils.rightTrim( taxDocumentNumber );
    }
    public String getTaxDocumentNumber() {
        return this.taxDocumentNumber;
    }

    public void setDeductionDueCode( String deductionDueCode ) {
        this.deductionDueCode = StringUtils.rightTrim( deductionDueCode );
    }
    public String getDeductionDueCode() {
        return this.deductionDueCode;
    }

    public void setDeductionDueType( String deductionDueType ) {
        this.deductionDueType = StringUtils.rightTrim( deductionDueType );
    }
    public String getDeductionDueType() {
        return this.deductionDueType;
    }

    public void setDeductionDueProportion( double deductionDueProportion ) {
        this.deductionDueProportion = deductionDueProportion;
    }
    public double getDeductionDueProportion() {
        return this.deductionDueProportion;
    }

    public void setDeduction( double deduction ) {
        this.deduction = deduction;
    }
    public double getDeduction() {
        return this.deduction;
    }

    public void setDeductionDocumentNumber( String deductionDocumentNumber ) {
        this.deductionDocumentNumber = StringUtils.rightTrim( deductionDocumentNumber );
    }
    public String getDeductionDocumentNumber() {
        return this.deductionDocumentNumber;
    }

    public void setTaxdue( double taxdue ) {
        // Stored as given; nothing here checks it against annualTaxAmount or deduction.
        this.taxdue = taxdue;
    }
    public double getTaxdue() {
        return this.taxdue;
    }

    public void setExceedDate( String exceedDate ) {
        // Raw text kept untrimmed; getExceedDate applies StringUtil.correctDateTime on read, as
        // the other date getters do.
        this.exceedDate = exceedDate;
    }
    public String getExceedDate() {
        return StringUtil.correctDateTime(this.exceedDate);
    }

    public void setExceedDaysCount( long exceedDaysCount ) {
        this.exceedDaysCount = exceedDaysCount;
    }
    public long getExceedDaysCount() {
        return this.exceedDaysCount;
    }

    public void setOverDue( double overDue ) {
        this.overDue = overDue;
    }
    public double getOverDue() {
        return this.overDue;
    }

    public void setTotalAmount( double totalAmount ) {
        this.totalAmount = totalAmount;
    }
    public double getTotalAmount() {
        return this.totalAmount;
    }

//属性访问方法
////////////////////////////////////////////////////////////
//#endregion
}
