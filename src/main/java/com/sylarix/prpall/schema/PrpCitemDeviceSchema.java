/*
 * Holds one insured device item on a policy as plain string fields, each starting as an empty
 * string. Most setters pass their input through Str.rightTrim before storing it, and the matching
 * getters pass the stored value through it again on the way out. The two date setters first
 * reformat their input with ChgDate.toFormat and keep only the first 10 characters. setSchema
 * copies every field from another instance by calling its getters, so the copied values go through
 * the same trimming. The class extends PrpTitemDeviceSchema, and the methods marked @Override
 * replace accessors that the parent declares.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemDeviceSchema extends PrpTitemDeviceSchema  implements
    Serializable
{
  /**
   * Every field starts as "" rather than null, so a getter called before its setter hands
   * Str.rightTrim an empty string.
   */
  private String PolicyNo = "";
  private String RiskCode = "";
  private String ItemNo = "";
  private String DeviceNo = "";
  private String Model = "";
  private String MakeFactory = "";
  private String MakeYear = "";
  private String FuelName = "";
  private String PreUseTemperature = "";
  private String RealUseTemperature = "";
  private String PreUsePressure = "";
  private String RealUsePressure = "";
  private String Capacity = "";
  private String UseDate = "";
  private String Usage = "";
  private String Remark = "";
  private String Flag = "";
  private String DeviceName = "";
  private String MakeDate = "";
  private String Holder = "";
  private String Pawner = "";
  private String engineNo = "";
  private String underpanNo = "";
  private String frameNo = "";
  private String yearoldRate = "";
  private String GPS = "";
  private String DeviceType = "";
  private String ProductType = "";
  private String policyNumber = "";
  private String policyNumberGene = "";
  private String policyProductGene = "";
  private String FuelCode = "";

 

  /**
   * Setters in this class follow one pattern: the argument goes through Str.rightTrim and the
   * result is stored. FuelCode, UseDate and MakeDate do not follow it.
   */
  public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  /**
   * The getter applies Str.rightTrim again even though the setter already did, so a value that
   * reached the field another way still comes out trimmed.
   */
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

  public void setDeviceNo(String DeviceNo) {
    this.DeviceNo = Str.rightTrim(DeviceNo);
  }

  public String getDeviceNo() {
    return Str.rightTrim(DeviceNo);
  }

  public void setModel(String Model) {
    this.Model = Str.rightTrim(Model);
  }

  public String getModel() {
    return Str.rightTrim(Model);
  }

  public void setMakeFactory(String MakeFactory) {
    this.MakeFactory = Str.rightTrim(MakeFactory);
  }

  /** 生产厂家 **/
  public String getMakeFactory() {
    return Str.rightTrim(MakeFactory);
  }

  public void setMakeYear(String MakeYear) {
    this.MakeYear = Str.rightTrim(MakeYear);
  }

  public String getMakeYear() {
    return Str.rightTrim(MakeYear);
  }

  public void setFuelName(String FuelName) {
    this.FuelName = Str.rightTrim(FuelName);
  }

  public String getFuelName() {
    return Str.rightTrim(FuelName);
  }

  public void setPreUseTemperature(String PreUseTemperature) {
    this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
  }

  public String getPreUseTemperature() {
    return Str.rightTrim(PreUseTemperature);
  }

  public void setRealUseTemperature(String RealUseTemperature) {
    this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
  }

  public String getRealUseTemperature() {
    return Str.rightTrim(RealUseTemperature);
  }

  public void setPreUsePressure(String PreUsePressure) {
    this.PreUsePressure = Str.rightTrim(PreUsePressure);
  }

  public String getPreUsePressure() {
    return Str.rightTrim(PreUsePressure);
  }

  public void setRealUsePressure(String RealUsePressure) {
    this.RealUsePressure = Str.rightTrim(RealUsePressure);
  }

  public String getRealUsePressure() {
    return Str.rightTrim(RealUsePressure);
  }

  public void setCapacity(String Capacity) {
    this.Capacity = Str.rightTrim(Capacity);
  }

  public String getCapacity() {
    return Str.rightTrim(Capacity);
  }

  /**
   * ChgDate.toFormat runs first, and the trimming and cutting work on its result. Its output is
   * what gets tested, not the raw argument.
   */
  public void setUseDate(String UseDate) {
      ChgDate ChgDate = new ChgDate();
      UseDate = ChgDate.toFormat(UseDate);
      // A null or empty result from toFormat clears the field to "" instead of failing.
      if (UseDate == null || UseDate.length() == 0) {
        this.UseDate = "";
      } else {

        // Keeps only the first 10 characters of the trimmed, reformatted value. For example, a
        // 19-character value keeps characters 0 to 9 and drops the rest. A non-empty result
        // shorter than 10 characters makes substring throw StringIndexOutOfBoundsException.
        this.UseDate = UseDate.trim().substring(0, 10);
      }
    
  }

  public String getUseDate() {
    return Str.rightTrim(UseDate);
  }

  public void setUsage(String Usage) {
    this.Usage = Str.rightTrim(Usage);
  }

  public String getUsage() {
    return Str.rightTrim(Usage);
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

  public void setDeviceName(String DeviceName) {
    this.DeviceName = Str.rightTrim(DeviceName);
  }

  public String getDeviceName() {
    return Str.rightTrim(DeviceName);
  }

  /**
   * Same steps as setUseDate: reformat with ChgDate.toFormat, store "" on a null or empty result,
   * otherwise keep the first 10 characters after trimming.
   */
  public void setMakeDate(String MakeDate) {
      ChgDate ChgDate = new ChgDate();
      MakeDate = ChgDate.toFormat(MakeDate);
      if (MakeDate == null || MakeDate.length() == 0) {
        this.MakeDate = "";
      } else {
        this.MakeDate = MakeDate.trim().substring(0, 10);
      }
    
  }

  public String getMakeDate() {
    return Str.rightTrim(MakeDate);
  }

/**
 * From here to setYearoldRate, the accessors override parent methods. Each still trims on both set
 * and get.
 */
@Override
public String getHolder() {
	return Str.rightTrim(Holder);
}

@Override
public void setHolder(String holder) {
	this.Holder = Str.rightTrim(holder);
}

@Override
public String getPawner() {
	return Str.rightTrim(Pawner);
}

@Override
public void setPawner(String pawner) {
	this.Pawner = Str.rightTrim(pawner);
}

@Override
public String getEngineNo() {
	return Str.rightTrim(engineNo);
}

@Override
public void setEngineNo(String engineNo) {
	this.engineNo = Str.rightTrim(engineNo);
}

@Override
public String getUnderpanNo() {
	return Str.rightTrim(underpanNo);
}

@Override
public void setUnderpanNo(String underpanNo) {
	this.underpanNo = Str.rightTrim(underpanNo);
}

@Override
public String getFrameNo() {
	return Str.rightTrim(frameNo);
}

@Override
public void setFrameNo(String frameNo) {
	this.frameNo = Str.rightTrim(frameNo);
}

@Override
public String getYearoldRate() {
	return Str.rightTrim(yearoldRate);
}

@Override
public void setYearoldRate(String yearoldRate) {
	this.yearoldRate = Str.rightTrim(yearoldRate);
}

  /**
   * 获取GPS
   * @return
   */
  public String getGPS() {
    // Unlike the other setters, the GPS, DeviceType and ProductType setters assign the field
    // without "this.", which works only because the parameter names differ in case from the field
    // names.
    return Str.rightTrim(GPS);
  }

  /**
   * 设置GPS
   * @param gps
   */
  public void setGPS(String gps) {
    GPS = Str.rightTrim(gps);
  }

  /**
   * 设备类型
   * @return the deviceType
   */
  public String getDeviceType() {
    return Str.rightTrim(DeviceType);
  }

  /**
   * 设备类型
   * @param deviceType  the deviceType to set
   */
  public void setDeviceType(String deviceType) {
    DeviceType = Str.rightTrim(deviceType);
  }

  /**
   * 获取商品型号
   * @return
   */
  public String getProductType() {
    return Str.rightTrim(ProductType);
  }

  /**
   * 设置商品型号
   * @param productType 商品型号
   */
  public void setProductType(String productType) {
    ProductType = Str.rightTrim(productType);
  }

  /**
   * 获取互联网保险策划书编号
   * @return
   */
  public String getPolicyNumber() {
    return Str.rightTrim(policyNumber);
  }

  /**
   * 设置互联网保险策划书编号
   * @param policyNumber 互联网保险策划书编号
   */
  public void setPolicyNumber(String policyNumber) {
    this.policyNumber = Str.rightTrim(policyNumber);
  }

  /**
   * 获取互联网产品方案号
   * @return
   */
  public String getPolicyNumberGene() {
    return Str.rightTrim(policyNumberGene);
  }

  /**
   * 设置互联网产品方案号
   * @param policyNumberGene 互联网产品方案号
   */
  public void setPolicyNumberGene(String policyNumberGene) {
    this.policyNumberGene = Str.rightTrim(policyNumberGene);
  }

  /**
   * 获取方案商品关联号
   * @return
   */
  public String getPolicyProductGene() {
    return Str.rightTrim(policyProductGene);
  }

  /**
   * 设置方案商品关联号
   * @param policyProductGene 方案商品关联号
   */
  public void setPolicyProductGene(String policyProductGene) {
    this.policyProductGene = Str.rightTrim(policyProductGene);
  }
  
  
  
 /**
 * 
 * 获取燃料编码
 * @return
 */
public String getFuelCode() {
	// The value is returned as stored, with no Str.rightTrim, so trailing spaces and a null given
	// to setFuelCode both come back unchanged.
	return FuelCode;
}

/**
 * 
 * 设置燃料编码
 * @param fuelCode
 */
public void setFuelCode(String fuelCode) {
	// The value is stored raw, with no trimming, and a null argument replaces the "" default.
	FuelCode = fuelCode;
}

/**
 * Copies each field declared in this class from iSchema, field by field. Strings are immutable, so
 * the two objects can be changed afterwards without affecting each other.
 */
public void setSchema(PrpCitemDeviceSchema iSchema) {
    // The source is read through its getters, not its fields, so every trimmed getter applies
    // Str.rightTrim to the value on the way across.
    this.PolicyNo = iSchema.getPolicyNo();
    this.RiskCode = iSchema.getRiskCode();
    this.ItemNo = iSchema.getItemNo();
    this.DeviceNo = iSchema.getDeviceNo();
    this.Model = iSchema.getModel();
    this.MakeFactory = iSchema.getMakeFactory();
    this.MakeYear = iSchema.getMakeYear();
    this.FuelName = iSchema.getFuelName();
    this.PreUseTemperature = iSchema.getPreUseTemperature();
    this.RealUseTemperature = iSchema.getRealUseTemperature();
    this.PreUsePressure = iSchema.getPreUsePressure();
    this.RealUsePressure = iSchema.getRealUsePressure();
    this.Capacity = iSchema.getCapacity();
    // The date fields are copied through their getters as they are. They are not run through
    // ChgDate again, so the 10-character cut made by the source's setter carries over unchanged.
    this.UseDate = iSchema.getUseDate();
    this.Usage = iSchema.getUsage();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
    this.DeviceName = iSchema.getDeviceName();
    this.MakeDate = iSchema.getMakeDate();
    this.Holder = iSchema.getHolder();
    this.Pawner = iSchema.getPawner();
    this.engineNo = iSchema.getEngineNo();
    this.underpanNo = iSchema.getUnderpanNo();
    this.frameNo = iSchema.getFrameNo();
  this.yearoldRate = iSchema.getYearoldRate();
  
  this.GPS  = iSchema.getGPS();

this.DeviceType = iSchema.getDeviceType();
this.ProductType = iSchema.getProductType();
this.policyNumber = iSchema.getPolicyNumber();
this.policyNumberGene = iSchema.getPolicyNumberGene();
this.policyProductGene = iSchema.getPolicyProductGene();
// FuelCode's getter does no trimming, so this field is copied exactly, including a null.
this.FuelCode = iSchema.getFuelCode();

    }
  
}
