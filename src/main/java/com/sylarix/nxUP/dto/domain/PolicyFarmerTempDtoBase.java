/*
 * Holds one farmer's line on a policy: identity and contact, bank account details, a land parcel
 * with its area and start and end coordinates, and the insured amount, premium and object count.
 * All twenty-eight fields are Strings defaulting to "", and every setter stores
 * StringUtils.rightTrim of its argument. Numbers, coordinates and codes therefore all travel as
 * text. policyNumber, endorsementNumber and companyCode carry the same names as fields in
 * PolicyMainTempDtoBase and EndorsementTempDtoBase.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto PolicyFarmerTempDtoBase</p>
 */

public class PolicyFarmerTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
    /**
     * Bank details are split across accountNumber, bankName, depositBank and depositBankAddress;
     * each is set independently, and none is validated here.
     */
    private String accountNumber = "";
    
    private String areaUnit = "";
    
    private String bankName = "";
    
    private String companyCode = "";
    
    private String depositBank = "";
    
    private String depositBankAddress = "";
    
    /**
     * districtCode is a code string, while PolicyMainTempDtoBase keeps a field named district; the
     * two are stored independently.
     */
    private String districtCode = "";
    
    /**
     * Coordinates are strings, so a caller computing with them must parse each one; for example
     * Double.parseDouble("38.47") yields 38.47, while the default "" throws NumberFormatException.
     */
    private String endLatitude = "";
    
    private String endLongitude = "";
    
    private String endorsementNumber = "";
    
    private String farmerName = "";
    
    private String farmerNumber = "";
    
    private String idNumber = "";
    
    private String idType = "";
    
    /**
     * insuranceAmount, insuredPremium and premium are three separate text fields; this class
     * neither computes one from another nor checks that they agree.
     */
    private String insuranceAmount = "";
    
    private String insuredPremium = "";
    
    /**
     * The area is text and areaUnit is held separately, so a reader of landParcelArea has to pair
     * the number with that unit.
     */
    private String landParcelArea = "";
    
    private String landParcelName = "";
    
    private String landParcelNumber = "";
    
    private String landParcelType = "";
    
    private String linkPersonTelephone = "";
    
    /**
     * measuremantUnit keeps the same spelling as in InsuredObjectTempDtoBase; its getter and
     * setter names follow it, so renaming the field changes the accessor names too.
     */
    private String measuremantUnit = "";
    
    /**
     * objectNumber is a String here, whereas EndorsementTempDtoBase records object-number changes
     * as a double, so moving values between them needs parsing or formatting.
     */
    private String objectNumber = "";
    
    private String policyNumber = "";
    
    private String premium = "";
    
    /**
     * serialNo and farmerNumber are independent strings; nothing here enforces uniqueness across
     * rows.
     */
    private String serialNo = "";
    
    private String startLatitude = "";
    
    private String startLongitude = "";
    
    /**
     * Every setter in this class has this shape: the argument goes through StringUtils.rightTrim
     * and the result replaces the field. The getter then returns that processed value, not
     * necessarily the one passed in.
     */
    public void setAccountNumber(String accountNumber){
    	this.accountNumber = StringUtils.rightTrim(accountNumber);
    }
    
    public String getAccountNumber(){
    	return this.accountNumber;
    }
    
    public void setAreaUnit(String areaUnit){
    	this.areaUnit = StringUtils.rightTrim(areaUnit);
    }
    
    public String getAreaUnit(){
    	return this.areaUnit;
    }
    
    public void setBankName(String bankName){
    	this.bankName = StringUtils.rightTrim(bankName);
    }
    
    public String getBankName(){
    	return this.bankName;
    }
    
    public void setCompanyCode(String companyCode){
    	this.companyCode = StringUtils.rightTrim(companyCode);
    }
    
    public String getCompanyCode(){
    	return this.companyCode;
    }
    
    public void setDepositBank(String depositBank){
    	this.depositBank = StringUtils.rightTrim(depositBank);
    }
    
    public String getDepositBank(){
    	return this.depositBank;
    }
    
    public void setDepositBankAddress(String depositBankAddress){
    	this.depositBankAddress = StringUtils.rightTrim(depositBankAddress);
    }
    
    public String getDepositBankAddress(){
    	return this.depositBankAddress;
    }
    
    public void setDistrictCode(String districtCode){
    	this.districtCode = StringUtils.rightTrim(districtCode);
    }
    
    public String getDistrictCode(){
    	return this.districtCode;
    }
    
    public void setEndLatitude(String endLatitude){
    	this.endLatitude = StringUtils.rightTrim(endLatitude);
    }
    
    public String getEndLatitude(){
    	return this.endLatitude;
    }
    
    public void setEndLongitude(String endLongitude){
    	this.endLongitude = StringUtils.rightTrim(endLongitude);
    }
    
    public String getEndLongitude(){
    	return this.endLongitude;
    }
    
    public void setEndorsementNumber(String endorsementNumber){
    	this.endorsementNumber = StringUtils.rightTrim(endorsementNumber);
    }
    
    public String getEndorsementNumber(){
    	return this.endorsementNumber;
    }
    
    public void setFarmerName(String farmerName){
    	this.farmerName = StringUtils.rightTrim(farmerName);
    }
    
    public String getFarmerName(){
    	return this.farmerName;
    }
    
    public void setFarmerNumber(String farmerNumber){
    	this.farmerNumber = StringUtils.rightTrim(farmerNumber);
    }
    
    public String getFarmerNumber(){
    	return this.farmerNumber;
    }
    
    /**
     * idNumber and idType follow the same pairing as in the applicant, insurant and organizer
     * classes, and nothing here links the two.
     */
    public void setIdNumber(String idNumber){
    	this.idNumber = StringUtils.rightTrim(idNumber);
    }
    
    public String getIdNumber(){
    	return this.idNumber;
    }
    
    public void setIdType(String idType){
    	this.idType = StringUtils.rightTrim(idType);
    }
    
    public String getIdType(){
    	return this.idType;
    }
    
    public void setInsuranceAmount(String insuranceAmount){
    	this.insuranceAmount = StringUtils.rightTrim(insuranceAmount);
    }
    
    public String getInsuranceAmount(){
    	return this.insuranceAmount;
    }
    
    public void setInsuredPremium(String insuredPremium){
    	this.insuredPremium = StringUtils.rightTrim(insuredPremium);
    }
    
    public String getInsuredPremium(){
    	return this.insuredPremium;
    }
    
    public void setLandParcelArea(String landParcelArea){
    	this.landParcelArea = StringUtils.rightTrim(landParcelArea);
    }
    
    public String getLandParcelArea(){
    	return this.landParcelArea;
    }
    
    public void setLandParcelName(String landParcelName){
    	this.landParcelName = StringUtils.rightTrim(landParcelName);
    }
    
    public String getLandParcelName(){
    	return this.landParcelName;
    }
    
    public void setLandParcelNumber(String landParcelNumber){
    	this.landParcelNumber = StringUtils.rightTrim(landParcelNumber);
    }
    
    public String getLandParcelNumber(){
    	return this.landParcelNumber;
    }
    
    public void setLandParcelType(String landParcelType){
    	this.landParcelType = StringUtils.rightTrim(landParcelType);
    }
    
    public String getLandParcelType(){
    	return this.landParcelType;
    }
    
    /**
     * This class holds only the contact's telephone; unlike OrganizerTempDtoBase, it has no
     * linkPersonName beside it.
     */
    public void setLinkPersonTelephone(String linkPersonTelephone){
    	this.linkPersonTelephone = StringUtils.rightTrim(linkPersonTelephone);
    }
    
    public String getLinkPersonTelephone(){
    	return this.linkPersonTelephone;
    }
    
    public void setMeasuremantUnit(String measuremantUnit){
    	this.measuremantUnit = StringUtils.rightTrim(measuremantUnit);
    }
    
    public String getMeasuremantUnit(){
    	return this.measuremantUnit;
    }
    
    public void setObjectNumber(String objectNumber){
    	this.objectNumber = StringUtils.rightTrim(objectNumber);
    }
    
    public String getObjectNumber(){
    	return this.objectNumber;
    }
    
    public void setPolicyNumber(String policyNumber){
    	this.policyNumber = StringUtils.rightTrim(policyNumber);
    }
    
    public String getPolicyNumber(){
    	return this.policyNumber;
    }
    
    public void setPremium(String premium){
    	this.premium = StringUtils.rightTrim(premium);
    }
    
    public String getPremium(){
    	return this.premium;
    }
    
    public void setSerialNo(String serialNo){
    	this.serialNo = StringUtils.rightTrim(serialNo);
    }
    
    public String getSerialNo(){
    	return this.serialNo;
    }
    
    public void setStartLatitude(String startLatitude){
    	this.startLatitude = StringUtils.rightTrim(startLatitude);
    }
    
    public String getStartLatitude(){
    	return this.startLatitude;
    }
    
    public void setStartLongitude(String startLongitude){
    	this.startLongitude = StringUtils.rightTrim(startLongitude);
    }
    
    public String getStartLongitude(){
    	return this.startLongitude;
    }
    
}
