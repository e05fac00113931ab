/*
 * Holds one device item record keyed by endorsement, policy, risk code and item number, with every
 * value kept as a String. Each field starts as an empty string. Most setters and all but one
 * getter pass the value through Str.rightTrim. The two date setters instead normalise through
 * ChgDate.toFormat and keep only the first ten characters, and FuelCode is stored and returned
 * exactly as given. setSchema copies a whole record from another instance by reading it through
 * these getters. No setter checks format, length or range, so the stored values are whatever
 * callers pass in.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, so every non-transient instance field below, all of them Strings, is
 * part of the serialized form.
 */
public class PrpGJBHitemDeviceSchema implements Serializable{
	
	/**
	 * Every field starts as an empty string rather than null, so a getter on a freshly built
	 * instance works on "".
	 */
	private String EndorseNo = "";// 批单号码
	private String PolicyNo = "";// 保单号
	private String RiskCode = "";// 险种代码
	private String ItemNo = "";// 标的序号
	private String DeviceNo = "";// 设备编号
	private String Model = "";// 锅炉型号
	private String MakeFactory = "";// 锅炉出厂编号
	private String MakeYear = "";// 出厂年份
	private String FuelName = "";// 燃料名称
	private String PreUseTemperature = "";// 工作介质/允许使用温度
	private String RealUseTemperature = "";// 运行介质/实际使用温度
	private String PreUsePressure = "";// 允许使用压力
	private String RealUsePressure = "";// 实际使用压力
	private String Capacity = "";// 容量(kW/t/h/m3)
	private String UseDate = "";// 第一次使用年月
	private String Usage = "";// 用途
	private String Remark = "";// 保监会标志
	private String Flag = "";// 标准名称保监会标志
    private String DeviceName = "";//设备名称
    private String MakeDate = "";//出厂年月
    private String Holder = "";
    private String Pawner = "";
    private String EngineNo = "";//发动机号
    private String UnderpanNo = "";//底盘号
    private String FrameNo = "";//标准名称车架号
    private String YearoldRate = "";//年限系数
    private String GPS = "";//GPS安装
    private String DeviceType = "";//设备类型
    private String ProductType = "";
	private String PolicyNumber = "";//平台保单号
    private String PolicyNumberGene = "";
    private String PolicyProductGene = "";
    /**
     * Unlike the other fields, FuelCode bypasses Str.rightTrim in both accessors, so it keeps the
     * caller's value unchanged and holds null if a caller passes null.
     */
    private String FuelCode = "";         //     燃料代码
    
	/**
	 * Setters of this shape pass the argument through Str.rightTrim before storing it, and the
	 * matching getters apply Str.rightTrim again on the way out, so a value read back has gone
	 * through that call both on write and on read.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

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
		this.PreUseTemperature =Str.rightTrim(PreUseTemperature);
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
	 * Date setter: the raw value is first normalised by ChgDate.toFormat. A null or empty result
	 * clears the field to an empty string; otherwise the result is trimmed and cut to its first
	 * ten characters. Str.rightTrim is not called here.
	 */
	public void setUseDate(String UseDate) {
		ChgDate chgDate = new ChgDate();
		UseDate = chgDate.toFormat(UseDate);
		// The null test must come before length(), because a null result from toFormat would
		// otherwise throw NullPointerException.
		if (UseDate == null || UseDate.length() == 0) {
			this.UseDate = "";
		} else {
			// substring(0, 10) needs at least ten characters after trim, otherwise it throws
			// StringIndexOutOfBoundsException. For example, a 19-character formatted value keeps
			// characters 0 to 9 and drops the other 9, while a 7-character value throws.
			this.UseDate = UseDate.trim().substring(0, 10);
		}
	}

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

