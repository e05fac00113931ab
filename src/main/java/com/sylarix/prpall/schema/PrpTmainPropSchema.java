/*
 * Holds one row of property-proposal data as thirty-two String fields with getter and setter
 * pairs, and copies a whole row from another instance through setSchema. The sixteen fields from
 * ProposalNo to Flag pass through Str.rightTrim on both write and read, and BuildGrade does so on
 * read only. The address, coordinate and building fields from Province to RepairTime are stored
 * and returned exactly as given. Most fields start as the empty string, but Longitude, Latitude,
 * Floor, Area and BuildGrade start as null, so callers reading an unset instance must expect null
 * from those five getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so the whole row state goes along when an
 * instance is serialized.
 */
public class PrpTmainPropSchema implements Serializable {
    /**
     * Fields from here to Flag are kept right-trimmed: each setter stores Str.rightTrim of its
     * argument and each getter applies it again on read.
     */
    private String ProposalNo="";
    private String RiskCode="";
    private String PossessNature="";
    private String BusinessSource="";
    private String BusinessSort="";
    private String BusinessCode="";
    private String BusinessDetail="";
    private String BusinessSite="";
    private String InsureArea ="";
    private String Structure="";
    private String BuildArea="";
    private String HouseCertificate="";
    private String RiskKind="";
    private String QuakeFlag="";
    private String Remark="";
    private String Flag="";
    /**
     * Fields from Province to RepairTime get no Str.rightTrim; their setters store the argument as
     * given, null included, and their getters return the stored reference unchanged.
     */
    private String Province="";
    private String City="";
    private String County="";
    private String OtherAdd="";
    /**
     * Longitude, Latitude, Floor and Area have no initialiser, so they read as null until set,
     * unlike the neighbouring fields that default to the empty string.
     */
    private String Longitude;
    private String Latitude;
    private String Building="";
    private String Floor;
    private String Area;
    private String BuildTime="";
    private String Architecture="";
    private String Archremark="";
    private String ItemType="";
    private String Repair="";
    private String RepairTime="";

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        // Applying Str.rightTrim again on read also covers values assigned to the field directly
        // rather than through the setter, as setSchema does.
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

    public void setProvince(String Province) {
        // Unlike the setters above, this one and every setter below it store the value exactly as
        // passed in, so address and building values round-trip untouched.
        this.Province = Province;
    }

    public String getProvince() {
        return this.Province;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCity() {
        return this.City;
    }

    public void setCounty(String County) {
        this.County = County;
    }

    public String getCounty() {
        return this.County;
    }

    public void setOtherAdd(String OtherAdd) {
        this.OtherAdd = OtherAdd;
    }

    public String getOtherAdd() {
        return this.OtherAdd;
    }

    public void setLongitude(String Longitude) {
        this.Longitude =Longitude;
    }

    public String getLongitude() {
        return this.Longitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLatitude() {
        return this.Latitude;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public String getBuilding() {
        return this.Building;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getFloor() {
        return this.Floor;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getArea() {
        return this.Area;
    }

    public void setBuildTime(String BuildTime) {
        this.BuildTime = BuildTime;
    }

    public String getBuildTime() {
        return this.BuildTime;
    }

    public void setArchitecture(String Architecture) {
        this.Architecture = Architecture;
    }

    public String getArchitecture() {
        return this.Architecture;
    }

    public void setArchremark(String Archremark) {
        this.Archremark = Archremark;
    }

    public String getArchremark() {
        return this.Archremark;
    }

    public void setItemType(String ItemType) {
        this.ItemType = ItemType;
    }

    public String getItemType() {
        return this.ItemType;
    }

    public void setRepair(String Repair) {
        this.Repair = Repair;
    }

    public String getRepair() {
        return this.Repair;
    }

    public void setRepairTime(String RepairTime) {
        this.RepairTime = RepairTime;
    }

    public String getRepairTime() {
        return this.RepairTime;
    }

    /**
     * Copies every field from iSchema by reading its getters, so the first sixteen fields and
     * BuildGrade arrive already passed through Str.rightTrim while the rest are copied as stored.
     * A null iSchema throws NullPointerException on the first getter call. A field added to the
     * class keeps its default on copy unless an assignment for it is added here.
     */
    public void setSchema(PrpTmainPropSchema iSchema) {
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
        // BuildGrade is declared below this method, which Java allows for fields; it is read
        // through its getter, so the copy holds the right-trimmed value even though setBuildGrade
        // stores its argument untrimmed.
        this.BuildGrade = iSchema.getBuildGrade();
    }

    /**
     * Starts as null; only the getter applies Str.rightTrim, so the field itself can hold a value
     * that differs from what getBuildGrade returns.
     */
    private String BuildGrade;

    public String getBuildGrade() {
        return Str.rightTrim(BuildGrade);
    }

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    public void setBuildGrade(String iBuildGrade) {
        // Stored without Str.rightTrim and accepts null, which getBuildGrade then hands to
        // Str.rightTrim on read.
        this.BuildGrade = iBuildGrade;
    }
}
