package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * Every String field starts as "" and every setter ignores null, so a getter on this class never
 * returns null. Callers can compare or concatenate results without null checks.
 */
public class ApplicantDTO implements Serializable
{

	/**
	 * Keep this value fixed while the fields stay compatible. Java serialization rejects
	 * previously serialized instances whose stored serialVersionUID differs from this one.
	 */
	private static final long serialVersionUID = 3576120768759548840L;

	// 投保人名称
	private String appliName = "";

	// 投保人类型-个人/团体
	private String appliType = "";

	// 投保人类型CN
	private String appliTypeCN = "";

	// 投保人经营范围
	private String manageBusiness = "";

	// 投保人性质
	private String appliProperty = "";

	// 企业类型
	private String businessType = "";

	// 企业类型CN
	private String businessTypeCN = "";

	// 联系地址
	private String appliAddress = "";

	// 投保部门
	private String dept = "";

	// 联系人电话
	private String linkerPhoneNumber = "";

	// 联系人传真
	private String linkerPhoneFax = "";

	// 开户银行
	private String openBank = "";

	// 银行账号
	private String accountNumber = "";

	// 法定代表人
	private String legalRepresentor = "";

	// 投保人名称（扩展）
	private String appliNameAdd = "";

	// 投保人类型-自然人/法人
	private String appliTypePerson = "";

	// 投保人代码
	private String appliCode = "";

	// 投保人名称（中文）
	private String appliNameZH = "";

	// 投保人名称（英文）
	private String appliNameCN = "";

	// 投保人地址（中文）
	private String appliAddressZH = "";

	// 投保人地址（英文）
	private String appliAddressCN = "";

	// 证件类型
	private String identifyType = "";
	
	// 证件类型CN
	private String identifyTypeCN = "";

	// 联系电话
	private String appliPhoneNumber = "";

	// 投保人手机号码
	private String appliMobile = "";

	// 投保人通讯地址
	private String appliCorrespondAddress = "";

	// 投保人邮编
	private String appliPostCode = "";

	// 检查投保人授权/权力下放情况
	private String CheckPowerLower = "";

	// 组织/单位投保人性质
	private String appliTypeUnit = "";

	// 投保人简称
	private String appliAbbreviation = "";

	// 证件类型——单位/组织
	private String unitIdentifyType = "";
	
	// 证件类型——单位/组织CN
	private String unitIdentifyTypeCN = "";

	// 证件号码
	private String identifyNumber = "";

	// 联系人
	private String linker = "";

	// 检出被保人授权/权力下放情况
	private String checkAllowLower = "";

	// 投保人风险等级
	private String appliInsuredRiskLevel = "";
	
	// 投保人风险等级CN
	private String appliInsuredRiskLevelCN = "";

	// 备用字段A
	private String attributeA = "";

	// 备用字段B
	private String attributeB = "";

	/**
	 * 获取投保人名称
	 * 
	 * @return ——appliName：投保人名称
	 */
	public String getAppliName()
	{
		return appliName;
	}

	/**
	 * 设置投保人名称
	 * 
	 * @param appliName
	 *            ——appliName：投保人名称
	 */
	public void setAppliName(String appliName)
	{
		// A null argument leaves the current value in place rather than clearing it. Pass "" to
		// reset the name. The same rule applies to every setter in this class.
		if (appliName != null)
		{
			this.appliName = appliName;
		}
	}

	/**
	 * 获取投保人类型
	 * 
	 * @return ——投保人类型（个人/团体）
	 */
	public String getAppliType()
	{
		return appliType;
	}

	/**
	 * 设置投保人类型
	 * 
	 * @param appliType
	 *            ——投保人类型（个人/团体）
	 */
	public void setAppliType(String appliType)
	{
		// Null is ignored, so once a type code has been set it can only be replaced by another
		// non-null string, such as "".
		if (appliType != null)
		{
			this.appliType = appliType;
		}
	}

