/*
 * Holds one device record as string fields that all start as empty strings, each with a setter and
 * getter, plus setSchema, which copies another instance into this one. Most setters and all
 * getters except the fuel code pair pass the value through Str.rightTrim, so that step runs on
 * both the write and the read path. The two date setters instead format their input with
 * ChgDate.toFormat and keep only the first ten characters, and they store an empty string when the
 * formatted value is null or empty. No call order is required, and setSchema reads its source only
 * through the public getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is initialised to an empty string rather than null, so an instance made with the
 * no-argument constructor holds no null field until a setter stores one.
 */
public class PrpGJitemDeviceSchema implements Serializable {
	/**
	 * 批单号
	 */
	private String EndorseNo = "";
	/**
	 * 保单号
	 */
	private String PolicyNo = "";
	/**
	 * 险种代码
	 */
	private String RiskCode = "";
	/**
	 * 标的序号
	 */
	private String ItemNo = "";
	/**
	 * 设备序号
	 */
	private String DeviceNo = "";
	/**
	 * 型号
	 */
	private String Model = "";
	/**
	 * 制造厂
	 */
	private String MakeFactory = "";
	/**
	 * 制造年份
	 */
	private String MakeYear = "";
	/**
	 * 燃料名称
	 */
	private String FuelName = "";
	/**
	 * 原设计温度
	 */
	private String PreUseTemperature = "";
	/**
	 * 实际工作温度
	 */
	private String RealUseTemperature = "";
	/**
	 * 原设计压力
	 */
	private String PreUsePressure = "";
	/**
	 * 实际工作压力
	 */
	private String RealUsePressure = "";
	/**
	 * 容量
	 */
	private String Capacity = "";
	/**
	 * 投入使用日期
	 */
	private String UseDate = "";
	/**
	 * 用途
	 */
	private String Usage = "";
	/**
	 * 备注
	 */
	private String Remark = "";
	/**
	 * 标识码
	 */
	private String Flag = "";
	/**
	 * 设备名称
	 */
	private String DeviceName = "";
	/**
	 * 制造日期
	 */
	private String MakeDate = "";
	/**
	 * 持有人
	 */
	private String Holder = "";
	/**
	 * 抵押人
	 */
	private String Pawner = "";
	/**
	 * 发动机号
	 */
	private String EngineNo = "";
	/**
	 * 底盘号
	 */
	private String UnderpanNo = "";
	/**
	 * 车架号
	 */
	private String FrameNo = "";
	/**
	 * 使用年限系数
	 */
	private String YearoldRate = "";

	/**
	 * GPS
	 */
	private String GPS = "";

	/** 设备类型 **/
	private String DeviceType = "";

	/** 产品类型 **/
	private String ProductType = "";

	/** 保单号码 **/
	private String PolicyNumber = "";

	private String PolicyNumberGene = "";

	private String PolicyProductGene = "";

	/** 燃料代码 **/
	private String FuelCode = "";

	/**
	 * Does no work, because the field initialisers have already set every field.
	 */
	public PrpGJitemDeviceSchema() {

	}

	/**
	 * Stores the value as returned by Str.rightTrim, and the getter applies the same call again on
	 * read, so a value set here and one copied in by setSchema go through the same step.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setDeviceNo(String DeviceNo) {
		this.DeviceNo = Str.rightTrim(DeviceNo);
	}

	public String getDeviceNo() {
		return Str.rightTrim(this.DeviceNo);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(this.Model);
	}

	public void setMakeFactory(String MakeFactory) {
		this.MakeFactory = Str.rightTrim(MakeFactory);
	}

	public String getMakeFactory() {
		return Str.rightTrim(this.MakeFactory);
	}

	public void setMakeYear(String MakeYear) {
		this.MakeYear = Str.rightTrim(MakeYear);
	}

	public String getMakeYear() {
		return Str.rightTrim(this.MakeYear);
	}

	public void setFuelName(String FuelName) {
		this.FuelName = Str.rightTrim(FuelName);
	}

	public String getFuelName() {
		return Str.rightTrim(this.FuelName);
	}

	public void setPreUseTemperature(String PreUseTemperature) {
		this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
	}

	public String getPreUseTemperature() {
		return Str.rightTrim(this.PreUseTemperature);
	}

	public void setRealUseTemperature(String RealUseTemperature) {
		this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
	}

	public String getRealUseTemperature() {
		return Str.rightTrim(this.RealUseTemperature);
	}

	public void setPreUsePressure(String PreUsePressure) {
		this.PreUsePressure = Str.rightTrim(PreUsePressure);
	}

	public String getPreUsePressure() {
		return Str.rightTrim(this.PreUsePressure);
	}

	public void setRealUsePressure(String RealUsePressure) {
		this.RealUsePressure = Str.rightTrim(RealUsePressure);
	}

	public String getRealUsePressure() {
		return Str.rightTrim(this.RealUsePressure);
	}

	public void setCapacity(String Capacity) {
		this.Capacity = Str.rightTrim(Capacity);
	}

	public String getCapacity() {
		return Str.rightTrim(this.Capacity);
	}

	/**
	 * Formats the input with ChgDate.toFormat, trims it and keeps characters 0 to 9, so a
	 * formatted value of "2021-03-15 08:00:00" is stored as "2021-03-15". A null or zero-length
	 * formatted value stores an empty string instead. The trimmed value must have at least ten
	 * characters, or substring throws StringIndexOutOfBoundsException, and a value of only spaces
	 * passes the length test, trims to empty and throws the same way.
	 */
	public void setUseDate(String UseDate) {
		ChgDate tChgDate = new ChgDate();
		UseDate = tChgDate.toFormat(UseDate);
		// The null test comes first so that length() is never called on a null result.
		if (UseDate != null && UseDate.length() != 0)
			this.UseDate = UseDate.trim().substring(0, 10);
		else
			this.UseDate = "";
	}

