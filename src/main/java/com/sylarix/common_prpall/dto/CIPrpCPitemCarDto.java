/*
 * Carries the insured vehicle's details after an endorsement as thirty-eight string fields, each
 * starting as "", with a setter and a getter for each field and no logic between them. Counts,
 * weights, prices, dates and flags are all text, so any parsing, rounding or format rule belongs
 * to the code that fills or reads the object. Nothing here links one field to another, so changing
 * the owner, the license or a flag never updates a related field.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 批改后车辆信息 sent to the insurance platform: the insured vehicle of a policy after an
 * endorsement. Every value is text, "" when not supplied; callers fill both NoLincenseFlag and
 * NoLicenseFlag.</p>
 */
public class CIPrpCPitemCarDto {

    /**
     * LicenseNo and LicenseKindCode are stored separately and neither is derived from the other,
     * so filling one leaves the other at "".
     */
    private String LicenseNo = "";
    private String LicenseKindCode = "";
    private String CarKindCode = "";
    private String UseNatureCode = "";
    /**
     * EngineNo and FrameNo keep their exact text, including case and leading zeros; nothing here
     * trims them or changes their case.
     */
    private String EngineNo = "";
    private String FrameNo = "";
    /**
     * UseYears and RunMiles are text, so "3" and "03" are stored and returned as different values.
     */
    private String UseYears = "";
    private String RunMiles = "";
    private String NewVehicleFlag = "";
    private String EcdemicVehicleFlag = "";
    private String SpecialCarFlag = "";
    /**
     * EnrollDate, like TransferDate and MakeDate, is a string with no enforced format, so the code
     * that fills it decides how the date is written.
     */
    private String EnrollDate = "";
    private String VehicleStyle = "";
    /**
     * SeatCount, TonCount, Power, ExhaustScale and WholeWeight hold whatever text is set; "1.5"
     * stays "1.5", and no unit or range check is made.
     */
    private String SeatCount = "";
    private String TonCount = "";
    private String Power = "";
    private String ExhaustScale = "";
    private String FuelType = "";
    /**
     * CarOwner, VehicleOwnerNature and the two owner credential fields are kept here on their own;
     * this class does not copy them to or from CIPrpCPCarOwnerDto.
     */
    private String CarOwner = "";
    private String VehicleOwnerNature = "";
    private String OwnerCredentialCode = "";
    private String OwnerCredentialNo = "";
    private String CheckType = "";
    private String WholeWeight = "";
    private String ModelCode = "";
    private String BrandName = "";
    /**
     * PurchasePrice is text, so a value such as "150000.00" keeps its two decimal places exactly
     * as passed.
     */
    private String PurchasePrice = "";
    /**
     * NoLincenseFlag and NoLicenseFlag are two independent fields: setNoLicenseFlag("1") leaves
     * getNoLincenseFlag() at its own value, which is "" if it was never set.
     */
    private String NoLincenseFlag = "";
    /**
     * ChgOwnerFlag is not tied to OwnerChgType or TransferDate; each keeps its own value.
     */
    private String ChgOwnerFlag = "";
    private String LoanVehicleFlag = "";
    private String TransferDate = "";
    private String MakeDate = "";
    private String FleetFlag = "";
    private String NoticeType = "";
    private String OwnerChgType = "";
    /**
     * ClaimAdjustValue and LoyaltyAdjustValue are stored as text and are not combined with any
     * other field.
     */
    private String ClaimAdjustValue = "";
    private String LoyaltyAdjustValue = "";
    private String NoLicenseFlag = "";

    /**
     * The constructor leaves every field at its "" default, so a new instance returns "" from all
     * thirty-eight getters.
     */
    public CIPrpCPitemCarDto() {
    }

    /**
     * Every setter stores its argument as given; passing null replaces the "" default, so the
     * getter then returns null.
     */
    public void setLicenseNo(String licenseNo) {
        this.LicenseNo = licenseNo;
    }

    public String getLicenseNo() {
        return LicenseNo;
    }

    public void setLicenseKindCode(String licenseKindCode) {
        this.LicenseKindCode = licenseKindCode;
    }

    public String getLicenseKindCode() {
        return LicenseKindCode;
    }

    public void setCarKindCode(String carKindCode) {
        this.CarKindCode = carKindCode;
    }

    public String getCarKindCode() {
        return CarKindCode;
    }

    public void setUseNatureCode(String useNatureCode) {
        this.UseNatureCode = useNatureCode;
    }

    public String getUseNatureCode() {
        return UseNatureCode;
    }

