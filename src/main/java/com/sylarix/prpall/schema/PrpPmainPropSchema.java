/*
 * Carries one record's worth of string columns, keyed by PolicyNo and EndorseNo, with a getter and
 * setter per column and a setSchema method that fills this object from another instance. The first
 * group of columns, from EndorseNo through Flag, passes every value through Str.rightTrim both
 * when it is stored and when it is read, so callers see the same normalization whichever way the
 * value arrived. The address, coordinate and building columns that follow are stored and returned
 * unchanged. No method checks codes or links between columns, and the object keeps no state beyond
 * its fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as the empty string except Longitude, Latitude, Floor and Area, which have no
 * initializer and so read back as null until a setter or setSchema assigns them; code that
 * concatenates or compares these four must allow for null.
 */
public class PrpPmainPropSchema implements Serializable{
	/** @field：批改序号 */
	private String EndorseNo = "";
	/** @field：保单号码 */
	private String PolicyNo = "";
	/** @field：险种代码 */
	private String RiskCode = "";
	/** @field：房屋性质代码 */
	private String PossessNature = "";
	/** @field：业务来源报备类型 */
	private String BusinessSource = "";
	/** @field：业务来源报备类型级别19 */
	private String BusinessSort = "";
	/** @field：业务来源报备类型级别29 */
	private String BusinessCode = "";
	/** @field：业务来源报备类型级别39 */
	private String BusinessDetail = "";
	/** @field：业务场所代码 */
	private String BusinessSite = "";
	/** @field：业务范围 */
	private String InsureArea = "";
	/** @field：结构代码 */
	private String Structure = "";
	/** @field：建筑面积 */
	private String BuildArea = "";
	/** @field：房地产证号 */
	private String HouseCertificate = "";
	/** @field：险类代码 */
	private String RiskKind = "";
	/** @field：是否附加地震险 */
	private String QuakeFlag = "";
	/** @field：特别约定 */
	private String Remark = "";
	/** @field：批单标志EndorFlag 1 null */
	private String Flag = "";

	/** @field：被保险人所在房屋省级代码 */
	private String Province = "";
	/** @field：被保险人所在房屋市级代码 */
	private String City = "";
	/** @field：被保险人所在房屋县级代码 */
	private String County = "";
	/** @field：被保险人所在房屋其他地址代码 */
	private String OtherAdd = "";
	/** @field：被保险人所在房屋所在经度 */
	private String Longitude;
	/** @field：被保险人所在房屋所在纬度 */
	private String Latitude;

	/** @field：栋数 */
	private String Building = "";
	/** @field：层 */
	private String Floor;
	/** @field：个数 */
	private String Area;
	/** @field：建筑时间 */
	private String BuildTime = "";
	/** @field：建筑代码 */
	private String Architecture = "";
	/** @field：改造信息说明 */
	private String Archremark = "";
	/** @field：房屋类型 */
	private String ItemType = "";
	/** @field：是否维修 */
	private String Repair = "";
	/** @field：维修时间 */
	private String RepairTime = "";

	public PrpPmainPropSchema() {
	}

	public void setEndorseNo(String EndorseNo) {
		// Trimming here and again in the getter means a value that reaches the field some other
		// way, such as through deserialization, is still returned in the same form; this pattern
		// repeats for every column down to Flag.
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
		// From Province onward the setters store the argument as given, with no Str.rightTrim, so
		// padding or a null passed in is kept and returned as is by the matching getter.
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
		// Building defaults to the empty string while Floor and Area below default to null, so an
		// object that never had these set gives different empty values for neighbouring columns.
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

	/**
	 * 复制传入Schema的全部属性值
	 */
	public void setSchema(PrpPmainPropSchema iSchema) {
		// Each field is read through the source's getter rather than its field, so the seventeen
		// columns from EndorseNo to Flag arrive already passed through Str.rightTrim, and the rest
		// are copied as stored, nulls included. A null iSchema throws NullPointerException on this
		// first call, before any field changes. The copy shares the source's String references,
		// which cannot be altered through either object.
		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		PossessNature = iSchema.getPossessNature();
		BusinessSource = iSchema.getBusinessSource();
		BusinessSort = iSchema.getBusinessSort();
		BusinessCode = iSchema.getBusinessCode();
		BusinessDetail = iSchema.getBusinessDetail();
		BusinessSite = iSchema.getBusinessSite();
		InsureArea = iSchema.getInsureArea();
		Structure = iSchema.getStructure();
		BuildArea = iSchema.getBuildArea();
		HouseCertificate = iSchema.getHouseCertificate();
		RiskKind = iSchema.getRiskKind();
		QuakeFlag = iSchema.getQuakeFlag();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
		// Province through RepairTime have plain getters, so these values, including null in the
		// four uninitialized fields, replace this object's values exactly as the source holds
		// them.
		Province = iSchema.getProvince();
		City = iSchema.getCity();
		County = iSchema.getCounty();
		OtherAdd = iSchema.getOtherAdd();
		Longitude = iSchema.getLongitude();
		Latitude = iSchema.getLatitude();
		Building = iSchema.getBuilding();
		Floor = iSchema.getFloor();
		Area = iSchema.getArea();
		BuildTime = iSchema.getBuildTime();
		Architecture = iSchema.getArchitecture();
		Archremark = iSchema.getArchremark();
		ItemType = iSchema.getItemType();
		Repair = iSchema.getRepair();
		// Each of the 32 fields is assigned once in this method, so a column added to the class
		// must also be added here or it will keep its old value after a copy.
		RepairTime = iSchema.getRepairTime();
	}

}
