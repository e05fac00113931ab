/*
 * Holds one buyer record, with each value stored and read through Str.rightTrim. It extends
 * PRPTBUYERSchema and overrides the inherited accessors for item, serial, code, name, address,
 * remark and flag. Calls on an instance of this class, even through a PRPTBUYERSchema reference,
 * therefore read and write the private fields declared here. POLICYNO is added alongside them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//购买人----对应-->X_PRPTBUYER
public class PRPCBUYERSchema extends PRPTBUYERSchema implements Serializable
{
    public PRPCBUYERSchema() {}

    /**
     * These fields are private to this class alone. A PRPTBUYERSchema method that reads its own
     * fields directly, rather than through the overridden getters, will not see values set here.
     */
    private String POLICYNO = ""; //保单号
    private String ITEMKINDNO = ""; //标的序号
    private String SERIALNO = ""; //序号
    private String BUYERCODE = ""; //购买人代码
    private String BUYERNAME = ""; //购买人
    private String BUYERADDRESS = ""; //地址
    private String REMARK = ""; //备注
    private String FLAG = ""; //标志位

    //保单号          
    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    //标的序号
    @Override
    public void setITEMKINDNO(String ITEMKINDNO) {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    @Override
    public String getITEMKINDNO() {
        return Str.rightTrim(ITEMKINDNO);
    }

    //序号
    @Override
    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    @Override
    public String getSERIALNO() {
        return Str.rightTrim(SERIALNO);
    }
    //购买人代码
    @Override
    public void setBUYERCODE(String BUYERCODE) {
        this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }

    @Override
    public String getBUYERCODE() {
        return Str.rightTrim(BUYERCODE);
    }

    //购买人          
    @Override
    public void setBUYERNAME(String BUYERNAME) {
        this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }

    @Override
    public String getBUYERNAME() {
        return Str.rightTrim(BUYERNAME);
    }

    //地址
    @Override
    public void setBUYERADDRESS(String BUYERADDRESS) {
        this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }

    @Override
    public String getBUYERADDRESS() {
        return Str.rightTrim(BUYERADDRESS);
    }

    //备注
    @Override
    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    @Override
    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    //标志位
    @Override
    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    @Override
    public String getFLAG() {
        return Str.rightTrim(FLAG);
    }

    /**
     * Takes a PRPCBUYERSchema, not the parent type, and copies only the eight fields declared in
     * this class through the source's getters, so each value gets one more Str.rightTrim.
     */
    public void setSchema(PRPCBUYERSchema iSchema) {
        this.POLICYNO = iSchema.getPOLICYNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.BUYERCODE = iSchema.getBUYERCODE();
        this.BUYERNAME = iSchema.getBUYERNAME();
        this.BUYERADDRESS = iSchema.getBUYERADDRESS();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }

}
