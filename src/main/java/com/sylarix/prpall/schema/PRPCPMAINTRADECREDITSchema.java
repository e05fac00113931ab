/*
 * Holds one record of trade credit terms for a policy and risk, as described by the field
 * comments, in String fields that start empty. Each setter stores the Str.rightTrim result of its
 * argument, and each getter applies Str.rightTrim again on read. setSchema copies every field from
 * another instance through its getters, so copied values pass through the same routine before they
 * are assigned directly.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPCPMAINTRADECREDITSchema implements Serializable{
	//保单号
	private String POLICYNO = "";	 
	//险种代码
	private String RISKCODE = "";	 
	//信用证号
	private String CREDITLIMITREFNO = "";	 
	//收益人
	private String BUSINESSSOURCE = "";	 
	//鉴定开户银行
	private String BANK = "";	 
	//锁定帐号
	private String ACCOUNTNO = "";	 
	//最大延期承担期限
	private String MAXEXTPERIOD = "";	 
	//违约发生
	private String DEFAULTOCCURS = "";	 
	//最晚通知时间
	private String LATESTTIME = "";	 
	//单笔最大已承担保险期限
	private String MAXPERIOD = "";	 
	//酌保
	private String DISCRETIONARYLIMIT = "";	 
	//备注
	private String REMARK = "";	 
	//有效标志
	private String FLAG = "";	 
	/**
	 * Every field stays an empty string until a setter or setSchema fills it.
	 */
	public PRPCPMAINTRADECREDITSchema(){}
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
	public void setCREDITLIMITREFNO(String CREDITLIMITREFNO){
		this.CREDITLIMITREFNO = Str.rightTrim(CREDITLIMITREFNO);
	}
	public String getCREDITLIMITREFNO(){
		return Str.rightTrim(this.CREDITLIMITREFNO);
	}
	public void setBUSINESSSOURCE(String BUSINESSSOURCE){
		this.BUSINESSSOURCE = Str.rightTrim(BUSINESSSOURCE);
	}
	public String getBUSINESSSOURCE(){
		return Str.rightTrim(this.BUSINESSSOURCE);
	}
	public void setBANK(String BANK){
		this.BANK = Str.rightTrim(BANK);
	}
	public String getBANK(){
		return Str.rightTrim(this.BANK);
	}
	public void setACCOUNTNO(String ACCOUNTNO){
		this.ACCOUNTNO = Str.rightTrim(ACCOUNTNO);
	}
	public String getACCOUNTNO(){
		return Str.rightTrim(this.ACCOUNTNO);
	}
	/**
	 * Periods and times such as this one are stored as text: the setter neither parses them nor
	 * checks a unit or range.
	 */
	public void setMAXEXTPERIOD(String MAXEXTPERIOD){
		this.MAXEXTPERIOD = Str.rightTrim(MAXEXTPERIOD);
	}
	public String getMAXEXTPERIOD(){
		return Str.rightTrim(this.MAXEXTPERIOD);
	}
	public void setDEFAULTOCCURS(String DEFAULTOCCURS){
		this.DEFAULTOCCURS = Str.rightTrim(DEFAULTOCCURS);
	}
	public String getDEFAULTOCCURS(){
		return Str.rightTrim(this.DEFAULTOCCURS);
	}
	public void setLATESTTIME(String LATESTTIME){
		this.LATESTTIME = Str.rightTrim(LATESTTIME);
	}
	public String getLATESTTIME(){
		return Str.rightTrim(this.LATESTTIME);
	}
	/**
	 * Like the other period fields, this value is never compared with MAXEXTPERIOD or any other
	 * field here.
	 */
	public void setMAXPERIOD(String MAXPERIOD){
		this.MAXPERIOD = Str.rightTrim(MAXPERIOD);
	}
	public String getMAXPERIOD(){
		return Str.rightTrim(this.MAXPERIOD);
	}
	/**
	 * The limit is kept as text as well, with no numeric check.
	 */
	public void setDISCRETIONARYLIMIT(String DISCRETIONARYLIMIT){
		this.DISCRETIONARYLIMIT = Str.rightTrim(DISCRETIONARYLIMIT);
	}
	public String getDISCRETIONARYLIMIT(){
		return Str.rightTrim(this.DISCRETIONARYLIMIT);
	}
	public void setREMARK(String REMARK){
		this.REMARK = Str.rightTrim(REMARK);
	}
	public String getREMARK(){
		return Str.rightTrim(this.REMARK);
	}
	/**
	 * FLAG accepts any text; no setter restricts it to particular values.
	 */
	public void setFLAG(String FLAG){
		this.FLAG = Str.rightTrim(FLAG);
	}
	public String getFLAG(){
		return Str.rightTrim(this.FLAG);
	}

    /**
     * Copies the values of iSchema field by field into this object, assigning the fields directly
     * rather than calling this object's setters. A null iSchema throws NullPointerException before
     * any field changes.
     */
    public void setSchema(PRPCPMAINTRADECREDITSchema iSchema){
            	this.POLICYNO = iSchema.getPOLICYNO();
            	this.RISKCODE = iSchema.getRISKCODE();
            	this.CREDITLIMITREFNO = iSchema.getCREDITLIMITREFNO();
            	this.BUSINESSSOURCE = iSchema.getBUSINESSSOURCE();
            	this.BANK = iSchema.getBANK();
            	this.ACCOUNTNO = iSchema.getACCOUNTNO();
            	this.MAXEXTPERIOD = iSchema.getMAXEXTPERIOD();
            	this.DEFAULTOCCURS = iSchema.getDEFAULTOCCURS();
            	this.LATESTTIME = iSchema.getLATESTTIME();
            	this.MAXPERIOD = iSchema.getMAXPERIOD();
            	this.DISCRETIONARYLIMIT = iSchema.getDISCRETIONARYLIMIT();
            	this.REMARK = iSchema.getREMARK();
            	this.FLAG = iSchema.getFLAG();
            }
}
