/*
 * Carries one applicant of a proposal-confirm request as a serializable bean, with a private field
 * and a get/set pair per value. Each String setter passes its argument through
 * StringUtils.rightTrim and stores the result, so what a getter returns, including after a null
 * argument, is whatever that helper produced. serialno is the only value stored untouched. Until a
 * setter runs, every String reads as a non-null empty string and serialno reads as 0.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfReq_ApplicantDtoBase implements Serializable{

      private static final long serialVersionUID = 1L;
      
     /*
	 * 主键
	 */
	private String uuid = "";

	/*
	 * 顺序号
	 */
	private int serialno = 0;

	/*
	 * 投保人姓名
	 */
	private String applicantName = "";

	/*
	 * 性质
	 */
	private String applicantNature = "";

	/*
	 * 证件类型
	 */
	private String credentialCode = "";

	/*
	 * 证件号码
	 */
	private String credentialNo = "";

	/*
	 * 性别
	 */
	private String genderCode = "";

	/*
	 * 居住地址
	 */
	private String address = "";

	/*
	 * 通讯地址
	 */
	private String mailingAddress = "";

	/*
	 * 国籍
	 */
	private String countryCode = "";

	/*
	 * 电话
	 */
	private String phoneNo = "";

	/*
	 * 机构类型代码
	 */
	private String organizationType = "";


      
     /**
      * Trimmed like the other text properties, so code that matches stored records by uuid should
      * compare against the value read back from getUuid, not the raw argument.
      */
     public void setUuid(java.lang.String uuid){
          this.uuid = StringUtils.rightTrim(uuid);
     }
     
     public java.lang.String getUuid(){
          return uuid;
     }
      
     /**
      * Any int is accepted, including 0, negatives and values shared with another applicant;
      * nothing here checks order or uniqueness.
      */
     public void setSerialno(int serialno){
          this.serialno = serialno;
     }
     
     public int getSerialno(){
          return serialno;
     }
      
     public void setApplicantName(java.lang.String applicantName){
          this.applicantName = StringUtils.rightTrim(applicantName);
     }
     
     public java.lang.String getApplicantName(){
          return applicantName;
     }
      
     public void setApplicantNature(java.lang.String applicantNature){
          this.applicantNature = StringUtils.rightTrim(applicantNature);
     }
     
     public java.lang.String getApplicantNature(){
          return applicantNature;
     }
      
     public void setCredentialCode(java.lang.String credentialCode){
          this.credentialCode = StringUtils.rightTrim(credentialCode);
     }
     
     public java.lang.String getCredentialCode(){
          return credentialCode;
     }
      
     /**
      * Kept as text, so leading zeros survive because no numeric conversion ever happens.
      */
     public void setCredentialNo(java.lang.String credentialNo){
          this.credentialNo = StringUtils.rightTrim(credentialNo);
     }
     
     public java.lang.String getCredentialNo(){
          return credentialNo;
     }
      
     public void setGenderCode(java.lang.String genderCode){
          this.genderCode = StringUtils.rightTrim(genderCode);
     }
     
     public java.lang.String getGenderCode(){
          return genderCode;
     }
      
     public void setAddress(java.lang.String address){
          this.address = StringUtils.rightTrim(address);
     }
     
     public java.lang.String getAddress(){
          return address;
     }
      
     public void setMailingAddress(java.lang.String mailingAddress){
          this.mailingAddress = StringUtils.rightTrim(mailingAddress);
     }
     
     public java.lang.String getMailingAddress(){
          return mailingAddress;
     }
      
     public void setCountryCode(java.lang.String countryCode){
          this.countryCode = StringUtils.rightTrim(countryCode);
     }
     
     public java.lang.String getCountryCode(){
          return countryCode;
     }
      
     public void setPhoneNo(java.lang.String phoneNo){
          this.phoneNo = StringUtils.rightTrim(phoneNo);
     }
     
     public java.lang.String getPhoneNo(){
          return phoneNo;
     }
      
     /**
      * organizationType is kept independently of applicantNature; no setter here checks one
      * against the other.
      */
     public void setOrganizationType(java.lang.String organizationType){
          this.organizationType = StringUtils.rightTrim(organizationType);
     }
     
     public java.lang.String getOrganizationType(){
          return organizationType;
     }
     

	
	
}
