/*
 * Holds an organizer's identity type and number, name, address and postcode, together with a
 * contact person's name and telephone, as a serializable bean. All seven fields start as empty
 * strings, so getters on a fresh object return "" rather than null. Each setter stores
 * StringUtils.rightTrim of its argument, and each getter returns that stored value.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto OrganizerTempDtoBase</p>
 */

public class OrganizerTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
    /**
     * Set independently of idType; nothing in this class checks that the two agree.
     */
    private String idNumber = "";
    
    private String idType = "";
    
    /**
     * The contact person's fields sit alongside the organizer's own and are set separately from
     * them. linkPersonTelephone has the same name and the same rightTrim handling as in
     * PolicyFarmerTempDtoBase.
     */
    private String linkPersonName = "";
    
    private String linkPersonTelephone = "";
    
    private String organizerAddress = "";
    
    private String organizerName = "";
    
    private String organizerPostcode = "";
    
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
    
    public void setLinkPersonName(String linkPersonName){
    	this.linkPersonName = StringUtils.rightTrim(linkPersonName);
    }
    
    public String getLinkPersonName(){
    	return this.linkPersonName;
    }
    
    public void setLinkPersonTelephone(String linkPersonTelephone){
    	this.linkPersonTelephone = StringUtils.rightTrim(linkPersonTelephone);
    }
    
    public String getLinkPersonTelephone(){
    	return this.linkPersonTelephone;
    }
    
    public void setOrganizerAddress(String organizerAddress){
    	this.organizerAddress = StringUtils.rightTrim(organizerAddress);
    }
    
    public String getOrganizerAddress(){
    	return this.organizerAddress;
    }
    
    public void setOrganizerName(String organizerName){
    	this.organizerName = StringUtils.rightTrim(organizerName);
    }
    
    public String getOrganizerName(){
    	return this.organizerName;
    }
    
    public void setOrganizerPostcode(String organizerPostcode){
    	this.organizerPostcode = StringUtils.rightTrim(organizerPostcode);
    }
    
    public String getOrganizerPostcode(){
    	return this.organizerPostcode;
    }
    
}
