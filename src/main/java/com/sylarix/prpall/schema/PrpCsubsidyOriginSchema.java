/*
 * Holds one subsidy record of a policy as ten string fields, covering currency, subsidy type and
 * name, rate, premium, remark and flag, with no parent class. Each setter stores its argument
 * after Str.rightTrim, and each getter right-trims again on read. setSchema copies a full record
 * from another instance of this class, taking every value through the source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 表PrpCsubsidyOrigin 实现 <br>
 * 描述：补贴信息表
 */
public class PrpCsubsidyOriginSchema  implements Serializable{
	/** ****字段描述**** */
	// 保单号
	private String PolicyNo = "";
	// 险种代码
	private String RiskCode = "";
	// 序号
	private String SerialNo = "";
	// 货币代码 
	private String Currency="";
	// 补贴类型
    private String  SubsidySort = "";
	// 补贴类型名称
	private String SubsidySortName = "";
	  //补贴比例
	private String  SubsidyRate = "";
	// 补贴保费
	private String SubsidyPremium = "";
	// 备注
	private String Remark = "";
	// 标志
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

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setSubsidySort(String SubsidySort) {
		this.SubsidySort = Str.rightTrim(SubsidySort);
	}

	public String getSubsidySort() {
		return Str.rightTrim(SubsidySort);
	}

	public void setSubsidySortName(String SubsidySortName) {
		this.SubsidySortName = Str.rightTrim(SubsidySortName);
	}

	public String getSubsidySortName() {
		return Str.rightTrim(SubsidySortName);
	}

	/**
	 * The rate is kept as text; nothing here parses it or checks its range, so any string the
	 * caller passes is stored apart from its trailing blanks.
	 */
	public void setSubsidyRate(String SubsidyRate) {
		this.SubsidyRate = Str.rightTrim(SubsidyRate);
	}

	public String getSubsidyRate() {
		return Str.rightTrim(SubsidyRate);
	}

	/**
	 * The premium is also plain text, stored without any numeric check.
	 */
	public void setSubsidyPremium(String SubsidyPremium) {
		this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
	}

	public String getSubsidyPremium() {
		return Str.rightTrim(SubsidyPremium);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Assigns all ten fields directly from iSchema's getters, so the values arrive already
	 * right-trimmed and this object's setters are not called. A null iSchema throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCsubsidyOriginSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.Currency = iSchema.getCurrency();
		this.SubsidySort = iSchema.getSubsidySort();
		this.SubsidySortName = iSchema.getSubsidySortName();
		this.SubsidyRate = iSchema.getSubsidyRate();
		this.SubsidyPremium = iSchema.getSubsidyPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
