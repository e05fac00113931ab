/*
 * Serializable bean of policy-level values: nine String fields, three of them dates, and a double
 * totalPremium. The String setters right-trim through StringUtils.rightTrim, except setBillDate,
 * setEffectiveDate and setDxpireDate, which store their argument unchanged.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidReq_PolicyDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	private String producerCode = "";
	/**
	 * The three dates are plain text; no parsing, format or ordering check is applied here.
	 */
	private String billDate = "";
	private String effectiveDate = "";
	private String dxpireDate = "";
	private String specialAgreementDesc = "";
	private String agent1 = "";
	private String operator1 = "";
	private String currencyCode = "";
	/**
	 * A double with no rounding or sign check, returned exactly as set, so a sum such as 0.1 + 0.2
	 * computed by a caller arrives as 0.30000000000000004.
	 */
	private double totalPremium = 0;
    public CISYEndorValidReq_PolicyDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    public void setProducerCode(String p) {
        this.producerCode = StringUtils.rightTrim(p);
    }

    public String getProducerCode() {
        return producerCode;
    }
    /**
     * Unlike most String setters here this one skips rightTrim, so trailing spaces are kept and
     * null replaces the "" default.
     */
    public void setBillDate(String p) {
        this.billDate = p;
    }

    public String getBillDate() {
        return billDate;
    }
    public void setEffectiveDate(String p) {
        this.effectiveDate = p;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }
    public void setDxpireDate(String p) {
        this.dxpireDate = p;
    }

    public String getDxpireDate() {
        return dxpireDate;
    }
    public void setSpecialAgreementDesc(String p) {
        this.specialAgreementDesc = StringUtils.rightTrim(p);
    }

    public String getSpecialAgreementDesc() {
        return specialAgreementDesc;
    }
    public void setAgent1(String p) {
        this.agent1 = StringUtils.rightTrim(p);
    }

    public String getAgent1() {
        return agent1;
    }
    public void setOperator1(String p) {
        this.operator1 = StringUtils.rightTrim(p);
    }

    public String getOperator1() {
        return operator1;
    }
    public void setCurrencyCode(String p) {
        this.currencyCode = StringUtils.rightTrim(p);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
    public void setTotalPremium(double p) {
        this.totalPremium = p;
    }

    public double getTotalPremium() {
        return totalPremium;
    }
}
