/*
 * Holds one flat record of eight private String fields (policy number, item number, serial number,
 * buyer code, name and address, remark, flag), each starting as an empty string. Setters store the
 * Str.rightTrim form of their argument, getters apply Str.rightTrim again, and setSchema fills
 * every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable directly and extends no other class here, so the fields below are all of
 * its state.
 */
public class PRPCPBUYERSchema implements Serializable{
    // @Constructor
    public PRPCPBUYERSchema() {
    }
    // 保险单号码
    private String POLICYNO = "";
    // 货物项序号
    private String ITEMKINDNO = "";
    // 序号
    private String SERIALNO = "";
    // 买方代码
    private String BUYERCODE = "";
    // 买方名称
    private String BUYERNAME = "";
    // 买方地址
    private String BUYERADDRESS = "";
    // 备注
    private String REMARK = "";
    // 所属标识
    private String FLAG = "";

    public void setPOLICYNO(String POLICYNO){
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }
    public String getPOLICYNO(){
        return Str.rightTrim(this.POLICYNO);
    }
    /**
     * ITEMKINDNO and SERIALNO are stored as text; no numeric parsing, ordering or duplicate check
     * happens in this class.
     */
    public void setITEMKINDNO(String ITEMKINDNO){
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }
    public String getITEMKINDNO(){
        return Str.rightTrim(this.ITEMKINDNO);
    }
    public void setSERIALNO(String SERIALNO){
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }
    public String getSERIALNO(){
        return Str.rightTrim(this.SERIALNO);
    }
    public void setBUYERCODE(String BUYERCODE){
        this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }
    public String getBUYERCODE(){
        return Str.rightTrim(this.BUYERCODE);
    }
    public void setBUYERNAME(String BUYERNAME){
        this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }
    public String getBUYERNAME(){
        return Str.rightTrim(this.BUYERNAME);
    }
    /**
     * The address is free text with no length or format check.
     */
    public void setBUYERADDRESS(String BUYERADDRESS){
        this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }
    public String getBUYERADDRESS(){
        return Str.rightTrim(this.BUYERADDRESS);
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
     * Values are read through the source's getters, so each passes Str.rightTrim again, and are
     * then assigned directly, bypassing this object's setters; a null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PRPCPBUYERSchema iSchema){
        this.POLICYNO = iSchema.getPOLICYNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.BUYERCODE = iSchema.getBUYERCODE();
        this.BUYERNAME = iSchema.getBUYERNAME();
        this.BUYERADDRESS = iSchema.getBUYERADDRESS();
        this.REMARK = iSchema.getREMARK();
        // A field added to the class must also be added to this list, or setSchema leaves it at
        // its previous value.
        this.FLAG = iSchema.getFLAG();
    }
}
