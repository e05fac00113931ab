/*
 * Holds accident-cover details for one policy record as fourteen String fields that start as "".
 * The fields cover occupation class, unit count, discount factor, currency, limits, claim
 * indicators, travel mode and reinsurance code. Every setter stores its argument through
 * Str.rightTrim, and every getter applies Str.rightTrim again on read. No field is parsed,
 * validated or cross-checked. setSchema copies a whole record from another instance through that
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPRMAINACCISchema implements Serializable{

    /**保单号*/
    private String RENEWALNO = "";
     /**职业类别*/
    private String OCCUPATIONTYPE = "";
     /**份数*/
    private String UNITCOUNT = "";
     /**个人累计人数折扣系数*/
    private String DISCOUNT = "";
     /**币种*/
    private String CURRENCY = "";
     /**事故百分率*/
    private String AOKA = "";
     /**每人限额*/
    private String AOP = "";
     /**记名式索赔指示器*/
    private String NOMINATIVEIND = "";
     /**联机上载索赔指示器*/
    private String UPLOADIND = "";
     /**索赔上载状态指示器*/
    private String UPLOADSTATUSIND = "";
     /**出差方式*/
    private String TRAVELMODE = "";
     /**分保代码*/
    private String SORTIND = "";
     /**备注*/
    private String REMARK = "";
     /**操作标志*/
    private String FLAG = "";

    /**
     * Leaves all fourteen fields at "", so getters on a fresh instance read from empty strings
     * rather than null fields.
     */
    public PRPRMAINACCISchema() {
    }

    public void setRENEWALNO(String RENEWALNO){
            this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    public String getRENEWALNO(){
        return Str.rightTrim(this.RENEWALNO);
    }

    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE){
            this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
    }

    public String getOCCUPATIONTYPE(){
        return Str.rightTrim(this.OCCUPATIONTYPE);
    }

    /**
     * The unit count is stored as text, so "1" and "1.0" stay distinct strings. Callers must
     * convert before doing arithmetic.
     */
    public void setUNITCOUNT(String UNITCOUNT){
            this.UNITCOUNT = Str.rightTrim(UNITCOUNT);
    }

    public String getUNITCOUNT(){
        return Str.rightTrim(this.UNITCOUNT);
    }

    /**
     * The discount factor is kept as a string, with no range or format check. A value such as
     * "0.95" is neither parsed nor rounded here.
     */
    public void setDISCOUNT(String DISCOUNT){
            this.DISCOUNT = Str.rightTrim(DISCOUNT);
    }

    public String getDISCOUNT(){
        return Str.rightTrim(this.DISCOUNT);
    }

    public void setCURRENCY(String CURRENCY){
            this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    public String getCURRENCY(){
        return Str.rightTrim(this.CURRENCY);
    }

    /**
     * AOKA is stored as text like the other fields, with no range check.
     */
    public void setAOKA(String AOKA){
            this.AOKA = Str.rightTrim(AOKA);
    }

    public String getAOKA(){
        return Str.rightTrim(this.AOKA);
    }

    /**
     * AOP is held as text. No comparison against UNITCOUNT or any other field is made.
     */
    public void setAOP(String AOP){
            this.AOP = Str.rightTrim(AOP);
    }

    public String getAOP(){
        return Str.rightTrim(this.AOP);
    }

    /**
     * NOMINATIVEIND, UPLOADIND and UPLOADSTATUSIND each accept any string; this class enforces no
     * set of indicator values and no ordering between them.
     */
    public void setNOMINATIVEIND(String NOMINATIVEIND){
            this.NOMINATIVEIND = Str.rightTrim(NOMINATIVEIND);
    }

    public String getNOMINATIVEIND(){
        return Str.rightTrim(this.NOMINATIVEIND);
    }

    public void setUPLOADIND(String UPLOADIND){
            this.UPLOADIND = Str.rightTrim(UPLOADIND);
    }

    public String getUPLOADIND(){
        return Str.rightTrim(this.UPLOADIND);
    }

    public void setUPLOADSTATUSIND(String UPLOADSTATUSIND){
            this.UPLOADSTATUSIND = Str.rightTrim(UPLOADSTATUSIND);
    }

    public String getUPLOADSTATUSIND(){
        return Str.rightTrim(this.UPLOADSTATUSIND);
    }

    public void setTRAVELMODE(String TRAVELMODE){
            this.TRAVELMODE = Str.rightTrim(TRAVELMODE);
    }

    public String getTRAVELMODE(){
        return Str.rightTrim(this.TRAVELMODE);
    }

    /**
     * SORTIND is stored as given apart from right-trimming.
     */
    public void setSORTIND(String SORTIND){
            this.SORTIND = Str.rightTrim(SORTIND);
    }

    public String getSORTIND(){
        return Str.rightTrim(this.SORTIND);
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
     * Copies all fourteen fields through iSchema's getters, so each value arrives already
     * right-trimmed. A null iSchema throws NullPointerException on the first call, before any
     * field changes. A field added to the class needs its own line here, or copies keep that
     * field's old value.
     */
    public void setSchema(PRPRMAINACCISchema iSchema){
        this.RENEWALNO = iSchema.getRENEWALNO();
        this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
        this.UNITCOUNT = iSchema.getUNITCOUNT();
        this.DISCOUNT = iSchema.getDISCOUNT();
        this.CURRENCY = iSchema.getCURRENCY();
        this.AOKA = iSchema.getAOKA();
        this.AOP = iSchema.getAOP();
        this.NOMINATIVEIND = iSchema.getNOMINATIVEIND();
        this.UPLOADIND = iSchema.getUPLOADIND();
        this.UPLOADSTATUSIND = iSchema.getUPLOADSTATUSIND();
        this.TRAVELMODE = iSchema.getTRAVELMODE();
        this.SORTIND = iSchema.getSORTIND();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }

}
