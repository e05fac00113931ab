/*
 * Holds one record of property and location details as String properties; setSchema copies a
 * complete record field by field from another instance through its getters. The fields up to Flag
 * pass through Str.rightTrim on both set and get, while the address, location and building fields
 * after them are stored and returned as given. Most fields start as empty strings, but Longitude,
 * Latitude, Floor and Area have no initializer and read back as null until set. No date conversion
 * is applied anywhere, so BuildTime and RepairTime keep whatever text the caller supplies.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so changing the field
 * set makes previously serialized instances fail to deserialize.
 */
@SuppressWarnings(value = { "serial" })
public class PrpPmainPropTgSchema implements Serializable {
	// @Field
	private String EndorseNo = ""; // 批单号

	private String PolicyNo = ""; // 保单号

	private String RiskCode = ""; // 险种代码

	private String PossessNature = ""; // 所有权性质

	private String BusinessSource = ""; // 业务来源

	private String BusinessSort = ""; // 业务种类

	private String BusinessCode = ""; // 业务性质

	private String BusinessDetail = ""; // 业务明细

	private String BusinessSite = ""; // 业务地点

	private String InsureArea = ""; // 投保地区

	private String Structure = ""; // 建筑结构

	private String BuildArea = ""; // 建筑面积

	private String HouseCertificate = ""; // 楼房证号

	private String RiskKind = ""; // 险类

	private String QuakeFlag = ""; // 是否需要地震附加险

	private String Remark = ""; // 备注

	private String Flag = ""; // 标志
	// 家财
	private String Province = ""; 		//省
	

	private String City = "";			//市
	
	
	private String County = ""; 	//县
	
	
	private String OtherAdd = ""; //其他地址
	
  
	// Unlike their neighbours, Longitude, Latitude, Floor and Area have no initializer and so
	// start as null; callers that concatenate or compare them must allow for null.
	private String Longitude ;		//经度

	private String Latitude; 		//纬度
	
	private String Building = ""; 		//标的所在栋

	private String Floor;
	
	private String Area;
	

	private String BuildTime = ""; 		//建成年份

	private String Architecture= ""; 	//房屋产权人

	private String Archremark= ""; 		//产权人备注

	private String ItemType = ""; 		//保险标的种类
	
	private String Repair = "";		  //维修情况
	
	private String RepairTime = "";	 //维修时间

	public PrpPmainPropTgSchema() {
	}

	// Str.rightTrim is applied here on write and again in the getter on read, so a value assigned
	// directly, as setSchema does, still passes through it when read.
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

	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}

	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	public String getBusinessSort() {
		return Str.rightTrim(this.BusinessSort);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(this.BusinessCode);
	}

	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}

	public String getBusinessDetail() {
		return Str.rightTrim(this.BusinessDetail);
	}

	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}

	public String getBusinessSite() {
		return Str.rightTrim(this.BusinessSite);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}

	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}

	public String getStructure() {
		return Str.rightTrim(this.Structure);
	}

	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}

	public String getBuildArea() {
		return Str.rightTrim(this.BuildArea);
	}

	public void setHouseCertificate(String HouseCertificate) {
		this.HouseCertificate = Str.rightTrim(HouseCertificate);
	}

	public String getHouseCertificate() {
		return Str.rightTrim(this.HouseCertificate);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(this.RiskKind);
	}

	public void setQuakeFlag(String QuakeFlag) {
		this.QuakeFlag = Str.rightTrim(QuakeFlag);
	}

	public String getQuakeFlag() {
		return Str.rightTrim(this.QuakeFlag);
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
	public void setProvince(String Province) {
		this.Province = Province;
	}

	public String getProvince() {
		return Province;
	}
	public void setCity(String City) {
		this.City = City;
	}

	public String getCity() {
		return City;
	}
	public void setCounty(String County) {
		this.County = County;
	}

	public String getCounty() {
		return County;
	}
	public void setOtherAdd(String OtherAdd) {
		this.OtherAdd = OtherAdd;
	}

	public String getOtherAdd() {
		return OtherAdd;
	}
	// Accepts any text; no numeric or range check is made on the coordinate.
	public void setLongitude(String Longitude) {
		this.Longitude = Longitude;
	}

	public String getLongitude() {
		return Longitude;
	}
	public void setLatitude(String Latitude) {
		this.Latitude = Latitude;
	}

	public String getLatitude() {
		return Latitude;
	}
	public void setBuilding(String Building) {
		this.Building = Building;
	}

	public String getBuilding() {
		return Building;
	}
	public void setFloor(String Floor) {
		this.Floor = Floor;
	}

	public String getFloor() {
		return Floor;
	}
	public void setArea(String Area) {
		this.Area = Area;
	}

	public String getArea() {
		return Area;
	}
	// Stored as given, with no ChgDate conversion or trimming, unlike the date setters of the loan
	// record, so its format depends entirely on the caller.
	public void setBuildTime(String BuildTime) {
		this.BuildTime = BuildTime;
	}

	public String getBuildTime() {
		return BuildTime;
	}
	public void setArchitecture(String Architecture) {
		this.Architecture = Architecture;
	}

	public String getArchitecture() {
		return Architecture;
	}
	public void setArchremark(String Archremark) {
		this.Archremark = Archremark;
	}

	public String getArchremark() {
		return Archremark;
	}
	public void setItemType(String ItemType) {
		this.ItemType = ItemType;
	}

	public String getItemType() {
		return ItemType;
	}
	public void setRepair(String Repair) {
		this.Repair = Repair;
	}

	public String getRepair() {
		return Repair;
	}

	public void setRepairTime(String RepairTime) {
		this.RepairTime = RepairTime;
	}

	public String getRepairTime() {
		return RepairTime;
	}

	

	// Copies every field from iSchema by assigning its getter results directly, bypassing the
	// setters, so the trimmed group arrives already right-trimmed and the rest arrives raw. A null
	// iSchema throws NullPointerException at the first getter call, before any field changes.
	public void setSchema(PrpPmainPropTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PossessNature = iSchema.getPossessNature();
		this.BusinessSource = iSchema.getBusinessSource();
		this.BusinessSort = iSchema.getBusinessSort();
		this.BusinessCode = iSchema.getBusinessCode();
		this.BusinessDetail = iSchema.getBusinessDetail();
		this.BusinessSite = iSchema.getBusinessSite();
		this.InsureArea = iSchema.getInsureArea();
		this.Structure = iSchema.getStructure();
		this.BuildArea = iSchema.getBuildArea();
		this.HouseCertificate = iSchema.getHouseCertificate();
		this.RiskKind = iSchema.getRiskKind();
		this.QuakeFlag = iSchema.getQuakeFlag();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		// The source getters from here return raw values, so nulls, including the uninitialized
		// Longitude, Latitude, Floor and Area of a fresh source, are copied as null.
		this.Province = iSchema.getProvince();
		this.City = iSchema.getCity();
		this.County = iSchema.getCounty();
		this.OtherAdd = iSchema.getOtherAdd();
		this.Longitude = iSchema.getLongitude();
		this.Latitude = iSchema.getLatitude();
		this.Building = iSchema.getBuilding();
		this.Floor = iSchema.getFloor();
		this.Area = iSchema.getArea();		
		this.BuildTime = iSchema.getBuildTime();
		this.Architecture = iSchema.getArchitecture();
		this.Archremark = iSchema.getArchremark();
		this.ItemType = iSchema.getItemType();
		this.Repair = iSchema.getRepair();
		this.RepairTime = iSchema.getRepairTime();
	}
}
