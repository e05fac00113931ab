/*
 * Holds six string values, UserCode, ComCode, MakeCom, RiskCode, ClassCode and Year, behind plain
 * getters and setters. Unlike the other schema classes here, the getters and setters store and
 * return values exactly as given, with no Str.rightTrim. setSchema copies all six values from
 * another instance.
 */
package com.sylarix.utiall.schema;

import java.io.Serializable;

public class UtiPowerSchema implements Serializable{

	private String UserCode;
	private String ComCode;
	private String MakeCom;
	private String RiskCode;
	private String ClassCode;
	private String Year;

	/**
	 * Sets every field to an empty string, so a new instance holds no nulls.
	 */
	public UtiPowerSchema(){
		super();
		UserCode="";
		ComCode="";
		MakeCom="";
		RiskCode="";
		ClassCode="";
		Year="";
	}

	public String getClassCode(){
		return ClassCode;
	}

	public void setClassCode(String pClassCode){
		ClassCode=pClassCode;
	}

	public String getComCode(){
		return ComCode;
	}

	public void setComCode(String pComCode){
		ComCode=pComCode;
	}

	public String getMakeCom(){
		return MakeCom;
	}

	public void setMakeCom(String pMakeCom){
		MakeCom=pMakeCom;
	}

	public String getRiskCode(){
		return RiskCode;
	}

	public void setRiskCode(String pRiskCode){
		RiskCode=pRiskCode;
	}

	public String getUserCode(){
		return UserCode;
	}

	public void setUserCode(String pUserCode){
		UserCode=pUserCode;
	}

	public String getYear(){
		return Year;
	}

	public void setYear(String pYear){
		Year=pYear;
	}


/**
 * Copies the six values through the source's getters. A null argument throws NullPointerException
 * on the first call.
 */
public void setSchema(UtiPowerSchema iUtiPowerSchema) {
	this.UserCode = iUtiPowerSchema.getUserCode() ;
	this.ComCode = iUtiPowerSchema.getComCode() ;
	this.MakeCom = iUtiPowerSchema.getMakeCom() ;
	this.RiskCode = iUtiPowerSchema.getRiskCode() ;
	this.ClassCode = iUtiPowerSchema.getClassCode() ;
	this.Year = iUtiPowerSchema.getYear() ;
}

}
