/*
 * Carries one flat record of thirty-one String fields, tied to a proposal by ProposalNo, as a
 * serializable bean whose state is read and written only through get/set pairs. The sixteen fields
 * from ProposalNo through Flag pass through Str.rightTrim in both the setter and the getter, while
 * the fifteen from Province through RepairTime are stored and returned exactly as given. setSchema
 * overwrites every field of this object with the values another instance's getters return, so each
 * group keeps its own handling during the copy. No method validates values or needs calls in a
 * particular order.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * A new instance has every field set to an empty string except Longitude, Latitude, Floor and
 * Area, which start as null; within the class, setSchema is the one method that sets all fields at
 * once.
 */
public class PrpTmainPropTgSchema implements Serializable {
    // @Field
    private String ProposalNo = ""; //投保单号
    private String RiskCode = ""; //险种代码CODE
    private String PossessNature = ""; //占有形式
    private String BusinessSource = ""; //业务来源CODE
    private String BusinessSort = ""; //行业分类
    private String BusinessCode = ""; //行业代码
    private String BusinessDetail = ""; //行业明细
    private String BusinessSite = ""; //行业类型
    private String InsureArea = ""; //保险范围CODE
    private String Structure = ""; //建筑结构CODE
    private String BuildArea = ""; //面积
    private String HouseCertificate = ""; //房屋权属证明
    private String RiskKind = ""; //险别
    private String QuakeFlag = ""; //地震标志CODE
    private String Remark = ""; //备注
    private String Flag = ""; //有效标志CODE
    /**
     * From this field down, the accessors skip Str.rightTrim: whatever the setter receives, null
     * included, is exactly what the getter returns.
     */
    private String Province = ""; //出险省
    private String City = ""; //出险城市
    private String County = ""; //出险区县
    private String OtherAdd = ""; //出险其他地址说明
    /**
     * Longitude and Latitude have no initializer, so getLongitude and getLatitude return null
     * until set, unlike the empty-string default most fields start with.
     */
    private String Longitude; //经度
    private String Latitude; //纬度
    private String Building = ""; //建筑物(栋)
    /**
     * Floor and Area, like Longitude and Latitude, start as null rather than an empty string, so
     * callers reading them before any set must allow for null.
     */
    private String Floor; //楼层(层)
    private String Area; //面积
    /**
     * Build and repair times stay plain strings; nothing here parses or checks their format, so
     * any text the caller supplies is kept.
     */
    private String BuildTime = ""; //建筑时间,字符串格式，例如1980年，201208
    private String Architecture = ""; //家庭有无非永久性建筑/饲养动物厩舍/其它高风险CODE
    private String Archremark = ""; //是否确认不四害群养，填写说明CODE
    private String ItemType = ""; //标的项目类型(项目，房屋设备、一般动产)
    private String Repair = ""; //维修保养状态
    private String RepairTime = ""; //维修时间,字符串格式

    /**
     * The setter passes the value through Str.rightTrim on write and the getter applies it again
     * on read, so a value returned always goes through that call even if the field was assigned
     * directly inside the class.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
    }

    public void setHouseCertificate(String HouseCertificate) {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }

    public String getHouseCertificate() {
        return Str.rightTrim(HouseCertificate);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setQuakeFlag(String QuakeFlag) {
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }

    public String getQuakeFlag() {
        return Str.rightTrim(QuakeFlag);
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

    /**
     * A null argument replaces the empty-string default with null, so getProvince can then return
     * null; the same holds for every setter below.
     */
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

    /**
     * Longitude is taken as a String; no numeric parsing or range check happens, so any text is
     * accepted.
     */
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
     * Copies all thirty-one fields from iSchema into this object, replacing whatever was here.
     * Each value comes from iSchema's getter, so the first sixteen arrive after Str.rightTrim and
     * the rest, nulls included, arrive unchanged; this object's own setters are not called. A null
     * iSchema throws NullPointerException at the first getter call, before any field has changed.
     * Afterwards both objects refer to the same String instances, which is harmless because String
     * is immutable.
     */
    public void setSchema(PrpTmainPropTgSchema iSchema) {
        // ProposalNo through Flag: the source getters already apply Str.rightTrim, and this
        // object's getters will apply it again on read.
        this.ProposalNo = iSchema.getProposalNo();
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
        // Province through RepairTime: these getters return the raw field, so the copy matches the
        // source exactly, null included.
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
