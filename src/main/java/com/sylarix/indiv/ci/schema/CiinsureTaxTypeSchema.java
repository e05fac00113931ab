/*
 * Holds one tax record of an insurance request as sixteen String fields that start empty: payer
 * identity, collection term and condition, and yearly, accumulated, overdue and paid amounts. Each
 * setter stores its argument through Str.rightTrim, and each getter applies Str.rightTrim again
 * when reading. setSchema copies another instance through its getters. Unlike
 * CiinsureDerateTypeSchema and CiinsureTaxRateTypeSchema, this class has no Flag or Serialno
 * field, so code moving data between them cannot carry those two values through this class.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CiinsureTaxTypeSchema implements Serializable
{
  // @Field
  //需求单号,批次号
    private String Demondno = "";
  //投保单号,客户单号
    private String Proposalno = "";
  //保单号/合同号
    private String Policyno = "";
  //征期类型代码
    private String TaxTermTypeCode = "";
  //征收情况,正常征收、延缓征收、附征、预征
    private String TaxConditionCode = "";
  //税务登记证号
    private String TaxRegistryNumber = "";
  //纳税人名称
    private String TaxPayerName = "";
  //纳税人识别号
    private String TaxPayerIdentificationCode = "";
  //年应纳税额
    private String AnnualTaxDue = "";
  //累计应纳税额
    private String SumTaxDefault = "";
  //累计欠缴税额
    private String SumOverdue = "";
  //累计已缴纳税额
    private String SumTax = "";
  //备注
    private String TaxDescription = "";
  //保留字段1
    private String TCOL1 = "";
  //保留字段2
    private String TCOL2 = "";
  //保留字段3
    private String TCOL3 = "";

    /**
     * Every setter and getter pair below works the same way, so a value set through a setter reads
     * back identically from the matching getter.
     */
    public void setDemondno(String Demondno)
    {
        this.Demondno = Str.rightTrim(Demondno);
    }
    public String getDemondno()
    {
        return Str.rightTrim(this.Demondno);
    }

    public void setProposalno(String Proposalno)
    {
        this.Proposalno = Str.rightTrim(Proposalno);
    }
    public String getProposalno()
    {
        return Str.rightTrim(this.Proposalno);
    }

    public void setPolicyno(String Policyno)
    {
        this.Policyno = Str.rightTrim(Policyno);
    }
    public String getPolicyno()
    {
        return Str.rightTrim(this.Policyno);
    }

    public void setTaxTermTypeCode(String TaxTermTypeCode)
    {
        this.TaxTermTypeCode = Str.rightTrim(TaxTermTypeCode);
    }
    public String getTaxTermTypeCode()
    {
        return Str.rightTrim(this.TaxTermTypeCode);
    }

    /**
     * The condition code is kept as given, after Str.rightTrim; nothing here limits it to the four
     * cases listed on the field.
     */
    public void setTaxConditionCode(String TaxConditionCode)
    {
        this.TaxConditionCode = Str.rightTrim(TaxConditionCode);
    }
    public String getTaxConditionCode()
    {
        return Str.rightTrim(this.TaxConditionCode);
    }

    public void setTaxRegistryNumber(String TaxRegistryNumber)
    {
        this.TaxRegistryNumber = Str.rightTrim(TaxRegistryNumber);
    }
    public String getTaxRegistryNumber()
    {
        return Str.rightTrim(this.TaxRegistryNumber);
    }

    public void setTaxPayerName(String TaxPayerName)
    {
        this.TaxPayerName = Str.rightTrim(TaxPayerName);
    }
    public String getTaxPayerName()
    {
        return Str.rightTrim(this.TaxPayerName);
    }

    /**
     * Payer name, registry number and identification code are separate fields with no cross-check,
     * so setting one leaves the others unchanged.
     */
    public void setTaxPayerIdentificationCode(String TaxPayerIdentificationCode)
    {
        this.TaxPayerIdentificationCode = Str.rightTrim(TaxPayerIdentificationCode);
    }
    public String getTaxPayerIdentificationCode()
    {
        return Str.rightTrim(this.TaxPayerIdentificationCode);
    }

    /**
     * Amounts are stored as text, so a value such as 1200.00 keeps its exact digits with no
     * rounding, and nothing checks that it is numeric.
     */
    public void setAnnualTaxDue(String AnnualTaxDue)
    {
        this.AnnualTaxDue = Str.rightTrim(AnnualTaxDue);
    }
    public String getAnnualTaxDue()
    {
        return Str.rightTrim(this.AnnualTaxDue);
    }

    public void setSumTaxDefault(String SumTaxDefault)
    {
        this.SumTaxDefault = Str.rightTrim(SumTaxDefault);
    }
    public String getSumTaxDefault()
    {
        return Str.rightTrim(this.SumTaxDefault);
    }

    /**
     * No relation between the yearly, accumulated, overdue and paid amounts is enforced; each
     * setter changes only its own field.
     */
    public void setSumOverdue(String SumOverdue)
    {
        this.SumOverdue = Str.rightTrim(SumOverdue);
    }
    public String getSumOverdue()
    {
        return Str.rightTrim(this.SumOverdue);
    }

    public void setSumTax(String SumTax)
    {
        this.SumTax = Str.rightTrim(SumTax);
    }
    public String getSumTax()
    {
        return Str.rightTrim(this.SumTax);
    }

    public void setTaxDescription(String TaxDescription)
    {
        this.TaxDescription = Str.rightTrim(TaxDescription);
    }
    public String getTaxDescription()
    {
        return Str.rightTrim(this.TaxDescription);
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
  * 使用另外一个 CiinsureTaxTypeSchema 对象给 Schema 赋值
  * @param: iSchema CiinsureTaxTypeSchema
  **/
    public void setSchema(CiinsureTaxTypeSchema iSchema)
    {
        // Each value is read through the source's getter and so passes through Str.rightTrim. A
        // null iSchema throws NullPointerException here, before any field changes.
        this.Demondno = iSchema.getDemondno();
        this.Proposalno = iSchema.getProposalno();
        this.Policyno = iSchema.getPolicyno();
        this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
        this.TaxConditionCode = iSchema.getTaxConditionCode();
        this.TaxRegistryNumber = iSchema.getTaxRegistryNumber();
        this.TaxPayerName = iSchema.getTaxPayerName();
        this.TaxPayerIdentificationCode = iSchema.getTaxPayerIdentificationCode();
        this.AnnualTaxDue = iSchema.getAnnualTaxDue();
        this.SumTaxDefault = iSchema.getSumTaxDefault();
        this.SumOverdue = iSchema.getSumOverdue();
        this.SumTax = iSchema.getSumTax();
        this.TaxDescription = iSchema.getTaxDescription();
        this.TCOL1 = iSchema.getTCOL1();
        this.TCOL2 = iSchema.getTCOL2();
        // All sixteen fields are replaced, so no value from before the call survives. Passing this
        // object as its own source rewrites each field with its own getter value.
        this.TCOL3 = iSchema.getTCOL3();
    }

}
