/*
 * Holds one row of danger-unit data as thirty text fields, with amounts such as Amount, Premium
 * and DisFee kept as Strings rather than numbers. Each setter stores the Str.rightTrim result of
 * its argument. Each getter passes the stored value through Str.rightTrim again on the way out.
 * setSchema fills a whole row from another instance by reading that instance's getters, so copied
 * values go through the same call. No other behaviour or validation is attached to any field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No constructor is declared, so the default no-argument constructor gives an instance whose
 * fields all hold the empty string.
 */
public class PrpRdangerUnitSchema implements Serializable {
  /**
   * Every field starts as an empty string, so a getter called before its setter passes an empty
   * string to Str.rightTrim, never null.
   */
  private String ReNewalNo = "";
  private String RiskCode = "";
  private String DangerNo = "";
  private String DangerDesc = "";
  private String AddressName = "";
  private String RiskLevel = "";
  private String RiskLevelDesc = "";
  private String ItemKind = "";
  private String ItemKindDesc = "";
  private String Currency = "";
  /**
   * Amount, Premium, DisFee and DangerShare get no numeric or range check here. A value such as
   * "1000.00" is stored and returned as that text, so any parsing, and any failure on a malformed
   * number, happens in the caller.
   */
  private String Amount = "";
  private String Premium = "";
  private String DisFee = "";
  private String DangerShare = "";
  /**
   * The spelling RetCurrenyy is shared by this field, its getter, its setter and the copy line in
   * setSchema. A rename has to change all four together, or the row is copied into the wrong field
   * or not at all.
   */
  private String RetCurrenyy = "";
  private String RetentionValue = "";
  private String Remarks = "";
  private String Flag = "";
  private String EndorseTimes = "";
  private String SpeCurrency = "";
  private String SpeRate = "";
  private String SpeValue = "";
  private String GroupFlag = "";
  private String RiskClassDesc = "";
  private String Business = "";
  private String BusinessDesc = "";
  private String RiskClass = "";
  private String CoinsFlag = "";
  private String ShareHolderFlag = "";
  private String BusinessFlag = "";

