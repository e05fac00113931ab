/*
 * Stores one insured person's identity type and number, name, address, postcode and telephone as a
 * serializable bean. All six fields default to empty strings, and each setter stores
 * StringUtils.rightTrim of its argument. The fields match ApplicantTempDtoBase one for one under
 * insurant-prefixed names, so values can be copied across by pairing each getter with the matching
 * setter.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto InsurantTempDtoBase</p>
 */

public class InsurantTempDtoBase implements Serializable {

	/**
	 * Declared separately in each class of the hierarchy; changing it makes earlier serialized
	 * forms fail to deserialize.
	 */
	private final static long serialVersionUID = 1;
    /**
     * Stored independently of idType; nothing here ties the number's format to the type.
     */
    private String idNumber = "";
    
    private String idType = "";
    
    private String insurantAddress = "";
    
    private String insurantName = "";
    
    private String insurantPostcode = "";
    
    private String insurantTelephone = "";
    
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
    
    public void setInsurantAddress(String insurantAddress){
    	this.insurantAddress = StringUtils.rightTrim(insurantAddress);
    }
    
    public String getInsurantAddress(){
    	return this.insurantAddress;
    }
    
    public void setInsurantName(String insurantName){
    	this.insurantName = StringUtils.rightTrim(insurantName);
    }
    
    public String getInsurantName(){
    	return this.insurantName;
    }
    
    public void setInsurantPostcode(String insurantPostcode){
    	this.insurantPostcode = StringUtils.rightTrim(insurantPostcode);
    }
    
    public String getInsurantPostcode(){
    	return this.insurantPostcode;
    }
    
    public void setInsurantTelephone(String insurantTelephone){
    	this.insurantTelephone = StringUtils.rightTrim(insurantTelephone);
    }
    
    public String getInsurantTelephone(){
    	return this.insurantTelephone;
    }
    
}
