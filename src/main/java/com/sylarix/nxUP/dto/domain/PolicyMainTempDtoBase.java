/*
 * Holds a policy's header: policy number and company code; application, underwriting, validity and
 * end dates; insurance type, channel and operation modes; district; farmer counts; amount; and
 * coinsurance or alliance terms. All eighteen fields are Strings starting as "", and each setter
 * stores StringUtils.rightTrim of its argument. Dates, percentages and counts are therefore
 * carried as text, and any parsing is left to callers.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto PolicyMainTempDtoBase</p>
 */

public class PolicyMainTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
    /**
     * alliancePercentage and coinsurancePercentage are text, so a caller summing them must parse
     * each one, for example "30" and "70" to 30.0 and 70.0; the default "" throws
     * NumberFormatException when parsed.
     */
    private String alliancePercentage = "";
    
    /**
     * amount is text, unlike the double change amounts in EndorsementTempDtoBase.
     */
    private String amount = "";
    
    /**
     * Unlike the date fields in EndorsementTempDtoBase, which are stored as given, every date and
     * time field here is passed through StringUtils.rightTrim on set.
     */
    private String applicationDate = "";
    
    private String applicationMode = "";
    
    private String channelType = "";
    
    /**
     * The coinsurance symbol, agreement and percentage are independent fields; setting the symbol
     * does not fill or clear the other two.
     */
    private String coinsuranceAgreement = "";
    
    private String coinsurancePercentage = "";
    
    private String coinsuranceSymbol = "";
    
    private String companyCode = "";
    
    private String district = "";
    
    /**
     * farmerCount and numberOfFarmer are two separate fields with no link kept between them.
     * EndorsementTempDtoBase holds farmerCount as a long, so copying across needs Long.parseLong,
     * which rejects the default "" with NumberFormatException.
     */
    private String farmerCount = "";
    
    private String numberOfFarmer = "";
    
    private String operationMode = "";
    
    /**
     * policyValidateTime and policyEndTime are stored independently, and nothing here checks that
     * the end follows the start. As strings, String.compareTo orders them character by character,
     * not by time.
     */
    private String policyEndTime = "";
    
    private String policyNumber = "";
    
    private String policyValidateTime = "";
    
    private String typeOfInsurance = "";
    
    private String underwritingDate = "";
    
    public void setAlliancePercentage(String alliancePercentage){
    	this.alliancePercentage = StringUtils.rightTrim(alliancePercentage);
    }
    
    public String getAlliancePercentage(){
    	return this.alliancePercentage;
    }
    
    public void setAmount(String amount){
    	this.amount = StringUtils.rightTrim(amount);
    }
    
    public String getAmount(){
    	return this.amount;
    }
    
    public void setApplicationDate(String applicationDate){
    	this.applicationDate = StringUtils.rightTrim(applicationDate);
    }
    
    public String getApplicationDate(){
    	return this.applicationDate;
    }
    
    public void setApplicationMode(String applicationMode){
    	this.applicationMode = StringUtils.rightTrim(applicationMode);
    }
    
    public String getApplicationMode(){
    	return this.applicationMode;
    }
    
    public void setChannelType(String channelType){
    	this.channelType = StringUtils.rightTrim(channelType);
    }
    
    public String getChannelType(){
    	return this.channelType;
    }
    
    public void setCoinsuranceAgreement(String coinsuranceAgreement){
    	this.coinsuranceAgreement = StringUtils.rightTrim(coinsuranceAgreement);
    }
    
    public String getCoinsuranceAgreement(){
    	return this.coinsuranceAgreement;
    }
    
    public void setCoinsurancePercentage(String coinsurancePercentage){
    	this.coinsurancePercentage = StringUtils.rightTrim(coinsurancePercentage);
    }
    
    public String getCoinsurancePercentage(){
    	return this.coinsurancePercentage;
    }
    
    public void setCoinsuranceSymbol(String coinsuranceSymbol){
    	this.coinsuranceSymbol = StringUtils.rightTrim(coinsuranceSymbol);
    }
    
    public String getCoinsuranceSymbol(){
    	return this.coinsuranceSymbol;
    }
    
    public void setCompanyCode(String companyCode){
    	this.companyCode = StringUtils.rightTrim(companyCode);
    }
    
    public String getCompanyCode(){
    	return this.companyCode;
    }
    
    public void setDistrict(String district){
    	this.district = StringUtils.rightTrim(district);
    }
    
    public String getDistrict(){
    	return this.district;
    }
    
    public void setFarmerCount(String farmerCount){
    	this.farmerCount = StringUtils.rightTrim(farmerCount);
    }
    
    public String getFarmerCount(){
    	return this.farmerCount;
    }
    
    public void setNumberOfFarmer(String numberOfFarmer){
    	this.numberOfFarmer = StringUtils.rightTrim(numberOfFarmer);
    }
    
    public String getNumberOfFarmer(){
    	return this.numberOfFarmer;
    }
    
    public void setOperationMode(String operationMode){
    	this.operationMode = StringUtils.rightTrim(operationMode);
    }
    
    public String getOperationMode(){
    	return this.operationMode;
    }
    
    public void setPolicyEndTime(String policyEndTime){
    	this.policyEndTime = StringUtils.rightTrim(policyEndTime);
    }
    
    public String getPolicyEndTime(){
    	return this.policyEndTime;
    }
    
    public void setPolicyNumber(String policyNumber){
    	this.policyNumber = StringUtils.rightTrim(policyNumber);
    }
    
    public String getPolicyNumber(){
    	return this.policyNumber;
    }
    
    public void setPolicyValidateTime(String policyValidateTime){
    	this.policyValidateTime = StringUtils.rightTrim(policyValidateTime);
    }
    
    public String getPolicyValidateTime(){
    	return this.policyValidateTime;
    }
    
    public void setTypeOfInsurance(String typeOfInsurance){
    	this.typeOfInsurance = StringUtils.rightTrim(typeOfInsurance);
    }
    
    public String getTypeOfInsurance(){
    	return this.typeOfInsurance;
    }
    
    public void setUnderwritingDate(String underwritingDate){
    	this.underwritingDate = StringUtils.rightTrim(underwritingDate);
    }
    
    public String getUnderwritingDate(){
    	return this.underwritingDate;
    }
    
}
