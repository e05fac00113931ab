/*
 * Holds sixteen String fields with getter and setter pairs, extends PrpTdangerItemSchema, and has
 * a setSchema that copies all sixteen from another instance. Each setter stores Str.rightTrim of
 * its argument, and each getter returns Str.rightTrim of the stored value. The fields are private
 * to this class and independent of one another, so no setter changes any field but its own.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCdangerItemSchema </p>
 * <p>Description: PrpCdangerItemSchema类文件 </p>
 * <p>Table: 危险单位明细信息表 </p>
 */
public class PrpCdangerItemSchema extends PrpTdangerItemSchema implements Serializable {
    
  /** 保单号码 */
  private String PolicyNo;
  /** 险种代码 */
  private String RiskCode;
  /** 危险单位编码 */
  private String DangerNo;
  /** 序号 */
  private String SerialNo;
  /** 种类标志 */
  private String KindFlag;
  /** 明细代码 */
  private String ItemCode;
  /** 明细名称 */
  private String ItemDetailName;
  /** 险别代码 */
  private String KindCode;
  /** 险别名称 */
  private String KindName;
  /** 邮政编码 */
  private String PostCode;
  /** 地址名称 */
  private String AddressName;
  /** 保险金额币别 */
  private String Currency;
  /** 保险金额 */
  private String Amount;
  /** 保费 */
  private String Premium;
  /** 计算标志 */
  private String CalculateFlag;
  /** 联动标志 */
  private String Flag;

    /**
     * Sets all sixteen fields to "" so that a getter called before its setter passes a non-null
     * value to Str.rightTrim and a field that is never set reads back as "".
     */
    public PrpCdangerItemSchema()
        {
         PolicyNo = "";
         RiskCode = "";
         DangerNo = "";
         SerialNo = "";
         KindFlag = "";
         ItemCode = "";
         ItemDetailName = "";
         KindCode = "";
         KindName = "";
         PostCode = "";
         AddressName = "";
         Currency = "";
         Amount = "";
         Premium = "";
         CalculateFlag = "";
         Flag = "";
        }


  public void setPolicyNo(String aPolicyNo) {
    this.PolicyNo = Str.rightTrim(aPolicyNo);
  }

  public String getPolicyNo() {
    return Str.rightTrim(PolicyNo);
  }

  public void setRiskCode(String aRiskCode) {
    this.RiskCode = Str.rightTrim(aRiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }

  public void setDangerNo(String aDangerNo) {
    this.DangerNo = Str.rightTrim(aDangerNo);
  }

  public String getDangerNo() {
    return Str.rightTrim(DangerNo);
  }

  public void setSerialNo(String aSerialNo) {
    this.SerialNo = Str.rightTrim(aSerialNo);
  }

  public String getSerialNo() {
    return Str.rightTrim(SerialNo);
  }

  public void setKindFlag(String aKindFlag) {
    this.KindFlag = Str.rightTrim(aKindFlag);
  }

  public String getKindFlag() {
    return Str.rightTrim(KindFlag);
  }

  public void setItemCode(String aItemCode) {
    this.ItemCode = Str.rightTrim(aItemCode);
  }

  public String getItemCode() {
    return Str.rightTrim(ItemCode);
  }

  public void setItemDetailName(String aItemDetailName) {
    this.ItemDetailName = Str.rightTrim(aItemDetailName);
  }

  public String getItemDetailName() {
    return Str.rightTrim(ItemDetailName);
  }

  /**
   * KindCode and KindName are set separately, and nothing here ties one to the other, so changing
   * the code leaves the stored name as it was.
   */
  public void setKindCode(String aKindCode) {
    this.KindCode = Str.rightTrim(aKindCode);
  }

  public String getKindCode() {
    return Str.rightTrim(KindCode);
  }

  public void setKindName(String aKindName) {
    this.KindName = Str.rightTrim(aKindName);
  }

  public String getKindName() {
    return Str.rightTrim(KindName);
  }

  public void setPostCode(String aPostCode) {
    this.PostCode = Str.rightTrim(aPostCode);
  }

  public String getPostCode() {
    return Str.rightTrim(PostCode);
  }

  public void setAddressName(String aAddressName) {
    this.AddressName = Str.rightTrim(aAddressName);
  }

  public String getAddressName() {
    return Str.rightTrim(AddressName);
  }

  public void setCurrency(String aCurrency) {
    this.Currency = Str.rightTrim(aCurrency);
  }

  public String getCurrency() {
    return Str.rightTrim(Currency);
  }

  /**
   * Stores the amount as text after Str.rightTrim, with no number parsing, so a malformed value is
   * caught only where some caller parses it.
   */
  public void setAmount(String aAmount) {
    this.Amount = Str.rightTrim(aAmount);
  }

  public String getAmount() {
    return Str.rightTrim(Amount);
  }

  public void setPremium(String aPremium) {
    this.Premium = Str.rightTrim(aPremium);
  }

  public String getPremium() {
    return Str.rightTrim(Premium);
  }

  /**
   * CalculateFlag is only stored and returned; nothing in this class reads it to decide how Amount
   * or Premium are set.
   */
  public void setCalculateFlag(String aCalculateFlag) {
    this.CalculateFlag = Str.rightTrim(aCalculateFlag);
  }

  public String getCalculateFlag() {
    return Str.rightTrim(CalculateFlag);
  }

  public void setFlag(String aFlag) {
    this.Flag = Str.rightTrim(aFlag);
  }

  public String getFlag() {
    return Str.rightTrim(Flag);
  }



  /**
   * 使用另外一个 PrpCdangerItemSchema 对象给 Schema 赋值
   * @param: aSchema PrpCdangerItemSchema
   **/
  public void setSchema(PrpCdangerItemSchema aSchema) {
        // Takes each value through the source's getters, so it passes through Str.rightTrim again.
        // Fields held in the PrpTdangerItemSchema part are not copied, and a null aSchema throws
        // NullPointerException at this line.
        this.PolicyNo = aSchema.getPolicyNo();
        this.RiskCode = aSchema.getRiskCode();
        this.DangerNo = aSchema.getDangerNo();
        this.SerialNo = aSchema.getSerialNo();
        this.KindFlag = aSchema.getKindFlag();
        this.ItemCode = aSchema.getItemCode();
        this.ItemDetailName = aSchema.getItemDetailName();
        this.KindCode = aSchema.getKindCode();
        this.KindName = aSchema.getKindName();
        this.PostCode = aSchema.getPostCode();
        this.AddressName = aSchema.getAddressName();
        this.Currency = aSchema.getCurrency();
        this.Amount = aSchema.getAmount();
        this.Premium = aSchema.getPremium();
        this.CalculateFlag = aSchema.getCalculateFlag();
        // A field added to this class needs its own line in this method, or setSchema will keep
        // the target's old value for that field.
        this.Flag = aSchema.getFlag();
  }

}
