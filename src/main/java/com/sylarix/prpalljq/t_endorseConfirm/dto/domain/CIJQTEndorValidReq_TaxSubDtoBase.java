/*
 * Holds one tax item of an endorsement validation request as a plain serializable bean. Every
 * field starts at an empty string, zero or a fresh DateTime, and is read and written only through
 * its getter and setter. String setters pass values through StringUtils.rightTrim before storing
 * them, while numeric and DateTime setters store the argument unchanged. No method computes or
 * cross-checks amounts, so keeping the money fields consistent with each other is up to whoever
 * fills the bean.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorValidReq_TaxSubDtoBase implements Serializable {
    /**
     * An explicit serialVersionUID stops Java serialization from deriving one from the class
     * structure, so editing fields does not by itself change it.
     */
    private static final long serialVersionUID = 1L;
    private String uuid = "";
    /**
     * Primitive long and double fields cannot be null, so a zero here cannot be told apart from a
     * value explicitly set to zero.
     */
    private long itemKindNo = 0l;
    private String certiType = "";
    private String validNo = "";
    private String shipType = "";
    private String taxLocationCode = "";
    /**
     * Each instance builds its own DateTime objects at construction, so two fresh beans share no
     * date instance until a setter assigns one.
     */
    private DateTime taxStartDate = new DateTime();
    private DateTime taxEndDate = new DateTime();
    private String taxUnitTypeCode = "";
    private double unitRate = 0;
    private double annualTaxAmount = 0;
    private String taxDepartMentCode = "";
    private String taxDepartMent = "";
    private String taxDocumentNumber = "";
    private String deductionDueCode = "";
    private String deductionDueType = "";
    private double deductionDueProportion = 0;
    private double deduction = 0;
    /**
     * The getter and setter names follow this field name exactly, so bean-property mapping sees a
     * property called deductiondDocumentNumber.
     */
    private String deductiondDocumentNumber = "";
    private double taxDue = 0;
    private DateTime exceedDate = new DateTime();
    private long exceedDaysCount = 0l;
    private double overDue = 0;
    private double totalAmount = 0;

    /**
     * Leaves every field at its declared default, so callers set only the fields they need.
     */
    public CIJQTEndorValidReq_TaxSubDtoBase() {
    }

    public void setUuid(String uuid) {
        // Every string setter applies rightTrim, so a value read back can differ from the one
        // passed in; the numeric and DateTime setters do no such normalisation.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    public void setItemKindNo(long itemKindNo) {
        this.itemKindNo = itemKindNo;
    }

    public long getItemKindNo() {
        return itemKindNo;
    }

    public void setCertiType(String certiType) {
        this.certiType = StringUtils.rightTrim(certiType);
    }

    public String getCertiType() {
        return certiType;
    }

    public void setValidNo(String validNo) {
        this.validNo = StringUtils.rightTrim(validNo);
    }

    public String getValidNo() {
        return validNo;
    }

    public void setShipType(String shipType) {
        this.shipType = StringUtils.rightTrim(shipType);
    }

    public String getShipType() {
        return shipType;
    }

    public void setTaxLocationCode(String taxLocationCode) {
        this.taxLocationCode = StringUtils.rightTrim(taxLocationCode);
    }

    public String getTaxLocationCode() {
        return taxLocationCode;
    }

    public void setTaxStartDate(DateTime taxStartDate) {
        // Stores the caller's reference directly with no copy, so later changes made through that
        // DateTime object show up in this bean, and a null argument is kept as null.
        this.taxStartDate = taxStartDate;
    }

    public DateTime getTaxStartDate() {
        return taxStartDate;
    }

    public void setTaxEndDate(DateTime taxEndDate) {
        this.taxEndDate = taxEndDate;
    }

    public DateTime getTaxEndDate() {
        return taxEndDate;
    }

    public void setTaxUnitTypeCode(String taxUnitTypeCode) {
        this.taxUnitTypeCode = StringUtils.rightTrim(taxUnitTypeCode);
    }

    public String getTaxUnitTypeCode() {
        return taxUnitTypeCode;
    }

    /**
     * Numeric setters accept any value, including negatives, NaN or infinity, since no range check
     * is made.
     */
    public void setUnitRate(double unitRate) {
        this.unitRate = unitRate;
    }

    public double getUnitRate() {
        return unitRate;
    }

    public void setAnnualTaxAmount(double annualTaxAmount) {
        this.annualTaxAmount = annualTaxAmount;
    }

    public double getAnnualTaxAmount() {
        return annualTaxAmount;
    }

    public void setTaxDepartMentCode(String taxDepartMentCode) {
        this.taxDepartMentCode = StringUtils.rightTrim(taxDepartMentCode);
    }

    public String getTaxDepartMentCode() {
        return taxDepartMentCode;
    }

    public void setTaxDepartMent(String taxDepartMent) {
        this.taxDepartMent = StringUtils.rightTrim(taxDepartMent);
    }

    public String getTaxDepartMent() {
        return taxDepartMent;
    }

    public void setTaxDocumentNumber(String taxDocumentNumber) {
        this.taxDocumentNumber = StringUtils.rightTrim(taxDocumentNumber);
    }

    public String getTaxDocumentNumber() {
        return taxDocumentNumber;
    }

    public void setDeductionDueCode(String deductionDueCode) {
        this.deductionDueCode = StringUtils.rightTrim(deductionDueCode);
    }

    public String getDeductionDueCode() {
        return deductionDueCode;
    }

    public void setDeductionDueType(String deductionDueType) {
        this.deductionDueType = StringUtils.rightTrim(deductionDueType);
    }

    public String getDeductionDueType() {
        return deductionDueType;
    }

    public void setDeductionDueProportion(double deductionDueProportion) {
        this.deductionDueProportion = deductionDueProportion;
    }

    public double getDeductionDueProportion() {
        return deductionDueProportion;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeductiondDocumentNumber(String deductiondDocumentNumber) {
        this.deductiondDocumentNumber = StringUtils.rightTrim(deductiondDocumentNumber);
    }

    public String getDeductiondDocumentNumber() {
        return deductiondDocumentNumber;
    }

    public void setTaxDue(double taxDue) {
        this.taxDue = taxDue;
    }

    public double getTaxDue() {
        return taxDue;
    }

    public void setExceedDate(DateTime exceedDate) {
        this.exceedDate = exceedDate;
    }

    public DateTime getExceedDate() {
        return exceedDate;
    }

    /**
     * exceedDaysCount and exceedDate are stored separately; setting one never updates the other.
     */
    public void setExceedDaysCount(long exceedDaysCount) {
        this.exceedDaysCount = exceedDaysCount;
    }

    public long getExceedDaysCount() {
        return exceedDaysCount;
    }

    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    public double getOverDue() {
        return overDue;
    }

    /**
     * totalAmount is not derived from taxDue, overDue or any other amount; it holds exactly what
     * the caller sets.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
