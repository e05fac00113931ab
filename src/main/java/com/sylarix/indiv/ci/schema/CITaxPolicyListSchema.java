/*
 * Holds thirteen string values as one serializable record. Its field layout matches
 * CITaxEndorseListSchema, except that the four fields from TaxAnnualTaxDue to TaxSumTax lack the
 * Change suffix. Each setter and getter passes values through Str.rightTrim, and setSchema copies
 * a whole record from another instance of this class. Nothing here parses or validates the values
 * from TaxAnnualTaxDue to TaxSumTax.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CITaxPolicyListSchema implements Serializable
{

  private String TaxdeclareQueryNo = "";
  private String Sericno = "";
  private String ConfirmSequenceNo = "";
  private String ProposalNo = "";
  private String PolicyNo = "";
  private String TaxConditionCode = "";
  /**
   * Kept as text, and the setter accepts any string, numeric or not, storing it after
   * Str.rightTrim. Any sum or comparison must parse it elsewhere.
   */
  private String TaxAnnualTaxDue = "";
  private String TaxSumTaxDefault = "";
  private String TaxSumOverdue = "";
  private String TaxSumTax = "";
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

  public void setTaxAnnualTaxDue(String TaxAnnualTaxDue)
  {
    this.TaxAnnualTaxDue = Str.rightTrim(TaxAnnualTaxDue);
  }

  public String getTaxAnnualTaxDue()
  {
    return Str.rightTrim(this.TaxAnnualTaxDue);
  }

  public void setTaxSumTaxDefault(String TaxSumTaxDefault)
  {
    this.TaxSumTaxDefault = Str.rightTrim(TaxSumTaxDefault);
  }

  public String getTaxSumTaxDefault()
  {
    return Str.rightTrim(this.TaxSumTaxDefault);
  }

  public void setTaxSumOverdue(String TaxSumOverdue)
  {
    this.TaxSumOverdue = Str.rightTrim(TaxSumOverdue);
  }

  public String getTaxSumOverdue()
  {
    return Str.rightTrim(this.TaxSumOverdue);
  }

  public void setTaxSumTax(String TaxSumTax)
  {
    this.TaxSumTax = Str.rightTrim(TaxSumTax);
  }

  public String getTaxSumTax()
  {
    return Str.rightTrim(this.TaxSumTax);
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
   * Copies all thirteen fields from another instance of this class through its getters, so each
   * copied value has passed Str.rightTrim. A CITaxEndorseListSchema cannot be passed here even
   * though its fields line up, because the parameter type differs. A null iSchema throws
   * NullPointerException before any field changes.
   */
  public void setSchema(CITaxPolicyListSchema iSchema)
  {
    this.TaxdeclareQueryNo = iSchema.getTaxdeclareQueryNo();
    this.Sericno = iSchema.getSericno();
    this.ConfirmSequenceNo = iSchema.getConfirmSequenceNo();
    this.ProposalNo = iSchema.getProposalNo();
    this.PolicyNo = iSchema.getPolicyNo();
    this.TaxConditionCode = iSchema.getTaxConditionCode();
    this.TaxAnnualTaxDue = iSchema.getTaxAnnualTaxDue();
    this.TaxSumTaxDefault = iSchema.getTaxSumTaxDefault();
    this.TaxSumOverdue = iSchema.getTaxSumOverdue();
    this.TaxSumTax = iSchema.getTaxSumTax();
    this.TCOL1 = iSchema.getTCOL1();
    this.TCOL2 = iSchema.getTCOL2();
    this.TCOL3 = iSchema.getTCOL3();
  }
}