	/**
	 * 获取投保人类型（个人/团体）CN
	 * 
	 * @return ——投保人类型（个人/团体）CN
	 */
	public String getAppliTypeCN()
	{
		return appliTypeCN;
	}

	/**
	 * 设置投保人类型（个人/团体）CN
	 * 
	 * @param appliTypeCN
	 *            ——投保人类型（个人/团体）CN
	 */
	public void setAppliTypeCN(String appliTypeCN)
	{
		// The code and its CN label are set by separate setters and nothing here keeps them in
		// step. Update both when the code changes.
		if (appliTypeCN != null)
		{
			this.appliTypeCN = appliTypeCN;
		}
	}

	/**
	 * 获取经营范围
	 * 
	 * @return ——manageBusiness：经营范围
	 */
	public String getManageBusiness()
	{
		return manageBusiness;
	}

	/**
	 * 设置经营范围
	 * 
	 * @param manageBusiness
	 *            ——manageBusiness：经营范围
	 */
	public void setManageBusiness(String manageBusiness)
	{
		if (manageBusiness != null)
		{
			this.manageBusiness = manageBusiness;
		}
	}

	/**
	 * 获取投保人性质
	 * 
	 * @return ——appliProperty：投保人性质
	 */
	public String getAppliProperty()
	{
		return appliProperty;
	}

	/**
	 * 设置投保人性质
	 * 
	 * @param appliProperty
	 *            ——appliProperty：投保人性质
	 */
	public void setAppliProperty(String appliProperty)
	{
		if (appliProperty != null)
		{
			this.appliProperty = appliProperty;
		}
	}

	/**
	 * 获取企业类型
	 * 
	 * @return ——投保人企业类型
	 */
	public String getBusinessType()
	{
		return businessType;
	}

	/**
	 * 设置企业类型
	 * 
	 * @param businessType
	 *            ——投保人企业类型
	 */
	public void setBusinessType(String businessType)
	{
		if (businessType != null)
		{
			this.businessType = businessType;
		}
	}

	/**
	 * 获取投保人企业类型CN
	 * 
	 * @return ——投保人企业类型CN
	 */
	public String getBusinessTypeCN()
	{
		return businessTypeCN;
	}

	/**
	 * 设置投保人企业类型CN
	 * 
	 * @param businessTypeCN
	 *            ——投保人企业类型CN
	 */
	public void setBusinessTypeCN(String businessTypeCN)
	{
		// This label is not derived from businessType. A caller that changes one without the other
		// leaves the two fields disagreeing.
		if (businessTypeCN != null)
		{
			this.businessTypeCN = businessTypeCN;
		}
	}

	/**
	 * 获取联系地址
	 * 
	 * @return ——appliAddress：联系地址
	 */
	public String getAppliAddress()
	{
		return appliAddress;
	}

	/**
	 * 设置联系地址
	 * 
	 * @param appliAddress
	 *            ——appliAddress：联系地址
	 */
	public void setAppliAddress(String appliAddress)
	{
		if (appliAddress != null)
		{
			this.appliAddress = appliAddress;
		}
	}

	/**
	 * 获取投保部门
	 * 
	 * @return ——dept：投保部门
	 */
	public String getDept()
	{
		return dept;
	}

	/**
	 * 设置投保部门
	 * 
	 * @param dept
	 *            ——dept：投保部门
	 */
	public void setDept(String dept)
	{
		if (dept != null)
		{
			this.dept = dept;
		}
	}

	/**
	 * 获取联系人电话
	 * 
	 * @return ——linkerPhoneNumber：联系人电话
	 */
	public String getLinkerPhoneNumber()
	{
		return linkerPhoneNumber;
	}

