/*
 * Holds the property record for an insured building: its location type, company and business
 * details, structure, floor area, ownership certificate, earthquake flag, and address and building
 * attributes such as province, coordinates, floor, build time and repair data. Each property lives
 * in a private field of this class behind overriding accessors, so calls made through a
 * PrpTmainPropTgSchema reference use this storage. The properties from PolicyNo through Flag are
 * passed through Str.rightTrim on set and get, while those from Province onward are stored and
 * returned as given. setSchema copies all fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * 标的房屋信息表字段实体类
 */
public class PrpCPmainPropTgSchema extends PrpTmainPropTgSchema implements
        Serializable {
    /**
     * Fields default to "" except Longitude, Latitude, Floor and Area, which have no initializer
     * and so read as null until set.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String PossessNature = "";
    private String BusinessSource = "";
    private String BusinessSort = "";
    private String BusinessCode = "";
    private String BusinessDetail = "";
    private String BusinessSite = "";
    private String InsureArea = "";
    private String Structure = "";
    private String BuildArea = "";
    private String HouseCertificate = "";
    private String RiskKind = "";
    private String QuakeFlag = "";
    private String Remark = "";
    private String Flag = "";
    private String Province = "";
    private String City = "";
    private String County = "";
    private String OtherAdd = "";
    /**
     * No initializer, so getLongitude returns null on a fresh instance, unlike the ""-defaulted
     * fields.
     */
    private String Longitude;
    private String Latitude;                        // 纬度
    private String Building = "";
    /**
     * Floor and Area start as null, and their setters store any value unchanged, so both can stay
     * null through setSchema.
     */
    private String Floor;                        // 层数
    private String Area;                          // 面积
    private String BuildTime = "";
    private String Architecture = "";
    private String Archremark = "";
    private String ItemType = "";
    private String Repair = "";
    private String RepairTime = "";

    public PrpCPmainPropTgSchema() {
    }

    //保单
    public void setPolicyNo(String PolicyNo) {
        // Trimmed on store and again on read, so values copied straight into the field by
        // setSchema still come out trimmed.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    //险种代码
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //房屋坐落地点类型
    @Override
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    @Override
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    //标的公司来源
    @Override
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    @Override
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    //标的公司类型
    @Override
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    @Override
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    //标的公司证件号
    @Override
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    @Override
    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    //所在经济区域代码
    @Override
    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    @Override
    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    //主营业务分类
    @Override
    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    @Override
    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    //单个标的保险公司标的地址所属区域
    @Override
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    @Override
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    //建筑代码
    @Override
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    @Override
    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    //标的总建筑面积，单位平方米
    @Override
    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    @Override
    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
    }

    //标的房产证号
    @Override
    public void setHouseCertificate(String HouseCertificate) {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }

    @Override
    public String getHouseCertificate() {
        return Str.rightTrim(HouseCertificate);
    }

    //险类别
    @Override
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    //是否包括附加地震险
    @Override
    public void setQuakeFlag(String QuakeFlag) {
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }

    @Override
    public String getQuakeFlag() {
        return Str.rightTrim(QuakeFlag);
    }

    //备注
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //FLAG
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * From here to the end, the setters store their argument as given and the getters return it
     * unchanged, with no rightTrim, so null and surrounding whitespace are kept.
     */
    @Override
    public void setProvince(String Province) {
        this.Province = Province;
    }

    @Override
    public String getProvince() {
        return Province;
    }

    @Override
    public void setCity(String City) {
        this.City = City;
    }

    @Override
    public String getCity() {
        return City;
    }

    @Override
    public void setCounty(String County) {
        this.County = County;
    }

    @Override
    public String getCounty() {
        return County;
    }

    @Override
    public void setOtherAdd(String OtherAdd) {
        this.OtherAdd = OtherAdd;
    }

    @Override
    public String getOtherAdd() {
        return OtherAdd;
    }

    @Override
    public void setLongitude(String Longitude) {
        // The coordinate is kept as a string; nothing parses it or checks its range.
        this.Longitude = Longitude;
    }

    @Override
    public String getLongitude() {
        return Longitude;
    }

    @Override
    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    @Override
    public String getLatitude() {
        return Latitude;
    }

    @Override
    public void setBuilding(String Building) {
        this.Building = Building;
    }

    @Override
    public String getBuilding() {
        return Building;
    }

    @Override
    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    @Override
    public String getFloor() {
        return Floor;
    }

    @Override
    public void setArea(String Area) {
        this.Area = Area;
    }

    @Override
    public String getArea() {
        return Area;
    }

    @Override
    public void setBuildTime(String BuildTime) {
        // The build time is stored as given, with no ChgDate formatting or ten-character cut like
        // the date setters of the loan schema.
        this.BuildTime = BuildTime;
    }

    @Override
    public String getBuildTime() {
        return BuildTime;
    }

    @Override
    public void setArchitecture(String Architecture) {
        this.Architecture = Architecture;
    }

    @Override
    public String getArchitecture() {
        return Architecture;
    }

    @Override
    public void setArchremark(String Archremark) {
        this.Archremark = Archremark;
    }

    @Override
    public String getArchremark() {
        return Archremark;
    }

    @Override
    public void setItemType(String ItemType) {
        this.ItemType = ItemType;
    }

    @Override
    public String getItemType() {
        return ItemType;
    }

    @Override
    public void setRepair(String Repair) {
        this.Repair = Repair;
    }

    @Override
    public String getRepair() {
        return Repair;
    }

    @Override
    public void setRepairTime(String RepairTime) {
        this.RepairTime = RepairTime;
    }

    @Override
    public String getRepairTime() {
        return RepairTime;
    }

    /**
     * Copies all 31 fields of this class from iSchema through its getters, assigning the fields
     * directly instead of calling this object's setters. A null iSchema throws
     * NullPointerException on the first getter call. Fields held by the parent class are not
     * assigned.
     */
    public void setSchema(PrpCPmainPropTgSchema iSchema) {
        // The first sixteen copies go through trimming getters, so trimmed values arrive here.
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
        // Raw getters are used from here on, so the values, including null, are copied exactly as
        // the source holds them.
        this.Province = iSchema.getProvince();
        this.City = iSchema.getCity();
        this.County = iSchema.getCounty();
        this.OtherAdd = iSchema.getOtherAdd();
        // A source instance that never had Longitude, Latitude, Floor or Area set passes its null
        // defaults on to this object.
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
