/*
 * Serializable bean for one entry: a serial number, a family number, main-person identity fields,
 * five fixed slots named other1 to other5, an address, a count and a remark. The constructor sets
 * every String to "" and insuranceNumber to 0.0, while serialNo keeps the default 0. The String
 * setters ignore null.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

public class CheckListDTO implements Serializable{

	private static final long serialVersionUID = 4411941275989344920L;
	private long serialNo;
	private String familyNo; //10位家庭识别号码
	private String mainName;//家长姓名
	private String mainIdentityCard;//家长身份证号码
	private String mainSex;//家长性别
	private String other1;//第一被保险人名单
	private String other2;//第二被保险人名单
	private String other3;//第三被保险人名单
	private String other4;//第四被保险人名单
	private String other5;//第五被保险人名单
	private String houseAddress;//家庭住址
	private double insuranceNumber;//保险份数
	private String reserveBAmounts;//备注
	private String attributeA="";//暂未使用
	private String attributeB="";
	
	/**
	 * serialNo is not assigned here, so a new instance reports 0 until setSerialNo is called.
	 */
	public CheckListDTO(){
		familyNo = "";
		mainName = "";
		mainIdentityCard = "";
		mainSex = "";
		other1 = "";
		other2 = "";
		other3 = "";
		other4 = "";
		other5 = "";
		houseAddress = "";
		insuranceNumber = 0.0;
		reserveBAmounts = "";
		attributeA="";
		attributeB="";
	}
	public long getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}
	public String getFamilyNo() {
		return familyNo;
	}
	public void setFamilyNo(String familyNo) {
		// The setter checks neither length nor characters; any non-null text is stored.
		if(familyNo!=null)
		this.familyNo = familyNo;
	}
	public String getMainName() {
		return mainName;
	}
	public void setMainName(String mainName) {
		if(mainName!=null)
		this.mainName = mainName;
	}
	public String getMainIdentityCard() {
		return mainIdentityCard;
	}
	public void setMainIdentityCard(String mainIdentityCard) {
		if(mainIdentityCard!=null)
		this.mainIdentityCard = mainIdentityCard;
	}
	public String getMainSex() {
		return mainSex;
	}
	public void setMainSex(String mainSex) {
		if(mainSex!=null)
		this.mainSex = mainSex;
	}
	public String getOther1() {
		return other1;
	}
	/**
	 * The five slots are independent fields with no order enforced, so other3 can be filled while
	 * other1 stays "".
	 */
	public void setOther1(String other1) {
		if(other1!=null)
		this.other1 = other1;
	}
	public String getOther2() {
		return other2;
	}
	public void setOther2(String other2) {
		if(other2!=null)
		this.other2 = other2;
	}
	public String getOther3() {
		return other3;
	}
	public void setOther3(String other3) {
		if(other3!=null)
		this.other3 = other3;
	}
	public String getOther4() {
		return other4;
	}
	public void setOther4(String other4) {
		if(other4!=null)
		this.other4 = other4;
	}
	public String getOther5() {
		return other5;
	}
	public void setOther5(String other5) {
		if(other5!=null)
		this.other5 = other5;
	}
	public String getHouseAddress() {
		return houseAddress;
	}
	public void setHouseAddress(String houseAddress) {
		if(houseAddress!=null)
		this.houseAddress = houseAddress;
	}
	public double getInsuranceNumber() {
		return insuranceNumber;
	}
	/**
	 * A double with no range check, so 0, negatives and fractions such as 1.5 are kept as given.
	 */
	public void setInsuranceNumber(double insuranceNumber) {
		this.insuranceNumber = insuranceNumber;
	}
	public String getReserveBAmounts() {
		return reserveBAmounts;
	}
	/**
	 * Null keeps the previous text; pass "" to clear it.
	 */
	public void setReserveBAmounts(String reserveBAmounts) {
		if(reserveBAmounts!=null)
		this.reserveBAmounts = reserveBAmounts;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
		this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * Like the other String setters, this one silently drops a null argument.
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
		this.attributeB = attributeB;
	}
		
}
