/*
 * Holds one vehicle record as twenty-seven String fields with a setter and getter each, and all
 * but one setter pass the value through Str.rightTrim, as every getter does on read. InputDate is
 * the exception on write: its setter first runs the value through ChgDate.toFormat, then stores
 * either the empty string or the first ten characters of the trimmed result. setSchema copies all
 * twenty-seven fields from another instance through its getters, assigning them directly rather
 * than through this instance's setters. Instances share no state and need no particular call
 * order.
 */
package com.sylarix.ciplatform.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Default serialization suffices because every field is a String.
 */
public class CIRTACarInfoSchema implements Serializable {
	
    /**
     * Fields start as the empty string, so a field whose setter was never called holds the empty
     * string rather than null.
     */
    private String CertiNo = "";
    private String CertiType = "";
    private String SerialNo = "";
    private String InputDate = "";
    private String PmQueryNo = "";
    private String VehicleId = "";
    private String LicensePlateNo = "";
    private String LicensePlateType = "";
    private String VIN = "";
    private String EngineNo = "";
    private String MotorUsageTypeCode = "";
    private String VehicleType = "";
    /**
     * The date fields other than InputDate are stored through Str.rightTrim only, with no ChgDate
     * conversion or length cut, so their format is whatever the caller supplies.
     */
    private String IneffectualDate = "";
    private String RejectDate = "";
    private String FirstRegisterDate = "";
    private String LastCheckDate = "";
    private String TransferDate = "";
    private String WholeWeight = "";
    private String RatedPassengerCapacity = "";
    private String Tonnage = "";
    private String MadeFactory = "";
    private String Model = "";
    private String BrandCN = "";
    private String BrandEN = "";
    private String Haulage = "";
    private String Status = "";
    private String Flag = "";

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * The parameter InputDate shadows the field, and the next lines reassign the parameter, not
     * the field; only the this-prefixed assignments write the stored value.
     */
    public void setInputDate(String InputDate) {
        // A new ChgDate is created on each call; its toFormat result, not the raw argument, is
        // what the rest of the method tests and cuts.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // A null or zero-length result from toFormat stores the empty string, so the field is
        // never left holding null through this path.
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            // trim runs before substring, so leading and trailing whitespace is not counted; a
            // 19-character trimmed result keeps only its first 10 characters, while a trimmed
            // result shorter than 10 characters, including a whitespace-only one, makes substring
            // throw StringIndexOutOfBoundsException and leaves the field unchanged.
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    /**
     * The getter applies only Str.rightTrim and does not repeat the ChgDate conversion, so it
     * returns the stored text as cut by the setter, or the initial empty string.
     */
    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setPmQueryNo(String PmQueryNo) {
        this.PmQueryNo = Str.rightTrim(PmQueryNo);
    }

    public String getPmQueryNo() {
        return Str.rightTrim(PmQueryNo);
    }

    public void setVehicleId(String VehicleId) {
        this.VehicleId = Str.rightTrim(VehicleId);
    }

    public String getVehicleId() {
        return Str.rightTrim(VehicleId);
    }

    /**
     * License plate, VIN and engine number are stored as text without any format or length check.
     */
    public void setLicensePlateNo(String LicensePlateNo) {
        this.LicensePlateNo = Str.rightTrim(LicensePlateNo);
    }

    public String getLicensePlateNo() {
        return Str.rightTrim(LicensePlateNo);
    }

    public void setLicensePlateType(String LicensePlateType) {
        this.LicensePlateType = Str.rightTrim(LicensePlateType);
    }

    public String getLicensePlateType() {
        return Str.rightTrim(LicensePlateType);
    }

    public void setVIN(String VIN) {
        this.VIN = Str.rightTrim(VIN);
    }

    public String getVIN() {
        return Str.rightTrim(VIN);
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    public void setMotorUsageTypeCode(String MotorUsageTypeCode) {
        this.MotorUsageTypeCode = Str.rightTrim(MotorUsageTypeCode);
    }

    public String getMotorUsageTypeCode() {
        return Str.rightTrim(MotorUsageTypeCode);
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = Str.rightTrim(VehicleType);
    }

    public String getVehicleType() {
        return Str.rightTrim(VehicleType);
    }

    public void setIneffectualDate(String IneffectualDate) {
        this.IneffectualDate = Str.rightTrim(IneffectualDate);
    }

    public String getIneffectualDate() {
        return Str.rightTrim(IneffectualDate);
    }

    public void setRejectDate(String RejectDate) {
        this.RejectDate = Str.rightTrim(RejectDate);
    }

    public String getRejectDate() {
        return Str.rightTrim(RejectDate);
    }

    public void setFirstRegisterDate(String FirstRegisterDate) {
        this.FirstRegisterDate = Str.rightTrim(FirstRegisterDate);
    }

    public String getFirstRegisterDate() {
        return Str.rightTrim(FirstRegisterDate);
    }

    public void setLastCheckDate(String LastCheckDate) {
        this.LastCheckDate = Str.rightTrim(LastCheckDate);
    }

    public String getLastCheckDate() {
        return Str.rightTrim(LastCheckDate);
    }

    public void setTransferDate(String TransferDate) {
        this.TransferDate = Str.rightTrim(TransferDate);
    }

    public String getTransferDate() {
        return Str.rightTrim(TransferDate);
    }

    public void setWholeWeight(String WholeWeight) {
        this.WholeWeight = Str.rightTrim(WholeWeight);
    }

    public String getWholeWeight() {
        return Str.rightTrim(WholeWeight);
    }

    public void setRatedPassengerCapacity(String RatedPassengerCapacity) {
        this.RatedPassengerCapacity = Str.rightTrim(RatedPassengerCapacity);
    }

    public String getRatedPassengerCapacity() {
        return Str.rightTrim(RatedPassengerCapacity);
    }

    public void setTonnage(String Tonnage) {
        this.Tonnage = Str.rightTrim(Tonnage);
    }

    public String getTonnage() {
        return Str.rightTrim(Tonnage);
    }

    public void setMadeFactory(String MadeFactory) {
        this.MadeFactory = Str.rightTrim(MadeFactory);
    }

    public String getMadeFactory() {
        return Str.rightTrim(MadeFactory);
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(Model);
    }

    public void setBrandCN(String BrandCN) {
        this.BrandCN = Str.rightTrim(BrandCN);
    }

    public String getBrandCN() {
        return Str.rightTrim(BrandCN);
    }

    public void setBrandEN(String BrandEN) {
        this.BrandEN = Str.rightTrim(BrandEN);
    }

    public String getBrandEN() {
        return Str.rightTrim(BrandEN);
    }

    public void setHaulage(String Haulage) {
        this.Haulage = Str.rightTrim(Haulage);
    }

    public String getHaulage() {
        return Str.rightTrim(Haulage);
    }

    public void setStatus(String Status) {
        this.Status = Str.rightTrim(Status);
    }

    public String getStatus() {
        return Str.rightTrim(Status);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all twenty-seven fields from iSchema through its getters; a null iSchema throws
     * NullPointerException on the first read, before any field of this instance changes.
     */
    public void setSchema(CIRTACarInfoSchema iSchema) {
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.SerialNo = iSchema.getSerialNo();
        // InputDate is copied through getInputDate and assigned directly, so the ChgDate
        // conversion and ten-character cut are not applied again; the copy keeps whatever the
        // source's setter produced.
        this.InputDate = iSchema.getInputDate();
        this.PmQueryNo = iSchema.getPmQueryNo();
        this.VehicleId = iSchema.getVehicleId();
        this.LicensePlateNo = iSchema.getLicensePlateNo();
        this.LicensePlateType = iSchema.getLicensePlateType();
        this.VIN = iSchema.getVIN();
        this.EngineNo = iSchema.getEngineNo();
        this.MotorUsageTypeCode = iSchema.getMotorUsageTypeCode();
        this.VehicleType = iSchema.getVehicleType();
        this.IneffectualDate = iSchema.getIneffectualDate();
        this.RejectDate = iSchema.getRejectDate();
        this.FirstRegisterDate = iSchema.getFirstRegisterDate();
        this.LastCheckDate = iSchema.getLastCheckDate();
        this.TransferDate = iSchema.getTransferDate();
        this.WholeWeight = iSchema.getWholeWeight();
        this.RatedPassengerCapacity = iSchema.getRatedPassengerCapacity();
        this.Tonnage = iSchema.getTonnage();
        this.MadeFactory = iSchema.getMadeFactory();
        this.Model = iSchema.getModel();
        this.BrandCN = iSchema.getBrandCN();
        this.BrandEN = iSchema.getBrandEN();
        this.Haulage = iSchema.getHaulage();
        this.Status = iSchema.getStatus();
        // Any field added to the class needs its own line here, or setSchema leaves it at this
        // instance's existing value.
        this.Flag = iSchema.getFlag();
    }
}
