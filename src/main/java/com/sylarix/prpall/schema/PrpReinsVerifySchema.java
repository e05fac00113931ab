/*
 * Holds one row of fields named around Reins verification. Most text fields are stored and read
 * back through Str.rightTrim. The three date fields are run through ChgDate.toFormat and cut to
 * their first ten characters. The two double fields turn negative input into zero. setSchema
 * copies a whole row through the source's getters, so dates arrive already cut and are not passed
 * through ChgDate again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The default constructor leaves text fields as empty strings and both double fields at 0.0.
 */
public class PrpReinsVerifySchema implements Serializable {
  private String ClassCode = "";
  private String RiskCode = "";
  private String CertiType = "";
  private String CertiNo = "";
  private String ReinsIntent = "";
  private String ReinsState = "";
  private String VerifierCode = "";
  private String ReinsHandleText = "";
  /**
   * Once set through their setters, ReinsHandleDate, InputDate and ModifyDate hold either an empty
   * string or exactly ten characters. InputTime and ModifyTime get no such formatting.
   */
  private String ReinsHandleDate = "";
  private String OperatorCode = "";
  private String InputDate = "";
  private String InputTime = "";
  private String ModifierCode = "";
  private String ModifyDate = "";
  private String ModifyTime = "";
  private String Flag = "";
  /**
   * Both double fields start at 0.0, so an instance whose rate or value was never set reports
   * zero, not an absent value.
   */
  private double RetentionRate = 0.0d;
  private double RetentionValue = 0.0d;

