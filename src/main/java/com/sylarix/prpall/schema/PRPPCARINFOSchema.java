/*
 * Carries the vehicle details of one policy or endorsement as twelve string fields. Each setter
 * stores Str.rightTrim of its argument, and each getter returns Str.rightTrim of the stored field,
 * so reads are trimmed even if a field was filled another way. setSchema overwrites every field of
 * this instance from another instance using those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Fields start as empty strings rather than null. The seat counts DRIVERSEATNUM and
 * PASSENGERSEATNUM are held as text, so any arithmetic on them needs the caller to parse them
 * first.
 */
public class PRPPCARINFOSchema implements Serializable {
	/** 批单号码 */
	private String ENDORSENO = "";
	/** 保单号 */
	private String POLICYNO = "";
	/** 险种 */
	private String RISKCODE = "";
	/** 车主姓名 */
	private String CAROWNERNAME = "";
	/** 车牌号码 */
	private String LICENSENO = "";
	/** 发动机号 */
	private String ENGINENO = "";
	/** 车架号 */
	private String FRAMENO = "";
	/** 车辆品牌 */
	private String BRANDNAME = "";
	/** 车型名称 */
	private String CARTYPENAME = "";
	/** 驾位 */
	private String DRIVERSEATNUM = "";
	/** 座位 */
	private String PASSENGERSEATNUM = "";
	/** 标志 */
	private String FLAG = "";

	public void setENDORSENO(String ENDORSENO) {
		this.ENDORSENO = Str.rightTrim(ENDORSENO);
	}

	public String getENDORSENO() {
		return Str.rightTrim(this.ENDORSENO);
	}

	public void setPOLICYNO(String POLICYNO) {
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	public String getPOLICYNO() {
		return Str.rightTrim(this.POLICYNO);
	}

	public void setRISKCODE(String RISKCODE) {
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}

	public String getRISKCODE() {
		return Str.rightTrim(this.RISKCODE);
	}

	public void setCAROWNERNAME(String CAROWNERNAME) {
		this.CAROWNERNAME = Str.rightTrim(CAROWNERNAME);
	}

	public String getCAROWNERNAME() {
		return Str.rightTrim(this.CAROWNERNAME);
	}

	public void setLICENSENO(String LICENSENO) {
		this.LICENSENO = Str.rightTrim(LICENSENO);
	}

	public String getLICENSENO() {
		return Str.rightTrim(this.LICENSENO);
	}

	public void setENGINENO(String ENGINENO) {
		this.ENGINENO = Str.rightTrim(ENGINENO);
	}

	public String getENGINENO() {
		return Str.rightTrim(this.ENGINENO);
	}

	public void setFRAMENO(String FRAMENO) {
		this.FRAMENO = Str.rightTrim(FRAMENO);
	}

	public String getFRAMENO() {
		return Str.rightTrim(this.FRAMENO);
	}

	public void setBRANDNAME(String BRANDNAME) {
		this.BRANDNAME = Str.rightTrim(BRANDNAME);
	}

	public String getBRANDNAME() {
		return Str.rightTrim(this.BRANDNAME);
	}

	public void setCARTYPENAME(String CARTYPENAME) {
		this.CARTYPENAME = Str.rightTrim(CARTYPENAME);
	}

	public String getCARTYPENAME() {
		return Str.rightTrim(this.CARTYPENAME);
	}

	/**
	 * The seat count is stored as given after trimming; nothing here checks that it is numeric or
	 * non-negative.
	 */
	public void setDRIVERSEATNUM(String DRIVERSEATNUM) {
		this.DRIVERSEATNUM = Str.rightTrim(DRIVERSEATNUM);
	}

	public String getDRIVERSEATNUM() {
		return Str.rightTrim(this.DRIVERSEATNUM);
	}

	public void setPASSENGERSEATNUM(String PASSENGERSEATNUM) {
		this.PASSENGERSEATNUM = Str.rightTrim(PASSENGERSEATNUM);
	}

	public String getPASSENGERSEATNUM() {
		return Str.rightTrim(this.PASSENGERSEATNUM);
	}

	public void setFLAG(String FLAG) {
		this.FLAG = Str.rightTrim(FLAG);
	}

	public String getFLAG() {
		return Str.rightTrim(this.FLAG);
	}

	/**
	 * 复制另一个实例的内容到自己
	 * 
	 * @param iSchema
	 *            PRPPCARINFOSchema copy from . 请保证其有效！
	 */
	public void setSchema(PRPPCARINFOSchema iSchema) {
		// Copies all twelve fields in declaration order, and a null iSchema throws
		// NullPointerException on this first line, before anything is overwritten. Java strings
		// are immutable, so sharing them leaves the two instances independent afterwards.
		ENDORSENO = iSchema.getENDORSENO();
		POLICYNO = iSchema.getPOLICYNO();
		RISKCODE = iSchema.getRISKCODE();
		CAROWNERNAME = iSchema.getCAROWNERNAME();
		LICENSENO = iSchema.getLICENSENO();
		ENGINENO = iSchema.getENGINENO();
		FRAMENO = iSchema.getFRAMENO();
		BRANDNAME = iSchema.getBRANDNAME();
		CARTYPENAME = iSchema.getCARTYPENAME();
		DRIVERSEATNUM = iSchema.getDRIVERSEATNUM();
		PASSENGERSEATNUM = iSchema.getPASSENGERSEATNUM();
		FLAG = iSchema.getFLAG();
	}

}
