/*
 * Holds the applicant part of an endorsement validation request as serializable properties: an
 * identifier, a serial number, name and nature, credential type and number, gender, two addresses,
 * country, phone and organization type. String properties start as empty strings, and each String
 * setter passes its argument through StringUtils.rightTrim and stores the result, so a getter
 * returns the value as that call produced it. The serial number is the only numeric property and
 * is stored untouched.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYEndorValidReq_ApplicantDtoBase implements java.io.Serializable {

		/**
		 * 类的<code>static</code>成员
		 */
		private static final long serialVersionUID = 1L;
		
		private String uuid = "";
			
		/**
		 * Defaults to 0 and accepts any int, including negatives, because setSerialNo does no
		 * range check; nothing here ties it to the applicant's position in a request's applicant
		 * list.
		 */
		private int serialNo = 0;
		
		private String applicantName = "";
			
		private String applicantNature = "";
			
		/**
		 * Credential code and credential number are separate strings, each trimmed on its own, so
		 * one can be set without the other.
		 */
		private String credentialCode = "";
			
		private String credentialNo = "";
			
		private String genderCode = "";
			
		/**
		 * address and mailingAddress are independent, and setting one never fills in the other.
		 */
		private String address = "";
			
		private String mailingAddress = "";
			
		private String countryCode = "";
			
		private String phoneNo = "";
			
		private String organizationType = "";
		
		
		public void setUuid(String uuid) {
	        this.uuid = StringUtils.rightTrim(uuid);
	    }
	   
	   public String getUuid() {
	        return uuid;
	    }
	   
	   public void setSerialNo(int serialNo) {
	       this.serialNo = serialNo;
	   }

		public int getSerialNo() {
	       return serialNo;
	   }
	   
	   public void setApplicantName(String applicantName) {
	       this.applicantName = StringUtils.rightTrim(applicantName);
	   }

		public String getApplicantName() {
	       return applicantName;
	   }
	   
	   public void setApplicantNature(String applicantNature) {
	       this.applicantNature = StringUtils.rightTrim(applicantNature);
	   }

		public String getApplicantNature() {
	       return applicantNature;
	   }
	   
	   public void setCredentialCode(String credentialCode) {
	       this.credentialCode = StringUtils.rightTrim(credentialCode);
	   }

		public String getCredentialCode() {
	       return credentialCode;
	   }
		
		public void setCredentialNo(String credentialNo) {
	       this.credentialNo = StringUtils.rightTrim(credentialNo);
	   }

		public String getCredentialNo() {
	       return credentialNo;
	   }
		
		public void setGenderCode(String genderCode) {
	       this.genderCode = StringUtils.rightTrim(genderCode);
	   }

		public String getGenderCode() {
	       return genderCode;
	   }
		
		public void setAddress(String address) {
	       this.address = StringUtils.rightTrim(address);
	   }

		public String getAddress() {
	       return address;
	   }
		
		public void setMailingAddress(String mailingAddress) {
	       this.mailingAddress = StringUtils.rightTrim(mailingAddress);
	   }

		public String getMailingAddress() {
	       return mailingAddress;
	   }
		
		public void setCountryCode(String countryCode) {
	       this.countryCode = StringUtils.rightTrim(countryCode);
	   }

		public String getCountryCode() {
	       return countryCode;
	   }
		
		public void setPhoneNo(String phoneNo) {
	       this.phoneNo = StringUtils.rightTrim(phoneNo);
	   }

		public String getPhoneNo() {
	       return phoneNo;
	   }
		
		public void setOrganizationType(String organizationType) {
	       this.organizationType = StringUtils.rightTrim(organizationType);
	   }

		public String getOrganizationType() {
	       return organizationType;
	   }
	
}
