/*
 * Holds one FACILITATOR record as a serializable bean of eight String fields that start empty.
 * They cover a code, two name fields, two telephone fields, CONTRACTEND, and the updater code and
 * update time. Every setter stores its argument through Str.rightTrim, and every getter applies
 * Str.rightTrim again on the way out. setSchema copies a whole record from another instance field
 * by field via that instance's getters, so the class has no shared state beyond its own fields.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpDemergassistorSchema.java
public class PrpDemergassistorSchema implements Serializable{

    private String FACILITATORCODE = "";

    private String FACILITATORCNAME = "";

    private String FACILITATORENAME = "";

    private String INTERNALTEL = "";

    private String ABROADTEL = "";

    /**
     * CONTRACTEND is treated as plain text: unlike the date fields of the other schemas here, it
     * gets no ChgDate formatting and no ten-character cut.
     */
    private String CONTRACTEND = "";

    private String UPDATERCODE = "";

    /**
     * UPDATETIME is likewise not cut to ten characters, so it can hold more than a bare date if
     * the caller supplies it.
     */
    private String UPDATETIME = "";

    public PrpDemergassistorSchema(){
    }

    public void setFACILITATORCODE(String FACILITATORCODE){
        this.FACILITATORCODE = Str.rightTrim(FACILITATORCODE);
    }

    public String getFACILITATORCODE(){
       return Str.rightTrim(FACILITATORCODE);
    }

    public void setFACILITATORCNAME(String FACILITATORCNAME){
        this.FACILITATORCNAME = Str.rightTrim(FACILITATORCNAME);
    }

    public String getFACILITATORCNAME(){
       return Str.rightTrim(FACILITATORCNAME);
    }

    public void setFACILITATORENAME(String FACILITATORENAME){
        this.FACILITATORENAME = Str.rightTrim(FACILITATORENAME);
    }

    public String getFACILITATORENAME(){
       return Str.rightTrim(FACILITATORENAME);
    }

    public void setINTERNALTEL(String INTERNALTEL){
        this.INTERNALTEL = Str.rightTrim(INTERNALTEL);
    }

    public String getINTERNALTEL(){
       return Str.rightTrim(INTERNALTEL);
    }

    public void setABROADTEL(String ABROADTEL){
        this.ABROADTEL = Str.rightTrim(ABROADTEL);
    }

    public String getABROADTEL(){
       return Str.rightTrim(ABROADTEL);
    }

    public void setCONTRACTEND(String CONTRACTEND){
        this.CONTRACTEND = Str.rightTrim(CONTRACTEND);
    }

    public String getCONTRACTEND(){
       return Str.rightTrim(CONTRACTEND);
    }

    public void setUPDATERCODE(String UPDATERCODE){
        this.UPDATERCODE = Str.rightTrim(UPDATERCODE);
    }

    public String getUPDATERCODE(){
       return Str.rightTrim(UPDATERCODE);
    }

    public void setUPDATETIME(String UPDATETIME){
        this.UPDATETIME = Str.rightTrim(UPDATETIME);
    }

    public String getUPDATETIME(){
       return Str.rightTrim(UPDATETIME);
    }

    /**
     * Overwrites all eight fields with iSchema's getter results, so each copied value has been
     * through Str.rightTrim. A null iSchema throws NullPointerException before anything is
     * assigned.
     */
    public void setSchema(PrpDemergassistorSchema iSchema){
        this.FACILITATORCODE = iSchema.getFACILITATORCODE();
        this.FACILITATORCNAME = iSchema.getFACILITATORCNAME();
        this.FACILITATORENAME = iSchema.getFACILITATORENAME();
        this.INTERNALTEL = iSchema.getINTERNALTEL();
        this.ABROADTEL = iSchema.getABROADTEL();
        this.CONTRACTEND = iSchema.getCONTRACTEND();
        this.UPDATERCODE = iSchema.getUPDATERCODE();
        this.UPDATETIME = iSchema.getUPDATETIME();
    }
}
