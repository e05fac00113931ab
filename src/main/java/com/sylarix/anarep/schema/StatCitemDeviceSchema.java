/*
 * Holds nineteen String fields, each read and written through a getter and setter pair. Every
 * setter stores Str.rightTrim of its input, except setUseDate, which runs the input through
 * ChgDate.toFormat and keeps the first ten characters. Every getter applies Str.rightTrim again on
 * read. The constructor starts each field as an empty string, and setSchema overwrites all of them
 * from another instance, so an object can be filled field by field or copied whole.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Temperatures, pressures, capacity, year and date are all stored as text, with no parsing or
 * range checking anywhere in the class.
 */
public class StatCitemDeviceSchema implements Serializable {

  // @Field
  /** 单证号码 */
  private String CertiNo;
  /** 单证类型 */
  private String CertiType;
  /** 保单号 */
  private String PolicyNo;
  /** 险种代码 */
  private String RiskCode;
  /** 序号 */
  private String ItemNo;
  /** 设备编号 */
  private String DeviceNo;
  /** 型号 */
  private String Model;
  /** 制造厂商 */
  private String MakeFactory;
  /** 出厂年份 */
  private String MakeYear;
  /** 燃料名称 */
  private String FuelName;
  /** 设计温度 */
  private String PreUseTemperature;
  /** 使用温度 */
  private String RealUseTemperature;
  /** 设计压力 */
  private String PreUsePressure;
  /** 使用压力 */
  private String RealUsePressure;
  /** 压容积 */
  private String Capacity;
  /** 投用日期 */
  private String UseDate;
  /** 用途 */
  private String Usage;
  /** 备注 */
  private String Remark;
  /** 删除标志 */
  private String Flag;

  /**
   * Fields start as empty strings rather than null, so a field no setter has touched still hands
   * the getter's Str.rightTrim a non-null value.
   */
  public StatCitemDeviceSchema() {
    CertiNo = "";
    CertiType = "";
    PolicyNo = "";
    RiskCode = "";
    ItemNo = "";
    DeviceNo = "";
    Model = "";
    MakeFactory = "";
    MakeYear = "";
    FuelName = "";
    PreUseTemperature = "";
    RealUseTemperature = "";
    PreUsePressure = "";
    RealUsePressure = "";
    Capacity = "";
    UseDate = "";
    Usage = "";
    Remark = "";
    Flag = "";
  
  }

  /**
   * Trimming happens here and again in getCertiNo, and every plain field below repeats this
   * pairing, so changing the trimming rule means changing each setter and getter.
   */
  public void setCertiNo(String CertiNo) {
    this.CertiNo = Str.rightTrim(CertiNo);
    
  }
  
  public String getCertiNo() {
    return Str.rightTrim(CertiNo);
  }

  public void setCertiType(String CertiType) {
    this.CertiType = Str.rightTrim(CertiType);
    
  }
  
  public String getCertiType() {
    return Str.rightTrim(CertiType);
  }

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
   * Unlike the other setters, this one reformats the input before storing it, so the field holds
   * the formatted text cut to its leading characters rather than the raw input.
   */
  public void setUseDate(String UseDate) {
    ChgDate chgTools = new ChgDate();
    UseDate = chgTools.toFormat(UseDate);
    // A null or empty result from toFormat clears the field instead of reaching substring, which
    // would throw on either value.
    if(UseDate != null && UseDate.length()!=0 ) {
      // substring(0,10) needs at least ten characters after trimming: a 19-character formatted
      // value keeps characters 0 to 9, while a 7-character one throws
      // StringIndexOutOfBoundsException and the field keeps its old value.
      this.UseDate = UseDate.trim().substring(0,10);
    } else {
      this.UseDate = "";
    }
    
    
  }
  
  /**
   * Reading does not reformat; it only right-trims whatever setUseDate or setSchema stored.
   */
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


  /**
   * 使用另外一个 StatCitemDeviceSchema 对象给 Schema 赋值
   * @param: aStatCitemDeviceSchema StatCitemDeviceSchema
   **/
  public void setSchema(StatCitemDeviceSchema aStatCitemDeviceSchema) {
    // Values come from the source's getters and go straight into the fields, bypassing this
    // object's setters, so they arrive right-trimmed but are not formatted again; a null source
    // throws NullPointerException here before any field changes.
    this.CertiNo = aStatCitemDeviceSchema.getCertiNo();
    this.CertiType = aStatCitemDeviceSchema.getCertiType();
    this.PolicyNo = aStatCitemDeviceSchema.getPolicyNo();
    this.RiskCode = aStatCitemDeviceSchema.getRiskCode();
    this.ItemNo = aStatCitemDeviceSchema.getItemNo();
    this.DeviceNo = aStatCitemDeviceSchema.getDeviceNo();
    this.Model = aStatCitemDeviceSchema.getModel();
    this.MakeFactory = aStatCitemDeviceSchema.getMakeFactory();
    this.MakeYear = aStatCitemDeviceSchema.getMakeYear();
    this.FuelName = aStatCitemDeviceSchema.getFuelName();
    this.PreUseTemperature = aStatCitemDeviceSchema.getPreUseTemperature();
    this.RealUseTemperature = aStatCitemDeviceSchema.getRealUseTemperature();
    this.PreUsePressure = aStatCitemDeviceSchema.getPreUsePressure();
    this.RealUsePressure = aStatCitemDeviceSchema.getRealUsePressure();
    this.Capacity = aStatCitemDeviceSchema.getCapacity();
    // The date is copied as the source's getter returns it, without ChgDate or the ten-character
    // cut.
    this.UseDate = aStatCitemDeviceSchema.getUseDate();
    this.Usage = aStatCitemDeviceSchema.getUsage();
    this.Remark = aStatCitemDeviceSchema.getRemark();
    this.Flag = aStatCitemDeviceSchema.getFlag();
  }
}
