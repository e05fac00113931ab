/*
 * Holds one proposal or endorsement record as a serializable bean that other layers fill field by
 * field and pass on; it does no processing beyond storing values. Every field starts non-null:
 * strings as "", numbers as 0, dates as the moment the object is built, lists as empty ArrayLists
 * and each nested record as a fresh instance. Most reference setters ignore a null argument and
 * keep the current value, while setUnderWritingAuthority, setUnderWritingCode and every double
 * setter assign whatever they receive. Getters and setters pass references through without
 * copying, so lists, dates and nested records are shared with callers. Each code field and its
 * "CN" text field are stored independently, and setting one never updates the other.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 
 * 批单专用 、 投保  单传输类 
 */ 


public class CorrectProposalDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization: a serialized instance only deserializes into a
     * class carrying the same value, so changing it makes previously stored or transmitted copies
     * fail with InvalidClassException. No field is transient, so every instance field is written
     * with the object, and the nested records and list elements must themselves be serializable
     * for writing to succeed.
     */
    private static final long serialVersionUID = 5974506493213603849L;

    /**新核心险种类型(主险险类)*/
    private String insuranceClass = "";

    /**新核心险种类型(主险险类)中文*/
    private String insuranceClassCN = "";

    /**新核心险种类型(主险险种)*/
    private String insuranceType = "";

    /**新核心险种类型(主险险种)中文*/
    private String insuranceTypeCN = "";

    /**单据编辑类型（01--新单09--流程状态改变）*/
    private String editType = "";

    /**单据编辑类型（01--新单09--流程状态改变）中文*/
    private String editTypeCN = "";

    /** 抵押权人 */
    private String objectName = "";

    /**机构树号*/
    private String orgCode = "";

    /**机构名称*/
    private String orgName = "";

    /**机构级别*/
    private String orgLevel = "";

    /**机构级别中文*/
    private String orgLevelCN = "";

    /**投保单号*/
    private String proposalCode = "";

    /**保单号*/
    private String policyCode = "";

    /**电子协议号*/
    private String agreementCode = "";

    /**经营渠道*/
    private String businessType = "";

    /**经营渠道中文*/
    private String businessTypeCN = "";

    /**保单类型 01：个人  02：团体*/
    private String policyType = "";

    /**保单类型 中文*/
    private String policyTypeCN = "";

    /**续保标志*/
    private String renewalFlag = "";

    /**续保投保单号*/
    private String renewalProposalCode = "";

    /**库存保险单的部门编码*/
    private String deptCode = "";

    /**库存保险单的部门编码* 中文*/
    private String deptCN = "";

    /**操作员代码*/
    private String operatorCode = "";

    /**业务性质*/
    private String businessNature = "";

    /**业务性质*中文*/
    private String businessNatureCN = "";

    /**中介代码*/
    private String brokerCode = "";

    /**中介协议代码*/
    private String agencyDealCode = "";

    /**操作地点*/
    private String operatorPlace = "";

    /**实际出单人 员代码*/
    private String realityOperatorCode = "";

    /**是否通过外部采充平台 01 是   02 否*/
    private String IsPassThirdParty = "";

    /**是否通过外部采充平台 01 是   02 否中文*/
    private String IsPassThirdPartyCN = "";

    /**保险期限起*/
    private Date insuranceStartDate = new Date();

    /**保险期限止*/
    private Date insuranceEndDate = new Date();

    /**投保时间*/
    private Date proposalDate = new Date();

    /**投保类型*/
    private String proposalType = "";

    /**投保类型*/
    private String proposalTypeCN = "";

    /**总保额*/
    private double sumInsured = 0;

    /**保费合计*/
    private double totalPolicyPremium = 0;

    /**法院监管*/
    private String judicialAdminister = "";

    /**纠纷处理*/
    private String disputeResolve = "";

    /**纠纷处理中文*/
    private String disputeResolveCN = "";

    /**备注*/
    private String describe = "";

    /**统括被保险人标志 01是  02否*/
    private String uniteInsuredFlag = "";

    /**统括被保险人标志* 中文*/
    private String uniteInsuredFlagCN = "";

    /**最后一次操作时间*/
    private Date operateDate = new Date();

    /** 操作人 */
    private String operator = "";

    /** 最后一次操作者 */
    private String lastChangePeople = "";

    /** 划分三级权限的标志，将核保类权限作为一级权限所用，关联外键的表名 */
    private List<String> groupSecurity = new ArrayList<String>();

    /** 划分三级权限的标志，将角色作为二级权限所用,关联的表名 */
    private List<String> roleSecurity = new ArrayList<String>();

    /** 划分三级权限的标志，将方案作为第三级权限所用 */
    private List<String> palnSecurity = new ArrayList<String>();

    /** 资源库方案路径 */
    private List<String> resPath = new ArrayList<String>();

    /** 预期承保结论 */
    private String expectResult = "";

    /** 实际承保结论 */
    private String realityResult = "";

    /** 测试用标志字段 */
    private String testCode = "";

    /** 重要客户标志,如果该标志为“1”则是重要客户,为“0”则是一般客户 */
    private String specialCustomer = "";

    /**最后一次修改时间*/
    private Date lastChangeDate = new Date();

    /**团个单混合标志*/
    private String groupTreatyFlag = "";

    /** 集团协议单号码 */
    private String groupTreatyCode = "";

    /** 该批单的部门编码 */
    private String correctDeptCode = "";

    /** 该批单的部门编码的中文名称 */
    private String correctDeptName = "";

    /** 批单操作时间 */
    private Date correctDate = new Date();

    /** 批单主体责任人 */
    private String correctMan = "";

    /** 保单生效日期 */
    private Date correctEffectiveDate = new Date();

    /** 批改方式 */
    private String correctWay = "";

    /** 批改方式 */
    private String correctWayCN = "";

    /** 批改原因编码 */
    private String correctReason = "";

    /** 批改原因 */
    private String correctText = "";

    /** 批改编码 */
    private String correctCode = "";

    /** 原始批改主体责任人编码 */
    private String correctManagerCode = "";

    /** 原始批改操作员编码 */
    private String correctOperatorCode = "";

    /** 批改短期费率方式 */
    private String correctShortTermRateMode = "";

    /** 批改短期费率方式 */
    private String correctShortTermRateModeCN = "";

    /** 导单标志 */
    private String examineFlag = "";

    /** 导单标志 */
    private String examineFlagCN = "";

    /** 特殊保全类型 */
    private String specialCorrectType = "";

    /** 特殊保全类型 */
    private String specialCorrectTypeCN = "";

    /** 保全主类型 */
    private String correctType = "";

    /** 保全主类型 */
    private String correctTypeCN = "";

    /** 保全批改原截止日期 */
    private Date correctEndDate = new Date();

    /** 过期保费 */
    private double expirePremium = 0;

    /** 未过期保费 */
    private double notExpirePremium = 0;

    /** 减保等保全项，交叉销售保费的计算标志01为保全时间*/
    private String endDateType = "";

    /** 减保等保全项，交叉销售保费的计算标志01为保全时间*/
    private String endDateTypeCN = "";

    /** 批单未退保单生效日期 */
    private Date noCorrectEndDate = new Date();

    /** 批单号码 */
    private String correctPrintCode = "";

    /** 报费比例 */
    private double procedureRatio = 0;
    
	/** 报费  */
	private double procedureAmount = 0;

    /** 报费计算方式 */
    private String procedureType = "";

    /** 报费计算方式中文 */
    private String procedureTypeCN = "";

    /** 手续费金额 */
    private double procedureChange = 0;

    /** 手续费比例 */
    private double fsProcedureRatio = 0;

    /** repealPlansOBJList */
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();

    /** 属性A（预留，功能增加时使用此字段） */
    private String attributeA = "";

    /** 属性B（预留，功能增加时使用此字段） */
    private String attributeB = "";

    /** 属性C（预留，功能增加时使用此字段） */
    private String attributeC = "";

    /** 属性D（预留，功能增加时使用此字段） */
    private double attributeD = 0;

    /** 属性E（预留，功能增加时使用此字段） */
    private double attributeE = 0;

    /** 日期型属性A（预留，功能增加时使用此字段） */
    private Date dateA = new Date();

    /** 日期型属性B（预留，功能增加时使用此字段） */
    private Date dateB = new Date();

    /** 集合A（预留，功能增加时使用此字段） */
    private List<String> collectionA = new ArrayList<String>();

    /** 集合B（预留，功能增加时使用此字段） */
    private List<String> collectionB = new ArrayList<String>();

    /** 主险份数 */
    private double mainInsured = 0;

    /** 投保单货物信息 */
    private String inventoryPlanInfo = "";

    /** 货物编码 */
    private String inventoryCode = "";

    /** 账单号 */
    private String billNum = "";

    /** 批次号或合同号 */
    private String compactNum = "";

    /** 检验机构 */
    private String inspectAgent = "";

    /** 检验机构地址 */
    private String inspectAgentAdd = "";

    /** 联系电话 */
    private String inspectAgentPhoneNum = "";

    /** 运输工具 */
    private String passPlace = "";

    /** 起运港 */
    private String toPlace = "";

    /** 目的港 */
    private String formPlace = "";

    /** 开航日期 */
    private Date shippingDate = new Date();

    /** 赔款地点 */
    private String indemnityPlace = "";

    /** 手续费率 */
    private double precedureBrokerRatio = 0;

    /** 手续费额 */
    private double precedureBrokerNum = 0;

    /** 信用证号 */
    private String creditNum = "";

    /** 开票日期 */
    private Date createBillDate = new Date();

    /** 运输工具种类02 机动车08 航空运输09 铁路运输11 非机动车*/
    private String transportTool = "";

    /** 主险保费 */
    private double mainPolicyPremium = 0;
    
    /** 指定三级核保 指出id*/
    private String underWritingAuthority = "";
    
    /** 指定三级核保 用户编码*/
    private String underWritingCode = "";

    /** 投保，核保 申请人 信息 */
    private ApplicantDTO applicantOBJ = new ApplicantDTO();

    /** 投保，核保 受益人 信息 */
    private InsuredDTO insuredOBJ = new InsuredDTO();

    /** 投保，核保 方案险别条款 信息 */
    private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();

    /** 投保，核保 影像件 信息 */
    private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();

    /** 投保，核保 币种，汇率 信息 */
    private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();

    /** 投保，核保 费用 信息 */
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

    /** 投保，核保 特殊约定，指定赔付 信息 */
    private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();

    /** 投保，核保 投保支出情况 信息 */
    private OutlayDTO outlayOBJ = new OutlayDTO();

    /** 投保，核保 询价请求数据 信息 */
    private FreightRequestDTO freightRequestOBJ = new FreightRequestDTO();

    /** 投保，核保 承保结论 */
    private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();

    /** 机构委托起期 */
    private Date agencyOrganStartTime = new Date();

    /** 机构委托止期 */
    private Date agencyOrganEndTime = new Date();

    /** 操作委托起期 */
    private Date agencyStartTime = new Date();

    /** 操作委托止期 */
    private Date agencyEndTime = new Date();

	/**
	 * Returns the stored value as is; unlike the guarded getters here, this can return null,
	 * because its setter accepts null.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns without a null check, so setUnderWritingAuthority(null) replaces the default "" with
	 * null and later readers must expect it; setInsuranceClass(null), by contrast, would keep the
	 * old value.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Can return null after setUnderWritingCode(null), since the initial "" is only a starting
	 * value and is not restored.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Same unguarded assignment as setUnderWritingAuthority; the two are set by separate calls, so
	 * nothing keeps the user code and the authority id in step with each other.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Returns "" until a non-null value is set and never null afterwards, because the field starts
	 * as "" and its setter drops null; callers may compare or concatenate without a null check.
	 */
	public String getInsuranceClass() {
        return insuranceClass;
    }

    /**
     * Null guard in practice: setInsuranceClass("A") followed by setInsuranceClass(null) leaves
     * "A", so the only way to blank the field is to pass "". insuranceClassCN is not touched, so
     * changing the code leaves the old display text until it is set too.
     */
    public void setInsuranceClass(String insuranceClass) {
        if (insuranceClass != null) {
            this.insuranceClass = insuranceClass;
        }
    }

    public String getInsuranceClassCN() {
        return insuranceClassCN;
    }

    /**
     * Stores display text only; nothing checks that it describes the current insuranceClass value.
     */
    public void setInsuranceClassCN(String insuranceClassCN) {
        if (insuranceClassCN != null) {
            this.insuranceClassCN = insuranceClassCN;
        }
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    /**
     * Accepts any non-null text with no check against insuranceClass, so a type belonging to a
     * different class is stored just the same.
     */
    public void setInsuranceType(String insuranceType) {
        if (insuranceType != null) {
            this.insuranceType = insuranceType;
        }
    }

    public String getInsuranceTypeCN() {
        return insuranceTypeCN;
    }

    public void setInsuranceTypeCN(String insuranceTypeCN) {
        if (insuranceTypeCN != null) {
            this.insuranceTypeCN = insuranceTypeCN;
        }
    }

    public String getEditType() {
        return editType;
    }

    /**
     * Takes any code, not only the documented 01 and 09: a value such as "05" is stored unchanged,
     * and editTypeCN is not derived from it.
     */
    public void setEditType(String editType) {
        if (editType != null) {
            this.editType = editType;
        }
    }

    public String getEditTypeCN() {
        return editTypeCN;
    }

    public void setEditTypeCN(String editTypeCN) {
        if (editTypeCN != null) {
            this.editTypeCN = editTypeCN;
        }
    }

    public String getObjectName() {
        return objectName;
    }

    /**
     * Null is ignored, so once a name is stored it can only be replaced, or blanked with "".
     */
    public void setObjectName(String objectName) {
        if (objectName != null) {
            this.objectName = objectName;
        }
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * orgCode, orgName, orgLevel and orgLevelCN are set by separate calls, so a caller that
     * changes the code must also set the name and level or they will still describe the previous
     * organisation.
     */
    public void setOrgCode(String orgCode) {
        if (orgCode != null) {
            this.orgCode = orgCode;
        }
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        if (orgName != null) {
            this.orgName = orgName;
        }
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    /**
     * The level is kept as text, so "2" and "02" are different values to any string comparison
     * made on it.
     */
    public void setOrgLevel(String orgLevel) {
        if (orgLevel != null) {
            this.orgLevel = orgLevel;
        }
    }

    public String getOrgLevelCN() {
        return orgLevelCN;
    }

    public void setOrgLevelCN(String orgLevelCN) {
        if (orgLevelCN != null) {
            this.orgLevelCN = orgLevelCN;
        }
    }

    public String getProposalCode() {
        return proposalCode;
    }

    /**
     * proposalCode and policyCode are separate fields; setting one does not fill the other, and
     * each stays "" until set.
     */
    public void setProposalCode(String proposalCode) {
        if (proposalCode != null) {
            this.proposalCode = proposalCode;
        }
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        if (policyCode != null) {
            this.policyCode = policyCode;
        }
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    /**
     * Stored as given; no format or length is checked.
     */
    public void setAgreementCode(String agreementCode) {
        if (agreementCode != null) {
            this.agreementCode = agreementCode;
        }
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * businessTypeCN is not looked up from the code; both must be set for them to agree.
     */
    public void setBusinessType(String businessType) {
        if (businessType != null) {
            this.businessType = businessType;
        }
    }

    public String getBusinessTypeCN() {
        return businessTypeCN;
    }

    public void setBusinessTypeCN(String businessTypeCN) {
        if (businessTypeCN != null) {
            this.businessTypeCN = businessTypeCN;
        }
    }

    public String getPolicyType() {
        return policyType;
    }

    /**
     * Codes outside 01 and 02 are accepted without complaint: setPolicyType("03") stores "03", and
     * policyTypeCN keeps whatever text it already had.
     */
    public void setPolicyType(String policyType) {
        if (policyType != null) {
            this.policyType = policyType;
        }
    }

    public String getPolicyTypeCN() {
        return policyTypeCN;
    }

    public void setPolicyTypeCN(String policyTypeCN) {
        if (policyTypeCN != null) {
            this.policyTypeCN = policyTypeCN;
        }
    }

    public String getRenewalFlag() {
        return renewalFlag;
    }

    /**
     * renewalFlag and renewalProposalCode are independent, so a renewal flag may be present while
     * renewalProposalCode is still "".
     */
    public void setRenewalFlag(String renewalFlag) {
        if (renewalFlag != null) {
            this.renewalFlag = renewalFlag;
        }
    }

    public String getRenewalProposalCode() {
        return renewalProposalCode;
    }

    public void setRenewalProposalCode(String renewalProposalCode) {
        if (renewalProposalCode != null) {
            this.renewalProposalCode = renewalProposalCode;
        }
    }

    public String getDeptCode() {
        return deptCode;
    }

    /**
     * A different field from correctDeptCode; setting this department leaves the endorsement
     * department unchanged.
     */
    public void setDeptCode(String deptCode) {
        if (deptCode != null) {
            this.deptCode = deptCode;
        }
    }

    public String getDeptCN() {
        return deptCN;
    }

    public void setDeptCN(String deptCN) {
        if (deptCN != null) {
            this.deptCN = deptCN;
        }
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    /**
     * operatorCode, realityOperatorCode, operator and lastChangePeople are four separate fields;
     * setting one never copies into another.
     */
    public void setOperatorCode(String operatorCode) {
        if (operatorCode != null) {
            this.operatorCode = operatorCode;
        }
    }

    public String getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(String businessNature) {
        if (businessNature != null) {
            this.businessNature = businessNature;
        }
    }

    public String getBusinessNatureCN() {
        return businessNatureCN;
    }

    public void setBusinessNatureCN(String businessNatureCN) {
        if (businessNatureCN != null) {
            this.businessNatureCN = businessNatureCN;
        }
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    /**
     * brokerCode and agencyDealCode are set separately, with no check that the agreement belongs
     * to the broker.
     */
    public void setBrokerCode(String brokerCode) {
        if (brokerCode != null) {
            this.brokerCode = brokerCode;
        }
    }

    public String getAgencyDealCode() {
        return agencyDealCode;
    }

    public void setAgencyDealCode(String agencyDealCode) {
        if (agencyDealCode != null) {
            this.agencyDealCode = agencyDealCode;
        }
    }

    public String getOperatorPlace() {
        return operatorPlace;
    }

    /**
     * Free text; any non-null string, including "", replaces the current value.
     */
    public void setOperatorPlace(String operatorPlace) {
        if (operatorPlace != null) {
            this.operatorPlace = operatorPlace;
        }
    }

    public String getRealityOperatorCode() {
        return realityOperatorCode;
    }

    public void setRealityOperatorCode(String realityOperatorCode) {
        if (realityOperatorCode != null) {
            this.realityOperatorCode = realityOperatorCode;
        }
    }

    /**
     * The accessor pair maps to the bean property "isPassThirdParty" while the field itself is
     * spelled IsPassThirdParty, so tools that read fields directly and tools that go through
     * getters and setters see different names for the same value.
     */
    public String getIsPassThirdParty() {
        return IsPassThirdParty;
    }

    /**
     * The lower-case parameter is distinct from the upper-case field, so the assignment reaches
     * the field with or without "this."; any code, for example "03", is stored unchecked.
     */
    public void setIsPassThirdParty(String isPassThirdParty) {
        if (isPassThirdParty != null) {
            this.IsPassThirdParty = isPassThirdParty;
        }
    }

    public String getIsPassThirdPartyCN() {
        return IsPassThirdPartyCN;
    }

    public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
        if (isPassThirdPartyCN != null) {
            this.IsPassThirdPartyCN = isPassThirdPartyCN;
        }
    }

    /**
     * Until set, returns the instant the object was constructed, not an empty value, so an unset
     * start date looks like a real date and cannot be told apart by a null check.
     */
    public Date getInsuranceStartDate() {
        return insuranceStartDate;
    }

    /**
     * Null keeps the construction-time default. The Date is stored by reference: calling setTime
     * on the caller's Date afterwards changes this record's start date too.
     */
    public void setInsuranceStartDate(Date insuranceStartDate) {
        if (insuranceStartDate != null) {
            this.insuranceStartDate = insuranceStartDate;
        }
    }

    public Date getInsuranceEndDate() {
        return insuranceEndDate;
    }

    /**
     * No ordering check: both period dates default to instants taken during construction, and any
     * pair is accepted, including an end date earlier than the start date.
     */
    public void setInsuranceEndDate(Date insuranceEndDate) {
        if (insuranceEndDate != null) {
            this.insuranceEndDate = insuranceEndDate;
        }
    }

    public Date getProposalDate() {
        return proposalDate;
    }

    /**
     * Like the period dates, defaults to construction time and ignores null, so a record never
     * carries a missing proposal date.
     */
    public void setProposalDate(Date proposalDate) {
        if (proposalDate != null) {
            this.proposalDate = proposalDate;
        }
    }

    public String getProposalType() {
        return proposalType;
    }

    /**
     * proposalType and proposalTypeCN are set separately and are not checked against each other.
     */
    public void setProposalType(String proposalType) {
        if (proposalType != null) {
            this.proposalType = proposalType;
        }
    }

    public String getProposalTypeCN() {
        return proposalTypeCN;
    }

    public void setProposalTypeCN(String proposalTypeCN) {
        if (proposalTypeCN != null) {
            this.proposalTypeCN = proposalTypeCN;
        }
    }

    /**
     * Returns 0 until set; 0 is also a legal stored value, so it does not by itself show the
     * amount was never filled.
     */
    public double getSumInsured() {
        return sumInsured;
    }

    /**
     * Assigns the raw double: negative, NaN and infinite values are stored, and no other amount in
     * the record is recalculated from it.
     */
    public void setSumInsured(double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public double getTotalPolicyPremium() {
        return totalPolicyPremium;
    }

    /**
     * Not derived from mainPolicyPremium or from the plan list: after setMainPolicyPremium(100)
     * the total still reads whatever was last set here, 0 by default.
     */
    public void setTotalPolicyPremium(double totalPolicyPremium) {
        this.totalPolicyPremium = totalPolicyPremium;
    }

    public String getJudicialAdminister() {
        return judicialAdminister;
    }

    public void setJudicialAdminister(String judicialAdminister) {
        if (judicialAdminister != null) {
            this.judicialAdminister = judicialAdminister;
        }
    }

    public String getDisputeResolve() {
        return disputeResolve;
    }

    /**
     * The code and disputeResolveCN are independent; changing the code does not clear the old
     * text.
     */
    public void setDisputeResolve(String disputeResolve) {
        if (disputeResolve != null) {
            this.disputeResolve = disputeResolve;
        }
    }

    public String getDisputeResolveCN() {
        return disputeResolveCN;
    }

    public void setDisputeResolveCN(String disputeResolveCN) {
        if (disputeResolveCN != null) {
            this.disputeResolveCN = disputeResolveCN;
        }
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Free-text remark; only null is refused, so an empty string replaces an existing remark.
     */
    public void setDescribe(String describe) {
        if (describe != null) {
            this.describe = describe;
        }
    }

    public String getUniteInsuredFlag() {
        return uniteInsuredFlag;
    }

    /**
     * Any code is stored, not only 01 and 02; the default "" is neither of them.
     */
    public void setUniteInsuredFlag(String uniteInsuredFlag) {
        if (uniteInsuredFlag != null) {
            this.uniteInsuredFlag = uniteInsuredFlag;
        }
    }

    public String getUniteInsuredFlagCN() {
        return uniteInsuredFlagCN;
    }

    public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
        if (uniteInsuredFlagCN != null) {
            this.uniteInsuredFlagCN = uniteInsuredFlagCN;
        }
    }

    public Date getOperateDate() {
        return operateDate;
    }

    /**
     * Not refreshed by any setter; operateDate keeps its construction time until a caller sets it.
     */
    public void setOperateDate(Date operateDate) {
        if (operateDate != null) {
            this.operateDate = operateDate;
        }
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        if (operator != null) {
            this.operator = operator;
        }
    }

    public String getLastChangePeople() {
        return lastChangePeople;
    }

    public void setLastChangePeople(String lastChangePeople) {
        if (lastChangePeople != null) {
            this.lastChangePeople = lastChangePeople;
        }
    }

    /**
     * Returns the live list, so adding to it changes this record without calling the setter, and
     * the change is seen by anyone else holding the same list.
     */
    public List<String> getGroupSecurity() {
        return groupSecurity;
    }

    /**
     * Replaces the list reference without copying; null keeps the old list, an empty list clears
     * it, and a list the caller keeps modifying stays shared with this record.
     */
    public void setGroupSecurity(List<String> groupSecurity) {
        if (groupSecurity != null) {
            this.groupSecurity = groupSecurity;
        }
    }

    public List<String> getRoleSecurity() {
        return roleSecurity;
    }

    /**
     * Same reference rule as setGroupSecurity; the two lists are separate objects and are not
     * merged.
     */
    public void setRoleSecurity(List<String> roleSecurity) {
        if (roleSecurity != null) {
            this.roleSecurity = roleSecurity;
        }
    }

    public List<String> getPalnSecurity() {
        return palnSecurity;
    }

    /**
     * Stores the given list itself; later changes through getPalnSecurity or the caller's
     * reference act on the same list.
     */
    public void setPalnSecurity(List<String> palnSecurity) {
        if (palnSecurity != null) {
            this.palnSecurity = palnSecurity;
        }
    }

    public List<String> getResPath() {
        return resPath;
    }

    /**
     * Null leaves the current paths in place; to drop all paths pass an empty list or clear the
     * one returned by getResPath.
     */
    public void setResPath(List<String> resPath) {
        if (resPath != null) {
            this.resPath = resPath;
        }
    }

    public String getExpectResult() {
        return expectResult;
    }

    /**
     * expectResult and realityResult are independent strings; nothing here compares them or sets
     * one from the other.
     */
    public void setExpectResult(String expectResult) {
        if (expectResult != null) {
            this.expectResult = expectResult;
        }
    }

    public String getRealityResult() {
        return realityResult;
    }

    public void setRealityResult(String realityResult) {
        if (realityResult != null) {
            this.realityResult = realityResult;
        }
    }

    public String getTestCode() {
        return testCode;
    }

    /**
     * Any non-null text is kept as is.
     */
    public void setTestCode(String testCode) {
        if (testCode != null) {
            this.testCode = testCode;
        }
    }

    public String getSpecialCustomer() {
        return specialCustomer;
    }

    /**
     * Values other than "1" and "0" are stored unchanged, and the default "" is neither of the
     * two.
     */
    public void setSpecialCustomer(String specialCustomer) {
        if (specialCustomer != null) {
            this.specialCustomer = specialCustomer;
        }
    }

    public Date getLastChangeDate() {
        return lastChangeDate;
    }

    /**
     * Set only by callers; no other setter touches lastChangeDate, so it does not track edits made
     * to the record.
     */
    public void setLastChangeDate(Date lastChangeDate) {
        if (lastChangeDate != null) {
            this.lastChangeDate = lastChangeDate;
        }
    }

    public String getGroupTreatyFlag() {
        return groupTreatyFlag;
    }

    /**
     * groupTreatyFlag and groupTreatyCode are separate; a flag may be stored while the code stays
     * "".
     */
    public void setGroupTreatyFlag(String groupTreatyFlag) {
        if (groupTreatyFlag != null) {
            this.groupTreatyFlag = groupTreatyFlag;
        }
    }

    public String getGroupTreatyCode() {
        return groupTreatyCode;
    }

    public void setGroupTreatyCode(String groupTreatyCode) {
        if (groupTreatyCode != null) {
            this.groupTreatyCode = groupTreatyCode;
        }
    }

    public String getCorrectDeptCode() {
        return correctDeptCode;
    }

    /**
     * correctDeptName is not looked up from this code; both must be set by the caller.
     */
    public void setCorrectDeptCode(String correctDeptCode) {
        if (correctDeptCode != null) {
            this.correctDeptCode = correctDeptCode;
        }
    }

    public String getCorrectDeptName() {
        return correctDeptName;
    }

    public void setCorrectDeptName(String correctDeptName) {
        if (correctDeptName != null) {
            this.correctDeptName = correctDeptName;
        }
    }

    public Date getCorrectDate() {
        return correctDate;
    }

    /**
     * Defaults to construction time like the other dates, so an unset endorsement date still holds
     * a real instant.
     */
    public void setCorrectDate(Date correctDate) {
        if (correctDate != null) {
            this.correctDate = correctDate;
        }
    }

    public String getCorrectMan() {
        return correctMan;
    }

    public void setCorrectMan(String correctMan) {
        if (correctMan != null) {
            this.correctMan = correctMan;
        }
    }

    public Date getCorrectEffectiveDate() {
        return correctEffectiveDate;
    }

    /**
     * Accepted without comparing it to the insurance period; a date after insuranceEndDate is
     * stored like any other.
     */
    public void setCorrectEffectiveDate(Date correctEffectiveDate) {
        if (correctEffectiveDate != null) {
            this.correctEffectiveDate = correctEffectiveDate;
        }
    }

    public String getCorrectWay() {
        return correctWay;
    }

    /**
     * correctWayCN is not derived; the two fields can disagree if only one is set.
     */
    public void setCorrectWay(String correctWay) {
        if (correctWay != null) {
            this.correctWay = correctWay;
        }
    }

    public String getCorrectWayCN() {
        return correctWayCN;
    }

    public void setCorrectWayCN(String correctWayCN) {
        if (correctWayCN != null) {
            this.correctWayCN = correctWayCN;
        }
    }

    public String getCorrectReason() {
        return correctReason;
    }

    /**
     * correctReason and correctText are set separately and are not checked against each other.
     */
    public void setCorrectReason(String correctReason) {
        if (correctReason != null) {
            this.correctReason = correctReason;
        }
    }

    public String getCorrectText() {
        return correctText;
    }

    public void setCorrectText(String correctText) {
        if (correctText != null) {
            this.correctText = correctText;
        }
    }

    public String getCorrectCode() {
        return correctCode;
    }

    /**
     * A different field from correctPrintCode; setting one leaves the other as it was.
     */
    public void setCorrectCode(String correctCode) {
        if (correctCode != null) {
            this.correctCode = correctCode;
        }
    }

    public String getCorrectManagerCode() {
        return correctManagerCode;
    }

    public void setCorrectManagerCode(String correctManagerCode) {
        if (correctManagerCode != null) {
            this.correctManagerCode = correctManagerCode;
        }
    }

    public String getCorrectOperatorCode() {
        return correctOperatorCode;
    }

    /**
     * correctManagerCode and correctOperatorCode are independent of operatorCode and correctMan.
     */
    public void setCorrectOperatorCode(String correctOperatorCode) {
        if (correctOperatorCode != null) {
            this.correctOperatorCode = correctOperatorCode;
        }
    }

    public String getCorrectShortTermRateMode() {
        return correctShortTermRateMode;
    }

    /**
     * Any non-null code is stored; the matching CN text is set separately.
     */
    public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
        if (correctShortTermRateMode != null) {
            this.correctShortTermRateMode = correctShortTermRateMode;
        }
    }

    public String getCorrectShortTermRateModeCN() {
        return correctShortTermRateModeCN;
    }

    public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
        if (correctShortTermRateModeCN != null) {
            this.correctShortTermRateModeCN = correctShortTermRateModeCN;
        }
    }

    public String getExamineFlag() {
        return examineFlag;
    }

    /**
     * examineFlag and examineFlagCN are independent; setting the flag does not clear the text.
     */
    public void setExamineFlag(String examineFlag) {
        if (examineFlag != null) {
            this.examineFlag = examineFlag;
        }
    }

    public String getExamineFlagCN() {
        return examineFlagCN;
    }

    public void setExamineFlagCN(String examineFlagCN) {
        if (examineFlagCN != null) {
            this.examineFlagCN = examineFlagCN;
        }
    }

    public String getSpecialCorrectType() {
        return specialCorrectType;
    }

    /**
     * specialCorrectType and correctType are separate fields, and neither setter touches the
     * other.
     */
    public void setSpecialCorrectType(String specialCorrectType) {
        if (specialCorrectType != null) {
            this.specialCorrectType = specialCorrectType;
        }
    }

    public String getSpecialCorrectTypeCN() {
        return specialCorrectTypeCN;
    }

    public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
        if (specialCorrectTypeCN != null) {
            this.specialCorrectTypeCN = specialCorrectTypeCN;
        }
    }

    public String getCorrectType() {
        return correctType;
    }

    public void setCorrectType(String correctType) {
        if (correctType != null) {
            this.correctType = correctType;
        }
    }

    public String getCorrectTypeCN() {
        return correctTypeCN;
    }

    public void setCorrectTypeCN(String correctTypeCN) {
        if (correctTypeCN != null) {
            this.correctTypeCN = correctTypeCN;
        }
    }

    public Date getCorrectEndDate() {
        return correctEndDate;
    }

    /**
     * Null keeps the current date; no check against correctEffectiveDate or insuranceEndDate is
     * made.
     */
    public void setCorrectEndDate(Date correctEndDate) {
        if (correctEndDate != null) {
            this.correctEndDate = correctEndDate;
        }
    }

    public double getExpirePremium() {
        return expirePremium;
    }

    /**
     * Not checked against the other premium fields: setExpirePremium(30) with
     * setNotExpirePremium(70) is stored as given even when totalPolicyPremium is 90.
     */
    public void setExpirePremium(double expirePremium) {
        this.expirePremium = expirePremium;
    }

    public double getNotExpirePremium() {
        return notExpirePremium;
    }

    /**
     * Any double is kept, including negative values; the sum with expirePremium is never computed
     * here.
     */
    public void setNotExpirePremium(double notExpirePremium) {
        this.notExpirePremium = notExpirePremium;
    }

    public String getEndDateType() {
        return endDateType;
    }

    /**
     * Any non-null code is accepted; endDateTypeCN is set by its own call.
     */
    public void setEndDateType(String endDateType) {
        if (endDateType != null) {
            this.endDateType = endDateType;
        }
    }

    public String getEndDateTypeCN() {
        return endDateTypeCN;
    }

    public void setEndDateTypeCN(String endDateTypeCN) {
        if (endDateTypeCN != null) {
            this.endDateTypeCN = endDateTypeCN;
        }
    }

    public Date getNoCorrectEndDate() {
        return noCorrectEndDate;
    }

    /**
     * Null keeps the construction-time default; the Date is stored by reference, not copied.
     */
    public void setNoCorrectEndDate(Date noCorrectEndDate) {
        if (noCorrectEndDate != null) {
            this.noCorrectEndDate = noCorrectEndDate;
        }
    }

    public String getCorrectPrintCode() {
        return correctPrintCode;
    }

    /**
     * Kept as given; no format check is made on the endorsement number.
     */
    public void setCorrectPrintCode(String correctPrintCode) {
        if (correctPrintCode != null) {
            this.correctPrintCode = correctPrintCode;
        }
    }

    public double getProcedureRatio() {
        return procedureRatio;
    }

    /**
     * The ratio does not drive procedureAmount: with a ratio of 0.1 and a premium of 200,
     * procedureAmount still reads whatever was set, 0 by default, and the scale of the ratio, 0.1
     * or 10, is not checked.
     */
    public void setProcedureRatio(double procedureRatio) {
        this.procedureRatio = procedureRatio;
    }

    public double getProcedureAmount() {
        return procedureAmount;
    }

    /**
     * Stored as given; not recalculated from procedureRatio, procedureType or any premium.
     */
    public void setProcedureAmount(double procedureAmount) {
        this.procedureAmount = procedureAmount;
    }

    public String getProcedureType() {
        return procedureType;
    }

    /**
     * procedureType and procedureTypeCN are set separately with no consistency check.
     */
    public void setProcedureType(String procedureType) {
        if (procedureType != null) {
            this.procedureType = procedureType;
        }
    }

    public String getProcedureTypeCN() {
        return procedureTypeCN;
    }

    public void setProcedureTypeCN(String procedureTypeCN) {
        if (procedureTypeCN != null) {
            this.procedureTypeCN = procedureTypeCN;
        }
    }

    public double getProcedureChange() {
        return procedureChange;
    }

    /**
     * procedureChange and fsProcedureRatio are independent of procedureAmount and procedureRatio;
     * none is derived from another.
     */
    public void setProcedureChange(double procedureChange) {
        this.procedureChange = procedureChange;
    }

    public double getFsProcedureRatio() {
        return fsProcedureRatio;
    }

    public void setFsProcedureRatio(double fsProcedureRatio) {
        this.fsProcedureRatio = fsProcedureRatio;
    }

    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }

    /**
     * Null keeps the current list; otherwise the caller's list becomes this record's list without
     * copying.
     */
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        if (repealPlansOBJLIST != null) {
            this.repealPlansOBJLIST = repealPlansOBJLIST;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    /**
     * Reserved string slots A to C behave like the other guarded string fields: null is ignored
     * and "" is the default.
     */
    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    public String getAttributeC() {
        return attributeC;
    }

    public void setAttributeC(String attributeC) {
        if (attributeC != null) {
            this.attributeC = attributeC;
        }
    }

    public double getAttributeD() {
        return attributeD;
    }

    /**
     * attributeD and attributeE accept any double, including NaN, with no guard.
     */
    public void setAttributeD(double attributeD) {
        this.attributeD = attributeD;
    }

    public double getAttributeE() {
        return attributeE;
    }

    public void setAttributeE(double attributeE) {
        this.attributeE = attributeE;
    }

    public Date getDateA() {
        return dateA;
    }

    /**
     * dateA and dateB default to construction time, so they are never empty even when unused.
     */
    public void setDateA(Date dateA) {
        if (dateA != null) {
            this.dateA = dateA;
        }
    }

    public Date getDateB() {
        return dateB;
    }

    public void setDateB(Date dateB) {
        if (dateB != null) {
            this.dateB = dateB;
        }
    }

    public List<String> getCollectionA() {
        return collectionA;
    }

    /**
     * collectionA and collectionB are separate lists; each setter replaces only its own reference
     * and ignores null.
     */
    public void setCollectionA(List<String> collectionA) {
        if (collectionA != null) {
            this.collectionA = collectionA;
        }
    }

    public List<String> getCollectionB() {
        return collectionB;
    }

    public void setCollectionB(List<String> collectionB) {
        if (collectionB != null) {
            this.collectionB = collectionB;
        }
    }

    public double getMainInsured() {
        return mainInsured;
    }

    /**
     * Held as a double, so fractional counts such as 1.5 are stored without rounding.
     */
    public void setMainInsured(double mainInsured) {
        this.mainInsured = mainInsured;
    }

    public String getInventoryPlanInfo() {
        return inventoryPlanInfo;
    }

    /**
     * Free text; no link to inventoryCode is kept.
     */
    public void setInventoryPlanInfo(String inventoryPlanInfo) {
        if (inventoryPlanInfo != null) {
            this.inventoryPlanInfo = inventoryPlanInfo;
        }
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        if (inventoryCode != null) {
            this.inventoryCode = inventoryCode;
        }
    }

    public String getBillNum() {
        return billNum;
    }

    /**
     * billNum and compactNum are stored as given; neither is checked for format or uniqueness.
     */
    public void setBillNum(String billNum) {
        if (billNum != null) {
            this.billNum = billNum;
        }
    }

    public String getCompactNum() {
        return compactNum;
    }

    public void setCompactNum(String compactNum) {
        if (compactNum != null) {
            this.compactNum = compactNum;
        }
    }

    public String getInspectAgent() {
        return inspectAgent;
    }

    /**
     * inspectAgent, inspectAgentAdd and inspectAgentPhoneNum are set separately; no check ties the
     * address or phone to the agent.
     */
    public void setInspectAgent(String inspectAgent) {
        if (inspectAgent != null) {
            this.inspectAgent = inspectAgent;
        }
    }

    public String getInspectAgentAdd() {
        return inspectAgentAdd;
    }

    public void setInspectAgentAdd(String inspectAgentAdd) {
        if (inspectAgentAdd != null) {
            this.inspectAgentAdd = inspectAgentAdd;
        }
    }

    public String getInspectAgentPhoneNum() {
        return inspectAgentPhoneNum;
    }

    public void setInspectAgentPhoneNum(String inspectAgentPhoneNum) {
        if (inspectAgentPhoneNum != null) {
            this.inspectAgentPhoneNum = inspectAgentPhoneNum;
        }
    }

    public String getPassPlace() {
        return passPlace;
    }

    public void setPassPlace(String passPlace) {
        if (passPlace != null) {
            this.passPlace = passPlace;
        }
    }

    public String getToPlace() {
        return toPlace;
    }

    /**
     * toPlace and formPlace are stored independently, with no check that they differ.
     */
    public void setToPlace(String toPlace) {
        if (toPlace != null) {
            this.toPlace = toPlace;
        }
    }

    public String getFormPlace() {
        return formPlace;
    }

    public void setFormPlace(String formPlace) {
        if (formPlace != null) {
            this.formPlace = formPlace;
        }
    }

    public Date getShippingDate() {
        return shippingDate;
    }

    /**
     * Null keeps the construction-time default, so an unset sailing date still reads as the
     * creation instant.
     */
    public void setShippingDate(Date shippingDate) {
        if (shippingDate != null) {
            this.shippingDate = shippingDate;
        }
    }

    public String getIndemnityPlace() {
        return indemnityPlace;
    }

    public void setIndemnityPlace(String indemnityPlace) {
        if (indemnityPlace != null) {
            this.indemnityPlace = indemnityPlace;
        }
    }

    public double getPrecedureBrokerRatio() {
        return precedureBrokerRatio;
    }

    /**
     * precedureBrokerRatio and precedureBrokerNum are separate values; the amount is not computed
     * from the ratio and any premium.
     */
    public void setPrecedureBrokerRatio(double precedureBrokerRatio) {
        this.precedureBrokerRatio = precedureBrokerRatio;
    }

    public double getPrecedureBrokerNum() {
        return precedureBrokerNum;
    }

    public void setPrecedureBrokerNum(double precedureBrokerNum) {
        this.precedureBrokerNum = precedureBrokerNum;
    }

    public String getCreditNum() {
        return creditNum;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setCreditNum(String creditNum) {
        if (creditNum != null) {
            this.creditNum = creditNum;
        }
    }

    public Date getCreateBillDate() {
        return createBillDate;
    }

    /**
     * Defaults to construction time; null is ignored.
     */
    public void setCreateBillDate(Date createBillDate) {
        if (createBillDate != null) {
            this.createBillDate = createBillDate;
        }
    }

    public String getTransportTool() {
        return transportTool;
    }

    /**
     * Any code is accepted, not only those listed for the field.
     */
    public void setTransportTool(String transportTool) {
        if (transportTool != null) {
            this.transportTool = transportTool;
        }
    }

    public double getMainPolicyPremium() {
        return mainPolicyPremium;
    }

    /**
     * Stored as given; totalPolicyPremium is not updated when this changes.
     */
    public void setMainPolicyPremium(double mainPolicyPremium) {
        this.mainPolicyPremium = mainPolicyPremium;
    }

    /**
     * Returns the live nested record, so setting fields on the result changes this record
     * directly.
     */
    public ApplicantDTO getApplicantOBJ() {
        return applicantOBJ;
    }

    /**
     * Null keeps the existing applicant; otherwise the reference is stored, so two records given
     * the same ApplicantDTO share and change it together.
     */
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        if (applicantOBJ != null) {
            this.applicantOBJ = applicantOBJ;
        }
    }

    public InsuredDTO getInsuredOBJ() {
        return insuredOBJ;
    }

    /**
     * Same reference rule as setApplicantOBJ; the insured and applicant records are separate
     * objects unless a caller passes the same instance to both.
     */
    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if (insuredOBJ != null) {
            this.insuredOBJ = insuredOBJ;
        }
    }

    /**
     * Live list: additions made through this getter are part of the record without a setter call.
     */
    public List<PlansDTO> getPlansOBJLIST() {
        return plansOBJLIST;
    }

    /**
     * Null keeps the current plans; an empty list replaces them with none.
     */
    public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
        if (plansOBJLIST != null) {
            this.plansOBJLIST = plansOBJLIST;
        }
    }

    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }

    /**
     * The caller's list is kept, not copied, so later changes to it show up here.
     */
    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        if (imageInformationOBJLIST != null) {
            this.imageInformationOBJLIST = imageInformationOBJLIST;
        }
    }

    public CurrencyTypeDTO getCurrencyTypeOBJ() {
        return currencyTypeOBJ;
    }

    /**
     * Null keeps the default CurrencyTypeDTO created with this record.
     */
    public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
        if (currencyTypeOBJ != null) {
            this.currencyTypeOBJ = currencyTypeOBJ;
        }
    }

    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }

    /**
     * Stores the list reference; nothing here sums the charges into any premium field.
     */
    public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
        if (chargeScheduleEOForServiceOBJLIST != null) {
            this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
        }
    }

    public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
        return specialConventionOBJLIST;
    }

    /**
     * Null is ignored; an empty list is the way to clear all special conventions.
     */
    public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
        if (specialConventionOBJLIST != null) {
            this.specialConventionOBJLIST = specialConventionOBJLIST;
        }
    }

    public OutlayDTO getOutlayOBJ() {
        return outlayOBJ;
    }

    /**
     * Stores the given OutlayDTO reference; null keeps the current one.
     */
    public void setOutlayOBJ(OutlayDTO outlayOBJ) {
        if (outlayOBJ != null) {
            this.outlayOBJ = outlayOBJ;
        }
    }

    public FreightRequestDTO getFreightRequestOBJ() {
        return freightRequestOBJ;
    }

    /**
     * Shares the caller's FreightRequestDTO rather than copying it.
     */
    public void setFreightRequestOBJ(FreightRequestDTO freightRequestOBJ) {
        if (freightRequestOBJ != null) {
            this.freightRequestOBJ = freightRequestOBJ;
        }
    }

    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return underwriteResultOBJ;
    }

    /**
     * Null keeps the default result object; no field of this record is updated from the result.
     */
    public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
        if (underwriteResultOBJ != null) {
            this.underwriteResultOBJ = underwriteResultOBJ;
        }
    }

    public Date getAgencyOrganStartTime() {
        return agencyOrganStartTime;
    }

    /**
     * agencyOrganStartTime and agencyOrganEndTime are set separately with no check that start
     * comes before end.
     */
    public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
        if (agencyOrganStartTime != null) {
            this.agencyOrganStartTime = agencyOrganStartTime;
        }
    }

    public Date getAgencyOrganEndTime() {
        return agencyOrganEndTime;
    }

    public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
        if (agencyOrganEndTime != null) {
            this.agencyOrganEndTime = agencyOrganEndTime;
        }
    }

    public Date getAgencyStartTime() {
        return agencyStartTime;
    }

    /**
     * agencyStartTime and agencyEndTime are independent of the organisation period dates and are
     * not checked against them.
     */
    public void setAgencyStartTime(Date agencyStartTime) {
        if (agencyStartTime != null) {
            this.agencyStartTime = agencyStartTime;
        }
    }

    public Date getAgencyEndTime() {
        return agencyEndTime;
    }

    /**
     * Like every guarded date setter, null leaves the construction-time default in place.
     */
    public void setAgencyEndTime(Date agencyEndTime) {
        if (agencyEndTime != null) {
            this.agencyEndTime = agencyEndTime;
        }
    }

}
