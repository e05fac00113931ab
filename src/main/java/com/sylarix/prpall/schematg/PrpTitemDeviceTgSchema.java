/*
 * Holds the equipment and vehicle item data entered on a proposal, all as strings: identifiers,
 * make and model details, working conditions, dates, parties and vehicle numbers. The class is
 * Serializable and has only String fields. Most setters and getters pass values through
 * Str.rightTrim. The two date setters, setUseDate and setMakeDate, instead reformat their input
 * with ChgDate.toFormat and keep only the first ten characters. The constructor sets every field
 * to an empty string, and setSchema copies another instance field by field through its getters, so
 * dates are copied as already stored and not reformatted again.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTitemDeviceTgSchema.java</p>
 * <p>工程机械标的信息表-机动车辆标的信息表</p>
 */

public class PrpTitemDeviceTgSchema implements Serializable {
	// @Field
	/** 投保单号 */
	private String ProposalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 设备编号 */
	private String DeviceNo;
	/** 标的型号 */
	private String Model;
	/** 生产厂家 */
	private String MakeFactory;
	/** 生产年份 */
	private String MakeYear;
	/** 燃料种类 */
	private String FuelName;
	/** 原工作温度 */
	private String PreUseTemperature;
	/** 现工作温度 */
	private String RealUseTemperature;
	/** 原工作压力 */
	private String PreUsePressure;
	/** 现工作压力 */
	private String RealUsePressure;
	/** 负载吨位 */
	private String Capacity;
	/** 使用日期 */
	private String UseDate;
	/** 使用用途-建造年月 */
	private String Usage;
	/** 备注 */
	private String Remark;
	/** 数据共享标志位 */
	private String Flag;
	/** 标的名称 */
	private String DeviceName;
	/** 生产日期-购买年月 */
	private String MakeDate;
	/** 车主-新增加要素关联投被保人 */
	private String Holder;
	/** 抵押权人-新增加要素 */
	private String Pawner;	
	
	
	/**发动机号*/
	private String engineNo;	
	/**底盘号*/
	private String underpanNo;
	/**车架号*/
	private String frameNo;	
	/**年份系数*/
	private String yearoldRate;
	/**GPS信息*/
	private String GPS;
	/**设备类型*/
	private String DeviceType;
	/**施救费险种标的类型*/
	private String ProductType;
	/**车牌号*/
	private String policyNumber;
	/**通用交强险车牌号*/
	private String policyNumberGene;
	/**通用交强险险种代码*/
	private String policyProductGene;

	
	
	

	/**
	 * Every field, including the later vehicle fields, starts as an empty string rather than null.
	 */
	public PrpTitemDeviceTgSchema() {
		ProposalNo = "";
		RiskCode = "";
		ItemNo = "";
		DeviceNo = "";
		Model = "";
		MakeFactory = "";
		MakeYear = "";
		FuelName = "";
		PreUseTemperature = "";
		RealUseTemperature = "";
		PreUsePressure = "";
		RealUsePressure = "";
		Capacity = "";
		UseDate = "";
		Usage = "";
		Remark = "";
		Flag = "";
		DeviceName = "";
		MakeDate = "";
		Holder = "";
		Pawner = "";		
		
		engineNo = "";
		underpanNo = "";
		frameNo = "";
		yearoldRate = "";
		GPS = "";
		DeviceType = "";
		ProductType = "";
		policyNumber  = "";
		policyNumberGene  = "";
		policyProductGene  = "";
		
		
	}

	/**
	 * 设置 投保单号
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 取得 投保单号
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	/**
	 * 设置 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 取得 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 设置 标的序号
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 取得 标的序号
	 */
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/**
	 * 设置 设备编号
	 */
	public void setDeviceNo(String DeviceNo) {
		this.DeviceNo = Str.rightTrim(DeviceNo);
	}

	/**
	 * 取得 设备编号
	 */
	public String getDeviceNo() {
		return Str.rightTrim(DeviceNo);
	}

	/**
	 * 设置 标的型号
	 */
	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	/**
	 * 取得 标的型号
	 */
	public String getModel() {
		return Str.rightTrim(Model);
	}

	/**
	 * 设置 生产厂家
	 */
	public void setMakeFactory(String MakeFactory) {
		this.MakeFactory = Str.rightTrim(MakeFactory);
	}

