/*
 * Holds one hospital row under a provisional number, a risk code and a serial number: hospital
 * code, Chinese and English names, postcode, address, telephone, remark and flag, all as strings.
 * Setters store values and getters return them after a Str.rightTrim call, with no default put in
 * for null or empty input. setSchema copies an entire row from another instance, field by field,
 * through its getters. The class keeps no state beyond these eleven fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPZMAINACCIHOSPITALSchema implements Serializable {

    /**
     * Every field begins as "", so an unset field reads back as whatever Str.rightTrim returns for
     * "", never as null from the field itself.
     */
    private String PROVISONALNO="";  //暂保单号
    private String RISKCODE="";  //险种代码
    private String SERIALNO="";  //序号
    private String HOSPITALCODE="";  //医院代码
    private String HOSPITALCNAME="";  //医院中文名称
    private String HOSPITALENAME="";  //医院英文名称
    private String HOSPITALPOST="";  //医院邮编
    private String HOSPITALADDRESS="";  //医院地址
    private String HOSPITALTEL="";  //医院联系电话
    private String REMARK="";   //备注
    private String FLAG="";   //标志位

    public PRPZMAINACCIHOSPITALSchema() {
    }

    /**
     * Input is stored just as Str.rightTrim returns it. Unlike the summary-query classes, null or
     * "" is not replaced, and each setter below follows this same pattern.
     */
    public void setPROVISONALNO(String PROVISONALNO){
        this.PROVISONALNO = Str.rightTrim(PROVISONALNO);
    }
    public String getPROVISONALNO(){
        return Str.rightTrim(PROVISONALNO);
    }

    public void setRISKCODE(String RISKCODE){
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }
    public String getRISKCODE(){
        return Str.rightTrim(RISKCODE);
    }

    public void setSERIALNO(String SERIALNO){
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }
    public String getSERIALNO(){
        return Str.rightTrim(SERIALNO);
    }

    public void setHOSPITALCODE(String HOSPITALCODE){
        this.HOSPITALCODE = Str.rightTrim(HOSPITALCODE);
    }
    public String getHOSPITALCODE(){
        return Str.rightTrim(HOSPITALCODE);
    }

    public void setHOSPITALCNAME(String HOSPITALCNAME){
        this.HOSPITALCNAME = Str.rightTrim(HOSPITALCNAME);
    }
    public String getHOSPITALCNAME(){
        return Str.rightTrim(HOSPITALCNAME);
    }

    public void setHOSPITALENAME(String HOSPITALENAME){
        this.HOSPITALENAME = Str.rightTrim(HOSPITALENAME);
    }
    public String getHOSPITALENAME(){
        return Str.rightTrim(HOSPITALENAME);
    }

    public void setHOSPITALPOST(String HOSPITALPOST){
        this.HOSPITALPOST = Str.rightTrim(HOSPITALPOST);
    }
    public String getHOSPITALPOST(){
        return Str.rightTrim(HOSPITALPOST);
    }

    public void setHOSPITALADDRESS(String HOSPITALADDRESS){
        this.HOSPITALADDRESS = Str.rightTrim(HOSPITALADDRESS);
    }
    public String getHOSPITALADDRESS(){
        return Str.rightTrim(HOSPITALADDRESS);
    }

    public void setHOSPITALTEL(String HOSPITALTEL){
        this.HOSPITALTEL = Str.rightTrim(HOSPITALTEL);
    }
    public String getHOSPITALTEL(){
        return Str.rightTrim(HOSPITALTEL);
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
     * Takes all eleven fields from iSchema through its getters and overwrites every field here, so
     * no earlier value survives. A null iSchema throws NullPointerException at the first getter.
     */
    public void setSchema(PRPZMAINACCIHOSPITALSchema iSchema){
        this.PROVISONALNO=iSchema.getPROVISONALNO();
        this.RISKCODE=iSchema.getRISKCODE();
        this.SERIALNO=iSchema.getSERIALNO();
        this.HOSPITALCODE=iSchema.getHOSPITALCODE();
        this.HOSPITALCNAME=iSchema.getHOSPITALCNAME();
        this.HOSPITALENAME=iSchema.getHOSPITALENAME();
        this.HOSPITALPOST=iSchema.getHOSPITALPOST();
        this.HOSPITALADDRESS=iSchema.getHOSPITALADDRESS();
        this.HOSPITALTEL=iSchema.getHOSPITALTEL();
        this.REMARK=iSchema.getREMARK();
        this.FLAG=iSchema.getFLAG();
    }

}
