package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * DTO映射关系： InputApplicantDTO(在收方) <> PipeApplicantDTO(在收发之间) <>
 * OutputApplicantDTO(在发方)
 * 
 */
/**
 * 
 * 对应表：InBoundStaging
 */
public class ApplicantDTO implements Serializable{

	/**
	 * Part of the Java serialization form; change it only when old serialized instances must stop
	 * deserializing into this class.
	 */
	private static final long serialVersionUID = -2090658308006860626L;

	/**
	 * 投保(要保)人代码 InBoundStaging.appurtenancerelation
	 */
	private String appliCode="";

	/**
	 * 投保(要保)人名称 InBoundStaging.applicantspedigreename
	 */
	private String appliName="";

	/**
	 * 投保(要保)人类型 InBoundStaging.appurtenancenature
	 */
	private String appliType="";

	/**
	 * 证件类型 InBoundStaging.Pertinencecertificatekinds
	 */
	private String identifyType="";

	/**
	 * 证件号码 InBoundStaging.Pertinencecertificatenumber
	 */
	private String identifyNumber="";

	/**
	 * 客户地址 InBoundStaging.customeraddress
	 */
	private String appliAddress="";

	/**
	 * 联系人姓名 InBoundStaging.Relationmanname
	 */
	private String linkerName="";

	/**
	 * 联系人地址 InBoundStaging.relationmanaddress
	 */
	private String linkerAddress="";

	/**
	 * 联系人邮编 InBoundStaging.pertinencemanzip
	 */
	private String linkerPostCode="";

	/**
	 * 联系人电话 InBoundStaging.phonenumber
	 */
	private String linkerPhoneNumber="";

	/**
	 * 录入时承保风险因子信息 InBoundStaging.persondanger<br>
	 * 0-行业风险类；1-一般风险 Hesueingrisklevel
	 */
	private String appliInsuredRiskLevel="";

	/**
	 * 客户属性1（分级管理级别） InBoundStaging.customertypea
	 */
	private String attributeA="";

	/**
	 * 客户属性2
	 */
	private String attributeB="";

	/**
	 * 要 (投) 保人类型(汉字) 不在Applicant表中取，仅供详细信息转换txt用
	 */
	private String appliTypeCN="";

	/**
	 * 证件类型(汉字) 不在Applicant表中取，仅供详细信息转换txt用
	 */
	private String identifyTypeCN="";

	/**
	 * 承保风险因子信息(汉字) 不在Applicant表中取，仅供详细信息转换txt用
	 */
	private String appliInsuredRiskLevelCN="";

	/**
	 * @return appliCode 投保(要保)人代码
	 */
	public String getAppliCode() {
		// Never null: returns the empty string until a non-null value has been set.
		return appliCode;
	}

	/**
	 * @param _appliCode
	 *            投保(要保)人代码<br>
	 *            T-通用团体代码|C-车辆代码
	 */
	public void setAppliCode(String _appliCode) {
		// Every setter in this class ignores null, so a field never becomes null and starts as the
		// empty string; passing null cannot clear a value, only an empty string can.
		if (_appliCode!=null){
			appliCode = _appliCode;
		}
	}

	/**
	 * @return appliName 投保(要保)人名称
	 */
	public String getAppliName() {
		return appliName;
	}

	/**
	 * @param _appliName
	 *            投保(要保)人名称
	 */
	public void setAppliName(String _appliName) {
		if (_appliName!=null){
			appliName = _appliName;
		}
	}

	/**
	 * @return appliType 投保(要保)人类型
	 */
	public String getAppliType() {
		return appliType;
	}

	/**
	 * @param _appliType
	 *            投保(要保)人类型<br>
	 *            1-个人|2-集体
	 */
	public void setAppliType(String _appliType) {
		// The javadoc above lists 1 and 2, but any non-null string is stored unchecked.
		if (_appliType!=null){
			appliType = _appliType;
		}
	}

	/**
	 * @return identifyType 证件类型
	 */
	public String getIdentifyType() {
		return identifyType;
	}

	/**
	 * @param _identifyType
	 *            证件类型：1-身份证(IdeCard)； 2-临时身份证(IdeCardTem)；3-军人证(Soldier)；4-户口簿(Hoperson)；5-学生证(Student)； 6-护照(passport)；7-驾驶证(Drver)；8-工商执照(License)；9-行驶证(traveldocument)； 11-其他(beston)；12-登录证(logincertificate)；13-船籍证书(Shipcertificate)；14-港澳所学身份证明(GdacauAuthen)；15-台湾所学身份证明(TwAuthenticate)
	 */
	public void setIdentifyType(String _identifyType) {
		// Stored as given, with no check against the listed certificate codes.
		if (_identifyType!=null){
			identifyType = _identifyType;
		}
	}

