/*
 * Holds one deductible row of thirteen text fields, pairing codes with names for the period, item
 * and damage, plus Currency and the Deductible amount. Setters store the Str.rightTrim result of
 * their argument, and getters run Str.rightTrim again on read. setSchema copies a whole row from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance has every field set to the empty string until a
 * setter or setSchema fills it.
 */
public class PrpRdeductibleSchema implements Serializable {
  private String ReNewalNo = "";
  private String RiskCode = "";
  private String DeductibleNo = "";
  private String DeductiblePeriodCode = "";
  private String DeductiblePeriodName = "";
  private String ItemCode = "";
  private String ItemDetailName = "";
  private String DamageCode = "";
  private String DamageName = "";
  private String Currency = "";
  private String Deductible = "";
  private String Remark = "";
  private String Flag = "";

  public void setReNewalNo( String aReNewalNo ) {
    ReNewalNo = Str.rightTrim( aReNewalNo );
  }
  public String getReNewalNo() {
    return Str.rightTrim(ReNewalNo);
  }
  public void setRiskCode( String aRiskCode ) {
    RiskCode = Str.rightTrim( aRiskCode );
  }
  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }
  public void setDeductibleNo( String aDeductibleNo ) {
    DeductibleNo = Str.rightTrim( aDeductibleNo );
  }
  public String getDeductibleNo() {
    return Str.rightTrim(DeductibleNo);
  }
  /**
   * Code and name fields such as DeductiblePeriodCode and DeductiblePeriodName are set separately,
   * and nothing here checks that a name matches its code.
   */
  public void setDeductiblePeriodCode( String aDeductiblePeriodCode ) {
    DeductiblePeriodCode = Str.rightTrim( aDeductiblePeriodCode );
  }
  public String getDeductiblePeriodCode() {
    return Str.rightTrim(DeductiblePeriodCode);
  }
  public void setDeductiblePeriodName( String aDeductiblePeriodName ) {
    DeductiblePeriodName = Str.rightTrim( aDeductiblePeriodName );
  }
  public String getDeductiblePeriodName() {
    return Str.rightTrim(DeductiblePeriodName);
  }
  public void setItemCode( String aItemCode ) {
    ItemCode = Str.rightTrim( aItemCode );
  }
  public String getItemCode() {
    return Str.rightTrim(ItemCode);
  }
  public void setItemDetailName( String aItemDetailName ) {
    ItemDetailName = Str.rightTrim( aItemDetailName );
  }
  public String getItemDetailName() {
    return Str.rightTrim(ItemDetailName);
  }
  public void setDamageCode( String aDamageCode ) {
    DamageCode = Str.rightTrim( aDamageCode );
  }
  public String getDamageCode() {
    return Str.rightTrim(DamageCode);
  }
  public void setDamageName( String aDamageName ) {
    DamageName = Str.rightTrim( aDamageName );
  }
  public String getDamageName() {
    return Str.rightTrim(DamageName);
  }
  public void setCurrency( String aCurrency ) {
    Currency = Str.rightTrim( aCurrency );
  }
  public String getCurrency() {
    return Str.rightTrim(Currency);
  }
  /**
   * Deductible is kept as text with no numeric or sign check. A value such as "500" comes back
   * from getDeductible as the same string, so parsing it is the caller's job.
   */
  public void setDeductible( String aDeductible ) {
    Deductible = Str.rightTrim( aDeductible );
  }
  public String getDeductible() {
    return Str.rightTrim(Deductible);
  }
  public void setRemark( String aRemark ) {
    Remark = Str.rightTrim( aRemark );
  }
  public String getRemark() {
    return Str.rightTrim(Remark);
  }
  /**
   * Flag accepts any string and stores the Str.rightTrim result without restricting it to
   * particular values.
   */
  public void setFlag( String aFlag ) {
    Flag = Str.rightTrim( aFlag );
  }
  public String getFlag() {
    return Str.rightTrim(Flag);
  }


  /**
   * Replaces every field of this object with the getter result of the same name on iSchema, in
   * declaration order. A null iSchema throws NullPointerException at the first getter, so nothing
   * is overwritten in that case.
   */
  public void setSchema( PrpRdeductibleSchema iSchema ) {

    // Going through getters means each copied value passes through Str.rightTrim again, as it
    // would for any other reader of the source.
    ReNewalNo = iSchema.getReNewalNo();
    RiskCode = iSchema.getRiskCode();
    DeductibleNo = iSchema.getDeductibleNo();
    DeductiblePeriodCode = iSchema.getDeductiblePeriodCode();
    DeductiblePeriodName = iSchema.getDeductiblePeriodName();
    ItemCode = iSchema.getItemCode();
    ItemDetailName = iSchema.getItemDetailName();
    DamageCode = iSchema.getDamageCode();
    DamageName = iSchema.getDamageName();
    Currency = iSchema.getCurrency();
    Deductible = iSchema.getDeductible();
    Remark = iSchema.getRemark();
    // Any field added to the class needs its own copy line here, otherwise setSchema leaves it
    // unchanged in the target.
    Flag = iSchema.getFlag();
  }



}
