package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * One family member row of a group policy. String fields start as "" and every String setter
 * ignores null, so getters never return null.
 */
public class GroupInformationDTO implements Serializable{//团单信息

	private static final long serialVersionUID = -5674793988733618414L;
	/**
	 * familyNo and age are primitive ints and default to 0.
	 */
	private int familyNo=0;//序号  NUMBER(12)  Y  
	private String insuredName="";//FAMILYNAME 家庭成员姓名 VARCHAR2(30) Y
	private String insuredSex="";//FAMILYSEX 家庭成员性别(1:男;2:女;3:不详) VARCHAR2(1) Y
	private String scheme="";//RATIONTYPE 免赔额类型 VARCHAR2(4) Y
	/**
	 * Held as int although the column note gives text. dealGroupInformation skips setAge for a
	 * blank source age, so 0 also means no age was given.
	 */
	private int age=0;//FAMILYAGE 家庭成员年龄 VARCHAR2(3) Y
	private String idCardNo="";//IDENTIFYNUMBER 客户号码 VARCHAR2(30) Y
	/**
	 * dealGroupInformation stores the display text "是" or "否" here, not the raw 1/2 flag.
	 */
	private String isMain="";//MAININSUREDFLAG 主被保险人标志 VARCHAR2(1) Y
	/**
	 * The field name starts in upper case, but the accessors are getImageName/setImageName, so
	 * introspection sees the property as imageName.
	 */
	private String ImageName="";//BENNAME  VARCHAR2(80)  Y  
	private String address="";//ADDRESS  VARCHAR2(150)  Y  
	private String remake="";//REMARK 备注 VARCHAR2(350) Y
	private String idCard="";//CERTIFYTYPE  VARCHAR2(10)  Y  
	private String attributeA="";//备用字段A VARCHAR2(100) Y
	private String attributeB="";//备用字段B VARCHAR2(100) Y
	
	/**
	 * @return the familyNo
	 */
	public int getFamilyNo() {
		return familyNo;
	}
	/**
	 * @param familyNo the familyNo to set
	 */
	public void setFamilyNo(int familyNo) {
		this.familyNo = familyNo;
	}
	/**
	 * @return the insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}
	/**
	 * @param insuredName the insuredName to set
	 */
	public void setInsuredName(String insuredName) {
		// A null argument keeps the previous value instead of clearing it; pass "" to clear.
		if(insuredName!=null){
			this.insuredName = insuredName;
		}
	}
	/**
	 * @return the insuredSex
	 */
	public String getInsuredSex() {
		return insuredSex;
	}
	/**
	 * @param insuredSex the insuredSex to set
	 */
	public void setInsuredSex(String insuredSex) {
		if(insuredSex!=null){
			this.insuredSex = insuredSex;
		}
	}
	/**
	 * @return the scheme
	 */
	public String getScheme() {
		return scheme;
	}
	/**
	 * @param scheme the scheme to set
	 */
	public void setScheme(String scheme) {
		if(scheme!=null){
			this.scheme = scheme;
		}
	}
	/**
	 * @return the age
	 */
	public int getAge() {
		return age;
	}
	/**
	 * @param age the age to set
	 */
	public void setAge(int age) {
		this.age = age;
	}
	/**
	 * @return the idCardNo
	 */
	public String getIdCardNo() {
		return idCardNo;
	}
	/**
	 * @param idCardNo the idCardNo to set
	 */
	public void setIdCardNo(String idCardNo) {
		if(idCardNo!=null){
			this.idCardNo = idCardNo;
		}
	}
	/**
	 * @return the isMain
	 */
	public String getIsMain() {
		return isMain;
	}
	/**
	 * @param isMain the isMain to set
	 */
	public void setIsMain(String isMain) {
		if(isMain!=null){
			this.isMain = isMain;
		}
	}
	/**
	 * @return the imageName
	 */
	public String getImageName() {
		return ImageName;
	}
	/**
	 * @param imageName the imageName to set
	 */
	public void setImageName(String imageName) {
		if(imageName!=null){
			ImageName = imageName;
		}
	}
	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		if(address!=null){
			this.address = address;
		}
	}
	/**
	 * @return the remake
	 */
	public String getRemake() {
		return remake;
	}
	/**
	 * @param remake the remake to set
	 */
	public void setRemake(String remake) {
		if(remake!=null){
			this.remake = remake;
		}
	}
	/**
	 * @return the idCard
	 */
	public String getIdCard() {
		return idCard;
	}
	/**
	 * @param idCard the idCard to set
	 */
	public void setIdCard(String idCard) {
		if(idCard!=null){
			this.idCard = idCard;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
}
