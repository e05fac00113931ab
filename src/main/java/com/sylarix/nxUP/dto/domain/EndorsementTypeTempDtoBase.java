/*
 * Pairs an endorsement number with an endorsement type in a serializable bean; both start as empty
 * strings, and both setters pass their argument through StringUtils.rightTrim before storing it.
 * endorsementNumber has the same name and the same setter handling as in EndorsementTempDtoBase.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto EndorsementTypeTempDtoBase</p>
 */

public class EndorsementTypeTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
    private String endorsementNumber = "";
    
    private String endorsementType = "";
    
    public void setEndorsementNumber(String endorsementNumber){
    	this.endorsementNumber = StringUtils.rightTrim(endorsementNumber);
    }
    
    public String getEndorsementNumber(){
    	return this.endorsementNumber;
    }
    
    public void setEndorsementType(String endorsementType){
    	this.endorsementType = StringUtils.rightTrim(endorsementType);
    }
    
    public String getEndorsementType(){
    	return this.endorsementType;
    }
    
}
