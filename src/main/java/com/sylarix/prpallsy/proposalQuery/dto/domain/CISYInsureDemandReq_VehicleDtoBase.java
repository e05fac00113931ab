/*
 * Carries one set of request values as a serializable bean of text, double and int properties,
 * with a getter and setter for each and no logic between them. Text fields start as empty strings
 * and numbers as zero, so untouched properties never read back as null. The setters for
 * firstRegisterDate, ineffectualDate, rejectDate, lastCheckDate, transferDate and lfDate store
 * their argument as given. Every other text setter stores StringUtils.rightTrim of its input. No
 * field is derived from another, so setters may be called in any order.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandReq_VehicleDtoBase implements
		java.io.Serializable {
    /**
     * Fixed at 1L, so the stream ID does not change when fields change. Fields missing from an
     * older stream deserialize as null or 0, not as the initializers below.
     */
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	private java.lang.String licensePlateNo = "";

	private java.lang.String licensePlateColorCode = "";

	private java.lang.String licensePlateType = "";

	private java.lang.String motorTypeCode = "";

	private java.lang.String motorUsageTypeCode = "";

	private java.lang.String firstRegisterDate = "";

	/**
	 * The field is spelled vIN, but its accessors are getVIN and setVIN. java.beans introspection
	 * therefore names the property VIN, because the name after get starts with two capitals, and
	 * any rename must keep that pair matched.
	 */
	private java.lang.String vIN = "";

	private java.lang.String engineNo = "";

	/**
	 * vehicleType is independent of motorTypeCode and licensePlateType, and nothing here checks
	 * that they agree.
	 */
	private java.lang.String vehicleType = "";

	private java.lang.String ineffectualDate = "";

	private java.lang.String rejectDate = "";

	private java.lang.String lastCheckDate = "";

	private java.lang.String transferDate = "";

	/**
	 * wholeWeight, tonnage, haulage and displacement are doubles with no unit or range enforced.
	 * Because 0.0 is both the default and a value a setter can store, zero does not show whether
	 * the property was ever set.
	 */
	private double wholeWeight = 0.0;

	private int ratedPassengerCapacity = 0;

	private double tonnage = 0.0;

	private java.lang.String madeFactory = "";

	private java.lang.String model = "";

	private java.lang.String brandCN = "";

	private java.lang.String brandEN = "";

	private double haulage = 0.0;

	/**
	 * The flag fields are text rather than booleans. Their setters only apply rightTrim, so any
	 * value, including an empty string, is accepted.
	 */
	private java.lang.String noLicenseFlag = "";

	private java.lang.String newVehicleFlag = "";

	private java.lang.String chgOwnerFlag = "";

	private java.lang.String ecdemicVehicleFlag = "";

	private java.lang.String loanVehicleFlag = "";

	private java.lang.String fleetFlag = "";

	private java.lang.String fleetNo = "";

	private java.lang.String pmQueryNo = "";

	private double displacement = 0.0;

	private java.lang.String lfDate = "";

	/**
	 * noDamageYears is an int with no range check, and 0 is also its default.
	 */
	private int noDamageYears = 0;

	public CISYInsureDemandReq_VehicleDtoBase() {
		super();
	}

	public void setUuid(java.lang.String inUuid) {
		this.uuid = StringUtils.rightTrim(inUuid);
	}

	public java.lang.String getUuid() {
		return this.uuid;
	}

	public void setLicensePlateNo(java.lang.String inLicensePlateNo) {
		this.licensePlateNo = StringUtils.rightTrim(inLicensePlateNo);
	}

	public java.lang.String getLicensePlateNo() {
		return this.licensePlateNo;
	}

	public void setLicensePlateColorCode(java.lang.String inLicensePlateColorCode) {
		this.licensePlateColorCode = StringUtils.rightTrim(inLicensePlateColorCode);
	}

	public java.lang.String getLicensePlateColorCode() {
		return this.licensePlateColorCode;
	}

	public void setLicensePlateType(java.lang.String inLicensePlateType) {
		this.licensePlateType = StringUtils.rightTrim(inLicensePlateType);
	}

	public java.lang.String getLicensePlateType() {
		return this.licensePlateType;
	}

	public void setMotorTypeCode(java.lang.String inMotorTypeCode) {
		this.motorTypeCode = StringUtils.rightTrim(inMotorTypeCode);
	}

	public java.lang.String getMotorTypeCode() {
		return this.motorTypeCode;
	}

	public void setMotorUsageTypeCode(java.lang.String inMotorUsageTypeCode) {
		this.motorUsageTypeCode = StringUtils.rightTrim(inMotorUsageTypeCode);
	}

	public java.lang.String getMotorUsageTypeCode() {
		return this.motorUsageTypeCode;
	}

	/**
	 * The argument is stored untouched, with no rightTrim and no parsing, so trailing characters
	 * are kept and null stays null. The same holds for the other five date setters listed above.
	 */
	public void setFirstRegisterDate(java.lang.String inFirstRegisterDate) {
		this.firstRegisterDate = inFirstRegisterDate;
	}

	public java.lang.String getFirstRegisterDate() {
		return this.firstRegisterDate;
	}

	/**
	 * The trimmed value goes into the field vIN, which getVIN returns.
	 */
	public void setVIN(java.lang.String inVIN) {
		this.vIN = StringUtils.rightTrim(inVIN);
	}

	public java.lang.String getVIN() {
		return this.vIN;
	}

	public void setEngineNo(java.lang.String inEngineNo) {
		this.engineNo = StringUtils.rightTrim(inEngineNo);
	}

	public java.lang.String getEngineNo() {
		return this.engineNo;
	}

	public void setVehicleType(java.lang.String inVehicleType) {
		this.vehicleType = StringUtils.rightTrim(inVehicleType);
	}

	public java.lang.String getVehicleType() {
		return this.vehicleType;
	}

	public void setIneffectualDate(java.lang.String inIneffectualDate) {
		this.ineffectualDate = inIneffectualDate;
	}

	public java.lang.String getIneffectualDate() {
		return this.ineffectualDate;
	}

	public void setRejectDate(java.lang.String inRejectDate) {
		this.rejectDate = inRejectDate;
	}

	public java.lang.String getRejectDate() {
		return this.rejectDate;
	}

	public void setLastCheckDate(java.lang.String inLastCheckDate) {
		this.lastCheckDate = inLastCheckDate;
	}

	public java.lang.String getLastCheckDate() {
		return this.lastCheckDate;
	}

	public void setTransferDate(java.lang.String inTransferDate) {
		this.transferDate = inTransferDate;
	}

	public java.lang.String getTransferDate() {
		return this.transferDate;
	}

	/**
	 * Any double is stored without checking, including negative numbers and NaN. The same applies
	 * to setTonnage, setHaulage and setDisplacement.
	 */
	public void setWholeWeight(double inWholeWeight) {
		this.wholeWeight = inWholeWeight;
	}

	public double getWholeWeight() {
		return this.wholeWeight;
	}

	/**
	 * Negative capacities are stored as given, since there is no validation.
	 */
	public void setRatedPassengerCapacity(int inRatedPassengerCapacity) {
		this.ratedPassengerCapacity = inRatedPassengerCapacity;
	}

	public int getRatedPassengerCapacity() {
		return this.ratedPassengerCapacity;
	}

	public void setTonnage(double inTonnage) {
		this.tonnage = inTonnage;
	}

	public double getTonnage() {
		return this.tonnage;
	}

	public void setMadeFactory(java.lang.String inMadeFactory) {
		this.madeFactory = StringUtils.rightTrim(inMadeFactory);
	}

	public java.lang.String getMadeFactory() {
		return this.madeFactory;
	}

	public void setModel(java.lang.String inModel) {
		this.model = StringUtils.rightTrim(inModel);
	}

	public java.lang.String getModel() {
		return this.model;
	}

	public void setBrandCN(java.lang.String inBrandCN) {
		this.brandCN = StringUtils.rightTrim(inBrandCN);
	}

	public java.lang.String getBrandCN() {
		return this.brandCN;
	}

	public void setBrandEN(java.lang.String inBrandEN) {
		this.brandEN = StringUtils.rightTrim(inBrandEN);
	}

	public java.lang.String getBrandEN() {
		return this.brandEN;
	}

	public void setHaulage(double inHaulage) {
		this.haulage = inHaulage;
	}

	public double getHaulage() {
		return this.haulage;
	}

	public void setNoLicenseFlag(java.lang.String inNoLicenseFlag) {
		this.noLicenseFlag = StringUtils.rightTrim(inNoLicenseFlag);
	}

	public java.lang.String getNoLicenseFlag() {
		return this.noLicenseFlag;
	}

	public void setNewVehicleFlag(java.lang.String inNewVehicleFlag) {
		this.newVehicleFlag = StringUtils.rightTrim(inNewVehicleFlag);
	}

	public java.lang.String getNewVehicleFlag() {
		return this.newVehicleFlag;
	}

	public void setChgOwnerFlag(java.lang.String inChgOwnerFlag) {
		this.chgOwnerFlag = StringUtils.rightTrim(inChgOwnerFlag);
	}

	public java.lang.String getChgOwnerFlag() {
		return this.chgOwnerFlag;
	}

	public void setEcdemicVehicleFlag(java.lang.String inEcdemicVehicleFlag) {
		this.ecdemicVehicleFlag = StringUtils.rightTrim(inEcdemicVehicleFlag);
	}

	public java.lang.String getEcdemicVehicleFlag() {
		return this.ecdemicVehicleFlag;
	}

	public void setLoanVehicleFlag(java.lang.String inLoanVehicleFlag) {
		this.loanVehicleFlag = StringUtils.rightTrim(inLoanVehicleFlag);
	}

	public java.lang.String getLoanVehicleFlag() {
		return this.loanVehicleFlag;
	}

	public void setFleetFlag(java.lang.String inFleetFlag) {
		this.fleetFlag = StringUtils.rightTrim(inFleetFlag);
	}

	public java.lang.String getFleetFlag() {
		return this.fleetFlag;
	}

	public void setFleetNo(java.lang.String inFleetNo) {
		this.fleetNo = StringUtils.rightTrim(inFleetNo);
	}

	public java.lang.String getFleetNo() {
		return this.fleetNo;
	}

	public void setPmQueryNo(java.lang.String inPmQueryNo) {
		this.pmQueryNo = StringUtils.rightTrim(inPmQueryNo);
	}

	public java.lang.String getPmQueryNo() {
		return this.pmQueryNo;
	}

	public void setDisplacement(double inDisplacement) {
		this.displacement = inDisplacement;
	}

	public double getDisplacement() {
		return this.displacement;
	}

	/**
	 * Like setFirstRegisterDate, this skips rightTrim, so a null argument is stored and returned
	 * by getLfDate.
	 */
	public void setLfDate(java.lang.String inLfDate) {
		this.lfDate = inLfDate;
	}

	public java.lang.String getLfDate() {
		return this.lfDate;
	}

	public void setNoDamageYears(int inNoDamageYears) {
		this.noDamageYears = inNoDamageYears;
	}

	public int getNoDamageYears() {
		return this.noDamageYears;
	}

}
