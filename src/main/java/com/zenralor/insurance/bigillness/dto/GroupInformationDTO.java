/*
 * Represents one insured person in a group: name, age, identity document number, a remark and two
 * spare attributes. String setters ignore null and keep the empty-string default, so a string
 * getter never returns null.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

public class GroupInformationDTO implements Serializable{ // 被保人信息

	private static final long serialVersionUID = -5674793988733618414L;
	private String insuredName = "" ;// 被保人姓名
	private int age = 0 ;// 年龄
	private String idCardNo = "" ;// 证件号
	private String remake = "" ;// 备注
	private String attributeA = "" ;// 备用字段A
	private String attributeB = "" ;// 预留字段B

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		if(null != insuredName){
			this.insuredName = insuredName;
		}
	}

	public int getAge() {
		return age;
	}

	/**
	 * Any int is accepted, including negatives; 0 is also the default, so an unset age cannot be
	 * told apart from an age of zero.
	 */
	public void setAge(int age) {
		this.age = age;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		if(null != idCardNo){
			this.idCardNo = idCardNo;
		}
	}

	public String getRemake() {
		return remake;
	}

	public void setRemake(String remake) {
		if(null != remake){
			this.remake = remake;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}
}
