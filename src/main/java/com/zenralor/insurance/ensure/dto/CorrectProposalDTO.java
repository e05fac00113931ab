/*
 * Holds the state of a proposal correction record as a serializable bean. It carries scalar codes
 * with separate display-name fields, amounts, dates, free extension slots, string lists and nested
 * DTOs for the applicant, insured party, currency, charges, images and underwriting. It does no
 * computation: fields are read and written through plain getter and setter pairs, and no call
 * order is required. Construction fills each field, so a fresh instance holds empty strings, zero
 * numbers, the construction instant in each Date, empty lists and default-constructed nested
 * objects. Most reference setters ignore null and keep the current value. Getters hand out the
 * stored object itself, and setters keep the caller's reference rather than a copy.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 投保单数据传输对象，为客户端（渠道和系统）提供仅包含数据的对象
 */
public class CorrectProposalDTO implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream. Changing it makes instances
	 * serialized under the old value fail to deserialize with InvalidClassException. Serializing
	 * an instance also needs every nested DTO type and list element held here to be serializable,
	 * because none of these fields is transient.
	 */
	private static final long serialVersionUID = -1570631050052232352L;

	/* 新保险类别编码 */
	private String insuranceClass = "";

	/* 新保险类别的中文名称 */
	private String insuranceClassCN = "";

	/* 保险类型 */
	private String insuranceType = "";

	/* 保险类型的中文名称 */
	private String insuranceTypeCN = "";

	/* 编辑类型 */
	private String editType = "";

	/* 编辑类型的中文名称 */
	private String editTypeCN = "";

	/* 保险对象（险种方案名称） */
	private String objectName = "";

	/* 经办机构代码 */
	private String orgCode = "";

	/* 经办机构代码的中文名称，即经办机构名称 */
	private String orgCodeCN = "";

	/* 经办机构等级 */
	private String orgLevel = "";

	/* 投保单号 */
	private String proposalCode = "";

	/* 保单号 */
	private String policyCode = "";

	/* 协议书号 */
	private String agreementCode = "";

	/* 业务类型代码 */
	private String businessType = "";

	/* 业务类型代码的中文名称 */
	private String businessTypeCN = "";

	/* 保单类型 */
	private String policyType = "";

	/* 保单类型的中文名称 */
	private String policyTypeCN = "";

	/* 是续保标识 */
	private String renewalFlag = "";

	/* 续保投保单号 */
	private String renewalProposalCode = "";

	/** 录单代码 */
	private String deptCode = "";

	/* 录单代码的中文名称，即录单部门 */
	private String deptCN = "";

	/* 录单员代码 */
	private String operatorCode = "";

	/* 业务性质编码的中文名称 */
	private String businessNatureCN = "";

	/* 业务性质编码 */
	private String businessNature = "";

	/* 业务归属代码 */
	private String brokerCode = "";

	/* 业务处理机构代码 */
	private String agencyDealCode = "";

	/* 被保险人份数 */
	private int insuredAmount = 0;

	/* 户数 */
	private String householdNum = "";

	/* 处理出单地点 */
	private String operatorPlace = "";

	/* 实际处理出单机构 */
	private String realityOperatorCode = "";

	/* 三方出单标志 */
	private String thirdPartyDistinguishFlag = "";

	/* 保险起期 */
	private Date insuranceStartDate = new Date();

	/* 保险止期 */
	private Date insuranceEndDate = new Date();

	/* 投保日期 */
	private Date proposalDate = new Date();

	/* 投保单类型 */
	private String proposalType = "";

	/* 盘点区域 */
	private String inventoryOperatorPlace = "";

	/* 清点码 */
	private String inventoryCode = "";

	/* 清点说明 */
	private String inventoryRemark = "";

	/* 总保额 */
	private double sumInsured = 0.0;

	/* 保单总保费 */
	private double totalPolicyPremium = 0.0;

	/* 司法保全 */
	private String judicialAdminister = "";

	/* 争议处理地点 */
	private String disputeResolve = "";

	/* 争议处理地点中文描述 */
	private String disputeResolveCN = "";

	/* 被保险人及自然灾害、国有化等情形 */
	private String describe = "";

	/* 联合承保总部投保单 */
	private String uniteInsuredFlag = "";
	/* 联合承保总部投保单中文 */
	private String uniteInsuredFlagCN = "";
	/* 操作日期 */
	private Date operateDate = new Date();

	/* 创建人 */
	private String operator = "";

	/* 修改人 */
	private String lastChangePeople = "";

	/* 修改时间 */
	private Date lastChangeDate = new Date();

	/** 贷款银行 */
	private String loanBankCode = "";

	/** 贷款金额 */
	private String loanAmount = "";

	/** 贷款用途 */
	private String loanPurpose = "";

	/** 贷款合同号 */
	private String loanContractCpde = "";

	/* 担保人 */
	private String guaranteePeople = "";

	/** 贷款期限 */
	private String loanDeadline = "";

	/* 绝对免赔比例 */
	private double absoluteNotCompensateForProportion = 0.0;

	/** 记入日期 */
	private Date reviewStartDate = new Date();

	/* 绝对免赔额 */
	private String notCompensateForamount = "";

	/** 相对免赔额 */
	private String yesteryearMaybeMarketAmount = "";

	/** 捆绑标识 */
	private String togetherType = "";

	/** 团体条约号 */
	private String groupTreatyCode = "";

	/* 更正管理部门（审核操作部门） */
	private String correctDeptCode = "";

	/* 更正管理部门名字 */
	private String correctDeptName = "";

	/* 更正日期（审核日期） */
	private Date correctDate = new Date();

	/* 更正人(审核人员) */
	private String correctMan = "";

	/* 更正生效日期 */
	private Date correctEffectiveDate = new Date();

	/* 更正方式 */
	private String correctWay = "";

	/* 更正方式中文 */
	private String correctWayCN = "";

	/* 更正原因 */
	private String correctReason = "";

	/* 更正内容 */
	private String correctText = "";

	/* 更正单号 */
	private String correctCode = "";

	/* 更正管理人员 */
	private String correctManagerCode = "";

	/* 更正操作人员 */
	private String correctOperatorCode = "";

	/* 是否需要审核 */
	private String examineFlag = "";

	/**
	 * Starts as the empty string, and its setter ignores null. Its display text lives in
	 * specialCorrectTypeCN and is never derived from this code here, so callers must set both.
	 */
	private String specialCorrectType = "";

	/**
	 * Starts empty and keeps its value when the setter is given null. correctTypeCN is a separate
	 * field that nothing in this class keeps in step with this one.
	 */
	private String correctType = "";

	/**
	 * This text is filled only by its own setter. Changing correctType leaves it as it was, so the
	 * two can disagree if only one is updated.
	 */
	private String correctTypeCN = "";

	/* 保单更正止期 */
	private Date correctEndDate = new Date();

	/* 非保单更正止期 */
	private Date noCorrectEndDate = new Date();

	/* 保单更正批改单打印流水号 */
	private String correctPrintCode = "";

	/**
	 * 手续费比例
	 */
	private double procedureRatio = 0.0;

	/* 手续费金额 */
	private double procedureAmount = 0.0;

	/**
	 * 手续费类型
	 */
	private String procedureType = "";

	/**
	 * 手续费类型中文描述
	 */
	private String procedureTypeCN = "";

	/**
	 * 手续费改变量
	 */
	private double procedureChange = 0.0;

	/* 固定手续费比例 */
	private double fsProcedureRatio = 0.0;

	/**
	 * 扩展属性字段，纯文本
	 */
	private String attributeA = "";

	/**
	 * 扩展属性字段，纯文本
	 */
	private String attributeB = "";

	/**
	 * 扩展属性字段，纯文本
	 */
	private String attributeC = "";

	/**
	 * 扩展属性字段，数值型
	 */
	private double attributeD = 0.0;

	/**
	 * 扩展属性字段，数值型
	 */
	private double attributeE = 0.0;

	/**
	 * 扩展属性字段，日期型
	 */
	private Date dateA = new Date();

	/**
	 * 扩展属性字段，日期型
	 */
	private Date dateB = new Date();

	/**
	 * 扩展属性集合，存放字符串
	 */
	private List<String> collectionA = new ArrayList<String>();

	/**
	 * 扩展属性集合，存放字符串
	 */
	private List<String> collectionB = new ArrayList<String>();

	/* 保单批改短期费率的算法 */
	private String correctShortTermRateMode = "";

	/* 保单批改短期费率算法中文 */
	private String correctShortTermRateModeCN = "";

	/* 是否需要审核中文 */
	private String examineFlagCN = "";

	/* 特殊保单更正类型中文 */
	private String specialCorrectTypeCN = "";
	
    /* 经办机构开始时间 */
    private Date agencyOrganStartTime = new Date();

    /* 经办机构结束时间 */
    private Date agencyOrganEndTime = new Date();

    /* 业务提出机构开始时间 */
    private Date agencyStartTime = new Date();

    /* 业务提出机构结束时间 */
    private Date agencyEndTime = new Date();
    
    /** 是否团体条约 */
    private String groupTreatyFlag = "";   
   
    //预期结论
    private String expectResult = "";
    
    //系统结论
    private String realityResult = "";
    
    //检测码
    private String testCode = "";

    //特约客户
    private String specialCustomer = "";
    
    /**
     * Starts as an empty list. Its setter swaps in the caller's list only when it is not null, so
     * code reading it through the getter can iterate without a null check as long as values arrive
     * through the setter.
     */
    private List<String> groupSecurity=new ArrayList<String>();
    
    /**
     * Behaves like groupSecurity: an empty list at construction, replaced by reference and never
     * by a copy, so later changes to the caller's list show through here.
     */
    private List<String> roleSecurity=new ArrayList<String>();
    
    /**
     * Keeps the spelling palnSecurity, and its accessors use the same spelling. Renaming the field
     * or the accessors changes the bean property name that reflection-based mappers and the
     * serialized form rely on.
     */
    private List<String> palnSecurity=new ArrayList<String>();
    
    /**
     * A string list handled like the other security lists: starts empty, null assignments are
     * ignored, and the getter returns the stored list itself.
     */
    private List<String> resPath=new ArrayList<String>();
    
	/* 投保人 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();

	/* 被保险人 */
	private InsuredDTO insuredOBJ = new InsuredDTO();
	
	/* 被保险人地址 */
	private InsuredAddressDTO insuredaddressOBJ = new InsuredAddressDTO();

	/* 浮动比例 */
	private FloatDTO floatOBJ = new FloatDTO();

	/* 保单标的明细 */
	private List<EnsureDTO> ensureOBJLIST = new ArrayList<EnsureDTO>();

	/* 相关币种 */
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();

	/* 保险费缴费计划 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

	/* 特别约定 */
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();
	
	/* 预算单 */
	private OutlayDTO outlayOBJ = new OutlayDTO();
	    
	/* 保额申请 */
	private EnsureRequestDTO ensureRequestOBJ = new EnsureRequestDTO();
	    
	/* 废止计划 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	
	/* 核保规则 */
	private RuleInfoDTO ruleInfoOBJ = new RuleInfoDTO();
	
	/* 核保结果 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();

	/*影像资料*/
	private List<ImageInformationDTO> imageInformationOBJLIST=new ArrayList<ImageInformationDTO>();
	
	/**
	 * Starts as the empty string. Its setter has no null check, unlike most String setters here,
	 * so it is one of the few fields that can hold null after a setter call.
	 */
	private String underWritingAuthority = "";
	
	/**
	 * Same handling as underWritingAuthority: the setter stores whatever it receives, including
	 * null.
	 */
	private String underWritingCode = "";

	/**
	 * Returns the empty string until a value is set. After setUnderWritingAuthority(null) it
	 * returns null, so callers comparing or concatenating the result must allow for that.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns without a guard. For example, a call with "X" followed by one with null leaves the
	 * field null, whereas the guarded setters below would keep "X".
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Also stores null as given, so getUnderWritingCode can return null where most String getters
	 * in this class return at least "".
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Returns "" for an instance nobody has filled in. A non-null result therefore does not mean a
	 * value was supplied.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * A null argument leaves the field unchanged instead of clearing it. For example,
	 * setInsuranceClass("A") then setInsuranceClass(null) still reads "A". To clear the field,
	 * pass "".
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
	 * Stores the display text on its own. Nothing here looks it up from insuranceClass, so a
	 * mapper that sets the code must also set this value.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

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

	public void setObjectName(String objectName) {
		if (objectName != null) {
			this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * Null is ignored, but any non-null string, empty or blank included, is stored as given. No
	 * format or length check is made.
	 */
	public void setOrgCode(String orgCode) {
		if (orgCode != null) {
			this.orgCode = orgCode;
		}
	}

	public String getOrgCodeCN() {
		return orgCodeCN;
	}

	public void setOrgCodeCN(String orgCodeCN) {
		if (orgCodeCN != null) {
			this.orgCodeCN = orgCodeCN;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * Null keeps the previous number, and "" overwrites it. This is the only way through the
	 * setter to reset a proposal code that was set earlier.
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

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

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

	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null) {
			this.operatorCode = operatorCode;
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

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null) {
			this.businessNature = businessNature;
		}
	}

	public String getBrokerCode() {
		return brokerCode;
	}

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

	/**
	 * Primitive field, so the getter never returns null. An unfilled instance reports 0, and that
	 * cannot be told apart from an explicit zero.
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}

	/**
	 * Unlike the String setters there is no guard: zero or a negative count is stored unchanged.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}

	public String getHouseholdNum() {
		return householdNum;
	}

	/**
	 * The count is held as text, so no numeric parsing happens here. Callers must convert it
	 * themselves and handle "" for an unset value.
	 */
	public void setHouseholdNum(String householdNum) {
		if (householdNum != null) {
			this.householdNum = householdNum;
		}
	}

	public String getOperatorPlace() {
		return operatorPlace;
	}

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

	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}

	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if (thirdPartyDistinguishFlag != null) {
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
		}
	}

	/**
	 * Returns the stored Date object itself. Because Date is mutable, calling setTime on the
	 * result changes this DTO's start date too.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Keeps the caller's Date reference, so if the caller later mutates that Date the change shows
	 * here. A null argument leaves the construction-time default in place.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	/**
	 * An instance that never had this set reports the moment it was constructed, the same default
	 * as the start date, so an unset period looks like a zero-length one.
	 */
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * Nothing checks this date against insuranceStartDate. An end before the start is stored as
	 * given.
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
	 * Ignores null, so once a value is set the construction-time default can only be replaced by
	 * another non-null Date.
	 */
	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}

	public String getProposalType() {
		return proposalType;
	}

	public void setProposalType(String proposalType) {
		if (proposalType != null) {
			this.proposalType = proposalType;
		}
	}

	public String getInventoryOperatorPlace() {
		return inventoryOperatorPlace;
	}

	public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
		if (inventoryOperatorPlace != null) {
			this.inventoryOperatorPlace = inventoryOperatorPlace;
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

	public String getInventoryRemark() {
		return inventoryRemark;
	}

	public void setInventoryRemark(String inventoryRemark) {
		if (inventoryRemark != null) {
			this.inventoryRemark = inventoryRemark;
		}
	}

	/**
	 * Returns 0.0 until set. It is stored independently and is not summed from ensureOBJLIST by
	 * anything in this class.
	 */
	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * Any double, including negative values or NaN, is stored without checks.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Kept separately from chargeScheduleEOForServiceOBJLIST. Changing the schedule entries does
	 * not update this total, nor the reverse.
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

	public void setDescribe(String describe) {
		if (describe != null) {
			this.describe = describe;
		}
	}

	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}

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

	/**
	 * Defaults to the construction time, so copying an instance field by field without setting
	 * this keeps the source's timestamp, not the copy's.
	 */
	public Date getOperateDate() {
		return operateDate;
	}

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
	 * Not touched by any other setter: calling setters does not refresh this timestamp, so callers
	 * must set it themselves.
	 */
	public Date getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * A null argument is ignored, so this modification time cannot be cleared through the setter.
	 */
	public void setLastChangeDate(Date lastChangeDate) {
		if (lastChangeDate != null) {
			this.lastChangeDate = lastChangeDate;
		}
	}

	public String getLoanBankCode() {
		return loanBankCode;
	}

	public void setLoanBankCode(String loanBankCode) {
		if (loanBankCode != null) {
			this.loanBankCode = loanBankCode;
		}
	}

	/**
	 * The amount is text, not a number. Values such as "" or "1,000" pass straight through, and
	 * conversion is up to the caller.
	 */
	public String getLoanAmount() {
		return loanAmount;
	}

	/**
	 * Null-guarded like the other String setters. Unlike sumInsured, the value is never parsed, so
	 * malformed text is kept.
	 */
	public void setLoanAmount(String loanAmount) {
		if (loanAmount != null) {
			this.loanAmount = loanAmount;
		}
	}

	public String getLoanPurpose() {
		return loanPurpose;
	}

	public void setLoanPurpose(String loanPurpose) {
		if (loanPurpose != null) {
			this.loanPurpose = loanPurpose;
		}
	}

	public String getLoanContractCpde() {
		return loanContractCpde;
	}

	public void setLoanContractCpde(String loanContractCpde) {
		if (loanContractCpde != null) {
			this.loanContractCpde = loanContractCpde;
		}
	}

	public String getGuaranteePeople() {
		return guaranteePeople;
	}

	public void setGuaranteePeople(String guaranteePeople) {
		if (guaranteePeople != null) {
			this.guaranteePeople = guaranteePeople;
		}
	}

	public String getLoanDeadline() {
		return loanDeadline;
	}

	public void setLoanDeadline(String loanDeadline) {
		if (loanDeadline != null) {
			this.loanDeadline = loanDeadline;
		}
	}

	/**
	 * Primitive double, so an unset ratio reads as 0.0.
	 */
	public double getAbsoluteNotCompensateForProportion() {
		return absoluteNotCompensateForProportion;
	}

	/**
	 * No range check: a ratio above 1 or below 0 is stored unchanged.
	 */
	public void setAbsoluteNotCompensateForProportion(
			double absoluteNotCompensateForProportion) {
		this.absoluteNotCompensateForProportion = absoluteNotCompensateForProportion;
	}

	public Date getReviewStartDate() {
		return reviewStartDate;
	}

	public void setReviewStartDate(Date reviewStartDate) {
		if (reviewStartDate != null) {
			this.reviewStartDate = reviewStartDate;
		}
	}

	/**
	 * The deductible amount is kept as a String, while the matching ratio is a double, so the two
	 * need different handling by callers.
	 */
	public String getNotCompensateForamount() {
		return notCompensateForamount;
	}

	/**
	 * Null keeps the earlier text. Any other string, including "", replaces it.
	 */
	public void setNotCompensateForamount(String notCompensateForamount) {
		if (notCompensateForamount != null) {
			this.notCompensateForamount = notCompensateForamount;
		}
	}

	public String getYesteryearMaybeMarketAmount() {
		return yesteryearMaybeMarketAmount;
	}

	public void setYesteryearMaybeMarketAmount(String yesteryearMaybeMarketAmount) {
		if (yesteryearMaybeMarketAmount != null) {
			this.yesteryearMaybeMarketAmount = yesteryearMaybeMarketAmount;
		}
	}

	public String getTogetherType() {
		return togetherType;
	}

	public void setTogetherType(String togetherType) {
		if (togetherType != null) {
			this.togetherType = togetherType;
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

	/**
	 * Returns the live Date. A caller that changes it in place also changes this record's
	 * correction date.
	 */
	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * Stores the reference given. Null leaves the construction-time default or the previous value
	 * in place.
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

	/**
	 * This date and correctDate are separate objects and separate fields. Setting one never
	 * changes the other.
	 */
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	/**
	 * No check orders this date against the insurance period or correctDate; whatever non-null
	 * Date arrives is kept.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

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

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	/**
	 * Stores only the flag code. examineFlagCN is set through its own setter and is not derived
	 * from this value.
	 */
	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null) {
			this.examineFlag = examineFlag;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null) {
			this.specialCorrectType = specialCorrectType;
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

	/**
	 * Defaults to the construction instant like every Date field here, not to the insurance end
	 * date.
	 */
	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	public void setCorrectEndDate(Date correctEndDate) {
		if (correctEndDate != null) {
			this.correctEndDate = correctEndDate;
		}
	}

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	/**
	 * Stored independently of correctEndDate. Neither setter reads or adjusts the other date.
	 */
	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if (noCorrectEndDate != null) {
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if (correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Setting the ratio does not recompute procedureAmount. For example, with a premium of 1000,
	 * changing the ratio from 0.1 to 0.2 leaves the amount at whatever was last set.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * Stored as given, not derived from procedureRatio or totalPolicyPremium, so callers must keep
	 * the two consistent.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	public String getProcedureType() {
		return procedureType;
	}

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
	 * Primitive setter with no guard: negative values, zero and NaN are all stored.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public double getFsProcedureRatio() {
		return fsProcedureRatio;
	}

	/**
	 * Held apart from procedureRatio. Setting either leaves the other untouched.
	 */
	public void setFsProcedureRatio(double fsProcedureRatio) {
		this.fsProcedureRatio = fsProcedureRatio;
	}

	public String getAttributeA() {
		return attributeA;
	}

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

	/**
	 * A numeric extension slot that reads as 0.0 until set, so an unused slot and an explicit zero
	 * look the same.
	 */
	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Accepts any double without a check, like the other primitive setters.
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

	/**
	 * An extension date whose default is the construction time, not null. Code that treats a
	 * non-null value as "supplied" will count it as filled.
	 */
	public Date getDateA() {
		return dateA;
	}

	/**
	 * Null is ignored, so once this date is set it cannot be cleared through the setter.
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

	/**
	 * Returns the stored list. Calling add or remove on it changes this DTO directly, with no copy
	 * in between.
	 */
	public List<String> getCollectionA() {
		return collectionA;
	}

	/**
	 * Replaces the whole list by reference. Passing null keeps the current list, so the getter
	 * keeps returning a non-null list for values set this way.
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

	public String getCorrectShortTermRateMode() {
		return correctShortTermRateMode;
	}

	/**
	 * Only stores the mode code. Nothing in this class applies a rate or updates
	 * correctShortTermRateModeCN.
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

	public String getExamineFlagCN() {
		return examineFlagCN;
	}

	/**
	 * The display text for examineFlag is kept by this setter alone and must be updated alongside
	 * the code by the caller.
	 */
	public void setExamineFlagCN(String examineFlagCN) {
		if (examineFlagCN != null) {
			this.examineFlagCN = examineFlagCN;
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

	/**
	 * Defaults to construction time. No check keeps it before agencyOrganEndTime.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	/**
	 * Ignores null. A non-null end earlier than agencyOrganStartTime is stored as given.
	 */
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	/**
	 * Stored by reference, like the other Date setters, so later mutation of the caller's Date
	 * shows here.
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
	 * Independent of agencyStartTime. Neither setter compares or adjusts the other.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null) {
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}
	
	/**
	 * Holds text only. This class never compares it with realityResult, so any matching is up to
	 * the caller.
	 */
	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * Null keeps the previous value. Pass "" to blank it.
	 */
	public void setExpectResult(String expectResult) {
		if (expectResult != null) {
			this.expectResult = expectResult;
		}
	}

	/**
	 * Stored independently of expectResult. Setting one does not reset or check the other.
	 */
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

	public void setTestCode(String testCode) {
		if (testCode != null) {
			this.testCode = testCode;
		}
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!=null){
			this.specialCustomer = specialCustomer;
		}
	}

	/**
	 * Returns the live list, so caller edits change what this DTO holds.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Swaps in the caller's list when it is not null. The old list is dropped, not merged.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity!=null){
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	/**
	 * Same rule as setGroupSecurity: null is ignored and the reference is kept without copying.
	 */
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity!=null){
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!=null){
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		if(resPath!=null){
			this.resPath = resPath;
		}
	}

	/**
	 * Returns the nested object itself. Its fields can be changed through the result without
	 * calling setApplicantOBJ again.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * A null argument keeps the current applicant, which is a default-constructed ApplicantDTO
	 * when nothing was set, so this getter does not return null after null is passed here.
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
	 * Replaces the whole insured object by reference. Null is ignored rather than clearing it.
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null) {
			this.insuredOBJ = insuredOBJ;
		}
	}

	public InsuredAddressDTO getInsuredaddressOBJ() {
		return insuredaddressOBJ;
	}

	public void setInsuredaddressOBJ(InsuredAddressDTO insuredaddressOBJ) {
		if (insuredaddressOBJ != null) {
			this.insuredaddressOBJ = insuredaddressOBJ;
		}
	}

	public FloatDTO getFloatOBJ() {
		return floatOBJ;
	}

	public void setFloatOBJ(FloatDTO floatOBJ) {
		if (floatOBJ != null) {
			this.floatOBJ = floatOBJ;
		}
	}

	/**
	 * Returns the stored list. Adding an EnsureDTO through it does not update sumInsured.
	 */
	public List<EnsureDTO> getEnsureOBJLIST() {
		return ensureOBJLIST;
	}

	/**
	 * Null keeps the existing list, and an empty list replaces it. So an empty list, not null, is
	 * the way to clear the details.
	 */
	public void setEnsureOBJLIST(List<EnsureDTO> ensureOBJLIST) {
		if (ensureOBJLIST != null) {
			this.ensureOBJLIST = ensureOBJLIST;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * Keeps the caller's list by reference. Later changes to that list, such as adding a schedule
	 * entry, show up here too.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}

	public void setSpecialConventionOBJLIST(
			List<SpecialConventionDTO> specialConventionOBJLIST) {
		// Null-guarded like the other list setters. Any non-null list, empty included, replaces
		// the current one.
		if (specialConventionOBJLIST != null) {
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}
	
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	/**
	 * Ignores null, so the getter keeps returning the construction-time OutlayDTO or the last
	 * non-null one set.
	 */
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(outlayOBJ!=null){
			this.outlayOBJ = outlayOBJ;
		}
	}

	public EnsureRequestDTO getEnsureRequestOBJ() {
		return ensureRequestOBJ;
	}

	public void setEnsureRequestOBJ(EnsureRequestDTO ensureRequestOBJ) {
		// With no braces, the if guards only the single assignment that follows. A statement added
		// below it would run even when the argument is null.
		if(ensureRequestOBJ!=null)
			this.ensureRequestOBJ = ensureRequestOBJ;
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		// The brace-less if controls only the next line. Null leaves the current list of repeal
		// plans in place.
		if(repealPlansOBJLIST!=null)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}
	
	public RuleInfoDTO getRuleInfoOBJ() {
		return ruleInfoOBJ;
	}

	public void setRuleInfoOBJ(RuleInfoDTO ruleInfoOBJ) {
		// Same brace-less guard: only the assignment is skipped on null.
		if(ruleInfoOBJ!=null)
			this.ruleInfoOBJ = ruleInfoOBJ;
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		// Keeps the previous underwriting result when given null. Otherwise the reference is
		// stored without a copy.
		if(underwriteResultOBJ!=null)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		// The brace-less guard covers only this assignment. A non-null list, even an empty one,
		// replaces the stored image list.
		if(imageInformationOBJLIST!=null)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}


}
