/*
 * Holds one applicant's six text fields (name, address, postcode, telephone, identity type and
 * identity number) as a serializable bean. Every field starts as an empty string, so getters on a
 * fresh object return "" rather than null. Each setter passes its argument through
 * StringUtils.rightTrim before storing it, and each getter returns the stored value as is. What
 * comes back is therefore the processed value, not necessarily the argument that was passed in.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto ApplicantTempDtoBase</p>
 */

public class ApplicantTempDtoBase implements Serializable {

	/**
	 * Declared apart from the subclass's own serialVersionUID; both must stay stable for earlier
	 * serialized instances to deserialize.
	 */
	private final static long serialVersionUID = 1;
    private String applicantAddress = "";
    
    private String applicantName = "";
    
    private String applicantPostcode = "";
    
    private String applicantTelephone = "";
    
    private String idNumber = "";
    
    private String idType = "";
    
    public void setApplicantAddress(String applicantAddress){
    	this.applicantAddress = StringUtils.rightTrim(applicantAddress);
    }
    
    public String getApplicantAddress(){
    	return this.applicantAddress;
    }
    
    public void setApplicantName(String applicantName){
    	this.applicantName = StringUtils.rightTrim(applicantName);
    }
    
    public String getApplicantName(){
    	return this.applicantName;
    }
    
    public void setApplicantPostcode(String applicantPostcode){
    	this.applicantPostcode = StringUtils.rightTrim(applicantPostcode);
    }
    
    public String getApplicantPostcode(){
    	return this.applicantPostcode;
    }
    
    public void setApplicantTelephone(String applicantTelephone){
    	this.applicantTelephone = StringUtils.rightTrim(applicantTelephone);
    }
    
    public String getApplicantTelephone(){
    	return this.applicantTelephone;
    }
    
    public void setIdNumber(String idNumber){
    	this.idNumber = StringUtils.rightTrim(idNumber);
    }
    
    public String getIdNumber(){
    	return this.idNumber;
    }
    
    public void setIdType(String idType){
    	this.idType = StringUtils.rightTrim(idType);
    }
    
    public String getIdType(){
    	return this.idType;
    }
    
}
