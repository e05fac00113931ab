/*
 * Holds one row of main data as fifteen String fields, each starting as an empty string. Values
 * move in through setters and out through getters, and both sides pass the value through
 * Str.rightTrim. Every accessor except the POLICYNO pair overrides one declared by
 * PrpTmainAcciSchema, so access through that superclass type reaches the fields declared here.
 * setSchema takes another instance and copies all fifteen fields in one call, reading them through
 * that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/********************************************************************
 * 意外险主信息表
 ********************************************************************/
public class PrpCmainAcciSchema extends PrpTmainAcciSchema implements Serializable {

	/** 保单号码 */
	private String POLICYNO = "";
	/** 投保单号码 */
	private String PROPOSALNO = "";
	/** 职业类别 */
	private String OCCUPATIONTYPE = "";
	/** 份数 */
	private String UNITCOUNT = "";
	/** 折扣 */
	private String DISCOUNT = "";
	/** 币别 */
	private String CURRENCY = "";
	/** 意外限额 */
	private String AOKA = "";
	/** 死亡保额 */
	private String AOP = "";
	/** 指定受益人 */
	private String NOMINATIVEIND = "";
	/** 清单上传标志 */
	private String UPLOADIND = "";
	/** 清单上传状态 */
	private String UPLOADSTATUSIND = "";
	/** 出行方式 */
	private String TRAVELMODE = "";
	/** 短期意外险期缴标记 */
	private String SORTIND = "";
	/** 备注 */
	private String REMARK = "";
	/** 标志 */
	private String FLAG = "";

	// 保单号码
	public void setPOLICYNO(String POLICYNO) {
		// This pair has no @Override, unlike the rest, so it is not checked against a superclass
		// method.
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	public String getPOLICYNO() {
		return Str.rightTrim(this.POLICYNO);
	}

	// 投保单号码
	@Override
	public void setPROPOSALNO(String PROPOSALNO) {
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}

	@Override
	public String getPROPOSALNO() {
		return Str.rightTrim(this.PROPOSALNO);
	}

	// 职业类别
	@Override
	public void setOCCUPATIONTYPE(String OCCUPATIONTYPE) {
		this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
	}

	@Override
	public String getOCCUPATIONTYPE() {
		return Str.rightTrim(this.OCCUPATIONTYPE);
	}

	// 份数
	@Override
	public void setUNITCOUNT(String UNITCOUNT) {
		// Counts, discounts and amounts such as this one are kept as text, so no numeric format or
		// range is enforced. An empty string remains the value until a setter or setSchema assigns
		// one.
		this.UNITCOUNT = Str.rightTrim(UNITCOUNT);
	}

	@Override
	public String getUNITCOUNT() {
		return Str.rightTrim(this.UNITCOUNT);
	}

	// 折扣
	@Override
	public void setDISCOUNT(String DISCOUNT) {
		// A discount given with extra trailing characters is stored as Str.rightTrim returns it.
		// No check ties it to UNITCOUNT or to the amount fields.
		this.DISCOUNT = Str.rightTrim(DISCOUNT);
	}

	@Override
	public String getDISCOUNT() {
		return Str.rightTrim(this.DISCOUNT);
	}

	// 币别
	@Override
	public void setCURRENCY(String CURRENCY) {
		this.CURRENCY = Str.rightTrim(CURRENCY);
	}

	@Override
	public String getCURRENCY() {
		return Str.rightTrim(this.CURRENCY);
	}

	// 意外限额
	@Override
	public void setAOKA(String AOKA) {
		this.AOKA = Str.rightTrim(AOKA);
	}

	@Override
	public String getAOKA() {
		return Str.rightTrim(this.AOKA);
	}

	// 死亡保额
	@Override
	public void setAOP(String AOP) {
		this.AOP = Str.rightTrim(AOP);
	}

	@Override
	public String getAOP() {
		return Str.rightTrim(this.AOP);
	}

	// 指定受益人
	@Override
	public void setNOMINATIVEIND(String NOMINATIVEIND) {
		this.NOMINATIVEIND = Str.rightTrim(NOMINATIVEIND);
	}

	@Override
	public String getNOMINATIVEIND() {
		return Str.rightTrim(this.NOMINATIVEIND);
	}

	// 清单上传标志
	@Override
	public void setUPLOADIND(String UPLOADIND) {
		this.UPLOADIND = Str.rightTrim(UPLOADIND);
	}

	@Override
	public String getUPLOADIND() {
		return Str.rightTrim(this.UPLOADIND);
	}

	// 清单上传状态
	@Override
	public void setUPLOADSTATUSIND(String UPLOADSTATUSIND) {
		this.UPLOADSTATUSIND = Str.rightTrim(UPLOADSTATUSIND);
	}

	@Override
	public String getUPLOADSTATUSIND() {
		return Str.rightTrim(this.UPLOADSTATUSIND);
	}

	// 出行方式
	@Override
	public void setTRAVELMODE(String TRAVELMODE) {
		this.TRAVELMODE = Str.rightTrim(TRAVELMODE);
	}

	@Override
	public String getTRAVELMODE() {
		return Str.rightTrim(this.TRAVELMODE);
	}

	// 短期意外险期缴标记
	@Override
	public void setSORTIND(String SORTIND) {
		// Like the other indicator fields here, any string is accepted, and no set of allowed
		// codes is checked in this class.
		this.SORTIND = Str.rightTrim(SORTIND);
	}

	@Override
	public String getSORTIND() {
		return Str.rightTrim(this.SORTIND);
	}

	// 备注
	@Override
	public void setREMARK(String REMARK) {
		this.REMARK = Str.rightTrim(REMARK);
	}

	@Override
	public String getREMARK() {
		return Str.rightTrim(this.REMARK);
	}

	// 标志
	@Override
	public void setFLAG(String FLAG) {
		this.FLAG = Str.rightTrim(FLAG);
	}

	@Override
	public String getFLAG() {
		return Str.rightTrim(this.FLAG);
	}

	/**
	 * Assigns all fifteen fields from iSchema's getters and bypasses this object's setters, so
	 * each value has passed through Str.rightTrim exactly once on the way in. A null iSchema
	 * throws NullPointerException before any assignment. Fields of PrpTmainAcciSchema itself are
	 * not touched.
	 */
	public void setSchema(PrpCmainAcciSchema iSchema) {
		this.POLICYNO = iSchema.getPOLICYNO();
		this.PROPOSALNO = iSchema.getPROPOSALNO();
		this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
		this.UNITCOUNT = iSchema.getUNITCOUNT();
		this.DISCOUNT = iSchema.getDISCOUNT();
		this.CURRENCY = iSchema.getCURRENCY();
		this.AOKA = iSchema.getAOKA();
		this.AOP = iSchema.getAOP();
		this.NOMINATIVEIND = iSchema.getNOMINATIVEIND();
		this.UPLOADIND = iSchema.getUPLOADIND();
		this.UPLOADSTATUSIND = iSchema.getUPLOADSTATUSIND();
		this.TRAVELMODE = iSchema.getTRAVELMODE();
		this.SORTIND = iSchema.getSORTIND();
		this.REMARK = iSchema.getREMARK();
		this.FLAG = iSchema.getFLAG();
	}
}
