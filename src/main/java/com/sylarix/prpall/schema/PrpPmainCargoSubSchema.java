/*
 * Holds one row of conveyance details for a policy or endorsement in twenty private String fields,
 * each starting at "" before any setter runs. Every setter stores its argument after passing it
 * through Str.rightTrim, and every getter applies Str.rightTrim again to the stored value on the
 * way out. setSchema overwrites this object from another instance by calling that instance's
 * getters, so a copy holds the same values a caller of the getters would see. The class is
 * Serializable and holds nothing but these Strings.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All twenty fields are reached only through the accessor pairs and setSchema, so adding a field
 * means adding a setter, a getter and a line in setSchema; without the last, a copy leaves that
 * field at whatever value the target already held.
 */
public class PrpPmainCargoSubSchema implements Serializable{
    /** 批单号 */
    private String EndorseNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 顺序号 */
    private String SerialNo = "";
    /** 运输工具名称 */
    private String Conveyance = "";
    /** 车牌代码 */
    private String LicenseNo = "";
    /** 厂牌名称 */
    private String BrandName = "";
    /** 运载吨位 */
    private String TonCount = "";
    /** 车辆运行里数 */
    private String RunMiles = "";
    /** Train number */
    private String TrainNo = "";
    /** Train number name */
    private String TrainName = "";
    /** Voyage number */
    private String VoyageNo = "";
    /** 船名 */
    private String ShipName = "";
    /** 船龄 */
    private String ShipAge = "";
    /** 航班号 */
    private String FlightNo = "";
    /** 飞机型号 */
    private String PlaneModel = "";
    /** 集装箱号 */
    private String SiteName = "";
    /** 备注 */
    private String Remark = "";
    /** 船舶代码 */
    private String ShipCode = "";
    /** 当前状态 */
    private String Flag = "";
    
