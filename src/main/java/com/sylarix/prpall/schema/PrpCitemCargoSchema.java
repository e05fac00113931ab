/*
 * Holds one cargo item row for a policy as eight string fields, each empty until set. Setters and
 * getters both pass values through Str.rightTrim, and setSchema copies all eight from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemCargoSchema extends PrpTitemCargoSchema implements
		Serializable {
	// @Field
	private String PolicyNo = "";

	private String RiskCode = "";

	private String ItemNo = "";

	/**
	 * LineNo and ItemNo are independent strings; this class never links or validates them.
	 */
	private String LineNo = "";

	/**
	 * Marks, Quantity and ItemDescription are free text here; Quantity in particular is a string,
	 * so nothing checks that it holds a number.
	 */
	private String Marks = "";

	private String Quantity = "";

	private String ItemDescription = "";

	private String Flag = "";

	// @Constructor
	public PrpCitemCargoSchema() {
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setLineNo(String LineNo) {
		this.LineNo = Str.rightTrim(LineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(this.LineNo);
	}

	public void setMarks(String Marks) {
		this.Marks = Str.rightTrim(Marks);
	}

	public String getMarks() {
		return Str.rightTrim(this.Marks);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setItemDescription(String ItemDescription) {
		this.ItemDescription = Str.rightTrim(ItemDescription);
	}

	public String getItemDescription() {
		return Str.rightTrim(this.ItemDescription);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies field by field using the source's getters, so the copied values are the trimmed ones;
	 * passing null throws NullPointerException on the first assignment.
	 */
	public void setSchema(PrpCitemCargoSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LineNo = iSchema.getLineNo();
		this.Marks = iSchema.getMarks();
		this.Quantity = iSchema.getQuantity();
		this.ItemDescription = iSchema.getItemDescription();
		this.Flag = iSchema.getFlag();
	}
}
