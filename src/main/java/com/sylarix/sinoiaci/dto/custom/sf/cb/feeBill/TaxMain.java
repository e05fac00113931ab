/*
 * Carries one policy or endorsement head from the car-ship tax detail feed, together with its tax
 * business lines (TaxPolicy) and tax fee entries (TaxFee). The head fields match DetailsMain one
 * for one, and only the element types of the two lists differ. TaxPolicy is a DetailsPolicy and
 * TaxFee a DetailsFee, yet Java generics are invariant, so a List<TaxPolicy> cannot be passed
 * where a List<DetailsPolicy> is expected. Strings start as "" and the lists start empty, and
 * setters and getters share references with their callers.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收付明细 车船税: a policy or endorsement head with its car-ship tax businesses and payments.
 */
public class TaxMain implements Serializable {
    /**
     * Fixed at 1, so fields can be added without breaking old streams. Any field missing from a
     * stream deserializes as null, not "", because initializers do not run when an object is read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * As in DetailsMain, the "" default holds only until a setter is passed null.
     */
    private String certiType = "";
    private String subCompany = "";
    private String policyNo = "";
    private String endorseNo = "";
    private String claimNo = "";
    /**
     * Text, unlike the int serialNo of PaymentCarShipTax.
     */
    private String serialNo = "";
    /**
     * Kept as a string with no enforced format, so comparing two dates here compares text, not
     * time.
     */
    private String startDate = "";
    private String endDate = "";
    private String signDate = "";
    private String inputDate = "";
    private String insuredCode = "";
    private String insuredName = "";
    private String transactorCode = "";
    private String classesCode = "";
    private String classesKind = "";
    private String riskType = "";
    private String summaryNo = "";
    private String totalProtocolNo = "";
    private String hasPlan = "";
    private String isCoinSurance = "";
    /**
     * The bean names masterProtcolNo and insurenCecount come straight from the accessors and are
     * spelled the same as in DetailsMain, so copying by name between the two heads pairs them.
     */
    private String masterProtcolNo = "";
    private String insurenCecount = "";
    private String underWriterCode = "";
    private String businessChannel = "";
    private String endorseType = "";
    private String caseNo = "";
    private String vehicleNo = "";
    private String flag = "";
    /**
     * Typed to TaxPolicy, so a plain DetailsPolicy cannot be added here, but each element can be
     * read through DetailsPolicy's accessors.
     */
    private List<TaxPolicy> taxPolicyList = new ArrayList<TaxPolicy>();
    /**
     * Starts empty so a caller can add() without a null check. setTaxFeeList(null) removes that.
     */
    private List<TaxFee> taxFeeList = new ArrayList<TaxFee>();

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public String getSubCompany() {
        return subCompany;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setEndorseNo(String endorseNo) {
        this.endorseNo = endorseNo;
    }

    public String getEndorseNo() {
        return endorseNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }

    public String getInsuredCode() {
        return insuredCode;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setTransactorCode(String transactorCode) {
        this.transactorCode = transactorCode;
    }

    public String getTransactorCode() {
        return transactorCode;
    }

    public void setClassesCode(String classesCode) {
        this.classesCode = classesCode;
    }

    public String getClassesCode() {
        return classesCode;
    }

    public void setClassesKind(String classesKind) {
        this.classesKind = classesKind;
    }

    public String getClassesKind() {
        return classesKind;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setSummaryNo(String summaryNo) {
        this.summaryNo = summaryNo;
    }

    public String getSummaryNo() {
        return summaryNo;
    }

    public void setTotalProtocolNo(String totalProtocolNo) {
        this.totalProtocolNo = totalProtocolNo;
    }

    public String getTotalProtocolNo() {
        return totalProtocolNo;
    }

    public void setHasPlan(String hasPlan) {
        this.hasPlan = hasPlan;
    }

    public String getHasPlan() {
        return hasPlan;
    }

    public void setIsCoinSurance(String isCoinSurance) {
        this.isCoinSurance = isCoinSurance;
    }

    public String getIsCoinSurance() {
        return isCoinSurance;
    }

    public void setMasterProtcolNo(String masterProtcolNo) {
        this.masterProtcolNo = masterProtcolNo;
    }

    public String getMasterProtcolNo() {
        return masterProtcolNo;
    }

    public void setInsurenCecount(String insurenCecount) {
        this.insurenCecount = insurenCecount;
    }

    public String getInsurenCecount() {
        return insurenCecount;
    }

    public void setUnderWriterCode(String underWriterCode) {
        this.underWriterCode = underWriterCode;
    }

    public String getUnderWriterCode() {
        return underWriterCode;
    }

    public void setBusinessChannel(String businessChannel) {
        this.businessChannel = businessChannel;
    }

    public String getBusinessChannel() {
        return businessChannel;
    }

    public void setEndorseType(String endorseType) {
        this.endorseType = endorseType;
    }

    public String getEndorseType() {
        return endorseType;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Stores the given list itself, so the caller and this head share it.
     */
    public void setTaxPolicyList(List<TaxPolicy> taxPolicyList) {
        this.taxPolicyList = taxPolicyList;
    }

    /**
     * Returns the live list, so changes made through the result change this head.
     */
    public List<TaxPolicy> getTaxPolicyList() {
        return taxPolicyList;
    }

    public void setTaxFeeList(List<TaxFee> taxFeeList) {
        this.taxFeeList = taxFeeList;
    }

    public List<TaxFee> getTaxFeeList() {
        return taxFeeList;
    }
}
