/*
 * Holds one record of hospital details for a policy and risk, as described by the field comments,
 * in String fields that start empty. Every field except PROPOSALNO goes through Str.rightTrim in
 * both its setter and its getter. PROPOSALNO is stored and returned exactly as given, and
 * setSchema copies each field through the source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPCPMAINACCIHOSPITALSchema implements Serializable{
	//保单号
	private String POLICYNO = "";	 
	/**
	 * Unlike every other field here, PROPOSALNO is never passed through Str.rightTrim, so the
	 * value is kept exactly as assigned, trailing spaces included.
	 */
	private String PROPOSALNO = "";	 
	//险种代码
	private String RISKCODE = "";	 
	//序列号
	private String SERIALNO = "";	 
	//定点医院代码
	private String HOSPITALCODE = "";	 
	//定点医院中文名称
	private String HOSPITALCNAME = "";	 
	//定点医院英文名称
	private String HOSPITALENAME = "";	 
	//邮政编码
	private String HOSPITALPOST = "";	 
	//地址
	private String HOSPITALADDRESS = "";	 
	//联系电话
	private String HOSPITALTEL = "";	 
	//备注
	private String REMARK = "";	 
	private String FLAG = "";	 
	/**
	 * Leaves all fields as empty strings.
	 */
	public PRPCPMAINACCIHOSPITALSchema(){}
	public void setPOLICYNO(String POLICYNO){
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}
	public String getPOLICYNO(){
		return Str.rightTrim(this.POLICYNO);
	}
	/**
	 * The getter returns the field as stored and the setter assigns its argument directly, so a
	 * null argument is stored and later returned as null.
	 */
	public String getPROPOSALNO() {
		return PROPOSALNO;
	}
	public void setPROPOSALNO(String proposalno) {
		PROPOSALNO = proposalno;
	}
	public void setRISKCODE(String RISKCODE){
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}
	public String getRISKCODE(){
		return Str.rightTrim(this.RISKCODE);
	}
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
	 * FLAG takes the same Str.rightTrim path as the other text fields; no setter restricts its
	 * values.
	 */
	public void setFLAG(String FLAG){
		this.FLAG = Str.rightTrim(FLAG);
	}
	public String getFLAG(){
		return Str.rightTrim(this.FLAG);
	}

    /**
     * Copies each field through iSchema's getters, so every value except PROPOSALNO passes through
     * Str.rightTrim. PROPOSALNO is copied unchanged and may be null. A null iSchema throws
     * NullPointerException before any field is assigned.
     */
    public void setSchema(PRPCPMAINACCIHOSPITALSchema iSchema){
            	this.POLICYNO = iSchema.getPOLICYNO();
            	this.PROPOSALNO = iSchema.getPROPOSALNO();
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
