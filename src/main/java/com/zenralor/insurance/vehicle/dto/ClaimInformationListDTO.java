/*
 * Holds one past claim on a policy: insurer code, cover dates, loss and closing times, an accident
 * death flag, policy number, cover type, claim amount, a serial code and two spare attributes.
 * Only the two spare attributes have null-guarded setters. All other setters store whatever they
 * receive, null included, and overwrite the non-null defaults.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class ClaimInformationListDTO implements Serializable {
	private static final long serialVersionUID = 4300135457903982998L;
	//序列化ID
	@SuppressWarnings("unused")
	private int serialCode = 0;
	//保险机构标识代码
	private String InsurerCode = "";		
    //投保日期 来源于被保险人数据之中
	private Date EffectiveDate = new Date();
    //保险止期 来源于被保险人数据之中
	private Date ExpireDate = new Date();
	//出险时间
	private Date LossTime = new Date();
	//结案时间
	private Date ClaimCloseTime = new Date();
	//事故死亡
	private String AccidentDeath = "";
	//保单号码
	private String PolicyNo = "";
	//责任代码
	private String CoverAgeType = "";
	//以往赔款
	private double ClaimAmount = 0;
	//预留字段A
	private String attributeA = "";
	//预留字段B
	private String attributeB = "";
	
	/**
	 * Widens the int field to long on return; the setter takes an int, so the values stay within
	 * int range.
	 */
	public long getSerialCode() {
		return serialCode;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(final String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(final String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
	
	/**
	 * The field names start with a capital, but bean properties come from the accessors, so this
	 * one is exposed as insurerCode.
	 */
	public String getInsurerCode() {
		return InsurerCode;
	}
	public void setInsurerCode(final String insurerCode) {
		InsurerCode = insurerCode;
	}
	public Date getEffectiveDate() {
		return EffectiveDate;
	}
	/**
	 * Stores the Date reference without copying it; before any call the field holds the object's
	 * creation time.
	 */
	public void setEffectiveDate(final Date effectiveDate) {
		EffectiveDate = effectiveDate;
	}
	public Date getExpireDate() {
		return ExpireDate;
	}
	public void setExpireDate(final Date expireDate) {
		ExpireDate = expireDate;
	}
	public Date getLossTime() {
		return LossTime;
	}
	public void setLossTime(final Date lossTime) {
		LossTime = lossTime;
	}
	public Date getClaimCloseTime() {
		return ClaimCloseTime;
	}
	public void setClaimCloseTime(final Date claimCloseTime) {
		ClaimCloseTime = claimCloseTime;
	}
	public String getAccidentDeath() {
		return AccidentDeath;
	}
	public void setAccidentDeath(final String accidentDeath) {
		AccidentDeath = accidentDeath;
	}
	public String getPolicyNo() {
		return PolicyNo;
	}
	public void setPolicyNo(final String policyNo) {
		PolicyNo = policyNo;
	}
	public String getCoverAgeType() {
		return CoverAgeType;
	}
	public void setCoverAgeType(final String coverAgeType) {
		CoverAgeType = coverAgeType;
	}
	public double getClaimAmount() {
		return ClaimAmount;
	}
	public void setClaimAmount(final double claimAmount) {
		ClaimAmount = claimAmount;
	}
	
	public void setSerialCode(int serialCode) {
		this.serialCode = serialCode;
	}
	

}
