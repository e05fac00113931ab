/*
 * Holds one row of limit data as nineteen String fields, each starting as an empty string and
 * reached through a paired setter and getter. Every setter stores its argument after passing it
 * through Str.rightTrim, and every getter passes the stored value through Str.rightTrim again
 * before returning it. All accessors except the POLICYNO pair carry @Override against
 * PrpTkindLimitSchema, so code holding the object as that superclass type reads and writes the
 * fields declared here. setSchema fills a whole row at once from another instance, and no other
 * call order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/********************************************************************
 * 险别限额信息表
 ********************************************************************/
public class PrpCkindLimitSchema extends PrpTkindLimitSchema implements Serializable {

	/** 保单号码 */
	private String POLICYNO = "";
	/** 投保单号码 */
	private String PROPOSALNO = "";
	/** 序号 */
	private String SERIALNO = "";
	/** 险种代码 */
	private String RISKCODE = "";
	/** 项目代码 */
	private String PROJECTCODE = "";
	/** 险别代码 */
	private String KINDCODE = "";
	/** 标的序号 */
	private String ITEMNO = "";
	/** 投保项目序号 */
	private String ITEMKINDNO = "";
	/** 投保项目明细序号 */
	private String ITEMDETAILNO = "";
	/** 责任代码 */
	private String LIABCODE = "";
	/** 限额级别 */
	private String LIMITLEVEL = "";
	/** 限额代码 */
	private String LIMITCODE = "";
	/** 限额名称 */
	private String LIMITNAME = "";
	/** 限额类型 */
	private String LIMITTYPE = "";
	/** 币别 */
	private String CURRENCY = "";
	/** 优先级 */
	private String PRIORITY = "";
	/** 限额 */
	private String LIMIT = "";
	/** 备注 */
	private String REMARK = "";
	/** 标志 */
	private String FLAG = "";

