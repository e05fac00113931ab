/*
 * A serializable record of twenty string fields describing one accident item detail, each reached
 * through a getter/setter pair. Nineteen of the pairs pass values through Str.rightTrim both when
 * storing and when reading, while the PROJECTAMOUNT pair stores and returns its value untouched.
 * setSchema copies a whole record from another instance by reading through its getters, so copied
 * values take the same path as any other read.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemAcciDetailSchema implements Serializable{
    /**
     * Every field starts as an empty string rather than null, so a freshly built record can be
     * read or handed to setSchema before any setter has run.
     */
    private String POLICYNO = "";
    private String PROPOSALNO = "";
    private String ITEMNO = "";
    private String PROJECTCODE = "";
    private String PROJECTNAME = "";
    private String GROUPNO = "";
    private String ITINERARY = "";
    private String SEX = "";
    private String AGE = "";
    private String OCCUPATION = "";
    private String JOBTITLE = "";
    private String QUANTITY = "";
    private String PREMIUMTYPE = "";
    private String GROUPDISCOUNT = "";
    private String RATIONTYPE = "";
    private String UWCOUNT = "";
    private String REMARK = "";
    private String FLAG = "";
    private String PROJECTPERMIUM = "";
    private String PROJECTAMOUNT = "";
    /**
     * PROJECTAMOUNT is the one field whose accessors skip Str.rightTrim, so whatever string is
     * set, including null, comes back exactly as given.
     */
    public String getPROJECTAMOUNT(){
        return PROJECTAMOUNT;
    }

    public void setPROJECTAMOUNT(String projectamount){
        PROJECTAMOUNT = projectamount;
    }
    /**
     * Each of the trimmed setters stores the result of Str.rightTrim rather than the raw argument.
     * Any handling of null input is left to that helper.
     */
    public void setPOLICYNO(String POLICYNO){
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    /**
     * The trimmed getters call Str.rightTrim again on the stored field. Because of this, a value
     * assigned straight to the field, as setSchema does, still leaves through the helper.
     */
    public String getPOLICYNO(){
        return Str.rightTrim(this.POLICYNO);
    }

    public void setPROPOSALNO(String PROPOSALNO){
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    public String getPROPOSALNO(){
        return Str.rightTrim(this.PROPOSALNO);
    }

    public void setITEMNO(String ITEMNO){
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO(){
        return Str.rightTrim(this.ITEMNO);
    }

    public void setPROJECTCODE(String PROJECTCODE){
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    public String getPROJECTCODE(){
        return Str.rightTrim(this.PROJECTCODE);
    }

    public void setPROJECTNAME(String PROJECTNAME){
        this.PROJECTNAME = Str.rightTrim(PROJECTNAME);
    }

    public String getPROJECTNAME(){
        return Str.rightTrim(this.PROJECTNAME);
    }

    public void setGROUPNO(String GROUPNO){
        this.GROUPNO = Str.rightTrim(GROUPNO);
    }

    public String getGROUPNO(){
        return Str.rightTrim(this.GROUPNO);
    }

    public void setITINERARY(String ITINERARY){
        this.ITINERARY = Str.rightTrim(ITINERARY);
    }

    public String getITINERARY(){
        return Str.rightTrim(this.ITINERARY);
    }

    public void setSEX(String SEX){
        this.SEX = Str.rightTrim(SEX);
    }

    public String getSEX(){
        return Str.rightTrim(this.SEX);
    }

    public void setAGE(String AGE){
        this.AGE = Str.rightTrim(AGE);
    }

    public String getAGE(){
        return Str.rightTrim(this.AGE);
    }

    public void setOCCUPATION(String OCCUPATION){
        this.OCCUPATION = Str.rightTrim(OCCUPATION);
    }

    public String getOCCUPATION(){
        return Str.rightTrim(this.OCCUPATION);
    }

    public void setJOBTITLE(String JOBTITLE){
        this.JOBTITLE = Str.rightTrim(JOBTITLE);
    }

    public String getJOBTITLE(){
        return Str.rightTrim(this.JOBTITLE);
    }

    /**
     * QUANTITY, AGE, UWCOUNT and GROUPDISCOUNT are kept as strings like every other field here.
     * Any arithmetic on them must parse the value first.
     */
    public void setQUANTITY(String QUANTITY){
        this.QUANTITY = Str.rightTrim(QUANTITY);
    }

    public String getQUANTITY(){
        return Str.rightTrim(this.QUANTITY);
    }

    public void setPREMIUMTYPE(String PREMIUMTYPE){
        this.PREMIUMTYPE = Str.rightTrim(PREMIUMTYPE);
    }

    public String getPREMIUMTYPE(){
        return Str.rightTrim(this.PREMIUMTYPE);
    }

    public void setGROUPDISCOUNT(String GROUPDISCOUNT){
        this.GROUPDISCOUNT = Str.rightTrim(GROUPDISCOUNT);
    }

    public String getGROUPDISCOUNT(){
        return Str.rightTrim(this.GROUPDISCOUNT);
    }

    public void setRATIONTYPE(String RATIONTYPE){
        this.RATIONTYPE = Str.rightTrim(RATIONTYPE);
    }

    public String getRATIONTYPE(){
        return Str.rightTrim(this.RATIONTYPE);
    }

    public void setUWCOUNT(String UWCOUNT){
        this.UWCOUNT = Str.rightTrim(UWCOUNT);
    }

    public String getUWCOUNT(){
        return Str.rightTrim(this.UWCOUNT);
    }

    public void setREMARK(String REMARK){
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK(){
        return Str.rightTrim(this.REMARK);
    }

    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }

    /**
     * PROJECTPERMIUM follows the trimmed pattern, unlike PROJECTAMOUNT declared next to it, so
     * trailing handling differs between the two.
     */
    public void setPROJECTPERMIUM(String PROJECTPERMIUM){
        this.PROJECTPERMIUM = Str.rightTrim(PROJECTPERMIUM);
    }

    public String getPROJECTPERMIUM(){
        return Str.rightTrim(this.PROJECTPERMIUM);
    }

    /**
     * Overwrites all twenty fields of this record with values read from the given record's
     * getters. A null argument throws NullPointerException at the first getter call, before any
     * field has changed. Strings are immutable, so the two records share no state that later
     * setter calls could alter, and passing this record to itself leaves it consistent.
     */
    public void setSchema(PrpCPitemAcciDetailSchema PrpCPitemAcciDetailSchemaP){
        // Assigning the getter results directly, rather than calling this record's setters, gives
        // the same stored value for the trimmed fields, because the getters already apply
        // Str.rightTrim.
        POLICYNO = PrpCPitemAcciDetailSchemaP.getPOLICYNO();
        PROPOSALNO = PrpCPitemAcciDetailSchemaP.getPROPOSALNO();
        ITEMNO = PrpCPitemAcciDetailSchemaP.getITEMNO();
        PROJECTCODE = PrpCPitemAcciDetailSchemaP.getPROJECTCODE();
        PROJECTNAME = PrpCPitemAcciDetailSchemaP.getPROJECTNAME();
        GROUPNO = PrpCPitemAcciDetailSchemaP.getGROUPNO();
        ITINERARY = PrpCPitemAcciDetailSchemaP.getITINERARY();
        SEX = PrpCPitemAcciDetailSchemaP.getSEX();
        AGE = PrpCPitemAcciDetailSchemaP.getAGE();
        OCCUPATION = PrpCPitemAcciDetailSchemaP.getOCCUPATION();
        JOBTITLE = PrpCPitemAcciDetailSchemaP.getJOBTITLE();
        QUANTITY = PrpCPitemAcciDetailSchemaP.getQUANTITY();
        PREMIUMTYPE = PrpCPitemAcciDetailSchemaP.getPREMIUMTYPE();
        GROUPDISCOUNT = PrpCPitemAcciDetailSchemaP.getGROUPDISCOUNT();
        RATIONTYPE = PrpCPitemAcciDetailSchemaP.getRATIONTYPE();
        UWCOUNT = PrpCPitemAcciDetailSchemaP.getUWCOUNT();
        REMARK = PrpCPitemAcciDetailSchemaP.getREMARK();
        FLAG = PrpCPitemAcciDetailSchemaP.getFLAG();
        PROJECTPERMIUM = PrpCPitemAcciDetailSchemaP.getPROJECTPERMIUM();
        // PROJECTAMOUNT is copied verbatim because its getter applies no trimming. Any trailing
        // content set on the source is therefore kept in the copy.
        PROJECTAMOUNT = PrpCPitemAcciDetailSchemaP.getPROJECTAMOUNT();
    }
}
