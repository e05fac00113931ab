/*
 * Holds one clause row of a policy as ten String fields covering serial and line numbers, clause
 * code and type, clause text and title, extending PrpTengageSchema and overriding its accessors.
 * Setters store and getters return Str.rightTrim of the value, so text is normalised on both
 * sides. The constructor starts every field empty, and setSchema copies another instance through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPengageSchema extends PrpTengageSchema implements
        Serializable
{

    private String PolicyNo;
    private String RiskCode;
    private String SerialNo;
    /**
     * Line number kept as text; ordered as strings, "10" comes before "2", so sort numerically
     * only after parsing.
     */
    private String LineNo;
    private String ClauseCode;
    private String Clauses;
    private String TitleFlag;
    private String Flag;
    private String ClauseCodeType;
    private String TitleName;

    /**
     * Every field starts as an empty string, so a new instance holds no nulls for getters or
     * setSchema to meet.
     */
    public PrpCPengageSchema()
    {
        PolicyNo = "";
        RiskCode = "";
        SerialNo = "";
        LineNo = "";
        ClauseCode = "";
        Clauses = "";
        TitleFlag = "";
        Flag = "";
        ClauseCodeType = "";
        TitleName = "";

    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * Overrides the parent accessor, so a call made through a PrpTengageSchema-typed reference
     * lands on this class's RiskCode field.
     */
    @Override
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    @Override
    public String getSerialNo()
    {
        return Str.rightTrim(SerialNo);
    }

    @Override
    public void setLineNo(String LineNo)
    {
        this.LineNo = Str.rightTrim(LineNo);
    }

    @Override
    public String getLineNo()
    {
        return Str.rightTrim(LineNo);
    }

    @Override
    public void setClauseCode(String ClauseCode)
    {
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    @Override
    public String getClauseCode()
    {
        return Str.rightTrim(ClauseCode);
    }

    /**
     * Clause text is trimmed by Str.rightTrim on store and again on read, like every other field.
     */
    @Override
    public void setClauses(String Clauses)
    {
        this.Clauses = Str.rightTrim(Clauses);
    }

    @Override
    public String getClauses()
    {
        return Str.rightTrim(Clauses);
    }

    @Override
    public void setTitleFlag(String TitleFlag)
    {
        this.TitleFlag = Str.rightTrim(TitleFlag);
    }

    @Override
    public String getTitleFlag()
    {
        return Str.rightTrim(TitleFlag);
    }

    @Override
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    @Override
    public void setClauseCodeType(String ClauseCodeType)
    {
        this.ClauseCodeType = Str.rightTrim(ClauseCodeType);
    }

    @Override
    public String getClauseCodeType()
    {
        return Str.rightTrim(ClauseCodeType);
    }

    @Override
    public void setTitleName(String TitleName)
    {
        this.TitleName = Str.rightTrim(TitleName);
    }

    @Override
    public String getTitleName()
    {
        return Str.rightTrim(TitleName);
    }

/**
 * Copies all ten fields from iSchema's getters, so each value arrives trimmed. Only this class's
 * private fields change, and a null iSchema throws NullPointerException before any assignment.
 */
public void setSchema(PrpCPengageSchema iSchema)
    {
        this.PolicyNo = iSchema.getPolicyNo();

        this.RiskCode = iSchema.getRiskCode();

        this.SerialNo = iSchema.getSerialNo();

        this.LineNo = iSchema.getLineNo();

        this.ClauseCode = iSchema.getClauseCode();

        this.Clauses = iSchema.getClauses();

        this.TitleFlag = iSchema.getTitleFlag();

        this.Flag = iSchema.getFlag();

        this.ClauseCodeType = iSchema.getClauseCodeType();

        this.TitleName = iSchema.getTitleName();

    }
}
