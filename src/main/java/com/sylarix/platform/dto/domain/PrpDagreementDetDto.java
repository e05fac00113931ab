/*
 * Carries the commission terms of one risk in one agreement, keyed by agreementNo and riskCode:
 * stdFactorage is the rate in percent as a double and speFactorageRule a string naming a special
 * rule. Strings start as "" and the rate at 0.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 代理协议明细表 PrpDagreementDet: the commission rate (percent) of a risk in an
 * agreement and its special commission rule.</p>
 */
public class PrpDagreementDetDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDagreementDetDto.class.getName().hashCode();

    /** 协议号 */
    private String agreementNo = "";
    /** 险种代码 */
    private String riskCode = "";
    /** 手续费比例 */
    private double stdFactorage = 0;
    /** 专用手续费规则 */
    private String speFactorageRule = "";

    public PrpDagreementDetDto() {
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setStdFactorage(double stdFactorage) {
        this.stdFactorage = stdFactorage;
    }

    public double getStdFactorage() {
        return stdFactorage;
    }

    /**
     * The rule is kept as the exact string given; this class neither parses nor checks it, so an
     * empty rule and an unset one look the same.
     */
    public void setSpeFactorageRule(String speFactorageRule) {
        this.speFactorageRule = speFactorageRule;
    }

    public String getSpeFactorageRule() {
        return speFactorageRule;
    }
}
