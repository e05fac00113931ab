/*
 * Holds one medical-institution entry tied to a policy record: codes, Chinese and English names,
 * postcode, address, telephone, remark and an operation flag, as eleven String fields that start
 * as "". Every setter stores its argument through Str.rightTrim, and every getter applies
 * Str.rightTrim again on read, so values are normalised on both write and read. setSchema copies a
 * whole entry from another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPRMAINACCIHOSPITALSchema implements Serializable{

    /**保单号*/
    private String RENEWALNO = "";
     /**险种代码*/
    private String RISKCODE = "";
     /**序号*/
    private String SERIALNO = "";
     /**医疗机构代码*/
    private String HOSPITALCODE = "";
     /**医疗机构中文名称*/
    private String HOSPITALCNAME = "";
     /**医疗机构英文名称*/
    private String HOSPITALENAME = "";
     /**邮政编码*/
    private String HOSPITALPOST = "";
     /**地址*/
    private String HOSPITALADDRESS = "";
     /**联系电话*/
    private String HOSPITALTEL = "";
     /**备注*/
    private String REMARK = "";
     /**操作标志*/
    private String FLAG = "";

    /**
     * Leaves all eleven fields at "", so a fresh instance never exposes null fields.
     */
    public PRPRMAINACCIHOSPITALSchema() {
    }

    public void setRENEWALNO(String RENEWALNO){
            this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    public String getRENEWALNO(){
        return Str.rightTrim(this.RENEWALNO);
    }

    public void setRISKCODE(String RISKCODE){
            this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE(){
        return Str.rightTrim(this.RISKCODE);
    }

    /**
     * SERIALNO is held as text. Any string is accepted, and no numeric or uniqueness check is made
     * here.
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

    /**
     * The postcode is stored as text. A value such as "010020" keeps its leading zero because
     * nothing parses it as a number.
     */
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
     * The telephone number is kept exactly as given apart from right-trimming. Separators, spaces
     * inside the value and leading zeros all survive.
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
     * FLAG accepts any string; no list of allowed operation values is checked here.
     */
    public void setFLAG(String FLAG){
            this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }


    /**
     * Copies all eleven fields through iSchema's getters, so values arrive already right-trimmed.
     * A null iSchema throws NullPointerException before any field changes. A new field needs its
     * own line here, or it is left out of copies.
     */
    public void setSchema(PRPRMAINACCIHOSPITALSchema iSchema){
        this.RENEWALNO = iSchema.getRENEWALNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.SERIALNO = iSchema.getSERIALNO();
        this.HOSPITALCODE = iSchema.getHOSPITALCODE();
        this.HOSPITALCNAME = iSchema.getHOSPITALCNAME();
        this.HOSPITALENAME = iSchema.getHOSPITALENAME();
        this.HOSPITALPOST = iSchema.getHOSPITALPOST();
        this.HOSPITALADDRESS = iSchema.getHOSPITALADDRESS();
        this.HOSPITALTEL = iSchema.getHOSPITALTEL();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }

}
