/*
 * Describes one driver: name, ID code, sex, age, birth date, licence-issue date, years of driving,
 * permitted vehicle class, and two free slots. Every object setter, for Strings and Dates alike,
 * ignores null, so each getter returns a non-null value. Both Dates start at the moment of
 * construction.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class DriverDTO  implements Serializable {
	private static final long serialVersionUID = 31829877333L;
	private String personName = "";//姓名
   private String licenseCode = "";//证件代码
   private String sex = "";//性别
   /**
    * age and driverAge are stored independently of birthday and carDriverAcceptLicenseDate;
    * nothing here derives one from the other, so a caller that sets a date must also update the
    * matching count.
    */
   private int age = 0;//年龄
   private Date birthday = new Date();//出生日期
   private Date carDriverAcceptLicenseDate = new Date();//获取驾照时间
   private int driverAge	= 0;//驾龄
   private String drivingCarType = "";//准驾车型
   private String attributeA = "";//自定义
   private String attributeB = "";//自定义
public String getPersonName() {
	return personName;
}
public void setPersonName(String personName) {
	if(personName!=null)
	   this.personName = personName;
}
public String getLicenseCode() {
	return licenseCode;
}
public void setLicenseCode(String licenseCode) {
	 if(licenseCode!=null)
	     this.licenseCode = licenseCode;
}
public String getSex() {
	return sex;
}
public void setSex(String sex) {
	    if(sex!=null)
	       this.sex = sex;
}
public int getAge() {
	return age;
}
/**
 * Accepts any int, negatives included, with no range check.
 */
public void setAge(int age) {
	this.age = age;
}
public Date getBirthday() {
	return birthday;
}
public void setBirthday(Date birthday) {
	 // A null date is dropped, leaving the previous Date, which starts as the construction time.
	 if(birthday !=null)
	    this.birthday = birthday;
}
public Date getCarDriverAcceptLicenseDate() {
	return carDriverAcceptLicenseDate;
}
public void setCarDriverAcceptLicenseDate(Date carDriverAcceptLicenseDate) {
	 
	 // Same null rule as setBirthday: the current Date survives a null argument.
	 if(carDriverAcceptLicenseDate !=null)
	    this.carDriverAcceptLicenseDate = carDriverAcceptLicenseDate;
	
	  }
public int getDriverAge() {
	return driverAge;
}
public void setDriverAge(int driverAge) {
	this.driverAge = driverAge;
}
public String getDrivingCarType() {
	return drivingCarType;
}
public void setDrivingCarType(String drivingCarType) {
	 if(drivingCarType!=null)
	      this.drivingCarType = drivingCarType;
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
public void setAttributeB(String attributeB) {
	 if(attributeB!=null)
	    this.attributeB = attributeB;
}
   
}
