/*
 * Serializable bean of one party's identity and contact details: an int serialNo plus eleven
 * String fields with getter and setter pairs. Each String setter trims its argument through
 * StringUtils.rightTrim before storing it, and getters return the stored value directly. The field
 * set matches CISYEndorValidReq_VehOwnerDtoBase except for the name and nature fields. The two
 * classes share no supertype, so a change to one does not reach the other.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidReq_InsuredDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**
	 * Unchecked int; 0 is the default and also a legal setting, so it cannot tell "unset" apart.
	 */
	private int serialNo = 0;
	private String insuredName = "";
	private String insuredNature = "";
	/**
	 * credentialCode and credentialNo are separate strings, with no cross-check between them here.
	 */
	private String credentialCode = "";
	private String credentialNo = "";
	private String genderCode = "";
	/**
	 * address and mailingAddress are independent; setting one never fills the other.
	 */
	private String address = "";
	private String mailingAddress = "";
	private String countryCode = "";
	private String phoneNo = "";
	private String organizationType = "";
    public CISYEndorValidReq_InsuredDtoBase() {
        super();
    }
    public void setUuid(String p) {
        this.uuid = StringUtils.rightTrim(p);
    }

    public String getUuid() {
        return uuid;
    }
    public void setSerialNo(int p) {
        this.serialNo = p;
    }

    public int getSerialNo() {
        return serialNo;
    }
    public void setInsuredName(String p) {
        this.insuredName = StringUtils.rightTrim(p);
    }

    public String getInsuredName() {
        return insuredName;
    }
    public void setInsuredNature(String p) {
        this.insuredNature = StringUtils.rightTrim(p);
    }

    public String getInsuredNature() {
        return insuredNature;
    }
    public void setCredentialCode(String p) {
        this.credentialCode = StringUtils.rightTrim(p);
    }

    public String getCredentialCode() {
        return credentialCode;
    }
    public void setCredentialNo(String p) {
        this.credentialNo = StringUtils.rightTrim(p);
    }

    public String getCredentialNo() {
        return credentialNo;
    }
    public void setGenderCode(String p) {
        this.genderCode = StringUtils.rightTrim(p);
    }

    public String getGenderCode() {
        return genderCode;
    }
    public void setAddress(String p) {
        this.address = StringUtils.rightTrim(p);
    }

    public String getAddress() {
        return address;
    }
    public void setMailingAddress(String p) {
        this.mailingAddress = StringUtils.rightTrim(p);
    }

    public String getMailingAddress() {
        return mailingAddress;
    }
    public void setCountryCode(String p) {
        this.countryCode = StringUtils.rightTrim(p);
    }

    public String getCountryCode() {
        return countryCode;
    }
    public void setPhoneNo(String p) {
        this.phoneNo = StringUtils.rightTrim(p);
    }

    public String getPhoneNo() {
        return phoneNo;
    }
    public void setOrganizationType(String p) {
        this.organizationType = StringUtils.rightTrim(p);
    }

    public String getOrganizationType() {
        return organizationType;
    }
}