  public void setClassCode( String aClassCode ) {
    ClassCode = Str.rightTrim( aClassCode );
  }
  public String getClassCode() {
    return Str.rightTrim(ClassCode);
  }
  public void setRiskCode( String aRiskCode ) {
    RiskCode = Str.rightTrim( aRiskCode );
  }
  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }
  public void setCertiType( String aCertiType ) {
    CertiType = Str.rightTrim( aCertiType );
  }
  public String getCertiType() {
    return Str.rightTrim(CertiType);
  }
  public void setCertiNo( String aCertiNo ) {
    CertiNo = Str.rightTrim( aCertiNo );
  }
  public String getCertiNo() {
    return Str.rightTrim(CertiNo);
  }
  public void setReinsIntent( String aReinsIntent ) {
    ReinsIntent = Str.rightTrim( aReinsIntent );
  }
  public String getReinsIntent() {
    return Str.rightTrim(ReinsIntent);
  }
  public void setReinsState( String aReinsState ) {
    ReinsState = Str.rightTrim( aReinsState );
  }
  public String getReinsState() {
    return Str.rightTrim(ReinsState);
  }
  public void setVerifierCode( String aVerifierCode ) {
    VerifierCode = Str.rightTrim( aVerifierCode );
  }
  public String getVerifierCode() {
    return Str.rightTrim(VerifierCode);
  }
  public void setReinsHandleText( String aReinsHandleText ) {
    ReinsHandleText = Str.rightTrim( aReinsHandleText );
  }
  public String getReinsHandleText() {
    return Str.rightTrim(ReinsHandleText);
  }
  /**
   * The argument is first replaced by the result of ChgDate.toFormat. A null or empty result
   * clears the field to an empty string instead of raising an error.
   */
  public void setReinsHandleDate( String aReinsHandleDate ) {
    ChgDate chgDate = new ChgDate();
    aReinsHandleDate = chgDate.toFormat( aReinsHandleDate );
    if( aReinsHandleDate==null || aReinsHandleDate.length()==0 ) {
      ReinsHandleDate = "";
    } else {
      // Only the first ten characters of the trimmed result are kept. A 19-character result keeps
      // characters 0 to 9. A result that is shorter than ten characters after trim, including one
      // made only of spaces, makes substring throw StringIndexOutOfBoundsException and leaves the
      // field as it was.
      ReinsHandleDate = aReinsHandleDate.trim().substring(0,10);
    }
  }
  public String getReinsHandleDate() {
    return Str.rightTrim(ReinsHandleDate);
  }
  public void setOperatorCode( String aOperatorCode ) {
    OperatorCode = Str.rightTrim( aOperatorCode );
  }
  public String getOperatorCode() {
    return Str.rightTrim(OperatorCode);
  }
  /**
   * Follows the same path as setReinsHandleDate: ChgDate.toFormat, then an empty string for a null
   * or empty result, otherwise the first ten characters of the trimmed result.
   */
  public void setInputDate( String aInputDate ) {
    ChgDate chgDate = new ChgDate();
    aInputDate = chgDate.toFormat( aInputDate );
    if( aInputDate==null || aInputDate.length()==0 ) {
      InputDate = "";
    } else {
      InputDate = aInputDate.trim().substring(0,10);
    }
  }
  public String getInputDate() {
    return Str.rightTrim(InputDate);
  }
  public void setInputTime( String aInputTime ) {
    InputTime = Str.rightTrim( aInputTime );
  }
  public String getInputTime() {
    return Str.rightTrim(InputTime);
  }
  public void setModifierCode( String aModifierCode ) {
    ModifierCode = Str.rightTrim( aModifierCode );
  }
  public String getModifierCode() {
    return Str.rightTrim(ModifierCode);
  }
  /**
   * Same formatting as the other two date setters, so ModifyDate obeys the same ten-character rule
   * and the same exception on a short result.
   */
  public void setModifyDate( String aModifyDate ) {
    ChgDate chgDate = new ChgDate();
    aModifyDate = chgDate.toFormat( aModifyDate );
    if( aModifyDate==null || aModifyDate.length()==0 ) {
      ModifyDate = "";
    } else {
      ModifyDate = aModifyDate.trim().substring(0,10);
    }
  }
  public String getModifyDate() {
    return Str.rightTrim(ModifyDate);
  }
  public void setModifyTime( String aModifyTime ) {
    ModifyTime = Str.rightTrim( aModifyTime );
  }
  public String getModifyTime() {
    return Str.rightTrim(ModifyTime);
  }
  public void setFlag( String aFlag ) {
    Flag = Str.rightTrim( aFlag );
  }
  public String getFlag() {
    return Str.rightTrim(Flag);
  }
  /**
   * A negative argument is stored as 0, so -0.5 becomes 0.0 while 0.25 stays 0.25. NaN is not less
   * than 0, so NaN is stored unchanged.
   */
  public void setRetentionRate( double aRetentionRate ) {
    if ( (new Double(aRetentionRate) == null) || (aRetentionRate < 0)  )
      RetentionRate = 0;
    else
      RetentionRate = aRetentionRate;
  }
  public double getRetentionRate() {
    return RetentionRate;
  }
  /**
   * Same rule as setRetentionRate: -100.0 is stored as 0.0, 100.0 stays 100.0, and NaN passes
   * through.
   */
  public void setRetentionValue( double aRetentionValue ) {
    if ( (new Double(aRetentionValue) == null) || (aRetentionValue < 0)  )
      RetentionValue = 0;
    else
      RetentionValue = aRetentionValue;
  }
  public double getRetentionValue() {
    return RetentionValue;
  }


  /**
   * Overwrites every field from iSchema through its getters, so text fields pass through
   * Str.rightTrim again. A null iSchema throws NullPointerException before anything changes.
   */
  public void setSchema( PrpReinsVerifySchema iSchema ) {

    ClassCode = iSchema.getClassCode();
    RiskCode = iSchema.getRiskCode();
    CertiType = iSchema.getCertiType();
    CertiNo = iSchema.getCertiNo();
    ReinsIntent = iSchema.getReinsIntent();
    ReinsState = iSchema.getReinsState();
    VerifierCode = iSchema.getVerifierCode();
    ReinsHandleText = iSchema.getReinsHandleText();
    // Dates are copied as the source's getters return them, already cut to ten characters, and are
    // not passed through ChgDate.toFormat or substring again.
    ReinsHandleDate = iSchema.getReinsHandleDate();
    OperatorCode = iSchema.getOperatorCode();
    InputDate = iSchema.getInputDate();
    InputTime = iSchema.getInputTime();
    ModifierCode = iSchema.getModifierCode();
    ModifyDate = iSchema.getModifyDate();
    ModifyTime = iSchema.getModifyTime();
    Flag = iSchema.getFlag();
    // The doubles are copied directly without the negative check; on the source, that check was
    // made by its setters, which are the only other way these fields change.
    RetentionRate = iSchema.getRetentionRate();
    RetentionValue = iSchema.getRetentionValue();
  }



}
