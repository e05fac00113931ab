package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* PrpTmainProp
*/

public class PrpTmainPropDtoBase implements Serializable{
	
	/**
	 * The serialization id comes from the class name's hash, so it stays fixed while the name
	 * stays fixed; renaming or moving the class changes it and breaks reading previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = PrpTmainPropDtoBase.class.getName().hashCode();
	
	
	/**
	 *<pre>
	 *ProposalNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	private String  proposalNo ="";
	
	
	/**
	 *<pre>
	 *RiskCode
	 *nullable:false
	 *</pre>
	 */
	private String  riskCode ="";
	
	
	/**
	 *<pre>
	 *PossessNature
	 *nullable:true
	 *</pre>
	 */
	private String  possessNature ="";
	
	
	/**
	 *<pre>
	 *BusinessSource
	 *nullable:true
	 *</pre>
	 */
	private String  businessSource ="";
	
	
	/**
	 *<pre>
	 *BusinessSort
	 *nullable:true
	 *</pre>
	 */
	private String  businessSort ="";
	
	
	/**
	 *<pre>
	 *BusinessCode
	 *nullable:true
	 *</pre>
	 */
	private String  businessCode ="";
	
	
	/**
	 *<pre>
	 *BusinessDetail
	 *nullable:true
	 *</pre>
	 */
	private String  businessDetail ="";
	
	
	/**
	 *<pre>
	 *BusinessSite
	 *nullable:true
	 *</pre>
	 */
	private String  businessSite ="";
	
	
	/**
	 *<pre>
	 *InsureArea
	 *nullable:true
	 *</pre>
	 */
	private String  insureArea ="";
	
	
	/**
	 *<pre>
	 *Structure
	 *nullable:true
	 *</pre>
	 */
	private String  structure ="";
	
	
	/**
	 *<pre>
	 *BuildArea
	 *nullable:true
	 *</pre>
	 */
	private double  buildArea =0;
	
	
	/**
	 *<pre>
	 *HouseCertificate
	 *nullable:true
	 *</pre>
	 */
	private String  houseCertificate ="";
	
	
	/**
	 *<pre>
	 *RiskKind
	 *nullable:true
	 *</pre>
	 */
	private String  riskKind ="";
	
	
	/**
	 *<pre>
	 *QuakeFlag
	 *nullable:true
	 *</pre>
	 */
	private String  quakeFlag ="";
	
	
	/**
	 *<pre>
	 *Remark
	 *nullable:true
	 *</pre>
	 */
	private String  remark ="";
	
	
	/**
	 *<pre>
	 *Flag
	 *nullable:true
	 *</pre>
	 */
	private String  flag ="";
	
	
	/**
	 *<pre>
	 *Province
	 *nullable:true
	 *</pre>
	 */
	private String  province ="";
	
	
	/**
	 *<pre>
	 *City
	 *nullable:true
	 *</pre>
	 */
	private String  city ="";
	
	
	/**
	 *<pre>
	 *County
	 *nullable:true
	 *</pre>
	 */
	private String  county ="";
	
	
	/**
	 *<pre>
	 *Otheradd
	 *nullable:true
	 *</pre>
	 */
	private String  otheradd ="";
	
	
	/**
	 *<pre>
	 *Longitude
	 *nullable:true
	 *</pre>
	 */
	private double  longitude =0;
	
	
	/**
	 *<pre>
	 *Latitude
	 *nullable:true
	 *</pre>
	 */
	private double  latitude =0;
	
	
	/**
	 *<pre>
	 *Building
	 *nullable:true
	 *</pre>
	 */
	private String  building ="";
	
	
	/**
	 *<pre>
	 *Floor
	 *nullable:true
	 *</pre>
	 */
	private int  floor =0;
	
	
	/**
	 *<pre>
	 *Area
	 *nullable:true
	 *</pre>
	 */
	private double  area =0;
	
	
	/**
	 *<pre>
	 *Buildtime
	 *nullable:true
	 *</pre>
	 */
	private String  buildtime ="";
	
	
	/**
	 *<pre>
	 *Architecture
	 *nullable:true
	 *</pre>
	 */
	private String  architecture ="";
	
	
	/**
	 *<pre>
	 *Archremark
	 *nullable:true
	 *</pre>
	 */
	private String  archremark ="";
	
	
	/**
	 *<pre>
	 *Itemtype
	 *nullable:true
	 *</pre>
	 */
	private String  itemtype ="";
	
	
	/**
	 *<pre>
	 *Repair
	 *nullable:true
	 *</pre>
	 */
	private String  repair ="";
	
	
	/**
	 *<pre>
	 *Repairtime
	 *nullable:true
	 *</pre>
	 */
	private String  repairtime ="";
	
	
	/**
	 * Every String field starts as "" and every number as 0, so a new instance never returns null
	 * from a getter until a setter is handed null.
	 */
	public PrpTmainPropDtoBase(){
	}
	
