/*
 * Carries one applicant's identity, contact, occupation and health data as a serializable value
 * object with no behaviour beyond getters and setters. Text fields start as empty strings and
 * their setters drop null. A text value, once set, can be replaced or blanked with an empty string
 * but never cleared to null. Numeric fields are primitives that start at zero and accept any
 * value, and the birthday starts as the moment the object was built. Several code fields have a
 * separately stored CN companion. Nothing here keeps such a pair in step, so callers must fill
 * both.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * The class has only String, primitive and Date fields and no custom write or read logic, so
 * serialization writes every field, including all CN companions, as stored.
 */
public class InsuredDTO implements Serializable {
	
	/**
	 * This is a fixed serialization version. Instances written under a different value fail to
	 * deserialize, so change it only when old serialized data need not be read.
	 */
	private static final long serialVersionUID = 2188923877391063938L;
	
	 //投保人代码
	 private  String  appliCode = "";
	 //投保人名字
	 private  String  appliName = "";
	 //投保人类型
	 private  String  appliType = "";
	 //投保人属性
	 private  String  appliProperties = "";
	 //是否同时为被保险人
	 private String   isInsured = "";
	 //证件类型
	 private  String  identifyType = "";
	 //证件号码
	 private  String  identifyNumber = "";
	 //性别
	 private  String  sex = "";
	 //年龄
	 private  int     age = 0;
	 //出生日期
	 private  Date  birthday = new Date();
	 //投保人国籍
	 private  String  nationality = "";
	 //投保人适用风险等级
	 private  String  appliInsuredRiskLevel = "";
	 //投保人单位
	 private  String unit  = "";
	 //投保人职位
	 private  String  position = "";
	 //投保人职位内容
	 private   String  positionContent = "";
	 //投保人职业
	 private  String  avocation = "";
	 //社保证号
	 private  String  socialSecurity = "";
	 //投保人单位地址
	 private  String  unitAddress = "";
	 //投保人邮政编码
	 private  String  appliPostCode = "";
	 //移动电话
	 private  String  phone = "";
	 //固定电话
	 private  String  telephone = "";
	 //电子邮箱
	 private  String  mail = "";
	 //主驾证类型
	 private  String  mainVehicle = "";
	 //现住址
	 private  String  liveAddress = "";
	 //婚姻状况
	 private  String  maritalStatus = "";
	 //子女状况
	 private  String  childrenStatus = "";
	 //驾龄
	 private  String  driveAge = "";
	 //年收入
	 private  double  income = 0;
	 //投保人联系电话
	 private  String  linkmanPhone = "";
	 //投保人国籍国别
	 private  String  nationalityLocation = "";
	 //投保人现住址
	 private  String   appliAddress = "";
	 //行业类别
	 private  String   industryCategory = "";
	 //身高
	 private  double   height = 0;
	 //体重
	 private  double   weight = 0;
	 //投保人联系人名字
	 private  String   linkmanName = "";
	 //健康状态
	 private  String   healthCondition = "";
	 //预留字段A
	 private  String   attributeA = "";
	 //预留字段B
	 private  String   attributeB = "";
	 
	 //投保人类型 中文
	 private  String   appliTypeCN = "";
	 //投保人属性 中文
	 private  String   appliPropertiesCN = "";
	 //证件类型 中文
	 private  String   identifyTypeCN = "";
	 //投保人适用风险等级 中文
	 private  String   appliInsuredRiskLevelCN = "";
	 //投保人职业 中文
	 private  String   avocationCN = "";
	 //社保证号 中文
	 private  String   socialSecurityCN = "";
	 //主驾证类型 中文
	 private  String   mainVehicleCN = "";
	 //婚姻状况 中文
	 private  String   maritalStatusCN = "";
	 //子女状况 中文
	 private  String   childrenStatusCN = "";
	 //健康状态 中文
	 private  String   healthConditionCN = "";
	 //职业类别
	 private	String professionType = "";
	 //职业类别 中文
	 private	String professionTypeCN = "";
	 //职业
	 private	String profession = "";
	 //职业 中文
	 private	String professionCN = "";
	 
