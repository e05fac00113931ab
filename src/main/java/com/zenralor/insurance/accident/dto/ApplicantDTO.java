package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Applicant data. String fields start as "" and their setters ignore null, so none of them is ever
 * null. The *CN fields are separate text values. Nothing in this class keeps them matched to the
 * codes they sit beside.
 */
public class ApplicantDTO implements Serializable {
	/**
	 * Changing this value stops instances written with the old value from deserializing.
	 */
	private static final long serialVersionUID = 7713663685846436956L;
	//要保人代码：该代码用户在数据库中唯一标识一个保单中的要保人。
	private String appliCode="";
	//要保人名称：被保险人是中文时，采用中文名称，被保险人是英文时采用被保险人的拼音名称。
	private String appliName="";
	//要保人类型：枚举类型，采集字典
    //1.自然人2.企业法人
	private String appliType="";
	private String operate="";
	//要保人性质： 00.企业 01.政府部门02.事业单位 03.学校单位 04.社会团体05.部队无证团体 06.个体工商 07.私营企业08.个人
	private String appliProperties="";
	//要保人证件类型：枚举类型，采集字典
	private String identifyType="";
	//要保人证件号码：一般指身份证号码，在团体中可录入组织机构代码号。
	private String identifyNumber="";
	//行业类别：枚举类型，采集字典：
	private String industryCategory="";
	//要保人地址：多地址以分号分割。
	private String appliAddress="";
	//要保人联系人：当要保人类型是团体时的要保人联系人
	private String linkman="";
	//要保人联系人职位：当要保人类型是团体时的要保人联系人的职位，例如：经理、主管、分支行长等。
	private String position="";
	//要保人联系人电话：中间以逗号分割。
	private String linkmanPhone="";
	//要保人开户银行
	private String openBank="";
	//要保人银行账号：当有疑似需要支付保险金的银行账号时，采集该字段。
	private String accountNumber="";
	//合法代表人：当投保人性质为团体时，投保人的法定代表人；
	private String legalDelegate="";
	//电话：多电话以分号分割。
	private String phone="";
	//邮政编码：当只有一个地址时，一般为邮政编码。
	private String appliPostCode="";
	//投保人风险等级；采集字典
	private String appliInsuredRiskLevel="";
	//投保人是否属于被投保本人
	private String isInsured="";
	//投保人年龄
	private int age=0;
	//投保人出生日期；
	private Date birthday= new Date();
	//投保人国籍；外键系统表；
	private String nationality="";
	//投保人职业类型；来自CA300系统表；
	private String professionType="";
	//投保人联系人传真
	private String linkmanFax="";
	//投保人健康状况:枚举类型；来自系统字典项；
	private String healthCondition=""; 
	//备用字段A
	private String attributeA="";
	//备用字段B
	private String attributeB="";
	
	
	//要保人类型中文 
	private String appliTypeCN="";
	//要保人性质中文 
	private String appliPropertiesCN="";
	//要保人证件类型中文 
	private String identifyTypeCN="";
	//投保人对应风险等级中文
	private String appliInsuredRiskLevelCN="";
	//要保人职业类型中文
	private String professionTypeCN="";
	//被保险人职业代码；来自HR的系统表录或者标准的职业代码表，不用采集职业中文；
	private String profession="";
	//投保人职业中文
	private String professionCN="";
	//投保人健康状况;
	private String healthConditionCN="";
	/**
	 * @return the appliCode
	 */
	public String getAppliCode() {
		return appliCode;
	}
	/**
	 * @param appliCode the appliCode to set
	 */
	public void setAppliCode(String appliCode) {
		// Null is ignored rather than stored, so a field can only be cleared by setting "". All
		// String setters below work the same way.
		if(appliCode!=null){
			this.appliCode = appliCode;
		}
	}
	/**
	 * @return the appliName
	 */
	public String getAppliName() {
		return appliName;
	}
	/**
	 * @param appliName the appliName to set
	 */
	public void setAppliName(String appliName) {
		if(appliName!=null){
			this.appliName = appliName;
		}
	}
	/**
	 * @return the appliType
	 */
	public String getAppliType() {
		return appliType;
	}
	/**
	 * @param appliType the appliType to set
	 */
	public void setAppliType(String appliType) {
		if(appliType!=null){
			this.appliType = appliType;
		}
	}
	/**
	 * @return the operate
	 */
	public String getOperate() {
		return operate;
	}
	/**
	 * @param operate the operate to set
	 */
	public void setOperate(String operate) {
		if(operate!=null){
			this.operate = operate;
		}
	}
	/**
	 * @return the appliProperties
	 */
	public String getAppliProperties() {
		return appliProperties;
	}
	/**
	 * @param appliProperties the appliProperties to set
	 */
	public void setAppliProperties(String appliProperties) {
		if(appliProperties!=null){
			this.appliProperties = appliProperties;
		}
	}
	/**
	 * @return the identifyType
	 */
	public String getIdentifyType() {
		return identifyType;
	}
	/**
	 * @param identifyType the identifyType to set
	 */
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null){
			this.identifyType = identifyType;
		}
	}
	/**
	 * @return the identifyNumber
	 */
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	/**
	 * @param identifyNumber the identifyNumber to set
	 */
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null){
			this.identifyNumber = identifyNumber;
		}
	}
	/**
	 * @return the industryCategory
	 */
	public String getIndustryCategory() {
		return industryCategory;
	}
	/**
	 * @param industryCategory the industryCategory to set
	 */
	public void setIndustryCategory(String industryCategory) {
		if(industryCategory!=null){
			this.industryCategory = industryCategory;
		}
	}
	/**
	 * @return the appliAddress
	 */
	public String getAppliAddress() {
		// The whole address list is one string. This class does not split it on the semicolons or
		// check them.
		return appliAddress;
	}
	/**
	 * @param appliAddress the appliAddress to set
	 */
	public void setAppliAddress(String appliAddress) {
		if(appliAddress!=null){
			this.appliAddress = appliAddress;
		}
	}
	/**
	 * @return the linkman
	 */
	public String getLinkman() {
		return linkman;
	}
	/**
	 * @param linkman the linkman to set
	 */
	public void setLinkman(String linkman) {
		if(linkman!=null){
			this.linkman = linkman;
		}
	}
	/**
	 * @return the position
	 */
	public String getPosition() {
		return position;
	}
	/**
	 * @param position the position to set
	 */
	public void setPosition(String position) {
		if(position!=null){
			this.position = position;
		}
	}
	/**
	 * @return the linkmanPhone
	 */
	public String getLinkmanPhone() {
		// Kept as one raw string. The separator here is a comma, while phone uses semicolons, so
		// the two need different parsing.
		return linkmanPhone;
	}
	/**
	 * @param linkmanPhone the linkmanPhone to set
	 */
	public void setLinkmanPhone(String linkmanPhone) {
		if(linkmanPhone!=null){
			this.linkmanPhone = linkmanPhone;
		}
	}
	/**
	 * @return the openBank
	 */
	public String getOpenBank() {
		return openBank;
	}
	/**
	 * @param openBank the openBank to set
	 */
	public void setOpenBank(String openBank) {
		if(openBank!=null){
			this.openBank = openBank;
		}
	}
	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		if(accountNumber!=null){
			this.accountNumber = accountNumber;
		}
	}
	/**
	 * @return the legalDelegate
	 */
	public String getLegalDelegate() {
		return legalDelegate;
	}
	/**
	 * @param legalDelegate the legalDelegate to set
	 */
	public void setLegalDelegate(String legalDelegate) {
		if(legalDelegate!=null){
			this.legalDelegate = legalDelegate;
		}
	}
	/**
	 * @return the phone
	 */
	public String getPhone() {
		// Semicolon-separated, unlike linkmanPhone. Stored unparsed.
		return phone;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		if(phone!=null){
			this.phone = phone;
		}
	}
	/**
	 * @return the appliPostCode
	 */
	public String getAppliPostCode() {
		return appliPostCode;
	}
	/**
	 * @param appliPostCode the appliPostCode to set
	 */
	public void setAppliPostCode(String appliPostCode) {
		if(appliPostCode!=null){
			this.appliPostCode = appliPostCode;
		}
	}
	/**
	 * @return the appliInsuredRiskLevel
	 */
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	/**
	 * @param appliInsuredRiskLevel the appliInsuredRiskLevel to set
	 */
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null){
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
		}
	}
	/**
	 * @return the isInsured
	 */
	public String getIsInsured() {
		return isInsured;
	}
	/**
	 * @param isInsured the isInsured to set
	 */
	public void setIsInsured(String isInsured) {
		if(isInsured!=null){
			this.isInsured = isInsured;
		}
	}
	/**
	 * @return the age
	 */
	public int getAge() {
		// 0 is both the default and a valid stored value, so this getter cannot tell "not set"
		// from a real age of 0.
		return age;
	}
	/**
	 * @param age the age to set
	 */
	public void setAge(int age) {
		// Any int is accepted, including negatives. Age is not derived from birthday, and the two
		// can disagree.
		this.age = age;
	}
	/**
	 * @return the birthday
	 */
	public Date getBirthday() {
		// A new instance holds its construction time here, not a real birth date. The stored Date
		// is returned directly, so changes to it reach this object.
		return birthday;
	}
	/**
	 * @param birthday the birthday to set
	 */
	public void setBirthday(Date birthday) {
		// A null leaves the construction-time default in place, and that default then looks like a
		// real date.
		if(birthday!=null){
			this.birthday = birthday;
		}
	}
	/**
	 * @return the nationality
	 */
	public String getNationality() {
		return nationality;
	}
	/**
	 * @param nationality the nationality to set
	 */
	public void setNationality(String nationality) {
		if(nationality!=null){
			this.nationality = nationality;
		}
	}
	/**
	 * @return the professionType
	 */
	public String getProfessionType() {
		return professionType;
	}
	/**
	 * @param professionType the professionType to set
	 */
	public void setProfessionType(String professionType) {
		if(professionType!=null){
			this.professionType = professionType;
		}
	}
	/**
	 * @return the linkmanFax
	 */
	public String getLinkmanFax() {
		return linkmanFax;
	}
	/**
	 * @param linkmanFax the linkmanFax to set
	 */
	public void setLinkmanFax(String linkmanFax) {
		if(linkmanFax!=null){
			this.linkmanFax = linkmanFax;
		}
	}
	/**
	 * @return the healthCondition
	 */
	public String getHealthCondition() {
		return healthCondition;
	}
	/**
	 * @param healthCondition the healthCondition to set
	 */
	public void setHealthCondition(String healthCondition) {
		if(healthCondition!=null){
			this.healthCondition = healthCondition;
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
	/**
	 * @return the appliTypeCN
	 */
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	/**
	 * @param appliTypeCN the appliTypeCN to set
	 */
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN!=null){
			this.appliTypeCN = appliTypeCN;
		}
	}
	/**
	 * @return the appliPropertiesCN
	 */
	public String getAppliPropertiesCN() {
		return appliPropertiesCN;
	}
	/**
	 * @param appliPropertiesCN the appliPropertiesCN to set
	 */
	public void setAppliPropertiesCN(String appliPropertiesCN) {
		if(appliPropertiesCN!=null){
			this.appliPropertiesCN = appliPropertiesCN;
		}
	}
	/**
	 * @return the identifyTypeCN
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	/**
	 * @param identifyTypeCN the identifyTypeCN to set
	 */
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	/**
	 * @return the appliInsuredRiskLevelCN
	 */
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	/**
	 * @param appliInsuredRiskLevelCN the appliInsuredRiskLevelCN to set
	 */
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null){
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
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
		if(professionTypeCN!=null){
			this.professionTypeCN = professionTypeCN;
		}
	}
	/**
	 * @return the profession
	 */
	public String getProfession() {
		// profession and professionType are separate fields. Each has its own CN text, and setting
		// one does not touch the other.
		return profession;
	}
	/**
	 * @param profession the profession to set
	 */
	public void setProfession(String profession) {
		if(profession!=null){
			this.profession = profession;
		}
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
		if(professionCN!=null){
			this.professionCN = professionCN;
		}
	}
	/**
	 * @return the healthConditionCN
	 */
	public String getHealthConditionCN() {
		return healthConditionCN;
	}
	/**
	 * @param healthConditionCN the healthConditionCN to set
	 */
	public void setHealthConditionCN(String healthConditionCN) {
		if(healthConditionCN!=null){
			this.healthConditionCN = healthConditionCN;
		}
	}
}
