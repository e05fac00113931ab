/*
 * Holds six string values for one record. Five of them go through Str.rightTrim in both setter and
 * getter, but Flag is stored and returned unchanged. setSchema copies all six fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmedCompenStandardSchema extends PrpTmedCompenStandardSchema implements Serializable,Cloneable {

	private String PolicyNo = "";
	private String SerialNo = "";
	private String AmountFee = "";
	private String ProRate = "";
	private String OutProRate = "";
	private String Flag= "";

	/**
	 * Flag skips Str.rightTrim on both set and get, so whatever is passed, null included, comes
	 * back exactly as given.
	 */
	public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	public void setAmountFee(String AmountFee) {
		this.AmountFee = Str.rightTrim(AmountFee);
	}
	public String getAmountFee() {
		return Str.rightTrim(AmountFee);
	}
	public void setProRate(String ProRate) {
		this.ProRate = Str.rightTrim(ProRate);
	}
	public String getProRate() {
		return Str.rightTrim(ProRate);
	}
	public void setOutProRate(String OutProRate) {
		this.OutProRate = Str.rightTrim(OutProRate);
	}
	public String getOutProRate() {
		return Str.rightTrim(OutProRate);
	}

	/**
	 * Copies only the fields declared in this class, not any state held by the parent class. The
	 * five trimmed values pass through rightTrim again as they are read from the source.
	 */
	public void setSchema(PrpCmedCompenStandardSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.AmountFee = iSchema.getAmountFee();
		this.ProRate = iSchema.getProRate();
		this.OutProRate = iSchema.getOutProRate();
		this.Flag = iSchema.getFlag();
	}
	

}
