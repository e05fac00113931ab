/*
 * Extends PrpTAgentSchema with a policy number and overrides the agent, commission, currency,
 * remark and flag accessors so that they read and write private fields declared here. Overriding
 * methods are chosen by the object's runtime type, so calls to these methods through a
 * PrpTAgentSchema reference also reach these fields. setSchema takes this subclass type and copies
 * the nine fields declared here through the source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Each field here is private, so it exists alongside any same-named field in PrpTAgentSchema
 * rather than replacing it.
 */
public class PrpCAgentSchema extends PrpTAgentSchema implements
		Serializable {
	/**
	 * The implicit super() runs PrpTAgentSchema's no-argument constructor before these fields take
	 * their "" initial values.
	 */
	public PrpCAgentSchema() {
	}

	/**
	 * 保单号
	 */
	private String PolicyNo = "";

	/**
	 * 经纪人代码
	 */
	private String AgentCode = "";

	/**
	 * 经纪人姓名
	 */
	private String AgentName = "";

	/**
	 * 佣金类型
	 */
	private String CommissionType = "";

	/**
	 * 币别
	 */
	private String Currency = "";

	/**
	 * 佣金比例
	 */
	private String CommissionPercent = "";

	/**
	 * 佣金金额
	 */
	private String CommissionAmount = "";

	/**
	 * 备注
	 */
	private String Remark = "";

	/**
	 * 标志
	 */
	private String Flag = "";

	/**
	 * 保单号
	 */
	public void setPolicyNo(String aPolicyNo) {
		// The policy number is right-trimmed like the other fields; it is the only one whose
		// setter carries no @Override.
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * 保单号
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * 设置经纪人代码
	 */
	@Override
	public void setAgentCode(String aAgentCode) {
		AgentCode = Str.rightTrim(aAgentCode);
	}

	/**
	 * 经纪人代码
	 */
	@Override
	public String getAgentCode() {
		return Str.rightTrim(AgentCode);
	}

	/**
	 * 设置经纪人姓名
	 */
	@Override
	public void setAgentName(String aAgentName) {
		AgentName = Str.rightTrim(aAgentName);
	}

	/**
	 * 经纪人姓名
	 */
	@Override
	public String getAgentName() {
		return Str.rightTrim(AgentName);
	}

	/**
	 * 设置佣金类型
	 */
	@Override
	public void setCommissionType(String aCommissionType) {
		CommissionType = Str.rightTrim(aCommissionType);
	}

	/**
	 * 佣金类型
	 */
	@Override
	public String getCommissionType() {
		return Str.rightTrim(CommissionType);
	}

	/**
	 * 设置币别
	 */
	@Override
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	/**
	 * 币别
	 */
	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * 设置佣金比例
	 */
	@Override
	public void setCommissionPercent(String aCommissionPercent) {
		// The percentage and the amount are set separately; nothing derives CommissionAmount from
		// CommissionPercent.
		CommissionPercent = Str.rightTrim(aCommissionPercent);
	}

	/**
	 * 佣金比例
	 */
	@Override
	public String getCommissionPercent() {
		return Str.rightTrim(CommissionPercent);
	}

	/**
	 * 设置佣金金额
	 */
	@Override
	public void setCommissionAmount(String aCommissionAmount) {
		CommissionAmount = Str.rightTrim(aCommissionAmount);
	}

	/**
	 * 佣金金额
	 */
	@Override
	public String getCommissionAmount() {
		return Str.rightTrim(CommissionAmount);
	}

	/**
	 * 设置备注
	 */
	@Override
	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	/**
	 * 备注
	 */
	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * 设置标志
	 */
	@Override
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * 标志
	 */
	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 取得另一个schema的信息
	 * 
	 * @param aPrpCAgentSchema
	 *            PrpCAgentSchema
	 */
	public void setSchema(PrpCAgentSchema aPrpCAgentSchema) {
		// Only this class's nine fields are assigned, so any state PrpTAgentSchema holds in this
		// object is left unchanged. A null argument throws NullPointerException before the first
		// assignment.
		this.PolicyNo = aPrpCAgentSchema.getPolicyNo();
		this.AgentCode = aPrpCAgentSchema.getAgentCode();
		this.AgentName = aPrpCAgentSchema.getAgentName();
		this.CommissionType = aPrpCAgentSchema.getCommissionType();
		this.Currency = aPrpCAgentSchema.getCurrency();
		this.CommissionPercent = aPrpCAgentSchema.getCommissionPercent();
		this.CommissionAmount = aPrpCAgentSchema.getCommissionAmount();
		this.Remark = aPrpCAgentSchema.getRemark();
		this.Flag = aPrpCAgentSchema.getFlag();
	}
}
