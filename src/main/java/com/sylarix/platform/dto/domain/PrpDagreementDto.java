package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 代理协议表 PrpDagreement: an agency agreement and the dates it holds from and to
 * (yyyy-MM-dd, "" when not set).</p>
 */
public class PrpDagreementDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDagreementDto.class.getName().hashCode();

    /** 协议号 */
    private String agreementNo = "";
    /** 协议起期 */
    private String startDate = "";
    /** 协议止期 */
    private String endDate = "";

    /**
     * Dates kept as yyyy-MM-dd text compare correctly as plain strings. "" sorts before any date,
     * so an unset date compares as the earliest.
     */
    public PrpDagreementDto() {
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
