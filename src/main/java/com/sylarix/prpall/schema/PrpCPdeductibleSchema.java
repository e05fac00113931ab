/*
 * Holds one deductible row of a policy as thirteen String fields, extending PrpTdeductibleSchema
 * and overriding its accessors with versions that act on fields declared here. Every setter stores
 * Str.rightTrim of its argument and every getter returns Str.rightTrim of the stored value, so
 * values are normalised on write and on read. The constructor starts all fields as empty strings,
 * and setSchema copies another instance of this class field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Its fields are private to this class and separate from any fields of PrpTdeductibleSchema. Calls
 * through a parent-typed reference dispatch to the overriding accessors here, so they reach these
 * fields.
 */
public class PrpCPdeductibleSchema extends PrpTdeductibleSchema implements
        Serializable
{

    private String PolicyNo;

    private String RiskCode;

    private String DeductibleNo;

    /**
     * 所属责任免赔代码
     */
    private String DeductiblePeriodCode;

    /**
     * 所属责任免赔
     */
    private String DeductiblePeriodName;

    private String ItemCode;

    /**
     * 项目名称
     */
    private String ItemDetailName;

    private String DamageCode;

    private String DamageName;

    private String Currency;

    /**
     * Deductible value kept as text; Double.parseDouble on the constructor default "" throws
     * NumberFormatException, so an unset value must be handled before arithmetic.
     */
    private String Deductible;

    private String Remark;

    private String Flag;

    /**
     * Fields start as empty strings rather than null, so each getter works before its setter and
     * setSchema copies "" for unset fields.
     */
    public PrpCPdeductibleSchema()
    {
        PolicyNo = "";
        RiskCode = "";
        DeductibleNo = "";
        DeductiblePeriodCode = "";
        DeductiblePeriodName = "";
        ItemCode = "";
        ItemDetailName = "";
        DamageCode = "";
        DamageName = "";
        Currency = "";
        Deductible = "";
        Remark = "";
        Flag = "";
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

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
    public void setDeductibleNo(String DeductibleNo)
    {
        this.DeductibleNo = Str.rightTrim(DeductibleNo);
    }

    @Override
    public String getDeductibleNo()
    {
        return Str.rightTrim(DeductibleNo);
    }

    @Override
    public void setDeductiblePeriodCode(String DeductiblePeriodCode)
    {
        this.DeductiblePeriodCode = Str.rightTrim(DeductiblePeriodCode);
    }

    @Override
    public String getDeductiblePeriodCode()
    {
        return Str.rightTrim(DeductiblePeriodCode);
    }

    @Override
    public void setDeductiblePeriodName(String DeductiblePeriodName)
    {
        this.DeductiblePeriodName = Str.rightTrim(DeductiblePeriodName);
    }

    @Override
    public String getDeductiblePeriodName()
    {
        return Str.rightTrim(DeductiblePeriodName);
    }

    @Override
    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    @Override
    public String getItemCode()
    {
        return Str.rightTrim(ItemCode);
    }

    @Override
    public void setItemDetailName(String ItemDetailName)
    {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    @Override
    public String getItemDetailName()
    {
        return Str.rightTrim(ItemDetailName);
    }

    @Override
    public void setDamageCode(String DamageCode)
    {
        this.DamageCode = Str.rightTrim(DamageCode);
    }

    @Override
    public String getDamageCode()
    {
        return Str.rightTrim(DamageCode);
    }

    @Override
    public void setDamageName(String DamageName)
    {
        this.DamageName = Str.rightTrim(DamageName);
    }

    @Override
    public String getDamageName()
    {
        return Str.rightTrim(DamageName);
    }

    @Override
    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    @Override
    public void setDeductible(String Deductible)
    {
        this.Deductible = Str.rightTrim(Deductible);
    }

    @Override
    public String getDeductible()
    {
        return Str.rightTrim(Deductible);
    }

    @Override
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark()
    {
        return Str.rightTrim(Remark);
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

/**
 * Accepts only this class, not the parent type. It reads all thirteen values through iSchema's
 * getters so each is trimmed, and writes only this class's fields, leaving any parent state
 * untouched. A null iSchema throws NullPointerException at the first getter, before any field
 * changes.
 */
public void setSchema(PrpCPdeductibleSchema iSchema)
    {
        this.PolicyNo = iSchema.getPolicyNo();

        this.RiskCode = iSchema.getRiskCode();

        this.DeductibleNo = iSchema.getDeductibleNo();

        this.DeductiblePeriodCode = iSchema.getDeductiblePeriodCode();

        this.DeductiblePeriodName = iSchema.getDeductiblePeriodName();

        this.ItemCode = iSchema.getItemCode();

        this.ItemDetailName = iSchema.getItemDetailName();

        this.DamageCode = iSchema.getDamageCode();

        this.DamageName = iSchema.getDamageName();

        this.Currency = iSchema.getCurrency();

        this.Deductible = iSchema.getDeductible();

        this.Remark = iSchema.getRemark();

        // This is the last copied field; a field added to the class needs a matching line here, or
        // setSchema leaves it unchanged.
        this.Flag = iSchema.getFlag();

    }
}
