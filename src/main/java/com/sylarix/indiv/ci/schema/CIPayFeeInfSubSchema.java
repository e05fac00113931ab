/*
 * Holds eight string values as one serializable record, and each field starts as an empty string.
 * Every setter stores its argument after passing it through Str.rightTrim. Every getter passes the
 * stored value through Str.rightTrim again before returning it, so a value reads back the same
 * whether it came from a setter or from a copy. setSchema fills the whole record from another
 * instance, field by field.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIPayFeeInfSubSchema implements Serializable
{

  private String PayMentNO = "";
  private String CertiNo = "";
  private String CertiType = "";
  private String PreValidNO = "";
  private String DemandNO = "";
  private String ExtendChar1 = "";
  private String ExtendChar2 = "";
  private String Flag = "";

  public void setPayMentNO(String PayMentNO)
  {
    this.PayMentNO = Str.rightTrim(PayMentNO);
  }

  public String getPayMentNO()
  {
    return Str.rightTrim(this.PayMentNO);
  }

  public void setCertiNo(String CertiNo)
  {
    this.CertiNo = Str.rightTrim(CertiNo);
  }

  public String getCertiNo()
  {
    return Str.rightTrim(this.CertiNo);
  }

  public void setCertiType(String CertiType)
  {
    this.CertiType = Str.rightTrim(CertiType);
  }

  public String getCertiType()
  {
    return Str.rightTrim(this.CertiType);
  }

  public void setPreValidNO(String PreValidNO)
  {
    this.PreValidNO = Str.rightTrim(PreValidNO);
  }

  public String getPreValidNO()
  {
    return Str.rightTrim(this.PreValidNO);
  }

  public void setDemandNO(String DemandNO)
  {
    this.DemandNO = Str.rightTrim(DemandNO);
  }

  public String getDemandNO()
  {
    return Str.rightTrim(this.DemandNO);
  }

  public void setExtendChar1(String ExtendChar1)
  {
    this.ExtendChar1 = Str.rightTrim(ExtendChar1);
  }

  public String getExtendChar1()
  {
    return Str.rightTrim(this.ExtendChar1);
  }

  public void setExtendChar2(String ExtendChar2)
  {
    this.ExtendChar2 = Str.rightTrim(ExtendChar2);
  }

  public String getExtendChar2()
  {
    return Str.rightTrim(this.ExtendChar2);
  }

  public void setFlag(String Flag)
  {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag()
  {
    return Str.rightTrim(this.Flag);
  }


  /**
   * Copies all eight values from iSchema through its getters, so each copied value has been
   * through Str.rightTrim. Sharing the copied strings between the two objects is harmless because
   * Java strings are immutable. A null iSchema throws NullPointerException at the first getter
   * call, before any field of this object changes.
   */
  public void setSchema(CIPayFeeInfSubSchema iSchema)
  {
    this.PayMentNO = iSchema.getPayMentNO();
    this.CertiNo = iSchema.getCertiNo();
    this.CertiType = iSchema.getCertiType();
    this.PreValidNO = iSchema.getPreValidNO();
    this.DemandNO = iSchema.getDemandNO();
    this.ExtendChar1 = iSchema.getExtendChar1();
    this.ExtendChar2 = iSchema.getExtendChar2();
    this.Flag = iSchema.getFlag();
  }
}
