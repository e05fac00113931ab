/*
 * Holds, for one policy number, a reinsurance mode, treaty number, share rate, currency, amount,
 * premium and flag as String fields. Unlike the Fci schemas, setters do no trimming: a non-empty
 * argument is stored unchanged, while null or empty becomes the empty string. Getters return
 * fields as stored, and setSchema copies another instance through its getters.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FcoAbstractSchema implements Serializable{
  private String RepolicyNo;
  private String ReinsMode;
  private String TreatyNo;
  private String ShareRate;
  private String Currency;
  private String Amount;
  private String Premium;
  private String Flag;

  /**
   * Fields start as the empty string, and the setters map null to the empty string, so no field
   * becomes null through this class's own methods.
   */
  public FcoAbstractSchema () {
    RepolicyNo = "";
    ReinsMode = "";
    TreatyNo = "";
    ShareRate = "";
    Currency = "";
    Amount = "";
    Premium = "";
    Flag = "";
  }

  public void setRepolicyNo ( String RepolicyNo ) {
    // A value made only of spaces has non-zero length, so it is stored unchanged; only null and
    // the empty string are normalised.
    if ( RepolicyNo != null && RepolicyNo.length() != 0 )
      this.RepolicyNo = RepolicyNo;
    else this.RepolicyNo = "";
  }

  public String getRepolicyNo() {
    return RepolicyNo;
  }

  public void setReinsMode ( String ReinsMode ) {
    if ( ReinsMode != null && ReinsMode.length() != 0 )
      this.ReinsMode = ReinsMode;
    else this.ReinsMode = "";
  }

  public String getReinsMode() {
    return ReinsMode;
  }

  public void setTreatyNo ( String TreatyNo ) {
    if ( TreatyNo != null && TreatyNo.length() != 0 )
      this.TreatyNo = TreatyNo;
    else this.TreatyNo = "";
  }

  public String getTreatyNo() {
    return TreatyNo;
  }

  public void setShareRate ( String ShareRate ) {
    if ( ShareRate != null && ShareRate.length() != 0 )
      this.ShareRate = ShareRate;
    else this.ShareRate = "";
  }

  public String getShareRate() {
    return ShareRate;
  }

  public void setCurrency ( String Currency ) {
    if ( Currency != null && Currency.length() != 0 )
      this.Currency = Currency;
    else this.Currency = "";
  }

  public String getCurrency() {
    return Currency;
  }

  public void setAmount ( String Amount ) {
    if ( Amount != null && Amount.length() != 0 )
      this.Amount = Amount;
    else this.Amount = "";
  }

  public String getAmount() {
    return Amount;
  }

  public void setPremium ( String Premium ) {
    if ( Premium != null && Premium.length() != 0 )
      this.Premium = Premium;
    else this.Premium = "";
  }

  public String getPremium() {
    return Premium;
  }

  public void setFlag ( String Flag ) {
    if ( Flag != null && Flag.length() != 0 )
      this.Flag = Flag;
    else this.Flag = "";
  }

  public String getFlag() {
    return Flag;
  }


  /**
   * Schema信息copy方法体
   * @param iSchema Schama实体信息
   */
  public void setSchema( FcoAbstractSchema iSchema ) {
    // iSchema must be non-null. Direct assignment gives the same result as the setters here,
    // because the source's fields cannot be null when set only through its constructor and
    // setters.
    this.RepolicyNo = iSchema.getRepolicyNo();
    this.ReinsMode = iSchema.getReinsMode();
    this.TreatyNo = iSchema.getTreatyNo();
    this.ShareRate = iSchema.getShareRate();
    this.Currency = iSchema.getCurrency();
    this.Amount = iSchema.getAmount();
    this.Premium = iSchema.getPremium();
    this.Flag = iSchema.getFlag();
  }

}