	/**
	 * 设置联系人电话
	 * 
	 * @param linkerPhoneNumber
	 *            ——linkerPhoneNumber：联系人电话
	 */
	public void setLinkerPhoneNumber(String linkerPhoneNumber)
	{
		if (linkerPhoneNumber != null)
		{
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}

	/**
	 * 获取联系人传真
	 * 
	 * @return ——linkerPhoneFax：联系人传真
	 */
	public String getLinkerPhoneFax()
	{
		return linkerPhoneFax;
	}

	/**
	 * 设置联系人传真
	 * 
	 * @param linkerPhoneFax
	 *            ——linkerPhoneFax：联系人传真
	 */
	public void setLinkerPhoneFax(String linkerPhoneFax)
	{
		if (linkerPhoneFax != null)
		{
			this.linkerPhoneFax = linkerPhoneFax;
		}
	}

	/**
	 * 获取开户银行
	 * 
	 * @return ——openBank：开户银行
	 */
	public String getOpenBank()
	{
		return openBank;
	}

	/**
	 * 设置开户银行
	 * 
	 * @param openBank
	 *            ——openBank：开户银行
	 */
	public void setOpenBank(String openBank)
	{
		if (openBank != null)
		{
			this.openBank = openBank;
		}
	}

	/**
	 * 获取银行账号
	 * 
	 * @return ——accountNumber：银行账号
	 */
	public String getAccountNumber()
	{
		return accountNumber;
	}

	/**
	 * 设置银行账号
	 * 
	 * @param accountNumber
	 *            ——accountNumber：银行账号
	 */
	public void setAccountNumber(String accountNumber)
	{
		// The account number is stored exactly as passed. There is no trimming or format check,
		// and a null call keeps the previous number.
		if (accountNumber != null)
		{
			this.accountNumber = accountNumber;
		}
	}

	/**
	 * 获取法定代表人
	 * 
	 * @return ——legalRepresentor：法定代表人
	 */
	public String getLegalRepresentor()
	{
		return legalRepresentor;
	}

	/**
	 * 设置法定代表人
	 * 
	 * @param legalRepresentor
	 *            ——legalRepresentor：法定代表人
	 */
	public void setLegalRepresentor(String legalRepresentor)
	{
		if (legalRepresentor != null)
		{
			this.legalRepresentor = legalRepresentor;
		}
	}

	/**
	 * 获取投保人名称（扩展）
	 * 
	 * @return ——appliNameAdd：投保人名称（扩展）
	 */
	public String getAppliNameAdd()
	{
		return appliNameAdd;
	}

	/**
	 * 设置投保人名称（扩展）
	 * 
	 * @param appliNameAdd
	 *            ——appliNameAdd：投保人名称（扩展）
	 */
	public void setAppliNameAdd(String appliNameAdd)
	{
		if (appliNameAdd != null)
		{
			this.appliNameAdd = appliNameAdd;
		}
	}

	/**
	 * 获取投保人类型-自然人/法人
	 * 
	 * @return ——appliTypePerson：投保人类型-自然人/法人
	 */
	public String getAppliTypePerson()
	{
		return appliTypePerson;
	}

	/**
	 * 设置投保人类型-自然人/法人
	 * 
	 * @param appliTypePerson
	 *            ——appliTypePerson：投保人类型-自然人/法人
	 */
	public void setAppliTypePerson(String appliTypePerson)
	{
		if (appliTypePerson != null)
		{
			this.appliTypePerson = appliTypePerson;
		}
	}

	/**
	 * 获取投保人代码
	 * 
	 * @return ——appliCode：投保人代码
	 */
	public String getAppliCode()
	{
		return appliCode;
	}

	/**
	 * 设置投保人代码
	 * 
	 * @param appliCode
	 *            ——appliCode：投保人代码
	 */
	public void setAppliCode(String appliCode)
	{
		if (appliCode != null)
		{
			this.appliCode = appliCode;
		}
	}

	/**
	 * 获取投保人名称（中文）
	 * 
	 * @return ——appliNameZH：投保人名称（中文）
	 */
	public String getAppliNameZH()
	{
		return appliNameZH;
	}

	/**
	 * 设置投保人名称（中文）
	 * 
	 * @param appliNameZH
	 *            ——appliNameZH：投保人名称（中文）
	 */
	public void setAppliNameZH(String appliNameZH)
	{
		if (appliNameZH != null)
		{
			this.appliNameZH = appliNameZH;
		}
	}

	/**
	 * 获取投保人名称（英文）
	 * 
	 * @return ——appliNameCN：投保人名称（英文）
	 */
	public String getAppliNameCN()
	{
		return appliNameCN;
	}

	/**
	 * 设置投保人名称（英文）
	 * 
	 * @param appliNameCN
	 *            ——appliNameCN：投保人名称（英文）
	 */
	public void setAppliNameCN(String appliNameCN)
	{
		if (appliNameCN != null)
		{
			this.appliNameCN = appliNameCN;
		}
	}

	/**
	 * 获取投保人地址（中文）
	 * 
	 * @return ——appliAddressZH：投保人地址（中文）
	 */
	public String getAppliAddressZH()
	{
		return appliAddressZH;
	}

	/**
	 * 设置入投保人地址（中文）
	 * 
	 * @param appliAddressZH
	 *            ——appliAddressZH：投保人地址（中文）
	 */
	public void setAppliAddressZH(String appliAddressZH)
	{
		if (appliAddressZH != null)
		{
			this.appliAddressZH = appliAddressZH;
		}
	}

	/**
	 * 获取投保人地址（英文）
	 * 
	 * @return ——appliAddressCN：投保人地址（英文）
	 */
	public String getAppliAddressCN()
	{
		return appliAddressCN;
	}

	/**
	 * 设置入投保人地址（英文）
	 * 
	 * @param appliAddressCN
	 *            ——appliAddressCN：投保人地址（英文）
	 */
	public void setAppliAddressCN(String appliAddressCN)
	{
		if (appliAddressCN != null)
		{
			this.appliAddressCN = appliAddressCN;
		}
	}

	/**
	 * 获取证件类型
	 * 
	 * @return ——identifyType：证件类型
	 */
	public String getIdentifyType()
	{
		return identifyType;
	}

	/**
	 * 设置证件类型
	 * 
	 * @param identifyType
	 *            ——identifyType：证件类型
	 */
	public void setIdentifyType(String identifyType)
	{
		if (identifyType != null)
		{
			this.identifyType = identifyType;
		}
	}

	/**
	 * 获取证件类型CN
	 * 
	 * @return ——identifyTypeCN：证件类型CN
	 */
	public String getIdentifyTypeCN()
	{
		return identifyTypeCN;
	}

	/**
	 * 设置证件类型CN
	 * 
	 * @param identifyTypeCN
	 *            ——identifyTypeCN：证件类型CN
	 */
	public void setIdentifyTypeCN(String identifyTypeCN)
	{
		// As with the other CN fields, this label is set independently of identifyType and is not
		// checked against it.
		if (identifyTypeCN != null)
		{
			this.identifyTypeCN = identifyTypeCN;
		}
	}

	/**
	 * 获取联系电话
	 * 
	 * @return ——appliPhoneNumber：联系电话
	 */
	public String getAppliPhoneNumber()
	{
		return appliPhoneNumber;
	}

	/**
	 * 设置联系电话
	 * 
	 * @param appliPhoneNumber
	 *            ——appliPhoneNumber：联系电话
	 */
	public void setAppliPhoneNumber(String appliPhoneNumber)
	{
		if (appliPhoneNumber != null)
		{
			this.appliPhoneNumber = appliPhoneNumber;
		}
	}

	/**
	 * 获取投保人手机号码
	 * 
	 * @return ——appliMobile：投保人手机号码
	 */
	public String getAppliMobile()
	{
		return appliMobile;
	}

	/**
	 * 设置投保人手机号码
	 * 
	 * @param appliMobile
	 *            ——appliMobile：投保人手机号码
	 */
	public void setAppliMobile(String appliMobile)
	{
		if (appliMobile != null)
		{
			this.appliMobile = appliMobile;
		}
	}

	/**
	 * 获取投保人通讯地址
	 * 
	 * @return ——appliCorrespondAddress：投保人通讯地址
	 */
	public String getAppliCorrespondAddress()
	{
		return appliCorrespondAddress;
	}

	/**
	 * 设置投保人通讯地址
	 * 
	 * @param appliCorrespondAddress
	 *            ——appliCorrespondAddress：投保人通讯地址
	 */
	public void setAppliCorrespondAddress(String appliCorrespondAddress)
	{
		if (appliCorrespondAddress != null)
		{
			this.appliCorrespondAddress = appliCorrespondAddress;
		}
	}

	/**
	 * 获取投保人邮编
	 * 
	 * @return ——appliPostCode：投保人邮编
	 */
	public String getAppliPostCode()
	{
		return appliPostCode;
	}

	/**
	 * 设置投保人邮编
	 * 
	 * @param appliPostCode
	 *            ——appliPostCode：投保人邮编
	 */
	public void setAppliPostCode(String appliPostCode)
	{
		if (appliPostCode != null)
		{
			this.appliPostCode = appliPostCode;
		}
	}

	/**
	 * 获取检查投保人权力下放情况
	 * 
	 * @return ——CheckPowerLower：检查投保人权力下放情况
	 */
	public String getCheckPowerLower()
	{
		// The field name starts with an upper-case letter, unlike its accessors. Renaming the
		// field does not change the getCheckPowerLower/setCheckPowerLower property name.
		return CheckPowerLower;
	}

	/**
	 * 设置检查投保人权力下放情况
	 * 
	 * @param checkPowerLower
	 *            ——CheckPowerLower：检查投保人权力下放情况
	 */
	public void setCheckPowerLower(String checkPowerLower)
	{
		// The parameter name differs from the field only in case, so the assignment needs no
		// "this." qualifier. A null argument keeps the previous value.
		if (checkPowerLower != null)
		{
			CheckPowerLower = checkPowerLower;
		}
	}

	/**
	 * 获取组织/单位投保人性质
	 * 
	 * @return ——appliTypeUnit：组织/单位投保人性质
	 */
	public String getAppliTypeUnit()
	{
		return appliTypeUnit;
	}

	/**
	 * 设置组织/单位投保人性质
	 * 
	 * @param appliTypeUnit
	 *            ——appliTypeUnit：组织/单位投保人性质
	 */
	public void setAppliTypeUnit(String appliTypeUnit)
	{
		if (appliTypeUnit != null)
		{
			this.appliTypeUnit = appliTypeUnit;
		}
	}

	/**
	 * 获取投保人简称
	 * 
	 * @return ——appliAbbreviation：投保人简称
	 */
	public String getAppliAbbreviation()
	{
		return appliAbbreviation;
	}

	/**
	 * 设置投保人简称
	 * 
	 * @param appliAbbreviation
	 *            ——appliAbbreviation：投保人简称
	 */
	public void setAppliAbbreviation(String appliAbbreviation)
	{
		if (appliAbbreviation != null)
		{
			this.appliAbbreviation = appliAbbreviation;
		}
	}

	/**
	 * 获取证件类型——单位/组织
	 * 
	 * @return ——unitIdentifyType：证件类型——单位/组织
	 */
	public String getUnitIdentifyType()
	{
		return unitIdentifyType;
	}

	/**
	 * 设置证件类型——单位/组织
	 * 
	 * @param unitIdentifyType
	 *            ——unitIdentifyType：证件类型——单位/组织
	 */
	public void setUnitIdentifyType(String unitIdentifyType)
	{
		if (unitIdentifyType != null)
		{
			this.unitIdentifyType = unitIdentifyType;
		}
	}

	/**
	 * 获取证件号码
	 * 
	 * @return ——identifyNumber：证件号码
	 */
	public String getIdentifyNumber()
	{
		return identifyNumber;
	}

	/**
	 * 设置证件号码
	 * 
	 * @param identifyNumber
	 *            ——identifyNumber：证件号码
	 */
	public void setIdentifyNumber(String identifyNumber)
	{
		if (identifyNumber != null)
		{
			this.identifyNumber = identifyNumber;
		}
	}

	/**
	 * 获取联系人
	 * 
	 * @return ——linker：联系人
	 */
	public String getLinker()
	{
		return linker;
	}

	/**
	 * 设置联系人
	 * 
	 * @param linker
	 *            ——linker：联系人
	 */
	public void setLinker(String linker)
	{
		if (linker != null)
		{
			this.linker = linker;
		}
	}

	/**
	 * 获取检出被保人授权/权力下放情况
	 * 
	 * @return ——checkAllowLower：检出被保人授权/权力下放情况
	 */
	public String getCheckAllowLower()
	{
		return checkAllowLower;
	}

	/**
	 * 设置检出被保人授权/权力下放情况
	 * 
	 * @param checkAllowLower
	 *            ——checkAllowLower：检出被保人授权/权力下放情况
	 */
	public void setCheckAllowLower(String checkAllowLower)
	{
		if (checkAllowLower != null)
		{
			this.checkAllowLower = checkAllowLower;
		}
	}

	/**
	 * 获取投保人风险等级
	 * 
	 * @return ——appliInsuredRiskLevel：投保人风险等级
	 */
	public String getAppliInsuredRiskLevel()
	{
		return appliInsuredRiskLevel;
	}

	/**
	 * 设置投保人风险等级
	 * 
	 * @param appliInsuredRiskLevel
	 *            ——appliInsuredRiskLevel：投保人风险等级
	 */
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel)
	{
		// Stored as free text. Nothing here restricts the value to a set of levels, so validation
		// has to happen elsewhere.
		if (appliInsuredRiskLevel != null)
		{
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
		}
	}

