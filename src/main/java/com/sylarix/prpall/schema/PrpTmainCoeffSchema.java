/*
 * A serializable holder for ten string fields, eight of them coefficients, each with a setter and
 * getter that pass the value through Str.rightTrim on both store and read. setSchema copies every
 * field from another instance through that instance's getters. The coefficients are kept as text
 * with no numeric parsing or range check, so any conversion happens wherever they are read.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainCoeffSchema implements Serializable
{
    private String ProposalNo = ""; //投保单号码
    private String RiskCode = ""; //险种代码
    /**
     * The six coefficient fields accept any text, including non-numeric strings; a caller that
     * parses them must also cope with the "" default for a coefficient that was never set.
     */
    private String Coefficient1 = ""; //续保优惠系数
    private String Coefficient2 = ""; //渠道系数
    private String Coefficient3 = ""; //无赔款优惠系数
    private String Coefficient4 = ""; //交通意外事故系数
    private String Coefficient5 = ""; //商业折扣
    private String Coefficient6 = ""; //行驶区域系数
    private String Remark = ""; //备注
    private String Flag = ""; //备注说明

    /**
     * Leaves every field at "", so a fresh instance has no coefficient values until setters or
     * setSchema fill them.
     */
    public PrpTmainCoeffSchema() {}

    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo()
    {
        return Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }
    /**
     * Like the other setters, this stores the Str.rightTrim result, and the matching getter
     * applies Str.rightTrim again on the way out.
     */
    public void setCoefficient1(String Coefficient1)
    {
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }
    public String getCoefficient1()
    {
        return Str.rightTrim(Coefficient1);
    }
    public void setCoefficient2(String Coefficient2)
    {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }
    public String getCoefficient2()
    {
        return Str.rightTrim(Coefficient2);
    }
    public void setCoefficient3(String Coefficient3)
    {
        this.Coefficient3 = Str.rightTrim(Coefficient3);
    }
    public String getCoefficient3()
    {
        return Str.rightTrim(Coefficient3);
    }
    public void setCoefficient4(String Coefficient4)
    {
        this.Coefficient4 = Str.rightTrim(Coefficient4);
    }
    public String getCoefficient4()
    {
        return Str.rightTrim(Coefficient4);
    }
    public void setCoefficient5(String Coefficient5)
    {
        this.Coefficient5 = Str.rightTrim(Coefficient5);
    }
    public String getCoefficient5()
    {
        return Str.rightTrim(Coefficient5);
    }
    public void setCoefficient6(String Coefficient6)
    {
        this.Coefficient6 = Str.rightTrim(Coefficient6);
    }
    public String getCoefficient6()
    {
        return Str.rightTrim(Coefficient6);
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

    /**
     * Replaces all ten fields with the source's getter results, assigning them directly rather
     * than through the setters. A null iSchema fails with NullPointerException on the first getter
     * call, before any field is touched. A field added to the class must be added here as well, or
     * a copy keeps its old value.
     */
    public void setSchema(PrpTmainCoeffSchema iSchema)
    {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Coefficient1 = iSchema.getCoefficient1();
        this.Coefficient2 = iSchema.getCoefficient2();
        this.Coefficient3 = iSchema.getCoefficient3();
        this.Coefficient4 = iSchema.getCoefficient4();
        this.Coefficient5 = iSchema.getCoefficient5();
        this.Coefficient6 = iSchema.getCoefficient6();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
