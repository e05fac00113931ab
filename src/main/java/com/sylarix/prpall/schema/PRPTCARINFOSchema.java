/*
 * Holds one vehicle record of eleven text fields (proposal, risk code, owner, plate, engine and
 * frame numbers, brand, vehicle type, two seat counts and a flag), with a setter and getter for
 * each. Every setter and getter passes its value through Str.rightTrim, so values are normalized
 * on the way in and again on the way out. Fields start as empty strings, and setSchema copies a
 * whole record from another instance by reading its getters. No format, length or range check is
 * made, so numbers travel through here as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PRPTCARINFOSchema schema</p>
 * <p>Description: PRPTCARINFO操作类</p>
 */
public class PRPTCARINFOSchema implements Serializable {

//@Field
    private String PROPOSALNO; // 投保单号
    private String RISKCODE; // 险种代码
    private String CAROWNERNAME; // 车主名称
    private String LICENSENO; // 车牌号码
    private String ENGINENO; // 发动机号
    private String FRAMENO; // 车架号
    private String BRANDNAME; // 品牌型号
    private String CARTYPENAME; // 车种
    /**
     * Driver and passenger seat counts are separate strings; a total seat count needs both parsed
     * and added by the caller, for example "1" and "4" giving 5.
     */
    private String DRIVERSEATNUM; // 座位数(司机)
    private String PASSENGERSEATNUM; // 座位数(乘员)
    private String FLAG; // 有效标志

    /**
     * Every field begins as an empty string rather than null, so a new record can be read or used
     * as a copy source before any setter runs.
     */
    public PRPTCARINFOSchema() {
        PROPOSALNO = "";
        RISKCODE = "";
        CAROWNERNAME = "";
        LICENSENO = "";
        ENGINENO = "";
        FRAMENO = "";
        BRANDNAME = "";
        CARTYPENAME = "";
        DRIVERSEATNUM = "";
        PASSENGERSEATNUM = "";
        FLAG = "";
    }

//@Method
    public void setPROPOSALNO(String PROPOSALNO) {
        // Each setter stores the Str.rightTrim result, not the raw argument; all the other setters
        // here work the same way.
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    public String getPROPOSALNO() {
        // Trimming again on read means setSchema, which uses only getters, copies values already
        // passed through Str.rightTrim.
        return Str.rightTrim(this.PROPOSALNO);
    }

    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE() {
        return Str.rightTrim(this.RISKCODE);
    }

    public void setCAROWNERNAME(String CAROWNERNAME) {
        this.CAROWNERNAME = Str.rightTrim(CAROWNERNAME);
    }

    public String getCAROWNERNAME() {
        return Str.rightTrim(this.CAROWNERNAME);
    }

    public void setLICENSENO(String LICENSENO) {
        this.LICENSENO = Str.rightTrim(LICENSENO);
    }

    public String getLICENSENO() {
        return Str.rightTrim(this.LICENSENO);
    }

    public void setENGINENO(String ENGINENO) {
        this.ENGINENO = Str.rightTrim(ENGINENO);
    }

    public String getENGINENO() {
        return Str.rightTrim(this.ENGINENO);
    }

    public void setFRAMENO(String FRAMENO) {
        this.FRAMENO = Str.rightTrim(FRAMENO);
    }

    public String getFRAMENO() {
        return Str.rightTrim(this.FRAMENO);
    }

    public void setBRANDNAME(String BRANDNAME) {
        this.BRANDNAME = Str.rightTrim(BRANDNAME);
    }

    public String getBRANDNAME() {
        return Str.rightTrim(this.BRANDNAME);
    }

    public void setCARTYPENAME(String CARTYPENAME) {
        this.CARTYPENAME = Str.rightTrim(CARTYPENAME);
    }

    public String getCARTYPENAME() {
        return Str.rightTrim(this.CARTYPENAME);
    }

    public void setDRIVERSEATNUM(String DRIVERSEATNUM) {
        this.DRIVERSEATNUM = Str.rightTrim(DRIVERSEATNUM);
    }

    public String getDRIVERSEATNUM() {
        return Str.rightTrim(this.DRIVERSEATNUM);
    }

    public void setPASSENGERSEATNUM(String PASSENGERSEATNUM) {
        this.PASSENGERSEATNUM = Str.rightTrim(PASSENGERSEATNUM);
    }

    public String getPASSENGERSEATNUM() {
        return Str.rightTrim(this.PASSENGERSEATNUM);
    }

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(this.FLAG);
    }

    //按照schema结构对应的赋值方法
    public void setSchema(PRPTCARINFOSchema iSchema) {
        // Copies all eleven fields through the source's getters. A null iSchema throws
        // NullPointerException at this first call, before any field here changes. Because String
        // is immutable, later changes to the source do not reach this record.
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.CAROWNERNAME = iSchema.getCAROWNERNAME();
        this.LICENSENO = iSchema.getLICENSENO();
        this.ENGINENO = iSchema.getENGINENO();
        this.FRAMENO = iSchema.getFRAMENO();
        this.BRANDNAME = iSchema.getBRANDNAME();
        this.CARTYPENAME = iSchema.getCARTYPENAME();
        this.DRIVERSEATNUM = iSchema.getDRIVERSEATNUM();
        this.PASSENGERSEATNUM = iSchema.getPASSENGERSEATNUM();
        // FLAG is copied last; a field added to the class also needs its own line here, or a copy
        // keeps its old value for that field.
        this.FLAG = iSchema.getFLAG();
    }
}
