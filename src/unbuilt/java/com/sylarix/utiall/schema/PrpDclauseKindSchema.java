/*
 * Holds one record of five string codes that start empty, with setters and getters that both pass
 * values through Str.rightTrim. Because of that, the value read back goes through the same
 * normalisation whichever path stored it. setSchema copies another instance's five values through
 * its getters, so they arrive already passed through Str.rightTrim before being assigned.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDclauseKindSchema
        implements Serializable
{
    // @Field
    /** 险种代码 */
    private String RiskCode;
    /** 条款种类代码 */
    private String ClauseType;
    /** 险别代码 */
    private String KindCode;
    /** 对应个性险别代码 */
    private String RelateKindCode;
    /** 对应标志代码 */
    private String Flag;

    /**
     * Starting every field as "" keeps the getters from returning null on a fresh instance.
     */
    public PrpDclauseKindSchema()
    {
        RiskCode = "";
        ClauseType = "";
        KindCode = "";
        RelateKindCode = "";
        Flag = "";
    }

    /**
     * The getter applies Str.rightTrim again to a value this setter already passed through it, so
     * both ends of the round trip use the same normalisation.
     */
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setClauseType(String ClauseType)
    {
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    public String getClauseType()
    {
        return Str.rightTrim(ClauseType);
    }

    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode()
    {
        return Str.rightTrim(KindCode);
    }

    public void setRelateKindCode(String RelateKindCode)
    {
        this.RelateKindCode = Str.rightTrim(RelateKindCode);
    }

    public String getRelateKindCode()
    {
        return Str.rightTrim(RelateKindCode);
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
     * 取得数据库表的一个记录
     * @param iSchema 另一个Schema表的一个记录
     */
    public void setSchema(PrpDclauseKindSchema iSchema)
    {
        // A null iSchema throws NullPointerException on this first getter call, before any field
        // of this instance is changed.
        this.RiskCode = iSchema.getRiskCode();
        this.ClauseType = iSchema.getClauseType();
        this.KindCode = iSchema.getKindCode();
        this.RelateKindCode = iSchema.getRelateKindCode();
        this.Flag = iSchema.getFlag();
    }

}