	/**
	 * 取得 生产厂家
	 */
	public String getMakeFactory() {
		return Str.rightTrim(MakeFactory);
	}

	/**
	 * 设置 生产年份
	 */
	public void setMakeYear(String MakeYear) {
		this.MakeYear = Str.rightTrim(MakeYear);
	}

	/**
	 * 取得 生产年份
	 */
	public String getMakeYear() {
		return Str.rightTrim(MakeYear);
	}

	/**
	 * 设置 燃料种类
	 */
	public void setFuelName(String FuelName) {
		this.FuelName = Str.rightTrim(FuelName);
	}

	/**
	 * 取得 燃料种类
	 */
	public String getFuelName() {
		return Str.rightTrim(FuelName);
	}

	/**
	 * 设置 原工作温度
	 */
	public void setPreUseTemperature(String PreUseTemperature) {
		this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
	}

	/**
	 * 取得 原工作温度
	 */
	public String getPreUseTemperature() {
		return Str.rightTrim(PreUseTemperature);
	}

	/**
	 * 设置 现工作温度
	 */
	public void setRealUseTemperature(String RealUseTemperature) {
		this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
	}

	/**
	 * 取得 现工作温度
	 */
	public String getRealUseTemperature() {
		return Str.rightTrim(RealUseTemperature);
	}

	/**
	 * 设置 原工作压力
	 */
	public void setPreUsePressure(String PreUsePressure) {
		this.PreUsePressure = Str.rightTrim(PreUsePressure);
	}

	/**
	 * 取得 原工作压力
	 */
	public String getPreUsePressure() {
		return Str.rightTrim(PreUsePressure);
	}

	/**
	 * 设置 现工作压力
	 */
	public void setRealUsePressure(String RealUsePressure) {
		this.RealUsePressure = Str.rightTrim(RealUsePressure);
	}

	/**
	 * 取得 现工作压力
	 */
	public String getRealUsePressure() {
		return Str.rightTrim(RealUsePressure);
	}

	/**
	 * 设置 负载吨位
	 */
	public void setCapacity(String Capacity) {
		this.Capacity = Str.rightTrim(Capacity);
	}

	/**
	 * 取得 负载吨位
	 */
	public String getCapacity() {
		return Str.rightTrim(Capacity);
	}

	/**
	 * 设置 使用日期
	 */
	public void setUseDate(String UseDate) {
		// A new ChgDate is created on each call to reformat the input. If toFormat returns null or
		// an empty string, the field becomes an empty string; otherwise the trimmed result is cut
		// to its first ten characters.
		ChgDate chgDate = new ChgDate();
		// The parameter shares the field's name, so this reassignment changes only the local
		// value, and the field is written below through this.UseDate.
		UseDate = chgDate.toFormat(UseDate);
		// The null check runs before length(), so a null from toFormat does not throw here.
		if (UseDate == null || UseDate.length() == 0) {
			this.UseDate = "";
		} else {
			// The trimmed, formatted value must be at least ten characters long, or substring
			// throws StringIndexOutOfBoundsException and the field keeps its previous value. For
			// example, a nineteen-character value keeps characters 0 through 9, while a
			// seven-character value throws.
			this.UseDate = UseDate.trim().substring(0, 10);
		}
	}

	/**
	 * 取得 使用日期
	 */
	public String getUseDate() {
		// The getter applies Str.rightTrim on read, even though the setter stored the value
		// through ChgDate and substring rather than through Str.rightTrim.
		return Str.rightTrim(UseDate);
	}

	/**
	 * 设置 使用用途-建造年月
	 */
	public void setUsage(String Usage) {
		this.Usage = Str.rightTrim(Usage);
	}

	/**
	 * 取得 使用用途-建造年月
	 */
	public String getUsage() {
		return Str.rightTrim(Usage);
	}

	/**
	 * 设置 备注
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 取得 备注
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * 设置 数据共享标志位
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 取得 数据共享标志位
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 设置 标的名称
	 */
	public void setDeviceName(String DeviceName) {
		this.DeviceName = Str.rightTrim(DeviceName);
	}

	/**
	 * 取得 标的名称
	 */
	public String getDeviceName() {
		return Str.rightTrim(DeviceName);
	}

