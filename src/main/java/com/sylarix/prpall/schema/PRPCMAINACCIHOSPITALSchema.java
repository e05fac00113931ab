/*
 * Holds one flat record of text fields (proposal and policy numbers, risk code, serial number,
 * hospital code, names, post code, address, telephone, remark and flag) as twelve private Strings,
 * each starting as an empty string rather than null. Every setter passes its argument through
 * Str.rightTrim before storing it, and every getter passes the stored value through Str.rightTrim
 * again on the way out, so values go through the same step in both directions. setSchema fills all
 * twelve fields from another instance by calling that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields and accessors below act only on the private fields declared in this class, so
 * setSchema copies nothing that PRPTMAINACCIHOSPITALSchema itself holds.
 */
public class PRPCMAINACCIHOSPITALSchema extends PRPTMAINACCIHOSPITALSchema implements Serializable{
    // @Constructor
    public PRPCMAINACCIHOSPITALSchema() {
    }
    // 投保单号码
    private String PROPOSALNO = "";
    // 保险单号码
    private String POLICYNO = "";
    // 险种代码
    private String RISKCODE = "";
    // 序号
    private String SERIALNO = "";
    // 推荐入驻医院代码
    private String HOSPITALCODE = "";
    // 推荐入驻医院(中文)
    private String HOSPITALCNAME = "";
    // 推荐入驻医院(英文)
    private String HOSPITALENAME = "";
    // 邮政编码
    private String HOSPITALPOST = "";
    // 地址
    private String HOSPITALADDRESS = "";
    // 联系电话
    private String HOSPITALTEL = "";
    // 备注
    private String REMARK = "";
    // 所属标识
    private String FLAG = "";

    /**
     * Stores the Str.rightTrim result, not the raw argument; every setter in this class follows
     * the same pattern, and a new field should too so that getters and setSchema stay consistent.
     */
    public void setPROPOSALNO(String PROPOSALNO){
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }
    /**
     * The value is passed through Str.rightTrim again here even though the setter already did so,
     * because setSchema assigns fields directly and relies on the source's getters for that step.
     */
    public String getPROPOSALNO(){
        return Str.rightTrim(this.PROPOSALNO);
    }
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
    /**
     * SERIALNO is held as text, so nothing here parses it, orders it or checks it for duplicates.
     */
    public void setSERIALNO(String SERIALNO){
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }
    public String getSERIALNO(){
        return Str.rightTrim(this.SERIALNO);
    }
    public void setHOSPITALCODE(String HOSPITALCODE){
        this.HOSPITALCODE = Str.rightTrim(HOSPITALCODE);
    }
    public String getHOSPITALCODE(){
        return Str.rightTrim(this.HOSPITALCODE);
    }
    public void setHOSPITALCNAME(String HOSPITALCNAME){
        this.HOSPITALCNAME = Str.rightTrim(HOSPITALCNAME);
    }
    public String getHOSPITALCNAME(){
        return Str.rightTrim(this.HOSPITALCNAME);
    }
    public void setHOSPITALENAME(String HOSPITALENAME){
        this.HOSPITALENAME = Str.rightTrim(HOSPITALENAME);
    }
    public String getHOSPITALENAME(){
        return Str.rightTrim(this.HOSPITALENAME);
    }
    public void setHOSPITALPOST(String HOSPITALPOST){
        this.HOSPITALPOST = Str.rightTrim(HOSPITALPOST);
    }
    public String getHOSPITALPOST(){
        return Str.rightTrim(this.HOSPITALPOST);
    }
    public void setHOSPITALADDRESS(String HOSPITALADDRESS){
        this.HOSPITALADDRESS = Str.rightTrim(HOSPITALADDRESS);
    }
    public String getHOSPITALADDRESS(){
        return Str.rightTrim(this.HOSPITALADDRESS);
    }
    /**
     * The telephone and post code fields are free text: no length, digit or format check is made.
     */
    public void setHOSPITALTEL(String HOSPITALTEL){
        this.HOSPITALTEL = Str.rightTrim(HOSPITALTEL);
    }
    public String getHOSPITALTEL(){
        return Str.rightTrim(this.HOSPITALTEL);
    }
    public void setREMARK(String REMARK){
        this.REMARK = Str.rightTrim(REMARK);
    }
    public String getREMARK(){
        return Str.rightTrim(this.REMARK);
    }
    /**
     * FLAG, like every field here, accepts any string.
     */
    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }
    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }
    /**
     * Reads through the source's getters, so each value goes through Str.rightTrim once more,
     * while the assignments write the fields directly and bypass this object's setters. A null
     * iSchema throws NullPointerException at the first getter call, before any field has changed.
     */
    public void setSchema(PRPCMAINACCIHOSPITALSchema iSchema){
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.POLICYNO = iSchema.getPOLICYNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.SERIALNO = iSchema.getSERIALNO();
        this.HOSPITALCODE = iSchema.getHOSPITALCODE();
        this.HOSPITALCNAME = iSchema.getHOSPITALCNAME();
        this.HOSPITALENAME = iSchema.getHOSPITALENAME();
        this.HOSPITALPOST = iSchema.getHOSPITALPOST();
        this.HOSPITALADDRESS = iSchema.getHOSPITALADDRESS();
        this.HOSPITALTEL = iSchema.getHOSPITALTEL();
        this.REMARK = iSchema.getREMARK();
        // A field added to the class must also be added to this list, or setSchema leaves it at
        // its previous value.
        this.FLAG = iSchema.getFLAG();
    }
}
