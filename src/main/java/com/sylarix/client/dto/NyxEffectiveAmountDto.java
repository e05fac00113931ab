package com.sylarix.client.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 有效保额: one effective insured amount of an agricultural policy, per insured-list row (fCode),
 * kind and item, over a period; the records BLProposalPolicyTg builds and hands to the effective
 * amount save client.
 */
public class NyxEffectiveAmountDto implements Serializable {

	/**
	 * No field has an initial value. The object fields stay null and serialNo and flag stay 0
	 * until they are set.
	 */
	private static final long serialVersionUID = 1L;

	/** 业务号 */
	private String businessNo;
	/** 保单号 */
	private String policyNo;
	/** 险种代码 */
	private String riskCode;
	/** 险别代码 */
	private String kindCode;
	/** 标的代码 */
	private String itemCode;
	/** 清单农户代码 */
	private String fCode;
	/** 序号 */
	private int serialNo;
	/** 有效保额 */
	private Double amount;
	/** 变化保额 */
	private Double chgAmount;
	/** 责任期次, 0 不分期 */
	private int flag;
	/** 起保日期 */
	private Date startDate;
	/** 终保日期 */
	private Date endDate;

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * The accessors keep the lowercase f (getfCode and setfCode), so JavaBeans introspection names
	 * the property fCode. Renaming them to getFCode would name it FCode.
	 */
	public String getfCode() {
		return fCode;
	}

	public void setfCode(String fCode) {
		this.fCode = fCode;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	/**
	 * amount and chgAmount are boxed and stay null until set. Unboxing one that was never set
	 * throws NullPointerException.
	 */
	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getChgAmount() {
		return chgAmount;
	}

	public void setChgAmount(Double chgAmount) {
		this.chgAmount = chgAmount;
	}

	/**
	 * By the field comment, 0 means the record is not split into periods. 0 is also the default.
	 */
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