	/**
	 *<pre>
	 *set property proposalNo, ProposalNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public void setProposalNo(String proposalNo){
		// Every String setter here goes through StringUtils.rightTrim, so trailing blanks from
		// fixed-width database columns are dropped before storing; comparisons against this key
		// then see the bare value.
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}
	/**
	 *<pre>
	 *get property proposalNo, ProposalNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public String getProposalNo(){
		return proposalNo;
	}
	
	
	/**
	 *<pre>
	 *set property riskCode, RiskCode
	 *nullable:false
	 *</pre>
	 */
	public void setRiskCode(String riskCode){
		// Marked not nullable, but nothing here rejects null or empty; the check, if any, happens
		// outside this class.
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	/**
	 *<pre>
	 *get property riskCode, RiskCode
	 *nullable:false
	 *</pre>
	 */
	public String getRiskCode(){
		return riskCode;
	}
	
	
	/**
	 *<pre>
	 *set property possessNature, PossessNature
	 *nullable:true
	 *</pre>
	 */
	public void setPossessNature(String possessNature){
		this.possessNature = StringUtils.rightTrim(possessNature);
	}
	/**
	 *<pre>
	 *get property possessNature, PossessNature
	 *nullable:true
	 *</pre>
	 */
	public String getPossessNature(){
		return possessNature;
	}
	
	
	/**
	 *<pre>
	 *set property businessSource, BusinessSource
	 *nullable:true
	 *</pre>
	 */
	public void setBusinessSource(String businessSource){
		this.businessSource = StringUtils.rightTrim(businessSource);
	}
	/**
	 *<pre>
	 *get property businessSource, BusinessSource
	 *nullable:true
	 *</pre>
	 */
	public String getBusinessSource(){
		return businessSource;
	}
	
	
	/**
	 *<pre>
	 *set property businessSort, BusinessSort
	 *nullable:true
	 *</pre>
	 */
	public void setBusinessSort(String businessSort){
		this.businessSort = StringUtils.rightTrim(businessSort);
	}
	/**
	 *<pre>
	 *get property businessSort, BusinessSort
	 *nullable:true
	 *</pre>
	 */
	public String getBusinessSort(){
		return businessSort;
	}
	
	
	/**
	 *<pre>
	 *set property businessCode, BusinessCode
	 *nullable:true
	 *</pre>
	 */
	public void setBusinessCode(String businessCode){
		this.businessCode = StringUtils.rightTrim(businessCode);
	}
	/**
	 *<pre>
	 *get property businessCode, BusinessCode
	 *nullable:true
	 *</pre>
	 */
	public String getBusinessCode(){
		return businessCode;
	}
	
	
	/**
	 *<pre>
	 *set property businessDetail, BusinessDetail
	 *nullable:true
	 *</pre>
	 */
	public void setBusinessDetail(String businessDetail){
		this.businessDetail = StringUtils.rightTrim(businessDetail);
	}
	/**
	 *<pre>
	 *get property businessDetail, BusinessDetail
	 *nullable:true
	 *</pre>
	 */
	public String getBusinessDetail(){
		return businessDetail;
	}
	
	
	/**
	 *<pre>
	 *set property businessSite, BusinessSite
	 *nullable:true
	 *</pre>
	 */
	public void setBusinessSite(String businessSite){
		this.businessSite = StringUtils.rightTrim(businessSite);
	}
	/**
	 *<pre>
	 *get property businessSite, BusinessSite
	 *nullable:true
	 *</pre>
	 */
	public String getBusinessSite(){
		return businessSite;
	}
	
	
	/**
	 *<pre>
	 *set property insureArea, InsureArea
	 *nullable:true
	 *</pre>
	 */
	public void setInsureArea(String insureArea){
		this.insureArea = StringUtils.rightTrim(insureArea);
	}
	/**
	 *<pre>
	 *get property insureArea, InsureArea
	 *nullable:true
	 *</pre>
	 */
	public String getInsureArea(){
		return insureArea;
	}
	
	
	/**
	 *<pre>
	 *set property structure, Structure
	 *nullable:true
	 *</pre>
	 */
	public void setStructure(String structure){
		this.structure = StringUtils.rightTrim(structure);
	}
	/**
	 *<pre>
	 *get property structure, Structure
	 *nullable:true
	 *</pre>
	 */
	public String getStructure(){
		return structure;
	}
	
	
	/**
	 *<pre>
	 *set property buildArea, BuildArea
	 *nullable:true
	 *</pre>
	 */
	public void setBuildArea(double buildArea){
		// Numeric setters store the value unchanged, with no trim and no range check; an unset
		// value reads as 0, indistinguishable from a real zero.
		this.buildArea = buildArea;
	}
	/**
	 *<pre>
	 *get property buildArea, BuildArea
	 *nullable:true
	 *</pre>
	 */
	public double getBuildArea(){
		return buildArea;
	}
	
	
	/**
	 *<pre>
	 *set property houseCertificate, HouseCertificate
	 *nullable:true
	 *</pre>
	 */
	public void setHouseCertificate(String houseCertificate){
		this.houseCertificate = StringUtils.rightTrim(houseCertificate);
	}
	/**
	 *<pre>
	 *get property houseCertificate, HouseCertificate
	 *nullable:true
	 *</pre>
	 */
	public String getHouseCertificate(){
		return houseCertificate;
	}
	
	
	/**
	 *<pre>
	 *set property riskKind, RiskKind
	 *nullable:true
	 *</pre>
	 */
	public void setRiskKind(String riskKind){
		this.riskKind = StringUtils.rightTrim(riskKind);
	}
	/**
	 *<pre>
	 *get property riskKind, RiskKind
	 *nullable:true
	 *</pre>
	 */
	public String getRiskKind(){
		return riskKind;
	}
	
	
	/**
	 *<pre>
	 *set property quakeFlag, QuakeFlag
	 *nullable:true
	 *</pre>
	 */
	public void setQuakeFlag(String quakeFlag){
		this.quakeFlag = StringUtils.rightTrim(quakeFlag);
	}
	/**
	 *<pre>
	 *get property quakeFlag, QuakeFlag
	 *nullable:true
	 *</pre>
	 */
	public String getQuakeFlag(){
		return quakeFlag;
	}
	
	
	/**
	 *<pre>
	 *set property remark, Remark
	 *nullable:true
	 *</pre>
	 */
	public void setRemark(String remark){
		this.remark = StringUtils.rightTrim(remark);
	}
	/**
	 *<pre>
	 *get property remark, Remark
	 *nullable:true
	 *</pre>
	 */
	public String getRemark(){
		return remark;
	}
	
	
	/**
	 *<pre>
	 *set property flag, Flag
	 *nullable:true
	 *</pre>
	 */
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}
	/**
	 *<pre>
	 *get property flag, Flag
	 *nullable:true
	 *</pre>
	 */
	public String getFlag(){
		return flag;
	}
	
	
	/**
	 *<pre>
	 *set property province, Province
	 *nullable:true
	 *</pre>
	 */
	public void setProvince(String province){
		this.province = StringUtils.rightTrim(province);
	}
	/**
	 *<pre>
	 *get property province, Province
	 *nullable:true
	 *</pre>
	 */
	public String getProvince(){
		return province;
	}
	
	
	/**
	 *<pre>
	 *set property city, City
	 *nullable:true
	 *</pre>
	 */
	public void setCity(String city){
		this.city = StringUtils.rightTrim(city);
	}
	/**
	 *<pre>
	 *get property city, City
	 *nullable:true
	 *</pre>
	 */
	public String getCity(){
		return city;
	}
	
	
	/**
	 *<pre>
	 *set property county, County
	 *nullable:true
	 *</pre>
	 */
	public void setCounty(String county){
		this.county = StringUtils.rightTrim(county);
	}
	/**
	 *<pre>
	 *get property county, County
	 *nullable:true
	 *</pre>
	 */
	public String getCounty(){
		return county;
	}
	
	
	/**
	 *<pre>
	 *set property otheradd, Otheradd
	 *nullable:true
	 *</pre>
	 */
	public void setOtheradd(String otheradd){
		this.otheradd = StringUtils.rightTrim(otheradd);
	}
	/**
	 *<pre>
	 *get property otheradd, Otheradd
	 *nullable:true
	 *</pre>
	 */
	public String getOtheradd(){
		return otheradd;
	}
	
	
	/**
	 *<pre>
	 *set property longitude, Longitude
	 *nullable:true
	 *</pre>
	 */
	public void setLongitude(double longitude){
		// Longitude and latitude both default to 0, so an unset position reads as a valid
		// coordinate pair rather than as missing.
		this.longitude = longitude;
	}
	/**
	 *<pre>
	 *get property longitude, Longitude
	 *nullable:true
	 *</pre>
	 */
	public double getLongitude(){
		return longitude;
	}
	
	
	/**
	 *<pre>
	 *set property latitude, Latitude
	 *nullable:true
	 *</pre>
	 */
	public void setLatitude(double latitude){
		this.latitude = latitude;
	}
	/**
	 *<pre>
	 *get property latitude, Latitude
	 *nullable:true
	 *</pre>
	 */
	public double getLatitude(){
		return latitude;
	}
	
	
	/**
	 *<pre>
	 *set property building, Building
	 *nullable:true
	 *</pre>
	 */
	public void setBuilding(String building){
		this.building = StringUtils.rightTrim(building);
	}
	/**
	 *<pre>
	 *get property building, Building
	 *nullable:true
	 *</pre>
	 */
	public String getBuilding(){
		return building;
	}
	
	
	/**
	 *<pre>
	 *set property floor, Floor
	 *nullable:true
	 *</pre>
	 */
	public void setFloor(int floor){
		// Floor is an int, so 0 stands for both "not set" and any real floor recorded as 0.
		this.floor = floor;
	}
	/**
	 *<pre>
	 *get property floor, Floor
	 *nullable:true
	 *</pre>
	 */
	public int getFloor(){
		return floor;
	}
	
	
	/**
	 *<pre>
	 *set property area, Area
	 *nullable:true
	 *</pre>
	 */
	public void setArea(double area){
		this.area = area;
	}
	/**
	 *<pre>
	 *get property area, Area
	 *nullable:true
	 *</pre>
	 */
	public double getArea(){
		return area;
	}
	
	
	/**
	 *<pre>
	 *set property buildtime, Buildtime
	 *nullable:true
	 *</pre>
	 */
	public void setBuildtime(String buildtime){
		// Buildtime and repairtime are kept as trimmed text, not as DateTime, so no date format is
		// checked here.
		this.buildtime = StringUtils.rightTrim(buildtime);
	}
	/**
	 *<pre>
	 *get property buildtime, Buildtime
	 *nullable:true
	 *</pre>
	 */
	public String getBuildtime(){
		return buildtime;
	}
	
	
	/**
	 *<pre>
	 *set property architecture, Architecture
	 *nullable:true
	 *</pre>
	 */
	public void setArchitecture(String architecture){
		this.architecture = StringUtils.rightTrim(architecture);
	}
	/**
	 *<pre>
	 *get property architecture, Architecture
	 *nullable:true
	 *</pre>
	 */
	public String getArchitecture(){
		return architecture;
	}
	
	
	/**
	 *<pre>
	 *set property archremark, Archremark
	 *nullable:true
	 *</pre>
	 */
	public void setArchremark(String archremark){
		this.archremark = StringUtils.rightTrim(archremark);
	}
	/**
	 *<pre>
	 *get property archremark, Archremark
	 *nullable:true
	 *</pre>
	 */
	public String getArchremark(){
		return archremark;
	}
	
	
	/**
	 *<pre>
	 *set property itemtype, Itemtype
	 *nullable:true
	 *</pre>
	 */
	public void setItemtype(String itemtype){
		this.itemtype = StringUtils.rightTrim(itemtype);
	}
	/**
	 *<pre>
	 *get property itemtype, Itemtype
	 *nullable:true
	 *</pre>
	 */
	public String getItemtype(){
		return itemtype;
	}
	
	
	/**
	 *<pre>
	 *set property repair, Repair
	 *nullable:true
	 *</pre>
	 */
	public void setRepair(String repair){
		this.repair = StringUtils.rightTrim(repair);
	}
	/**
	 *<pre>
	 *get property repair, Repair
	 *nullable:true
	 *</pre>
	 */
	public String getRepair(){
		return repair;
	}
	
	
	/**
	 *<pre>
	 *set property repairtime, Repairtime
	 *nullable:true
	 *</pre>
	 */
	public void setRepairtime(String repairtime){
		this.repairtime = StringUtils.rightTrim(repairtime);
	}
	/**
	 *<pre>
	 *get property repairtime, Repairtime
	 *nullable:true
	 *</pre>
	 */
	public String getRepairtime(){
		return repairtime;
	}
	
	
	
}
