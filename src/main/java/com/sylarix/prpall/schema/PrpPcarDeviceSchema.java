/*
 * Holds one record of thirteen private String fields, each starting as an empty string. Each
 * setter passes its argument through Str.rightTrim before storing it, and each getter applies
 * Str.rightTrim again on the way out. setSchema fills an instance from another one by reading all
 * thirteen values through the source's getters. No field is parsed or validated, so quantity,
 * prices and the purchase date are kept as the trimmed text supplied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPcarDeviceSchema implements Serializable
{
  //@Field
  /* 批改号/批单号 */
  private String EndorseNo = "";

  /* 保单号 */
  private String PolicyNo = "";

  /* 险种代碼 */
  private String RiskCode = "";

  /* 标的序号 */
  private String ItemNo = "";

  /* 序号 */
  private String SerialNo = "";

  /* 车载设备名称 */
  private String DeviceName = "";

  /* 币别 */
  private String Currency = "";

  /* 数量 */
  private String Quantity = "";

  /* 购置价 */
  private String PurchasePrice = "";

  /* 购置日期 */
  private String BuyDate = "";

  /* 实际价值 */
  private String ActualValue = "";

  /* 备注 */
  private String Remark = "";

  /* 标志 */
  private String Flag = "";

  /**
   * Leaves every field at its empty-string initializer, so a getter called before its setter
   * passes "" to Str.rightTrim rather than null.
   */
  public PrpPcarDeviceSchema()
  {
  }

  public void setEndorseNo(String EndorseNo)
  {
      // The parameter is replaced by its right-trimmed form before the assignment; every other
      // setter in this class follows the same two-step pattern.
      EndorseNo = Str.rightTrim(EndorseNo);
      this.EndorseNo = EndorseNo;
  }

  public String getEndorseNo()
  {
      // Trimming again on read covers values that reached the field without a setter, such as the
      // initializer or a copy made by setSchema.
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

  public void setRiskCode(String RiskCode)
  {
      RiskCode = Str.rightTrim(RiskCode);
      this.RiskCode = RiskCode;
  }

  public String getRiskCode()
  {
      return Str.rightTrim(this.RiskCode);
  }

  public void setItemNo(String ItemNo)
  {
      ItemNo = Str.rightTrim(ItemNo);
      this.ItemNo = ItemNo;
  }

  public String getItemNo()
  {
      return Str.rightTrim(this.ItemNo);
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

  public void setDeviceName(String DeviceName)
  {
      DeviceName = Str.rightTrim(DeviceName);
      this.DeviceName = DeviceName;
  }

  public String getDeviceName()
  {
      return Str.rightTrim(this.DeviceName);
  }

  public void setCurrency(String Currency)
  {
      Currency = Str.rightTrim(Currency);
      this.Currency = Currency;
  }

  public String getCurrency()
  {
      return Str.rightTrim(this.Currency);
  }

  public void setQuantity(String Quantity)
  {
      // Quantity is kept as text; nothing checks that it is numeric, so an empty or non-numeric
      // string is stored after trimming.
      Quantity = Str.rightTrim(Quantity);
      this.Quantity = Quantity;
  }

  public String getQuantity()
  {
      return Str.rightTrim(this.Quantity);
  }

  public void setPurchasePrice(String PurchasePrice)
  {
      PurchasePrice = Str.rightTrim(PurchasePrice);
      this.PurchasePrice = PurchasePrice;
  }

  public String getPurchasePrice()
  {
      return Str.rightTrim(this.PurchasePrice);
  }

  public void setBuyDate(String BuyDate)
  {
      // BuyDate only gets a right-trim here, with none of the ChgDate formatting or ten-character
      // cut used by the date setters of the driver and tax records.
      BuyDate = Str.rightTrim(BuyDate);
      this.BuyDate = BuyDate;
  }

  public String getBuyDate()
  {
      return Str.rightTrim(this.BuyDate);
  }

  public void setActualValue(String ActualValue)
  {
      ActualValue = Str.rightTrim(ActualValue);
      this.ActualValue = ActualValue;
  }

  public String getActualValue()
  {
      return Str.rightTrim(this.ActualValue);
  }

  public void setRemark(String Remark)
  {
      Remark = Str.rightTrim(Remark);
      this.Remark = Remark;
  }

  public String getRemark()
  {
      return Str.rightTrim(this.Remark);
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
  public void setSchema(PrpPcarDeviceSchema iSchema)
  {
      // The source is read through its getters, so each copied value is right-trimmed; a null
      // iSchema throws NullPointerException on this first read, before any field of this instance
      // changes.
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.RiskCode = iSchema.getRiskCode();
      this.ItemNo = iSchema.getItemNo();
      this.SerialNo = iSchema.getSerialNo();
      this.DeviceName = iSchema.getDeviceName();
      this.Currency = iSchema.getCurrency();
      this.Quantity = iSchema.getQuantity();
      this.PurchasePrice = iSchema.getPurchasePrice();
      this.BuyDate = iSchema.getBuyDate();
      this.ActualValue = iSchema.getActualValue();
      this.Remark = iSchema.getRemark();
      // A field added to the class has to be copied here too, or setSchema leaves it at this
      // instance's earlier value.
      this.Flag = iSchema.getFlag();
  }

}
