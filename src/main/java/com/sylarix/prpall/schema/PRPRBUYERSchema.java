/*
 * Holds a small record of eight String values with one setter and getter each, plus setSchema to
 * copy a whole record from another instance. Setters store Str.rightTrim of their argument,
 * getters apply Str.rightTrim again on the way out, and the constructor starts every field at "".
 * Being Serializable without a declared serialVersionUID, its serialized form depends on the exact
 * set of fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 购货方
 */
public class PRPRBUYERSchema implements Serializable
{
    // @Field
    private String RENEWALNO;

    private String ITEMKINDNO;

    /** 流水号 */
    private String SERIALNO;

    /** 购货方代码 */
    private String BUYERCODE;

    /** 购货方名称 */
    private String BUYERNAME;

    /** 购货方地址 */
    private String BUYERADDRESS;

    /** 备注 */
    private String REMARK;

    /** 购货方旗标 */
    private String FLAG;

    // @Method
    public PRPRBUYERSchema()
    {
        // Starting all eight fields at "" keeps getters from passing null to Str.rightTrim on a
        // new instance; a new field needs a line here and in setSchema as well.
        RENEWALNO = "";
        ITEMKINDNO = "";
        SERIALNO = "";
        BUYERCODE = "";
        BUYERNAME = "";
        BUYERADDRESS = "";
        REMARK = "";
        FLAG = "";
    }

    public void setRENEWALNO(String RENEWALNO)
    {
        this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    public String getRENEWALNO()
    {
        return Str.rightTrim(RENEWALNO);
    }

    public void setITEMKINDNO(String ITEMKINDNO)
    {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    public String getITEMKINDNO()
    {
        return Str.rightTrim(ITEMKINDNO);
    }

    public void setSERIALNO(String SERIALNO)
    {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO()
    {
        return Str.rightTrim(SERIALNO);
    }

    public void setBUYERCODE(String BUYERCODE)
    {
        this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }

    public String getBUYERCODE()
    {
        return Str.rightTrim(BUYERCODE);
    }

    public void setBUYERNAME(String BUYERNAME)
    {
        this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }

    public String getBUYERNAME()
    {
        return Str.rightTrim(BUYERNAME);
    }

    public void setBUYERADDRESS(String BUYERADDRESS)
    {
        this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }

    public String getBUYERADDRESS()
    {
        return Str.rightTrim(BUYERADDRESS);
    }

    public void setREMARK(String REMARK)
    {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK()
    {
        return Str.rightTrim(REMARK);
    }

    public void setFLAG(String FLAG)
    {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG()
    {
        return Str.rightTrim(FLAG);
    }

    public void setSchema(PRPRBUYERSchema iSchema)
    {
        // Copies by way of iSchema's getters, so the values arrive already passed through
        // Str.rightTrim; a null iSchema throws NullPointerException on this first call, before any
        // field is written.
        this.RENEWALNO = iSchema.getRENEWALNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.BUYERCODE = iSchema.getBUYERCODE();
        this.BUYERNAME = iSchema.getBUYERNAME();
        this.BUYERADDRESS = iSchema.getBUYERADDRESS();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }
}
