/*
 * Holds one buyer entry of eight text fields (proposal, goods item, order serial, buyer code,
 * name, address, remark and flag), with a setter and getter for each. Setters and getters both
 * pass values through Str.rightTrim, fields start as empty strings, and setSchema copies a whole
 * entry from another instance through its getters. Nothing here checks that the identifying fields
 * are filled or unique.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>PRPTBUYERSchema schema</p>
 * <p>Description: PRPTBUYER操作类</p>
 */
public class PRPTBUYERSchema implements Serializable {

//@Field
    private String PROPOSALNO; // 投保单号
    private String ITEMKINDNO; // 标的货物编号
    /**
     * The order serial is text, and nothing here converts it to a number.
     */
    private String SERIALNO; // 订单序号
    private String BUYERCODE; // 进口商（买家）编号
    private String BUYERNAME; // 进口商（买家）名称
    private String BUYERADDRESS; // 进口商（买家）地址
    private String REMARK; // 订单备注
    private String FLAG; // 有效标志

    /**
     * Starting every field at an empty string means a fresh entry holds no null field until a
     * setter stores one.
     */
    public PRPTBUYERSchema() {
        PROPOSALNO = "";
        ITEMKINDNO = "";
        SERIALNO = "";
        BUYERCODE = "";
        BUYERNAME = "";
        BUYERADDRESS = "";
        REMARK = "";
        FLAG = "";
    }

//@Method
    public void setPROPOSALNO(String PROPOSALNO) {
        // Each setter stores the Str.rightTrim result, and each getter trims again on read.
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    public String getPROPOSALNO() {
        return Str.rightTrim(this.PROPOSALNO);
    }

    public void setITEMKINDNO(String ITEMKINDNO) {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    public String getITEMKINDNO() {
        return Str.rightTrim(this.ITEMKINDNO);
    }

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO() {
        return Str.rightTrim(this.SERIALNO);
    }

    public void setBUYERCODE(String BUYERCODE) {
        this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }

    public String getBUYERCODE() {
        return Str.rightTrim(this.BUYERCODE);
    }

    public void setBUYERNAME(String BUYERNAME) {
        this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }

    public String getBUYERNAME() {
        return Str.rightTrim(this.BUYERNAME);
    }

    public void setBUYERADDRESS(String BUYERADDRESS) {
        this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }

    public String getBUYERADDRESS() {
        return Str.rightTrim(this.BUYERADDRESS);
    }

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(this.REMARK);
    }

    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG() {
        return Str.rightTrim(this.FLAG);
    }

    //按照schema结构对应的赋值方法
    public void setSchema(PRPTBUYERSchema iSchema) {
        // All eight fields are copied through the getters, so each value is trimmed again. A null
        // iSchema throws NullPointerException here, before any assignment, and leaves this entry
        // unchanged.
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.BUYERCODE = iSchema.getBUYERCODE();
        this.BUYERNAME = iSchema.getBUYERNAME();
        this.BUYERADDRESS = iSchema.getBUYERADDRESS();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }
}
