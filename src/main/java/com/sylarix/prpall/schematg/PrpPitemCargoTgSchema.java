/*
 * Carries a record of nine String fields, each starting as the empty string, with a getter and a
 * setter per field and a setSchema copy method. Each setter stores Str.rightTrim of its argument,
 * and each getter applies Str.rightTrim again when reading. setSchema fills this object by calling
 * another instance's getters, so copied values get that same read-side trim.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All state is held in Strings, so default Java serialization covers the object as is.
 */
public class PrpPitemCargoTgSchema implements Serializable {
    // @Field
    /** 批单号 */
    private String EndorseNo="";
    /** 保单号 */
    private String PolicyNo="";
    /** 险种代码 */
    private String RiskCode="";
    /** 标的号码 */
    private String ItemNo="";
    /** 序号 */
    private String LineNo="";
    /** 唛头标记 */
    private String Marks="";
    /** 包装数量 */
    private String Quantity="";
    /** 货物名称 */
    private String ItemDescription="";
    /** 代理人标注1 */
    private String Flag="";

    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo)
    {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo()
    {
        return Str.rightTrim(this.ItemNo);
    }

    public void setLineNo(String LineNo)
    {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo()
    {
        return Str.rightTrim(this.LineNo);
    }

    public void setMarks(String Marks)
    {
        this.Marks = Str.rightTrim(Marks);
    }

    public String getMarks()
    {
        return Str.rightTrim(this.Marks);
    }

    /**
     * Quantity is kept as text, so nothing here checks that it is numeric or non-negative.
     */
    public void setQuantity(String Quantity)
    {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity()
    {
        return Str.rightTrim(this.Quantity);
    }

    public void setItemDescription(String ItemDescription)
    {
        this.ItemDescription = Str.rightTrim(ItemDescription);
    }

    public String getItemDescription()
    {
        return Str.rightTrim(this.ItemDescription);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }


    /**
     * Replaces all nine fields with iSchema's getter results. A null iSchema throws
     * NullPointerException on the first getter call, before any field is written.
     */
    public void setSchema(PrpPitemCargoTgSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LineNo = iSchema.getLineNo();
        this.Marks = iSchema.getMarks();
        this.Quantity = iSchema.getQuantity();
        this.ItemDescription = iSchema.getItemDescription();
        this.Flag = iSchema.getFlag();
    }
}
