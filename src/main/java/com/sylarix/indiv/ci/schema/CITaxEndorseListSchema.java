/*
 * Holds thirteen string values as one serializable record, and every field starts as an empty
 * string. Each setter stores its argument through Str.rightTrim, and each getter returns the
 * stored value through Str.rightTrim. A value read back has therefore had Str.rightTrim applied on
 * the way in and again on the way out. The four fields ending in Change are plain strings: nothing
 * here parses them as numbers or checks their sign or range. setSchema is the only bulk operation,
 * copying a whole record from another instance.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CITaxEndorseListSchema implements Serializable
{

  private String TaxdeclareQueryNo = "";
  private String Sericno = "";
  private String ConfirmSequenceNo = "";
  private String ProposalNo = "";
  private String PolicyNo = "";
  private String TaxConditionCode = "";
  /**
   * Stored as text, not as a number. The setter accepts any string, numeric or not, and the
   * initial value is an empty string.
   */
  private String TaxAnnualTaxDueChange = "";
  private String TaxSumTaxDefaultChange = "";
  private String TaxSumOverdueChange = "";
  private String TaxSumTaxChange = "";
  private String TCOL1 = "";
  private String TCOL2 = "";
  private String TCOL3 = "";

  public void setTaxdeclareQueryNo(String TaxdeclareQueryNo)
  {
    this.TaxdeclareQueryNo = Str.rightTrim(TaxdeclareQueryNo);
  }

  public String getTaxdeclareQueryNo()
  {
    return Str.rightTrim(this.TaxdeclareQueryNo);
  }

  public void setSericno(String Sericno)
  {
    this.Sericno = Str.rightTrim(Sericno);
  }

  public String getSericno()
  {
    return Str.rightTrim(this.Sericno);
  }

  public void setConfirmSequenceNo(String ConfirmSequenceNo)
  {
    this.ConfirmSequenceNo = Str.rightTrim(ConfirmSequenceNo);
  }

  public String getConfirmSequenceNo()
  {
    return Str.rightTrim(this.ConfirmSequenceNo);
  }

  public void setProposalNo(String ProposalNo)
  {
    this.ProposalNo = Str.rightTrim(ProposalNo);
  }

  public String getProposalNo()
  {
    return Str.rightTrim(this.ProposalNo);
  }

  public void setPolicyNo(String PolicyNo)
  {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo()
  {
    return Str.rightTrim(this.PolicyNo);
  }

  public void setTaxConditionCode(String TaxConditionCode)
  {
    this.TaxConditionCode = Str.rightTrim(TaxConditionCode);
  }

  public String getTaxConditionCode()
  {
    return Str.rightTrim(this.TaxConditionCode);
  }

  public void setTaxAnnualTaxDueChange(String TaxAnnualTaxDueChange)
  {
    this.TaxAnnualTaxDueChange = Str.rightTrim(TaxAnnualTaxDueChange);
  }

  public String getTaxAnnualTaxDueChange()
  {
    return Str.rightTrim(this.TaxAnnualTaxDueChange);
  }

  public void setTaxSumTaxDefaultChange(String TaxSumTaxDefaultChange)
  {
    this.TaxSumTaxDefaultChange = Str.rightTrim(TaxSumTaxDefaultChange);
  }

  public String getTaxSumTaxDefaultChange()
  {
    return Str.rightTrim(this.TaxSumTaxDefaultChange);
  }

  public void setTaxSumOverdueChange(String TaxSumOverdueChange)
  {
    this.TaxSumOverdueChange = Str.rightTrim(TaxSumOverdueChange);
  }

  public String getTaxSumOverdueChange()
  {
    return Str.rightTrim(this.TaxSumOverdueChange);
  }

  public void setTaxSumTaxChange(String TaxSumTaxChange)
  {
    this.TaxSumTaxChange = Str.rightTrim(TaxSumTaxChange);
  }

  public String getTaxSumTaxChange()
  {
    return Str.rightTrim(this.TaxSumTaxChange);
  }

  public void setTCOL1(String TCOL1)
  {
    this.TCOL1 = Str.rightTrim(TCOL1);
  }

  public String getTCOL1()
  {
    return Str.rightTrim(this.TCOL1);
  }

  public void setTCOL2(String TCOL2)
  {
    this.TCOL2 = Str.rightTrim(TCOL2);
  }

  public String getTCOL2()
  {
    return Str.rightTrim(this.TCOL2);
  }

  public void setTCOL3(String TCOL3)
  {
    this.TCOL3 = Str.rightTrim(TCOL3);
  }

  public String getTCOL3()
  {
    return Str.rightTrim(this.TCOL3);
  }


  /**
   * Copies all thirteen fields from iSchema through its getters in declaration order, so each
   * copied value has passed Str.rightTrim. The strings are shared, which is harmless because Java
   * strings are immutable. A null iSchema throws NullPointerException on the first getter call,
   * before this object changes.
   */
  public void setSchema(CITaxEndorseListSchema iSchema)
  {
    this.TaxdeclareQueryNo = iSchema.getTaxdeclareQueryNo();
    this.Sericno = iSchema.getSericno();
    this.ConfirmSequenceNo = iSchema.getConfirmSequenceNo();
    this.ProposalNo = iSchema.getProposalNo();
    this.PolicyNo = iSchema.getPolicyNo();
    this.TaxConditionCode = iSchema.getTaxConditionCode();
    this.TaxAnnualTaxDueChange = iSchema.getTaxAnnualTaxDueChange();
    this.TaxSumTaxDefaultChange = iSchema.getTaxSumTaxDefaultChange();
    this.TaxSumOverdueChange = iSchema.getTaxSumOverdueChange();
    this.TaxSumTaxChange = iSchema.getTaxSumTaxChange();
    this.TCOL1 = iSchema.getTCOL1();
    this.TCOL2 = iSchema.getTCOL2();
    this.TCOL3 = iSchema.getTCOL3();
  }
}
