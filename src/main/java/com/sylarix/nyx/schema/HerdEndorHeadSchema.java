/*
 * Holds a header record of six String fields, all starting empty. Five of them pass through
 * Str.rightTrim on set and get, while PolicyNo is stored and returned as given. setSchema copies
 * each field from another instance via its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class HerdEndorHeadSchema implements Serializable {
	private String InusreListCode = "";// 投保List 单号
	private String EndorseNo = "";// 批单号
	private String PolicyNo = "";//保单号
	private String RiskCode = "";//险种代码
	private String ListFlag = "";//投保单标志
	private String EndorFlag = "";//批单标志：减保/退保   转为=>拒单/核保
	

	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/**
	 * PolicyNo skips Str.rightTrim in both directions, so padding or null from the caller is kept.
	 */
	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setListFlag(String ListFlag) {
		this.ListFlag = Str.rightTrim(ListFlag);
	}

	public String getListFlag() {
		return Str.rightTrim(ListFlag);
	}

	public void setEndorFlag(String EndorFlag) {
		this.EndorFlag = Str.rightTrim(EndorFlag);
	}

	public String getEndorFlag() {
		return Str.rightTrim(EndorFlag);
	}

	/**
	 * Reading through the getters means the copy holds getter-normalised values; a null iSchema
	 * throws NullPointerException before any field is assigned.
	 */
	public void setSchema(HerdEndorHeadSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ListFlag = iSchema.getListFlag();
		this.EndorFlag = iSchema.getEndorFlag();
		this.PolicyNo = iSchema.getPolicyNo();
	}

}
