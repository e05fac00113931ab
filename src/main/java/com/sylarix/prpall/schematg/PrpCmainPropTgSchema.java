/*
 * Holds one property record as strings, overriding the accessors of PrpTmainPropTgSchema so that
 * they read and write the private fields declared in this class. Accessors from PolicyNo to Flag
 * apply Str.rightTrim on both set and get. Those from Province to RepairTime store and return
 * values unchanged. setSchema copies every field from another instance through its getters, so the
 * trimmed group arrives trimmed and the rest arrives as stored. No field here gets date
 * formatting, BuildTime and RepairTime included.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainPropTgSchema extends PrpTmainPropTgSchema implements Serializable
{
    /**
     * Stores the policy number with trailing whitespace removed, and getPolicyNo trims again on
     * read.
     */
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * The same trim-on-write, trim-on-read pattern covers each accessor pair through Flag,
     * whatever order the pairs appear in.
     */
    @Override
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setPossessNature(String PossessNature)
    {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    @Override
    public String getPossessNature()
    {
        return Str.rightTrim(PossessNature);
    }

    @Override
    public void setBusinessSource(String BusinessSource)
    {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    @Override
    public String getBusinessSource()
    {
        return Str.rightTrim(BusinessSource);
    }

    @Override
    public void setBusinessSort(String BusinessSort)
    {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    @Override
    public String getBusinessSort()
    {
        return Str.rightTrim(BusinessSort);
    }

    @Override
    public void setBusinessCode(String BusinessCode)
    {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    @Override
    public String getBusinessCode()
    {
        return Str.rightTrim(BusinessCode);
    }

    @Override
    public void setBusinessDetail(String BusinessDetail)
    {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    @Override
    public String getBusinessDetail()
    {
        return Str.rightTrim(BusinessDetail);
    }

    @Override
    public void setBusinessSite(String BusinessSite)
    {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    @Override
    public String getBusinessSite()
    {
        return Str.rightTrim(BusinessSite);
    }

    @Override
    public void setInsureArea(String InsureArea)
    {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    @Override
    public String getInsureArea()
    {
        return Str.rightTrim(InsureArea);
    }

    @Override
    public void setStructure(String Structure)
    {
        this.Structure = Str.rightTrim(Structure);
    }

    @Override
    public String getStructure()
    {
        return Str.rightTrim(Structure);
    }

    /**
     * The building area is kept as text with trailing spaces removed. No numeric parsing or unit
     * check happens here.
     */
    @Override
    public void setBuildArea(String BuildArea)
    {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    @Override
    public String getBuildArea()
    {
        return Str.rightTrim(BuildArea);
    }

    @Override
    public void setHouseCertificate(String HouseCertificate)
    {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }

    @Override
    public String getHouseCertificate()
    {
        return Str.rightTrim(HouseCertificate);
    }

    @Override
    public void setRiskKind(String RiskKind)
    {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind()
    {
        return Str.rightTrim(RiskKind);
    }

    @Override
    public void setQuakeFlag(String QuakeFlag)
    {
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }

    @Override
    public String getQuakeFlag()
    {
        return Str.rightTrim(QuakeFlag);
    }

    @Override
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * From Province on, setters store the argument as given. Trailing spaces are kept, and null is
     * stored as null.
     */
    @Override
    public void setProvince(String Province)
    {
        this.Province = Province;
    }

    /**
     * Returns the field unchanged. Unlike the trimmed getters above, it returns null if
     * setProvince was given null.
     */
    @Override
    public String getProvince()
    {

        return Province;
    }

    @Override
    public void setCity(String City)
    {
        this.City = City;
    }

    @Override
    public String getCity()
    {
        return City;
    }

    @Override
    public void setCounty(String County)
    {
        this.County = County;
    }

    @Override
    public String getCounty()
    {
        return County;
    }

    @Override
    public void setOtherAdd(String OtherAdd)
    {
        this.OtherAdd = OtherAdd;
    }

    @Override
    public String getOtherAdd()
    {
        return OtherAdd;
    }

    /**
     * Longitude is stored as free text with no numeric or range check. Its field has no
     * initializer, so getLongitude returns null until a value is set.
     */
    @Override
    public void setLongitude(String Longitude)
    {
        this.Longitude = Longitude;
    }

    @Override
    public String getLongitude()
    {
        return Longitude;
    }

    /**
     * Latitude likewise starts as null and is not validated.
     */
    @Override
    public void setLatitude(String Latitude)
    {
        this.Latitude = Latitude;
    }

    @Override
    public String getLatitude()
    {
        return Latitude;
    }

    @Override
    public void setBuilding(String building)
    {
        this.Building = building;
    }

    @Override
    public String getBuilding()
    {
        return this.Building;
    }

    /**
     * Floor and Area also start as null, so callers comparing them with the empty string must
     * handle null too.
     */
    @Override
    public void setFloor(String floor)
    {
        this.Floor = floor;
    }

    @Override
    public String getFloor()
    {
        return this.Floor;
    }

    @Override
    public void setArea(String area)
    {
        this.Area = area;
    }

    @Override
    public String getArea()
    {
        return this.Area;
    }

    /**
     * BuildTime is stored as given, without the ChgDate formatting or ten-character cut that the
     * loan schema applies to its dates.
     */
    @Override
    public void setBuildTime(String buildTime)
    {
        this.BuildTime = buildTime;
    }

    @Override
    public String getBuildTime()
    {
        return this.BuildTime;
    }

    @Override
    public void setArchitecture(String architecture)
    {
        this.Architecture = architecture;
    }

    @Override
    public String getArchitecture()
    {
        return this.Architecture;
    }

    @Override
    public void setArchremark(String archremark)
    {
        this.Archremark = archremark;
    }

    @Override
    public String getArchremark()
    {
        return this.Archremark;
    }

    @Override
    public void setItemType(String itemType)
    {
        this.ItemType = itemType;
    }

    @Override
    public String getItemType()
    {
        return this.ItemType;
    }

    /**
     * The repair record is stored untrimmed, and its field starts as the empty string.
     */
    @Override
    public void setRepair(String repair)
    {
        this.Repair = repair;
    }

    @Override
    public String getRepair()
    {
        return this.Repair;
    }

    /**
     * RepairTime is likewise stored as given, with no date formatting or length cut.
     */
    @Override
    public void setRepairTime(String repairTime)
    {
        this.RepairTime = repairTime;
    }

    @Override
    public String getRepairTime()
    {
        return this.RepairTime;
    }

    /**
     * Copies every field declared here from iSchema through its getters, writing the fields
     * directly rather than through the setters. Getters from Province on do not trim, so those
     * values, null included, are copied exactly. A null iSchema throws NullPointerException at the
     * first getter call.
     */
    public void setSchema(PrpCmainPropTgSchema iSchema)
    {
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
        // The untrimmed group starts here: values, null included, pass through unchanged.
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
        // RepairTime is the last field copied. A field added to the class also needs a line here,
        // or copies will keep that field's default.
        this.RepairTime = iSchema.getRepairTime();
    }

    /**
     * These fields back the overridden accessors. All of them except Longitude, Latitude, Floor
     * and Area start as the empty string.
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
    private String Longitude;                               //经度
    private String Latitude;                                //纬度
    private String Building = "";                           //楼号
    private String Floor;                                   //楼层
    private String Area;                                    //面积
    private String BuildTime = "";                          //建筑年代
    private String Architecture = "";                       //建筑意义
    private String Archremark = "";                         //建筑备注
    private String ItemType = "";
    private String Repair = "";                             //维修记录
    private String RepairTime = "";                         //维修时间
}
