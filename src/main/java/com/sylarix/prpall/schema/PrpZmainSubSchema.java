/*
 * Holds one staged add-on record as four String fields, each starting empty. Each setter stores
 * the Str.rightTrim result, and each getter trims again on read. The overridden accessors keep
 * values in this class's private fields, and setSchema copies all four fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 暂存主表(附加险) */
public class PrpZmainSubSchema extends PrpTmainSubSchema implements Serializable {
	/** 报案暂存号 */
	private String ProvisonalNo = "";

	/** 主险保单号码 */
	private String MainPolicyNo = "";

	/** 标志 */
	private String Flag = "";

	/** 备注 */
	private String Remark = "";

	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}

	@Override
	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}

	@Override
	public String getMainPolicyNo() {
		return Str.rightTrim(this.MainPolicyNo);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * Assigns the fields directly, bypassing this class's setters. A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpZmainSubSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.MainPolicyNo = iSchema.getMainPolicyNo();
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();
	}
}
