/*
 * Carries one flat record of twenty-seven values (seventeen strings, eight doubles and two
 * DateTime stamps) as a serializable bean that callers fill through setters and read back through
 * matching getters. Every String setter passes its argument through StringUtils.rightTrim and
 * stores what that call returns, while double and DateTime setters store their argument unchanged.
 * No method reads any field but its own, so setters may run in any order and none depends on
 * another. Field initializers give a fresh instance empty strings, zero doubles and its own
 * DateTime per stamp, so reading before setting returns those values rather than null.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * With no superclass, Serializable here covers only the fields below, and writeObject succeeds
 * only if every field type serializes, DateTime included.
 */
public class PRPPCOMMISSIONDtoBase implements Serializable
{

    /**
     * Fixed at 1 rather than computed, so adding, removing or retyping fields keeps the UID; older
     * streams still deserialize, and any field absent from them comes back as null or 0.0, not the
     * initializer values, because initializers do not run during deserialization.
     */
    private static final long serialVersionUID = 1L;

    public PRPPCOMMISSIONDtoBase()
    {
    }

    public void setENDORSENO(String eNDORSENO)
    {
        // The stored value is the result of StringUtils.rightTrim, not the raw argument, so the
        // getter may return a different string than was passed in; every String setter in this
        // class does the same.
        this.eNDORSENO = StringUtils.rightTrim(eNDORSENO);
    }

    public String getENDORSENO()
    {
        return eNDORSENO;
    }

    public void setPOLICYNO(String pOLICYNO)
    {
        this.pOLICYNO = StringUtils.rightTrim(pOLICYNO);
    }

    public String getPOLICYNO()
    {
        return pOLICYNO;
    }

    public void setAGREEMENTNO(String aGREEMENTNO)
    {
        this.aGREEMENTNO = StringUtils.rightTrim(aGREEMENTNO);
    }

    public String getAGREEMENTNO()
    {
        return aGREEMENTNO;
    }

    public void setCUSTOMERGROUPCODE(String cUSTOMERGROUPCODE)
    {
        this.cUSTOMERGROUPCODE = StringUtils.rightTrim(cUSTOMERGROUPCODE);
    }

    public String getCUSTOMERGROUPCODE()
    {
        return cUSTOMERGROUPCODE;
    }

    public void setCOSTTYPE(String cOSTTYPE)
    {
        this.cOSTTYPE = StringUtils.rightTrim(cOSTTYPE);
    }

    public String getCOSTTYPE()
    {
        return cOSTTYPE;
    }

    public void setRISKCODE(String rISKCODE)
    {
        this.rISKCODE = StringUtils.rightTrim(rISKCODE);
    }

    public String getRISKCODE()
    {
        return rISKCODE;
    }

    public void setSUMPREMIUM(double sUMPREMIUM)
    {
        // No range check: negative values, NaN or infinity are kept and returned unchanged by the
        // getter, as with every double setter here.
        this.sUMPREMIUM = sUMPREMIUM;
    }

    public double getSUMPREMIUM()
    {
        return sUMPREMIUM;
    }

    public void setCOSTRATE(double cOSTRATE)
    {
        this.cOSTRATE = cOSTRATE;
    }

    public double getCOSTRATE()
    {
        return cOSTRATE;
    }

    public void setCOSTRATEUPPER(double cOSTRATEUPPER)
    {
        // No check relates this value to cOSTRATE; either may be set alone and in any order.
        this.cOSTRATEUPPER = cOSTRATEUPPER;
    }

    public double getCOSTRATEUPPER()
    {
        return cOSTRATEUPPER;
    }

    public void setADJUSTFLAG(String aDJUSTFLAG)
    {
        this.aDJUSTFLAG = StringUtils.rightTrim(aDJUSTFLAG);
    }

    public String getADJUSTFLAG()
    {
        return aDJUSTFLAG;
    }

    public void setUPPERFLAG(String uPPERFLAG)
    {
        this.uPPERFLAG = StringUtils.rightTrim(uPPERFLAG);
    }

    public String getUPPERFLAG()
    {
        return uPPERFLAG;
    }

    public void setAUDITRATE(double aUDITRATE)
    {
        this.aUDITRATE = aUDITRATE;
    }

    public double getAUDITRATE()
    {
        return aUDITRATE;
    }

    public void setAUDITFLAG(String aUDITFLAG)
    {
        this.aUDITFLAG = StringUtils.rightTrim(aUDITFLAG);
    }

    public String getAUDITFLAG()
    {
        return aUDITFLAG;
    }

    public void setCOINSRATE(double cOINSRATE)
    {
        this.cOINSRATE = cOINSRATE;
    }

    public double getCOINSRATE()
    {
        return cOINSRATE;
    }

    public void setCOINSDEDUCT(String cOINSDEDUCT)
    {
        this.cOINSDEDUCT = StringUtils.rightTrim(cOINSDEDUCT);
    }

