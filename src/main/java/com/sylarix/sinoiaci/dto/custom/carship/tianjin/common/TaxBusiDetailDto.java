/*
 * Carries the detail record of one transaction: vehicle, policy and tax fields, plus three nested
 * parts for the vehicle, the paying organisation and the owner. Every scalar is a String that
 * defaults to the empty string, including weight, exhaust and the money fields, so no parsing or
 * arithmetic happens here. The nested parts start null and are held by reference, so an object
 * that is set here and changed later also changes what this record holds. Several vehicle fields
 * repeat fields of VehicleDto, and nothing here keeps the two copies in step.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * 车船税缴纳业务明细: the vehicle, owner and tax payer of one transaction, the tax amounts, and in a
 * reply the platform's response code and serial numbers.
 */
public class TaxBusiDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dealNo = "";  // 交易流水号
    private String sourceDealNo = "";  // 原交易流水号
    private String responseNo = "";
    private String responseCode = "";  // 返回代码
    /**
     * Held separately from vehicleDto's licenseType; setting one leaves the other unchanged, so
     * code that needs both filled must set both.
     */
    private String licenseType = "";
    private String licenseNo = "";
    /**
     * A String, not a number: a value such as "1500" stays text, and any unit or format is the
     * caller's choice.
     */
    private String weight = "";
    private String enrolDate_xczdjrq = "";  // 新车登记日期
    private String enrolDate_xczffrq = "";  // 新车发放日期
    private String vehicleType = "";
    private String engineNo = "";
    private String exhaust = "";
    /**
     * Stored as given; nothing here checks it against notPayPolicyNo.
     */
    private String policyNo = "";
    private String notPayPolicyNo = "";
    private String taxPaidFlag = "";
    private String abateFlag = "";
    private String taxVoucher = "";  // 完税凭证号
    private String taxThisPay = "";  // 本次应收税款
    private String taxAfterPay = "";  // 以前年度应收税款
    private String taxDelayPay = "";  // 以前年度滞纳金
    /**
     * Like the other tax amounts, this is a string. Summing taxThisPay, taxAfterPay and
     * taxDelayPay needs parsing first, and an unset field still holds "", on which
     * Double.parseDouble throws NumberFormatException.
     */
    private String taxPlanPay = "";
    private String taxNotPay = "";
    /**
     * Independent of VehicleDto's transDate; writing one does not update the other.
     */
    private String transDate = "";
    private String taxReportDate = "";
    private String taxPaperNo = "";
    private String taxPaperType = "";
    private String taxComCode = "";
    /**
     * Null until set, so callers must check it before reading any of its fields; the same holds
     * for taxPayerDto and commonPersonDto.
     */
    private VehicleDto vehicleDto = null;
    private TaxPayerDto taxPayerDto = null;
    private CommonPersonDto commonPersonDto = null;

    /**
     * Stores the reference as given; passing null makes getDealNo return null instead of the empty
     * default.
     */
    public void setDealNo(String dealNo) {
        this.dealNo = dealNo;
    }

    public String getDealNo() {
        return dealNo;
    }

    public void setSourceDealNo(String sourceDealNo) {
        this.sourceDealNo = sourceDealNo;
    }

    public String getSourceDealNo() {
        return sourceDealNo;
    }

    public void setResponseNo(String responseNo) {
        this.responseNo = responseNo;
    }

    public String getResponseNo() {
        return responseNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Kept apart from enrolDate_xczffrq; each has its own setter, and neither value is derived
     * from the other.
     */
    public void setEnrolDate_xczdjrq(String enrolDate_xczdjrq) {
        this.enrolDate_xczdjrq = enrolDate_xczdjrq;
    }

    public String getEnrolDate_xczdjrq() {
        return enrolDate_xczdjrq;
    }

    public void setEnrolDate_xczffrq(String enrolDate_xczffrq) {
        this.enrolDate_xczffrq = enrolDate_xczffrq;
    }

    public String getEnrolDate_xczffrq() {
        return enrolDate_xczffrq;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;
    }

    public String getExhaust() {
        return exhaust;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setNotPayPolicyNo(String notPayPolicyNo) {
        this.notPayPolicyNo = notPayPolicyNo;
    }

    public String getNotPayPolicyNo() {
        return notPayPolicyNo;
    }

    public void setTaxPaidFlag(String taxPaidFlag) {
        this.taxPaidFlag = taxPaidFlag;
    }

    public String getTaxPaidFlag() {
        return taxPaidFlag;
    }

    public void setAbateFlag(String abateFlag) {
        this.abateFlag = abateFlag;
    }

    public String getAbateFlag() {
        return abateFlag;
    }

    public void setTaxVoucher(String taxVoucher) {
        this.taxVoucher = taxVoucher;
    }

    public String getTaxVoucher() {
        return taxVoucher;
    }

    public void setTaxThisPay(String taxThisPay) {
        this.taxThisPay = taxThisPay;
    }

    public String getTaxThisPay() {
        return taxThisPay;
    }

    public void setTaxAfterPay(String taxAfterPay) {
        this.taxAfterPay = taxAfterPay;
    }

    public String getTaxAfterPay() {
        return taxAfterPay;
    }

    public void setTaxDelayPay(String taxDelayPay) {
        this.taxDelayPay = taxDelayPay;
    }

    public String getTaxDelayPay() {
        return taxDelayPay;
    }

    public void setTaxPlanPay(String taxPlanPay) {
        this.taxPlanPay = taxPlanPay;
    }

    public String getTaxPlanPay() {
        return taxPlanPay;
    }

    public void setTaxNotPay(String taxNotPay) {
        this.taxNotPay = taxNotPay;
    }

    public String getTaxNotPay() {
        return taxNotPay;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTaxReportDate(String taxReportDate) {
        this.taxReportDate = taxReportDate;
    }

    public String getTaxReportDate() {
        return taxReportDate;
    }

    public void setTaxPaperNo(String taxPaperNo) {
        this.taxPaperNo = taxPaperNo;
    }

    public String getTaxPaperNo() {
        return taxPaperNo;
    }

    public void setTaxPaperType(String taxPaperType) {
        this.taxPaperType = taxPaperType;
    }

    public String getTaxPaperType() {
        return taxPaperType;
    }

    public void setTaxComCode(String taxComCode) {
        this.taxComCode = taxComCode;
    }

    public String getTaxComCode() {
        return taxComCode;
    }

    /**
     * Keeps the caller's object, not a copy, so later changes to that VehicleDto show through
     * getVehicleDto.
     */
    public void setVehicleDto(VehicleDto vehicleDto) {
        this.vehicleDto = vehicleDto;
    }

    public VehicleDto getVehicleDto() {
        return vehicleDto;
    }

    public void setTaxPayerDto(TaxPayerDto taxPayerDto) {
        this.taxPayerDto = taxPayerDto;
    }

    public TaxPayerDto getTaxPayerDto() {
        return taxPayerDto;
    }

    public void setCommonPersonDto(CommonPersonDto commonPersonDto) {
        this.commonPersonDto = commonPersonDto;
    }

    public CommonPersonDto getCommonPersonDto() {
        return commonPersonDto;
    }
}
