/*
 * Holds one device item of a policy as thirty-one string fields, covering identification, make,
 * temperature and pressure, capacity, dates, holder and pawner, and several numbering fields.
 * Every getter and every setter except two pass values through Str.rightTrim; the date setters
 * setUseDate and setMakeDate instead normalise the input with ChgDate.toFormat and keep only its
 * first ten characters. setSchema copies all thirty-one fields from another instance through its
 * getters, so dates copied that way skip ChgDate and are taken as the source already holds them.
 * The fields are private to this class and separate from any state in PrpTitemDeviceTgSchema.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemDeviceTgSchema extends PrpTitemDeviceTgSchema implements Serializable {

	/**
	 * All fields start as empty strings; the two date fields also end up empty whenever
	 * ChgDate.toFormat yields null or an empty string.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String DeviceNo = "";
	private String Model = "";
	private String MakeFactory = "";
	private String MakeYear = "";
	private String FuelName = "";
	/**
	 * Temperature, pressure and capacity values are stored as text, so no unit or range check
	 * happens here.
	 */
	private String PreUseTemperature = "";
	private String RealUseTemperature = "";
	private String PreUsePressure = "";
	private String RealUsePressure = "";
	private String Capacity = "";
	private String UseDate = "";
	private String Usage = "";
	private String Remark = "";
	private String Flag = "";
	private String DeviceName = "";
	private String MakeDate = "";
	private String Holder = "";
	private String Pawner = "";
	private String engineNo = "";
	private String underpanNo = "";
	private String frameNo = "";
	private String yearoldRate = "";
	private String GPS = "";
	private String DeviceType = "";
	//产品类别
	private String ProductType = "";
	private String policyNumber = ""; //保单编号
	private String policyNumberGene = "";    //投保书编号
	private String policyProductGene = ""; //投保书产品描述
	
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setDeviceNo(String DeviceNo) {
		this.DeviceNo = Str.rightTrim(DeviceNo);
	}

	public String getDeviceNo() {
		return Str.rightTrim(DeviceNo);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	public void setMakeFactory(String MakeFactory) {
		this.MakeFactory = Str.rightTrim(MakeFactory);
	}

	public String getMakeFactory() {
		return Str.rightTrim(MakeFactory);
	}

	public void setMakeYear(String MakeYear) {
		this.MakeYear = Str.rightTrim(MakeYear);
	}

	public String getMakeYear() {
		return Str.rightTrim(MakeYear);
	}

	public void setFuelName(String FuelName) {
		this.FuelName = Str.rightTrim(FuelName);
	}

	public String getFuelName() {
		return Str.rightTrim(FuelName);
	}

	public void setPreUseTemperature(String PreUseTemperature) {
		this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
	}

	public String getPreUseTemperature() {
		return Str.rightTrim(PreUseTemperature);
	}

	public void setRealUseTemperature(String RealUseTemperature) {
		this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
	}

	public String getRealUseTemperature() {
		return Str.rightTrim(RealUseTemperature);
	}

	public void setPreUsePressure(String PreUsePressure) {
		this.PreUsePressure = Str.rightTrim(PreUsePressure);
	}

	public String getPreUsePressure() {
		return Str.rightTrim(PreUsePressure);
	}

	public void setRealUsePressure(String RealUsePressure) {
		this.RealUsePressure = Str.rightTrim(RealUsePressure);
	}

	public String getRealUsePressure() {
		return Str.rightTrim(RealUsePressure);
	}

	public void setCapacity(String Capacity) {
		this.Capacity = Str.rightTrim(Capacity);
	}

	public String getCapacity() {
		return Str.rightTrim(Capacity);
	}

	/**
	 * Runs the input through ChgDate.toFormat, then stores an empty string if the result is null
	 * or empty, and otherwise trims it and keeps characters 0 to 9. For example, a
	 * nineteen-character result keeps its first ten characters and drops the other nine. A
	 * non-empty result shorter than ten characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException, so toFormat's output needs at least ten characters whenever
	 * it is non-empty.
	 */
	public void setUseDate(String UseDate) {
		// A new ChgDate is made on each call, so no formatter state carries over between calls or
		// between the two date setters.
		ChgDate chgDate = new ChgDate();
		UseDate = chgDate.toFormat(UseDate);
		if (UseDate == null || UseDate.length() == 0) {
			this.UseDate = "";
		} else {
			// Trimming before the cut keeps leading blanks from shifting which ten characters are
			// kept.
			this.UseDate = UseDate.trim().substring(0, 10);
		}
	}

	/**
	 * The getter only right-trims, so it returns the ten-character value stored by setUseDate, or
	 * whatever setSchema copied in.
	 */
	public String getUseDate() {
		return Str.rightTrim(UseDate);
	}

	public void setUsage(String Usage) {
		this.Usage = Str.rightTrim(Usage);
	}

	public String getUsage() {
		return Str.rightTrim(Usage);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	public String getDeviceName() {
		return Str.rightTrim(DeviceName);
	}

	/**
	 * Same conversion as setUseDate: a null or empty result from ChgDate.toFormat becomes an empty
	 * string, otherwise the trimmed result is cut to its first ten characters, with the same
	 * ten-character requirement.
	 */
	public void setMakeDate(String MakeDate) {
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			this.MakeDate = MakeDate.trim().substring(0, 10);
		}
	}

	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}

	public String getHolder() {
		return Str.rightTrim(Holder);
	}

	public void setHolder(String holder) {
		Holder = Str.rightTrim(holder);
	}

	public String getPawner() {
		return Str.rightTrim(Pawner);
	}

	public void setPawner(String pawner) {
		Pawner = Str.rightTrim(pawner);
	}

	
	public String getEngineNo() {
		return Str.rightTrim(engineNo);
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = Str.rightTrim(engineNo);
	}

	public String getUnderpanNo() {
		return Str.rightTrim(underpanNo) ;
	}

	public void setUnderpanNo(String underpanNo) {
		this.underpanNo = Str.rightTrim(underpanNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(frameNo);
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = Str.rightTrim(frameNo);
	}

	public String getYearoldRate() {
		return Str.rightTrim(yearoldRate);
	}

	public void setYearoldRate(String yearoldRate) {
		this.yearoldRate = Str.rightTrim(yearoldRate);
	}

	public String getGPS() {
		return Str.rightTrim(GPS);
	}

	public void setGPS(String gps) {
		GPS = Str.rightTrim(gps);
	}

	public String getDeviceType() {
		return Str.rightTrim(DeviceType);
	}

	public void setDeviceType(String deviceType) {
		DeviceType = Str.rightTrim(deviceType) ;
	}

	public String getProductType() {
		return Str.rightTrim(ProductType);
	}
	
	public void setProductType(String productType) {
		ProductType = Str.rightTrim(productType);
	}
	
	/**
	 * policyNumber is a separate field from PolicyNo; the two are set, read and copied
	 * independently, and nothing here keeps them in step.
	 */
	public String getPolicyNumber() {
		return Str.rightTrim(policyNumber);
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = Str.rightTrim(policyNumber);
	}
	
	public String getPolicyNumberGene() {
		return Str.rightTrim(policyNumberGene);
	}
	
	public void setPolicyNumberGene(String policyNumberGene) {
		this.policyNumberGene = Str.rightTrim(policyNumberGene);
	}

	public String getPolicyProductGene() {
		return Str.rightTrim(policyProductGene);
	}

	public void setPolicyProductGene(String policyProductGene) {
		this.policyProductGene = Str.rightTrim(policyProductGene);
	}

	/**
	 * Overwrites every field from iSchema using its getters; UseDate and MakeDate are assigned
	 * directly, so a source date is copied without passing through ChgDate or the ten-character
	 * cut again. A null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpCPitemDeviceTgSchema iSchema) {
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		DeviceNo = iSchema.getDeviceNo();
		Model = iSchema.getModel();
		MakeFactory = iSchema.getMakeFactory();
		MakeYear = iSchema.getMakeYear();
		FuelName = iSchema.getFuelName();
		PreUseTemperature = iSchema.getPreUseTemperature();
		RealUseTemperature = iSchema.getRealUseTemperature();
		PreUsePressure = iSchema.getPreUsePressure();
		RealUsePressure = iSchema.getRealUsePressure();
		Capacity = iSchema.getCapacity();
		UseDate = iSchema.getUseDate();
		Usage = iSchema.getUsage();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
		DeviceName = iSchema.getDeviceName();
		MakeDate = iSchema.getMakeDate();
		Holder = iSchema.getHolder();
		Pawner = iSchema.getPawner();
		//特种设备
		engineNo = iSchema.getEngineNo();
		underpanNo = iSchema.getUnderpanNo();
		frameNo = iSchema.getFrameNo();
		yearoldRate = iSchema.getYearoldRate();
		GPS = iSchema.getGPS();
		DeviceType = iSchema.getDeviceType();
		ProductType = iSchema.getProductType();
		policyNumber=iSchema.getPolicyNumber();
		policyNumberGene=iSchema.getPolicyNumberGene();
		policyProductGene=iSchema.getPolicyProductGene();
	}
}
