/*
 * Holds one insured-property record as a serializable bean. It carries the insured party's
 * identity and contact details, the insured item's location and coordinates, building facts, the
 * ownership certificate, and the sum insured and premium. Every String field starts as "" and
 * every BigDecimal as zero, so a fresh instance returns no nulls until a setter stores one. The
 * build-time and repair-time setters reformat their input through ChgDate and keep ten characters,
 * and their getters drop everything from the first space on. setSchema fills this instance from
 * another one by calling that instance's getters.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Most setters store their argument unchecked, including null, which replaces the non-null
 * default. Only setBuildTime, setRepairTime and setTemp6 transform what they receive.
 */
public class TemblorInsuranceInfoSchema implements Serializable{
	private String InusreListCode	="";
	private String PolicyNo	="";
	private String InsuredName	="";
	private String InsuredType	="";
	private String InsuredCertNo	="";
	private String InsuredPhone	="";
	private String InsuredAddress	="";
	private String InsuredZipCode	="";
	private String ItemIndexNo	="";
	private String Country	="";
	private String InProvincesCity	="";
	private String Address	="";
	private String ZipCode	="";
	/**
	 * An unset coordinate reads as zero, so a caller cannot tell a missing longitude or latitude
	 * from a real value of zero.
	 */
	private java.math.BigDecimal Longitude= BigDecimal.ZERO;
	private java.math.BigDecimal Latitude= BigDecimal.ZERO;
	private String ItemType	="";
	private String Building	="";
	/**
	 * Floor is a BigDecimal, so fractional or negative counts are accepted; no setter here checks
	 * the range.
	 */
	private java.math.BigDecimal Floor= BigDecimal.ZERO;
	private String Architecture	="";
	private String OtherArchRemark	="";
	private java.math.BigDecimal Area= BigDecimal.ZERO;
	private String BuildTime	="";
	private String Repair	="";
	private String RepairTime	="";
	private String PropCertType	="";
	private String PropCertNo	="";
	/**
	 * No rule links SumAmount to SumPremium, and neither setter checks sign or scale.
	 */
	private java.math.BigDecimal SumAmount= BigDecimal.ZERO;
	private java.math.BigDecimal SumPremium= BigDecimal.ZERO;
	private String Temp1	="";
	private String Temp2	="";
	private String Temp3	="";
	private String Temp4	="";
	private String Temp5	="";
	private String Temp6	="";
	private java.math.BigDecimal Temp7= BigDecimal.ZERO;
	public TemblorInsuranceInfoSchema() {
		super();
	}
	/**
	 * 商家保险单号
	 */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = InusreListCode;
	}
	public String getInusreListCode() {
		return InusreListCode;
	}
	/**
	 * 保险公司给出的保单号
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = PolicyNo;
	}
	public String getPolicyNo() {
		return PolicyNo;
	}
	/**
	 * 被保险人姓名
	 */
	public void setInsuredName(String InsuredName) {
		this.InsuredName = InsuredName;
	}
	public String getInsuredName() {
		return InsuredName;
	}
	/**
	 * 被保险人类型
	 */
	public void setInsuredType(String InsuredType) {
		this.InsuredType = InsuredType;
	}
	public String getInsuredType() {
		return InsuredType;
	}
	/**
	 * 被保险人证件号码
	 */
	public void setInsuredCertNo(String InsuredCertNo) {
		this.InsuredCertNo = InsuredCertNo;
	}
	public String getInsuredCertNo() {
		return InsuredCertNo;
	}
	/**
	 * 被保险人联系电话
	 */
	public void setInsuredPhone(String InsuredPhone) {
		this.InsuredPhone = InsuredPhone;
	}
	public String getInsuredPhone() {
		return InsuredPhone;
	}
	/**
	 * 被保险人居住地址
	 */
	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = InsuredAddress;
	}
	public String getInsuredAddress() {
		return InsuredAddress;
	}
	/**
	 * 被保险人居住地址邮编
	 */
	public void setInsuredZipCode(String InsuredZipCode) {
		this.InsuredZipCode = InsuredZipCode;
	}
	public String getInsuredZipCode() {
		return InsuredZipCode;
	}
	/**
	 * 保险标的索引号
	 */
	public void setItemIndexNo(String ItemIndexNo) {
		this.ItemIndexNo = ItemIndexNo;
	}
	public String getItemIndexNo() {
		return ItemIndexNo;
	}
	/**
	 * 保险标的国家代码
	 */
	public void setCountry(String Country) {
		this.Country = Country;
	}
	public String getCountry() {
		return Country;
	}
	/**
	 * 保险标的所处省市
	 */
	public void setInProvincesCity(String InProvincesCity) {
		this.InProvincesCity = InProvincesCity;
	}
	public String getInProvincesCity() {
		return InProvincesCity;
	}
	/**
	 * 保险标的详细地址
	 */
	public void setAddress(String Address) {
		this.Address = Address;
	}
	public String getAddress() {
		return Address;
	}
	/**
	 * 保险标的投保地址邮编
	 */
	public void setZipCode(String ZipCode) {
		this.ZipCode = ZipCode;
	}
	public String getZipCode() {
		return ZipCode;
	}
	/**
	 * 保险标的投保地址经度
	 */
	public void setLongitude(BigDecimal Longitude) {
		this.Longitude = Longitude;
	}
	public BigDecimal getLongitude() {
		return Longitude;
	}
	/**
	 * 保险标的投保地址纬度
	 */
	public void setLatitude(BigDecimal Latitude) {
		this.Latitude = Latitude;
	}
	public BigDecimal getLatitude() {
		return Latitude;
	}
	/**
	 * 保险标的住宅类型
	 */
	public void setItemType(String ItemType) {
		this.ItemType = ItemType;
	}
	public String getItemType() {
		return ItemType;
	}
	/**
	 * 住宅建筑类型
	 */
	public void setBuilding(String Building) {
		this.Building = Building;
	}
	public String getBuilding() {
		return Building;
	}
	/**
	 * 住宅层数
	 */
	public void setFloor(BigDecimal Floor) {
		this.Floor = Floor;
	}
	public BigDecimal getFloor() {
		return Floor;
	}
	/**
	 * 住宅构造类别
	 */
	public void setArchitecture(String Architecture) {
		this.Architecture = Architecture;
	}
	public String getArchitecture() {
		return Architecture;
	}
	/**
	 * 当住宅构造类别填写“其他”的时候，填写具体构造类别
	 */
	public void setOtherArchRemark(String OtherArchRemark) {
		this.OtherArchRemark = OtherArchRemark;
	}
	public String getOtherArchRemark() {
		return OtherArchRemark;
	}
	/**
	 * 住宅面积
	 */
	public void setArea(BigDecimal Area) {
		this.Area = Area;
	}
	public BigDecimal getArea() {
		return Area;
	}
	/**
	 * 建筑时间，格式化后只保留前10位
	 */
	public void setBuildTime(String BuildTime) {
		// Null and empty input both become "" rather than null, so getBuildTime can call contains
		// without a null check.
		if(BuildTime==null || BuildTime.equals(""))
		{
			this.BuildTime="";
		}
		else
		{
			ChgDate oChgDate = new ChgDate();
			// ChgDate is applied first so that differently written dates reach the cut below in
			// one shape. The result must have at least ten characters, because substring(0,10)
			// throws StringIndexOutOfBoundsException on anything shorter.
			BuildTime = oChgDate.toFormat(BuildTime);
			this.BuildTime = BuildTime.substring(0,10);
		}
	}
	public String getBuildTime() {
		// The setter has already cut the value to ten characters, so this only matters when a
		// space falls inside them. For example, a stored "2020-1-5 1" is returned as "2020-1-5".
		if(BuildTime.contains(" ")) {
			return BuildTime.split(" ")[0];
		}
		return BuildTime;
	}
	/**
	 * 重建标识
	 */
	public void setRepair(String Repair) {
		this.Repair = Repair;
	}
	public String getRepair() {
		return Repair;
	}
	/**
	 * 重建时间，格式化后只保留前10位
	 */
	public void setRepairTime(String RepairTime) {
		
		// This follows the same steps as setBuildTime: empty or null input gives "", and any other
		// input is passed through ChgDate and must leave at least ten characters for the cut.
		if(RepairTime==null || RepairTime.equals(""))
		{
			this.RepairTime="";
		}
		else
		{
			ChgDate oChgDate = new ChgDate();
			RepairTime = oChgDate.toFormat(RepairTime);
			this.RepairTime = RepairTime.substring(0,10);
		}
	}
	public String getRepairTime() {
		// Like getBuildTime, this returns only the part before the first space, so a caller never
		// sees a time fragment that survived the ten-character cut.
		if(RepairTime.contains(" ")) {
			return RepairTime.split(" ")[0];
		}
		return RepairTime;
	}
	/**
	 * 所有权凭证编号类型
	 */
	public void setPropCertType(String PropCertType) {
		this.PropCertType = PropCertType;
	}
	public String getPropCertType() {
		return PropCertType;
	}
	/**
	 * 所有权凭证编号
	 */
	public void setPropCertNo(String PropCertNo) {
		this.PropCertNo = PropCertNo;
	}
	public String getPropCertNo() {
		return PropCertNo;
	}
	/**
	 * 保险金额
	 */
	public void setSumAmount(BigDecimal SumAmount) {
		this.SumAmount = SumAmount;
	}
	public BigDecimal getSumAmount() {
		return SumAmount;
	}
	/**
	 * 折后保费
	 */
	public void setSumPremium(BigDecimal SumPremium) {
		this.SumPremium = SumPremium;
	}
	public BigDecimal getSumPremium() {
		return SumPremium;
	}
	/**
	 * Temp1 至 Temp7 为备用扩展字段
	 */
	public void setTemp1(String Temp1) {
		this.Temp1 = Temp1;
	}
	public String getTemp1() {
		return Temp1;
	}
	public void setTemp2(String Temp2) {
		this.Temp2 = Temp2;
	}
	public String getTemp2() {
		return Temp2;
	}
	public void setTemp3(String Temp3) {
		this.Temp3 = Temp3;
	}
	public String getTemp3() {
		return Temp3;
	}
	public void setTemp4(String Temp4) {
		this.Temp4 = Temp4;
	}
	public String getTemp4() {
		return Temp4;
	}
	public void setTemp5(String Temp5) {
		this.Temp5 = Temp5;
	}
	public String getTemp5() {
		return Temp5;
	}
	/**
	 * 只保留前10位
	 */
	public void setTemp6(String Temp6) {
		// Empty and null input are normalised to "" here too, which keeps the field non-null for
		// callers.
		if(Temp6==null || Temp6.equals(""))
		{
			this.Temp6="";
		}
		else
		{
			// Unlike BuildTime and RepairTime, the raw input is cut to at most 10 characters with
			// no ChgDate formatting; a shorter value is stored whole.
			this.Temp6 = Temp6.substring(0,Math.min(10, Temp6.length()));
		}
	}
	public String getTemp6() {
		return Temp6;
	}
	public void setTemp7(BigDecimal Temp7) {
		this.Temp7 = Temp7;
	}
	public BigDecimal getTemp7() {
		return Temp7;
	}

	/**
	 * Values are read through the source's getters and written straight to the fields, bypassing
	 * this class's setters. BuildTime and RepairTime therefore arrive already cut at the first
	 * space, and ChgDate is not run again. A null iSchema throws NullPointerException on the first
	 * read. BigDecimal and String are immutable, so sharing references between the two instances
	 * cannot let a change to one show in the other.
	 */
	public void setSchema(TemblorInsuranceInfoSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredType = iSchema.getInsuredType();
		this.InsuredCertNo = iSchema.getInsuredCertNo();
		this.InsuredPhone = iSchema.getInsuredPhone();
		this.InsuredAddress = iSchema.getInsuredAddress();
		this.InsuredZipCode = iSchema.getInsuredZipCode();
		this.ItemIndexNo = iSchema.getItemIndexNo();
		this.Country = iSchema.getCountry();
		this.InProvincesCity = iSchema.getInProvincesCity();
		this.Address = iSchema.getAddress();
		this.ZipCode = iSchema.getZipCode();
		this.Longitude = iSchema.getLongitude();
		this.Latitude = iSchema.getLatitude();
		this.ItemType = iSchema.getItemType();
		this.Building = iSchema.getBuilding();
		this.Floor = iSchema.getFloor();
		this.Architecture = iSchema.getArchitecture();
		this.OtherArchRemark = iSchema.getOtherArchRemark();
		this.Area = iSchema.getArea();
		// Copying through getBuildTime rather than the raw field means the copy holds the
		// space-trimmed date, not the stored text.
		this.BuildTime = iSchema.getBuildTime();
		this.Repair = iSchema.getRepair();
		this.RepairTime = iSchema.getRepairTime();
		this.PropCertType = iSchema.getPropCertType();
		this.PropCertNo = iSchema.getPropCertNo();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
		this.Temp4 = iSchema.getTemp4();
		this.Temp5 = iSchema.getTemp5();
		// Temp6 needs no re-trimming because the source's setter already limited it to ten
		// characters, unless the source was itself filled by setSchema from such an instance.
		this.Temp6 = iSchema.getTemp6();
		this.Temp7 = iSchema.getTemp7();
	}
}
