/*
 * Holds one risk-warning record tied to a demand number, with a numeric ID, a claim code, a
 * company ID and the accident time and place, all kept as plain values with no parsing or
 * validation. setSchema copies all six of these fields from another instance.
 */
package com.sylarix.indiv.ci.schema;

import java.io.Serializable;
import java.util.Vector;

public class CIInsureRiskWarningSchema implements Serializable
{
    private Vector schemas = new Vector();

    private String DemandNo = "";

    /**
     * Primitive int, so an unset ID reads as 0 rather than null.
     */
    private int ID = 0;

    private String ClaimCode = "";

    private String CompanyID = "";

    /**
     * The accident time is kept as text and is never parsed or checked against a format.
     */
    private String AccidentTime = "";

    private String AccidentPlace = "";

    public CIInsureRiskWarningSchema() {}

    /**
     * Replaces all six data fields with those from iSchema, and the schemas vector is left as it
     * is. A null argument throws on the first getter call, before any field changes.
     */
    public void setSchema(CIInsureRiskWarningSchema iSchema)
    {
        this.DemandNo = iSchema.getDemandNo();
        this.ID = iSchema.getID();
        this.ClaimCode = iSchema.getClaimCode();
        this.CompanyID = iSchema.getCompanyID();
        this.AccidentTime = iSchema.getAccidentTime();
        this.AccidentPlace = iSchema.getAccidentPlace();
    }

    public String getDemandNo()
    {
        return DemandNo;
    }

    public void setDemandNo(String iDemandNo)
    {
        this.DemandNo = iDemandNo;
    }

    public int getID()
    {
        return ID;
    }

    public void setID(int iID)
    {
        this.ID = iID;
    }

    public String getClaimCode()
    {
        return ClaimCode;
    }

    public void setClaimCode(String iClaimCode)
    {
        this.ClaimCode = iClaimCode;
    }

    public String getCompanyID()
    {
        return CompanyID;
    }

    public void setCompanyID(String iCompanyID)
    {
        this.CompanyID = iCompanyID;
    }

    public String getAccidentTime()
    {
        return AccidentTime;
    }

    public void setAccidentTime(String iAccidentTime)
    {
        this.AccidentTime = iAccidentTime;
    }

    public String getAccidentPlace()
    {
        return AccidentPlace;
    }

    public void setAccidentPlace(String iAccidentPlace)
    {
        this.AccidentPlace = iAccidentPlace;
    }
}
