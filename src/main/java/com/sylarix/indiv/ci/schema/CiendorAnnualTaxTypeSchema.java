/*
 * Holds one tax record as 20 string fields, each starting as an empty string and read and written
 * through paired accessors. Most setters store their argument after Str.rightTrim, and every
 * getter applies Str.rightTrim again on the way out. The four date fields TaxStartDate,
 * TaxEndDate, DeclareDate and ExceedDate instead run their input through ChgDate.toFormat and keep
 * the first 10 characters of the trimmed result, or an empty string when that result is null or
 * empty. setSchema copies all fields from another instance through its getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * 批改年度纳税信息
 */
public class CiendorAnnualTaxTypeSchema implements Serializable
{
    // @Field
    private String Demondno = ""; // 需求单号

    /**
     * Like every field here it starts as an empty string rather than null.
     */
    private String Endorsno = ""; // 批改号

    private String Policyno = ""; // 保单号

    private String Flag = ""; // 标志

    private String TaxLocationCode = ""; // 纳税地区代码

    /**
     * One of four date fields set through ChgDate.toFormat; after its setter it is either empty or
     * the first 10 characters of the trimmed, formatted value.
     */
    private String TaxStartDate = ""; // 纳税开始日

    private String TaxEndDate = ""; // 纳税终止日

    private String DeclareDate = ""; // 纳税申报日

    private String TaxDepartmentCode = ""; // 税务机关代码

    private String TaxDepartment = ""; // 税务机关名称

    private String TaxDocumentNumber = ""; // 纳税凭证号码

    /**
     * Amounts, day counts and the total are plain text; no setter parses them or checks that
     * TotalAmount agrees with the other amounts.
     */
    private String AnnualTaxAmount = ""; // 纳税额（年度）

    private String TaxDue = ""; // 应纳税金

    private String ExceedDate = ""; // 滞纳开始日

    private String ExceedDaysCount = ""; // 滞纳日数

    private String OverDue = ""; // 滞纳金

    private String TotalAmount = ""; // 合计

    /**
     * TCOL1 to TCOL3 are handled like any other text field, passed through Str.rightTrim on set
     * and on get, and nothing in this class gives them a meaning.
     */
    private String TCOL1 = "";

    private String TCOL2 = "";

    private String TCOL3 = "";

    // @Constructor
    public CiendorAnnualTaxTypeSchema()
    { }

    /**
     * Stores the argument after Str.rightTrim; the getter applies it again, so reads stay
     * right-trimmed even for values copied in by setSchema.
     */
    public void setDemondno(String Demondno)
    {
        this.Demondno = Str.rightTrim(Demondno);
    }

    public String getDemondno()
    {
        return Str.rightTrim(this.Demondno);
    }

    public void setEndorsno(String Endorsno)
    {
        this.Endorsno = Str.rightTrim(Endorsno);
    }

    public String getEndorsno()
    {
        return Str.rightTrim(this.Endorsno);
    }

    public void setPolicyno(String Policyno)
    {
        this.Policyno = Str.rightTrim(Policyno);
    }

