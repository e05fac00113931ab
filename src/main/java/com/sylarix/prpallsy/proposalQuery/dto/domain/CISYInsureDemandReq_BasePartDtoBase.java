/*
 * Serializable holder pairing a uuid with one check-type string. Both default to "" and pass
 * through StringUtils.rightTrim when set.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandReq_BasePartDtoBase implements Serializable{
    private static final long serialVersionUID = 1L; 
    
    // class member variables
    
    private String uuid = "";   //UUID
    	    
    private String check_Type = "";   //特殊约定
    	    
    // constractor
    
    public CISYInsureDemandReq_BasePartDtoBase()
    {
    }
    
    // setter methods
    
    public void setUuid(String uuid){
    	this.uuid = StringUtils.rightTrim(uuid);
    }
    
    /**
     * The field is named check_Type but the accessors are setCheckType and getCheckType, so
     * bean-style tools see a property called checkType.
     */
    public void setCheckType(String checkType){
    	this.check_Type = StringUtils.rightTrim(checkType);
    }
      
    // getter methods
    
    public String getUuid(){
        return uuid;
    }
    
    public String getCheckType(){
        return check_Type;
    }
}