    public void setEngineNo(String engineNo) {
        this.EngineNo = engineNo;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setFrameNo(String frameNo) {
        this.FrameNo = frameNo;
    }

    public String getFrameNo() {
        return FrameNo;
    }

    public void setUseYears(String useYears) {
        this.UseYears = useYears;
    }

    public String getUseYears() {
        return UseYears;
    }

    public void setRunMiles(String runMiles) {
        this.RunMiles = runMiles;
    }

    public String getRunMiles() {
        return RunMiles;
    }

    public void setNewVehicleFlag(String newVehicleFlag) {
        this.NewVehicleFlag = newVehicleFlag;
    }

    public String getNewVehicleFlag() {
        return NewVehicleFlag;
    }

    public void setEcdemicVehicleFlag(String ecdemicVehicleFlag) {
        this.EcdemicVehicleFlag = ecdemicVehicleFlag;
    }

    public String getEcdemicVehicleFlag() {
        return EcdemicVehicleFlag;
    }

    public void setSpecialCarFlag(String specialCarFlag) {
        this.SpecialCarFlag = specialCarFlag;
    }

    public String getSpecialCarFlag() {
        return SpecialCarFlag;
    }

    public void setEnrollDate(String enrollDate) {
        this.EnrollDate = enrollDate;
    }

    public String getEnrollDate() {
        return EnrollDate;
    }

    public void setVehicleStyle(String vehicleStyle) {
        this.VehicleStyle = vehicleStyle;
    }

    public String getVehicleStyle() {
        return VehicleStyle;
    }

    /**
     * No parsing happens: setSeatCount("5") and setSeatCount("05") give different getSeatCount
     * results.
     */
    public void setSeatCount(String seatCount) {
        this.SeatCount = seatCount;
    }

    public String getSeatCount() {
        return SeatCount;
    }

    public void setTonCount(String tonCount) {
        this.TonCount = tonCount;
    }

    public String getTonCount() {
        return TonCount;
    }

    public void setPower(String power) {
        this.Power = power;
    }

    public String getPower() {
        return Power;
    }

    public void setExhaustScale(String exhaustScale) {
        this.ExhaustScale = exhaustScale;
    }

    public String getExhaustScale() {
        return ExhaustScale;
    }

    public void setFuelType(String fuelType) {
        this.FuelType = fuelType;
    }

    public String getFuelType() {
        return FuelType;
    }

    public void setCarOwner(String carOwner) {
        this.CarOwner = carOwner;
    }

    public String getCarOwner() {
        return CarOwner;
    }

    public void setVehicleOwnerNature(String vehicleOwnerNature) {
        this.VehicleOwnerNature = vehicleOwnerNature;
    }

    public String getVehicleOwnerNature() {
        return VehicleOwnerNature;
    }

    public void setOwnerCredentialCode(String ownerCredentialCode) {
        this.OwnerCredentialCode = ownerCredentialCode;
    }

    public String getOwnerCredentialCode() {
        return OwnerCredentialCode;
    }

    public void setOwnerCredentialNo(String ownerCredentialNo) {
        this.OwnerCredentialNo = ownerCredentialNo;
    }

    public String getOwnerCredentialNo() {
        return OwnerCredentialNo;
    }

    public void setCheckType(String checkType) {
        this.CheckType = checkType;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setWholeWeight(String wholeWeight) {
        this.WholeWeight = wholeWeight;
    }

    public String getWholeWeight() {
        return WholeWeight;
    }

    public void setModelCode(String modelCode) {
        this.ModelCode = modelCode;
    }

    public String getModelCode() {
        return ModelCode;
    }

    public void setBrandName(String brandName) {
        this.BrandName = brandName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.PurchasePrice = purchasePrice;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    /**
     * This setter writes only NoLincenseFlag.
     */
    public void setNoLincenseFlag(String noLincenseFlag) {
        this.NoLincenseFlag = noLincenseFlag;
    }

    public String getNoLincenseFlag() {
        return NoLincenseFlag;
    }

    public void setChgOwnerFlag(String chgOwnerFlag) {
        this.ChgOwnerFlag = chgOwnerFlag;
    }

    public String getChgOwnerFlag() {
        return ChgOwnerFlag;
    }

    public void setLoanVehicleFlag(String loanVehicleFlag) {
        this.LoanVehicleFlag = loanVehicleFlag;
    }

    public String getLoanVehicleFlag() {
        return LoanVehicleFlag;
    }

    public void setTransferDate(String transferDate) {
        this.TransferDate = transferDate;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public void setMakeDate(String makeDate) {
        this.MakeDate = makeDate;
    }

    public String getMakeDate() {
        return MakeDate;
    }

    /**
     * FleetFlag, NoticeType and OwnerChgType are free text, and no allowed values are checked.
     */
    public void setFleetFlag(String fleetFlag) {
        this.FleetFlag = fleetFlag;
    }

    public String getFleetFlag() {
        return FleetFlag;
    }

    public void setNoticeType(String noticeType) {
        this.NoticeType = noticeType;
    }

    public String getNoticeType() {
        return NoticeType;
    }

    public void setOwnerChgType(String ownerChgType) {
        this.OwnerChgType = ownerChgType;
    }

    public String getOwnerChgType() {
        return OwnerChgType;
    }

    /**
     * The adjust values come back exactly as set; for example, "0.9" stays the string "0.9", not a
     * number.
     */
    public void setClaimAdjustValue(String claimAdjustValue) {
        this.ClaimAdjustValue = claimAdjustValue;
    }

    public String getClaimAdjustValue() {
        return ClaimAdjustValue;
    }

    public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
        this.LoyaltyAdjustValue = loyaltyAdjustValue;
    }

    public String getLoyaltyAdjustValue() {
        return LoyaltyAdjustValue;
    }

    /**
     * This setter writes only NoLicenseFlag, so getNoLincenseFlag still returns what
     * setNoLincenseFlag stored.
     */
    public void setNoLicenseFlag(String noLicenseFlag) {
        this.NoLicenseFlag = noLicenseFlag;
    }

    public String getNoLicenseFlag() {
        return NoLicenseFlag;
    }
}