	/**
	 * 设置 生产日期-购买年月
	 */
	public void setMakeDate(String MakeDate) {
		// Follows the same steps as setUseDate: reformat through a fresh ChgDate, turn null or
		// empty into an empty string, and otherwise keep the first ten characters of the trimmed
		// value. That value must be at least ten characters long or substring throws.
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			this.MakeDate = MakeDate.trim().substring(0, 10);
		}
	}

	/**
	 * 取得 生产日期-购买年月
	 */
	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}

	/**
	 * Holder and Pawner apply Str.rightTrim on both set and get, like the other plain fields.
	 */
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

	/**
	 * 设备注册代码/发动机号
	 */
	public String getEngineNo() {
		return Str.rightTrim(engineNo);
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = Str.rightTrim(engineNo);
	}

	/**
	 * 底盘号
	 */
	public String getUnderpanNo() {
		return Str.rightTrim(underpanNo);
	}

	public void setUnderpanNo(String underpanNo) {
		this.underpanNo = Str.rightTrim(underpanNo);
	}

	/**
	 * 车架号
	 */
	public String getFrameNo() {
		return Str.rightTrim(frameNo);
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = Str.rightTrim(frameNo);
	}

	/**
	 * 年份系数
	 */
	public String getYearoldRate() {
		// The year factor is stored as text, and no numeric parsing or range check happens here.
		return Str.rightTrim(yearoldRate);
	}

	public void setYearoldRate(String yearoldRate) {
		this.yearoldRate = Str.rightTrim(yearoldRate);
	}
	
	/**
	 * GPS信息
	 */
	public String getGPS() {
		// GPS is held as one string, and nothing here parses coordinates out of it.
		return Str.rightTrim(GPS);
	}

	public void setGPS(String gps) {
		GPS = Str.rightTrim(gps);
	}	
	/**
	 * 0:普通车;1:拖车;2;摩托车
	 */
	public String getDeviceType() {
		return Str.rightTrim(DeviceType);
	}

	public void setDeviceType(String deviceType) {
		// Any string is accepted, and nothing here checks it against the codes listed on the
		// getter.
		DeviceType = Str.rightTrim(deviceType);
	}
	
	/**
	 * 施救费险种标的类型
	 */
	public String getProductType() {
		return Str.rightTrim(ProductType);
	}

	public void setProductType(String productType) {
		ProductType = Str.rightTrim(productType);
	}		
	
	/**
	 * 车牌号
	 */
	public String getPolicyNumber() {
		return Str.rightTrim(policyNumber);
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = Str.rightTrim(policyNumber);
	}

	/**
	 * 通用交强险车牌号
	 */
	public String getPolicyNumberGene() {
		// policyNumberGene and policyProductGene are independent strings, and nothing here ties
		// them to policyNumber or RiskCode.
		return Str.rightTrim(policyNumberGene);
	}

	public void setPolicyNumberGene(String policyNumberGene) {
		this.policyNumberGene = Str.rightTrim(policyNumberGene);
	}

	/**
	 * 通用交强险险种代码
	 */
	public String getPolicyProductGene() {
		return Str.rightTrim(policyProductGene);
	}

	public void setPolicyProductGene(String policyProductGene) {
		this.policyProductGene = Str.rightTrim(policyProductGene);
	}	

	/**
	 * 设置当前的 Schema
	 */
	public void setSchema(PrpTitemDeviceTgSchema iSchema) {
		// Copies every field from iSchema and assigns it directly, bypassing this class's setters.
		// UseDate and MakeDate are therefore copied as stored, with no further ChgDate pass or
		// ten-character cut. A null iSchema throws NullPointerException on the first getter call.
		ProposalNo = iSchema.getProposalNo();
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
		
		// The vehicle fields are copied the same way, each already passed through Str.rightTrim by
		// the source getter.
		engineNo = iSchema.getEngineNo();
		underpanNo = iSchema.getUnderpanNo();
		frameNo = iSchema.getFrameNo();
		yearoldRate = iSchema.getYearoldRate();
		GPS = iSchema.getGPS();
		DeviceType = iSchema.getDeviceType();
		ProductType = iSchema.getProductType();		
		policyNumber = iSchema.getPolicyNumber();	
		policyNumberGene = iSchema.getPolicyNumberGene();	
		policyProductGene = iSchema.getPolicyProductGene();			
	}

}
