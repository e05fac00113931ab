/*
 * Holds one tax-reduction record of an insurance request as fifteen String fields, each starting
 * as an empty string. Every setter passes its argument through Str.rightTrim before storing it.
 * Every getter passes the stored value through Str.rightTrim again on the way out, so values read
 * back the same way however they were set. setSchema fills this object from another instance by
 * calling that instance's getters, so copied values go through the same routine. Nothing here
 * checks that codes, ratios or amounts are well formed; all are kept as text.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CiinsureDerateTypeSchema implements Serializable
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
  //减免税凭证代码
    private String DeductionDueCode = "";
  //减免税凭证名称
    private String DeductionDueType = "";
  //减免税金比例
    private String DeductionDueProportion = "";
  //减免税金
    private String Deduction = "";
  //减免税凭证单号
    private String DeductionDocumentNumber = "";
  //税务部门代码
    private String TaxDepartmentCode = "";
  //税务部门名称
    private String TaxDepartment = "";
  //保留字段1
    private String TCOL1 = "";
  //保留字段2
    private String TCOL2 = "";
  //保留字段3
    private String TCOL3 = "";
  //序列号
    private String Serialno = "";

    /**
     * The setter has already normalized the stored value, but the getter applies Str.rightTrim
     * again, which also covers the initial empty string that no setter has touched.
     */
    public String getSerialno()
    {
        return Str.rightTrim(Serialno);
    }
    /**
     * The parameter name differs from the field only in case, so the plain assignment targets the
     * field without a this. prefix; renaming either one must keep them apart.
     */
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

    public void setDeductionDueCode(String DeductionDueCode)
    {
        this.DeductionDueCode = Str.rightTrim(DeductionDueCode);
    }
    public String getDeductionDueCode()
    {
        return Str.rightTrim(this.DeductionDueCode);
    }

    public void setDeductionDueType(String DeductionDueType)
    {
        this.DeductionDueType = Str.rightTrim(DeductionDueType);
    }
    public String getDeductionDueType()
    {
        return Str.rightTrim(this.DeductionDueType);
    }

    /**
     * The ratio is stored as text with no parsing or range check, so a value such as 0.5 and one
     * such as 50 are both kept as given, apart from Str.rightTrim.
     */
    public void setDeductionDueProportion(String DeductionDueProportion)
    {
        this.DeductionDueProportion = Str.rightTrim(DeductionDueProportion);
    }
    public String getDeductionDueProportion()
    {
        return Str.rightTrim(this.DeductionDueProportion);
    }

    public void setDeduction(String Deduction)
    {
        this.Deduction = Str.rightTrim(Deduction);
    }
    public String getDeduction()
    {
        return Str.rightTrim(this.Deduction);
    }

    public void setDeductionDocumentNumber(String DeductionDocumentNumber)
    {
        this.DeductionDocumentNumber = Str.rightTrim(DeductionDocumentNumber);
    }
    public String getDeductionDocumentNumber()
    {
        return Str.rightTrim(this.DeductionDocumentNumber);
    }

    public void setTaxDepartmentCode(String TaxDepartmentCode)
    {
        this.TaxDepartmentCode = Str.rightTrim(TaxDepartmentCode);
    }
    public String getTaxDepartmentCode()
    {
        return Str.rightTrim(this.TaxDepartmentCode);
    }

    public void setTaxDepartment(String TaxDepartment)
    {
        this.TaxDepartment = Str.rightTrim(TaxDepartment);
    }
    public String getTaxDepartment()
    {
        return Str.rightTrim(this.TaxDepartment);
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
  * 使用另外一个 CiinsureDerateTypeSchema 对象给 Schema 赋值
  * @param: iSchema CiinsureDerateTypeSchema
  **/
    public void setSchema(CiinsureDerateTypeSchema iSchema)
    {
        // Each field is read through the source's getter, so every value passes through
        // Str.rightTrim before it lands here. A null iSchema throws NullPointerException on this
        // first read, before any field has changed.
        this.Demondno = iSchema.getDemondno();
        this.Flag = iSchema.getFlag();
        this.Proposalno = iSchema.getProposalno();
        this.Policyno = iSchema.getPolicyno();
        this.DeductionDueCode = iSchema.getDeductionDueCode();
        this.DeductionDueType = iSchema.getDeductionDueType();
        this.DeductionDueProportion = iSchema.getDeductionDueProportion();
        this.Deduction = iSchema.getDeduction();
        this.DeductionDocumentNumber = iSchema.getDeductionDocumentNumber();
        this.TaxDepartmentCode = iSchema.getTaxDepartmentCode();
        this.TaxDepartment = iSchema.getTaxDepartment();
        this.TCOL1 = iSchema.getTCOL1();
        this.TCOL2 = iSchema.getTCOL2();
        this.TCOL3 = iSchema.getTCOL3();
        // Serialno is copied last, after the fourteen record fields. Passing this object as its
        // own source leaves each field as its getter reads it.
        this.Serialno = iSchema.getSerialno();
    }

}
