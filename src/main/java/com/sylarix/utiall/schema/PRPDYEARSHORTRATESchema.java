/*
 * Holds eight string fields that start empty. The text setters and every getter apply
 * Str.rightTrim, while setVALIDDATE reformats its input through ChgDate and keeps the first ten
 * characters. setSchema copies all eight fields from another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPDYEARSHORTRATESchema implements Serializable{

	/** 险种代码 */
	private String RISKCODE = "";
	/** 险类代码 */
	private String KINDCODE = "";
	/** 机构代码 */
	private String COMCODE = "";
	/** 合同原始期限 */
	private String ORIGINALPERIOD = "";
	/** 合同实际期限 */
	private String ACTUALPERIOD = "";
	/** 折算比例 */
	private String SHORTRATE = "";
	/** 生效日 */
	private String VALIDDATE = "";
	private String FLAG = "";


	public PRPDYEARSHORTRATESchema() {
	}

	public void setRISKCODE(String RISKCODE){
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}

	public String getRISKCODE(){
		return Str.rightTrim(this.RISKCODE);
	}

	public void setKINDCODE(String KINDCODE){
		this.KINDCODE = Str.rightTrim(KINDCODE);
	}

	public String getKINDCODE(){
		return Str.rightTrim(this.KINDCODE);
	}

	public void setCOMCODE(String COMCODE){
		this.COMCODE = Str.rightTrim(COMCODE);
	}

	public String getCOMCODE(){
		return Str.rightTrim(this.COMCODE);
	}

	public void setORIGINALPERIOD(String ORIGINALPERIOD){
		this.ORIGINALPERIOD = Str.rightTrim(ORIGINALPERIOD);
	}

	public String getORIGINALPERIOD(){
		return Str.rightTrim(this.ORIGINALPERIOD);
	}

	public void setACTUALPERIOD(String ACTUALPERIOD){
		this.ACTUALPERIOD = Str.rightTrim(ACTUALPERIOD);
	}

	public String getACTUALPERIOD(){
		return Str.rightTrim(this.ACTUALPERIOD);
	}

	/**
	 * SHORTRATE is stored as text without any numeric check.
	 */
	public void setSHORTRATE(String SHORTRATE){
		this.SHORTRATE = Str.rightTrim(SHORTRATE);
	}

	public String getSHORTRATE(){
		return Str.rightTrim(this.SHORTRATE);
	}

	/**
	 * Reformats the input with ChgDate.toFormat and stores an empty string for a null or empty
	 * result. Otherwise it keeps the first ten characters of the trimmed value, which must
	 * therefore be at least ten characters long or substring throws.
	 */
	public void setVALIDDATE(String VALIDDATE){
		ChgDate chgDate = new ChgDate();
		VALIDDATE = chgDate.toFormat(VALIDDATE);
		if( VALIDDATE == null || VALIDDATE.length() == 0 )
			this.VALIDDATE = "";
		else
			this.VALIDDATE = VALIDDATE.trim().substring(0, 10);
	}

	public String getVALIDDATE(){
		return Str.rightTrim(this.VALIDDATE);
	}

	public void setFLAG(String FLAG){
		this.FLAG = Str.rightTrim(FLAG);
	}

	public String getFLAG(){
		return Str.rightTrim(this.FLAG);
	}

	/**
	 * Copies every field through iSchema's getters, so the values arrive right-trimmed; iSchema
	 * must not be null.
	 */
	public void setSchema(PRPDYEARSHORTRATESchema iSchema) {
		this.RISKCODE = iSchema.getRISKCODE();
		this.KINDCODE = iSchema.getKINDCODE();
		this.COMCODE = iSchema.getCOMCODE();
		this.ORIGINALPERIOD = iSchema.getORIGINALPERIOD();
		this.ACTUALPERIOD = iSchema.getACTUALPERIOD();
		this.SHORTRATE = iSchema.getSHORTRATE();
		this.VALIDDATE = iSchema.getVALIDDATE();
		this.FLAG = iSchema.getFLAG();
	}
}
