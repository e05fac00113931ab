/*
 * Holds fourteen premium-split values as plain strings: percentage and amount pairs for central,
 * provincial, municipal, county, other and insured shares, plus a policy premium and a deposit
 * flag. No arithmetic or cross-check is done between them. Every setter passes its argument
 * through StringUtils.rightTrim before storing it, and every getter returns the stored value
 * unchanged, so callers read back what rightTrim produced rather than what they passed in. Fields
 * start as empty strings, so a value never set reads as "" instead of null.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PremiumTempDtoBase implements Serializable {
    /**
     * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A caller testing whether a field is unset should compare against the empty string, because a
     * null check never fires for a field no setter has touched.
     */
    private String centralPercentage = "";
    private String centralSubsidy = "";
    private String countyPercentage = "";
    private String countySubsidy = "";
    /**
     * Kept as free text with no allowed values checked here, so whatever rightTrim returns is
     * stored.
     */
    private String depositReceivedFlag = "";
    private String insuredPercentage = "";
    private String insuredPremium = "";
    private String municipalPercentage = "";
    private String municipalSubsidy = "";
    private String othersPercentage = "";
    private String othersSubsidy = "";
    /**
     * Nothing here ties the policy premium to the insured premium or to the subsidies, so any
     * totals must be computed and checked by the caller.
     */
    private String policyPremium = "";
    private String provincialPercentage = "";
    private String provincialSubsidy = "";
    /**
     * Leaves every field at its empty-string default; values are filled in afterwards through the
     * setters.
     */
    public PremiumTempDtoBase() {
    }

    public void setCentralPercentage(String centralPercentage) {
        this.centralPercentage = StringUtils.rightTrim(centralPercentage);
    }

    public String getCentralPercentage() {
        return centralPercentage;
    }

    public void setCentralSubsidy(String centralSubsidy) {
        this.centralSubsidy = StringUtils.rightTrim(centralSubsidy);
    }

    public String getCentralSubsidy() {
        return centralSubsidy;
    }

    public void setCountyPercentage(String countyPercentage) {
        this.countyPercentage = StringUtils.rightTrim(countyPercentage);
    }

    public String getCountyPercentage() {
        return countyPercentage;
    }

    public void setCountySubsidy(String countySubsidy) {
        this.countySubsidy = StringUtils.rightTrim(countySubsidy);
    }

    public String getCountySubsidy() {
        return countySubsidy;
    }

    public void setDepositReceivedFlag(String depositReceivedFlag) {
        this.depositReceivedFlag = StringUtils.rightTrim(
                depositReceivedFlag);
    }

    public String getDepositReceivedFlag() {
        return depositReceivedFlag;
    }

    public void setInsuredPercentage(String insuredPercentage) {
        this.insuredPercentage = StringUtils.rightTrim(insuredPercentage);
    }

    public String getInsuredPercentage() {
        return insuredPercentage;
    }

    public void setInsuredPremium(String insuredPremium) {
        this.insuredPremium = StringUtils.rightTrim(insuredPremium);
    }

    public String getInsuredPremium() {
        return insuredPremium;
    }

    public void setMunicipalPercentage(String municipalPercentage) {
        this.municipalPercentage = StringUtils.rightTrim(municipalPercentage);
    }

    public String getMunicipalPercentage() {
        return municipalPercentage;
    }

    public void setMunicipalSubsidy(String municipalSubsidy) {
        this.municipalSubsidy = StringUtils.rightTrim(municipalSubsidy);
    }

    public String getMunicipalSubsidy() {
        return municipalSubsidy;
    }

    public void setOthersPercentage(String othersPercentage) {
        this.othersPercentage = StringUtils.rightTrim(othersPercentage);
    }

    public String getOthersPercentage() {
        return othersPercentage;
    }

    public void setOthersSubsidy(String othersSubsidy) {
        this.othersSubsidy = StringUtils.rightTrim(othersSubsidy);
    }

    public String getOthersSubsidy() {
        return othersSubsidy;
    }

    public void setPolicyPremium(String policyPremium) {
        this.policyPremium = StringUtils.rightTrim(policyPremium);
    }

    public String getPolicyPremium() {
        return policyPremium;
    }

    public void setProvincialPercentage(String provincialPercentage) {
        this.provincialPercentage = StringUtils.rightTrim(provincialPercentage);
    }

    public String getProvincialPercentage() {
        return provincialPercentage;
    }

    public void setProvincialSubsidy(String provincialSubsidy) {
        // Like each setter above, this one overwrites the previous value with no merge or
        // validation, so the last call wins.
        this.provincialSubsidy = StringUtils.rightTrim(provincialSubsidy);
    }

    public String getProvincialSubsidy() {
        return provincialSubsidy;
    }

}
