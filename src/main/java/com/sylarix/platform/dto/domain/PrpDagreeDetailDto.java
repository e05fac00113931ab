/*
 * Carries the bottom commission of one risk within one agreement: agreementNo and riskCode name
 * the pair, and bottomCommission holds the percent as a double, starting at 0 while the strings
 * start as "".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 协议险种明细表 PrpDagreeDetail: the bottom commission (percent) of a risk in an
 * agreement.</p>
 */
public class PrpDagreeDetailDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDagreeDetailDto.class.getName().hashCode();

    /** 协议号 */
    private String agreementNo = "";
    /** 险种代码 */
    private String riskCode = "";
    /** 最低手续费比例 */
    private double bottomCommission = 0;

    public PrpDagreeDetailDto() {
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

    /**
     * Stores the percent without range checks; a value of 0, which is also the default, cannot be
     * told apart from one never set.
     */
    public void setBottomCommission(double bottomCommission) {
        this.bottomCommission = bottomCommission;
    }

    public double getBottomCommission() {
        return bottomCommission;
    }
}
