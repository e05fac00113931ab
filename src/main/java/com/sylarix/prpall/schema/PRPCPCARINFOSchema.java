/*
 * Holds one flat record of eleven private String fields describing a vehicle on a policy (policy
 * number, risk code, owner name, licence, engine and frame numbers, brand, type name, driver and
 * passenger seat counts, flag), each starting as an empty string. Each setter stores the
 * Str.rightTrim form of its argument and each getter applies Str.rightTrim again on reading.
 * setSchema fills every field from another instance through that instance's getters, so copied
 * values go through the same step.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable directly and extends no other class here, so the fields below are its
 * whole state.
 */
public class PRPCPCARINFOSchema implements Serializable{
    // @Constructor
    public PRPCPCARINFOSchema() {
    }
    // 保险单号码
    private String POLICYNO = "";
    // 险种代码
    private String RISKCODE = "";
    // 所有人名称
    private String CAROWNERNAME = "";
    // 车牌号码
    private String LICENSENO = "";
    // 发动机号码
    private String ENGINENO = "";
    // 车架号码
    private String FRAMENO = "";
    // 品牌名称
    private String BRANDNAME = "";
    // 车辆类型
    private String CARTYPENAME = "";
    // 驾驶人数
    private String DRIVERSEATNUM = "";
    // 载客人数
    private String PASSENGERSEATNUM = "";
    // 所属标识
    private String FLAG = "";

    public void setPOLICYNO(String POLICYNO){
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }
    public String getPOLICYNO(){
        return Str.rightTrim(this.POLICYNO);
    }
    public void setRISKCODE(String RISKCODE){
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }
    public String getRISKCODE(){
        return Str.rightTrim(this.RISKCODE);
    }
    public void setCAROWNERNAME(String CAROWNERNAME){
        this.CAROWNERNAME = Str.rightTrim(CAROWNERNAME);
    }
    public String getCAROWNERNAME(){
        return Str.rightTrim(this.CAROWNERNAME);
    }
    /**
     * The licence, engine and frame numbers are stored as given after Str.rightTrim; nothing here
     * checks their format or uniqueness.
     */
    public void setLICENSENO(String LICENSENO){
        this.LICENSENO = Str.rightTrim(LICENSENO);
    }
    public String getLICENSENO(){
        return Str.rightTrim(this.LICENSENO);
    }
    public void setENGINENO(String ENGINENO){
        this.ENGINENO = Str.rightTrim(ENGINENO);
    }
    public String getENGINENO(){
        return Str.rightTrim(this.ENGINENO);
    }
    public void setFRAMENO(String FRAMENO){
        this.FRAMENO = Str.rightTrim(FRAMENO);
    }
    public String getFRAMENO(){
        return Str.rightTrim(this.FRAMENO);
    }
    public void setBRANDNAME(String BRANDNAME){
        this.BRANDNAME = Str.rightTrim(BRANDNAME);
    }
    public String getBRANDNAME(){
        return Str.rightTrim(this.BRANDNAME);
    }
    public void setCARTYPENAME(String CARTYPENAME){
        this.CARTYPENAME = Str.rightTrim(CARTYPENAME);
    }
    public String getCARTYPENAME(){
        return Str.rightTrim(this.CARTYPENAME);
    }
    /**
     * Seat counts are held as text, so a value such as "5" stays a string; callers must parse it,
     * and non-numeric input is accepted without error.
     */
    public void setDRIVERSEATNUM(String DRIVERSEATNUM){
        this.DRIVERSEATNUM = Str.rightTrim(DRIVERSEATNUM);
    }
    public String getDRIVERSEATNUM(){
        return Str.rightTrim(this.DRIVERSEATNUM);
    }
    /**
     * As with the driver count, no range check is made, so a negative or empty passenger count is
     * stored unchanged.
     */
    public void setPASSENGERSEATNUM(String PASSENGERSEATNUM){
        this.PASSENGERSEATNUM = Str.rightTrim(PASSENGERSEATNUM);
    }
    public String getPASSENGERSEATNUM(){
        return Str.rightTrim(this.PASSENGERSEATNUM);
    }
    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }
    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }
    /**
     * Reads each value through the source's getters, which apply Str.rightTrim, and assigns it
     * straight to the field without going through this object's setters; a null iSchema throws
     * NullPointerException at the first call, before anything is changed.
     */
    public void setSchema(PRPCPCARINFOSchema iSchema){
        this.POLICYNO = iSchema.getPOLICYNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.CAROWNERNAME = iSchema.getCAROWNERNAME();
        this.LICENSENO = iSchema.getLICENSENO();
        this.ENGINENO = iSchema.getENGINENO();
        this.FRAMENO = iSchema.getFRAMENO();
        this.BRANDNAME = iSchema.getBRANDNAME();
        this.CARTYPENAME = iSchema.getCARTYPENAME();
        this.DRIVERSEATNUM = iSchema.getDRIVERSEATNUM();
        this.PASSENGERSEATNUM = iSchema.getPASSENGERSEATNUM();
        // A field added to the class must also be added to this list, or setSchema leaves it at
        // its previous value.
        this.FLAG = iSchema.getFLAG();
    }
}
