/*
 * Holds one property-insurance record as a flat set of String fields that override the accessors
 * of PrpTmainPropSchema. The first sixteen fields, PolicyNo through Flag, pass through
 * Str.rightTrim both when written and when read. The fifteen fields from Province onward are
 * stored and returned exactly as given. The constructor seeds every field except Longitude,
 * Latitude, Floor and Area with "". setSchema copies a whole record from another instance by
 * calling that instance's getters, so the values it copies are already read through the same
 * rules.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Most accessors below override those of PrpTmainPropSchema. Code holding a PrpTmainPropSchema
 * reference to this object therefore reads and writes the private fields declared here.
 */
public class PrpCPmainPropSchema extends PrpTmainPropSchema implements Serializable{
	/**
	 * PolicyNo through Flag form the normalized group: each setter and each getter of these
	 * sixteen fields routes the value through Str.rightTrim.
	 */
	private String PolicyNo;
	private String RiskCode;
	private String PossessNature;
	private String BusinessSource;
	private String BusinessSort;
	private String BusinessCode;
	private String BusinessDetail;
	private String BusinessSite;
	private String InsureArea;
	private String Structure;
	private String BuildArea;
	private String HouseCertificate;
	private String RiskKind;
	private String QuakeFlag;
	private String Remark;
	private String Flag;
	/**
	 * Province through RepairTime form the raw group: their setters store the argument unchanged
	 * and their getters return the field unchanged, so a null passed in comes back as null.
	 */
	private String Province;
	private String City;
	private String County;
	private String OtherAdd;
	private String Longitude;
	private String Latitude;
	private String Building;
	private String Floor;
	private String Area;
	private String BuildTime;
	private String Architecture;
	private String Archremark;
	private String ItemType;
	private String Repair;
	private String RepairTime;

	// Longitude, Latitude, Floor and Area start out as null
	public PrpCPmainPropSchema() {
		PolicyNo="";
		RiskCode="";
		PossessNature="";
		BusinessSource="";
		BusinessSort="";
		BusinessCode="";
		BusinessDetail="";
		BusinessSite="";
		InsureArea="";
		Structure="";
		BuildArea="";
		HouseCertificate="";
		RiskKind="";
		QuakeFlag="";
		Remark="";
		Flag="";
		Province="";
		City="";
		County="";
		OtherAdd="";
		Building="";
		BuildTime="";
		Architecture="";
		Archremark="";
		ItemType="";
		Repair="";
		RepairTime="";
	}
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * Reading also goes through Str.rightTrim, so the result is normalized whichever path filled
	 * the field, whether the setter or setSchema.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}
	@Override
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}
	@Override
	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}
	@Override
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	@Override
	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}
	@Override
	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}
	@Override
	public String getBusinessSort() {
		return Str.rightTrim(this.BusinessSort);
	}
	@Override
	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}
	@Override
	public String getBusinessCode() {
		return Str.rightTrim(this.BusinessCode);
	}
	@Override
	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}
	@Override
	public String getBusinessDetail() {
		return Str.rightTrim(this.BusinessDetail);
	}
	@Override
	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}
	@Override
	public String getBusinessSite() {
		return Str.rightTrim(this.BusinessSite);
	}
	@Override
	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}
	@Override
	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}
	@Override
	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}
	@Override
	public String getStructure() {
		return Str.rightTrim(this.Structure);
	}
	@Override
	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}
	@Override
	public String getBuildArea() {
		return Str.rightTrim(this.BuildArea);
	}
	@Override
	public void setHouseCertificate(String HouseCertificate) {
		this.HouseCertificate = Str.rightTrim(HouseCertificate);
	}
	@Override
	public String getHouseCertificate() {
		return Str.rightTrim(this.HouseCertificate);
	}
	@Override
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	@Override
	public String getRiskKind() {
		return Str.rightTrim(this.RiskKind);
	}
	@Override
	public void setQuakeFlag(String QuakeFlag) {
		this.QuakeFlag = Str.rightTrim(QuakeFlag);
	}
	@Override
	public String getQuakeFlag() {
		return Str.rightTrim(this.QuakeFlag);
	}
	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}
	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	
	/**
	 * From here on no normalization happens, and trailing characters a caller supplies are kept as
	 * they are.
	 */
	@Override
	public void setProvince(String Province) {
		this.Province=Province;
	}
	@Override
	public String getProvince() {
		return Province;
	}
	@Override
	public void setCity(String City) {
		this.City=City;
	}
	@Override
	public String getCity() {
		return City;
	}
	@Override
	public void setCounty(String County) {
		this.County=County;
	}
	@Override
	public String getCounty() {
		return County;
	}
	@Override
	public void setOtherAdd(String OtherAdd) {
		this.OtherAdd=OtherAdd;
	}
	@Override
	public String getOtherAdd() {
		return OtherAdd;
	}
	@Override
	public void setLongitude(String Longitude) {
		this.Longitude=Longitude;
	}
	/**
	 * On a new object this returns null rather than "", because the constructor skips Longitude.
	 * The same holds for getLatitude, getFloor and getArea.
	 */
	@Override
	public String getLongitude() {
		return Longitude;
	}
	@Override
	public void setLatitude(String Latitude) {
		this.Latitude=Latitude;
	}
	@Override
	public String getLatitude() {
		return Latitude;
	}
	@Override
	public void setBuilding(String Building) {
		this.Building=Building;
	}
	@Override
	public String getBuilding() {
		return Building;
	}
	@Override
	public void setFloor(String Floor) {
		this.Floor=Floor;
	}
	@Override
	public String getFloor() {
		return Floor;
	}
	@Override
	public void setArea(String Area) {
		this.Area=Area;
	}
	@Override
	public String getArea() {
		return Area;
	}
	@Override
	public void setBuildTime(String BuildTime) {
		this.BuildTime=BuildTime;
	}
	@Override
	public String getBuildTime() {
		return BuildTime;
	}
	@Override
	public void setArchitecture(String Architecture) {
		this.Architecture=Architecture;
	}
	@Override
	public String getArchitecture() {
		return Architecture;
	}
	@Override
	public void setArchremark(String Archremark) {
		this.Archremark=Archremark;
	}
	@Override
	public String getArchremark() {
		return Archremark;
	}
	@Override
	public void setItemType(String ItemType) {
		this.ItemType=ItemType;
	}
	@Override
	public String getItemType() {
		return ItemType;
	}
	@Override
	public void setRepair(String Repair) {
		this.Repair=Repair;
	}
	@Override
	public String getRepair() {
		return Repair;
	}
	@Override
	public void setRepairTime(String RepairTime) {
		this.RepairTime=RepairTime;
	}
	@Override
	public String getRepairTime() {
		return RepairTime;
	}
	
	/**
	 * Copies all thirty-one fields declared in this class from iSchema, reading each one through
	 * iSchema's getters, so an overriding getter in a subclass of iSchema decides the copied
	 * value. No superclass method is called here. A null iSchema throws NullPointerException at
	 * the first getter call, after no field has been assigned. Strings are immutable, so later
	 * setter calls on either object never change the other.
	 */
	public void setSchema(PrpCPmainPropSchema iSchema){
		// Values in the normalized group arrive already passed through Str.rightTrim by the source
		// getter and are assigned directly, without calling this object's setters.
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
		// From Province onward the source getters return their fields unchanged, so a null in the
		// source, such as Longitude on a freshly constructed object, is copied as null.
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
