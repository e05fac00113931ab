package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * Serializable data holder for one insured party. Every String field starts as "" and every setter
 * ignores null, so a getter here never returns null and a null argument keeps the earlier value
 * instead of clearing it.
 */
public class InsuredDTO implements Serializable {
    
	/**
	 * Fixed serial version: changing or removing it makes instances serialized by the other side
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8718488868570180681L;
	
	/**
	 * Code and CN fields are kept as separate pairs; nothing in this class keeps a code and its
	 * Chinese text in step, so callers must set both.
	 */
	private String insuredSumMethod = "";//被保险人人数统计方式  代码
	private String insuredSumMethodCN = "";//被保险人人数统计方式  中文
	private String insuredCode = "";//被保险人编码
	private String insuredName = "";//被保险人姓名/名称
	private String insuredType = "";//被保险人类型  代码
	/**
	 * The flag is free text: the class itself does not check it against 1, 2 or 3, so any other
	 * string is stored as given.
	 */
	private String insuredFlag = "";//被保险人标示，1-投保人 2-其他自然人 3-其他非自然人
	private String identifyType = "";//被保险人证件类型
	private String identifyNumber = "";//被保险人证件号
	private String insuredAddress = "";//被保险人地址
	private String linkerName = "";//联系人姓名
	private String linkerAddress = "";//联系人地址
	private String linkerPostCode = "";//联系人邮编
	private String linkerPhoneNumber = "";//联系人电话号码
	private String insuredRiskLevel = "";//被保险人风险等级
	private String withApplicantRelation = "";//被保险人与投保人关联关系
	private String attributeA = "";//备用字段A
	private String attributeB = "";//备用字段B
	private String insuredTypeCN = "";//被保险人类型 中文
	private String identifyTypeCN = "";//被保险人证件类型 中文
	private String insuredRiskLevelCN = "";//被保险人风险等级 中文
	private String withApplicantRelationCN = "";//被保险人与投保人关联关系 中文
	
	/**
	 * 被保险人人数统计方式
	 * @return
	 */
    public String getInsuredSumMethod() {
    	return insuredSumMethod;
    }
    /**
     * 被保险人人数统计方式
     * @param insuredSumMethod
     */
    public void setInsuredSumMethod(String insuredSumMethod) {
    	// Null is dropped rather than stored, so to clear a field pass "" instead of null.
    	if(insuredSumMethod != null){
    		this.insuredSumMethod = insuredSumMethod;
    	}
    }
    
    /**
     * 被保险人人数统计方式 中文
     * @return
     */
	public String getInsuredSumMethodCN() {
		return insuredSumMethodCN;
	}
	
	/**
	 * 被保险人人数统计方式 中文
	 * @param insuredSumMethodCN
	 */
	public void setInsuredSumMethodCN(String insuredSumMethodCN) {
		if(insuredSumMethodCN != null){
			this.insuredSumMethodCN = insuredSumMethodCN;
		}
	}
	
	/**
	 * 被保险人编码
	 * @return
	 */
	public String getInsuredCode() {
        return insuredCode;
    }
	
	/**
	 * 被保险人编码
	 * @param insuredCode
	 */
    public void setInsuredCode(String insuredCode) {
    	// Same null rule as the other setters: a null code leaves the old code in place.
    	if(insuredCode != null){
    		this.insuredCode = insuredCode;
    	}
    }
    /**
     * 被保险人姓名/名称
     * @return
     */
    public String getInsuredName() {
        return insuredName;
    }
    /**
     * 被保险人姓名/名称
     * @param insuredName
     */
    public void setInsuredName(String insuredName) {
    	if(insuredName != null){
    		this.insuredName = insuredName;
    	}
    }
    /**
     * 被保险人类型 
     * @return
     */
    public String getInsuredType() {
        return insuredType;
    }
    /**
     * 被保险人类型 
     * @param insuredType
     */
    public void setInsuredType(String insuredType) {
    	if(insuredType != null){
    		this.insuredType = insuredType;
    	}
    }
    /**
     * 被保险人标示，1-投保人 2-其他自然人 3-其他非自然人
     * @return
     */
    public String getInsuredFlag() {
        return insuredFlag;
    }

