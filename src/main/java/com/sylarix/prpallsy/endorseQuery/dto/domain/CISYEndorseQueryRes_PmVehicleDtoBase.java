/*
 * Serializable bean holding one vehicle's details: query and vehicle identifiers, plate, VIN and
 * engine numbers, usage and type codes, five dates, four integer weight and capacity figures,
 * maker, model, brand names and a status. Most string setters pass their argument through
 * StringUtils.rightTrim. The setters for inEffectualDate, rejectDate and firstRegisterDate store
 * it unchanged, and the int setters store their value with no range check. The setters are
 * independent of one another and may be called in any order.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorseQueryRes_PmVehicleDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The field is named uUID and its accessors getUUID and setUUID, so java.beans.Introspector
     * reports the property as UUID, because it keeps a name unchanged when its first two letters
     * are capitals. Any bean-copy or mapping code that works by property name must use UUID, not
     * uuid.
     */
    private String         uUID                    = "";
    private String         pmQueryNo               = "";
    private String         vehicleID               = "";
    private String         licensePlateNo          = "";
    private String         licensePlateType        = "";
    /**
     * Same pattern as uUID: the accessors getVIN and setVIN make the bean property name VIN rather
     * than vIN.
     */
    private String         vIN                     = "";
    private String         engineNo                = "";
    private String         motorusageTypeCode      = "";
    private String         vehicleType             = "";
    /**
     * Of the five date fields, this one, rejectDate and firstRegisterDate start as new String()
     * and are stored without rightTrim. lastCheckDate and transferDate start as a literal empty
     * string and go through the same rightTrim step as the other text fields, so the two groups do
     * not treat input alike.
     */
    private String         inEffectualDate         = new String();
    private String         rejectDate              = new String();
    private String         firstRegisterDate       = new String();
    private String         lastCheckDate           = "";
    private String         transferDate            = "";
    /**
     * The four int figures start at 0 and accept any int, including negatives, so a value of 0
     * cannot be told apart from one that was never set.
     */
    private int            wholeWeight             = 0;
    /**
     * The accessors keep the spelling ratedPassEngercapaCity, so that is the bean property name;
     * renaming only the field would leave the property unchanged, but renaming the accessors would
     * change it for any name-based mapping.
     */
    private int            ratedPassEngercapaCity  = 0;
    private int            tonnage                 = 0;
    private String         madeFactory             = "";
    private String         model                   = "";
    private String         brandCN                 = "";
    private String         brandEN                 = "";
    private int            haulage                 = 0;
    /**
     * Held as free text after rightTrim; this class does not restrict it to any set of codes.
     */
    private String         status                  = "";

    /**
     * Setters that call rightTrim, like this one, store whatever it returns, so the matching
     * getter gives back that result and not the raw argument.
     */
    public void setUUID(String uUID) {
        this.uUID = StringUtils.rightTrim(uUID);
    }

    public String getUUID() {
        return this.uUID;
    }

    public void setPmQueryNo(String pmQueryNo) {
        this.pmQueryNo = StringUtils.rightTrim(pmQueryNo);
    }

    public String getPmQueryNo() {
        return this.pmQueryNo;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = StringUtils.rightTrim(vehicleID);
    }

    public String getVehicleID() {
        return this.vehicleID;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
    }

    public String getLicensePlateNo() {
        return this.licensePlateNo;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = StringUtils.rightTrim(licensePlateType);
    }

    public String getLicensePlateType() {
        return this.licensePlateType;
    }

    public void setVIN(String vIN) {
        this.vIN = StringUtils.rightTrim(vIN);
    }

    public String getVIN() {
        return this.vIN;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    public void setMotorusageTypeCode(String motorusageTypeCode) {
        this.motorusageTypeCode = StringUtils.rightTrim(motorusageTypeCode);
    }

    public String getMotorusageTypeCode() {
        return this.motorusageTypeCode;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = StringUtils.rightTrim(vehicleType);
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public void setInEffectualDate(String inEffectualDate) {
        this.inEffectualDate = inEffectualDate;
    }

    public String getInEffectualDate() {
        return this.inEffectualDate;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public String getRejectDate() {
        return this.rejectDate;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public String getFirstRegisterDate() {
        return this.firstRegisterDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = StringUtils.rightTrim(lastCheckDate);
    }

    public String getLastCheckDate() {
        return this.lastCheckDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = StringUtils.rightTrim(transferDate);
    }

    public String getTransferDate() {
        return this.transferDate;
    }

    public void setWholeWeight(int wholeWeight) {
        this.wholeWeight = wholeWeight;
    }

    public int getWholeWeight() {
        return this.wholeWeight;
    }

    public void setRatedPassEngercapaCity(int ratedPassEngercapaCity) {
        this.ratedPassEngercapaCity = ratedPassEngercapaCity;
    }

    public int getRatedPassEngercapaCity() {
        return this.ratedPassEngercapaCity;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getTonnage() {
        return this.tonnage;
    }

    public void setMadeFactory(String madeFactory) {
        this.madeFactory = StringUtils.rightTrim(madeFactory);
    }

    public String getMadeFactory() {
        return this.madeFactory;
    }

    public void setModel(String model) {
        this.model = StringUtils.rightTrim(model);
    }

    public String getModel() {
        return this.model;
    }

    public void setBrandCN(String brandCN) {
        this.brandCN = StringUtils.rightTrim(brandCN);
    }

    public String getBrandCN() {
        return this.brandCN;
    }

    public void setBrandEN(String brandEN) {
        this.brandEN = StringUtils.rightTrim(brandEN);
    }

    public String getBrandEN() {
        return this.brandEN;
    }

    public void setHaulage(int haulage) {
        this.haulage = haulage;
    }

    public int getHaulage() {
        return this.haulage;
    }

    public void setStatus(String status) {
        this.status = StringUtils.rightTrim(status);
    }

    public String getStatus() {
        return this.status;
    }

}
