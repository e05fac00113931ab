/*
 * Holds one valuation row of a policy as plain strings and extends PrpTriskValuatSchema. It
 * overrides the accessors for every field except PolicyNo, so calls through the parent type use
 * this class's own private fields. Setters store through Str.rightTrim and getters apply it again
 * on read. setSchema copies all eight fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCriskValuatSchema extends PrpTriskValuatSchema implements Serializable {
	/**
	 * Fields start as empty strings, so an unset field holds the empty string rather than null.
	 */
	private String PolicyNo = ""; // 保单号

	private String RiskCode = ""; // 险种代码

	private String RiskValuatCode = "";

	private String RiskValuatValue = "";

	private String SerialNo = "";

	private String ValuatDesc = "";

	private String Remark = ""; // 备注

	private String Flag = ""; // 标志

	

	public PrpCriskValuatSchema() {
		// Java runs the parent's no-argument constructor before these fields receive their
		// empty-string defaults.
		super();
	}

	// 设置值的方法
	public void setPolicyNo(String PolicyNo) {
		// No @Override here, so PolicyNo is reachable only through a PrpCriskValuatSchema
		// reference.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setRiskValuatCode(String RiskValuatCode) {
		this.RiskValuatCode = Str.rightTrim(RiskValuatCode);
	}

	@Override
	public String getRiskValuatCode() {
		return Str.rightTrim(RiskValuatCode);
	}

	@Override
	public void setRiskValuatValue(String RiskValuatValue) {
		this.RiskValuatValue = Str.rightTrim(RiskValuatValue);
	}

	@Override
	public String getRiskValuatValue() {
		return Str.rightTrim(RiskValuatValue);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setValuatDesc(String ValuatDesc) {
		this.ValuatDesc = Str.rightTrim(ValuatDesc);
	}

	@Override
	public String getValuatDesc() {
		return Str.rightTrim(ValuatDesc);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * A null argument throws NullPointerException at the first getter call. Each value arrives
	 * already right-trimmed from the source's getter and is assigned directly, bypassing the
	 * setters.
	 */
	public void setSchema(PrpCriskValuatSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskValuatCode = iSchema.getRiskValuatCode();
		this.RiskValuatValue = iSchema.getRiskValuatValue();
		this.SerialNo = iSchema.getSerialNo();
		this.ValuatDesc = iSchema.getValuatDesc();
		this.Remark=iSchema.getRemark();
		this.Flag=iSchema.getFlag();
	}
}