    public void setDeviceName(String DeviceName){
            this.DeviceName = Str.rightTrim(DeviceName);
    }
    public String getDeviceName(){
            return Str.rightTrim(DeviceName);
    }
    /**
     * Follows the same rule as setUseDate: ChgDate.toFormat first, a null or empty result becomes
     * "", and anything else is trimmed and truncated to ten characters. It therefore also throws
     * when the trimmed result is shorter than ten.
     */
    public void setMakeDate(String MakeDate){
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			this.MakeDate = MakeDate.trim().substring(0, 10);
		}
    }
    public String getMakeDate(){
            return Str.rightTrim(MakeDate);
    }
    public void setHolder(String Holder){
            this.Holder = Str.rightTrim(Holder);
    }
    public String getHolder(){
            return Str.rightTrim(Holder);
    }
    public void setPawner(String Pawner){
            this.Pawner = Str.rightTrim(Pawner);
    }
    public String getPawner(){
            return Str.rightTrim(Pawner);
    }
    public void setEngineNo(String EngineNo){
            this.EngineNo = Str.rightTrim(EngineNo);
    }
    public String getEngineNo(){
            return Str.rightTrim(EngineNo);
    }
    public void setUnderpanNo(String UnderpanNo){
            this.UnderpanNo = Str.rightTrim(UnderpanNo);
    }
    public String getUnderpanNo(){
            return Str.rightTrim(UnderpanNo);
    }
    public void setFrameNo(String FrameNo){
            this.FrameNo = Str.rightTrim(FrameNo);
    }
    public String getFrameNo(){
            return Str.rightTrim(FrameNo);
    }
    public void setYearoldRate(String YearoldRate){
            this.YearoldRate = Str.rightTrim(YearoldRate);
    }
    public String getYearoldRate(){
            return Str.rightTrim(YearoldRate);
    }
    public void setGPS(String GPS){
            this.GPS = Str.rightTrim(GPS);
    }
    public String getGPS(){
            return Str.rightTrim(GPS);
    }
    public void setDeviceType(String DeviceType){
            this.DeviceType = Str.rightTrim(DeviceType);
    }
    public String getDeviceType(){
            return Str.rightTrim(DeviceType);
    }

    public void setProductType(String ProductType){
        this.ProductType = Str.rightTrim(ProductType);
    }
    public String getProductType(){
        return Str.rightTrim(ProductType);
    }
    public void setPolicyNumber(String PolicyNumber){
        this.PolicyNumber = Str.rightTrim(PolicyNumber);
    }
    public String getPolicyNumber(){
        return Str.rightTrim(PolicyNumber);
    }
    public void setPolicyNumberGene(String PolicyNumberGene){
        this.PolicyNumberGene = Str.rightTrim(PolicyNumberGene);
    }
    public String getPolicyNumberGene(){
        return Str.rightTrim(PolicyNumberGene);
    }
    public void setPolicyProductGene(String PolicyProductGene){
        this.PolicyProductGene = Str.rightTrim(PolicyProductGene);
    }
    public String getPolicyProductGene(){
        return Str.rightTrim(PolicyProductGene);
    }

    public String getFuelCode() {
		return FuelCode;
	}

	/**
	 * Stores the argument without Str.rightTrim, so null or untrimmed input reaches the field and
	 * is handed unchanged to getFuelCode and to setSchema copies.
	 */
	public void setFuelCode(String fuelCode) {
		FuelCode = fuelCode;
	}
	
	/**
	 * Copies all 33 fields from iSchema by calling its getters, so each copied value is what that
	 * getter returns rather than the raw field. iSchema must be non-null, or the first getter call
	 * throws NullPointerException. Only immutable strings end up shared, so later setter calls on
	 * either instance do not affect the other.
	 */
	public void setSchema(PrpGJBHitemDeviceSchema iSchema){
		this.EndorseNo=iSchema.getEndorseNo();
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.ItemNo=iSchema.getItemNo();
		this.DeviceNo=iSchema.getDeviceNo();
		this.Model=iSchema.getModel();
		this.MakeFactory=iSchema.getMakeFactory();
		this.MakeYear=iSchema.getMakeYear();
		this.FuelName=iSchema.getFuelName();
		this.PreUseTemperature=iSchema.getPreUseTemperature();
		this.RealUseTemperature=iSchema.getRealUseTemperature();
		this.PreUsePressure=iSchema.getPreUsePressure();
		this.RealUsePressure=iSchema.getRealUsePressure();
		this.Capacity=iSchema.getCapacity();
		// Date fields are assigned straight from the getters, bypassing setUseDate and
		// setMakeDate, so neither the ChgDate.toFormat pass nor the ten-character cut is repeated
		// on copy.
		this.UseDate=iSchema.getUseDate();
		this.Usage=iSchema.getUsage();
		this.Remark=iSchema.getRemark();
		this.Flag=iSchema.getFlag();
		this.DeviceName = iSchema.getDeviceName();
		this.MakeDate = iSchema.getMakeDate();
		this.Holder = iSchema.getHolder();
		this.Pawner = iSchema.getPawner();
		this.EngineNo =iSchema.getEngineNo();
		this.UnderpanNo = iSchema.getUnderpanNo();
		this.FrameNo = iSchema.getFrameNo();
		this.YearoldRate = iSchema.getYearoldRate();
		this.GPS = iSchema.getGPS();
		this.DeviceType = iSchema.getDeviceType();
		this.ProductType = iSchema.getProductType();
		this.PolicyNumber = iSchema.getPolicyNumber();
		this.PolicyNumberGene = iSchema.getPolicyNumberGene();
		this.PolicyProductGene = iSchema.getPolicyProductGene();
		// FuelCode comes from a getter that applies no trim, so the source's value, including
		// null, carries over as is.
		this.FuelCode = iSchema.getFuelCode();
		
	}
}
