/*
 * Carries the vehicle check item of a proposal-confirm request as a serializable bean of plate,
 * type, identification, registration, valuation, adjustment and flag values. Most String setters
 * store the result of StringUtils.rightTrim, but setFirstRegisterDate stores its argument
 * unchanged. The three double properties are stored as given, with no range check.
 * peccancyAdjustValue is text while claimAdjustValue and loyaltyAdjustValue are doubles, so code
 * that combines the three must convert the first. Every String starts as a non-null empty string
 * and every double as 0.0.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfReq_CheckItemDtoBase implements Serializable{

     private static final long serialVersionUID = 1L;
     
     /*
	 * 主键
	 */
	private String uuid = "";

	/*
	 * 车牌号码
	 */
	private String licensePlateNo = "";

	/*
	 * 号牌种类
	 */
	private String licensePlateType = "";

	/*
	 * 使用性质
	 */
	private String motorUsageTypeCode = "";

	/*
	 * 车辆种类
	 */
	private String motorTypeCode = "";

	/*
	 * VIN码
	 */
	private String vin = "";

	/*
	 * 引擎号
	 */
	private String engineNo = "";

	/*
	 * 初次登记日期
	 */
	private String firstRegisterDate = new String();

	/*
	 * 车型代码
	 */
	private String modelCode = "";

	/*
	 * 新车购置价
	 */
	private double replacementValue = 0.0;

	/*
	 * 赔款调整系数值
	 */
	private double claimAdjustValue = 0.0;
	
	/*
	 * 违章调整系数值
	 */
	private String peccancyAdjustValue = "";
	
	/*
	 * 浮动系数调整值
	 */
	private double loyaltyAdjustValue = 0.0;
	
	
	/*
	 * 免执照标志
	 */
	private String noLicenseFlag = "";

	/*
	 * 新车未上牌标志
	 */
	private String newVehicleFlag = "";

	/*
	 * 曾过户车标志
	 */
	private String chgOwnerFlag = "";

	/*
	 * 外地车标志
	 */
	private String ecdemicVehicleFlag = "";

	/*
	 * 抵押车标志
	 */
	private String loanVehicleFlag = "";

	/*
	 * 是否车队车
	 */
	private String fleetFlag = "";

	/*
	 * 车队编号
	 */
	private String fleetNo = "";


      
     public void setUuid(java.lang.String uuid){
          this.uuid = StringUtils.rightTrim(uuid);
     }
     
     public java.lang.String getUuid(){
          return uuid;
     }
      
     /**
      * Plate number and plate type are independent strings. A plate number may be set while
      * licensePlateType stays empty, and no cross-check is made.
      */
     public void setLicensePlateNo(java.lang.String licensePlateNo){
          this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
     }
     
     public java.lang.String getLicensePlateNo(){
          return licensePlateNo;
     }
      
     public void setLicensePlateType(java.lang.String licensePlateType){
          this.licensePlateType = StringUtils.rightTrim(licensePlateType);
     }
     
     public java.lang.String getLicensePlateType(){
          return licensePlateType;
     }
      
     public void setMotorUsageTypeCode(java.lang.String motorUsageTypeCode){
          this.motorUsageTypeCode = StringUtils.rightTrim(motorUsageTypeCode);
     }
     
     public java.lang.String getMotorUsageTypeCode(){
          return motorUsageTypeCode;
     }
      
     public void setMotorTypeCode(java.lang.String motorTypeCode){
          this.motorTypeCode = StringUtils.rightTrim(motorTypeCode);
     }
     
     public java.lang.String getMotorTypeCode(){
          return motorTypeCode;
     }
      
     /**
      * The VIN is trimmed and stored with no length or character check, so a value of any length
      * is accepted.
      */
     public void setVin(java.lang.String vin){
          this.vin = StringUtils.rightTrim(vin);
     }
     
     public java.lang.String getVin(){
          return vin;
     }
      
     public void setEngineNo(java.lang.String engineNo){
          this.engineNo = StringUtils.rightTrim(engineNo);
     }
     
     public java.lang.String getEngineNo(){
          return engineNo;
     }
      
     /**
      * The only text setter here without rightTrim: the date string, null included, is stored
      * exactly as passed, and no date format is parsed or checked.
      */
     public void setFirstRegisterDate(java.lang.String firstRegisterDate){
          this.firstRegisterDate = firstRegisterDate;
     }
     
     public java.lang.String getFirstRegisterDate(){
          return firstRegisterDate;
     }
      
     public void setModelCode(java.lang.String modelCode){
          this.modelCode = StringUtils.rightTrim(modelCode);
     }
     
     public java.lang.String getModelCode(){
          return modelCode;
     }
      
     /**
      * No check for negative or zero values; the default 0.0 cannot be told apart from an explicit
      * zero.
      */
     public void setReplacementValue(double replacementValue){
          this.replacementValue = replacementValue;
     }
     
     public double getReplacementValue(){
          return replacementValue;
     }
      
     /**
      * Stored as a double, so decimal factors are binary approximations; for example, 0.1 plus 0.2
      * computed from such values gives 0.30000000000000004, and comparisons with == may fail.
      */
     public void setClaimAdjustValue(double claimAdjustValue){
          this.claimAdjustValue = claimAdjustValue;
     }
     
     public double getClaimAdjustValue(){
          return claimAdjustValue;
     }
      
     /**
      * Unlike the claim and loyalty factors, this one is stored as trimmed text and is never
      * parsed here, so a non-numeric string is accepted.
      */
     public void setPeccancyAdjustValue(java.lang.String peccancyAdjustValue){
          this.peccancyAdjustValue = StringUtils.rightTrim(peccancyAdjustValue);
     }
     
     public java.lang.String getPeccancyAdjustValue(){
          return peccancyAdjustValue;
     }
      
     /**
      * Same raw double storage as setClaimAdjustValue, with no bounds check.
      */
     public void setLoyaltyAdjustValue(double loyaltyAdjustValue){
          this.loyaltyAdjustValue = loyaltyAdjustValue;
     }
     
     public double getLoyaltyAdjustValue(){
          return loyaltyAdjustValue;
     }
      
     /**
      * Flags are free text; nothing here restricts them to a fixed set of codes.
      */
     public void setNoLicenseFlag(java.lang.String noLicenseFlag){
          this.noLicenseFlag = StringUtils.rightTrim(noLicenseFlag);
     }
     
     public java.lang.String getNoLicenseFlag(){
          return noLicenseFlag;
     }
      
     public void setNewVehicleFlag(java.lang.String newVehicleFlag){
          this.newVehicleFlag = StringUtils.rightTrim(newVehicleFlag);
     }
     
     public java.lang.String getNewVehicleFlag(){
          return newVehicleFlag;
     }
      
     public void setChgOwnerFlag(java.lang.String chgOwnerFlag){
          this.chgOwnerFlag = StringUtils.rightTrim(chgOwnerFlag);
     }
     
     public java.lang.String getChgOwnerFlag(){
          return chgOwnerFlag;
     }
      
     public void setEcdemicVehicleFlag(java.lang.String ecdemicVehicleFlag){
          this.ecdemicVehicleFlag = StringUtils.rightTrim(ecdemicVehicleFlag);
     }
     
     public java.lang.String getEcdemicVehicleFlag(){
          return ecdemicVehicleFlag;
     }
      
     public void setLoanVehicleFlag(java.lang.String loanVehicleFlag){
          this.loanVehicleFlag = StringUtils.rightTrim(loanVehicleFlag);
     }
     
     public java.lang.String getLoanVehicleFlag(){
          return loanVehicleFlag;
     }
      
     /**
      * fleetFlag and fleetNo are set independently, and nothing ties the value of one to the
      * other.
      */
     public void setFleetFlag(java.lang.String fleetFlag){
          this.fleetFlag = StringUtils.rightTrim(fleetFlag);
     }
     
     public java.lang.String getFleetFlag(){
          return fleetFlag;
     }
      
     public void setFleetNo(java.lang.String fleetNo){
          this.fleetNo = StringUtils.rightTrim(fleetNo);
     }
     
     public java.lang.String getFleetNo(){
          return fleetNo;
     }
     

	
	
	
}
