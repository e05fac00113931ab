package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: 保单明细信息</p>
 *
 */

public class PrpCmainPropDtoBase implements Serializable{
  /**
   * String fields start as "" and numbers as zero, so a freshly built object never returns null
   * from its getters until a setter is given null.
   */
  private static final long serialVersionUID = 1L;
	private String policyNo="";
	private String riskCode="";
	private String possessNature="";
	private String businessSource="";
	private String businessSort="";
	private String businessCode="";
	private String businessDetail="";
	private String businessSite="";
	private String insureArea="";
	private String structure="";
	private double buildArea=0.0;
	private String houseCertificate="";
	private String riskKind="";
	private String quakeFlag="";
	private String remark="";
	private String flag="";
	private String province="";
	private String city="";
	private String county="";
	private String otheradd="";
	private double longitude=0.0;
	private double latitude=0.0;
	private String building="";
	private int floor=0;	
	private double area=0.0;
	private String buildtime="";
	private String architecture="";
	private String archremark="";
	private String itemtype="";
	private String repair="";
	private String repairtime="";
		
	
	/**
	 * Constructor
	 */
	public PrpCmainPropDtoBase(){
	}

	/**
	 * 保单号码
	 * @param policyNo
	 */
	public void setPolicyNo(String policyNo){
		// Trailing spaces are cut on every string setter, so padded values compare equal to their
		// trimmed form; leading spaces are kept.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * 保单号码
	 * @return String
	 */
	public String getPolicyNo(){
		return policyNo;
	}
	
	/**
	 * 险种代码
	 * @param riskCode
	 */
	public void setRiskCode(String riskCode){
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 险种代码
	 * @return String
	 */
	public String getRiskCode(){
		return riskCode;
	}
	
	/**
	 * 房屋、存货产权归属/F(家庭财产适用）
	 * @param possessNature
	 */
	public void setPossessNature(String possessNature){
		this.possessNature = StringUtils.rightTrim(possessNature);
	}

	/**
	 * 房屋、存货产权归属/F(家庭财产适用）(个人 / 工行房 / 建行房 / 其他）
	 * @return String
	 */
	public String getPossessNature(){
		return possessNature;
	}
	
	/**
	 * 基本业务来源编码
	 * @param businessSource
	 */
	public void setBusinessSource(String businessSource){
		this.businessSource = StringUtils.rightTrim(businessSource);
	}

	/**
	 * 基本业务来源编码(指个人、团体、中国建行、中国工行、中国农行、中国邮政、股东、银行员工、其他）
	 * @return String
	 */
	public String getBusinessSource(){
		return businessSource;
	}
	
	/**
	 * 业务种类
	 * @param businessSort
	 */
	public void setBusinessSort(String businessSort){
		this.businessSort = StringUtils.rightTrim(businessSort);
	}

	/**
	 * 业务种类（雇主、家财、保理等等）
	 * @return String
	 */
	public String getBusinessSort(){
		return businessSort;
	}
	
	/**
	 * 业务码
	 * @param businessCode
	 */
	public void setBusinessCode(String businessCode){
		this.businessCode = StringUtils.rightTrim(businessCode);
	}

	/**
	 * 业务码
	 * @return String
	 */
	public String getBusinessCode(){
		return businessCode;
	}
	
	/**
	 * 业务详细
	 * @param businessDetail
	 */
	public void setBusinessDetail(String businessDetail){
		this.businessDetail = StringUtils.rightTrim(businessDetail);
	}

	/**
	 * 业务详细
	 * @return String
	 */
	public String getBusinessDetail(){
		return businessDetail;
	}
	
	/**
	 * 保险地址
	 * @param businessSite
	 */
	public void setBusinessSite(String businessSite){
		this.businessSite = StringUtils.rightTrim(businessSite);
	}

	/**
	 * 保险地址
	 * @return String
	 */
	public String getBusinessSite(){
		return businessSite;
	}
	
	/**
	 * 保险地区区划
	 * @param insureArea
	 */
	public void setInsureArea(String insureArea){
		this.insureArea = StringUtils.rightTrim(insureArea);
	}

	/**
	 * 保险地区区划
	 * @return String
	 */
	public String getInsureArea(){
		return insureArea;
	}
	
	/**
	 * 结构
	 * @param structure
	 */
	public void setStructure(String structure){
		this.structure = StringUtils.rightTrim(structure);
	}

	/**
	 * 结构
	 * @return String
	 */
	public String getStructure(){
		return structure;
	}

	/**
	 * 建筑面积
	 * @param buildArea
	 */
	public void setBuildArea(double buildArea){
		// Numeric setters store the value as given, with no trimming, range check or rounding.
		this.buildArea = buildArea;
	}

	/**
	 * 建筑面积
	 * @return double
	 */
	public double getBuildArea(){
		return buildArea;
	}
	
	/**
	 * 房权证编号
	 * @param houseCertificate
	 */
	public void setHouseCertificate(String houseCertificate){
		this.houseCertificate = StringUtils.rightTrim(houseCertificate);
	}

	/**
	 * 房权证编号
	 * @return String
	 */
	public String getHouseCertificate(){
		return houseCertificate;
	}
	
	/**
	 * 险类码
	 * @param riskKind
	 */
	public void setRiskKind(String riskKind){
		this.riskKind = StringUtils.rightTrim(riskKind);
	}

	/**
	 * 险类码
	 * @return String
	 */
	public String getRiskKind(){
		return riskKind;
	}
	
	/**
	 * 地震标记
	 * @param quakeFlag
	 */
	public void setQuakeFlag(String quakeFlag){
		this.quakeFlag = StringUtils.rightTrim(quakeFlag);
	}

	/**
	 * 地震标记(0 无此必要；1 有此必要）
	 * @return String
	 */
	public String getQuakeFlag(){
		return quakeFlag;
	}
	
	/**
	 * 备注
	 * @param remark
	 */
	public void setRemark(String remark){
		this.remark = StringUtils.rightTrim(remark);
	}

	/**
	 * 备注
	 * @return String
	 */
	public String getRemark(){
		return remark;
	}
	
	/**
	 * 标志位
	 * @param flag
	 */
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 标志位
	 * @return String
	 */
	public String getFlag(){
		return flag;
	}
	/**
	 * 项目来源
	 * @param province
	 */
	public void setProvince(String province){
		// Despite the field name, the existing comment calls this the project source; the getter
		// returns exactly what this setter stored.
		this.province = StringUtils.rightTrim(province);
	}

	/**
	 * 项目来源
	 * @return String
	 */
	public String getProvince(){
		return province;
	}
	/**
	 * 重要保户项目管理级别
	 * @param city
	 */
	public void setCity(String city){
		// The field is named city but is described as the key-client project management level;
		// keep both in step when mapping columns.
		this.city = StringUtils.rightTrim(city);
	}

	/**
	 * 重要保户项目管理级别
	 * @return String
	 */
	public String getCity(){
		return city;
	}
	/**
	 * 重要保户项目名称
	 * @param county
	 */
	public void setCounty(String county){
		// The field is named county but is described as the key-client project name.
		this.county = StringUtils.rightTrim(county);
	}

	/**
	 * 重要保户项目名称
	 * @return String
	 */
	public String getCounty(){
		return county;
	}
	/**
	 * 其他
	 * @param otheradd
	 */
	public void setOtheradd(String otheradd){
		this.otheradd = StringUtils.rightTrim(otheradd);
	}

	/**
	 * 其他
	 * @return String
	 */
	public String getOtheradd(){
		return otheradd;
	}
	/**
	 * 经度
	 * @param longitude
	 */
	public void setLongitude(double longitude){
		// Longitude and latitude default to 0.0, so an unset location cannot be told apart from a
		// real point at zero.
		this.longitude = longitude;
	}

	/**
	 * 经度
	 * @return double
	 */
	public double getLongitude(){
		return longitude;
	}
	/**
	 * 纬度
	 * @param latitude
	 */
	public void setLatitude(double latitude){
		this.latitude = latitude;
	}

	/**
	 * 纬度
	 * @return double
	 */
	public double getLatitude(){
		return latitude;
	}
	/**
	 * 项目分类
	 * @param building
	 */
	public void setBuilding(String building){
		this.building = StringUtils.rightTrim(building);
	}

	/**
	 * 项目分类
	 * @return String
	 */
	public String getBuilding(){
		return building;
	}

	/**
	 * Floor defaults to 0 and is stored untrimmed and unchecked, so negative values pass through.
	 */
	public void setFloor(int floor){
		this.floor = floor;
	}

	public int getFloor(){
		return floor;
	}

	/**
	 * This area is a separate value from buildArea; the two are never kept in sync here.
	 */
	public void setArea(double area){
		this.area = area;
	}

	public double getArea(){
		return area;
	}
	/**
	 * 项目启动日期
	 * @param buildtime
	 */
	public void setBuildtime(String buildtime){
		// Dates are held as plain strings, so no format is checked or enforced on set.
		this.buildtime = StringUtils.rightTrim(buildtime);
	}

	/**
	 * 项目启动日期
	 * @return String
	 */
	public String getBuildtime(){
		return buildtime;
	}
	/**
	 * 项目承运商
	 * @param architecture
	 */
	public void setArchitecture(String architecture){
		this.architecture = StringUtils.rightTrim(architecture);
	}

	/**
	 * 项目承运商
	 * @return String
	 */
	public String getArchitecture(){
		return architecture;
	}
	/**
	 * 备注
	 * @param archremark
	 */
	public void setArchremark(String archremark){
		this.archremark = StringUtils.rightTrim(archremark);
	}

	/**
	 * 备注
	 * @return String
	 */
	public String getArchremark(){
		return archremark;
	}
	/**
	 * 运输工具类型
	 * @param itemtype
	 */
	public void setItemtype(String itemtype){
		this.itemtype = StringUtils.rightTrim(itemtype);
	}

	/**
	 * 运输工具类型
	 * @return String
	 */
	public String getItemtype(){
		return itemtype;
	}
	/**
	 * 营业执照号
	 * @param repair
	 */
	public void setRepair(String repair){
		// The field is named repair but is described as a business licence number.
		this.repair = StringUtils.rightTrim(repair);
	}

	/**
	 * 营业执照号
	 * @return String
	 */
	public String getRepair(){
		return repair;
	}
	/**
	 * 有效日期
	 * @param repairtime
	 */
	public void setRepairtime(String repairtime){
		this.repairtime = StringUtils.rightTrim(repairtime);
	}

	/**
	 * 有效日期
	 * @return String
	 */
	public String getRepairtime(){
		return repairtime;
	}
	
	
	
}
