/*
 * Holds one insured legal-person record as eleven String fields, each with a setter and a getter,
 * plus setSchema for copying a whole record from another instance. Every setter and every getter
 * passes the value through Str.rightTrim, so values are handled the same way on the way in and on
 * the way out. setSchema reads its source through those getters, so a copied record ends up in the
 * same form as one filled field by field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 
 * 被保险人法人信息表。
 *
 */
public class PRPQINSUREDARTIFSchema implements Serializable
{
    private String QUOTATIONNO; 
    private String SERIALNO; 
    private String INSUREDFLAG; 
    private String LEADERNAME; 
    private String LEADERID; 
    private String PHONENUMBER; 
    private String POSTCODE; 
    private String BUSINESSCODE; 
    private String REVENUEREGISTNO; 
    private String CARTYPE; 
    private String FLAG; 

    /**
     * Every field starts as an empty string, so a getter called before any setter hands
     * Str.rightTrim an empty string rather than null.
     */
    public PRPQINSUREDARTIFSchema(){
        this.QUOTATIONNO = "";
        this.SERIALNO = "";
        this.INSUREDFLAG = "";
        this.LEADERNAME = "";
        this.LEADERID = "";
        this.PHONENUMBER = "";
        this.POSTCODE = "";
        this.BUSINESSCODE = "";
        this.REVENUEREGISTNO = "";
        this.CARTYPE = "";
        this.FLAG = "";
    }

    /**
     * Stores whatever Str.rightTrim returns, with no length, format or emptiness check; each
     * setter in this class follows the same pattern.
     */
    public void setQUOTATIONNO(String QUOTATIONNO){
        this.QUOTATIONNO = Str.rightTrim(QUOTATIONNO);
    }

    /**
     * Applies Str.rightTrim on read as well, so callers see the same form whether the constructor,
     * a setter or setSchema filled the field.
     */
    public String getQUOTATIONNO(){
        return Str.rightTrim(this.QUOTATIONNO);
    }

    public void setSERIALNO(String SERIALNO){
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO(){
        return Str.rightTrim(this.SERIALNO);
    }

    public void setINSUREDFLAG(String INSUREDFLAG){
        this.INSUREDFLAG = Str.rightTrim(INSUREDFLAG);
    }

    public String getINSUREDFLAG(){
        return Str.rightTrim(this.INSUREDFLAG);
    }

    public void setLEADERNAME(String LEADERNAME){
        this.LEADERNAME = Str.rightTrim(LEADERNAME);
    }

    public String getLEADERNAME(){
        return Str.rightTrim(this.LEADERNAME);
    }

    public void setLEADERID(String LEADERID){
        this.LEADERID = Str.rightTrim(LEADERID);
    }

    public String getLEADERID(){
        return Str.rightTrim(this.LEADERID);
    }

    public void setPHONENUMBER(String PHONENUMBER){
        this.PHONENUMBER = Str.rightTrim(PHONENUMBER);
    }

    public String getPHONENUMBER(){
        return Str.rightTrim(this.PHONENUMBER);
    }

    public void setPOSTCODE(String POSTCODE){
        this.POSTCODE = Str.rightTrim(POSTCODE);
    }

    public String getPOSTCODE(){
        return Str.rightTrim(this.POSTCODE);
    }

    public void setBUSINESSCODE(String BUSINESSCODE){
        this.BUSINESSCODE = Str.rightTrim(BUSINESSCODE);
    }

    public String getBUSINESSCODE(){
        return Str.rightTrim(this.BUSINESSCODE);
    }

    public void setREVENUEREGISTNO(String REVENUEREGISTNO){
        this.REVENUEREGISTNO = Str.rightTrim(REVENUEREGISTNO);
    }

    public String getREVENUEREGISTNO(){
        return Str.rightTrim(this.REVENUEREGISTNO);
    }

    public void setCARTYPE(String CARTYPE){
        this.CARTYPE = Str.rightTrim(CARTYPE);
    }

    public String getCARTYPE(){
        return Str.rightTrim(this.CARTYPE);
    }

    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }

    /**
     * Replaces all eleven fields at once from the source's getters, and because Strings are
     * immutable, later changes to either object do not reach the other. A null iSchema throws
     * NullPointerException at the first getter call, before any field here is changed.
     */
    public void setSchema(PRPQINSUREDARTIFSchema iSchema){
        this.QUOTATIONNO = iSchema.getQUOTATIONNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.INSUREDFLAG = iSchema.getINSUREDFLAG();
        this.LEADERNAME = iSchema.getLEADERNAME();
        this.LEADERID = iSchema.getLEADERID();
        this.PHONENUMBER = iSchema.getPHONENUMBER();
        this.POSTCODE = iSchema.getPOSTCODE();
        this.BUSINESSCODE = iSchema.getBUSINESSCODE();
        this.REVENUEREGISTNO = iSchema.getREVENUEREGISTNO();
        this.CARTYPE = iSchema.getCARTYPE();
        // This is the last field copied, so a field added to the class also needs a line here, or
        // setSchema will leave that field's old value in place.
        this.FLAG = iSchema.getFLAG();
    }
}
