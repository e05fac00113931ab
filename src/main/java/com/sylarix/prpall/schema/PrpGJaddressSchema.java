/*
 * Holds one address row linked to a policy and endorsement as eight text fields, each starting as
 * the empty string. Every value passes through Str.rightTrim when set and again when read, and
 * setSchema copies a full row from another instance by reading that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field list makes earlier
 * serialized forms unreadable.
 */
public class PrpGJaddressSchema implements Serializable
{
    /**
     * 批单号
     */
    private String EndorseNo = "";    
    /**
     * 保单号
     */
    private String PolicyNo = "";    
    /**
     * 険种代码
     */
    private String RiskCode = "";    
    /**
     * 地址序列号
     */
    private String AddressNo = "";    
    /**
     * 地址代码
     */
    private String AddressCode = "";    
    /**
     * 地址名称
     */
    private String AddressName = "";    
    /**
     * 标志
     */
    private String Flag = "";    
    /**
     * 项目名称
     */
    private String ProjectName = "";    

    
    public PrpGJaddressSchema()
    {
    }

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

    public void setAddressNo(String AddressNo)
    {
        // The sequence number is stored as text. Compared as strings, "10" sorts before "9", so
        // any caller ordering addresses by it must parse it first.
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo()
    {
        return Str.rightTrim(this.AddressNo);
    }

    public void setAddressCode(String AddressCode)
    {
        this.AddressCode = Str.rightTrim(AddressCode);
    }

    public String getAddressCode()
    {
        return Str.rightTrim(this.AddressCode);
    }

    public void setAddressName(String AddressName)
    {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName()
    {
        return Str.rightTrim(this.AddressName);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    public void setProjectName(String ProjectName)
    {
        this.ProjectName = Str.rightTrim(ProjectName);
    }

    public String getProjectName()
    {
        return Str.rightTrim(this.ProjectName);
    }


    /**
     * Copies all eight values through iSchema's getters directly into the fields, bypassing this
     * object's setters. A null iSchema throws NullPointerException before any field changes, and a
     * field added to the class needs its own line here to be copied.
     */
    public void setSchema(PrpGJaddressSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.Flag = iSchema.getFlag();
        this.ProjectName = iSchema.getProjectName();
    }
}
