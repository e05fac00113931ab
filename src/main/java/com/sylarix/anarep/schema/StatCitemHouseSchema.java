/*
 * Holds thirteen String fields, each behind a getter and setter pair. Setters store Str.rightTrim
 * of their input and getters right-trim again on read, except setBuildTime, which formats its
 * input with ChgDate.toFormat and keeps the first ten characters. The constructor starts every
 * field empty, and setSchema copies all thirteen from another instance.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: StatCitemHouseSchema </p>
 * <p>Description: 房屋信息表</p>
 */
public class StatCitemHouseSchema implements Serializable {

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
  /** 结构 */
  private String Structure;
  /** 面积 */
  private String BuildArea;
  /** 备注 */
  private String Remark;
  /** 删除标志 */
  private String Flag;
  /** 单位价值 */
  private String UnitValue;
  /** 总价值 */
  private String SumValue;
  /** 建筑日期 */
  private String BuildTime;
  /** 用途 */
  private String Useage;

  /**
   * Every field is an empty string rather than null until a setter or setSchema replaces it.
   */
  public StatCitemHouseSchema() {
    CertiNo = "";
    CertiType = "";
    PolicyNo = "";
    RiskCode = "";
    ItemNo = "";
    Structure = "";
    BuildArea = "";
    Remark = "";
    Flag = "";
    UnitValue = "";
    SumValue = "";
    BuildTime = "";
    Useage = "";
  
  }

  /**
   * Like every plain setter here, this trims on the way in while the getter trims again on the way
   * out; BuildArea, UnitValue and SumValue stay text and are never parsed or checked against one
   * another.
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

  public void setUnitValue(String UnitValue) {
    this.UnitValue = Str.rightTrim(UnitValue);
    
  }
  
  public String getUnitValue() {
    return Str.rightTrim(UnitValue);
  }

  public void setSumValue(String SumValue) {
    this.SumValue = Str.rightTrim(SumValue);
    
  }
  
  public String getSumValue() {
    return Str.rightTrim(SumValue);
  }

  /**
   * The only setter that reformats: the input goes through ChgDate.toFormat before the length
   * check and truncation.
   */
  public void setBuildTime(String BuildTime) {
    ChgDate chgTools = new ChgDate();
    BuildTime = chgTools.toFormat(BuildTime);
    // Null or empty formatter output resets the field to an empty string, so substring never runs
    // on it.
    if(BuildTime != null && BuildTime.length()!=0 ) {
      // The trimmed text needs at least ten characters: with twelve only the first ten are stored,
      // with fewer substring throws StringIndexOutOfBoundsException and BuildTime keeps its
      // previous value.
      this.BuildTime = BuildTime.trim().substring(0,10);
    } else {
      this.BuildTime = "";
    }
    
    
  }
  
  /**
   * Reading only right-trims the stored ten-character or empty value; nothing is reformatted.
   */
  public String getBuildTime() {
    return Str.rightTrim(BuildTime);
  }

  public void setUseage(String Useage) {
    this.Useage = Str.rightTrim(Useage);
    
  }
  
  public String getUseage() {
    return Str.rightTrim(Useage);
  }


  /**
   * 使用另外一个 StatCitemHouseSchema 对象给 Schema 赋值
   * @param: aStatCitemHouseSchema StatCitemHouseSchema
   **/
  public void setSchema(StatCitemHouseSchema aStatCitemHouseSchema) {
    // Fields are assigned from the source's getters, so the setters' trimming and setBuildTime's
    // formatting do not run again; a null source throws NullPointerException at this first read
    // with nothing changed.
    this.CertiNo = aStatCitemHouseSchema.getCertiNo();
    this.CertiType = aStatCitemHouseSchema.getCertiType();
    this.PolicyNo = aStatCitemHouseSchema.getPolicyNo();
    this.RiskCode = aStatCitemHouseSchema.getRiskCode();
    this.ItemNo = aStatCitemHouseSchema.getItemNo();
    this.Structure = aStatCitemHouseSchema.getStructure();
    this.BuildArea = aStatCitemHouseSchema.getBuildArea();
    this.Remark = aStatCitemHouseSchema.getRemark();
    this.Flag = aStatCitemHouseSchema.getFlag();
    this.UnitValue = aStatCitemHouseSchema.getUnitValue();
    this.SumValue = aStatCitemHouseSchema.getSumValue();
    // BuildTime is copied as the source returns it, without ChgDate or the ten-character cut.
    this.BuildTime = aStatCitemHouseSchema.getBuildTime();
    this.Useage = aStatCitemHouseSchema.getUseage();
  }
}
