/*
 * Holds one hospital record as 24 string fields, each starting as an empty string rather than
 * null. Text setters store values through Str.rightTrim, and every getter passes the stored value
 * through it again on the way out. The four date setters, for CREATETIME, UPDATETIME, VALIDDATE
 * and INVALIDDATE, work differently: they first reformat the input with ChgDate.toFormat, then
 * keep only the first ten characters of the trimmed result. setSchema copies another instance into
 * this one through that instance's getters. Because the class is Serializable, these 24 fields
 * make up its serialized form.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPDHOSPITALSchema implements Serializable{

	/**
	 * Every field starts as an empty string, so a new object holds no nulls until a setter stores
	 * one.
	 */
	private String HOSPITALCODE = "";
	private String HOSPITALCNAME = "";
	private String HOSPITALABBNAME = "";
	private String APPOINTFLAG = "";
	private String HOSPITALLEVEL = "";
	private String KIND = "";
	private String CONTRACTNAME = "";
	private String CONTRACTDUTY = "";
	private String CONTRACTTEL = "";
	private String CONTRACTMOBILE = "";
	private String CONTRACTEMAIL = "";
	private String BANK = "";
	private String ACCOUNTNAME = "";
	private String ACCOUNTS = "";
	private String COMCODE = "";
	private String CREATORCODE = "";
	private String CREATETIME = "";
	private String UPDATECODE = "";
	private String UPDATETIME = "";
	private String VALIDDATE = "";
	private String INVALIDDATE = "";
	private String VALIDFLAG = "";
	private String REMARK = "";
	private String FLAG = "";


	public PRPDHOSPITALSchema() {
	}

	/**
	 * Each text setter stores the Str.rightTrim of its argument, and the matching getter applies
	 * Str.rightTrim again on read, so trailing whitespace is stripped on both the way in and the
	 * way out.
	 */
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

	public void setHOSPITALABBNAME(String HOSPITALABBNAME){
		this.HOSPITALABBNAME = Str.rightTrim(HOSPITALABBNAME);
	}

	public String getHOSPITALABBNAME(){
		return Str.rightTrim(this.HOSPITALABBNAME);
	}

	public void setAPPOINTFLAG(String APPOINTFLAG){
		this.APPOINTFLAG = Str.rightTrim(APPOINTFLAG);
	}

	public String getAPPOINTFLAG(){
		return Str.rightTrim(this.APPOINTFLAG);
	}

	public void setHOSPITALLEVEL(String HOSPITALLEVEL){
		this.HOSPITALLEVEL = Str.rightTrim(HOSPITALLEVEL);
	}

	public String getHOSPITALLEVEL(){
		return Str.rightTrim(this.HOSPITALLEVEL);
	}

	public void setKIND(String KIND){
		this.KIND = Str.rightTrim(KIND);
	}

	public String getKIND(){
		return Str.rightTrim(this.KIND);
	}

	public void setCONTRACTNAME(String CONTRACTNAME){
		this.CONTRACTNAME = Str.rightTrim(CONTRACTNAME);
	}

	public String getCONTRACTNAME(){
		return Str.rightTrim(this.CONTRACTNAME);
	}

	public void setCONTRACTDUTY(String CONTRACTDUTY){
		this.CONTRACTDUTY = Str.rightTrim(CONTRACTDUTY);
	}

	public String getCONTRACTDUTY(){
		return Str.rightTrim(this.CONTRACTDUTY);
	}

	public void setCONTRACTTEL(String CONTRACTTEL){
		this.CONTRACTTEL = Str.rightTrim(CONTRACTTEL);
	}

	public String getCONTRACTTEL(){
		return Str.rightTrim(this.CONTRACTTEL);
	}

	public void setCONTRACTMOBILE(String CONTRACTMOBILE){
		this.CONTRACTMOBILE = Str.rightTrim(CONTRACTMOBILE);
	}

	public String getCONTRACTMOBILE(){
		return Str.rightTrim(this.CONTRACTMOBILE);
	}

	public void setCONTRACTEMAIL(String CONTRACTEMAIL){
		this.CONTRACTEMAIL = Str.rightTrim(CONTRACTEMAIL);
	}

	public String getCONTRACTEMAIL(){
		return Str.rightTrim(this.CONTRACTEMAIL);
	}

	public void setBANK(String BANK){
		this.BANK = Str.rightTrim(BANK);
	}

	public String getBANK(){
		return Str.rightTrim(this.BANK);
	}

	public void setACCOUNTNAME(String ACCOUNTNAME){
		this.ACCOUNTNAME = Str.rightTrim(ACCOUNTNAME);
	}

	public String getACCOUNTNAME(){
		return Str.rightTrim(this.ACCOUNTNAME);
	}

	public void setACCOUNTS(String ACCOUNTS){
		this.ACCOUNTS = Str.rightTrim(ACCOUNTS);
	}

	public String getACCOUNTS(){
		return Str.rightTrim(this.ACCOUNTS);
	}

	public void setCOMCODE(String COMCODE){
		this.COMCODE = Str.rightTrim(COMCODE);
	}

	public String getCOMCODE(){
		return Str.rightTrim(this.COMCODE);
	}

	public void setCREATORCODE(String CREATORCODE){
		this.CREATORCODE = Str.rightTrim(CREATORCODE);
	}

	public String getCREATORCODE(){
		return Str.rightTrim(this.CREATORCODE);
	}

	/**
	 * The parameter shadows the field, so the reformatted value is written back into the
	 * parameter, and only the this-qualified assignment reaches the field. A null or empty result
	 * from toFormat is stored as an empty string. Any other result is trimmed and cut to its first
	 * ten characters, which requires it to be at least ten characters long; otherwise substring
	 * throws StringIndexOutOfBoundsException.
	 */
	public void setCREATETIME(String CREATETIME){
		ChgDate chgDate = new ChgDate();
		CREATETIME = chgDate.toFormat(CREATETIME);
		if( CREATETIME == null || CREATETIME.length() == 0 )
			this.CREATETIME = "";
		else
			this.CREATETIME = CREATETIME.trim().substring(0, 10);
	}

	public String getCREATETIME(){
		return Str.rightTrim(this.CREATETIME);
	}

	public void setUPDATECODE(String UPDATECODE){
		this.UPDATECODE = Str.rightTrim(UPDATECODE);
	}

	public String getUPDATECODE(){
		return Str.rightTrim(this.UPDATECODE);
	}

	/**
	 * Follows the same reformat, empty check and ten-character cut as setCREATETIME, and has the
	 * same ten-character requirement.
	 */
	public void setUPDATETIME(String UPDATETIME){
		ChgDate chgDate = new ChgDate();
		UPDATETIME = chgDate.toFormat(UPDATETIME);
		if( UPDATETIME == null || UPDATETIME.length() == 0 )
			this.UPDATETIME = "";
		else
			this.UPDATETIME = UPDATETIME.trim().substring(0, 10);
	}

	public String getUPDATETIME(){
		return Str.rightTrim(this.UPDATETIME);
	}

	/**
	 * Applies the same date handling as setCREATETIME: ChgDate formatting, an empty string for a
	 * null or empty result, and otherwise the first ten trimmed characters.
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

	/**
	 * Uses the same date handling as setCREATETIME, storing an empty string for a null or empty
	 * ChgDate result and the first ten trimmed characters otherwise.
	 */
	public void setINVALIDDATE(String INVALIDDATE){
		ChgDate chgDate = new ChgDate();
		INVALIDDATE = chgDate.toFormat(INVALIDDATE);
		if( INVALIDDATE == null || INVALIDDATE.length() == 0 )
			this.INVALIDDATE = "";
		else
			this.INVALIDDATE = INVALIDDATE.trim().substring(0, 10);
	}

	public String getINVALIDDATE(){
		return Str.rightTrim(this.INVALIDDATE);
	}

	public void setVALIDFLAG(String VALIDFLAG){
		this.VALIDFLAG = Str.rightTrim(VALIDFLAG);
	}

	public String getVALIDFLAG(){
		return Str.rightTrim(this.VALIDFLAG);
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
	 * Copies all 24 fields through iSchema's getters, so text values arrive right-trimmed and date
	 * values arrive as they were stored; iSchema must not be null.
	 */
	public void setSchema(PRPDHOSPITALSchema iSchema) {
		this.HOSPITALCODE = iSchema.getHOSPITALCODE();
		this.HOSPITALCNAME = iSchema.getHOSPITALCNAME();
		this.HOSPITALABBNAME = iSchema.getHOSPITALABBNAME();
		this.APPOINTFLAG = iSchema.getAPPOINTFLAG();
		this.HOSPITALLEVEL = iSchema.getHOSPITALLEVEL();
		this.KIND = iSchema.getKIND();
		this.CONTRACTNAME = iSchema.getCONTRACTNAME();
		this.CONTRACTDUTY = iSchema.getCONTRACTDUTY();
		this.CONTRACTTEL = iSchema.getCONTRACTTEL();
		this.CONTRACTMOBILE = iSchema.getCONTRACTMOBILE();
		this.CONTRACTEMAIL = iSchema.getCONTRACTEMAIL();
		this.BANK = iSchema.getBANK();
		this.ACCOUNTNAME = iSchema.getACCOUNTNAME();
		this.ACCOUNTS = iSchema.getACCOUNTS();
		this.COMCODE = iSchema.getCOMCODE();
		this.CREATORCODE = iSchema.getCREATORCODE();
		this.CREATETIME = iSchema.getCREATETIME();
		this.UPDATECODE = iSchema.getUPDATECODE();
		this.UPDATETIME = iSchema.getUPDATETIME();
		this.VALIDDATE = iSchema.getVALIDDATE();
		this.INVALIDDATE = iSchema.getINVALIDDATE();
		this.VALIDFLAG = iSchema.getVALIDFLAG();
		this.REMARK = iSchema.getREMARK();
		this.FLAG = iSchema.getFLAG();
	}
}