    public String getCOINSDEDUCT()
    {
        return cOINSDEDUCT;
    }

    public void setCURRENCY(String cURRENCY)
    {
        this.cURRENCY = StringUtils.rightTrim(cURRENCY);
    }

    public String getCURRENCY()
    {
        return cURRENCY;
    }

    public void setCOSTFEE(double cOSTFEE)
    {
        // Set independently of sUMPREMIUM and cOSTRATE; nothing in the class computes one from the
        // others, so any consistency between them is left to callers.
        this.cOSTFEE = cOSTFEE;
    }

    public double getCOSTFEE()
    {
        return cOSTFEE;
    }

    public void setCONFIGCODE(String cONFIGCODE)
    {
        this.cONFIGCODE = StringUtils.rightTrim(cONFIGCODE);
    }

    public String getCONFIGCODE()
    {
        return cONFIGCODE;
    }

    public void setAMORTIZEFLAG(String aMORTIZEFLAG)
    {
        this.aMORTIZEFLAG = StringUtils.rightTrim(aMORTIZEFLAG);
    }

    public String getAMORTIZEFLAG()
    {
        return aMORTIZEFLAG;
    }

    public void setCLAUSEKINDFLAG(String cLAUSEKINDFLAG)
    {
        this.cLAUSEKINDFLAG = StringUtils.rightTrim(cLAUSEKINDFLAG);
    }

    public String getCLAUSEKINDFLAG()
    {
        return cLAUSEKINDFLAG;
    }

    public void setREMARK(String rEMARK)
    {
        this.rEMARK = StringUtils.rightTrim(rEMARK);
    }

    public String getREMARK()
    {
        return rEMARK;
    }

    public void setFLAG(String fLAG)
    {
        this.fLAG = StringUtils.rightTrim(fLAG);
    }

    public String getFLAG()
    {
        return fLAG;
    }

    public void setINSERTTIMEFORHIS(DateTime iNSERTTIMEFORHIS)
    {
        // Keeps the caller's DateTime reference with no copy, and the getter returns that same
        // reference, so both handles see any change to a mutable instance.
        this.iNSERTTIMEFORHIS = iNSERTTIMEFORHIS;
    }

    public DateTime getINSERTTIMEFORHIS()
    {
        return iNSERTTIMEFORHIS;
    }

    public void setOPERATETIMEFORHIS(DateTime oPERATETIMEFORHIS)
    {
        this.oPERATETIMEFORHIS = oPERATETIMEFORHIS;
    }

    public DateTime getOPERATETIMEFORHIS()
    {
        return oPERATETIMEFORHIS;
    }

    public void setPLANCODE(String pLANCODE)
    {
        this.pLANCODE = StringUtils.rightTrim(pLANCODE);
    }

    public String getPLANCODE()
    {
        return pLANCODE;
    }

    public void setCOSTFEEORG(double cOSTFEEORG)
    {
        this.cOSTFEEORG = cOSTFEEORG;
    }

    public double getCOSTFEEORG()
    {
        return cOSTFEEORG;
    }

    public void setCHGCOSTFEE(double cHGCOSTFEE)
    {
        this.cHGCOSTFEE = cHGCOSTFEE;
    }

    public double getCHGCOSTFEE()
    {
        return cHGCOSTFEE;
    }

    /**
     * These initializers run only on construction; a setter can later replace a value with
     * whatever it stores.
     */
    private String eNDORSENO = "";
    private String pOLICYNO = "";
    private String aGREEMENTNO = "";
    private String cUSTOMERGROUPCODE = "";
    private String cOSTTYPE = "";
    private String rISKCODE = "";
    private double sUMPREMIUM = 0.0D;
    private double cOSTRATE = 0.0D;
    private double cOSTRATEUPPER = 0.0D;
    private String aDJUSTFLAG = "";
    private String uPPERFLAG = "";
    private double aUDITRATE = 0.0D;
    private String aUDITFLAG = "";
    private double cOINSRATE = 0.0D;
    private String cOINSDEDUCT = "";
    private String cURRENCY = "";
    private double cOSTFEE = 0.0D;
    private String cONFIGCODE = "";
    private String aMORTIZEFLAG = "";
    private String cLAUSEKINDFLAG = "";
    private String rEMARK = "";
    private String fLAG = "";
    /**
     * Each instance builds its own DateTime objects here, so two fresh beans share a stamp only
     * after a setter stores a shared reference.
     */
    private DateTime iNSERTTIMEFORHIS = new DateTime();
    private DateTime oPERATETIMEFORHIS = new DateTime();
    private String pLANCODE = "";
    /**
     * A zero read back cannot tell an unset value from one set to zero, since zero is also the
     * initializer.
     */
    private double cOSTFEEORG = 0.0D;
    private double cHGCOSTFEE = 0.0D;
}
