/*
 * Holds one configuration row, keyed by organisation, risk and configuration code, as fifteen
 * string fields. Each setter cleans its input before storing it, and each getter passes the stored
 * value through Str.rightTrim again on the way out. Four date fields (VALIDDATE, INVALIDDATE,
 * CREATETIME, UPDATETIME) are run through ChgDate.toFormat and cut to their first ten characters;
 * the others only pass through Str.rightTrim. setSchema fills one instance from another through
 * the getters, so a copy carries values that are already cleaned.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as an empty string rather than null.
 */
public class PRPDRISKCONFIGSchema implements Serializable {
	/** 机构代码 */
	private String COMCODE = "";
	/** 险种代码 */
	private String RISKCODE = "";
	/** 配置项代码 */
	private String CONFIGCODE = "";
	/** 配置项名称 */
	private String CONFIGNAME = "";
	/** 配置项值 */
	private String CONFIGVALUE = "";
	/** 配置项值描述 */
	private String CONFIGVALUEDESC = "";
	/** 配置项状态 */
	private String VALIDSTATUS = "";
	/** 配置项生效日期 */
	private String VALIDDATE = "";
	/** 配置项失效日期 */
	private String INVALIDDATE = "";
	/** 经办人员 */
	private String CREATORCODE = "";
	/** 经办日期 */
	private String CREATETIME = "";
	/** 更新人员代码 */
	private String UPDATERCODE = "";
	/** 更新日期 */
	private String UPDATETIME = "";
	/** 备注 */
	private String REMARK = "";
	/** 标志 */
	private String FLAG = "";
	
