/*
 * Holds one claim fee schedule row. It carries claim, certificate and policy numbers, a serial
 * number, a payment or recovery reason code and name, the planned date, currency and fee, the
 * actual date, currency and fee, and co-insurance fields. Every field is a String initialised to
 * "", and each accessor reads or writes its field unchanged, nulls included.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class ZhQueryClaimSffSchema implements Serializable {

    /**
     * CertiNo and PolicyNo are separate fields with separate accessors, so setting one leaves the
     * other untouched.
     */
    private String ClaimNo = "";//赔案号
    private String CertiNo = "";//保单号 
    private String SerialNo = "";	// 序号
    private String PayRefReason = "";	// 赔付/摊回原因
    private String PayRefReasonName = "";//赔付/摊回原因名称
    private String PlanDate = "";		// 计划日期
    /**
     * Currency1 sits with the planned date and fee, and Currency2 with the actual date and fee, so
     * a plan and its actual payment can carry different currencies.
     */
    private String Currency1 = "";		// 币别
    /**
     * PlanFee and PayRefFee are text, so any arithmetic on them must parse them first.
     */
    private String PlanFee = "";		// 计划金额
    private String PayRefDate = "";		// 实际日期
    private String Currency2= "";		//币别
    private String PayRefFee= "";		// 实际金额
    private String PolicyNo = "";  //保险单号
    
    public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	/**
	 * These fields are declared after the PolicyNo accessors, but their "" initialisers still run
	 * in declaration order during construction, before any setter can be called.
	 */
	private String CoinsCode="";         //共保协议代码
    private String CoinsName="";         //共保协议名称
    private String CoinsType="";         //共保方式 A:自由共保 P:固定共保
    private String CoinsFlag="";         //共保主共标志代码    1     主共
    /**
     * CoinsRate is a String here, unlike the double CoinsRate in ZhQueryClaimSchema, so a value
     * passed between the two needs a conversion.
     */
    private String CoinsRate="";

    public String getCoinsCode() {
        return CoinsCode;
    }

    public void setCoinsCode(String coinsCode) {
        CoinsCode = coinsCode;
    }

    public String getCoinsFlag() {
        return CoinsFlag;
    }

    public void setCoinsFlag(String coinsFlag) {
        CoinsFlag = coinsFlag;
    }

    public String getCoinsName() {
        return CoinsName;
    }

    public void setCoinsName(String coinsName) {
        CoinsName = coinsName;
    }

    public String getCoinsType() {
        return CoinsType;
    }

    public void setCoinsType(String coinsType) {
        CoinsType = coinsType;
    }

    public String getCoinsRate() {
        return CoinsRate;
    }

    public void setCoinsRate(String coinsRate) {
        CoinsRate = coinsRate;
    }

    public String getCertiNo() {
        return CertiNo;
    }

    public void setCertiNo(String certiNo) {
        CertiNo = certiNo;
    }

    public String getClaimNo() {
        return ClaimNo;
    }

    public void setClaimNo(String claimNo) {
        ClaimNo = claimNo;
    }

    public String getCurrency1() {
        return Currency1;
    }

    public void setCurrency1(String currency1) {
        Currency1 = currency1;
    }

    public String getCurrency2() {
        return Currency2;
    }

    public void setCurrency2(String currency2) {
        Currency2 = currency2;
    }

    public String getPayRefDate() {
        return PayRefDate;
    }

    public void setPayRefDate(String payRefDate) {
        PayRefDate = payRefDate;
    }

    public String getPayRefFee() {
        return PayRefFee;
    }

    public void setPayRefFee(String payRefFee) {
        PayRefFee = payRefFee;
    }

    public String getPayRefReason() {
        return PayRefReason;
    }

    public void setPayRefReason(String payRefReason) {
        PayRefReason = payRefReason;
    }

    public String getPayRefReasonName() {
        return PayRefReasonName;
    }

    public void setPayRefReasonName(String payRefReasonName) {
        PayRefReasonName = payRefReasonName;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public String getPlanFee() {
        return PlanFee;
    }

    public void setPlanFee(String planFee) {
        PlanFee = planFee;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

}
