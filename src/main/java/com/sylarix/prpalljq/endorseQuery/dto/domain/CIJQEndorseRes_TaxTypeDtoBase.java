/*
 * Serializable holder for one tax record, kept entirely as strings: a uuid, tax term type and
 * condition codes, registry number, payer name and identification code, declare date, declare
 * status and a tax calculation flag. Every setter except setDeclareDate passes its value through
 * StringUtils.rightTrim before storing. Getters return the stored field directly.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 实交税集合
 * 
 */
public class CIJQEndorseRes_TaxTypeDtoBase implements Serializable {

    /**
     * The fixed version id lets serialized instances keep loading while it stays the same;
     * changing it makes forms serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String uuid = "";
    private String taxTermTypeCode = "";
    private String taxConditionCode = "";
    private String taxRegistryNumber = "";
    private String taxPayerName = "";
    private String taxPayerIdentificationCode = "";
    /**
     * Starts empty like the other fields, because new String() yields an empty string equal to "".
     */
    private String declareDate = new String();
    private String declare_Status_IA = "";
    private String calc_Tax_Flag = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setTaxTermTypeCode(String taxTermTypeCode) {
        this.taxTermTypeCode = StringUtils.rightTrim(taxTermTypeCode);
    }

    public String getTaxTermTypeCode() {
        return this.taxTermTypeCode;
    }

    public void setTaxConditionCode(String taxConditionCode) {
        this.taxConditionCode = StringUtils.rightTrim(taxConditionCode);
    }

    public String getTaxConditionCode() {
        return this.taxConditionCode;
    }

    public void setTaxRegistryNumber(String taxRegistryNumber) {
        this.taxRegistryNumber = StringUtils.rightTrim(taxRegistryNumber);
    }

    public String getTaxRegistryNumber() {
        return this.taxRegistryNumber;
    }

    public void setTaxPayerName(String taxPayerName) {
        this.taxPayerName = StringUtils.rightTrim(taxPayerName);
    }

    public String getTaxPayerName() {
        return this.taxPayerName;
    }

    public void setTaxPayerIdentificationCode(String taxPayerIdentificationCode) {
        this.taxPayerIdentificationCode = StringUtils
                .rightTrim(taxPayerIdentificationCode);
    }

    public String getTaxPayerIdentificationCode() {
        return this.taxPayerIdentificationCode;
    }

    public void setDeclareDate(String declareDate) {
        // Stored exactly as passed; unlike the other setters, it does not go through rightTrim.
        this.declareDate = declareDate;
    }

    public String getDeclareDate() {
        return this.declareDate;
    }

    public void setDeclare_Status_IA(String declare_Status_IA) {
        this.declare_Status_IA = StringUtils.rightTrim(declare_Status_IA);
    }

    public String getDeclare_Status_IA() {
        return this.declare_Status_IA;
    }

    public void setCalc_Tax_Flag(String calc_Tax_Flag) {
        this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
    }

    public String getCalc_Tax_Flag() {
        return this.calc_Tax_Flag;
    }


}