	// 保单号码
	public void setPOLICYNO(String POLICYNO) {
		// Unlike the other accessors in this class, this pair is not marked @Override, so the
		// compiler does not check it against a PrpTkindLimitSchema method. The field receives
		// whatever Str.rightTrim returns for the argument.
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	public String getPOLICYNO() {
		// Str.rightTrim is applied on read as well as on write, so the returned value has gone
		// through it even when the field was assigned directly by setSchema rather than through
		// the setter.
		return Str.rightTrim(this.POLICYNO);
	}

	// 投保单号码
	@Override
	public void setPROPOSALNO(String PROPOSALNO) {
		// Because this overrides the superclass setter, a call made through a PrpTkindLimitSchema
		// reference writes this class's private PROPOSALNO field.
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}

	@Override
	public String getPROPOSALNO() {
		return Str.rightTrim(this.PROPOSALNO);
	}

	// 序号
	@Override
	public void setSERIALNO(String SERIALNO) {
		this.SERIALNO = Str.rightTrim(SERIALNO);
	}

	@Override
	public String getSERIALNO() {
		return Str.rightTrim(this.SERIALNO);
	}

	// 险种代码
	@Override
	public void setRISKCODE(String RISKCODE) {
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}

	@Override
	public String getRISKCODE() {
		return Str.rightTrim(this.RISKCODE);
	}

	// 项目代码
	@Override
	public void setPROJECTCODE(String PROJECTCODE) {
		this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
	}

	@Override
	public String getPROJECTCODE() {
		return Str.rightTrim(this.PROJECTCODE);
	}

	// 险别代码
	@Override
	public void setKINDCODE(String KINDCODE) {
		this.KINDCODE = Str.rightTrim(KINDCODE);
	}

	@Override
	public String getKINDCODE() {
		return Str.rightTrim(this.KINDCODE);
	}

	// 标的序号
	@Override
	public void setITEMNO(String ITEMNO) {
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	@Override
	public String getITEMNO() {
		return Str.rightTrim(this.ITEMNO);
	}

	// 投保项目序号
	@Override
	public void setITEMKINDNO(String ITEMKINDNO) {
		this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
	}

	@Override
	public String getITEMKINDNO() {
		return Str.rightTrim(this.ITEMKINDNO);
	}

	// 投保项目明细序号
	@Override
	public void setITEMDETAILNO(String ITEMDETAILNO) {
		this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
	}

	@Override
	public String getITEMDETAILNO() {
		return Str.rightTrim(this.ITEMDETAILNO);
	}

	// 责任代码
	@Override
	public void setLIABCODE(String LIABCODE) {
		this.LIABCODE = Str.rightTrim(LIABCODE);
	}

	@Override
	public String getLIABCODE() {
		return Str.rightTrim(this.LIABCODE);
	}

	// 限额级别
	@Override
	public void setLIMITLEVEL(String LIMITLEVEL) {
		// The level is kept as text, so no ordering or range of levels is enforced here; comparing
		// levels is left to the caller.
		this.LIMITLEVEL = Str.rightTrim(LIMITLEVEL);
	}

	@Override
	public String getLIMITLEVEL() {
		return Str.rightTrim(this.LIMITLEVEL);
	}

	// 限额代码
	@Override
	public void setLIMITCODE(String LIMITCODE) {
		this.LIMITCODE = Str.rightTrim(LIMITCODE);
	}

	@Override
	public String getLIMITCODE() {
		return Str.rightTrim(this.LIMITCODE);
	}

	// 限额名称
	@Override
	public void setLIMITNAME(String LIMITNAME) {
		this.LIMITNAME = Str.rightTrim(LIMITNAME);
	}

	@Override
	public String getLIMITNAME() {
		return Str.rightTrim(this.LIMITNAME);
	}

	// 限额类型
	@Override
	public void setLIMITTYPE(String LIMITTYPE) {
		this.LIMITTYPE = Str.rightTrim(LIMITTYPE);
	}

	@Override
	public String getLIMITTYPE() {
		return Str.rightTrim(this.LIMITTYPE);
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

	// 优先级
	@Override
	public void setPRIORITY(String PRIORITY) {
		this.PRIORITY = Str.rightTrim(PRIORITY);
	}

	@Override
	public String getPRIORITY() {
		// The priority is returned as a String, so sorting on it compares text rather than numbers
		// unless the caller converts it first.
		return Str.rightTrim(this.PRIORITY);
	}

	// 限额
	@Override
	public void setLIMIT(String LIMIT) {
		// The limit amount is stored as a String, and nothing here parses or range-checks it as a
		// number. Callers must do any numeric conversion themselves.
		this.LIMIT = Str.rightTrim(LIMIT);
	}

	@Override
	public String getLIMIT() {
		return Str.rightTrim(this.LIMIT);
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
	 * Copies each of the nineteen fields from iSchema by reading its getters, so every copied
	 * value has passed through Str.rightTrim while this object's setters are bypassed. A null
	 * iSchema throws NullPointerException at the first getter call, before any field changes. Only
	 * fields declared in this class are assigned; nothing inherited from PrpTkindLimitSchema is
	 * touched. Strings are immutable, so the two objects share no mutable state afterwards.
	 */
	public void setSchema(PrpCkindLimitSchema iSchema) {
		this.POLICYNO = iSchema.getPOLICYNO();
		this.PROPOSALNO = iSchema.getPROPOSALNO();
		this.SERIALNO = iSchema.getSERIALNO();
		this.RISKCODE = iSchema.getRISKCODE();
		this.PROJECTCODE = iSchema.getPROJECTCODE();
		this.KINDCODE = iSchema.getKINDCODE();
		this.ITEMNO = iSchema.getITEMNO();
		this.ITEMKINDNO = iSchema.getITEMKINDNO();
		this.ITEMDETAILNO = iSchema.getITEMDETAILNO();
		this.LIABCODE = iSchema.getLIABCODE();
		this.LIMITLEVEL = iSchema.getLIMITLEVEL();
		this.LIMITCODE = iSchema.getLIMITCODE();
		this.LIMITNAME = iSchema.getLIMITNAME();
		this.LIMITTYPE = iSchema.getLIMITTYPE();
		this.CURRENCY = iSchema.getCURRENCY();
		this.PRIORITY = iSchema.getPRIORITY();
		this.LIMIT = iSchema.getLIMIT();
		this.REMARK = iSchema.getREMARK();
		this.FLAG = iSchema.getFLAG();
	}
}
