/*
 * Carries seven String fields, each starting empty, through plain getters and setters that store
 * and return values exactly as given, with no trimming, so a null passed in is later returned as
 * null.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpGroupDTO implements Serializable{
	
	private String projectCode="";
	private String insuredName="";
	private String sex="";
	private String age="";
	private String identifyNo="";
	private String numberNO="";
	private String InsuredCode="";

	public String getnumberNO() {
		return numberNO;
	}

	/**
	 * Stores the argument unchanged, unlike the schema classes, which pass every value through
	 * Str.rightTrim.
	 */
	public void setnumberNO(String numberNO) {
		this.numberNO = numberNO;
	}
	
	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getIdentifyNo() {
		return identifyNo;
	}

	public void setIdentifyNo(String identifyNo) {
		this.identifyNo = identifyNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
	
	public String getInsuredCode() {
		return InsuredCode;
	}

	/**
	 * The field InsuredCode is capitalised and the parameter is not, so the plain assignment needs
	 * no this qualifier.
	 */
	public void setInsuredCode(String insuredCode) {
		InsuredCode = insuredCode;
	}

}