  /**
   * Like every setter in this class, this one stores whatever Str.rightTrim returns for the
   * argument, so null or blank input ends up as that method's result.
   */
  public void setReNewalNo( String aReNewalNo ) {
    ReNewalNo = Str.rightTrim( aReNewalNo );
  }
  /**
   * The getter applies Str.rightTrim again even though the setter already did. A value read back
   * is therefore the argument after two passes through that method.
   */
  public String getReNewalNo() {
    return Str.rightTrim(ReNewalNo);
  }
  public void setRiskCode( String aRiskCode ) {
    RiskCode = Str.rightTrim( aRiskCode );
  }
  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }
  public void setDangerNo( String aDangerNo ) {
    DangerNo = Str.rightTrim( aDangerNo );
  }
  public String getDangerNo() {
    return Str.rightTrim(DangerNo);
  }
  public void setDangerDesc( String aDangerDesc ) {
    DangerDesc = Str.rightTrim( aDangerDesc );
  }
  public String getDangerDesc() {
    return Str.rightTrim(DangerDesc);
  }
  public void setAddressName( String aAddressName ) {
    AddressName = Str.rightTrim( aAddressName );
  }
  public String getAddressName() {
    return Str.rightTrim(AddressName);
  }
  public void setRiskLevel( String aRiskLevel ) {
    RiskLevel = Str.rightTrim( aRiskLevel );
  }
  public String getRiskLevel() {
    return Str.rightTrim(RiskLevel);
  }
  public void setRiskLevelDesc( String aRiskLevelDesc ) {
    RiskLevelDesc = Str.rightTrim( aRiskLevelDesc );
  }
  public String getRiskLevelDesc() {
    return Str.rightTrim(RiskLevelDesc);
  }
  public void setItemKind( String aItemKind ) {
    ItemKind = Str.rightTrim( aItemKind );
  }
  public String getItemKind() {
    return Str.rightTrim(ItemKind);
  }
  public void setItemKindDesc( String aItemKindDesc ) {
    ItemKindDesc = Str.rightTrim( aItemKindDesc );
  }
  public String getItemKindDesc() {
    return Str.rightTrim(ItemKindDesc);
  }
  public void setCurrency( String aCurrency ) {
    Currency = Str.rightTrim( aCurrency );
  }
  public String getCurrency() {
    return Str.rightTrim(Currency);
  }
  public void setAmount( String aAmount ) {
    Amount = Str.rightTrim( aAmount );
  }
  public String getAmount() {
    return Str.rightTrim(Amount);
  }
  public void setPremium( String aPremium ) {
    Premium = Str.rightTrim( aPremium );
  }
  public String getPremium() {
    return Str.rightTrim(Premium);
  }
  public void setDisFee( String aDisFee ) {
    DisFee = Str.rightTrim( aDisFee );
  }
  public String getDisFee() {
    return Str.rightTrim(DisFee);
  }
  public void setDangerShare( String aDangerShare ) {
    DangerShare = Str.rightTrim( aDangerShare );
  }
  public String getDangerShare() {
    return Str.rightTrim(DangerShare);
  }
  public void setRetCurrenyy( String aRetCurrenyy ) {
    RetCurrenyy = Str.rightTrim( aRetCurrenyy );
  }
  public String getRetCurrenyy() {
    return Str.rightTrim(RetCurrenyy);
  }
  public void setRetentionValue( String aRetentionValue ) {
    RetentionValue = Str.rightTrim( aRetentionValue );
  }
  public String getRetentionValue() {
    return Str.rightTrim(RetentionValue);
  }
  public void setRemarks( String aRemarks ) {
    Remarks = Str.rightTrim( aRemarks );
  }
  public String getRemarks() {
    return Str.rightTrim(Remarks);
  }
  /**
   * Flag is free text with no check against a set of allowed values; any string the caller passes
   * is kept after Str.rightTrim.
   */
  public void setFlag( String aFlag ) {
    Flag = Str.rightTrim( aFlag );
  }
  public String getFlag() {
    return Str.rightTrim(Flag);
  }
  /**
   * EndorseTimes is stored as text like the amounts, so counting or incrementing it needs the
   * caller to parse it first.
   */
  public void setEndorseTimes( String aEndorseTimes ) {
    EndorseTimes = Str.rightTrim( aEndorseTimes );
  }
  public String getEndorseTimes() {
    return Str.rightTrim(EndorseTimes);
  }
  public void setSpeCurrency( String aSpeCurrency ) {
    SpeCurrency = Str.rightTrim( aSpeCurrency );
  }
  public String getSpeCurrency() {
    return Str.rightTrim(SpeCurrency);
  }
  public void setSpeRate( String aSpeRate ) {
    SpeRate = Str.rightTrim( aSpeRate );
  }
  public String getSpeRate() {
    return Str.rightTrim(SpeRate);
  }
  public void setSpeValue( String aSpeValue ) {
    SpeValue = Str.rightTrim( aSpeValue );
  }
  public String getSpeValue() {
    return Str.rightTrim(SpeValue);
  }
  public void setGroupFlag( String aGroupFlag ) {
    GroupFlag = Str.rightTrim( aGroupFlag );
  }
  public String getGroupFlag() {
    return Str.rightTrim(GroupFlag);
  }
  public void setRiskClassDesc( String aRiskClassDesc ) {
    RiskClassDesc = Str.rightTrim( aRiskClassDesc );
  }
  public String getRiskClassDesc() {
    return Str.rightTrim(RiskClassDesc);
  }
  public void setBusiness( String aBusiness ) {
    Business = Str.rightTrim( aBusiness );
  }
  public String getBusiness() {
    return Str.rightTrim(Business);
  }
  public void setBusinessDesc( String aBusinessDesc ) {
    BusinessDesc = Str.rightTrim( aBusinessDesc );
  }
  public String getBusinessDesc() {
    return Str.rightTrim(BusinessDesc);
  }
  public void setRiskClass( String aRiskClass ) {
    RiskClass = Str.rightTrim( aRiskClass );
  }
  public String getRiskClass() {
    return Str.rightTrim(RiskClass);
  }
  public void setCoinsFlag( String aCoinsFlag ) {
    CoinsFlag = Str.rightTrim( aCoinsFlag );
  }
  public String getCoinsFlag() {
    return Str.rightTrim(CoinsFlag);
  }
  public void setShareHolderFlag( String aShareHolderFlag ) {
    ShareHolderFlag = Str.rightTrim( aShareHolderFlag );
  }
  public String getShareHolderFlag() {
    return Str.rightTrim(ShareHolderFlag);
  }
  public void setBusinessFlag( String aBusinessFlag ) {
    BusinessFlag = Str.rightTrim( aBusinessFlag );
  }
  public String getBusinessFlag() {
    return Str.rightTrim(BusinessFlag);
  }


  /**
   * Overwrites every field of this object, in declaration order, with the matching getter result
   * from iSchema. If iSchema is null, the first getter call throws NullPointerException before any
   * field has been assigned.
   */
  public void setSchema( PrpRdangerUnitSchema iSchema ) {

    // Reading through getters rather than fields means each copied value passes through
    // Str.rightTrim once more, so the target holds what a caller of the source's getters would
    // see.
    ReNewalNo = iSchema.getReNewalNo();
    RiskCode = iSchema.getRiskCode();
    DangerNo = iSchema.getDangerNo();
    DangerDesc = iSchema.getDangerDesc();
    AddressName = iSchema.getAddressName();
    RiskLevel = iSchema.getRiskLevel();
    RiskLevelDesc = iSchema.getRiskLevelDesc();
    ItemKind = iSchema.getItemKind();
    ItemKindDesc = iSchema.getItemKindDesc();
    Currency = iSchema.getCurrency();
    Amount = iSchema.getAmount();
    Premium = iSchema.getPremium();
    DisFee = iSchema.getDisFee();
    DangerShare = iSchema.getDangerShare();
    RetCurrenyy = iSchema.getRetCurrenyy();
    RetentionValue = iSchema.getRetentionValue();
    Remarks = iSchema.getRemarks();
    Flag = iSchema.getFlag();
    EndorseTimes = iSchema.getEndorseTimes();
    SpeCurrency = iSchema.getSpeCurrency();
    SpeRate = iSchema.getSpeRate();
    SpeValue = iSchema.getSpeValue();
    GroupFlag = iSchema.getGroupFlag();
    RiskClassDesc = iSchema.getRiskClassDesc();
    Business = iSchema.getBusiness();
    BusinessDesc = iSchema.getBusinessDesc();
    RiskClass = iSchema.getRiskClass();
    CoinsFlag = iSchema.getCoinsFlag();
    ShareHolderFlag = iSchema.getShareHolderFlag();
    // A field added to the class also needs a copy line here; without one, setSchema leaves that
    // field holding its previous value in the target.
    BusinessFlag = iSchema.getBusinessFlag();
  }



}
