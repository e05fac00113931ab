/*
 * Holds one record of fifteen text fields as a serializable bean, where every setter and every
 * getter passes the value through Str.rightTrim, so a value is normalised both when stored and
 * when read. Fields start as empty strings, so a getter on a fresh instance reads an empty value
 * rather than null. setSchema copies a whole record from another instance by reading its getters,
 * making this instance a field-by-field copy of that one.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainAcciSchema
        implements Serializable
{
    /**
     * Each field holds raw text with no type conversion or validation; even UNITCOUNT and DISCOUNT
     * are strings, so any numeric use needs parsing by the caller.
     */
    private String POLICYNO ="";
    private String PROPOSALNO ="";
    private String OCCUPATIONTYPE ="";
    private String UNITCOUNT ="";
    private String DISCOUNT ="";
    private String CURRENCY ="";
    private String AOKA ="";
    private String AOP ="";
    private String NOMINATIVEIND ="";
    private String UPLOADIND ="";
    private String UPLOADSTATUSIND ="";
    private String TRAVELMODE ="";
    private String SORTIND ="";
    private String REMARK ="";
    private String FLAG ="";
    /**
     * Leaves every field at its empty-string default; values arrive afterwards through the setters
     * or setSchema.
     */
    public PrpCPmainAcciSchema ()
        {
        }

    /**
     * The read-side trim means a value that reached the field without going through a setter still
     * comes back through Str.rightTrim.
     */
    public void setPOLICYNO(String POLICYNO)
        {
        this.POLICYNO = Str.rightTrim(POLICYNO); }
    public String getPOLICYNO()
        {
        return Str.rightTrim(POLICYNO); }
    public void setPROPOSALNO(String PROPOSALNO)
        {
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO); }
    public String getPROPOSALNO()
        {
        return Str.rightTrim(PROPOSALNO); }
    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE)
        {
        this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE); }
    public String getOCCUPATIONTYPE()
        {
        return Str.rightTrim(OCCUPATIONTYPE); }
    public void setUNITCOUNT(String UNITCOUNT)
        {
        this.UNITCOUNT = Str.rightTrim(UNITCOUNT); }
    public String getUNITCOUNT()
        {
        return Str.rightTrim(UNITCOUNT); }
    public void setDISCOUNT(String DISCOUNT)
        {
        this.DISCOUNT = Str.rightTrim(DISCOUNT); }
    public String getDISCOUNT()
        {
        return Str.rightTrim(DISCOUNT); }
    public void setCURRENCY(String CURRENCY)
        {
        this.CURRENCY = Str.rightTrim(CURRENCY); }
    public String getCURRENCY()
        {
        return Str.rightTrim(CURRENCY); }
    public void setAOKA(String AOKA)
        {
        this.AOKA = Str.rightTrim(AOKA); }
    public String getAOKA()
        {
        return Str.rightTrim(AOKA); }
    public void setAOP(String AOP)
        {
        this.AOP = Str.rightTrim(AOP); }
    public String getAOP()
        {
        return Str.rightTrim(AOP); }
    public void setNOMINATIVEIND(String NOMINATIVEIND)
        {
        this.NOMINATIVEIND = Str.rightTrim(NOMINATIVEIND); }
    public String getNOMINATIVEIND()
        {
        return Str.rightTrim(NOMINATIVEIND); }
    public void setUPLOADIND(String UPLOADIND)
        {
        this.UPLOADIND = Str.rightTrim(UPLOADIND); }
    public String getUPLOADIND()
        {
        return Str.rightTrim(UPLOADIND); }
    public void setUPLOADSTATUSIND(String UPLOADSTATUSIND)
        {
        this.UPLOADSTATUSIND = Str.rightTrim(UPLOADSTATUSIND); }
    public String getUPLOADSTATUSIND()
        {
        return Str.rightTrim(UPLOADSTATUSIND); }
    public void setTRAVELMODE(String TRAVELMODE)
        {
        this.TRAVELMODE = Str.rightTrim(TRAVELMODE); }
    public String getTRAVELMODE()
        {
        return Str.rightTrim(TRAVELMODE); }
    public void setSORTIND(String SORTIND)
        {
        this.SORTIND = Str.rightTrim(SORTIND); }
    public String getSORTIND()
        {
        return Str.rightTrim(SORTIND); }
    public void setREMARK(String REMARK)
        {
        this.REMARK = Str.rightTrim(REMARK); }
    public String getREMARK()
        {
        return Str.rightTrim(REMARK); }
    public void setFLAG(String FLAG)
        {
        this.FLAG = Str.rightTrim(FLAG); }
    public String getFLAG()
        {
        return Str.rightTrim(FLAG); }

    /**
     * Overwrites all fifteen fields with the source's getter results, so copied values have
     * already passed through Str.rightTrim; a null iSchema throws NullPointerException on the
     * first read, before any field changes.
     */
    public void setSchema (PrpCPmainAcciSchema iSchema)
        {
        // Fields are assigned one by one, so if a getter on the source throws partway, the fields
        // above it have already been replaced and those below keep their old values.
        this.POLICYNO =iSchema.getPOLICYNO();
        this.PROPOSALNO =iSchema.getPROPOSALNO();
        this.OCCUPATIONTYPE =iSchema.getOCCUPATIONTYPE();
        this.UNITCOUNT =iSchema.getUNITCOUNT();
        this.DISCOUNT =iSchema.getDISCOUNT();
        this.CURRENCY =iSchema.getCURRENCY();
        this.AOKA =iSchema.getAOKA();
        this.AOP =iSchema.getAOP();
        this.NOMINATIVEIND =iSchema.getNOMINATIVEIND();
        this.UPLOADIND =iSchema.getUPLOADIND();
        this.UPLOADSTATUSIND =iSchema.getUPLOADSTATUSIND();
        this.TRAVELMODE =iSchema.getTRAVELMODE();
        this.SORTIND =iSchema.getSORTIND();
        this.REMARK =iSchema.getREMARK();
        this.FLAG =iSchema.getFLAG();
        }
}
