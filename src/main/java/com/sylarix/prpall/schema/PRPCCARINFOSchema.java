/*
 * Holds one vehicle record for a policy as text: owner, plate, engine and frame numbers, brand,
 * model, seat counts and a flag. Each setter stores its argument after Str.rightTrim, and each
 * getter trims again on read. setSchema fills every field from another instance through its
 * getters. Nothing here checks formats or relations between fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//车辆信息----对应-->PRPCCARINFO
public class PRPCCARINFOSchema implements Serializable {
    /**
     * All eleven fields start as empty strings, so a new instance holds no null field.
     */
    private String POLICYNO = ""; //保单号
    private String RISKCODE = ""; //险种代码
    private String CAROWNERNAME = ""; //车主
    private String LICENSENO = ""; //车牌号
    private String ENGINENO = ""; //发动机号
    private String FRAMENO = ""; //车架号
    private String BRANDNAME = ""; //品牌
    private String CARTYPENAME = ""; //车型
    /**
     * Both seat counts are strings, and no numeric parsing or range check happens here, so "5" and
     * "abc" are stored alike.
     */
    private String DRIVERSEATNUM = ""; //核定载人
    private String PASSENGERSEATNUM = ""; //乘客座数
    private String FLAG = ""; //标志位

    //保单号
    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    //险种代码
    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE() {
        return Str.rightTrim(RISKCODE);
    }

    //车主           
    public void setCAROWNERNAME(String CAROWNERNAME) {
        this.CAROWNERNAME = Str.rightTrim(CAROWNERNAME);
    }

    public String getCAROWNERNAME() {
        return Str.rightTrim(CAROWNERNAME);
    }

    //车牌号        
    public void setLICENSENO(String LICENSENO) {
        // The plate number is kept as given apart from Str.rightTrim; no case change or removal of
        // inner spaces happens here.
        this.LICENSENO = Str.rightTrim(LICENSENO);
    }

    public String getLICENSENO() {
        return Str.rightTrim(LICENSENO);
    }

    //发动机号       
    public void setENGINENO(String ENGINENO) {
        this.ENGINENO = Str.rightTrim(ENGINENO);
    }

    public String getENGINENO() {
        return Str.rightTrim(ENGINENO);
    }

    //车架号        
    public void setFRAMENO(String FRAMENO) {
        this.FRAMENO = Str.rightTrim(FRAMENO);
    }

    public String getFRAMENO() {
        return Str.rightTrim(FRAMENO);
    }

    //品牌          
    public void setBRANDNAME(String BRANDNAME) {
        this.BRANDNAME = Str.rightTrim(BRANDNAME);
    }

    public String getBRANDNAME() {
        return Str.rightTrim(BRANDNAME);
    }

    //车型         
    public void setCARTYPENAME(String CARTYPENAME) {
        this.CARTYPENAME = Str.rightTrim(CARTYPENAME);
    }

    public String getCARTYPENAME() {
        return Str.rightTrim(CARTYPENAME);
    }

    //核定载人              
    public void setDRIVERSEATNUM(String DRIVERSEATNUM) {
        this.DRIVERSEATNUM = Str.rightTrim(DRIVERSEATNUM);
    }

    public String getDRIVERSEATNUM() {
        return Str.rightTrim(DRIVERSEATNUM);
    }

    //乘客座数
    public void setPASSENGERSEATNUM(String PASSENGERSEATNUM) {
        this.PASSENGERSEATNUM = Str.rightTrim(PASSENGERSEATNUM);
    }

    public String getPASSENGERSEATNUM() {
        return Str.rightTrim(PASSENGERSEATNUM);
    }

    //标志位            
    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(FLAG);
    }

    /**
     * Copies all eleven fields through the source's getters and assigns them directly, bypassing
     * this instance's setters. Because each getter applies Str.rightTrim, the copy follows the
     * same trimming rule. A null iSchema throws NullPointerException at the first getter.
     */
    public void setSchema(PRPCCARINFOSchema iSchema) {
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
        this.FLAG = iSchema.getFLAG();
    }
}
