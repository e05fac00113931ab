/*
 * Holds one agricultural record of seven text fields keyed by ReNewalNo and RiskCode. Six setters
 * store Str.rightTrim of their argument. setRaiseDate instead formats its input with ChgDate and
 * keeps at most the first ten characters. Every getter applies Str.rightTrim on read. setSchema
 * copies all seven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainAgriSchema implements Serializable
{
    // @Field
    /**
     * 分保接口临分提单号
     */
    private String ReNewalNo;


    /**
     * 险种编码
     */
    private String RiskCode;


    /**
     * 饲养日期
     */
    private String RaiseDate;


    /**
     * 饲养地点
     */
    private String RaiseSite;


    /**
     * 投保区域
     */
    private String InsureArea;


    /**
     * 备注
     */
    private String Remark;


    /**
     * 备用标志
     */
    private String Flag;

    /**
     * All seven fields start as "" so none is null before a setter runs.
     */
    public PrpRmainAgriSchema()
    {
        ReNewalNo = "";
        RiskCode = "";
        RaiseDate = "";
        RaiseSite = "";
        InsureArea = "";
        Remark = "";
        Flag = "";
    }


    /**
     * Field setters
     */
    public void setReNewalNo(String ReNewalNo)
    {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }


    public String getReNewalNo()
    {
        return Str.rightTrim(ReNewalNo);
    }


    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }


    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }


    public void setRaiseDate(String RaiseDate)
    {
        // The parameter RaiseDate is reassigned to ChgDate's result, so the checks below see the
        // formatted value rather than the caller's input.
        ChgDate chgDate = new ChgDate();
        RaiseDate = chgDate.toFormat(RaiseDate);
        // A null or empty formatted value stores "". Otherwise the value is trimmed and cut to
        // characters 0 to 9. For example, a 19-character result keeps its first ten characters,
        // while a trimmed result shorter than ten makes substring throw
        // StringIndexOutOfBoundsException.
        if(RaiseDate == null || RaiseDate.length() == 0)
            this.RaiseDate = "";
        else
            this.RaiseDate = RaiseDate.trim().substring(0, 10);
    }


    public String getRaiseDate()
    {
        return Str.rightTrim(RaiseDate);
    }


    public void setRaiseSite(String RaiseSite)
    {
        this.RaiseSite = Str.rightTrim(RaiseSite);
    }


    public String getRaiseSite()
    {
        return Str.rightTrim(RaiseSite);
    }


    public void setInsureArea(String InsureArea)
    {
        this.InsureArea = Str.rightTrim(InsureArea);
    }


    public String getInsureArea()
    {
        return Str.rightTrim(InsureArea);
    }


    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }


    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }


    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }


    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    // @Method
    public void setSchema(PrpRmainAgriSchema iSchema)
    {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        // RaiseDate is assigned straight from the source's getter, so ChgDate formatting and the
        // ten-character cut are not run again here.
        this.RaiseDate = iSchema.getRaiseDate();
        this.RaiseSite = iSchema.getRaiseSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
