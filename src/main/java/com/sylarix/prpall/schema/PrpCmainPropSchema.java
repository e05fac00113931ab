/*
 * Holds one record of string-valued property details for a policy, with a setter/getter pair for
 * each field and a setSchema method that copies every field declared here from another instance.
 * The first sixteen fields, PolicyNo through Flag, pass through Str.rightTrim both when set and
 * when read, so a value goes through that call again on every get. The later fields, Province
 * through RepairTime, are stored and returned exactly as given, null included. setSchema reads the
 * source through its getters, so the trimmed fields arrive already trimmed and the others arrive
 * unchanged.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares its own private fields; the accessors and setSchema here read and write only these
 * fields, never state held by PrpTmainPropSchema.
 */
public class PrpCmainPropSchema extends PrpTmainPropSchema
  implements Serializable
{
  /**
   * Every field starts as an empty string except Longitude, Latitude, Floor and Area, which start
   * as null, so their getters return null until set.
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

  /**
   * Flag is the last field whose accessors go through Str.rightTrim; every field declared after it
   * has plain accessors.
   */
  private String Flag = "";
  private String Province = "";
  private String City = "";
  private String County = "";
  private String OtherAdd = "";
  /**
   * No initializer here, so unlike its neighbours this field is null on a fresh instance.
   */
  private String Longitude;
  private String Latitude;
  private String Building = "";
  /**
   * Floor and Area also default to null, so a caller testing for an empty value must also test for
   * null.
   */
  private String Floor;
  private String Area;
  private String BuildTime = "";
  private String Architecture = "";
  private String Archremark = "";
  private String ItemType = "";
  private String Repair = "";
  private String RepairTime = "";


  public PrpCmainPropSchema()
  {
  }

  /**
   * Stores the value as returned by Str.rightTrim, so whatever that call yields for a null
   * argument is what gets stored.
   */
  public void setPolicyNo(String PolicyNo)
  {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  /**
   * Applies Str.rightTrim again on read, so the value is put through the same call whether it
   * reached the field through the setter or through setSchema.
   */
  public String getPolicyNo()
  {
    return Str.rightTrim(this.PolicyNo);
  }

  public void setRiskCode(String RiskCode)
  {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode()
  {
    return Str.rightTrim(this.RiskCode);
  }

  public void setPossessNature(String PossessNature)
  {
    this.PossessNature = Str.rightTrim(PossessNature);
  }

  public String getPossessNature()
  {
    return Str.rightTrim(this.PossessNature);
  }

  public void setBusinessSource(String BusinessSource)
  {
    this.BusinessSource = Str.rightTrim(BusinessSource);
  }

  public String getBusinessSource()
  {
    return Str.rightTrim(this.BusinessSource);
  }

  public void setBusinessSort(String BusinessSort)
  {
    this.BusinessSort = Str.rightTrim(BusinessSort);
  }

  public String getBusinessSort()
  {
    return Str.rightTrim(this.BusinessSort);
  }

  public void setBusinessCode(String BusinessCode)
  {
    this.BusinessCode = Str.rightTrim(BusinessCode);
  }

  public String getBusinessCode()
  {
    return Str.rightTrim(this.BusinessCode);
  }

  public void setBusinessDetail(String BusinessDetail)
  {
    this.BusinessDetail = Str.rightTrim(BusinessDetail);
  }

  public String getBusinessDetail()
  {
    return Str.rightTrim(this.BusinessDetail);
  }

  public void setBusinessSite(String BusinessSite)
  {
    this.BusinessSite = Str.rightTrim(BusinessSite);
  }

  public String getBusinessSite()
  {
    return Str.rightTrim(this.BusinessSite);
  }

  public void setInsureArea(String InsureArea)
  {
    this.InsureArea = Str.rightTrim(InsureArea);
  }

  public String getInsureArea()
  {
    return Str.rightTrim(this.InsureArea);
  }

  public void setStructure(String Structure)
  {
    this.Structure = Str.rightTrim(Structure);
  }

  public String getStructure()
  {
    return Str.rightTrim(this.Structure);
  }

  public void setBuildArea(String BuildArea)
  {
    this.BuildArea = Str.rightTrim(BuildArea);
  }

  public String getBuildArea()
  {
    return Str.rightTrim(this.BuildArea);
  }

  public void setHouseCertificate(String HouseCertificate)
  {
    this.HouseCertificate = Str.rightTrim(HouseCertificate);
  }

  public String getHouseCertificate()
  {
    return Str.rightTrim(this.HouseCertificate);
  }

  public void setRiskKind(String RiskKind)
  {
    this.RiskKind = Str.rightTrim(RiskKind);
  }

  public String getRiskKind()
  {
    return Str.rightTrim(this.RiskKind);
  }

  public void setQuakeFlag(String QuakeFlag)
  {
    this.QuakeFlag = Str.rightTrim(QuakeFlag);
  }

  public String getQuakeFlag()
  {
    return Str.rightTrim(this.QuakeFlag);
  }

  public void setRemark(String Remark)
  {
    this.Remark = Str.rightTrim(Remark);
  }

  public String getRemark()
  {
    return Str.rightTrim(this.Remark);
  }

  public void setFlag(String Flag)
  {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag()
  {
    return Str.rightTrim(this.Flag);
  }

/**
 * Unlike the setters above, this setter and every one after it store the argument untouched, so
 * trailing spaces and null are kept.
 */
public void setProvince(String Province)
{
   this.Province = Province;
}

/**
 * Returns the field exactly as stored, with no trimming; a null set earlier comes back as null.
 */
public String getProvince()
{
     return Province;
}

public void setCity(String City)
{
   this.City = City;
}

public String getCity()
{
     return City;
}

public void setCounty(String County)
{
   this.County = County;
}

public String getCounty()
{
     return County;
}

public void setOtherAdd(String OtherAdd)
{
   this.OtherAdd = OtherAdd;
}

public String getOtherAdd()
{
     return OtherAdd;
}

public void setLongitude(String Longitude)
{
   this.Longitude = Longitude;
}

public String getLongitude()
{
     return Longitude;
}

public void setLatitude(String Latitude)
{
   this.Latitude = Latitude;
}

public String getLatitude()
{
     return Latitude;
}

public void setBuilding(String Building)
{
   this.Building = Building;
}

public String getBuilding()
{
     return Building;
}

public void setFloor(String Floor)
{
   this.Floor = Floor;
}

public String getFloor()
{
     return Floor;
}

public void setArea(String Area)
{
   this.Area = Area;
}

public String getArea()
{
     return Area;
}

public void setBuildTime(String BuildTime)
{
   this.BuildTime = BuildTime;
}

public String getBuildTime()
{
     return BuildTime;
}

public void setArchitecture(String Architecture)
{
   this.Architecture = Architecture;
}

public String getArchitecture()
{
     return Architecture;
}

public void setArchremark(String Archremark)
{
   this.Archremark = Archremark;
}

public String getArchremark()
{
     return Archremark;
}

public void setItemType(String ItemType)
{
   this.ItemType = ItemType;
}

public String getItemType()
{
     return ItemType;
}

public void setRepair(String Repair)
{
   this.Repair = Repair;
}

public String getRepair()
{
     return Repair;
}

public void setRepairTime(String RepairTime)
{
   this.RepairTime = RepairTime;
}

public String getRepairTime()
{
     return RepairTime;
}
  /**
   * Copies each field declared in this class from iSchema by calling its getters and assigning the
   * fields directly. A null iSchema throws NullPointerException at the first getter call, before
   * any field is changed.
   */
  public void setSchema(PrpCmainPropSchema iSchema)
  {
    // These sixteen fields take the source's getter output, which has already passed through
    // Str.rightTrim, so bypassing the setters does not bypass that call.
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
    // From here on the source values are copied as stored, so a null Longitude, Latitude, Floor or
    // Area on the source stays null here.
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
// RepairTime is the last field copied; a field added to the class must also be added here, or
// setSchema will leave it at its old value.
this.RepairTime = iSchema.getRepairTime();
  }
}
