/*
 * Holds one danger total row of ten text fields, including Scurrency, Tcurrency, ExchRate,
 * AmountEx and PremiumEx. Setters store the Str.rightTrim result of their argument, and getters
 * apply Str.rightTrim again on read. setSchema copies every field from another instance through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRdangertotSchema implements Serializable {
  private String ReNewalNo = "";
  private String DangerNo = "";
  private String Scurrency = "";
  private String Amount = "";
  private String Premium = "";
  private String Tcurrency = "";
  /**
   * ExchRate, AmountEx and PremiumEx are independent strings. Nothing here derives AmountEx or
   * PremiumEx from Amount, Premium and ExchRate, so keeping them consistent is up to the caller.
   */
  private String ExchRate = "";
  private String AmountEx = "";
  private String PremiumEx = "";
  /**
   * As with the other fields, Flag starts as an empty string until a setter or setSchema replaces
   * it.
   */
  private String Flag = "";

  public void setReNewalNo( String aReNewalNo ) {
    ReNewalNo = Str.rightTrim( aReNewalNo );
  }
  public String getReNewalNo() {
    return Str.rightTrim(ReNewalNo);
  }
  public void setDangerNo( String aDangerNo ) {
    DangerNo = Str.rightTrim( aDangerNo );
  }
  public String getDangerNo() {
    return Str.rightTrim(DangerNo);
  }
  public void setScurrency( String aScurrency ) {
    Scurrency = Str.rightTrim( aScurrency );
  }
  public String getScurrency() {
    return Str.rightTrim(Scurrency);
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
  public void setTcurrency( String aTcurrency ) {
    Tcurrency = Str.rightTrim( aTcurrency );
  }
  public String getTcurrency() {
    return Str.rightTrim(Tcurrency);
  }
  public void setExchRate( String aExchRate ) {
    ExchRate = Str.rightTrim( aExchRate );
  }
  public String getExchRate() {
    return Str.rightTrim(ExchRate);
  }
  public void setAmountEx( String aAmountEx ) {
    AmountEx = Str.rightTrim( aAmountEx );
  }
  public String getAmountEx() {
    return Str.rightTrim(AmountEx);
  }
  public void setPremiumEx( String aPremiumEx ) {
    PremiumEx = Str.rightTrim( aPremiumEx );
  }
  public String getPremiumEx() {
    return Str.rightTrim(PremiumEx);
  }
  public void setFlag( String aFlag ) {
    Flag = Str.rightTrim( aFlag );
  }
  public String getFlag() {
    return Str.rightTrim(Flag);
  }


  /**
   * Copies every field from iSchema through its getters, so each value passes through
   * Str.rightTrim again. A null iSchema throws NullPointerException before any field changes.
   */
  public void setSchema( PrpRdangertotSchema iSchema ) {

    ReNewalNo = iSchema.getReNewalNo();
    DangerNo = iSchema.getDangerNo();
    Scurrency = iSchema.getScurrency();
    Amount = iSchema.getAmount();
    Premium = iSchema.getPremium();
    Tcurrency = iSchema.getTcurrency();
    ExchRate = iSchema.getExchRate();
    AmountEx = iSchema.getAmountEx();
    PremiumEx = iSchema.getPremiumEx();
    // A new field needs a matching line here, or setSchema leaves that field unchanged in the
    // target.
    Flag = iSchema.getFlag();
  }



}
