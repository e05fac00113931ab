/*
 * Holds one record of nine private String fields, each starting as an empty string, two of them
 * dates. The two date setters format their argument with ChgDate.toFormat, trim it and keep ten
 * characters; the other setters store the Str.rightTrim form. Getters right-trim again on read.
 * setSchema copies all nine values through another instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPcarshipTaxPreDetailSchema implements Serializable
{
  //@Field
  /* 批改号/批单号 */
  private String EndorseNo = "";

  /* 保单号 */
  private String PolicyNo = "";

  /* 序号 */
  private String SerialNo = "";

  /* 预缴纳税款 */
  private String PrePayTax = "";

  /* 预缴开始日期 */
  private String PrePayStartDate = "";

  /* 预缴结束日期 */
  private String PrePayEndDate = "";

  /* 变更后预缴纳税款 */
  private String ChgPrePayTax = "";

  /* 扩展字段1 */
  private String ExtendChar1 = "";

  /* 扩展字段2 */
  private String ExtendChar2 = "";

  //@Constructor
  public PrpPcarshipTaxPreDetailSchema()
  {
  }

  public void setEndorseNo(String EndorseNo)
  {
      EndorseNo = Str.rightTrim(EndorseNo);
      this.EndorseNo = EndorseNo;
  }

  public String getEndorseNo()
  {
      return Str.rightTrim(this.EndorseNo);
  }

  public void setPolicyNo(String PolicyNo)
  {
      PolicyNo = Str.rightTrim(PolicyNo);
      this.PolicyNo = PolicyNo;
  }

  public String getPolicyNo()
  {
      return Str.rightTrim(this.PolicyNo);
  }

  public void setSerialNo(String SerialNo)
  {
      SerialNo = Str.rightTrim(SerialNo);
      this.SerialNo = SerialNo;
  }

  public String getSerialNo()
  {
      return Str.rightTrim(this.SerialNo);
  }

  public void setPrePayTax(String PrePayTax)
  {
      // PrePayTax and ChgPrePayTax are independent strings; nothing here computes one from the
      // other or checks that either is numeric.
      PrePayTax = Str.rightTrim(PrePayTax);
      this.PrePayTax = PrePayTax;
  }

  public String getPrePayTax()
  {
      return Str.rightTrim(this.PrePayTax);
  }

  public void setPrePayStartDate(String PrePayStartDate)
  {
      ChgDate t = new ChgDate();
      PrePayStartDate = t.toFormat(PrePayStartDate);
      // A null or empty result from toFormat clears the field to "". Otherwise String.trim strips
      // both ends and substring(0, 10) keeps ten characters, so the trimmed value must be at least
      // that long or StringIndexOutOfBoundsException is thrown.
      if ((PrePayStartDate == null) || (PrePayStartDate.length() == 0))
        this.PrePayStartDate = "";
      else
        this.PrePayStartDate = PrePayStartDate.trim().substring(0, 10);
  }

  public String getPrePayStartDate()
  {
      return Str.rightTrim(this.PrePayStartDate);
  }

  public void setPrePayEndDate(String PrePayEndDate)
  {
      ChgDate t = new ChgDate();
      PrePayEndDate = t.toFormat(PrePayEndDate);
      // Same rule as the start date; nothing compares the two dates, so an end date before the
      // start date is stored unchanged.
      if ((PrePayEndDate == null) || (PrePayEndDate.length() == 0))
        this.PrePayEndDate = "";
      else
        this.PrePayEndDate = PrePayEndDate.trim().substring(0, 10);
  }

  public String getPrePayEndDate()
  {
      return Str.rightTrim(this.PrePayEndDate);
  }

  public void setChgPrePayTax(String ChgPrePayTax)
  {
      ChgPrePayTax = Str.rightTrim(ChgPrePayTax);
      this.ChgPrePayTax = ChgPrePayTax;
  }

  public String getChgPrePayTax()
  {
      return Str.rightTrim(this.ChgPrePayTax);
  }

  public void setExtendChar1(String ExtendChar1)
  {
      ExtendChar1 = Str.rightTrim(ExtendChar1);
      this.ExtendChar1 = ExtendChar1;
  }

  public String getExtendChar1()
  {
      return Str.rightTrim(this.ExtendChar1);
  }

  public void setExtendChar2(String ExtendChar2)
  {
      ExtendChar2 = Str.rightTrim(ExtendChar2);
      this.ExtendChar2 = ExtendChar2;
  }

  public String getExtendChar2()
  {
      return Str.rightTrim(this.ExtendChar2);
  }


  /**
   * 将 schema 的内容赋值给该 schema
   */
  public void setSchema(PrpPcarshipTaxPreDetailSchema iSchema)
  {
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.SerialNo = iSchema.getSerialNo();
      this.PrePayTax = iSchema.getPrePayTax();
      // Dates are copied through the getters, not the setters, so toFormat and the ten-character
      // cut do not run again on the copy.
      this.PrePayStartDate = iSchema.getPrePayStartDate();
      this.PrePayEndDate = iSchema.getPrePayEndDate();
      this.ChgPrePayTax = iSchema.getChgPrePayTax();
      this.ExtendChar1 = iSchema.getExtendChar1();
      this.ExtendChar2 = iSchema.getExtendChar2();
  }

}
