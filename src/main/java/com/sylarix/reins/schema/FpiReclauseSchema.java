/*
 * Holds one clause row tied to an endorsement and a policy. It is a serializable bean of eight
 * text fields, each starting as an empty string. Values enter through the setters or setSchema and
 * leave through the getters, and both sides pass them through Str.rightTrim. The fields are
 * independent, so they can be filled in any order.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FpiReclauseSchema implements Serializable
{
	private String ReendorNo = ""; //批单号     
	private String RepolicyNo = ""; //保单号
	private String YourEndorNo = ""; //接受公司批单号
	private String YourPolicyNo = ""; //接受公司保单号
	private String SerialNo = ""; //序号
	private String ClauseCode = ""; //条款代码
	private String ClauseTitle = ""; //条款名称
	private String Flag = ""; //标志

	/**
	 * Copies all eight fields by calling iSchema's getters, so each copied value has already been
	 * through Str.rightTrim. A null iSchema throws NullPointerException at the first getter call,
	 * before any field here changes.
	 */
	public void setSchema(FpiReclauseSchema iSchema) {
		this.ReendorNo = iSchema.getReendorNo();
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.YourEndorNo = iSchema.getYourEndorNo();
		this.YourPolicyNo = iSchema.getYourPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ClauseCode = iSchema.getClauseCode();
		this.ClauseTitle = iSchema.getClauseTitle();
		this.Flag = iSchema.getFlag();
	}

	public void setReendorNo(String ReendorNo) {
		this.ReendorNo = Str.rightTrim(ReendorNo);
	}

	/**
	 * Every getter applies Str.rightTrim again on read, so a value gets that step even when it was
	 * assigned directly rather than through a setter.
	 */
	public String getReendorNo() {
		return Str.rightTrim(this.ReendorNo);
	}

	public void setRepolicyNo(String RepolicyNo) {
		this.RepolicyNo = Str.rightTrim(RepolicyNo);
	}

	public String getRepolicyNo() {
		return Str.rightTrim(this.RepolicyNo);
	}

	public void setYourEndorNo(String YourEndorNo) {
		this.YourEndorNo = Str.rightTrim(YourEndorNo);
	}

	public String getYourEndorNo() {
		return Str.rightTrim(this.YourEndorNo);
	}

	public void setYourPolicyNo(String YourPolicyNo) {
		this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
	}

	public String getYourPolicyNo() {
		return Str.rightTrim(this.YourPolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setClauseCode(String ClauseCode) {
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}

	public String getClauseCode() {
		return Str.rightTrim(this.ClauseCode);
	}

	public void setClauseTitle(String ClauseTitle) {
		this.ClauseTitle = Str.rightTrim(ClauseTitle);
	}

	public String getClauseTitle() {
		return Str.rightTrim(this.ClauseTitle);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Leaves every field at its empty-string default until the setters or setSchema fill it.
	 */
	public FpiReclauseSchema() {
	}
}
