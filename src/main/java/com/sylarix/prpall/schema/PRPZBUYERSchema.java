/*
 * Holds one buyer row as eight string fields, keyed by the provisional number, item-kind number
 * and serial number, and moves that row between records. Each setter and each getter runs its
 * value through Str.rightTrim, so the same call is applied on the way in and on the way out.
 * setSchema fills every field from another instance by way of that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPZBUYERSchema implements Serializable {

    /**
     * All fields start as empty strings, so a getter called before its setter passes "" to
     * Str.rightTrim rather than null.
     */
    private String PROVISONALNO="";  //暂保单号
    private String ITEMKINDNO="";  //标的序号
    private String SERIALNO="";  //序号
    private String BUYERCODE="";  //购买方客户代码
    private String BUYERNAME="";  //购买方名称
    private String BUYERADDRESS="";  //购买方地址
    private String REMARK="";   //备注
    private String FLAG="";   //标志位

    public PRPZBUYERSchema() {
    }

    /**
     * A null argument goes straight to Str.rightTrim with no default put in its place here, and
     * every setter in this class works the same way.
     */
    public void setPROVISONALNO(String PROVISONALNO){
        this.PROVISONALNO = Str.rightTrim(PROVISONALNO);
    }
    public String getPROVISONALNO(){
        return Str.rightTrim(PROVISONALNO);
    }

    public void setITEMKINDNO(String ITEMKINDNO){
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }
    public String getITEMKINDNO(){
        return Str.rightTrim(ITEMKINDNO);
    }

    public void setSERIALNO(String SERIALNO){
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }
    public String getSERIALNO(){
        return Str.rightTrim(SERIALNO);
    }

    public void setBUYERCODE(String BUYERCODE){
        this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }
    public String getBUYERCODE(){
        return Str.rightTrim(BUYERCODE);
    }

    public void setBUYERNAME(String BUYERNAME){
        this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }
    public String getBUYERNAME(){
        return Str.rightTrim(BUYERNAME);
    }

    public void setBUYERADDRESS(String BUYERADDRESS){
        this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }
    public String getBUYERADDRESS(){
        return Str.rightTrim(BUYERADDRESS);
    }
    public void setREMARK(String REMARK){
        this.REMARK = Str.rightTrim(REMARK);
    }
    public String getREMARK(){
        return Str.rightTrim(REMARK);
    }

    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }
    public String getFLAG(){
        return Str.rightTrim(FLAG);
    }


    /**
     * Copies the eight fields in turn, and the source must be non-null or the first getter call
     * throws NullPointerException. Values come through the source's getters, so what is stored
     * here is what those getters return, not the source's raw fields.
     */
    public void setSchema(PRPZBUYERSchema iSchema){
        this.PROVISONALNO=iSchema.getPROVISONALNO();
        this.ITEMKINDNO=iSchema.getITEMKINDNO();
        this.SERIALNO=iSchema.getSERIALNO();
        this.BUYERCODE=iSchema.getBUYERCODE();
        this.BUYERNAME=iSchema.getBUYERNAME();
        this.BUYERADDRESS=iSchema.getBUYERADDRESS();
        this.REMARK=iSchema.getREMARK();
        this.FLAG=iSchema.getFLAG();
    }

}