	 /**
	  * Returns the stored value as is. Because of the empty-string default and the null guard in
	  * the setter, callers can test for an unset code with isEmpty() instead of a null check.
	  */
	 public  String getAppliCode() {
		return appliCode;
	}
	/**
	 * Null is ignored rather than stored. After setAppliCode("A1"), a later setAppliCode(null)
	 * leaves "A1", while setAppliCode("") blanks it. Every text setter in this class follows the
	 * same rule.
	 */
	public void setAppliCode(String appliCode) {
		if(appliCode!=null)
		this.appliCode = appliCode;
	}
	
	
	 public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(appliName!=null)
		this.appliName = appliName;
	}
	
	
	 public String getAppliType() {
		return appliType;
	}
	/**
	 * Updates only the code. appliTypeCN keeps whatever was set before, so the type can change
	 * while its CN text stays stale unless setAppliTypeCN is also called.
	 */
	public void setAppliType(String appliType) {
		if(appliType!=null)
		this.appliType = appliType;
	}
	
	
	 public String getAppliProperties() {
		return appliProperties;
	}
	public void setAppliProperties(String appliProperties) {
		if(appliProperties!=null)
		this.appliProperties = appliProperties;
	}
	
	
	/**
	 * This is kept as a free-form string rather than a boolean, so callers compare it against
	 * their own codes. The empty default means no value has been given.
	 */
	public String getIsInsured() {
		return isInsured;
	}
	public void setIsInsured(String isInsured) {
		if(isInsured!=null)
		this.isInsured = isInsured;
	}
	
	
	 public String getIdentifyType() {
		return identifyType;
	}
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null)
		this.identifyType = identifyType;
	}
	
	
	 public String getIdentifyNumber() {
		return identifyNumber;
	}
	/**
	 * The number is stored verbatim, with no trimming or format check. Nothing here checks it
	 * against identifyType.
	 */
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null)
		this.identifyNumber = identifyNumber;
	}
	
	 public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		if(sex!=null)
		this.sex = sex;
	}
	
	 /**
	  * Age is 0 both by default and when explicitly set to 0, so a returned 0 cannot tell an
	  * unknown age from a real value.
	  */
	 public int getAge() {
		return age;
	}
	/**
	 * There is no range check, so negative values are stored as given. Age is not derived from
	 * birthday, and the two can disagree.
	 */
	public void setAge(int age) {
		this.age = age;
	}
	
	
	 /**
	  * The field is initialised to new Date(), so a never-set birthday reports the creation time;
	  * an object built at noon returns that noon rather than null. The getter returns the stored
	  * Date object itself, so calling setTime on the result changes this DTO too.
	  */
	 public Date getBirthday() {
		return birthday;
	}
	/**
	 * Keeps the passed reference, so later changes to the caller's Date show through here. Null is
	 * ignored, which leaves the previous date or the creation-time default in place.
	 */
	public void setBirthday(Date birthday) {
		if(birthday!=null)
		this.birthday = birthday;
	}
	
	
	public  String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		if(nationality!=null)
		this.nationality = nationality;
	}
	
	
	 public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null)
		this.appliInsuredRiskLevel = appliInsuredRiskLevel;
	}
	
	
	 public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		if(unit!=null)
		this.unit = unit;
	}
	
	
	 public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		if(position!=null)
		this.position = position;
	}
	
	 public String getPositionContent() {
		return positionContent;
	}
	public void setPositionContent(String positionContent) {
		if(positionContent!=null)
		this.positionContent = positionContent;
	}
	
	
	 public String getAvocation() {
		return avocation;
	}
	public void setAvocation(String avocation) {
		if(avocation!=null)
		this.avocation = avocation;
	}
	
	
	 public String getSocialSecurity() {
		return socialSecurity;
	}
	public void setSocialSecurity(String socialSecurity) {
		if(socialSecurity!=null)
		this.socialSecurity = socialSecurity;
	}
	
	 public String getUnitAddress() {
		return unitAddress;
	}
	public void setUnitAddress(String unitAddress) {
		if(unitAddress!=null)
		this.unitAddress = unitAddress;
	}
	
	 public String getAppliPostCode() {
		return appliPostCode;
	}
	public void setAppliPostCode(String appliPostCode) {
		if(appliPostCode!=null)
		this.appliPostCode = appliPostCode;
	}
	
	
	 public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		if(phone!=null)
		this.phone = phone;
	}
	
	 public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		if(telephone!=null)
		this.telephone = telephone;
	}
	
	 public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		if(mail!=null)
		this.mail = mail;
	}
	
	 public String getMainVehicle() {
		return mainVehicle;
	}
	public void setMainVehicle(String mainVehicle) {
		if(mainVehicle!=null)
		this.mainVehicle = mainVehicle;
	}
	
	 public String getLiveAddress() {
		return liveAddress;
	}
	public void setLiveAddress(String liveAddress) {
		if(liveAddress!=null)
		this.liveAddress = liveAddress;
	}
	
	 public String getMaritalStatus() {
		return maritalStatus;
	}
	public void setMaritalStatus(String maritalStatus) {
		if(maritalStatus!=null)
		this.maritalStatus = maritalStatus;
	}
	
	 public String getChildrenStatus() {
		return childrenStatus;
	}
	public void setChildrenStatus(String childrenStatus) {
		if(childrenStatus!=null)
		this.childrenStatus = childrenStatus;
	}
	
	
	 /**
	  * Drive age is a string while age is an int, so any arithmetic on it needs parsing by the
	  * caller. The empty default would make Integer.parseInt throw.
	  */
	 public String getDriveAge() {
		return driveAge;
	}
	public void setDriveAge(String driveAge) {
		if(driveAge!=null)
		this.driveAge = driveAge;
	}
	
	
	 /**
	  * This is a primitive double that defaults to 0, so an unset income and a real zero look
	  * alike.
	  */
	 public double getIncome() {
		return income;
	}
	/**
	 * Accepts any double, including negatives and NaN, with no rounding. An amount such as 0.1
	 * keeps its binary floating-point error.
	 */
	public void setIncome(double income) {
		this.income = income;
	}
	
	
	 public String getLinkmanPhone() {
		return linkmanPhone;
	}
	public void setLinkmanPhone(String linkmanPhone) {
		if(linkmanPhone!=null)
		this.linkmanPhone = linkmanPhone;
	}
	
	
	 public String getNationalityLocation() {
		return nationalityLocation;
	}
	public void setNationalityLocation(String nationalityLocation) {
		if(nationalityLocation!=null)
		this.nationalityLocation = nationalityLocation;
	}
	
	 
	 public String getAppliAddress() {
		return appliAddress;
	}
	public void setAppliAddress(String appliAddress) {
		if(appliAddress!=null)
		this.appliAddress = appliAddress;
	}
	
	
	 public String getIndustryCategory() {
		return industryCategory;
	}
	public void setIndustryCategory(String industryCategory) {
		if(industryCategory!=null)
		this.industryCategory = industryCategory;
	}
	
	
	 public double getHeight() {
		return height;
	}
	/**
	 * Neither height nor weight has a unit or range enforced here; each value is stored exactly as
	 * passed.
	 */
	public void setHeight(double height) {
		this.height = height;
	}
	
	
	 public double getWeight() {
		return weight;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	
	
	 public String getLinkmanName() {
		return linkmanName;
	}
	public void setLinkmanName(String linkmanName) {
		if(linkmanName!=null)
		this.linkmanName = linkmanName;
	}
	
	 public String getHealthCondition() {
		return healthCondition;
	}
	public void setHealthCondition(String healthCondition) {
		if(healthCondition!=null)
		this.healthCondition = healthCondition;
	}
	
	
	 /**
	  * attributeA and attributeB carry no rule in this class. They behave like the other text
	  * fields, with an empty default and null ignored.
	  */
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
	
	/**
	 * The CN fields from here on are plain stored strings, not looked up from their code fields.
	 * They stay empty until set explicitly.
	 */
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN!=null)
		this.appliTypeCN = appliTypeCN;
	}
	
	 public String getAppliPropertiesCN() {
		return appliPropertiesCN;
	}
	public void setAppliPropertiesCN(String appliPropertiesCN) {
		if(appliPropertiesCN!=null)
		this.appliPropertiesCN = appliPropertiesCN;
	}
	
	 public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null)
		this.identifyTypeCN = identifyTypeCN;
	}
	
	 public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null)
		this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
	}
	
	
	 public String getAvocationCN() {
		return avocationCN;
	}
	public void setAvocationCN(String avocationCN) {
		if(avocationCN!=null)
		this.avocationCN = avocationCN;
	}
	
	
	 public String getSocialSecurityCN() {
		return socialSecurityCN;
	}
	 
	public void setSocialSecurityCN(String socialSecurityCN) {
		if(socialSecurityCN!=null)
		this.socialSecurityCN = socialSecurityCN;
	}
	
	
	 public String getMainVehicleCN() {
		return mainVehicleCN;
	}
	public void setMainVehicleCN(String mainVehicleCN) {
		if(mainVehicleCN!=null)
		this.mainVehicleCN = mainVehicleCN;
	}
	
	
	 public String getMaritalStatusCN() {
		return maritalStatusCN;
	}
	public void setMaritalStatusCN(String maritalStatusCN) {
		if(maritalStatusCN!=null)
		this.maritalStatusCN = maritalStatusCN;
	}
	
	
	 public String getChildrenStatusCN() {
		return childrenStatusCN;
	}
	public void setChildrenStatusCN(String childrenStatusCN) {
		if(childrenStatusCN!=null)
		this.childrenStatusCN = childrenStatusCN;
	}
	
	
	 public String getHealthConditionCN() {
		return healthConditionCN;
	}
	public void setHealthConditionCN(String healthConditionCN) {
		if(healthConditionCN!=null)
		this.healthConditionCN = healthConditionCN;
	}
	
	/**
	 * @return the professionType
	 */
	public String getProfessionType() {
		// professionType, profession and their CN fields are independent. Setting a profession
		// neither updates nor checks its type.
		return professionType;
	}
	
	/**
	 * @param professionType the professionType to set
	 */
	public void setProfessionType(String professionType) {
		// The same null-ignore rule applies here, so passing null cannot reset professionType to
		// empty.
		if(professionType!=null)
			this.professionType = professionType;
	}
	
	/**
	 * @return the professionTypeCN
	 */
	public String getProfessionTypeCN() {
		return professionTypeCN;
	}
	
	/**
	 * @param professionTypeCN the professionTypeCN to set
	 */
	public void setProfessionTypeCN(String professionTypeCN) {
		if(professionTypeCN!=null)
			this.professionTypeCN = professionTypeCN;
	}
	
	/**
	 * @return the profession
	 */
	public String getProfession() {
		return profession;
	}
	
	/**
	 * @param profession the profession to set
	 */
	public void setProfession(String profession) {
		if(profession!=null)
			this.profession = profession;
	}
	
	/**
	 * @return the professionCN
	 */
	public String getProfessionCN() {
		return professionCN;
	}
	
	/**
	 * @param professionCN the professionCN to set
	 */
	public void setProfessionCN(String professionCN) {
		// As with every text setter here, passing an empty string is the only way to blank the
		// value.
		if(professionCN!=null)
			this.professionCN = professionCN;
	}
}