    public String getPolicyno()
    {
        return Str.rightTrim(this.Policyno);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    public void setTaxLocationCode(String TaxLocationCode)
    {
        this.TaxLocationCode = Str.rightTrim(TaxLocationCode);
    }

    public String getTaxLocationCode()
    {
        return Str.rightTrim(this.TaxLocationCode);
    }

    /**
     * All four date setters follow the same steps: reformat with ChgDate.toFormat, check for null
     * before length, then trim and keep characters 0 to 9.
     */
    public void setTaxStartDate(String TaxStartDate)
    {
        ChgDate chgDate = new ChgDate();

        // The parameter is overwritten with the formatted value, so the checks below never see the
        // raw input.
        TaxStartDate = chgDate.toFormat(TaxStartDate); // 转换为数据库标准时间

        if (TaxStartDate != null && TaxStartDate.length() != 0)
        {
            // substring(0, 10) throws StringIndexOutOfBoundsException if fewer than 10 characters
            // remain after trim; a 19-character formatted value keeps its first 10 characters and
            // loses the other 9.
            this.TaxStartDate = TaxStartDate.trim().substring(0, 10);
        }
        else
        {
            // A null or empty formatted value leaves an empty string, matching the field's initial
            // value.
            this.TaxStartDate = "";
        }
    }

    public String getTaxStartDate()
    {
        return Str.rightTrim(this.TaxStartDate);
    }

    public void setTaxEndDate(String TaxEndDate)
    {
        ChgDate chgDate = new ChgDate();

        TaxEndDate = chgDate.toFormat(TaxEndDate); // 转换为数据库标准时间

        if (TaxEndDate != null && TaxEndDate.length() != 0)
        {
            // Same cut as in setTaxStartDate; the start and end dates are never compared, so an
            // end earlier than the start is stored as given.
            this.TaxEndDate = TaxEndDate.trim().substring(0, 10);
        }
        else
        {
            this.TaxEndDate = "";
        }
    }

    public String getTaxEndDate()
    {
        return Str.rightTrim(this.TaxEndDate);
    }

    public void setDeclareDate(String DeclareDate)
    {
        ChgDate chgDate = new ChgDate();

        DeclareDate = chgDate.toFormat(DeclareDate); // 转换为数据库标准时间

        if (DeclareDate != null && DeclareDate.length() != 0)
        {
            this.DeclareDate = DeclareDate.trim().substring(0, 10);
        }
        else
        {
            this.DeclareDate = "";
        }
    }

    public String getDeclareDate()
    {
        return Str.rightTrim(this.DeclareDate);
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

    public void setTaxDocumentNumber(String TaxDocumentNumber)
    {
        this.TaxDocumentNumber = Str.rightTrim(TaxDocumentNumber);
    }

    public String getTaxDocumentNumber()
    {
        return Str.rightTrim(this.TaxDocumentNumber);
    }

    public void setAnnualTaxAmount(String AnnualTaxAmount)
    {
        this.AnnualTaxAmount = Str.rightTrim(AnnualTaxAmount);
    }

    public String getAnnualTaxAmount()
    {
        return Str.rightTrim(this.AnnualTaxAmount);
    }

    public void setTaxDue(String TaxDue)
    {
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    public String getTaxDue()
    {
        return Str.rightTrim(this.TaxDue);
    }

    /**
     * Also formatted by ChgDate; ExceedDaysCount is set on its own and is not derived from this
     * date.
     */
    public void setExceedDate(String ExceedDate)
    {
        ChgDate chgDate = new ChgDate();

        ExceedDate = chgDate.toFormat(ExceedDate); // 转换为数据库标准时间

        if (ExceedDate != null && ExceedDate.length() != 0)
        {
            this.ExceedDate = ExceedDate.trim().substring(0, 10);
        }
        else
        {
            this.ExceedDate = "";
        }
    }

    public String getExceedDate()
    {
        return Str.rightTrim(this.ExceedDate);
    }

    public void setExceedDaysCount(String ExceedDaysCount)
    {
        this.ExceedDaysCount = Str.rightTrim(ExceedDaysCount);
    }

    public String getExceedDaysCount()
    {
        return Str.rightTrim(this.ExceedDaysCount);
    }

    public void setOverDue(String OverDue)
    {
        this.OverDue = Str.rightTrim(OverDue);
    }

    public String getOverDue()
    {
        return Str.rightTrim(this.OverDue);
    }

    public void setTotalAmount(String TotalAmount)
    {
        this.TotalAmount = Str.rightTrim(TotalAmount);
    }

    public String getTotalAmount()
    {
        return Str.rightTrim(this.TotalAmount);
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
     * 使用另外一个 CiendorAnnualTaxTypeSchema 对象给 Schema 赋值
     * 
     * @param: iSchema CiendorAnnualTaxTypeSchema
     **/
    public void setSchema(CiendorAnnualTaxTypeSchema iSchema)
    {
        // Reads go through the source's getters, so values arrive right-trimmed; the date fields
        // are assigned directly and do not pass through ChgDate or substring again. A null iSchema
        // throws NullPointerException before anything changes.
        this.Demondno = iSchema.getDemondno();
        this.Endorsno = iSchema.getEndorsno();
        this.Policyno = iSchema.getPolicyno();
        this.Flag = iSchema.getFlag();
        this.TaxLocationCode = iSchema.getTaxLocationCode();
        this.TaxStartDate = iSchema.getTaxStartDate();
        this.TaxEndDate = iSchema.getTaxEndDate();
        this.DeclareDate = iSchema.getDeclareDate();
        this.TaxDepartmentCode = iSchema.getTaxDepartmentCode();
        this.TaxDepartment = iSchema.getTaxDepartment();
        this.TaxDocumentNumber = iSchema.getTaxDocumentNumber();
        this.AnnualTaxAmount = iSchema.getAnnualTaxAmount();
        this.TaxDue = iSchema.getTaxDue();
        this.ExceedDate = iSchema.getExceedDate();
        this.ExceedDaysCount = iSchema.getExceedDaysCount();
        this.OverDue = iSchema.getOverDue();
        this.TotalAmount = iSchema.getTotalAmount();
        this.TCOL1 = iSchema.getTCOL1();
        this.TCOL2 = iSchema.getTCOL2();
        // All 20 fields are now copied; a new field needs its own line here, or setSchema will
        // leave it unchanged.
        this.TCOL3 = iSchema.getTCOL3();
    }
}
