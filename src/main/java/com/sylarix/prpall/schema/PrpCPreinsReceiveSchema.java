/*
 * Holds one policy's reinsurance-receiving record as fourteen String fields on top of what
 * PrpTreinsReceiveSchema provides: reinsurer and final-company codes and names, remitter code and
 * name, and share, commission, tax and other-fee rates. Every setter and getter passes its value
 * through Str.rightTrim, so a value is normalised once when stored and again when read. setSchema
 * copies another instance field by field through its getters. No field is parsed or range-checked;
 * each one is carried as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPreinsReceiveSchema extends PrpTreinsReceiveSchema
		implements
			Serializable {
	/**
	 * Each field starts as an empty string, so an instance built with the no-argument constructor
	 * holds blank text, not null, until a setter runs.
	 */
	private String				PolicyNo				= "";					/* 保单号码 */
	private String				RiskCode				= "";					/* 险种代码 */
	private String				SerialNo				= "";					/* 序号 */
	private String				ReinsCode				= "";					/* 转分保人代码 */
	private String				ReinsName				= "";					/* 转分保人 */
	private String				FinalReinsCode			= "";					/* 最终分入公司代码 */
	private String				FinalReinsName			= "";					/* 最终分入公司 */
	private String				PayCode					= "";					/* 汇款单位代码*/
	private String				PayName					= "";					/* 汇款单位 */
	/**
	 * ShareRate, CommRate, TaxRate and OthRate are stored as text with no numeric conversion, so a
	 * share given as 0.35 and one given as 35 are both accepted unchanged; the scale is set by
	 * whoever fills and reads the record.
	 */
	private String				ShareRate				= "";					/* 分保比例 */
	private String				CommRate				= "";					/* 分保手续费 */
	private String				TaxRate					= "";					/* 营业税 */
	private String				OthRate					= "";					/* 其他费用 */
	private String				Flag					= "";					/* 备注 */

	public PrpCPreinsReceiveSchema() {
	}




	public void setPolicyNo(String PolicyNo) {
		// Because the getter also calls Str.rightTrim, a value that reaches the field without this
		// setter, such as one written directly by setSchema, is still passed through Str.rightTrim
		// when it is read.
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
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}
	public String getReinsCode() {
		return Str.rightTrim(this.ReinsCode);
	}
	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}
	public String getReinsName() {
		return Str.rightTrim(this.ReinsName);
	}
	public void setFinalReinsCode(String FinalReinsCode) {
		this.FinalReinsCode = Str.rightTrim(FinalReinsCode);
	}
	public String getFinalReinsCode() {
		return Str.rightTrim(this.FinalReinsCode);
	}
	public void setFinalReinsName(String FinalReinsName) {
		this.FinalReinsName = Str.rightTrim(FinalReinsName);
	}
	public String getFinalReinsName() {
		return Str.rightTrim(this.FinalReinsName);
	}
	public void setPayCode(String PayCode) {
		this.PayCode = Str.rightTrim(PayCode);
	}
	public String getPayCode() {
		return Str.rightTrim(this.PayCode);
	}
	public void setPayName(String PayName) {
		this.PayName = Str.rightTrim(PayName);
	}
	public String getPayName() {
		return Str.rightTrim(this.PayName);
	}
	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}
	public String getShareRate() {
		return Str.rightTrim(this.ShareRate);
	}

	public void setCommRate(String CommRate) {
		this.CommRate = Str.rightTrim(CommRate);
	}
	public String getCommRate() {
		return Str.rightTrim(this.CommRate);
	}
	public void setTaxRate(String TaxRate) {
		this.TaxRate = Str.rightTrim(TaxRate);
	}
	public String getTaxRate() {
		return Str.rightTrim(this.TaxRate);
	}
	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}
	public String getOthRate() {
		return Str.rightTrim(this.OthRate);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies only the fourteen fields declared in this class, reading each one through iSchema's
	 * getter so that it has already passed through Str.rightTrim; nothing inherited from
	 * PrpTreinsReceiveSchema is assigned. A null iSchema throws NullPointerException at the first
	 * getter call, before any field here changes.
	 */
	public void setSchema(PrpCPreinsReceiveSchema iSchema) {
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