	/**
	 * @return identifyNumber 证件号码
	 */
	public String getIdentifyNumber() {
		return identifyNumber;
	}

	/**
	 * @param _identifyNumber
	 *            证件号码
	 */
	public void setIdentifyNumber(String _identifyNumber) {
		if (_identifyNumber!=null){
			identifyNumber = _identifyNumber;
		}
	}

	/**
	 * @return appliAddress 客户地址
	 */
	public String getAppliAddress() {
		return appliAddress;
	}

	/**
	 * @param _appliAddress
	 *            客户地址
	 */
	public void setAppliAddress(String _appliAddress) {
		if (_appliAddress!=null){
			appliAddress = _appliAddress;
		}
	}

	/**
	 * @return linkerName 联系人姓名
	 */
	public String getLinkerName() {
		return linkerName;
	}

	/**
	 * @param _linkerName
	 *            联系人姓名
	 */
	public void setLinkerName(String _linkerName) {
		if (_linkerName!=null){
			linkerName = _linkerName;
		}
	}

	/**
	 * @return linkerAddress 联系人地址
	 */
	public String getLinkerAddress() {
		return linkerAddress;
	}

	/**
	 * @param _linkerAddress
	 *            联系人地址
	 */
	public void setLinkerAddress(String _linkerAddress) {
		if (_linkerAddress!=null){
			linkerAddress = _linkerAddress;
		}
	}

	/**
	 * @return linkerPostCode 联系人邮编
	 */
	public String getLinkerPostCode() {
		return linkerPostCode;
	}

	/**
	 * @param _linkerPostCode
	 *            联系人邮编
	 */
	public void setLinkerPostCode(String _linkerPostCode) {
		if (_linkerPostCode!=null){
			linkerPostCode = _linkerPostCode;
		}
	}

	/**
	 * @return linkerPhoneNumber 联系人电话
	 */
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}

	/**
	 * @param _linkerPhoneNumber
	 *            联系人电话
	 */
	public void setLinkerPhoneNumber(String _linkerPhoneNumber) {
		if (_linkerPhoneNumber!=null){
			linkerPhoneNumber = _linkerPhoneNumber;
		}
	}

	/**
	 * @return appliInsuredRiskLevel 录入时承保风险因子信息
	 */
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}

	/**
	 * @param _appliInsuredRiskLevel
	 *            录入时承保风险因子信息<br>
	 *            1-行业风险类；2-一般风险
	 */
	public void setAppliInsuredRiskLevel(String _appliInsuredRiskLevel) {
		// The field comment lists 0 and 1 while this javadoc lists 1 and 2; the setter checks
		// neither and stores any non-null string.
		if (_appliInsuredRiskLevel!=null){
			appliInsuredRiskLevel = _appliInsuredRiskLevel;
		}
	}

	/**
	 * @return attributeA 客户属性1（分级管理级别）
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * @param _attributeA
	 *            客户属性1（分级管理级别）
	 */
	public void setAttributeA(String _attributeA) {
		if (_attributeA!=null){
			attributeA = _attributeA;
		}
	}

	/**
	 * @return attributeB 客户属性2
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * @param _attributeB
	 *            客户属性2
	 */
	public void setAttributeB(String _attributeB) {
		if (_attributeB!=null){
			attributeB = _attributeB;
		}
	}

	/**
	 * @return appliTypeCN 要 (投) 保人类型(汉字)
	 */
	public String getAppliTypeCN() {
		return appliTypeCN;
	}

	/**
	 * @param _appliTypeCN
	 *            要 (投) 保人类型(汉字)
	 */
	public void setAppliTypeCN(String _appliTypeCN) {
		// The CN fields hold display text filled in separately from the coded fields; setting
		// appliType does not update appliTypeCN, so callers must keep the pair in step.
		if (_appliTypeCN!=null){
			appliTypeCN = _appliTypeCN;
		}
	}

	/**
	 * @return identifyTypeCN 证件类型(汉字)
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}

	/**
	 * @param _identifyTypeCN
	 *            证件类型(汉字)
	 */
	public void setIdentifyTypeCN(String _identifyTypeCN) {
		if (_identifyTypeCN!=null){
			identifyTypeCN = _identifyTypeCN;
		}
	}

	/**
	 * @return appliInsuredRiskLevelCN 承保风险因子信息(汉字)
	 */
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}

	/**
	 * @param _appliInsuredRiskLevelCN
	 *            承保风险因子信息(汉字)
	 */
	public void setAppliInsuredRiskLevelCN(String _appliInsuredRiskLevelCN) {
		if (_appliInsuredRiskLevelCN!=null){
			appliInsuredRiskLevelCN = _appliInsuredRiskLevelCN;
		}
	}

}
