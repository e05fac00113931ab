/*
 * Serializable bean of one vehicle owner's identity and contact details: an int serialNo and
 * eleven String fields, each with a getter and setter. Every String setter stores the result of
 * StringUtils.rightTrim on its argument, and getters hand back the stored value. The fields mirror
 * CISYEndorValidReq_InsuredDtoBase apart from vehicleOwnerName and vehicleOwnerNature. The two
 * classes are unrelated by inheritance, so neither can be passed where the other is expected.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorValidReq_VehOwnerDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**
	 * Unchecked int defaulting to 0; several owners may carry the same number, as nothing here
	 * compares them.
	 */
	private int serialNo = 0;
	private String vehicleOwnerName = "";
	private String vehicleOwnerNature = "";
	/**
	 * credentialCode and credentialNo are stored separately, with no check that they agree.
	 */
	private String credentialCode = "";
	private String credentialNo = "";
	private String genderCode = "";
	private String address = "";
	private String mailingAddress = "";
	private String countryCode = "";
	private String phoneNo = "";
	private String organizationType = "";
    public CISYEndorValidReq_VehOwnerDtoBase() {
        super();
    }
    /**
     * Right-trimmed like every other String here; the uuid is not generated or checked for
     * uniqueness in this class.
     */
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
    public void setVehicleOwnerName(String p) {
        this.vehicleOwnerName = StringUtils.rightTrim(p);
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }
    public void setVehicleOwnerNature(String p) {
        this.vehicleOwnerNature = StringUtils.rightTrim(p);
    }

    public String getVehicleOwnerNature() {
        return vehicleOwnerNature;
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
