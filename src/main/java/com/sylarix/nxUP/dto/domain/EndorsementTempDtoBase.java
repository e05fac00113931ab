/*
 * Carries one endorsement's identifiers, dates and change figures as a serializable bean with
 * paired getters and setters. Identifier and text fields (company code, confirm sequence number,
 * endorsement number and reason, policy number) pass through StringUtils.rightTrim on set. The
 * three date strings are stored exactly as given. The change amounts are doubles and the farmer
 * count is a long, all starting at zero, so an unset figure cannot be told apart from an explicit
 * zero.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto EndorsementTempDtoBase</p>
 */

public class EndorsementTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
    private String companyCode = "";
    
    private String confirmSequenceNo = "";
    
    /**
     * Starts as a new empty String instance rather than the "" literal; the content is equal, so
     * compare it with equals, not ==.
     */
    private String endorsementDate = new String();
    
    private String endorsementNumber = "";
    
    private String endorsementReason = "";
    
    private String endorsementUnderwritingDate = new String();
    
    private String endorsementValidateDate = new String();
    
    /**
     * Held as doubles, so sums of these change amounts carry binary floating-point rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double famersNumberChangeAmount = 0.0;
    
    /**
     * A long count, whereas PolicyMainTempDtoBase keeps its farmerCount as a String, so copying
     * between the two needs a conversion.
     */
    private long farmerCount = 0L;
    
    private double objectNumberChangeAmount = 0.0;
    
    private String policyNumber = "";
    
    private double premiumChangeAmount = 0.0;
    
    private double sumInsuredChangeAmount = 0.0;
    
    public void setCompanyCode(String companyCode){
    	this.companyCode = StringUtils.rightTrim(companyCode);
    }
    
    public String getCompanyCode(){
    	return this.companyCode;
    }
    
    public void setConfirmSequenceNo(String confirmSequenceNo){
    	this.confirmSequenceNo = StringUtils.rightTrim(confirmSequenceNo);
    }
    
    public String getConfirmSequenceNo(){
    	return this.confirmSequenceNo;
    }
    
    /**
     * Unlike the text setters, the three date setters store the argument unchanged, so any
     * padding, or a null argument, reaches the getter exactly as passed.
     */
    public void setEndorsementDate(String endorsementDate){
    	this.endorsementDate = endorsementDate;
    }
    
    public String getEndorsementDate(){
    	return this.endorsementDate;
    }
    
    public void setEndorsementNumber(String endorsementNumber){
    	this.endorsementNumber = StringUtils.rightTrim(endorsementNumber);
    }
    
    public String getEndorsementNumber(){
    	return this.endorsementNumber;
    }
    
    public void setEndorsementReason(String endorsementReason){
    	this.endorsementReason = StringUtils.rightTrim(endorsementReason);
    }
    
    public String getEndorsementReason(){
    	return this.endorsementReason;
    }
    
    public void setEndorsementUnderwritingDate(String endorsementUnderwritingDate){
    	this.endorsementUnderwritingDate = endorsementUnderwritingDate;
    }
    
    public String getEndorsementUnderwritingDate(){
    	return this.endorsementUnderwritingDate;
    }
    
    public void setEndorsementValidateDate(String endorsementValidateDate){
    	this.endorsementValidateDate = endorsementValidateDate;
    }
    
    public String getEndorsementValidateDate(){
    	return this.endorsementValidateDate;
    }
    
    public void setFamersNumberChangeAmount(double famersNumberChangeAmount){
    	this.famersNumberChangeAmount = famersNumberChangeAmount;
    }
    
    public double getFamersNumberChangeAmount(){
    	return this.famersNumberChangeAmount;
    }
    
    public void setFarmerCount(long farmerCount){
    	this.farmerCount = farmerCount;
    }
    
    public long getFarmerCount(){
    	return this.farmerCount;
    }
    
    public void setObjectNumberChangeAmount(double objectNumberChangeAmount){
    	this.objectNumberChangeAmount = objectNumberChangeAmount;
    }
    
    public double getObjectNumberChangeAmount(){
    	return this.objectNumberChangeAmount;
    }
    
    /**
     * policyNumber and companyCode share names with PolicyMainTempDtoBase fields, and both classes
     * pass them through rightTrim the same way on set.
     */
    public void setPolicyNumber(String policyNumber){
    	this.policyNumber = StringUtils.rightTrim(policyNumber);
    }
    
    public String getPolicyNumber(){
    	return this.policyNumber;
    }
    
    public void setPremiumChangeAmount(double premiumChangeAmount){
    	this.premiumChangeAmount = premiumChangeAmount;
    }
    
    public double getPremiumChangeAmount(){
    	return this.premiumChangeAmount;
    }
    
    public void setSumInsuredChangeAmount(double sumInsuredChangeAmount){
    	this.sumInsuredChangeAmount = sumInsuredChangeAmount;
    }
    
    public double getSumInsuredChangeAmount(){
    	return this.sumInsuredChangeAmount;
    }
    
}
