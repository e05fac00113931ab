/*
 * Holds one address row for a policy and risk, under the reinsurance address name, as six string
 * fields with no schema superclass. All fields start as empty strings. Each setter stores
 * Str.rightTrim of its argument, and each getter returns Str.rightTrim of the stored value.
 * setSchema overwrites all six fields from another instance through its getters. Nothing here
 * checks the address codes or numbers, so any string is accepted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCPaddressReinsCiSchema </p>
 * <p>Description: PrpCPaddressReinsCiSchema类文件 </p>
 */
public class PrpCPaddressReinsCiSchema implements Serializable{
    //@Field
    /** Policyno */
    private String PolicyNo;
    /** Riskcode */
    private String RiskCode;
    /** Addressno */
    private String AddressNo;
    /** Addresscode */
    private String AddressCode;
    /** Addressname */
    private String AddressName;
    /** Flag */
    private String Flag;

    /**
     * Empty strings here make every getter return a string before any setter is called, instead of
     * passing null to Str.rightTrim.
     */
    public PrpCPaddressReinsCiSchema()
    {
        PolicyNo = "";
        RiskCode = "";
        AddressNo = "";
        AddressCode = "";
        AddressName = "";
        Flag = "";
    }


    /**
     * Every setter in this class applies Str.rightTrim to its argument before storing, with no
     * further validation.
     */
    public void setPolicyNo(String aPolicyNo)
    {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String aRiskCode)
    {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setAddressNo(String aAddressNo)
    {
        AddressNo = Str.rightTrim(aAddressNo);
    }

    public String getAddressNo()
    {
        return Str.rightTrim(AddressNo);
    }

    public void setAddressCode(String aAddressCode)
    {
        AddressCode = Str.rightTrim(aAddressCode);
    }

    public String getAddressCode()
    {
        return Str.rightTrim(AddressCode);
    }

    public void setAddressName(String aAddressName)
    {
        AddressName = Str.rightTrim(aAddressName);
    }

    public String getAddressName()
    {
        return Str.rightTrim(AddressName);
    }

    public void setFlag(String aFlag)
    {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpCPaddressReinsCiSchema 对象给 Schema 赋值
     * @param: aPrpCPaddressReinsCiSchema PrpCPaddressReinsCiSchema
     **/
    public void setSchema(PrpCPaddressReinsCiSchema aPrpCPaddressReinsCiSchema)
    {
        // The six fields are read through the source's getters, so the copied values are already
        // Str.rightTrim output. A null argument throws NullPointerException here before anything
        // is assigned.
        this.PolicyNo = aPrpCPaddressReinsCiSchema.getPolicyNo();
        this.RiskCode = aPrpCPaddressReinsCiSchema.getRiskCode();
        this.AddressNo = aPrpCPaddressReinsCiSchema.getAddressNo();
        this.AddressCode = aPrpCPaddressReinsCiSchema.getAddressCode();
        this.AddressName = aPrpCPaddressReinsCiSchema.getAddressName();
        this.Flag = aPrpCPaddressReinsCiSchema.getFlag();
    }

}
