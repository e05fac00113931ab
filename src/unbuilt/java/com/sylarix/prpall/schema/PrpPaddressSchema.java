/*
 * Holds one row of eight String fields, each starting as an empty string. Every setter and getter
 * passes its value through Str.rightTrim, and setSchema copies all eight fields from another
 * instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Default Java serialization writes all eight private fields as stored.
 */
public class PrpPaddressSchema implements Serializable
{
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ProjectName = "";
    private String AddressNo = "";
    private String AddressCode = "";
    private String AddressName = "";
    private String Flag = "";

    public PrpPaddressSchema()
    {
    }

    public void setEndorseNo(String aEndorseNo)
    {
        // Trimming on write leaves the stored field normalised; every getter also applies
        // Str.rightTrim on read.
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo()
    {
    	return Str.rightTrim(EndorseNo);
    }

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
     * The ProjectName accessors come after the others in the file but follow the same trim-on-set
     * and trim-on-get rule.
     */
    public String getProjectName() {
        return Str.rightTrim(ProjectName);
    }

    public void setProjectName(String projectName) {
        ProjectName = Str.rightTrim(projectName);
    }

    /**
     * Copies all eight fields through iSchema's getters, so each value is trimmed again as it
     * arrives. ProjectName is assigned before Flag, which has no effect because each assignment is
     * independent. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpPaddressSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.ProjectName = iSchema.getProjectName();
        this.Flag = iSchema.getFlag();
    }
}