	/**
	 * Returns the already cut date through Str.rightTrim and does not call ChgDate again.
	 */
	public String getUseDate() {
		return Str.rightTrim(this.UseDate);
	}

	public void setUsage(String Usage) {
		this.Usage = Str.rightTrim(Usage);
	}

	public String getUsage() {
		return Str.rightTrim(this.Usage);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	public String getDeviceName() {
		return Str.rightTrim(this.DeviceName);
	}

	/**
	 * Follows the same steps as setUseDate: format with ChgDate.toFormat, trim, then keep the
	 * first ten characters, or store an empty string when the result is null or empty. A trimmed
	 * value shorter than ten characters makes substring throw.
	 */
	public void setMakeDate(String MakeDate) {
		ChgDate tChgDate = new ChgDate();
		MakeDate = tChgDate.toFormat(MakeDate);
		if (MakeDate != null && MakeDate.length() != 0)
			this.MakeDate = MakeDate.trim().substring(0, 10);
		else
			this.MakeDate = "";
	}

	public String getMakeDate() {
		return Str.rightTrim(this.MakeDate);
	}

	public void setHolder(String Holder) {
		this.Holder = Str.rightTrim(Holder);
	}

	public String getHolder() {
		return Str.rightTrim(this.Holder);
	}

	public void setPawner(String Pawner) {
		this.Pawner = Str.rightTrim(Pawner);
	}

	public String getPawner() {
		return Str.rightTrim(this.Pawner);
	}

	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(this.EngineNo);
	}

	public void setUnderpanNo(String UnderpanNo) {
		this.UnderpanNo = Str.rightTrim(UnderpanNo);
	}

	public String getUnderpanNo() {
		return Str.rightTrim(this.UnderpanNo);
	}

	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(this.FrameNo);
	}

	public void setYearoldRate(String YearoldRate) {
		this.YearoldRate = Str.rightTrim(YearoldRate);
	}

	public String getYearoldRate() {
		return Str.rightTrim(this.YearoldRate);
	}

	public void setGPS(String GPS) {
		this.GPS = Str.rightTrim(GPS);
	}

	public String getGPS() {
		return Str.rightTrim(this.GPS);
	}

	public void setDeviceType(String DeviceType) {
		this.DeviceType = Str.rightTrim(DeviceType);
	}

	public String getDeviceType() {
		return Str.rightTrim(this.DeviceType);
	}

	public void setProductType(String ProductType) {
		this.ProductType = Str.rightTrim(ProductType);
	}

	public String getProductType() {
		return Str.rightTrim(this.ProductType);
	}

	public void setPolicyNumber(String PolicyNumber) {
		this.PolicyNumber = Str.rightTrim(PolicyNumber);
	}

	public String getPolicyNumber() {
		return Str.rightTrim(this.PolicyNumber);
	}

	public void setPolicyNumberGene(String PolicyNumberGene) {
		this.PolicyNumberGene = Str.rightTrim(PolicyNumberGene);
	}

	public String getPolicyNumberGene() {
		return Str.rightTrim(this.PolicyNumberGene);
	}

	public void setPolicyProductGene(String PolicyProductGene) {
		this.PolicyProductGene = Str.rightTrim(PolicyProductGene);
	}

	public String getPolicyProductGene() {
		return Str.rightTrim(this.PolicyProductGene);
	}

	/**
	 * Unlike the other accessors, this getter and its setter skip Str.rightTrim, so a null or
	 * padded value passed to setFuelCode is kept and returned exactly as given.
	 */
	public String getFuelCode() {
		return FuelCode;
	}

	public void setFuelCode(String fuelCode) {
		FuelCode = fuelCode;
	}

	/**
	 * Overwrites every field with the matching value read through iSchema's getters, so the copies
	 * have passed through Str.rightTrim, except FuelCode, which is copied raw. A null iSchema
	 * throws NullPointerException at the first getter call, before any field changes.
	 */
	public void setSchema(PrpGJitemDeviceSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.DeviceNo = iSchema.getDeviceNo();
		this.Model = iSchema.getModel();
		this.MakeFactory = iSchema.getMakeFactory();
		this.MakeYear = iSchema.getMakeYear();
		this.FuelName = iSchema.getFuelName();
		this.PreUseTemperature = iSchema.getPreUseTemperature();
		this.RealUseTemperature = iSchema.getRealUseTemperature();
		this.PreUsePressure = iSchema.getPreUsePressure();
		this.RealUsePressure = iSchema.getRealUsePressure();
		this.Capacity = iSchema.getCapacity();
		// The date is assigned straight from the getter, so it is not formatted again or cut to
		// ten characters again.
		this.UseDate = iSchema.getUseDate();
		this.Usage = iSchema.getUsage();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.DeviceName = iSchema.getDeviceName();
		this.MakeDate = iSchema.getMakeDate();
		this.Holder = iSchema.getHolder();
		this.Pawner = iSchema.getPawner();
		this.EngineNo = iSchema.getEngineNo();
		this.UnderpanNo = iSchema.getUnderpanNo();
		this.FrameNo = iSchema.getFrameNo();
		this.YearoldRate = iSchema.getYearoldRate();
		this.GPS = iSchema.getGPS();
		this.DeviceType = iSchema.getDeviceType();
		this.ProductType = iSchema.getProductType();
		this.PolicyNumber = iSchema.getPolicyNumber();
		this.PolicyNumberGene = iSchema.getPolicyNumberGene();
		this.PolicyProductGene = iSchema.getPolicyProductGene();
		// This value is copied without trimming, because getFuelCode returns the raw field.
		this.FuelCode = iSchema.getFuelCode();
	}
}