	public void setCOMCODE(String COMCODE){
		this.COMCODE = Str.rightTrim(COMCODE);
	}
	public String getCOMCODE(){
		return Str.rightTrim(this.COMCODE);
	}
	public void setRISKCODE(String RISKCODE){
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}
	public String getRISKCODE(){
		return Str.rightTrim(this.RISKCODE);
	}
	public void setCONFIGCODE(String CONFIGCODE){
		this.CONFIGCODE = Str.rightTrim(CONFIGCODE);
	}
	public String getCONFIGCODE(){
		return Str.rightTrim(this.CONFIGCODE);
	}
	public void setCONFIGNAME(String CONFIGNAME){
		this.CONFIGNAME = Str.rightTrim(CONFIGNAME);
	}
	public String getCONFIGNAME(){
		return Str.rightTrim(this.CONFIGNAME);
	}
	public void setCONFIGVALUE(String CONFIGVALUE){
		this.CONFIGVALUE = Str.rightTrim(CONFIGVALUE);
	}
	public String getCONFIGVALUE(){
		return Str.rightTrim(this.CONFIGVALUE);
	}
	public void setCONFIGVALUEDESC(String CONFIGVALUEDESC){
		this.CONFIGVALUEDESC = Str.rightTrim(CONFIGVALUEDESC);
	}
	public String getCONFIGVALUEDESC(){
		return Str.rightTrim(this.CONFIGVALUEDESC);
	}
	public void setVALIDSTATUS(String VALIDSTATUS){
		this.VALIDSTATUS = Str.rightTrim(VALIDSTATUS);
	}
	public String getVALIDSTATUS(){
		return Str.rightTrim(this.VALIDSTATUS);
	}
	public void setVALIDDATE(String VALIDDATE){
		// A new ChgDate is made on each call, and the parameter is overwritten with its formatted
		// form, so the raw input is never stored.
		ChgDate chgDate = new ChgDate();
		VALIDDATE = chgDate.toFormat(VALIDDATE);
	// A null or empty formatted result stores an empty string, which keeps the field non-null.
	if(VALIDDATE == null || VALIDDATE.length()==0){
			this.VALIDDATE = "";
		}else{
			// Otherwise the value is trimmed at both ends and only its first ten characters are
			// kept, so it must trim to at least ten characters; for example, a 19-character result
			// loses its last nine.
			this.VALIDDATE = VALIDDATE.trim().substring(0,10);
		}
	}
	public String getVALIDDATE(){
		return Str.rightTrim(this.VALIDDATE);
	}
	public void setINVALIDDATE(String INVALIDDATE){
		ChgDate chgDate = new ChgDate();
		// Follows the same steps as setVALIDDATE: format, store an empty string for a null or
		// empty result, otherwise keep the first ten trimmed characters.
		INVALIDDATE = chgDate.toFormat(INVALIDDATE);
	if(INVALIDDATE == null || INVALIDDATE.length()==0){
			this.INVALIDDATE = "";
		}else{
			this.INVALIDDATE = INVALIDDATE.trim().substring(0,10);
		}
	}
	public String getINVALIDDATE(){
		return Str.rightTrim(this.INVALIDDATE);
	}
	public void setCREATORCODE(String CREATORCODE){
		this.CREATORCODE = Str.rightTrim(CREATORCODE);
	}
	public String getCREATORCODE(){
		return Str.rightTrim(this.CREATORCODE);
	}
	public void setCREATETIME(String CREATETIME){
		ChgDate chgDate = new ChgDate();
		// Although the field holds a time, only the first ten characters of the formatted value
		// survive, as in setVALIDDATE, so anything after them is dropped.
		CREATETIME = chgDate.toFormat(CREATETIME);
	if(CREATETIME == null || CREATETIME.length()==0){
			this.CREATETIME = "";
		}else{
			this.CREATETIME = CREATETIME.trim().substring(0,10);
		}
	}
	public String getCREATETIME(){
		return Str.rightTrim(this.CREATETIME);
	}
	public void setUPDATERCODE(String UPDATERCODE){
		this.UPDATERCODE = Str.rightTrim(UPDATERCODE);
	}
	public String getUPDATERCODE(){
		return Str.rightTrim(this.UPDATERCODE);
	}
	public void setUPDATETIME(String UPDATETIME){
		ChgDate chgDate = new ChgDate();
		// Same ten-character cut as setCREATETIME, so an update time keeps nothing past its tenth
		// character.
		UPDATETIME = chgDate.toFormat(UPDATETIME);
	if(UPDATETIME == null || UPDATETIME.length()==0){
			this.UPDATETIME = "";
		}else{
			this.UPDATETIME = UPDATETIME.trim().substring(0,10);
		}
	}
	public String getUPDATETIME(){
		return Str.rightTrim(this.UPDATETIME);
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
	 * 复制另一个实例的内容到自己
	 * @param iSchema PRPDRISKCONFIGSchema copy from . 请保证其有效！
	 */
	public void setSchema(PRPDRISKCONFIGSchema iSchema) {
		// Fields are assigned directly rather than through the setters, so copied dates are not
		// formatted or cut a second time; each value is the source's getter output. A null iSchema
		// throws NullPointerException here, before any field changes.
		COMCODE = iSchema.getCOMCODE();
		RISKCODE = iSchema.getRISKCODE();
		CONFIGCODE = iSchema.getCONFIGCODE();
		CONFIGNAME = iSchema.getCONFIGNAME();
		CONFIGVALUE = iSchema.getCONFIGVALUE();
		CONFIGVALUEDESC = iSchema.getCONFIGVALUEDESC();
		VALIDSTATUS = iSchema.getVALIDSTATUS();
		VALIDDATE = iSchema.getVALIDDATE();
		INVALIDDATE = iSchema.getINVALIDDATE();
		CREATORCODE = iSchema.getCREATORCODE();
		CREATETIME = iSchema.getCREATETIME();
		UPDATERCODE = iSchema.getUPDATERCODE();
		UPDATETIME = iSchema.getUPDATETIME();
		REMARK = iSchema.getREMARK();
		FLAG = iSchema.getFLAG();
	}

}