    /**
     * 被保险人标示，1-投保人 2-其他自然人 3-其他非自然人
     * @param insuredFlag
     */
    public void setInsuredFlag(String insuredFlag) {
    	if(insuredFlag != null){
    		this.insuredFlag = insuredFlag;
    	}
    }
    /**
     * 被保险人证件类型 
     * @return
     */
    public String getIdentifyType() {
        return identifyType;
    }
    /**
     * 被保险人证件类型 
     * @param identifyType
     */
    public void setIdentifyType(String identifyType) {
    	if(identifyType != null){
    		this.identifyType = identifyType;
    	}
    }
    /**
     * 被保险人证件号
     * @return
     */
    public String getIdentifyNumber() {
        return identifyNumber;
    }
    /**
     * 被保险人证件号
     * @param identifyNumber
     */
    public void setIdentifyNumber(String identifyNumber) {
    	// An empty string is accepted and replaces the stored number; only null is ignored.
    	if(identifyNumber != null){
    		this.identifyNumber = identifyNumber;
    	}
    }
    /**
     * 被保险人地址
     * @return
     */
    public String getInsuredAddress() {
        return insuredAddress;
    }
    /**
     * 被保险人地址
     * @param insuredAddress
     */
    public void setInsuredAddress(String insuredAddress) {
    	if(insuredAddress != null){
    		this.insuredAddress = insuredAddress;
    	}
    }
    /**
     * 联系人姓名
     * @return
     */
    public String getLinkerName() {
        return linkerName;
    }
    /**
     * 联系人姓名
     * @param linkerName
     */
    public void setLinkerName(String linkerName) {
    	if(linkerName != null){
    		this.linkerName = linkerName;
    	}
    }
    /**
     * 联系人地址
     * @return
     */
    public String getLinkerAddress() {
        return linkerAddress;
    }
    /**
     * 联系人地址
     * @param linkerAddress
     */
    public void setLinkerAddress(String linkerAddress) {
    	if(linkerAddress != null){
    		this.linkerAddress = linkerAddress;
    	}
    }
    /**
     * 联系人邮编
     * @return
     */
    public String getLinkerPostCode() {
        return linkerPostCode;
    }
    /**
     * 联系人邮编
     * @param linkerPostCode
     */
    public void setLinkerPostCode(String linkerPostCode) {
    	if(linkerPostCode != null){
    		this.linkerPostCode = linkerPostCode;
    	}
    }
    /**
     * 联系人电话号码
     * @return
     */
    public String getLinkerPhoneNumber() {
        return linkerPhoneNumber;
    }
    /**
     * 联系人电话号码
     * @param linkerPhoneNumber
     */
    public void setLinkerPhoneNumber(String linkerPhoneNumber) {
    	if(linkerPhoneNumber != null){
    		this.linkerPhoneNumber = linkerPhoneNumber;
    	}
    }
    /**
     * 被保险人风险等级
     * @return
     */
    public String getInsuredRiskLevel() {
        return insuredRiskLevel;
    }
    /**
     * 被保险人风险等级
     * @param insuredRiskLevel
     */
    public void setInsuredRiskLevel(String insuredRiskLevel) {
    	if(insuredRiskLevel != null){
    		this.insuredRiskLevel = insuredRiskLevel;
    	}
    }
    /**
     * 被保险人与投保人关联关系
     * @return
     */
    public String getWithApplicantRelation() {
        return withApplicantRelation;
    }
    /**
     * 被保险人与投保人关联关系
     * @param withApplicantRelation
     */
    public void setWithApplicantRelation(String withApplicantRelation) {
    	if(withApplicantRelation != null){
    		this.withApplicantRelation = withApplicantRelation;
    	}
    }
	
	/**
	 * 备用字段A
	 * @return
	 */
	public String getAttributeA() {
		return attributeA;
	}
	
	/**
	 * 备用字段A
	 * @param attributeA
	 */
	public void setAttributeA(String attributeA) {
		// Spare fields follow the same null-keeping rule as the named fields.
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	
	/**
	 * 备用字段B
	 * @return
	 */
	public String getAttributeB() {
		return attributeB;
	}
	
	/**
	 * 备用字段B
	 * @param attributeB
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
	
	/**
	 * 被保险人类型 中文
	 * @return
	 */
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}
	
	/**
	 * 被保险人类型 中文
	 * @param insuredTypeCN
	 */
	public void setInsuredTypeCN(String insuredTypeCN) {
		if(insuredTypeCN != null){
			this.insuredTypeCN = insuredTypeCN;
		}
	}
	
	/**
	 * 被保险人证件类型 中文
	 * @return
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	
	/**
	 * 被保险人证件类型 中文
	 * @param identifyTypeCN
	 */
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN != null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	
	/**
	 * 被保险人风险等级 中文
	 * @return
	 */
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	
	/**
	 * 被保险人风险等级 中文
	 * @param insuredRiskLevelCN
	 */
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if(insuredRiskLevelCN != null){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
	
	/**
	 * 被保险人与投保人关联关系 中文
	 * @return
	 */
	public String getWithApplicantRelationCN() {
		return withApplicantRelationCN;
	}
	
	/**
	 * 被保险人与投保人关联关系 中文
	 * @param withApplicantRelationCN
	 */
	public void setWithApplicantRelationCN(String withApplicantRelationCN) {
		if(withApplicantRelationCN != null){
			this.withApplicantRelationCN = withApplicantRelationCN;
		}
	}
}
