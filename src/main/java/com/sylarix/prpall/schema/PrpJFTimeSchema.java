/*
 * Holds one timing record for a business or policy document as twelve String fields, four of them
 * times. Plain fields go through Str.rightTrim on set and on get. PrePayRefTime, PayRefTime and
 * PrintTime are first reformatted by ChgDate.toFormat and kept at full trimmed length, with no
 * ten-character cut. UndwrtTime skips ChgDate, prints its raw input to standard output, and stores
 * the trimmed text. setSchema copies all twelve fields through the getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpJFTimeSchema implements Serializable
{
    // @Field
    /** 批改申请号码 */
    private String BusinessNo;
    /** 批单号码 */
    private String PolicyNo;
    /** 单证类型 */
    private String CertiType;
    /** 批改类型 */
    private String PayRefType;
    /** 提交批改时间 */
    private String PrePayRefTime;
    /** 批改完成时间 */
    private String PayRefTime;
    /** 核保完成时间 */
    private String UndwrtTime;
    /** 打印完成时间 */
    private String PrintTime;
    /** 打印人 */
    private String PrintCode;
    /** 打印机名称 */
    private String PrintName;
    /** 打印标志 */
    private String Falg;
    /** 备注 */
    private String Remark;


    public PrpJFTimeSchema()
    {
        // Every field, the four times included, starts as an empty string rather than null.
        super();
        BusinessNo = "";
        PolicyNo = "";
        CertiType = "";
        PayRefType = "";
        PrePayRefTime = "";
        PayRefTime = "";
        UndwrtTime = "";
        PrintTime = "";
        PrintCode = "";
        PrintName = "";
        Falg = "";
        Remark = "";
    }

    // @Method
    public void setBusinessNo(String BusinessNo)
    {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo()
    {
        return Str.rightTrim(BusinessNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType()
    {
        return Str.rightTrim(CertiType);
    }

    public void setPayRefType(String PayRefType)
    {
        this.PayRefType = Str.rightTrim(PayRefType);
    }

    public String getPayRefType()
    {
        return Str.rightTrim(PayRefType);
    }

    public void setPrePayRefTime(String PrePayRefTime)
    {
        ChgDate chgDate = new ChgDate();
        // The parameter is replaced by its formatted form, so the checks below test the ChgDate
        // result, not the caller's text.
        PrePayRefTime = chgDate.toFormat(PrePayRefTime);

        // Null or empty after formatting becomes an empty string. Otherwise the whole trimmed text
        // is stored, with no length cut.
        if (PrePayRefTime == null || PrePayRefTime.length() == 0)
        {
            this.PrePayRefTime = "";
        }
        else
        {
            this.PrePayRefTime = PrePayRefTime.trim();
        }
    }

    public String getPrePayRefTime()
    {
        return Str.rightTrim(PrePayRefTime);
    }

    public void setPayRefTime(String PayRefTime)
    {
        ChgDate chgDate = new ChgDate();
        // Same path as setPrePayRefTime: format, blank on null or empty, else store the full
        // trimmed result.
        PayRefTime = chgDate.toFormat(PayRefTime);

        if (PayRefTime == null || PayRefTime.length() == 0)
        {
            this.PayRefTime = "";
        }
        else
        {
            this.PayRefTime = PayRefTime.trim();
        }
    }

    public String getPayRefTime()
    {
        return Str.rightTrim(PayRefTime);
    }

    public void setUndwrtTime(String UndwrtTime)
    {

        // Each call writes the raw argument to standard output before any check; a null argument
        // prints as the text null.
        System.out.println("UndwrtTime=" + UndwrtTime);


        // There is no ChgDate step here, so a non-empty value is stored exactly as the caller
        // wrote it apart from trim. Its format can therefore differ from the other three times.
        if (UndwrtTime == null || UndwrtTime.length() == 0)
        {
            this.UndwrtTime = "";
        }
        else
        {
            this.UndwrtTime = UndwrtTime.trim();
        }
    }

    public String getUndwrtTime()
    {
        return Str.rightTrim(UndwrtTime);
    }

    public void setPrintTime(String PrintTime)
    {
        ChgDate chgDate = new ChgDate();
        // Same formatting and blank-on-empty handling as the other ChgDate time setters.
        PrintTime = chgDate.toFormat(PrintTime);

        if (PrintTime == null || PrintTime.length() == 0)
        {
            this.PrintTime = "";
        }
        else
        {
            this.PrintTime = PrintTime.trim();
        }
    }

    public String getPrintTime()
    {
        return Str.rightTrim(PrintTime);
    }

    public void setPrintCode(String PrintCode)
    {
        this.PrintCode = Str.rightTrim(PrintCode);
    }

    public String getPrintCode()
    {
        return Str.rightTrim(PrintCode);
    }

    public void setPrintName(String PrintName)
    {
        this.PrintName = Str.rightTrim(PrintName);
    }

    public String getPrintName()
    {
        return Str.rightTrim(PrintName);
    }

    public void setFalg(String Falg)
    {
        // Keep the spelling Falg when changing this field, since the setter, the getter and
        // setSchema all use it under that name.
        this.Falg = Str.rightTrim(Falg);
    }

    public String getFalg()
    {
        return Str.rightTrim(Falg);
    }

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }

    public void setSchema(PrpJFTimeSchema iSchema)
    {
        // A null iSchema throws NullPointerException first. Time fields come over through the
        // getters, so they are not passed through ChgDate again, and copying does not trigger the
        // UndwrtTime print.
        this.BusinessNo = iSchema.getBusinessNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.CertiType = iSchema.getCertiType();
        this.PayRefType = iSchema.getPayRefType();
        this.PrePayRefTime = iSchema.getPrePayRefTime();
        this.PayRefTime = iSchema.getPayRefTime();
        this.UndwrtTime = iSchema.getUndwrtTime();
        this.PrintTime = iSchema.getPrintTime();
        this.PrintCode = iSchema.getPrintCode();
        this.PrintName = iSchema.getPrintName();
        this.Falg = iSchema.getFalg();
        this.Remark = iSchema.getRemark();
    }
}