	/**
	 * The setter stores the Str.rightTrim form and the getter below runs Str.rightTrim again on
	 * read, so every stored and returned value has passed through it.
	 */
	public void setEndorseNo(String EndorseNo) {
      this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    /*批单号*/
    public String getEndorseNo() {
      return Str.rightTrim(EndorseNo);
    }
    public void setPolicyNo(String PolicyNo) {
      this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /*保单号*/
    public String getPolicyNo() {
      return Str.rightTrim(PolicyNo);
    }
    public void setRiskCode(String RiskCode) {
      this.RiskCode = Str.rightTrim(RiskCode);
    }
    /*险种代码*/
    public String getRiskCode() {
      return Str.rightTrim(RiskCode);
    }
    public void setSerialNo(String SerialNo) {
      this.SerialNo = Str.rightTrim(SerialNo);
    }
    /*顺序号*/
    public String getSerialNo() {
      return Str.rightTrim(SerialNo);
    }
    public void setConveyance(String Conveyance) {
      this.Conveyance = Str.rightTrim(Conveyance);
    }
    /*运输工具名称*/
    public String getConveyance() {
      return Str.rightTrim(Conveyance);
    }
    public void setLicenseNo(String LicenseNo) {
      this.LicenseNo = Str.rightTrim(LicenseNo);
    }
    /*车牌代码*/
    public String getLicenseNo() {
      return Str.rightTrim(LicenseNo);
    }
    public void setBrandName(String BrandName) {
      this.BrandName = Str.rightTrim(BrandName);
    }
    /*厂牌名称*/
    public String getBrandName() {
      return Str.rightTrim(BrandName);
    }
    /**
     * TonCount and RunMiles are kept as text like every other field; no parsing or range check
     * happens here, so callers that need numbers must convert them and handle the empty default
     * themselves.
     */
    public void setTonCount(String TonCount) {
      this.TonCount = Str.rightTrim(TonCount);
    }
    /*运载吨位*/
    public String getTonCount() {
      return Str.rightTrim(TonCount);
    }
    public void setRunMiles(String RunMiles) {
      this.RunMiles = Str.rightTrim(RunMiles);
    }
    /*车辆运行里数*/
    public String getRunMiles() {
      return Str.rightTrim(RunMiles);
    }
    /**
     * TrainNo, TrainName, VoyageNo and the ship and flight fields that follow are free text with
     * no format check, so any string the caller passes is stored after trimming.
     */
    public void setTrainNo(String TrainNo) {
      this.TrainNo = Str.rightTrim(TrainNo);
    }
    /*Train number*/
    public String getTrainNo() {
      return Str.rightTrim(TrainNo);
    }
    public void setTrainName(String TrainName) {
      this.TrainName = Str.rightTrim(TrainName);
    }
    /*Train number name*/
    public String getTrainName() {
      return Str.rightTrim(TrainName);
    }
    public void setVoyageNo(String VoyageNo) {
      this.VoyageNo = Str.rightTrim(VoyageNo);
    }
    /*Voyage number*/
    public String getVoyageNo() {
      return Str.rightTrim(VoyageNo);
    }
    public void setShipName(String ShipName) {
      this.ShipName = Str.rightTrim(ShipName);
    }
    /*船名*/
    public String getShipName() {
      return Str.rightTrim(ShipName);
    }
    /**
     * ShipAge is also text, not a number; nothing here checks that it is numeric or non-negative.
     */
    public void setShipAge(String ShipAge) {
      this.ShipAge = Str.rightTrim(ShipAge);
    }
    /*船龄*/
    public String getShipAge() {
      return Str.rightTrim(ShipAge);
    }
    public void setFlightNo(String FlightNo) {
      this.FlightNo = Str.rightTrim(FlightNo);
    }
    /*航班号*/
    public String getFlightNo() {
      return Str.rightTrim(FlightNo);
    }
    public void setPlaneModel(String PlaneModel) {
      this.PlaneModel = Str.rightTrim(PlaneModel);
    }
    /*飞机型号*/
    public String getPlaneModel() {
      return Str.rightTrim(PlaneModel);
    }
    public void setSiteName(String SiteName) {
      this.SiteName = Str.rightTrim(SiteName);
    }
    /*集装箱号*/
    public String getSiteName() {
      return Str.rightTrim(SiteName);
    }
    public void setRemark(String Remark) {
      this.Remark = Str.rightTrim(Remark);
    }
    /*备注*/
    public String getRemark() {
      return Str.rightTrim(Remark);
    }
    public void setShipCode(String ShipCode) {
      this.ShipCode = Str.rightTrim(ShipCode);
    }
    /*船舶代码*/
    public String getShipCode() {
      return Str.rightTrim(ShipCode);
    }
    /**
     * Flag is stored like any other field; nothing in this class reads, tests or changes it.
     */
    public void setFlag(String Flag) {
      this.Flag = Str.rightTrim(Flag);
    }
    /*当前状态*/
    public String getFlag() {
      return Str.rightTrim(Flag);
    }

    /**
     * Overwrites all twenty fields with iSchema's getter results, assigning fields directly rather
     * than through this object's setters; since those getters apply Str.rightTrim, the values
     * arrive in trimmed form. A null iSchema throws NullPointerException at the first getter call,
     * before any field changes. The String references are shared, which is harmless because String
     * is immutable.
     */
    public void setSchema(PrpPmainCargoSubSchema iSchema) {
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.RiskCode = iSchema.getRiskCode();
      this.SerialNo = iSchema.getSerialNo();
      this.Conveyance = iSchema.getConveyance();
      this.LicenseNo = iSchema.getLicenseNo();
      this.BrandName = iSchema.getBrandName();
      this.TonCount = iSchema.getTonCount();
      this.RunMiles = iSchema.getRunMiles();
      this.TrainNo = iSchema.getTrainNo();
      this.TrainName = iSchema.getTrainName();
      this.VoyageNo = iSchema.getVoyageNo();
      this.ShipName = iSchema.getShipName();
      this.ShipAge = iSchema.getShipAge();
      this.FlightNo = iSchema.getFlightNo();
      this.PlaneModel = iSchema.getPlaneModel();
      this.SiteName = iSchema.getSiteName();
      this.Remark = iSchema.getRemark();
      this.ShipCode = iSchema.getShipCode();
      // Flag is the last of twenty assignments, one for each field; passing this object itself
      // simply rewrites each field with its own getter result.
      this.Flag = iSchema.getFlag();
    }

}
