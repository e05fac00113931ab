/*
 * Holds one cargo line of a policy item as eight string fields, each set and read through
 * Str.rightTrim. The fields are private to this class, so its accessors and setSchema work only on
 * these copies, apart from whatever state PrpTitemCargoTgSchema keeps. setSchema copies all eight
 * from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemCargoTgSchema extends PrpTitemCargoTgSchema implements Serializable {

	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String LineNo = "";
	private String Marks = "";
	private String Quantity = "";
	private String ItemDescription = "";
	private String Flag = "";

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setLineNo(String LineNo) {
		this.LineNo = Str.rightTrim(LineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(LineNo);
	}

	public void setMarks(String Marks) {
		this.Marks = Str.rightTrim(Marks);
	}

	public String getMarks() {
		return Str.rightTrim(Marks);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setItemDescription(String ItemDescription) {
		this.ItemDescription = Str.rightTrim(ItemDescription);
	}

	public String getItemDescription() {
		return Str.rightTrim(ItemDescription);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Replaces each of the eight fields with the source's trimmed value; this method assigns only
	 * this class's fields, and a null source throws NullPointerException before anything changes.
	 */
	public void setSchema(PrpCPitemCargoTgSchema iSchema) {
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LineNo = iSchema.getLineNo();
		Marks = iSchema.getMarks();
		Quantity = iSchema.getQuantity();
		ItemDescription = iSchema.getItemDescription();
		Flag = iSchema.getFlag();
	}
}
