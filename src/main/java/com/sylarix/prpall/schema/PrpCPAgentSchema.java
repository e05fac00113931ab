/*
 * Holds one agent commission row for a policy as nine string fields and extends no other schema
 * class. Each field starts empty. Every setter stores Str.rightTrim of its argument, and every
 * getter returns Str.rightTrim of the stored value. setSchema overwrites all nine fields from
 * another instance's getters. Because String is immutable, later setter calls on either object do
 * not affect the other. No method here parses or checks any field, so the percent and amount
 * fields are held as text only.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCPAgentSchema
 * </p>
 * <p>
 * Description: PrpCPAgentSchema类文件
 * </p>
 * 
 */
public class PrpCPAgentSchema implements Serializable {
	private String PolicyNo; /* PolicyNo */

	private String AgentCode; /* AgentCode */

	private String AgentName; /* AgentName */

	private String CommissionType; /* CommissionType */

	private String Currency; /* Currency */

	/**
	 * Kept as text, and no numeric check is made. For example, a value of "12.5  " is stored as
	 * Str.rightTrim returns it, and nothing rejects a non-numeric string here.
	 */
	private String CommissionPercent; /* CommissionPercent */

	private String CommissionAmount; /* CommissionAmount */

	private String Remark; /* Remark */

	private String Flag; /* Flag */

	/**
	 * Empty strings instead of null give each getter a non-null value to pass to Str.rightTrim
	 * before any setter has run.
	 */
	public PrpCPAgentSchema() {
		PolicyNo = "";
		AgentCode = "";
		AgentName = "";
		CommissionType = "";
		Currency = "";
		CommissionPercent = "";
		CommissionAmount = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * Every setter in this class follows the same rule: it stores Str.rightTrim of the argument,
	 * with no other validation.
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setAgentCode(String aAgentCode) {
		AgentCode = Str.rightTrim(aAgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(AgentCode);
	}

	public void setAgentName(String aAgentName) {
		AgentName = Str.rightTrim(aAgentName);
	}

	public String getAgentName() {
		return Str.rightTrim(AgentName);
	}

	public void setCommissionType(String aCommissionType) {
		CommissionType = Str.rightTrim(aCommissionType);
	}

	public String getCommissionType() {
		return Str.rightTrim(CommissionType);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setCommissionPercent(String aCommissionPercent) {
		CommissionPercent = Str.rightTrim(aCommissionPercent);
	}

	public String getCommissionPercent() {
		return Str.rightTrim(CommissionPercent);
	}

	public void setCommissionAmount(String aCommissionAmount) {
		CommissionAmount = Str.rightTrim(aCommissionAmount);
	}

	public String getCommissionAmount() {
		return Str.rightTrim(CommissionAmount);
	}

	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * All nine fields are replaced, in declaration order, from the source's getters, so each
	 * copied value is the source's Str.rightTrim output. A null source throws NullPointerException
	 * at the first read, before anything is assigned.
	 */
	public void setSchema(PrpCPAgentSchema aPrpCPAgentSchema) {
		PolicyNo = aPrpCPAgentSchema.getPolicyNo();
		AgentCode = aPrpCPAgentSchema.getAgentCode();
		AgentName = aPrpCPAgentSchema.getAgentName();
		CommissionType = aPrpCPAgentSchema.getCommissionType();
		Currency = aPrpCPAgentSchema.getCurrency();
		CommissionPercent = aPrpCPAgentSchema.getCommissionPercent();
		CommissionAmount = aPrpCPAgentSchema.getCommissionAmount();
		Remark = aPrpCPAgentSchema.getRemark();
		Flag = aPrpCPAgentSchema.getFlag();
	}
}
