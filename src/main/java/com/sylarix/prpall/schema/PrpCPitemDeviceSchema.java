package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCPitemDeviceSchema.java
 * </p>
 * <p>
 * Description:Schema class file
 * </p>
 * 
 */

/* 系列的Schema，其所属类继承PrpTitemDeviceSchema类 */
public class PrpCPitemDeviceSchema extends PrpTitemDeviceSchema implements
		Serializable {
	/** @field 保单号码 PolicyNo 【String】【非空】 */
	private String PolicyNo = "";

	/** @field 险种代码 RiskCode 【String】【非空】 */
	private String RiskCode = "";

	/** @field 标的序号 ItemNo 如为“0”，则代表明细信息 【String】【非空】 */
	private String ItemNo = "";

	/** @field 设备号码 DeviceNo 【String】 */
	private String DeviceNo = "";

	/** @field 车型代码 Model 【String】 */
	private String Model = "";

	/** @field 制造厂商 MakeFactory 【String】 */
	private String MakeFactory = "";

	/** @field 出厂年份 MakeYear 【String】 */
	private String MakeYear = "";

	/** @field 燃料种类 FuelName 【String】 */
	private String FuelName = "";

	/** @field 原设计耐温 PreUseTemperature 【String】 */
	private String PreUseTemperature = "";

	/** @field 实际使用耐温 RealUseTemperature 【String】 */
	private String RealUseTemperature = "";

	/** @field 原设计耐压 PreUsePressure 【String】 */
	private String PreUsePressure = "";

	/** @field 实际标定压力 RealUsePressure 【String】 */
	private String RealUsePressure = "";

	/** @field 容量 Capacity 【String】 */
	private String Capacity = "";

	/** @field 使用日期 UseDate 【String】 */
	private String UseDate = "";

	/** @field 使用情况 Usage 【String】 */
	private String Usage = "";

	/** @field 备注 Remark 【String】 */
	private String Remark = "";

	/** @field 删除标志 Flag 【String】 */
	private String Flag = "";

	/** @field 设备名称 DeviceName 【String】 */
	private String DeviceName = "";

	/** @field 出厂日期 MakeDate 【String】 */
	private String MakeDate = "";

	/** @field 抵押（质押）人 Holder 【String】 */
	private String Holder = "";

	/** @field 被抵押（被质押）人 Pawner 【String】 */
	private String Pawner = "";

	/** @field 发动机号 engineNo 【String】 */
	private String engineNo = "";

	/** @field 底盘号 underpanNo 【String】 */
	private String underpanNo = "";

	/** @field 车架号 frameNo 【String】 */
	private String frameNo = "";

	/** @field 台车年份 yearoldRate 【String】 */
	private String yearoldRate = "";

	/** @field GPS GPS 【String】 */
	private String GPS = "";

	/** @field 品牌 DeviceType 【String】 */
	private String DeviceType = "";

	/** @field 外部产品代码 ProductType 【String】 */
	private String ProductType = "";

	/** @field 外部保单号码 policyNumber 【String】 */
	private String policyNumber = "";

	/** @field 机构代码生成规则 policyNumberGene 【String】 */
	private String policyNumberGene = "";

	/** @field 外部产品生成规则 policyProductGene 【String】 */
	private String policyProductGene = "";

	/**
	 * FuelCode is the only field here that has no field comment and whose setter and getter store
	 * and return the value without right-trimming. It is still copied by setSchema.
	 */
	private String FuelCode = "";

	/**
	 * This overrides the parent accessor, so callers holding a PrpTitemDeviceSchema reference read
	 * this subclass field rather than any parent state.
	 */
	@Override
	public String getFuelCode() {
		return FuelCode;
	}

	@Override
	public void setFuelCode(String fuelCode) {
		this.FuelCode = fuelCode;
	}

	/**
	 * Every field starts as an empty string, so the getters return "" rather than null on a new
	 * instance.
	 */
	public PrpCPitemDeviceSchema() {
		super();
	}

	/**
	 * @field PolicyNo保单号码
	 */
	public void setPolicyNo(String PolicyNo) {
		// PolicyNo exists only in this subclass; there is no parent method to override. Trailing
		// blanks are stripped on the way in and again on the way out, so padded values compare
		// equal to unpadded ones.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * @return PolicyNo保单号码
	 */
	public String getPolicyNo() {
		// Trimming again on read keeps the result free of trailing blanks even if the field was
		// assigned directly, as setSchema does.
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * @field RiskCode险种代码
	 */
	@Override
	public void setRiskCode(String RiskCode) {
		// The overrides below redirect the parent accessors to this class's own private fields.
		// Parent fields of the same name are not touched by these setters.
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * @return RiskCode险种代码
	 */
	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * @field ItemNo标的序号,如为“0”，则代表明细信息
	 */
	@Override
	public void setItemNo(String ItemNo) {
		// An ItemNo of "0" marks detail rows, per the field comment. Trailing blanks are removed
		// so that "0 " also matches.
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * @return ItemNo标的序号,如为“0”，则代表明细信息
	 */
	@Override
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	/**
	 * @field DeviceNo设备号码
	 */
	@Override
	public void setDeviceNo(String DeviceNo) {
		this.DeviceNo = Str.rightTrim(DeviceNo);
	}

	/**
	 * @return DeviceNo设备号码
	 */
	@Override
	public String getDeviceNo() {
		return Str.rightTrim(this.DeviceNo);
	}

	/**
	 * @field Model车型代码
	 */
	@Override
	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	/**
	 * @return Model车型代码
	 */
	@Override
	public String getModel() {
		return Str.rightTrim(this.Model);
	}

	/**
	 * @field MakeFactory制造厂商
	 */
	@Override
	public void setMakeFactory(String MakeFactory) {
		this.MakeFactory = Str.rightTrim(MakeFactory);
	}

	/**
	 * @return MakeFactory制造厂商
	 */
	@Override
	public String getMakeFactory() {
		return Str.rightTrim(this.MakeFactory);
	}

	/**
	 * @field MakeYear出厂年份
	 */
	@Override
	public void setMakeYear(String MakeYear) {
		this.MakeYear = Str.rightTrim(MakeYear);
	}

	/**
	 * @return MakeYear出厂年份
	 */
	@Override
	public String getMakeYear() {
		return Str.rightTrim(this.MakeYear);
	}

	/**
	 * @field FuelName燃料种类
	 */
	@Override
	public void setFuelName(String FuelName) {
		this.FuelName = Str.rightTrim(FuelName);
	}

	/**
	 * @return FuelName燃料种类
	 */
	@Override
	public String getFuelName() {
		return Str.rightTrim(this.FuelName);
	}

	/**
	 * @field PreUseTemperature原设计耐温
	 */
	@Override
	public void setPreUseTemperature(String PreUseTemperature) {
		this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
	}

	/**
	 * @return PreUseTemperature原设计耐温
	 */
	@Override
	public String getPreUseTemperature() {
		return Str.rightTrim(this.PreUseTemperature);
	}

	/**
	 * @field RealUseTemperature实际使用耐温
	 */
	@Override
	public void setRealUseTemperature(String RealUseTemperature) {
		this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
	}

	/**
	 * @return RealUseTemperature实际使用耐温
	 */
	@Override
	public String getRealUseTemperature() {
		return Str.rightTrim(this.RealUseTemperature);
	}

	/**
	 * @field PreUsePressure原设计耐压
	 */
	@Override
	public void setPreUsePressure(String PreUsePressure) {
		this.PreUsePressure = Str.rightTrim(PreUsePressure);
	}

	/**
	 * @return PreUsePressure原设计耐压
	 */
	@Override
	public String getPreUsePressure() {
		return Str.rightTrim(this.PreUsePressure);
	}

	/**
	 * @field RealUsePressure实际标定压力
	 */
	@Override
	public void setRealUsePressure(String RealUsePressure) {
		this.RealUsePressure = Str.rightTrim(RealUsePressure);
	}

	/**
	 * @return RealUsePressure实际标定压力
	 */
	@Override
	public String getRealUsePressure() {
		return Str.rightTrim(this.RealUsePressure);
	}

	/**
	 * @field Capacity容量
	 */
	@Override
	public void setCapacity(String Capacity) {
		this.Capacity = Str.rightTrim(Capacity);
	}

	/**
	 * @return Capacity容量
	 */
	@Override
	public String getCapacity() {
		return Str.rightTrim(this.Capacity);
	}

	/**
	 * @field UseDate使用日期
	 */
	@Override
	public void setUseDate(String UseDate) {
		// The date is first normalised by ChgDate, and then only its first ten characters are
		// kept, which drops any time part after the date. A null or empty result from toFormat is
		// stored as "" so the getter never returns null.
		ChgDate chgDate = new ChgDate();
		UseDate = chgDate.toFormat(UseDate);
		if (UseDate == null || UseDate.length() == 0) {
			this.UseDate = "";
		} else {
			// This assumes toFormat returned at least ten characters after trimming; substring(0,
			// 10) throws on a shorter value.
			this.UseDate = ((UseDate.trim()).substring(0, 10));
		}
	}

	/**
	 * @return UseDate使用日期
	 */
	@Override
	public String getUseDate() {
		return Str.rightTrim(this.UseDate);
	}

	/**
	 * @field Usage使用情况
	 */
	@Override
	public void setUsage(String Usage) {
		this.Usage = Str.rightTrim(Usage);
	}

	/**
	 * @return Usage使用情况
	 */
	@Override
	public String getUsage() {
		return Str.rightTrim(this.Usage);
	}

	/**
	 * @field Remark备注
	 */
	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * @return Remark备注
	 */
	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * @field Flag删除标志
	 */
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * @return Flag删除标志
	 */
	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * @field DeviceName设备名称
	 */
	@Override
	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	/**
	 * @return DeviceName设备名称
	 */
	@Override
	public String getDeviceName() {
		return Str.rightTrim(this.DeviceName);
	}

	/**
	 * @field MakeDate出厂日期
	 */
	@Override
	public void setMakeDate(String MakeDate) {
		// This works the same way as setUseDate: the date is normalised by ChgDate, and the stored
		// value is cut to the first ten characters, or set to "" when toFormat yields null or
		// empty.
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			// As in setUseDate, a formatted value shorter than ten characters after trimming makes
			// substring throw.
			this.MakeDate = ((MakeDate.trim()).substring(0, 10));
		}
	}

	/**
	 * @return MakeDate出厂日期
	 */
	@Override
	public String getMakeDate() {
		return Str.rightTrim(this.MakeDate);
	}

	/**
	 * @return Holder抵押（质押）人
	 */
	@Override
	public String getHolder() {
		return Str.rightTrim(Holder);
	}

	/**
	 * @field Holder抵押（质押）人
	 */
	@Override
	public void setHolder(String holder) {
		// This assigns the field through its bare name, which resolves to this class's private
		// Holder rather than any parent member.
		Holder = Str.rightTrim(holder);
	}

	/**
	 * @return Pawner被抵押（被质押）人
	 */
	@Override
	public String getPawner() {
		return Str.rightTrim(Pawner);
	}

	/**
	 * Pawner has no doc comment of its own; it follows the same right-trim rule as Holder.
	 */
	@Override
	public void setPawner(String pawner) {
		Pawner = Str.rightTrim(pawner);
	}

	/**
	 * @return engineNo
	 */
	@Override
	public String getEngineNo() {
		return Str.rightTrim(this.engineNo);
	}

	/**
	 * @param 设置engineNo
	 */
	@Override
	public void setEngineNo(String engineNo) {
		this.engineNo = Str.rightTrim(engineNo);
	}

	/**
	 * @return underpanNo
	 */
	@Override
	public String getUnderpanNo() {
		return Str.rightTrim(this.underpanNo);
	}

	/**
	 * @param 设置underpanNo
	 */
	@Override
	public void setUnderpanNo(String underpanNo) {
		this.underpanNo = Str.rightTrim(underpanNo);
	}

	/**
	 * @return frameNo
	 */
	@Override
	public String getFrameNo() {
		return Str.rightTrim(this.frameNo);
	}

	/**
	 * @param 设置frameNo
	 */
	@Override
	public void setFrameNo(String frameNo) {
		this.frameNo = Str.rightTrim(frameNo);
	}

	/**
	 * @return yearoldRate
	 */
	@Override
	public String getYearoldRate() {
		return Str.rightTrim(this.yearoldRate);
	}

	/**
	 * @param 设置yearoldRate
	 */
	@Override
	public void setYearoldRate(String yearoldRate) {
		this.yearoldRate = Str.rightTrim(yearoldRate);
	}

	/**
	 * @return GPS
	 */
	@Override
	public String getGPS() {
		return Str.rightTrim(this.GPS);
	}

	/**
	 * @param 设置GPS
	 */
	@Override
	public void setGPS(String GPS) {
		this.GPS = Str.rightTrim(GPS);
	}

	/**
	 * @return DeviceType
	 */
	@Override
	public String getDeviceType() {
		return Str.rightTrim(this.DeviceType);
	}

	/**
	 * @param 设置DeviceType
	 */
	@Override
	public void setDeviceType(String DeviceType) {
		this.DeviceType = Str.rightTrim(DeviceType);
	}

	/**
	 * @return ProductType
	 */
	@Override
	public String getProductType() {
		return Str.rightTrim(this.ProductType);
	}

	/**
	 * @param 设置ProductType
	 */
	@Override
	public void setProductType(String ProductType) {
		this.ProductType = Str.rightTrim(ProductType);
	}

	/**
	 * policyNumber, policyNumberGene and policyProductGene are separate from PolicyNo. Each holds
	 * its own value and is trimmed independently.
	 */
	@Override
	public String getPolicyNumber() {
		return Str.rightTrim(this.policyNumber);
	}

	/**
	 * @param 设置policyNumber
	 */
	@Override
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = Str.rightTrim(policyNumber);
	}

	@Override
	public String getPolicyNumberGene() {
		return Str.rightTrim(this.policyNumberGene);
	}

	/**
	 * @param 设置policyNumberGene
	 */
	@Override
	public void setPolicyNumberGene(String policyNumberGene) {
		this.policyNumberGene = Str.rightTrim(policyNumberGene);
	}

	@Override
	public String getPolicyProductGene() {
		return Str.rightTrim(this.policyProductGene);
	}

	/**
	 * @param 设置policyProductGene
	 */
	@Override
	public void setPolicyProductGene(String policyProductGene) {
		this.policyProductGene = Str.rightTrim(policyProductGene);
	}

	/**
	 * This copies every field from iSchema through its getters, so each copied value arrives
	 * already right-trimmed. It writes the fields directly and so bypasses the setters: UseDate
	 * and MakeDate are not re-run through ChgDate. iSchema must not be null.
	 */
	public void setSchema(PrpCPitemDeviceSchema iSchema) {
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
		// The dates are copied as stored, already cut to ten characters by the source's setters.
		this.UseDate = iSchema.getUseDate();
		this.Usage = iSchema.getUsage();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.DeviceName = iSchema.getDeviceName();
		this.MakeDate = iSchema.getMakeDate();
		this.Holder = iSchema.getHolder();
		this.Pawner = iSchema.getPawner();
		this.engineNo = iSchema.getEngineNo();
		this.underpanNo = iSchema.getUnderpanNo();
		this.frameNo = iSchema.getFrameNo();
		this.yearoldRate = iSchema.getYearoldRate();
		this.GPS = iSchema.getGPS();
		this.DeviceType = iSchema.getDeviceType();
		this.ProductType = iSchema.getProductType();
		this.policyNumber = iSchema.getPolicyNumber();
		this.policyNumberGene = iSchema.getPolicyNumberGene();
		this.policyProductGene = iSchema.getPolicyProductGene();
		// FuelCode is copied untrimmed, matching its plain getter.
		this.FuelCode = iSchema.getFuelCode();

	}

}
