/*
 * Holds one row of text fields keyed by ReNewalNo and RiskCode that pairs an evaluation code with
 * its value, plus serial number, description, remark and flag. Every setter stores Str.rightTrim
 * of its argument and every getter returns Str.rightTrim of the field. setSchema copies another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRriskValuatSchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 评价指标代码 */
	private String RiskValuatCode;
	/** 评价指标取值 */
	private String RiskValuatValue;
	/** 序号 */
	private String SerialNo;
	/** 评价指标说明 */
	private String ValuatDesc;
	/** 备注 */
	private String Remark;
	/** 数据有效标志 */
	private String Flag;

	/**
	 * All eight fields start as empty strings rather than null.
	 */
	public PrpRriskValuatSchema() {
		ReNewalNo = "";
		RiskCode = "";
		RiskValuatCode = "";
		RiskValuatValue = "";
		SerialNo = "";
		ValuatDesc = "";
		Remark = "";
		Flag = "";
	}

	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setRiskValuatCode(String RiskValuatCode) {
		this.RiskValuatCode = Str.rightTrim(RiskValuatCode);
	}

	public String getRiskValuatCode() {
		return Str.rightTrim(this.RiskValuatCode);
	}

	/**
	 * RiskValuatValue is free text stored beside RiskValuatCode; nothing here links a value to its
	 * code or checks it.
	 */
	public void setRiskValuatValue(String RiskValuatValue) {
		this.RiskValuatValue = Str.rightTrim(RiskValuatValue);
	}

	public String getRiskValuatValue() {
		return Str.rightTrim(this.RiskValuatValue);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setValuatDesc(String ValuatDesc) {
		this.ValuatDesc = Str.rightTrim(ValuatDesc);
	}

	public String getValuatDesc() {
		return Str.rightTrim(this.ValuatDesc);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 使用另外一个 PrpRriskValuatSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpRriskValuatSchema
	 **/
	public void setSchema(PrpRriskValuatSchema iSchema) {
		// Copies via the source's getters; a null iSchema throws NullPointerException before
		// anything changes.
		this.ReNewalNo = iSchema.getReNewalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskValuatCode = iSchema.getRiskValuatCode();
		this.RiskValuatValue = iSchema.getRiskValuatValue();
		this.SerialNo = iSchema.getSerialNo();
		this.ValuatDesc = iSchema.getValuatDesc();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
