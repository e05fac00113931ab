/*
 * Holds one share row: agreement number, risk code and agent code identify whose share it is, and
 * factoragePer carries the percent as a double. Strings start as "" and the percent at 0 until the
 * setters fill them.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 代理人分成比例表 PrpDagentSharePer: the share (percent) of an agent in the commission of
 * a risk of an agreement.</p>
 */
public class PrpDagentSharePerDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDagentSharePerDto.class.getName().hashCode();

    /** 协议号 */
    private String agreementNo = "";
    /** 险种代码 */
    private String riskCode = "";
    /** 代理人代码 */
    private String agentCode = "";
    /** 分成比例 */
    private double factoragePer = 0;

    public PrpDagentSharePerDto() {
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

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    /**
     * The value is stored unchecked as a percent, so 25 means a quarter of the commission; nothing
     * here limits it to 0..100 or rounds it.
     */
    public void setFactoragePer(double factoragePer) {
        this.factoragePer = factoragePer;
    }

    public double getFactoragePer() {
        return factoragePer;
    }
}