	/**
	 * 获取投保人风险等级CN
	 * 
	 * @return ——appliInsuredRiskLevelCN：投保人风险等级CN
	 */
	public String getAppliInsuredRiskLevelCN()
	{
		return appliInsuredRiskLevelCN;
	}

	/**
	 * 设置投保人风险等级CN
	 * 
	 * @param appliInsuredRiskLevelCN
	 *            ——appliInsuredRiskLevelCN：投保人风险等级CN
	 */
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN)
	{
		if (appliInsuredRiskLevelCN != null)
		{
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
	}

	/**
	 * 获取备用字段A
	 * 
	 * @return ——attributeA：备用字段A
	 */
	public String getAttributeA()
	{
		return attributeA;
	}

	/**
	 * 设置备用字段A
	 * 
	 * @param attributeA
	 *            ——attributeA：备用字段A
	 */
	public void setAttributeA(String attributeA)
	{
		if (attributeA != null)
		{
			this.attributeA = attributeA;
		}
	}

	/**
	 * 获取备用字段B
	 * 
	 * @return ——attributeB：备用字段B
	 */
	public String getAttributeB()
	{
		return attributeB;
	}

	/**
	 * 设置备用字段B
	 * 
	 * @param attributeB
	 *            ——attributeB：备用字段B
	 */
	public void setAttributeB(String attributeB)
	{
		if (attributeB != null)
		{
			this.attributeB = attributeB;
		}
	}

	/**
	 * 获取证件类型——单位/组织CN
	 * 
	 * @return ——unitIdentifyTypeCN：证件类型——单位/组织CN
	 */
	public String getUnitIdentifyTypeCN()
	{
		return unitIdentifyTypeCN;
	}

	/**
	 * 设置证件类型——单位/组织CN
	 * 
	 * @param unitIdentifyTypeCN
	 *            ——unitIdentifyTypeCN：证件类型——单位/组织CN
	 */
	public void setUnitIdentifyTypeCN(String unitIdentifyTypeCN)
	{
		// Declared beside unitIdentifyType but set on its own. The code and the label can disagree
		// if only one is updated.
		if (unitIdentifyTypeCN != null)
		{
			this.unitIdentifyTypeCN = unitIdentifyTypeCN;
		}
	}

}
