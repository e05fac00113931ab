/*
 * Carries one claim row for a query result as plain data: claim, report, policy and proposal
 * numbers, risk, insured and identity details, damage date and cause, case type, handling
 * organisation, currency, paid and outstanding amounts, and co-insurance fields. Each getter
 * returns its field unchanged and each setter stores its argument unchanged, with no trimming or
 * formatting, so a null passed to a setter comes back as null. All String fields start as empty
 * strings and CoinsRate starts at 0.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * Implementing Serializable lets a row be written with Java serialization; its fields are Strings
 * and one double, which serialize directly.
 */
public class ZhQueryClaimSchema implements Serializable {

    /**
     * These four identifiers are stored side by side, and nothing in this class links them or
     * checks them against each other.
     */
    private String ClaimNo = "";      // 赔案号
    private String RegistNo = "";      // 报案号
    private String PolicyNo = "";      // 保单号
    private String ProposalNo = "";    // 系统投保单号

    /**
     * Codes sit next to their display names for risk, insured, identity type, damage, case type
     * and organisation. Each of these is set on its own, so a code and its name can disagree if a
     * caller sets only one of them.
     */
    private String RiskCode = "";     // 险别代码
    private String RiskName = "";     // 险别名称
    private String InsuredCode = "";     // 被保人编码
    private String InsuredName = "";     // 被保人

    private String IdentifyType = "";     // 证件类型
    private String IdentifyTypeName = "";     // 证件类型名称
    private String IdentifyNumber = "";     // 证件号码

    /**
     * The damage start date is kept as a String exactly as set, and no date parsing happens here.
     */
    private String DamageStartDate = "";     // 出险时间
    private String DamageCode = "";     // 出险原因代码
    private String DamageName = "";     // 出险原因
    private String CaseType = "";     // 赔案类型
    private String CaseTypeName = "";     // 赔案类型名称
    private String ComCode = "";     // 处理机构
    private String ComName = "";     // 处理机构名称
    private String Currency = "";     // 币别

    /**
     * Amounts are Strings, so any sum or comparison has to parse them first. MySumPaid and
     * MyOutStanding hold the own-share figures next to SumPaid and Outstanding, and nothing here
     * keeps the share figures consistent with the totals.
     */
    private String Outstanding = "";     // 未决码
    private String SumPaid = "";
    private String CaseNo = "";
    private String MySumPaid = "";         //自己份额赔款
    private String MyOutStanding = "";  //自己份额未决

    private String CoinsCode="";          //共保协议代码
    private String CoinsName="";          //共保协议名称
    private String CoinsType="";          //共保方式 A:自由共保 P:固定共保
    private String CoinsFlag="";          //共保主共标志代码    1     主共
    /**
     * CoinsRate is the only numeric field. It is a double here, while ZhQueryClaimSffSchema and
     * ZhQueryEndorSffSchema keep CoinsRate as a String, so moving it between them needs a
     * conversion.
     */
    private double CoinsRate=0;
    private String ChiefFlag="" ;              //首席理赔标志  1：首席理赔

    /**
     * The getter and setter pairs below are plain field access. setChiefFlag stores any value, not
     * only the 1 that the field comment names.
     */
    public String getChiefFlag() {
        return ChiefFlag;
    }

    public void setChiefFlag(String chiefFlag) {
        ChiefFlag = chiefFlag;
    }

    public String getMyOutStanding() {
        return MyOutStanding;
    }

    public void setMyOutStanding(String myOutStanding) {
        MyOutStanding = myOutStanding;
    }

    public String getMySumPaid() {
        return MySumPaid;
    }

    public void setMySumPaid(String mySumPaid) {
        MySumPaid = mySumPaid;
    }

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

    /**
     * Returns the primitive double, so a rate that was never set reads as 0.0 rather than null.
     */
    public double getCoinsRate() {
        return CoinsRate;
    }

    public void setCoinsRate(double coinsRate) {
        CoinsRate = coinsRate;
    }

    public String getCaseNo() {
        return CaseNo;
    }

    public void setCaseNo(String caseNo) {
        CaseNo = caseNo;
    }

    public String getCaseType() {
        return CaseType;
    }

    public void setCaseType(String caseType) {
        CaseType = caseType;
    }

    public String getCaseTypeName() {
        return CaseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        CaseTypeName = caseTypeName;
    }

    public String getClaimNo() {
        return ClaimNo;
    }

    public void setClaimNo(String claimNo) {
        ClaimNo = claimNo;
    }

    public String getComCode() {
        return ComCode;
    }

    public void setComCode(String comCode) {
        ComCode = comCode;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getDamageCode() {
        return DamageCode;
    }

    public void setDamageCode(String damageCode) {
        DamageCode = damageCode;
    }

    public String getDamageName() {
        return DamageName;
    }

    public void setDamageName(String damageName) {
        DamageName = damageName;
    }

    public String getDamageStartDate() {
        return DamageStartDate;
    }

    public void setDamageStartDate(String damageStartDate) {
        DamageStartDate = damageStartDate;
    }

    public String getIdentifyNumber() {
        return IdentifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        IdentifyNumber = identifyNumber;
    }

    public String getIdentifyType() {
        return IdentifyType;
    }

    public void setIdentifyType(String identifyType) {
        IdentifyType = identifyType;
    }

    public String getIdentifyTypeName() {
        return IdentifyTypeName;
    }

    public void setIdentifyTypeName(String identifyTypeName) {
        IdentifyTypeName = identifyTypeName;
    }

    public String getInsuredCode() {
        return InsuredCode;
    }

    public void setInsuredCode(String insuredCode) {
        InsuredCode = insuredCode;
    }

    public String getInsuredName() {
        return InsuredName;
    }

    public void setInsuredName(String insuredName) {
        InsuredName = insuredName;
    }

    public String getOutstanding() {
        return Outstanding;
    }

    public void setOutstanding(String outstanding) {
        Outstanding = outstanding;
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setPolicyNo(String policyNo) {
        PolicyNo = policyNo;
    }

    public String getRegistNo() {
        return RegistNo;
    }

    public void setRegistNo(String registNo) {
        RegistNo = registNo;
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setRiskCode(String riskCode) {
        RiskCode = riskCode;
    }

    public String getRiskName() {
        return RiskName;
    }

    public void setRiskName(String riskName) {
        RiskName = riskName;
    }

    /**
     * SumPaid is returned as it was set; no relation to MySumPaid or CaseNo is enforced.
     */
    public String getSumPaid() {
        return SumPaid;
    }

    public void setSumPaid(String sumPaid) {
        SumPaid = sumPaid;
    }

    public String getProposalNo() {
        return ProposalNo;
    }

    public void setProposalNo(String proposalNo) {
        ProposalNo = proposalNo;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

}
