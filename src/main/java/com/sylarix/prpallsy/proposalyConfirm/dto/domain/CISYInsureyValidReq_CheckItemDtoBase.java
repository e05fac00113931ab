/*
 * Holds the vehicle check-item part of a validation request: identification codes, registration
 * data, pricing adjustment values and yes/no flags, each with a getter and a setter. String fields
 * start as "" and numeric ones as 0, so unset fields read as empty values rather than null. Every
 * string setter stores StringUtils.rightTrim of its input except setFirstRegisterDate, which keeps
 * its argument unchanged.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its
 * initializer value until the setters fill it.
 */
public class CISYInsureyValidReq_CheckItemDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";							//唯一标识
	private String licensePlateNo = "";					//车牌号
	private String licensePlateType = "";				//车牌类型
	private String motorUsageTypeCode = "";				//车辆使用的性质代码
	private String motorTypeCode = "";					//车辆类型代码
	/**
	 * The field is spelled vIN but its accessors are getVIN and setVIN, so JavaBeans introspection
	 * names the property VIN, not vIN; mappers that work from field names and those that work from
	 * accessors will see different names.
	 */
	private String vIN = "";							//车架号
	private String engineNo = "";						//发动机号
	/**
	 * Kept as the raw string passed in, with no trimming or date parsing, unlike the other string
	 * fields.
	 */
	private String firstRegisterDate = "";				//初次登记日期
	private String modelCode = "";						//车型代码
	/**
	 * The replacement value and the claim and loyalty adjustments are doubles defaulting to 0, so
	 * a value that was never set cannot be told from an explicit zero.
	 */
	private double replacementValue = 0;				//重置价格
	private double claimAdjustValue = 0;				//理赔浮动系数
	/**
	 * Unlike the other adjustment values, this one is a String that is right-trimmed on set, so a
	 * caller must convert it before doing any arithmetic with the double adjustments.
	 */
	private String peccancyAdjustValue = "";			//违章浮动的百分比
	private double loyaltyAdjustValue = 0;				//客户忠诚度浮动
	/**
	 * The flag fields from here through fleetFlag are free-form strings, not booleans; the class
	 * does not restrict which codes they hold, and an unset flag is "".
	 */
	private String noLicenseFlag = "";					//是否临时车牌
	private String newVehicleFlag = "";					//是否新车
	private String chgOwnerFlag = "";					//是否过户
	private String ecdemicVehicleFlag = "";				//是否外地车
	private String loanVehicleFlag = "";				//是否借用车
	private String fleetFlag = "";						//是否车队
	/**
	 * Stored independently of fleetFlag, and nothing here keeps the two consistent, so a fleet
	 * number can be set while the flag is empty.
	 */
	private String fleetNo = "";						//车队代码
	
	/** 设置uuid */
	public void setUuid(String parm){this.uuid = StringUtils.rightTrim(parm);}
	/** 获取uuid */
	public String getUuid(){return this.uuid;}
	/** 设置车牌号 */
	public void setLicensePlateNo(String parm){this.licensePlateNo = StringUtils.rightTrim(parm);}
	/** 获取车牌号 */
	public String getLicensePlateNo(){return this.licensePlateNo;}
	/** 设置车牌类型 */
	public void setLicensePlateType(String parm){this.licensePlateType = StringUtils.rightTrim(parm);}
	/** 获取车牌类型 */
	public String getLicensePlateType(){return this.licensePlateType;}
	/** 设置车辆使用的性质代码 */
	public void setMotorUsageTypeCode(String parm){this.motorUsageTypeCode = StringUtils.rightTrim(parm);}
	/** 获取车辆使用的性质代码 */
	public String getMotorUsageTypeCode(){return this.motorUsageTypeCode;}
	/**	设置车辆类型代码 */
	public void setMotorTypeCode(String parm){this.motorTypeCode = StringUtils.rightTrim(parm);}
	/** 获取车辆类型代码 */
	public String getMotorTypeCode(){return this.motorTypeCode;}
	/** 设置车架号 */
	public void setVIN(String parm){this.vIN = StringUtils.rightTrim(parm);}
	/** 获取车架号 */
	public String getVIN(){return this.vIN;}
	/** 设置发动机号 */
	public void setEngineNo(String parm){this.engineNo = StringUtils.rightTrim(parm);}
	/** 获取发动机号 */
	public String getEngineNo(){return this.engineNo;}
	/** 设置初次登记日期  */
	public void setFirstRegisterDate(String parm){this.firstRegisterDate = parm;}
	/** 获取初次登记日期  */
	public String getFirstRegisterDate(){return this.firstRegisterDate;}
	/** 设置车型代码 */
	public void setModelCode(String parm){this.modelCode = StringUtils.rightTrim(parm);}
	/** 获取车型代码 */
	public String getModelCode(){return this.modelCode;}
	/** 设置重置价格 */
	public void setReplacementValue(double parm){this.replacementValue = parm;}
	/** 获取重置价格 */
	public double getReplacementValue(){return this.replacementValue;}
	/** 设置理赔浮动系数 */
	public void setClaimAdjustValue(double parm){this.claimAdjustValue = parm;}
	/** 获取理赔浮动系数 */
	public double getClaimAdjustValue(){return this.claimAdjustValue;}
	/** 设置违章浮动的百分比 */
	public void setPeccancyAdjustValue(String parm){this.peccancyAdjustValue = StringUtils.rightTrim(parm);}
	/** 获取违章浮动的百分比 */
	public String getPeccancyAdjustValue(){return this.peccancyAdjustValue;}
	/** 设置客户忠诚度浮动 */
	public void setLoyaltyAdjustValue(double parm){this.loyaltyAdjustValue = parm;}
	/** 获取客户忠诚度浮动 */
	public double getLoyaltyAdjustValue(){return this.loyaltyAdjustValue;}
	/** 设置是否临时车牌 */
	public void setNoLicenseFlag(String parm){this.noLicenseFlag = StringUtils.rightTrim(parm);}
	/** 获取是否临时车牌 */
	public String getNoLicenseFlag(){return this.noLicenseFlag;}
	/** 设置是否新车 */
	public void setNewVehicleFlag(String parm){this.newVehicleFlag = StringUtils.rightTrim(parm);}
	/** 获取是否新车 */
	public String getNewVehicleFlag(){return this.newVehicleFlag;}
	/** 设置是否过户 */
	public void setChgOwnerFlag(String parm){this.chgOwnerFlag = StringUtils.rightTrim(parm);}
	/** 获取是否过户 */
	public String getChgOwnerFlag(){return this.chgOwnerFlag;}
	/** 设置是否外地车 */
	public void setEcdemicVehicleFlag(String parm){this.ecdemicVehicleFlag = StringUtils.rightTrim(parm);}
	/** 获取是否外地车 */
	public String getEcdemicVehicleFlag(){return this.ecdemicVehicleFlag;}
	/** 设置是否借用车 */
	public void setLoanVehicleFlag(String parm){this.loanVehicleFlag = StringUtils.rightTrim(parm);}
	/** 获取是否借用车 */
	public String getLoanVehicleFlag(){return this.loanVehicleFlag;}
	/** 设置是否车队 */
	public void setFleetFlag(String parm){this.fleetFlag = StringUtils.rightTrim(parm);}
	/** 获取是否车队 */
	public String getFleetFlag(){return this.fleetFlag;}
	/** 设置车队代码 */
	public void setFleetNo(String parm){this.fleetNo = StringUtils.rightTrim(parm);}
	/** 获取车队代码 */
	public String getFleetNo(){return this.fleetNo;}
	
}
