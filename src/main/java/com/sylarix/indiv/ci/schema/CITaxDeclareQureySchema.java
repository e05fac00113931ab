/*
 * Holds fifteen string values as one serializable record, and every field starts as an empty
 * string. Most setters store their argument through Str.rightTrim. The two declare-date setters
 * instead reformat their input with ChgDate.toFormat and cut the result to ten characters. Every
 * getter returns the stored value through Str.rightTrim, and setSchema fills all fields from
 * another instance through those getters. Values such as TaxPolicycount and TaxPolicyMoney stay
 * strings, so no numeric parsing or range check happens here.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CITaxDeclareQureySchema implements Serializable
{

  private String TaxdeclareQueryNo = "";
  private String TaxPolicycount = "";
  private String TaxPolicyMoney = "";
  private String TaxAmendCount = "";
  private String TaxAmendMoney = "";
  private String TCOL1 = "";
  private String TCOL2 = "";
  private String TCOL3 = "";
  /**
   * Holds either an empty string or at most ten characters. Its setter cuts the formatted date to
   * ten, and setSchema copies an already cut value.
   */
  private String TaxDeclareStartDate = "";
  private String TaxDeclareEndDate = "";
  private String TaxRegistryNumber = "";
  private String TaxDeclareConfirmNo = "";
  private String Flag = "";
  private String CorpDelayPay = "";
  private String CorpDelayPayReason = "";

  public void setTaxdeclareQueryNo(String TaxdeclareQueryNo)
  {
    this.TaxdeclareQueryNo = Str.rightTrim(TaxdeclareQueryNo);
  }

  public String getTaxdeclareQueryNo()
  {
    return Str.rightTrim(this.TaxdeclareQueryNo);
  }

  public void setTaxPolicycount(String TaxPolicycount)
  {
    this.TaxPolicycount = Str.rightTrim(TaxPolicycount);
  }

  public String getTaxPolicycount()
  {
    return Str.rightTrim(this.TaxPolicycount);
  }

  public void setTaxPolicyMoney(String TaxPolicyMoney)
  {
    this.TaxPolicyMoney = Str.rightTrim(TaxPolicyMoney);
  }

  public String getTaxPolicyMoney()
  {
    return Str.rightTrim(this.TaxPolicyMoney);
  }

  public void setTaxAmendCount(String TaxAmendCount)
  {
    this.TaxAmendCount = Str.rightTrim(TaxAmendCount);
  }

  public String getTaxAmendCount()
  {
    return Str.rightTrim(this.TaxAmendCount);
  }

  public void setTaxAmendMoney(String TaxAmendMoney)
  {
    this.TaxAmendMoney = Str.rightTrim(TaxAmendMoney);
  }

  public String getTaxAmendMoney()
  {
    return Str.rightTrim(this.TaxAmendMoney);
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
   * Runs the input through ChgDate.toFormat first and then tests that result, not the raw input; a
   * null or empty result stores an empty string. Otherwise the result is trimmed at both ends and
   * only its first ten characters are kept, so a trimmed 19-character value loses its last nine.
   * The formatted value must still hold at least ten characters after trimming. If it does not,
   * substring throws StringIndexOutOfBoundsException and the field keeps its old value.
   */
  public void setTaxDeclareStartDate(String TaxDeclareStartDate)
  {
    ChgDate chgDate = new ChgDate();
    TaxDeclareStartDate = chgDate.toFormat(TaxDeclareStartDate);
    if ((TaxDeclareStartDate == null) || (TaxDeclareStartDate.length() == 0))
      this.TaxDeclareStartDate = "";
    else
      this.TaxDeclareStartDate = TaxDeclareStartDate.trim().substring(0, 10);
  }

  public String getTaxDeclareStartDate()
  {
    return Str.rightTrim(this.TaxDeclareStartDate);
  }

  /**
   * Follows the same steps as setTaxDeclareStartDate. ChgDate.toFormat runs first, and a null or
   * empty result stores an empty string. Any other result is trimmed and cut to its first ten
   * characters, which must exist or substring throws.
   */
  public void setTaxDeclareEndDate(String TaxDeclareEndDate)
  {
    ChgDate chgDate = new ChgDate();
    TaxDeclareEndDate = chgDate.toFormat(TaxDeclareEndDate);
    if ((TaxDeclareEndDate == null) || (TaxDeclareEndDate.length() == 0))
      this.TaxDeclareEndDate = "";
    else
      this.TaxDeclareEndDate = TaxDeclareEndDate.trim().substring(0, 10);
  }

  public String getTaxDeclareEndDate()
  {
    return Str.rightTrim(this.TaxDeclareEndDate);
  }

  public void setTaxRegistryNumber(String TaxRegistryNumber)
  {
    this.TaxRegistryNumber = Str.rightTrim(TaxRegistryNumber);
  }

  public String getTaxRegistryNumber()
  {
    return Str.rightTrim(this.TaxRegistryNumber);
  }

  public void setTaxDeclareConfirmNo(String TaxDeclareConfirmNo)
  {
    this.TaxDeclareConfirmNo = Str.rightTrim(TaxDeclareConfirmNo);
  }

  public String getTaxDeclareConfirmNo()
  {
    return Str.rightTrim(this.TaxDeclareConfirmNo);
  }

  public void setFlag(String Flag)
  {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag()
  {
    return Str.rightTrim(this.Flag);
  }

  public void setCorpDelayPay(String CorpDelayPay)
  {
    this.CorpDelayPay = Str.rightTrim(CorpDelayPay);
  }

  public String getCorpDelayPay()
  {
    return Str.rightTrim(this.CorpDelayPay);
  }

  public void setCorpDelayPayReason(String CorpDelayPayReason)
  {
    this.CorpDelayPayReason = Str.rightTrim(CorpDelayPayReason);
  }

  public String getCorpDelayPayReason()
  {
    return Str.rightTrim(this.CorpDelayPayReason);
  }


  /**
   * Copies all fifteen values through iSchema's getters. The two dates are taken as already
   * stored, formatted and cut, without passing through ChgDate or the ten-character cut again. A
   * null iSchema throws NullPointerException before any field is changed.
   */
  public void setSchema(CITaxDeclareQureySchema iSchema)
  {
    this.TaxdeclareQueryNo = iSchema.getTaxdeclareQueryNo();
    this.TaxPolicycount = iSchema.getTaxPolicycount();
    this.TaxPolicyMoney = iSchema.getTaxPolicyMoney();
    this.TaxAmendCount = iSchema.getTaxAmendCount();
    this.TaxAmendMoney = iSchema.getTaxAmendMoney();
    this.TCOL1 = iSchema.getTCOL1();
    this.TCOL2 = iSchema.getTCOL2();
    this.TCOL3 = iSchema.getTCOL3();
    this.TaxDeclareStartDate = iSchema.getTaxDeclareStartDate();
    this.TaxDeclareEndDate = iSchema.getTaxDeclareEndDate();
    this.TaxRegistryNumber = iSchema.getTaxRegistryNumber();
    this.TaxDeclareConfirmNo = iSchema.getTaxDeclareConfirmNo();
    this.Flag = iSchema.getFlag();
    this.CorpDelayPay = iSchema.getCorpDelayPay();
    this.CorpDelayPayReason = iSchema.getCorpDelayPayReason();
  }
}
