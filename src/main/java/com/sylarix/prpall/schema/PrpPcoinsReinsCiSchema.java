/*
 * Holds one record of ten private String fields, each starting as an empty string. Each setter
 * stores the Str.rightTrim form of its argument, and each getter right-trims again on read.
 * setSchema overwrites all ten fields with values read through another instance's getters. No
 * value is parsed, so the rate is kept as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, with its ten String fields as the whole state.
 */
public class PrpPcoinsReinsCiSchema implements Serializable
{
  //@Field
  /* 批改号/批单号 */
  private String EndorseNo = "";

  /* 保单号 */
  private String PolicyNo = "";

  /* 顺序号 */
  private String SerialNo = "";

  /* 主单保单号 */
  private String MainPolicyNo = "";

  /* 共保/再保/联共公司代码 */
  private String CoinsCode = "";

  /* 共保/再保/联共公司名称 */
  private String CoinsName = "";

  /* 公司类型 */
  private String CoinsType = "";

  /* 公司标志 */
  private String CoinsFlag = "";

  /* 分保比例 */
  private String CoinsRate = "";

  /* 标志 */
  private String Flag = "";

  //@Constructor
  public PrpPcoinsReinsCiSchema()
  {
  }

  public void setEndorseNo(String EndorseNo)
  {
      EndorseNo = Str.rightTrim(EndorseNo);
      this.EndorseNo = EndorseNo;
  }

  public String getEndorseNo()
  {
      return Str.rightTrim(this.EndorseNo);
  }

  public void setPolicyNo(String PolicyNo)
  {
      PolicyNo = Str.rightTrim(PolicyNo);
      this.PolicyNo = PolicyNo;
  }

  public String getPolicyNo()
  {
      return Str.rightTrim(this.PolicyNo);
  }

  public void setSerialNo(String SerialNo)
  {
      SerialNo = Str.rightTrim(SerialNo);
      this.SerialNo = SerialNo;
  }

  public String getSerialNo()
  {
      return Str.rightTrim(this.SerialNo);
  }

  public void setMainPolicyNo(String MainPolicyNo)
  {
      MainPolicyNo = Str.rightTrim(MainPolicyNo);
      this.MainPolicyNo = MainPolicyNo;
  }

  public String getMainPolicyNo()
  {
      return Str.rightTrim(this.MainPolicyNo);
  }

  public void setCoinsCode(String CoinsCode)
  {
      CoinsCode = Str.rightTrim(CoinsCode);
      this.CoinsCode = CoinsCode;
  }

  public String getCoinsCode()
  {
      return Str.rightTrim(this.CoinsCode);
  }

  public void setCoinsName(String CoinsName)
  {
      CoinsName = Str.rightTrim(CoinsName);
      this.CoinsName = CoinsName;
  }

  public String getCoinsName()
  {
      return Str.rightTrim(this.CoinsName);
  }

  public void setCoinsType(String CoinsType)
  {
      CoinsType = Str.rightTrim(CoinsType);
      this.CoinsType = CoinsType;
  }

  public String getCoinsType()
  {
      return Str.rightTrim(this.CoinsType);
  }

  public void setCoinsFlag(String CoinsFlag)
  {
      CoinsFlag = Str.rightTrim(CoinsFlag);
      this.CoinsFlag = CoinsFlag;
  }

  public String getCoinsFlag()
  {
      return Str.rightTrim(this.CoinsFlag);
  }

  public void setCoinsRate(String CoinsRate)
  {
      // CoinsRate is not parsed or range-checked, so any trimmed text is accepted; nothing here
      // totals it across records.
      CoinsRate = Str.rightTrim(CoinsRate);
      this.CoinsRate = CoinsRate;
  }

  public String getCoinsRate()
  {
      return Str.rightTrim(this.CoinsRate);
  }

  public void setFlag(String Flag)
  {
      Flag = Str.rightTrim(Flag);
      this.Flag = Flag;
  }

  public String getFlag()
  {
      return Str.rightTrim(this.Flag);
  }


  /**
   * 将 schema 的内容赋值给该 schema
   */
  public void setSchema(PrpPcoinsReinsCiSchema iSchema)
  {
      // Values are read through the source's getters and so arrive right-trimmed; a null iSchema
      // throws NullPointerException here, before any field is overwritten.
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.SerialNo = iSchema.getSerialNo();
      this.MainPolicyNo = iSchema.getMainPolicyNo();
      this.CoinsCode = iSchema.getCoinsCode();
      this.CoinsName = iSchema.getCoinsName();
      this.CoinsType = iSchema.getCoinsType();
      this.CoinsFlag = iSchema.getCoinsFlag();
      this.CoinsRate = iSchema.getCoinsRate();
      // A new field needs a line here too, or setSchema leaves it at this instance's earlier
      // value.
      this.Flag = iSchema.getFlag();
  }

}
