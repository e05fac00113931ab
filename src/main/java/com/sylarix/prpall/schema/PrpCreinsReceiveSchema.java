/*
 * Holds one receive record as fourteen text fields layered on top of the inherited
 * PrpTreinsReceiveSchema state. Every setter and getter passes its value through Str.rightTrim,
 * both when it is stored and again when it is read. setSchema copies a whole record from another
 * instance. It reads the source through its getters and writes this object's fields directly.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCreinsReceiveSchema extends PrpTreinsReceiveSchema implements
		Serializable {

	/**
	 * Each field starts as an empty string rather than null, so a getter called before its setter
	 * hands "" to Str.rightTrim.
	 */
	private String PolicyNo = "";

	private String RiskCode = "";

	private String SerialNo = "";

	private String ReinsCode = "";

	private String ReinsName = "";

	private String FinalReinsCode = "";

	private String FinalReinsName = "";

	private String PayCode = "";

	private String PayName = "";

	/**
	 * ShareRate, CommRate, TaxRate and OthRate stay as text. Nothing here parses them or checks
	 * their range, so any string a caller sets is kept as given, apart from right-trimming.
	 */
	private String ShareRate = "";

	private String CommRate = "";

	private String TaxRate = "";

	private String OthRate = "";

	private String Flag = "";
	
	/**
	 * Each setter and getter pair follows this shape. The value is right-trimmed on the way in and
	 * again on the way out, and nothing else is validated.
	 */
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

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	public String getReinsCode() {
		return Str.rightTrim(ReinsCode);
	}

	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	public String getReinsName() {
		return Str.rightTrim(ReinsName);
	}

	public void setFinalReinsCode(String FinalReinsCode) {
		this.FinalReinsCode = Str.rightTrim(FinalReinsCode);
	}

	public String getFinalReinsCode() {
		return Str.rightTrim(FinalReinsCode);
	}

	public void setFinalReinsName(String FinalReinsName) {
		this.FinalReinsName = Str.rightTrim(FinalReinsName);
	}

	public String getFinalReinsName() {
		return Str.rightTrim(FinalReinsName);
	}

	public void setPayCode(String PayCode) {
		this.PayCode = Str.rightTrim(PayCode);
	}

	public String getPayCode() {
		return Str.rightTrim(PayCode);
	}

	public void setPayName(String PayName) {
		this.PayName = Str.rightTrim(PayName);
	}

	public String getPayName() {
		return Str.rightTrim(PayName);
	}

	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate() {
		return Str.rightTrim(ShareRate);
	}

	public void setCommRate(String CommRate) {
		this.CommRate = Str.rightTrim(CommRate);
	}

	public String getCommRate() {
		return Str.rightTrim(CommRate);
	}

	public void setTaxRate(String TaxRate) {
		this.TaxRate = Str.rightTrim(TaxRate);
	}

	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}

	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}

	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies only the fourteen fields declared in this class. No inherited state is assigned here,
	 * so callers needing the parent's values must copy them separately.
	 */
	public void setSchema(PrpCreinsReceiveSchema iSchema) {
		// If iSchema is null, this first getter call throws before any field of this object has
		// changed.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FinalReinsCode = iSchema.getFinalReinsCode();
		this.FinalReinsName = iSchema.getFinalReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.ShareRate = iSchema.getShareRate();
		this.CommRate = iSchema.getCommRate();
		this.TaxRate = iSchema.getTaxRate();
		this.OthRate = iSchema.getOthRate();
		this.Flag = iSchema.getFlag();
	}
}
