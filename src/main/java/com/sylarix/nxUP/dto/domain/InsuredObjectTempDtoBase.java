/*
 * Describes one insured object by code, number, measurement unit and per-unit insured amount, all
 * held as strings in a serializable bean. Fields default to empty strings, and every setter passes
 * its argument through StringUtils.rightTrim.
 */
package com.sylarix.nxUP.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Description: dto InsuredObjectTempDtoBase</p>
 */

public class InsuredObjectTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
    private String insuredObjectCode = "";
    
    private String insuredObjectNumber = "";
    
    private String measuremantUnit = "";
    
    /**
     * The per-unit insured amount is kept as text, so callers must parse it before doing
     * arithmetic; Double.parseDouble on the default "" throws NumberFormatException.
     */
    private String unitAmountInsured = "";
    
    public void setInsuredObjectCode(String insuredObjectCode){
    	this.insuredObjectCode = StringUtils.rightTrim(insuredObjectCode);
    }
    
    public String getInsuredObjectCode(){
    	return this.insuredObjectCode;
    }
    
    public void setInsuredObjectNumber(String insuredObjectNumber){
    	this.insuredObjectNumber = StringUtils.rightTrim(insuredObjectNumber);
    }
    
    public String getInsuredObjectNumber(){
    	return this.insuredObjectNumber;
    }
    
    public void setMeasuremantUnit(String measuremantUnit){
    	this.measuremantUnit = StringUtils.rightTrim(measuremantUnit);
    }
    
    public String getMeasuremantUnit(){
    	return this.measuremantUnit;
    }
    
    public void setUnitAmountInsured(String unitAmountInsured){
    	this.unitAmountInsured = StringUtils.rightTrim(unitAmountInsured);
    }
    
    public String getUnitAmountInsured(){
    	return this.unitAmountInsured;
    }
    
}
