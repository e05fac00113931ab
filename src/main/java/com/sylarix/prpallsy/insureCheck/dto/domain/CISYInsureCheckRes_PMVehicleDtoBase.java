package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Vehicle data in the response. Identifiers and descriptive text are right-trimmed when set, date
 * strings are stored as given, and numeric fields are primitive ints that default to 0.
 */
public class CISYInsureCheckRes_PMVehicleDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // 唯一值
    private String uUID = "";

    // 查询委托号
    private String pmQueryNo = "";

    // 车辆唯一标识
    private String vehicleID = "";

    // 车牌号
    private String licensePlateNo = "";

    // 号牌种类代码
    private String licensePlateType = "";

    // VIN码
    private String vin = "";

    // 发动机号
    private String engineNo = "";
    
    // 车辆使用性质代码
    private String motorusageTypeCode = "";

    // 车辆种类或车型编码
    private String vehicleType = "";

    // 车辆生效日期
    private String inEffectualDate = "";

    // 车辆注销日期
    private String rejectDate = "";

    // 车辆初登日期
    private String firstRegisterDate = "";

    // 最近一次年检日期
    private String lastCheckDate = "";

    // 上次过户日期
    private String transfeDate = "";
    
    //整备质量
    private int wholeWeight = 0;
    
    //额定载客人数
    private int ratedPassEngercapaCity = 0;

    //吨位
    private int tonnage = 0;
    
    //生产厂商名称
    private String madeFactory = "";
    
    //型号
    private String model = "";
    
    //品牌中文_备用
    private String brandCN = "";
    
    //品牌英文_备用
    private String brandEn = "";
    
    //载质量
    private int haulage = 0;
    
    //车辆状况标示_备用
    private String status = "";

    /**
     * @param uUID
     *        the uUID to set
     */
    public void setUUID(String uUID) {
        // Right-trimmed like the other identifiers, so "X1 " and "X1" end up the same.
        this.uUID = StringUtils.rightTrim(uUID);
    }

    /**
     * @return uUID.
     */
    public String getUUID() {
        return this.uUID;
    }

    /**
     * @param pmQueryNo
     *        the pmQueryNo to set
     */
    public void setPmQueryNo(String pmQueryNo) {
        this.pmQueryNo = StringUtils.rightTrim(pmQueryNo);
    }

    /**
     * @return pmQueryNo.
     */
    public String getPmQueryNo() {
        return this.pmQueryNo;
    }

    /**
     * @param vehicleID
     *        the vehicleID to set
     */
    public void setVehicleID(String vehicleID) {
        this.vehicleID = StringUtils.rightTrim(vehicleID);
    }

    /**
     * @return vehicleID.
     */
    public String getVehicleID() {
        return this.vehicleID;
    }

    /**
     * @param licensePlateNo
     *        the licensePlateNo to set
     */
    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
    }

    /**
     * @return licensePlateNo.
     */
    public String getLicensePlateNo() {
        return this.licensePlateNo;
    }

    /**
     * @param licensePlateType
     *        the licensePlateType to set
     */
    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = StringUtils.rightTrim(licensePlateType);
    }

    /**
     * @return licensePlateType.
     */
    public String getLicensePlateType() {
        return this.licensePlateType;
    }

    /**
     * @param vin
     *        the vin to set
     */
    public void setVin(String vin) {
        // The VIN is right-trimmed only; leading blanks and letter case are kept.
        this.vin = StringUtils.rightTrim(vin);
    }

    /**
     * @return vin.
     */
    public String getVin() {
        return this.vin;
    }

    /**
     * @param engineNo
     *        the engineNo to set
     */
    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    /**
     * @return engineNo.
     */
    public String getEngineNo() {
        return this.engineNo;
    }  
    
	public String getMotorusageTypeCode() {
		return motorusageTypeCode;
	}

	/**
	 * Unlike the other code fields here, the usage type code is not trimmed, so trailing blanks
	 * and null are stored as given.
	 */
	public void setMotorusageTypeCode(String motorusageTypeCode) {
		this.motorusageTypeCode = motorusageTypeCode;
	}

	/**
     * @param vehicleType
     *        the vehicleType to set
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = StringUtils.rightTrim(vehicleType);
    }

    /**
     * @return vehicleType.
     */
    public String getVehicleType() {
        return this.vehicleType;
    }

    /**
     * @param inEffectualDate
     *        the inEffectualDate to set
     */
    public void setInEffectualDate(String inEffectualDate) {
        // Date fields in this class bypass rightTrim and are stored as given, including null.
        this.inEffectualDate = inEffectualDate;
    }

    /**
     * @return inEffectualDate.
     */
    public String getInEffectualDate() {
        return this.inEffectualDate;
    }

    /**
     * @param rejectDate
     *        the rejectDate to set
     */
    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    /**
     * @return rejectDate.
     */
    public String getRejectDate() {
        return this.rejectDate;
    }

    /**
     * @param firstRegisterDate
     *        the firstRegisterDate to set
     */
    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    /**
     * @return firstRegisterDate.
     */
    public String getFirstRegisterDate() {
        return this.firstRegisterDate;
    }

    /**
     * @param lastCheckDate
     *        the lastCheckDate to set
     */
    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    /**
     * @return lastCheckDate.
     */
    public String getLastCheckDate() {
        return this.lastCheckDate;
    }

    /**
     * @param transfeDate
     *        the transfeDate to set
     */
    public void setTransfeDate(String transfeDate) {
        this.transfeDate = transfeDate;
    }

    /**
     * @return transfeDate.
     */
    public String getTransfeDate() {
        return this.transfeDate;
    }

    /**
     * @param wholeWeight
     *        the wholeWeight to set
     */
    public void setWholeWeight(int wholeWeight) {
        // Stored as int, so a fractional weight from the source cannot be held; 0 means either
        // unset or zero.
        this.wholeWeight = wholeWeight;
    }

    /**
     * @return wholeWeight.
     */
    public int getWholeWeight() {
        return this.wholeWeight;
    }

    /**
     * @param ratedPassEngercapaCity
     *        the ratedPassEngercapaCity to set
     */
    public void setRatedPassEngercapaCity(int ratedPassEngercapaCity) {
        // Primitive int defaulting to 0; no check is made that the passenger count is positive.
        this.ratedPassEngercapaCity = ratedPassEngercapaCity;
    }

    /**
     * @return ratedPassEngercapaCity.
     */
    public int getRatedPassEngercapaCity() {
        return this.ratedPassEngercapaCity;
    }

    /**
     * @param tonnage
     *        the tonnage to set
     */
    public void setTonnage(int tonnage) {
        // Also an int, so any fractional tonnage value is lost before it reaches this setter.
        this.tonnage = tonnage;
    }

    /**
     * @return tonnage.
     */
    public int getTonnage() {
        return this.tonnage;
    }

    /**
     * @param madeFactory
     *        the madeFactory to set
     */
    public void setMadeFactory(String madeFactory) {
        this.madeFactory = StringUtils.rightTrim(madeFactory);
    }

    /**
     * @return madeFactory.
     */
    public String getMadeFactory() {
        return this.madeFactory;
    }

    /**
     * @param model
     *        the model to set
     */
    public void setModel(String model) {
        this.model = StringUtils.rightTrim(model);
    }

    /**
     * @return model.
     */
    public String getModel() {
        return this.model;
    }

    /**
     * @param brandCN
     *        the brandCN to set
     */
    public void setBrandCN(String brandCN) {
        this.brandCN = StringUtils.rightTrim(brandCN);
    }

    /**
     * @return brandCN.
     */
    public String getBrandCN() {
        return this.brandCN;
    }

    /**
     * @param brandEm
     *        the brandEm to set
     */
    public void setBrandEn(String brandEm) {
        // The parameter is named brandEm but sets brandEn; the value is right-trimmed like
        // brandCN.
        this.brandEn = StringUtils.rightTrim(brandEm);
    }

    /**
     * @return brandEn.
     */
    public String getBrandEn() {
        return this.brandEn;
    }

    /**
     * @param haulage
     *        the haulage to set
     */
    public void setHaulage(int haulage) {
        // Whole-number load capacity; the default of 0 reads the same as an unset value.
        this.haulage = haulage;
    }

    /**
     * @return haulage.
     */
    public int getHaulage() {
        return this.haulage;
    }

    /**
     * @param status
     *        the status to set
     */
    public void setStatus(String status) {
        // The status text is right-trimmed like the other descriptive fields.
        this.status = StringUtils.rightTrim(status);
    }

    /**
     * @return status.
     */
    public String getStatus() {
        return this.status;
    }

}
