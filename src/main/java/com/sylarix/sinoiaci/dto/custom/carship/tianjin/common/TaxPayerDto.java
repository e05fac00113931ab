/*
 * Holds the paying organisation's fields as strings, each empty until set and stored unchanged by
 * its setter, with no validation of codes or phone numbers.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * 车船税报文的纳税单位信息.
 */
public class TaxPayerDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String computerCode = "";
    private String companyName = "";
    /**
     * Stored as given; no length or check-digit rule is applied.
     */
    private String taxPayerCode = "";
    private String registionAddress = "";
    /**
     * Separate from CommonPersonDto's tel, so an owner and a paying organisation each carry their
     * own number.
     */
    private String tel = "";

    public void setComputerCode(String computerCode) {
        this.computerCode = computerCode;
    }

    public String getComputerCode() {
        return computerCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setTaxPayerCode(String taxPayerCode) {
        this.taxPayerCode = taxPayerCode;
    }

    public String getTaxPayerCode() {
        return taxPayerCode;
    }

    public void setRegistionAddress(String registionAddress) {
        this.registionAddress = registionAddress;
    }

    public String getRegistionAddress() {
        return registionAddress;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }
}
