/*
 * Holds one insured house or building item on a policy as plain string fields that start as empty
 * strings. Every setter stores its argument after Str.rightTrim, and every getter applies
 * Str.rightTrim again when reading. setSchema copies each field from another instance through that
 * instance's getters. The methods marked @Override replace accessors declared by the parent
 * PrpTitemHouseSchema and work on the private fields declared here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemHouseSchema  extends PrpTitemHouseSchema  implements Serializable {

  /**
   * All fields default to "", so an item built without calling setters reports empty strings, not
   * null.
   */
  private String PolicyNo = "";
  private String RiskCode = "";
  private String ItemNo = "";
  private String Structure = "";
  private String BuildArea = "";
  private String Remark = "";
  private String Flag = "";
  private String UnitValue = "";
  private String SumValue = "";
  private String BuildTime = "";
  private String Useage = "";
  private String Address = "";
  private String East = "";
  private String West = "";
  private String South = "";
  private String North = "";
  private String RoomQuantity = "";

  

  /**
   * All setters in this class share one rule: the argument is passed through Str.rightTrim before
   * it is stored, with no other checks or conversions.
   */
  public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo() {
    return Str.rightTrim(PolicyNo);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }

  public void setItemNo(String ItemNo) {
    this.ItemNo = Str.rightTrim(ItemNo);
  }

  public String getItemNo() {
    return Str.rightTrim(ItemNo);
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
 * BuildTime is treated as a plain string, trimmed like the other fields, with no date
 * reformatting. This differs from the date setters in the device and agriculture item classes.
 */
@Override
public String getBuildTime() {
	return Str.rightTrim(BuildTime);
}

@Override
public void setBuildTime(String buildTime) {
	this.BuildTime = Str.rightTrim(buildTime);
}

@Override
public String getSumValue() {
	return Str.rightTrim(SumValue);
}

@Override
public void setSumValue(String sumValue) {
	this.SumValue = Str.rightTrim(sumValue);
}

@Override
public String getUnitValue() {
	return Str.rightTrim(UnitValue);
}

@Override
public void setUnitValue(String unitValue) {
	this.UnitValue = Str.rightTrim(unitValue);
}

 

/**
 * The field and methods are spelled Useage, and setSchema relies on that exact spelling through
 * getUseage.
 */
@Override
public String getUseage() {
	return Str.rightTrim(Useage);
}

@Override
public void setUseage(String useage) {
	this.Useage = Str.rightTrim(useage);
}


  
	/**
	 * Address and the four side fields East, West, South and North are free text, trimmed on the
	 * way in and again on the way out.
	 */
	@Override
	public void setAddress(String address) {
		this.Address = Str.rightTrim(address);
	}
	
	@Override
	public String getAddress() {
		return Str.rightTrim(Address);
	}

	@Override
	public void setEast(String east) {
		this.East = Str.rightTrim(east);
	}

	@Override
	public String getEast() {
		return Str.rightTrim(East);
	}

	@Override
	public void setWest(String west) {
		this.West = Str.rightTrim(west);
	}

	@Override
	public String getWest() {
		return Str.rightTrim(West);
	}

	@Override
	public void setSouth(String south) {
		this.South = Str.rightTrim(south);
	}

	@Override
	public String getSouth() {
		return Str.rightTrim(South);
	}

	@Override
	public void setNorth(String north) {
		this.North = Str.rightTrim(north);
	}

	@Override
	public String getNorth() {
		return Str.rightTrim(North);
	}

	@Override
	public void setRoomQuantity(String roomQuantity) {
		this.RoomQuantity = Str.rightTrim(roomQuantity);
	}

	@Override
	public String getRoomQuantity() {
		return Str.rightTrim(RoomQuantity);
	}
	
  /**
   * Copies each of the seventeen fields declared here from iSchema by calling its getters. Because
   * those getters trim, the copied values are right-trimmed even if the source's fields were not.
   */
  public void setSchema(PrpCitemHouseSchema iSchema) {
    this.PolicyNo = iSchema.getPolicyNo();
    this.RiskCode = iSchema.getRiskCode();
    this.ItemNo = iSchema.getItemNo();
    this.Structure = iSchema.getStructure();
    this.BuildArea = iSchema.getBuildArea();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
// These assignments use the overridden getters, so when iSchema is a subclass that overrides them
// further, the subclass's results are what gets copied.
this.UnitValue = iSchema.getUnitValue();
this.SumValue = iSchema.getSumValue();
this.BuildTime = iSchema.getBuildTime();
this.Useage = iSchema.getUseage();
this.Address = iSchema.getAddress();
this.East = iSchema.getEast(); 
this.West = iSchema.getWest();
this.South = iSchema.getSouth(); 
this.North = iSchema.getNorth();
this.RoomQuantity = iSchema.getRoomQuantity();
    
  }

}
