/*
 * Holds one tax-rate record of an insurance request as fifteen String fields, each starting as an
 * empty string. Thirteen setters pass values through Str.rightTrim, and every getter does the same
 * on the way out. The two date setters instead run the input through ChgDate.toFormat and keep
 * only the first ten characters of the result. setSchema copies another instance field by field
 * through its getters, so the dates come across in their already cut form without being formatted
 * again. Area, item, unit and rate values are kept as text with no checks.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CiinsureTaxRateTypeSchema implements Serializable
{
  // @Field
  //需求单号,批次号
    private String Demondno = "";
  //保单服务标志,P,C
    private String Flag = "";
  //投保单号,客户单号
    private String Proposalno = "";
  //保单号/合同号
    private String Policyno = "";
  //适用地区
    private String AppliedArea = "";
  //税率定义标志代码 ,税率定义标志名称
    private String TaxRateIdentifier = "";
  //计税项目细目
    private String TaxItemDetailCode = "";
  //计量单位类型
    private String TaxUnitTypeCode = "";
  //单位税额(税率/税额或费用)
    private String UnitRate = "";
  //税收起期
    private String TaxRateStartDate = "";
  //税收止期
    private String TaxRateEndDate = "";
  //保留字段1
    private String TCOL1 = "";
  //保留字段2
    private String TCOL2 = "";
  //保留字段3
    private String TCOL3 = "";
  //序列号
    private String Serialno = "";
    public String getSerialno()
    {
        return Str.rightTrim(Serialno);
    }
    public void setSerialno(String serialno)
    {
        Serialno = Str.rightTrim(serialno);
    }

    public void setDemondno(String Demondno)
    {
        this.Demondno = Str.rightTrim(Demondno);
    }
    public String getDemondno()
    {
        return Str.rightTrim(this.Demondno);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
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

    public void setAppliedArea(String AppliedArea)
    {
        this.AppliedArea = Str.rightTrim(AppliedArea);
    }
    public String getAppliedArea()
    {
        return Str.rightTrim(this.AppliedArea);
    }

    public void setTaxRateIdentifier(String TaxRateIdentifier)
    {
        this.TaxRateIdentifier = Str.rightTrim(TaxRateIdentifier);
    }
    public String getTaxRateIdentifier()
    {
        return Str.rightTrim(this.TaxRateIdentifier);
    }

    public void setTaxItemDetailCode(String TaxItemDetailCode)
    {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }
    public String getTaxItemDetailCode()
    {
        return Str.rightTrim(this.TaxItemDetailCode);
    }

    public void setTaxUnitTypeCode(String TaxUnitTypeCode)
    {
        this.TaxUnitTypeCode = Str.rightTrim(TaxUnitTypeCode);
    }
    public String getTaxUnitTypeCode()
    {
        return Str.rightTrim(this.TaxUnitTypeCode);
    }

    public void setUnitRate(String UnitRate)
    {
        this.UnitRate = Str.rightTrim(UnitRate);
    }
    public String getUnitRate()
    {
        return Str.rightTrim(this.UnitRate);
    }

    // 格式化后只保留日期部分(前10位)
    public void setTaxRateStartDate(String TaxRateStartDate)
    {
        // A new ChgDate is created on each call. The null and empty checks below test the
        // formatted result, not the raw argument.
        ChgDate ChgDate=new ChgDate();
        TaxRateStartDate=ChgDate.toFormat(TaxRateStartDate);
        // A null or empty formatted result clears the field to an empty string instead of keeping
        // an earlier date.
        if ((TaxRateStartDate==null)||(TaxRateStartDate.length()==0))
        {
            this.TaxRateStartDate = "";
        }
        else
        {
            // After trim, the formatted text must hold at least ten characters, or substring
            // throws StringIndexOutOfBoundsException and the field keeps its earlier value. For a
            // 19-character result, only characters 0 through 9 are kept, and everything after the
            // date part is dropped.
            this.TaxRateStartDate = TaxRateStartDate.trim().substring(0,10);
        }
    }
    public String getTaxRateStartDate()
    {
        return Str.rightTrim(this.TaxRateStartDate);
    }

    // 格式化后只保留日期部分(前10位)
    public void setTaxRateEndDate(String TaxRateEndDate)
    {
        // Follows the same steps as setTaxRateStartDate: format the input, clear the field on a
        // null or empty result, otherwise trim and keep the first ten characters.
        ChgDate ChgDate=new ChgDate();
        TaxRateEndDate=ChgDate.toFormat(TaxRateEndDate);
        if ((TaxRateEndDate==null)||(TaxRateEndDate.length()==0))
        {
            this.TaxRateEndDate = "";
        }
        else
        {
            this.TaxRateEndDate = TaxRateEndDate.trim().substring(0,10);
        }
    }
    public String getTaxRateEndDate()
    {
        return Str.rightTrim(this.TaxRateEndDate);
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
  * 使用另外一个 CiinsureTaxRateTypeSchema 对象给 Schema 赋值
  * @param: iSchema CiinsureTaxRateTypeSchema
  **/
    public void setSchema(CiinsureTaxRateTypeSchema iSchema)
    {
        // Values are read through the source's getters and so pass through Str.rightTrim. A null
        // iSchema throws NullPointerException here, before any field changes.
        this.Demondno = iSchema.getDemondno();
        this.Flag = iSchema.getFlag();
        this.Proposalno = iSchema.getProposalno();
        this.Policyno = iSchema.getPolicyno();
        this.AppliedArea = iSchema.getAppliedArea();
        this.TaxRateIdentifier = iSchema.getTaxRateIdentifier();
        this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
        this.TaxUnitTypeCode = iSchema.getTaxUnitTypeCode();
        this.UnitRate = iSchema.getUnitRate();
        // The two dates are assigned directly rather than through their setters, so
        // ChgDate.toFormat is not applied again to values the source's setter already cut to ten
        // characters.
        this.TaxRateStartDate = iSchema.getTaxRateStartDate();
        this.TaxRateEndDate = iSchema.getTaxRateEndDate();
        this.TCOL1 = iSchema.getTCOL1();
        this.TCOL2 = iSchema.getTCOL2();
        this.TCOL3 = iSchema.getTCOL3();
        this.Serialno = iSchema.getSerialno();
    }

}
